/*
 * Hosts the community screens in one view flipper and decides, once per activity, which screen to
 * open first from the static screenMode, myCommID, responseCafe, responseCafeInfo and
 * boardReplyMainItem fields. onCreate wires the top bar, menu and flipper. The first window focus
 * then runs an AsyncTask: onPreExecute prepares or shows views on the UI thread, doInBackground
 * makes the cafe web calls needed by modes 3 and 4, and onPostExecute fills and shows the chosen
 * view or finishes the activity. The open… methods follow the same pattern: check the caller's
 * cafe on a worker thread, then show an editor or management view or an alert.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.neurospeech.wsclient.WSObject;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.ViewBase_comm;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.view_comm_cafe_board;
import com.welrozo.wedding.android.view.view_comm_cafe_board_reply;
import com.welrozo.wedding.android.view.view_comm_cafe_contents;
import com.welrozo.wedding.android.view.view_comm_cafe_make;
import com.welrozo.wedding.android.view.view_comm_cafe_manage;
import com.welrozo.wedding.android.view.view_comm_main;
import com.welrozo.wedding.android.view.view_comm_mento_make;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.main_service.AlarmItem;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;

/**
 * Every screen is a ViewBase obtained from ViewBase_comm and shown through viewFlipperHelper, so
 * back navigation and the Home button both go through the flipper's own history before the
 * activity finishes.
 */
public class activity_comm extends UCSActivity {

	TextView textViewTitle = null;
	Button buttonMenu = null;
	LinearLayout linearLayoutMenu = null;
	LinearLayout linearLayoutLoading = null;

	Cell_Topbar cell_Topbar = null;
	/**
	 * Static and read by the routing in onWindowFocusChanged, so it must already hold its value
	 * when the window first gains focus; it is compared against "0" to "3" in mode 0 and sent as
	 * CAFE_ID in modes 3 and 4.
	 */
	public static String myCommID = "";
	public static String myCommName = "";
	/**
	 * Read directly by modes 5 and 6; the server calls made in this activity store their results
	 * in AsyncTask fields and never write this field.
	 */
	public static ResponseCafe responseCafe = null;
	public static ResponseCafeInfo responseCafeInfo = null;
	
	/**
	 * Modes 5, 6 and 8 open the reply view only when this holds a TimeLineItem or an AlarmItem;
	 * any other value, including null, makes those modes finish the activity.
	 */
	public static WSObject boardReplyMainItem = null;
	
	/**
	 * Selects the start screen. The same value is tested in onPreExecute, doInBackground and
	 * onPostExecute, so it must not change while the startup task runs.
	 */
	public static int screenMode = 0;
	/**
	 * Static, so views and other code can reach the flipper of the most recently created instance;
	 * onCreate replaces it every time.
	 */
	public static ViewFlipperHelper viewFlipperHelper;

	/**
	 * Keeps the keyboard and menu buttons of the top bar and a MainMenuHelper together; one
	 * instance is cached in the activity tag by getTopbarMenuHoler.
	 */
	public class TopbarMenuHoler {
		Button buttonKeyboard = null;
		Button buttonMenu = null;
		MainMenuHelper mainMenuHelper = new MainMenuHelper();

		/**
		 * Lookup failures are swallowed, so either button can stay null and later calls on it will
		 * throw inside their own try blocks.
		 */
		public TopbarMenuHoler(activity_comm activity) {
			try {
				buttonKeyboard = (Button) activity
						.findViewById(R.id.buttonKeyboard);
				buttonMenu = (Button) activity.findViewById(R.id.buttonMenu);
			} catch (Exception ex) {
			}
		}

		/**
		 * Binds the menu to the outer activity's linearLayoutMenu and to the static
		 * viewFlipperHelper, so it only works after onCreate has assigned both; a null field makes
		 * the call throw, and the exception is silently ignored.
		 */
		public void restoreDefaultMenu() {
			try {
				buttonMenu.setBackgroundResource(R.drawable.selector_btn_dmenu);
				mainMenuHelper.bindEvent(activity_comm.this,
						linearLayoutMenu, buttonMenu, viewFlipperHelper, true);
			} catch (Exception ex) {

			}
		}

		public Button getButtonKeyboard() {
			return buttonKeyboard;
		}

		public Button getButtonMenu() {
			return buttonMenu;
		}

		public void setButtonKeyboard(Button buttonKeyboard) {
			this.buttonKeyboard = buttonKeyboard;
		}

	}

	/**
	 * Returns the helper built by the latest onCreate, or null before any instance has been
	 * created.
	 */
	public static ViewFlipperHelper getViewFlipperHelper() {
		return viewFlipperHelper;
	}

