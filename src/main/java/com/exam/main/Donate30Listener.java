/*
 * Click handler for the 30 preset on JuanZengActivity. It sets amount to 30, shows it in
 * amountView, and makes donate30Button the sole selected button in white, with the other three set
 * back to blue.
 */
package com.exam.main;

import android.view.View;

class Donate30Listener implements View.OnClickListener {
    final JuanZengActivity activity;

    Donate30Listener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.amount = 30;
        activity.amountView.setText("立即打赏\t" + activity.amount + "元");
        // The three other buttons are cleared explicitly, so the selection stays unique even if
        // the custom field or another preset was used last.
        activity.donate10Button.setSelected(false);
        activity.donate15Button.setSelected(false);
        activity.donate20Button.setSelected(false);
        activity.donate30Button.setSelected(true);
        activity.donate10Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate15Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate20Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate30Button.setTextColor(activity.getResources().getColor(R.color.white));
    }
}
