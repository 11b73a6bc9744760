/*
 * Check-change handler for the JuanZeng payment choice. Whether the box became checked or
 * unchecked, it sets selectedMode to 0, checks firstModeBox and unchecks secondModeBox.
 */
package com.exam.main;

import android.widget.CompoundButton;

class PayModeCheckListener implements CompoundButton.OnCheckedChangeListener {
	final JuanZengActivity activity;
	PayModeCheckListener(JuanZengActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			activity.selectedMode = 0;
			activity.firstModeBox.setChecked(true);
			activity.secondModeBox.setChecked(false);
		} else {
			activity.selectedMode = 0;
			activity.firstModeBox.setChecked(true);
			activity.secondModeBox.setChecked(false);
		}
	}
}
