/*
 * Wraps one inflated row and hands out its child views: each getter looks its widget up by id on
 * the first call and keeps it in a field, so later calls skip the search. Every getter reads the
 * base view given to the constructor, so they can be called in any order.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_page_world_content {
	/**
	 * Root of the row. It is package-private and not final, so code in this package that replaced
	 * it would leave children already cached still pointing into the old hierarchy.
	 */
	View base;
	TextView textViewMemCount = null;
	ImageView imageViewCafeImg = null;
	RelativeLayout linearLayoutBackground = null;
	RelativeLayout RelativeLayoutPic = null;
	ImageView imageViewMyPic = null;
	
	public cell_page_world_content(View base) {
		this.base = base;
	}
	
	public View getViewBase() {
		return base;
	}
	
	public TextView getTextViewMemCount(){
		// A null field means the view has not been found yet. If the layout lacks this id,
		// findViewById returns null, the field stays null, and every later call searches again.
		if(this.textViewMemCount == null){
			this.textViewMemCount = (TextView)base.findViewById(R.id.textViewMemCount);
		}
		return this.textViewMemCount;
	}
	
	public ImageView getImageViewCafeImg(){
		if(this.imageViewCafeImg == null){
			this.imageViewCafeImg = (ImageView)base.findViewById(R.id.imageViewCafeImg);
		}
		return this.imageViewCafeImg;
	}
	
	public RelativeLayout getLinearLayoutBackground(){
		if(this.linearLayoutBackground == null){
			this.linearLayoutBackground = (RelativeLayout)base.findViewById(R.id.linearLayoutBackground);
		}
		return this.linearLayoutBackground;
	}
	
	public RelativeLayout getRelativeLayoutPic(){
		if(this.RelativeLayoutPic == null){
			this.RelativeLayoutPic = (RelativeLayout)base.findViewById(R.id.RelativeLayoutPic);
		}
		return this.RelativeLayoutPic;
	}
	
	public ImageView getImageViewMyPic(){
		if(this.imageViewMyPic == null){
			this.imageViewMyPic = (ImageView)base.findViewById(R.id.imageViewMyPic);
		}
		return this.imageViewMyPic;
	}	
	
}
