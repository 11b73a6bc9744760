/*
 * Click handler on MainActivity that first shows a short toast and then starts ReDoActivity with
 * an explicit intent. MainActivity stays open behind the new screen.
 */
package com.exam.main;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class MainRedoListener implements View.OnClickListener {
    final MainActivity activity;

    MainRedoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "错题重做", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(activity, ReDoActivity.class);
        activity.startActivity(intent);
    }
}
