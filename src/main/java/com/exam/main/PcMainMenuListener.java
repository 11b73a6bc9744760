/*
 * Click handler in PCActivity that starts MainActivity with an explicit intent. PCActivity is not
 * finished, so it stays in the back stack.
 */
package com.exam.main;

import android.content.Intent;
import android.view.View;

/**
 * Opens the main menu.
 */
class PcMainMenuListener implements View.OnClickListener {

    final PCActivity activity;

    PcMainMenuListener(PCActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
