/*
 * Holds one diary detail line with the same groom and bride amounts and CHECKED value as
 * DiaryCategory, but with a SUB_TITLE in place of the staff number and no DDAY. The empty
 * constructor leaves the defaults of "" and 0, and each field is reached through a plain getter
 * and setter or directly from within this package.
 */
package com.welrozo.wedding.android.objects;

public class DiaryDetails {
		
		public DiaryDetails() {
		}
		
		String TITLE = "";
		String SUB_TITLE = "";
		double GROOM_EXPECT = 0;
		double GROOM_REAL = 0;
		double BRIDE_EXPECT = 0;
		double BRIDE_REAL = 0;
		int CHECKED = 0;
		public String getTITLE() {
			return TITLE;
		}
		public void setTITLE(String tITLE) {
			TITLE = tITLE;
		}
		public String getSUB_TITLE() {
			return SUB_TITLE;
		}
		public void setSUB_TITLE(String sUB_TITLE) {
			SUB_TITLE = sUB_TITLE;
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
		public int getCHECKED() {
			return CHECKED;
		}
		public void setCHECKED(int cHECKED) {
			CHECKED = cHECKED;
		}
	}
