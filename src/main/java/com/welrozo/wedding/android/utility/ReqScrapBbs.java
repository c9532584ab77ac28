/*
 * Adds a post, identified by uniqKey, to the user's saved posts or removes it, each after a
 * confirmation dialog. Both methods send a RequestScrap through a new CafeManager.setScrap on a
 * worker thread and differ mainly in setType: 0 in request, 1 in requestDelete. On success they
 * notify an activity_alarm_list found through UCSActivityHelper.getUCSView, if one exists.
 * Registration sets its update flag at once; deletion calls updateScrab only after the user
 * dismisses the success dialog. Failures show an exception alert, a fixed message for a null
 * response, or the server's getMsg text when getResult is false.
 */
package com.welrozo.wedding.android.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_alarm_list;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestScrap;
import com.welrozo.wedding.android.webservice.cafe.ResponseScrap;

public class ReqScrapBbs {
	/**
	 * uniqKey identifies the post to save. The request is sent only after the user picks "예".
	 */
	public static void request(final Context context, final String uniqKey) {
		try {
			new AlertDialog.Builder(context).setTitle(R.string.app_name)
					.setMessage("관심글로 등록 하시겠습니까?").setNegativeButton("아니오", null)
					.setPositiveButton("예", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							
							try {
								new AsyncTask<Void, Void, Void>() {

									// Filled on the worker thread and read in onPostExecute. It
									// stays null when setScrap throws or returns nothing.
									ResponseScrap responseScrap = null;
									Exception exception = null;

									@Override
									protected void onPreExecute() {
										super.onPreExecute();
									}

									@Override
									protected Void doInBackground(Void... params) {

										exception = null;

										CafeManager cafeManager = new CafeManager();
										cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										RequestScrap requestScrap = new RequestScrap();
										requestScrap.setRequestorPassword(Myinfo
												.getMyPassword(context));
										requestScrap.setRequestorID(Myinfo
												.getMyId(context));
										requestScrap.setUNIQ_KEY(uniqKey);
										// Type 0 asks the server to register the post.
										// requestDelete sends the same request with 1.
										requestScrap.setSetType(0);

										try {

											// Exceptions are stored instead of thrown so
											// onPostExecute can report them on the UI thread.
											responseScrap = cafeManager.setScrap(requestScrap);

										} catch (Exception e) {
											exception = e;
											Log.e("", String.valueOf(e.getMessage()));
										}
										return null;
									}

									@Override
									protected void onPostExecute(Void result) {

										try {

											// An exception alert takes precedence over every
											// response check and ends the handling early.
											if (exception != null) {
												UCSActivitySelector.showActivity_Alert(context, exception,
														null);
												super.onPostExecute(result);
												return;
											}

											if (responseScrap == null) {
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("관심글 등록에 실패 하였습니다.")
														.setNegativeButton("확인", null).show();
											} else if (!responseScrap.getResult()) {
												// When the server answers with a false result, its
												// own message is shown, unlike the null case, which
												// uses fixed text.
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage(responseScrap.getMsg())
														.setNegativeButton("확인", null).show();
											} else {

												// getUCSView returns null when no such activity
												// exists, which the check below handles. The cast
												// relies on the lookup returning an instance of the
												// class it was asked for.
												IUCSActivity ucsActivity = UCSActivityHelper.getUCSView(activity_alarm_list.class);

												if (ucsActivity != null) {
													activity_alarm_list activity = (activity_alarm_list) ucsActivity;
													// Only sets a flag here. What the flag triggers, and
													// when, is decided inside activity_alarm_list.
													activity.setUpdateScrib(true);
												}

												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("관심글로 등록되었습니다.")
														.setNegativeButton("확인", null).show();
											}

										} catch (Exception e) {
										}

										// Reached on every path except the exception branch, which
										// already called super before returning.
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
	 * Mirrors request but asks to remove the post. Only the refresh of activity_alarm_list is
	 * deferred until the success dialog is confirmed.
	 */
	public static void requestDelete(final Context context, final String uniqKey) {
		try {
			new AlertDialog.Builder(context).setTitle(R.string.app_name)
					.setMessage("관심글에서 삭제 하시겠습니까?").setNegativeButton("아니오", null)
					.setPositiveButton("예", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							
							try {
								new AsyncTask<Void, Void, Void>() {

									ResponseScrap responseScrap = null;
									Exception exception = null;

									@Override
									protected void onPreExecute() {
										super.onPreExecute();
									}

									@Override
									protected Void doInBackground(Void... params) {

										exception = null;

										CafeManager cafeManager = new CafeManager();
										cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										RequestScrap requestScrap = new RequestScrap();
										requestScrap.setRequestorPassword(Myinfo
												.getMyPassword(context));
										requestScrap.setRequestorID(Myinfo
												.getMyId(context));
										requestScrap.setUNIQ_KEY(uniqKey);
										// Type 1 selects removal. Every other field matches the
										// registration request.
										requestScrap.setSetType(1);

										try {

											responseScrap = cafeManager.setScrap(requestScrap);

										} catch (Exception e) {
											exception = e;
											Log.e("", String.valueOf(e.getMessage()));
										}
										return null;
									}

									@Override
									protected void onPostExecute(Void result) {

										try {

											if (exception != null) {
												UCSActivitySelector.showActivity_Alert(context, exception,
														null);
												super.onPostExecute(result);
												return;
											}

											// A null response gets a fixed failure message, while
											// a false result shows the server's getMsg text.
											if (responseScrap == null) {
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("관심글 삭제에 실패 하였습니다.")
														.setNegativeButton("확인", null).show();
											} else if (!responseScrap.getResult()) {
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage(responseScrap.getMsg())
														.setNegativeButton("확인", null).show();
											} else {

												// The list is refreshed from the confirm button's
												// listener, so the update waits until the user
												// dismisses this message.
												new AlertDialog.Builder(context)
														.setTitle(R.string.app_name)
														.setMessage("관심글에서 삭제 되었습니다.")
														.setNegativeButton("확인",
														new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog,
																						int which) {
																try {
																	// The activity is looked up again at click time, so
																	// a screen closed while the dialog was open yields
																	// null and is skipped.
																	IUCSActivity ucsActivity = UCSActivityHelper.getUCSView(activity_alarm_list.class);

																	if (ucsActivity != null) {
																		activity_alarm_list activity = (activity_alarm_list) ucsActivity;
																		activity.updateScrab();
																	}
																} catch (Exception e) {
																}
															}
														}).show();
												
											}

										} catch (Exception e) {
										}

										// Called after either the success, failure or
										// null-response dialog has been shown.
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
