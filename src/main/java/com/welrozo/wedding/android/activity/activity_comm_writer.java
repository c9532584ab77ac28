/*
 * Lets the user write or edit a board post or reply, attach up to eight photos or videos, and
 * submit it to one of several board services. onCreate reads the post settings from the launching
 * intent into writerData and wires the buttons, then setLayout fits the screen to new or edit mode
 * and to the service. Picked media return through onActivityResult, become BoardImageFile entries
 * via addAttatch, and appear in eight thumbnail slots whose order mirrors boardImageFiles.
 * Pressing write uploads entries flagged needUpload on a background task, then writeMsg sends the
 * request and, on success, finishes and refreshes a list screen's shared flipper helper.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.util.AQUtility;
import com.syrara.frontier.utility.HttpUploader;
import com.syrara.frontier.utility.ImageUploadData;
import com.syrara.frontier.utility.ImageUtil;
import com.syrara.frontier.utility.VideoFileHelper;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.customgallery.CustomGallery2;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.cropimage.activity_CropImage;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.ImageHelper;
import com.welrozo.wedding.android.utility.ImageUtil2;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UniqKey;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.ResponseSetCafeBoardItem;
import com.welrozo.wedding.android.webservice.echo.RequestSetEchoBoardItem;
import com.welrozo.wedding.android.webservice.echo.Response;
import com.welrozo.wedding.android.webservice.echo.echo_service;
import com.welrozo.wedding.android.webservice.univ_service.RequestSetUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.RequestSetUnivResBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.ResponseSetUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.ResponseSetUnivResBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;
import com.welrozo.wedding.android.webservice.world.RequestSetTALKBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class activity_comm_writer  extends UCSActivity {
	
	/**
	 * Set to the file: URI of the local copy made just before the crop screen is launched; it is
	 * only written, and the crop screen receives its path as the "image-path" extra.
	 */
	private Uri mImageCaptureUri;
	
	LinearLayout linearLayoutLoading = null;
	/**
	 * Holds every field of the post being written and is read and mutated by nearly every method
	 * here. It is filled from the "commParams" intent extra, and its SetType, SERVICE, CATEGORY,
	 * CLASS, REF_KEY and R_LEVEL steer both the layout and which web service writeMsg calls.
	 */
	CommContentsData writerData = null;
	
	Button buttonGoHome = null;
	
	EditText editTextMsg = null;
	Button buttonPicture = null;
	
	/**
	 * Slot containers 0 to 7 are shown or hidden so that slot i displays boardImageFiles.get(i);
	 * addAttatch, loadImageData and the delete handler all rely on that index mapping.
	 */
	RelativeLayout relativeLayoutPic0 = null;
	RelativeLayout relativeLayoutPic1 = null;
	RelativeLayout relativeLayoutPic2 = null;
	RelativeLayout relativeLayoutPic3 = null;
	RelativeLayout relativeLayoutPic4 = null;
	RelativeLayout relativeLayoutPic5 = null;
	RelativeLayout relativeLayoutPic6 = null;
	RelativeLayout relativeLayoutPic7 = null;
	ImageView imageViewPic0 = null;
	ImageView imageViewPic1 = null;
	ImageView imageViewPic2 = null;
	ImageView imageViewPic3 = null;
	ImageView imageViewPic4 = null;
	ImageView imageViewPic5 = null;
	ImageView imageViewPic6 = null;
	ImageView imageViewPic7 = null;
	/**
	 * Play overlays, one per slot, are made visible only when the entry in that slot has type 1
	 * (video) and hidden for type 0 (image).
	 */
	ImageView imageViewPlay0 = null;
	ImageView imageViewPlay1 = null;
	ImageView imageViewPlay2 = null;
	ImageView imageViewPlay3 = null;
	ImageView imageViewPlay4 = null;
	ImageView imageViewPlay5 = null;
	ImageView imageViewPlay6 = null;
	ImageView imageViewPlay7 = null;
	
	
	Button buttonWrite = null;
	
	LinearLayout linearLayoutAnony = null;
	Button buttonAnony = null;
	
	RelativeLayout linearLayoutTopMenu = null;
	
	TextView textViewTitle = null;
	
	LinearLayout linearLayoutNotify = null;
	Button buttonNotify = null;
	
	TextView textViewLoading = null;
	
	/**
	 * Set once any attachment is removed, so that a submit with nothing left to upload still
	 * rebuilds PHOTO_FILENAME from the shortened list instead of keeping the original value.
	 */
	boolean deletedImg = false;
	
	LinearLayout linearLayoutPoint = null;
	Button buttonSelectPoint = null;
	
	/**
	 * Index of the thumbnail the user tapped, kept in a field because the confirm button's
	 * listener runs later, after the tap handler has returned.
	 */
	int delImgIdx = 0;
	
	@Override
	public void showBackButton(boolean enabled) {
		
	}
	
	
	/**
	 * Request codes 0 and 1 double as the positions of the first two entries in the attach dialog,
	 * so the dialog's click index is compared against them directly.
	 */
	private static final int PICK_FROM_CAMERA = 0;
    private static final int PICK_FROM_ALBUM = 1;
    private static final int CROP_FROM_CAMERA = 2;
    /**
     * Video request codes; CROP_FROM_CAMERA (2) is only used for the crop screen's result, while
     * attach-menu positions 2 and 3 are compared as literals.
     */
    static final int CAMERA_MOVIE = 21315; 
    static final int GALLERY_MOVIE = 32154;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_comm_writer);
		
		try{
			linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
			
			
			buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
			editTextMsg = (EditText)findViewById(R.id.editTextMsg);
			buttonPicture = (Button)findViewById(R.id.buttonPicture);
			
			textViewLoading = (TextView)findViewById(R.id.textViewLoading);
			
			
			relativeLayoutPic0 = (RelativeLayout)findViewById(R.id.relativeLayoutPic0);
			imageViewPic0 = (ImageView)findViewById(R.id.imageViewPic0);
			relativeLayoutPic1 = (RelativeLayout)findViewById(R.id.relativeLayoutPic1);
			imageViewPic1 = (ImageView)findViewById(R.id.imageViewPic1);
			relativeLayoutPic2 = (RelativeLayout)findViewById(R.id.relativeLayoutPic2);
			imageViewPic2 = (ImageView)findViewById(R.id.imageViewPic2);
			relativeLayoutPic3 = (RelativeLayout)findViewById(R.id.relativeLayoutPic3);
			imageViewPic3 = (ImageView)findViewById(R.id.imageViewPic3);
			relativeLayoutPic4 = (RelativeLayout)findViewById(R.id.relativeLayoutPic4);
			imageViewPic4 = (ImageView)findViewById(R.id.imageViewPic4);
			relativeLayoutPic5 = (RelativeLayout)findViewById(R.id.relativeLayoutPic5);
			imageViewPic5 = (ImageView)findViewById(R.id.imageViewPic5);
			relativeLayoutPic6 = (RelativeLayout)findViewById(R.id.relativeLayoutPic6);
			imageViewPic6 = (ImageView)findViewById(R.id.imageViewPic6);
			relativeLayoutPic7 = (RelativeLayout)findViewById(R.id.relativeLayoutPic7);
			imageViewPic7 = (ImageView)findViewById(R.id.imageViewPic7);
			
			imageViewPlay0 = (ImageView)findViewById(R.id.imageViewPlay0);
			imageViewPlay1 = (ImageView)findViewById(R.id.imageViewPlay1);
			imageViewPlay2 = (ImageView)findViewById(R.id.imageViewPlay2);
			imageViewPlay3 = (ImageView)findViewById(R.id.imageViewPlay3);
			imageViewPlay4 = (ImageView)findViewById(R.id.imageViewPlay4);
			imageViewPlay5 = (ImageView)findViewById(R.id.imageViewPlay5);
			imageViewPlay6 = (ImageView)findViewById(R.id.imageViewPlay6);
			imageViewPlay7 = (ImageView)findViewById(R.id.imageViewPlay7);
			
			linearLayoutPoint =(LinearLayout)findViewById(R.id.linearLayoutPoint); 
			buttonSelectPoint =(Button)findViewById(R.id.buttonSelectPoint); 
			
			// Each thumbnail's tag is its slot index, which onClickDeleteImg reads back to know
			// which boardImageFiles entry to remove.
			imageViewPic0.setTag(0);
			imageViewPic1.setTag(1);
			imageViewPic2.setTag(2);
			imageViewPic3.setTag(3);
			imageViewPic4.setTag(4);
			imageViewPic5.setTag(5);
			imageViewPic6.setTag(6);
			imageViewPic7.setTag(7);
			
			
			imageViewPic0.setOnClickListener(onClickDeleteImg);
			imageViewPic1.setOnClickListener(onClickDeleteImg);
			imageViewPic2.setOnClickListener(onClickDeleteImg);
			imageViewPic3.setOnClickListener(onClickDeleteImg);
			imageViewPic4.setOnClickListener(onClickDeleteImg);
			imageViewPic5.setOnClickListener(onClickDeleteImg);
			imageViewPic6.setOnClickListener(onClickDeleteImg);
			imageViewPic7.setOnClickListener(onClickDeleteImg);
			
			buttonWrite = (Button)findViewById(R.id.buttonWrite);

			linearLayoutAnony = (LinearLayout)findViewById(R.id.linearLayoutAnony);
			buttonAnony = (Button)findViewById(R.id.buttonAnony);
			
			linearLayoutTopMenu = (RelativeLayout)findViewById(R.id.linearLayoutTopMenu);
			textViewTitle =(TextView)findViewById(R.id.textViewTitle);
			
			linearLayoutNotify = (LinearLayout)findViewById(R.id.linearLayoutNotify);
			buttonNotify = (Button)findViewById(R.id.buttonNotify);
			
			// The caller passes the post settings as a ContentValues parcelable under
			// "commParams"; without it writerData stays null and the later calls that use it throw
			// into the surrounding catch.
			Bundle params = getIntent().getExtras();
			if (params != null) {
				Parcelable parcelableParams = params.getParcelable("commParams");
				if(parcelableParams != null)
					writerData = CommContentsData.getValue((ContentValues)parcelableParams);
			}
			
			// A non-empty company ID from stored user info marks the post with AUTH 1, which every
			// request type later copies into its AUTH field.
			if(!Myinfo.getCompanyID(this).equals("")){
				writerData.AUTH = 1;
			}
			
			// Hides the soft keyboard before finishing so it does not stay up over the previous
			// screen.
			buttonGoHome.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try{
						InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
						finish();
					}catch(Exception e){}
				}
			});
			
			buttonWrite.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try{
						
						// Empty text stops the submit with an alert before any upload or network
						// call, so nothing is sent for a blank post.
						final String conten = editTextMsg.getText().toString();
						if(conten.length() <  1){
							AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
							
							alert.setTitle(getString(R.string.app_name));
							
							alert.setMessage("내용을 입력 하여 주십시오.");
							
							alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});	
							
							alert.show();
							
            				return;
            			}
						
						// The loading panel goes up before the upload count so it covers both the
						// upload task and the later writeMsg call.
						showLoadingPanel();
						
						writerData.CONTENTS = conten;
						writerData.USER_NAME = Myinfo.getMyNickName(activity_comm_writer.this);
						
						// Counts attachments still flagged needUpload; entries restored from an
						// existing post's PHOTO_FILENAME are not counted, so editing text alone
						// skips the upload task.
						int tnum = 0;
						Iterator<BoardImageFile> it = boardImageFiles.iterator();
						while (it.hasNext()) {
							BoardImageFile value = it.next();
							if(value.needUpload){
								tnum++;
							}
						}
						
						// With nothing to upload, PHOTO_FILENAME is rebuilt only if an attachment
						// was deleted, and an empty result drops USED_PHOTO to 0 before the post
						// request is sent.
						if(tnum == 0){
							//이미지 업로드할 필요 없슴
							if(deletedImg){
								writerData.PHOTO_FILENAME = BoardImageFile.getBoardImageFileStr(boardImageFiles);
							}
							if(writerData.PHOTO_FILENAME == null || writerData.PHOTO_FILENAME.equals(""))
								writerData.USED_PHOTO = 0;
							writeMsg();
							return;
						}
						//업로드 해야됨
						AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
						{
							// Shared between the background step and onPostExecute; it stays false
							// if any single upload fails or an exception is thrown, and true only
							// after the last upload in the loop succeeds.
							boolean r = false;
							@Override
							protected void onPreExecute() {
								super.onPreExecute();
							}
		
							@Override
							protected Void doInBackground(Void... params) {
								try {
									// Uploads run one at a time in list order, and the first
									// failure returns immediately, leaving the remaining entries
									// unsent and still flagged needUpload.
									UCSFileUploader fu = new UCSFileUploader();
									
									Iterator<BoardImageFile> it = boardImageFiles.iterator();
									while (it.hasNext()) {
										BoardImageFile value = it.next();
										if(value.needUpload){
											// An image needs two uploads, the full picture and its
											// thumbnail, each to the folder type derived from
											// SERVICE, CATEGORY and CLASS.
											if(value.type == 0){
												//이미지 이면
												r = fu.uploadFile(activity_comm_writer.this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), value.localfilename_normal, value.filename_normal);
												if(!r){
													return null;
												}
												r = fu.uploadFile(activity_comm_writer.this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), value.localfilename_mini, value.filename_mini);
												if(!r){
													return null;
												}
											}
											else if(value.type == 1){
												// A video goes to the movie server with the user's
												// ID and password through HttpUploader, which
												// reports progress to mHandler; only the thumbnail
												// goes through the regular file uploader afterwards.
												ImageUploadData imageUploadData = new ImageUploadData();
												imageUploadData.setUserId(Myinfo.getMyId(getApplicationContext()));
												imageUploadData.setUserPw(Myinfo.getMyPassword(getApplicationContext()));
												imageUploadData.setNickName("");
												imageUploadData.setUrl(UCSConst.URL_MOVIE_SERVER);
												imageUploadData.setFILENAME1(value.filename_normal);
												imageUploadData.setFILELocation1(value.localfilename_normal);
												
												HttpUploader httpUploader = new HttpUploader();
								                // An empty or null body is treated as failure, since
								                // the server's JSON reply is the only way to learn
								                // the stored file name.
								                String rBody = httpUploader.submit(mHandler, getApplicationContext(), imageUploadData);
								                
								                if(rBody == null || rBody.equals("")){
								                	r = false;
								                	return null;
								                }
								                // The server's "fileName" replaces the locally
								                // generated .mp4 name, so PHOTO_FILENAME later lists
								                // the name the movie server actually stored.
								                JSONObject mmsres = new JSONObject(rBody);
								                String fileName = mmsres.getString("fileName");
								                
								                if(fileName == null || fileName.equals("")){
								                	r = false;
								                	return null;
								                }
								                
								                value.filename_normal = fileName;
								                
								                r = fu.uploadFile(activity_comm_writer.this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), value.localfilename_mini, value.filename_mini);
												if(!r){
													return null;
												}
											}
										}
									}
								}
								catch (Exception e2) {
									r = false;
								}
								
								return null;
							}
		
							@Override
							protected void onPostExecute(Void result) {
								try{
									// On failure an alert is shown and sending is cleared when it
									// is dismissed; the BoardImageFile entries keep needUpload, so
									// pressing write again retries them.
									if(!r){
										AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
										
										alert.setTitle(getString(R.string.app_name));
										
										alert.setMessage("파일업로드에 실패 하였습니다.");
										
										alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
												sending = false;
											}
										});	
										
										alert.show();
									}
									else{
										// After every upload succeeds the post is marked as having
										// photos and PHOTO_FILENAME is serialized from the full
										// list, including any server-renamed videos, before
										// writeMsg runs.
										writerData.USED_PHOTO = 1;
										writerData.PHOTO_FILENAME = BoardImageFile.getBoardImageFileStr(boardImageFiles);
										
										writeMsg();
									}
									
								}
								catch(Exception e){
									sending = false;
								}
								finally{
									// The panel is hidden whether the upload path ended in an
									// alert, an exception, or a hand-off to writeMsg.
									closeLoadingPanel();
								}
								
								super.onPostExecute(result);
							}
					    };
					    
					    
					    task.execute((Void[])null);
					}catch(Exception e){}
				}
			});
			
			buttonPicture.setOnClickListener(new View.OnClickListener() {
				// The positions of these four entries are the select values checked in the dialog
				// listener below: 0 photo capture, 1 photo album, 2 video capture, 3 video album.
				final CharSequence[] items =
					{ 
						"사진-촬영", 
						"사진-앨범선택", 
						"동영상-촬영",
						"동영상-앨범선택",
				};
				
				public void onClick(View v) {
					try{
						// With eight entries already in boardImageFiles every slot is taken, so
						// the menu is refused; a size of 7 still opens it for the last slot.
						if(boardImageFiles.size() > 7){
							AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
							
							alert.setTitle(R.string.app_name);
							
							alert.setMessage("이미지는 8개까지 첨부 가능 합니다.");
							
							alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});	
							
							alert.show();
            				return;
            			}
						
						AlertDialog.Builder builder = new AlertDialog.Builder(activity_comm_writer.this);
						builder.setTitle(R.string.app_name);
						
						builder.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int select){
										// Dispatches the chosen menu position to the matching
										// capture or picker; each one returns through
										// onActivityResult with its own request code.
										if (select == PICK_FROM_CAMERA){
											doTakePhotoAction();
										}
										else if (select == PICK_FROM_ALBUM){
											doTakeAlbumAction();
										}else if (select == 2){
											doTakeVideoAction();
										}else if (select == 3){
											doTakeAlbumVideo();
										}
									}
								}
						);
						
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
                    		public void onClick(DialogInterface dialog, int which) {
                    			dialog.dismiss();
                    		}
                    	});
						
						builder.show();
					}catch(Exception e){}
					
				}
			});
			
			buttonAnony.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try{
						// SECRET toggles between 0 and 1, and setSecret redraws the checkbox to
						// match; writeMsg sends the current value with the post.
						if(writerData.SECRET == 0)
							writerData.SECRET = 1;
						else
							writerData.SECRET = 0;
						
						setSecret();
					}catch(Exception e){}
				}
			});
			
			// The notify button's tag holds its checked state, 0 or 1, and starts unchecked;
			// writeMsg reads this tag to decide the cafe request's SetType.
			buttonNotify.setTag(0);
			buttonNotify.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try{
						Object notifyTag = buttonNotify.getTag();
						if(notifyTag != null){
							if((Integer)notifyTag == 0){
								buttonNotify.setTag(1);
								buttonNotify.setBackgroundResource(R.drawable.icn_ckop);
								
								buttonNotify.setPadding(30, 0, 0, 0);
							}
							else{
								buttonNotify.setTag(0);
								buttonNotify.setBackgroundResource(R.drawable.icn_unop);
								
								buttonNotify.setPadding(30, 0, 0, 0);
							}
						}
					}catch(Exception e){}
				}
			});
			
			buttonSelectPoint.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try{
						// Index 0 means no points; every other label is a number followed by a
						// one-character unit suffix, some with thousands separators.
						final String[] items = {
								"무료",
								"10냥",
								"50냥",
								"100냥",
								"200냥",
								"300냥",
								"400냥",
								"500냥",
								"600냥",
								"700냥",
								"800냥",
								"900냥",
								"1000냥",
								"1100냥",
								"1200냥",
								"1300냥",
								"1400냥",
								"1500냥",
								"2000냥",
								"3000냥",
								"4000냥",
								"5000냥",
								"10,000냥",
							};
						
						
						AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
						
						alert.setTitle(getString(R.string.app_name));
						
						alert.setTitle("포인트 설정");
						alert.setItems(items, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								
								try{
									// Choosing the first entry clears SCREEN to an empty string,
									// which setPointLayout renders with the free label.
									if(item == 0){
										writerData.SCREEN = "";
										setPointLayout();
									}
									else{
										// Drops the last character and strips commas to get the
										// numeric string, e.g. "10,000" plus suffix becomes
										// "10000", and "1500" plus suffix becomes "1500".
										String val = items[item];
										val = val.substring(0,val.length() - 1).replace(",", "");
										
										writerData.SCREEN = val;
										setPointLayout();
									}
								}catch(Exception e){}
								
							}
						});
						
						alert.setNegativeButton("아니오", null);
						alert.show();
					}catch(Exception e){}
				}
			});
			
			// Runs after all listeners are set because setLayout may call loadImageData and
			// setSecret, which use the views and writerData fetched above.
			setLayout();
			editTextMsg.requestFocus();
		}catch(Exception e){}
		
	}
	
    View.OnClickListener onClickDeleteImg = new View.OnClickListener() {
		
    	public void onClick(View v) {
    		try{
    			// The tapped slot index comes from the view tag set in onCreate.
    			delImgIdx = (Integer)v.getTag();
    			
    			AlertDialog.Builder builder = new AlertDialog.Builder(activity_comm_writer.this);
        		builder.setTitle(getString(R.string.app_name));
        		
        		builder.setMessage("삭제 하시겠습니까?");
        		builder.setPositiveButton("예", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	try{
                    		// Guards against a tap on a slot whose entry no longer exists, for
                    		// example when a slot stayed visible after its entry was removed.
                    		if(delImgIdx < boardImageFiles.size()){
                    			deletedImg = true;
                				
                				ArrayList<RelativeLayout> imgRelatives = new ArrayList<RelativeLayout>();
                				ArrayList<ImageView> imgvies = new ArrayList<ImageView>();
                				
                				imgRelatives.add(relativeLayoutPic0);
                				imgRelatives.add(relativeLayoutPic1);
                				imgRelatives.add(relativeLayoutPic2);
                				imgRelatives.add(relativeLayoutPic3);
                				imgRelatives.add(relativeLayoutPic4);
                				imgRelatives.add(relativeLayoutPic5);
                				imgRelatives.add(relativeLayoutPic6);
                				imgRelatives.add(relativeLayoutPic7);
                				
                				
                				imgvies.add(imageViewPic0);
                				imgvies.add(imageViewPic1);
                				imgvies.add(imageViewPic2);
                				imgvies.add(imageViewPic3);
                				imgvies.add(imageViewPic4);
                				imgvies.add(imageViewPic5);
                				imgvies.add(imageViewPic6);
                				imgvies.add(imageViewPic7);
                				
                				// Moves each later thumbnail's drawable one slot left. Example
                				// with three entries and index 0 deleted: slot 1 moves into slot
                				// 0, slot 2 into slot 1, and then slot 2 is cleared below.
                				for(int i = delImgIdx; i < boardImageFiles.size() -1 ; i++){
                					imgvies.get(i).setImageDrawable(imgvies.get(i + 1).getDrawable());
                				}
                				
                				// Taken before the remove so it points at the old last slot, which
                				// is the one left empty after shifting.
                				int lastIdx = boardImageFiles.size() -1;
                				
                				boardImageFiles.remove(delImgIdx);
                    			
                				if(lastIdx >= 0){
                					imgvies.get(lastIdx).setImageDrawable(null);
                					imgRelatives.get(lastIdx).setVisibility(RelativeLayout.GONE);
                				}
                				// Redraws the remaining slots from the list, which also corrects
                				// the play overlays that the drawable shift does not move.
                				loadImageData();
                    		}
                    		
                    		dialog.dismiss();
                    	}catch(Exception e){}
                    }
                });
        		builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	dialog.dismiss();
                    }
                });
        		builder.show();
    		}catch(Exception e){}
    	}
    };
    
    
	/**
	 * Prevents a second writeMsg from starting while a post request is in flight; it is cleared in
	 * writeMsg's finally and in the upload failure paths.
	 */
	boolean sending = false;
	private File newimgfile = null;
	private String imagFileName = "";
	/**
	 * Ordered attachment list; position i is displayed in slot i, and the list's string form
	 * becomes PHOTO_FILENAME and the saved instance state.
	 */
	ArrayList<BoardImageFile> boardImageFiles = new ArrayList<BoardImageFile>();
	/**
	 * 200 * 1024 * 1024 = 209,715,200 bytes, still within int range before widening to long; it
	 * caps both camera recording and gallery-picked videos.
	 */
	final long MAXIMUM_VIDEO_SIZE = 200 * 1024 * 1024;
	/**
	 * Created with the activity on the main thread, so progress messages posted by HttpUploader
	 * from the upload thread are handled on the UI thread.
	 */
	MainHandler mHandler = new MainHandler();
	
	/**
	 * Sends writerData to the service chosen by SERVICE ("0", "1" or "3"), then, on the UI thread,
	 * either finishes and refreshes the list or shows an alert.
	 */
	void writeMsg(){
		try{
			// A call while sending is true is dropped silently, so a double tap on write cannot
			// submit the post twice.
			if(sending)
				return;
			sending = true;
			
			AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
			{
				ResponseSetCafeBoardItem responseSetCafeBoardItem = null;
				Response response_echo =null;
				com.welrozo.wedding.android.webservice.world.Response response_world =null;
				
				ResponseSetUnivBoardItem responseUniv = null;
				ResponseSetUnivResBoardItem responseResUniv = null;
				
				Exception exception = null;
				@Override
				protected void onPreExecute() {
					try{
						showLoadingPanel();
						
						// Longitude goes into REGPOSITION_X and latitude into REGPOSITION_Y; if no
						// location is available the exception is swallowed and the previous values
						// are sent.
						Location l = UcsLocation.getAndLocation(activity_comm_writer.this);
						
						writerData.REGPOSITION_X = String.valueOf(l.getLongitude());
						writerData.REGPOSITION_Y = String.valueOf(l.getLatitude());
					}
					catch(Exception e){}
					
					super.onPreExecute();
				}

				@Override
				protected Void doInBackground(Void... arg0) {
					try {
						exception = null;
						// SERVICE "0" uses the cafe manager; an empty REF_KEY means a top-level
						// post, otherwise a reply that carries writerData's R_LEVEL and REPLY_KEY.
						if(writerData.SERVICE.equals("0")){
							CafeManager manager = new CafeManager();
							manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							
							if(writerData.REF_KEY.equals("")){
								RequestSetCafeBoardItem request = new RequestSetCafeBoardItem();
								request.setRequestorPassword(Myinfo.getMyPassword(activity_comm_writer.this));
								request.setRequestorID(Myinfo.getMyId(activity_comm_writer.this));
								request.setSetType(writerData.SetType);
								
								// Only for a new cafe post with CAN_PUSH and the notify box
								// checked (tag 1) is SetType raised from 0 to 2; edits and replies
								// keep writerData.SetType.
								if(writerData.SetType == 0){
									if(writerData.CAN_PUSH){
										Object notifyTag = buttonNotify.getTag();
										if(notifyTag != null){
											if((Integer)notifyTag == 1){
												request.setSetType(2);
											}
										}
									}
								}
								
								request.setSERVICE(writerData.SERVICE);
								request.setCATEGORY(writerData.CATEGORY);
								request.setCOMM_ID(writerData.COMM_ID);
								request.setCLASS(writerData.CLASS);
								request.setSECRET(writerData.SECRET);
								request.setAUTH(writerData.AUTH);
								request.setUNIQ_KEY(writerData.UNIQ_KEY);
								request.setREF_KEY(writerData.REF_KEY);
								request.setSCREEN(writerData.SCREEN);
								request.setUSER_ID(writerData.USER_ID);
								request.setUSER_NAME(writerData.USER_NAME);
								request.setREGDATE(writerData.REGDATE);
								request.setTITLE(writerData.TITLE);
								request.setCONTENTS(writerData.CONTENTS);
								request.setUSED_PHOTO(writerData.USED_PHOTO);
								request.setREGPOSITION_X(writerData.REGPOSITION_X);
								request.setREGPOSITION_Y(writerData.REGPOSITION_Y);
								request.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
								request.setFILESERVER(writerData.FILESERVER);
								request.setSERVER_FOLDER(writerData.SERVER_FOLDER);
								// A top-level post always sends R_LEVEL 0 and an empty REPLY_KEY,
								// regardless of what writerData holds.
								request.setR_LEVEL(0);
								request.setREPLY_KEY("");
								
								responseSetCafeBoardItem = manager.setCafeBoardItem(request);
							}
							else{
								RequestSetCafeBoardItem request = new RequestSetCafeBoardItem();
								request.setRequestorPassword(Myinfo.getMyPassword(activity_comm_writer.this));
								request.setRequestorID(Myinfo.getMyId(activity_comm_writer.this));
								request.setSetType(writerData.SetType);
								request.setSERVICE(writerData.SERVICE);
								request.setCATEGORY(writerData.CATEGORY);
								request.setCOMM_ID(writerData.COMM_ID);
								request.setCLASS(writerData.CLASS);
								request.setSECRET(writerData.SECRET);
								request.setAUTH(writerData.AUTH);
								request.setUNIQ_KEY(writerData.UNIQ_KEY);
								request.setREF_KEY(writerData.REF_KEY);
								request.setSCREEN(writerData.SCREEN);
								request.setUSER_ID(writerData.USER_ID);
								request.setUSER_NAME(writerData.USER_NAME);
								request.setREGDATE(writerData.REGDATE);
								request.setTITLE(writerData.TITLE);
								request.setCONTENTS(writerData.CONTENTS);
								request.setUSED_PHOTO(writerData.USED_PHOTO);
								request.setREGPOSITION_X(writerData.REGPOSITION_X);
								request.setREGPOSITION_Y(writerData.REGPOSITION_Y);
								request.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
								request.setFILESERVER(writerData.FILESERVER);
								request.setSERVER_FOLDER(writerData.SERVER_FOLDER);
								request.setR_LEVEL(writerData.R_LEVEL);
								request.setREPLY_KEY(writerData.REPLY_KEY);
								
								// Replies to cafe posts go to a separate reply endpoint but use
								// the same request type.
								responseSetCafeBoardItem = manager.setCafeResBoardItem(request);
							}
						}
						else if(writerData.SERVICE.equals("1")){
							// Within SERVICE "1", CATEGORY "0" sends to the talk board using the
							// same new-versus-reply split on REF_KEY as the cafe branch.
							if(writerData.CATEGORY.equals("0")){
								world manager = new world();
								manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								if(writerData.REF_KEY.equals("")){
									RequestSetTALKBoardItem request = new RequestSetTALKBoardItem();
									request.setRequestorPassword(Myinfo.getMyPassword(activity_comm_writer.this));
									request.setRequestorID(Myinfo.getMyId(activity_comm_writer.this));
									request.setSetType(writerData.SetType);
									
									request.setSERVICE(writerData.SERVICE);
									request.setCATEGORY(writerData.CATEGORY);
									request.setCOMM_ID(writerData.COMM_ID);
									request.setCLASS(writerData.CLASS);
									
									request.setSECRET(writerData.SECRET);
									request.setAUTH(writerData.AUTH);
									request.setUNIQ_KEY(writerData.UNIQ_KEY);
									request.setREF_KEY(writerData.REF_KEY);
									request.setSCREEN(writerData.SCREEN);
									request.setUSER_ID(writerData.USER_ID);
									request.setUSER_NAME(writerData.USER_NAME);
									request.setREGDATE(writerData.REGDATE);
									request.setTITLE(writerData.TITLE);
									request.setCONTENTS(writerData.CONTENTS);
									request.setUSED_PHOTO(writerData.USED_PHOTO);
									
									request.setREGPOSITION_X(writerData.REGPOSITION_X);
									request.setREGPOSITION_Y(writerData.REGPOSITION_Y);
									request.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
									request.setFILESERVER(writerData.FILESERVER);
									request.setSERVER_FOLDER(writerData.SERVER_FOLDER);
									request.setR_LEVEL(0);
									request.setREPLY_KEY("");
									
									response_world = manager.setTALKBoardItem(request);
								}
								else{
									RequestSetTALKBoardItem request = new RequestSetTALKBoardItem();
									request.setRequestorPassword(Myinfo.getMyPassword(activity_comm_writer.this));
									request.setRequestorID(Myinfo.getMyId(activity_comm_writer.this));
									request.setSetType(writerData.SetType);
									
									request.setSERVICE(writerData.SERVICE);
									request.setCATEGORY(writerData.CATEGORY);
									request.setCOMM_ID(writerData.COMM_ID);
									request.setCLASS(writerData.CLASS);
									request.setSECRET(writerData.SECRET);
									request.setAUTH(writerData.AUTH);
									request.setUNIQ_KEY(writerData.UNIQ_KEY);
									request.setREF_KEY(writerData.REF_KEY);
									request.setSCREEN(writerData.SCREEN);
									request.setUSER_ID(writerData.USER_ID);
									request.setUSER_NAME(writerData.USER_NAME);
									request.setREGDATE(writerData.REGDATE);
									request.setTITLE(writerData.TITLE);
									request.setCONTENTS(writerData.CONTENTS);
									request.setUSED_PHOTO(writerData.USED_PHOTO);
									
									request.setREGPOSITION_X(writerData.REGPOSITION_X);
									request.setREGPOSITION_Y(writerData.REGPOSITION_Y);
									request.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
									request.setFILESERVER(writerData.FILESERVER);
									request.setSERVER_FOLDER(writerData.SERVER_FOLDER);
									request.setR_LEVEL(writerData.R_LEVEL);
									request.setREPLY_KEY(writerData.REPLY_KEY);
									
									response_world = manager.setTalkResBoardItem(request);
								}
							}
							else if(writerData.CATEGORY.equals("1")){
								// For CATEGORY "1" a request is built only when REF_KEY is set;
								// otherwise no call is made, the response stays null and
								// onPostExecute shows the generic failure alert.
								if(!writerData.REF_KEY.equals("")){
									echo_service manager = new echo_service();
									manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									
									RequestSetEchoBoardItem request = new RequestSetEchoBoardItem();
									request.setRequestorPassword(Myinfo.getMyPassword(activity_comm_writer.this));
									request.setRequestorID(Myinfo.getMyId(activity_comm_writer.this));
									request.setSetType(writerData.SetType);
									request.setSERVICE(writerData.SERVICE);
									request.setCATEGORY(writerData.CATEGORY);
									request.setCOMM_ID(writerData.COMM_ID);
									request.setCLASS(writerData.CLASS);
									request.setSECRET(writerData.SECRET);
									request.setAUTH(writerData.AUTH);
									request.setUNIQ_KEY(writerData.UNIQ_KEY);
									request.setREF_KEY(writerData.REF_KEY);
									request.setSCREEN(writerData.SCREEN);
									request.setUSER_ID(writerData.USER_ID);
									request.setUSER_NAME(writerData.USER_NAME);
									request.setREGDATE(writerData.REGDATE);
									request.setTITLE(writerData.TITLE);
									request.setCONTENTS(writerData.CONTENTS);
									request.setUSED_PHOTO(writerData.USED_PHOTO);
									request.setREGPOSITION_X(writerData.REGPOSITION_X);
									request.setREGPOSITION_Y(writerData.REGPOSITION_Y);
									request.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
									request.setFILESERVER(writerData.FILESERVER);
									request.setSERVER_FOLDER(writerData.SERVER_FOLDER);
									// These echo-specific fields are sent as fixed values rather
									// than taken from writerData.
									request.setTARGET_GENDER(0);
									request.setCLOSING_CONDITIONS(1);
									request.setCC_REPLYCOUNT(0);
									request.setCC_TRANSCOUNT(0);
									request.setCC_DAYCOUNT(0);
									
									response_echo = manager.setEchoResBoardItems(request);
								}
							}
						}
						else if(writerData.SERVICE.equals("3")){
							// SERVICE "3" uses separate request classes for a new post and a
							// reply; the new-post request has no R_LEVEL or REPLY_KEY fields.
							univ_info manager = new univ_info();
							manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							
							if(writerData.REF_KEY.equals("")){
								RequestSetUnivBoardItem request = new RequestSetUnivBoardItem();
								request.setRequestorPassword(Myinfo.getMyPassword(activity_comm_writer.this));
								request.setRequestorID(Myinfo.getMyId(activity_comm_writer.this));
								request.setSetType(writerData.SetType);
								request.setSERVICE(writerData.SERVICE);
								request.setCATEGORY(writerData.CATEGORY);
								request.setCOMM_ID(writerData.COMM_ID);
								request.setCLASS(writerData.CLASS);
								request.setSECRET(writerData.SECRET);
								request.setAUTH(writerData.AUTH);
								request.setUNIQ_KEY(writerData.UNIQ_KEY);
								request.setREF_KEY(writerData.REF_KEY);
								request.setSCREEN(writerData.SCREEN);
								request.setUSER_ID(writerData.USER_ID);
								request.setUSER_NAME(writerData.USER_NAME);
								request.setREGDATE(writerData.REGDATE);
								request.setTITLE(writerData.TITLE);
								request.setCONTENTS(writerData.CONTENTS);
								request.setUSED_PHOTO(writerData.USED_PHOTO);
								request.setREGPOSITION_X(writerData.REGPOSITION_X);
								request.setREGPOSITION_Y(writerData.REGPOSITION_Y);
								request.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
								request.setFILESERVER(writerData.FILESERVER);
								request.setSERVER_FOLDER(writerData.SERVER_FOLDER);
								
								responseUniv = manager.setUnivBoardItem(request);
							}
							else{
								RequestSetUnivResBoardItem request = new RequestSetUnivResBoardItem();
								request.setRequestorPassword(Myinfo.getMyPassword(activity_comm_writer.this));
								request.setRequestorID(Myinfo.getMyId(activity_comm_writer.this));
								request.setSetType(writerData.SetType);
								request.setSERVICE(writerData.SERVICE);
								request.setCATEGORY(writerData.CATEGORY);
								request.setCOMM_ID(writerData.COMM_ID);
								request.setCLASS(writerData.CLASS);
								request.setSECRET(writerData.SECRET);
								request.setAUTH(writerData.AUTH);
								request.setUNIQ_KEY(writerData.UNIQ_KEY);
								request.setREF_KEY(writerData.REF_KEY);
								request.setSCREEN(writerData.SCREEN);
								request.setUSER_ID(writerData.USER_ID);
								request.setUSER_NAME(writerData.USER_NAME);
								request.setREGDATE(writerData.REGDATE);
								request.setTITLE(writerData.TITLE);
								request.setCONTENTS(writerData.CONTENTS);
								request.setUSED_PHOTO(writerData.USED_PHOTO);
								request.setREGPOSITION_X(writerData.REGPOSITION_X);
								request.setREGPOSITION_Y(writerData.REGPOSITION_Y);
								request.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
								request.setFILESERVER(writerData.FILESERVER);
								request.setSERVER_FOLDER(writerData.SERVER_FOLDER);
								request.setR_LEVEL(writerData.R_LEVEL);
								request.setREPLY_KEY(writerData.REPLY_KEY);
								
								responseResUniv = manager.setUnivResBoardItem(request);
							}
						}
						
						// After editing an item that has a REF_KEY and photos, both image loader
						// caches and the AQuery cache are cleared so the changed pictures are
						// fetched again rather than shown from cache.
						if(writerData.SetType == 1){
							//수정한 경우
							if(	writerData.REF_KEY != null &&
								!writerData.REF_KEY.equals("") &&
								writerData.PHOTO_FILENAME != null &&
								!writerData.PHOTO_FILENAME.equals("")
							){
								getImageLoader().clearDiscCache();
								getImageLoader().clearMemoryCache();
								AQUtility.cleanCacheAsync(activity_comm_writer.this, 0, 0);
							}
						}
					} catch (Exception e) {
						exception = e;
						Log.e("", String.valueOf(e.getMessage()));
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					try{
						// A network exception is reported by the shared alert helper; the return
						// still runs the finally block, so the panel is hidden and sending is
						// cleared.
						if(exception != null){
							UCSActivitySelector.showActivity_Alert(activity_comm_writer.this, exception, null);
			    			
			    			super.onPostExecute(result);
			    			return;
			    		}
						
						if(writerData.SERVICE.equals("0")){
							// On success the keyboard is hidden and the screen finishes; the
							// static flipper helper of the list screen then refreshes with "10"
							// for a new post or "20" for a reply, passing writerData.
							if(responseSetCafeBoardItem != null && responseSetCafeBoardItem.getResult()){
								InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
								
								finish();
								if(writerData.SERVICE.equals("0")){
									if(writerData.REF_KEY.equals("")){
										activity_comm.viewFlipperHelper.reflesh("10", writerData);
									}
									else{
										activity_comm.viewFlipperHelper.reflesh("20", writerData);
									}
								}
							}
							else if(responseSetCafeBoardItem != null && responseSetCafeBoardItem.getMsgCode()==2){
								AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
								
								alert.setTitle(getString(R.string.app_name));
								
								alert.setMessage(responseSetCafeBoardItem.getMsg());
								
								alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});	
								
								alert.show();
							}
							else{
								AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
								
								alert.setTitle(getString(R.string.app_name));
								
								alert.setMessage("게시글 작성에 실패 하였습니다. 다시 시도 하여 주십시오.");
								
								alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});	
								
								alert.show();
							}
						}
						else if(writerData.SERVICE.equals("1")){
							// Talk board success refreshes whichever of the world, diary and
							// member profile helpers are non-null, so it works from any screen
							// that holds one.
							if(writerData.CATEGORY.equals("0")){
								if(response_world != null && response_world.getResult()){
									InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
									
									finish();
									
									if(writerData.REF_KEY.equals("")){
										if(activity_world.viewFlipperHelper != null)
											activity_world.viewFlipperHelper.reflesh("10", writerData);
										if(activity_diary.viewFlipperHelper != null)
											activity_diary.viewFlipperHelper.reflesh("10", writerData);
									}
									else{
										if(activity_world.viewFlipperHelper != null)
											activity_world.viewFlipperHelper.reflesh("20", writerData);
										if(activity_member_profile.viewFlipperHelper != null)
											activity_member_profile.viewFlipperHelper.reflesh("20", writerData);
										if(activity_diary.viewFlipperHelper != null)
											activity_diary.viewFlipperHelper.reflesh("20", writerData);
									}
								}
								else if(response_world != null && response_world.getMsgCode()==2){
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage(response_world.getMsg());
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
								else{
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage("게시글 작성에 실패 하였습니다. 다시 시도 하여 주십시오.");
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
							}
							else if(writerData.CATEGORY.equals("1")){
								if(response_echo != null && response_echo.getResult()){
									InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
									
									finish();
									
									// Echo success refreshes the world screen's helper with the
									// reply key only when REF_KEY is set, which is the only case
									// that sent a request.
									if(!writerData.REF_KEY.equals("")){
										activity_world.viewFlipperHelper.reflesh("echo_w_reply", writerData);
									}
								}
								else if(response_echo != null && response_echo.getMsgCode() == 2){
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage(response_echo.getMsg());
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
								else{
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage("게시글 작성에 실패 하였습니다. 다시 시도 하여 주십시오.");
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
							}
						}
						else if(writerData.SERVICE.equals("3")){
							// University posts refresh the university screen with a different key
							// for a new post and for a reply.
							if(writerData.REF_KEY.equals("")){
								if(responseUniv != null && responseUniv.getResult()){
									InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
									
									finish();
									
									activity_univ.viewFlipperHelper.reflesh("univ_board_s", writerData);
								}
								else if(responseUniv != null && responseUniv.getMsgCode()==2){
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage(responseUniv.getMsg());
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
								else{
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage("게시글 작성에 실패 하였습니다. 다시 시도 하여 주십시오.");
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
							}
							else{
								if(responseResUniv != null && responseResUniv.getResult()){
									InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
									
									finish();
									activity_univ.viewFlipperHelper.reflesh("univ_board_r_s", writerData);
								}
								else if(responseResUniv != null && responseResUniv.getMsgCode()==2){
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage(responseResUniv.getMsg());
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
								else{
									AlertDialog.Builder alert = new AlertDialog.Builder(activity_comm_writer.this);
									
									alert.setTitle(getString(R.string.app_name));
									
									alert.setMessage("게시글 작성에 실패 하였습니다. 다시 시도 하여 주십시오.");
									
									alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});	
									
									alert.show();
								}
							}
						}
					}
					catch(Exception e){}
					finally{
						// Runs on every outcome, so a later press of write is accepted again after
						// a failure alert.
						closeLoadingPanel();
						sending = false;
					}
					
					super.onPostExecute(result);
				}
		    };
		    
		    task.execute((Void[])null);
		}
		catch(Exception e){
			sending = false;
		}
	}
	
	
	/**
	 * Configures the screen from writerData: hides the point and notify rows by default, then
	 * shows or fills controls according to SetType, R_LEVEL, ISOWNER, SERVICE, CATEGORY and CLASS.
	 */
	void setLayout(){
		try{
			linearLayoutPoint.setVisibility(LinearLayout.GONE);
			setPointLayout();
			
			linearLayoutNotify.setVisibility(LinearLayout.GONE);
			
			if(writerData != null){
				// SetType 0 is a new post: it gets a fresh UNIQ_KEY from UniqKey, starts with all
				// slots hidden, and uses a caption that depends on whether REF_KEY makes it a
				// reply.
				if(writerData.SetType == 0){
					//새로운 글 작성인 경우
					
					writerData.UNIQ_KEY = UniqKey.getKey();
					
					relativeLayoutPic0.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic1.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic2.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic3.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic4.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic5.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic6.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic7.setVisibility(RelativeLayout.GONE);
					
					buttonWrite.setBackgroundResource(R.drawable.selector_btn_wreg);
					
					if(writerData.REF_KEY != null && !writerData.REF_KEY.equals("")){
						setCaption("댓글쓰기");
					}
					else{
						setCaption("글등록하기");
					}
					
					// The notify row appears only for new posts that allow push; its drawable and
					// padding match the unchecked tag 0 set in onCreate.
					if(writerData.CAN_PUSH){
						buttonNotify.setBackgroundResource(R.drawable.icn_unop);
						buttonNotify.setPadding(30, 0, 0, 0);
						
						linearLayoutNotify.setVisibility(LinearLayout.VISIBLE);
					}
				}
				else{
					//글을 수정하는 경우
					
					relativeLayoutPic0.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic1.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic2.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic3.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic4.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic5.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic6.setVisibility(RelativeLayout.GONE);
					relativeLayoutPic7.setVisibility(RelativeLayout.GONE);
					
					// When editing, the stored PHOTO_FILENAME is parsed back into boardImageFiles
					// and drawn; those entries show server thumbnails and are not flagged for
					// upload.
					if(writerData.PHOTO_FILENAME != null && !writerData.PHOTO_FILENAME.equals("")){
						BoardImageFile.setBoardImageFile(boardImageFiles, writerData.PHOTO_FILENAME);
						loadImageData();
					}
					
					editTextMsg.setText(writerData.CONTENTS);
					
					buttonWrite.setBackgroundResource(R.drawable.selector_btn_wdeit);
					
					if(writerData.REF_KEY != null && !writerData.REF_KEY.equals(""))
						setCaption("댓글수정하기");
					else
						setCaption("글수정하기");
				}
				
				// At R_LEVEL 1 the attach button is hidden, so no media can be added.
				if(writerData.R_LEVEL == 1){
					buttonPicture.setVisibility(Button.GONE);
				}
				
				// The point selector is offered only to the owner and only for CATEGORY "2".
				if(writerData.ISOWNER){
					if("2".equals(writerData.CATEGORY)){
						linearLayoutPoint.setVisibility(LinearLayout.VISIBLE);
					}
				}
			}
			
			
			// The anonymous toggle is shown only for SERVICE "0", CATEGORY "3", CLASS "3"; each
			// service also gets its own back-button drawable.
			if(writerData.SERVICE.equals("0")){
				if(writerData.CATEGORY.equals("3")){
					if(writerData.CLASS.equals("3")){
						linearLayoutAnony.setVisibility(LinearLayout.VISIBLE);
					}
					else{
						linearLayoutAnony.setVisibility(LinearLayout.GONE);
					}
				}
				else{
					linearLayoutAnony.setVisibility(LinearLayout.GONE);
				}
				
				buttonGoHome.setBackgroundResource(R.drawable.selector_btn_back);
			}
			else if(writerData.SERVICE.equals("1")){
				linearLayoutAnony.setVisibility(LinearLayout.GONE);
				
				buttonGoHome.setBackgroundResource(R.drawable.selector_btn_sback);
			}
			else if(writerData.SERVICE.equals("3")){
				linearLayoutAnony.setVisibility(LinearLayout.GONE);
				
				buttonGoHome.setBackgroundResource(R.drawable.selector_btn_iback);
				
				setSecret();
			}
		}catch(Exception e){}
	}
	
	/**
	 * Draws the anonymous checkbox as checked for any SECRET other than 0.
	 */
	void setSecret(){
		try{
			if( writerData.SECRET == 0)
				buttonAnony.setBackgroundResource(R.drawable.icn_unop);
			else
				buttonAnony.setBackgroundResource(R.drawable.icn_ckop);
		}catch(Exception e){}
	}

	
	/**
	 * Inserts an empty MediaStore image row and asks the camera to write there; the result handler
	 * then finds the newest image by DATE_ADDED rather than using this URI.
	 */
	private void doTakePhotoAction(){
		ContentResolver cr = getContentResolver();
		Uri u = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    	intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
    	
    	startActivityForResult(intent, PICK_FROM_CAMERA);
	}
	
	
	/**
	 * Opens the custom multi-picker with the current attachment count and a maximum of 8; the
	 * literal 200 matches the case in onActivityResult that reads the "simg" path list.
	 */
	private void doTakeAlbumAction(){
		UCSActivitySelector.startActivityCustomGallery(this, true, 200, boardImageFiles.size(), 8);
	}
	
	/**
	 * Requests lowest quality recording and passes MAXIMUM_VIDEO_SIZE as the size limit.
	 */
	private void doTakeVideoAction(){
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
		intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, MAXIMUM_VIDEO_SIZE);
		startActivityForResult(intent, CAMERA_MOVIE);
	}
	
	/**
	 * Opens the custom video gallery limited to one item; its result arrives under GALLERY_MOVIE
	 * with the path in the "video" extra.
	 */
	private void doTakeAlbumVideo(){
		Intent intent = new Intent(this, CustomGallery2.class);
		intent.putExtra("size", 1);
		startActivityForResult(intent, GALLERY_MOVIE);
	}
	
	
	/**
	 * Any result other than RESULT_OK is ignored. Each case ends in addAttatch or addImageFile,
	 * except the two photo cases, which copy the file and start the crop screen whose result comes
	 * back as CROP_FROM_CAMERA.
	 */
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		if (resultCode != RESULT_OK){
        	return;
        }
    	switch (requestCode){
    		// A gallery video is attached as type 1 with a generated thumbnail path; addAttatch
    		// creates the thumbnail file itself.
    		case GALLERY_MOVIE: {
    			try {
    				String fileNameLocal = data.getStringExtra("video");
    				
    				// Files over 209,715,200 bytes are rejected with a toast before any thumbnail
    				// is made.
    				if(new File(fileNameLocal).length() > MAXIMUM_VIDEO_SIZE){
    					Toast.makeText(this, "최대 업로드 용량은 200MB 입니다.", Toast.LENGTH_SHORT).show();
    					return;
    				}
    				
    				// The thumbnail name is a fresh key from the user ID plus "_m.jpg", placed in
    				// the app's external Picture folder.
    				String fileNameSver = UCSFileUploader.getFileKey(Myinfo.getMyId(this))+ "_m.jpg";
    				String miniImgPath = UCSApplication.GetUCSApp().getExDir() + "/Picture/"+fileNameSver;
    				
    				boolean b = false;
    				// The Picture folder is created on first use; if mkdirs fails, the IOException
    				// lands in the catch and nothing is attached.
    				File directory = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
    				if (!directory.exists()) {
						b = directory.mkdirs();
						if (!b) {
							throw new IOException("Path to file could not be created.");
						}
					}
    				
    				addAttatch(1, fileNameLocal, miniImgPath, 0, 0, 0, 0);
    			}
    			catch (Exception e) {
					Log.e("", String.valueOf(e.getMessage()));
				}
    			break;
    		}
    		// Each path picked in the multi-picker is resized and attached one at a time, in the
    		// order returned.
    		case 200: {
    			try {
    				ArrayList<String> list = data.getStringArrayListExtra("simg");

    				Iterator<String> ir = list.iterator();
					while (ir.hasNext()) {
						String path = ir.next();
						addImageFile(path);
					}
				}
    			catch (Exception e) {
					Log.e("", String.valueOf(e.getMessage()));
				}
    			break;
    		}
    		// A recorded video's content URI is turned into a file path by VideoFileHelper, then
    		// handled the same way as a gallery video but without the size check.
    		case CAMERA_MOVIE:{
    			try {
    				String fileNameLocal = VideoFileHelper.getPath(this, data.getData());
    				
    				String fileNameSver = UCSFileUploader.getFileKey(Myinfo.getMyId(this))+ "_m.jpg";
    				String miniImgPath = UCSApplication.GetUCSApp().getExDir() + "/Picture/"+fileNameSver;
    				
    				boolean b = false;
    				File directory = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
    				if (!directory.exists()) {
						b = directory.mkdirs();
						if (!b) {
							throw new IOException("Path to file could not be created.");
						}
					}
    				
    				addAttatch(1, fileNameLocal, miniImgPath, 0, 0, 0, 0);
    			}
    			catch (Exception e) {
					Log.e("", String.valueOf(e.getMessage()));
				}
    			break;
    		}
    		// The crop screen returns the full image path in the intent action and the thumbnail
    		// path and dimensions in extras; they are passed to addAttatch in its width-normal,
    		// width-mini, height-normal, height-mini order.
    		case CROP_FROM_CAMERA:	{
    			try {
					String fileNameLocal1 = data.getAction();
					
					String miniImgPath = data.getExtras().getString("miniPath");
					
					addAttatch(0, fileNameLocal1, miniImgPath, data.getExtras().getInt("width_normal"), data.getExtras().getInt("width_mini"), data.getExtras().getInt("heigth_normal"), data.getExtras().getInt("heigth_mini"));
					
				}
				catch (Exception e) {
					Log.e("", String.valueOf(e.getMessage()));
				}
    			
    			break;
    		}
	    	// Resolves the picked URI to a file path through the DATA column, copies it under a
	    	// new key, and opens the crop screen with full-size and mini output paths built from
	    	// that same key.
	    	case PICK_FROM_ALBUM:	{
	    		try{
	    			Uri mImageCaptureUri1 = data.getData();
	    			
	    			String[] proj = {MediaStore.Images.Media.DATA};
	    			// Only the first row is read; the cursor is closed in finally even if the
	    			// column lookup fails.
	    			Cursor cursor = getContentResolver().query(mImageCaptureUri1, proj, null, null, null);
	    			String str;
	    			try {
	    				cursor.moveToFirst();
	    				str = cursor.getString(cursor.getColumnIndex(proj[0]));
	    			} finally {
	    				cursor.close();
	    			}
	    			
	    			String entry = UCSFileUploader.getFileKey(Myinfo.getMyId(this));
	    			
	    			String fileName = entry + ".jpg";
	    			File original = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/"+fileName);							
	    			{
				    	try {
							boolean b = false;
							File directory = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
							if (!directory.exists()) {
								b = directory.mkdirs();
								if (!b) {
									throw new IOException("Path to file could not be created.");
								}
							}
							
							// Copies the whole file through FileChannel.transferTo so the crop
							// works on a private copy; a copy error is only printed and the crop
							// screen is still opened with that path.
							FileInputStream fis = new FileInputStream(str);
							FileOutputStream fos = new FileOutputStream(original);
							FileChannel fin = fis.getChannel();
							FileChannel fout = fos.getChannel();
							long size = fin.size();
							fin.transferTo(0, size, fout);
							fout.close();
							fin.close();
							fos.close();
							fis.close();
			    	    } catch (FileNotFoundException e) {
			    	        e.printStackTrace();
			    	    } catch (IOException e) {
			    	        e.printStackTrace();
			    	    }
	    			}
	    			
	    			mImageCaptureUri = Uri.fromFile(original);
	    			
	    			// The crop screen writes the cropped image to image-path and a thumbnail to
	    			// image-path-mini, both derived from entry, e.g. key.jpg and key_m.jpg.
	    			Intent intent = new Intent(this, activity_CropImage.class);
	    			intent.putExtra("image-path", mImageCaptureUri.getPath());
	    			
	    			String miniImgPath = entry+"_m.jpg";
	                intent.putExtra("image-path-mini", UCSApplication.GetUCSApp().getExDir()+"/Picture/"+miniImgPath);
	                
	                intent.putExtra("crop", "true");
	                intent.putExtra("scale", true);
	                intent.putExtra("return-data", false);
	                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
	                intent.putExtra("noFaceDetection", false);
	                startActivityForResult(intent, CROP_FROM_CAMERA);
	    		}
	    		catch(Exception e){
	        		Log.e("", String.valueOf(e.getMessage()));
	        	}
	    		break;
    		}
	    	// Finds the photo just taken by reading the newest MediaStore image, copies it under a
	    	// new key, and opens the crop screen exactly as the album case does.
	    	case PICK_FROM_CAMERA:{
				try{
					String[] projection = {
					        MediaStore.Images.ImageColumns.DATA,
					        MediaStore.Images.ImageColumns._ID,
					        };
					Uri mCameraImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
					java.io.File mCameraFile = null;
					
					try {
						// The sort order string carries "limit 1" so the query returns only the
						// most recently added image.
						String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " DESC";
						String limit = String.format("%s limit 1 ", sortOrder);
						
						Cursor cursor = getContentResolver().query(mCameraImageUri, 
								projection, 
								null,
								null,
								limit);
						
						if(cursor != null)
						{
							// With a single row, moving to the last row is the same as the first;
							// if no row exists mCameraFile stays null and the copy below fails
							// into its catch.
							if (cursor.moveToLast())
							{
								mCameraFile = new java.io.File(cursor.getString(0));
								cursor.getInt(1);
							}
							cursor.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

	    			String entry = UCSFileUploader.getFileKey(Myinfo.getMyId(this));
					
	    			String fileName = entry + ".jpg";
	    			File original = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/"+fileName);							
	    			{
						FileInputStream fis;
						try {
							boolean b = false;
							File directory = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
							if (!directory.exists()) {
								b = directory.mkdirs();
								if (!b) {
									throw new IOException("Path to file could not be created.");
								}
							}
							
							fis = new FileInputStream(mCameraFile);
							FileOutputStream fos = new FileOutputStream(original);
							FileChannel fin = fis.getChannel();
							FileChannel fout = fos.getChannel();
							long size = fin.size();
							fin.transferTo(0, size, fout);
							fout.close();
							fin.close();
							fos.close();
							fis.close();
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
	    			}
	    			
	    			mImageCaptureUri = Uri.fromFile(original);
	    			
	    			Intent intent = new Intent(this, activity_CropImage.class);
	    			
	    			String miniImgPath = entry+"_m.jpg";
	                intent.putExtra("image-path-mini", UCSApplication.GetUCSApp().getExDir()+"/Picture/"+miniImgPath);
	    			
	    			intent.putExtra("image-path", mImageCaptureUri.getPath());
	                intent.putExtra("crop", "true");
	                intent.putExtra("scale", true);
	                intent.putExtra("return-data", false);
	                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
	                intent.putExtra("noFaceDetection", false);
	                startActivityForResult(intent, CROP_FROM_CAMERA);
				}
				catch(Exception e){
					Log.e("", String.valueOf(e.getMessage()));
				}
				break;
	    	}
    	}
	}
	

	@Override
	public void onReceiveEvent(int nEventID, ContentValues eventData) {
		
	}
	
	/**
	 * Recycles the bitmaps under the window's view tree before the superclass teardown, since
	 * thumbnails are set as raw bitmaps.
	 */
	@Override
	public void onDestroy(){
		try{
			RecycleUtils.recursiveRecycle(this.getWindow().getDecorView());
			System.gc();
		}catch(Exception e){
			
		}
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	private void setCaption(String title){
		try{
			textViewTitle.setText(title);
		}catch(Exception e){}
	}
	
	
	public void showLoadingPanel(){
		try{
			textViewLoading.setText("");
			linearLayoutLoading.setVisibility(LinearLayout.VISIBLE);
		}catch(Exception e){}
	}
	
	public void closeLoadingPanel(){
		try{
			textViewLoading.setText("");
			linearLayoutLoading.setVisibility(LinearLayout.GONE);
		}catch(Exception e){}
	}
	
	
	/**
	 * Only the attachment list is saved, as a string under "imgStr", so picked media survive the
	 * activity being recreated while the camera or picker is open.
	 */
	@Override
    protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putString("imgStr", BoardImageFile.getImgSaveStr(boardImageFiles));
	}
	
	/**
	 * Rebuilds boardImageFiles from the saved string, hides every slot, then redraws only as many
	 * slots as there are entries.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		try{
			String savedStr = savedInstanceState.getString("imgStr");
			
			BoardImageFile.restoreImg(boardImageFiles, savedStr);
			
			relativeLayoutPic0.setVisibility(RelativeLayout.GONE);
			relativeLayoutPic1.setVisibility(RelativeLayout.GONE);
			relativeLayoutPic2.setVisibility(RelativeLayout.GONE);
			relativeLayoutPic3.setVisibility(RelativeLayout.GONE);
			relativeLayoutPic4.setVisibility(RelativeLayout.GONE);
			relativeLayoutPic5.setVisibility(RelativeLayout.GONE);
			relativeLayoutPic6.setVisibility(RelativeLayout.GONE);
			relativeLayoutPic7.setVisibility(RelativeLayout.GONE);
			
			loadImageData();
		}
		catch(Exception e){}
	}
	
	/**
	 * Shows slot i for each entry i, loading a server thumbnail when localfilename_mini is empty
	 * and a local bitmap otherwise. Slots past the list size are left as they are, so callers hide
	 * them first.
	 */
	void loadImageData(){
		try{
			Bitmap b;
			int size = boardImageFiles.size();
			
			if(size > 0){
				relativeLayoutPic0.setVisibility(RelativeLayout.VISIBLE);
				
				// An empty local thumbnail path marks an entry that came from the server, so the
				// image loader fetches it by a URL built from the folder type and filename_mini.
				if(boardImageFiles.get(0).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(0).filename_mini), imageViewPic0, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(0).localfilename_mini);
					if(b != null){
						imageViewPic0.setImageBitmap(b);
						relativeLayoutPic0.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				// The play overlay tracks the entry type: hidden for type 0, shown for any other
				// type.
				if(boardImageFiles.get(0).type == 0){
					imageViewPlay0.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay0.setVisibility(ImageView.VISIBLE);
    			}
			}
			
			if(size > 1){
				relativeLayoutPic1.setVisibility(RelativeLayout.VISIBLE);
				if(boardImageFiles.get(1).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(1).filename_mini), imageViewPic1, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(1).localfilename_mini);
					if(b != null){
						imageViewPic1.setImageBitmap(b);
						relativeLayoutPic1.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				if(boardImageFiles.get(1).type == 0){
					imageViewPlay1.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay1.setVisibility(ImageView.VISIBLE);
    			}
			}
			
			if(size > 2){
				relativeLayoutPic2.setVisibility(RelativeLayout.VISIBLE);
				if(boardImageFiles.get(2).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(2).filename_mini), imageViewPic2, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(2).localfilename_mini);
					if(b != null){
						imageViewPic2.setImageBitmap(b);
						relativeLayoutPic2.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				if(boardImageFiles.get(2).type == 0){
					imageViewPlay2.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay2.setVisibility(ImageView.VISIBLE);
    			}
			}
			
			if(size > 3){
				relativeLayoutPic3.setVisibility(RelativeLayout.VISIBLE);
				if(boardImageFiles.get(3).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(3).filename_mini), imageViewPic3, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(3).localfilename_mini);
					if(b != null){
						imageViewPic3.setImageBitmap(b);
						relativeLayoutPic3.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				if(boardImageFiles.get(3).type == 0){
					imageViewPlay3.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay3.setVisibility(ImageView.VISIBLE);
    			}
			}
			
			if(size > 4){
				relativeLayoutPic4.setVisibility(RelativeLayout.VISIBLE);
				if(boardImageFiles.get(4).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(4).filename_mini), imageViewPic4, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(4).localfilename_mini);
					if(b != null){
						imageViewPic4.setImageBitmap(b);
						relativeLayoutPic4.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				if(boardImageFiles.get(4).type == 0){
					imageViewPlay4.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay4.setVisibility(ImageView.VISIBLE);
    			}
			}
			
			if(size > 5){
				relativeLayoutPic5.setVisibility(RelativeLayout.VISIBLE);
				if(boardImageFiles.get(5).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(5).filename_mini), imageViewPic5, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(5).localfilename_mini);
					if(b != null){
						imageViewPic5.setImageBitmap(b);
						relativeLayoutPic5.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				if(boardImageFiles.get(5).type == 0){
					imageViewPlay5.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay5.setVisibility(ImageView.VISIBLE);
    			}
			}
			
			if(size > 6){
				relativeLayoutPic6.setVisibility(RelativeLayout.VISIBLE);
				if(boardImageFiles.get(6).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(6).filename_mini), imageViewPic6, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(6).localfilename_mini);
					if(b != null){
						imageViewPic6.setImageBitmap(b);
						relativeLayoutPic6.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				if(boardImageFiles.get(6).type == 0){
					imageViewPlay6.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay6.setVisibility(ImageView.VISIBLE);
    			}
			}
			
			if(size > 7){
				relativeLayoutPic7.setVisibility(RelativeLayout.VISIBLE);
				if(boardImageFiles.get(7).localfilename_mini.equals("")){
					getImageLoader().displayImage(UCSFileDownloader.getFileURL(this, UCSFileUploader.getF_Tyle(writerData.SERVICE,writerData.CATEGORY,writerData.CLASS), boardImageFiles.get(7).filename_mini), imageViewPic7, getImageOptions());
				}
				else{
					b = ImageHelper.getBitmap2(boardImageFiles.get(7).localfilename_mini);
					if(b != null){
						imageViewPic7.setImageBitmap(b);
						relativeLayoutPic7.setVisibility(RelativeLayout.VISIBLE);
					}
				}
				
				if(boardImageFiles.get(7).type == 0){
					imageViewPlay7.setVisibility(ImageView.GONE);
				}
    			else{
    				imageViewPlay7.setVisibility(ImageView.VISIBLE);
    			}
			}
		}catch(Exception e){}
	}
	
	/**
	 * Creates a BoardImageFile flagged for upload, names its server files from a new key, adds it
	 * to the end of the list, and draws it in the slot matching its new position. Type 0 is an
	 * image and anything else a video.
	 */
	void addAttatch(int type, String fileNameLocal, String miniImgPath, int width_normal, int width_mini, int heigth_normal, int heigth_mini){
		BoardImageFile value = new BoardImageFile();
		value.localfilename_normal = fileNameLocal;
		value.localfilename_mini = miniImgPath;
		value.type = type;
		value.needUpload = true;
		
		// A fresh key per attachment keeps server names distinct, e.g. key.jpg and key_m.jpg for
		// an image, key.mp4 and key_m.jpg for a video.
		String fileNameSver = UCSFileUploader.getFileKey(Myinfo.getMyId(this));
		
		if(type == 0){
			value.filename_normal = fileNameSver + ".jpg";
			value.filename_mini = fileNameSver + "_m.jpg";
			
			value.width_normal = width_normal;
			value.width_mini = width_mini;
			value.heigth_normal = heigth_normal;
			value.heigth_mini = heigth_mini;
		}
		else{
			value.filename_normal = fileNameSver + ".mp4";
			value.filename_mini = fileNameSver + "_m.jpg";
			
			// The video thumbnail is extracted from the file at MINI_KIND size and written to the
			// mini path, which the thumbnail upload and slot display then read.
			Bitmap bm = ThumbnailUtils.createVideoThumbnail(fileNameLocal, MediaStore.Video.Thumbnails.MINI_KIND);
			
			ImageUtil.setThumbImgFile(this.getApplicationContext(), value.localfilename_mini, value, bm);
			
			// Video entries store -1 for the full-size dimensions and take the mini dimensions
			// from the extracted thumbnail.
			value.width_normal = -1;
			value.width_mini = bm.getWidth();
			value.heigth_normal = -1;
			value.heigth_mini = bm.getHeight();
		}
		
		// The entry is added before the display checks, so it is uploaded even if its thumbnail
		// cannot be drawn below.
		boardImageFiles.add(value);
		
		Bitmap b;
		
		int size = boardImageFiles.size();
		
		// With no thumbnail path or an unreadable bitmap, the method returns after the add,
		// leaving that entry's slot hidden until loadImageData runs.
		if(value.localfilename_mini == null || value.localfilename_mini.equals(""))
			return;
		
		b = ImageHelper.getBitmap2(value.localfilename_mini);
		
		if(b == null)
			return;
		
		// The list size after the add picks the slot: size 1 draws slot 0, size 3 draws slot 2, up
		// to size 8 for slot 7; a larger size draws nothing.
		if(size == 1){
			imageViewPic0.setImageBitmap(b);
			relativeLayoutPic0.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay0.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay0.setVisibility(ImageView.VISIBLE);
			}
		}
		else if(size == 2){
			imageViewPic1.setImageBitmap(b);
			relativeLayoutPic1.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay1.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay1.setVisibility(ImageView.VISIBLE);
			}
		}
		else if(size == 3){
			imageViewPic2.setImageBitmap(b);
			relativeLayoutPic2.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay2.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay2.setVisibility(ImageView.VISIBLE);
			}
		}
		else if(size == 4){
			imageViewPic3.setImageBitmap(b);
			relativeLayoutPic3.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay3.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay3.setVisibility(ImageView.VISIBLE);
			}
		}
		else if(size == 5){
			imageViewPic4.setImageBitmap(b);
			relativeLayoutPic4.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay4.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay4.setVisibility(ImageView.VISIBLE);
			}
		}
		else if(size == 6){
			imageViewPic5.setImageBitmap(b);
			relativeLayoutPic5.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay5.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay5.setVisibility(ImageView.VISIBLE);
			}
		}
		else if(size == 7){
			imageViewPic6.setImageBitmap(b);
			relativeLayoutPic6.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay6.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay6.setVisibility(ImageView.VISIBLE);
			}
		}
		else if(size == 8){
			imageViewPic7.setImageBitmap(b);
			relativeLayoutPic7.setVisibility(RelativeLayout.VISIBLE);
			
			if(type == 0){
				imageViewPlay7.setVisibility(ImageView.GONE);
			}
			else{
				imageViewPlay7.setVisibility(ImageView.VISIBLE);
			}
		}
	}
	
	/**
	 * Receives upload progress from HttpUploader on the main thread; only message code 4 is
	 * handled.
	 */
	private final class MainHandler extends Handler {
        public MainHandler() {}
        
        @Override
        public void handleMessage(Message msg) {
        	try{
        		switch(msg.what){
	                // The progress value arrives as a ready-made string in msg.obj and is appended
	                // to the loading label, and the panel is shown in case it was hidden.
	                case 4: {
	                	// upload progress text
	                	String percent = (String)msg.obj;
	                	
	                	textViewLoading.setText("전송중 "+percent);
	                	
	                	linearLayoutLoading.setVisibility(LinearLayout.VISIBLE);
	                     
	                    break;
	                }
	            }
        	}catch(Exception e){
        		
        	}
        }
    }
	
	/**
	 * Shows the point button as free when SCREEN is empty or "0"; otherwise SCREEN is parsed and
	 * formatted with the default locale's grouping, e.g. "10000" becomes "10,000" followed by the
	 * unit suffix.
	 */
	void setPointLayout(){
		try{
			if(!"".equals(writerData.SCREEN) && !"".equals(writerData.SCREEN) && !"0".equals(writerData.SCREEN)){
				int v = Integer.valueOf(writerData.SCREEN);
				
				buttonSelectPoint.setText(NumberFormat.getInstance().format(v) + "냥");
			}
			else{
				buttonSelectPoint.setText("무료");
			}
		}catch(Exception e){}
	}
	
	/**
	 * Resizes a picked image through ImageUtil2, which fills the map with the output paths and the
	 * sizes of the full image and thumbnail; any failure, including a missing size, is swallowed
	 * and nothing is attached.
	 */
	void addImageFile(String fileName){
		try{
			HashMap<String, String> resultTmp = new HashMap<String, String>();

			ImageUtil2.copyResizeImage(getActivity(), fileName, resultTmp);

			String h = resultTmp.get("fileHeight");
			String w = resultTmp.get("fileWidth");
			String th = resultTmp.get("thumbHeight");
			String tw = resultTmp.get("thumbWidth");
			
			// The map's sizes are strings, so each is parsed; the values are passed in
			// addAttatch's width-normal, width-mini, height-normal, height-mini order.
			addAttatch(0, resultTmp.get("UpFilePath"), resultTmp.get("UpThumbPath"), Integer.valueOf(w), Integer.valueOf(tw), Integer.valueOf(h), Integer.valueOf(th));
		}
		catch(Exception e){}
	}
}
