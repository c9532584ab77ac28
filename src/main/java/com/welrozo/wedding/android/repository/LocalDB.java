/*
 * Lazily creates one ContentsDbHelper and one CalendarDbHelper in static fields and hands the same
 * instance to every caller.
 */
package com.welrozo.wedding.android.repository;

import android.content.Context;

/**
 * Holds one helper of each kind for the process, each on its own file.
 */
public class LocalDB {
    public static final String DB_NAME = "contents2.db";
    public static final String CALENDAR_DB_NAME = "calendar2.db";
    
	private static ContentsDbHelper contentsDbHelper;
	private static CalendarDbHelper calendarDbHelper;

	/**
	 * synchronized stops two threads from building two helpers. The helper keeps the first
	 * caller's context, and contexts passed later are not used.
	 */
	public synchronized static ContentsDbHelper getContactDbHelper(Context con) {
		if (contentsDbHelper == null) {
			contentsDbHelper = new ContentsDbHelper(con);
		}
		return contentsDbHelper;
	}
	public synchronized static CalendarDbHelper getCalendarDbHelper(Context con) {
		if (calendarDbHelper == null) {
			calendarDbHelper = new CalendarDbHelper(con);
		}
		return calendarDbHelper;
	}
	
}
