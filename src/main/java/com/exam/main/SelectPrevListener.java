/*
 * Moves SelectActivity back one question, clearing all option checks before calling showNumber. At
 * question 1 or below, only the donate check runs.
 */
package com.exam.main;

import android.view.View;

class SelectPrevListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectPrevListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!activity.donated && activity.currentNum >= 10) {
            activity.showDonateDialog();
        }

        // Nothing is written to preferences here, so selectNum keeps the last forward position.
        if (activity.currentNum > 1) {
            activity.optionB.setChecked(false);
            activity.optionA.setChecked(false);
            activity.optionC.setChecked(false);
            activity.optionD.setChecked(false);
            activity.currentNum--;
            activity.showNumber(String.valueOf(activity.currentNum));
        }
    }
}
