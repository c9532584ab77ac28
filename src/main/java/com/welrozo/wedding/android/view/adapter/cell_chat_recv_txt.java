/*
 * Caches the views of a received text message row. It has the same status, picture, date, initial,
 * username, Expend and Loading lookups as the picture row, but a text view for the contents and an
 * extra Fnc button. Each getter searches the base row once and returns the stored reference
 * afterwards.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_chat_recv_txt {
	
	ImageView imageViewStatus = null;
	ImageView imageUserPicture = null;
	TextView  textViewRegDate = null;
	TextView  textViewContents = null;
	LinearLayout linearLayoutExpend = null;
	TextView  textViewInitial = null;
	TextView  textViewUsername = null;
	LinearLayout linearLayoutLoading = null;
	Button buttonFncChat = null;
	/**
	 * Row searched by every getter. Cached views stay tied to it, so a holder must stay with the
	 * row it was created for.
	 */
	View base;
	
	public cell_chat_recv_txt(View base)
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
	
	/**
	 * The contents here are a TextView. The picture row's getter of a similar name returns an
	 * ImageView, so the two holders cannot be swapped.
	 */
	public TextView getTextViewContents()
	{
		if (textViewContents == null) {
			textViewContents = (TextView) base.findViewById(R.id.textViewContents);
		}
		
		return textViewContents;
	}
	
	public TextView getTextViewInitial()
	{
		if (textViewInitial == null) {
			textViewInitial = (TextView) base.findViewById(R.id.textViewInitial);
		}
		
		return textViewInitial;
	}
	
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
	
	public LinearLayout getLinearLayoutLoading()
	{
		if (linearLayoutLoading == null) {
			linearLayoutLoading = (LinearLayout) base.findViewById(R.id.linearLayoutLoading);
		}
		
		return linearLayoutLoading;
	}
	
	/**
	 * Like the others, this getter caches only a view it finds. If the id is absent it returns
	 * null and searches again on every call.
	 */
	public Button getButtonFncChat()
	{
		if (buttonFncChat == null) {
			buttonFncChat = (Button) base.findViewById(R.id.buttonFncChat);
		}
		
		return buttonFncChat;
	}
}
