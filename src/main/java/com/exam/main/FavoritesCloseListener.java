/*
 * Finishes the favourites activity when its close button is clicked.
 */
package com.exam.main;

import android.view.View;

/**
 * 关闭按钮点击事件
 */
class FavoritesCloseListener implements View.OnClickListener {
    final ShouCangActivity activity;

    FavoritesCloseListener(ShouCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }


}
