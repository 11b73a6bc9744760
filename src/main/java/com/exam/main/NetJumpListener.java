/*
 * Click handler that just calls NetActivity.showJumpDialog, which builds the dialog itself.
 */
package com.exam.main;

import android.view.View;

class NetJumpListener implements View.OnClickListener {
    final NetActivity activity;

    NetJumpListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJumpDialog();
    }
}
