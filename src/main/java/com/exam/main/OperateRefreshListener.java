/*
 * Click handler that opens OperateActivity's jump dialog, where the typed number drives the actual
 * navigation.
 */
package com.exam.main;

import android.view.View;

class OperateRefreshListener implements View.OnClickListener {

    final OperateActivity activity;

    OperateRefreshListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showJumpDialog();
    }
}
