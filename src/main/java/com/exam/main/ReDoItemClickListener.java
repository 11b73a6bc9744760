/*
 * Handles taps on ReDoActivity's list. It stores the matching AppConfig.items entry as
 * AppConfig.currentItem, then opens SelectActivity with extra item set to ReDo, or shows a toast
 * when errorCount is zero.
 */
package com.exam.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fcc1.util.AppConfig;

class ReDoItemClickListener implements AdapterView.OnItemClickListener {

    final ReDoActivity activity;

    ReDoItemClickListener(ReDoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The list position indexes AppConfig.items directly, so list order must match that array.
        // The assignment happens even when no errors exist.
        AppConfig.currentItem = AppConfig.items[position];
        if (activity.errorCount > 0) {
            Intent intent = new Intent(activity, SelectActivity.class);
            intent.putExtra("item", "ReDo");
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "你暂时还没有错误试题", Toast.LENGTH_LONG).show();
        }
    }
}
