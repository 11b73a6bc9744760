/*
 * Dialog button handler that opens the donation screen by starting JuanZengActivity with an
 * explicit intent; it does not dismiss the dialog here.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDonateListener implements DialogInterface.OnClickListener {
	final ExcelActivity activity;
	OpenDonateListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(activity, JuanZengActivity.class);
		activity.startActivity(intent);
	}
}
