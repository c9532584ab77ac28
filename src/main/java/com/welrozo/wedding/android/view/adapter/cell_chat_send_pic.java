/*
 * Wraps one inflated chat row that shows a sent picture and hands out its child views on demand.
 * Each getter looks its widget up by id under the base view the first time it is called, then
 * keeps it in a field, so later calls return the same object without searching the tree again. The
 * base view must be non-null, because every getter dereferences it. If an id is not found, the
 * field stays null and the search runs again on every later call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_chat_send_pic {
	
	ImageView imageViewStatus	= null; //발송 상태 확인 이미지
	TextView textViewRegDate	= null; //발송 시간
	ImageView imageViewContents	= null;
	LinearLayout linearLayoutExpend = null; //펼쳐진 날짜 블럭 검은뷰 배경
	TextView textViewInitial  = null;
	TextView textViewSCnt  		= null;
	LinearLayout linearLayoutLoading  = null;
	
	View base;
	/**
	 * Only stores the row's root view and does no lookups. A layout that lacks one of the ids
	 * therefore goes unnoticed until that getter runs.
	 */
	public cell_chat_send_pic(View base) {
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
	public ImageView getTmageViewContents(){
		if(imageViewContents == null) {
			imageViewContents = (ImageView) base.findViewById(R.id.imageViewContents);
		}
		return imageViewContents;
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
