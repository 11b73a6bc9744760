/*
 * Click handler that finishes the NetActivity it was created with.
 */
package com.exam.main;

import android.view.View;

class NetCloseListener implements View.OnClickListener {
    final NetActivity activity;

    NetCloseListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
