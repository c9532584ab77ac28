/*
 * Hosts a member profile in a ViewFlipper holding three pages from ViewBase_member_profile: the
 * profile main page, a talk board and its replies. The userID extra is stored and passed to the
 * main page the first time the window gains focus, and that page is then shown. The flipper helper
 * is also published in a static field, while back presses and the home button go through this
 * instance's own helper. That helper decides whether the press is handled inside the flipper or
 * finishes the activity.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.ViewBase_member_profile;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.view_member_profile_main;
import com.welrozo.wedding.android.view.view_member_talk_board;
import com.welrozo.wedding.android.view.view_member_talk_board_reply;

public class activity_member_profile extends UCSActivity {
	int topSelectedMenuIdx = 0;

	TextView textViewTitle = null;

	LinearLayout linearLayoutMenu = null;
	Button buttonMenu = null;
	LinearLayout linearLayoutLoading = null;

	/**
	 * Static so other classes can reach the current flipper; a newer profile activity overwrites
	 * it, and onDestroy clears it only while it still points at this instance's helper.
	 */
	public static ViewFlipperHelper viewFlipperHelper;

	/**
	 * Keeps this instance's helper even after a later activity has overwritten the static field.
	 */
	private ViewFlipperHelper ownFlipperHelper;

	public static ViewFlipperHelper getViewFlipperHelper() {
		return viewFlipperHelper;
	}
	String userId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_member_profile);

		try {
			setInit = false;
			Bundle extras = this.getIntent().getExtras();
			if (extras != null) {
				userId = extras.getString("userID");
				if (userId == null) {
					userId = "";
				}
			}

			Button buttonGoHome = (Button) findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						// A false result means the flipper had nothing to go back to, so the
						// activity closes.
						if (!ownFlipperHelper.onClickBackButton()) {
							finish();
						}
					} catch (Exception e) {
					}
				}
			});


			textViewTitle = (TextView) findViewById(R.id.textViewTitle);

			buttonMenu = (Button) findViewById(R.id.buttonMenu);
			linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
			linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);


			// init view flipper
			ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			viewFlipperHelper = new ViewFlipperHelper(viewFlipper, this);
			ownFlipperHelper = viewFlipperHelper;
			viewFlipperHelper.removeAllView(true);

			ViewBase_member_profile.clearView();

			ViewBase view = ViewBase_member_profile.getView(view_member_profile_main.class, this);
			viewFlipperHelper.addView(view);

			view = ViewBase_member_profile.getView(view_member_talk_board.class, this);
			viewFlipperHelper.addView(view);

			view = ViewBase_member_profile.getView(view_member_talk_board_reply.class, this);
			viewFlipperHelper.addView(view);


			MainMenuHelper mainMenuHelper = new MainMenuHelper();
			mainMenuHelper.bindEvent(this, linearLayoutMenu, buttonMenu, viewFlipperHelper,true);

		} catch (Exception e) {
		}
	}

	boolean setInit = false;
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		try {
			// setInit, reset in onCreate, makes this run only on the first focus change; it passes
			// userId to the main page and shows that page with argument -1.
			if (setInit == false) {
				setInit = true;
				ViewBase viewBase0;
				viewBase0 = ViewBase_member_profile.getView(view_member_profile_main.class, this);
				((view_member_profile_main) viewBase0).setData(userId);
				ownFlipperHelper.show(viewBase0, -1);

			}
		} catch (Exception e) {
		}
	}

	public void setCaption(String caption)
	{
		try{
			textViewTitle.setText(caption);
		}catch(Exception e){
			
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only OK results are forwarded, and only to the page the flipper currently shows, which
		// gets the request code, result code and data.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		try {
			ViewBase basView = ownFlipperHelper.getCurrentView();
			if (basView != null) {
				basView.onRecevieEvent(requestCode, resultCode, data);
			}
		} catch (Exception e) {
		}



	}

	@Override
	public void onDestroy() {
		if (viewFlipperHelper == ownFlipperHelper) {
			viewFlipperHelper = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				// Back first closes an open menu; only a hidden menu lets the press reach the
				// flipper, and the activity finishes when the flipper does not use it. The key is
				// always reported as handled.
				if (linearLayoutMenu.getVisibility() == View.VISIBLE) {
					linearLayoutMenu.setVisibility(View.GONE);
				} else {
					if (!ownFlipperHelper.onClickBackButton()) {
						finish();
					}
				}
				return true;
			}
		}

		return false;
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

	@Override
	public void showBackButton(boolean b) {
	}

	@Override
	public void onReceiveEvent(int eventId, ContentValues values) {

	}
}
