/*
 * Click handler for the 20 preset on JuanZengActivity. It puts 20 into the shared amount,
 * refreshes amountView, and marks donate20Button alone as selected in white, while the rest return
 * to blue text.
 */
package com.exam.main;

import android.view.View;

class Donate20Listener implements View.OnClickListener {
    final JuanZengActivity activity;

    Donate20Listener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.amount = 20;
        activity.amountView.setText("立即打赏\t" + activity.amount + "元");
        // Resetting all four each time keeps exactly one preset selected, no matter which button
        // or custom entry was active before this click.
        activity.donate10Button.setSelected(false);
        activity.donate15Button.setSelected(false);
        activity.donate20Button.setSelected(true);
        activity.donate30Button.setSelected(false);
        activity.donate10Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate15Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.donate20Button.setTextColor(activity.getResources().getColor(R.color.white));
        activity.donate30Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
    }
}
