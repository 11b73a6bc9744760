/*
 * Sets shoucang to 1 in the oprator table for OperateActivity's current question, then confirms
 * with a toast.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

import com.fcc1.db.Database;

class OperateFavoriteListener implements View.OnClickListener {

    final OperateActivity activity;

    OperateFavoriteListener(OperateActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Database helper = new Database(activity);
        helper.open();
        // Rows match on paper_num equal to currentNum and typeid 1, and the number is bound as a
        // string parameter.
        helper.execSQL("update oprator set shoucang=1 where paper_num =? and typeid=1", new String[]{String.valueOf(activity.currentNum)});
        helper.close();
        Toast.makeText(activity, "收藏成功", Toast.LENGTH_LONG).show();
    }
}
