/*
 * Wraps an echo row View and lazily finds its author image, status image and contents text by id,
 * caching each widget it finds in a field for reuse. Ids the layout lacks give null and are looked
 * up again on every call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_world_echo_t2 {

	ImageView	imageViewUserImg = null;
	ImageView	imageViewStatus = null;

	TextView textView_contents = null;

	View base;

	public cell_world_echo_t2(View view) {
		base = view;
	}

	/**
	 * Returns the root view exactly as it was passed in.
	 */
	public View getViewBase() { return(base); }

	public ImageView getImageViewUserImg() { 
		if (imageViewUserImg==null) { 
			imageViewUserImg = (ImageView) base.findViewById(R.id.imageViewUserImg);
		}
		return(imageViewUserImg);
	}

	public ImageView getImageViewStatus() { 
		if (imageViewStatus==null) { 
			imageViewStatus = (ImageView) base.findViewById(R.id.imageViewStatus);
		}
		return(imageViewStatus);
	}

	public TextView getText_contents() {
		if (textView_contents==null) {
			textView_contents = (TextView) base.findViewById(R.id.textView_contents);
		}
		return (textView_contents);
	}

}
