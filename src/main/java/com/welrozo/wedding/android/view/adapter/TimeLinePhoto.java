/*
 * Holds three numbered slots, each pairing a timeline item with a board image file. Every accessor
 * only reads or writes its own field with no checks, so a slot that was never set stays null and
 * must be tested before use.
 */
package com.welrozo.wedding.android.view.adapter;

import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;

public class TimeLinePhoto {
	
	/**
	 * Slot fields. Each item and image file is set on its own, so a slot can be half filled.
	 */
	TimeLineItem TimeLineItem1;
	BoardImageFile boardImageFile1;
	TimeLineItem TimeLineItem2;
	BoardImageFile boardImageFile2;
	TimeLineItem TimeLineItem3;
	BoardImageFile boardImageFile3;
	
	public TimeLineItem getTimeLineItem1() {
		return TimeLineItem1;
	}
	public void setTimeLineItem1(TimeLineItem timeLineItem1) {
		TimeLineItem1 = timeLineItem1;
	}
	public TimeLineItem getTimeLineItem2() {
		return TimeLineItem2;
	}
	public void setTimeLineItem2(TimeLineItem timeLineItem2) {
		TimeLineItem2 = timeLineItem2;
	}
	public BoardImageFile getBoardImageFile1() {
		return boardImageFile1;
	}
	public void setBoardImageFile1(BoardImageFile boardImageFile1) {
		this.boardImageFile1 = boardImageFile1;
	}
	public BoardImageFile getBoardImageFile2() {
		return boardImageFile2;
	}
	public void setBoardImageFile2(BoardImageFile boardImageFile2) {
		this.boardImageFile2 = boardImageFile2;
	}
	public BoardImageFile getBoardImageFile3() {
		return boardImageFile3;
	}
	public void setBoardImageFile3(BoardImageFile boardImageFile3) {
		this.boardImageFile3 = boardImageFile3;
	}
	public TimeLineItem getTimeLineItem3() {
		return TimeLineItem3;
	}
	public void setTimeLineItem3(TimeLineItem timeLineItem3) {
		TimeLineItem3 = timeLineItem3;
	}

}