	/**
	 * The steps run in order: views are looked up first, then the flipper helper is rebuilt and
	 * emptied, and the menu is bound last because restoreDefaultMenu needs linearLayoutMenu and
	 * viewFlipperHelper. An exception at any step skips the rest without notice.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_comm);

		try {

			// Re-arms the one-time routing in onWindowFocusChanged for this new instance.
			setInit = false;

			Button buttonGoHome = (Button) findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// onClickBackButton returns true when the flipper could step back itself;
						// only when it returns false does Home close the activity. Unlike the back
						// key, this ignores whether the menu is open.
						boolean bFinish = !viewFlipperHelper
								.onClickBackButton();
						if (bFinish) {
							finish();
						}

					} catch (Exception ex) {
					}
				}
			});

			textViewTitle = (TextView) findViewById(R.id.textViewTitle);
			buttonMenu = (Button) findViewById(R.id.buttonMenu);
			linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
			
			linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);

			cell_Topbar = (Cell_Topbar) findViewById(R.id.cell_TopBar);
			cell_Topbar.setActivity(activity_comm.this);

			ViewFlipper flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			// A new helper wraps this instance's flipper and is stored in the static field,
			// replacing any helper left by an earlier instance; removeAllView(true) then starts it
			// with no pages.
			viewFlipperHelper = new ViewFlipperHelper(flipper, this);
			viewFlipperHelper.removeAllView(true);

			// Runs after the flipper is emptied so that the following getView calls get views for
			// this activity.
			ViewBase_comm.clearView();

			// Creates and caches the holder on first call, then binds the default menu.
			getTopbarMenuHoler().restoreDefaultMenu();

		} catch (Exception e) {

		}

	}

	/**
	 * Lazy cache: the first call builds a TopbarMenuHoler and stores it with setTag, and later
	 * calls return that same object. Anything else stored through setTag makes the cast throw
	 * ClassCastException.
	 */
	public TopbarMenuHoler getTopbarMenuHoler() {

		TopbarMenuHoler nMgr = null;

		if (getTag() != null) {
			nMgr = (TopbarMenuHoler) getTag();
		} else {
			nMgr = new TopbarMenuHoler(this);
			setTag(nMgr);
		}

		return nMgr;

	}
	
	/**
	 * Reads the tag field inherited from UCSActivity; it holds the TopbarMenuHoler once
	 * getTopbarMenuHoler has run.
	 */
	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Guards the startup routing; without it every focus change, such as closing a dialog, would
	 * route again and push another view.
	 */
	boolean setInit = false;

