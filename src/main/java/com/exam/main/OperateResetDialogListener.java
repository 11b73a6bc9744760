/*
 * Dialog button handler that moves OperateActivity back to savedNum, updates the title and reloads
 * that question, and only then dismisses the dialog.
 */
package com.exam.main;

import android.content.DialogInterface;

class OperateResetDialogListener implements DialogInterface.OnClickListener {

    final OperateActivity activity;

    OperateResetDialogListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.currentNum = activity.savedNum;
        activity.titleView.setText("基本操作题（第" + activity.currentNum + "/119题)");
        activity.loadQuestion();
        dialog.dismiss();
    }
}
