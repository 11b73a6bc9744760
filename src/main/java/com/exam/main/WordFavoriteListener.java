/*
 * Marks the current WordActivity question as a favourite by setting shoucang=1 on its oprator row.
 * Rows are matched by paper_num and typeid 2.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

import com.fcc1.db.Database;

/**
 * 收藏按钮点击事件
 *
 */
class WordFavoriteListener implements View.OnClickListener {
    final WordActivity activity;

    WordFavoriteListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Database db = new Database(activity);
        db.open();
        // currentQuestion is bound as a parameter. If no row matches, nothing changes, yet the
        // success toast is still shown. Repeating the click just writes 1 again.
        db.execSQL("update oprator set shoucang=1 where paper_num =? and typeid=2", new String[]{String.valueOf(activity.currentQuestion)});
        db.close();
        Toast.makeText(activity, "收藏成功", Toast.LENGTH_LONG).show();
    }


}
