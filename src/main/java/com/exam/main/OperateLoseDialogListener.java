/*
 * Dialog button handler for OperateActivity that only shows a short toast. It neither dismisses
 * the dialog itself nor changes question state.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.widget.Toast;

class OperateLoseDialogListener implements DialogInterface.OnClickListener {

    final OperateActivity activity;

    OperateLoseDialogListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, "您太残忍了，阿福已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
    }
}
