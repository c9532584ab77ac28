/*
 * Lets the user compose an echo board post: a message, a closing day count of at most 30, optional
 * people and reply count limits of at most 1000, a target gender, and an optional cropped photo.
 * The Write button checks the inputs, then either calls writeMsg directly or first uploads the
 * photo on a background task and calls writeMsg once the upload succeeds. writeMsg copies the
 * prebuilt writerData and the form values into a request, sends it off the main thread, and
 * finishes the activity on success. A photo comes from the camera or the album, is copied into the
 * app's Picture folder and passed to the crop activity, whose result sets newimgfile and
 * imagFileName for the Write button to read.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.cropimage.activity_CropImage;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.ImageHelper;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UniqKey;
import com.welrozo.wedding.android.webservice.echo.RequestSetEchoBoardItem;
import com.welrozo.wedding.android.webservice.echo.Response;
import com.welrozo.wedding.android.webservice.echo.echo_service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class activity_echo_writer extends UCSActivity {

	Button buttonGoHome	= null;
	EditText editTextMsg = null;
	Button buttonPicture = null;
	RelativeLayout relativeLayoutPic = null;
	ImageView imageViewPic = null;
	Button buttonWrite = null;
	CheckBox checkBoxCDate = null;
	CheckBox checkBoxUCnt = null;
	CheckBox checkBoxRCnt = null;
	EditText editTextCDate = null;
	EditText editTextUCnt = null;
	EditText editTextRCnt = null;
	RadioButton radioButtonMan = null;
	RadioButton radioButtonWoman = null;
	RadioButton radioButtonAll = null;	

	/**
	 * The post being built. onCreate fills its fixed fields, the Write button adds CONTENTS,
	 * USER_NAME and the photo fields, and writeMsg's onPreExecute adds the position just before
	 * sending.
	 */
	CommContentsData writerData = null;
	/**
	 * Checked and set by writeMsg and by the photo upload, and cleared when the server's answer
	 * arrives. It is also cleared when a failed upload's dialog closes, before a finished upload
	 * calls writeMsg, or when handling the upload result throws.
	 */
	boolean sending = false;
	
    /**
     * Request codes for startActivityForResult. Both the camera and album results go on to the
     * crop activity under CROP_FROM_CAMERA, so that code handles the final image from either
     * source.
     */
    private static final int PICK_FROM_CAMERA = 0;
    private static final int PICK_FROM_ALBUM = 1;
    private static final int CROP_FROM_CAMERA = 2;
	
	/**
	 * File URI of the local copy in the Picture folder that is handed to the crop activity.
	 */
	private Uri mImageCaptureUri;
	/**
	 * The cropped image that gets uploaded. Only a crop result sets it, and the Write button reads
	 * it only when imagFileName is non-empty.
	 */
	private File newimgfile = null;
	/**
	 * An empty value means no photo, and the Write button skips the upload. A crop result sets it
	 * to a newly generated key plus ".jpg", which becomes the server-side file name.
	 */
	private String imagFileName = "";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_echo_writer);
		try{
			writerData = new CommContentsData();
			// SetType 0 also makes setLayout hide the photo preview until a cropped image is
			// shown.
			writerData.SetType = 0;
			writerData.SERVICE = "1";
			writerData.CATEGORY = "1";
			// The key is generated once per screen, so every retry of the same post sends the same
			// UNIQ_KEY.
			writerData.UNIQ_KEY = UniqKey.getKey();
			writerData.COMM_ID = "";
			writerData.CLASS = "1";
			writerData.USER_ID = Myinfo.getMyId(this);
			
			buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
			editTextMsg = (EditText)findViewById(R.id.editTextMsg);
			buttonPicture = (Button)findViewById(R.id.buttonPicture);
			relativeLayoutPic = (RelativeLayout)findViewById(R.id.relativeLayoutPic);
			imageViewPic = (ImageView)findViewById(R.id.imageViewPic);
			buttonWrite = (Button)findViewById(R.id.buttonWrite);
			checkBoxCDate = (CheckBox)findViewById(R.id.checkBoxCDate);
			// The day-count box cannot be unchecked, because the listener checks it again at once.
			// This matches writeMsg, which always sets the day-count bit and always sends
			// CC_DAYCOUNT.
			checkBoxCDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(!isChecked){
						checkBoxCDate.setChecked(true);
					}
				}
				
			});
			checkBoxUCnt = (CheckBox)findViewById(R.id.checkBoxUCnt);
			checkBoxRCnt = (CheckBox)findViewById(R.id.checkBoxRCnt);
			editTextCDate = (EditText)findViewById(R.id.editTextCDate);
			editTextUCnt = (EditText)findViewById(R.id.editTextUCnt);
			editTextRCnt = (EditText)findViewById(R.id.editTextRCnt);
			radioButtonMan = (RadioButton)findViewById(R.id.radioButtonMan);
			radioButtonWoman = (RadioButton)findViewById(R.id.radioButtonWoman);
			radioButtonAll = (RadioButton)findViewById(R.id.radioButtonAll);
			
			buttonGoHome.setOnClickListener(new View.OnClickListener(){
				public void onClick(View arg0) {
					try{
						// Hides the keyboard before closing the screen. Any failure here is
						// ignored, and finish is then skipped.
						InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
						finish();						
					}catch(Exception ex){}
				}
			});

			buttonWrite.setOnClickListener(new View.OnClickListener(){
				public void onClick(View arg0) {
					try{
						// Checks run in a fixed order: message present, day count present, then
						// the people and reply counts only when their boxes are checked, then the
						// upper bounds. The first failing check shows its alert and returns
						// without sending anything.
						String sWriteMsg = editTextMsg.getText().toString();
						if(sWriteMsg.length() < 1){
							AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
							alert.setTitle(getString(R.string.app_name));
							alert.setMessage("내용을 입력 하여 주십시오.");			
							alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
			        			@Override
			        			public void onClick(DialogInterface dialog, int which) {
			        				dialog.dismiss();
			        			}
			        		});
			        		alert.show();
			        		return ;
						}
						if(editTextCDate.getText().toString().length() < 1){
							AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
							alert.setTitle(getString(R.string.app_name));
							alert.setMessage("종료 일자를 입력 하여 주십시오.");			
							alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
			        			@Override
			        			public void onClick(DialogInterface dialog, int which) {
			        				dialog.dismiss();
			        			}
			        		});
			        		alert.show();
			        		return ;
						}
						if(checkBoxUCnt.isChecked()){
							if(editTextUCnt.getText().toString().length() < 1){
								AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
								alert.setTitle(getString(R.string.app_name));
								alert.setMessage("사람 수를 입력 하여 주십시오.");			
								alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
				        			@Override
				        			public void onClick(DialogInterface dialog, int which) {
				        				dialog.dismiss();
				        			}
				        		});
				        		alert.show();
				        		return ;
							}
						}
						if(checkBoxRCnt.isChecked()){
							if(editTextRCnt.getText().toString().length() < 1){
								AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
								alert.setTitle(getString(R.string.app_name));
								alert.setMessage("댓글 수를 입력 하여 주십시오.");			
								alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
				        			@Override
				        			public void onClick(DialogInterface dialog, int which) {
				        				dialog.dismiss();
				        			}
				        		});
				        		alert.show();
				        		return ;
							}
						}
						// The number checks come after the emptiness checks, so Integer.valueOf
						// never sees an empty string. Non-numeric text makes it throw, the outer
						// catch swallows the exception, and the tap does nothing. For example,
						// "45" shows the 30-day alert and "30" passes. Only upper bounds are
						// checked here.
						if(Integer.valueOf(editTextCDate.getText().toString()) > 30){
							AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
							alert.setTitle(getString(R.string.app_name));
							alert.setMessage("일자는 30일 까지 입력 할 수 있습니다.");			
							alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
			        			@Override
			        			public void onClick(DialogInterface dialog, int which) {
			        				dialog.dismiss();
			        			}
			        		});
			        		alert.show();
			        		return ;
						}
						if(checkBoxUCnt.isChecked()){
							if(Integer.valueOf(editTextUCnt.getText().toString()) > 1000){
								AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
								alert.setTitle(getString(R.string.app_name));
								alert.setMessage("사람수는 1000명 까지 입력 할 수 있습니다.");			
								alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
				        			@Override
				        			public void onClick(DialogInterface dialog, int which) {
				        				dialog.dismiss();
				        			}
				        		});
				        		alert.show();
				        		return ;
							}
						}
						if(checkBoxRCnt.isChecked()){
							if(Integer.valueOf(editTextRCnt.getText().toString()) > 1000){
								AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
								alert.setTitle(getString(R.string.app_name));
								alert.setMessage("댓글수는 1000명 까지 입력 할 수 있습니다.");			
								alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
				        			@Override
				        			public void onClick(DialogInterface dialog, int which) {
				        				dialog.dismiss();
				        			}
				        		});
				        		alert.show();
				        		return ;
							}
						}
						writerData.CONTENTS = sWriteMsg;
						writerData.USER_NAME = Myinfo.getMyNickName(activity_echo_writer.this);

						// Without a photo, USED_PHOTO is 0 and the post is sent at once.
						// PHOTO_FILENAME is left as it was.
						if(imagFileName.equals("")){
							writerData.USED_PHOTO = 0;
							writeMsg();	
						}else{
							// Setting sending before the upload starts makes a second tap during
							// the upload return here.
							if(sending) return;
							sending = true;
							new AsyncTask<Void, Void, Void>() {

								boolean fileUploadResult = false;

								@Override
								protected void onPreExecute() {
									super.onPreExecute();
								}

								@Override
								protected Void doInBackground(Void... params) {

									// The upload runs off the main thread. Its result is kept in
									// fileUploadResult and read only in onPostExecute, on the main
									// thread.
									UCSFileUploader fileup = new UCSFileUploader();
									fileUploadResult = fileup.uploadFile(activity_echo_writer.this, UCSFileUploader.getF_Tyle("1", "1", "1"), newimgfile.getAbsolutePath(), imagFileName);

									return null;
								}

								@Override
								protected void onPostExecute(Void result) {	
									try{
										//파일업로드
										if (!fileUploadResult) {
											// On failure, sending stays true until the dialog
											// button is pressed, so Write taps are ignored while
											// the alert is up.
											AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
											alert.setTitle(getString(R.string.app_name));
											alert.setMessage("파일업로드에 실패 하였습니다.");			
											alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													sending = false;
												}
											});
											alert.show();
										} else {
											// The photo fields are filled only after a successful
											// upload, so the request never names a file that
											// failed to reach the server.
											writerData.USED_PHOTO = 1;
											writerData.PHOTO_FILENAME = imagFileName;
											// This must come before writeMsg, because writeMsg
											// does nothing while sending is true. writeMsg then
											// sets the flag again for the send itself.
											sending = false;
											writeMsg();
										}
									}catch(Exception ex){
										sending = false;
									}
									super.onPostExecute(result);
								}

							}.execute();
						}
					}catch(Exception ex){}
				}				
			});
			
			buttonPicture.setOnClickListener(new View.OnClickListener(){

				// The index of the chosen item picks the action: 0 is the camera and 1 is the
				// album, matching the checks in the item listener.
				final CharSequence[] items = { "사진촬영", "앨범선택" } ;				
				
				public void onClick(View arg0) {
					try{
						AlertDialog.Builder dialog = new AlertDialog.Builder(activity_echo_writer.this);
						dialog.setTitle(R.string.app_name);
						dialog.setItems(items, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								if(item == 0){
									doTakePhotoAction();
								}else if(item == 1){
									doTakeAlbumAction();
								}
							}
						});
			        	dialog.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
			    			@Override
			    			public void onClick(DialogInterface dialog, int which) {
			    				dialog.dismiss();
			    			}
			    		});
			    		dialog.show();
					}catch(Exception ex){}
				}
				
			});
			
			setLayout();
			editTextMsg.requestFocus();
		}catch(Exception ex){}		
	}
    
    /**
     * Sends writerData and the form settings as one request on a background task, and does nothing
     * if a send is already running. onPreExecute reads the location on the main thread,
     * doInBackground builds and sends the request, and onPostExecute finishes the screen or shows
     * an alert.
     */
    void writeMsg(){
    	try{
    		if(!sending){
    			sending = true;
    			new AsyncTask<Void, Void, Void>(){

    				Response response = null;
    				Exception exception = null;
					@Override
					protected void onPreExecute() {
						try{
							// If no location is available, or reading it throws, the exception is
							// swallowed and the position fields keep their previous values, which
							// may be unset.
							Location location = UcsLocation.getAndLocation(activity_echo_writer.this);
							writerData.REGPOSITION_X = String.valueOf(location.getLongitude());
		    			   	writerData.REGPOSITION_Y = String.valueOf(location.getLatitude());		
						}catch(Exception ex){}
						super.onPreExecute();
					}
					@Override
					protected Void doInBackground(Void... params) {
						try{
							// Any failure while building or sending the request is stored here and
							// reported in onPostExecute instead of the server response.
							exception = null;
							echo_service service = new echo_service();
			    			service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
			    			RequestSetEchoBoardItem para = new RequestSetEchoBoardItem();
			    			para.setRequestorPassword(Myinfo.getMyPassword(activity_echo_writer.this));
			    			para.setRequestorID(Myinfo.getMyId(activity_echo_writer.this));
			    			para.setSetType(writerData.SetType);
			    			para.setSERVICE(writerData.SERVICE);
			    			para.setCATEGORY(writerData.CATEGORY);
			    			para.setCOMM_ID(writerData.COMM_ID);
			    			para.setCLASS(writerData.CLASS);
			    			para.setSECRET(writerData.SECRET);
			    			para.setAUTH(writerData.AUTH);
			    			para.setUNIQ_KEY(writerData.UNIQ_KEY);
			    			para.setREF_KEY(writerData.REF_KEY);
			    			para.setSCREEN(writerData.SCREEN);
			    			para.setUSER_ID(writerData.USER_ID);
			    			para.setUSER_NAME(writerData.USER_NAME);
			    			para.setREGDATE(writerData.REGDATE);
			    			para.setTITLE(writerData.TITLE);
			    			para.setCONTENTS(writerData.CONTENTS);
			    			para.setUSED_PHOTO(writerData.USED_PHOTO);
			    			para.setREGPOSITION_X(writerData.REGPOSITION_X);
			    			para.setREGPOSITION_Y(writerData.REGPOSITION_Y);
			    			para.setPHOTO_FILENAME(writerData.PHOTO_FILENAME);
			    			para.setFILESERVER(writerData.FILESERVER);
			    			para.setSERVER_FOLDER(writerData.SERVER_FOLDER);
			    			// The target gender is 0 for man, 1 for woman, and 2 when neither of
			    			// those is checked, which covers the all option.
			    			if(radioButtonMan.isChecked()){
			    				para.setTARGET_GENDER(0);
			    			}else if(radioButtonWoman.isChecked()){
			    				para.setTARGET_GENDER(1);
			    			}else{
			    				para.setTARGET_GENDER(2);
			    			}
			    			// Both limits default to 0 and are overwritten only when their boxes
			    			// are checked.
			    			para.setCC_REPLYCOUNT(0);
			    			para.setCC_TRANSCOUNT(0);
			    			// closing condition bit flags: day count always, plus people and reply counts when checked
			    			int nTerm = 1;
			    			if(checkBoxUCnt.isChecked()){
			    				nTerm |= 0x0002;
			    				para.setCC_TRANSCOUNT(Integer.valueOf(editTextUCnt.getText().toString()));
			    			}
			    			if(checkBoxRCnt.isChecked()){
			    				nTerm |= 0x0004;
			    				para.setCC_REPLYCOUNT(Integer.valueOf(editTextRCnt.getText().toString()));
			    			}			    			
			    			
			    			// Worked values: only the day count gives 1, day count and reply count
			    			// gives 1|4 = 5, and all three give 1|2|4 = 7.
			    			para.setCLOSING_CONDITIONS(nTerm);
			    			// The day count is parsed again here. The Write button already checked
			    			// that it is present and not above 30.
			    			para.setCC_DAYCOUNT(Integer.valueOf(editTextCDate.getText().toString()));
			    			response = service.setEchoBoardItems(para);
						}catch(Exception ex){
							exception = ex;
							Log.e("", String.valueOf(ex.getMessage()));
						}
						return null;
					}
					@Override
				    protected void onPostExecute(Void result) {					
						// Cleared before anything else, so every outcome, including an exception,
						// allows a new attempt.
						sending = false;
						try {
							if (exception != null) {
				    			// Errors from building or sending are shown through the shared
				    			// alert helper, and the response is not inspected.
				    			UCSActivitySelector.showActivity_Alert(activity_echo_writer.this, exception, null);
				    			super.onPostExecute(result);
				    			return;
				    		}
				        	// On success the keyboard is hidden and the screen finishes. When
				        	// REF_KEY is empty, activity_world's viewFlipperHelper also receives
				        	// writerData under the "echo_write" key.
				        	if(response != null && response.getResult()){
				        		InputMethodManager imm = (InputMethodManager)activity_echo_writer.this.getSystemService(INPUT_METHOD_SERVICE);
				        		imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
				        		finish();		
				        		if(writerData.REF_KEY.equals("")){
				        			activity_world.viewFlipperHelper.reflesh("echo_write", writerData);
				        		}			        		
				        	}else if(response != null && response.getMsgCode() == 2){
				        		AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
			        			alert.setTitle(getString(R.string.app_name));
			        			alert.setMessage(response.getMsg());
			        			alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
			            			@Override
			            			public void onClick(DialogInterface dialog, int which) {
			            				dialog.dismiss();
			            			}
			            		});
			            		alert.show();
				        	}else{
				        		AlertDialog.Builder alert = new AlertDialog.Builder(activity_echo_writer.this);
			        			alert.setTitle(getString(R.string.app_name));
			        			alert.setMessage("메아리 작성에 실패 하였습니다. 다시 시도 하여 주십시오.");			
			        			alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
			            			@Override
			            			public void onClick(DialogInterface dialog, int which) {
			            				dialog.dismiss();
			            			}
			            		});
			            		alert.show();
				        	}
						}catch(Exception ex){}

						super.onPostExecute(result);
					}
    			}.execute();
    		}			
    	}catch(Exception ex){}
    }
    
	/**
	 * Applies the write button's background and hides the photo preview while SetType is 0. The
	 * preview is shown again only when a crop result decodes to a bitmap.
	 */
	void setLayout(){
		try{
			buttonWrite.setBackgroundResource(R.drawable.selector_btn_mrreg);
			if(writerData != null && writerData.SetType == 0){
				relativeLayoutPic.setVisibility(View.GONE);
			}
		}catch(Exception ex){}
	}
   
	/**
	 * Creates an empty media store entry and asks the camera app to write the photo there. The
	 * PICK_FROM_CAMERA result does not use this path. It finds the photo by querying for the
	 * newest image instead.
	 */
	private void doTakePhotoAction(){
		
		Uri path = null;
		
		// the camera app writes the photo into a new media store entry
		path = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, path);
		startActivityForResult(intent, PICK_FROM_CAMERA);
	}
	
	/**
	 * Opens an image picker. The chosen item's URI comes back in the result intent's data.
	 */
	private void doTakeAlbumAction(){
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType(android.provider.MediaStore.Images.Media.CONTENT_TYPE);
		startActivityForResult(intent, PICK_FROM_ALBUM);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Results other than RESULT_OK, such as a cancel, are ignored and leave the current photo
		// state unchanged.
		if(resultCode == RESULT_OK){
			switch(requestCode){
            case PICK_FROM_CAMERA: {
            	try{
            		// look up the most recently added image in the media store
            		Uri imagePath = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            		
            		File sourceFile = null;
            		
            		try {
            			// The limit clause is appended to the sort order, so the query returns at
            			// most the single newest image. On that one-row cursor, moveToLast reads
            			// the same row.
            			String orderBy = String.format("%s limit 1 ", MediaStore.Images.Media.DATE_ADDED+ " DESC"); 
            			
        				Cursor mCursor = getContentResolver().query( imagePath, new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID}, null, null, orderBy );
        				
        				// If the cursor is null or empty, sourceFile stays null and the copy below cannot
        				// open a source.
        				if( mCursor != null ) {
        					if( mCursor.moveToLast()) {
        						String fullPath = mCursor.getString(0);
        						sourceFile = new File(fullPath);
        						int _id = mCursor.getInt(1);
        					}
        					mCursor.close();
        				}
        			} catch( Exception e ) {
        				e.printStackTrace();
        			}
            		
            		// A fresh generated name is used for each copy, so earlier copies are never
            		// overwritten.
            		String fileName = UCSFileUploader.getFileKey(Myinfo.getMyId(activity_echo_writer.this)) + ".jpg";
        			File resultFile = new File(UCSApplication.GetUCSApp().getExDir()+"/Picture/" + fileName);
        			
            		try {

        		    	// Creates the Picture folder on first use. If it cannot be created, the
        		    	// IOException is caught below and the copy is skipped.
        		    	File pictureDir = new File(UCSApplication.GetUCSApp().getExDir()+"/Picture/"); 

        		    	if (!pictureDir.exists()) { 
        		    	  if(!pictureDir.mkdirs())
        		    		  throw new IOException("Path to file could not be created.");
        		    	}
            			
                	    // If no image was found, sourceFile is null and this throws a
                	    // NullPointerException. The two catches below do not handle it, so the
                	    // outer catch ends the case and no crop is started.
                	    FileInputStream fis=new FileInputStream(sourceFile);
                	    FileOutputStream fos=new FileOutputStream(resultFile);
                	    FileChannel fcin =  fis.getChannel();
                	    FileChannel fcout = fos.getChannel();

                	    // transferTo copies the whole source, from byte 0 to its size, into the
                	    // new file.
                	    fcin.transferTo(0, fcin.size(), fcout);
                	    fcout.close();
                	    fcin.close();
                	    fos.close();
                	    fis.close();

            		} catch (FileNotFoundException e) {
                	    e.printStackTrace();
                	} catch (IOException e) {
                	    e.printStackTrace();
                	}
            		
        			// This line is also reached after a copy that failed with a
        			// FileNotFoundException or IOException. In that case the crop activity gets a
        			// path where the copy may not exist.
        			mImageCaptureUri = Uri.fromFile(resultFile);
                    
        			Intent intent = new Intent(activity_echo_writer.this, activity_CropImage.class);
        			
        			// The crop activity reads the file path from "image-path" and gets return-data
        			// false. Its result therefore carries a path and not a bitmap, and the
        			// CROP_FROM_CAMERA case reads that path.
        			intent.putExtra("image-path", mImageCaptureUri.getPath());
            		intent.putExtra("crop", "true");
        			intent.putExtra("scale", true);
        			intent.putExtra("return-data", false);
        			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        			intent.putExtra("noFaceDetection", false);
        			startActivityForResult(intent, CROP_FROM_CAMERA);

            		
            	}catch(Exception ex){}
                break;
            }
            case PICK_FROM_ALBUM: {
            	
            	try{
            		// The album URI is resolved to a file path through the DATA column. A null
            		// cursor or a missing column throws, and the outer catch then skips the copy
            		// and the crop.
            		Uri albumUri = data.getData();
	            	String[] projection = { MediaStore.Images.Media.DATA };
	                Cursor cursor = getContentResolver().query(albumUri, projection, null, null, null);
	                cursor.moveToFirst();
	                
	                String imagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
	                cursor.close();
	                
            		String fileName = UCSFileUploader.getFileKey(Myinfo.getMyId(activity_echo_writer.this)) + ".jpg";
        			File resultFile = new File(UCSApplication.GetUCSApp().getExDir()+"/Picture/" + fileName);
	                
            		try {

        		    	File pictureDir = new File(UCSApplication.GetUCSApp().getExDir()+"/Picture/"); 

        		    	if (!pictureDir.exists()) { 
        		    	  if(!pictureDir.mkdirs())
        		    		  throw new IOException("Path to file could not be created.");
        		    	}
            			
                	    FileInputStream fis=new FileInputStream(imagePath);
                	    FileOutputStream fos=new FileOutputStream(resultFile);
                	    FileChannel fcin =  fis.getChannel();
                	    FileChannel fcout = fos.getChannel();

                	    fcin.transferTo(0, fcin.size(), fcout);
                	    fcout.close();
                	    fcin.close();
                	    fos.close();
                	    fis.close();

            		} catch (FileNotFoundException e) {
                	    e.printStackTrace();
                	} catch (IOException e) {
                	    e.printStackTrace();
                	}
            		
	                mImageCaptureUri = Uri.fromFile(resultFile);

        	    	Intent intent = new Intent(activity_echo_writer.this, activity_CropImage.class);
            		intent.putExtra("image-path", mImageCaptureUri.getPath());
            		intent.putExtra("crop", "true");
        			intent.putExtra("scale", true);
        			intent.putExtra("return-data", false);
        			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        			intent.putExtra("noFaceDetection", false);
        			startActivityForResult(intent, CROP_FROM_CAMERA);
                }catch(Exception ex){}
                break;
            }

            case CROP_FROM_CAMERA:
            	try{
	        		// The crop activity returns the saved file's path in the intent action. A null
	        		// or empty path leaves the previous photo selection in place.
	        		String path = data.getAction();
	       		 	if(path != null && !path.equals("")){
	       			 
	       			 
	       			 // A new upload name is generated for every crop, so cropping again replaces
	       			 // both the name and the file.
	       			 imagFileName = UCSFileUploader.getFileKey(Myinfo.getMyId(activity_echo_writer.this)) + ".jpg";
	       			 
	        		 newimgfile = new File(path);
	        		 
	        		 // The preview appears only if the file decodes. imagFileName and newimgfile
	        		 // are already set at this point, so the upload still happens on Write even if
	        		 // decoding fails.
	        		 Bitmap img = ImageHelper.getBitmap(path);
	        		 if(img != null) {
	        			 imageViewPic.setImageBitmap(img);
	        			 relativeLayoutPic.setVisibility(View.VISIBLE);
	        		 }
				 }
	        	}catch(Exception ex){}
        		 break;
	        }
		}
	}
	
	/**
	 * No events are handled on this screen.
	 */
	@Override
	public void onReceiveEvent(int iEventType, ContentValues dataValues) {
	}
	
	@Override
	public void showBackButton(boolean value) {
	}

	@Override
	public void onDestroy() {
		try{
			
			// Frees the view tree's resources and then requests a garbage collection. Failures are
			// swallowed so that super.onDestroy still runs.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			
			System.gc();
		}catch(Exception ex){}
		super.onDestroy();
	}
    @Override
	public void onResume(){
		super.onResume();
	}
}
