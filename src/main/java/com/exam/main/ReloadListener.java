/*
 * Click handler that asks ExcelActivity to show its jump dialog through showJumpDialog.
 */
package com.exam.main;

import android.view.View;

class ReloadListener implements View.OnClickListener {
	final ExcelActivity activity;
	ReloadListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.showJumpDialog();
	}
}
