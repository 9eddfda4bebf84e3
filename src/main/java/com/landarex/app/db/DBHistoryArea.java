package com.landarex.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The last area list (the JSON of common/getArea) of the chosen city, for the area filters.
 */
public class DBHistoryArea extends SQLiteOpenHelper {

	public DBHistoryArea(Context context) {
		super(context, "history_area.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT ids keep rising across deletes, so the newest row has the largest id.
		db.execSQL("CREATE TABLE area (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Saves the list in place of the one saved before. */
	public void newItem(String json) {
		SQLiteDatabase db = getWritableDatabase();
		// Clears first, so the table holds at most one list.
		db.delete("area", null, null);
		ContentValues values = new ContentValues();
		values.put("json", json);
		db.insert("area", null, values);
		close();
	}

	/** The saved list, null when none is; only the last list is kept, whatever the arguments. */
	public String getItems(int start, int count) {
		// Newest row only.
		Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM area ORDER BY id DESC LIMIT 1", null);
		String json = cursor.moveToFirst() ? cursor.getString(0) : null;
		cursor.close();
		close();
		return json;
	}
}
