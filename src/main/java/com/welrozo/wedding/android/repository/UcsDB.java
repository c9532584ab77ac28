/*
 * Holds one SQLite connection for the app and keeps four tables in it: recommendation markers,
 * diary categories, the detail rows under each category, and local contacts. A single
 * closed-notice value is kept in preferences through SharedObject instead. GetUCSDB creates the
 * one instance, opens the database file and makes sure each table exists, seeding categories and
 * details only on the run that creates their tables. The SQL methods then all share the FSqlDB
 * handle. Category amounts and CHECKED are derived from the category's detail rows: each detail
 * insert, edit, check toggle or delete calls updateCategory to re-sum them, and the two tables are
 * linked only by equal TITLE text. Almost every method catches its own exceptions, logging at most
 * the message, and reports results through return codes or default objects instead of throwing.
 */
package com.welrozo.wedding.android.repository;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.objects.DiaryCategory;
import com.welrozo.wedding.android.objects.DiaryDetails;
import com.welrozo.wedding.android.objects.LocalContactItem;

import java.util.ArrayList;

/**
 * Instances normally come from GetUCSDB, but the class has an implicit public constructor, so code
 * calling new UcsDB() directly gets an instance whose FSqlDB stays null until initLocalDB is
 * called on it.
 */
public class UcsDB {
	/**
	 * The one connection used by every SQL method. It is null before initLocalDB succeeds and
	 * after CloseDB. Most query methods use it without a null check and rely on their catch blocks
	 * when it is null.
	 */
	private SQLiteDatabase FSqlDB = null;
	/**
	 * Title given to the synthetic total row that both list readers put first. addDiaryCategory,
	 * updateDiaryCategory, addDiaryDetail and updateDiaryDetail return early for this value, so no
	 * stored row can look like that total.
	 */
	public static final String STR_TOTAL = "TOTAL";
	/**
	 * Cached instance handed out by GetUCSDB. It is set once and never reset here, so after
	 * CloseDB it still points at the same instance, whose connection is gone.
	 */
	private static UcsDB ucsDB_ = null;
	
	/**
	 * Only _ID is unique, so identical markers can be stored more than once. RECOMMED_MODE is the
	 * only NOT NULL column besides the key.
	 */
	final private String Q_CREATE_RECOMMEND = "CREATE TABLE IF NOT EXISTS T_RECOMMEND ( _ID  INTEGER PRIMARY KEY AUTOINCREMENT, SERVICE VARCHAR, CATEGORY VARCHAR, COMM_ID VARCHAR, CLASS VARCHAR, REFKEY VARCHAR, RECOMMED_MODE VARCHAR NOT NULL );";
	/**
	 * USER_ID has no unique constraint, so one id can appear in several rows.
	 * getLocaContactDataList reads this table with SELECT * and picks columns by position, so the
	 * column order written here must stay in step with that reader.
	 */
	final private String Q_CREATE_LOCAL_CONTACT = "CREATE TABLE IF NOT EXISTS T_LOCAL_CONTACT ( _id INTEGER PRIMARY KEY AUTOINCREMENT, USER_ID VARCHAR NOT NULL, USER_NAME VARCHAR NOT NULL  , IMG_URL VARCHAR, STATUS_MSG VARCHAR, BLOCKED INTEGER NOT NULL, REG_DATE INTEGER);";
	/**
	 * TITLE is the primary key, so two categories cannot share a title, and an insert or rename
	 * that reuses a title fails. updateCategory overwrites the four amount columns and CHECKED
	 * from the detail rows. STAFF_NUM and DDAY are set only by callers.
	 */
	final private String Q_CREATE_DIARY = "CREATE TABLE IF NOT EXISTS T_DIARY_CATEGORY ( " +
			" TITLE varchar NOT NULL PRIMARY KEY, " +
				  "STAFF_NUM varchar, " +
				  "GROOM_EXPECT DOUBLE, " +
				  "GROOM_REAL DOUBLE, " +
				  "BRIDE_EXPECT DOUBLE, " +
				  "BRIDE_REAL DOUBLE, " +
				  "CHECKED INTEGER, " +
				  "DDAY INTEGER);";
	/**
	 * Detail rows have no primary key. They belong to a category only by holding the same TITLE
	 * text, and nothing stops two rows from having the same TITLE and SUB_TITLE.
	 */
	final private String Q_CREATE_DIARY_DETAILS = "CREATE TABLE IF NOT EXISTS T_DIARY_DETAILS ( " +
			" TITLE varchar NOT NULL, " +
				  "SUB_TITLE varchar NOT NULL, " +
				  "GROOM_EXPECT DOUBLE, " +
				  "GROOM_REAL DOUBLE, " +
				  "BRIDE_EXPECT DOUBLE, " +
				  "BRIDE_REAL DOUBLE, " +
				  "CHECKED INTEGER); ";
	/**
	 * This index is not unique. Its column pair matches the WHERE TITLE=? and WHERE TITLE=? and
	 * SUB_TITLE=? lookups that the detail methods use.
	 */
	final private String Q_CREATE_DIARY_DETAILS_INDEX = "CREATE INDEX IF NOT EXISTS IDX_T_DIARY_DETAILS1 ON T_DIARY_DETAILS (TITLE, SUB_TITLE)";

	/**
	 * Creates the instance and opens its database on the first call only. Later calls ignore the
	 * context argument and return the cached instance, even if CloseDB has closed its connection
	 * since.
	 */
	public static UcsDB GetUCSDB(Context context) {
		if (ucsDB_ == null) {
			ucsDB_ = new UcsDB();
			// initLocalDB appends .db to this name, so the file opened is vocab_builder.db in the
			// app's private database directory.
			ucsDB_.initLocalDB("vocab_builder", context); 
			
		}
		
		return ucsDB_;
	}
	
