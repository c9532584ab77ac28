/*
 * Caches the title, contents and registration-date text views of one alarm row. Each getter looks
 * its view up in the row on the first request and returns the stored reference afterwards.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_alarm_list
{
	TextView textViewTitle 	 = null;
	TextView textViewContents = null;
	TextView textViewRegDate = null;
	
	View base;
	
	public cell_alarm_list(View base)
	{
		this.base = base;
	}
	
	public View getViewBase()
	{
		return base;
	}
	
	public TextView getTextViewTitle()
	{
		// findViewById returns null when the id is absent, so in that case the lookup is repeated
		// on every call.
		if (textViewTitle == null) {
			textViewTitle = (TextView) base.findViewById(R.id.textViewTitle);
		}
		
		return textViewTitle;
	}
	
	public TextView getTextViewContents()
	{
		if (textViewContents == null) {
			textViewContents = (TextView) base.findViewById(R.id.textViewContents);
		}
		
		return textViewContents;
	}
	
	public TextView getTextViewRegDate()
	{
		if (textViewRegDate == null) {
			textViewRegDate = (TextView) base.findViewById(R.id.textViewRegDate);
		}
		
		return textViewRegDate;
	}
}
