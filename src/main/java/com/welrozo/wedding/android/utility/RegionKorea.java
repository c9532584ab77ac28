package com.welrozo.wedding.android.utility;

import android.widget.Button;
import android.widget.TextView;

/**
 * The 17 provinces (시/도) of Korea and their districts (시/군/구), and the address text
 * "시도 구군" the profile stores, e.g. "서울특별시 강남구".
 */
public class RegionKorea {

	/** Label of the province button while none is picked. */
	public static final String selectSido = "시/도 선택";
	/** Label of the district button while none is picked (also after a new province is picked). */
	public static final String selectGungu = "구/군 선택";

	public static final String[] SIDO = {
		"서울특별시", "부산광역시", "대구광역시", "인천광역시", "광주광역시", "대전광역시", "울산광역시",
		"세종특별자치시", "경기도", "강원도", "충청북도", "충청남도", "전라북도", "전라남도", "경상북도",
		"경상남도", "제주특별자치도"
	};

	/** Short names, same order as SIDO. */
	static final String[] SIDO_SHORT = {
		"서울", "부산", "대구", "인천", "광주", "대전", "울산",
		"세종", "경기", "강원", "충북", "충남", "전북", "전남", "경북",
		"경남", "제주"
	};

	/**
	 * The timeline's region filter: entry 0 means every region (stored as ""), the rest are
	 * SIDO in the same order.
	 */
	public static final String[] SIDO_TIMELINE = {
		"전체지역",
		"서울특별시", "부산광역시", "대구광역시", "인천광역시", "광주광역시", "대전광역시", "울산광역시",
		"세종특별자치시", "경기도", "강원도", "충청북도", "충청남도", "전라북도", "전라남도", "경상북도",
		"경상남도", "제주특별자치도"
	};

	/** Districts of each province, same order as SIDO. */
	static final String[][] GUGUN = {
		// 서울특별시
		{ "강남구", "강동구", "강북구", "강서구", "관악구", "광진구", "구로구", "금천구", "노원구", "도봉구",
		  "동대문구", "동작구", "마포구", "서대문구", "서초구", "성동구", "성북구", "송파구", "양천구",
		  "영등포구", "용산구", "은평구", "종로구", "중구", "중랑구" },
		// 부산광역시
		{ "강서구", "금정구", "기장군", "남구", "동구", "동래구", "부산진구", "북구", "사상구", "사하구",
		  "서구", "수영구", "연제구", "영도구", "중구", "해운대구" },
		// 대구광역시
		{ "남구", "달서구", "달성군", "동구", "북구", "서구", "수성구", "중구" },
		// 인천광역시
		{ "강화군", "계양구", "미추홀구", "남동구", "동구", "부평구", "서구", "연수구", "옹진군", "중구" },
		// 광주광역시
		{ "광산구", "남구", "동구", "북구", "서구" },
		// 대전광역시
		{ "대덕구", "동구", "서구", "유성구", "중구" },
		// 울산광역시
		{ "남구", "동구", "북구", "울주군", "중구" },
		// 세종특별자치시 (no 구/군: its 읍/면 and the 동 area)
		{ "조치원읍", "연기면", "연동면", "부강면", "금남면", "장군면", "연서면", "전의면", "전동면", "소정면", "동지역" },
		// 경기도
		{ "수원시", "성남시", "의정부시", "안양시", "부천시", "광명시", "평택시", "동두천시", "안산시", "고양시",
		  "과천시", "구리시", "남양주시", "오산시", "시흥시", "군포시", "의왕시", "하남시", "용인시", "파주시",
		  "이천시", "안성시", "김포시", "화성시", "광주시", "양주시", "포천시", "여주시", "연천군", "가평군",
		  "양평군" },
		// 강원도
		{ "춘천시", "원주시", "강릉시", "동해시", "태백시", "속초시", "삼척시", "홍천군", "횡성군", "영월군",
		  "평창군", "정선군", "철원군", "화천군", "양구군", "인제군", "고성군", "양양군" },
		// 충청북도
		{ "청주시", "충주시", "제천시", "보은군", "옥천군", "영동군", "증평군", "진천군", "괴산군", "음성군",
		  "단양군" },
		// 충청남도
		{ "천안시", "공주시", "보령시", "아산시", "서산시", "논산시", "계룡시", "당진시", "금산군", "부여군",
		  "서천군", "청양군", "홍성군", "예산군", "태안군" },
		// 전라북도
		{ "전주시", "군산시", "익산시", "정읍시", "남원시", "김제시", "완주군", "진안군", "무주군", "장수군",
		  "임실군", "순창군", "고창군", "부안군" },
		// 전라남도
		{ "목포시", "여수시", "순천시", "나주시", "광양시", "담양군", "곡성군", "구례군", "고흥군", "보성군",
		  "화순군", "장흥군", "강진군", "해남군", "영암군", "무안군", "함평군", "영광군", "장성군", "완도군",
		  "진도군", "신안군" },
		// 경상북도
		{ "포항시", "경주시", "김천시", "안동시", "구미시", "영주시", "영천시", "상주시", "문경시", "경산시",
		  "군위군", "의성군", "청송군", "영양군", "영덕군", "청도군", "고령군", "성주군", "칠곡군", "예천군",
		  "봉화군", "울진군", "울릉군" },
		// 경상남도
		{ "창원시", "진주시", "통영시", "사천시", "김해시", "밀양시", "거제시", "양산시", "의령군", "함안군",
		  "창녕군", "고성군", "남해군", "하동군", "산청군", "함양군", "거창군", "합천군" },
		// 제주특별자치도
		{ "제주시", "서귀포시" }
	};