	/**
	 * Reopens the named database from scratch and makes sure all four tables exist. It returns
	 * true in every case, even when opening threw and FSqlDB is still null; that failure shows up
	 * only when later methods fall into their catch blocks.
	 */
	public boolean initLocalDB(String dbName, Context context) {
		// Closing first means a call on an already open instance swaps in a fresh connection
		// instead of leaving the old handle open.
		if(FSqlDB != null)
		{
			CloseDB();
		}

		if (FSqlDB == null) {
			try {
				// CREATE_IF_NECESSARY makes the file on first run. Any exception is dropped here,
				// which leaves FSqlDB null and skips the table checks below.
				FSqlDB = context.openOrCreateDatabase(dbName + ".db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (Exception e) {
			}
		}
		
	
		// The order matters. The category table must exist and be seeded before the detail table,
		// because each seeded detail runs updateCategory, which updates the category row with the
		// same TITLE. Without that row the UPDATE would match nothing.
		if(FSqlDB != null) {

			checkTableIsCreated_T_RECOMMEND(FSqlDB);
			checkTableIsCreated_DIARY(FSqlDB);
			checkTableIsCreated_DIARY_DETAILS(FSqlDB);
			checkTableIsCreated_LOCAL_CONTACT(FSqlDB);

		}
		
		return true;
	}

	/**
	 * Returns true only when there was a connection to close, so a second call in a row returns
	 * false.
	 */
	public boolean CloseDB() {
		if (FSqlDB != null) {
			FSqlDB.close();
			FSqlDB = null;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Closes the connection through CloseDB. After this, methods that use FSqlDB fall into their
	 * catch blocks until initLocalDB runs again.
	 */
	public void deleteDB(String dbName) {
		CloseDB();
	}

	/**
	 * Performs the same existence check as the other three table checks, but without a
	 * transaction, so the CREATE runs on its own. The guards test FSqlDB while the queries use db;
	 * initLocalDB passes FSqlDB itself, so both name the same connection.
	 */
	private void checkTableIsCreated_LOCAL_CONTACT(SQLiteDatabase db) {
		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				// 테이블이 없으면 테이블을 만든다....
				try {
					// sqlite_master has one row per schema object, so count(*) filtered by name is
					// 1 when the table exists and 0 when it does not. The aggregate always returns
					// exactly one row.
					Cursor _cursor = db.query("sqlite_master", new String[] { "count(*)" }, "name=?",
							new String[] { "T_LOCAL_CONTACT" }, null, null, null);
					Integer _count = 0;

					_cursor.moveToFirst();

					// The loop keeps the value of the last row read; with the single count row it
					// simply reads that one value.
					while (!_cursor.isAfterLast()) {
						_count = _cursor.getInt(0);
						_cursor.moveToNext();
					}
					_cursor.close();

					
					if (_count == 0) {
						db.execSQL(Q_CREATE_LOCAL_CONTACT);
					}
					
				} catch (Exception e) {
	
				} finally {
	
				}
			}
		}
	}
	
	
	/**
	 * Runs the check and the CREATE inside one transaction. setTransactionSuccessful is reached
	 * only when the table was just created. If the table already exists, endTransaction closes a
	 * transaction that wrote nothing. If execSQL throws, the unmarked transaction is rolled back.
	 */
	private void checkTableIsCreated_T_RECOMMEND(SQLiteDatabase db) {
		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				FSqlDB.beginTransaction();	
				
				// 테이블이 없으면 테이블을 만든다....
				try {
					Cursor _cursor = db.query("sqlite_master", new String[] { "count(*)" }, "name=?",
							new String[] { "T_RECOMMEND" }, null, null, null);
					Integer _count = 0;

					_cursor.moveToFirst();

					while (!_cursor.isAfterLast()) {
						_count = _cursor.getInt(0);
						_cursor.moveToNext();
					}
					_cursor.close();

					
					if (_count == 0) {
						db.execSQL(Q_CREATE_RECOMMEND);
						
						FSqlDB.setTransactionSuccessful();						
					
					}
				} catch (Exception e) {
	
				} finally {
					// The finally block runs on every path, including exceptions, so the
					// transaction begun above is always ended.
					FSqlDB.endTransaction();	
				}
			}
		}
	}
	
	/**
	 * Seeds the default categories only on the run that creates the table. Categories the user
	 * later renamed or deleted are therefore not brought back on later launches.
	 */
	private void checkTableIsCreated_DIARY(SQLiteDatabase db) {
		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				FSqlDB.beginTransaction();	
				
				// 테이블이 없으면 테이블을 만든다....
				try {
					Cursor _cursor = db.query("sqlite_master", new String[] { "count(*)" }, "name=?",
							new String[] { "T_DIARY_CATEGORY" }, null, null, null);
					Integer _count = 0;

					_cursor.moveToFirst();

					while (!_cursor.isAfterLast()) {
						_count = _cursor.getInt(0);
						_cursor.moveToNext();
					}
					_cursor.close();

					
					if (_count == 0) {
						db.execSQL(Q_CREATE_DIARY);
						
						FSqlDB.setTransactionSuccessful();
						
						// Runs after the success mark but before endTransaction in the finally
						// block, so these inserts execute inside the transaction that is still
						// open.
						addDefaultCategory();
	
					}
					
					
					
				} catch (Exception e) {
	
				} finally {
					FSqlDB.endTransaction();	
				}
			}
	
		}
	}

	/**
	 * Creates the detail table and its index, then seeds the default detail rows. As with the
	 * category check, seeding happens only on the run that creates the table.
	 */
	private void checkTableIsCreated_DIARY_DETAILS(SQLiteDatabase db) {
		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				FSqlDB.beginTransaction();	
				
				// 테이블이 없으면 테이블을 만든다....
				try {
					Cursor _cursor = db.query("sqlite_master", new String[] { "count(*)" }, "name=?",
							new String[] { "T_DIARY_DETAILS" }, null, null, null);
					Integer _count = 0;

					_cursor.moveToFirst();

					while (!_cursor.isAfterLast()) {
						_count = _cursor.getInt(0);
						_cursor.moveToNext();
					}
					_cursor.close();

					if (_count == 0) {
						db.execSQL(Q_CREATE_DIARY_DETAILS);
						// The index is created in the same branch, so it is only attempted when
						// the table itself was just made.
						db.execSQL(Q_CREATE_DIARY_DETAILS_INDEX);
						
						FSqlDB.setTransactionSuccessful();
						
						// Each seeded row goes through addDiaryDetail, which calls updateCategory.
						// By the time this returns, every seeded category has its amounts and
						// CHECKED recomputed from its new detail rows.
						addDefaultDetails();

					}
					
					
				} catch (Exception e) {
	
				} finally {
					FSqlDB.endTransaction();	
				}
			}
		}
	
	}
	
	
	/**
	 * Keeps a single value: each call overwrites the previous one under ClosedNotify. After
	 * InsertClosedNotify(5) and then InsertClosedNotify(7), isClosedNotify reports true for 7 and
	 * false for 5. Returns false only if SharedObject throws.
	 */
	public boolean InsertClosedNotify(Context context, int notifyUniqKey) {
		try {
			SharedObject.setProperty_string(context, "ClosedNotify",String.valueOf(notifyUniqKey));	
			return true;
		}catch(Exception e) {
		
		}finally {

		}
		
		return false;	
	}
	
	public boolean isClosedNotify(Context context, int notifyUniqKey) {
		boolean isIn = false;

		try {
			// The value is stored as a string, and the default is "0" when nothing has been stored
			// yet. That means isClosedNotify(context, 0) is true before any InsertClosedNotify.
			// After InsertClosedNotify(context, 5), notifyUniqKey=5 gives true and notifyUniqKey=4 gives false.
			String closed = SharedObject.getProperty_string(context, "ClosedNotify", "0");
			if(closed.equals(String.valueOf(notifyUniqKey)))
			{
				isIn = true;
			}
		}catch(Exception e) {

		}

		// An exception from SharedObject leaves isIn at false, so an error reads as not closed.
		return isIn;			
	}

	/**
	 * Answers whether a marker exists with all six values equal. Any exception, including the
	 * NullPointerException when FSqlDB is null, returns true, so on failure callers see the marker
	 * as already present.
	 */
	public boolean getRecommendState(String service, String category, String comm_id, String class_, String refKey, String recommedded_mode) {
		boolean isIn = false;

		try {
			String sql = "SELECT REFKEY FROM T_RECOMMEND WHERE SERVICE=? and CATEGORY=? and COMM_ID=? and CLASS=? and REFKEY=? and RECOMMED_MODE=?;";
            
			Cursor cursor = FSqlDB.rawQuery(sql, new String[] { service, category, comm_id, class_, refKey, recommedded_mode });
	        cursor.moveToFirst();
	        // If the cursor is already past the last row right after moveToFirst, the result set
	        // was empty.
	        isIn = !cursor.isAfterLast();
	        cursor.close();
			
		}  catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));	
			isIn = true;
		}
		
		return isIn;
	}
	
	/**
	 * Plain insert with no existence check, so repeated calls store identical rows. Because
	 * getRecommendState only tests for presence, duplicates do not change its answer. A null
	 * recommedded_mode is bound as NULL, breaks the NOT NULL column, and the empty catch discards
	 * the error.
	 */
	public void addRecommedState(String service, String category, String comm_id, String class_, String refKey, String recommedded_mode) {
		try {
			
			String sql = "INSERT INTO T_RECOMMEND (SERVICE, CATEGORY, COMM_ID, CLASS, REFKEY , RECOMMED_MODE) "
					+ " VALUES (?, ?, ?, ?, ?, ?);";
			
			FSqlDB.execSQL(sql, new String[]
					{service, category, comm_id, class_, refKey, recommedded_mode });
		
		} catch (Exception e) {
			
		} finally {
			
		}
	}
	
	/**
	 * Removes every marker but keeps the table. Afterwards getRecommendState returns false for any
	 * input while the connection is open, and true if it is not.
	 */
	public void clearRECOMMENDTable() {
		try {
			String sql = "delete from T_RECOMMEND ;";
			
			FSqlDB.execSQL(sql);
			
		} catch (Exception e) {

		}
	}
	
	
	/**
	 * Three-way result: 1 when a category with exactly this title exists, 2 when it does not, and
	 * 0 when the query threw, for example because FSqlDB is null.
	 */
	public int existDiaryCategory(String title) {
		int state = 0;
		
		try {
			String sql = "SELECT TITLE FROM T_DIARY_CATEGORY WHERE TITLE=?;";
			
			Cursor cursor = FSqlDB.rawQuery(sql, new String[] { title });
	        cursor.moveToFirst();
	        if(!cursor.isAfterLast()) {
		        state = 1;
	        } else {
	        	state = 2;
	        }
	        cursor.close();
			
		}  catch (Exception e) {
			state = 0;
			Log.e("",String.valueOf(e.getMessage()));	
		}
		
		return state;
	}
	
	
	/**
	 * Inserts one category with all its fields. Inserting a title that already exists breaks the
	 * primary key, and the empty catch discards the error, so the caller gets no signal; callers
	 * that need to know can ask existDiaryCategory first.
	 */
	public void addDiaryCategory(DiaryCategory data) {
		try {
			// A null title throws at this equals call, and the catch discards it, so nothing is
			// inserted.
			if (data.getTITLE().equals(STR_TOTAL)) {
				return;
			}

				
			String sql = "INSERT INTO T_DIARY_CATEGORY (TITLE, STAFF_NUM, GROOM_EXPECT, GROOM_REAL, BRIDE_EXPECT, BRIDE_REAL, CHECKED, DDAY) "
						+ " VALUES (?, ?, ?, ?, ?, ?,?,?);";
			
			FSqlDB.execSQL(sql, new Object[]
							{data.getTITLE(), data.getSTAFF_NUM(), data.getGROOM_EXPECT(), data.getGROOM_REAL(), 
							 data.getBRIDE_EXPECT(), data.getBRIDE_REAL(), data.getCHECKED(), data.getDDAY() });
		
		} catch (Exception e) {
			

		} finally {
			
		}
	}

	/**
	 * Has two paths. If the title is unchanged, only STAFF_NUM and DDAY change; the amounts and
	 * CHECKED are left to updateCategory. If the title is new, the category row is renamed first,
	 * then every detail row with oldTitle is moved to the new title, so the TITLE link between the
	 * two tables holds.
	 */
	public void updateDiaryCategory(DiaryCategory data, String oldTitle) {
		try {
			if (data.getTITLE().equals(STR_TOTAL)) {
				return;
			}
			
			
			if (data.getTITLE().equals(oldTitle) ) {
				String sql = "update T_DIARY_CATEGORY set "+
							 "STAFF_NUM=?, DDAY=? " +
							 "WHERE TITLE=? ;";
				
				FSqlDB.execSQL(sql, new Object[]
								{data.getSTAFF_NUM(), data.getDDAY(),
								 data.getTITLE() });
			}
			else {
				// If the new title already belongs to another category, this UPDATE throws on the
				// primary key and the catch logs the message. The detail UPDATE below is then
				// never reached, so neither table changes.
				String sql = "update T_DIARY_CATEGORY set "+
							 "TITLE=?, STAFF_NUM=?, DDAY=? " +
							 "WHERE TITLE=? ;";
				
				FSqlDB.execSQL(sql, new Object[]
								{data.getTITLE(), data.getSTAFF_NUM(), data.getDDAY(),
								 oldTitle });
				
				sql = "UPDATE T_DIARY_DETAILS set " +
					  "TITLE=? "+
					  "WHERE TITLE=?; ";
							
				FSqlDB.execSQL(sql, new Object[]
								{data.getTITLE(), oldTitle });
				
			}
		} catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));
		} finally {
			
		}
	}
	

	/**
	 * Always returns a non-null DiaryCategory. If the title exists, it is filled from the row. If
	 * the row is missing or the query throws, the object built on the first line comes back with
	 * only constructor values, so callers cannot detect a missing row by checking for null.
	 */
	public DiaryCategory getCategroy(String title) {
		DiaryCategory data = new DiaryCategory();
		
		try {
			String sql = "SELECT TITLE, STAFF_NUM, GROOM_EXPECT, GROOM_REAL, BRIDE_EXPECT, BRIDE_REAL, CHECKED, DDAY " +
						 "FROM T_DIARY_CATEGORY where TITLE=?;";
            
			Cursor cursor = FSqlDB.rawQuery(sql, new String[] { title });
	        cursor.moveToFirst();
	        if (!cursor.isAfterLast()) {
		        data = new DiaryCategory();

		        // Column indexes follow the order of the SELECT list, not the table definition.
		        data.setTITLE(cursor.getString(0));
		        data.setSTAFF_NUM(cursor.getString(1));
		        data.setGROOM_EXPECT(cursor.getDouble(2));
		        data.setGROOM_REAL(cursor.getDouble(3));
		        data.setBRIDE_EXPECT(cursor.getDouble(4));
		        data.setBRIDE_REAL(cursor.getDouble(5));
		        data.setCHECKED(cursor.getInt(6));   
		        data.setDDAY(cursor.getLong(7));  
	        }
	        cursor.close();
	        
		} catch (Exception e) {
		}

		return data;
	}

	
	/**
	 * Recomputes a category's four amount columns and CHECKED from its detail rows. Example:
	 * details with GROOM_EXPECT 100 and 50, only one with CHECKED=1, give GROOM_EXPECT 150,
	 * DETAIL_COUNT 2 and count 1, so CHECKED becomes 0. Once both are checked it becomes 1.
	 */
	public void updateCategory(String title) {
		try {
			double GROOM_EXPECT=0;
			double GROOM_REAL=0;
			double BRIDE_EXPECT=0;
			double BRIDE_REAL=0;
			int DETAIL_COUNT = 0;

			// With a single title, GROUP BY TITLE yields one row when details exist and no row at
			// all when there are none. In that case the sums and DETAIL_COUNT keep their zero
			// starting values.
			String sql = "SELECT sum(GROOM_EXPECT), sum(GROOM_REAL), sum(BRIDE_EXPECT), sum(BRIDE_REAL), count(TITLE) " +
						 "FROM T_DIARY_DETAILS where TITLE=? " +
						 "Group by TITLE;";
            
			Cursor cursor = FSqlDB.rawQuery(sql, new String[] { title });
	        cursor.moveToFirst();
	        if (!cursor.isAfterLast()) {
	        	GROOM_EXPECT	= cursor.getDouble(0);
	        	GROOM_REAL		= cursor.getDouble(1);
	        	BRIDE_EXPECT	= cursor.getDouble(2);
	        	BRIDE_REAL		= cursor.getDouble(3);
	        	DETAIL_COUNT 	= cursor.getInt(4);
	        }
	        cursor.close();
	        
            
			// Counts only rows whose CHECKED is exactly 1; any other stored value counts as
			// unchecked.
			sql = "SELECT count(TITLE) FROM T_DIARY_DETAILS where TITLE=? and CHECKED=1;";
			cursor = FSqlDB.rawQuery(sql, new String[] { title });
	        cursor.moveToFirst();
	        int count = 0;
	        if (!cursor.isAfterLast()) {
	        	count = cursor.getInt(0);
	        }
	        cursor.close();
	        
	        boolean checked = false;
	        // A category with no details is never marked checked. Without this guard, 0 == 0 would
	        // mark an empty category as done.
	        if( DETAIL_COUNT != 0 ) {
	        	checked = ((DETAIL_COUNT == count) ? true : false);
	        	
	        }

			sql = "UPDATE T_DIARY_CATEGORY set " +
				  "GROOM_EXPECT=?, GROOM_REAL=?, BRIDE_EXPECT=?, BRIDE_REAL=?, CHECKED=? " +
				  "where TITLE=? ;";
						
			// checked is stored as 1 or 0. The UPDATE matches nothing when no category has this
			// title, so detail rows whose TITLE has no category row leave no trace here.
			FSqlDB.execSQL(sql, new Object[]
							{GROOM_EXPECT, GROOM_REAL, BRIDE_EXPECT, BRIDE_REAL, checked ? 1 : 0, title });


		} catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));
		}
	}

	
	/**
	 * Writes the same flag on the category and on every one of its detail rows, without calling
	 * updateCategory. For isChecked 0 or 1 with details present, the stored CHECKED equals what
	 * updateCategory would compute. With no details, a 1 written here stays until the next
	 * updateCategory for that title resets it to 0.
	 */
	public void updateDiaryCategoryChecked(String title, int isChecked) {
		try {
			
			String sql = "UPDATE T_DIARY_CATEGORY set " +
						 "CHECKED=? " +
						 "where TITLE=? ;";
			
			FSqlDB.execSQL(sql, new Object[]
							{isChecked, title });

			sql = "UPDATE T_DIARY_DETAILS set " +
				  "CHECKED=? " +
				  "where TITLE=? ;";
						
			FSqlDB.execSQL(sql, new Object[]
							{isChecked, title });

		} catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Sets the flag on every row with this title and subtitle pair, then recomputes the parent.
	 * The category becomes checked exactly when this change completes the set of checked details.
	 */
	public void updateDiaryDetailChecked(String title, String subTitle, int checked) {
		try {
			String sql = "UPDATE T_DIARY_DETAILS set " +
					  	 "CHECKED=? " +
					  	 "where TITLE=? and SUB_TITLE=? ;";
			
			FSqlDB.execSQL(sql, new Object[]
							{checked, title, subTitle });
										
			updateCategory(title);
		} catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));
		}
	}
	
	/**
	 * Deletes the details before the category, so once the category row is gone no detail row
	 * under that title remains.
	 */
	public void deleteDiaryCategrory(String title) {
		try {
			FSqlDB.execSQL("DELETE FROM T_DIARY_DETAILS WHERE TITLE=? ;", new Object[] { title });
			String sql = "DELETE FROM T_DIARY_CATEGORY WHERE TITLE=? ;";
			
			FSqlDB.execSQL(sql, new Object[] { title });
					
		} catch (Exception e) {
		}
	}		
	
	

	/**
	 * Appends to the caller's list without clearing it: first a total row titled STR_TOTAL, then
	 * one entry per category. The total sums only the four amount fields; its other fields keep
	 * the DiaryCategory defaults. Example: categories with GROOM_EXPECT 100 and 250 give a total
	 * GROOM_EXPECT of 350. If the query fails, the list still holds the total and any rows read so
	 * far.
	 */
	public void getDiaryCategoryItems(ArrayList<DiaryCategory> items) {
		try {
			// The first item accumulates the totals of all categories.
			DiaryCategory total = new DiaryCategory();
			total.setTITLE(STR_TOTAL);			
			// The total is added before it is filled. Because the loop updates this same object,
			// the list ends up showing the final sums.
			items.add(total);
						 
            
			// There is no ORDER BY, so categories come back in whatever order SQLite returns the
			// rows.
			String sql = "SELECT TITLE, STAFF_NUM, GROOM_EXPECT, GROOM_REAL, BRIDE_EXPECT, BRIDE_REAL, CHECKED, DDAY " +
						 "FROM T_DIARY_CATEGORY;";
			Cursor cursor = FSqlDB.rawQuery(sql, null);
	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) {
		        DiaryCategory _data = new DiaryCategory();

		        _data.setTITLE(cursor.getString(0));
		        _data.setSTAFF_NUM(cursor.getString(1));
		        _data.setGROOM_EXPECT(cursor.getDouble(2));
		        _data.setGROOM_REAL(cursor.getDouble(3));
		        _data.setBRIDE_EXPECT(cursor.getDouble(4));
		        _data.setBRIDE_REAL(cursor.getDouble(5));
		        _data.setCHECKED(cursor.getInt(6));   
		        _data.setDDAY(cursor.getLong(7));
		        
		        
		        items.add(_data);
		        
		        // Sums are taken from the values already copied into _data, so the total matches
		        // exactly what the list shows.
		        total.setGROOM_EXPECT(total.getGROOM_EXPECT()+_data.getGROOM_EXPECT());
		        total.setGROOM_REAL(total.getGROOM_REAL()+_data.getGROOM_REAL());
		        total.setBRIDE_EXPECT(total.getBRIDE_EXPECT()+_data.getBRIDE_EXPECT());
		        total.setBRIDE_REAL(total.getBRIDE_REAL()+_data.getBRIDE_REAL());

				cursor.moveToNext();
	        }
	        cursor.close();
	        
		} catch (Exception e) {
		}
	}

	
	/**
	 * Seeds thirty categories from one reused DiaryCategory. Only TITLE changes between calls, so
	 * every other field keeps its constructor value in each row. addDiaryCategory swallows its own
	 * errors, so a title that already exists is skipped and the rest are still inserted.
	 */
	private void addDefaultCategory() {
		try {
			DiaryCategory data = new DiaryCategory();
			// addDefaultDetails repeats these titles exactly, and its updateCategory calls only
			// find rows when the text matches character for character.
			data.setTITLE("상견례");
			addDiaryCategory(data);
			data.setTITLE("A타입(예식장 대관만진행)");
			addDiaryCategory(data);
			data.setTITLE("B타입(예식장 대관 + 본식만진행)");
			addDiaryCategory(data);
			data.setTITLE("C타입(예식장 대관 + 본식 + 패키지진행)");
			addDiaryCategory(data);
			data.setTITLE("A타입 또는 B타입 선택 + 스튜디오진행");
			addDiaryCategory(data);
			data.setTITLE("A타입 또는 B타입 선택 + 드레스진행");
			addDiaryCategory(data);
			data.setTITLE("A타입 또는 B타입 선택 + 메이크업/헤어");
			addDiaryCategory(data);
			data.setTITLE("스냅/DVD 찰영");
			addDiaryCategory(data);
			data.setTITLE("결혼식 진행비용/기타");
			addDiaryCategory(data);
			data.setTITLE("신혼여행");
			addDiaryCategory(data);
			data.setTITLE("예물");
			addDiaryCategory(data);
			data.setTITLE("예복(꾸밈비)");
			addDiaryCategory(data);
			data.setTITLE("한복/함");
			addDiaryCategory(data);
			data.setTITLE("예단");
			addDiaryCategory(data);
			data.setTITLE("폐백/이바지");
			addDiaryCategory(data);
			data.setTITLE("신혼집");
			addDiaryCategory(data);
			data.setTITLE("혼수 가구");
			addDiaryCategory(data);
			data.setTITLE("혼수 가전");
			addDiaryCategory(data);
			data.setTITLE("혼수 침구");
			addDiaryCategory(data);
			data.setTITLE("혼수 주방");
			addDiaryCategory(data);
			data.setTITLE("생활용품");
			addDiaryCategory(data);
			data.setTITLE("청첩장");
			addDiaryCategory(data);
			data.setTITLE("부케/부토니아/코사지");
			addDiaryCategory(data);
			data.setTITLE("피부관리/스킨케어");
			addDiaryCategory(data);
			data.setTITLE("결혼식 당일");
			addDiaryCategory(data);
			data.setTITLE("결혼식후");
			addDiaryCategory(data);
			data.setTITLE("신혼 가계부 체크할사항");
			addDiaryCategory(data);
			data.setTITLE("임신 준비물");
			addDiaryCategory(data);
			data.setTITLE("출산 준비물");
			addDiaryCategory(data);
			data.setTITLE("육아 준비물");
			addDiaryCategory(data);
		} catch (Exception e) {
		} finally {
        }
	}
	
	
	/**
	 * One DiaryDetails object is reused. TITLE stays set until the next setTITLE, so each run of
	 * setSUB_TITLE calls belongs to the last title set.
	 */
	private void addDefaultDetails() {
		try {
			// Fields other than TITLE and SUB_TITLE are never set, so every seeded detail stores
			// the DiaryDetails constructor values for the amounts and CHECKED.
			DiaryDetails data = new DiaryDetails();
			// Every TITLE used below is one of the thirty titles inserted by addDefaultCategory,
			// so each updateCategory call made by addDiaryDetail finds its category row.
			data.setTITLE("상견례");
			data.setSUB_TITLE("음식점 식대(신랑)");
			// Besides the INSERT, each addDiaryDetail call runs updateCategory's two SELECTs and
			// one UPDATE, so seeding costs about four statements per row. addDiaryDetail catches
			// its own errors, so a failing row does not stop the rows after it.
			addDiaryDetail(data);
			data.setSUB_TITLE("택일(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-일주일전 예약필수");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-참석 인원수");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-선호하시는 음식");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-음식점 위치");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-음식맛");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-음식점 분위기");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-간단 선물,교통비 준비");
			addDiaryDetail(data);

			data.setTITLE("A타입(예식장 대관만진행)");
			data.setSUB_TITLE("예식장 대관료(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("피로연 식대(인원수)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 생화장식,혼구용품(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("폐백실/의상 사용료(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 수모비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("특수 연출비(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-주차시설,주차시간");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-대중교통/셔틀버스/접근성");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예식시간,폐백시간");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-단독홀 인지 여부,다른 예식과의 시간텀");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-홀 크기,인테리어,좌석수");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-홀 음향,조명,스크린");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신부대기실 위치,분위기");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-로비/움직이는 동선");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-식전영상,포토테이블/이젤 위치");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-보증인원,식권준비(술,음료 포함여부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-음식맛/연회장 사용시간,혼주 식사자리 지정");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-시식 가능인원");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-추가비용,봉사료/부가세");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-필수옵션,무료 써비스");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예포,예도");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-현금결제/카드결제");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-환불규정,잔금지불 날짜");
			addDiaryDetail(data);

			// Many subtitles here repeat those of the previous group. They are separate rows
			// because every lookup and update keys on TITLE together with SUB_TITLE.
			data.setTITLE("B타입(예식장 대관 + 본식만진행)");
			data.setSUB_TITLE("예식장 대관료(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("피로연 식대(인원수)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 생화장식,혼구용품(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("폐백실/의상 사용료(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 수모비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("특수 연출비(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 본식 드레스,턱시도,메이크업,헤어 (공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 혼주 메이크업/헤어(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 본식 원판+스냅촬영(스냅은 선택사항)(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 본식 비디오촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 헬퍼비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-주차시설,주차시간");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-대중교통/셔틀버스/접근성");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예식시간,폐백시간");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-단독홀 인지 여부,다른 예식과의 시간텀");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-홀 크기,인테리어,좌석수");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-홀 음향,조명,스크린");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신부대기실 위치,분위기");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-로비/움직이는 동선");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-식전영상,포토테이블/이젤 위치");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-보증인원,식권준비(술,음료 포함여부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-음식맛/연회장 사용시간,혼주 식사자리 지정");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-시식 가능인원");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-추가비용,봉사료/부가세");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-필수옵션,무료 써비스");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예포,예도");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-현금결제/카드결제");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-환불규정,잔금지불 날짜");
			addDiaryDetail(data);
			
			// This group repeats most of the previous subtitles. Editing one of them under this
			// title leaves the copies under the other titles unchanged.
			data.setTITLE("C타입(예식장 대관 + 본식 + 패키지진행)");
			data.setSUB_TITLE("예식장 대관료(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("피로연 식대(인원수)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 생화장식,혼구용품(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("폐백실/의상 사용료(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 수모비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("특수 연출비(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 본식 드레스,턱시도,메이크업,헤어 (공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 혼주 메이크업/헤어(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 본식 원판+스냅촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("예식장 본식 비디오촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 헬퍼비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("협력 스튜디오 리허설 촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("협력 스튜디오 리허설 드레스(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("협력 스튜디오 리허설 메이크업/헤어(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("리허설 헬퍼비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("스튜디오 원본 CD구매(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("뮤직DVD(식전영상)(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-주차시설,주차시간");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-대중교통/셔틀버스/접근성");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예식시간,폐백시간");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-단독홀 인지 여부,다른 예식과의 시간텀");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-홀 크기,인테리어,좌석수");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-홀 음향,조명,스크린");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신부대기실 위치,분위기");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-로비/움직이는 동선");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-식전영상,포토테이블/이젤 위치");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-보증인원,식권준비(술,음료 포함여부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-음식맛/연회장 사용시간,혼주 식사자리 지정");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-시식 가능인원");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-추가비용,봉사료/부가세");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-필수옵션,무료 써비스");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예포,예도");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-현금결제/카드결제");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-환불규정,잔금지불 날짜");
			addDiaryDetail(data);
			
			data.setTITLE("A타입 또는 B타입 선택 + 스튜디오진행");
			data.setSUB_TITLE("스튜디오 리허설 촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("스튜디오 원본 CD구매(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("스튜디오 수정본 CD구매(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("뮤직DVD(식전영상)(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-패키지 구성 상세내용");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-스튜디오 액자/써비스 품목");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-앨범 페이지 추가비용");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-앨범 출고일");
			addDiaryDetail(data);
			
			
			
			data.setTITLE("A타입 또는 B타입 선택 + 드레스진행");
			data.setSUB_TITLE("본식 드레스,턱시도 (공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 헬퍼비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("스튜디오 리허설 드레스,턱시도(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("리허설 헬퍼비(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("드레스 투어 피팅비(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-드레스 투어,피팅 날짜");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-헬퍼이모 경력");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-드레스 추가비용");
			addDiaryDetail(data);
			
					
			data.setTITLE("A타입 또는 B타입 선택 + 메이크업/헤어");
			data.setSUB_TITLE("본식 메이크업/헤어(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("혼주 메이크업/헤어(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("리허설 메이크업/헤어(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 헤어피스비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 커트 비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-메이크업/헤어 테스트가능여부");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-원장급,부원장급,실장급");
			addDiaryDetail(data);
			
			
			data.setTITLE("스냅/DVD 찰영");
			data.setSUB_TITLE("본식 원판촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 스냅촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("본식 비디오촬영(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-스냅패키지 구성 상세내용");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-스냅 액자/써비스 품목");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-앨범 출고일");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-업체가 믿을수있는 업체인가");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-사진 인화장수");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-원본CD 보정본CD 무료 유무");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-촬영일 몇명 오는지");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-출장비 추가유무");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-어디에서 어디까지 촬영");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-추가 써비스는 어떤건지");
			addDiaryDetail(data);
			
		    
			data.setTITLE("결혼식 진행비용/기타");
			data.setSUB_TITLE("주례 사례비(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("사회자 사례비(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("축가 비용(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("연주 비용(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("포토테이블 비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("하객 답례품(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("친구 도우미 비용(각자)");
			addDiaryDetail(data);
			data.setSUB_TITLE("친구 뒷풀이 비용(각자)");
			addDiaryDetail(data);
			data.setSUB_TITLE("플라워샤워");
			addDiaryDetail(data);
			data.setSUB_TITLE("브라이덜 샤워(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("웨딩카 장식(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("버스 대절비(각자)");
			addDiaryDetail(data);
			data.setSUB_TITLE("건강검진비(각자)");
			addDiaryDetail(data);
			data.setSUB_TITLE("결혼주선 친구 사례비(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-축의금 받는사람");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-웨딩홀 써비스 되는 품목정리");
			addDiaryDetail(data);

			data.setTITLE("신혼여행");
			data.setSUB_TITLE("여행사 패키지 비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("여행 경비/팁(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("선물 구매 비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("여행 용품 구매 비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-여권(분실대비 복사본,여권용사진 2매)/비자(유효기간 6개월)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-항공권,필기도구(입국신고)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신용카드(비자,마스터카드)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-여행자 보험증서,예방주사");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-환전금액");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-국제운전 면허증");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-구급약(대일밴드,감기약,소화제,두통약,진통소염제,마데카솔)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-세면 용품(칫솔,치약,폼클린징,바디클린징,샴푸,린스)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-여행용가방,보조가방(선물),보조백(복대),비치백");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-여행사,호텔,대사관 연락처,일정표");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-화장품(기초세트,썬크림,마스크팩)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-핸드폰 충전기,베터리,이어폰,넷북,카메라,방수팩");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-썬글라스,미니돗자리,여행책,컵라면,커피,물티슈");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-수영복,속옷,여분옷,스타킹,양말,타올,신발,모자,머리끈");
			addDiaryDetail(data);
			
			
			data.setTITLE("예물");
			data.setSUB_TITLE("신부 예물비용(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 다이아몬드(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 예물 세트(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 순금 쌍가락지(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 시계(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 예물비용(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 다이아몬드(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 예물 반지(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 순금 (신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 시계(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("프로포즈 반지(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("양가 부모님 효도선물(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-다이아몬드 크기,등급,감정서 결정");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신부 세트 종류 결정");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-순금 시세");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-시계 브랜드");
			addDiaryDetail(data);

			data.setTITLE("예복(꾸밈비)");
			data.setSUB_TITLE("신부 정장(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 구두(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 가방(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 화장품(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 정장(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 와이셔츠(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 코트(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 구두(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신랑 벨트(신부)");
			addDiaryDetail(data);

			data.setTITLE("한복/함");
			data.setSUB_TITLE("신랑 한복 (신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("신부 한복(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("시어머님 한복(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("친정 어머님 한복(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("함포장(케리어) 비용(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("함값 비용(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신부-치마,저고리,배자,두루마기");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신랑-바지,저고리,배자,두루마기");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-원단,바느질");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-촬영용,폐백 한복,소품 대여");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-한복집 함포장 비용 확인");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-사주지,혼서지");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-함은 1~2주 전에 드리기");
			addDiaryDetail(data);
				
			
			data.setTITLE("예단");
			data.setSUB_TITLE("현금 예단(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("반상기 세트(예단 삼총사)(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("은수저 세트(예단 삼총사)(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("이불 세트(예단 삼총사)(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("애교 예단(찹쌀,팥주머니,귀이게,손거울)(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예단 삼총사 대신할 품목");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-예단은 1~2달 전에 드리기");
			addDiaryDetail(data);


			
			data.setTITLE("폐백/이바지");
			data.setSUB_TITLE("폐백 비용(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("이바지 음식/큰제사상 비용(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("답바지 음식(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-직접 먹어보고 결정");
			addDiaryDetail(data);


		
			
			data.setTITLE("신혼집");
			data.setSUB_TITLE("신혼집 구입&전세 비용(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("대출관련 부대비용(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("중개 수수료(신랑)");
			addDiaryDetail(data);
			data.setSUB_TITLE("이사 비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("인테리어 비용(공동)");
			addDiaryDetail(data);
			data.setSUB_TITLE("입주 도배/청소 비용(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-공인중계사 통해 계약");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-등기부 등본 확인");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-전입신고/확정일자");
			addDiaryDetail(data);
			
		
			data.setTITLE("혼수 가구");
			data.setSUB_TITLE("장롱(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("침대(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("매트리스(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("화장대(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("거울(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("소파(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("식탁(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("협탁(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("책상(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("책장(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("콘솔(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("거실장(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("장식장(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("스텐드(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("TV 테이블(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("서랍장(신부)");
			addDiaryDetail(data);
			
			
			data.setTITLE("혼수 가전");
			data.setSUB_TITLE("TV(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("홈씨어터(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("오디오(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("컴퓨터(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("카메라(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("에어컨(선물)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("선풍기(선물)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("냉장고(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("김치냉장고(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("식기 세척기(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("가스오븐렌지(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("전지 밥솥(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("정수기(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("믹스기(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("토스트(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("전기포트(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("커피메이커(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("헤어드라이기(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("청소기(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("화장실 비데(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("다리미(신부)"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("세탁기(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("가습기(신부)"); 
			addDiaryDetail(data);
			
			data.setTITLE("혼수 침구");
			data.setSUB_TITLE("침대 커버 세트(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("겨울용 이불(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("여름용 이불(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("손님용 이불(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("베게(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("커튼(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("쿠션(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("방석(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("카페트(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("발매트(신부)");
			addDiaryDetail(data);
			
			
			data.setTITLE("혼수 주방");
			data.setSUB_TITLE("냄비 세트(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("냄비받침");
			addDiaryDetail(data);
			data.setSUB_TITLE("집게");
			addDiaryDetail(data);
			data.setSUB_TITLE("뚝배기(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("후라이펜 세트(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("그릇,접시 세트(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("수저/포크 세트(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("쟁반 세트(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("티스푼/티포크");
			addDiaryDetail(data);
			data.setSUB_TITLE("찻잔");
			addDiaryDetail(data);
			data.setSUB_TITLE("쌀통(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("밥상(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("교자상");
			addDiaryDetail(data); 
			data.setSUB_TITLE("도마/칼세트/가위(시어머니)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("조리기구 세트(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("샐러드 볼");
			addDiaryDetail(data); 
			data.setSUB_TITLE("절구통(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("양념통/조미료(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("반찬통/김치통 세트(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("주전자(신부)"); 
			addDiaryDetail(data); 
			data.setSUB_TITLE("오프너");
			addDiaryDetail(data); 
			data.setSUB_TITLE("컵(맥주,소주,머그,커피) 세트(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("앞치마/주방장갑/행주(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("은박지/비닐팩/일회용장갑");
			addDiaryDetail(data); 
			data.setSUB_TITLE("수세미,세제(신부)");
			addDiaryDetail(data); 
			data.setSUB_TITLE("간장");
			addDiaryDetail(data); 
			data.setSUB_TITLE("된장");
			addDiaryDetail(data); 
			data.setSUB_TITLE("고추장");
			addDiaryDetail(data); 
			data.setSUB_TITLE("쌈장");
			addDiaryDetail(data); 
			data.setSUB_TITLE("고춧가루");
			addDiaryDetail(data); 
			data.setSUB_TITLE("참기름");
			addDiaryDetail(data); 
			data.setSUB_TITLE("들기름");
			addDiaryDetail(data); 
			data.setSUB_TITLE("참깨");
			addDiaryDetail(data); 
			data.setSUB_TITLE("설탕");
			addDiaryDetail(data); 
			data.setSUB_TITLE("물엿");
			addDiaryDetail(data); 
			data.setSUB_TITLE("식초");
			addDiaryDetail(data); 
			data.setSUB_TITLE("다시다");
			addDiaryDetail(data); 
			data.setSUB_TITLE("마른멸치");
			addDiaryDetail(data); 
			data.setSUB_TITLE("다미마");
			addDiaryDetail(data); 
			data.setSUB_TITLE("대파");
			addDiaryDetail(data); 
			data.setSUB_TITLE("마늘");
			addDiaryDetail(data); 
			data.setSUB_TITLE("양파");
			addDiaryDetail(data); 

			
			data.setTITLE("생활용품");
			data.setSUB_TITLE("빨래 바구니(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("빨래 건조대(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("세탁,세제 용품(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("다리미판(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("옷걸이(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("욕실 용품(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("샴푸,린스");
			addDiaryDetail(data);  
			data.setSUB_TITLE("바디워시");
			addDiaryDetail(data);  
			data.setSUB_TITLE("락스");
			addDiaryDetail(data);  
			data.setSUB_TITLE("클랜징폼");
			addDiaryDetail(data);  
			data.setSUB_TITLE("오일");
			addDiaryDetail(data);
			data.setSUB_TITLE("비누");
			addDiaryDetail(data);
			data.setSUB_TITLE("빨래비누");
			addDiaryDetail(data);  
			data.setSUB_TITLE("칫솔");
			addDiaryDetail(data);  
			data.setSUB_TITLE("치약");
			addDiaryDetail(data);
			data.setSUB_TITLE("수건(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("슬리퍼(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("화분(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("휴지,휴지통(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("청소용품(신부)");
			addDiaryDetail(data);
			data.setSUB_TITLE("구급상자(신부)"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("공구상자(신부)"); 
			addDiaryDetail(data);
			
			
			data.setTITLE("청첩장");
			data.setSUB_TITLE("종이 청첩장(공동)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("모바일 청첩장(공동)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("동영상 청첩장(공동)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-인원보다 여유있게 준비");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-2~3주전 발송");
			addDiaryDetail(data);				

			data.setTITLE("부케/부토니아/코사지");
			data.setSUB_TITLE("부케 비용(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("부토니아 비용(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("코사지 비용(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-드레스랑 어울리게 선택");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-부케 받을 친구 선정");
			addDiaryDetail(data);  

			
			data.setTITLE("피부관리/스킨케어");
			data.setSUB_TITLE("신부 관리(신부)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("신랑 관리(신랑)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("성형 비용(각자)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("다이어트 비용(각자)");
			addDiaryDetail(data);  
			
			data.setTITLE("결혼식 당일");
			data.setSUB_TITLE("체크-주례");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-사회자");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-사진사(원판/스냅)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-비디오 촬영기사");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-연주(피아노/MR)");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-축가");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-화동");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-축의금 접수자");
			addDiaryDetail(data);
			data.setSUB_TITLE("체크-신부 들러리");
			addDiaryDetail(data); 
			data.setSUB_TITLE("체크-신랑,신부 예복");
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-부케 받을 사람");
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-사진 찍는 친구"); 
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-운전자(예식장/공항)"); 
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-드레스 도우미"); 
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-폐백 도우미"); 
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-신부 도우미(가방/현금관리)"); 
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-대여물품 반환담당"); 
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-피로연 관리자");  
			addDiaryDetail(data);     
			data.setSUB_TITLE("체크-뒤풀이 담당친구");
			addDiaryDetail(data);     
				
			
			
			data.setTITLE("결혼식후");
			data.setSUB_TITLE("체크-친정/시댁 방문");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-주위분들 인사 연락 드리기");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-혼인신고");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-신용카드,각종 고지서 주소변경");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-양가 가족 연락처/기념일 적기");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-빠뜨린 살림살이 구입");
			addDiaryDetail(data);  
			data.setSUB_TITLE("체크-집들이 계획");
			addDiaryDetail(data);  

			data.setTITLE("신혼 가계부 체크할사항");
			data.setSUB_TITLE("신랑수입-급여/상여급/휴가비");
			addDiaryDetail(data);  
			data.setSUB_TITLE("신부수입-급여/상여금/휴가비");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-청약저축");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-적금");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-모든 보험료");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-기름값");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-교통비");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-통신비");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-용돈/점심값");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-부모님 용돈");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-대출이자/월세");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-관리비");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-전기세");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-TV/인터넷");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-도시가스비");
			addDiaryDetail(data);  
			data.setSUB_TITLE("기본지출-식대");
			addDiaryDetail(data);  
			
			
			data.setTITLE("임신 준비물");
			data.setSUB_TITLE("엽산제,철분제"); 
			addDiaryDetail(data);  
			data.setSUB_TITLE("튼살크림");
			addDiaryDetail(data);  
			data.setSUB_TITLE("임산부용 나시");
			addDiaryDetail(data);  
			data.setSUB_TITLE("임산부용 내복");
			addDiaryDetail(data);  
			data.setSUB_TITLE("임산부 바지");
			addDiaryDetail(data);  
			data.setSUB_TITLE("임산부 팬티"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("수유브라"); 
			addDiaryDetail(data);  
			data.setSUB_TITLE("플랫슈즈"); 
			addDiaryDetail(data);  

			// Some subtitles here also appear under the previous title. With different TITLE
			// values they are distinct rows and do not collide.
			data.setTITLE("출산 준비물");
			data.setSUB_TITLE("임산부 내복"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("임산부 속옷"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("임산부 수면양말"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("임산부 바지"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("임산부 세면도구"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("임산부 튼살크림"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 속싸개,겉싸개,손싸개,모자,양말"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 베넷저고리"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("아기내복"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("가제수건"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("물티슈"); 
			addDiaryDetail(data);

			// This is the last group. When it finishes, the method returns and
			// checkTableIsCreated_DIARY_DETAILS ends its transaction in its finally block.
			data.setTITLE("육아 준비물");
			data.setSUB_TITLE("기저귀 가방"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("분유"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("분유포트"); 
			addDiaryDetail(data); 
			data.setSUB_TITLE("젖병");
			addDiaryDetail(data); 
			data.setSUB_TITLE("젖병소독기");
			addDiaryDetail(data);
			data.setSUB_TITLE("젖병세정제,브러쉬,집게,건조대");
			addDiaryDetail(data); 
			data.setSUB_TITLE("공갈 젖꼭지");
			addDiaryDetail(data);
			data.setSUB_TITLE("유축기");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기세제"); 
			addDiaryDetail(data);
			data.setSUB_TITLE("욕조 크리너");
			addDiaryDetail(data);
			data.setSUB_TITLE("모빌");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기침대");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 침구류");
			addDiaryDetail(data);
			data.setSUB_TITLE("좁쌀베게,짱구베게");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 방수요");
			addDiaryDetail(data);
			data.setSUB_TITLE("전자파 차단 담요");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 로션");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 체온계");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 손톱깎기");
			addDiaryDetail(data);
			data.setSUB_TITLE("아기 칫솔");
			addDiaryDetail(data);
			data.setSUB_TITLE("신생아 면봉");
			addDiaryDetail(data);
			data.setSUB_TITLE("유모차");
			addDiaryDetail(data);
			data.setSUB_TITLE("보행기");
			addDiaryDetail(data);
			data.setSUB_TITLE("카시트"); 
			addDiaryDetail(data);

		} catch (Exception e) {
		} finally {
        }
	}

	/**
	 * Returns the same three-way code as existDiaryCategory, keyed on the title and subtitle pair:
	 * 1 found, 2 absent, 0 on error. Because the pair is not unique, 1 means at least one matching
	 * row.
	 */
	public int existDiaryDetails(String title, String subTitle) {
		int state = 0;
		
		try {
			String sql = "SELECT TITLE FROM T_DIARY_DETAILS WHERE TITLE=? and SUB_TITLE=?;";
			Cursor cursor = FSqlDB.rawQuery(sql, new String[] { title, subTitle });
	        cursor.moveToFirst();
	        if(!cursor.isAfterLast()) {
		        state = 1;
	        } else {
	        	state = 2;
	        }
	        cursor.close();
			
		}  catch (Exception e) {
			state = 0;
			Log.e("",String.valueOf(e.getMessage()));	
		}
		
		return state;
	}	
	
	
	/**
	 * Inserts one detail, then refreshes its category's totals through updateCategory. Duplicate
	 * title and subtitle pairs are accepted. A null SUB_TITLE throws at the STR_TOTAL test, and
	 * the catch logs it.
	 */
	public void addDiaryDetail(DiaryDetails data) {
		try {
			if (data.getSUB_TITLE().equals(STR_TOTAL)) {
				return;
			}
			
			
			String sql = "INSERT INTO T_DIARY_DETAILS (TITLE, SUB_TITLE, GROOM_EXPECT, GROOM_REAL, BRIDE_EXPECT, BRIDE_REAL, CHECKED) "
						+ " VALUES (?, ?, ?, ?, ?, ?, ?);";
			
			FSqlDB.execSQL(sql, new Object[]
							{data.getTITLE(), data.getSUB_TITLE(), data.getGROOM_EXPECT(), data.getGROOM_REAL(), 
							 data.getBRIDE_EXPECT(), data.getBRIDE_REAL(), data.getCHECKED()});
			// Reached only if the insert did not throw, so a failed insert leaves the category
			// unchanged.
			updateCategory(data.getTITLE());
		} catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));
		} finally {
			
		}
	}	
	
	
	/**
	 * Edits the detail identified by data's TITLE and oldData's SUB_TITLE. oldData's TITLE is
	 * never read, so a detail cannot be moved to another category here. Both branches write all
	 * four amounts and CHECKED.
	 */
	public void updateDiaryDetail(DiaryDetails data, DiaryDetails oldData) {
		try {
			if (data.getSUB_TITLE().equals(STR_TOTAL)) {
				return;
			}
			
			// Example: if data and oldData both carry SUB_TITLE X under TITLE T, this branch
			// updates rows with TITLE=T and SUB_TITLE=X. If data carries Y instead, the other
			// branch matches X and rewrites it to Y.
			if ( data.getSUB_TITLE().equals(oldData.getSUB_TITLE())) {
				String sql = "UPDATE T_DIARY_DETAILS set " +
						  	 "GROOM_EXPECT=?, GROOM_REAL=?, BRIDE_EXPECT=?, BRIDE_REAL=?, CHECKED=?"+
						  	 " WHERE TITLE=? and SUB_TITLE=?; ";
				FSqlDB.execSQL(sql, new Object[]
								{data.getGROOM_EXPECT(), data.getGROOM_REAL(),
								data.getBRIDE_EXPECT(), data.getBRIDE_REAL(), data.getCHECKED(),
								data.getTITLE(), data.getSUB_TITLE() });
				
			}
			else {
				String sql = "UPDATE T_DIARY_DETAILS set " +
						  	 "SUB_TITLE=?, GROOM_EXPECT=?, GROOM_REAL=?, BRIDE_EXPECT=?, BRIDE_REAL=?, CHECKED=?"+
						  	 " WHERE TITLE=? and SUB_TITLE=?; ";
				FSqlDB.execSQL(sql, new Object[]
								{data.getSUB_TITLE(),
								 data.getGROOM_EXPECT(), data.getGROOM_REAL(),
								 data.getBRIDE_EXPECT(), data.getBRIDE_REAL(), data.getCHECKED(),
								 data.getTITLE(), oldData.getSUB_TITLE() });
			}
			
			// Recomputes the parent after either branch, since the amounts or CHECKED may have
			// changed.
			updateCategory(data.getTITLE());
		} catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));
		} finally {
			
		}
	}	
	
	/**
	 * Removes every row with this pair, then re-sums the parent. Removing the last unchecked
	 * detail can turn the category checked. Removing the last detail resets its amounts to zero
	 * and CHECKED to 0.
	 */
	public void deleteDiaryDetails(String title, String subTitle) {
		try {
			String sql = "DELETE FROM T_DIARY_DETAILS WHERE TITLE=? and SUB_TITLE=? ;";
			FSqlDB.execSQL(sql, new Object[] { title, subTitle });
			updateCategory(title);
		} catch (Exception e) {
		} finally {
        }
		
	}
	
	
	
	/**
	 * Works like getDiaryCategoryItems for one category: it appends without clearing, puts a total
	 * row first with TITLE and SUB_TITLE both set to STR_TOTAL, and sums only the four amounts.
	 * addDiaryDetail and updateDiaryDetail refuse that subtitle, so the total cannot be confused
	 * with a stored row.
	 */
	public void getDiaryDetailsItems(ArrayList<DiaryDetails> items, String title) {
		try {
			// The first item accumulates the totals of all details of the category.
			DiaryDetails total = new DiaryDetails();
			total.setTITLE(STR_TOTAL);
			total.setSUB_TITLE(STR_TOTAL);
			items.add(total);
            
			String sql = "SELECT TITLE, SUB_TITLE, GROOM_EXPECT, GROOM_REAL, BRIDE_EXPECT, BRIDE_REAL, CHECKED "+
						 "FROM T_DIARY_DETAILS where TITLE=?;";
			// There is no ORDER BY, so details come back in whatever order SQLite returns them.
			Cursor cursor = FSqlDB.rawQuery(sql,  new String[] { title });
			cursor.moveToFirst();
	        while (!cursor.isAfterLast()) {
	        	DiaryDetails data = new DiaryDetails();

		        data.setTITLE(cursor.getString(0));
		        data.setSUB_TITLE(cursor.getString(1));
		        data.setGROOM_EXPECT(cursor.getDouble(2));
		        data.setGROOM_REAL(cursor.getDouble(3));
		        data.setBRIDE_EXPECT(cursor.getDouble(4));
		        data.setBRIDE_REAL(cursor.getDouble(5));
		        data.setCHECKED(cursor.getInt(6));   
		        
		        items.add(data);
		        
		        total.setGROOM_EXPECT(total.getGROOM_EXPECT()+data.getGROOM_EXPECT());
		        total.setGROOM_REAL(total.getGROOM_REAL()+data.getGROOM_REAL());
		        total.setBRIDE_EXPECT(total.getBRIDE_EXPECT()+data.getBRIDE_EXPECT());
		        total.setBRIDE_REAL(total.getBRIDE_REAL()+data.getBRIDE_REAL());
	        	
			    cursor.moveToNext();
	        }
	        cursor.close();
	        
		} catch (Exception e) {
		}
	}
	
	
	/**
	 * Deletes all contacts. The flag starts true and only the catch clears it, so a missing or
	 * closed connection also returns true even though nothing was deleted.
	 */
	public boolean clearLocalContact()
	{
		boolean isSucess = true;

		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				try {
					String sql = "delete from T_LOCAL_CONTACT";
					FSqlDB.execSQL(sql);

				} catch (Exception e) {
					isSucess = false;

				} finally {
					
				}
			}

		}		
		
		return isSucess;
	}
	
	
    /**
     * Adds one contact without checking for an existing USER_ID, so calling it twice stores two
     * rows. A null USER_ID or USER_NAME breaks a NOT NULL column, and the method returns false. A
     * missing or closed connection returns true without inserting.
     */
    public boolean insertLocalContact(String USER_ID, String USER_NAME, String IMG_URL, String STATUS_MSG, int BLOCKED, long REG_DATE) {
		boolean isSucess = true;

		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				try {
					String sql = "INSERT INTO T_LOCAL_CONTACT (USER_ID, USER_NAME , IMG_URL, STATUS_MSG, BLOCKED, REG_DATE) " + " VALUES (?,?,?,?,?,?);";
					FSqlDB.execSQL(sql, new Object[] {USER_ID, USER_NAME, IMG_URL, STATUS_MSG, BLOCKED, REG_DATE });

				} catch (Exception e) {
					isSucess = false;

				} finally {
		        }
			}

		}
		
		return isSucess;    	
    }

    /**
     * Deletes every row with this USER_ID, so duplicates left by insertLocalContact are removed
     * together. Deleting an id that is not present still returns true.
     */
    public boolean deleteLocalContact(String USER_ID) {
		boolean isSucess = true;

		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				try {
					String sql = "delete from T_LOCAL_CONTACT where USER_ID=?";
					FSqlDB.execSQL(sql, new Object[] { USER_ID });

				} catch (Exception e) {
					isSucess = false;

				} finally {
		        }
			}

		}
		
		return isSucess;    	
    }
	
    /**
     * Returns the same three-way code as the diary checks: 1 present, 2 absent, 0 on error. Unlike
     * the other contact methods it does not test FSqlDB first, so a missing connection yields 0
     * through the catch.
     */
    public int existLocaContactData(String USER_ID) {
    	int ret = 0;
    	try {
    		String sql = "SELECT USER_ID FROM T_LOCAL_CONTACT WHERE USER_ID=?;";
    		Cursor cursor = FSqlDB.rawQuery(sql, new String[] { USER_ID });
			cursor.moveToFirst();
			if(!cursor.isAfterLast()) {
				ret = 1;
			} else {
				ret = 2;
			}
			cursor.close();
    	}catch(Exception e){
    		ret = 0;
    		Log.e("",String.valueOf(e.getMessage()));    	
    	}
    	
    	return ret;
    }
	
	
	/**
	 * Unlike the diary readers, this clears the list first, so on success it holds exactly the
	 * stored contacts sorted by USER_NAME. With no open connection the list is left as it was and
	 * true is returned.
	 */
	public boolean getLocaContactDataList(ArrayList<LocalContactItem> items) { 
		boolean isSucess = true;

		if (FSqlDB != null) {
			if (FSqlDB.isOpen()) {
				try {
					// The list is cleared before the query, so a failed query returns false with
					// an empty list.
					items.clear();
					
					// SELECT * returns columns in table order. Index 0 is the _id key, which is
					// skipped, and indexes 1 through 6 follow the CREATE statement.
					String sql = "SELECT * FROM T_LOCAL_CONTACT order by USER_NAME;";
					Cursor cursor = FSqlDB.rawQuery(sql, null);
					// The inner finally closes the cursor even when reading a row throws. The
					// outer catch then turns that into false, and the list keeps the rows read
					// before the error.
					try {
						cursor.moveToFirst();
						
				        while (!cursor.isAfterLast()) {
				        	LocalContactItem item = new LocalContactItem();
				        	
				        	item.USER_ID 	 = cursor.getString(1);
				        	item.USER_NAME 	 = cursor.getString(2);
				        	item.IMG_URL 	 = cursor.getString(3);
				        	item.STATUS_MSG  = cursor.getString(4);
				        	item.BLOCKED     = cursor.getInt(5);  
				        	item.REG_DATE    = cursor.getLong(6); 
				        	
				        	items.add(item);
				        	
						    cursor.moveToNext();
				        }
					} finally {
						cursor.close();
					}
					
				} catch (Exception e) {
					isSucess = false;

				} finally {
					
				}
			}
		}
		
		return isSucess;		
	}	
	
}
