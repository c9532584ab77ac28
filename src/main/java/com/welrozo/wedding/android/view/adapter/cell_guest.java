/*
 * Wraps one inflated guest list row and exposes two buttons plus the guest name and phone text
 * views. Each getter looks its view up under the base view by id on first use and returns the
 * cached reference afterwards. A missing id leaves the field null, so the lookup repeats on the
 * next call.
 */
package com.welrozo.wedding.android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrozo.wedding.R;

public class cell_guest {
	
	Button buttonFnc  		= null;
	Button buttonCall		= null; //전화 걸기
	TextView textViewUserName = null; //이름
	TextView textViewUserPhone = null; //전화번호
	
	View base;
	
	public cell_guest(View base) {
		this.base = base;
	}
	
	/**
	 * Resolves and caches the Button with id buttonFnc. The cast fails with ClassCastException if
	 * that id belongs to another view type.
	 */
	public Button getButtonFnc(){
		if(buttonFnc == null){
			buttonFnc = (Button) base.findViewById(R.id.buttonFnc);
		};
		
		return buttonFnc;
	};
	
	
	public Button getButtonCall(){
		if(buttonCall == null){
			buttonCall = (Button) base.findViewById(R.id.buttonCall);
		};
		
		return buttonCall;
	};
	
	
	public TextView getTextViewUserName(){
		if(textViewUserName == null){
			textViewUserName = (TextView) base.findViewById(R.id.textViewUserName);
		};
		
		return textViewUserName;
	};
	
	public TextView getTextViewUserPhone(){
		if(textViewUserPhone == null){
			textViewUserPhone = (TextView) base.findViewById(R.id.textViewUserPhone);
		};
		
		return textViewUserPhone;
	};

}
