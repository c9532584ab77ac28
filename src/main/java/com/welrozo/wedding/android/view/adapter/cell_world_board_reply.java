/*
 * Wraps one board-reply row and exposes its author image, eight photo slots, three text fields,
 * eight buttons and two layout containers. Each getter checks its field and calls findViewById on
 * the stored base only while the field is still null. It then casts the result to the expected
 * widget type and returns the cached reference, so the row is searched at most once for each
 * widget that exists. Widgets absent from the inflated layout keep returning null and are searched
 * for again on each call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

/**
 * The cached references stay valid only while the base row keeps the same child views, because the
 * holder has no way to reset its fields.
 */
public class cell_world_board_reply {

	ImageView	imageViewUserImg = null;
	ImageView	imageView_comm_photo = null;
	ImageView	imageView_comm_photo2 = null;
	ImageView	imageView_comm_photo3 = null;
	ImageView	imageView_comm_photo4 = null;
	ImageView	imageViewIcn = null;
	
	TextView textView_comm_user_name = null;
	TextView textView_comm_contents = null;
	TextView textView_comm_date = null;
	
	Button	buttonReplyCnt = null;
	Button	buttonRecommendCnt = null;
	Button	buttonDislikeCnt = null;
	Button	buttonGps = null;
	Button	button_comm_modify = null;
	Button	button_comm_delete = null;

	LinearLayout 	layout_comm_user_photo = null;

	LinearLayout linearLayoutBootom = null;

	/**
	 * Photo slots five to eight are declared apart from slots one to four but work the same way.
	 * No getter takes an index, so code that fills photos by position must pick the matching
	 * getter for each slot.
	 */
	ImageView	imageView_comm_photo5 = null;
	ImageView	imageView_comm_photo6 = null;
	ImageView	imageView_comm_photo7 = null;
	ImageView	imageView_comm_photo8 = null;

	Button buttonReply = null;
	Button	buttonComTalk = null;

	View base;

	/**
	 * Only the root is stored here, and every widget lookup is deferred to its getter.
	 */
	public cell_world_board_reply(View view) {
		base = view;
	}

	/**
	 * Returns the wrapped root unchanged, for callers that need the row itself rather than one of
	 * its children.
	 */
	public View getViewBase() { return(base); }

	public ImageView getImageViewUserImg() { 
		if (imageViewUserImg==null) { 
			imageViewUserImg = (ImageView) base.findViewById(R.id.imageViewUserImg);
		}
		return(imageViewUserImg);
	}

	/**
	 * For example, the first call searches base for R.id.imageView_comm_photo and stores the
	 * result. A second call finds the field non-null and returns it with no search.
	 */
	public ImageView getImageView_comm_photo() { 
		if (imageView_comm_photo==null) { 
			imageView_comm_photo = (ImageView) base.findViewById(R.id.imageView_comm_photo);
		}
		return(imageView_comm_photo);
	}

	public ImageView getImageView_comm_photo2() { 
		if (imageView_comm_photo2==null) { 
			imageView_comm_photo2 = (ImageView) base.findViewById(R.id.imageView_comm_photo2);
		}
		return(imageView_comm_photo2);
	}

	public ImageView getImageView_comm_photo3() { 
		if (imageView_comm_photo3==null) { 
			imageView_comm_photo3 = (ImageView) base.findViewById(R.id.imageView_comm_photo3);
		}
		return(imageView_comm_photo3);
	}

	public ImageView getImageView_comm_photo4() { 
		if (imageView_comm_photo4==null) { 
			imageView_comm_photo4 = (ImageView) base.findViewById(R.id.imageView_comm_photo4);
		}
		return(imageView_comm_photo4);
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

	/**
	 * If the layout gives this id to a view that is not a Button, the cast throws
	 * ClassCastException at the first call, not at construction.
	 */
	public Button getButtonReplyCnt() {
		if (buttonReplyCnt==null) {
			buttonReplyCnt = (Button) base.findViewById(R.id.buttonReplyCnt);
		}
		return (buttonReplyCnt);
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

	public Button getButtonGps() {
		if (buttonGps==null) {
			buttonGps = (Button) base.findViewById(R.id.buttonGps);
		}
		return (buttonGps);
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

	/**
	 * Unlike the photo getters, this returns the enclosing LinearLayout rather than a single photo
	 * view.
	 */
	public LinearLayout getLayout_comm_user_photo() {
		if (layout_comm_user_photo==null) {
			layout_comm_user_photo = (LinearLayout) base.findViewById(R.id.layout_comm_user_photo);
		}
		return (layout_comm_user_photo);
	}

	public ImageView getImageViewIcn() {
		if (imageViewIcn==null) {
			imageViewIcn = (ImageView) base.findViewById(R.id.imageViewIcn);
		}
		return (imageViewIcn);
	}

	/**
	 * This follows the same pattern as the other getters, and a null return means this row's
	 * layout has no view with this id.
	 */
	public LinearLayout getLinearLayoutBootom() {
		if (linearLayoutBootom==null) {
			linearLayoutBootom = (LinearLayout) base.findViewById(R.id.linearLayoutBootom);
		}

		return (linearLayoutBootom);
	}

	public ImageView getImageView_comm_photo5() { 
		if (imageView_comm_photo5==null) { 
			imageView_comm_photo5 = (ImageView) base.findViewById(R.id.imageView_comm_photo5);
		}
		return(imageView_comm_photo5);
	}

	public ImageView getImageView_comm_photo6() { 
		if (imageView_comm_photo6==null) { 
			imageView_comm_photo6 = (ImageView) base.findViewById(R.id.imageView_comm_photo6);
		}
		return(imageView_comm_photo6);
	}

	public ImageView getImageView_comm_photo7() { 
		if (imageView_comm_photo7==null) { 
			imageView_comm_photo7 = (ImageView) base.findViewById(R.id.imageView_comm_photo7);
		}
		return(imageView_comm_photo7);
	}

	public ImageView getImageView_comm_photo8() { 
		if (imageView_comm_photo8==null) { 
			imageView_comm_photo8 = (ImageView) base.findViewById(R.id.imageView_comm_photo8);
		}
		return(imageView_comm_photo8);
	}

	/**
	 * This getter and getButtonReplyCnt look up different ids and cache them in different fields,
	 * so each returns its own widget.
	 */
	public Button getButtonReply() {
		if (buttonReply==null) {
			buttonReply = (Button) base.findViewById(R.id.buttonReply);
		}
		return (buttonReply);
	}

	public Button getButtonComTalk() {
		if (buttonComTalk==null) {
			buttonComTalk = (Button) base.findViewById(R.id.buttonComTalk);
		}
		return (buttonComTalk);
	}

}
