package com.exam.main;

import android.content.Intent;

/**
 * Prepares the app data, then opens MainActivity and closes the start screen.
 */
class AppStartRunnable implements Runnable {

    final AppStart activity;

    AppStartRunnable(AppStart activity) {
        this.activity = activity;
    }

    /**
     * initData must finish before MainActivity starts. On any exception the start screen stays
     * open.
     */
    public void run() {
        try {
            activity.initData();
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
