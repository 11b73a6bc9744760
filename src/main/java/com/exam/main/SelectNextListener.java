/*
 * Moves SelectActivity forward one question up to the fixed ceiling. It clears all four option
 * checks before showNumber displays the new number, then saves the position under selectNum in
 * preferences fc.
 */
package com.exam.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class SelectNextListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectNextListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // This check uses the number before the increment, and the prompt does not block the move.
        if (!activity.donated && activity.currentNum >= 10) {
            activity.showDonateDialog();
        }

        // The upper limit is a fixed 500.
        if (activity.currentNum >= 500) {
            // For example, from 499 a click moves to 500, and at 500 only this toast appears.
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_LONG).show();
        } else {
            activity.optionB.setChecked(false);
            activity.optionA.setChecked(false);
            activity.optionC.setChecked(false);
            activity.optionD.setChecked(false);
            activity.currentNum++;
            activity.showNumber(String.valueOf(activity.currentNum));

            // The position is saved only after a successful step, so at the ceiling the stored
            // value is left unchanged.
            SharedPreferences prefs = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("selectNum", activity.currentNum);
            editor.commit();
        }
    }
}
