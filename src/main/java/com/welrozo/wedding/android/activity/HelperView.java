/*
 * Formats a millisecond-epoch string either as a countdown or count-up to that date's local
 * midnight, or as a Korean-style date. setDday writes the countdown into a TextView and
 * setDdayTime returns it as a string. Both use the same arithmetic but pad zero minutes and
 * seconds differently. Every method swallows parse and null errors, leaving the view hidden or the
 * text empty.
 */
package com.welrozo.wedding.android.activity;

import android.view.View;
import android.widget.TextView;

import com.welrozo.wedding.android.utility.UCSDate;

import java.util.Date;

public class HelperView {
	
	/**
	 * Example: a target midnight 2 days, 3 hours and 5 minutes ahead gives count 2, hour 3, minute
	 * 5 and second 0, so the text is "-2일 03 :05 :00". A past date gets "+" and an exact match
	 * gets no sign.
	 */
	public static void setDday(TextView txtView, String mtime){
		try {
			// Hidden first, so a null, empty or non-numeric mtime leaves nothing shown.
			txtView.setVisibility(View.GONE);
			if(!mtime.equals("")){
				long start = Long.valueOf(mtime);
				Date dday = new Date(start);
				Date now = new Date(System.currentTimeMillis());
				
				// The deprecated Date constructor keeps only year, month and day in local time, so
				// the target becomes that day's midnight.
				long ddayMillis = new Date(dday.getYear(), dday.getMonth(), dday.getDate()).getTime();
				long nowMillis = now.getTime();
				
				double num = ddayMillis - nowMillis;
				// The cast truncates toward zero, so a gap under one day in either direction gives
				// count 0.
				int count = (int) (num/(1000*60*60*24));
				 
				// The sub-day remainder is taken from the absolute gap, so hours, minutes and
				// seconds are never negative.
				long time = Math.abs(Math.round(num)) % (1000 * 60 * 60 * 24);
				long hour = time / (1000 * 60 * 60);
				time = time % (1000 * 60 * 60);
				long minute = time / (1000 * 60);
				time = time % (1000 * 60);
				long second = time / (1000);
				
				String d_day = Math.abs(count) + "일";
				if(hour > 0){
					// With count 0 the day text is replaced by the hour alone, for example " 05".
					if(count == 0){
						if(hour < 10){
							d_day = " 0" + Math.abs(hour);
						}
						else{
							d_day = " " + Math.abs(hour);
						}
					}
					else if(hour < 10){
						d_day += " 0" + Math.abs(hour);
					}
					else{
						d_day += " " + Math.abs(hour);
					}
					
					if(minute > 0){
						if(minute < 10 && minute > 0){
							d_day += " :0" + Math.abs(minute);
						}
						else if(minute == 0){
							d_day += " :00" + Math.abs(minute);
						}
						else{
							d_day += " :" + Math.abs(minute);
						}
						
						if(second > 0){
							if(second < 10 && second > 0){
								d_day += " :0" + Math.abs(second);
							}
							else{
								if(second == 0){
									d_day += " :00" + Math.abs(minute);
								}
								else{
									d_day += " :" + Math.abs(second);
								}
							}
						}
						else{
							d_day += " :00";
						}
					}
					else{
						d_day += " :00";
					}
				}
				
				if(count == 0 && ddayMillis-nowMillis == 0){
					txtView.setText(d_day);
					txtView.setVisibility(View.VISIBLE);
				}
				else if(count >= 0 && ddayMillis-nowMillis > 0){
					txtView.setText("-" + d_day);
					txtView.setVisibility(View.VISIBLE);
				}
				else{
					txtView.setText("+" + d_day);
					txtView.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Same arithmetic as setDday, but nothing is appended for zero minutes or seconds, so the
	 * example above yields "-2일 03 :05". Returns "" for empty or invalid input.
	 */
	public static String setDdayTime(TextView txtView, String mtime){
		String result = "";
		try {
			if(!mtime.equals("")){
				long start = Long.valueOf(mtime);
				Date dday = new Date(start);
				Date now = new Date(System.currentTimeMillis());
				
				long ddayMillis = new Date(dday.getYear(), dday.getMonth(), dday.getDate()).getTime();
				long nowMillis = now.getTime();
				
				double num = ddayMillis - nowMillis;
				int count = (int) (num/(1000*60*60*24));
				 
				long time = Math.abs(Math.round(num)) % (1000 * 60 * 60 * 24);
				long hour = time / (1000 * 60 * 60);
				time = time % (1000 * 60 * 60);
				long minute = time / (1000 * 60);
				time = time % (1000 * 60);
				long second = time / (1000);
				
				String d_day = Math.abs(count) + "일";
				if(hour > 0){
					if(count == 0){
						if(hour < 10){
							d_day = " 0" + Math.abs(hour);
						}
						else{
							d_day = " " + Math.abs(hour);
						}
					}
					else if(hour < 10){
						d_day += " 0" + Math.abs(hour);
					}
					else{
						d_day += " " + Math.abs(hour);
					}
					
					if(minute > 0){
						if(minute < 10){
							d_day += " :0" + Math.abs(minute);
						}
						else{
							d_day += " :" + Math.abs(minute);
						}
						
						if(second > 0){
							if(second < 10){
								d_day += " :0" + Math.abs(second);
							}
							else{
								d_day += " :" + Math.abs(second);
							}
						}
					}
				}
				
				if(count == 0 && ddayMillis-nowMillis == 0){
					result = d_day;
				}
				else if(count >= 0 && ddayMillis-nowMillis > 0){
					result = "-" + d_day;
				}
				else{
					result = "+" + d_day;
				}
			}
		} catch (Exception e) {
			
		}
		return result;
	}
	
	public static void setDday2(TextView txtView, String mtime){
		try {
			// Cleared first, so null, empty or non-numeric input leaves the text empty.
			txtView.setText("");
			if(mtime != null){
				if(!mtime.equals("")){
					long start = Long.valueOf(mtime);
					Date dday = new Date(start);
					
					txtView.setText(UCSDate.dateFormatKorea.format(dday));
				}
			}
		} catch (Exception e) {
			
		}
	}
}
