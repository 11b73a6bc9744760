/*
 * Click handler that shows a short "preparing payment" toast and then hands control to
 * JuanZengActivity.startPay to begin the payment.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

class PayStartListener implements View.OnClickListener {
	final JuanZengActivity activity;
	PayStartListener(JuanZengActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
	    Toast.makeText(activity, "正在准备支付中……", Toast.LENGTH_SHORT).show();
	    activity.startPay();
	}
}
