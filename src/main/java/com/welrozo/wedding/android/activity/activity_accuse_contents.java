/*
 * Lets the user report a post or a reply: a dialog picks the reason, and the OK button sends the
 * report to one of four web service clients. onCreate wires the three buttons and then loads the
 * target from the "commParams" intent extra into writerData. The OK handler chooses the backend by
 * SERVICE and, for SERVICE "1", by CATEGORY. A blank REF_KEY means a post and uses state key "2";
 * a non-blank one means a reply and uses "4". A local UcsDB record blocks repeat reports, and the
 * request itself runs in an AsyncTask. On success the record is saved, an open list screen is
 * refreshed through its static viewFlipperHelper, and a confirmation dialog closes the activity.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.echo.RequestEcho_report;
import com.welrozo.wedding.android.webservice.echo.echo_service;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;
import com.welrozo.wedding.android.webservice.world.world;

/**
 * A single activity instance holds the chosen reason index and the target content, and both are
 * read when OK is pressed. The reason and the target are set independently, so neither has to be
 * set before the other: writerData comes from the launching intent, and the reason can be changed
 * any number of times before OK.
 */
public class activity_accuse_contents extends UCSActivity {
    /**
     * All three buttons stay null until onCreate binds them with findViewById, so setSelection and
     * the click handlers depend on onCreate having run first.
     */
    Button buttonSelectReason = null;
    Button buttonOk = null;
    Button buttonClose = null;
    /**
     * The reason list shown in the picker. The position of an entry is what gets sent, because
     * selected_index goes into BLOCK_REASON. Reordering, inserting or removing entries therefore
     * changes which reason the server receives for a given tap. With eight entries the valid
     * indices are 0 to 7.
     */
    public final static CharSequence[] accuse_items = {"음란죄 및 성희롱죄",
            "욕설 및 비방죄",
            "멘토 유료글 쓸데없이 비쌈",
            "도배죄",
            "타인 사칭죄",
            "홍보 및 광고성 등록죄",
            "메뉴에 맞지 않는 내용 뻘짓죄",
            "악성루머 및 유언비어 배포죄"};
    /**
     * Stays null unless the intent carried a "commParams" extra that CommContentsData.getValue
     * could convert. The OK handler reads SERVICE, CATEGORY, REF_KEY, COMM_ID, CLASS, UNIQ_KEY and
     * USER_ID from it, so a null value makes the first dereference throw into the handler's outer
     * catch.
     */
    CommContentsData writerData = null;
    /**
     * Starts at 0 to match the label that setSelection(0) puts on the button at startup. If the
     * user never opens the picker, the first reason is reported. Only the picker's item callback
     * changes it.
     */
    int selected_index = 0;

