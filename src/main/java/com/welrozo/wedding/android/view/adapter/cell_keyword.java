/*
 * Wraps one inflated keyword row and returns its single name TextView, looked up by id once and
 * then cached.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_keyword {
	
	TextView textViewName  		= null;
	
	View base;
	public cell_keyword(View base) {
		this.base = base;
	}

	public TextView getTextViewName(){
		if(textViewName == null) {
			textViewName = (TextView) base.findViewById(R.id.textViewName);
		}
		return textViewName;
	}
}
