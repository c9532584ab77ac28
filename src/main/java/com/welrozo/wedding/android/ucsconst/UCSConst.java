/*
 * Holds app-wide constants: OS labels sent at login, default group, company and country values,
 * and service URLs passed through ServerAddress.of. It also holds polling and timeout intervals in
 * milliseconds, the app version as both number and string, and the target picture size.
 */
package com.welrozo.wedding.android.ucsconst;

import com.welrozo.wedding.android.connection.ServerAddress;

public class UCSConst {

	public static final String LOGIN_OS_INFO2	= "ANDROID_OLD";
	public static final String LOGIN_OS_INFO	= "ANDROID";
	
	//Android localy send Info;
	public static final String localSharedID=				"edutalk";
	public static final String BASE_GRP_ID=					"0";
	public static final String PG_COMPANY=					"0";
	public static final String PG_COUNTURY=					"KR";
	

	public static final String URL_SERVICEINFO = ServerAddress.of("http://203.0.113.1/esi/service_info.txt");
	public static final String URL_MentoAgree = ServerAddress.of("http://203.0.113.1/cafe_notice/mento_reg.html");
	
	public static final String PROJECT_ID = "YOUR_PROJECT_ID";
	/**
	 * 5 * 1000 ms is five seconds; CONNECT_TIMEOUT below is 25 seconds.
	 */
	public static final int INTERVAL_RECEIVE = 5 * 1000;
	public static final int INTERVAL_LIVE = 5 * 1000;
	public static final int CONNECT_TIMEOUT = 25 * 1000;
	

	/**
	 * APP_Version and APP_StrVersion carry the same number and must be changed together.
	 */
	public static final int APP_Version = 1061;
	public static final String APP_StrVersion = "1061";

	//동영상 다운 및 업로드 서버
	public static final String URL_BLOG = ServerAddress.of("http://203.0.113.1:8080");
	//동영상 업로드 서버 
	public static final String URL_MOVIE_SERVER = URL_BLOG + "/m_bbs_move_file_upload.go";
	//동영상 컨텐츠 보는 Root 폴더
	public static final String URL_MOVIE_CONTENTS = URL_BLOG + "/self_movie/";
	
	/**
	 * Both sides are 400, so the target picture is square.
	 */
	public static final int PIC_SIZE_X = 400 ;
	public static final int PIC_SIZE_Y = 400 ;

}
