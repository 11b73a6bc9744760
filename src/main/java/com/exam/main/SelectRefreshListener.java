/*
 * Click handler that reloads SelectActivity's question through loadQuestion and does not touch
 * currentNum here.
 */
package com.exam.main;

import android.view.View;

class SelectRefreshListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectRefreshListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.loadQuestion();
    }
}
