/*
 * Wraps one inflated member overlay view and exposes its root, a user image and a name text view.
 * Each child getter searches the base view by id once, then returns the cached reference on later
 * calls. A null lookup result is not cached, so it is retried.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_overlay_world_member {
	ImageView imageViewUserImg = null;
	TextView textView_user_name = null;
	
	View base;
	
	public cell_overlay_world_member(View base) {
		this.base = base;
	}
	
	/**
	 * Returns the root itself. The child getters search under this same view.
	 */
	public View getViewBase(){
		return base;
	}
	
	public ImageView getImageViewUserImg(){
		if(imageViewUserImg == null) {
			imageViewUserImg = (ImageView) base.findViewById(R.id.imageViewUserImg);
		}
		return imageViewUserImg;
	}
	
	public TextView getTextView_user_name(){
		if(textView_user_name == null) {
			textView_user_name = (TextView) base.findViewById(R.id.textView_user_name);
		}
		return textView_user_name;
	}
}
