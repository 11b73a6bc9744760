/*
 * Dialog click handler whose only action is to dismiss the dialog that raised the click, whatever
 * the button.
 */
package com.exam.main;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final ExcelActivity activity;
	DialogDismissListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