	/**
	 * Focus changes can come many times, but the routing task is started only on the first one
	 * after onCreate. Exceptions from building or starting the task go to UCSActivitySelector's
	 * alert; exceptions inside the task's callbacks are swallowed there.
	 */
	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		try {

			if (setInit == false) {
				setInit = true;

				// onPreExecute and onPostExecute both run on the UI thread. doInBackground only makes
				// the server calls of modes 3 and 4; the rest of the routing is split into two
				// UI-thread passes.
				new AsyncTask<Void, Void, Void>() {
					ResponseCafe checkResult = null;
					ResponseCafeInfo infoResult = null;

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						
						
						try {
							
							// Mode 0 shows the main view immediately, before any server call.
							// myCommID "0", "1" and "2" become setData(0), (1) and (2) with top
							// bar position 2, and "3" gives setData(3) with position 1. For
							// example, myCommID "1" leads to setData(1) and position 2. Any other
							// id, or a null id, shows the main view without calling setData.
							if(screenMode == 0){
								ViewBase vBase = ViewBase_comm.getView(view_comm_main.class, activity_comm.this);
								if(vBase != null){
							    	if(myCommID != null){
										if(myCommID.equals("0"))
								    	{
											((view_comm_main)vBase).setData(0);
											cell_Topbar.setPosition(2);
								    	}
								    	else if(myCommID.equals("1"))
								    	{
											((view_comm_main)vBase).setData(1);
											cell_Topbar.setPosition(2);
								    	}
								    	else if(myCommID.equals("2"))
								    	{
											((view_comm_main)vBase).setData(2);
											cell_Topbar.setPosition(2);
								    	}
								    	else if(myCommID.equals("3"))
								    	{
								    		cell_Topbar.setPosition(1);
								    		((view_comm_main)vBase).setData(3);
								    	}
							    	}
							    	// Only reached when getView returned a view; a null view
							    	// leaves the flipper empty for mode 0.
							    	viewFlipperHelper.show(vBase, 0xFFFFFFFF);
								}
							}
							else if(screenMode == 3){
								// Modes 3 to 13 only fetch their view here without showing it;
								// onPostExecute fills and shows them after doInBackground has run.
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);
							}
							else if(screenMode == 4){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_contents.class, activity_comm.this);
							}
							else if(screenMode == 5){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);								
							}
							else if(screenMode == 6){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
							}
							else if(screenMode == 7){
								ViewBase vBase = ViewBase_comm.getView(view_comm_main.class, activity_comm.this);	
							}
							else if(screenMode == 8){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
							}
							else if(screenMode == 9 || screenMode == 10 || screenMode == 11 || screenMode == 12){
								// Modes 9 to 12 set the top bar to position 1 before the board is
								// filled in onPostExecute.
								cell_Topbar.setPosition(1);
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);		
							}
							else if(screenMode == 13){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);		
							}
							else{
								// Every mode not listed (1, 2, 14 and above, or negative values)
								// shows the main view here; onPostExecute's last branch shows it
								// again for these modes.
								ViewBase vBase = ViewBase_comm.getView(view_comm_main.class, activity_comm.this);		
							    viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							}
							
							ViewBase vBase = ViewBase_comm.getView(view_comm_main.class, activity_comm.this);
					    	
							
						} catch (Exception ex) {

						}
					}

					// Runs on the UI thread after doInBackground, reading checkResult and
					// infoResult. Every failure path calls finish, removeAllView(true) and
					// releaseMemory in that order, so the activity closes with an empty flipper.
					@Override
					protected void onPostExecute(Void result) {
						try {

							// Mode 3 needs CheckMyCafe to succeed with msgCode 5 and getCafeInfo
							// for myCommID to succeed; only then is the board view shown.
							if(screenMode == 3){
								boolean isMyCafe = false;
								CafeManager _cafeManager = new CafeManager();
								_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestCafe rCafe = new RequestCafe();
								rCafe.setCAFE_ID("");
								rCafe.setSetType(2);
								rCafe.setPageIndex(1);
								
								rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
								rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
								
								// Shadows the static responseCafe inside this branch, so mode 3
								// reads only its own background result.
								ResponseCafe responseCafe = checkResult;
								
								// When the check succeeds with any msgCode other than 5 and the
								// server sent a non-empty message, that message is shown and the
								// activity closes right away.
								if(responseCafe != null  && responseCafe.getResult() == true){
						    		if(responseCafe.getMsgCode() == 5){
						    			isMyCafe = true;
						    		}
						    		else if(responseCafe.getMsg() != null && !(responseCafe.getMsg().equals(""))){
										activity_comm.this.showToast(responseCafe.getMsg());
										activity_comm.this.finish();
										viewFlipperHelper.removeAllView(true);
										releaseMemory();
										return;
						    		}
								}
								
								// Reached with isMyCafe false when checkResult is null,
								// unsuccessful, or successful without a message; each of these
								// falls to the fixed toast in the else branch.
								if(isMyCafe){
									RequestCafeInfo rci = new RequestCafeInfo();

									rci.setRequestorPassword(Myinfo
											.getMyPassword(activity_comm.this));
									rci.setRequestorID(Myinfo
											.getMyId(activity_comm.this));
				
									rci.setCAFE_ID(myCommID);
									rci.setCAFE_TYPE(1);
									
									ResponseCafeInfo resCafeInfo = infoResult;
									// infoResult is only fetched in doInBackground when the check
									// returned msgCode 5, so it can be null here only if that call
									// failed or threw.
									if (resCafeInfo != null
											&& resCafeInfo.getResult() == true) {
										
										// The board is filled with the cafe id sent back by the
										// server rather than myCommID, together with the full info
										// response.
										ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);	
										((view_comm_cafe_board)vBase).setData(false, "0", resCafeInfo.getCAFE_ID(), "2", "1", resCafeInfo, 0, "");   		
							    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							    		
									} else {
										activity_comm.this.showToast("\uba58\ud1a0 \ubcc4 \uc815\ubcf4\ub97c \uc218\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
										activity_comm.this.finish();
										viewFlipperHelper.removeAllView(true);
										releaseMemory();
									}
								}
								else{
									activity_comm.this.showToast("\uba58\ud1a0 \ubcc4 \uc815\ubcf4\ub97c \uc218\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
									activity_comm.this.finish();
									viewFlipperHelper.removeAllView(true);
									releaseMemory();
								}
							}
							else if(screenMode == 4){
								CafeManager _cafeManager = new CafeManager();
								_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								RequestCafeInfo rci = new RequestCafeInfo();

								rci.setRequestorPassword(Myinfo
										.getMyPassword(activity_comm.this));
								rci.setRequestorID(Myinfo
										.getMyId(activity_comm.this));
			
								rci.setCAFE_ID(myCommID);
								rci.setCAFE_TYPE(1);
					
								// Mode 4 skips the ownership check: it only needs getCafeInfo for
								// myCommID to succeed, and then shows the contents view with mode
								// value 3.
								ResponseCafeInfo resCafeInfo = infoResult;
								if (resCafeInfo != null
										&& resCafeInfo.getResult() == true) {
									
									ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_contents.class, activity_comm.this);	
								    ((view_comm_cafe_contents)vBase).setData(3, resCafeInfo);
							    	viewFlipperHelper.show(vBase, 0xFFFFFFFF);
						    		
								} else {
									activity_comm.this.showToast("\uce74\ud398 \uc815\ubcf4\ub97c \uc218\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
									activity_comm.this.finish();
									viewFlipperHelper.removeAllView(true);
									releaseMemory();
								}
							}
							else if(screenMode == 5){
								// Mode 5 depends on the static responseCafe being successful and
								// on boardReplyMainItem being a TimeLineItem or AlarmItem;
								// otherwise isOpened stays false and the activity finishes.
								boolean isOpened = false;
								
								if(responseCafe != null && responseCafe.getResult() == true){
									int msgCode = 0;
						    		// Only msgCode 4 is forwarded to the reply view; any other
						    		// code becomes 0. For example, msgCode 4 is passed as 4, and
						    		// msgCode 7 is passed as 0.
						    		if(responseCafe.getMsgCode() == 4){
						    			msgCode = responseCafe.getMsgCode();
						    		}
						    					    		
						    		if(screenMode == 5){
										// A TimeLineItem supplies SERVICE, COMM_ID, CATEGORY,
										// CLASS and UNIQ_KEY to the reply view together with the
										// static responseCafe.
										if(boardReplyMainItem instanceof TimeLineItem){
											isOpened = true;							
											ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
											((view_comm_cafe_board_reply)vBase).setData(((TimeLineItem)boardReplyMainItem).getSERVICE(), ((TimeLineItem)boardReplyMainItem).getCOMM_ID(), ((TimeLineItem)boardReplyMainItem).getCATEGORY(), ((TimeLineItem)boardReplyMainItem).getCLASS(), ((TimeLineItem)boardReplyMainItem).getUNIQ_KEY(), null, null, msgCode, responseCafe);
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
										else if(boardReplyMainItem instanceof AlarmItem){
											isOpened = true;		
											// For an AlarmItem, REF_KEY is preferred as the key
											// and UNIQ_KEY is used only when REF_KEY is null or
											// empty.
											String key = ((AlarmItem)boardReplyMainItem).getREF_KEY();
											if(key == null || key.equals("")){
												key = ((AlarmItem)boardReplyMainItem).getUNIQ_KEY();
											}
											ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
											((view_comm_cafe_board_reply)vBase).setData(((AlarmItem)boardReplyMainItem).getSERVICE(), ((AlarmItem)boardReplyMainItem).getCOMM_ID(), ((AlarmItem)boardReplyMainItem).getCATEGORY(), ((AlarmItem)boardReplyMainItem).getCLASS(), key, null, null, msgCode, responseCafe);
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
						    		}
								}
					    		
					    		// Shared failure path for mode 5: finish the activity and clear
					    		// the flipper when no reply view was opened.
					    		if(isOpened == false ){
						    		activity_comm.this.finish();
									viewFlipperHelper.removeAllView(true);
									releaseMemory();
						    		
					    		}
							}
							else if(screenMode == 6){
								// Mode 6 needs only a non-null responseCafe, not a successful one;
								// unlike mode 5, it passes null instead of the response to the
								// reply view.
								boolean isOpened = false;
								// Stays 9 only when responseCafe is null, and then the view is
								// never opened. Otherwise msgCode 8 becomes 0 and any other code
								// passes through: 8 gives 0, and 3 gives 3.
								int msgCode = 9;
								
								if(responseCafe != null){
					    		
									if(responseCafe.getMsgCode() == 8){
										msgCode = 0;
									}
									else if(responseCafe != null){
										msgCode = responseCafe.getMsgCode();
									}
									
							    		if(screenMode == 6){
												if(boardReplyMainItem instanceof TimeLineItem){
													isOpened = true;							
													ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
													((view_comm_cafe_board_reply)vBase).setData(((TimeLineItem)boardReplyMainItem).getSERVICE(), ((TimeLineItem)boardReplyMainItem).getCOMM_ID(), ((TimeLineItem)boardReplyMainItem).getCATEGORY(), ((TimeLineItem)boardReplyMainItem).getCLASS(), ((TimeLineItem)boardReplyMainItem).getUNIQ_KEY(), null, null, msgCode, null);
										    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
												}
												else if(boardReplyMainItem instanceof AlarmItem){
													isOpened = true;		
													String key = ((AlarmItem) boardReplyMainItem).getREF_KEY();
													if(key == null || key.equals("")){
														key = ((AlarmItem)boardReplyMainItem).getUNIQ_KEY();
													}
													ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
													((view_comm_cafe_board_reply)vBase).setData(((AlarmItem)boardReplyMainItem).getSERVICE(), ((AlarmItem)boardReplyMainItem).getCOMM_ID(), ((AlarmItem)boardReplyMainItem).getCATEGORY(), ((AlarmItem)boardReplyMainItem).getCLASS(), key, null, null, msgCode, null);
										    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
												}
								    	}
									}
					    		
					    		if(isOpened == false ){
						    		activity_comm.this.finish();
									viewFlipperHelper.removeAllView(true);
									releaseMemory();
						    		
					    		}
							}
							else if(screenMode == 7){
								ViewBase vBase = ViewBase_comm.getView(view_comm_main.class, activity_comm.this);	
								((view_comm_main)vBase).showMentoRegister(responseCafeInfo);
							}
							else if(screenMode == 8){
								// Mode 8 ignores all server state and opens the reply view with
								// msgCode 0 whenever boardReplyMainItem has a supported type.
								boolean isOpened = false;
								
					    		if(screenMode == 8){
										if(boardReplyMainItem instanceof TimeLineItem){
											isOpened = true;							
											ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
											((view_comm_cafe_board_reply)vBase).setData(((TimeLineItem)boardReplyMainItem).getSERVICE(), ((TimeLineItem)boardReplyMainItem).getCOMM_ID(), ((TimeLineItem)boardReplyMainItem).getCATEGORY(), ((TimeLineItem)boardReplyMainItem).getCLASS(), ((TimeLineItem)boardReplyMainItem).getUNIQ_KEY(), null, null, 0, null);
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
										else if(boardReplyMainItem instanceof AlarmItem){
											isOpened = true;		
											String key = ((AlarmItem) boardReplyMainItem).getREF_KEY();
											if(key == null || key.equals("")){
												key = ((AlarmItem)boardReplyMainItem).getUNIQ_KEY();
											}
											ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board_reply.class, activity_comm.this);	
											((view_comm_cafe_board_reply)vBase).setData(((AlarmItem)boardReplyMainItem).getSERVICE(), ((AlarmItem)boardReplyMainItem).getCOMM_ID(), ((AlarmItem)boardReplyMainItem).getCATEGORY(), ((AlarmItem)boardReplyMainItem).getCLASS(), key, null, null, 0, null);
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
						    		}
					    		
					    		if(isOpened == false ){
						    		activity_comm.this.finish();
									viewFlipperHelper.removeAllView(true);
									releaseMemory();						    		
					    		}
							}
							else if(screenMode == 9){
								// Modes 9 to 12 differ only in the fifth setData argument, "1" to
								// "4"; all of them pass an empty cafe id, "3", no info and an
								// empty search id.
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);	
								((view_comm_cafe_board)vBase).setData(false, "0", "" , "3", "1", null, 0, "");   		
					    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							}
							
							else if(screenMode == 10){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);	
								((view_comm_cafe_board)vBase).setData(false, "0", "" , "3", "2", null, 0, "");   		
					    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							}
							
							else if(screenMode == 11){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);	
								((view_comm_cafe_board)vBase).setData(false, "0", "" , "3", "3", null, 0, "");   		
					    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							}
							else if(screenMode == 12){
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);	
								((view_comm_cafe_board)vBase).setData(false, "0", "" , "3", "4", null, 0, "");   		
					    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							}
							
							else if(screenMode == 13){
								// Takes the searchUserId extra from the launching intent. If the
								// intent has no extras bundle, getExtras() returns null, the call
								// throws, and the catch below swallows it, so no board is shown.
								String searchUserId = getIntent().getExtras().getString("searchUserId");
								ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_board.class, activity_comm.this);	
								((view_comm_cafe_board)vBase).setData(true, "0", "" , "" , "", null, 0, searchUserId);   		
					    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							}
							
							else if (screenMode != 0) { // 메인 화면이 아닌 경우
								// Shows the main view for screen modes that no branch above
								// handles, such as 1 and 2.
								ViewBase vBase = ViewBase_comm.getView(view_comm_main.class, activity_comm.this);	
								viewFlipperHelper.show(vBase, 0xFFFFFFFF);
							}
							
							
						} catch (Exception ex) {

						}

						super.onPostExecute(result);
					}

					// Only modes 3 and 4 make network calls. Exceptions are swallowed here, so
					// onPostExecute sees null results and takes its failure paths.
					@Override
					protected Void doInBackground(Void... params) {
						try {
							// A single CafeManager serves both calls, and each call uses
							// UCSConst.CONNECT_TIMEOUT.
							if(screenMode == 3 || screenMode == 4){
								CafeManager _cafeManager = new CafeManager();
								_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								if(screenMode == 3){
									RequestCafe rCafe = new RequestCafe();
									rCafe.setCAFE_ID("");
									rCafe.setSetType(2);
									rCafe.setPageIndex(1);
									rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
									rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
									checkResult = _cafeManager.CheckMyCafe(rCafe);
								}
								// getCafeInfo runs for mode 4 every time, and for mode 3 only
								// after CheckMyCafe succeeded with msgCode 5. This matches the
								// isMyCafe test in onPostExecute, so mode 3 never asks for info it
								// will not use.
								if(screenMode == 4 || (checkResult != null && checkResult.getResult() == true && checkResult.getMsgCode() == 5)){
									RequestCafeInfo rci = new RequestCafeInfo();
									rci.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
									rci.setRequestorID(Myinfo.getMyId(activity_comm.this));
									rci.setCAFE_ID(myCommID);
									rci.setCAFE_TYPE(1);
									infoResult = _cafeManager.getCafeInfo(rci);
								}
							}
						} catch (Exception ex) {

						}
						return null;
					}
				}.execute();

			}

		} catch (Exception ex) {
			// Only exceptions from starting the task land here; those thrown later inside its
			// callbacks are caught within the task.
			UCSActivitySelector.showActivity_Alert(this, ex, null);
		}

	}

	/**
	 * Keeps the soft keyboard hidden each time the activity returns to the foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();

		try {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		} catch (Exception e) {

		}
	}

	/**
	 * Silently does nothing if called before onCreate has found the title view.
	 */
	public void setCaption(String caption) {
		try {
			textViewTitle.setText(caption);
		} catch (Exception ex) {

		}
	}

	/**
	 * The back key first closes an open menu. Otherwise it asks the flipper to step back and
	 * finishes the activity when the flipper has nothing left. It always consumes the back key,
	 * and returns false for every other key without calling the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			boolean bhandle = false;
			if (linearLayoutMenu.getVisibility() == View.VISIBLE) {

				linearLayoutMenu.setVisibility(View.GONE);
				bhandle = true;
			} else {
				bhandle = viewFlipperHelper.onClickBackButton();

				if (bhandle) {

				} else {
					finish();
				}
				bhandle = true;
			}

			return bhandle;
		}

		return false;
	}

	/**
	 * Package-private helper; an exception, such as a null layout before onCreate, is ignored.
	 */
	void hideMainMenu() {
		try {
			linearLayoutMenu.setVisibility(View.GONE);
		} catch (Exception ex) {

		}
	}

	/**
	 * No-op: this activity ignores back-button visibility requests.
	 */
	@Override
	public void showBackButton(boolean isShow) {

	}

	/**
	 * No-op: events sent through this callback are dropped here.
	 */
	@Override
	public void onReceiveEvent(int controlType, ContentValues map) {

	}

	/**
	 * Both branches call CheckMyCafe with set type 0 on a worker thread. A background exception is
	 * shown with UCSActivitySelector's alert. A null checkResult without an exception does
	 * nothing, and any other failure shows the server's message in a dialog with a single dismiss
	 * button.
	 */
	public void openCafeMake(final boolean isEdit){

		try {
			if(isEdit == false){
		    	new AsyncTask<Void, Void, Void>(){
		    		ResponseCafe checkResult = null;

		    		Exception ex = null;
		    		@Override
		    		protected void onPreExecute() {
		    			super.onPreExecute();
		    		}

		    		@Override
		    		protected Void doInBackground(Void... params) {
		    			try{
		    				ex = null;
		    				CafeManager _cafeManager = new CafeManager();
							_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							RequestCafe rCafe = new RequestCafe();
							rCafe.setCAFE_ID("");
							// Set type 0 is used for both the create and edit checks of this
							// method; openMentoMaker uses set type 2 for the same checks.
							rCafe.setSetType(0);
							rCafe.setPageIndex(1);
							
							rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
							rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
							checkResult = _cafeManager.CheckMyCafe(rCafe);
		    			}catch(Exception ex2){
		    				ex = ex2;

		    			}

		    			return null;
		    		}

		    		@Override
		    		protected void onPostExecute(Void result) {
		    			try {
		    				if(ex != null){
		    					UCSActivitySelector.showActivity_Alert(activity_comm.this, ex, null);
		    				}
			    			else{
	    						if(checkResult != null){
	    							if(checkResult.getResult() == true){
										// Creating is allowed only for msgCode 1, which opens the
										// make view in mode 0 with no data; every other code shows
										// the server's message.
										if(checkResult.getMsgCode() == 1){    						
											ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_make.class, activity_comm.this);
											((view_comm_cafe_make)vBase).setData(0, null);   		
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
										else{
											final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    								    alert.setTitle(getString(R.string.app_name));
	    								    alert.setMessage(checkResult.getMsg());
	    								    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    								        public void onClick(DialogInterface dialog, int whichButton) {
	    								           dialog.dismiss();
	    								        }
	    								    });
	    								    alert.show();
										}									
	    							}
	    							else{
										final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    							    alert.setTitle(getString(R.string.app_name));
	    							    alert.setMessage(checkResult.getMsg());
	    							    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    							        public void onClick(DialogInterface dialog, int whichButton) {
	    							           dialog.dismiss();
	    							        }
	    							    });
	    							    alert.show();
	    							}
	    						}
			    			}
		    			} catch (Exception e) {

		    			}

		    			super.onPostExecute(result);
		    		}
		    	}.execute();
			}
			else{

				// Edit mode must also load the current cafe info before the editor opens, so a
				// second call is chained inside the same background task.
				new AsyncTask<Void, Void, Void>(){
		    		ResponseCafe checkResult = null;
		    		ResponseCafeInfo responseCafeInfo = null;

		    		Exception ex = null;
		    		@Override
		    		protected void onPreExecute() {
		    			super.onPreExecute();
		    		}

		    		@Override
		    		protected Void doInBackground(Void... params) {
		    			try{
		    				ex = null;
		    				CafeManager _cafeManager = new CafeManager();
							_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							RequestCafe rCafe = new RequestCafe();
							rCafe.setCAFE_ID("");
							rCafe.setSetType(0);
							rCafe.setPageIndex(1);
							
							rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
							rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
							checkResult = _cafeManager.CheckMyCafe(rCafe);
							
							// Info is requested only when the check succeeds with msgCode 0. It
							// uses the CAFE_ID returned by the check, not myCommID, and CAFE_TYPE
							// 1.
							if(checkResult != null && checkResult.getResult() == true ){
								if(checkResult.getMsgCode() == 0){
									RequestCafeInfo rci = new RequestCafeInfo();

									rci.setRequestorPassword(Myinfo
											.getMyPassword(activity_comm.this));
									rci.setRequestorID(Myinfo
											.getMyId(activity_comm.this));
				
									rci.setCAFE_ID(checkResult.getCAFE_ID());
									rci.setCAFE_TYPE(1);
									responseCafeInfo = _cafeManager.getCafeInfo(rci);
								}
							}
							
		    			}catch(Exception ex2){
		    				ex = ex2;
		    				// Logs the message with an empty tag; String.valueOf turns a null
		    				// message into the text "null" instead of throwing.
		    				Log.e("", String.valueOf(ex2.getMessage()));
		    			}

		    			return null;
		    		}

		    		@Override
		    		protected void onPostExecute(Void result) {
		    			try {
		    				if(ex != null){
		    					UCSActivitySelector.showActivity_Alert(activity_comm.this, ex, null);
		    				}
			    			else{
	    						if(checkResult != null){
	    							if(checkResult.getResult() == true){
	    								
										// The editor opens in mode 1 only if the check gave
										// msgCode 0 and the info call succeeded; a failed info
										// call with a successful check still shows the check's
										// message.
										if(checkResult.getMsgCode() == 0 && responseCafeInfo != null && responseCafeInfo.getResult() == true){
											
											ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_make.class, activity_comm.this);
											((view_comm_cafe_make)vBase).setData(1, responseCafeInfo);   		
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
										else{
											final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    								    alert.setTitle(getString(R.string.app_name));
	    								    alert.setMessage(checkResult.getMsg());
	    								    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    								        public void onClick(DialogInterface dialog, int whichButton) {
	    								           dialog.dismiss();
	    								        }
	    								    });
	    								    alert.show();
										}									
	    							}
	    							else{
										final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    							    alert.setTitle(getString(R.string.app_name));
	    							    alert.setMessage(checkResult.getMsg());
	    							    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    							        public void onClick(DialogInterface dialog, int whichButton) {
	    							           dialog.dismiss();
	    							        }
	    							    });
	    							    alert.show();
	    							}
	    						}
			    			}
		    			} catch (Exception e) {

		    			}

		    			super.onPostExecute(result);
		    		}
		    	}.execute();
			}
		} catch (Exception ex) {

		}		
	}
	
	/**
	 * Follows the same pattern as openCafeMake, but with set type 2 for the check, msgCode 6 for
	 * create, msgCode 5 for edit, and the mento make view.
	 */
	public void openMentoMaker(final boolean isEdit){

		try {
			if(isEdit == false){
		    	new AsyncTask<Void, Void, Void>(){
		    		ResponseCafe checkResult = null;

		    		Exception ex = null;
		    		@Override
		    		protected void onPreExecute() {
		    			super.onPreExecute();
		    		}

		    		@Override
		    		protected Void doInBackground(Void... params) {
		    			try{
		    				ex = null;
		    				CafeManager _cafeManager = new CafeManager();
							_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							RequestCafe rCafe = new RequestCafe();
							rCafe.setCAFE_ID("");
							// The same set type 2 check is used by onWindowFocusChanged's mode 3
							// and by openMentoManager.
							rCafe.setSetType(2);
							rCafe.setPageIndex(1);
							
							rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
							rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
							checkResult = _cafeManager.CheckMyCafe(rCafe);
		    			}catch(Exception ex2){
		    				ex = ex2;

		    			}

		    			return null;
		    		}

		    		@Override
		    		protected void onPostExecute(Void result) {
		    			try {
		    				if(ex != null){
		    					UCSActivitySelector.showActivity_Alert(activity_comm.this, ex, null);
		    				}
			    			else{
	    						if(checkResult != null){
	    							if(checkResult.getResult() == true){
										// A new mento can be made only when the check returns
										// msgCode 6; any other code shows the server's message.
										if(checkResult.getMsgCode() == 6){    						
											ViewBase vBase = ViewBase_comm.getView(view_comm_mento_make.class, activity_comm.this);
											((view_comm_mento_make)vBase).setData(0, null);   		
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
										else{
											final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    								    alert.setTitle(getString(R.string.app_name));
	    								    alert.setMessage(checkResult.getMsg());
	    								    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    								        public void onClick(DialogInterface dialog, int whichButton) {
	    								           dialog.dismiss();
	    								        }
	    								    });
	    								    alert.show();
										}									
	    							}
	    							else{
										final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    							    alert.setTitle(getString(R.string.app_name));
	    							    alert.setMessage(checkResult.getMsg());
	    							    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    							        public void onClick(DialogInterface dialog, int whichButton) {
	    							           dialog.dismiss();
	    							        }
	    							    });
	    							    alert.show();
	    							}
	    						}
			    			}
		    			} catch (Exception e) {

		    			}

		    			super.onPostExecute(result);
		    		}
		    	}.execute();
			}
			else{

				new AsyncTask<Void, Void, Void>(){
		    		ResponseCafe checkResult = null;
		    		ResponseCafeInfo responseCafeInfo = null;

		    		Exception ex = null;
		    		@Override
		    		protected void onPreExecute() {
		    			super.onPreExecute();
		    		}

		    		@Override
		    		protected Void doInBackground(Void... params) {
		    			try{
		    				ex = null;
		    				CafeManager _cafeManager = new CafeManager();
							_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							RequestCafe rCafe = new RequestCafe();
							rCafe.setCAFE_ID("");
							rCafe.setSetType(2);
							rCafe.setPageIndex(1);
							
							rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
							rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
							checkResult = _cafeManager.CheckMyCafe(rCafe);
							
							if(checkResult != null && checkResult.getResult() == true ){
								// Edit requires msgCode 5, the same code mode 3 treats as owning a
								// cafe; the info call then uses CAFE_TYPE 2, whereas mode 3 uses
								// 1.
								if(checkResult.getMsgCode() == 5){
									RequestCafeInfo rci = new RequestCafeInfo();

									rci.setRequestorPassword(Myinfo
											.getMyPassword(activity_comm.this));
									rci.setRequestorID(Myinfo
											.getMyId(activity_comm.this));
				
									rci.setCAFE_ID(checkResult.getCAFE_ID());
									rci.setCAFE_TYPE(2);
									responseCafeInfo = _cafeManager.getCafeInfo(rci);
								}
							}
							
		    			}catch(Exception ex2){
		    				ex = ex2;
		    				Log.e("", String.valueOf(ex2.getMessage()));
		    			}

		    			return null;
		    		}

		    		@Override
		    		protected void onPostExecute(Void result) {
		    			try {
		    				if(ex != null){
		    					UCSActivitySelector.showActivity_Alert(activity_comm.this, ex, null);
		    				}
			    			else{
	    						if(checkResult != null){
	    							if(checkResult.getResult() == true){
	    								
										// Both conditions are checked again on the UI thread
										// because responseCafeInfo stays null when the check code
										// was not 5 or the info call failed.
										if(checkResult.getMsgCode() == 5 && responseCafeInfo != null && responseCafeInfo.getResult() == true){
											
											ViewBase vBase = ViewBase_comm.getView(view_comm_mento_make.class, activity_comm.this);
											((view_comm_mento_make)vBase).setData(1, responseCafeInfo);   		
								    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
										}
										else{
											final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    								    alert.setTitle(getString(R.string.app_name));
	    								    alert.setMessage(checkResult.getMsg());
	    								    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    								        public void onClick(DialogInterface dialog, int whichButton) {
	    								           dialog.dismiss();
	    								        }
	    								    });
	    								    alert.show();
										}									
	    							}
	    							else{
										final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    							    alert.setTitle(getString(R.string.app_name));
	    							    alert.setMessage(checkResult.getMsg());
	    							    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    							        public void onClick(DialogInterface dialog, int whichButton) {
	    							           dialog.dismiss();
	    							        }
	    							    });
	    							    alert.show();
	    							}
	    						}
			    			}
		    			} catch (Exception e) {

		    			}

		    			super.onPostExecute(result);
		    		}
		    	}.execute();
			}
		} catch (Exception ex) {

		}		
	}
	
	/**
	 * Only RESULT_OK results are forwarded, and only to the view currently shown in the flipper;
	 * cancelled or failed results are dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			try {
				ViewBase base = viewFlipperHelper.getCurrentView();
				if (base != null) {
					base.onRecevieEvent(requestCode, resultCode, data);
				}
			} catch (Exception ex) {

			}
		}
	}
	
	/**
	 * Uses the set type 0 check. Here msgCode 1 is the only code that shows a dialog instead of a
	 * view, the reverse of openCafeMake's create branch.
	 */
	public void openCafeManager(){
		try {
			new AsyncTask<Void, Void, Void>(){
	    		ResponseCafe checkResult = null;
	    		Exception ex = null;
	    		
	    		@Override
	    		protected void onPreExecute() {
	    			super.onPreExecute();
	    		}

	    		@Override
	    		protected Void doInBackground(Void... params) {
	    			try{
	    				ex = null;
	    				CafeManager _cafeManager = new CafeManager();
						_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						RequestCafe rCafe = new RequestCafe();
						rCafe.setCAFE_ID("");
						rCafe.setSetType(0);
						rCafe.setPageIndex(1);
						
						rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
						rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
						checkResult = _cafeManager.CheckMyCafe(rCafe);
	    			}catch(Exception ex2){
	    				ex = ex2;
	    			}

	    			return null;
	    		}

	    		@Override
	    		protected void onPostExecute(Void result) {
	    			try {
	    				if(ex != null){
	    					UCSActivitySelector.showActivity_Alert(activity_comm.this, ex, null);
	    				}
		    			else{
    						if(checkResult != null){
    							if(checkResult.getResult() == true){
									// msgCode 1 shows the server's message. Every other successful
									// code opens the manage view for the returned CAFE_ID.
									if(checkResult.getMsgCode() == 1){    						
										final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    								    alert.setTitle(getString(R.string.app_name));
	    								    alert.setMessage(checkResult.getMsg());
	    								    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    								        public void onClick(DialogInterface dialog, int whichButton) {
	    								           dialog.dismiss();
	    								        }
	    								    });
	    								    alert.show();
									}
									else{
										
										// The second setData argument is "1" here and "2" in
										// openMentoManager; it is the only value that differs
										// between the two manage flows once the view is reached.
										ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_manage.class, activity_comm.this);
										((view_comm_cafe_manage)vBase).setData(checkResult.getCAFE_ID(), "1");   		
							    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
									}									
    							}
    							else{
									final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
    							    alert.setTitle(getString(R.string.app_name));
    							    alert.setMessage(checkResult.getMsg());
    							    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
    							        public void onClick(DialogInterface dialog, int whichButton) {
    							           dialog.dismiss();
    							        }
    							    });
    							    alert.show();
    							}
    						}
		    			}
	    			} catch (Exception e) {

	    			}

	    			super.onPostExecute(result);
	    		}
	    	}.execute();
		} catch (Exception ex) {

		}		
	}
	
