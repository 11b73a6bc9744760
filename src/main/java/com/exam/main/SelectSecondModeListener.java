/*
 * Click handler that selects payment mode 1, checking secondModeBox and clearing firstModeBox so
 * only one payment mode appears chosen.
 */
package com.exam.main;

import android.view.View;

class SelectSecondModeListener implements View.OnClickListener {
	final JuanZengActivity activity;
	SelectSecondModeListener(JuanZengActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.selectedMode = 1;
		activity.secondModeBox.setChecked(true);
		activity.firstModeBox.setChecked(false);
	}
}
