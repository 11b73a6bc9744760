/*
 * Dialog button handler for SelectActivity that starts JuanZengActivity with an explicit intent
 * and leaves SelectActivity running beneath it.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.content.Intent;

class SelectJuanZengDialogListener implements DialogInterface.OnClickListener {

    final SelectActivity activity;

    SelectJuanZengDialogListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent();
        i.setClass(activity, JuanZengActivity.class);
        activity.startActivity(i);
    }
}
