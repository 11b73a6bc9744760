/*
 * Reads the number typed into the jump dialog and moves ExcelActivity to that question. The dialog
 * is dismissed first, then the text is parsed. Numbers up to totalNumber are loaded, and values
 * above lastNumber are lowered to lastNumber.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class QuestionNumberDialogListener implements DialogInterface.OnClickListener {
	private final View view;
	final ExcelActivity activity;
	QuestionNumberDialogListener(ExcelActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.numberInput = (EditText) view.findViewById(R.id.etnumber);
        String inputText = activity.numberInput.getText().toString().trim();
        int num;
        try {
        	// Empty or non-numeric input throws here; the catch below swallows it silently, so the
        	// current question stays as it was.
        	num = Integer.parseInt(inputText);
        	// The ad check uses the raw number, so even an out-of-range entry such as 500 can
        	// trigger it.
        	if (!activity.donated && num >= 10) {
        		activity.showAd();
        	}
        	// Numbers below 1 or above totalNumber change nothing. For example, with totalNumber
        	// 119 and lastNumber 60, entering 80 loads question 60 with a last-question toast.
        	if (num <= activity.totalNumber) {
        		if (num > activity.lastNumber) {
        			num = activity.lastNumber;
        			activity.currentNumber = num;
        			activity.titleView.setText("电子表格题（第" + activity.currentNumber + "/119题)");
        			Toast.makeText(activity, "提示：最后一题", Toast.LENGTH_LONG).show();
        			activity.loadQuestion();
        		} else if (num >= 1 && num <= activity.lastNumber) {
        			activity.currentNumber = num;
        			activity.titleView.setText("电子表格题（第" + activity.currentNumber + "/119题)");
        			Toast.makeText(activity, "提示：您选择的是第" + num + "题试题！", Toast.LENGTH_LONG).show();
        			activity.loadQuestion();
        		}
        	} 
        } catch (Exception e) {
        }
	}
}
