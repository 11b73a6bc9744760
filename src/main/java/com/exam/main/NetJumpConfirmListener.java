/*
 * Confirm handler of the jump dialog. It moves NetActivity to savedNum, writes that number into
 * the title out of 119, reloads the question and then dismisses the dialog.
 */
package com.exam.main;

import android.content.DialogInterface;

class NetJumpConfirmListener implements DialogInterface.OnClickListener {
    final NetActivity activity;

    NetJumpConfirmListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.currentNum = activity.savedNum;
        activity.titleView.setText("上网题（第" + activity.currentNum + "/119题)");
        activity.loadQuestion();
        dialog.dismiss();
    }
}
