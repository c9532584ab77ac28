/*
 * Holds one search-result row's View and hands out its child widgets, finding each by id inside
 * that View on the first request and keeping it in a field. Repeat calls skip the search, but an
 * id missing from the layout leaves the field null, so that search repeats on every call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_univ_search_result 
{
	ImageView	image = null;
	TextView 	name = null;
	TextView 	infoText = null;
	TextView 	txtvw_cMember_Address = null;
	
	Button buttonCall = null;
	Button buttonHomePage = null;
	Button buttonFav = null;
	Button buttonChat = null;
	
	LinearLayout linearLayoutBack = null;
	
	View base;
	
	/**
	 * The view is stored without any lookup, so a null view fails only later, with a
	 * NullPointerException at the first getter call.
	 */
	public cell_univ_search_result(View view) 
	{
		base = view;
	}
	
	public TextView getName() 
	{
		if (name == null)
		{
			name = (TextView) base.findViewById(R.id.txtvw_cMember_Name);
		}
		return(name);
	}
	
	public TextView getInfoText() {
		if (infoText==null) {
			infoText = (TextView) base.findViewById(R.id.txtvw_cMember_InfoTxt);
		}
		return (infoText);
	}

	public TextView getTxtvw_cMember_Address() {
		if (txtvw_cMember_Address==null) {
			txtvw_cMember_Address = (TextView) base.findViewById(R.id.txtvw_cMember_Address);
		}
		return (txtvw_cMember_Address);
	}
	
	/**
	 * The cast is not checked at compile time, so if the layout gives this id to a view that is
	 * not an ImageView, the first call throws ClassCastException.
	 */
	public ImageView getIcon() {
		if (image==null) {
			image = (ImageView) base.findViewById(R.id.btn_cmember_dImg);
		}
		return (image);
	}
	
	public Button getButtonCall() {
		if (buttonCall==null) {
			buttonCall = (Button) base.findViewById(R.id.buttonCall);
		}
		return (buttonCall);
	}
	
	public Button getButtonHomePage() {
		if (buttonHomePage==null) {
			buttonHomePage = (Button) base.findViewById(R.id.buttonHomePage);
		}
		return (buttonHomePage);
	}
	
	public Button getButtonFav() {
		if (buttonFav==null) {
			buttonFav = (Button) base.findViewById(R.id.buttonFav);
		}
		return (buttonFav);
	}
	
	public Button getbuttonChat() {
		if (buttonChat==null) {
			buttonChat = (Button) base.findViewById(R.id.buttonChat);
		}
		return (buttonChat);
	}
	
	public LinearLayout getLinearLayoutBack() {
		if (linearLayoutBack==null) {
			linearLayoutBack = (LinearLayout) base.findViewById(R.id.linearLayoutBack);
		}
		return (linearLayoutBack);
	}

}
