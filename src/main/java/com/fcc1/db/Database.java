/*
 * Wraps one SQLiteDatabase handle on the private file exam.db. open must run before execSQL or
 * query, which use the handle directly and so fail before open or after close. close releases the
 * handle and clears the field, so a second close does nothing.
 */
package com.fcc1.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The question bank database (tables oprator and SelectItem); open it before use and close it
 * after.
 */
public class Database {
	public static final String NAME = "exam.db";

	private final Context context;
	private SQLiteDatabase db;

	public Database(Context context) {
		this.context = context;
	}

	public void open() {
		db = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
	}

	public void close() {
		if (db != null) {
			db.close();
			db = null;
		}
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public void execSQL(String sql, Object[] args) {
		db.execSQL(sql, args);
	}

	/**
	 * Runs the query and returns its cursor on the first row, or null when no row matches.
	 */
	public Cursor query(boolean distinct, String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
		Cursor cursor = db.query(distinct, table, columns, selection, selectionArgs, groupBy,
				having, orderBy, limit);
		// The returned cursor already sits on row one, so callers read columns at once and must
		// close it themselves; an empty result is closed here and reported as null.
		if (cursor.moveToFirst()) {
			return cursor;
		}
		cursor.close();
		return null;
	}
}
