/*
 * Shows a menu screen with a three-tab bar. The first tab shows a static button menu. The other
 * two hide that menu and show a diary view inside a ViewFlipper, which is wrapped by a static
 * helper. onCreate must run init before setEvent, because setEvent attaches listeners to the views
 * and the helper that init looks up. Each menu button hands navigation to another screen through
 * UCSActivitySelector, InviteUser or a direct Intent, and any exception is swallowed, so a failed
 * launch leaves the menu as it was.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.ViewBase_Menu;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.view_diary_today;
import com.welrozo.wedding.android.view.view_diary_user_info;

public class activity_menu extends UCSActivity
{

	private Button btn_mf01;
	private Button btn_mf02;
	private Button btn_mf03;
	private Button btn_mf04;
	
	private Button btn_md01;
	private Button btn_md02;

	private ImageButton imageButtonTapBar1;
	private ImageButton imageButtonTapBar2;
	private ImageButton imageButtonTapBar3;
	
	private LinearLayout linearLayoutMenu;
	private LinearLayout linearLayoutToday;
	private LinearLayout linearLayoutMyprofile;
	private LinearLayout linearLayoutViewFlipper;
	
	private Cell_Topbar cell_Topbar;
	
	/**
	 * Being static, this is shared by every instance and reassigned on each init, so it holds the
	 * helper of the most recently created menu screen.
	 */
	public static ViewFlipperHelper viewFlipperHelper;
	
	@Override
    public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
                
        setContentView(R.layout.activity_menu);
	
		// init has to come first, since setEvent dereferences every field that init fills in;
		// reversing the two calls would throw a NullPointerException.
		init();
		
		setEvent();
	}
	
	private void init()
	{
		cell_Topbar = (Cell_Topbar) findViewById(R.id.cell_topbar);
		cell_Topbar.setActivity(this);
		
		linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
		linearLayoutToday = (LinearLayout) findViewById(R.id.linearLayoutToday);
		linearLayoutMyprofile = (LinearLayout) findViewById(R.id.linearLayoutMyProfile);
		linearLayoutViewFlipper = (LinearLayout) findViewById(R.id.linearLayoutViewFlipper);
		
		btn_mf01 = (Button) findViewById(R.id.btn_mf01);
		btn_mf02 = (Button) findViewById(R.id.btn_mf02);
		btn_mf03 = (Button) findViewById(R.id.btn_mf03);
		btn_mf04 = (Button) findViewById(R.id.btn_mf04);

		btn_md01 = (Button) findViewById(R.id.btn_md01);
		btn_md02 = (Button) findViewById(R.id.btn_md02);
		
		imageButtonTapBar1 = (ImageButton) findViewById(R.id.imageButtonTapBar1);
		imageButtonTapBar2 = (ImageButton) findViewById(R.id.imageButtonTapBar2);
		imageButtonTapBar3 = (ImageButton) findViewById(R.id.imageButtonTapBar3);
		
		ViewFlipper flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		viewFlipperHelper = new ViewFlipperHelper(flipper, this);
		// Empties the flipper and then clears ViewBase_Menu, so the tab listeners below start with
		// no view shown in the flipper.
		viewFlipperHelper.removeAllView(true);
		
		ViewBase_Menu.clearView();
	}
	
    @Override
   	public void onResume()
   	{
   		super.onResume();
   	};

	private void setEvent()
	{
		// Tab 1 is preselected here without changing any visibility, so the layout's initial state
		// must match it: the menu shown and the flipper hidden.
		cell_Topbar.setMenuselect();
		
		imageButtonTapBar1.setSelected(true);
		// Exactly one tab button is selected at a time. This tab shows the static menu and hides
		// the flipper without removing the view the flipper currently holds.
		imageButtonTapBar1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				imageButtonTapBar1.setSelected(true);
				imageButtonTapBar2.setSelected(false);
				imageButtonTapBar3.setSelected(false);
				
				linearLayoutMenu.setVisibility(View.VISIBLE);
				linearLayoutViewFlipper.setVisibility(View.GONE);
			}
		});
		
		imageButtonTapBar2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				imageButtonTapBar1.setSelected(false);
				imageButtonTapBar2.setSelected(true);
				imageButtonTapBar3.setSelected(false);
				
				linearLayoutMenu.setVisibility(View.GONE);
				linearLayoutViewFlipper.setVisibility(View.VISIBLE);
				
				// Fetches the user-info view from ViewBase_Menu for this activity, asks it to load
				// its data, and only then puts it in the flipper.
				ViewBase viewBase = ViewBase_Menu.getView(view_diary_user_info.class, activity_menu.this);
				((view_diary_user_info)viewBase).getData();
				viewFlipperHelper.show(viewBase, -1);
			}
		});
		
		imageButtonTapBar3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				imageButtonTapBar1.setSelected(false);
				imageButtonTapBar2.setSelected(false);
				imageButtonTapBar3.setSelected(true);
				
				linearLayoutMenu.setVisibility(View.GONE);
				linearLayoutViewFlipper.setVisibility(View.VISIBLE);
				
				((view_diary_today)ViewBase_Menu.getView(view_diary_today.class, activity_menu.this)).getData();
				// getView is called twice, once to load data and once to show the view; the loaded
				// view is the one shown only if ViewBase_Menu returns the same instance for the
				// same class.
				viewFlipperHelper.show(ViewBase_Menu.getView(view_diary_today.class, activity_menu.this), -1);
			}
		});
		
		// For every menu button, any exception thrown while starting the target screen is caught
		// and dropped, so the user stays on the menu with no message.
		btn_mf01.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					UCSActivitySelector.showActivity_notify(activity_menu.this);
				}
				catch(Exception e)
				{
				}
			}
		});

		btn_mf02.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					//메인 화면이 갱신되도록 표시
					IUCSActivity main = UCSActivityHelper.getUCSView(activity_main.class);
					// getUCSView returns null when no main screen is registered; in that case only
					// the timeline settings screen is opened and no flag is set.
					if (main != null) {
						((activity_main)main).needUpdate = true;
					}
					
					Intent intent = new Intent(activity_menu.this, activity_timeline_config.class);
					startActivity(intent);
				}
				catch(Exception e)
				{
				}
			}
		});
		
		btn_mf03.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					UCSActivitySelector.showActivity_setup(activity_menu.this);
				}
				catch(Exception e)
				{
				}
			}
		});
		
		btn_mf04.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					InviteUser.showInviteUser(activity_menu.this);
				}
				catch(Exception e)
				{
				}
			}
		});		
		
		// Both diary buttons open the same diary screen and differ only in the int argument: 0
		// here and 2 for btn_md02.
		btn_md01.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					UCSActivitySelector.showActivity_diary(activity_menu.this, 0);
				}
				catch(Exception e)
				{
				}
			}
		});
		
		btn_md02.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					UCSActivitySelector.showActivity_diary(activity_menu.this, 2);
				}
				catch(Exception e)
				{
				}
			}
		});
	}
	
	/**
	 * Every event delivered to this screen is ignored.
	 */
	@Override
	public void onReceiveEvent(int action, ContentValues values)
	{}


	@Override
	public void showBackButton(boolean visible) {
		
	}
}
