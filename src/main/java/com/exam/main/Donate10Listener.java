/*
 * Click handler for the 10 preset on JuanZengActivity. It sets the shared amount to 10, shows it
 * in amountView, and makes donate10Button the only selected button, drawn in white while the other
 * three go back to blue.
 */
package com.exam.main;

import android.view.View;

class Donate10Listener implements View.OnClickListener {
    final JuanZengActivity activity;

    Donate10Listener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.amount = 10;
        activity.amountView.setText("立即打赏\t" + activity.amount + "元");
        // All four buttons are set on every click, so only one stays selected whatever was chosen
        // before, including after the custom field cleared them.
        activity.donate10Button.setSelected(true);
        activity.donate15Button.setSelected(false);
        activity.donate20Button.setSelected(false);
        activity.donate30Button.setSelected(false);
        activity.donate10Button.setTextColor(activity.getResources().getColor(R.color.white));
        activity.donate15Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate20Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate30Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
    }
}
