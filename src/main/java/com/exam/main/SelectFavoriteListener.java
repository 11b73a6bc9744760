/*
 * Sets shoucang to 1 on the SelectItem row whose id equals SelectActivity's currentNum, then
 * confirms with a toast.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

import com.fcc1.db.Database;

class SelectFavoriteListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectFavoriteListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Database helper = new Database(activity);
        helper.open();
        // Questions here are keyed by id, whereas the operation table uses paper_num.
        helper.execSQL("update SelectItem set shoucang=1 where id=?", new String[]{String.valueOf(activity.currentNum)});
        helper.close();
        Toast.makeText(activity, "添加收藏成功", Toast.LENGTH_LONG).show();
    }
}
