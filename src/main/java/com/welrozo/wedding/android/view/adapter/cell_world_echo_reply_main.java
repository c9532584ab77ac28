/*
 * Holds a reply row's View and lazily resolves its author image, one photo, the name, contents,
 * date and status texts, four buttons and the photo container. Each getter searches the stored
 * base with findViewById only while its field is still null and then returns the cached widget, so
 * each widget that is present costs a single lookup. Ids that are not in the inflated layout yield
 * null every time and are searched for afresh on each call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_world_echo_reply_main {

	ImageView	imageViewUserImg = null;
	ImageView	imageView_comm_photo = null;
	
	TextView textView_comm_user_name = null;
	TextView textView_comm_contents = null;
	TextView textView_comm_date = null;
	
	Button	buttonRecommendCnt = null;
	Button	buttonDislikeCnt = null;
	Button	button_comm_modify = null;
	Button	button_comm_delete = null;

	LinearLayout 	layout_comm_user_photo = null;

	/**
	 * Status here is a TextView under R.id.textViewStatus, while the t2 holder keeps an ImageView
	 * under R.id.imageViewStatus, so the two are not interchangeable.
	 */
	TextView textViewStatus = null;

	View base;

	/**
	 * Only the root is stored here, and passing a view from another layout makes every getter
	 * return null for the ids that layout lacks.
	 */
	public cell_world_echo_reply_main(View view) {
		base = view;
	}

	/**
	 * Returns the wrapped row root exactly as it was given to the constructor.
	 */
	public View getViewBase() { return(base); }

	public ImageView getImageViewUserImg() { 
		if (imageViewUserImg==null) { 
			imageViewUserImg = (ImageView) base.findViewById(R.id.imageViewUserImg);
		}
		return(imageViewUserImg);
	}

	public ImageView getImageView_comm_photo() { 
		if (imageView_comm_photo==null) { 
			imageView_comm_photo = (ImageView) base.findViewById(R.id.imageView_comm_photo);
		}
		return(imageView_comm_photo);
	}

	public TextView getTextView_comm_user_name() {
		if (textView_comm_user_name==null) {
			textView_comm_user_name = (TextView) base.findViewById(R.id.textView_comm_user_name);
		}
		return (textView_comm_user_name);
	}

	public TextView getTextView_comm_contents() {
		if (textView_comm_contents==null) {
			textView_comm_contents = (TextView) base.findViewById(R.id.textView_comm_contents);
		}
		return (textView_comm_contents);
	}

	public TextView getTextView_comm_date() {
		if (textView_comm_date==null) {
			textView_comm_date = (TextView) base.findViewById(R.id.textView_comm_date);
		}
		return (textView_comm_date);
	}

	public Button getButtonRecommendCnt() {
		if (buttonRecommendCnt==null) {
			buttonRecommendCnt = (Button) base.findViewById(R.id.buttonRecommendCnt);
		}
		return (buttonRecommendCnt);
	}

	public Button getButtonDislikeCnt() {
		if (buttonDislikeCnt==null) {
			buttonDislikeCnt = (Button) base.findViewById(R.id.buttonDislikeCnt);
		}
		return (buttonDislikeCnt);
	}

	public Button getButton_comm_modify() {
		if (button_comm_modify==null) {
			button_comm_modify = (Button) base.findViewById(R.id.button_comm_modify);
		}
		return (button_comm_modify);
	}

	public Button getButton_comm_delete() {
		if (button_comm_delete==null) {
			button_comm_delete = (Button) base.findViewById(R.id.button_comm_delete);
		}
		return (button_comm_delete);
	}

	public LinearLayout getLayout_comm_user_photo() {
		if (layout_comm_user_photo==null) {
			layout_comm_user_photo = (LinearLayout) base.findViewById(R.id.layout_comm_user_photo);
		}
		return (layout_comm_user_photo);
	}

	public TextView getTextViewStatus() {
		if (textViewStatus==null) {
			textViewStatus = (TextView) base.findViewById(R.id.textViewStatus);
		}
		return (textViewStatus);
	}

}
