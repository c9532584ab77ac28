/*
 * Hosts the diary screens in a ViewFlipper driven by a static ViewFlipperHelper, which other code
 * reaches through getViewFlipperHelper. onCreate builds the helper, empties the flipper and the
 * ViewBase_diary cache, and binds the main menu. The first window-focus change then picks the
 * starting view from the static screenMode. The back button and the back key close an open menu
 * first, otherwise ask the helper to step back, and finish when it cannot. Successful activity
 * results are forwarded to the flipper's current view.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.ViewBase_diary;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.view_diary_today;
import com.welrozo.wedding.android.view.view_diary_user_info;

public class activity_diary extends UCSActivity {

	/**
	 * Static so other screens can reach the live helper; onDestroy clears it only while it still
	 * belongs to this instance.
	 */
	public static ViewFlipperHelper viewFlipperHelper=null;

	/**
	 * Set by the caller before launch and read once in onWindowFocusChanged: 0 shows today's
	 * diary, 2 the user info, and 1 or any other value shows nothing.
	 */
	public static int screenMode = 0;
	
	public static ViewFlipperHelper getViewFlipperHelper() {
		return viewFlipperHelper;
	}
	TextView textViewTitle=null;
	Button buttonMenu=null;
	LinearLayout linearLayoutMenu = null;
	LinearLayout linearLayoutLoading=null;
	
	boolean setInit = false;
	/**
	 * Records the helper this instance created, because a newer instance may have replaced the
	 * static one by the time this one is destroyed.
	 */
	ViewFlipperHelper ownViewFlipperHelper = null;
	@Override
	public void showBackButton(boolean _show) {
	}
	@Override
	public void onReceiveEvent(int wID, ContentValues wParam) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_diary);
		try {
			setInit = false;
			Button buttonGoHome = (Button) findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (viewFlipperHelper.onClickBackButton() == false) {
							finish();
						}
					} catch (Exception e) {
					}
				}
			});
			
			textViewTitle=(TextView) findViewById(R.id.textViewTitle);
			buttonMenu=(Button) findViewById(R.id.buttonMenu);
			linearLayoutMenu=(LinearLayout) findViewById(R.id.linearLayoutMenu);
			linearLayoutLoading=(LinearLayout) findViewById(R.id.linearLayoutLoading);
			
			ViewFlipper vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
			viewFlipperHelper=new ViewFlipperHelper(vf,this);
			ownViewFlipperHelper=viewFlipperHelper;
			// Both the flipper and the ViewBase_diary cache are emptied so views left by an
			// earlier instance sharing the static state are not reused.
			viewFlipperHelper.removeAllView(true);
			ViewBase_diary.clearView();
			
			new MainMenuHelper().bindEvent(this, linearLayoutMenu, buttonMenu, viewFlipperHelper,true);
			
		} catch (Exception e) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Example: if a second diary activity was created before this one is destroyed, the static
		// field points to the newer helper, the comparison fails, and the newer screen keeps its
		// helper and cached views.
		if (viewFlipperHelper == ownViewFlipperHelper) {
			viewFlipperHelper = null;
			ViewBase_diary.clearView();
		}
		ownViewFlipperHelper = null;
	}
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		try {
		// Runs only on the first focus change after onCreate, so later focus changes such as
		// returning from a dialog do not push the start view again.
		if (setInit == false) {
			setInit = true;
			if (screenMode == 0) {
				viewFlipperHelper.show(ViewBase_diary.getView(view_diary_today.class, this), -1);
			}
			else if (screenMode == 1) {
			}
			else if (screenMode == 2) {
				viewFlipperHelper.show(ViewBase_diary.getView(view_diary_user_info.class, this), -1);
			}
		}
		} catch(Exception e) {}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		} catch (Exception e) {
		}
	}
	 
	public void setCaption(String caption) {
		try {
			textViewTitle.setText(caption);
		} catch (Exception e) {
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys are reported as unhandled and are not passed to super.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		// An open menu is closed without leaving. Otherwise a false result from onClickBackButton
		// means there is no earlier view, so the activity finishes.
		if (linearLayoutMenu.getVisibility() == View.VISIBLE) {
			linearLayoutMenu.setVisibility(View.GONE);
		} else if (viewFlipperHelper.onClickBackButton() == false) {
			finish();
		}
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {
			// Only RESULT_OK results reach the current view, with the request code, result code
			// and intent passed unchanged.
			if (resultCode != RESULT_OK) {
				return;
			}
			ViewBase currentView = viewFlipperHelper.getCurrentView();
			if (currentView != null) {
				currentView.onRecevieEvent(requestCode, resultCode, intent);
			}
		} catch (Exception e) {
		}
	}

	public void showLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}

	public void closeLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}
	
	void hideMainMenu() {
		try {
			linearLayoutMenu.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}

}
