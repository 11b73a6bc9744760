/*
 * Click handler that closes ReDoActivity by calling finish, with nothing saved or cleared first.
 */
package com.exam.main;

import android.view.View;

class ReDoFinishListener implements View.OnClickListener {

    final ReDoActivity activity;

    ReDoFinishListener(ReDoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
