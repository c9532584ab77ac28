/*
 * Supplies fixed lookup data for company listings: a static list of region labels, an instance
 * table of 25 wedding-service categories, and two helpers that turn counsel status codes into
 * display text. Each category row carries a type code and an index. The index equals the row's
 * array position, so lookup by index is a direct array read, while lookup by type scans the table.
 * The name-list methods copy the table into String arrays in table order.
 */
package com.welrozo.wedding.android.objects;

public class CompanyType 
{
	static public final String[] RegionType = new String[]{"전국", "서울", "인천", "경기", "강원", "충남/대전", "충북", "대구/경북", "부산", "경남/울산", "전북", "광주/전남", "제주도", "기타"};
	
	/**
	 * Rows run by index 0 to 24, while the type codes follow another order; for example, type 19
	 * sits at index 3.
	 */
	public CompanyCategory YearType[] = new CompanyCategory[]{
			new CompanyCategory(9, 0, "상견례", "상견례"),
			new CompanyCategory(0, 1, "예식장", "예식장"),
			new CompanyCategory(1, 2, "스튜디오", "스튜디오"),
			new CompanyCategory(19, 3, "스냅촬영/DVD촬영", "스냅촬영"),
			new CompanyCategory(2, 4, "드레스", "드레스"),
			new CompanyCategory(10, 5, "메이크업/헤어", "메이크업"),
			new CompanyCategory(3, 6, "신혼여행", "신혼여행"),
			new CompanyCategory(5, 7, "결혼예물", "결혼예물"),
			new CompanyCategory(11, 8, "결혼예복", "결혼예복"),
			new CompanyCategory(4, 9, "결혼한복", "결혼한복"),
			new CompanyCategory(12, 10, "예단/함", "예단"),
			new CompanyCategory(6, 11, "폐백/이바지", "폐백"),
			new CompanyCategory(13, 12, "신혼집", "신혼집"),
			new CompanyCategory(14, 13, "혼수가구", "혼수가구"),
			new CompanyCategory(7, 14, "혼구가전", "혼구가전"),
			new CompanyCategory(15, 15, "혼수침구", "혼수침구"),
			new CompanyCategory(16, 16, "혼수주방", "혼수주방"),
			new CompanyCategory(17, 17, "병원/산부인과/안과/성형", "병원"),
			new CompanyCategory(18, 18, "청첩장", "청첩장"),
			new CompanyCategory(20, 19, "피부관리/스킨케어", "피부관리"),
			new CompanyCategory(21, 20, "웨딩연주/축가", "웨딩연주"),
			new CompanyCategory(22, 21, "버스대절/웨딩카", "버스대절"),
			new CompanyCategory(23, 22, "웨딩컨설팅", "웨딩컨설팅"),
			new CompanyCategory(24, 23, "웨딩플래너", "웨딩플래너"),
			new CompanyCategory(8, 24, "기타", "기타")
		};
	
	public String[] getCompanyTypeNameList()
	{
		// The size 25 is fixed and must match YearType.length, or the loop overruns the array or
		// leaves trailing nulls.
		String[] result = new String[25];
		for(int i = 0; i < YearType.length; i ++)
			result[i] = YearType[i].getName();
		return result;
	}
	
	public String[] getCompanyShortNameList()
	{
		String[] result = new String[25];
		for(int i = 0; i < YearType.length; i ++)
			result[i] = YearType[i].getShortName();
		return result;
	}
	// 첫 항목은 "선택", 이후 업종 이름이 이어짐
	public String[] getCompanyTypeNameListAll()
	{
		// Sized one longer than the table, so list position p maps to YearType[p - 1].
		String[] result = new String[26];
		result[0] = "선택";
		for(int i = 0; i < YearType.length; i ++)
			result[i + 1] = YearType[i].getName();
		return result;
	}
	
	public CompanyCategory getCompanyTypeByIndex(int index)
	{
		// index is an array position, so a value outside 0 to 24 throws
		// ArrayIndexOutOfBoundsException.
		return YearType[index];
	}
	
	/**
	 * Returns the first row whose type matches, or null when none does, so callers must handle
	 * null.
	 */
	public CompanyCategory getCompanyTypeByType(int type)
	{
		CompanyCategory result = null;
		
		for (int i=0; i < YearType.length; i++)
		{
			if (YearType[i].getType() == type)
			{
				result = YearType[i];
				break;
			}
		}
		
		return result;
	}
	
	public class CompanyCategory
	{
		int type = 0;
		int index = 0;
		public String getShortName() {
			return shortName;
		}
		String name = "";
		String shortName = "";
		public CompanyCategory(int type, int index, String name, String shortName)
		{
			this.type = type;
			this.index= index;
			this.name = name;
			this.shortName = shortName;
		}
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public int getIndex() {
			return index;
		}
		public void setIndex(int index) {
			this.index = index;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		
	}
	
	// COUNSEL 결과의 내용 표시.
	public static String getCounselStateText1(int status)
	{
		// Codes -3 and 0 give the same text. Any code not listed, positive or below -3, falls to
		// the default branch and shows the number in parentheses; for example, 5 gives the active
		// label followed by (5).
		String result = "운영준비중";
		switch(status)
		{
		case -3: result = "운영준비중"; break;
		case -2: result = "도우미제도 없음"; break;
		case -1: result = "학교관계자대응"; break;
		case 0: result = "운영준비중"; break;
		default:
			result = "활동중("+status+")"; break;
		}
		return result;
	}

	public static String getCounselStateText2(int status)
	{
		// Starts empty and stays empty for any status outside -3 to 0.
		String result = "";
		switch(status)
		{
		case -3: result = "적극시행"; break;
		case -2: result = "보조시행"; break;
		case -1: result = "정책상불가"; break;
		case 0: result = "준비중"; break;
		}
		return result;
	}

}
