/*
 * Keeps a set of phone numbers in one SQLite table keyed by the number, so each number is stored
 * once; every call opens the database, does its work and closes the helper again.
 */
package com.landarex.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The phone numbers of contacts the user has already invited (certified).
 */
public class DBHistory extends SQLiteOpenHelper {

	public DBHistory(Context context) {
		super(context, "history.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE history (number TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Whether the number has been saved. */
	public boolean isshow(String number) {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT number FROM history WHERE number = ?", new String[] { number });
		// True only when the query returned a row for the number.
		boolean found = cursor.moveToFirst();
		cursor.close();
		close();
		return found;
	}

	public void newItem(String number) {
		ContentValues values = new ContentValues();
		values.put("number", number);
		// CONFLICT_IGNORE makes saving a number that is already there a no-op instead of an error.
		getWritableDatabase().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_IGNORE);
		close();
	}
}
