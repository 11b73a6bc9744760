/*
 * Click listener for SelectActivity's title-bar jump button. It forwards every click to
 * showJumpDialog, whichever view was clicked.
 */
package com.exam.main;

import android.view.View;

/**
 * Opens the jump-to-question dialog.
 */
class SelectJumpListener implements View.OnClickListener {
    final SelectActivity activity;

    SelectJumpListener(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJumpDialog();
    }
}
