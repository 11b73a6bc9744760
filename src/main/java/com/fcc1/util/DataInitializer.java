/*
 * Looks up the oprator table in sqlite_master and, when it is absent, creates SelectItem and
 * oprator and fills each by running one parameterised insert per non-empty asset line. The
 * Database is opened once and closed in finally, so it is released even when an asset is missing.
 */
package com.fcc1.util;

import android.content.Context;
import android.database.Cursor;

import com.fcc1.db.Database;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Makes the question bank ready: on the first call it creates the tables and loads the questions
 * from assets/oprator.txt and assets/selectitem.txt (one question a line, fields split by tabs);
 * later calls find the tables there and do nothing.
 */
public class DataInitializer {
	private final Context context;

	public DataInitializer(Context context) {
		this.context = context;
	}

	public void initialize() {
		Database db = new Database(context);
		db.open();
		try {
			// Database.query returns null when no row matches, so a non-null cursor means the
			// table exists and only needs closing.
			Cursor table = db.query(false, "sqlite_master", new String[] { "name" }, "type='table' and name=?",
					new String[] { "oprator" }, null, null, null, null);
			if (table != null) {
				table.close();
			} else {
				db.execSQL("create table SelectItem (id integer primary key, question text, optionA text,"
						+ " optionB text, optionC text, optionD text, answer text, explain text,"
						+ " flag integer default 0, shoucang integer default 0)");
				load(db, "selectitem.txt", "insert into SelectItem (id, question, optionA, optionB, optionC,"
						+ " optionD, answer, explain) values (?, ?, ?, ?, ?, ?, ?, ?)");
				db.execSQL("create table oprator (paper_num integer, typeid integer, title text,"
						+ " explain text, shoucang integer default 0)");
				load(db, "oprator.txt",
						"insert into oprator (typeid, paper_num, title, explain) values (?, ?, ?, ?)");
			}
		} catch (IOException e) {
			// Wrapping the checked IOException lets initialize declare no exceptions; a missing
			// asset surfaces as IllegalStateException with the IOException as its cause.
			throw new IllegalStateException("question bank missing from assets", e);
		} finally {
			db.close();
		}
	}

	private void load(Database db, String asset, String insert) throws IOException {
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open(asset), "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.length() > 0) {
					// A limit of -1 keeps trailing empty fields, so "a\tb\t" gives three arguments
					// and a blank last column still binds; each line should hold as many fields as
					// the insert has placeholders, eight or four.
					db.execSQL(insert, line.split("\t", -1));
				}
			}
		} finally {
			reader.close();
		}
	}
}
