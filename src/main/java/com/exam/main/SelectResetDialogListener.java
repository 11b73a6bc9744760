/*
 * Dialog button handler that restores SelectActivity's saved position.
 */
package com.exam.main;

import android.content.DialogInterface;

class SelectResetDialogListener implements DialogInterface.OnClickListener {

    final SelectActivity activity;

    SelectResetDialogListener(SelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Jumps to the saved question, savedNum, then closes the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {
        // currentNum is assigned before showNumber runs, so the field already holds savedNum while
        // the question is displayed.
        activity.currentNum = activity.savedNum;
        activity.showNumber(String.valueOf(activity.savedNum));
        dialog.dismiss();
    }
}
