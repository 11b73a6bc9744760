/*
 * Positive-button handler of the exit dialog. It dismisses the dialog and then ends the whole
 * process with System.exit(0), not just the current activity.
 */
package com.exam.main;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainExitListener parent;

    ExitConfirmListener(MainExitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        System.exit(0);
    }
}
