/*
 * Wraps one inflated community content block and exposes its comment count, title, member count,
 * image, text, background and picture layouts, and a type icon. Each getter runs findViewById on
 * the base view with its own id on the first call, casts the result and caches it. Later calls
 * return the cached reference. A lookup that returns null is not cached, so it is retried on every
 * call until the id is present.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_page_comm_content {
	TextView textViewMsgCnt  						= null; //댓글
	TextView textViewTitle     					= null; //제목
	TextView textViewMemCount  				= null; //카페 멤버수
	ImageView imageViewCafeImg				= null; //등록 이미지 이미지
	TextView textViewNotiTxt						= null; //등록 텍스트 내용
	/**
	 * Typed as RelativeLayout despite its name, so the view under linearLayoutBackground must be a
	 * RelativeLayout or a subclass.
	 */
	RelativeLayout linearLayoutBackground 	= null; //block 배경
	RelativeLayout RelativeLayoutPic 			= null;
	ImageView imageViewCafeType 				= null;
	
	View base;
	
	public cell_page_comm_content(View base) {
		this.base = base;
	}
	
	public View getViewBase(){
		return base;
	}
	
	//댓글
	public TextView getTextViewMsgCnt(){
		if(textViewMsgCnt == null) {
			textViewMsgCnt = (TextView) base.findViewById(R.id.textViewMsgCnt);
		}
		return textViewMsgCnt;
	}
	
	//제목
	public TextView getTextViewTitle(){
		if(textViewTitle == null) {
			textViewTitle = (TextView) base.findViewById(R.id.textViewTitle);
		}
		return textViewTitle;
	}
	
	//카페 멤버수
	public TextView getTextViewMemCount(){
		if(textViewMemCount == null) {
			textViewMemCount = (TextView) base.findViewById(R.id.textViewMemCount);
		}
		return textViewMemCount;
	}
	
	//등록 이미지 이미지
	public ImageView getImageViewCafeImg(){
		if(imageViewCafeImg == null) {
			imageViewCafeImg = (ImageView) base.findViewById(R.id.imageViewCafeImg);
		}
		return imageViewCafeImg;
	}
	
	//등록 텍스트 내용
	public TextView getTextViewNotiTxt(){
		if(textViewNotiTxt == null) {
			textViewNotiTxt = (TextView) base.findViewById(R.id.textViewNotiTxt);
		}
		return textViewNotiTxt;
	}
	
	//block 배경
	public RelativeLayout getLinearLayoutBackground(){
		// The cast to RelativeLayout throws ClassCastException if the layout declares this id on a
		// LinearLayout or any other non-RelativeLayout view.
		if(linearLayoutBackground == null) {
			linearLayoutBackground = (RelativeLayout) base.findViewById(R.id.linearLayoutBackground);
		}
		return linearLayoutBackground;
	}
	
	/**
	 * Resolves and caches the RelativeLayout under id RelativeLayoutPic, separately from the image
	 * view that getImageViewCafeImg returns.
	 */
	public RelativeLayout getRelativeLayoutPic(){
		if(RelativeLayoutPic == null) {
			RelativeLayoutPic = (RelativeLayout) base.findViewById(R.id.RelativeLayoutPic);
		}
		return RelativeLayoutPic;
	}
	
	/**
	 * Callers must use this getter's lowercase name as written. It caches the ImageView found
	 * under imageViewCafeType.
	 */
	public ImageView getimageViewCafeType(){
		if(imageViewCafeType == null) {
			imageViewCafeType = (ImageView) base.findViewById(R.id.imageViewCafeType);
		}
		return imageViewCafeType;
	}
}
