/*
 * Dialog-button handler that finishes JuanZengActivity when its button is pressed, whichever
 * button index arrives in which.
 */
package com.exam.main;

import android.content.DialogInterface;

class JuanZengCloseListener implements DialogInterface.OnClickListener {
    final JuanZengActivity activity;

    JuanZengCloseListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
