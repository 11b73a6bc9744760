/*
 * Dismisses the save-progress dialog without changing the current question or stored progress.
 */
package com.exam.main;

import android.content.DialogInterface;

/**
 * 提示保存当前进度取消按钮
 *
 */
class WordDismissListener implements DialogInterface.OnClickListener {
    final WordActivity activity;

    WordDismissListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


}