	/**
	 * Index in SIDO of a province given by its full or short name ("서울특별시" or "서울"), or -1.
	 */
	static int indexOfSido(String sido) {
		if (sido == null)
			return -1;
		sido = sido.trim();
		if (sido.length() == 0)
			return -1;
		for (int i = 0; i < SIDO.length; i++) {
			if (SIDO[i].equals(sido) || SIDO_SHORT[i].equals(sido))
				return i;
		}
		return -1;
	}

	/**
	 * The districts of a province (full or short name). An unknown province gives an empty list.
	 */
	public static String[] getGugunArray(String sido) {
		int index = indexOfSido(sido);
		if (index < 0)
			return new String[0];
		return GUGUN[index].clone();
	}

	/**
	 * The address to store from the two picker buttons: "시도 구군", or only "시도" when no
	 * district is picked, or "" when no known province is picked.
	 */
	public static String getRegionInfo(Button sidoButton, Button gugunButton) {
		String sido = sidoButton == null ? "" : sidoButton.getText().toString().trim();
		int index = indexOfSido(sido);
		if (index < 0)
			return "";
		String gugun = gugunButton == null ? "" : gugunButton.getText().toString().trim();
		if (gugun.length() == 0 || gugun.equals(selectGungu))
			return SIDO[index];
		return SIDO[index] + " " + gugun;
	}

	/**
	 * Splits a stored address into the picker buttons. Without a known province both buttons
	 * show their "선택" labels; without a district the second one does.
	 */
	public static void setRegionInfo(String address, Button sidoButton, Button gugunButton) {
		String[] parts = splitAddress(address);
		if (sidoButton != null)
			sidoButton.setText(parts == null ? selectSido : parts[0]);
		if (gugunButton != null)
			gugunButton.setText(parts == null || parts[1].length() == 0 ? selectGungu : parts[1]);
	}

	/**
	 * The short region of a timeline post, e.g. "서울특별시 강남구" shows "서울 강남구" and
	 * "경기도" shows "경기". Text that is not an address shows nothing.
	 */
	public static void setRegionInfo2(String address, TextView textView) {
		if (textView == null)
			return;
		String[] parts = splitAddress(address);
		if (parts == null) {
			textView.setText("");
			return;
		}
		String shortName = SIDO_SHORT[indexOfSido(parts[0])];
		textView.setText(parts[1].length() == 0 ? shortName : shortName + " " + parts[1]);
	}

	/**
	 * The full region of a member's profile, e.g. "서울특별시 강남구". Text that is not an
	 * address shows as it is ("" for null or "null").
	 */
	public static void setRegionInfo3(String address, TextView textView) {
		if (textView == null)
			return;
		String[] parts = splitAddress(address);
		if (parts == null) {
			String text = address == null || address.equals("null") ? "" : address.trim();
			textView.setText(text);
			return;
		}
		textView.setText(parts[1].length() == 0 ? parts[0] : parts[0] + " " + parts[1]);
	}

	/**
	 * {full province name, district or ""}, or null when the text does not start with a known
	 * province.
	 */
	static String[] splitAddress(String address) {
		if (address == null)
			return null;
		address = address.trim();
		if (address.length() == 0)
			return null;
		String first = address;
		String rest = "";
		int space = address.indexOf(' ');
		if (space > 0) {
			first = address.substring(0, space);
			rest = address.substring(space + 1).trim();
		}
		int index = indexOfSido(first);
		if (index < 0)
			return null;
		return new String[] { SIDO[index], rest };
	}
}
