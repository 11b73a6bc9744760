/*
 * Dialog button handler that shows a short toast in the activity's context; it neither dismisses
 * the dialog itself nor changes any state.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.widget.Toast;

class EndingToastListener implements DialogInterface.OnClickListener {
	final ExcelActivity activity;
	EndingToastListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		Toast.makeText(activity, "您太残忍了，小君已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
	}
}
