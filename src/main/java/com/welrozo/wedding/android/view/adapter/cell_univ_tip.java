/*
 * Caches the name text, icon, marker image and background layout of one tip row, each found by id
 * within the wrapped View on first request and reused afterwards. An id that is not found leaves
 * its field null, so the lookup is retried on the next call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_univ_tip 
{
	ImageView image = null;
	TextView name = null;
	ImageView	imageViewNew = null;
	LinearLayout linearLayoutBack = null;
	
	View base;
	
	/**
	 * All four getters search only inside this view, so it must be the inflated row root.
	 */
	public cell_univ_tip(View view) 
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
	
	public ImageView getIcon() {
		if (image==null) {
			image = (ImageView) base.findViewById(R.id.btn_cmember_dImg);
		}
		return (image);
	}
	
	public LinearLayout getLinearLayoutBack() {
		if (linearLayoutBack==null) {
			linearLayoutBack = (LinearLayout) base.findViewById(R.id.linearLayoutBack);
		}
		
		return (linearLayoutBack);
	}
	
	public ImageView getImageViewNew() { 
		if (imageViewNew==null) {
			imageViewNew = (ImageView) base.findViewById(R.id.imageViewNew);
		}
		return (imageViewNew); 
	}
}
