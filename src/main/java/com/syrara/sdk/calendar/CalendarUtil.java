package com.syrara.sdk.calendar;

import com.welrozo.wedding.android.utility.LunarCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Korean public holidays for the month grid.
 */
public class CalendarUtil {

	/** Solar holidays as month (1-12) and day: 신정, 삼일절, 어린이날, 현충일, 광복절, 개천절, 한글날, 성탄절. */
	static final int[][] SOLAR_HOLIDAYS = {
		{ 1, 1 }, { 3, 1 }, { 5, 5 }, { 6, 6 }, { 8, 15 }, { 10, 3 }, { 10, 9 }, { 12, 25 }
	};

	/**
	 * True for a Korean public holiday: the solar ones above and the lunar ones, 설날 (the last
	 * day of the lunar year, 1/1 and 1/2), 부처님오신날 (4/8) and 추석 (8/14 to 8/16), none of them
	 * in a leap month. month0 is 0-based as in Calendar.MONTH. Substitute holidays are not
	 * counted. Lunar holidays are known for the years LunarCalendar covers (1900-2100).
	 */
	public static boolean isHoliday(int year, int month0, int day) {
		int month = month0 + 1;
		for (int[] holiday : SOLAR_HOLIDAYS) {
			if (holiday[0] == month && holiday[1] == day)
				return true;
		}

		LunarCalendar lunar = new LunarCalendar();
		lunar.converRunar(year, month0, day);
		if (lunar.getLunarYearNum() == 0)
			return false;
		if (!lunar.isLeapMonth()) {
			int lm = lunar.getLunarMonthNum();
			int ld = lunar.getLunarDayNum();
			if (lm == 1 && (ld == 1 || ld == 2))
				return true;
			if (lm == 4 && ld == 8)
				return true;
			if (lm == 8 && ld >= 14 && ld <= 16)
				return true;
		}

		// 설날 eve: the next day is lunar 1/1.
		Calendar next = new GregorianCalendar(year, month0, day);
		next.add(Calendar.DATE, 1);
		lunar.converRunar(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DATE));
		return !lunar.isLeapMonth() && lunar.getLunarMonthNum() == 1 && lunar.getLunarDayNum() == 1;
	}
}
