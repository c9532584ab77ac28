/*
 * Stores calendar entries in tb_calendar inside the CALENDAR_DB_NAME file, through a helper that
 * LocalDB caches once per process. Writes bind CalendarItem fields as SQL parameters. Reads fill a
 * caller's list for one date, test whether a date has a row of ctype '1' or '2', or fetch one
 * ctype '2' row by reg_date and category. Each method catches and logs its own exceptions, so
 * callers see failure only as false, null or an empty list.
 */
package com.welrozo.wedding.android.repository;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syrara.sdk.calendar.CalendarItem;

import java.util.ArrayList;
import java.util.Date;

public class CalendarDbHelper extends SQLiteOpenHelper {
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file, so raising it makes
	 * existing files go through onUpgrade rather than onCreate.
	 */
	private final static int DB_VERSION = 3;

	Date dday = null;

	public CalendarDbHelper(Context con) {
		super(con, LocalDB.CALENDAR_DB_NAME, null, DB_VERSION);
	}

	public Date getDday() {
		return dday;
	}

	public void setDday(Date dday) {
		this.dday = dday;
	}

	/**
	 * Only dropAllTable and the create script read this field; the other queries spell tb_calendar
	 * literally, so renaming it here alone would split them.
	 */
	public static String tb_calendar = "tb_calendar";

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file is first created.
		// execSQL runs only the first statement, so each one is run on its own.
		for (String sql : CalendarDbHelper.this.f_get_create_table1().split(";"))
			db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Builds three ';'-joined statements: the table, an index on (category, reg_date) for the
	 * reg_date lookups, and one on (year, month, day, ctype) for the per-day queries. onCreate
	 * splits on ';', so no statement may contain a semicolon of its own.
	 */
	public String f_get_create_table1() {
		String sql = "CREATE TABLE " + tb_calendar + " " + "(" + "seq" + " " + "integer" + " PRIMARY KEY AUTOINCREMENT, " 
				+ "ctype" + " " + "VARCHAR" + ", " 
				+ "category" + " " + "VARCHAR" + ", " 
				+ "contents" + " " + "VARCHAR" + ", " 
				+ "reg_date" + " " + "integer" + ", "
				+ "year" + " " + "integer" + ", "
				+ "month" + " " + "integer" + ", "
				+ "day" + " " + "integer" + ", "
				+ "etc1" + " " + "VARCHAR" + ", "
				+ "etc2" + " " + "VARCHAR" + ", "
				+ "etc3" + " " + "VARCHAR" + " "
				+ ");";
		sql += "CREATE INDEX IF NOT EXISTS idx_tb_calendar1 ON " + tb_calendar + " (category, reg_date);";
		sql += "CREATE INDEX IF NOT EXISTS idx_tb_calendar2 ON " + tb_calendar + " (year, month, day, ctype);";
		return sql;
	}

	/**
	 * Deletes every row but keeps the table and its indexes. The name is pasted into the SQL, so
	 * it must be a real table name. Returns true whether or not the delete worked.
	 */
	public boolean dropTable(String tb_name) {

		try {
			this.getWritableDatabase().execSQL("delete from " + tb_name + "; ");

		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}

		return true;
	}

	/**
	 * dropTable already catches its own errors, so this always returns true.
	 */
	public boolean dropAllTable() {
		try {

			dropTable(tb_calendar);

		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}

		return true;
	}

