/*
 * Hosts a screen that swaps ViewBase pages inside one ViewFlipper through a shared
 * ViewFlipperHelper, with four tab buttons, a search button and the back key all moving through
 * that page stack. onCreate finds the widgets, attaches listeners and creates the helper, but the
 * first page is chosen later and only once, in onWindowFocusChanged, from the static screenMode.
 * Some modes also read the static boardItem, companyID and COMPANY_NAME at that moment, so callers
 * set them before the activity gets focus. Mode 3 fetches company data on a background thread,
 * then either shows the company detail page or closes the activity. Most handlers catch and drop
 * exceptions, so a failure leaves the screen as it was instead of crashing.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.ViewBase_univ;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.view_univ_around_map;
import com.welrozo.wedding.android.view.view_univ_board;
import com.welrozo.wedding.android.view.view_univ_board_reply;
import com.welrozo.wedding.android.view.view_univ_company_datail;
import com.welrozo.wedding.android.view.view_univ_event;
import com.welrozo.wedding.android.view.view_univ_main;
import com.welrozo.wedding.android.view.view_univ_selector;
import com.welrozo.wedding.android.view.view_univ_tip;
import com.welrozo.wedding.android.webservice.main_service.RequestGetUnivItem;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnivItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.univ_service.UnivBoardItem;

public class activity_univ extends UCSMapActivity{
	/**
	 * Board entry opened when screenMode is 2; if it is still null at that point, no page is
	 * shown.
	 */
	public static UnivBoardItem boardItem;
	// Selects the first view shown once the window gets focus (0 - 9)
	public static int screenMode;
	/**
	 * Replaced by every onCreate, so it always belongs to the newest instance; the mode 3 task
	 * compares its own copy with this field to tell whether it is stale.
	 */
	public static ViewFlipperHelper viewFlipperHelper;
	/**
	 * Company used by modes 3 and 8; mode 3 does nothing while this is null or empty.
	 */
	public static String companyID="";
	/**
	 * Passed to the board page only in mode 8.
	 */
	public static String COMPANY_NAME="";
	
	/**
	 * Compared by onSelectedMenu to skip repeat selections; setTopMenuLayout does not read it.
	 */
	int topSelectedMenuIdx = 0;
	TextView textViewTitle = null;
	Button buttonMenu = null;
	LinearLayout linearLayoutMenu = null;
	LinearLayout linearLayoutSubMenu = null;
	Button buttonTopMenuSearch = null;
	Button buttonTopMenuCut = null;
	Button buttonTopMenuTest = null;
	
	ImageButton imageButtonTapBar1 = null;
	ImageButton imageButtonTapBar2 = null;
	ImageButton imageButtonTapBar3 = null;
	ImageButton imageButtonTapBar4 = null;
	
	LinearLayout linearLayoutLoading = null;
	
	Cell_Topbar cell_Topbar = null;
	/**
	 * Returns the static helper, which belongs to whichever instance ran onCreate last.
	 */
	public static ViewFlipperHelper getViewFlipperHelper(){
		return viewFlipperHelper;
	}
	
	/**
	 * Ignores the request; going back is handled by buttonGoHome and onKeyDown.
	 */
	@Override
	public void showBackButton(boolean bshow){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_univ);
		
		try{
			// Cleared so the first focus change after creation picks the start page.
			setInit = false;
			Button buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// A false return from onClickBackButton ends the activity; any exception
						// is dropped, so the click then does nothing.
						if (!viewFlipperHelper.onClickBackButton()){
							finish();
						}
					} catch (Exception e) {
					}
				}
			});
			
			linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
			textViewTitle = (TextView)findViewById(R.id.textViewTitle);
			buttonMenu = (Button)findViewById(R.id.buttonMenu);
			linearLayoutMenu = (LinearLayout)findViewById(R.id.linearLayoutMenu);
			
			linearLayoutSubMenu = (LinearLayout)findViewById(R.id.linearLayoutSubMenu);
			IamgeUtil.fixBackgroundRepeat(linearLayoutSubMenu);
			buttonTopMenuSearch = (Button)findViewById(R.id.buttonTopMenuSearch);
			buttonTopMenuCut = (Button)findViewById(R.id.buttonTopMenuCut);
			buttonTopMenuTest = (Button)findViewById(R.id.buttonTopMenuTest);

			cell_Topbar = (Cell_Topbar)findViewById(R.id.cell_topbar);
			cell_Topbar.setPosition(5);
			cell_Topbar.setActivity(this);
			
			ViewFlipper viewFlipper1 = (ViewFlipper)findViewById(R.id.viewFlipper1);
			// The new helper replaces the static one, and both the flipper and ViewBase_univ are
			// cleared before any page is shown.
			viewFlipperHelper = new ViewFlipperHelper(viewFlipper1, this);
			viewFlipperHelper.removeAllView(true);
			ViewBase_univ.clearView();
			
			imageButtonTapBar1 = (ImageButton)findViewById(R.id.imageButtonTapBar1);
			imageButtonTapBar2 = (ImageButton)findViewById(R.id.imageButtonTapBar2);
			imageButtonTapBar3 = (ImageButton)findViewById(R.id.imageButtonTapBar3);
			imageButtonTapBar4 = (ImageButton)findViewById(R.id.imageButtonTapBar4);
			
			// The first tab starts highlighted whatever page screenMode opens later.
			imageButtonTapBar1.setSelected(true);
			
			// Each tab handler highlights only its own button, clears ViewBase_univ and the helper
			// history, then shows one page, so switching tabs starts a fresh back stack instead of
			// stacking on the current page.
			imageButtonTapBar1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					imageButtonTapBar1.setSelected(true);
					imageButtonTapBar2.setSelected(false);
					imageButtonTapBar3.setSelected(false);
					imageButtonTapBar4.setSelected(false);
					
					ViewBase_univ.clearView();
					viewFlipperHelper.clearHistory();
					ViewBase viewBase = ViewBase_univ.getView(view_univ_selector.class, activity_univ.this);
					viewFlipperHelper.show(viewBase,-1);
				}
			});
			
			imageButtonTapBar2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					imageButtonTapBar1.setSelected(false);
					imageButtonTapBar2.setSelected(true);
					imageButtonTapBar3.setSelected(false);
					imageButtonTapBar4.setSelected(false);
					ViewBase_univ.clearView();
					viewFlipperHelper.clearHistory();
					ViewBase viewBase = ViewBase_univ.getView(view_univ_main.class, activity_univ.this);
					((view_univ_main)viewBase).setType(2);
					viewFlipperHelper.show(viewBase,-1);
				}
			});
			
			imageButtonTapBar3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					imageButtonTapBar1.setSelected(false);
					imageButtonTapBar2.setSelected(false);
					imageButtonTapBar3.setSelected(true);
					imageButtonTapBar4.setSelected(false);
					
					try{
						ViewBase_univ.clearView();
						viewFlipperHelper.clearHistory();
						ViewBase viewBase = ViewBase_univ.getView(view_univ_main.class, activity_univ.this);
						((view_univ_main)viewBase).setType(1);
						viewFlipperHelper.show(viewBase,-1);
					}
					catch(Exception ex){
						
					}
				}
			});
			
			// Tab 4 first asks for consent to use location; the tab and page change only when 확인
			// is pressed.
			imageButtonTapBar4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						new AlertDialog.Builder(activity_univ.this)
						.setTitle(R.string.app_name)
						.setMessage("위치정보 이용에 동의 하시겠습니까? ")
						.setNegativeButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try{
									imageButtonTapBar1.setSelected(false);
									imageButtonTapBar2.setSelected(false);
									imageButtonTapBar3.setSelected(false);
									imageButtonTapBar4.setSelected(true);
									
									ViewBase_univ.clearView();
									viewFlipperHelper.clearHistory();
									ViewBase viewBase = ViewBase_univ.getView(view_univ_around_map.class, activity_univ.this);
									viewFlipperHelper.show(viewBase,-1);
								}
								catch(Exception ex){
									
								}
							}
						})
						.setPositiveButton("취소", null)
						.show();
					}
					catch(Exception ex){
						
					}
				}
			});
			
			// Unlike the tabs, search keeps the history, so the main page is stacked onto the
			// current one and back returns to it.
			buttonTopMenuSearch.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						topSelectedMenuIdx = 0;
						setTopMenuLayout();
						
						ViewBase viewBase = ViewBase_univ.getView(view_univ_main.class, activity_univ.this);
						viewFlipperHelper.show(viewBase,-1);
					} catch (Exception e) {
					}
				}
			});
			
			buttonTopMenuCut.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			
			buttonTopMenuTest.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			
			// Wires buttonMenu to linearLayoutMenu and the flipper helper; onKeyDown hides that
			// same menu on back.
			MainMenuHelper mainMenuHelper = new MainMenuHelper();
			mainMenuHelper.bindEvent(activity_univ.this, linearLayoutMenu, buttonMenu, viewFlipperHelper, true);
			topSelectedMenuIdx = 0;
			setTopMenuLayout();
		}
		catch(Exception ex){
			
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Guards onWindowFocusChanged, which runs on every focus gain and loss, so the start page is
	 * built once per instance.
	 */
	boolean setInit = false;
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		try{
			// hasFocus is not checked, so the first call, gain or loss, triggers the start page.
			if (!setInit){
				setInit = true;
				// Values 0 to 9 each pick one page; any other value shows nothing. For example, 4
				// shows view_univ_main with type 0 and 5 the same page with type 1.
				if (screenMode == 0){
					ViewBase viewBase = ViewBase_univ.getView(view_univ_selector.class, activity_univ.this);
					viewFlipperHelper.show(viewBase,-1);
				}
				else if (screenMode == 1){
					// Mode 1 opens the board with an empty company; mode 8 passes the same first
					// arguments but adds companyID and COMPANY_NAME.
					ViewBase viewBase = ViewBase_univ.getView(view_univ_board.class, activity_univ.this);
					((view_univ_board)viewBase).setData("3", "", "0", "1", "");
					viewFlipperHelper.show(viewBase,-1);
				}
				else if (screenMode == 2){
					if (boardItem != null){
						ViewBase viewBase = ViewBase_univ.getView(view_univ_board_reply.class, activity_univ.this);
						((view_univ_board_reply)viewBase).setData(
								boardItem.getSERVICE(), 
								boardItem.getCOMM_ID(), 
								boardItem.getCATEGORY(), 
								boardItem.getCLASS(), 
								boardItem.getUNIQ_KEY(), 
								boardItem, 
								1);
						viewFlipperHelper.show(viewBase,-1);
					}
				}
				else if (screenMode == 3){
					if (companyID != null && !companyID.equals("")){
						AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
							ResponseUnivItem responseUnivItem = null;
							Exception exception = null;
							// Captured on the UI thread when the task is built, for the staleness
							// check in onPostExecute.
							final ViewFlipperHelper ownHelper = viewFlipperHelper;
							
							@Override
							protected void onPreExecute() {
								super.onPreExecute();
							}
							
							@Override
							protected Void doInBackground(Void... params) {
								try{
									// Reset so that onPostExecute only sees an error from this
									// run.
									exception = null;
									
									main_service webClient = new main_service();
									webClient.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestGetUnivItem requestGetUnivItem = new RequestGetUnivItem();
									// The request carries the stored user credentials and the
									// company read from the static field when this worker runs.
									requestGetUnivItem.setRequestorPassword(Myinfo.getMyPassword(activity_univ.this));
									requestGetUnivItem.setRequestorID(Myinfo.getMyId(activity_univ.this));
									requestGetUnivItem.setCOMPANY_ID(activity_univ.companyID);
									
									responseUnivItem = webClient.GetUnivItem(requestGetUnivItem);
								}
								catch(Exception ex){
									exception = ex;
									// String.valueOf turns a null message into the text "null" for
									// the log.
									Log.e("", String.valueOf(ex.getMessage()));
								}
								return null;
							}
			
							@Override
							protected void onPostExecute(Void result) {
								try{
									// If another onCreate has replaced the static helper since the
									// task started, the result is dropped so it is not pushed onto
									// the newer instance's pages.
									if (ownHelper != viewFlipperHelper){
										return;
									}
									// A network failure shows an alert, then closes the activity
									// and empties its pages.
									if (exception != null){
										UCSActivitySelector.showActivity_Alert(activity_univ.this, exception, null);
										finish();
										viewFlipperHelper.removeAllView(true);
										releaseMemory();
									}
									else {
										boolean isCompanyAd = false;
										// On success the detail page is shown; msgCode 1 marks the
										// company as an ad, while any other code, such as 0, shows
										// the same page with the flag false.
										if (responseUnivItem != null && responseUnivItem.getResult()){
											if (responseUnivItem.getMsgCode() == 1){
												isCompanyAd = true;
											}
											ViewBase viewBase = ViewBase_univ.getView(view_univ_company_datail.class, activity_univ.this);
											((view_univ_company_datail)viewBase).setData(responseUnivItem.getCOMPANY_NAME(), responseUnivItem.getCOMPANY_ID(), responseUnivItem.getHOMEPAGE(), responseUnivItem.getLINK_COUNT(),responseUnivItem.getINTRO(), isCompanyAd);
											viewFlipperHelper.show(viewBase,-1);
										}
										else{
											showToast("업체 정보를 찾을 수 없습니다.");
											finish();
											viewFlipperHelper.removeAllView(true);
											releaseMemory();
										}
									}
								}catch(Exception ex){
									
								}finally{
									// Runs even when the handling above throws.
									super.onPostExecute(result);
								}
							}
						};
						task.execute();
					}
				}
				else if (screenMode == 4){
					ViewBase viewBase = ViewBase_univ.getView(view_univ_main.class, activity_univ.this);
					((view_univ_main)viewBase).setType(0);
					viewFlipperHelper.show(viewBase,-1);
				}
				else if (screenMode == 5){
					ViewBase viewBase = ViewBase_univ.getView(view_univ_main.class, activity_univ.this);
					((view_univ_main)viewBase).setType(1);
					viewFlipperHelper.show(viewBase,-1);
				}
				else if (screenMode == 6){
					ViewBase viewBase = ViewBase_univ.getView(view_univ_tip.class, activity_univ.this);
					viewFlipperHelper.show(viewBase,-1);
				}
				else if (screenMode == 7){
					ViewBase viewBase = ViewBase_univ.getView(view_univ_event.class, activity_univ.this);
					viewFlipperHelper.show(viewBase,-1);
				}
				else if (screenMode == 8){
					ViewBase viewBase = ViewBase_univ.getView(view_univ_board.class, activity_univ.this);
					((view_univ_board)viewBase).setData("3", companyID, "0", "1", COMPANY_NAME);
					viewFlipperHelper.show(viewBase,-1);
				}
				else if (screenMode == 9){
					ViewBase viewBase = ViewBase_univ.getView(view_univ_around_map.class, activity_univ.this);
					viewFlipperHelper.show(viewBase,-1);
				}
			}
		}
		catch(Exception ex){
			
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		try {
			// Keeps the soft keyboard hidden each time the activity comes back to the front.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Exceptions such as a null textViewTitle are dropped, leaving the title unchanged.
	 */
	public void setCaption(String txt){
		try{
			textViewTitle.setText(txt);
		}
		catch(Exception ex){
			
		}
	}

	/**
	 * Back is handled in priority order: an open main menu closes first, then a company detail
	 * page may handle it, and otherwise the helper navigates back. Back always returns true; other
	 * keys return false so the system handles them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isDetailView = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (linearLayoutMenu.getVisibility() == LinearLayout.VISIBLE) {
				linearLayoutMenu.setVisibility(LinearLayout.GONE);
			}
			else {
				ViewBase viewBase = viewFlipperHelper.getCurrentView();
				if (viewBase instanceof view_univ_company_datail) {
					isDetailView = true;
					view_univ_company_datail viewCompany = (view_univ_company_datail)viewBase;
					// The detail view handled the back key itself
					if (viewCompany.onKeyBack()) {
						return true;
					}
				}
				if (!isDetailView) {
					if (!viewFlipperHelper.onClickBackButton()){
						finish();
					}
				}
				else {
					// If the detail page declines the key, it is removed from the flipper and
					// ViewBase_univ directly instead of through helper history, and the activity
					// closes once no page remains.
					viewFlipperHelper.removeView(viewBase);
					ViewBase_univ.clearView(viewBase);
					if (viewFlipperHelper.getCurrentView() == null)
						finish();
				}
			}
			return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Only successful results reach the current page; cancelled or failed ones are
			// dropped.
			if (resultCode != RESULT_OK){
				return;
			}
			ViewBase viewBase = viewFlipperHelper.getCurrentView();
			if (viewBase != null){
				viewBase.onRecevieEvent(requestCode, resultCode, data);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Always hides the submenu, whatever topSelectedMenuIdx holds.
	 */
	void setTopMenuLayout(){
		try{
			linearLayoutSubMenu.setVisibility(View.GONE);
		}
		catch(Exception ex){
			
		}
	}
	
	/**
	 * A repeat of the current index does nothing.
	 */
	public void onSelectedMenu(int menuIdx){
		try{
			if (topSelectedMenuIdx != menuIdx){
				topSelectedMenuIdx = menuIdx;
				setTopMenuLayout();
			}
		}
		catch(Exception ex){
			
		}
	}
	
	/**
	 * Shows the loading overlay; a missing layout is ignored.
	 */
	public void showLoadingPanel(){
		try {
			linearLayoutLoading.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}

	public void closeLoadingPanel(){
		try {
			linearLayoutLoading.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Events reaching the activity are ignored here.
	 */
	@Override
	public void onReceiveEvent(int eventType, ContentValues data) {
		
	}
	
	/**
	 * Hides the main menu with the same layout that the back key checks.
	 */
	void hideMainMenu(){
		try{
			linearLayoutMenu.setVisibility(View.GONE);
		}
		catch(Exception ex){
			
		}
	}
}
