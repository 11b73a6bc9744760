/*
 * Negative-button handler of the exit dialog built by MainExitListener. It only dismisses the
 * dialog, so the app keeps running.
 */
package com.exam.main;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final MainExitListener parent;

    ExitCancelListener(MainExitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
