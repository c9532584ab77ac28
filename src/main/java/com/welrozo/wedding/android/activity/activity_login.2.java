package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.Push.ErrorController;
import com.welrozo.wedding.android.connection.UCSNotificationBuilder;
import com.welrozo.wedding.android.connection.UCSServiceInfo;
import com.welrozo.wedding.android.myinfo.Myinfo;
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

public class activity_login extends UCSActivity{
	private RelativeLayout relativeLayoutLoading;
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
	
	
	boolean checkedNick=false;
	
	boolean checkPrivacy=false;
	
	boolean checkPrivacyMap=false;
	
	boolean checkedId=false;
	String myID="";
	String nickName="";
	
	
	String idstr="";
	String nickstr="";
	
	
	
	EditText editTextLogin_id=null;
	EditText editTextLogin_pass=null;
	Button buttonLogin_login=null;
	Button buttonSearchIDPass=null;
	Button buttonShowJoinForm=null;
	
	EditText editTextSearchPass_id=null;
	EditText editTextSearchPass_pass=null;
	Button buttonSearchPass_search=null;
	
	
	EditText editTextSearchPassAuth_auth=null;
	EditText editTextSearchPassAuth_pass=null;
	EditText editTextSearchPassAuth_pass_a=null;
	Button buttonSearchPassAuth_change=null;
	
	EditText editTextSearchID_id=null;
	Button buttonSearchID_ID=null;
	
	Button buttonShowPassword = null;
	
	int mailSelect=-1;
	
