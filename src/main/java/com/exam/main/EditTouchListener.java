/*
 * Touch handler that makes the custom amount field focusable in touch mode when it is touched.
 * Returning false lets the field handle the same touch itself.
 */
package com.exam.main;

import android.view.MotionEvent;
import android.view.View;

class EditTouchListener implements View.OnTouchListener {
    final JuanZengActivity activity;

    EditTouchListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.customAmountField.setFocusableInTouchMode(true);
        return false;
    }
}
