/*
 * Click handler for the back control of JuanZengActivity, which closes that activity by calling
 * finish.
 */
package com.exam.main;

import android.view.View;

class JuanZengBackListener implements View.OnClickListener {
    final JuanZengActivity activity;

    JuanZengBackListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
