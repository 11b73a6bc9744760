/*
 * Marks the current question as a favourite: it opens the database, sets shoucang to 1 on oprator
 * rows whose paper_num equals currentNumber and whose typeid is 3, closes the database and shows a
 * long toast.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

import com.fcc1.db.Database;

class FavoriteListener implements View.OnClickListener {
	final ExcelActivity activity;
	FavoriteListener(ExcelActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		Database db=new Database(activity);
        db.open();
        db.execSQL("update oprator set shoucang=1 where paper_num =? and typeid=3",new String[]{String.valueOf(activity.currentNumber)});
        db.close();
        Toast.makeText(activity, "收藏成功", Toast.LENGTH_LONG).show();
	}
}
