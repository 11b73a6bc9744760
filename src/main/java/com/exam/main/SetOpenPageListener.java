/*
 * Click listener that starts whichever activity class it was built with, from the settings
 * activity. It uses a plain explicit intent that carries no extras.
 */
package com.exam.main;

import android.content.Intent;
import android.view.View;

/**
 * Opens one page of the settings screen (about, syllabus or tips).
 */
class SetOpenPageListener implements View.OnClickListener {
    final SetActivity activity;
    final Class page;

    SetOpenPageListener(SetActivity activity, Class page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, page);
        activity.startActivity(intent);
    }
}
