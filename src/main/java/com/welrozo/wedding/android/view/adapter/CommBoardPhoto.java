/*
 * Holds three numbered slots, each pairing a board item with a board image file, so one object can
 * carry up to three photo entries together. Every accessor only reads or writes its own field,
 * with no checks, so a slot that was never set stays null and readers must test each slot before
 * using it.
 */
package com.welrozo.wedding.android.view.adapter;

import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;

public class CommBoardPhoto {
	
	/**
	 * Slot 1. The item and the image file of a slot are set separately, so one can be filled while
	 * the other stays null.
	 */
	cafeBoardItem TimeLineItem1;
	BoardImageFile boardImageFile1;
	
	cafeBoardItem TimeLineItem2;
	BoardImageFile boardImageFile2;
	
	cafeBoardItem TimeLineItem3;
	BoardImageFile boardImageFile3;

	public cafeBoardItem getTimeLineItem1() {
		return TimeLineItem1;
	}

	public void setTimeLineItem1(cafeBoardItem timeLineItem1) {
		TimeLineItem1 = timeLineItem1;
	}

	public BoardImageFile getBoardImageFile1() {
		return boardImageFile1;
	}

	public void setBoardImageFile1(BoardImageFile boardImageFile1) {
		this.boardImageFile1 = boardImageFile1;
	}

	public cafeBoardItem getTimeLineItem2() {
		return TimeLineItem2;
	}

	public void setTimeLineItem2(cafeBoardItem timeLineItem2) {
		TimeLineItem2 = timeLineItem2;
	}

	public BoardImageFile getBoardImageFile2() {
		return boardImageFile2;
	}

	public void setBoardImageFile2(BoardImageFile boardImageFile2) {
		this.boardImageFile2 = boardImageFile2;
	}

	public cafeBoardItem getTimeLineItem3() {
		return TimeLineItem3;
	}

	public void setTimeLineItem3(cafeBoardItem timeLineItem3) {
		TimeLineItem3 = timeLineItem3;
	}

	public BoardImageFile getBoardImageFile3() {
		return boardImageFile3;
	}

	public void setBoardImageFile3(BoardImageFile boardImageFile3) {
		this.boardImageFile3 = boardImageFile3;
	}

}
