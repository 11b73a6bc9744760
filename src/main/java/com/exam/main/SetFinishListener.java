/*
 * Click handler whose only action is calling finish on SetActivity, returning to the screen
 * beneath it.
 */
package com.exam.main;

import android.view.View;

/**
 * Closes the settings screen.
 */
class SetFinishListener implements View.OnClickListener {

    final SetActivity activity;

    SetFinishListener(SetActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
