/*
 * Lists the wrong-answer choice questions, which are SelectItem rows with flag 1, ordered by id.
 * onCreate binds the list to items through a SimpleAdapter once. onResume then refills that same
 * list and calls notifyDataSetChanged, so the adapter keeps seeing it. Alongside the rows, the
 * screen publishes AppConfig.items, which holds the question id for each row by position.
 */
package com.exam.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.fcc1.db.Database;
import com.fcc1.util.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 错题重做：列出答错的选择题（SelectItem.flag=1），点击一题重新作答
 */
public class ReDoActivity extends Activity {
	/**
	 * The adapter holds this list from onCreate on, so it must be refilled in place and not
	 * reassigned, or the screen stops updating.
	 */
	ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	SimpleAdapter adapter;
	int errorCount = 0;// 错题数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redo);

		((TextView) findViewById(R.id.app_title_textview)).setText("错题重做");
		ListView listView = (ListView) findViewById(R.id.redo_list);
		adapter = new SimpleAdapter(this, items, android.R.layout.simple_list_item_1,
				new String[] { "title" }, new int[] { android.R.id.text1 });
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new ReDoItemClickListener(this));
		findViewById(R.id.redo_clear).setOnClickListener(new ReDoClearListener(this));
		findViewById(R.id.app_title_back_but).setOnClickListener(new ReDoFinishListener(this));
	}

	/**
	 * Reads the list again on every return, so a question answered right meanwhile is gone.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Cleared first so that each return to the screen does not duplicate rows.
		items.clear();
		ArrayList<Integer> ids = new ArrayList<Integer>();
		Database db = new Database(this);
		db.open();
		Cursor cur = db.query(false, "SelectItem", new String[] { "id", "question" }, "flag=1", null, null, null, "id", null);
		if (cur != null) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				// 列表中不显示图片标记
				map.put("title", cur.getInt(0) + "、" + cur.getString(1).replaceAll("@##.*?\\$\\$@", "").trim());
				items.add(map);
				ids.add(cur.getInt(0));
			} while (cur.moveToNext());
			cur.close();
		}
		db.close();

		// errorCount counts real rows only, because the placeholder is added afterwards. An empty
		// table therefore gives errorCount 0, one visible row and items [0].
		errorCount = ids.size();
		if (errorCount == 0) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("title", "暂无错题记录......!");
			items.add(map);
			ids.add(0);
		}
		// 每行一个题号，占位行为 0
		AppConfig.items = new int[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			AppConfig.items[i] = ids.get(i);
		}
		adapter.notifyDataSetChanged();
	}
}
