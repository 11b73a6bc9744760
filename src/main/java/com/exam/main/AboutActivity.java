/*
 * Shows the about screen: it puts the heading into the shared title bar and hands the back arrow
 * to a listener that holds this activity.
 */
package com.exam.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 关于界面
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		((TextView) findViewById(R.id.app_title_textview)).setText("关于");
		findViewById(R.id.app_title_back_but).setOnClickListener(new AboutCloseListener(this));
	}
}
