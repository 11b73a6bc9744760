/*
 * Reads the number typed in the jump dialog and shows that question in SelectActivity through
 * showNumber. This handler does not dismiss the dialog.
 */
package com.exam.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

class SelectJumpDialogListener implements DialogInterface.OnClickListener {

    final SelectActivity activity;
    private final View view;

    SelectJumpDialogListener(SelectActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(DialogInterface dialog, int which) {
        EditText editText = (EditText) view.findViewById(R.id.etnumber);
        int num;
        // Non-numeric input returns early, before the donate check runs.
        try {
            num = Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            // not a number
            return;
        }

        if (!activity.donated && num >= 10) {
            activity.showDonateDialog();
        }

        // The parsed value goes to showNumber unclamped, unlike the Net and Operate jump
        // listeners, and it is not saved to preferences.
        activity.currentNum = num;
        activity.showNumber(String.valueOf(activity.currentNum));
    }
}
