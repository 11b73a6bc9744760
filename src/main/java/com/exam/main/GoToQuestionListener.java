/*
 * Dialog button handler that jumps to the number held in targetNumber. It copies that number into
 * currentNumber, rewrites the title, reloads the question and then dismisses the dialog, with no
 * range check of its own.
 */
package com.exam.main;

import android.content.DialogInterface;

class GoToQuestionListener implements DialogInterface.OnClickListener {
	final ExcelActivity activity;
	GoToQuestionListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		activity.currentNumber = activity.targetNumber;
        activity.titleView.setText("电子表格题（第" + activity.currentNumber + "/119题)");
        activity.loadQuestion();
        dialog.dismiss();
	}
}
