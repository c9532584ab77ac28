/*
 * Holds a notice row with an icon, a title, contents, a date and a link button, and caches each
 * child after its first lookup by id. Its seven child fields are public, so callers can read them
 * directly as well as through the getters.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_univ_notify_item {
	View base;
	
	
	/**
	 * Null until the matching getter runs. Reading this or any sibling field directly before then
	 * yields null. Writing one from outside replaces what the getter returns, because the getter
	 * searches only while the field is null.
	 */
	public ImageView imageViewExpendIcon = null;
	public TextView textViewTitle = null;
	public TextView textViewContents = null;
	public TextView textViewDate = null;
	public LinearLayout linearLayoutContents = null;
	public LinearLayout linearLayoutTitle = null;
	public Button buttonLink = null;
	
	public cell_univ_notify_item(View base) {
		this.base = base;
	}
	
	public ImageView getImageViewExpendIcon() {
		 if(this.imageViewExpendIcon == null) {
			 this.imageViewExpendIcon = (ImageView) base.findViewById(R.id.imageViewExpendIcon);
        }
        return this.imageViewExpendIcon;
	}
	
	public TextView getTextViewTitle() {
		 if(this.textViewTitle == null) {
			 this.textViewTitle = (TextView) base.findViewById(R.id.textViewTitle);
        }
        return this.textViewTitle;
	}
	
	public TextView getTextViewContents() {
		if(this.textViewContents == null) {
			 this.textViewContents = (TextView) base.findViewById(R.id.textViewContents);
        }
       return this.textViewContents;
	}
	
	
	public TextView getTextViewDate() {
		if(this.textViewDate == null) {
			 this.textViewDate = (TextView) base.findViewById(R.id.textViewDate);
        }
       return this.textViewDate;
	}
	
	/**
	 * Both containers are cast to LinearLayout. If the layout uses another container type under
	 * linearLayoutContents or linearLayoutTitle, the first call throws ClassCastException.
	 */
	public LinearLayout getLinearLayoutContents() {
		if(this.linearLayoutContents == null) {
			 this.linearLayoutContents = (LinearLayout) base.findViewById(R.id.linearLayoutContents);
       }
       return this.linearLayoutContents;
	}
	
	public LinearLayout getLinearLayoutTitle() {
		if(this.linearLayoutTitle == null) {
			 this.linearLayoutTitle = (LinearLayout) base.findViewById(R.id.linearLayoutTitle);
       }
       return this.linearLayoutTitle;
	}
	
	/**
	 * buttonLink is looked up once like the rest. A null result from a missing id is not cached,
	 * so the search repeats on each call.
	 */
	public Button getButtonLink() {
		if(this.buttonLink == null) {
			 this.buttonLink = (Button) base.findViewById(R.id.buttonLink);
     }
     return this.buttonLink;
	}
	
	
}
