/*
 * Click handler that closes SelectActivity by calling finish, which returns to the screen that
 * started it.
 */
package com.exam.main;

import android.view.View;

class SelectFinishListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectFinishListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
