/*
 * Dialog button handler for NetActivity that only dismisses the clicked dialog and changes no
 * activity state.
 */
package com.exam.main;

import android.content.DialogInterface;

class NetDismissDialogListener implements DialogInterface.OnClickListener {

    final NetActivity activity;

    NetDismissDialogListener(NetActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
