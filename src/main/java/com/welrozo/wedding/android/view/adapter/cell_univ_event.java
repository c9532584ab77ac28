/*
 * Holds an event row and caches seven child views, each found by id on its first request. Several
 * getters use ids that differ from their field and method names, so a layout change must match the
 * id written inside the getter, not the getter's name. There is no accessor for the base view.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_univ_event {
	View base;

	ImageView image = null;
	ImageView imageViewStatus = null;
	LinearLayout linearLayoutBack = null;
	TextView name = null;
	TextView infoText = null;
	
	TextView textViewPeriod = null;
	ImageView imageViewNew = null;
	
	public cell_univ_event(View base) {
		this.base = base;
	}
	
	/**
	 * Fills the field image from the id btn_cmember_dImg. The cast is to ImageView, so the widget
	 * with that id in the layout must be an ImageView or a subclass such as ImageButton, or the
	 * first call throws ClassCastException.
	 */
	public ImageView getIcon() {
		 if(this.image == null) {
			 this.image = (ImageView) base.findViewById(R.id.btn_cmember_dImg);
        }
        return this.image;
	}
	
	public LinearLayout getLinearLayoutBack() {
		 if(this.linearLayoutBack == null) {
			 this.linearLayoutBack = (LinearLayout) base.findViewById(R.id.linearLayoutBack);
       }
       return this.linearLayoutBack;
	}
	
	public ImageView getImageViewStatus(){
		if(this.imageViewStatus == null){
			this.imageViewStatus = (ImageView)base.findViewById(R.id.imageViewStatus);
		}
		return this.imageViewStatus;
	}
	
	/**
	 * The fields name and infoText come from the ids txtvw_cMember_Name and txtvw_cMember_InfoTxt,
	 * not from ids matching the field names.
	 */
	public TextView getName(){
		if(this.name == null){
			this.name = (TextView)base.findViewById(R.id.txtvw_cMember_Name);
		}
		return this.name;
	}
	
	public TextView getInfoText(){
		if(this.infoText == null){
			this.infoText = (TextView)base.findViewById(R.id.txtvw_cMember_InfoTxt);
		}
		return this.infoText;
	}
	
	
	/**
	 * Ids and names match again from here on. As elsewhere, a missing id returns null and is
	 * looked up again on the next call.
	 */
	public TextView getTextViewPeriod(){
		if(this.textViewPeriod == null){
			this.textViewPeriod = (TextView)base.findViewById(R.id.textViewPeriod);
		}
		return this.textViewPeriod;
	}
	
	public ImageView getImageViewNew(){
		if(this.imageViewNew == null){
			this.imageViewNew = (ImageView)base.findViewById(R.id.imageViewNew);
		}
		return this.imageViewNew;
	}
	
	
}
