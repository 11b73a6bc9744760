/*
 * Dialog button handler for OperateActivity that starts JuanZengActivity with an explicit intent
 * and leaves OperateActivity running beneath it.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.content.Intent;

class OperateJuanZengDialogListener implements DialogInterface.OnClickListener {

    final OperateActivity activity;

    OperateJuanZengDialogListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(activity, JuanZengActivity.class);
        activity.startActivity(intent);
    }
}
