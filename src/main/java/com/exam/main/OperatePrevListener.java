/*
 * Steps OperateActivity back one question, clamping at 1, then updates the title and reloads.
 * Unlike the next button, it saves nothing to preferences.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

class OperatePrevListener implements View.OnClickListener {

    final OperateActivity activity;

    OperatePrevListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.currentNum--;

        if (!activity.donated && activity.currentNum >= 5) {
            activity.showDonateDialog();
        }

        // At question 1 the decrement gives 0, which is reset to 1 and question 1 reloads.
        if (activity.currentNum < 1) {
            activity.currentNum = 1;
            Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_LONG).show();
        }

        activity.titleView.setText("基本操作题（第" + activity.currentNum + "/119题)");
        activity.loadQuestion();
    }
}
