/*
 * Dialog button handler for NetActivity that starts JuanZengActivity through an explicit intent
 * without finishing NetActivity, which stays underneath it.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.content.Intent;

class NetJuanZengListener implements DialogInterface.OnClickListener {

    final NetActivity activity;

    NetJuanZengListener(NetActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(activity, JuanZengActivity.class);
        activity.startActivity(intent);
    }
}
