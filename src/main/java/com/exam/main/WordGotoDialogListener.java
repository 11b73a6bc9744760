/*
 * Handles the jump dialog's confirm button for WordActivity. It reads the number typed into the
 * dialog's etnumber field and moves to that question, updating the title and reloading content.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 跳到指定题目中
 */
class WordGotoDialogListener implements DialogInterface.OnClickListener {
    final WordActivity activity;
    private final View view;

    WordGotoDialogListener(WordActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The field is looked up in the dialog's own view and stored on the activity.
        activity.inputField = (EditText) view.findViewById(R.id.etnumber);
        String content = activity.inputField.getText().toString().trim();
        int target = 1;
        //非法输入异常时忽略
        try {
            // Non-numeric input throws NumberFormatException, which the empty catch swallows, so
            // nothing else happens.
            target = Integer.parseInt(content);
            //收费
            if(!activity.donated ){
                // The donate dialog is only shown here; the jump still goes ahead below.
                if(target >= 10){
                    activity.showDonateDialog();
                }
            }

            //超过总题量,目标为最后一题
            if (target <= activity.pageCount) {

                // A target between totalQuestions and pageCount is clamped to totalQuestions and
                // loaded as the last question.
                if (target > activity.totalQuestions) {
                    target = activity.totalQuestions;
                    activity.currentQuestion = target;
                    activity.titleView.setText("字处理题（第" + activity.currentQuestion + "/119题)");
                    Toast.makeText(activity, "提示：最后一题", Toast.LENGTH_LONG).show();
                    activity.loadQuestion();
                }
                //输入小于等于最末一页,跳转至指定页
                else if (target >= 1 && target <= activity.totalQuestions) {
                    activity.currentQuestion = target;
                    activity.titleView.setText("字处理题（第" + activity.currentQuestion + "/119题)");
                    Toast.makeText(activity, "提示：您选择的是第" + target + "题试题！", Toast.LENGTH_LONG).show();
                    activity.loadQuestion();
                }

            }
        } catch (Exception e) {
        }
    }


}
