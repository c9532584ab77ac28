/*
 * Runs sign-in, sign-up, ID lookup and password reset on one screen by switching the visibility of
 * four LinearLayout panels. onCreate requests runtime permissions first, and only when they are
 * granted does it inflate the layout, bind the views and call init. init then either forwards a
 * saved account straight to activity_login_loading or wires every listener and shows the login
 * panel. Each server call runs in an AsyncTask: onPreExecute shows the loading overlay,
 * doInBackground calls loadBaseUrl and then one account method, and onPostExecute reports the
 * exception or response in an alert and hides the overlay. Sign-up collects state from earlier
 * clicks (checkedId, checkedNick, mailSelect, checkPrivacy, checkPrivacyMap), and the join button
 * checks all of it before storing values in Myinfo, finishing and starting activity_login_loading
 * with an "init" flag.
 */
package com.welrozo.wedding.android.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.welrozo.wedding.R;
import java.util.ArrayList;
import android.app.AlertDialog.Builder;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import com.welrozo.wedding.android.Push.ErrorController;
import com.welrozo.wedding.android.connection.UCSNotificationBuilder;
import com.welrozo.wedding.android.connection.UCSServiceInfo;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.account.Request;
import com.welrozo.wedding.android.webservice.account.RequestCheckNickName;
import com.welrozo.wedding.android.webservice.account.RequestMyID;
import com.welrozo.wedding.android.webservice.account.RequestMyPASS;
import com.welrozo.wedding.android.webservice.account.RequestSetMyPass;
import com.welrozo.wedding.android.webservice.account.Response;
import com.welrozo.wedding.android.webservice.account.ResponseMyPass;
import com.welrozo.wedding.android.webservice.account.account;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.util.Base64;
import android.view.KeyEvent;
import com.welrozo.wedding.android.utility.RecycleUtils;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//회원 로그인 화면
public class activity_login extends UCSActivity{

	
	//회원가입 폼
	private RelativeLayout relativeLayoutLoading;
	
	/**
	 * Kept after being shown so showPrivateDialog and showLocationDialog can refuse to open a
	 * second copy while one is still on screen.
	 */
	AlertDialog privacyDialog, locationDialog;
	
	EditText editTextID=null;
	EditText editTextName=null;
	EditText editTextPassword=null;
	EditText editTextEmail=null;
	
	Button buttonPrivate=null;
	Button buttonLocation=null;
	
	Button buttonJoin=null;
	Button buttonCheckID=null;
	Button buttonCheckName=null;
	
	Button buttonMailSelect=null;
	
	public boolean needUpApp = false;	//새로운 버전이 있음
	public boolean loadCompleteVersionInfo = false;
	
	/**
	 * Set true only when the server accepts the nickname in the check task; the join button
	 * refuses to continue while it is false.
	 */
	boolean checkedNick = false;
	/**
	 * Set true only by the agree button of the privacy dialog; nothing in this class sets it back
	 * to false.
	 */
	boolean checkPrivacy=false;
	/**
	 * Set true only by the agree button of the location dialog; the join button requires it after
	 * checkPrivacy.
	 */
	boolean checkPrivacyMap=false;
	/**
	 * Set true when the server accepts the ID in the check task and false when it rejects it; join
	 * requires it.
	 */
	boolean checkedId = false;		//아이디사용가능여부확인
	
	//아이디 중복체크한 아아디
	boolean checked = false;		//중복체크여부
	/**
	 * The ID that last passed the server duplicate check. Join validates and submits this value,
	 * not the current text of editTextID, and it is "" after a rejected check.
	 */
	String myID="";
	/**
	 * The nickname that last passed the server check, or "" after a rejected one; join stores this
	 * as the temporary nickname.
	 */
	String nickName="";
	
	LinearLayout linearLayoutLoading=null;
	
	//회원가입시 최초 설정항 아이디와 닉네임 기억
	String idstr="";
	/**
	 * nickstr, like idstr, is written on the UI thread before its task starts and read by that
	 * task's doInBackground, so it holds the value captured at click time.
	 */
	String nickstr="";
	
	//로그간 아이디와 패스워드
	EditText editTextLogin_id=null;
	EditText editTextLogin_pass=null; 
	Button buttonLogin_login=null;
	Button buttonSearchIDPass=null;		//ID/PASS 찾기 또는 아이디 중복확인
	LinearLayout linearLayoutLogin=null;
	
	Button buttonShowJoinForm=null;

	//비밀번호 찾기 화면
	LinearLayout linearLayoutLogin_search_pass=null;
	
	//로그인창에서 아이디와 이메일 입력받기
	EditText editTextSearchPass_id=null;
	EditText editTextSearchPass_pass=null;
	Button buttonSearchPass_search=null;
	
	LinearLayout linearLayoutLogin_search_pass_auth=null;
	
	//이메일에 저장된 인증번호와 사용자가 입력한 번호 비교
	EditText editTextSearchPassAuth_auth=null;
	EditText editTextSearchPassAuth_pass=null;
	EditText editTextSearchPassAuth_pass_a=null;
	Button buttonSearchPassAuth_change=null;
	
	//회원가입시에도 동일함
	LinearLayout linearLayoutLogin_search_id=null;
	
	//해당하는 이메일주소를 입력받는다
	EditText editTextSearchID_id=null;
	Button buttonSearchID_ID=null;
	
	Button buttonShowPassword=null;
	
