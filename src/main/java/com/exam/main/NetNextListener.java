/*
 * Click handler that moves NetActivity forward one question, keeps it within totalCount, saves the
 * position as netNum in the fc preferences, then retitles and reloads.
 */
package com.exam.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class NetNextListener implements View.OnClickListener {
    final NetActivity activity;

    NetNextListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentNum++;
        // Without a donation, landing on question 5 or later shows the donate dialog. This check
        // runs before clamping, so it also fires when already on the last question.
        if (!activity.donated && activity.currentNum >= 5) {
            activity.showDonateDialog();
        }
        // Going past the end is undone, e.g. with totalCount 119 a step to 120 returns to 119 with
        // a toast, so the saved netNum stays in range.
        if (activity.currentNum > activity.totalCount) {
            activity.currentNum = activity.totalCount;
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_LONG).show();
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit();
        editor.putInt("netNum", activity.currentNum);
        editor.commit();
        activity.titleView.setText("上网题（第" + activity.currentNum + "/119题)");
        activity.loadQuestion();
    }
}
