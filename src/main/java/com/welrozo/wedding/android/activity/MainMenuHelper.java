/*
 * Wires the slide-out main menu that screens share. bindEvent stores the activity, menu panel,
 * toggle button and flags, then gives each menu button its click action through bindMenuButton; a
 * click hides the panel, runs the action and, for section buttons when closeOnMove is set,
 * finishes the current activity. For mentor posts, openMentoContentsView shows the post directly
 * when it is free or the viewer wrote it, and otherwise asks to spend points. useMentoPoint then
 * calls the point service off the UI thread, and on success showMentoContents opens the post.
 * Exceptions are swallowed throughout, so a failed step simply does nothing visible.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.neurospeech.wsclient.WSObject;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.view.ViewBase_comm;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.view_comm_cafe_board_reply;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.Response;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;

//각 화면의 슬라이드 메인메뉴 처리 (activity_main 의 메뉴와 같은 구성)
public class MainMenuHelper {

	/**
	 * Set by bindEvent and read by every listener at click time, so bindEvent must run before any
	 * menu button or the toggle can do anything.
	 */
	Activity activity = null;
	LinearLayout linearLayoutMenu = null;
	Button buttonMenu = null;
	ViewFlipperHelper viewFlipperHelper = null;
	
	//true : 메뉴에서 다른 영역의 화면을 열면 현재 화면을 닫는다
	boolean closeOnMove = true;
	
	/**
	 * 메뉴 버튼은 메뉴 패널을 열고 닫는다. 메뉴의 버튼들은 activity_main 의 메뉴와 같은 화면을 연다.
	 * 메뉴 레이아웃에 없는 버튼은 건너뛴다.
	 */
	public void bindEvent(Activity activity, LinearLayout menu, Button menuBtn, ViewFlipperHelper helper, boolean closeOnMove)
	{
		// The fields are stored before any binding because bindMenuButton finds buttons through
		// linearLayoutMenu, and the click handlers read activity and closeOnMove.
		this.activity = activity;
		this.linearLayoutMenu = menu;
		this.buttonMenu = menuBtn;
		this.viewFlipperHelper = helper;
		this.closeOnMove = closeOnMove;
		
		// The toggle flips the panel between VISIBLE and GONE; a null button or panel throws here,
		// the exception is swallowed, and the menu stays unbound.
		try{
			buttonMenu.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						if(linearLayoutMenu.getVisibility() == View.VISIBLE){
							hideMainMenu();
						}else{
							linearLayoutMenu.setVisibility(View.VISIBLE);
						}
					}catch(Exception e){}
				}
			});
		}catch(Exception e){}
		
		// btn_ma01 has an empty action, so tapping it only hides the panel.
		bindMenuButton(R.id.btn_ma01, new Runnable() { public void run() {
		}}, false);
		// The last argument marks a section button; false buttons open their screen and leave the
		// current one open, while true buttons also finish it when closeOnMove is set.
		bindMenuButton(R.id.btn_ma02, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_alarm(MainMenuHelper.this.activity);
		}}, false);
		bindMenuButton(R.id.btn_ma03, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_chat_list(MainMenuHelper.this.activity);
		}}, false);
		bindMenuButton(R.id.btn_ma04, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_diary_category(MainMenuHelper.this.activity);
		}}, true);
		
		// The btn_mb buttons all open showActivity_comm and differ only in the int and string
		// arguments they pass.
		bindMenuButton(R.id.btn_mb01, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_comm(MainMenuHelper.this.activity, 0, "0", "", null, null, null, "");
		}}, true);
		bindMenuButton(R.id.btn_mb02, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_comm(MainMenuHelper.this.activity, 0, "1", "", null, null, null, "");
		}}, true);
		bindMenuButton(R.id.btn_mb03, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_comm(MainMenuHelper.this.activity, 0, "2", "", null, null, null, "");
		}}, true);
		bindMenuButton(R.id.btn_mb04, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_comm(MainMenuHelper.this.activity, 9, "", "", null, null, null, "");
		}}, true);
		bindMenuButton(R.id.btn_mb05, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_comm(MainMenuHelper.this.activity, 10, "", "", null, null, null, "");
		}}, true);
		bindMenuButton(R.id.btn_mb06, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_comm(MainMenuHelper.this.activity, 12, "", "", null, null, null, "");
		}}, true);
		bindMenuButton(R.id.btn_mb07, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_comm(MainMenuHelper.this.activity, 11, "", "", null, null, null, "");
		}}, true);
		
		bindMenuButton(R.id.btn_mc01, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_world(MainMenuHelper.this.activity, 0, null, null);
		}}, true);
		bindMenuButton(R.id.btn_mc02, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_world(MainMenuHelper.this.activity, 3, null, null);
		}}, true);
		bindMenuButton(R.id.btn_mc03, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_world(MainMenuHelper.this.activity, 4, null, null);
		}}, true);
		
		bindMenuButton(R.id.btn_md01, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_diary(MainMenuHelper.this.activity, 0);
		}}, true);
		bindMenuButton(R.id.btn_md02, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_diary(MainMenuHelper.this.activity, 2);
		}}, true);
		
		bindMenuButton(R.id.btn_me01, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_univ(MainMenuHelper.this.activity, 4, null, "", "");
		}}, true);
		bindMenuButton(R.id.btn_me02, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_univ(MainMenuHelper.this.activity, 5, null, "", "");
		}}, true);
		bindMenuButton(R.id.btn_me03, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_univ(MainMenuHelper.this.activity, 6, null, "", "");
		}}, true);
		bindMenuButton(R.id.btn_me04, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_univ(MainMenuHelper.this.activity, 7, null, "", "");
		}}, true);
		bindMenuButton(R.id.btn_me05, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_univ(MainMenuHelper.this.activity, 9, null, "", "");
		}}, true);
		
		//업체회원에게만 보임
		try{
			// The lookup goes through the menu panel; with an empty company ID the button is
			// hidden and gets no listener from this call.
			View btnEtc06 = linearLayoutMenu.findViewById(R.id.btn_me06);
			if(btnEtc06 != null){
				if(Myinfo.getCompanyID(activity).equals("")){
					btnEtc06.setVisibility(View.GONE);
				}else{
					btnEtc06.setVisibility(View.VISIBLE);
					bindMenuButton(R.id.btn_me06, new Runnable() { public void run() {
						UCSActivitySelector.showActivity_company_chat_list(MainMenuHelper.this.activity);
					}}, false);
				}
			}
		}catch(Exception e){}
		
		bindMenuButton(R.id.btn_mf01, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_notify(MainMenuHelper.this.activity);
		}}, false);
		bindMenuButton(R.id.btn_mf02, new Runnable() { public void run() {
			// If activity_main is registered with UCSActivityHelper, its needUpdate flag is set
			// before the timeline config activity starts; if it is not registered, only the
			// activity starts.
			IUCSActivity mainView = UCSActivityHelper.getUCSView(activity_main.class);
			if(mainView != null){
				((activity_main) mainView).needUpdate = true;
			}
			Intent intent = new Intent(MainMenuHelper.this.activity, activity_timeline_config.class);
			MainMenuHelper.this.activity.startActivity(intent);
		}}, false);
		bindMenuButton(R.id.btn_mf03, new Runnable() { public void run() {
			UCSActivitySelector.showActivity_setup(MainMenuHelper.this.activity);
		}}, false);
		bindMenuButton(R.id.btn_mf04, new Runnable() { public void run() {
			InviteUser.showInviteUser(MainMenuHelper.this.activity);
		}}, false);
	}
	
	//메뉴 버튼 하나에 동작을 연결한다. isSection 이면 이동후 현재 화면을 닫는다(closeOnMove 일때)
	void bindMenuButton(int id, final Runnable action, final boolean isSection)
	{
		try{
			// A button that is missing from this menu layout returns here unbound, so a layout may
			// leave out any entry.
			View button = linearLayoutMenu.findViewById(id);
			if(button == null){
				return ;
			}
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						// The panel hides first, and finish runs only after the action, so the
						// next screen is started while the current activity is still alive; an
						// exception in the action skips the finish.
						hideMainMenu();
						action.run();
						if(isSection && closeOnMove){
							activity.finish();
						}
					}catch(Exception e){}
				}
			});
		}catch(Exception e){}
	}
	
	public void hideMainMenu()
	{
		try{
			linearLayoutMenu.setVisibility(View.GONE);
		}catch(Exception e){}
	}
	
	/**
	 * 멘토 글을 연다.
	 * item 이 있으면(타임라인/알림 항목) activity_comm 을 모드 6으로 연다.
	 * boardItem 이 있으면(멘토 게시판 안) activity_comm 의 flipper 에 글 보기 화면을 띄운다.
	 * 유료글(포인트가 있는 글)은 작성자나 멘토 본인이 아니면 포인트 사용 확인후 연다.
	 */
	public static void openMentoContentsView(final Activity activity, final WSObject item, final ResponseCafe responseCafe, final cafeBoardItem boardItem, final ResponseCafeInfo responseCafeInfo, final int joined)
	{
		// Price, writer and post keys come from boardItem when it is given, otherwise from a
		// TimeLineItem; any other item leaves them empty, which makes the post free.
		try{
			String myId = Myinfo.getMyId(activity);
			String point = "";
			String writer = "";
			String commId = "";
			String uniqKey = "";
			
			if(boardItem != null){
				point = boardItem.getSCREEN();
				writer = boardItem.getUSER_ID();
				commId = boardItem.getCOMM_ID();
				uniqKey = boardItem.getUNIQ_KEY();
				// The cafe owner reads board posts without paying, because clearing point drops
				// the price to 0 below.
				if(responseCafeInfo != null && myId.equals(responseCafeInfo.getCAFE_OWNERID())){
					point = "";
				}
			}else if(item instanceof TimeLineItem){
				point = ((TimeLineItem)item).getPOINT();
				writer = ((TimeLineItem)item).getUSER_ID();
				commId = ((TimeLineItem)item).getCOMM_ID();
				uniqKey = ((TimeLineItem)item).getUNIQ_KEY();
			}
			
			int pointValue = 0;
			try{
				if(!TextUtils.isEmpty(point)){
					// Thousands separators are removed before parsing, so "1,500" gives 1500; an
					// unparsable price falls back to 0 and the post opens free.
					pointValue = Integer.valueOf(point.replace(",", "").trim());
				}
			}catch(Exception e){
				pointValue = 0;
			}
			
			// A price of 0 or less, or a viewer who is also the writer, opens the post with no
			// dialog and no point request.
			if(pointValue <= 0 || myId.equals(writer)){
				showMentoContents(activity, item, responseCafe, boardItem, responseCafeInfo, joined);
				return ;
			}
			
			//유료글 : 포인트 사용 확인
			final int usePoint = pointValue;
			// These final copies let the dialog's listener pass the values on to useMentoPoint.
			final String fWriter = writer;
			final String fCommId = commId;
			final String fUniqKey = uniqKey;
			
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(activity.getString(R.string.app_name));
			// The price is shown with locale grouping, for example 1500 as "1,500" in a locale
			// that groups with commas.
			builder.setMessage("유료 글입니다.\r\n" + java.text.NumberFormat.getInstance().format(usePoint) + "냥을 사용하여 글을 보시겠습니까?");
			builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					useMentoPoint(activity, item, responseCafe, boardItem, responseCafeInfo, joined, usePoint, fWriter, fCommId, fUniqKey);
				}
			});
			builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
			
		}catch(Exception e){}
	}
	
	//포인트 사용 요청후 성공하면 글을 연다
	static void useMentoPoint(final Activity activity, final WSObject item, final ResponseCafe responseCafe, final cafeBoardItem boardItem, final ResponseCafeInfo responseCafeInfo, final int joined,
			final int usePoint, final String writer, final String commId, final String uniqKey)
	{
		// doInBackground makes the network call off the UI thread and only stores the response or
		// exception; onPostExecute reads them on the UI thread to show a dialog or the post.
		new AsyncTask<Void, Void, Void>() {
			Response response = null;
			Exception exception = null;
			
			@Override
			protected Void doInBackground(Void... params) {
				try{
					exception = null;
					main_service sv = new main_service();
					sv.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestSetPoint request = new RequestSetPoint();
					request.setRequestorPassword(Myinfo.getMyPassword(activity));
					request.setRequestorID(Myinfo.getMyId(activity));
					// The request carries the post's COMM_ID and UNIQ_KEY, the price as a string
					// and the writer as OPPENENT, with the purchase and bank fields left empty.
					request.setSetType(2);
					request.setCOMM_ID(commId);
					request.setMSG_KEY(uniqKey);
					request.setPOINT(String.valueOf(usePoint));
					request.setOPPENENT(writer);
					request.setITEM_TYPE("");
					request.setPRICE("");
					request.setBANK("");
					request.setACCOUNT("");
					request.setDEPOSITOR("");
					request.setpurchaseData("");
					request.setdataSignature("");
					response = sv.setUserPoint(request);
				}catch(Exception e){
					exception = e;
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try{
					// When the call threw, an alert shows the exception and nothing opens.
					if(exception != null){
						UCSActivitySelector.showActivity_Alert(activity, exception, null);
						super.onPostExecute(result);
						return ;
					}
					
					// Only a non-null response whose getResult is true opens the post; anything
					// else offers the store instead.
					if(response != null && response.getResult()){
						showMentoContents(activity, item, responseCafe, boardItem, responseCafeInfo, joined);
					}else{
						String msg = "포인트가 부족합니다. 포인트를 충전 하시겠습니까?";
						// A non-empty server message replaces the default low-points text.
						if(response != null && response.getMsg() != null && !response.getMsg().equals("")){
							msg = response.getMsg();
						}
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setTitle(activity.getString(R.string.app_name));
						builder.setMessage(msg);
						builder.setPositiveButton("충전", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								UCSActivitySelector.showActivity_store(activity);
							}
						});
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();
					}
				}catch(Exception e){}
				super.onPostExecute(result);
			}
		}.execute();
	}
	
	static void showMentoContents(Activity activity, WSObject item, ResponseCafe responseCafe, cafeBoardItem boardItem, ResponseCafeInfo responseCafeInfo, int joined)
	{
		try{
			if(boardItem != null){
				// Inside a board, the post opens in the flipper of activity_comm; this needs the
				// caller to be a UCSActivity and activity_comm.viewFlipperHelper to be set, and a
				// failed cast or null is swallowed.
				view_comm_cafe_board_reply viewObj = (view_comm_cafe_board_reply) ViewBase_comm.getView(view_comm_cafe_board_reply.class, (UCSActivity)activity);
				viewObj.setData(boardItem.getSERVICE(), boardItem.getCOMM_ID(), boardItem.getCATEGORY(), boardItem.getCLASS(), boardItem.getUNIQ_KEY(), boardItem, responseCafeInfo, joined, null);
				activity_comm.viewFlipperHelper.show(viewObj, -1);
				
				// The count rises only on the local item, after the view is shown, so "12" becomes
				// "13"; a non-numeric count throws and is swallowed with the view already open.
				String strCNT = boardItem.getVIEWCOUNT();
				if(strCNT != null && !strCNT.equals("")){
					boardItem.setVIEWCOUNT(String.valueOf(Integer.valueOf(strCNT) + 1));
				}
			}else{
				UCSActivitySelector.showActivity_comm(activity, 6, "", "", responseCafe, null, item, "");
			}
		}catch(Exception e){}
	}
}
