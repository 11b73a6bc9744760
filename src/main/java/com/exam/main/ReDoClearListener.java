/*
 * Clears every error record for ReDoActivity. It then replaces the list with a single placeholder
 * entry, zeroes errorCount and tells the adapter to redraw.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

import com.fcc1.db.Database;

import java.util.HashMap;

class ReDoClearListener implements View.OnClickListener {

    final ReDoActivity activity;

    ReDoClearListener(ReDoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Database helper = new Database(activity);
        helper.open();
        // There is no WHERE clause, so flag is reset on every SelectItem row.
        helper.execSQL("update SelectItem set flag=0");
        Toast.makeText(activity, "错误试题全部清除", Toast.LENGTH_LONG).show();
        activity.items.clear();
        HashMap map = new HashMap();
        map.put("title", "暂无错题记录......!");
        activity.items.add(map);
        // With errorCount at 0, ReDoItemClickListener shows a toast instead of opening the
        // placeholder row.
        activity.errorCount = 0;
        activity.adapter.notifyDataSetChanged();
        helper.close();
    }
}
