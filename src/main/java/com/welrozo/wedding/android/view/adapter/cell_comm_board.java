/*
 * Wraps one inflated community board row and exposes its author image, up to eight photo slots,
 * text fields and action buttons. Every getter except getViewBase does the same lazy step. On the
 * first call it runs findViewById on the base view with its own id, casts the result and stores
 * it. Later calls return the stored reference. All lookups go through the single base view passed
 * to the constructor, so one holder serves exactly one row.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_comm_board {
	ImageView imageViewUserImg 			= null;
	ImageView imageView_comm_photo		= null;
	ImageView imageView_comm_photo2		= null;
	ImageView imageView_comm_photo3		= null;
	ImageView imageView_comm_photo4		= null;
	ImageView imageViewIcn				= null;
	TextView textView_comm_user_name	= null;
	TextView textView_comm_contents		= null;	
	TextView textView_comm_date			= null;	
	Button buttonReplyCnt 				= null;
	Button buttonRecommendCnt			= null;
	Button buttonDislikeCnt				= null;
	Button buttonGps  						= null;
	Button button_comm_modify  		= null;
	Button button_comm_delete  		= null;
	LinearLayout layout_comm_user_photo = null;
	ImageView imageView_comm_photo5		= null;
	ImageView imageView_comm_photo6		= null;
	ImageView imageView_comm_photo7		= null;
	ImageView imageView_comm_photo8		= null;
	Button buttonReply = null;			//Reply 버튼
	Button buttonComTalk = null;		//ComTalk 버튼
	Button buttonScrap = null;			//Scrap 버튼
	TextView textViewReplyCnt = null;	//Reply 개수 표시
	TextView textViewViewCount = null;	//ViewCount 표시
	/**
	 * Root of the row. Every lookup in this class searches this view and its descendants.
	 */
	View base;



	/**
	 * No validation is done. A null base only fails later, when a getter calls findViewById on it.
	 */
	public cell_comm_board(View base) {
		this.base = base;
	}

	
	/**
	 * Returns the root itself with no lookup or caching, for code that needs the whole row rather
	 * than one child.
	 */
	public View getViewBase(){
		return base;
	}
	
	//게시물 유저 이미지
	public ImageView getImageViewUserImg(){
		if(imageViewUserImg == null) {
			imageViewUserImg = (ImageView) base.findViewById(R.id.imageViewUserImg);
		}
		return imageViewUserImg;
	}
	
	// 게시물 사진1
	public ImageView getImageView_comm_photo(){
		if(imageView_comm_photo == null) {
			imageView_comm_photo = (ImageView) base.findViewById(R.id.imageView_comm_photo);
		}
		return imageView_comm_photo;
	}
	// 게시물 사진2
	public ImageView getImageView_comm_photo2(){
		if(imageView_comm_photo2 == null) {
			imageView_comm_photo2 = (ImageView) base.findViewById(R.id.imageView_comm_photo2);
		}
		return imageView_comm_photo2;
	}
	// 게시물 사진3
	public ImageView getImageView_comm_photo3(){
		if(imageView_comm_photo3 == null) {
			imageView_comm_photo3 = (ImageView) base.findViewById(R.id.imageView_comm_photo3);
		}
		return imageView_comm_photo3;
	}	
	// 게시물 사진4
	public ImageView getImageView_comm_photo4(){
		if(imageView_comm_photo4 == null) {
			imageView_comm_photo4 = (ImageView) base.findViewById(R.id.imageView_comm_photo4);
		}
		return imageView_comm_photo4;
	}
	
	// 게시물 작성자
	public TextView getTextView_comm_user_name(){
		if(textView_comm_user_name == null) {
			textView_comm_user_name = (TextView) base.findViewById(R.id.textView_comm_user_name);
		}
		return textView_comm_user_name;
	}
	
	// 게시물 내용
	public TextView getTextView_comm_contents(){
		if(textView_comm_contents == null) {
			textView_comm_contents = (TextView) base.findViewById(R.id.textView_comm_contents);
		}
		return textView_comm_contents;
	}
	// 게시물 작성날짜
	public TextView getTextView_comm_date(){
		if(textView_comm_date == null) {
			textView_comm_date = (TextView) base.findViewById(R.id.textView_comm_date);
		}
		return textView_comm_date;
	}
	
	//게시물 댓글 수
	public Button getButtonReplyCnt(){
		if(buttonReplyCnt == null) {
			buttonReplyCnt = (Button) base.findViewById(R.id.buttonReplyCnt);
		}
		return buttonReplyCnt;
	}

	
	//게시물 추천 수
	public Button getButtonRecommendCnt(){
		if(buttonRecommendCnt == null) {
			buttonRecommendCnt = (Button) base.findViewById(R.id.buttonRecommendCnt);
		}
		return buttonRecommendCnt;
	}
	
	//게시물 비추천 수
	public Button getButtonDislikeCnt(){
		if(buttonDislikeCnt == null) {
			buttonDislikeCnt = (Button) base.findViewById(R.id.buttonDislikeCnt);
		}
		return buttonDislikeCnt;
	}
	
	//게시물 gps 보기 버튼
	public Button getButtonGps(){
		if(buttonGps == null) {
			buttonGps = (Button) base.findViewById(R.id.buttonGps);
		}
		return buttonGps;
	}
	
	//게시물 수정 버튼
	public Button getButton_comm_modify(){
		if(button_comm_modify == null) {
			button_comm_modify = (Button) base.findViewById(R.id.button_comm_modify);
		}
		return button_comm_modify;
	}
	//게시물 삭제 버튼
	public Button getButton_comm_delete(){
		if(button_comm_delete == null) {
			button_comm_delete = (Button) base.findViewById(R.id.button_comm_delete);
		}
		return button_comm_delete;
	}
	
	//게시물 사진 목록 가지고 있음
	public LinearLayout getLayout_comm_user_photo(){
		if(layout_comm_user_photo == null) {
			layout_comm_user_photo = (LinearLayout) base.findViewById(R.id.layout_comm_user_photo);
		}
		return layout_comm_user_photo;
	}
	

	//icn 아이콘
	public ImageView getImageViewIcn(){
		if(imageViewIcn == null) {
			imageViewIcn = (ImageView) base.findViewById(R.id.imageViewIcn);
		}
		return imageViewIcn;
	}
	
	// 게시물 사진5
	public ImageView getImageView_comm_photo5(){
		if(imageView_comm_photo5 == null) {
			imageView_comm_photo5 = (ImageView) base.findViewById(R.id.imageView_comm_photo5);
		}
		return imageView_comm_photo5;
	}
	// 게시물 사진6
	public ImageView getImageView_comm_photo6(){
		if(imageView_comm_photo6 == null) {
			imageView_comm_photo6 = (ImageView) base.findViewById(R.id.imageView_comm_photo6);
		}
		return imageView_comm_photo6;
	}
	// 게시물 사진7
	public ImageView getImageView_comm_photo7(){
		if(imageView_comm_photo7 == null) {
			imageView_comm_photo7 = (ImageView) base.findViewById(R.id.imageView_comm_photo7);
		}
		return imageView_comm_photo7;
	}	
	// 게시물 사진8
	public ImageView getImageView_comm_photo8(){
		if(imageView_comm_photo8 == null) {
			imageView_comm_photo8 = (ImageView) base.findViewById(R.id.imageView_comm_photo8);
		}
		return imageView_comm_photo8;
	}
	
	//Reply 버튼
	public Button getButtonReply(){
		if(buttonReply == null)
		{
			buttonReply = (Button)base.findViewById(R.id.buttonReply);
		}
		
		return buttonReply;
	}
	
	//ComTalk 버튼
	public Button getButtonComTalk()
	{
		if(buttonComTalk == null)
		{
			buttonComTalk = (Button)base.findViewById(R.id.buttonComTalk);
		}
		
		return buttonComTalk;
	}
	
	//Scrap 버튼
	public Button getButtonScrap()
	{
		if(buttonScrap == null)
		{
			buttonScrap = (Button)base.findViewById(R.id.buttonScrap);
		}
		
		return buttonScrap;
	}
	
	//Reply 개수 표시
	public TextView getTextViewReplyCnt()
	{
		if(textViewReplyCnt == null)
		{
			textViewReplyCnt = (TextView)base.findViewById(R.id.textViewReplyCnt);
		}
		
		return textViewReplyCnt;
	}
}
