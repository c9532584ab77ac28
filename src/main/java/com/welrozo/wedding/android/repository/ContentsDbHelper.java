/*
 * Tracks which (ctype, msg_key) pairs have been marked read. addReadContents inserts a pair only
 * after exist finds no row for it, so this class stores each pair once. The same script builds the
 * schema on first creation and on every version change. Errors are logged and swallowed, so
 * callers cannot tell a failed write from a successful one.
 */
package com.welrozo.wedding.android.repository;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Records which (ctype, msg_key) pairs have been read, in tb_contents inside the
 * LocalDB.DB_NAME file.
 */
public class ContentsDbHelper extends SQLiteOpenHelper {
	private final static int DB_VERSION = 3;


	public ContentsDbHelper(Context con) {
		super(con, LocalDB.DB_NAME, null, DB_VERSION);
	}

	

	public static String tb_contents = "tb_contents";

	@Override
	public void onCreate(SQLiteDatabase db) {
		// execSQL runs only the first statement, so each one is run on its own.
		for (String sql : ContentsDbHelper.this.f_get_create_table1().split(";"))
			db.execSQL(sql);
	}

	/**
	 * Reruns the create script. Each statement uses IF NOT EXISTS, so existing rows survive and
	 * only a missing table or index is added.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)	{	
		for (String sql : ContentsDbHelper.this.f_get_create_table1().split(";"))
			db.execSQL(sql);
	}
	
	public String f_get_create_table1() {
		String sql = "CREATE TABLE IF NOT EXISTS " + tb_contents + " " + "(" + "seq" + " " + "integer" + " PRIMARY KEY AUTOINCREMENT, " 
														+ "ctype" + " " + "VARCHAR" + ", " 
														+ "msg_key" + " " + "VARCHAR" + ", " 
														+ "reg_date" + " " + "integer" + " "
														+ ");";
		sql += "CREATE INDEX IF NOT EXISTS idx_tb_contents1 ON " + tb_contents + " (ctype, msg_key);";
		return sql;
	}

	
	/**
	 * Deletes all rows of the named table but keeps the table. Returns true whatever the outcome.
	 */
	public boolean dropTable(String tb_name) {

		try {
			this.getWritableDatabase().execSQL("delete from " + tb_name + "; ");

		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
		
		return true;
	}	

	public boolean dropAllTable() {
		try {

			dropTable(tb_contents);

		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
		
		return true;
	}

	
	/**
	 * Stores the pair with the current time in milliseconds as reg_date when it is not yet
	 * present. Always returns true, even if the insert failed.
	 */
	public boolean addReadContents(String type, String keyId) {
		try {
			if( !exist(type, keyId) ) {
				SQLiteDatabase db = this.getWritableDatabase();
								
				try {
					db.execSQL("insert into tb_contents(ctype, msg_key, reg_date)  " +
							"values(?,?,?)", 
							new Object[] { type, keyId, System.currentTimeMillis() });
					
				} catch (Exception ex ) {
					Log.d( "", String.valueOf(ex.getMessage()) );
				}
			}
		} catch (Exception ex) { 
			Log.e( "", String.valueOf(ex.getMessage()));
		} 
		return true;
	}
	

	/**
	 * Both values are bound as parameters. A query failure returns false, the same as no match.
	 */
	public boolean exist(String type, String keyId) {
		boolean retval = false;		
		try {
			SQLiteDatabase db = this.getReadableDatabase();	
			Cursor cursor = null;
			try {
				cursor = db.rawQuery( "SELECT seq from tb_contents where ctype=? and msg_key = ?",
						new String[] { type, keyId });
		 
				cursor.moveToFirst();
				retval = !cursor.isAfterLast();

			} catch (Exception e) {
			
				Log.d("", String.valueOf(e.getMessage()));
			} finally {
				if( cursor != null ) cursor.close();
			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));		
		} 
		
		return retval;
	}
}
