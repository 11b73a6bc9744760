/*
 * Start screen: it shows its layout, then posts AppStartRunnable to the main thread's queue. The
 * runnable therefore runs only after onCreate has returned.
 */
package com.exam.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.fcc1.util.DataInitializer;

/**
 * Start screen: shows the app's name, prepares the question bank, then hands over to MainActivity.
 */
public class AppStart extends Activity {

	void initData() {
		new DataInitializer(this).initialize();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		// The Handler is made on the main thread, so the runnable waits until the current
		// lifecycle call finishes and the layout is set.
		new Handler().post(new AppStartRunnable(this));
	}
}
