package com.syrara.sdk.calendar;

/**
 * One calendar entry (a row of tb_calendar), or the "손 없는 날" marker the calendar screen
 * shows for a lunar date.
 *
 * ctype "1" is a memo, "2" an entry made from a wedding-diary category. month is 0-based
 * (Calendar.MONTH); reg_date is the entry's time in milliseconds.
 */
public class CalendarItem {

	private int seq;
	private String ctype;
	private String category;
	private String contents;
	private long reg_date;
	private int year;
	private int month;
	private int day;
	private String etc1;
	private String etc2;
	private String etc3;

	/** Lunar date of a lucky-day marker. */
	private int chinaYear;
	private int chinaMonth;
	private int chinaDay;
	/** True only for the "손 없는 날" marker, which is never stored. */
	private boolean LyckyDay;

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getCtype() {
		return ctype;
	}

	public void setCtype(String ctype) {
		this.ctype = ctype;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public long getReg_date() {
		return reg_date;
	}

	public void setReg_date(long reg_date) {
		this.reg_date = reg_date;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public String getEtc1() {
		return etc1;
	}

	public void setEtc1(String etc1) {
		this.etc1 = etc1;
	}

	public String getEtc2() {
		return etc2;
	}

	public void setEtc2(String etc2) {
		this.etc2 = etc2;
	}

	public String getEtc3() {
		return etc3;
	}

	public void setEtc3(String etc3) {
		this.etc3 = etc3;
	}

	public int getChinaYear() {
		return chinaYear;
	}

	public void setChinaYear(int chinaYear) {
		this.chinaYear = chinaYear;
	}

	public int getChinaMonth() {
		return chinaMonth;
	}

	public void setChinaMonth(int chinaMonth) {
		this.chinaMonth = chinaMonth;
	}

	public int getChinaDay() {
		return chinaDay;
	}

	public void setChinaDay(int chinaDay) {
		this.chinaDay = chinaDay;
	}

	public boolean isLyckyDay() {
		return LyckyDay;
	}

	public void setLyckyDay(boolean lyckyDay) {
		this.LyckyDay = lyckyDay;
	}
}
