/*
 * Wraps one inflated chat row that shows sent text and hands out its child views on demand. Each
 * getter searches the base view for its id once, caches the result in a field and returns that
 * cached object afterwards. A lookup that finds nothing leaves the field null, so it is retried on
 * the next call. The getters do not depend on one another and may be called in any order, but base
 * must be set to a non-null view first.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_chat_send_txt {
	
	ImageView imageViewStatus	= null; //발송 상태 확인 이미지
	TextView textViewRegDate	= null; //발송 시간
	TextView textViewContents	= null;
	LinearLayout linearLayoutExpend = null; //펼쳐진 날짜 블럭 검은뷰 배경
	TextView textViewInitial  = null;
	TextView textViewSCnt  		= null;
	LinearLayout linearLayoutLoading  = null;
	
	View base;
	/**
	 * Keeps the row root that every getter searches. Cached children stay tied to this view, so
	 * reassigning base leaves them pointing into the old tree.
	 */
	public cell_chat_send_txt(View base) {
		this.base = base;
	}

	//발송 상태 확인 이미지
	public ImageView getImageViewStatus(){
		if(imageViewStatus == null) {
			imageViewStatus = (ImageView) base.findViewById(R.id.imageViewStatus);
		}
		return imageViewStatus;
	}
	
	//발송 시간
	public TextView getTextViewRegDate(){
		if(textViewRegDate == null) {
			textViewRegDate = (TextView) base.findViewById(R.id.textViewRegDate);
		}
		return textViewRegDate;
	}
	
	//발송 컨탠츠 부
	public TextView getTextViewContents(){
		if(textViewContents == null) {
			textViewContents = (TextView) base.findViewById(R.id.textViewContents);
		}
		return textViewContents;
	}
	
	public TextView getTextViewInitial(){
		if(textViewInitial == null) {
			textViewInitial = (TextView) base.findViewById(R.id.textViewInitial);
		}
		return textViewInitial;
	}
	
	public LinearLayout getLinearLayoutExpend(){
		if(linearLayoutExpend == null) {
			linearLayoutExpend = (LinearLayout) base.findViewById(R.id.linearLayoutExpend);
		}
		return linearLayoutExpend;
	}
	
	//미대화 자 카운트
	public TextView getTextViewSCnt(){
		if(textViewSCnt == null) {
			textViewSCnt = (TextView) base.findViewById(R.id.textViewSCnt);
		}
		return textViewSCnt;
	}
	
	public LinearLayout getLinearLayoutLoading(){
		if(linearLayoutLoading == null) {
			linearLayoutLoading = (LinearLayout) base.findViewById(R.id.linearLayoutLoading);
		}
		return linearLayoutLoading;
	}
}