	private void init() {
		
		
		
		try{
			Myinfo.setNotiResult(null);
			UCSServiceInfo.setIsLoadData(false);
			activity_login_loading.retryCount = 0;
			String readyLogin = Myinfo.getLoginMode(this);
			try{
				
				//푸시 알람 종료.
				NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				nm.cancel(14727);
				UCSNotificationBuilder.setReceiveNum(0);
				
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
					
					if(Myinfo.getMyId(this).equals("")){
						//로그인 폼으로 자동 진입
					}else{
						Myinfo.setTmpMyId(this, Myinfo.getMyId(this) );
						Myinfo.setTmpMyPassword(this, Myinfo.getMyPassword(this) );
						
						Intent intent = new Intent(this,activity_login_loading.class);
						
						
						ContentValues cv = new ContentValues();
						cv.put("init",false);
					

						this.runWidthParamActivity(this, intent,cv);
						
						
						
						finish();
						
						return ;
					}
				}else{
					Myinfo.setLoginMode(this,"");
				}
			}
			
			
			
			
			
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
						if(!idCheck(editTextSearchPass_id.getText().toString())){
							return ;
						}
						
						String email = editTextSearchPass_pass.getText().toString();
						Pattern p = Pattern.compile("^[_a-z0-9-]+(.[_a-z0-9-]+)*@(?:\\w+\\.)+\\w+$");
						Matcher m = p.matcher(email);
						boolean b = m.matches();
						if(!b){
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
							
							ResponseMyPass rs=null;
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
									loadBaseUrl(editTextSearchPass_id.getText().toString());
									
									account ac=new account();
									ac.setConnectionTimeout(25000);
									
									RequestMyPASS rs_=null;
									
									rs_= new RequestMyPASS();
									rs_.setRequestorPassword("");
									rs_.setRequestorID("");
									
									rs_.setUSERID(editTextSearchPass_id.getText().toString());
									rs_.setEMAIL(editTextSearchPass_pass.getText().toString());
									
									rs = ac.Search_MyPassword(rs_);
									
									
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
						
						if(!idCheck(editTextLogin_id.getText().toString())){
							return ;
						}
						
						if(!passCheck(editTextLogin_pass.getText().toString())){
							return ;
						}
						
						
						Myinfo.setMyId(activity_login.this, editTextLogin_id.getText().toString());
						Myinfo.setMyPasswordTxt(activity_login.this, editTextLogin_pass.getText().toString() );
						Myinfo.setMyPassword(activity_login.this, md5(editTextLogin_pass.getText().toString()) );
						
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
						
						String email = editTextSearchID_id.getText().toString();
						Pattern p = Pattern.compile("^[_a-z0-9-]+(.[_a-z0-9-]+)*@(?:\\w+\\.)+\\w+$");
						Matcher m = p.matcher(email);
						boolean b = m.matches();
						if(!b){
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
									ac.setConnectionTimeout(25000);
									
									RequestMyID rs_=null;
									
									rs_= new RequestMyID();
									rs_.setRequestorPassword("");
									rs_.setRequestorID("");
									
									rs_.setEMAIL(editTextSearchID_id.getText().toString());
									
									rs = ac.Search_MyID(rs_);
									
									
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
									loadBaseUrl(editTextSearchPass_id.getText().toString());
									
									account ac=new account();
									ac.setConnectionTimeout(25000);
									
									RequestSetMyPass rs_=null;
									
									rs_= new RequestSetMyPass();
									rs_.setRequestorPassword("");
									rs_.setRequestorID("");
									
									rs_.setUSERID(editTextSearchPass_id.getText().toString());
									rs_.setAUTHKEY(Integer.valueOf(editTextSearchPassAuth_auth.getText().toString()));
									rs_.setPASSWORD( md5(editTextSearchPassAuth_pass.getText().toString()) );
									
									rs = ac.setMyPassword(rs_);
									
									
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
						
						String[] selectStr=new String[]{"네이버 - @naver.com","다음 - @daum.com","구글 - @gmail.com","직접입력"};
						
						Builder builder= new AlertDialog.Builder(activity_login.this).setTitle("메일선택").setItems(selectStr, new OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try{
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
			
			
			
			
			
			editTextSearchPass_id.setFilters(new InputFilter[] { filterAlphaNum });
			editTextID.setFilters(new InputFilter[] { filterAlphaNum });
   
   
   buttonCheckID.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     try{
      
      idstr = editTextID.getText().toString();
      idstr=idstr.toLowerCase();
      editTextID.setText(idstr);
      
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
         loadBaseUrl(idstr);
         
         account ac=new account();
         ac.setConnectionTimeout(25000);
         
         Request rs_=null;
         
         rs_= new Request();
         rs_.setRequestorPassword("");
         rs_.setRequestorID(idstr);
         
         rs = ac.CheckUserID(rs_);
         
         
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
         
         if(rs!=null){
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
         ac.setConnectionTimeout(25000);
         
         RequestCheckNickName rs_=null;
         
         rs_= new RequestCheckNickName();
         rs_.setRequestorPassword("");
         rs_.setRequestorID("");
         
         rs_.setNickName(nickstr);
         
         rs = ac.CheckUserNickName(rs_);
         
         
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
      checkPrivacy=true;
      buttonPrivate.setBackgroundResource(R.drawable.btn_cka);
      showPrivateDialog();
     }catch(Exception e){
      checkPrivacy=true;
     }
    }
   });
   
   buttonLocation.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     showPrivateDialog1();
    }
   });
   
   
   buttonJoin.setOnClickListener(new android.view.View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
     try{
      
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
      
      Pattern p = Pattern.compile("^[_a-z0-9-]+(.[_a-z0-9-]+)*@(?:\\w+\\.)+\\w+$");
      Matcher m = p.matcher(email);
      boolean b = m.matches();
      if(!b ){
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
      
      
      Myinfo.setTmpMyId(activity_login.this, myID);
      
      Myinfo.setMyPasswordTxt(activity_login.this, pass);
      Myinfo.setTmpMyPassword(activity_login.this, md5(pass) );
      Myinfo.setTmpMyNickName(activity_login.this, nickName);
      Myinfo.setTmpMyEmail(activity_login.this, email);

      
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
   buttonShowPassword.setOnClickListener(new android.view.View.OnClickListener() {
    @Override
    public void onClick(View v) {
     try{
      
      int cnt = (Integer) buttonShowPassword.getTag();
      
      if(cnt==0){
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
   
   
   
   
   
			
			showLoginForm();
			
		}catch(Exception e){
			ErrorController.showError(e);
		}
	}
	
}
