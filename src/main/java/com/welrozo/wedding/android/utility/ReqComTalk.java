/*
 * Lets the user open a one-to-one company chat after confirming a dialog. On "예", an AsyncTask
 * builds a RequestCompanyInfoBBS on a worker thread, using the stored credentials from Myinfo plus
 * the id passed in, and sends it through a new univ_info. Back on the UI thread it shows one of
 * three things: an exception alert, a failure or not-eligible dialog, or the chat screen via
 * UCSActivitySelector.showActivity_chat. request and requestDirect differ only in the univ_info
 * call they make. Each task keeps its own response and exception fields, so concurrent calls share
 * no state.
 */
package com.welrozo.wedding.android.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.univ_service.RequestCompanyInfoBBS;
import com.welrozo.wedding.android.webservice.univ_service.ResponseCompanyInfoBBS;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

/**
 * 업체 1:1
 */
public class ReqComTalk {
	/**
	 * Nothing is sent until the user presses the positive button. The negative button has a null
	 * listener, so it only closes the dialog. userId is sent as the request's USER_ID.
	 */
	public static void request(final Context context, final String userId) {
		try {
			new AlertDialog.Builder(context).setTitle(R.string.app_name)
					.setMessage("1:1 상담 하시겠습니까?").setNegativeButton("아니오", null)
					.setPositiveButton("예", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							
							try {
								new AsyncTask<Void, Void, Void>() {

									// Written by doInBackground and read by onPostExecute, which
									// AsyncTask runs after the background step returns. It stays
									// null if the call throws or returns nothing.
									ResponseCompanyInfoBBS responseCompanyInfoBBS = null;
									// Carries a failure from the worker thread to onPostExecute,
									// where dialogs can be shown.
									Exception exception = null;

									@Override
									protected void onPreExecute() {
										super.onPreExecute();
									}

									@Override
									protected Void doInBackground(Void... params) {

										exception = null;

										// A fresh univ_info is built for every call, with the
										// timeout taken from UCSConst.CONNECT_TIMEOUT.
										univ_info univInfo = new univ_info();
										univInfo.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										RequestCompanyInfoBBS requestCompanyInfoBBS = new RequestCompanyInfoBBS();
										requestCompanyInfoBBS.setRequestorPassword(Myinfo
												.getMyPassword(context));
										requestCompanyInfoBBS.setRequestorID(Myinfo
												.getMyId(context));
										requestCompanyInfoBBS.setUSER_ID(userId);

										try {

											// The exception is stored, not rethrown, so the
											// outcome still reaches onPostExecute. String.valueOf
											// turns a null message into the text "null" for the
											// log.
											responseCompanyInfoBBS = univInfo.GetCompanyInfoBBS(requestCompanyInfoBBS);

										} catch (Exception e) {
											exception = e;
											Log.e("", String.valueOf(e.getMessage()));
										}
										return null;
									}

									@Override
									protected void onPostExecute(Void result) {

										try {

											// An exception outranks every other outcome. super is
											// called before the early return so the task ends the
											// same way as on the normal path.
											if (exception != null) {
												UCSActivitySelector.showActivity_Alert(context, exception,
														null);
												super.onPostExecute(result);
												return;
											}

											// A null response means nothing was received, and a
											// false getResult means this user cannot start a 1:1
											// consultation. Each gets its own fixed message.
											if (responseCompanyInfoBBS == null) {
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("업체 정보 수신에 실패 하였습니다.")
														.setNegativeButton("확인", null).show();
											} else if (!responseCompanyInfoBBS.getResult()) {
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("1:1 상담 대상이 아닙니다.")
														.setNegativeButton("확인", null).show();
											} else {

												// The company id and name come from the response,
												// and the caller's own id and nickname come from
												// Myinfo.
												UCSActivitySelector.showActivity_chat(context, false, responseCompanyInfoBBS.getCOMPANY_ID(),
														responseCompanyInfoBBS.getCOMPANY_NAME(), Myinfo.getMyId(context),
														Myinfo.getMyNickName(context));

											}

										} catch (Exception e) {
										}

										super.onPostExecute(result);
									}

								}.execute();
							} catch (Exception e) {
								
							}
						}
					}).show();
		} catch (Exception e) {

		}
		
	}
	
	/**
	 * Same flow as request, but companyId fills the USER_ID field and the call is GetCompanyTalk.
	 * The result is handled identically.
	 */
	public static void requestDirect(final Context context, final String companyId) {
		try {
			new AlertDialog.Builder(context).setTitle(R.string.app_name)
					.setMessage("1:1 상담 하시겠습니까?").setNegativeButton("아니오", null)
					.setPositiveButton("예", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							
							try {
								new AsyncTask<Void, Void, Void>() {

									ResponseCompanyInfoBBS responseCompanyInfoBBS = null;
									Exception exception = null;

									@Override
									protected void onPreExecute() {
										super.onPreExecute();
									}

									@Override
									protected Void doInBackground(Void... params) {

										exception = null;

										univ_info univInfo = new univ_info();
										univInfo.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										RequestCompanyInfoBBS requestCompanyInfoBBS = new RequestCompanyInfoBBS();
										requestCompanyInfoBBS.setRequestorPassword(Myinfo
												.getMyPassword(context));
										requestCompanyInfoBBS.setRequestorID(Myinfo
												.getMyId(context));
										requestCompanyInfoBBS.setUSER_ID(companyId);

										try {

											// Differs from request only here: GetCompanyTalk
											// replaces GetCompanyInfoBBS, and the same response
											// type is expected.
											responseCompanyInfoBBS = univInfo.GetCompanyTalk(requestCompanyInfoBBS);

										} catch (Exception e) {
											exception = e;
											Log.e("", String.valueOf(e.getMessage()));
										}
										return null;
									}

									@Override
									protected void onPostExecute(Void result) {

										try {

											// Same precedence as in request: an exception alert is
											// shown first and ends the handling.
											if (exception != null) {
												UCSActivitySelector.showActivity_Alert(context, exception,
														null);
												super.onPostExecute(result);
												return;
											}

											if (responseCompanyInfoBBS == null) {
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("업체 정보 수신에 실패 하였습니다.")
														.setNegativeButton("확인", null).show();
											} else if (!responseCompanyInfoBBS.getResult()) {
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("1:1 상담 대상이 아닙니다.")
														.setNegativeButton("확인", null).show();
											} else {

												// Opens the chat with the company id and name
												// returned by GetCompanyTalk.
												UCSActivitySelector.showActivity_chat(context, false, responseCompanyInfoBBS.getCOMPANY_ID(),
														responseCompanyInfoBBS.getCOMPANY_NAME(), Myinfo.getMyId(context),
														Myinfo.getMyNickName(context));

											}

										} catch (Exception e) {
										}

										super.onPostExecute(result);
									}

								}.execute();
							} catch (Exception e) {
								
							}
						}
					}).show();
		} catch (Exception e) {

		}
		
	}
}
