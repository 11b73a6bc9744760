/*
 * Starts JuanZengActivity from the dialog button through an explicit intent. The dialog itself is
 * not dismissed here.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 捐赠按钮点击事件
 */
class ShowDonateListener implements DialogInterface.OnClickListener {
    final ShowActivity activity;

    ShowDonateListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // setClass targets the activity directly, so no intent resolution across apps is involved.
        Intent intent = new Intent();
        intent.setClass(activity,JuanZengActivity.class);
        activity.startActivity(intent);

    }


}
