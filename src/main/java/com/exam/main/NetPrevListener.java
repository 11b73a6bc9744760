/*
 * Click handler that moves NetActivity back one question, never below 1, then updates the title
 * and reloads. It does not write the position to preferences.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

class NetPrevListener implements View.OnClickListener {
    final NetActivity activity;

    NetPrevListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentNum--;
        // Without a donation, any result of 5 or more shows the donate dialog, even when moving
        // backwards, e.g. from 7 to 6.
        if (!activity.donated && activity.currentNum >= 5) {
            activity.showDonateDialog();
        }
        if (activity.currentNum < 1) {
            activity.currentNum = 1;
            Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_LONG).show();
        }
        activity.titleView.setText("上网题（第" + activity.currentNum + "/119题)");
        activity.loadQuestion();
    }
}
