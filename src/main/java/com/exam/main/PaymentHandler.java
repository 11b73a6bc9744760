/*
 * Handles payment results posted as message 1 with a Map payload. PayResult parses the map, and
 * its status decides the outcome: success records the donation in preferences and opens
 * PCActivity, while any other status shows a failure toast.
 */
package com.exam.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.fcc1.pay.PayResult;

import java.util.Map;

class PaymentHandler extends Handler {
	final JuanZengActivity activity;
	PaymentHandler(JuanZengActivity activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) {
		// Messages with any other what value fall through the switch and are ignored.
		switch (msg.what) {
		case 1: {
			PayResult payResult = new PayResult((Map) msg.obj);
			payResult.parse();
			String resultStatus = payResult.getResultStatus();
			// status "9000" means the payment succeeded
			if (TextUtils.equals(resultStatus, "9000")) {
				SharedPreferences prefs = activity.getSharedPreferences("fc", 
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				// The string donation=open in the fc preferences is what this handler writes as
				// the lasting record of a successful payment, committed before PCActivity starts.
				editor.putString("donation", "open");
				editor.commit();
				Toast.makeText(activity, "支付成功,谢谢您的爱", Toast.LENGTH_SHORT)
						.show();
				Intent intent = new Intent();
				intent.setClass(activity, PCActivity.class);
				activity.startActivity(intent);
			} else {
				Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT)
						.show();
			}
		}
			break;
		}
	}
}