	/**
	 * -1 until a domain is picked from the mail dialog; 0 to 2 select a suffix that join appends,
	 * and 3 means the user types the whole address. Join refuses while it is -1.
	 */
	int mailSelect=-1;
	
	
	//아이디에는 한글을 사용 할 수 없시도록 리스너설정
	  public InputFilter filterAlphaNum = new InputFilter() { 
	       // Android passes each inserted chunk as source[start, end). If any character is outside
	       // 0-9 and a-z, the method shows a toast and returns "", which drops the whole chunk;
	       // otherwise it returns null, which keeps the input unchanged. For example pasting
	       // "ab1C" inserts nothing because 'C' is upper case, while "ab1c" is kept.
	       public CharSequence filter(CharSequence source, int start, int end, 
	                                  Spanned dest, int destStart, int destEnd) {
	                String checkStr = "";
	                boolean isError = false;
	                 for (int i = 0; i<source.length(); i++) {
	                     if ((source.charAt(i) >= '0'  && source.charAt(i) <= '9')
	                             || (source.charAt(i) >= 'a' && source.charAt(i) <= 'z'))
	                             checkStr += source;
	                     else
	                          isError = true;
	                 }
	               // One bad character is enough to reject the chunk; the loop only records
	               // whether an error occurred.
	               if(isError == true)
	               {
	            	   showToast("아이디는 영문 소문자와 숫자의 조합으로 등록하실수 있습니다.");
	                  return "";
	               }
	               else
	                 return null; 
	       }
	 };

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is not inflated here: every view field stays null until the permission
		// callback runs, so no other method may touch the views before then.
		super.onCreate(savedInstanceState);
		
