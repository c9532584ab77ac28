package com.welrozo.wedding.android.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. Dates on the wire are digit strings that start with yyyyMMdd, mostly
 * yyyyMMddHHmmss in the device's time.
 */
public class UCSDate {

	/** Wire form, e.g. "20140503152030". */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
	/** Shown dates, e.g. "2014년 05월 03일". */
	public static final SimpleDateFormat dateFormatKorea = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA);
	/** Day key (birthday, D-day, once-a-day checks), e.g. "20140503". */
	public static final SimpleDateFormat dateFormatEvent = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
	/** Day separator in a chat, e.g. "2014년 5월 3일 토요일". */
	public static final SimpleDateFormat dateFormatChat1 = new SimpleDateFormat("yyyy년 M월 d일 EEEE", Locale.KOREA);
	/** Time of a chat message or memo, e.g. "오후 3:20". */
	public static final SimpleDateFormat dateFormatChat2 = new SimpleDateFormat("a h:mm", Locale.KOREA);

	private static final long MINUTE = 60L * 1000L;
	private static final long HOUR = 60L * MINUTE;
	private static final long DAY = 24L * HOUR;

	/** Now in the wire form yyyyMMddHHmmss. */
	public static String getDatestr() {
		synchronized (dateFormat) {
			return dateFormat.format(new Date(System.currentTimeMillis()));
		}
	}

	/** Today as yyyyMMdd. */
	public static String getToday() {
		synchronized (dateFormatEvent) {
			return dateFormatEvent.format(new Date(System.currentTimeMillis()));
		}
	}

	/**
	 * Reads a wire date. Only the digits count; 14 or more give the time too, 8 to 13 give the
	 * day (with hour/minute when present). Returns null when fewer than 8 digits are found.
	 */
	public static Date getStrDate(String str) {
		if (str == null)
			return null;
		StringBuilder digits = new StringBuilder();
		for (int i = 0; i < str.length() && digits.length() < 14; i++) {
			char ch = str.charAt(i);
			if (ch >= '0' && ch <= '9')
				digits.append(ch);
		}
		if (digits.length() < 8)
			return null;
		while (digits.length() < 14)
			digits.append('0');
		try {
			synchronized (dateFormat) {
				return dateFormat.parse(digits.toString());
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * How long ago a wire date was: "방금 전", "5분 전", "3시간 전", "2일 전", and from a week on
	 * the date "2014.05.03". An unreadable text is returned as it is ("" for null).
	 */
	public static String getPeriodStr(String str) {
		Date date = getStrDate(str);
		if (date == null)
			return str == null ? "" : str;

		long gap = System.currentTimeMillis() - date.getTime();
		if (gap < MINUTE)
			return "방금 전";
		if (gap < HOUR)
			return (gap / MINUTE) + "분 전";
		if (gap < DAY)
			return (gap / HOUR) + "시간 전";
		if (gap < 7 * DAY)
			return (gap / DAY) + "일 전";
		return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(date);
	}

	/**
	 * When an echo set off, as it reads before "출발하여": "오늘 오후 3시 20분에",
	 * "어제 오전 9시 5분에", or "5월 3일 오후 3시 20분에".
	 */
	public static String getPeriodEchoStr(Date date) {
		if (date == null)
			return "";
		java.util.Calendar start = java.util.Calendar.getInstance();
		start.setTime(date);
		java.util.Calendar today = java.util.Calendar.getInstance();

		String time = new SimpleDateFormat("a h시 m분", Locale.KOREA).format(date);
		if (sameDay(start, today))
			return "오늘 " + time + "에";
		java.util.Calendar yesterday = (java.util.Calendar) today.clone();
		yesterday.add(java.util.Calendar.DATE, -1);
		if (sameDay(start, yesterday))
			return "어제 " + time + "에";
		if (start.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR))
			return new SimpleDateFormat("M월 d일", Locale.KOREA).format(date) + " " + time + "에";
		return new SimpleDateFormat("yyyy년 M월 d일", Locale.KOREA).format(date) + " " + time + "에";
	}

	/**
	 * How long an echo has been on its way, as it reads before "동안": "2일 3시간 5분",
	 * "3시간", "5분"; under a minute "1분".
	 */
	public static String getPeriodStrEchoP(Date date) {
		if (date == null)
			return "";
		long gap = System.currentTimeMillis() - date.getTime();
		if (gap < MINUTE)
			return "1분";
		long days = gap / DAY;
		long hours = (gap % DAY) / HOUR;
		long minutes = (gap % HOUR) / MINUTE;

		StringBuilder sb = new StringBuilder();
		if (days > 0)
			sb.append(days).append("일");
		if (hours > 0) {
			if (sb.length() > 0)
				sb.append(' ');
			sb.append(hours).append("시간");
		}
		if (minutes > 0) {
			if (sb.length() > 0)
				sb.append(' ');
			sb.append(minutes).append("분");
		}
		return sb.toString();
	}

	private static boolean sameDay(java.util.Calendar a, java.util.Calendar b) {
		return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
				&& a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
	}
}
