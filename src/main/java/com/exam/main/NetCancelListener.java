/*
 * Dialog-button handler tied to a NetActivity that only dismisses the dialog, leaving the current
 * question untouched.
 */
package com.exam.main;

import android.content.DialogInterface;

class NetCancelListener implements DialogInterface.OnClickListener {
    final NetActivity activity;

    NetCancelListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
