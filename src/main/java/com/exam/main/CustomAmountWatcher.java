/*
 * Text watcher for the custom amount field of JuanZengActivity. Before any edit, it clears the
 * selection of the four preset buttons, turns their text blue and turns the field's text red.
 * After each edit, it copies the typed number into the activity's amount and refreshes amountView.
 * It shares amount, the buttons and the label with the Donate10 to Donate30 listeners, so
 * whichever of them ran last decides the amount.
 */
package com.exam.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class CustomAmountWatcher implements TextWatcher {
    final JuanZengActivity activity;

    CustomAmountWatcher(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.donate10Button.setSelected(false);
        activity.donate15Button.setSelected(false);
        activity.donate20Button.setSelected(false);
        activity.donate30Button.setSelected(false);
        activity.donate10Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate15Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate20Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate30Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.customAmountField.setTextColor(activity.getResources().getColor(R.color.red));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String v = activity.customAmountField.getText().toString();
        // An empty field shows a toast and falls back to an amount of 5. Otherwise the text is
        // parsed as a decimal int, so typing 25 sets amount to 25 and the label ends in 25元.
        if (v.length() > 0) {
            activity.amount = Integer.parseInt(activity.customAmountField.getText().toString());
        } else {
            Toast.makeText(activity, "请自定义打赏金额，谢谢", Toast.LENGTH_LONG).show();
            activity.amount = 5;
        }
        activity.amountView.setText("立即打赏\t" + activity.amount + "元");
    }
}
