/*
 * Holds one diary category row: a title, a staff-number string, four double amounts split by groom
 * and bride, a CHECKED int and a DDAY long, each with a plain getter and setter. With no
 * constructor declared, every field starts at "" or 0. The fields are package-private, so classes
 * in this package can also read and write them directly.
 */
package com.welrozo.wedding.android.objects;

public class DiaryCategory {
	String TITLE = "";
	String STAFF_NUM = "";
	double GROOM_EXPECT = 0;
	double GROOM_REAL = 0;
	double BRIDE_EXPECT = 0;
	double BRIDE_REAL = 0;
	int CHECKED = 0;
	long DDAY = 0;
	
	public String getTITLE() {
		return TITLE;
	}
	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}
	public double getGROOM_EXPECT() {
		return GROOM_EXPECT;
	}
	public void setGROOM_EXPECT(double gROOM_EXPECT) {
		GROOM_EXPECT = gROOM_EXPECT;
	}
	public double getGROOM_REAL() {
		return GROOM_REAL;
	}
	public void setGROOM_REAL(double gROOM_REAL) {
		GROOM_REAL = gROOM_REAL;
	}
	public double getBRIDE_EXPECT() {
		return BRIDE_EXPECT;
	}
	public void setBRIDE_EXPECT(double bRIDE_EXPECT) {
		BRIDE_EXPECT = bRIDE_EXPECT;
	}
	public double getBRIDE_REAL() {
		return BRIDE_REAL;
	}
	public void setBRIDE_REAL(double bRIDE_REAL) {
		BRIDE_REAL = bRIDE_REAL;
	}
	public String getSTAFF_NUM() {
		return STAFF_NUM;
	}
	public void setSTAFF_NUM(String sTAFF_NUM) {
		STAFF_NUM = sTAFF_NUM;
	}
	
	public int getCHECKED() {
		return CHECKED;
	}
	public void setCHECKED(int cHECKED) {
		CHECKED = cHECKED;
	}
	public long getDDAY() {
		return DDAY;
	}
	public void setDDAY(long dDAY) {
		DDAY = dDAY;
	}
}
