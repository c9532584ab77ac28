/*
 * Shows one echo item, taken from the static item field, in a popup with its sender, text and an
 * optional photo, plus buttons to close, skip or reply. onCreate sets canReply from the static
 * screenMode and, in mode 2, from the item's AUTH, MSG_TYPE and the time between its SCREEN and
 * SERVER_DATE values. Skip sends a skip request through echo_service and, on success, asks
 * activity_world's helper to refresh with "echo_skip". Reply opens activity_world in mode 2 with
 * the item. When canReply is false, both buttons only show an alert. Tapping the photo passes its
 * URL to activity_imageviewer through that class's static list.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.webservice.echo.EchoItem;
import com.welrozo.wedding.android.webservice.echo.RequestSkipEchoReply;
import com.welrozo.wedding.android.webservice.echo.Response;
import com.welrozo.wedding.android.webservice.echo.echo_service;

import java.util.Date;

public class activity_echo_popup extends UCSActivity {
	
	Button buttonBoardCancel = null;
	TextView textViewSender = null;
	TextView textView_comm_contents = null;
	ImageView imageView_comm_photo = null;
	LinearLayout layout_comm_user_photo = null;
	
	Button buttonEchoSkip = null;
	Button buttonEchoReply = null;
	
	/**
	 * Decided once at the end of onCreate; both the skip and reply handlers read it.
	 */
	boolean canReply = false;
	
	/**
	 * Must be set before this activity starts; if it is null, onCreate shows an error dialog and
	 * finishes.
	 */
	public static EchoItem item = null;
	public static int screenMode = 0;
	
	@Override
	public void showBackButton(boolean _show) {
	}
	@Override
	public void onReceiveEvent(int wID, ContentValues wParam) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_echo_popup);
		try {
			buttonBoardCancel = (Button) findViewById(R.id.buttonBoardCancel);
			textViewSender = (TextView) findViewById(R.id.textViewSender);
			textView_comm_contents = (TextView) findViewById(R.id.textView_comm_contents);
			imageView_comm_photo = (ImageView) findViewById(R.id.imageView_comm_photo);
			layout_comm_user_photo = (LinearLayout) findViewById(R.id.layout_comm_user_photo);
			buttonEchoSkip = (Button) findViewById(R.id.buttonEchoSkip);
			buttonEchoReply = (Button) findViewById(R.id.buttonEchoReply);

			// Cleared before any data is loaded so nothing stale shows when item is null or
			// loading fails.
			textViewSender.setText("");
			textView_comm_contents.setText("");
			layout_comm_user_photo.setVisibility(View.GONE);
			
			buttonBoardCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						finish();
					} catch (Exception e) {
					}
				}
			});
			
			// The listener reads the image URL from the view's tag, which is set further down.
			imageView_comm_photo.setOnClickListener(onClickShowPic);
			
			buttonEchoSkip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// When a reply is not allowed, only an alert with a close button appears
						// and no request is sent.
						if (canReply == false) {
							AlertDialog.Builder dialog = new AlertDialog.Builder(activity_echo_popup.this);
							dialog.setTitle(getString(R.string.app_name));
							dialog.setMessage("메아리는 2시간 내에 댓글을 달 거나 통과시킬 수 있으며 지금은 다른 누군가에게로 전달 되었습니다.");
							dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									dialog.dismiss();
								}
							});
							dialog.show();
						}
						else {
							AlertDialog.Builder dialog = new AlertDialog.Builder(activity_echo_popup.this);
							dialog.setTitle(getString(R.string.app_name));
							dialog.setMessage("메아리에 답변을 달지 않겠습니까?");
							dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									try {
										echo_service api = new echo_service();
										api.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										
										// Identifies the echo by its UNIQ_KEY and carries this
										// user's id and password from Myinfo.
										RequestSkipEchoReply req = new RequestSkipEchoReply();
										req.setUNIQ_KEY(item.getUNIQ_KEY());
										req.setRequestorPassword(Myinfo.getMyPassword(activity_echo_popup.this));
										req.setRequestorID(Myinfo.getMyId(activity_echo_popup.this));
										try {
											Response res = api.skipEchoReply(req);
											// Only a non-null successful response refreshes the
											// world screen; the CommContentsData sent with it
											// carries just the UNIQ_KEY.
											if (res != null && res.getResult() == true) {
												CommContentsData skippedItem=new CommContentsData();
												skippedItem.UNIQ_KEY=item.getUNIQ_KEY();
												// Checked because activity_world may not be running,
												// leaving its static helper null.
												if (activity_world.viewFlipperHelper != null)
													activity_world.viewFlipperHelper.reflesh("echo_skip", skippedItem);
											}
										}
										catch (Exception e) {
											// Exceptions from the service call are shown as an
											// alert instead of being dropped.
											UCSActivitySelector.showActivity_Alert(activity_echo_popup.this, e, null);
										}
									}
									finally {
										// The finally block closes the popup whether the request
										// succeeded, failed or threw.
										finish();
									}
								}
							});
							dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									dialog.dismiss();
								}
							});
							dialog.show();
						}
					} catch (Exception e) {
					}
				}
			});
			
			buttonEchoReply.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (canReply == false) {
							AlertDialog.Builder dialog = new AlertDialog.Builder(activity_echo_popup.this);
							dialog.setTitle(getString(R.string.app_name));
							dialog.setMessage("메아리는 2시간 내에 댓글을 달 거나 통과시킬 수 있으며 지금은 다른 누군가에게로 전달 되었습니다.");
							dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									dialog.dismiss();
								}
							});
							dialog.show();
						}
						else {
							// Opens activity_world in mode 2 with the item, then closes the popup.
							UCSActivitySelector.showActivity_world(activity_echo_popup.this, 2, null, item);
							finish();
						}
					} catch (Exception e) {
					}
				}
			});
			
			if (item == null) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity_echo_popup.this);
				dialog.setTitle(getString(R.string.app_name));
				dialog.setMessage("데이터를 수신할 수 없습니다.");
				// Not cancelable, so the only way out is the close button, which also finishes the
				// activity.
				dialog.setCancelable(false);
				dialog.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						finish();
					}
				});
				dialog.show();
			}
			else {
				textViewSender.setText(item.getUSER_NAME()+"님의 메아리");
				textView_comm_contents.setText(item.getCONTENTS());
	
				// The photo is shown only when a filename is present and USED_PHOTO equals 1.
				// Otherwise the tag is emptied and both the image and its layout are hidden.
				if (item.getPHOTO_FILENAME() == null || item.getPHOTO_FILENAME().equals("") || item.getUSED_PHOTO() != 1) {
					imageView_comm_photo.setTag("");
					imageView_comm_photo.setVisibility(View.GONE);
					layout_comm_user_photo.setVisibility(View.GONE);
				} else {
					// The URL is built from the file type derived from the item's service,
					// category and class, plus the filename. It is stored as the tag for
					// onClickShowPic.
					String fileUrl = UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), item.getPHOTO_FILENAME());
					getImageLoader().displayImage(fileUrl, imageView_comm_photo, getImageOptions());
					imageView_comm_photo.setTag(fileUrl);
					imageView_comm_photo.setVisibility(View.VISIBLE);
					layout_comm_user_photo.setVisibility(View.VISIBLE);
				}
				
				// Mode 0 never allows a reply and mode 1 always does; other values apart from 2
				// leave canReply false.
				if (screenMode == 0) {
					canReply = false;
				}
				else if (screenMode == 1) {
					canReply = true;
				}
				else if (screenMode == 2) {
					canReply = false;  //default no reply
					if (item.getAUTH() == 0) {      //empty..
						canReply = false;
					}
					else if (item.getAUTH() == 1) { //me
						if (item.getMSG_TYPE() == 0) { //echo
							// Both dates use the same UCSDate format. A parse failure lands in the
							// outer catch with canReply already false.
							Date screenDate = UCSDate.dateFormat.parse(item.getSCREEN());
							Date serverDate = UCSDate.dateFormat.parse(item.getSERVER_DATE());

							// The gap is in milliseconds and must be under two hours, 7,200,000.
							// Example: screen 10:00 and server 11:30 give 5,400,000, so a reply is
							// allowed; a server time of 12:00 gives exactly 7,200,000, so it is
							// not.
							Long gap = serverDate.getTime() - screenDate.getTime();
							//1000 = 1sec
							//60000 = 1min (1000 * 60)
							//3600000 = 1hour (1000 * 60 * 60)
							if (gap < 3600000L*2L) {
								canReply = true;
							}
						}
						else { //media
							canReply = false;
						}
					}
					else if (item.getAUTH() == 2) { //you
						canReply = false;
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onDestroy() {
		try {
			// Recycles the whole decor view tree before super.onDestroy.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	View.OnClickListener onClickShowPic = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				String filePath = (String) v.getTag();
				
				// Closes any open image viewer first, so the static list it reads can be refilled.
				IUCSActivity activity = UCSActivityHelper.getUCSView(activity_imageviewer.class);
				if (activity != null) {
					activity.closeActivity();
				}
				
				// The list shared with activity_imageviewer now holds a single entry with only the
				// server path, and selectedIndex 1 matches its picIndex of 1.
				activity_imageviewer.array_list.clear();
				
				MyProfilePicture data = new MyProfilePicture();
				data.localImageFileName = "";
				data.localFilePath = "";
				data.serverFilePath = filePath;
				data.picIndex = 1;
				activity_imageviewer.array_list.add(data);
				activity_imageviewer.selectedIndex=1;

				Intent intent = new Intent(activity_echo_popup.this, activity_imageviewer.class);
				startActivity(intent);
			} catch (Exception e) {
			}
		}
	};

}
