/*
 * Dialog-button handler for NetActivity that only shows a short toast. It does not change the
 * donation flag or the question number.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.widget.Toast;

class NetDeadDialogListener implements DialogInterface.OnClickListener {
    final NetActivity activity;

    NetDeadDialogListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, "您太残忍了，小君已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
    }
}
