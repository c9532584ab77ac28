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

//회원 로그인 화면
public class activity_login extends UCSActivity{

	
	//회원가입 폼
	private RelativeLayout relativeLayoutLoading;
	
	AlertDialog adl, adl1;
	
	/**
	 * These view references stay null until the permission grant has run findViewById.
	 */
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
	
	/**
	 * Starts false and is only meant to turn true when a newer app version is found.
	 */
	public boolean needUpApp = false;	//새로운 버전이 있음
	public boolean loadCompleteVersionInfo = false;
	
	/**
	 * These flags start false, so nickname, privacy and ID checks count as not done until set.
	 */
	boolean checkedNick = false;
	boolean checkPrivacy=false;
	boolean checkPrivacyMap=false;
	boolean checkedId = false;		//아이디사용가능여부확인
	
	//아이디 중복체크한 아아디
	boolean checked = false;		//중복체크여부
	String myID="";
	String nickName="";
	
	LinearLayout linearLayoutLoading=null;
	
	//회원가입시 최초 설정항 아이디와 닉네임 기억
	String idstr="";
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
	
	int mailSelect=-1;
	
	
	//아이디에는 한글을 사용 할 수 없시도록 리스너설정
	  public InputFilter filterAlphaNum = new InputFilter() { 
	       // Rejects the whole inserted text if any character is outside 0-9 or a-z, so uppercase
	       // and Korean are refused. Typing "ab1" is kept, but pasting "aB1" inserts nothing.
	       public CharSequence filter(CharSequence source, int start, int end, 
	                                  Spanned dest, int destStart, int destEnd) {
	                String checkStr = "";
	                boolean isError = false;
	                 // A deletion passes an empty source, so the loop never runs and the edit is
	                 // accepted.
	                 for (int i = 0; i<source.length(); i++) {
	                     if ((source.charAt(i) >= '0'  && source.charAt(i) <= '9')
	                             || (source.charAt(i) >= 'a' && source.charAt(i) <= 'z'))
	                             checkStr += source;
	                     else
	                          isError = true;
	                 }
	               if(isError == true)
	               {
	            	   showToast("아이디는 영문 소문자와 숫자의 조합으로 등록하실수 있습니다.");
	                  // Returning "" drops the new text and leaves the field unchanged. A toast is
	                  // shown on every rejected edit.
	                  return "";
	               }
	               else
	                 return null; 
	       }
	 };

	
	/**
	 * The layout is only built once every listed permission is granted. Until then there is no
	 * content view and every view field stays null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 권한체크
						TedPermission.with(this)
						.setPermissionListener(new PermissionListener() {
							@Override
							public void onPermissionGranted() {
								
								// This must run before setContentView, because Android refuses
								// window features once content has been added.
								requestWindowFeature(Window.FEATURE_NO_TITLE);
								setContentView(R.layout.activity_login);
								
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
								
								// Runs last so that every view field above is already assigned
								// when it starts.
								init();
								
							}
				
							@Override
							public void onPermissionDenied(ArrayList<String> deniedPermissions) {
								// Denying any permission closes the screen, so the login form is
								// never shown without them.
								finish();
								
							}
						})
						.setDeniedMessage("해당 권한을 허용하지 않으면 서비스 이용이 불가합니다. 하단의 설정 버튼을 누르신 후 권한을 활성화주세요.")
						.setPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.VIBRATE, Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
						.check();
					
	}

}
