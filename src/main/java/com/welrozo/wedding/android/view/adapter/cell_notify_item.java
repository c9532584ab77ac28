/*
 * Wraps one inflated notice row: an expand icon, a title area and a contents area, each with its
 * own text view. Each getter finds its view by id under the base view on the first call and stores
 * it for reuse. The title and contents layouts are resolved separately from the text views they
 * hold. The fields are public, so a direct read before the matching getter returns null.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_notify_item {
	/**
	 * Public fields start as null and are filled only by their getters, so callers should go
	 * through the getters.
	 */
	public ImageView imageViewExpendIcon = null;
	public TextView textViewTitle	= null;
	public TextView textViewContents	= null;
	public TextView textViewDate		= null;
	public LinearLayout linearLayoutContents = null;
	public LinearLayout linearLayoutTitle = null;
	
	View base;
	public cell_notify_item(View base) {
		this.base = base;
	}
	
	public ImageView getImageViewExpendIcon(){
		if(imageViewExpendIcon == null) {
			imageViewExpendIcon = (ImageView) base.findViewById(R.id.imageViewExpendIcon);
		}
		return imageViewExpendIcon;
	}
	public TextView getTextViewTitle(){
		if(textViewTitle == null) {
			textViewTitle = (TextView) base.findViewById(R.id.textViewTitle);
		}
		return textViewTitle;
	}
	public TextView getTextViewContents(){
		if(textViewContents == null) {
			textViewContents = (TextView) base.findViewById(R.id.textViewContents);
		}
		return textViewContents;
	}
	public TextView getTextViewDate(){
		if(textViewDate == null) {
			textViewDate = (TextView) base.findViewById(R.id.textViewDate);
		}
		return textViewDate;
	}
	/**
	 * Looks up the contents container separately from the TextView inside it. Each is cached in
	 * its own field.
	 */
	public LinearLayout getLinearLayoutContents(){
		if(linearLayoutContents == null) {
			linearLayoutContents = (LinearLayout) base.findViewById(R.id.linearLayoutContents);
		}
		return linearLayoutContents;
	}
	
	public LinearLayout getLinearLayoutTitle(){
		if(linearLayoutTitle == null) {
			linearLayoutTitle = (LinearLayout) base.findViewById(R.id.linearLayoutTitle);
		}
		return linearLayoutTitle;
	}
}
