/*
 * Opens WordActivity's jump-to-question dialog when the toggle button is clicked.
 */
package com.exam.main;

import android.view.View;

/**
 * 跳转题目按钮点击事件
 */
class WordToggleListener implements View.OnClickListener {
    final WordActivity activity;

    WordToggleListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJumpDialog();
    }


}
