/*
 * Click handler on MainActivity that shows a short toast and then opens ShouCangActivity with an
 * explicit intent. MainActivity is not finished, so it stays underneath.
 */
package com.exam.main;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class MainCollectListener implements View.OnClickListener {
    final MainActivity activity;

    MainCollectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "我的收藏", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(activity, ShouCangActivity.class);
        activity.startActivity(intent);
    }
}
