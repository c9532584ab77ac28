/*
 * Builds the settings screen. onCreate binds the toggles and rows, seeds each toggle from the
 * value Myinfo returns, and then attaches listeners that write each change back through Myinfo.
 * The message notification toggle and the member deletion row each send a request to the server
 * through a one-shot AsyncTask. Each task builds an account web service call with the stored ID
 * and password in doInBackground, and reports any caught exception from onPostExecute on the UI
 * thread. Deletion and logout both end by starting activity_login and asking UCSActivityHelper to
 * clear the other screens. Deletion also wraps its request in the loading panel, which
 * showLoadingPanel shows and closeLoadingPanel hides.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.webservice.account.Request;
import com.welrozo.wedding.android.webservice.account.RequestSetPushType;
import com.welrozo.wedding.android.webservice.account.Response;
import com.welrozo.wedding.android.webservice.account.account;
import com.welrozo.wedding.android.webservice.notify.ResponseNotifyList;

/**
 * @see 설정 Activity
 * 
 */
public class activity_setup extends UCSActivity {
    ToggleButton toggleButtonMsgNotify = null; //메시지 알림 버튼
    ToggleButton toggleButtonChatNotify = null; //채팅 알림 버튼
    TextView TextViewVersion = null; //버전 텍스트
    LinearLayout LinearLayoutDeleteUser = null; //회원 탈퇴 레이아웃
    ToggleButton toggleButtonSound = null; //소리효과 알림 버튼
    ToggleButton toggleVibration = null; //진동효과 알림 버튼