	/**
	 * Inserts every field except seq, which AUTOINCREMENT assigns, so e.getSeq() is ignored here.
	 */
	public boolean addData(CalendarItem e, Context con) {
		boolean result = false;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			try {
				db.execSQL("insert into tb_calendar(ctype, category, contents, reg_date, year, month, day, etc1, etc2, etc3)  " + "values(?,?,?,?,?,?,?,?,?,?)",
						new Object[] { e.getCtype(), e.getCategory(), e.getContents(), e.getReg_date(), e.getYear(), e.getMonth(), e.getDay(), e.getEtc1(), e.getEtc2(),
								e.getEtc3() });

				result = true;
			} catch (Exception ex) {
				Log.d("", String.valueOf(ex.getMessage()));
			}
		} catch (Exception ex) {
			// This catch is reached only when opening the database fails. The dialog is built on
			// con, so con must be a context that can show a window, such as an Activity.
			Log.e("", String.valueOf(ex.getMessage()));
			AlertDialog dialog = new AlertDialog.Builder(con).setTitle("Error").setMessage(ex.toString()).setNegativeButton("OK", null).show();
		}
		return result;
	}

	/**
	 * Overwrites all ten data columns of the row whose seq equals e.getSeq(). Returns true once
	 * the statement runs, even if no row has that seq.
	 */
	public boolean updateData(CalendarItem e) {
		boolean result = false;
		try {

			SQLiteDatabase db = this.getWritableDatabase();
			try {
				db.execSQL("update tb_calendar set ctype=?, category=?, contents=?, reg_date=?, year=?, month=?, day=?, etc1=?, etc2=?, etc3=? " + "where seq=? ",
						new Object[] { e.getCtype(), e.getCategory(), e.getContents(), e.getReg_date(), e.getYear(), e.getMonth(), e.getDay(), e.getEtc1(), e.getEtc2(),
								e.getEtc3(), e.getSeq() });

				result = true;

			} catch (Exception ex) {
				Log.d("", String.valueOf(ex.getMessage()));
			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
		return result;
	}

	/**
	 * Replaces what rows holds with that date's entries, oldest reg_date first. If reading fails
	 * partway, rows keeps only the items read before the error.
	 */
	public void getCalendarItems(ArrayList<CalendarItem> rows, int year, int month, int day) {

		try {

			rows.clear();

			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = null;
			try {
				// The order of the selected columns fixes the cursor indexes 0 to 10 read below,
				// so both must change together.
				cursor = db.rawQuery("select seq, ctype, category, contents, reg_date, year, month, day, etc1, etc2, etc3 "
						+ "from tb_calendar where year = " + year + " and month = " + month + " and day = " + day + " order by reg_date asc ",
						new String[] {});

				// On an empty result the cursor is already after the last row, so the loop never
				// runs and rows stays empty.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					CalendarItem item = new CalendarItem();
					item.setSeq(cursor.getInt(0));
					item.setCtype(cursor.getString(1));
					item.setCategory(cursor.getString(2));
					item.setContents(cursor.getString(3));
					item.setReg_date(cursor.getLong(4));
					item.setYear(cursor.getInt(5));
					item.setMonth(cursor.getInt(6));
					item.setDay(cursor.getInt(7));
					item.setEtc1(cursor.getString(8));
					item.setEtc2(cursor.getString(9));
					item.setEtc3(cursor.getString(10));

					rows.add(item);
					cursor.moveToNext();
				}
			} catch (Exception e) {

				Log.d("", String.valueOf(e.getMessage()));
			} finally {
				if (cursor != null)
					cursor.close();

			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
	}

	/**
	 * True means the delete statement ran, not that a row with that seq existed.
	 */
	public boolean delete(CalendarItem e) {
		boolean result = false;
		try {

			SQLiteDatabase db = this.getWritableDatabase();
			try {
				db.execSQL("delete from tb_calendar where seq = ?", new Object[] { e.getSeq() });

				result = true;

			} catch (Exception ex) {
				Log.d("", String.valueOf(ex.getMessage()));
			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
		return result;
	}
	

	/**
	 * True when at least one row for that date has ctype '1'. Any failure yields false.
	 */
	public boolean existReservation(int year, int month, int day) {
		boolean retval = false;
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = null;
			try {
				cursor = db.rawQuery("SELECT seq from tb_calendar where year=" + year + " and month =" + month + " and day =" + day + " and ctype='1' ", new String[] {});
				cursor.moveToFirst();
				retval = !cursor.isAfterLast();
			} catch (Exception e) {

				Log.d("", String.valueOf(e.getMessage()));
			} finally {
				if (cursor != null)
					cursor.close();
			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}

		return retval;
	}

	public boolean existDiary(int year, int month, int day) {
		boolean retval = false;
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = null;
			try {
				cursor = db.rawQuery("SELECT seq from tb_calendar where year=" + year + " and month =" + month + " and day =" + day + " and ctype='2' ", new String[] {});
				cursor.moveToFirst();
				retval = !cursor.isAfterLast();
			} catch (Exception e) {

				Log.d("", String.valueOf(e.getMessage()));
			} finally {
				if (cursor != null)
					cursor.close();
			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
		return retval;
	}

	/**
	 * True when a ctype '2' row has exactly this reg_date and category. category is bound as a
	 * parameter, while the long regdate is written into the SQL as digits.
	 */
	public boolean existCalendarDiaryItem(long regdate, String category) {
		boolean retval = false;
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = null;
			try {
				cursor = db.rawQuery("SELECT seq from tb_calendar where reg_date=" + regdate + " and category =? and ctype='2' ", new String[] { category });
				cursor.moveToFirst();
				retval = !cursor.isAfterLast();
			} catch (Exception e) {

				Log.d("", String.valueOf(e.getMessage()));
			} finally {
				if (cursor != null)
					cursor.close();
			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}

		return retval;
	}

	/**
	 * Returns only the first ctype '2' row with this exact reg_date and category. Returns null
	 * when nothing matches or the query fails.
	 */
	public CalendarItem getCalendarItems(long regdate, String category) {
		CalendarItem retval = null;
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = null;
			try {
				cursor = db.rawQuery("SELECT  seq, ctype, category, contents, reg_date, year, month, day, etc1, etc2, etc3  from tb_calendar where reg_date=" + regdate
						+ " and category =? and ctype='2' order by reg_date desc ", new String[] { category });
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					retval = new CalendarItem();
					retval.setSeq(cursor.getInt(0));
					retval.setCtype(cursor.getString(1));
					retval.setCategory(cursor.getString(2));
					retval.setContents(cursor.getString(3));
					retval.setReg_date(cursor.getLong(4));
					retval.setYear(cursor.getInt(5));
					retval.setMonth(cursor.getInt(6));
					retval.setDay(cursor.getInt(7));
					retval.setEtc1(cursor.getString(8));
					retval.setEtc2(cursor.getString(9));
					retval.setEtc3(cursor.getString(10));
				}
			} catch (Exception e) {

				Log.d("", String.valueOf(e.getMessage()));
			} finally {
				if (cursor != null)
					cursor.close();
			}
		} catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
		return retval;
	}
}
