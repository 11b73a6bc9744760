/*
 * Opens the activity's jump-to-question dialog when the toggle button is clicked.
 */
package com.exam.main;

import android.view.View;

/**
 * 跳转题目按钮点击事件
 */
class ShowToggleListener implements View.OnClickListener {
    final ShowActivity activity;

    ShowToggleListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJumpDialog();
    }


}
