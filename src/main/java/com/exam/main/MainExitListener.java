/*
 * Click handler that asks for confirmation before quitting. It builds and shows an AlertDialog on
 * MainActivity whose positive button runs ExitConfirmListener and whose negative button runs
 * ExitCancelListener.
 */
package com.exam.main;

import android.app.AlertDialog;
import android.view.View;

class MainExitListener implements View.OnClickListener {
    final MainActivity activity;

    MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setTitle("您确定要退出吗？").setPositiveButton("确定", new ExitConfirmListener(this))
                .setNegativeButton("取消", new ExitCancelListener(this)).create().show();
    }
}
