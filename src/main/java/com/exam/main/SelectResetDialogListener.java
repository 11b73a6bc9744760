package com.exam.main;

import android.content.DialogInterface;

class SelectResetDialogListener implements DialogInterface.OnClickListener {

    final SelectActivity activity;

    SelectResetDialogListener(SelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Jumps to the last question, totalCount, then closes the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {
        activity.currentNum = activity.totalCount;
        activity.showNumber(String.valueOf(activity.totalCount));
        dialog.dismiss();
    }
}
