/*
 * Click handler that closes OperateActivity by calling finish, which returns to the screen that
 * started it.
 */
package com.exam.main;

import android.view.View;

class OperateFinishListener implements View.OnClickListener {

    final OperateActivity activity;

    OperateFinishListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
