/*
 * Shows a loading screen that makes sure a push token is stored, then runs one background task
 * that loads service info and the notice and either joins a new member (when the launch extras
 * carry init=true) or logs in with saved credentials. Depending on the result, the user goes on to
 * the main screen, the login screen or a fresh copy of this screen. When no auth code is saved,
 * onCreate starts a token fetch; its success stores the code and dispatches event 10 back to this
 * activity, which then calls doLogin. Otherwise doLogin runs at once. The init flag, the location
 * read in onCreate and closeApp, which onPause sets, are shared by both halves of the task.
 * retryCount is static, so it counts across every instance of this screen in the process.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.google.firebase.iid.FirebaseInstanceId;
import com.neurospeech.wsclient.HttpWebService;
import com.syrara.sdk.device.DeviceInfo;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.Callback.CommonCallback;
import com.welrozo.wedding.android.Push.ErrorController;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSServiceInfo;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.webservice.account.RequestJoin;
import com.welrozo.wedding.android.webservice.account.RequestLogin;
import com.welrozo.wedding.android.webservice.account.ResponseJoin;
import com.welrozo.wedding.android.webservice.account.ResponseLogin;
import com.welrozo.wedding.android.webservice.account.account;
import com.welrozo.wedding.android.webservice.notify.ReponseNotifyInfo;
import com.welrozo.wedding.android.webservice.notify.TNotifyContentsItem;
import com.welrozo.wedding.android.webservice.notify._472_Notify;

import java.io.File;

public class activity_login_loading extends UCSActivity {
	/**
	 * Raised in onPostExecute until it reaches 3; while it is below 3 a stored exception does not
	 * stop navigation, and once it is 3 a stored exception shows the alert instead.
	 */
	public static int retryCount = 0;

	/**
	 * True only when the ucsParams extra carries init=true; it selects the join path with
	 * temporary credentials over the login path in both halves of doLogin.
	 */
	boolean init = false;

	/**
	 * Filled once in onCreate from UcsLocation and sent as LAST_POSITION_Y (latitude) and
	 * LAST_POSITION_X (longitude) in both join and login requests.
	 */
	double latitude = 0d;
	double longitude = 0d;

	private String mPushKey;// 푸쉬 번호
	/**
	 * Event 10 comes from the token callback in onCreate once the auth code is saved, so login
	 * starts only after a push key exists.
	 */
	@Override
	public void onReceiveEvent(int what ,ContentValues values){
		switch(what){
		case 10:


			this.doLogin();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login_loading);
		// cookie 생성
		HttpWebService.createNewCookie();

		{
			// Reset before the extras are read, so a launch without a ucsParams bundle takes the
			// login path.
			init = false;
			Bundle extras = this.getIntent().getExtras();
			if (extras != null) {
				Object obj = extras.getParcelable("ucsParams");
				if (obj != null) {
					ContentValues cv = (ContentValues) obj;
					init = cv.getAsBoolean("init");
				}
			}
		}

		// Read before any network call, so the join or login request sends these coordinates.
		Location loc = UcsLocation.getLocation(activity_login_loading.this);
		latitude = loc.getLatitude();
		longitude = loc.getLongitude();



		// An empty stored auth code means no push token yet; the request waits for it because both
		// join and login send it as PUSH_KEY.
		if(Myinfo.getAuthCode(this).equals("")){
			showToast(getString(R.string.app_name) + " 인증키를 수신 하고 있습니다.");
			registerInBackground(new CommonCallback.SingleObjectCallback<String>() {
				@Override
				public void onSuccess(String data) {
					Myinfo.setAuthCode(activity_login_loading.this, data);

					// The event goes to whatever activity_login_loading the helper returns, not to
					// this captured instance, and nothing happens when the helper returns null.
					IUCSActivity ucsActivity = UCSActivityHelper.getUCSView(activity_login_loading.class);
					if (ucsActivity != null) {
						UCSActivityHelper.dispatchEvent(ucsActivity, 10, null);
					}

				}

				@Override
				public void onFailed(String message) {
					ErrorController.showToast(activity_login_loading.this.getActivity(),message);
				}
			});
		}else{
			doLogin();
		}

	}


	/**
	 * Polls FirebaseInstanceId for a token on a background thread, keeps the token in mPushKey,
	 * and hands mPushKey to callback.onSuccess on the UI thread once the task completes.
	 */
	public void registerInBackground(final CommonCallback.SingleObjectCallback<String> callback) {
		// 같은 방식으로만 등록하려 하면 Block 되므로 new AsyncTask()로 실행해준다.
		try {
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					try {
						// InstanceID는 token을 생성하고 관리하는 역할을 한다.
						// token이 없는지 계속 체크하고 있다가 token이 생기면 그 token을 출력한다.
						String token;
						// The loop ends only by break on a non-null token, checking every 1.5 s;
						// an interrupted sleep reports onFailed but polling continues.
						do {
							token = FirebaseInstanceId.getInstance().getToken();
							ErrorController.showMessage("token : " + token);
							// Instance ID가 token을 생성하지 않았다면, null이 리턴된다.
							if (token == null) {
								// token이 생기지 않았으므로 1.5초 후 다시 체크를 한다.
								try {
									Thread.sleep(1500);
								} catch (Exception e) {
									ErrorController.showError(e);
									callback.onFailed(e.getMessage());
								}
							} else {
								break;
							}
						} while (true);
						// token이 생성됐다면 mPushKey 변수에 그 token을 저장한다.
						if (mPushKey != null) {
							// 새롭게 발급받은 token이라면 저장한다.
							if (!mPushKey.equals(token)) {
								mPushKey = token;
							}
						} else {
							mPushKey = token;
						}
					} catch (Exception e) {
						ErrorController.showError(e);
						callback.onFailed(e.getMessage());
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void unused) {
					callback.onSuccess(mPushKey);
				}
			}.execute();
		} catch (Exception e) {
			ErrorController.showError(e);
			callback.onFailed(e.getMessage());
		}
	}

	/**
	 * Runs the whole sign-in sequence in one AsyncTask: the network calls and waits happen in
	 * doInBackground and leave their results in the task's fields, and onPostExecute reads those
	 * fields to pick the next screen.
	 */
	private void doLogin() {
		// 초기 데이터 로드
		new AsyncTask<Void, Void, Void>() {
			// Last exception caught in doInBackground; it changes the outcome only once retryCount
			// has reached 3.
			private Exception exception = null;
			private ResponseLogin responseLogin = null;
			private ResponseJoin rj = null;

			private ReponseNotifyInfo notiResult = null;

			// Kept in a field so the update button's listener can still open the notice link after
			// onPostExecute has returned.
			String notifyLinkURL = "";

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try {
					setSoundEffectResource();
				} catch (Exception e) {
				}
			}

			@Override
			protected Void doInBackground(Void... arg0) {
				try {
					exception = null;
					// Service info is fetched only while UCSServiceInfo reports it as not loaded;
					// the relaunch branch in onPostExecute clears that flag so the next attempt
					// fetches it again.
					if (UCSServiceInfo.getIsLoadData() == false) {

						if(init == true){
							UCSServiceInfo.getServiceInfo(Myinfo.getTmpMyId(activity_login_loading.this));
						}else{
							UCSServiceInfo.getServiceInfo(Myinfo.getMyId(activity_login_loading.this));
						}

					}

					// 공지사항 정보 가져오기
					if (Myinfo.getNotiResult() == null) {
						// The notice is requested only when Myinfo holds none, and onPostExecute
						// stores it only when its result is true, so a failed notice is requested
						// again on the next run.
						_472_Notify notify = new _472_Notify();
						notify.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

						notiResult = notify.GetNotifyInfo();

					}

					// 로그인 시도하기
					account accountWs = new account();
					accountWs.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

					// Join path: the temporary id, password, nickname and email entered earlier
					// are sent as a new account.
					if(init == true){
							String myId = Myinfo.getTmpMyId(activity_login_loading.this);
							String myPassword = Myinfo.getTmpMyPassword(activity_login_loading.this);
							String nickname = Myinfo.getTmpMyNickName(activity_login_loading.this);
							String email = Myinfo.getTmpMyEmail(activity_login_loading.this);

						RequestJoin joinInfoRq = new RequestJoin();
						joinInfoRq.setEMAIL(email);
						joinInfoRq.setLAST_POSITION_X(String.valueOf(longitude));
						joinInfoRq.setLAST_POSITION_Y(String.valueOf(latitude));
						joinInfoRq.setNICKNAME(nickname);
						joinInfoRq.setOS_INFO(Myinfo.getOsInfo());
						joinInfoRq.setPUSH_KEY(Myinfo.getAuthCode(activity_login_loading.this));
						joinInfoRq.setAUTH_KEY(Myinfo.getDeviceID(activity_login_loading.this));
						joinInfoRq.setRequestorID(myId);
						joinInfoRq.setRequestorPassword(myPassword);
						joinInfoRq.setDEVICE_ID(DeviceInfo.getDeviceID(activity_login_loading.this));

						rj = accountWs.JoinMember(joinInfoRq);
						if (rj != null && rj.getResult() && rj.getresultCode().intValue() == 0) {
							Thread.sleep(1000);
						}

						// Only code 200 copies the temporary values into the stored id, password,
						// nickname and email. Any other code leaves them untouched, yet
						// onPostExecute still opens the main screen for every true result whose
						// code is not 0.
						if (rj != null && rj.getResult() && rj.getresultCode().intValue() == 200) {
							Myinfo.setMyId(activity_login_loading.this, myId);
							Myinfo.setMyPassword(activity_login_loading.this, myPassword);
							Myinfo.setMyNickName(activity_login_loading.this, nickname);

							Myinfo.setMyEmail(activity_login_loading.this, email);
							Myinfo.setInduce(activity_login_loading.this, false);

						}
					}else{
						String myId = Myinfo.getMyId(activity_login_loading.this);
						String myPassword = Myinfo.getMyPassword(activity_login_loading.this);

						RequestLogin requestLogin = new RequestLogin();
						requestLogin.setLAST_POSITION_X(String.valueOf(longitude));
						requestLogin.setLAST_POSITION_Y(String.valueOf(latitude));
						requestLogin.setOS_INFO(Myinfo.getOsInfo());
						requestLogin.setAUTH_KEY(Myinfo.getDeviceID(activity_login_loading.this));
						requestLogin.setPUSH_KEY(Myinfo.getAuthCode(activity_login_loading.this));
						requestLogin.setRequestorID(myId);
						requestLogin.setRequestorPassword(myPassword);
						requestLogin.setDEVICE_ID(DeviceInfo.getDeviceID(activity_login_loading.this));

						// Code 1 saves profile fields from the response, with resultMsg used as
						// the nickname; company id, name and authorization are saved only when a
						// company id is present. Code 0 pauses 1 s, and a null or false response
						// pauses 2 s.
						responseLogin = accountWs.login(requestLogin);
						if (responseLogin != null && responseLogin.getResult()) {
							if (responseLogin.getresultCode().intValue() == 1) {
								Myinfo.setMyNickName(activity_login_loading.this,responseLogin.getresultMsg());
								Myinfo.setPushType(activity_login_loading.this,responseLogin.getPUSH_TYPE());
								if(responseLogin.getcompanyID() != null){
									Myinfo.setCompanyID(activity_login_loading.this,responseLogin.getcompanyID());
									Myinfo.setCompanyName(activity_login_loading.this,responseLogin.getcompanyName());
									Myinfo.setAuthorized(activity_login_loading.this,responseLogin.getauthorized());

								}
								Myinfo.setCounselType(activity_login_loading.this,responseLogin.getcounselType());


							}
							if (responseLogin.getresultCode().intValue() == 0) {
								Thread.sleep(1000);
							}


						}

						if (responseLogin == null || !responseLogin.getResult()) {
							Thread.sleep(2000);
						}
					}

				} catch (Exception e) {
					exception = e;
					try {
						Thread.sleep(100);
					} catch (Exception x) {
					}
				}

				// Adds 1 s more on a failed login, so a null response waits 3 s in total (2 s plus
				// 1 s), and an exception waits 1.1 s (100 ms plus 1 s).
				if (init == false && (responseLogin == null || !responseLogin.getResult())) {
					try {
						Thread.sleep(1000);
					} catch (Exception x) {
					}
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {

				try {


					// Example: the first three runs in a process raise the counter to 1, 2 and 3
					// and go on to navigation; a fourth run that stored an exception sees 3 and
					// shows the alert.
					if (activity_login_loading.retryCount < 3) {
						activity_login_loading.retryCount += 1;

					} else if (exception != null) {
						UCSActivitySelector.showActivity_Alert(activity_login_loading.this, exception, null);
						super.onPostExecute(result);
						return;
					}

					if (notiResult != null) {
						if (notiResult != null) {
							if (notiResult.getResult()) {
								Myinfo.setNotiResult(notiResult);

								TNotifyContentsItem notiItem =null;;

								notiItem = notiResult.getAnd_Item();


								// VERSION is parsed as an integer; a non-numeric value throws into
								// the outer catch, which skips all navigation.
								if (notiItem != null) {
									// 버전이 다를때

									int verCode = Integer.valueOf(notiItem.getVERSION());

									// A notice whose VERSION is above UCSConst.APP_Version shows a dialog. The
									// return then skips all navigation, leaving the user on this
									// screen.
									if (verCode > UCSConst.APP_Version) {
										String message = notiItem.getTITLE() + "\n\n" + notiItem.getCONTENTS();

										AlertDialog.Builder alert = new AlertDialog.Builder(activity_login_loading.this);
										alert.setTitle(R.string.app_name);

										alert.setMessage(message);

										// Only a non-empty LINK gives the dialog an update button,
										// which opens the link in a viewer and then kills the
										// process.
										if (notiItem.getLINK() != null && notiItem.getLINK().equals("") == false) {
											notifyLinkURL = notiItem.getLINK();

											alert.setPositiveButton("업데이트", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifyLinkURL));
													startActivity(intent);
													dialog.dismiss();
													android.os.Process.killProcess(android.os.Process.myPid());
												}
											});
										}

										alert.show();
										return;
									}
								}
							}
						}
					}

					// Join outcome: a true result with code 0, and every false or null result,
					// return to activity_login with login mode "2"; any other true result clears
					// the mode and opens activity_main.
					if (init == true) {
						// 회원 가입 결과 처리

						if (rj != null && rj.getResult()) {
							if(rj.getresultCode().intValue() == 0){
								if (rj.getMsg() != null && !rj.getMsg().equals("")) {
									showToast(rj.getMsg());
								} else {
									showToast("회원 가입에 실패 하였습니다.");
								}
								 Myinfo.setLoginMode(activity_login_loading.this, "2");
								 finish();
								Intent intent = new Intent(activity_login_loading.this,activity_login.class);
								startActivity(intent);
							}else{
								Myinfo.setLoginMode(activity_login_loading.this, "");
								finish();
								Intent intent = new Intent(activity_login_loading.this,activity_main.class);
								startActivity(intent);
							}

						} else {

							if (rj != null && rj.getMsg() != null && !rj.getMsg().equals("")) {
								showToast(rj.getMsg());
							} else {
								showToast("회원 가입에 실패 하였습니다.");
							}
							Myinfo.setLoginMode(activity_login_loading.this, "2");
							finish();
							Intent intent = new Intent(activity_login_loading.this,activity_login.class);
							startActivity(intent);

						}
					} else {
						// Login outcome: code 0 clears the saved id and both passwords and returns
						// to activity_login with mode "2"; any other code on a true result opens
						// activity_main.
						if (responseLogin != null && responseLogin.getResult()) {
							if (responseLogin.getresultCode().intValue() == 0) {
								if (responseLogin.getMsg() != null && !responseLogin.getMsg().equals("")) {
									showToast(responseLogin.getMsg());
								} else {
									showToast("인증에 실패 하였습니다.");
								}
								Myinfo.setMyId(activity_login_loading.this, "");
								Myinfo.setMyPassword(activity_login_loading.this, "");
								Myinfo.setLoginMode(activity_login_loading.this, "2");
								Myinfo.setMyPasswordTxt(activity_login_loading.this, "");

								finish();
								Intent intent = new Intent(activity_login_loading.this,activity_login.class);
								startActivity(intent);

							}else{
								Myinfo.setLoginMode(activity_login_loading.this, "");

								finish();
								Intent intent = new Intent(activity_login_loading.this,activity_main.class);
								startActivity(intent);
							}

						} else {
							// When onPause has not run, isLoadData is cleared and this activity is
							// relaunched with the same init flag, which repeats the whole
							// sequence; after a pause the screen only finishes.
							if (closeApp == false) {
								UCSServiceInfo.setIsLoadData(false);
								finish();

								Intent it = new Intent(activity_login_loading.this,activity_login_loading.class);
								ContentValues cv = new ContentValues();
								cv.put("init", init);
								runWidthParamActivity(activity_login_loading.this,it,cv);

							} else {
								finish();

							}
						}
					}

				} catch (Exception e) {

				}
				super.onPostExecute(result);
			}
		}.execute();

		
	}
	
	/**
	 * Empty hook called from onPreExecute of doLogin, where its exceptions are ignored.
	 */
	public void setSoundEffectResource(){
	}

	@Override
	public void showBackButton(boolean isVisible) {
	}
	
	/**
	 * Set in onPause and never reset in this class, so after any pause a failed login finishes the
	 * screen instead of relaunching it.
	 */
	boolean closeApp = false;
	
	@Override
	public void onPause() {
		super.onPause();
		closeApp = true;
	}

	@Override
	public void onResume() {
		try {
			overridePendingTransition(0, 0);
		} catch (Exception e) {
		}
		super.onResume();
	}
	
	/**
	 * Starts an AsyncTask whose three steps only call their super methods, so it fetches nothing.
	 */
	void getNotifyInfo(){
		new AsyncTask<Void, Void, Void>(){
			private String notifyLinkURL = ""; 
			@Override
			protected void onPreExecute() {
			
				super.onPreExecute();
			}
			
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
			}

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}
		}.execute();
	}
	
	/**
	 * Deletes each entry of the Picture folder under the app's external directory. list returns
	 * null for a missing folder, and the null check makes that case do nothing.
	 */
	void deleteFiles(){
		try{
			String picFolder = UCSApplication.GetUCSApp().getExDir()+"/Picture/";

			File delFolder = new File(picFolder);
		    String[] filesList = delFolder.list();
		    
		    if(filesList != null){
			    for (String delFile : filesList) {
		    	    File file = new File(picFolder, delFile);
		    	    if(file.exists()){
			    	    file.delete();
		    	    }
		    	}
		    }
					
		}catch(Exception e){
			
		}
	}

	@Override
	public void onDestroy() {
		try {
			// Recycles resources held by the view tree before the activity is destroyed.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		} catch (Exception e) {
		}
		super.onDestroy();

		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back kills the whole process instead of finishing, so no earlier screen is shown
			// after it.
			android.os.Process.killProcess(android.os.Process.myPid());
			return true;
		}
		return false;
	}
	

}
