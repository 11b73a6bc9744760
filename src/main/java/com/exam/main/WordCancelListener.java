/*
 * Dismisses the jump dialog without changing the current question, the title or any saved
 * progress.
 */
package com.exam.main;

import android.content.DialogInterface;

/**
 * 跳到指定题目取消按钮
 *
 */
class WordCancelListener implements DialogInterface.OnClickListener {
    final WordActivity activity;

    WordCancelListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }



}
