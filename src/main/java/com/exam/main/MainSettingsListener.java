/*
 * Click handler on MainActivity that shows a short toast and then launches SetActivity through an
 * explicit intent. MainActivity is left running underneath.
 */
package com.exam.main;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class MainSettingsListener implements View.OnClickListener {
    final MainActivity activity;

    MainSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "设置界面", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(activity, SetActivity.class);
        activity.startActivity(intent);
    }
}
