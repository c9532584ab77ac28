/*
 * Caches the views of one chat-list row: user picture, name, contents, date, message count and
 * type icon. Each getter runs findViewById on the row the first time it is called and returns the
 * stored view afterwards.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_chat_list
{
	ImageView imageUserPicture = null;
	TextView textViewUserName  = null;
	TextView textViewContents = null;
	TextView textViewDate = null;
	TextView textViewMsgCnt = null;
	ImageView imageViewType = null;
	
	/**
	 * The row view every getter searches. It must be the inflated row that contains these ids.
	 */
	View base;
	
	public cell_chat_list(View base)
	{
		this.base = base;
	}
	
	public ImageView getImageUserPicture()
	{
		if (imageUserPicture == null) {
			imageUserPicture = (ImageView) base.findViewById(R.id.imageUserPicture);
		}
		
		return imageUserPicture;
	}
	
	public TextView getTextViewUserName()
	{
		if (textViewUserName == null) {
			textViewUserName = (TextView) base.findViewById(R.id.textViewUserName);
		}
		
		return textViewUserName;	
	}
	
	public TextView getTextViewContents()
	{
		if (textViewContents == null) {
			textViewContents = (TextView) base.findViewById(R.id.textViewContents);
		}
		
		return textViewContents;
	}

	public TextView getTextViewDate()
	{
		if (textViewDate == null) {
			textViewDate = (TextView) base.findViewById(R.id.textViewDate);
		}
		
		return textViewDate;
	}
	
	/**
	 * As with the other getters, only a found view is cached, so a missing id means a fresh lookup
	 * on each call.
	 */
	public TextView getTextViewMsgCnt()
	{
		if (textViewMsgCnt == null) {
			textViewMsgCnt = (TextView) base.findViewById(R.id.textViewMsgCnt);
		}
		
		return textViewMsgCnt;
	}
	
	public ImageView getImageViewType()
	{
		if (imageViewType == null) {
			imageViewType = (ImageView) base.findViewById(R.id.imageViewType);
		}
		
		return imageViewType;
	}

}
