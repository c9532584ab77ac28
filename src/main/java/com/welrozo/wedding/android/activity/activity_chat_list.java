package com.welrozo.wedding.android.activity;

import android.view.View;

import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.webservice.qna.ReponseQNAMemberList;
import com.welrozo.wedding.android.webservice.qna.RequestQNAList;
import com.welrozo.wedding.android.webservice.qna.TQNAMemberListItem;
import com.welrozo.wedding.android.webservice.qna._472_QNA;

/**
 * Customer-side chat list. The first tab button is shown selected, and rows come from the user
 * QNA list service. Everything else is the company list's.
 */
public class activity_chat_list extends activity_chat_list_company{

	@Override
	protected void selectTab()
	{
		imageButtonTapBar1.setSelected(true);
		
		// The company tab is only for members who run a company.
		if(Myinfo.getCompanyID(activity_chat_list.this).equals(""))
		{
			imageButtonTapBar2.setVisibility(View.GONE);
		}
	}
	@Override
	protected boolean isCompany()
	{
		return false;
	}
	/**
	 * The other party of a row: here the company.
	 */
	@Override
	protected String getRowID(TQNAMemberListItem item)
	{
		return item.getCOMPANY_GROUPID();
	}
	@Override
	protected String getRowName(TQNAMemberListItem item)
	{
		return item.getCOMPANY_NAME();
	}
	@Override
	protected int getRowUnreadCnt(TQNAMemberListItem item)
	{
		return item.getUNREADCNT_CUSTOMER();
	}
	@Override
	protected void clearRowUnreadCnt(TQNAMemberListItem item)
	{
		item.setUNREADCNT_CUSTOMER(0);
	}
	/**
	 * The picture name is built from the company ID, so ID "abc" gives "abc.jpg".
	 */
	@Override
	protected String getRowPictureURL(TQNAMemberListItem item)
	{
		return UCSFileDownloader.getFileURL(activity_chat_list.this, "0", getRowID(item)+".jpg");
	}
	/**
	 * Page 1 of the member's own rooms.
	 */
	@Override
	protected ReponseQNAMemberList requestList(_472_QNA qna) throws Exception
	{
		RequestQNAList request = new RequestQNAList();
		request.setRequestorPassword(Myinfo.getMyPassword(activity_chat_list.this));
		request.setRequestorID(Myinfo.getMyId(activity_chat_list.this));
		request.setCOMPANYID("");
		request.setUSERID(Myinfo.getMyId(activity_chat_list.this));
		request.setPageIndex(1);
		
		return qna.GetQNA_List_User(request);
	}
}