    /**
     * Bound in onCreate and shown or hidden only around the member deletion request. It stays null
     * if onCreate fails before binding it, which is why both panel methods catch exceptions.
     */
    LinearLayout linearLayoutLoading = null; //로딩 레이아웃
    LinearLayout linearLayout1472Link = null; //링크 레이아웃
    LinearLayout linearLayoutLogOut = null; //로그아웃 레이아웃
    ToggleButton toggleButtonGps = null; //Gps 버튼


    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_setup);

        try {
            // Everything from here on sits in one try. If any lookup or cast throws, control jumps
            // to the empty outer catch, and every view after that point is left unbound or without
            // a listener.
            IamgeUtil.fixBackgroundRepeat((RelativeLayout) findViewById(R.id.relativeLayoutBase));

            linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);
            toggleButtonMsgNotify = (ToggleButton) findViewById(R.id.toggleButtonMsgNotify);
            TextViewVersion = (TextView) findViewById(R.id.TextViewVersion);
            LinearLayoutDeleteUser = (LinearLayout) findViewById(R.id.LinearLayoutDeleteUser);
            toggleButtonSound = (ToggleButton) findViewById(R.id.toggleButtonSound);
            toggleVibration = (ToggleButton) findViewById(R.id.toggleVibration);
            linearLayout1472Link = (LinearLayout) findViewById(R.id.linearLayout1472Link);
            linearLayoutLogOut = (LinearLayout) findViewById(R.id.linearLayoutLogOut);
            toggleButtonGps = (ToggleButton) findViewById(R.id.toggleButtonGps);
            toggleButtonChatNotify = (ToggleButton) findViewById(R.id.toggleButtonChatNotify);

            // The version text shown comes from the UCSConst constant, not from the installed
            // package information.
            TextViewVersion.setText(UCSConst.APP_StrVersion);

            // 메시지 알림 버튼 초기값과 listener.
            if (Myinfo.getPushType(this) == 0) {
                // A stored push type of 0 shows the toggle off, and any other value shows it on.
                // Both notification toggles are seeded before their listeners are attached, so
                // these setChecked calls trigger no listener and send no request.
                toggleButtonMsgNotify.setChecked(false);
            } else {
                toggleButtonMsgNotify.setChecked(true);
            }
            if (Myinfo.getChatPushAlarm(this)) {
                toggleButtonChatNotify.setChecked(true);
            } else {
                toggleButtonChatNotify.setChecked(false);
            }
            // On each user flip, the new push type is written locally first and then sent to the
            // server: 1 when checked, 0 when not. A failed request shows an alert, but the local
            // value and the toggle both stay as flipped.
            toggleButtonMsgNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reads the button's own state instead of the isChecked argument. Inside this
                    // callback the two hold the same value.
                    if (toggleButtonMsgNotify.isChecked()) {
                        // 사용.
                        Myinfo.setPushType(activity_setup.this, 1);
                        // A new task is created for every flip, because an AsyncTask instance can
                        // be executed only once.
                        new AsyncTask<Void, Void, Void>() {
                            ResponseNotifyList responseNotifyList = null;
                            Exception exception = null;

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                            }

                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    this.exception = null;

                                    // The value returned by setUserPushType is not kept. Success
                                    // is judged only by whether doInBackground caught an
                                    // exception.
                                    account accountWebService = new account();
                                    accountWebService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
                                    RequestSetPushType request = new RequestSetPushType();
                                    request.setRequestorID(Myinfo.getMyId(activity_setup.this));
                                    request.setRequestorPassword(Myinfo.getMyPassword(activity_setup.this));
                                    request.setPushType(1);
                                    accountWebService.setUserPushType(request);
                                } catch (Exception e) {
                                    this.exception = e;
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                try {

                                    // This runs on the UI thread, so the alert screen can be
                                    // started from here. The surrounding catch stops a failure
                                    // while showing the alert from propagating out of
                                    // onPostExecute.
                                    if (exception != null) {
                                        UCSActivitySelector.showActivity_Alert(activity_setup.this, exception, null);
                                        super.onPostExecute(result);
                                        return;
                                    }

                                } catch (Exception e) {
                                }

                                super.onPostExecute(result);
                            }
                        }.execute();

                    } else {
                        // Mirrors the checked branch above. Besides the stored value, the only
                        // difference is that push type 0 is sent to the server instead of 1.
                        Myinfo.setPushType(activity_setup.this, 0);
                        new AsyncTask<Void, Void, Void>() {
                            ResponseNotifyList responseNotifyList = null;
                            Exception exception = null;

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                            }

                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    this.exception = null;

                                    account accountWebService = new account();
                                    accountWebService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
                                    RequestSetPushType request = new RequestSetPushType();
                                    request.setRequestorID(Myinfo.getMyId(activity_setup.this));
                                    request.setRequestorPassword(Myinfo.getMyPassword(activity_setup.this));
                                    request.setPushType(0);
                                    accountWebService.setUserPushType(request);
                                } catch (Exception e) {
                                    this.exception = e;
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                try {

                                    if (exception != null) {
                                        UCSActivitySelector.showActivity_Alert(activity_setup.this, exception, null);
                                        super.onPostExecute(result);
                                        return;
                                    }

                                } catch (Exception e) {
                                }

                                super.onPostExecute(result);
                            }
                        }.execute();
                    }
                }
            });

            // 채팅 알림 버튼 초기값과 listener.
            toggleButtonChatNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The chat alarm is kept only as a local preference, and no server request is
                    // made when it changes.
                    if (isChecked) {
                        Myinfo.setChatPushAlarm(activity_setup.this, true);
                    } else {
                        Myinfo.setChatPushAlarm(activity_setup.this, false);
                    }
                }
            });

            // GPS 버튼 초기값과 listener.
            toggleButtonGps.setChecked(Myinfo.getUseGps(activity_setup.this));
            // The toggle is seeded from Myinfo.getUseGps before this listener exists, so setting
            // the initial state does not close the location manager.
            toggleButtonGps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning GPS off closes the location manager before the flag is saved.
                    // Turning it on only saves the flag and starts nothing here.
                    if (isChecked == false) {
                        UcsLocation.closeLocationManager();
                    }
                    Myinfo.setUseGps(activity_setup.this, isChecked);
                }
            });

            // 소리효과 알림 버튼 초기값과 listener.
            toggleButtonSound.setChecked(Myinfo.getSoundEffectOpt(this));
            // The sound effect and vibration toggles follow the same pattern: seed the state
            // first, then save each flip locally with no server call.
            toggleButtonSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // 사용.
                        Myinfo.setSoundEffectOpt(activity_setup.this, true);
                    } else {
                        Myinfo.setSoundEffectOpt(activity_setup.this, false);
                    }
                }
            });

            toggleVibration.setChecked(Myinfo.getVibrate(this));
            toggleVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // 사용.
                        Myinfo.setVibrate(activity_setup.this, true);
                    } else {
                        Myinfo.setVibrate(activity_setup.this, false);
                    }
                }
            });

            // 회원탈퇴 레이아웃 클릭 listener.
            LinearLayoutDeleteUser.setOnClickListener(new View.OnClickListener() {
                // Tapping the row only opens a confirmation dialog. The deletion request starts
                // from the positive button, and the negative button's listener is empty, so the
                // dialog just closes.
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity_setup.this);
                    builder.setTitle(getString(R.string.app_name));
                    builder.setMessage("ID 및 사용자의 모든 정보가 서버에서 삭제되며, 접속이 종료됩니다. \r\n 삭제하시겠습니까?");
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            new AsyncTask<Void, Void, Void>() {
                                Response response = null;
                                Exception exception = null;

                                @Override
                                protected void onPreExecute() {
                                    // The panel is shown before the request and hidden first thing
                                    // in onPostExecute. That way it closes on success, on a false
                                    // result and on an exception alike.
                                    showLoadingPanel();
                                    super.onPreExecute();
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    try {
                                        this.exception = null;

                                        // Uses the plain Request type, which carries only the
                                        // stored ID and password, unlike the push type calls.
                                        account accountWebService = new account();
                                        accountWebService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
                                        Request request = new Request();
                                        request.setRequestorID(Myinfo.getMyId(activity_setup.this));
                                        request.setRequestorPassword(Myinfo.getMyPassword(activity_setup.this));
                                        response = accountWebService.DeleteMember(request);
                                        // The local RECOMMEND table is cleared only after the
                                        // server confirms the member deletion.
                                        if (response != null && response.getResult()) {
                                            UcsDB.GetUCSDB(activity_setup.this).clearRECOMMENDTable();
                                        }

                                    } catch (Exception e) {
                                        // An exception thrown after DeleteMember succeeds, for
                                        // example while clearing the table, still goes to the
                                        // error alert. onPostExecute then returns early, so
                                        // Myinfo.deleteUser is not called.
                                        this.exception = e;
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    try {
                                        closeLoadingPanel();

                                        if (exception != null) {
                                            UCSActivitySelector.showActivity_Alert(activity_setup.this, exception, null);
                                            super.onPostExecute(result);
                                            return;
                                        }

                                        // Local user data is wiped only when the server returns a
                                        // response with a true result. A null response or a false
                                        // result leaves the user on this screen with a message.
                                        if (response != null && response.getResult()) {
                                            // Order matters here. Local user data is removed
                                            // before the login screen starts. clearAllViewExcept
                                            // is called after startActivity, so activity_login is
                                            // the class exempted from clearing.
                                            Myinfo.deleteUser(activity_setup.this);
                                            Intent intent = new Intent(activity_setup.this, activity_login.class);
                                            startActivity(intent);
                                            UCSActivityHelper.clearAllViewExcept(activity_login.class);
                                        } else {
                                            AlertDialog.Builder failBuilder = new AlertDialog.Builder(activity_setup.this);
                                            failBuilder.setTitle(getString(R.string.app_name));
                                            failBuilder.setMessage("회원 탈퇴에 실패했습니다. 잠시 후 다시 시도해 주세요.");
                                            failBuilder.setPositiveButton("확인", null);
                                            failBuilder.show();
                                        }
                                    } catch (Exception e) {
                                    }

                                    super.onPostExecute(result);
                                }
                            }.execute();
                        }
                    });
                    // An empty listener. Tapping cancel only dismisses the dialog, and no request
                    // is made.
                    builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            });


            // 링크 레이아웃 클릭 listener.
            linearLayout1472Link.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // Any exception from the invite helper is caught and ignored, so the
                        // screen stays as it was.
                        InviteUser.showInviteUser(activity_setup.this);
                    } catch (Exception e) {
                    }
                }
            });

            //로그아웃 클릭 listener
            linearLayoutLogOut.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity_setup.this);
                        builder.setTitle(getString(R.string.app_name));
                        builder.setMessage("로그아웃 하시겠습니까?");
                        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface arg0, int arg1) {
                                // Logout only sets the login mode to needLogin. Unlike deletion,
                                // it neither calls Myinfo.deleteUser nor contacts the server.
                                Myinfo.setLoginMode(activity_setup.this, "needLogin");

                                //로그인 Activity 로 이동한다.
                                Intent startActIntent = new Intent(activity_setup.this, activity_login.class);
                                startActivity(startActIntent);
                                // Called after startActivity, the same order the deletion path
                                // uses, so the newly started login screen is the one exempted from
                                // clearing.
                                UCSActivityHelper.clearAllViewExcept(activity_login.class);


                            }
                        });
                        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                            }
                        });
                        builder.show();
                    } catch (Exception e) {
                    }

                }
            });


            // 홈버튼 listener
            Button buttonGoHome = (Button) findViewById(R.id.buttonGoHome);
            buttonGoHome.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // Finishes only this screen, so whatever activity lies beneath it in the
                        // back stack is shown again.
                        activity_setup.this.finish();
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * 로딩바 관련 메소드
     * 
     */
    public void showLoadingPanel() {
        // The try makes a call made before onCreate has bound linearLayoutLoading, while it is
        // still null, do nothing instead of throwing.
        try {
            linearLayoutLoading.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    /**
     * 로딩바 close
     * 
     */
    public void closeLoadingPanel() {
        // Uses GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
        try {
            linearLayoutLoading.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Activity Destory 시 메모리 해제 진행.
     * 
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        try {
            // Walks the decor view tree with RecycleUtils before super.onDestroy runs. System.gc
            // is only a request to the runtime. Any failure here is ignored, so super.onDestroy
            // still runs.
            RecycleUtils.recursiveRecycle(getWindow().getDecorView());
            System.gc();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Overrides from UCSActivity that are left empty. This screen takes no action on a request to
     * show the back button, and it ignores events it receives.
     */
    @Override
    public void showBackButton(boolean isShow) {
    }

    @Override
    public void onReceiveEvent(int requestCode, ContentValues intentData) {
    }
}
