/*
 * Dialog button handler that closes the dialog it was clicked in and does nothing else, whichever
 * button was pressed.
 */
package com.exam.main;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final ExcelActivity activity;
	CancelDialogListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
