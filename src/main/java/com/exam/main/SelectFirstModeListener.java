/*
 * Click handler that selects payment mode 0 on JuanZengActivity, checking firstModeBox and
 * unchecking secondModeBox so only one mode shows as chosen.
 */
package com.exam.main;

import android.view.View;

class SelectFirstModeListener implements View.OnClickListener {
	final JuanZengActivity activity;
	SelectFirstModeListener(JuanZengActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.selectedMode = 0;
		activity.firstModeBox.setChecked(true);
		activity.secondModeBox.setChecked(false);
	}
}
