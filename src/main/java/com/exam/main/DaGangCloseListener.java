/*
 * Closes the hosting activity when its button is clicked.
 */
package com.exam.main;

import android.view.View;

/**
 * 关闭按钮
 */
class DaGangCloseListener implements View.OnClickListener {
    final DaGangActivity activity;

    DaGangCloseListener(DaGangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
