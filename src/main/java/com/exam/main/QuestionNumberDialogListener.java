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
        String str = activity.numberInput.getText().toString().trim();
        int idx;
        try {
        	idx = Integer.parseInt(str);
        	if (!activity.donated && idx >= 10) {
        		activity.showAd();
        	}
        	if (idx <= activity.totalNumber) {
        		if (idx > activity.lastNumber) {
        			idx = activity.lastNumber;
        			activity.currentNumber = idx;
        			activity.titleView.setText("电子表格题（第" + activity.currentNumber + "/119题)");
        			Toast.makeText(activity, "提示：最后一题", Toast.LENGTH_LONG).show();
        			activity.loadQuestion();
        		} else if (idx >= 1 && idx <= activity.lastNumber) {
        			activity.currentNumber = idx;
        			activity.titleView.setText("电子表格题（第" + activity.currentNumber + "/119题)");
        			Toast.makeText(activity, "提示：您选择的是第" + idx + "题试题！", Toast.LENGTH_LONG).show();
        			activity.loadQuestion();
        		}
        	} 
        } catch (Exception e) {
        }
	}
}
