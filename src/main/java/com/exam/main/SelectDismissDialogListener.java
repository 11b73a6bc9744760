/*
 * Dialog button handler for SelectActivity that only dismisses the clicked dialog and has no
 * effect on the current question.
 */
package com.exam.main;

import android.content.DialogInterface;

class SelectDismissDialogListener implements DialogInterface.OnClickListener {

    final SelectActivity activity;

    SelectDismissDialogListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
