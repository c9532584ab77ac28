/*
 * Wraps one inflated diary report row and exposes its expand arrow, date and title views through
 * getters. Each getter searches the base view by id once and caches the result. The fields are
 * public, so code that reads them directly before the matching getter runs sees null.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_diary_report_item {
	/**
	 * Public and null until getImageViewExpendIcon resolves it. Direct reads are only reliable
	 * after that call.
	 */
	public ImageView imageViewExpendIcon = null;
	public TextView textViewDate	= null;
	public TextView textViewTitle	= null;
	
	View base;
	public cell_diary_report_item(View base) {
		this.base = base;
	}
	
	//화살표 표시
	public ImageView getImageViewExpendIcon(){
		if(imageViewExpendIcon == null) {
			imageViewExpendIcon = (ImageView) base.findViewById(R.id.imageViewExpendIcon);
		}
		return imageViewExpendIcon;
	}
	
	//일시
	public TextView getTextViewDate(){
		if(textViewDate == null) {
			textViewDate = (TextView) base.findViewById(R.id.textViewDate);
		}
		return textViewDate;
	}
	
	//제목
	public TextView getTextViewTitle(){
		if(textViewTitle == null) {
			textViewTitle = (TextView) base.findViewById(R.id.textViewTitle);
		}
		return textViewTitle;
	}
}
