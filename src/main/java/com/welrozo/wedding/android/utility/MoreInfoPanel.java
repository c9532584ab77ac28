package com.welrozo.wedding.android.utility;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.qna.Request;
import com.welrozo.wedding.android.webservice.qna.Response;
import com.welrozo.wedding.android.webservice.qna._472_QNA;

/**
 * The "more" panel of the bottom menu, as activity_main fills it.
 */
public class MoreInfoPanel {

	/**
	 * Asks the server for unread chat messages (_472_QNA.GetUnreadCntCustomer) and shows
	 * imageViewChatNew when there are any. For a company member the panel's chat request row
	 * (linearLayoutChatReqList, when the panel has one) is shown, with imageViewChatReqNew when
	 * requests wait (MsgCode not 0). A failed request leaves the mark hidden.
	 */
	public static void loadUnreadChatMsgCnt(final ImageView imageViewChatNew, final View panel, final Activity activity) {
		if (activity == null)
			return;
		new AsyncTask<Void, Void, Void>() {
			Response response = null;
			Exception exception = null;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try {
					if (imageViewChatNew != null)
						imageViewChatNew.setVisibility(View.GONE);
				} catch (Exception e) {
				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;
					_472_QNA qna = new _472_QNA();
					qna.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					Request req = new Request();
					req.setRequestorPassword(Myinfo.getMyPassword(activity));
					req.setRequestorID(Myinfo.getMyId(activity));
					response = qna.GetUnreadCntCustomer(req);
				} catch (Exception e) {
					exception = e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				try {
					if (exception != null || response == null)
						return;

					if (imageViewChatNew != null && Boolean.TRUE.equals(response.getResult()))
						imageViewChatNew.setVisibility(View.VISIBLE);

					if (panel == null)
						return;
					View chatReqList = panel.findViewById(R.id.linearLayoutChatReqList);
					View chatReqNew = panel.findViewById(R.id.imageViewChatReqNew);
					if (!Myinfo.getCompanyID(activity).equals("")) {
						if (chatReqList != null)
							chatReqList.setVisibility(View.VISIBLE);
						if (chatReqNew != null) {
							Integer code = response.getMsgCode();
							chatReqNew.setVisibility(code != null && code != 0 ? View.VISIBLE : View.GONE);
						}
					} else if (chatReqList != null) {
						chatReqList.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
			}
		}.execute();
	}
}