/**
 * Same as openCafeManager except that the check uses set type 2 and the manage view receives "2".
 */
public void openMentoManager(){
		try {
			new AsyncTask<Void, Void, Void>(){
	    		ResponseCafe checkResult = null;
	    		Exception ex = null;
	    		
	    		@Override
	    		protected void onPreExecute() {
	    			super.onPreExecute();
	    		}

	    		@Override
	    		protected Void doInBackground(Void... params) {
	    			try{
	    				ex = null;
	    				CafeManager _cafeManager = new CafeManager();
						_cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						RequestCafe rCafe = new RequestCafe();
						rCafe.setCAFE_ID("");
						rCafe.setSetType(2);
						rCafe.setPageIndex(1);
						
						rCafe.setRequestorPassword(Myinfo.getMyPassword(activity_comm.this));
						rCafe.setRequestorID(Myinfo.getMyId(activity_comm.this));
						checkResult = _cafeManager.CheckMyCafe(rCafe);
	    			}catch(Exception ex2){
	    				ex = ex2;
	    			}

	    			return null;
	    		}

	    		@Override
	    		protected void onPostExecute(Void result) {
	    			try {
	    				if(ex != null){
	    					UCSActivitySelector.showActivity_Alert(activity_comm.this, ex, null);
	    				}
		    			else{
    						if(checkResult != null){
    							if(checkResult.getResult() == true){
									if(checkResult.getMsgCode() == 1){    						
										final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
	    								    alert.setTitle(getString(R.string.app_name));
	    								    alert.setMessage(checkResult.getMsg());
	    								    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	    								        public void onClick(DialogInterface dialog, int whichButton) {
	    								           dialog.dismiss();
	    								        }
	    								    });
	    								    alert.show();
									}
									else{
										
										// Opens the manage view for the CAFE_ID returned by the
										// set type 2 check.
										ViewBase vBase = ViewBase_comm.getView(view_comm_cafe_manage.class, activity_comm.this);
										((view_comm_cafe_manage)vBase).setData(checkResult.getCAFE_ID(), "2");   		
							    		viewFlipperHelper.show(vBase, 0xFFFFFFFF);
									}									
    							}
    							else{
									final AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm.this);
    							    alert.setTitle(getString(R.string.app_name));
    							    alert.setMessage(checkResult.getMsg());
    							    alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
    							        public void onClick(DialogInterface dialog, int whichButton) {
    							           dialog.dismiss();
    							        }
    							    });
    							    alert.show();
    							}
    						}
		    			}
	    			} catch (Exception e) {

	    			}

	    			super.onPostExecute(result);
	    		}
	    	}.execute();
		} catch (Exception ex) {

		}		
	}

/**
 * Shows the loading overlay; a call before onCreate has found the layout is silently ignored.
 */
public void showLoadingPanel(){
	try{
		linearLayoutLoading.setVisibility(View.VISIBLE);
	}
	catch(Exception ex){
		
	}
}

/**
 * Hides the overlay with GONE, so it takes no layout space; like showLoadingPanel, any exception
 * is ignored.
 */
public void closeLoadingPanel(){
	try{
		linearLayoutLoading.setVisibility(View.GONE);
	}
	catch(Exception ex){
		
	}
}

}
