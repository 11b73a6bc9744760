/*
 * Finishes WordActivity when its close button is clicked, returning to the previous screen.
 */
package com.exam.main;

import android.view.View;

/**
 * 关闭按钮点击事件
 */
class WordCloseListener implements View.OnClickListener {
    final WordActivity activity;

    WordCloseListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }


}
