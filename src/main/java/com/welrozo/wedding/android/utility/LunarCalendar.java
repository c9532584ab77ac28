package com.welrozo.wedding.android.utility;

/**
 * Solar (Gregorian) to lunar date conversion for the Korean lunar calendar, 1900-01-31 (lunar
 * 1900-01-01) to the end of lunar 2100 (2101-01-28).
 *
 * LUNAR_INFO holds one entry per lunar year from 1900, packed the usual way:
 * bits 0-3 the leap month (0 = none), bits 15 down to 4 whether months 1 to 12 have 30 days
 * (else 29), bit 16 whether the leap month has 30 days. The month lengths and leap months were
 * worked out astronomically: a month starts on the day (Korean time, UTC+9 since 1912) of the
 * new moon, and the leap month is the first month of a leap year without a principal solar
 * term. This is why a few months differ from the Chinese calendar (e.g. 2017 has leap month 5
 * here, month 6 in China).
 */
public class LunarCalendar {

	static final int BASE_YEAR = 1900;

	static final int[] LUNAR_INFO = {
		0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900-1909
		0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x0da95, 0x0b550, 0x056a0, 0x0ada2, 0x095d0, 0x04bb7, // 1910-1919
		0x049b0, 0x0a4b0, 0x0b4b5, 0x06a90, 0x0ad40, 0x0bb54, 0x02b60, 0x095b0, 0x05372, 0x04970, // 1920-1929
		0x06566, 0x0e4a0, 0x0ea50, 0x16a95, 0x05b50, 0x02b60, 0x18ae3, 0x092e0, 0x1c8d7, 0x0c950, // 1930-1939
		0x0d4a0, 0x1d8a6, 0x0b690, 0x056d0, 0x125b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0d557, // 1940-1949
		0x0b4a0, 0x0b550, 0x15555, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9b8, 0x06950, 0x06aa0, // 1950-1959
		0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05270, 0x07263, 0x0d950, 0x06b57, 0x056a0, // 1960-1969
		0x09ad0, 0x04dd5, 0x04ae0, 0x0a4e0, 0x0d4d4, 0x0d250, 0x0d598, 0x0b540, 0x0d6a0, 0x195a6, // 1970-1979
		0x095b0, 0x049b0, 0x0a9b4, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0b756, 0x02b60, 0x095b0, // 1980-1989
		0x04b75, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06d98, 0x05ad0, 0x02b60, 0x096e5, 0x092e0, // 1990-1999
		0x0c960, 0x0e954, 0x0d4a0, 0x0da50, 0x07552, 0x056c0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000-2009
		0x0a950, 0x0b4a0, 0x1b4a3, 0x0b550, 0x055d9, 0x04ba0, 0x0a5b0, 0x05575, 0x052b0, 0x0a950, // 2010-2019
		0x0b954, 0x06aa0, 0x0ad50, 0x06b52, 0x04b60, 0x0a6e6, 0x0a570, 0x05270, 0x06a65, 0x0d930, // 2020-2029
		0x05aa0, 0x0b6a3, 0x096d0, 0x04afb, 0x04ae0, 0x0a4d0, 0x1d0d6, 0x0d250, 0x0d520, 0x0dd45, // 2030-2039
		0x0b6a0, 0x096d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0b250, 0x1b255, 0x06d40, 0x0ada0, // 2040-2049
		0x18b63, 0x09570, 0x14978, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1aac4, 0x0ab60, // 2050-2059
		0x09370, 0x052e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0aad0, 0x095d4, // 2060-2069
		0x092d0, 0x0c9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070-2079
		0x0b2b3, 0x0a930, 0x07557, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054f4, 0x05260, // 2080-2089
		0x0e968, 0x0d530, 0x05aa0, 0x1aaa6, 0x096d0, 0x04ae0, 0x0aad4, 0x0a4d0, 0x0d260, 0x0f253, // 2090-2099
		0x0d520 // 2100
	};

	private int lunarYear;
	private int lunarMonth;
	private int lunarDay;
	private boolean leapMonth;

	/**
	 * Converts a solar date; read the result with getLunarYearNum, getLunarMonthNum and
	 * getLunarDayNum. month0 is 0-based as in Calendar.MONTH. A date outside the table gives 0 for
	 * all three.
	 */
	public void converRunar(int year, int month0, int day) {
		lunarYear = 0;
		lunarMonth = 0;
		lunarDay = 0;
		leapMonth = false;

		// Day 0 is 1900-01-31, lunar 1900-01-01.
		long offset = daysFromCivil(year, month0 + 1, day) - daysFromCivil(1900, 1, 31);
		if (offset < 0)
			return;

		int y = BASE_YEAR;
		while (y < BASE_YEAR + LUNAR_INFO.length) {
			int days = yearDays(y);
			if (offset < days)
				break;
			offset -= days;
			y++;
		}
		if (y >= BASE_YEAR + LUNAR_INFO.length)
			return;

		int leap = leapMonth(y);
		for (int m = 1; m <= 12; m++) {
			int days = monthDays(y, m);
			if (offset < days) {
				setResult(y, m, (int) offset + 1, false);
				return;
			}
			offset -= days;
			if (m == leap) {
				days = leapDays(y);
				if (offset < days) {
					setResult(y, m, (int) offset + 1, true);
					return;
				}
				offset -= days;
			}
		}
	}

	private void setResult(int year, int month, int day, boolean leap) {
		lunarYear = year;
		lunarMonth = month;
		lunarDay = day;
		leapMonth = leap;
	}

	public int getLunarYearNum() {
		return lunarYear;
	}

	/** 1-12; a leap month has the number of the month it follows (see isLeapMonth). */
	public int getLunarMonthNum() {
		return lunarMonth;
	}

	public int getLunarDayNum() {
		return lunarDay;
	}

	/** Whether the converted date is in a leap month (윤달). */
	public boolean isLeapMonth() {
		return leapMonth;
	}

	static int leapMonth(int year) {
		return LUNAR_INFO[year - BASE_YEAR] & 0xf;
	}

	static int leapDays(int year) {
		if (leapMonth(year) == 0)
			return 0;
		return (LUNAR_INFO[year - BASE_YEAR] & 0x10000) != 0 ? 30 : 29;
	}

	static int monthDays(int year, int month) {
		return (LUNAR_INFO[year - BASE_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
	}

	static int yearDays(int year) {
		int sum = 12 * 29;
		int info = LUNAR_INFO[year - BASE_YEAR];
		for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
			if ((info & bit) != 0)
				sum++;
		}
		return sum + leapDays(year);
	}

	/** Days since 1970-01-01 of a proleptic Gregorian date (month 1-12); no time zone involved. */
	static long daysFromCivil(int year, int month, int day) {
		long y = month <= 2 ? year - 1 : year;
		long era = (y >= 0 ? y : y - 399) / 400;
		long yoe = y - era * 400;
		long mp = (month + 9) % 12;
		long doy = (153 * mp + 2) / 5 + day - 1;
		long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
		return era * 146097 + doe - 719468;
	}
}
