/*
 * Bundles an integer message ID with an optional ContentValues payload; getEvent creates one and
 * sets both fields in a single call.
 */
package com.welrozo.wedding.android.event;

import android.content.ContentValues;

public class UCSEvent {

	public static final int UCSEvent_Params = 0x0001;
	
	/**
	 * 매세지 아이디
	 */
	public int msgID= 0;
	
	/**
	 * 이벤트 매세지 전송데이터 
	 */
	public ContentValues data= null;
	
	public static UCSEvent getEvent( int msgID, ContentValues data )
	{
		UCSEvent ev= new UCSEvent();
		ev.msgID= msgID;
		ev.data= data;
		return ev;
	}	
}
