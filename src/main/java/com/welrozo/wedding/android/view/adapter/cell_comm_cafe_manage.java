/*
 * Wraps one inflated row of a cafe member management list and exposes the user image, user name
 * and two action buttons. Each getter resolves its child by id under the base view on the first
 * call and returns the cached reference after that. A lookup that comes back null is not cached,
 * so it is retried on later calls.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_comm_cafe_manage {
	ImageView imageViewUserImg = null;
	TextView textViewUserName = null;
	Button buttonAg = null;
	Button buttonOut = null;
	
	View base;
	
	public cell_comm_cafe_manage(View base) {
		this.base = base;
	}
	
	/**
	 * Returns the row root unchanged. Every child lookup in this class is a search under this same
	 * view.
	 */
	public View getViewBase(){
		return base;
	}
	
	//유저 이미지
	public ImageView getImageViewUserImg(){
		if(imageViewUserImg == null) {
			imageViewUserImg = (ImageView) base.findViewById(R.id.imageViewUserImg);
		}
		return imageViewUserImg;
	}
	
	//유저 이름
	public TextView getTextViewUserName(){
		if(textViewUserName == null) {
			textViewUserName = (TextView) base.findViewById(R.id.textViewUserName);
		}
		return textViewUserName;
	}
	
	//승인 버튼
	public Button getButtonAg(){
		if(buttonAg == null) {
			buttonAg = (Button) base.findViewById(R.id.buttonAg);
		}
		return buttonAg;
	}
	
	//거절 버튼
	public Button getButtonOut(){
		if(buttonOut == null) {
			buttonOut = (Button) base.findViewById(R.id.buttonOut);
		}
		return buttonOut;
	}
}
