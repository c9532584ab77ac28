/*
 * Holds one board post row and hands out its twenty-four child views: author image and name, eight
 * photo ImageViews, text, date, counts, and action buttons. Each getter searches the base view by
 * id on its first call, casts the result to the declared widget type and keeps it. Repeated calls
 * while binding the same row then cost only a field check. All getters share the base view stored
 * by the constructor, so they may be called in any order.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_univ_board {
	View base;

	ImageView imageViewUserImg = null;
	/**
	 * The first photo slot uses the id imageView_comm_photo with no number, while slots 2 to 8
	 * carry theirs. Code that builds ids or picks getters from a slot number has to treat slot 1
	 * apart.
	 */
	ImageView imageView_comm_photo = null;
	ImageView imageView_comm_photo2 = null;
	ImageView imageView_comm_photo3 = null;
	ImageView imageView_comm_photo4 = null;
	ImageView imageViewIcn = null;
	TextView textView_comm_user_name = null;
	TextView textView_comm_contents = null;
	TextView textView_comm_date = null;
	/**
	 * buttonReplyCnt, buttonReply and textViewReplyCnt are three distinct widgets with their own
	 * ids and fields. Filling one cache never fills another.
	 */
	Button buttonReplyCnt = null;
	Button buttonRecommendCnt = null;
	Button buttonDislikeCnt = null;
	Button buttonGps = null;
	Button button_comm_modify = null;
	Button button_comm_delete = null;
	LinearLayout layout_comm_user_photo = null;
	RelativeLayout relativeLayoutUserImg = null;
	/**
	 * Photo slots 5 to 8 are declared after the layout fields, away from slots 1 to 4. Declaration
	 * order has no effect, since each field is filled only by its own getter.
	 */
	ImageView imageView_comm_photo5 = null;
	ImageView imageView_comm_photo6 = null;
	ImageView imageView_comm_photo7 = null;
	ImageView imageView_comm_photo8 = null;
	Button buttonReply = null;
	Button buttonComTalk = null;
	TextView textViewReplyCnt = null;
	
	
	/**
	 * Stores the row only. No child is looked up here, so a holder does no searching until its
	 * getters run.
	 */
	public cell_univ_board(View base) {
		this.base = base;
	}
	
	public View getViewBase() {
		return base;
	}
	
	
	public ImageView getImageViewUserImg(){
		// A null field means not found yet. If the layout lacks the id, findViewById returns null,
		// nothing is cached and each call searches again.
		if(this.imageViewUserImg == null){
			this.imageViewUserImg = (ImageView)base.findViewById(R.id.imageViewUserImg);
		}
		return this.imageViewUserImg;
	}
	
	public ImageView getImageView_comm_photo(){
		if(this.imageView_comm_photo == null){
			this.imageView_comm_photo = (ImageView)base.findViewById(R.id.imageView_comm_photo);
		}
		return this.imageView_comm_photo;
	}
	
	public ImageView getImageView_comm_photo2(){
		if(this.imageView_comm_photo2 == null){
			this.imageView_comm_photo2 = (ImageView)base.findViewById(R.id.imageView_comm_photo2);
		}
		return this.imageView_comm_photo2;
	}
	
	public ImageView getImageView_comm_photo3(){
		if(this.imageView_comm_photo3 == null){
			this.imageView_comm_photo3 = (ImageView)base.findViewById(R.id.imageView_comm_photo3);
		}
		return this.imageView_comm_photo3;
	}
	
	public ImageView getImageView_comm_photo4(){
		if(this.imageView_comm_photo4 == null){
			this.imageView_comm_photo4 = (ImageView)base.findViewById(R.id.imageView_comm_photo4);
		}
		return this.imageView_comm_photo4;
	}
	
	public ImageView getImageViewIcn(){
		if(this.imageViewIcn == null){
			this.imageViewIcn = (ImageView)base.findViewById(R.id.imageViewIcn);
		}
		return this.imageViewIcn;
	}
	
	public TextView getTextView_comm_user_name(){
		if(this.textView_comm_user_name == null){
			this.textView_comm_user_name = (TextView)base.findViewById(R.id.textView_comm_user_name);
		}
		return this.textView_comm_user_name;
	}
	
	public TextView getTextView_comm_contents(){
		if(this.textView_comm_contents == null){
			this.textView_comm_contents = (TextView)base.findViewById(R.id.textView_comm_contents);
		}
		return this.textView_comm_contents;
	}

	public TextView getTextView_comm_date(){
		if(this.textView_comm_date == null){
			this.textView_comm_date = (TextView)base.findViewById(R.id.textView_comm_date);
		}
		return this.textView_comm_date;
	}
	
	public Button getButtonReplyCnt(){
		if(this.buttonReplyCnt == null){
			this.buttonReplyCnt = (Button)base.findViewById(R.id.buttonReplyCnt);
		}
		return this.buttonReplyCnt;
	}
	
	public Button getButtonRecommendCnt(){
		if(this.buttonRecommendCnt == null){
			this.buttonRecommendCnt = (Button)base.findViewById(R.id.buttonRecommendCnt);
		}
		return this.buttonRecommendCnt;
	}
	
	public Button getButtonDislikeCnt(){
		if(this.buttonDislikeCnt == null){
			this.buttonDislikeCnt = (Button)base.findViewById(R.id.buttonDislikeCnt);
		}
		return this.buttonDislikeCnt;
	}
	
	public Button getButtonGps(){
		if(this.buttonGps == null){
			this.buttonGps = (Button)base.findViewById(R.id.buttonGps);
		}
		return this.buttonGps;
	}
	
	/**
	 * The modify and delete buttons have separate ids and fields, so callers can show, hide or
	 * bind each one independently.
	 */
	public Button getButton_comm_modify(){
		if(this.button_comm_modify == null){
			this.button_comm_modify = (Button)base.findViewById(R.id.button_comm_modify);
		}
		return this.button_comm_modify;
	}
	
	public Button getButton_comm_delete(){
		if(this.button_comm_delete == null){
			this.button_comm_delete = (Button)base.findViewById(R.id.button_comm_delete);
		}
		return this.button_comm_delete;
	}
	
	/**
	 * Casts to LinearLayout, while getRelativeLayoutUserImg casts to RelativeLayout. If the layout
	 * uses another container type under either id, the first call throws ClassCastException.
	 */
	public LinearLayout getLayout_comm_user_photo(){
		if(this.layout_comm_user_photo == null){
			this.layout_comm_user_photo = (LinearLayout)base.findViewById(R.id.layout_comm_user_photo);
		}
		return this.layout_comm_user_photo;
	}
	
	public RelativeLayout getRelativeLayoutUserImg(){
		if(this.relativeLayoutUserImg == null){
			this.relativeLayoutUserImg = (RelativeLayout)base.findViewById(R.id.relativeLayoutUserImg);
		}
		return this.relativeLayoutUserImg;
	}
	/**
	 * Same lookup-once pattern as slots 1 to 4, keyed by the slot's own numbered id.
	 */
	public ImageView getImageView_comm_photo5(){
		if(this.imageView_comm_photo5 == null){
			this.imageView_comm_photo5 = (ImageView)base.findViewById(R.id.imageView_comm_photo5);
		}
		return this.imageView_comm_photo5;
	}
	public ImageView getImageView_comm_photo6(){
		if(this.imageView_comm_photo6 == null){
			this.imageView_comm_photo6 = (ImageView)base.findViewById(R.id.imageView_comm_photo6);
		}
		return this.imageView_comm_photo6;
	}
	public ImageView getImageView_comm_photo7(){
		if(this.imageView_comm_photo7 == null){
			this.imageView_comm_photo7 = (ImageView)base.findViewById(R.id.imageView_comm_photo7);
		}
		return this.imageView_comm_photo7;
	}
	public ImageView getImageView_comm_photo8(){
		if(this.imageView_comm_photo8 == null){
			this.imageView_comm_photo8 = (ImageView)base.findViewById(R.id.imageView_comm_photo8);
		}
		return this.imageView_comm_photo8;
	}
	
	public Button getButtonReply(){
		if(this.buttonReply == null){
			this.buttonReply = (Button)base.findViewById(R.id.buttonReply);
		}
		return this.buttonReply;
	}
	
	/**
	 * Looks up buttonComTalk, which is separate from the reply buttons and has its own cache.
	 */
	public Button getButtonComTalk(){
		if(this.buttonComTalk == null){
			this.buttonComTalk = (Button)base.findViewById(R.id.buttonComTalk);
		}
		return this.buttonComTalk;
	}
	
	public TextView getTextViewReplyCnt(){
		if(this.textViewReplyCnt == null){
			this.textViewReplyCnt = (TextView)base.findViewById(R.id.textViewReplyCnt);
		}
		return this.textViewReplyCnt;
	}
	
	
}
