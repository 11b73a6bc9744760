/*
 * Settings screen: it sets its title and gives each row its own click listener, each built with
 * this activity. The six store rows use one listener class apiece. The about, syllabus and tips
 * rows share SetOpenPageListener, each told which activity class to open. A new page row needs
 * only another SetOpenPageListener built with its target class.
 */
package com.exam.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 设置界面：应用商店链接，关于、考试大纲和考试技巧
 */
public class SetActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);

		((TextView) findViewById(R.id.app_title_textview)).setText("设置");
		findViewById(R.id.app_title_back_but).setOnClickListener(new SetFinishListener(this));

		findViewById(R.id.set_store_one).setOnClickListener(new SetStoreLinkOneListener(this));
		findViewById(R.id.set_store_two).setOnClickListener(new SetStoreLinkTwoListener(this));
		findViewById(R.id.set_store_three).setOnClickListener(new SetStoreLinkThreeListener(this));
		findViewById(R.id.set_store_four).setOnClickListener(new SetStoreLinkFourListener(this));
		findViewById(R.id.set_store_five).setOnClickListener(new SetStoreLinkFiveListener(this));
		findViewById(R.id.set_store_six).setOnClickListener(new SetStoreLinkSixListener(this));

		// The same listener class opens three different screens, and only the class passed in
		// differs.
		findViewById(R.id.set_about).setOnClickListener(new SetOpenPageListener(this, AboutActivity.class));
		findViewById(R.id.set_dagang).setOnClickListener(new SetOpenPageListener(this, DaGangActivity.class));
		findViewById(R.id.set_jiqiao).setOnClickListener(new SetOpenPageListener(this, JiQiaoActivity.class));
	}
}
