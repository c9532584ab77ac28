package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.neurospeech.wsclient.WSObject;
import com.welrozo.wedding.android.activity.customgallery.CustomGallery;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.echo.EchoItem;
import com.welrozo.wedding.android.webservice.univ_service.UnivBoardItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;

/**
 * Launches each app screen. Every launcher first finishes any instance of the target screen still
 * registered with UCSActivityHelper, so a new start does not stack on an old one. Every exception
 * is swallowed, so a null context or a failed start leaves the caller where it was.
 */
public class UCSActivitySelector {
	 
	/**
	 * 메인화면을 출력한다.
	 * 
	 * @param contex 부모 Context
	 */
	public static void showActivity_main(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_main.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_main.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	 
	/** 결혼식 게시판 화면을 출력한다.
	 *
	 * @param screenMode 화면 모드
	 * @param myCommID 결혼식 식별값
	 * @param myCommName 결혼식 이름
	 * @param responseCafe 내결혼식 관리 조회 결과
	 * @param responseCafeInfo 결혼식 정보 조회 결과
	 * @param boardReplyMainItem 결혼식 새글 / 댓글 항목
	 * @param searchUserId 회원정보에서 게시판 이동시 사용
	 */
	
	public static void showActivity_comm(Context contex, int screenMode, String myCommID, String myCommName, ResponseCafe responseCafe, ResponseCafeInfo responseCafeInfo, WSObject boardReplyMainItem, String searchUserId) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_comm.class);
			if( av != null ) av.closeActivity();
			
			// Screen state is handed over through static fields, not Intent extras. It is set
			// before startActivity so it is in place before the new screen is created, and the
			// next call overwrites it. Only searchUserId travels in the Intent.
			activity_comm.screenMode = screenMode;
			activity_comm.myCommID = myCommID;
			activity_comm.myCommName = myCommName;
			activity_comm.responseCafe = responseCafe;
			activity_comm.responseCafeInfo = responseCafeInfo;
			activity_comm.boardReplyMainItem = boardReplyMainItem;
			
