/*
 * Shows a short toast when the dialog button is pressed. It changes no state and starts no
 * activity.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 对话框按钮点击事件：提示消息
 */
class WordSorryDialogListener implements DialogInterface.OnClickListener {
    final WordActivity activity;

    WordSorryDialogListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, "您太残忍了，阿福已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
    }

}
