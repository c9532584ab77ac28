/*
 * Wraps one inflated diary category row holding the category name, groom and bride budget and
 * payment figures, a check image and three buttons. Each getter finds its view by id under the
 * base view once and then reuses the cached reference. Values are not stored here, only the
 * widgets, so callers set and read the text and images through the returned views. A null result
 * from a lookup is not cached, so it is retried on the next call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_diary_category {
	TextView	textViewCategory  = null; //카테고리 명
	TextView	textViewGroomExpect  		= null; //신랑 예산
	TextView	textViewGroomReal  = null; //신랑 결제
	TextView	textViewBrideExpect  		= null; //신부 예산
	TextView	textViewBrideReal  = null; //신부 결제
	ImageView	imageViewChecked   = null;	//체크
	Button		buttonDelete    	= null;	
	Button		buttonModify    	= null;	
	Button		buttonGoDiary    	= null;	
	
	/**
	 * Root that every getter searches. It must be non-null before any getter is called.
	 */
	View base;
	public cell_diary_category(View base) {
		this.base = base;
	}
	
	public TextView getTextViewCategory(){
		if(textViewCategory == null) {
			textViewCategory = (TextView) base.findViewById(R.id.textViewCategory);
		}
		return textViewCategory;
	}
	
	public TextView getTextViewGroomExpect(){
		if(textViewGroomExpect == null) {
			textViewGroomExpect = (TextView) base.findViewById(R.id.textViewGroomExpect);
		}
		return textViewGroomExpect;
	}
	
	public TextView getTextViewGroomReal(){
		if(textViewGroomReal == null) {
			textViewGroomReal = (TextView) base.findViewById(R.id.textViewGroomReal);
		}
		return textViewGroomReal;
	}
	
	public TextView getTextViewBrideExpect(){
		if(textViewBrideExpect == null) {
			textViewBrideExpect = (TextView) base.findViewById(R.id.textViewBrideExpect);
		}
		return textViewBrideExpect;
	}
	
	public TextView getTextViewBrideReal(){
		if(textViewBrideReal == null) {
			textViewBrideReal = (TextView) base.findViewById(R.id.textViewBrideReal);
		}
		return textViewBrideReal;
	}
	
	/**
	 * The cast to ImageView fails with ClassCastException if the check id points at another type
	 * of view in this row.
	 */
	public ImageView getImageViewChecked(){
		if(imageViewChecked == null){
			imageViewChecked = (ImageView) base.findViewById(R.id.imageViewChecked);
		}
		return imageViewChecked;
	}
	
	/**
	 * The three button getters each cache their own Button, so fetching one does not resolve the
	 * others.
	 */
	public Button getButtonDelete(){
		if(buttonDelete == null){
			buttonDelete = (Button) base.findViewById(R.id.buttonDelete);
		}
		return buttonDelete;
	}
	
	public Button getButtonModify(){
		if(buttonModify == null){
			buttonModify = (Button) base.findViewById(R.id.buttonModify);
		}
		return buttonModify;
	}
	
	public Button getButtonGoDiary(){
		if(buttonGoDiary == null){
			buttonGoDiary = (Button) base.findViewById(R.id.buttonGoDiary);
		}
		return buttonGoDiary;
	}
}