			Intent lin = new Intent(contex, activity_comm.class);
			lin.putExtra("searchUserId", searchUserId);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/**
	 * 업체 상세 게시판 화면을 출력한다.
	 *
	 * @param contex 부모 화면 context
	 * @param screenMode 화면 모드 (광고 링크에서는 3)
	 * @param boardItem 선택한 게시글 항목, 없으면 null
	 * @param COMPANY_ID 업체 식별값
	 * @param COMPANY_NAME 업체 명
	 */
	public static void showActivity_univ(Context contex, int screenMode, UnivBoardItem boardItem, String COMPANY_ID, String COMPANY_NAME) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_univ.class);
			if( av != null ) av.closeActivity();
			
			// Same static hand-over as the wedding board screen. boardItem may be null, as when an
			// advert link opens a company by code.
			activity_univ.screenMode = screenMode;
			activity_univ.boardItem = boardItem;
			activity_univ.companyID = COMPANY_ID;
			activity_univ.COMPANY_NAME = COMPANY_NAME;
			
			Intent lin = new Intent(contex, activity_univ.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}

	
	
	public static void showActivity_menu(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_menu.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_menu.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/** 광장 화면을 출력한다.
	 * 
	 * @param screenMode 화면 모드
	 * @param talkItem 선택한 게시글 항목
	 * @param echoItem 선택한 Echo 항목
	 */
	public static void showActivity_world(Context contex, int screenMode, talkBoardItem talkItem, EchoItem echoItem) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_world.class);
			if( av != null ) av.closeActivity();
			
			activity_world.screenMode = screenMode;
			activity_world.talkItem = talkItem;
			activity_world.echoItem = echoItem;
			
			Intent lin = new Intent(contex, activity_world.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	public static void showActivity_alarm(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_alarm_list.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_alarm_list.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/**
	 * 
	 * @param contex 부모 화면 context
	 * @param fullURL 이동할 fullURL
	 * @param title 웹뷰 화면 제목
	 * @param type 화면 종류
	 */
	public static void showActivity_webView(Context contex, String fullURL, String title, int type) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_webview.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_webview.class);
			// The web view screen finds these values only under these exact keys; FTYPE is put as
			// an int.
			lin.putExtra("FURL",fullURL);
			lin.putExtra("FTitle",title);
			lin.putExtra("FTYPE",type);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/**
	 * Starts the web view with no FURL, FTitle or FTYPE extras.
	 */
	public static void showActivity_webView(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_webview.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_webview.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
		
	/** 결혼 다이어리 화면을 출력한다.
	 * 
	 * @param screenMode 화면 모드
	 */
	public static void showActivity_diary(Context contex, int screenMode) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_diary.class);
			if( av != null ) av.closeActivity();
			activity_diary.screenMode = screenMode;
			Intent lin = new Intent(contex, activity_diary.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/**
	 * 알림 설정 화면을 출력한다.
	 */		
	public static void showActivity_notify(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_notify.class);
			if( av != null ) av.closeActivity();
			Intent lin = new Intent(contex, activity_notify.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/** 설정 화면을 출력한다.
	 */		
	public static void showActivity_setup(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_setup.class);
			if( av != null ) av.closeActivity();
			Intent lin = new Intent(contex, activity_setup.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}

	/** 회원 프로필 화면을 출력한다.
	 *
	 * @param userID 회원 아이디
	 */
	public static void showActivity_member_profile(Context contex, String userID) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_member_profile.class);
			if( av != null ) av.closeActivity();
			Intent lin = new Intent(contex, activity_member_profile.class);
			lin.putExtra("userID", userID);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/** 광고 링크("*"로 구분)를 해석해서 업체 화면이나 외부 URL 로 이동한다. */
	public static void onClickAdvertize(Context contex, String linkUrl){
		try
		{
			// The pattern is a regular expression, so the star is bracketed to match literally.
			// With a positive limit of 100, at most 100 pieces come back and trailing empty pieces
			// are kept. A null linkUrl throws here and the click is ignored.
			String arr[] = linkUrl.split("[*]",100);
			
			// Field 0 is never read. For example "ad*toApp*code*C100" splits into four pieces and
			// opens company C100 in screen mode 3 with an empty name. A link with three or fewer
			// pieces does nothing.
			if( arr.length > 3 ) {
				if( arr[1].equals("toApp") ) {
					if( arr[2].equals("code") ) {
						showActivity_univ(contex, 3 , null , arr[3] , ""); 
					} else if( arr[2].equals("url") ) {
						// The url form needs five pieces, the address being the fifth; field 3 is
						// skipped. With only four pieces nothing opens.
						if( arr.length > 4 ) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(arr[4]));
							contex.startActivity(intent);
						}
					}
				}
			}
		} catch(Exception e) {
			
		}
	}

	/** Echo 팝업 화면을 출력한다.
	 * 
	 * @param screenMode 화면 모드
	 * @param item Echo 항목
	 */	
	public static void showActivity_echo_popup(Context contex, int screenMode, EchoItem item) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_echo_popup.class);
			if( av != null ) av.closeActivity();
			
			activity_echo_popup.item = item;
			activity_echo_popup.screenMode = screenMode;
			Intent lin = new Intent(contex, activity_echo_popup.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/** 에러 창을 출력한다.
	 *
	 * @param e 발생 에러 
	 * @param widget  에러를 발생시킨 ViewBase 화면 
	 */	
	public static void showActivity_Alert(Context contex, Exception e, ViewBase widget) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_alert.class);
			if( av != null ) av.closeActivity();
			
			// The calling context, the exception and the view are kept in static fields. The catch
			// variable is e1 because e is already the parameter.
			activity_alert.baseContext = contex;
			
			activity_alert.expection = e;
			activity_alert.vb = widget;
			
			
			Intent lin = new Intent(contex, activity_alert.class);
			
			contex.startActivity(lin);
		} catch(Exception e1) {}
	}
	
	/** 연관 업체소식 화면을 출력한다.
	 *
	 * @param contex 부모 화면 context 
	 * @param UNIQ_KEY  특정 화면 식별자
	 * @param viewType 화면 종류
	 */	
	public static void showActivity_univ_news_alarm(Context contex, String UNIQ_KEY, int viewType) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_univ_news_alarm.class);
			if( av != null ) av.closeActivity();
			
			activity_univ_news_alarm.UNIQ_KEY = UNIQ_KEY;
			activity_univ_news_alarm.viewType = viewType;
			Intent lin = new Intent(contex, activity_univ_news_alarm.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	
	/**
	 * 기존채팅방 리스트 화면을 출력한다. (회원)
	 */
	public static void showActivity_chat_list(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_chat_list.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_chat_list.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/** 기존채팅방 리스트 화면을 출력한다. (업체)
	 */
	public static void showActivity_company_chat_list(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_chat_list_company.class);
			if( av != null ) av.closeActivity();
		
			Intent lin = new Intent(contex, activity_chat_list_company.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	/** 대화방 화면을 출력한다. (개인/업체)
	 * 
	 * contex 부모 화면 context
	 * isCompany true이면 회사가 고객과 대화, false 고객이 회사와 대화
	 * COMPANY_ID 업체 아이디
	 * COMPANY_NAME 업체명
	 * CUSTORMER_ID 회원아이디
	 * CUSTORMER_NAME 회원명
	 */
	public static void showActivity_chat(Context contex,  boolean isCompany, String COMPANY_ID, String COMPANY_NAME, String CUSTORMER_ID, String CUSTORMER_NAME) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_chat.class);
			if( av != null ) av.closeActivity();
			
			// Company ID, company name and customer ID go through static setters, while the
			// customer name and the isCompany flag ride in the Intent. A new field has to go into
			// one of the two channels and be read from the same one.
			activity_chat.setCCOMPANY_ID(COMPANY_ID);
			activity_chat.setCOMPANY_NAME(COMPANY_NAME);
			activity_chat.setCUSTORMER_ID(CUSTORMER_ID);
			
			Intent lin = new Intent(contex, activity_chat.class);
			lin.putExtra("CUSTORMER_NAME",CUSTORMER_NAME);
			lin.putExtra("IS_COMPANY",isCompany);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}

	public static void showActivity_diary_category(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_diary_category.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_diary_category.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	public static void showActivity_diary_details(Context contex, String TITLE, String STAFF_NUM, long DDAY) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_diary_details.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_diary_details.class);			
			lin.putExtra("TITLE",TITLE);
			lin.putExtra("STAFF_NUM",STAFF_NUM);
			// DDAY is stored as a long, so it must be read back with getLongExtra; a read of
			// another type yields the default value.
			lin.putExtra("DDAY",DDAY);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}

	public static void showActivity_guest(Context contex){
		try {
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_guest.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_guest.class);
			contex.startActivity(lin);
		} catch(Exception e){}
	}
	
	public static void showActivity_AdStart(Context contex){
		try {
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_ad_start.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_ad_start.class);
			contex.startActivity(lin);
		} catch(Exception e){}
	}
	
	public static void showActivity_AdClose(Context contex){
		try {
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_ad_close.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_ad_close.class);
			contex.startActivity(lin);
		} catch(Exception e){}
	}
	
	
	// 블로그 화면
	public static void showActivity_bolog(Context contex) {
		try
		{
			IUCSActivity av = UCSActivityHelper.getUCSView(activity_blog.class);
			if( av != null ) av.closeActivity();
			
			Intent lin = new Intent(contex, activity_blog.class);
			contex.startActivity(lin);
		} catch(Exception e) {}
	}
	
	// 업체 지도 화면
		public static void showActivity_company_map(Context context, String companyName, String companyId, double latitude, double longitude){
			try
			{
				IUCSActivity av = UCSActivityHelper.getUCSView(activity_company_map.class);
				if( av != null ) av.closeActivity();
				
				Intent lin = new Intent(context, activity_company_map.class);
				
				lin.putExtra("companyName", companyName);
				lin.putExtra("companyId", companyId);
				// Coordinates are put as doubles and must be read back as doubles.
				lin.putExtra("latitude", latitude);
				lin.putExtra("longitude", longitude);
				context.startActivity(lin);
				
				
			} catch(Exception e) {}
		}
		
		
		
		// 타임라인 페이지
		public static void showActivity_timeline(Context context, int timeLineType){
			try
			{
				IUCSActivity av = UCSActivityHelper.getUCSView(activity_timeline.class);
				if( av != null ) av.closeActivity();
				
				Intent lin = new Intent(context, activity_timeline.class);
				
				lin.putExtra("timeLineType", timeLineType);
				context.startActivity(lin);
			} catch(Exception e) {}
		}
		

		
		/**
		 * 
		 * @param contex 부모 화면 context
		 * @param selectedDate 선택된 날짜
		 */
		public static void showActivity_calendar(Context contex, long selectedDate )
		{
			try
			{
				IUCSActivity av = UCSActivityHelper.getUCSView(activity_calendar.class);
				if( av != null ) av.closeActivity();
				
				Intent lin = new Intent(contex, activity_calendar.class);
				
				// Stored as a long; a read of another type returns the default value instead.
				lin.putExtra("selectedDate", selectedDate);
				
				contex.startActivity(lin);
				
			} catch(Exception e) {
				
			}
		}
		
		/**
		 * Shows a dialog in place rather than starting a screen. AlertDialog needs a context that
		 * can host windows, normally an Activity; with other contexts show() throws and nothing
		 * appears.
		 */
		public static void showActivity_store(Context contex) {
			try
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(contex);
				alert.setTitle("셀프웨딩").setMessage("관리자에게 문의해주세요.").setNegativeButton("OK", null).show();
			} catch(Exception e) {}
		}
		
		/**
		 * Not wrapped in try, so start failures reach the caller. The result comes back to
		 * oContext's onActivityResult with requestCode. Callers pass the slots already used as
		 * usedCount and all slots as slotCount; the pictures still free travel as the "size" extra.
		 */
		public static void startActivityCustomGallery(Activity oContext,boolean cartModify,int requestCode,int usedCount,int slotCount){
			Intent intent = new Intent(oContext, CustomGallery.class);	 
			intent.putExtra("size", slotCount - usedCount);
			
			oContext.startActivityForResult(intent, requestCode);
		}
	
}
