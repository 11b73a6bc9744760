/*
 * Lists favourite questions: first SelectItem rows with shoucang 1 in id order, then oprator rows
 * with shoucang 1 ordered by typeid and paper_num. loadFavorites fills items with a title and a
 * type key per row. It also publishes the matching numbers in AppConfig.favoriteIds in the same
 * order, so a row's position indexes its number. onCreate calls loadFavorites before it builds the
 * SimpleAdapter over items, and this is the only place the list is read.
 */
package com.exam.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.fcc1.db.Database;
import com.fcc1.util.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏：先列出收藏的选择题，再列出收藏的操作题，点击一行打开该题
 */
public class ShouCangActivity extends Activity {
	List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	SimpleAdapter adapter;
	int count = 0;// 收藏题数，0 表示只有占位行

	// 读出收藏试题，填入 items 与 AppConfig.favoriteIds
	private void loadFavorites() {
		// Both arrays are indexed by typeid - 1. Typeid 3 maps to excel, matching ExcelActivity's
		// typeid=3 filter, and typeid 4 maps to show, matching ShowActivity.
		String[] types = { "oprator", "word", "excel", "show", "net" };
		String[] names = { "基本操作题", "字处理题", "电子表格题", "演示文稿题", "上网题" };
		List<Integer> ids = new ArrayList<Integer>();

		Database db = new Database(this);
		db.open();
		Cursor cur = db.query(false, "SelectItem", new String[] { "id" }, "shoucang=1", null,
				null, null, "id", null);
		if (cur != null) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", "选择题 第" + cur.getInt(0) + "题");
				map.put("type", "select");
				items.add(map);
				ids.add(cur.getInt(0));
			} while (cur.moveToNext());
			cur.close();
		}
		cur = db.query(false, "oprator", new String[] { "typeid", "paper_num" }, "shoucang=1",
				null, null, null, "typeid, paper_num", null);
		if (cur != null) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				// Example: typeid 2 with paper_num 14 gives "字处理题 第14题" and type word. For these
				// rows the number stored is paper_num and not a row id.
				map.put("title", names[cur.getInt(0) - 1] + " 第" + cur.getInt(1) + "题");
				map.put("type", types[cur.getInt(0) - 1]);
				items.add(map);
				ids.add(cur.getInt(1));
			} while (cur.moveToNext());
			cur.close();
		}
		db.close();

		// count and favoriteIds cover real rows only. The placeholder row is added afterwards, so
		// it has no favoriteIds entry and no type key.
		count = ids.size();
		AppConfig.favoriteIds = new int[count];
		for (int i = 0; i < count; i++) {
			AppConfig.favoriteIds[i] = ids.get(i);
		}
		// 没有收藏时显示占位行
		if (count == 0) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("title", "暂无收藏记录......!");
			items.add(map);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoucang);

		ImageView backButton = (ImageView) findViewById(R.id.app_title_back_but);
		TextView titleView = (TextView) findViewById(R.id.app_title_textview);
		TextView clearButton = (TextView) findViewById(R.id.shoucang_clear);
		ListView listView = (ListView) findViewById(R.id.shoucang_list);
		titleView.setText("我的收藏");

		loadFavorites();
		adapter = new SimpleAdapter(this, items, android.R.layout.simple_list_item_1,
				new String[] { "title" }, new int[] { android.R.id.text1 });
		listView.setAdapter(adapter);

		backButton.setOnClickListener(new FavoritesCloseListener(this));
		clearButton.setOnClickListener(new ClearFavoritesListener(this));
		listView.setOnItemClickListener(new FavoriteItemClickListener(this));
	}
}
