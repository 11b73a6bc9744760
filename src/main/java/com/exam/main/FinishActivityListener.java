/*
 * View click handler that closes the owning ExcelActivity by calling its finish method.
 */
package com.exam.main;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
	final ExcelActivity activity;
	FinishActivityListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.finish();
	}
}
