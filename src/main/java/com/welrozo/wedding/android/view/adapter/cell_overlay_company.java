/*
 * Wraps one inflated company overlay view and exposes its root and a name TextView. The TextView
 * is looked up once by id and then cached.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_overlay_company {
	TextView textView_user_name = null;
	
	View base;
	
	public cell_overlay_company(View base) {
		this.base = base;
	}
	
	/**
	 * Returns the root as given to the constructor, with no lookup.
	 */
	public View getViewBase(){
		return base;
	}
	
	//업체 명
	public TextView getTextView_user_name(){
		if(textView_user_name == null) {
			textView_user_name = (TextView) base.findViewById(R.id.textView_user_name);
		}
		return textView_user_name;
	}
}
