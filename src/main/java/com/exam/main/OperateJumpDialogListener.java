/*
 * Reads the question number typed into the jump dialog and moves OperateActivity to it by setting
 * currentNum, updating the title, showing a toast and calling loadQuestion. Numbers above
 * totalQuestions are ignored. Numbers between totalCount and totalQuestions are clamped to
 * totalCount.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Handles the confirm button of the jump-to-question dialog.
 */
class OperateJumpDialogListener implements DialogInterface.OnClickListener {

    final OperateActivity activity;
    private final View view;

    OperateJumpDialogListener(OperateActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.inputField = (EditText) view.findViewById(R.id.etnumber);
        String inputText = activity.inputField.getText().toString().trim();

        // Any exception raised inside this block ends in the silent catch below, not only a parse
        // failure.
        try {
            int num = Integer.parseInt(inputText);

            // The donate prompt does not stop the jump, so the checks below still run.
            if (!activity.donated && num >= 10) {
                activity.showDonateDialog();
            }

            if (num <= activity.totalQuestions) {
                // Clamp example: with totalCount 50 and totalQuestions at least 80, typing 80
                // lands on question 50.
                if (num > activity.totalCount) {
                    num = activity.totalCount;
                    activity.currentNum = num;
                    activity.titleView.setText("基本操作题（第" + activity.currentNum + "/119题)");
                    Toast.makeText(activity, "提示：最后一题", Toast.LENGTH_LONG).show();
                    activity.loadQuestion();
                }
                else if (num >= 1 && num <= activity.totalCount) {
                    activity.currentNum = num;
                    activity.titleView.setText("基本操作题（第" + activity.currentNum + "/119题)");
                    Toast.makeText(activity, "提示：您选择的是第" + num + "题试题！", Toast.LENGTH_LONG).show();
                    activity.loadQuestion();
                }
            }
        } catch (Exception e) {
            // not a number
        }
    }
}
