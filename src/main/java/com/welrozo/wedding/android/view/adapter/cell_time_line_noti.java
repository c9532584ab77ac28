/*
 * Holds a notification row and caches its caption text and check image after their first lookup by
 * id, next to a public int that callers read and write directly.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_time_line_noti {
	View base;
	TextView textViewCaption = null;
	ImageView imageViewChk = null;
	
    /**
     * Starts at -1, which is never a valid Android resource id. It has no accessor and nothing in
     * this class changes it.
     */
    public int baseBackResource = -1;
	
	public cell_time_line_noti(View base) {
		this.base = base;
	}
	
	public View getViewBase() {
		return base;
	}
	
	public TextView getTextViewCaption(){
		if(this.textViewCaption == null){
			this.textViewCaption = (TextView)base.findViewById(R.id.textViewCaption);
		}
		return this.textViewCaption;
	}
	
	public ImageView getImageViewChk(){
		if(this.imageViewChk == null){
			this.imageViewChk = (ImageView)base.findViewById(R.id.imageViewChk);
		}
		return this.imageViewChk;
	}
	
	
}
