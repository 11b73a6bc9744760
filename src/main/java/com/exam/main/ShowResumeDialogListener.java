/*
 * Restores ShowActivity to the saved question number and loads it when the resume button is
 * pressed.
 */
package com.exam.main;

import android.content.DialogInterface;

/**
 * 继续学习按钮点击事件
 */
class ShowResumeDialogListener implements DialogInterface.OnClickListener {
    final ShowActivity activity;

    ShowResumeDialogListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //把保存的试卷号赋值给当前试卷号
        activity.currentNum = activity.savedNum;
        //加载试题内容
        activity.titleView.setText("演示文稿题（第" + activity.currentNum + "/" + 119 + "题)");
        activity.loadQuestion();

        // The dialog is dismissed only after the question has loaded.
        dialog.dismiss();
    }


}
