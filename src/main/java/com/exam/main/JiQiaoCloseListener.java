/*
 * Click handler that closes the JiQiaoActivity by calling its finish method.
 */
package com.exam.main;

import android.view.View;

class JiQiaoCloseListener implements View.OnClickListener {
	final JiQiaoActivity activity;
	JiQiaoCloseListener(JiQiaoActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.finish();
	}
}
