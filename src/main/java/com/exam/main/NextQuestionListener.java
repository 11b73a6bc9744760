/*
 * Advances ExcelActivity to the next question and stops at lastNumber. It saves the new position
 * under excelNum in the fc preferences, then refreshes the title and reloads the question.
 */
package com.exam.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class NextQuestionListener implements View.OnClickListener {
	final ExcelActivity activity;
	NextQuestionListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.currentNumber++;
		// The ad check sees the incremented number before it is clamped. With lastNumber 119, a
		// click on question 119 reaches 120, may show the ad, and is then set back to 119.
		if (!activity.donated && activity.currentNumber >= 5) {
			activity.showAd();
		}
		if (activity.currentNumber > activity.lastNumber) {
			activity.currentNumber = activity.lastNumber;
			Toast.makeText(activity, "当前为最后一题,不能再往后翻！",
					Toast.LENGTH_LONG).show();
		}
		SharedPreferences prefs = activity.getSharedPreferences("fc",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("excelNum", activity.currentNumber);
		// commit writes synchronously, so the saved position is stored before loadQuestion runs.
		editor.commit();
		activity.titleView.setText("电子表格题（第" + activity.currentNumber + "/119题)");
		activity.loadQuestion();
	}
}