		// 권한체크
						TedPermission.with(this)
						.setPermissionListener(new PermissionListener() {
							@Override
							public void onPermissionGranted() {
								
								// Window features must be requested before setContentView adds
								// content, otherwise Android throws, so this order must be kept.
								requestWindowFeature(Window.FEATURE_NO_TITLE);
								setContentView(R.layout.activity_login);
								
								// Each lookup below must succeed before init runs, because init
								// attaches listeners to these fields without null checks of its
								// own.
								linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
								
								editTextID = (EditText)findViewById(R.id.editTextID);
								editTextName = (EditText)findViewById(R.id.editTextName);
								editTextPassword = (EditText)findViewById(R.id.editTextPassword);
								editTextEmail = (EditText)findViewById(R.id.editTextEmail);
								
								buttonPrivate = (Button)findViewById(R.id.buttonPrivate);
								buttonLocation = (Button)findViewById(R.id.buttonLocation);
								
								buttonJoin = (Button)findViewById(R.id.buttonJoin);
								buttonCheckID = (Button)findViewById(R.id.buttonCheckID);
								buttonCheckName = (Button)findViewById(R.id.buttonCheckName);
								buttonShowPassword = (Button)findViewById(R.id.buttonShowPassword);
								buttonMailSelect = (Button)findViewById(R.id.buttonMailSelect);
								
								//로그인창
								editTextLogin_id = (EditText)findViewById(R.id.editTextLogin_id);
								editTextLogin_pass = (EditText)findViewById(R.id.editTextLogin_pass);
								buttonLogin_login = (Button)findViewById(R.id.buttonLogin_login);
								buttonSearchIDPass = (Button)findViewById(R.id.buttonSearchIDPass);
								
								linearLayoutLogin = (LinearLayout)findViewById(R.id.linearLayoutLogin);	//로그인창 레이아웃
								
								buttonShowJoinForm = (Button)findViewById(R.id.buttonShowJoinForm);
								
								//회원갖비시 레이아웃 객체생성
								//로그인창에서 이메일주소 입력받기
								linearLayoutLogin_search_pass = (LinearLayout)findViewById(R.id.linearLayoutLogin_search_pass);
								editTextSearchPass_id = (EditText)findViewById(R.id.editTextSearchPass_id);
								editTextSearchPass_pass = (EditText)findViewById(R.id.editTextSearchPass_pass);
								buttonSearchPass_search = (Button)findViewById(R.id.buttonSearchPass_search);
								
								linearLayoutLogin_search_pass_auth = (LinearLayout)findViewById(R.id.linearLayoutLogin_search_pass_auth);
								
								//이메일에 저장된 인증번호와 사용자가 입력한 번호 비교
								editTextSearchPassAuth_auth = (EditText)findViewById(R.id.editTextSearchPassAuth_auth);
								editTextSearchPassAuth_pass = (EditText)findViewById(R.id.editTextSearchPassAuth_pass);
								editTextSearchPassAuth_pass_a = (EditText)findViewById(R.id.editTextSearchPassAuth_pass_a);
								buttonSearchPassAuth_change = (Button)findViewById(R.id.buttonSearchPassAuth_change);
								
								linearLayoutLogin_search_id = (LinearLayout)findViewById(R.id.linearLayoutLogin_search_id);

								editTextSearchID_id = (EditText)findViewById(R.id.editTextSearchID_id);
								buttonSearchID_ID = (Button)findViewById(R.id.buttonSearchID_ID);
								
								relativeLayoutLoading = (RelativeLayout)findViewById(R.id.relativeLayoutLoading);
								
								// Called only after the layout is bound, so init can rely on every
								// field found above.
								init();
								
							}
				
							@Override
							public void onPermissionDenied(ArrayList<String> deniedPermissions) {
								// Without the listed permissions the screen cannot be used, so the
								// activity closes after the library shows the denied message.
								finish();
								
							}
						})
						.setDeniedMessage("해당 권한을 허용하지 않으면 서비스 이용이 불가합니다. 하단의 설정 버튼을 누르신 후 권한을 활성화주세요.")
						.setPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.VIBRATE, Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
						.check();
					
	}

	
	private void init() {
		
		
		
		try{
			// Clears shared login state before choosing a path: the pending notification result,
			// the service-info loaded flag (so the next loadBaseUrl fetches again) and the retry
			// counter of the loading screen.
			Myinfo.setNotiResult(null);
			UCSServiceInfo.setIsLoadData(false);
			activity_login_loading.retryCount = 0;
			// Login mode drives the branch below: "needLogin" keeps this screen, "" with a saved
			// ID auto-forwards to loading, and any other value is cleared to "" and the login form
			// is shown.
			String readyLogin = Myinfo.getLoginMode(this);
			try{
				
				//푸시 알람 종료.
				NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				// Removes the posted notification with this id and resets the received counter, so
				// the badge state restarts on the login screen.
				nm.cancel(14727);
				UCSNotificationBuilder.setReceiveNum(0);
				
				// If a push-notification screen is currently open it is closed; this block has its
				// own try so a failure here does not stop the login flow.
				IUCSActivity ua = UCSActivityHelper.getUCSView(activity_push_notify.class);
				
				//만약 푸시 메시가 있다면....
				if(ua!=null){
					ua.closeActivity();
				}
				
			}catch(Exception e){}
			
			
			if(readyLogin.equals("needLogin") ){
				//로그인화면 그대로 유지
			}else{
				
				if(readyLogin.equals("")){
					
					// No saved ID means there is nothing to auto-login with, so the code falls
					// through to the login form.
					if(Myinfo.getMyId(this).equals("")){
						//로그인 폼으로 자동 진입
					}else{
						// Copies the saved ID and the stored password hash (written by the login
						// button) into the temporary slots used for the loading step.
						Myinfo.setTmpMyId(this, Myinfo.getMyId(this) );
						Myinfo.setTmpMyPassword(this, Myinfo.getMyPassword(this) );
						
						Intent intent = new Intent(this,activity_login_loading.class);
						
						
						ContentValues cv = new ContentValues();
						// init=false marks this as a login of an existing account; the join button
						// passes true instead.
						cv.put("init",false);
					

						this.runWidthParamActivity(this, intent,cv);
						
						
						
						// Finishing and returning here skips all listener setup below, since this
						// instance is leaving the screen.
						finish();
						
						return ;
					}
				}else{
					// Resetting the mode makes the next launch follow the "" branch, which may
					// auto-login.
					Myinfo.setLoginMode(this,"");
				}
			}
			
			
			
			
			
			// The overlay is hidden only on the path that stays on this screen.
			relativeLayoutLoading.setVisibility(View.GONE);
			
			buttonShowJoinForm.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						showJoinForm();
					}catch(Exception e){}
				}
			});
			
			buttonSearchIDPass.setOnClickListener(new android.view.View.OnClickListener() {
				
				// Item order matters: which==0 opens the ID search and any other index opens the
				// password search.
				String[] selectSearch=new String[]{"ID 찾기","비밀번호 찾기"};
				@Override
				public void onClick(View v) {
					try{
						
						Builder builder= new AlertDialog.Builder(activity_login.this);
						builder.setTitle(R.string.app_name);
						builder.setItems(selectSearch, new OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try{
									
									if(which==0){
										showSearchID();
									}else{
										showSearchPassword();
									}
									
								}catch(Exception e){}
							}
						});
						builder.setNegativeButton("닫기", new OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();
						
					}catch(Exception e){}
				}
			});
			
			
			buttonSearchPass_search.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						// The ID length rule is checked before the email, so an invalid ID shows
						// only the ID alert.
						if(!idCheck(editTextSearchPass_id.getText().toString())){
							return ;
						}
						
						final String userId = editTextSearchPass_id.getText().toString();
						final String email = editTextSearchPass_pass.getText().toString();
						Pattern p = Pattern.compile("^[_A-Za-z0-9-]+(.[_A-Za-z0-9-]+)*@(?:\\w+\\.)+\\w+$");
						Matcher m = p.matcher(email);
						if(!m.matches()){
							Builder builder= new AlertDialog.Builder(activity_login.this);
							builder.setTitle(R.string.app_name);
							builder.setMessage("이메일 주소를 입력 하여 주십시오.");
							builder.setPositiveButton("확인", new OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
							return ;
						}
						
						// rs and exception are fields of this task: doInBackground writes them on
						// a worker thread and onPostExecute reads them on the UI thread after it
						// returns.
						AsyncTask<Void, Void, Void> st=new AsyncTask<Void, Void, Void>() {
							
							ResponseMyPass rs=null;
							Exception exception=null;
							
							@Override
							protected void onPreExecute() {
								// The overlay is shown before the request starts and hidden in the
								// finally of onPostExecute.
								showLoadingPanel();
								super.onPreExecute();
							}
							@Override
							protected Void doInBackground(Void... params) {
								try{
									
									exception = null;
									// Makes sure service info is loaded before the request; the
									// user ID is passed to the lookup.
									loadBaseUrl(userId);
									
									account ac=new account();
									ac.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									
									RequestMyPASS req=null;
									
									req= new RequestMyPASS();
									// Requestor credentials are blank because the user is not
									// signed in during a password search.
									req.setRequestorPassword("");
									req.setRequestorID("");
									
									req.setUSERID(userId);
									req.setEMAIL(email);
									
									rs = ac.Search_MyPassword(req);
									
									
								}catch(Exception e){
									exception=e;
								}
								return null;
							}
							@Override
							protected void onPostExecute(Void result) {
								try{
									
									// This return is inside the try, so the finally below still
									// hides the loading overlay.
									if(exception!=null){
										UCSActivitySelector.showActivity_Alert(activity_login.this, exception, null);
										super.onPostExecute(result);
										return ;
									}
									
									
									if(rs!=null){
										// On success the auth panel opens on top of the
										// password-search panel, which stays visible beneath it
										// and keeps the entered user ID.
										if(rs.getResult()){
											
											showSearchPasswordAuth();
											
										}else{
											
											Builder builder= new AlertDialog.Builder(activity_login.this);
											builder.setTitle(R.string.app_name);
											builder.setMessage(rs.getMsg());
											builder.setPositiveButton("확인", new OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
											
										}
									}else{
										// A null response without an exception is reported as the
										// service being unavailable.
										Builder builder= new AlertDialog.Builder(activity_login.this);
										builder.setTitle(R.string.app_name);
										builder.setMessage("지금은 서비스를 이용 할 수 없습니다. 잠시 후에 다시 실행 하여 주십시오.");
										builder.setPositiveButton("확인", new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
									
									
									
								}catch(Exception e){}finally{
									closeLoadingPanel();
								}
								super.onPostExecute(result);
							}
						};
						st.execute();
						
					}catch(Exception e){}
				}
			});
			
			
			
			
			buttonLogin_login.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						
						// Both length checks must pass; each shows its own alert on failure.
						if(!idCheck(editTextLogin_id.getText().toString())){
							return ;
						}
						
						if(!passCheck(editTextLogin_pass.getText().toString())){
							return ;
						}
						
						
						// Three values are stored: the ID, the plain password used by
						// showLoginForm to prefill the field, and its hash that init copies for
						// auto-login.
						Myinfo.setMyId(activity_login.this, editTextLogin_id.getText().toString());
						Myinfo.setMyPasswordTxt(activity_login.this, editTextLogin_pass.getText().toString() );
						Myinfo.setMyPassword(activity_login.this, md5(editTextLogin_pass.getText().toString()) );
						
						// The activity finishes before the loading screen starts, so back from the
						// loading screen does not return here.
						finish();
						Intent intent = new Intent(activity_login.this,activity_login_loading.class);
						ContentValues cv = new ContentValues();
						cv.put("init",false);
						
						
						
						runWidthParamActivity(activity_login.this, intent,cv);
						
					}catch(Exception e){}
				}
			});
			
			
			
			
			
			buttonSearchID_ID.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						
						// The ID search needs only an email address, validated with the same
						// pattern as the password search.
						final String email = editTextSearchID_id.getText().toString();
						Pattern p = Pattern.compile("^[_A-Za-z0-9-]+(.[_A-Za-z0-9-]+)*@(?:\\w+\\.)+\\w+$");
						Matcher m = p.matcher(email);
						if(!m.matches()){
							Builder builder= new AlertDialog.Builder(activity_login.this);
							builder.setTitle(R.string.app_name);
							builder.setMessage("이메일 주소를 입력 하여 주십시오.");
							builder.setPositiveButton("확인", new OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
							return ;
						}
						
						
						AsyncTask<Void, Void, Void> st=new AsyncTask<Void, Void, Void>() {
							
							Response rs=null;
							Exception exception=null;
							
							@Override
							protected void onPreExecute() {
								showLoadingPanel();
								super.onPreExecute();
							}
							@Override
							protected Void doInBackground(Void... params) {
								try{
									
									
									exception = null;
									loadBaseUrl("aa");
									
									account ac=new account();
									ac.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									
									RequestMyID req=null;
									
									req= new RequestMyID();
									req.setRequestorPassword("");
									req.setRequestorID("");
									
									req.setEMAIL(email);
									
									// The server reply message is shown whatever its result, so
									// this task does not branch on getResult.
									rs = ac.Search_MyID(req);
									
									
								}catch(Exception e){
									exception=e;
								}
								return null;
							}
							@Override
							protected void onPostExecute(Void result) {
								try{
									
									if(exception!=null){
										UCSActivitySelector.showActivity_Alert(activity_login.this, exception, null);
										super.onPostExecute(result);
										return ;
									}
									
									if(rs!=null){
										
										Builder builder= new AlertDialog.Builder(activity_login.this);
										builder.setTitle(R.string.app_name);
										builder.setMessage(rs.getMsg());
										builder.setPositiveButton("확인", new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
										
									}else{
										Builder builder= new AlertDialog.Builder(activity_login.this);
										builder.setTitle(R.string.app_name);
										builder.setMessage("지금은 서비스를 이용 할 수 없습니다. 잠시 후에 다시 실행 하여 주십시오.");
										builder.setPositiveButton("확인", new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
									
									// Runs after either alert, closing the ID-search panel; on an
									// exception the early return skips it and the panel stays
									// open.
									closeSearchID();
									
									
									
								}catch(Exception e){}finally{
									closeLoadingPanel();
								}
								super.onPostExecute(result);
							}
						};
						st.execute();
						
					}catch(Exception e){}
				}
			});
			
			
			buttonSearchPassAuth_change.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						
						
						// The user ID comes from the password-search panel, which
						// showSearchPasswordAuth leaves untouched, so it still holds the ID
						// submitted in the first step.
						final String userId = editTextSearchPass_id.getText().toString();
						final String authKey = editTextSearchPassAuth_auth.getText().toString();
						final String newPass = editTextSearchPassAuth_pass.getText().toString();
						// Both password fields must pass the length rule before they are compared
						// with each other.
						if(!passCheck(editTextSearchPassAuth_pass.getText().toString())){
							return ;
						}
						if( !passCheck(editTextSearchPassAuth_pass_a.getText().toString())){
							return ;
						}
						
						if(!editTextSearchPassAuth_pass_a.getText().toString().equals(editTextSearchPassAuth_pass.getText().toString())){
							
							Builder builder= new AlertDialog.Builder(activity_login.this);
							builder.setTitle(R.string.app_name);
							builder.setMessage("비밀번호가 일치 하지 않습니다.");
							builder.setPositiveButton("확인", new OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
							return ;
						}
						
						
						
						
						
						AsyncTask<Void, Void, Void> st=new AsyncTask<Void, Void, Void>() {
							
							Response rs=null;
							Exception exception=null;
							
							@Override
							protected void onPreExecute() {
								showLoadingPanel();
								super.onPreExecute();
							}
							@Override
							protected Void doInBackground(Void... params) {
								try{
									
									exception = null;
									loadBaseUrl(userId);
									
									account ac=new account();
									ac.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									
									RequestSetMyPass req=null;
									
									req= new RequestSetMyPass();
									req.setRequestorPassword("");
									req.setRequestorID("");
									
									req.setUSERID(userId);
									// Integer.valueOf throws NumberFormatException on an empty or
									// non-numeric key; the catch below stores it and onPostExecute
									// shows it in an alert.
									req.setAUTHKEY(Integer.valueOf(authKey));
									// The new password is sent as the same Base64 MD5 form that
									// login stores.
									req.setPASSWORD( md5(newPass) );
									
									rs = ac.setMyPassword(req);
									
									
								}catch(Exception e){
									exception=e;
								}
								return null;
							}
							@Override
							protected void onPostExecute(Void result) {
								try{
									
									if(exception!=null){
										UCSActivitySelector.showActivity_Alert(activity_login.this, exception, null);
										super.onPostExecute(result);
										return ;
									}
									
									if(rs!=null){
										if(rs.getResult()){
											
											// Stores the new plain password so showLoginForm
											// prefills it when the login panel is shown next.
											Myinfo.setMyPasswordTxt(activity_login.this, editTextSearchPassAuth_pass.getText().toString() );
											
											showLoginForm();
										}else{
											
											
											Builder builder= new AlertDialog.Builder(activity_login.this);
											builder.setTitle(R.string.app_name);
											builder.setMessage(rs.getMsg());
											builder.setPositiveButton("확인", new OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
											
										}
									}else{
										Builder builder= new AlertDialog.Builder(activity_login.this);
										builder.setTitle(R.string.app_name);
										builder.setMessage("지금은 서비스를 이용 할 수 없습니다. 잠시 후에 다시 실행 하여 주십시오.");
										builder.setPositiveButton("확인", new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
									
									
									
									
								}catch(Exception e){}finally{
									closeLoadingPanel();
								}
								super.onPostExecute(result);
							}
						};
						st.execute();
						
						
						
						
					}catch(Exception e){}
				}
			});
			
			
			buttonMailSelect.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						
						// Entry order must match the mailSelect values checked by the join button:
						// 0, 1 and 2 carry suffixes and 3 means direct input.
						String[] selectStr=new String[]{"네이버 - @naver.com","다음 - @daum.com","구글 - @gmail.com","직접입력"};
						
						Builder builder= new AlertDialog.Builder(activity_login.this).setTitle("메일선택").setItems(selectStr, new OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try{
									// Stored first so the join button knows which suffix to
									// append, even if the label update below fails.
									mailSelect=which;
									if(which==0){
										buttonMailSelect.setText("@naver.com");
									}else if(which==1){
										buttonMailSelect.setText("@daum.com");
									}else if(which==2){
										buttonMailSelect.setText("@gmail.com");
									}else{
										buttonMailSelect.setText("직접입력");
									}
								}catch(Exception e){}
							}
						});
						builder.show();
						
					}catch(Exception e){}
				}
			});
			
			
			
			
			
			// Both ID inputs accept only lower-case letters and digits through filterAlphaNum.
			editTextSearchPass_id.setFilters(new InputFilter[] { filterAlphaNum });
			editTextID.setFilters(new InputFilter[] { filterAlphaNum });
   
   
   buttonCheckID.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     try{
      
      // Lowercases the ID and writes it back, so the field shows exactly the value that is checked
      // on the server.
      idstr = editTextID.getText().toString();
      idstr=idstr.toLowerCase();
      editTextID.setText(idstr);
      
      // The server call is skipped unless the length rule passes.
      if(!idCheck(idstr)){
       return ;
      }
      
      
      AsyncTask<Void, Void, Void> st=new AsyncTask<Void, Void, Void>() {
       
       Response rs=null;
       Exception exception=null;
       
       @Override
       protected void onPreExecute() {
        showLoadingPanel();
        super.onPreExecute();
       }
       @Override
       protected Void doInBackground(Void... params) {
        try{
         
         exception = null;
         // idstr was set on the UI thread before execute, so the worker reads the lowercased ID.
         loadBaseUrl(idstr);
         
         account ac=new account();
         ac.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
         
         Request req=null;
         
         req= new Request();
         req.setRequestorPassword("");
         // The ID to check is sent as the requestor ID of a plain Request.
         req.setRequestorID(idstr);
         
         rs = ac.CheckUserID(req);
         
         
        }catch(Exception e){
         exception=e;
         Log.e("", String.valueOf(e.getMessage()));
        }
        return null;
       }
       @Override
       protected void onPostExecute(Void result) {
        try{
         
         if(exception!=null){
          UCSActivitySelector.showActivity_Alert(activity_login.this, exception, null);
          super.onPostExecute(result);
          return ;
         }
         
         // A null response here changes nothing and shows no alert, unlike the search tasks.
         if(rs!=null){
          // Success marks the ID as checked, changes the button image and remembers the checked ID
          // in myID; failure clears both and shows the server message.
          if(rs.getResult()){
           checkedId=true;
           buttonCheckID.setBackgroundResource(R.drawable.btn_use);
           myID = editTextID.getText().toString();
          }else{
           checkedId=false;
           buttonCheckID.setBackgroundResource(R.drawable.btn_test);
           myID = "";
           
           Builder builder= new AlertDialog.Builder(activity_login.this);
           builder.setTitle(R.string.app_name);
           builder.setMessage(rs.getMsg());
           builder.setPositiveButton("확인", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
             dialog.dismiss();
            }
           });
           builder.show();
           
          }
         }
         
         
        }catch(Exception e){}finally{
         closeLoadingPanel();
        }
        super.onPostExecute(result);
       }
      };
      st.execute();
      
      
      
     }catch(Exception e){}
    }
   });
   
   
   buttonCheckName.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     try{
      
      
      nickstr = editTextName.getText().toString();
      
      // An empty nickname is rejected locally without a server call; any length of one or more is
      // sent.
      if(nickstr.length()<1){
       Builder builder= new AlertDialog.Builder(activity_login.this);
       builder.setTitle(R.string.app_name);
       builder.setMessage("닉네임은 최소 1자리 이상 입력 하여 주십시오");
       builder.setPositiveButton("확인", new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
        }
       });
       builder.show();
       
       return ;
      }
      
      
      AsyncTask<Void, Void, Void> st=new AsyncTask<Void, Void, Void>() {
       
       Response rs=null;
       Exception exception=null;
       
       @Override
       protected void onPreExecute() {
        showLoadingPanel();
        super.onPreExecute();
       }
       @Override
       protected Void doInBackground(Void... params) {
        try{
         
         
         exception = null;
         loadBaseUrl("aa");
         
         account ac=new account();
         ac.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
         
         RequestCheckNickName req=null;
         
         req= new RequestCheckNickName();
         req.setRequestorPassword("");
         req.setRequestorID("");
         
         req.setNickName(nickstr);
         
         rs = ac.CheckUserNickName(req);
         
         
        }catch(Exception e){
         exception=e;
        }
        return null;
       }
       @Override
       protected void onPostExecute(Void result) {
        try{
         
         if(exception!=null){
          UCSActivitySelector.showActivity_Alert(activity_login.this, exception, null);
          super.onPostExecute(result);
          return ;
         }
         
         if(rs!=null){
          // Mirrors the ID check: success sets checkedNick and nickName, failure clears them and
          // shows the server message.
          if(rs.getResult()){
           checkedNick=true;
           buttonCheckName.setBackgroundResource(R.drawable.btn_use);
           nickName = editTextName.getText().toString();
          }else{
           checkedNick=false;
           buttonCheckName.setBackgroundResource(R.drawable.btn_test);
           nickName = "";
           
           Builder builder= new AlertDialog.Builder(activity_login.this);
           builder.setTitle(R.string.app_name);
           builder.setMessage(rs.getMsg());
           builder.setPositiveButton("확인", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
             dialog.dismiss();
            }
           });
           builder.show();
           
          }
         }
         
         
        }catch(Exception e){}finally{
         closeLoadingPanel();
        }
        super.onPostExecute(result);
       }
      };
      st.execute();
      
      
      
     }catch(Exception e){}
    }
   });
   
   
   buttonPrivate.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     try{
      // showPrivateDialog catches its own exceptions, so this try only guards the call itself.
      showPrivateDialog();
     }catch(Exception e){
     }
    }
   });
   
   buttonLocation.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     // No try is needed here because showLocationDialog catches internally.
     showLocationDialog();
    }
   });
   
   
   buttonJoin.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     try{
      
      // Checks run in a fixed order and stop at the first failure: ID check, nickname check, mail
      // domain, ID length, password length, privacy consent, location consent, then email format.
      if(!checkedId){
       
       Builder builder= new AlertDialog.Builder(activity_login.this);
       builder.setTitle(R.string.app_name);
       builder.setMessage("아이디 중복검사를 실행 하여 주십시오.");
       builder.setPositiveButton("확인", new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
        }
       });
       builder.show();
       
       return ;
       
      }
      
      if(!checkedNick){
       Builder builder= new AlertDialog.Builder(activity_login.this);
       builder.setTitle(R.string.app_name);
       builder.setMessage("닉네임 중복검사를 실행 하여 주십시오.");
       builder.setPositiveButton("확인", new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
        }
       });
       builder.show();
       
       return ;
       
      }
      
      if(mailSelect==-1){
       Builder builder= new AlertDialog.Builder(activity_login.this);
       builder.setTitle(R.string.app_name);
       builder.setMessage("메일을 선택하여 주십시오");
       builder.setPositiveButton("확인", new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
        }
       });
       builder.show();
       
       return ;
      }
      
      
      // myID is re-validated for length; it holds the value from the last successful check, not
      // the current field text.
      if(!idCheck(myID)){
       return ;
      }
      
      String pass = editTextPassword.getText().toString();
      
      if(!passCheck(pass)){
       return ;
      }
      
      if(!checkPrivacy){
       Builder builder= new AlertDialog.Builder(activity_login.this);
       builder.setTitle(R.string.app_name);
       builder.setMessage("개인정보 취급 동의를 선택 하여 주십시오.");
       builder.setPositiveButton("확인", new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
        }
       });
       builder.show();
       
       return ;
      }
      if(!checkPrivacyMap){
       Builder builder= new AlertDialog.Builder(activity_login.this);
       builder.setTitle(R.string.app_name);
       builder.setMessage("위치정보사용동의를 선택 하여 주십시오.");
       builder.setPositiveButton("확인", new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
        }
       });
       builder.show();
       
       return ;
      }
      
      
      
      String email = editTextEmail.getText().toString();
      // A suffix is appended only when the typed text does not already contain it. For example
      // typing "kim" with entry 0 gives "kim" plus that entry's suffix, while typing the full
      // address leaves it unchanged; entry 1 also accepts a second domain. Entry 3 appends
      // nothing.
      if(mailSelect==0){
       if(!email.toLowerCase().contains("@naver.com") ){
        email += "@naver.com";
       }
      }else if(mailSelect==1){
       if(!email.toLowerCase().contains("@daum.com") &&
         !email.toLowerCase().contains("@hanmail.com") ){
        email += "@daum.com";
       }
      }else if(mailSelect==2){
       if(!email.toLowerCase().contains("@gmail.com") ){
        email += "@gmail.com";
       }
      }
      
      // The assembled address must still match the email pattern, so direct input without an '@'
      // is rejected here.
      Pattern p = Pattern.compile("^[_A-Za-z0-9-]+(.[_A-Za-z0-9-]+)*@(?:\\w+\\.)+\\w+$");
      Matcher m = p.matcher(email);
      if(!m.matches() ){
       Builder builder= new AlertDialog.Builder(activity_login.this);
       builder.setTitle(R.string.app_name);
       builder.setMessage("이메일 주소를 입력 하여 주십시오.");
       builder.setPositiveButton("확인", new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
        }
       });
       builder.show();
       
       return ;
      }
      
      
      // Sign-up values go into the temporary slots, with the password hashed, and init=true tells
      // the loading screen this is a new account.
      Myinfo.setTmpMyId(activity_login.this, myID);
      
      Myinfo.setMyPasswordTxt(activity_login.this, pass);
      Myinfo.setTmpMyPassword(activity_login.this, md5(pass) );
      Myinfo.setTmpMyNickName(activity_login.this, nickName);
      Myinfo.setTmpMyEmail(activity_login.this, email);

      
      // Same hand-off order as login: finish first, then start the loading screen.
      finish();
      Intent intent = new Intent(activity_login.this,activity_login_loading.class);
      ContentValues cv = new ContentValues();
      cv.put("init",true);
      
      runWidthParamActivity(activity_login.this, intent,cv);
      
     }catch(Exception e){}
    }
   });
   
   
   
   // 암호 보기.
   buttonShowPassword.setTag(0);
   // The tag holds 0 while the password is hidden and 1 while it is shown; it is set to 0 just
   // above, before this listener can run.
   buttonShowPassword.setOnClickListener(new android.view.View.OnClickListener() {
    @Override
    public void onClick(View v) {
     try{
      
      // The tag is read back as an Integer, so it must always be set with an int, as both branches
      // do.
      int cnt = (Integer) buttonShowPassword.getTag();
      
      if(cnt==0){
       // Switching the input variation shows or hides the characters without changing the text.
       editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD   );
       buttonShowPassword.setTag(1);
       
       buttonShowPassword.setBackgroundResource(R.drawable.btn_johid_dw);
      }else{
       editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD   );
       buttonShowPassword.setTag(0);
       
       buttonShowPassword.setBackgroundResource(R.drawable.btn_joviw_dw);
      }
      
      
     }catch(Exception e){}
    }
   });
   
   
   
   
   
			
			// Reached only when the activity stays on screen; it prefills the login fields from
			// Myinfo and shows that panel.
			showLoginForm();
			
		}catch(Exception e){
			// Any failure during setup is reported through ErrorController instead of closing the
			// screen.
			ErrorController.showError(e);
		}
	}
	
	
	/**
	 * Hashes the string's bytes in the platform default charset with MD5 and Base64-encodes the
	 * 16-byte digest. Base64.DEFAULT adds a trailing newline that trim removes, leaving 24
	 * characters ending in "==". Returns "" only if MD5 is unavailable.
	 */
	private String md5(final String s) {
		final String MD5 = "MD5";
	    try {
	        // Create MD5 Hash
	        MessageDigest digest = java.security.MessageDigest.getInstance(MD5);
	        digest.reset();
	        digest.update(s.getBytes());
	        byte messageDigest[] = digest.digest();
	        // Encode the digest as Base64
	        return Base64.encodeToString(messageDigest, Base64.DEFAULT).trim();
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    return "";
	}
	
	@Override
	public void onResume(){  
	    try
        {
	        // Disables the transition animation each time the screen resumes.
	        overridePendingTransition(0, 0);
        }
        catch(Exception e)
        {
        	
        }
	    super.onResume();
	}
	
	public void showLoadingPanel()
	{
		try
		{
			// The try covers calls made before the layout is bound, when this field is still null.
			linearLayoutLoading.setVisibility(View.VISIBLE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void closeLoadingPanel()
	{
		try
		{
			linearLayoutLoading.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Hides the login panel and all three search panels; it makes no view visible itself.
	 */
	void showJoinForm()
	{
		try
		{
			linearLayoutLogin.setVisibility(View.GONE);
			linearLayoutLogin_search_pass.setVisibility(View.GONE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	void showLoginForm()
	{
		try
		{
			// Prefills from stored values, so after a login, sign-up or password change the last
			// ID and plain password reappear.
			final String my_id = Myinfo.getMyId(this);
			final String my_pass = Myinfo.getMyPasswordTxt(this);
			
			editTextLogin_id.setText(my_id);
			editTextLogin_pass.setText(my_pass);
			
			linearLayoutLogin.setVisibility(View.VISIBLE);
			linearLayoutLogin_search_pass.setVisibility(View.GONE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.GONE);				
			
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Clears the previous input and shows only the password-search panel among the search panels;
	 * the login panel keeps its visibility beneath it.
	 */
	void showSearchPassword()
	{
		try
		{
			editTextSearchPass_id.setText("");
			editTextSearchPass_pass.setText("");
			
			linearLayoutLogin_search_pass.setVisibility(View.VISIBLE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}		
	}
	
	/**
	 * Clears the email field and shows the ID-search panel while hiding the two password panels.
	 */
	void showSearchID()
	{
		try
		{
			editTextSearchID_id.setText("");
			linearLayoutLogin_search_pass.setVisibility(View.GONE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.VISIBLE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	void closeSearchID()
	{
		try
		{
			linearLayoutLogin_search_id.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Clears the auth key and both password fields and shows the auth panel on top; the
	 * password-search panel stays visible under it.
	 */
	void showSearchPasswordAuth()
	{
		try
		{
			editTextSearchPassAuth_auth.setText("");
			editTextSearchPassAuth_pass.setText("");
			editTextSearchPassAuth_pass_a.setText("");
			
			linearLayoutLogin_search_pass_auth.setVisibility(View.VISIBLE);
		}
		catch(Exception e)
		{
			
		}		
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back closes the topmost panel in a fixed order, ID search, then password auth, then
		// password search, and otherwise finishes. It always consumes back, and other keys return
		// false without calling super.
		switch (keyCode) {
	    case KeyEvent.KEYCODE_BACK:
	    	if(linearLayoutLogin_search_id.getVisibility() == View.VISIBLE)
	    	{
	    		linearLayoutLogin_search_id.setVisibility(View.GONE);
	    	}
	    	else if(linearLayoutLogin_search_pass_auth.getVisibility() == View.VISIBLE)
	    	{
	    		linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
	    	}
	    	else if(linearLayoutLogin_search_pass.getVisibility() == View.VISIBLE)
	    	{
		        linearLayoutLogin_search_pass.setVisibility(View.GONE);	    		
	    	}
	    	else if(linearLayoutLogin.getVisibility() == View.VISIBLE)
	    	{
	    		finish();
	    	}
	    	else
	    	{
	    		finish();
	    	}
	    	
	        return true;
	    }
	
	    return false;
	}
	
	/**
	 * Accepts lengths 6 to 12 inclusive: "abc12" (5) fails and shows the alert, "abc123" (6)
	 * passes. A null id throws inside the try, so the method returns false without an alert.
	 */
	boolean idCheck(String id)
	{
		boolean isConfirm = false;
		try
		{
			if(id.length() >= 6 && id.length() <= 12)
			{
				isConfirm = true;
			}
			else
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(activity_login.this);

				alert.setTitle(R.string.app_name);
				alert.setMessage("아이디는 최소 6자 이상 최대 12자 이하로 입력 하여 주십시오.");

				alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();						
					}
				});

				alert.show();				
			}			
		}
		catch(Exception e)
		{
			
		}
		return isConfirm;
	}
	
	/**
	 * Same 6-to-12 length rule as idCheck with its own message; content is not checked, only
	 * length.
	 */
	boolean passCheck(String pass)
	{
		boolean isConfirm = false;
		try
		{
			if(pass.length() >= 6 && pass.length() <= 12)
			{
				isConfirm = true;
			}
			else
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(activity_login.this);

				alert.setTitle(R.string.app_name);
				alert.setMessage("비밀번호는 최소 6자 이상 최대 12자 이하로 입력 하여 주십시오.");

				alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();						
					}
				});

				alert.show();				
			}			
		}
		catch(Exception e)
		{
			
		}
		return isConfirm;
	}
		
	@Override
	public void onDestroy()
	{
		try
		{		
			// Recursively releases the views of the window before destruction, then asks the VM to
			// collect garbage.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			
			System.gc();
			
		}
		catch(Exception e)
		{
			
		}
		super.onDestroy();
	}
	
	/**
	 * Fetches service info only while UCSServiceInfo reports it is not loaded; init clears that
	 * flag, so the first request after init triggers a fetch. Every caller runs it in
	 * doInBackground, and failures are swallowed so the request continues.
	 */
	void loadBaseUrl(final String BaseURL)
	{
		try
		{
			if(!UCSServiceInfo.getIsLoadData())
			{
				UCSServiceInfo.getServiceInfo(BaseURL);
			}
		}
		catch(Exception e)
		{
			
		}
	}
	

	/**
	 * Left empty: this screen does not react to broadcast events.
	 */
	@Override
	public void onReceiveEvent(int eventCode, ContentValues msg) {
	}
	
	/**
	 * Left empty: this screen has no back button to show or hide.
	 */
	@Override
	public void showBackButton(boolean isVisible) {
	}
	
	//개인정보 취급 동의 안내
	void showPrivateDialog()
	{
		try
		{
			// Returns early if the dialog from an earlier click is still showing, so repeated taps
			// do not stack dialogs.
			if(privacyDialog!=null && privacyDialog.isShowing()){
				return ;
			}
			
			Builder builder= new AlertDialog.Builder(activity_login.this);
			builder.setTitle("개인정보 취급 동의");
			builder.setMessage("회원가입 및 서비스 이용을 위하여 아이디, 닉네임, 이메일 주소를 수집하며, 수집된 정보는 회원 탈퇴 시 삭제됩니다.\n\n개인정보 취급에 동의 하십니까?");
			builder.setPositiveButton("동의", new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Consent is recorded only by the agree button and the button image changes to
					// show it; closing leaves the flag as it was.
					checkPrivacy=true;
					buttonPrivate.setBackgroundResource(R.drawable.btn_cka);
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("닫기", new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			// show returns the dialog, which is kept for the guard at the start of this method.
			privacyDialog = builder.show();
		}
		catch(Exception e)
		{
			
		}
	}
	
	//위치정보 사용 동의 안내
	void showLocationDialog()
	{
		try
		{
			// Same guard as the privacy dialog, using its own field.
			if(locationDialog!=null && locationDialog.isShowing()){
				return ;
			}
			
			Builder builder= new AlertDialog.Builder(activity_login.this);
			builder.setTitle("위치정보 사용 동의");
			builder.setMessage("주변 업체 찾기, 주변 회원 보기 등의 서비스를 위하여 사용자의 위치정보를 사용합니다.\n\n위치정보 사용에 동의 하십니까?");
			builder.setPositiveButton("동의", new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only the agree button sets checkPrivacyMap, which join requires after the
					// privacy consent.
					checkPrivacyMap=true;
					buttonLocation.setBackgroundResource(R.drawable.btn_cka);
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("닫기", new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			// Stored so a later call can see whether this dialog is still on screen.
			locationDialog = builder.show();
		}
		catch(Exception e)
		{
			
		}
	}
}
