/*
 * Advances OperateActivity one question. It increments currentNum, clamps it at totalCount, saves
 * it under operateNum, then updates the title and reloads the question.
 */
package com.exam.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class OperateNextListener implements View.OnClickListener {

    final OperateActivity activity;

    OperateNextListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.currentNum++;

        // This check uses the already incremented number, and the prompt does not block the move.
        if (!activity.donated && activity.currentNum >= 5) {
            activity.showDonateDialog();
        }

        // At the end, for example with totalCount 30 and question 30 showing, the increment gives
        // 31, which is reset to 30 so the same question reloads after a toast.
        if (activity.currentNum > activity.totalCount) {
            activity.currentNum = activity.totalCount;
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_LONG).show();
        }

        SharedPreferences prefs = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored under "operateNum" in preferences "fc" after the upper clamp above; commit
        // writes synchronously.
        editor.putInt("operateNum", activity.currentNum);
        editor.commit();

        activity.titleView.setText("基本操作题（第" + activity.currentNum + "/119题)");
        activity.loadQuestion();
    }
}
