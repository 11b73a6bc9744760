/*
 * Resets every favourite mark in the database, then collapses the favourites list to one
 * placeholder row. The placeholder has no "type" key, and the count it sets to 0 is what
 * FavoriteItemClickListener checks, so after a clear any tap only shows the empty-list toast.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

import com.fcc1.db.Database;

import java.util.HashMap;

/**
 * 清除收藏按钮点击事件
 */
class ClearFavoritesListener implements View.OnClickListener {
    final ShouCangActivity activity;

    ClearFavoritesListener(ShouCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Database db = new Database(activity);
        db.open();
        // Both tables are reset. A favourite can be stored in SelectItem or in oprator.
        db.execSQL("update SelectItem set shoucang=0");
        db.execSQL("update oprator set shoucang=0");

        Toast.makeText(activity, "收藏试题全部清除", Toast.LENGTH_LONG).show();

        // The list is cleared before the placeholder is added, so the adapter shows exactly one
        // row.
        activity.items.clear();

        HashMap<String, String> map = new HashMap<String, String>();

        map.put("title", "暂无收藏记录......!");
        activity.items.add(map);
        activity.count = 0;
        activity.adapter.notifyDataSetChanged();

        db.close();
    }


}
