/*
 * Holds one timeline row and resolves its seventeen child views lazily. Each getter searches the
 * base view by id the first time, casts the result to the declared widget type and caches it for
 * later calls. The constructor also passes the row to IamgeUtil.fixBackgroundRepeat once per
 * holder, before any child can be looked up.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.utility.IamgeUtil;

public class cell_time_line {
	/**
	 * Root view that every getter searches. The cached children below stay tied to whichever view
	 * was stored here when they were first looked up.
	 */
	View base;

	TextView textView_comm_user_name = null;
	TextView textView_comm_date = null;
	TextView textView_comm_contents = null;
	Button buttonRecommendCnt = null;
	Button buttonDislikeCnt = null;
	Button buttonGps = null;
	Button buttonReplyCnt = null;
	TextView textViewCaption = null;
	ImageView imageViewNewsType = null;
	ImageView imageViewHasPic = null;
	ImageView imageViewUserImg = null;
	TextView textViewRegion = null;
	LinearLayout linearLayoutCamera = null;
	
	RelativeLayout relativeLayoutBackUserImg = null;
	Button button_comm_delete = null;
	TextView textViewReplyCnt = null;
	TextView textViewVisibleCnt = null;
	
	public cell_time_line(View base) {
		this.base = base;
		// Runs before any getter can be called, so every child cached later comes from a row that
		// has already gone through this call.
		IamgeUtil.fixBackgroundRepeat(this.base);
	}
	
	public View getViewBase() {
		return base;
	}
	
	public TextView getTextViewCaption(){
		// The cast is only checked at run time. If the layout puts a widget of another type under
		// textViewCaption, this first lookup throws ClassCastException.
		if(this.textViewCaption == null){
			this.textViewCaption = (TextView)base.findViewById(R.id.textViewCaption);
		}
		return this.textViewCaption;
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
	
	/**
	 * The counts and actions row has four buttons with separate ids: recommend, dislike, gps and
	 * reply count. Each has its own field, so looking one up never fills another.
	 */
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
	
	public Button getButtonReplyCnt(){
		if(this.buttonReplyCnt == null){
			this.buttonReplyCnt = (Button)base.findViewById(R.id.buttonReplyCnt);
		}
		return this.buttonReplyCnt;
	}
	
	public ImageView getImageViewNewsType(){
		if(this.imageViewNewsType == null){
			this.imageViewNewsType = (ImageView)base.findViewById(R.id.imageViewNewsType);
		}
		return this.imageViewNewsType;
	}
	
	public ImageView getImageViewHasPic(){
		if(this.imageViewHasPic == null){
			this.imageViewHasPic = (ImageView)base.findViewById(R.id.imageViewHasPic);
		}
		return this.imageViewHasPic;
	}
	
	public ImageView getImageViewUserImg(){
		if(this.imageViewUserImg == null){
			this.imageViewUserImg = (ImageView)base.findViewById(R.id.imageViewUserImg);
		}
		return this.imageViewUserImg;
	}
	
	public TextView getTextViewRegion(){
		if(this.textViewRegion == null){
			this.textViewRegion = (TextView)base.findViewById(R.id.textViewRegion);
		}
		return this.textViewRegion;
	}
	
	/**
	 * The cast here is to LinearLayout, while getRelativeLayoutBackUserImg casts to
	 * RelativeLayout. Changing the container type in the layout needs the matching cast changed in
	 * the getter.
	 */
	public LinearLayout getLinearLayoutCamera(){
		if(this.linearLayoutCamera == null){
			this.linearLayoutCamera = (LinearLayout)base.findViewById(R.id.linearLayoutCamera);
		}
		return this.linearLayoutCamera;
	}
	
	public RelativeLayout getRelativeLayoutBackUserImg(){
		if(this.relativeLayoutBackUserImg == null){
			this.relativeLayoutBackUserImg = (RelativeLayout)base.findViewById(R.id.relativeLayoutBackUserImg);
		}
		return this.relativeLayoutBackUserImg;
	}
	
	public Button getButton_comm_delete(){
		if(this.button_comm_delete == null){
			this.button_comm_delete = (Button)base.findViewById(R.id.button_comm_delete);
		}
		return this.button_comm_delete;
	}
	
	/**
	 * Differs from getButtonReplyCnt: this looks up the id textViewReplyCnt, so the two getters
	 * return different widgets with separate caches.
	 */
	public TextView getTextViewReplyCnt(){
		if(this.textViewReplyCnt == null){
			this.textViewReplyCnt = (TextView)base.findViewById(R.id.textViewReplyCnt);
		}
		return this.textViewReplyCnt;
	}
	
	/**
	 * Same lazy pattern. If the id is absent, the null result is not cached and the search repeats
	 * on each call.
	 */
	public TextView getTextViewVisibleCnt(){
		if(this.textViewVisibleCnt == null){
			this.textViewVisibleCnt = (TextView)base.findViewById(R.id.textViewVisibleCnt);
		}
		return this.textViewVisibleCnt;
	}
	
	
}
