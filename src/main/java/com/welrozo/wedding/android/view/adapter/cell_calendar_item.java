/*
 * Caches the type icon, title and contents views of one calendar row. Each getter searches the row
 * view once and keeps the result for later calls.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_calendar_item
{
	ImageView imageViewCalendarType = null;
	TextView textViewCalendarTitle  = null;
	TextView textViewCalendarContents = null;
	
	View base;
	
	public cell_calendar_item(View base)
	{
		this.base = base;
	}
	
	public ImageView getImageViewCalendarType()
	{
		if (imageViewCalendarType == null) {
			imageViewCalendarType = (ImageView) base.findViewById(R.id.imageViewCalendarType);
		}
		
		return imageViewCalendarType;
	}
	
	public TextView getTextViewCalendarTitle()
	{
		if (textViewCalendarTitle == null) {
			textViewCalendarTitle = (TextView) base.findViewById(R.id.textViewCalendarTitle);
		}
		
		return textViewCalendarTitle;	
	}
	
	/**
	 * Reads the textViewCalendarContents id despite the getter's shorter name, so this getter is
	 * the one that returns the calendar contents view.
	 */
	public TextView getTextViewContents()
	{
		if (textViewCalendarContents == null) {
			textViewCalendarContents = (TextView) base.findViewById(R.id.textViewCalendarContents);
		}
		
		return textViewCalendarContents;
	}
}