    /**
     * Builds the screen, attaches the three click handlers and then loads writerData. Loading
     * after the listeners are attached causes no gap, because no click can be delivered until
     * onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts window features only before content is added, so this call has to stay
        // ahead of setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_accuse_contents);
        // The layout must define these three ids. A missing id returns null, and the
        // setOnClickListener calls below would then throw during onCreate.
        buttonSelectReason = (Button) findViewById(R.id.buttonSelectReason);
        buttonOk = (Button) findViewById(R.id.buttonOk);
        buttonClose = (Button) findViewById(R.id.buttonClose);

        // Opens a plain item list of accuse_items. Picking an entry updates both the stored index
        // and the button text, so what the user sees always matches what OK will send.
        buttonSelectReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A new builder is made on every tap, so each open shows a fresh dialog and no
                    // dialog object is kept between taps.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            activity_accuse_contents.this);
                    builder.setTitle(R.string.app_name);
                    // The callback's which is the row position. Tapping the third row gives which
                    // = 2, which sets selected_index to 2 and the button text to accuse_items[2].
                    // An item list dialog dismisses itself after a row is tapped, so no explicit
                    // dismiss is needed here.
                    builder.setItems(accuse_items,
                            new DialogInterface.OnClickListener() {
                                // Runs on the UI thread when a row is tapped, which allows it to
                                // touch the button text directly.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The index is stored before the label is set. If setSelection
                                    // ever failed, it only logs, and the index is still recorded.
                                    selected_index = which;
                                    setSelection(which);
                                }
                            });
                    // Closing without picking leaves selected_index and the label at their
                    // previous values.
                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Any exception while building or showing the picker is swallowed, so the
                    // picker simply does not appear and the earlier selection stays.
                    builder.show();
                } catch (Exception e) {

                }
            }
        });

        // Dispatches the report in three levels. SERVICE chooses the family: "0" uses CafeManager
        // and "3" uses univ_info. SERVICE "1" is split further by CATEGORY, where "0" uses world
        // and "1" uses echo_service. Last, a blank REF_KEY means the post itself and a non-blank
        // one means a reply. For example, SERVICE "1", CATEGORY "1", REF_KEY "r7" goes to
        // echo_service with state key "4" and refresh key "echo_a". Any other SERVICE, or SERVICE
        // "1" with another CATEGORY, matches no branch and the click does nothing.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // SERVICE "0" reports through CafeManager, and on success it refreshes
                    // activity_comm's helper.
                    if (writerData.SERVICE.equals("0")) {
                        // An empty REF_KEY selects the post path. Every request on this path is
                        // sent with REF_KEY "" and checked and saved under state key "2".
                        if (writerData.REF_KEY.equals("")) {
                            // Checks the local UcsDB before any network call. When a "2" record
                            // already exists for this SERVICE, CATEGORY, COMM_ID, CLASS and
                            // UNIQ_KEY, no request is sent. The same key tuple is passed to
                            // addRecommedState after a successful report, which is what makes this
                            // check match next time.
                            boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                    .getRecommendState(
                                            writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                            writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "2");
                            // Already reported: this shows a notice, and closing it dismisses the
                            // dialog and finishes the activity, so the user goes back without
                            // sending anything.
                            if (result) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        activity_accuse_contents.this);
                                builder.setTitle(getString(R.string.app_name));
                                builder.setMessage("이미 신고 하였습니다.");
                                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                                builder.show();
                            } else {
                                // A new client is made on each press, and its connect timeout
                                // comes from UCSConst.CONNECT_TIMEOUT. The anonymous task below
                                // captures this local, which is why it is created before the task.
                                CafeManager manager = new CafeManager();
                                manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                // The request copies the target's identifying fields from
                                // writerData and adds the requester's credentials, the reason
                                // index and the author's USER_ID as BLOCK_USERID.
                                RequestRecommend_Report params = new RequestRecommend_Report();
                                // The requester's ID and password are read from Myinfo for this
                                // activity's context, once per press.
                                params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                params.setCLASS(writerData.CLASS);
                                params.setCOMM_ID(writerData.COMM_ID);
                                params.setREF_KEY(""); // 단일
                                params.setSERVICE(writerData.SERVICE);
                                // Set type 1 is sent in all eight report branches of this handler,
                                // so the post or reply distinction is carried by REF_KEY and not
                                // by this value.
                                params.setSetType(1);
                                params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                // The reason is sent as a bare index into accuse_items. For
                                // example, choosing the fourth entry sends 3.
                                params.setBLOCK_REASON(selected_index);
                                params.setBLOCK_USERID(writerData.USER_ID);

                                // The network call must not run on the UI thread. This task calls
                                // the service in doInBackground and handles the result in
                                // onPostExecute, which runs on the UI thread. execute() is called
                                // from the click handler, and that handler is already on the UI
                                // thread.
                                new AsyncTask<Void, Void, Response>() {
                                    // Carries a failure from the worker thread to onPostExecute.
                                    // doInBackground cannot show UI, so it records the exception
                                    // and returns null instead.
                                    Exception exception = null;

                                    @Override
                                    protected Response doInBackground(Void... none) {
                                        try {
                                            // Returns the server's Response, or null after
                                            // recording the exception in the catch below.
                                            return manager.UpdateRecommend_Report(params);
                                        } catch (Exception e) {
                                            exception = e;
                                            return null;
                                        }
                                    }

                                    // Runs on the UI thread after the call finishes. The recorded
                                    // exception is rethrown first, so a transport failure reaches
                                    // the same alert path as any error raised while handling a
                                    // result.
                                    @Override
                                    protected void onPostExecute(Response response) {
                                        try {
                                            if (exception != null) {
                                                // Rethrowing here sends a failure from
                                                // doInBackground into the catch at the end of this
                                                // method, where showActivity_Alert reports it.
                                                throw exception;
                                            }
                                // A null response or a false getResult shows nothing: no dialog
                                // appears, no record is saved and the activity stays open, so the
                                // user can press OK again.
                                if (response != null && response.getResult()) {
                                    // The report is saved locally only after the server accepted
                                    // it. Saving first would block retries after a failed send.
                                    UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                            String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "2");

                                    // Updates the list shown by activity_comm through its static
                                    // helper, using key "2". This helper is not null-checked, so
                                    // it has to be set by the time the server answers; otherwise
                                    // the call throws into the catch below after the record is
                                    // already saved.
                                    activity_comm.viewFlipperHelper.reflesh("2", writerData);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    // Success notice. Its close button finishes the activity,
                                    // which returns the user to the screen that opened it.
                                    builder.setMessage("신고 완료 되었습니다. ");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                }
                                        } catch (Exception e) {
                                            // Any exception here, including one rethrown from
                                            // doInBackground, is shown through
                                            // UCSActivitySelector's alert, and the activity stays
                                            // open.
                                            UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                        }
                                    }
                                }.execute();
                            }

                        } else {
                            // Reply path for SERVICE "0": the same duplicate check as the post
                            // path, but under state key "4".
                            boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                    .getRecommendState(
                                            writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                            writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "4");
                            // Already reported this reply: closing the notice finishes the
                            // activity without sending anything.
                            if (result) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        activity_accuse_contents.this);
                                builder.setTitle(getString(R.string.app_name));
                                builder.setMessage("이미 신고 하였습니다.");
                                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                        finish();
                                    }
                                });

                                builder.show();
                            } else {
                                // Reply request through CafeManager. It differs from the post
                                // request only in REF_KEY, which carries the reply's key, and in
                                // state key "4".
                                CafeManager manager = new CafeManager();
                                manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                RequestRecommend_Report params = new RequestRecommend_Report();
                                params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                params.setCLASS(writerData.CLASS);
                                params.setCOMM_ID(writerData.COMM_ID);
                                // Sending the real REF_KEY is what makes the server treat this as
                                // a reply report.
                                params.setREF_KEY(writerData.REF_KEY); // 댓글
                                params.setSERVICE(writerData.SERVICE);
                                params.setSetType(1);
                                params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                params.setBLOCK_REASON(selected_index);
                                params.setBLOCK_USERID(writerData.USER_ID);

                                // Same pattern as the post task: the worker call records any
                                // exception, and onPostExecute rethrows it on the UI thread.
                                new AsyncTask<Void, Void, Response>() {
                                    Exception exception = null;

                                    @Override
                                    protected Response doInBackground(Void... none) {
                                        try {
                                            return manager.UpdateRecommend_Report(params);
                                        } catch (Exception e) {
                                            exception = e;
                                            return null;
                                        }
                                    }

                                    @Override
                                    protected void onPostExecute(Response response) {
                                        try {
                                            if (exception != null) {
                                                throw exception;
                                            }
                                // On a null response or a false result nothing happens, and the
                                // user can retry.
                                if (response != null && response.getResult()) {
                                    // Saved under "4", so the next OK press on this reply hits the
                                    // local duplicate check.
                                    UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                            String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "4");

                                    // Refreshes activity_comm's helper with "4", the reply key.
                                    activity_comm.viewFlipperHelper.reflesh("4", writerData);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("신고 완료 되었습니다. ");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                }
                                        } catch (Exception e) {
                                            // Failures go to the same alert as the post path.
                                            UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                        }
                                    }
                                }.execute();
                            }
                        }
                    } else if (writerData.SERVICE.equals("1")) {
                        // For SERVICE "1" the backend depends on CATEGORY. "0" goes to the world
                        // client and "1" goes to echo_service. Any other CATEGORY does nothing.
                        if (writerData.CATEGORY.equals("0")) {
                            // Post path for SERVICE "1" with CATEGORY "0", checked under state key
                            // "2".
                            if (writerData.REF_KEY.equals("")) {
                                boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                        .getRecommendState(
                                                writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                                writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "2");
                                // Already reported: show the notice and finish the activity when
                                // it is closed.
                                if (result) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("이미 신고 하였습니다.");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                } else {
                                    // The world client takes the report for this category, with
                                    // the same connect timeout as the other clients.
                                    world worldManager = new world();
                                    worldManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                    // Written with the full package name because the import
                                    // already brings in the cafe package's RequestRecommend_Report
                                    // under the same simple name.
                                    com.welrozo.wedding.android.webservice.world.RequestRecommend_Report params = new com.welrozo.wedding.android.webservice.world.RequestRecommend_Report();
                                    params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                    params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                    params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                    params.setCLASS(writerData.CLASS);
                                    params.setCOMM_ID(writerData.COMM_ID);
                                    params.setREF_KEY(""); // 단일
                                    params.setSERVICE(writerData.SERVICE);
                                    params.setSetType(1);
                                    params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                    params.setBLOCK_REASON(selected_index);
                                    params.setBLOCK_USERID(writerData.USER_ID);

                                    // The world package's Response is also written in full,
                                    // because the plain Response import refers to the cafe type.
                                    new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.world.Response>() {
                                        Exception exception = null;

                                        @Override
                                        protected com.welrozo.wedding.android.webservice.world.Response doInBackground(Void... none) {
                                            try {
                                                // Runs on the worker thread, and any exception is
                                                // held in the exception field until onPostExecute.
                                                return worldManager.UpdateRecommend_Report(params);
                                            } catch (Exception e) {
                                                exception = e;
                                                return null;
                                            }
                                        }

                                        @Override
                                        protected void onPostExecute(com.welrozo.wedding.android.webservice.world.Response response) {
                                            try {
                                                // A stored failure is rethrown so that the catch
                                                // below shows it.
                                                if (exception != null) {
                                                    throw exception;
                                                }
                                    // Nothing is shown or saved unless the server returns a
                                    // non-null Response whose getResult is true.
                                    if (response != null && response.getResult()) {
                                        // The state key "2" matches the duplicate check at the top
                                        // of this branch.
                                        UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                                String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "2");

                                        // This branch refreshes through activity_world's and
                                        // activity_member_profile's helpers (whichever was opened),
                                        // not activity_comm's.
                                        if (activity_world.viewFlipperHelper != null)
                                            activity_world.viewFlipperHelper.reflesh("2", writerData);
                                        // The two checks are independent, so if both helpers are
                                        // set, both lists are refreshed with "2".
                                        if (activity_member_profile.viewFlipperHelper != null)
                                            activity_member_profile.viewFlipperHelper.reflesh("2", writerData);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                                activity_accuse_contents.this);
                                        builder.setTitle(getString(R.string.app_name));
                                        builder.setMessage("신고 완료 되었습니다. ");
                                        builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });

                                        builder.show();
                                    }
                                            } catch (Exception e) {
                                                // Alert for network or handling failures on the
                                                // world post path.
                                                UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                            }
                                        }
                                    }.execute();
                                }
                            } else {
                                // Reply path for SERVICE "1" with CATEGORY "0", checked under
                                // state key "4".
                                boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                        .getRecommendState(
                                                writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                                writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "4");
                                // Already reported this reply: show the notice and finish the
                                // activity when it is closed.
                                if (result) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("이미 신고 하였습니다.");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                } else {
                                    // The world client again, now with the reply's REF_KEY in the
                                    // request.
                                    world worldManager = new world();
                                    worldManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                    // This is the world package's request type and not the cafe
                                    // import's type of the same name.
                                    com.welrozo.wedding.android.webservice.world.RequestRecommend_Report params = new com.welrozo.wedding.android.webservice.world.RequestRecommend_Report();
                                    params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                    params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                    params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                    params.setCLASS(writerData.CLASS);
                                    params.setCOMM_ID(writerData.COMM_ID);
                                    // A non-blank REF_KEY marks this as a reply report for the
                                    // world service.
                                    params.setREF_KEY(writerData.REF_KEY); // 댓글
                                    params.setSERVICE(writerData.SERVICE);
                                    params.setSetType(1);
                                    params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                    params.setBLOCK_REASON(selected_index);
                                    params.setBLOCK_USERID(writerData.USER_ID);

                                    // Same worker pattern, returning the world package's Response
                                    // type.
                                    new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.world.Response>() {
                                        Exception exception = null;

                                        @Override
                                        protected com.welrozo.wedding.android.webservice.world.Response doInBackground(Void... none) {
                                            try {
                                                return worldManager.UpdateRecommend_Report(params);
                                            } catch (Exception e) {
                                                exception = e;
                                                return null;
                                            }
                                        }

                                        @Override
                                        protected void onPostExecute(com.welrozo.wedding.android.webservice.world.Response response) {
                                            try {
                                                if (exception != null) {
                                                    throw exception;
                                                }
                                    // On a null response or a false result the screen stays open
                                    // with no message.
                                    if (response != null && response.getResult()) {
                                        // Saved under "4", which is the key checked at the top of
                                        // this reply path.
                                        UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                                String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "4");

                                        // Both possible helpers are null-checked and refreshed
                                        // with "4", the same approach as the world post path.
                                        if (activity_world.viewFlipperHelper != null)
                                            activity_world.viewFlipperHelper.reflesh("4", writerData);
                                        if (activity_member_profile.viewFlipperHelper != null)
                                            activity_member_profile.viewFlipperHelper.reflesh("4", writerData);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                                activity_accuse_contents.this);
                                        builder.setTitle(getString(R.string.app_name));
                                        builder.setMessage("신고 완료 되었습니다. ");
                                        builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });

                                        builder.show();
                                    }
                                            } catch (Exception e) {
                                                // Alert for failures on the world reply path.
                                                UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                            }
                                        }
                                    }.execute();
                                }
                            }
                        } else if (writerData.CATEGORY.equals("1")) {
                            // CATEGORY "1" under SERVICE "1" uses echo_service and refreshes only
                            // activity_world's helper.
                            if (writerData.REF_KEY.equals("")) {
                                // Post path, checked under state key "2".
                                boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                        .getRecommendState(
                                                writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                                writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "2");
                                // Already reported: show the notice and finish the activity when
                                // it is closed.
                                if (result) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("이미 신고 하였습니다.");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                } else {
                                    // The echo client with the shared connect timeout, captured by
                                    // the task below.
                                    echo_service echo = new echo_service();
                                    echo.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                    // The echo request has the same fields as the other request
                                    // types: credentials, target keys, set type, reason index and
                                    // author.
                                    RequestEcho_report params = new RequestEcho_report();
                                    params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                    params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                    params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                    params.setCLASS(writerData.CLASS);
                                    params.setCOMM_ID(writerData.COMM_ID);
                                    // An empty REF_KEY marks a post report for echo_service.
                                    params.setREF_KEY("");
                                    params.setSERVICE(writerData.SERVICE);
                                    params.setSetType(1);
                                    params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                    params.setBLOCK_REASON(selected_index);
                                    params.setBLOCK_USERID(writerData.USER_ID);

                                    // The echo package's Response is written in full for the same
                                    // name-clash reason as the world types.
                                    new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.echo.Response>() {
                                        Exception exception = null;

                                        @Override
                                        protected com.welrozo.wedding.android.webservice.echo.Response doInBackground(Void... none) {
                                            try {
                                                // Runs off the UI thread, and a failure is stored
                                                // for onPostExecute.
                                                return echo.UpdateRecommend_Report(params);
                                            } catch (Exception e) {
                                                exception = e;
                                                return null;
                                            }
                                        }

                                        @Override
                                        protected void onPostExecute(com.welrozo.wedding.android.webservice.echo.Response response) {
                                            try {
                                                if (exception != null) {
                                                    throw exception;
                                                }
                                    // Only a non-null, successful Response leads to saving,
                                    // refreshing and the notice.
                                    if (response != null && response.getResult()) {
                                        // The state is saved under "2", matching this branch's
                                        // duplicate check.
                                        UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                                String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "2");

                                        // Refreshes activity_world's helper with "echo_am". Unlike
                                        // the world-category branches, there is no null check
                                        // here, so that helper has to be set when the result
                                        // arrives; otherwise the call throws into the catch below
                                        // after the record is saved.
                                        activity_world.viewFlipperHelper.reflesh("echo_am", writerData);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                                activity_accuse_contents.this);
                                        builder.setTitle(getString(R.string.app_name));
                                        builder.setMessage("신고 완료 되었습니다. ");
                                        builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });

                                        builder.show();
                                    }
                                            } catch (Exception e) {
                                                // Alert for failures on the echo post path.
                                                UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                            }
                                        }
                                    }.execute();
                                }
                            } else {
                                // Reply path for echo, checked under state key "4".
                                boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                        .getRecommendState(
                                                writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                                writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "4");
                                // Already reported this reply: closing the notice finishes the
                                // activity.
                                if (result) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("이미 신고 하였습니다.");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                } else {
                                    // The echo client handles reply reports as well, with REF_KEY
                                    // filled in.
                                    echo_service echo = new echo_service();
                                    echo.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                    RequestEcho_report params = new RequestEcho_report();
                                    params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                    params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                    params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                    params.setCLASS(writerData.CLASS);
                                    params.setCOMM_ID(writerData.COMM_ID);
                                    // Passing the reply's REF_KEY makes this a reply report for
                                    // echo_service.
                                    params.setREF_KEY(writerData.REF_KEY);
                                    params.setSERVICE(writerData.SERVICE);
                                    params.setSetType(1);
                                    params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                    params.setBLOCK_REASON(selected_index);
                                    params.setBLOCK_USERID(writerData.USER_ID);

                                    // Same worker pattern, returning the echo package's Response.
                                    new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.echo.Response>() {
                                        Exception exception = null;

                                        @Override
                                        protected com.welrozo.wedding.android.webservice.echo.Response doInBackground(Void... none) {
                                            try {
                                                return echo.UpdateRecommend_Report(params);
                                            } catch (Exception e) {
                                                exception = e;
                                                return null;
                                            }
                                        }

                                        @Override
                                        protected void onPostExecute(com.welrozo.wedding.android.webservice.echo.Response response) {
                                            try {
                                                if (exception != null) {
                                                    throw exception;
                                                }
                                    // A null response or a false result leaves the screen open
                                    // with no message.
                                    if (response != null && response.getResult()) {
                                        // Saved under "4" for this reply.
                                        UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                                String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                                writerData.UNIQ_KEY, "4");

                                        // The reply refresh uses key "echo_a", while the echo post
                                        // refresh uses "echo_am". Both go to activity_world's
                                        // helper, and neither is null-checked.
                                        activity_world.viewFlipperHelper.reflesh("echo_a", writerData);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                                activity_accuse_contents.this);
                                        builder.setTitle(getString(R.string.app_name));
                                        builder.setMessage("신고 완료 되었습니다. ");
                                        builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });

                                        builder.show();
                                    }
                                            } catch (Exception e) {
                                                // Alert for failures on the echo reply path.
                                                UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                            }
                                        }
                                    }.execute();
                                }
                            }
                        }
                    } else if (writerData.SERVICE.equals("3")) {
                        // SERVICE "3" reports through univ_info and refreshes activity_univ's
                        // helper. This is the post path, checked under state key "2".
                        if (writerData.REF_KEY.equals("")) {
                            boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                    .getRecommendState(
                                            writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                            writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "2");
                            // Already reported: show the notice and finish the activity when it is
                            // closed.
                            if (result) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        activity_accuse_contents.this);
                                builder.setTitle(getString(R.string.app_name));
                                builder.setMessage("이미 신고 하였습니다.");
                                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                                builder.show();
                            } else {
                                // The univ client, set up like the others with
                                // UCSConst.CONNECT_TIMEOUT.
                                univ_info univ = new univ_info();
                                univ.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                // The univ_service package's own request type, named in full
                                // because the cafe import uses the same simple name.
                                com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report params = new com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report();
                                params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                params.setCLASS(writerData.CLASS);
                                params.setCOMM_ID(writerData.COMM_ID);
                                // A blank REF_KEY makes this a post report on the univ service.
                                params.setREF_KEY(""); // 단일
                                params.setSERVICE(writerData.SERVICE);
                                params.setSetType(1);
                                params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                params.setBLOCK_REASON(selected_index);
                                params.setBLOCK_USERID(writerData.USER_ID);

                                // Same worker pattern, returning univ_service's Response.
                                new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.univ_service.Response>() {
                                    Exception exception = null;

                                    @Override
                                    protected com.welrozo.wedding.android.webservice.univ_service.Response doInBackground(Void... none) {
                                        try {
                                            // Runs on the worker thread, and any failure is stored
                                            // for onPostExecute.
                                            return univ.UpdateRecommend_Report(params);
                                        } catch (Exception e) {
                                            exception = e;
                                            return null;
                                        }
                                    }

                                    @Override
                                    protected void onPostExecute(com.welrozo.wedding.android.webservice.univ_service.Response response) {
                                        try {
                                            if (exception != null) {
                                                throw exception;
                                            }
                                // Only a successful, non-null Response continues to saving and the
                                // notice.
                                if (response != null && response.getResult()) {
                                    // The record saved under "2" blocks the next attempt at the
                                    // local check.
                                    UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                            String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "2");

                                    // Refreshes activity_univ's helper with "univ_board_a". This
                                    // helper is not null-checked either.
                                    activity_univ.viewFlipperHelper.reflesh("univ_board_a", writerData);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("신고 완료 되었습니다. ");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                }
                                        } catch (Exception e) {
                                            // Alert for failures on the univ post path.
                                            UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                        }
                                    }
                                }.execute();
                            }
                        } else {
                            // Reply path for SERVICE "3", checked under state key "4".
                            boolean result = UcsDB.GetUCSDB(activity_accuse_contents.this)
                                    .getRecommendState(
                                            writerData.SERVICE, String.valueOf(writerData.CATEGORY),
                                            writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "4");
                            // Already reported this reply: closing the notice finishes the
                            // activity.
                            if (result) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        activity_accuse_contents.this);
                                builder.setTitle(getString(R.string.app_name));
                                builder.setMessage("이미 신고 하였습니다.");
                                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                        finish();
                                    }
                                });

                                builder.show();
                            } else {
                                // The univ client again, now sending the reply's key.
                                univ_info univ = new univ_info();
                                univ.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                                com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report params = new com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report();
                                params.setRequestorPassword(Myinfo.getMyPassword(activity_accuse_contents.this));
                                params.setRequestorID(Myinfo.getMyId(activity_accuse_contents.this));
                                params.setCATEGORY(String.valueOf(writerData.CATEGORY));
                                params.setCLASS(writerData.CLASS);
                                params.setCOMM_ID(writerData.COMM_ID);
                                // The reply's REF_KEY identifies which reply under the post is
                                // being reported.
                                params.setREF_KEY(writerData.REF_KEY); // 댓글
                                params.setSERVICE(writerData.SERVICE);
                                params.setSetType(1);
                                params.setUNIQ_KEY(writerData.UNIQ_KEY);
                                params.setBLOCK_REASON(selected_index);
                                params.setBLOCK_USERID(writerData.USER_ID);

                                // Same worker pattern as the univ post path.
                                new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.univ_service.Response>() {
                                    Exception exception = null;

                                    @Override
                                    protected com.welrozo.wedding.android.webservice.univ_service.Response doInBackground(Void... none) {
                                        try {
                                            return univ.UpdateRecommend_Report(params);
                                        } catch (Exception e) {
                                            exception = e;
                                            return null;
                                        }
                                    }

                                    @Override
                                    protected void onPostExecute(com.welrozo.wedding.android.webservice.univ_service.Response response) {
                                        try {
                                            if (exception != null) {
                                                throw exception;
                                            }
                                // A null response or a false result leaves the activity open and
                                // silent.
                                if (response != null && response.getResult()) {
                                    // Saved under "4" to match this reply path's duplicate check.
                                    UcsDB.GetUCSDB(activity_accuse_contents.this).addRecommedState(writerData.SERVICE,
                                            String.valueOf(writerData.CATEGORY), writerData.COMM_ID, writerData.CLASS,
                                            writerData.UNIQ_KEY, "4");

                                    // Refreshes activity_univ's helper with "univ_board_r_a", the
                                    // univ reply key, compared with "univ_board_a" for posts.
                                    activity_univ.viewFlipperHelper.reflesh("univ_board_r_a", writerData);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            activity_accuse_contents.this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("신고 완료 되었습니다. ");
                                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });

                                    builder.show();
                                }
                                        } catch (Exception e) {
                                            // Alert for failures on the univ reply path.
                                            UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this, e, null);
                                        }
                                    }
                                }.execute();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches anything thrown synchronously in the handler, such as a null
                    // writerData or the UcsDB lookup failing, and shows it through
                    // UCSActivitySelector. Errors inside the tasks are handled by their own
                    // catches, because those run later.
                    UCSActivitySelector.showActivity_Alert(activity_accuse_contents.this,
                            e, null);
                }
            }
        });

        // Close leaves without sending a report and without saving any local record.
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception e) {
                }
            }
        });

        // Shows the first reason on the button at startup, matching selected_index's starting
        // value of 0.
        setSelection(0);

        // The report target arrives as a ContentValues parcelable under "commParams". Without
        // extras, or without that key, writerData stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // ContentValues is Parcelable, so it can be read back from the bundle directly and
            // cast.
            ContentValues commParamsVal = (ContentValues) extras.getParcelable("commParams");

            if (commParamsVal != null) {
                // CommContentsData.getValue turns the flat ContentValues into the field object
                // that the OK handler reads.
                writerData = CommContentsData.getValue(commParamsVal);
            }
        }

    }

    /**
     * Sets the reason button's label to accuse_items[index]. An index outside 0 to 7 throws, and
     * that exception is only logged, so the label keeps its old text.
     */
    void setSelection(int index) {
        try {
            buttonSelectReason.setText(accuse_items[index]);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", which keeps
            // Log.e from receiving a null message.
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Releases the view tree's resources before the framework tears the activity down.
     */
    @Override
    public void onDestroy() {
        try {
            // Walks the whole window view hierarchy starting from the decor view. Any exception is
            // ignored, so super.onDestroy still runs.
            RecycleUtils.recursiveRecycle(getWindow().getDecorView());
            // Only asks the VM to collect; the collection may run later or not at all.
            System.gc();
        } catch (Exception e) {
        }

        // Called after the cleanup and outside the try, so it runs whether or not the cleanup
        // threw.
        super.onDestroy();
    }

    /**
     * Overrides the UCSActivity hook with no action, so this screen shows no back button through
     * it.
     */
    @Override
    public void showBackButton(boolean active_flag) {

    }

    /**
     * Overrides the UCSActivity event hook with no action, so any event delivered to this screen
     * is ignored.
     */
    @Override
    public void onReceiveEvent(int message, ContentValues messageParams) {

    }
}
