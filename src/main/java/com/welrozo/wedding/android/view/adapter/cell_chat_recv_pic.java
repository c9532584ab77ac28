/*
 * Caches the views of a received picture message row: status icon, sender picture, initial,
 * username, date, picture content and the Expend and Loading layouts. Each getter looks its view
 * up in the base row on the first request and reuses that reference afterwards, which saves
 * repeated tree searches when the row is recycled.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_chat_recv_pic {
	
	ImageView imageViewStatus = null;
	ImageView imageUserPicture = null;
	TextView  textViewRegDate = null;
	ImageView imageViewContents = null;
	LinearLayout linearLayoutExpend = null;
	TextView  textViewInitial = null;
	TextView  textViewUsername = null;
	LinearLayout linearLayoutLoading = null;
	
	/**
	 * The row all lookups run against. Because the cached views belong to this row, one holder
	 * must not be reused for a different row view.
	 */
	View base;
	
	public cell_chat_recv_pic(View base)
	{
		this.base = base;
	}
	
	public ImageView getImageViewStatus()
	{
		if (imageViewStatus == null) {
			imageViewStatus = (ImageView) base.findViewById(R.id.imageViewStatus);
		}
		
		return imageViewStatus;
	}
	
	public ImageView getImageUserPicture()
	{
		if (imageUserPicture == null) {
			imageUserPicture = (ImageView) base.findViewById(R.id.imageUserPicture);
		}
		
		return imageUserPicture;
	}
	
	public TextView getTextViewRegDate()
	{
		if (textViewRegDate == null) {
			textViewRegDate = (TextView) base.findViewById(R.id.textViewRegDate);
		}
		
		return textViewRegDate;
	}
	
	public ImageView getImageViewContents()
	{
		if (imageViewContents == null) {
			imageViewContents = (ImageView) base.findViewById(R.id.imageViewContents);
		}
		
		return imageViewContents;
	}
	
	public TextView getTextViewInitial()
	{
		if (textViewInitial == null) {
			textViewInitial = (TextView) base.findViewById(R.id.textViewInitial);
		}
		
		return textViewInitial;
	}
	
	/**
	 * The field and the id share the Expend name, so renaming one in the layout means changing
	 * this lookup as well.
	 */
	public LinearLayout getLinearLayoutExpend()
	{
		if (linearLayoutExpend == null) {
			linearLayoutExpend = (LinearLayout) base.findViewById(R.id.linearLayoutExpend);
		}
		
		return linearLayoutExpend;
	}
	
	public TextView getTextViewUsername()
	{
		if (textViewUsername == null) {
			textViewUsername = (TextView) base.findViewById(R.id.textViewUsername);
		}
		
		return textViewUsername;
	}
	
	/**
	 * Returns null when the layout lacks this id, and the lookup is then repeated on each call.
	 */
	public LinearLayout getLinearLayoutLoading()
	{
		if (linearLayoutLoading == null) {
			linearLayoutLoading = (LinearLayout) base.findViewById(R.id.linearLayoutLoading);
		}
		
		return linearLayoutLoading;
	}
}
