/*
 * Hosts the "world" screens in one ViewFlipper and switches between them from a row of sub-menu
 * buttons. Each button handler sets topSelectedMenuIdx, restyles the row through setTopMenuLayout,
 * clears the ViewBase_world cache and the flipper history, then shows one view. The first view is
 * not shown in onCreate but once, on first window focus, picked by the static screenMode together
 * with the static talkItem or echoItem. The static viewFlipperHelper lets other code reach this
 * instance's flipper, the back key and activity results are routed to the flipper, and most
 * methods swallow their exceptions.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.ViewBase_world;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.view_world_borad;
import com.welrozo.wedding.android.view.view_world_echo;
import com.welrozo.wedding.android.view.view_world_echo_reply;
import com.welrozo.wedding.android.view.view_world_main;
import com.welrozo.wedding.android.view.view_world_map;
import com.welrozo.wedding.android.view.view_world_reply;
import com.welrozo.wedding.android.view.view_world_talk_board;
import com.welrozo.wedding.android.view.view_world_talk_board_reply;
import com.welrozo.wedding.android.webservice.echo.EchoItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;

public class activity_world extends UCSMapActivity{
	/**
	 * Values the code handles: 0 photo, 1 talk, 2 echo, 3 my board or map, 4 my reply, and -1
	 * hides the whole sub-menu row; any other value only shows the map button.
	 */
	int topSelectedMenuIdx = 0; //상단 선택 메뉴 인덱스
	
	Button buttonMenu = null; //메인메뉴
	LinearLayout linearLayoutMenu = null; //메인메뉴 LinearLayout
	TextView textViewTitle = null; //타이틀

	/** 서브메뉴 */
	Button buttonTopMenuPhoto = null;
	Button buttonTopMenuTalk = null;
	Button buttonTopMenuEco = null;
	Button buttonMyBoard = null;
	Button buttonMyReply = null;
	Button buttonMap = null;
	
	LinearLayout linearLayoutLoading = null;
	LinearLayout linearLayoutSubMenu = null;
	LinearLayout linearLayoutBlog = null;
	/**
	 * Static, so it holds the helper of the most recently created instance and is null before the
	 * first onCreate and after that instance is destroyed.
	 */
	public static ViewFlipperHelper viewFlipperHelper = null;
	/**
	 * Kept per instance so onDestroy can tell whether the static field still points at this
	 * activity's helper.
	 */
	private ViewFlipperHelper ownViewFlipperHelper = null;
	
	/**
	 * Returns the helper of the most recently created instance, or null as described on the field.
	 */
	public static ViewFlipperHelper getViewFlipperHelper(){
		return viewFlipperHelper;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_world); //화면 XML 세팅

		try{
			// Rearms the one-time initial view choice in onWindowFocusChanged for this instance.
			setInit = false;
			
			Button buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new View.OnClickListener() {	
				public void onClick(View v) {
					try{
						onBackPressed();
					}catch (Exception e) {
					}					
				}
			});
			
			linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
			linearLayoutSubMenu = (LinearLayout)findViewById(R.id.linearLayoutSubMenu);
			
			IamgeUtil.fixBackgroundRepeat(linearLayoutSubMenu);
			textViewTitle = (TextView)findViewById(R.id.textViewTitle); //상단 타이틀
			
			buttonMenu = (Button)findViewById(R.id.buttonMenu); //메인메뉴 버튼
			linearLayoutMenu = (LinearLayout)findViewById(R.id.linearLayoutMenu); //메인메뉴
			
			/** 서브 메뉴 */
			linearLayoutBlog = (LinearLayout)findViewById(R.id.linearLayoutBlog);
			buttonTopMenuPhoto = (Button)findViewById(R.id.buttonTopMenuPhoto);
			buttonTopMenuTalk = (Button)findViewById(R.id.buttonTopMenuTalk);
			buttonTopMenuEco = (Button)findViewById(R.id.buttonTopMenuEco);
			buttonMyBoard = (Button)findViewById(R.id.buttonMyBoard);
			buttonMyReply = (Button)findViewById(R.id.buttonMyReply);
			buttonMap = (Button)findViewById(R.id.buttonMap);
			
			//새로운 화면을 띄워줄 ViewFlipper
			ViewFlipper viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper1);
			// Both fields get the same helper; if a newer instance is created, the static one
			// moves to it while this instance keeps its own.
			viewFlipperHelper = ownViewFlipperHelper = new ViewFlipperHelper(viewFlipper, this);
			
			//view 초기화
			viewFlipperHelper.removeAllView(true);
			ViewBase_world.clearView();
			
			// sub pop > photo (메인)
			buttonTopMenuPhoto.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0) {
					try{
						topSelectedMenuIdx = 0;
						setTopMenuLayout();
						ViewBase_world.clearView(); //뷰 초기화
						viewFlipperHelper.clearHistory(); //히스토리 삭제
						viewFlipperHelper.show(ViewBase_world.getView(view_world_main.class, activity_world.this), -1);
					}catch(Exception e){}
				}
			});
			
			// sub pop > 실시간톡
			buttonTopMenuTalk.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0) {
					try{
						topSelectedMenuIdx = 1;
						setTopMenuLayout();
						ViewBase_world.clearView(); //뷰 초기화
						viewFlipperHelper.clearHistory(); //히스토리 삭제
						// Same fixed board arguments as the screenMode 3 start path, so both open
						// the same talk board.
						ViewBase talkBoardView = ViewBase_world.getView(view_world_talk_board.class, activity_world.this);
						((view_world_talk_board)talkBoardView).setData("1", "", "0", "1", 1,"");
						viewFlipperHelper.show(talkBoardView, -1);
					}catch(Exception e){}
				}
			});
			
			// sub pop > Echo
			buttonTopMenuEco.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0) {
					try{
						topSelectedMenuIdx = 2;
						setTopMenuLayout();
						ViewBase_world.clearView(); //뷰 초기화
						viewFlipperHelper.clearHistory(); //히스토리 삭제
						viewFlipperHelper.show(ViewBase_world.getView(view_world_echo.class, activity_world.this), -1);
					}catch(Exception e){}
				}
			});
			
			// sub pop > 내보드
			buttonMyBoard.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0) {
					topSelectedMenuIdx = 3;
					setTopMenuLayout();
					ViewBase_world.clearView(); //뷰 초기화
					viewFlipperHelper.clearHistory(); //히스토리 삭제
					viewFlipperHelper.show(ViewBase_world.getView(view_world_borad.class, activity_world.this), -1);
				}
			});
			
			// sub pop > 내Reply
			buttonMyReply.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0) {
					topSelectedMenuIdx = 4;
					setTopMenuLayout();
					ViewBase_world.clearView(); //뷰 초기화
					viewFlipperHelper.clearHistory(); //히스토리 삭제
					viewFlipperHelper.show(ViewBase_world.getView(view_world_reply.class, activity_world.this), -1);
				}
			});
			
			/** sub pop > map(토글) */
			buttonMap.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0) {
					try{
						// Index 3 is shared with My Board. From photo (0), a tap sets 3 and shows
						// the map; setTopMenuLayout then highlights My Board and hides the map
						// button. When already at 3, it returns to the main photo view with index
						// 0.
						if(topSelectedMenuIdx == 3){
							topSelectedMenuIdx = 0;
							setTopMenuLayout();
							ViewBase_world.clearView(); //뷰 초기화
							viewFlipperHelper.clearHistory(); //히스토리 삭제
							viewFlipperHelper.show(ViewBase_world.getView(view_world_main.class, activity_world.this), -1);						
						}else{
							topSelectedMenuIdx = 3;
							setTopMenuLayout();
							ViewBase_world.clearView(); //뷰 초기화
							viewFlipperHelper.clearHistory(); //히스토리 삭제
							viewFlipperHelper.show(ViewBase_world.getView(view_world_map.class, activity_world.this), -1);	
						}
					}catch(Exception e){}
				}
			});
		
			/** 메인 메뉴 세팅 */
			MainMenuHelper mainMenuHelper = new MainMenuHelper();
			// Main menu shares this activity's flipper helper, so its selections drive the same
			// view stack.
			mainMenuHelper.bindEvent(this, linearLayoutMenu, buttonMenu, viewFlipperHelper, true);
			
			// Index is still 0 here: photo highlighted, My Board invisible but keeping its space,
			// My Reply gone, blog row and map button shown.
			setTopMenuLayout();
			
		}catch(Exception e){}
	}
	
	/**
	 * Static, so it outlives this activity and must be set before the window first gains focus;
	 * onWindowFocusChanged handles 0 to 4 (main, talk reply, echo reply, talk board, echo list).
	 */
	public static int screenMode = 0; //0:초기데이터 1:실시간톡 2:Eco
	public static talkBoardItem talkItem;
	public static EchoItem echoItem;
	boolean setInit = false;
	
	@Override
	public void onDestroy() {
		super.onDestroy();		
		// Clears the static helper only if it is still ours, so a newer instance created before
		// this one is destroyed keeps its helper.
		if (viewFlipperHelper == ownViewFlipperHelper) viewFlipperHelper = null;
		ownViewFlipperHelper = null;
	}
	
	@Override
	public void onWindowFocusChanged (boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		
		try{
			// Focus changes fire on every gain and loss; the flag limits the start view to the
			// first call, after layout is complete.
			if (setInit == false) {//최초 1회만 실행
				setInit = true;
				if(screenMode == 0){
					viewFlipperHelper.show(ViewBase_world.getView(view_world_main.class, this), -1);
				}else if(screenMode == 1){
					// Reads the static talkItem, so it must be set whenever screenMode is 1.
					ViewBase talkReplyView = (view_world_talk_board_reply)ViewBase_world.getView(view_world_talk_board_reply.class, this);
					((view_world_talk_board_reply)talkReplyView).setData(talkItem.getSERVICE(),talkItem.getCOMM_ID(),talkItem.getCATEGORY(),talkItem.getCLASS(),talkItem.getUNIQ_KEY(),talkItem);
					viewFlipperHelper.show(talkReplyView, -1);
				}else if(screenMode == 2){
					if ( echoItem != null ){
						// Deletion is allowed only for the current user's own echo, e.g. an echo
						// whose USER_ID equals Myinfo.getMyId gives canDelete true.
						boolean canDelete = echoItem.getUSER_ID().equals(Myinfo.getMyId(this));
						ViewBase echoReplyView = (view_world_echo_reply)ViewBase_world.getView(view_world_echo_reply.class, this);
						((view_world_echo_reply)echoReplyView).setData(echoItem.getSERVICE(),echoItem.getCOMM_ID(),echoItem.getCATEGORY(),echoItem.getCLASS(),echoItem.getUNIQ_KEY(),echoItem,canDelete);
						viewFlipperHelper.show(echoReplyView, -1);
					}else{
						// Without an echo item there is nothing to show, so the activity finishes
						// and drops its views and memory.
						showToast("데이터를 수신할 수 없습니다.");
						finish();
						viewFlipperHelper.removeAllView(true);
						releaseMemory();
					}
				}else if(screenMode == 3){
					ViewBase talkBoardView = (view_world_talk_board)ViewBase_world.getView(view_world_talk_board.class, this);
					((view_world_talk_board)talkBoardView).setData("1", "", "0", "1", 1,"");
					viewFlipperHelper.show(talkBoardView, -1);
				}else if(screenMode == 4){
					viewFlipperHelper.show(ViewBase_world.getView(view_world_echo.class, this), -1);
				}
			}
		}catch(Exception e){}
	}
	@Override
	public void onResume(){
		super.onResume();
	}

	/** 타이틀 세팅 */
	public void setCaption(String caption) {
		try{
			textViewTitle.setText(caption);
		}catch(Exception e){}
	}
	
	@Override
	public void showBackButton(boolean bshow) {
	}
	/** 백키 눌렸을때 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back first closes an open main menu; otherwise the flipper steps back, and when it
		// reports no step, the activity finishes. Back is always consumed; other keys return false
		// without going through the superclass.
		switch (keyCode){
		case KeyEvent.KEYCODE_BACK: {
			if( linearLayoutMenu.getVisibility() == View.VISIBLE){ //메뉴 표시
				linearLayoutMenu.setVisibility(View.GONE);
			}else{
				if(!viewFlipperHelper.onClickBackButton()) finish();
			}
			return true;
			}
	    }
	 	return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Non-OK results are dropped; OK results go to whichever view is current in the flipper.
		if (resultCode != RESULT_OK) return;
		try{
			ViewBase v = viewFlipperHelper.getCurrentView();
			if (v != null)
				v.onRecevieEvent(requestCode, resultCode, data);
		}catch(Exception e){}
	}

	/**
	 * Resets all five buttons to their normal selectors and shows the row, then gives the selected
	 * button its "up" drawable and sets visibility. Cases 3 and 4 leave My Board and My Reply
	 * visibility as it was, e.g. talk (1) then My Board (3) keeps both buttons visible.
	 */
	void setTopMenuLayout(){
		try{
			buttonTopMenuPhoto.setBackgroundResource(R.drawable.selector_txt_phov);
			buttonTopMenuTalk.setBackgroundResource(R.drawable.selector_txt_talkv);
			buttonTopMenuEco.setBackgroundResource(R.drawable.selector_txt_echo);
			buttonMyBoard.setBackgroundResource(R.drawable.selector_txt_mycon);
			buttonMyReply.setBackgroundResource(R.drawable.selector_txt_myrpl);
			linearLayoutSubMenu.setVisibility(View.VISIBLE);
			
			if(topSelectedMenuIdx == 0){ /* PHOTO View */
				buttonTopMenuPhoto.setBackgroundResource(R.drawable.txt_phov_up);
				buttonMyBoard.setVisibility(View.INVISIBLE);
				buttonMyReply.setVisibility(View.GONE);
				linearLayoutBlog.setVisibility(View.VISIBLE);
				buttonMap.setVisibility(View.VISIBLE);
			}else if(topSelectedMenuIdx == 1){ /* Talk View */
				buttonTopMenuTalk.setBackgroundResource(R.drawable.txt_talkv_up);
				linearLayoutBlog.setVisibility(View.GONE);
				buttonMap.setVisibility(View.GONE);
				buttonMyBoard.setVisibility(View.VISIBLE);
				buttonMyReply.setVisibility(View.VISIBLE);
			}else if(topSelectedMenuIdx == 2){ /* Echo View */
				buttonTopMenuEco.setBackgroundResource(R.drawable.txt_echo_up);
				linearLayoutBlog.setVisibility(View.GONE);
				buttonMap.setVisibility(View.GONE);
				buttonMyBoard.setVisibility(View.VISIBLE);
				buttonMyReply.setVisibility(View.VISIBLE);
			}else if(topSelectedMenuIdx == 3){ /* My Board */
				buttonMyBoard.setBackgroundResource(R.drawable.txt_mycon_up);
				linearLayoutBlog.setVisibility(View.GONE);
				buttonMap.setVisibility(View.GONE);
			}else if(topSelectedMenuIdx == 4){ /* My Reply */
				buttonMyReply.setBackgroundResource(R.drawable.txt_myrpl_up);
				linearLayoutBlog.setVisibility(View.GONE);
				buttonMap.setVisibility(View.GONE);
			}else if(topSelectedMenuIdx == -1){ /* Sub메뉴 표시 제거 */
				linearLayoutSubMenu.setVisibility(View.GONE);
			}else{
				buttonMap.setVisibility(View.VISIBLE);
			}
		}catch(Exception e){}
	}
	/**
	 * Only restyles the menu row when the index changes; it does not switch the shown view.
	 */
	public void onSelectedMenu(int subTypeMnuIdx){
		try{
			if(topSelectedMenuIdx != subTypeMnuIdx){
				topSelectedMenuIdx = subTypeMnuIdx;
				setTopMenuLayout();
			}
		}catch(Exception e){}
	}
	/**
	 * Shows the loading overlay; closeLoadingPanel hides it, and neither counts calls, so one
	 * close hides it after any number of shows.
	 */
	public void showLoadingPanel(){
		try{
			linearLayoutLoading.setVisibility(View.VISIBLE);
		}catch(Exception e){}
	}
	public void closeLoadingPanel(){
		try{
			linearLayoutLoading.setVisibility(View.GONE);
		}catch(Exception e){}
	}
	/**
	 * Same effect as the back key's first branch, without touching the flipper.
	 */
	void hideMainMenu(){
		try{
			linearLayoutMenu.setVisibility(View.GONE);
		}catch(Exception e){}
	}
	/**
	 * Empty, so events sent to the activity itself are ignored; views receive results through
	 * onActivityResult instead.
	 */
	@Override
	public void onReceiveEvent(int eventType, ContentValues params){
	}

}
