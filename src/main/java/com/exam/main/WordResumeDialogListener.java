/*
 * Restores WordActivity to the saved question number, then retitles and loads it when the resume
 * button is pressed.
 */
package com.exam.main;

import android.content.DialogInterface;

class WordResumeDialogListener implements DialogInterface.OnClickListener {
    final WordActivity activity;

    WordResumeDialogListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //将试卷号,修改为保存的试卷号
        activity.currentQuestion = activity.savedNum;
        activity.titleView.setText("字处理题（第" + activity.currentQuestion + "/" + 119 + "题)");
        //转入试题加载
        activity.loadQuestion();
        // The dialog is dismissed only after the question has loaded.
        dialog.dismiss();
    }


}
