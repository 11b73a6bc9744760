/*
 * Finishes ShowActivity when its close button is clicked, returning to the previous screen.
 */
package com.exam.main;

import android.view.View;

/**
 * 关闭按钮点击事件
 */
class ShowCloseListener implements View.OnClickListener {
    final ShowActivity activity;

    ShowCloseListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }


}
