/*
 * Click handler that marks the current network question as a favourite and confirms with a toast.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

class NetCollectListener implements View.OnClickListener {
    final NetActivity activity;

    NetCollectListener(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.fcc1.db.Database db = new com.fcc1.db.Database(activity);
        db.open();
        // The row is picked by paper_num and typeid 5, with currentNum bound as a string argument,
        // so currentNum 12 sets shoucang=1 on paper_num 12.
        db.execSQL("update oprator set shoucang=1 where paper_num =? and typeid=5", new String[]{String.valueOf(activity.currentNum)});
        db.close();
        Toast.makeText(activity, "收藏成功", Toast.LENGTH_LONG).show();
    }
}
