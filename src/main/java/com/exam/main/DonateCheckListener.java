/*
 * Checked-change handler that keeps the alipay and wechat check boxes mutually exclusive and
 * records the choice in the activity's payType.
 */
package com.exam.main;

import android.widget.CompoundButton;

class DonateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final JuanZengActivity activity;

    DonateCheckListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means payType 1 with only alipayCheck ticked. Unchecked means payType 0 with
        // only wechatCheck ticked.
        if (isChecked) {
            activity.payType = 1;
            activity.alipayCheck.setChecked(true);
            activity.wechatCheck.setChecked(false);
        } else {
            activity.payType = 0;
            activity.wechatCheck.setChecked(true);
            activity.alipayCheck.setChecked(false);
        }
    }
}
