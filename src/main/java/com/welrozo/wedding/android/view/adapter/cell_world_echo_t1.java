/*
 * Wraps one echo card View and resolves its author image, contents text, and skip and reply
 * buttons by id on first request. Each result is cached in a field so later calls skip the search,
 * but a missing id leaves its field null and the next call searches again.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_world_echo_t1 {

	ImageView	imageViewUserImg = null;

	Button	buttonEchoSkip = null;
	Button	buttonEchoReply = null;

	TextView textView_contents = null;

	View base;

	public cell_world_echo_t1(View view) {
		base = view;
	}

	public View getViewBase() { return(base); }

	public ImageView getImageViewUserImg() { 
		if (imageViewUserImg==null) { 
			imageViewUserImg = (ImageView) base.findViewById(R.id.imageViewUserImg);
		}
		return(imageViewUserImg);
	}

	/**
	 * The getter name differs from the field's name, but it reads and fills textView_contents in
	 * the same way as the other getters.
	 */
	public TextView getText_contents() {
		if (textView_contents==null) {
			textView_contents = (TextView) base.findViewById(R.id.textView_contents);
		}
		return (textView_contents);
	}

	public Button getButtonEchoSkip() {
		if (buttonEchoSkip==null) {
			buttonEchoSkip = (Button) base.findViewById(R.id.buttonEchoSkip);
		}
		return (buttonEchoSkip);
	}

	public Button getButtonEchoReply() {
		if (buttonEchoReply==null) {
			buttonEchoReply = (Button) base.findViewById(R.id.buttonEchoReply);
		}
		return (buttonEchoReply);
	}

}
