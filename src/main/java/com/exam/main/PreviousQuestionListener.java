/*
 * Moves ExcelActivity back one question and stops at 1, then refreshes the title and reloads.
 * Unlike NextQuestionListener, it does not save the position to preferences.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

class PreviousQuestionListener implements View.OnClickListener {
	final ExcelActivity activity;
	PreviousQuestionListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.currentNumber--;
		// The check runs before clamping, so going back from 6 to 5 may show the ad, while going
		// from 1 to 0 cannot.
		if (!activity.donated && activity.currentNumber >= 5) {
			activity.showAd();
		}
		if (activity.currentNumber < 1) {
			activity.currentNumber = 1;
			Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_LONG).show();
		}
		activity.titleView.setText("电子表格题（第" + activity.currentNumber + "/119题)");
		activity.loadQuestion();
	}
}
