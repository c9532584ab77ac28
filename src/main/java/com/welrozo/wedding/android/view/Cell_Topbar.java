/*
 * Builds a navigation bar from the cell_topbar layout, with eight image buttons in an array and a
 * separate menu button. Both constructors inflate the layout first and only then run init and
 * setEvent, because the lookups and listeners need the inflated children. Each click asks
 * UCSActivitySelector to open a screen and then finishes the host activity if one was given
 * through setActivity, so the bar swaps screens instead of stacking them. The hosting screen
 * highlights its own entry by calling setPosition or setMenuselect.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;

public class Cell_Topbar extends LinearLayout {
	
	/**
	 * Index i holds the button with id imageButtonTopbar(i+1), so index 0 is imageButtonTopbar1
	 * and index 7 is imageButtonTopbar8.
	 */
	private ImageButton[] imageButtonTopbar;
	private ImageButton imageButtonTopbarMenu;
	private LinearLayout linearLayoutMenu;
	/**
	 * Overwritten with the tapped button's index by each of the eight array click handlers; the
	 * menu button leaves it unchanged.
	 */
	private int selectNum=0;
	private int position =0;
	/**
	 * Stays null until setActivity is called; while null, clicks still open the next screen but
	 * nothing is finished.
	 */
	private Activity activity;
	
	public Cell_Topbar(Context context) {
		super(context);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is true, so the layout's views become children of this bar, which is what
		// lets init find them with findViewById.
		inflater.inflate(R.layout.cell_topbar, this, true);	

		init();
		setEvent();
	}
	
	public Cell_Topbar(Context context, AttributeSet attrs) {
		super(context,attrs);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.cell_topbar, this, true);	

		init();
		setEvent();
	}
	
	/**
	 * Only sets the given button selected and clears none of the others; a position outside 0 to 7
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public void setPosition(int position) {
		this.position = position;
		imageButtonTopbar[position].setSelected(true);
	}
	
	public void setActivity(Activity activity){
		this.activity=activity;
	}
	/**
	 * The menu button is kept outside the array, so it has its own selection call.
	 */
	public void setMenuselect(){
		imageButtonTopbarMenu.setSelected(true);
	}

	private void init(){
		imageButtonTopbar = new ImageButton[8];
		imageButtonTopbar[0] = (ImageButton)findViewById(R.id.imageButtonTopbar1);
		imageButtonTopbar[1] = (ImageButton)findViewById(R.id.imageButtonTopbar2);
		imageButtonTopbar[2] = (ImageButton)findViewById(R.id.imageButtonTopbar3);
		imageButtonTopbar[3] = (ImageButton)findViewById(R.id.imageButtonTopbar4);
		imageButtonTopbar[4] = (ImageButton)findViewById(R.id.imageButtonTopbar5);
		imageButtonTopbar[5] = (ImageButton)findViewById(R.id.imageButtonTopbar6);
		imageButtonTopbar[6] = (ImageButton)findViewById(R.id.imageButtonTopbar7);
		imageButtonTopbar[7] = (ImageButton)findViewById(R.id.imageButtonTopbar8);
		imageButtonTopbarMenu = (ImageButton)findViewById(R.id.imageButtonTopbar9);
		linearLayoutMenu = (LinearLayout)findViewById(R.id.linearLayoutMenu);
	}
	
	private void setEvent(){
		imageButtonTopbar[0].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			selectNum = 0;
			UCSActivitySelector.showActivity_main(getContext());
			closeActivity();
			}
		});
		imageButtonTopbar[1].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectNum = 1;
				UCSActivitySelector.showActivity_comm(getContext(), 9, "", "", null, null, null, "");
				closeActivity();
			}
		});
		imageButtonTopbar[2].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectNum = 2;
				UCSActivitySelector.showActivity_comm(getContext(), 0, "0", "", null, null, null, "");
				closeActivity();
			}
		});
		imageButtonTopbar[3].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectNum = 3;
				UCSActivitySelector.showActivity_diary_category(getContext());
				closeActivity();
			}
		});
		imageButtonTopbar[4].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectNum = 4;
				UCSActivitySelector.showActivity_calendar(getContext(), -1L);
				closeActivity();
			}
		});
		imageButtonTopbar[5].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectNum = 5;
				UCSActivitySelector.showActivity_univ(getContext(), 0, null, "", "");
				closeActivity();
			}
		});
		imageButtonTopbar[6].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectNum = 6;
				UCSActivitySelector.showActivity_chat_list(getContext());
				closeActivity();
			}
		});
		imageButtonTopbar[7].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectNum = 7;
				UCSActivitySelector.showActivity_alarm(getContext());
				closeActivity();
			}
		});
		imageButtonTopbarMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UCSActivitySelector.showActivity_menu(getContext());
				closeActivity();
			}
		});
	}
	/**
	 * Runs after the next screen has been requested, so that screen is started from a still-live
	 * activity before this one finishes.
	 */
	private void closeActivity(){
		if(activity!=null)
			activity.finish();
	}
	
	/**
	 * Selects only the button at num and clears the other seven; for example, num 2 leaves just
	 * imageButtonTopbar3 selected, and a num outside 0 to 7 clears all eight.
	 */
	private void setSelector(int num) {
		for(int i=0; i<imageButtonTopbar.length; i++) {
			if(i == num)
				imageButtonTopbar[i].setSelected(true);
			else 
				imageButtonTopbar[i].setSelected(false);
		}
	}
}
