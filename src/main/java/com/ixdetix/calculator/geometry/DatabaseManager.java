/*
 * Reads shape rows from table tbl_data into ShapeItem lists through one shared instance that wraps
 * GeometryDatabaseHelper. Callers call openDatabase, run queryAll or queryById, then call close.
 * Both queries use the handle that openDatabase stores in db.
 */
package com.ixdetix.calculator.geometry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
	SQLiteDatabase db;
	SQLiteOpenHelper helper;

	static DatabaseManager instance;

	public DatabaseManager(Context context) {
		this.helper = new GeometryDatabaseHelper(context);
	}

	/**
	 * Builds the instance on the first call only; later calls return that same instance and ignore
	 * the context they pass.
	 */
	public static DatabaseManager getInstance(Context app) {
		if(instance == null)
			instance = new DatabaseManager(app);
		return instance;
	}

	public List <ShapeItem> queryAll() {
		Cursor c = db.rawQuery("select * from tbl_data", null);
		List <ShapeItem> listtitledata = new ArrayList<>();
		// moveToFirst guards the do-while loop, so an empty result skips the loop and returns an
		// empty list.
		if (c.getCount() != 0 && c.moveToFirst()) {
			do {
				ShapeItem titledata1 = new ShapeItem();
				// Columns map as coded: title goes to category, story to subtitle, cell_img to
				// title, and img to description.
				titledata1.setId(c.getString(c.getColumnIndex("id")));
				titledata1.setCategory(c.getString(c.getColumnIndex("title")));
				titledata1.setSubtitle(c.getString(c.getColumnIndex("story")));
				titledata1.setTitle(c.getString(c.getColumnIndex("cell_img")));
				titledata1.setDescription(c.getString(c.getColumnIndex("img")));
				listtitledata.add(titledata1);
			} while (c.moveToNext());
		}
		c.close();
		return listtitledata;
	}

	public List <ShapeItem> queryById(String id) {
		List <ShapeItem> listtitledata = new ArrayList<>();
		// A null id matches no row
		if (id == null)
			return listtitledata;
		// The id is passed as a bound argument rather than joined into the SQL text.
		Cursor c = db.rawQuery("SELECT * FROM tbl_data WHERE id = ?", new String[]{id});
		if (c.getCount() != 0 && c.moveToFirst()) {
			do {
				ShapeItem titledata1 = new ShapeItem();
				titledata1.setId(c.getString(c.getColumnIndex("id")));
				titledata1.setCategory(c.getString(c.getColumnIndex("title")));
				titledata1.setSubtitle(c.getString(c.getColumnIndex("story")));
				titledata1.setDescription(c.getString(c.getColumnIndex("img")));
				titledata1.setTitle(c.getString(c.getColumnIndex("cell_img")));
				listtitledata.add(titledata1);
			} while (c.moveToNext());
		}
		c.close();
		return listtitledata;
	}

	public SQLiteDatabase openDatabase() {
		db = helper.getWritableDatabase();
		return db;
	}

	public void close() {
		// Does nothing if openDatabase was never called.
		if (db != null)
			db.close();
	}
}
