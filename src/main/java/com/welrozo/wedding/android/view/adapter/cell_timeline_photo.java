/*
 * Holds a row with three parallel photo slots, numbered 1 to 3, each made of a RelativeLayout, an
 * ImageView, two Buttons and a TextView. Every getter resolves its widget from the base view on
 * the first call and caches it. The getters of slot n use ids ending in n, so callers pick a slot
 * by choosing the getter with that suffix. There is no accessor for the base view, so callers keep
 * their own reference to the row.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_timeline_photo {
	View base;

	
	/**
	 * All fifteen child fields start null and are filled only by their getters. Code in this
	 * package that reads a field directly before its getter has run sees null.
	 */
	RelativeLayout relativeLayoutPT1 = null;
	ImageView imageViewPT1 = null;
	Button buttonPh1 = null;
	Button buttonPT1 = null;
	TextView textViewPay1 = null;
	RelativeLayout relativeLayoutPT2 = null;
	ImageView imageViewPT2 = null;
	Button buttonPh2 = null;
	Button buttonPT2 = null;
	TextView textViewPay2 = null;
	RelativeLayout relativeLayoutPT3 = null;
	ImageView imageViewPT3 = null;
	Button buttonPh3 = null;
	Button buttonPT3 = null;
	TextView textViewPay3 = null;

	/**
	 * Only stores the row. No lookup happens here, so a missing id surfaces only when its getter
	 * is first called.
	 */
	public cell_timeline_photo(View base) {
		this.base = base;
		
	}
	
	/**
	 * Ph and PT are two separate buttons in each slot, with the ids buttonPh1 and buttonPT1.
	 * Calling the wrong getter returns the other button of the same slot rather than failing.
	 */
	public Button getButtonPh1(){
		if(this.buttonPh1 == null){
			this.buttonPh1 = (Button)base.findViewById(R.id.buttonPh1);
		}
		return this.buttonPh1;
	}
	
	public Button getButtonPT1(){
		if(this.buttonPT1 == null){
			this.buttonPT1 = (Button)base.findViewById(R.id.buttonPT1);
		}
		return this.buttonPT1;
	}
	
	public ImageView getImageViewPT1(){
		if(this.imageViewPT1 == null){
			this.imageViewPT1 = (ImageView)base.findViewById(R.id.imageViewPT1);
		}
		return this.imageViewPT1;
	}
	
	public RelativeLayout getRelativeLayoutPT1(){
		if(this.relativeLayoutPT1 == null){
			this.relativeLayoutPT1 = (RelativeLayout)base.findViewById(R.id.relativeLayoutPT1);
		}
		return this.relativeLayoutPT1;
	}
	
	public TextView getTextViewPay1(){
		if(this.textViewPay1 == null){
			this.textViewPay1 = (TextView)base.findViewById(R.id.textViewPay1);
		}
		return this.textViewPay1;
	}
	
	
	/**
	 * Slot 2 mirrors slot 1, with only the id suffix changed. A further slot would need five new
	 * fields, five getters and matching ids in the layout.
	 */
	public Button getButtonPh2(){
		if(this.buttonPh2 == null){
			this.buttonPh2 = (Button)base.findViewById(R.id.buttonPh2);
		}
		return this.buttonPh2;
	}
	
	public Button getButtonPT2(){
		if(this.buttonPT2 == null){
			this.buttonPT2 = (Button)base.findViewById(R.id.buttonPT2);
		}
		return this.buttonPT2;
	}
	
	public ImageView getImageViewPT2(){
		if(this.imageViewPT2 == null){
			this.imageViewPT2 = (ImageView)base.findViewById(R.id.imageViewPT2);
		}
		return this.imageViewPT2;
	}
	
	public RelativeLayout getRelativeLayoutPT2(){
		if(this.relativeLayoutPT2 == null){
			this.relativeLayoutPT2 = (RelativeLayout)base.findViewById(R.id.relativeLayoutPT2);
		}
		return this.relativeLayoutPT2;
	}
	
	public TextView getTextViewPay2(){
		if(this.textViewPay2 == null){
			this.textViewPay2 = (TextView)base.findViewById(R.id.textViewPay2);
		}
		return this.textViewPay2;
	}
	

	
	/**
	 * Slot 3 follows the same pattern. Each getter caches independently, so touching one widget of
	 * a slot does not look up its neighbours.
	 */
	public Button getButtonPh3(){
		if(this.buttonPh3 == null){
			this.buttonPh3 = (Button)base.findViewById(R.id.buttonPh3);
		}
		return this.buttonPh3;
	}
	
	public Button getButtonPT3(){
		if(this.buttonPT3 == null){
			this.buttonPT3 = (Button)base.findViewById(R.id.buttonPT3);
		}
		return this.buttonPT3;
	}
	
	public ImageView getImageViewPT3(){
		if(this.imageViewPT3 == null){
			this.imageViewPT3 = (ImageView)base.findViewById(R.id.imageViewPT3);
		}
		return this.imageViewPT3;
	}
	
	public RelativeLayout getRelativeLayoutPT3(){
		if(this.relativeLayoutPT3 == null){
			this.relativeLayoutPT3 = (RelativeLayout)base.findViewById(R.id.relativeLayoutPT3);
		}
		return this.relativeLayoutPT3;
	}
	
	public TextView getTextViewPay3(){
		if(this.textViewPay3 == null){
			this.textViewPay3 = (TextView)base.findViewById(R.id.textViewPay3);
		}
		return this.textViewPay3;
	}
	
	
	
}
