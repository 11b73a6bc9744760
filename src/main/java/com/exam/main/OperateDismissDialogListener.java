/*
 * Dialog button handler for OperateActivity that only dismisses the clicked dialog and has no
 * effect on the current question.
 */
package com.exam.main;

import android.content.DialogInterface;

class OperateDismissDialogListener implements DialogInterface.OnClickListener {

    final OperateActivity activity;

    OperateDismissDialogListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
