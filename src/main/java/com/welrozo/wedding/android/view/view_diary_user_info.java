/*
 * Shows and edits the current user's diary profile: text fields, gender, birthday, a D-Day date,
 * region, up to twenty profile photo slots, the point balance and a refund request panel.
 * onAddView binds every widget and listener once, and onInitView then clears pending edits and
 * starts getData and loadMyPoint, each on its own AsyncTask. Photo changes are only buffered in
 * addImages and deleteImages until the write button runs a background save: server deletes first,
 * then uploads, then one setProfile2 call carrying the merged image list. Camera, crop and gallery
 * results come back through onRecevieEvent, keyed by the request codes below and by selectedIndex,
 * the slot last tapped.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.util.AQUtility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.connection.UCSFileDelete;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.cropimage.activity_CropImage;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.ImageHelper;
import com.welrozo.wedding.android.utility.ImageUtil2;
import com.welrozo.wedding.android.utility.RegionKorea;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.webservice.diary.ArrayOfUserImgItem_diary;
import com.welrozo.wedding.android.webservice.diary.RequestGetProfile_diary;
import com.welrozo.wedding.android.webservice.diary.RequestsetProfile_diary;
import com.welrozo.wedding.android.webservice.diary.Response;
import com.welrozo.wedding.android.webservice.diary.ResponseGetProfile_diary;
import com.welrozo.wedding.android.webservice.diary.UserImgItem_diary;
import com.welrozo.wedding.android.webservice.diary.diary_service;
import com.welrozo.wedding.android.webservice.main_service.RequestGetPoint;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.ResponseGetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen object hosted by the diary activity's view flipper. Widget fields stay null until
 * onAddView binds them, so onInitView and every helper that touches a widget must run after
 * onAddView. State shared between the UI thread and the AsyncTask callbacks lives in the
 * package-private fields declared after onAddView.
 */
public class view_diary_user_info extends ViewBase_diary {	

	/**
	 * Request codes passed to startActivityForResult and matched again in onRecevieEvent. The
	 * custom gallery uses the literal 200 instead of a constant. Album picks and camera shots are
	 * both cropped under CROP_FROM_CAMERA, so one branch handles every crop result.
	 */
	private static final int PICK_FROM_CAMERA = 0;
	private static final int PICK_FROM_ALBUM = 1;
	private static final int CROP_FROM_CAMERA = 2;
	
	/**
	 * Widget references, assigned by findViewById in onAddView and read by the listeners and
	 * AsyncTask callbacks.
	 */
	Button buttonToday = null;
	Button buttonUserInfo = null;
	Button buttonMyBoard = null;
	Button buttonMyReply = null;
	EditText editTextUserName = null;
	EditText editTextMyNickName = null;
	EditText editTextAge = null;
	Button buttonMan = null;
	Button buttonWoman = null;
	Button buttonBDay = null;
	EditText editTextOp = null;
	EditText editTextPhone = null;
	EditText editTextEmail = null;
	LinearLayout linearLayoutB = null;
	DatePicker datePicker1 = null;
	Button buttonBOk = null;
	Button buttonSelectRegion1 = null;
	Button buttonSelectRegion2 = null;
	Button buttonDday = null;
	LinearLayout linearLayoutSchool = null;
	EditText editTextSchool = null;
	Button buttonSchoolOk  = null;
	EditText editTextIntro = null;
	LinearLayout linearLayoutBirthBase = null;
	LinearLayout linearLayoutWriter = null;
	Button buttonWirte = null;
	TextView textViewSchoolName = null;
	Button buttonGoStore = null;
	TextView textViewPMyPoint = null;
	TextView textViewMentoPoint = null;
	
	Button buttonUserRefund = null;
	
	public view_diary_user_info(UCSActivity owner)
	{
		super(owner);
		this.viewType = 0;
		// Inflating with a null root means the layout's root layout parameters are not applied
		// until the flipper attaches the view.
		this.view = LayoutInflater.from(owner).inflate(R.layout.view_diary_user_info, null);
	}
	
	@Override
	public void onAddView() {
		try{
			// Universal Image Loader options shared by every profile slot and by the refund panel
			// photo. The img_bpbas placeholder shows while loading, on failure and for an empty
			// URI, so an empty slot and a missing server file look the same. RGB_565 stores 2
			// bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory for twenty
			// thumbnails. The options are cached on disc and in memory, which is why deleting a
			// photo has to evict both caches.
			options = new DisplayImageOptions.Builder()
	        .cacheOnDisc(true)
			.cacheInMemory(true)
			.considerExifParams(false)
			.showImageForEmptyUri(R.drawable.img_bpbas)
			.showImageOnFail(R.drawable.img_bpbas)
			.showImageOnLoading(R.drawable.img_bpbas) 
	        .imageScaleType(ImageScaleType.EXACTLY)
	        .bitmapConfig(Bitmap.Config.RGB_565)    
	        .build();
			
			// All widget lookups happen in this one pass. A missing ID throws into the outer
			// catch, which stops the pass, so listeners registered after that point are never
			// attached.
			buttonToday = (Button)view.findViewById(R.id.buttonToday);
			buttonUserInfo = (Button)view.findViewById(R.id.buttonUserInfo);
			buttonMyBoard = (Button)view.findViewById(R.id.buttonMyBoard);
			buttonMyReply = (Button)view.findViewById(R.id.buttonMyReply);
			editTextUserName = (EditText)view.findViewById(R.id.editTextUserName);
			editTextMyNickName = (EditText)view.findViewById(R.id.editTextMyNickName);
			editTextAge = (EditText)view.findViewById(R.id.editTextAge);
			buttonMan = (Button)view.findViewById(R.id.buttonMan);
			buttonWoman = (Button)view.findViewById(R.id.buttonWoman);
			buttonBDay = (Button)view.findViewById(R.id.buttonBDay);
			editTextOp = (EditText)view.findViewById(R.id.editTextOp);
			editTextPhone = (EditText)view.findViewById(R.id.editTextPhone);
			editTextEmail = (EditText)view.findViewById(R.id.editTextEmail);
			linearLayoutB = (LinearLayout)view.findViewById(R.id.linearLayoutB);
			datePicker1 = (DatePicker)view.findViewById(R.id.datePicker1);
			buttonBOk = (Button)view.findViewById(R.id.buttonBOk);
			linearLayoutSchool = (LinearLayout)view.findViewById(R.id.linearLayoutSchool);
			editTextSchool = (EditText)view.findViewById(R.id.editTextSchool);
			buttonSchoolOk = (Button)view.findViewById(R.id.buttonSchoolOk);
	
			buttonUserRefund = (Button)view.findViewById(R.id.buttonUserRefund);
			
			buttonSelectRegion1 = (Button)view.findViewById(R.id.buttonSelectRegion1);
			buttonSelectRegion2 = (Button)view.findViewById(R.id.buttonSelectRegion2);
			
			linearLayoutWriter = (LinearLayout)view.findViewById(R.id.linearLayoutWriter);
			IamgeUtil.fixBackgroundRepeat(linearLayoutWriter);
			buttonWirte = (Button)view.findViewById(R.id.buttonWirte);

			linearLayoutBirthBase = (LinearLayout)view.findViewById(R.id.linearLayoutBirthBase);
			
			textViewSchoolName = (TextView)view.findViewById(R.id.textViewSchoolName);
			
			buttonDday = (Button)view.findViewById(R.id.buttonDday);
			
			editTextIntro = (EditText)view.findViewById(R.id.editTextIntro);
			
			buttonGoStore = (Button)view.findViewById(R.id.buttonGoStore);
			textViewPMyPoint = (TextView)view.findViewById(R.id.textViewPMyPoint);
			textViewMentoPoint = (TextView)view.findViewById(R.id.textViewMentoPoint);
			
			LinearLayout linearLayoutSubMenu = (LinearLayout)view.findViewById(R.id.linearLayoutSubMenu);
			IamgeUtil.fixBackgroundRepeat(linearLayoutSubMenu);

			// The IME Next action or a hardware Enter key moves focus from the user name to the
			// age field. The nickname field is skipped in this chain. Returning true consumes the
			// event so the default focus search does not also run.
			editTextUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        if (actionId == EditorInfo.IME_ACTION_NEXT ||
		        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
		        	editTextAge.requestFocus();
		            return true;
		        }
		        return false;
		    }});
			
			// Finishing the age field closes the soft keyboard and opens the shared date panel in
			// birthday mode. This chains the text inputs straight into the date picker.
			editTextAge.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			    @Override
			    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			        if (actionId == EditorInfo.IME_ACTION_NEXT ||
			        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			        	InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			        	imm.hideSoftInputFromWindow(editTextAge.getWindowToken(), 0);
			        	showBirthdayInput();
			            return true;
			        }
			        return false;
			    }});
			
			
			editTextOp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			    @Override
			    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			        // 기본 동작을 그대로 둔다
			        return false;
			    }});
			
			// The three sub-menu buttons each fetch another diary screen through
			// ViewBase_diary.getView and hand it to the activity's flipper helper. Any failure is
			// swallowed, so the current screen simply stays shown.
			buttonToday.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						ViewBase view = ViewBase_diary.getView(view_diary_today.class, mainActivity);
						activity_diary.viewFlipperHelper.show(view,-1);
					}catch(Exception ex)
					{
						
					}
				}
			});
			
			buttonMyBoard.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						ViewBase view = ViewBase_diary.getView(view_diary_board.class, mainActivity);
						activity_diary.viewFlipperHelper.show(view,-1);
						}catch(Exception ex)
						{
						
						}
					}
			});
			
			buttonMyReply.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
					ViewBase view = ViewBase_diary.getView(view_diary_reply.class, mainActivity);
					activity_diary.viewFlipperHelper.show(view,-1);
					}catch(Exception ex)
					{
					
					}
				}
			});
			
			// The two gender buttons act as a radio pair. The chosen button gets icn_ckop and the
			// other icn_unop, and GENDER becomes 0 for the first button and 1 for the second; that
			// value is sent as is by the save task.
			buttonMan.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						buttonMan.setBackgroundResource(R.drawable.icn_ckop);
						buttonWoman.setBackgroundResource(R.drawable.icn_unop);
						GENDER = 0;
						}catch(Exception ex)
						{
						
						}
					}
			});
			
			buttonWoman.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
					buttonMan.setBackgroundResource(R.drawable.icn_unop);
					buttonWoman.setBackgroundResource(R.drawable.icn_ckop);
					GENDER = 1;
					}catch(Exception ex)
					{
					
					}
				}
			});
			
			// Opens the shared date panel preloaded with the current birthday, or today if none is
			// set.
			buttonBDay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showBirthdayInput();
				}
			});
			
			// Confirms the shared date panel. dateInputmode, set by showBirthdayInput (0) or
			// showDdayInput (1), chooses which date field receives the picker value.
			buttonBOk.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						// Birthday mode: hide the keyboard, move focus to the occupation field,
						// then read the picker in onPostExecute roughly 100 ms later on the UI
						// thread, after the hide and focus requests have been issued.
						if(dateInputmode == 0)
						{
							InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(datePicker1.getWindowToken(), 0);
							editTextOp.requestFocus();
							
							// This task only adds a delay. The background sleep is about 100 ms,
							// and all widget work stays in onPostExecute on the UI thread.
							new AsyncTask<Void, Void, Void>() {
								
								@Override
								protected void onPreExecute() {
									super.onPreExecute();
								}
					
								@Override
								protected Void doInBackground(Void... params) {
									try {
										Thread.sleep(100);
									} catch (Exception e) { }
									return null;
								}
					
								@Override
								protected void onPostExecute(Void result) {
									try{
										// java.util.Date takes the year as an offset from 1900 and
										// a 0-based month, the same month base DatePicker uses.
										// For example, picker values 1990, 4, 12 become new
										// Date(90, 4, 12), the twelfth day of the fifth month of
										// 1990.
										birthDate = new Date(datePicker1.getYear() - 1900 , datePicker1.getMonth(), datePicker1.getDayOfMonth());
										Log.e("edutalkDate", String.valueOf(datePicker1.getDayOfMonth() ));
										// Two formats are kept apart: birthDateStr, in
										// dateFormatEvent form, is what the save request sends,
										// while the button shows the dateFormatKorea form. getData
										// parses birthDateStr back with the same dateFormatEvent.
										birthDateStr = UCSDate.dateFormatEvent.format(birthDate);
										buttonBDay.setText(UCSDate.dateFormatKorea.format(birthDate));
										linearLayoutB.setVisibility(View.GONE);
									}
									catch(Exception ex)
									{
										
									}
									finally
									{
										super.onPostExecute(result);
									}
								}
							}.execute();
							
						}
						else
						{
							InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(datePicker1.getWindowToken(), 0);
							// D-Day mode: same hide-and-delay sequence, but focus goes to the
							// nickname field and only DDayDate and its button change. birthDateStr
							// is left alone.
							editTextMyNickName.requestFocus();
							
							new AsyncTask<Void, Void, Void>() {
								
								@Override
								protected void onPreExecute() {
									super.onPreExecute();
								}
					
								@Override
								protected Void doInBackground(Void... params) {
									try {
										Thread.sleep(100);
									} catch (Exception e) { }
									return null;
								}
					
								@Override
								protected void onPostExecute(Void result) {
									try{
										// Only DDayDate is updated here. The save task turns it
										// into milliseconds for the UNIVERSITY field, so choosing
										// a D-Day has no effect on the server until the profile is
										// saved.
										DDayDate = new Date(datePicker1.getYear() - 1900 , datePicker1.getMonth(), datePicker1.getDayOfMonth());
										buttonDday.setText(UCSDate.dateFormatKorea.format(DDayDate));
										linearLayoutB.setVisibility(View.GONE);
									}catch(Exception Ex)
									{
										
									}
									finally
									{
										super.onPostExecute(result);
									}
								}
							}.execute();							
							
						}
					}
					catch(Exception ex)
					{
						Log.e("", String.valueOf(ex.getMessage()));
					}
				}
			});
			///////////////지역 설정~~~~~~~~
			buttonSelectRegion1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						// Lists every province-level name in RegionKorea.SIDO. Picking one writes
						// it on the first button and resets the second button to
						// RegionKorea.selectGungu, so a district chosen for a different province
						// cannot remain.
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(R.string.app_name);
						builder.setItems(RegionKorea.SIDO, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							buttonSelectRegion1.setText(RegionKorea.SIDO[which]);
							buttonSelectRegion2.setText(RegionKorea.selectGungu);
							}
						});
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							}
						});
						builder.show();
							
						}catch(Exception ex)
						{
							
						}
				}
			});
			
			buttonSelectRegion2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						// The district list is rebuilt from the first button's current text each
						// time. It is stored in region2Array so the item callback can index the
						// exact array the dialog displayed.
						region2Array = RegionKorea.getGugunArray(buttonSelectRegion1.getText().toString());
						
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(R.string.app_name);
						builder.setItems(region2Array, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							buttonSelectRegion2.setText(region2Array[which]);
							}
						});
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							}
						});
						builder.show();
							
						}catch(Exception ex)
						{
							
						}
				}
			});
			
			buttonDday.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showDdayInput();
				}
			});
			
			
	
			// Opens the refund panel, which also starts a fresh point fetch for the refundable
			// amount.
			buttonUserRefund.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						showRefundView();
					}
					catch(Exception ex)
					{
						
					}
					
				}
			});
			// One listener serves all twenty photo slots and tells them apart by the Integer tag
			// set further down. A slot holding an unsaved new photo or a live server photo offers
			// view or delete (items2); any other slot offers camera or album (items).
			OnClickListener imageClickListener = new OnClickListener() {
				final CharSequence[] items = {"사진촬영", "앨범선택"};
				final CharSequence[] items2 = {"사진보기", "삭제하기"};
				
				@Override
				public void onClick(View v) {
					try
					{
					// Taps are ignored until getData has finished and set userImageLoaded in its
					// finally block. That flag is set even when loading failed, so the slots
					// become usable either way.
					if(userImageLoaded) 
					{
						boolean isRemoved = false;
						boolean isExisting = false;
						boolean isNewImage = false;
						
						// selectedIndex outlives this tap. The later camera, crop and gallery
						// results are written into whatever slot it names when they arrive.
						selectedIndex = (Integer)v.getTag();
						
						// No break here, so if several pending entries shared an index the last
						// one would win. The crop and gallery handlers remove any earlier entry
						// for a slot before adding, which keeps at most one entry per slot.
						for(int i = 0; i < addImages.size(); i++)
						{
							if(addImages.get(i).picIndex == selectedIndex)
							{
								isNewImage = true;
								selectedNewImg = addImages.get(i);
							}
						}
						
						// A server photo counts as existing only if its idx matches the slot and
						// no pending delete names that index. A pending new photo is checked first
						// above, so it takes priority over the server photo in the same slot.
						for(int i = 0; i < array_list.size(); i++)
						{
							UserImgItem_diary item = array_list.get(i);
							if(item.getidx() == selectedIndex)
							{
								for(int j = 0; j < deleteImages.size(); j++)
								{
									if(deleteImages.get(j).picIndex == selectedIndex) {
										isRemoved = true;
										break;
									}
								}
								
								if(isRemoved == false)
								{
									selectedImg  = item;
									isExisting = true;
								}
								
								break;
							}
						}
						
						if(isNewImage)
						{
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.app_name);
							builder.setItems(items2, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if(which == 0)
								{
									openPictureViewer();
								}
								else if (which == 1) 
								{
									// Deleting an unsaved photo drops it from addImages and still
									// queues a delete for its index. A replaced server photo in
									// that slot is therefore removed from the server at save time,
									// and the slot returns to the placeholder.
									if(selectedNewImg != null){
										for(int i = 0; i < deleteImages.size(); i++)
										{
											if(deleteImages.get(i).picIndex == selectedNewImg.picIndex) {
												deleteImages.remove(i);
												break;
											}
										}
										
										for(int i = 0; i < addImages.size(); i++)
										{
											if(addImages.get(i).picIndex == selectedNewImg.picIndex) {
												addImages.remove(i);
												break;
											}
										}
										
										// Delete entries need only picIndex. The save task sends
										// String.valueOf(picIndex) to UCSFileDelete and removes
										// the matching idx from the image list it submits.
										MyProfilePicture deleteImage = new MyProfilePicture();
										deleteImage.localImageFileName = "";
										deleteImage.picIndex = selectedNewImg.picIndex;
										deleteImages.add(deleteImage);
										
										// Slot tags run from 1 to 20 while imageViews is 0-based,
										// so slot n is imageViews.get(n - 1). For example, slot 3
										// is element 2. The range check guards indexes outside the
										// list.
										if((selectedNewImg.picIndex - 1) >= 0 && (selectedNewImg.picIndex - 1) < imageViews.size())
											imageViews.get(selectedNewImg.picIndex - 1).setImageResource(R.drawable.img_bpbas);
									}
								}
							}
							});
							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
							});
							
							builder.show();
						}
						else if(isExisting)
						{
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.app_name);
							builder.setItems(items2, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if(which == 0)
								{
									openPictureViewer();
								}
								else if (which == 1) 
								{
									// Same queueing as for new photos, but keyed by the server
									// item's idx. Any pending upload for that slot is also
									// cancelled.
									if(selectedImg != null){
										for(int i = 0; i < deleteImages.size(); i++)
										{
											if(deleteImages.get(i).picIndex == selectedImg.getidx()) {
												deleteImages.remove(i);
												break;
											}
										}
										
										for(int i = 0; i < addImages.size(); i++)
										{
											if(addImages.get(i).picIndex == selectedImg.getidx()) {
												addImages.remove(i);
												break;
											}
										}
										
										MyProfilePicture deleteImage = new MyProfilePicture();
										deleteImage.localImageFileName = "";
										deleteImage.picIndex = selectedImg.getidx();
										deleteImages.add(deleteImage);
										
										if((selectedImg.getidx() - 1) >= 0 && (selectedImg.getidx() - 1) < imageViews.size())
										{
											ImageView view = imageViews.get(selectedImg.getidx() - 1);
											view.setImageResource(R.drawable.img_bpbas);
											
											// Server photo names are built as id_index.jpg, the
											// same pattern used for uploads and for getData's
											// display URLs. For example, user id abc and slot 3
											// give abc_3.jpg.
											String serverFileName =  Myinfo.getMyId(mainActivity) + "_" + String.valueOf(selectedImg.getidx()) + ".jpg";
											
											try {
												// Evicts the photo from the image loader's disc and
												// memory caches, and starts AQuery's async cache
												// cleanup, so a later reload does not bring back a
												// photo queued for deletion. Failures here are
												// ignored because the slot has already been reset.
												String imageUrl = UCSFileDownloader.getFileURL(mainActivity, "1", serverFileName);
												File cacheFile = mainActivity.getImageLoader().getDiscCache().get(imageUrl);
												cacheFile.delete();
												mainActivity.getImageLoader().getMemoryCache().remove(imageUrl);
												mainActivity.getImageLoader().getMemoryCache().clear();
												mainActivity.getImageLoader().clearMemoryCache();
												AQUtility.cleanCacheAsync(mainActivity,0,0 );
											} catch (Exception e) {
											}
										}
									}
								}
							}
							});
							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
							});
							
							builder.show();
						}
						else
						{
							// An empty slot, or one whose server photo is already queued for
							// deletion, offers a new photo from the camera or from the gallery.
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.app_name);
							builder.setItems(items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if(which == 0)
								{
									doTakePhotoAction();
								}else if (which == 1) 
								{
									doTakeAlbumAction();
								}
							}
							});
							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
							});
							builder.show();
						}
					}
					}catch(Exception ex)
					{
						
					}
					
				}
			};
			
			
			
			// Opens the store activity through UCSActivitySelector, the place where the points
			// shown on this screen come from.
			buttonGoStore.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_store(mainActivity);
					}catch(Exception ex)
					{
						
					}
				}
			});
			
			// Each slot gets an Integer tag equal to its 1-based position, and imageViews is
			// filled in the same order. getImageView matches on the tag while other code indexes
			// by tag minus 1, so the two stay in step only if this ordering is kept.
			ImageView userImage1 = (ImageView)view.findViewById(R.id.imageViewUser1);
			userImage1.setTag(1);
			userImage1.setOnClickListener(imageClickListener);
			imageViews.add(userImage1);
			
			ImageView userImage2 = (ImageView)view.findViewById(R.id.imageViewUser2);
			userImage2.setTag(2);
			userImage2.setOnClickListener(imageClickListener);
			imageViews.add(userImage2);
			
			ImageView userImage3 = (ImageView)view.findViewById(R.id.imageViewUser3);
			userImage3.setTag(3);
			userImage3.setOnClickListener(imageClickListener);
			imageViews.add(userImage3);
			
			ImageView userImage4 = (ImageView)view.findViewById(R.id.imageViewUser4);
			userImage4.setTag(4);
			userImage4.setOnClickListener(imageClickListener);
			imageViews.add(userImage4);
			
			ImageView userImage5 = (ImageView)view.findViewById(R.id.imageViewUser5);
			userImage5.setTag(5);
			userImage5.setOnClickListener(imageClickListener);
			imageViews.add(userImage5);
			
			ImageView userImage6 = (ImageView)view.findViewById(R.id.imageViewUser6);
			userImage6.setTag(6);
			userImage6.setOnClickListener(imageClickListener);
			imageViews.add(userImage6);
			
			ImageView userImage7 = (ImageView)view.findViewById(R.id.imageViewUser7);
			userImage7.setTag(7);
			userImage7.setOnClickListener(imageClickListener);
			imageViews.add(userImage7);
			
			ImageView userImage8 = (ImageView)view.findViewById(R.id.imageViewUser8);
			userImage8.setTag(8);
			userImage8.setOnClickListener(imageClickListener);
			imageViews.add(userImage8);
			
			ImageView userImage9 = (ImageView)view.findViewById(R.id.imageViewUser9);
			userImage9.setTag(9);
			userImage9.setOnClickListener(imageClickListener);
			imageViews.add(userImage9);
			
			ImageView userImage10 = (ImageView)view.findViewById(R.id.imageViewUser10);
			userImage10.setTag(10);
			userImage10.setOnClickListener(imageClickListener);
			imageViews.add(userImage10);
			
			ImageView userImage11 = (ImageView)view.findViewById(R.id.imageViewUser11);
			userImage11.setTag(11);
			userImage11.setOnClickListener(imageClickListener);
			imageViews.add(userImage11);
			
			ImageView userImage12 = (ImageView)view.findViewById(R.id.imageViewUser12);
			userImage12.setTag(12);
			userImage12.setOnClickListener(imageClickListener);
			imageViews.add(userImage12);
			
			ImageView userImage13 = (ImageView)view.findViewById(R.id.imageViewUser13);
			userImage13.setTag(13);
			userImage13.setOnClickListener(imageClickListener);
			imageViews.add(userImage13);
			
			ImageView userImage14 = (ImageView)view.findViewById(R.id.imageViewUser14);
			userImage14.setTag(14);
			userImage14.setOnClickListener(imageClickListener);
			imageViews.add(userImage14);
			
			ImageView userImage15 = (ImageView)view.findViewById(R.id.imageViewUser15);
			userImage15.setTag(15);
			userImage15.setOnClickListener(imageClickListener);
			imageViews.add(userImage15);
			
			ImageView userImage16 = (ImageView)view.findViewById(R.id.imageViewUser16);			
			userImage16.setTag(16);
			userImage16.setOnClickListener(imageClickListener);
			imageViews.add(userImage16);
			
			ImageView userImage17 = (ImageView)view.findViewById(R.id.imageViewUser17);			
			userImage17.setTag(17);
			userImage17.setOnClickListener(imageClickListener);
			imageViews.add(userImage17);
			
			ImageView userImage18 = (ImageView)view.findViewById(R.id.imageViewUser18);			
			userImage18.setTag(18);
			userImage18.setOnClickListener(imageClickListener);
			imageViews.add(userImage18);
			
			ImageView userImage19 = (ImageView)view.findViewById(R.id.imageViewUser19);			
			userImage19.setTag(19);
			userImage19.setOnClickListener(imageClickListener);
			imageViews.add(userImage19);
			
			ImageView userImage20 = (ImageView)view.findViewById(R.id.imageViewUser20);			
			userImage20.setTag(20);
			userImage20.setOnClickListener(imageClickListener);
			imageViews.add(userImage20);
			
			
			
			// Save handler, attached to both the write button and its surrounding layout. It
			// validates the form on the UI thread, then runs deletes, uploads and the profile
			// update in one AsyncTask. The first failing check shows a dialog and returns without
			// saving.
			OnClickListener submitClickListener = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 try{
						String email = editTextEmail.getText().toString();
						// The e-mail text must match this pattern as a whole (matches, not find)
						// before any other check runs.
						String regex = "^[_a-zA-Z0-9-]+(.[_a-zA-Z0-9-]+)*@(?:\\w+\\.)+\\w+$";
		                Pattern p = Pattern.compile(regex);
		                Matcher m = p.matcher(email);
		                if(m.matches() == false) {
		                	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.app_name);
							builder.setMessage("이메일을 입력 하여 주십시오");
							builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
		                	
		                    return;
		                }
		                else if(dataLoadComplete == false)
		                {
		                	// Saving is refused until getData has filled the form from a
		                	// successful response. Otherwise the mostly empty form, and a photo
		                	// list built from an empty array_list, would be sent.
		                	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.app_name);
							builder.setMessage("유저 정보를 수신 받은 다음 저장 할 수 있습니다.");
							builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
		                	return;
		                }
		                else if(editTextMyNickName.getText().toString().length() < 2) {
		                	// The nickname must have at least 2 characters; a 1-character nickname
		                	// stops the save.
		                	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.app_name);
							builder.setMessage("이름은 최소 2자리 이상 입력 하여 주십시오");
							builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();		                	
		                    return;
		                }
		                else if(editTextEmail.getText().toString().length() == 0) {
		                	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.app_name);
							builder.setMessage("이메일을 입력 하여 주십시오");
							builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
		                    return;
		                }

						// Each field is written only by this task. doInBackground builds the final
						// image list and calls the service. onPostExecute applies the outcome to
						// the shared lists only on success, so after a failure every pending add
						// and delete stays queued for the next attempt.
						new AsyncTask<Void, Void, Void>() {
							Response response = null;
							boolean saveResult = false;
							Vector<UserImgItem_diary> savedImgList = null;
							ArrayList<MyProfilePicture> sentAddImages = null;
							ArrayList<MyProfilePicture> sentDeleteImages = null;
			
							Exception exception = null;
							
							@Override
							protected void onPreExecute() {
								saveResult = false;
								// Snapshots of the pending lists taken on the UI thread. The
								// background loop works on these copies, and on success removeAll
								// drops only the entries actually sent, so edits made while the
								// save runs are kept.
								sentAddImages = new ArrayList<MyProfilePicture>(addImages);
								sentDeleteImages = new ArrayList<MyProfilePicture>(deleteImages);
								super.onPreExecute();
							}
				
							@Override
							protected Void doInBackground(Void... params) {
								try {
									exception = null;
									// Starts from the server's current photo list. Each successful
									// delete removes its idx, and each successful upload for an
									// unknown index appends a new item, so imgList ends up as the
									// photo set the server should hold.
									Vector<UserImgItem_diary> imgList = new Vector<UserImgItem_diary>();																		
									for(int i = 0; i < array_list.size(); i++)
									{
										imgList.add(array_list.get(i));
									}
									
									
									
									UCSFileDelete fileDelete = new UCSFileDelete();
									
									for(int i = 0; i < sentDeleteImages.size(); i++)
									{
										// Deletes run before uploads. A slot that is both deleted
										// and re-filled therefore has its old file removed first,
										// and is then re-added by the upload loop. The first
										// failed delete aborts the whole save with saveResult
										// false and response still null.
										if(fileDelete.deleteFile(mainActivity, "1", String.valueOf(sentDeleteImages.get(i).picIndex)) == false)
										{
											saveResult = false;
											return null;
										}
										
										for(int j = 0; j < imgList.size(); j++)
										{
											if(imgList.get(j).getidx() == sentDeleteImages.get(i).picIndex)
											{
												imgList.remove(j);
												break;
											}
										}
									}
									
									
									
									String myId = Myinfo.getMyId(mainActivity);
									//루프를 돌면서 업로드 처리 한다.
									UCSFileUploader fileUploader = new UCSFileUploader();
									for(int i = 0; i < sentAddImages.size(); i++)
									{
										// Uploads the cropped local file under the server name
										// id_index.jpg, overwriting any server file with that
										// name. For example, slot 5 for user abc uploads as
										// abc_5.jpg. A failed upload aborts the save, but deletes
										// already done stay done.
										if(fileUploader.uploadFile(mainActivity, "1", sentAddImages.get(i).localFilePath, myId + "_" + String.valueOf(sentAddImages.get(i).picIndex) + ".jpg") == false)
										{
											saveResult = false;
											return null;
										}
										
										boolean isExist = false;
										
										for(int j = 0; j < imgList.size(); j++)
										{
											if(imgList.get(j).getidx() == sentAddImages.get(i).picIndex) {
												isExist = true;
												break;
											}
										}
										
										// Only indexes not already in the list are appended, so
										// replacing an existing server photo leaves one item for
										// that index, not two.
										if(isExist == false)
										{
											UserImgItem_diary item = new UserImgItem_diary();
											item.setidx(sentAddImages.get(i).picIndex);
											imgList.add(item);
										}
									}
									
									diary_service ds = new diary_service();
									ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestsetProfile_diary requestInfo = new RequestsetProfile_diary();
									requestInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									requestInfo.setRequestorID(Myinfo.getMyId(mainActivity));
									requestInfo.setADDRESS(RegionKorea.getRegionInfo(buttonSelectRegion1, buttonSelectRegion2));
									requestInfo.setBIRTHDAY(birthDateStr);
									requestInfo.setEMAIL(editTextEmail.getText().toString());
									requestInfo.setJOB(editTextOp.getText().toString());
									requestInfo.setPHONE(editTextPhone.getText().toString());
									requestInfo.setUSERNAME(editTextUserName.getText().toString());
									requestInfo.setGENDER(GENDER);
									requestInfo.setNICKNAME(editTextMyNickName.getText().toString());
									
									// A blank or non-numeric age is sent as 0 instead of stopping
									// the save.
									int age = 0;
									String sAge = editTextAge.getText().toString();
									
									try {
										age = Integer.valueOf(sAge);
									} catch (Exception e) {
										
									}
									
									requestInfo.setAGE(age);
									
									// D-Day 날짜는 UNIVERSITY 항목에 밀리초 값으로 저장한다.
									if(DDayDate != null)
									{
										// The D-Day leaves as the decimal string of
										// Date.getTime(), and getData reverses it with
										// Long.valueOf. With no D-Day an empty string is sent,
										// which getData reads back as no D-Day.
										schoolName1 = String.valueOf(DDayDate.getTime());
									}
									else
									{
										schoolName1 = "";
									}
									
									requestInfo.setUNIVERSITY(schoolName1);
									// These three values are whatever getData received, so they
									// round-trip unchanged.
									requestInfo.setHIGHSCHOOL(schoolName2);
									requestInfo.setMIDDLESCHOOL(schoolName3);
									requestInfo.setELEMENTARYSCHOOL(schoolName4);
									requestInfo.setINTRO(editTextIntro.getText().toString());
									
									ArrayOfUserImgItem_diary imageList = new ArrayOfUserImgItem_diary();
									imageList.setUserImgItem_diary(imgList);
									
									requestInfo.setimgItems(imageList);
									
									
									
									// The whole profile, with the final image list, goes in one
									// setProfile2 call. Only a non-null response whose getResult
									// is true marks the save as successful.
									response = ds.setProfile2(requestInfo);
									
									if(response != null){
										if(response.getResult()){
											saveResult = true;
											
											// Kept only on success, so the UI thread can replace
											// array_list with the list the server accepted.
											savedImgList = imgList;
											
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
									
									// A thrown exception goes to the shared alert activity. A
									// false result with a null response, which includes a failed
									// delete or upload, shows a generic failure message, while a
									// server refusal shows the server's own message.
									if(exception != null){
										UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
										super.onPostExecute(result);
										return;
									}
									
									if(saveResult == false)
									{
										if(response == null)
										{
											AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
											builder.setTitle(R.string.app_name);
											builder.setMessage("프로필 저장에 실패 하였습니다.");
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										}
										else
										{
											AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
											builder.setTitle(R.string.app_name);
											builder.setMessage(response.getMsg());
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										}
										
									}
									else
									{
										// Success path: array_list now mirrors the server, and the
										// sent pending entries are dropped, so a second save does
										// not repeat them.
										array_list.clear();
										array_list.addAll(savedImgList);
										addImages.removeAll(sentAddImages);
										deleteImages.removeAll(sentDeleteImages);
										
										// The D-Day is stored inside the profile, so the main
										// screen is flagged to reload it, and the calendar marks it.
										LocalDB.getCalendarDbHelper(mainActivity).setDday(DDayDate);
										// The main activity, if one is registered, is flagged to
										// refresh its D-Day. A null lookup is skipped, because the
										// flag only matters while that screen exists.
										IUCSActivity ucsView = UCSActivityHelper.getUCSView(activity_main.class);
										
										if(ucsView != null)
										{
											((activity_main)ucsView).setNeedDDayUpdate(true);
										}
										
										
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
										builder.setTitle(R.string.app_name);
										builder.setMessage("프로필을 저장 하였습니다.");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
									
									// Runs after any outcome except an exception, so the keyboard
									// closes once the result dialog appears.
									hideKeyBoard();

								}catch(Exception ex)
								{
									
								}
								finally
								{
									super.onPostExecute(result);
								}
							}
						}.execute();

								
					}
					 catch(Exception ex)
					 {
						 
					 }
				}
			};
			
			// The layout around the write button also saves, giving the button a larger tap area.
			buttonWirte.setOnClickListener(submitClickListener);
			linearLayoutWriter.setOnClickListener(submitClickListener);
			
		}catch(Exception ex){
			
		}
	}
	
	/**
	 * Photo items from the last successful GetProfile, replaced after each successful save. It is
	 * read by the slot tap handler, the viewer and the save task.
	 */
	ArrayList<UserImgItem_diary> array_list = new ArrayList<UserImgItem_diary>();	
	/**
	 * The twenty slot ImageViews in tag order; slot n is element n - 1.
	 */
	ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
	/**
	 * Unsaved photos, at most one per picIndex. They are filled by the crop and gallery results
	 * and uploaded then cleared by a successful save.
	 */
	ArrayList<MyProfilePicture> addImages = new ArrayList<MyProfilePicture>();
	/**
	 * Slot indexes queued for server deletion, holding only picIndex. A queued index stays hidden
	 * from the tap handler and the viewer until the save finishes.
	 */
	ArrayList<MyProfilePicture> deleteImages = new ArrayList<MyProfilePicture>();
	DisplayImageOptions options = null;
	/**
	 * Gate for slot taps. It is false while getData runs and becomes true in getData's finally
	 * block.
	 */
	boolean userImageLoaded = false;
	/**
	 * Targets of the view/delete dialog, set by the slot tap handler just before the dialog opens
	 * and read in the dialog's callbacks.
	 */
	UserImgItem_diary selectedImg = null;
	MyProfilePicture selectedNewImg = null;
	
	/**
	 * 1-based slot last tapped. The crop result writes there, and gallery results fill consecutive
	 * slots from there.
	 */
	int selectedIndex = 0;
	Date birthDate = null;
	/**
	 * Null means no D-Day. Kept in step with the local calendar database through setDday after
	 * each load and each save.
	 */
	Date DDayDate = null;
	/**
	 * Birthday as sent to the server, in dateFormatEvent form; empty when none is set.
	 */
	String birthDateStr = "";
	/**
	 * 0 or 1, matching the two gender buttons.
	 */
	int GENDER = 0;
	
	/**
	 * Holds the D-Day milliseconds string; the other three hold pass-through values.
	 */
	String schoolName1 = "";
	String schoolName2 = "";
	String schoolName3 = "";
	String schoolName4 = "";
	
	/**
	 * True only after a successful profile load. The submit handler checks it before saving.
	 */
	boolean dataLoadComplete = false;
	int currentSchoolInputIndex = 1;
	
	/**
	 * District names shown by the second region dialog, kept for its item callback.
	 */
	String[] region2Array = new String[0];
	
	/**
	 * 0 when the date panel edits the birthday, 1 when it edits the D-Day.
	 */
	int dateInputmode = 0;
	
	/**
	 * Raw balance from the refund panel's last successful point fetch, compared with each refund
	 * request. It stays at its previous value, starting at 0, until that fetch returns.
	 */
	int refundPoint = 0;

	/**
	 * Each time the screen is shown, pending photo edits are discarded and both flags are cleared
	 * before the profile and the points load again. The two loads run as independent AsyncTasks
	 * with no ordering between them.
	 */
	@Override
	public void onInitView(boolean isFirst) {
		try{
			userImageLoaded = false;
			addImages.clear();
			deleteImages.clear();
			setCaption("내수첩 & 내프로필");
			
			dataLoadComplete = false;
			linearLayoutB.setVisibility(View.GONE);
			
			getData();
			loadMyPoint();
		}
		catch(Exception ex)
		{
			
		}
	}

	/**
	 * Fetches the current user's profile (the requestor and the USERID are both the Myinfo id) and
	 * fills every form field. It rebuilds array_list and starts loading each photo into the slot
	 * whose tag equals its idx.
	 */
	public void getData()
	{
		new AsyncTask<Void, Void, Void>() {
			ResponseGetProfile_diary responseGetProfile_diary = null;

			Exception exception = null;
			
			@Override
			protected void onPreExecute() {
				try{
					// All slots show the placeholder and taps are blocked before the request
					// starts, so a photo from an earlier load cannot stay in a slot the server no
					// longer has.
					userImageLoaded = false;
					
					for(int i = 0; i < imageViews.size(); i++)
					{
						ImageView imageView = imageViews.get(i);
						imageView.setImageResource(R.drawable.img_bpbas);
					}
				}
				catch(Exception ex)
				{
					
				}finally
				{
					super.onPreExecute();
				}
				
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;

					diary_service ds = new diary_service();
					ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestGetProfile_diary requestInfo = new RequestGetProfile_diary();
					requestInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					requestInfo.setRequestorID(Myinfo.getMyId(mainActivity));
					requestInfo.setUSERID(Myinfo.getMyId(mainActivity));
	
					// Runs on the background thread. Only the response or the exception is stored;
					// every widget change waits for onPostExecute.
					responseGetProfile_diary = ds.GetProfile(requestInfo);
					
				} catch (Exception e) {
					exception = e;
					Log.e("", String.valueOf(e.getMessage()));
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				try{
					
					// On an exception the form keeps its previous values and dataLoadComplete
					// stays false, so saving remains blocked.
					if(exception != null){
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
						super.onPostExecute(result);
						return;
					}
					else
					{
						// Cleared before the result check, so after a failed or false response
						// array_list is empty.
						array_list.clear();
						
						if(responseGetProfile_diary != null )
						{
							if(responseGetProfile_diary.getResult())
							{
								editTextIntro.setText(getText(responseGetProfile_diary.getINTRO()));
								editTextUserName.setText(getText(responseGetProfile_diary.getUSERNAME()));
								editTextMyNickName.setText(getText(responseGetProfile_diary.getNICKNAME()));
								editTextAge.setText(String.valueOf(responseGetProfile_diary.getAGE()));
								
								
								// Any GENDER value other than 0 selects the second button and
								// stores 1.
								if(responseGetProfile_diary.getGENDER() == 0)
								{
									buttonMan.setBackgroundResource(R.drawable.icn_ckop);
									buttonWoman.setBackgroundResource(R.drawable.icn_unop);
									GENDER = 0;
								}
								else
								{
									buttonMan.setBackgroundResource(R.drawable.icn_unop);
									buttonWoman.setBackgroundResource(R.drawable.icn_ckop);
									GENDER = 1;
								}
								
								// A non-empty birthday string is parsed with the same
								// dateFormatEvent the save uses. A string that does not parse
								// throws into the outer catch, leaving dataLoadComplete false.
								if(responseGetProfile_diary.getBIRTHDAY() != null && (responseGetProfile_diary.getBIRTHDAY().equals("") == false))
								{
									birthDate = UCSDate.dateFormatEvent.parse(responseGetProfile_diary.getBIRTHDAY());
									buttonBDay.setText(UCSDate.dateFormatKorea.format(birthDate));
									birthDateStr = responseGetProfile_diary.getBIRTHDAY();									
								}
								else
								{
									// With no birthday the picker still opens on today, but
									// birthDateStr stays empty, so nothing is sent until the user
									// confirms a date.
									birthDate = new Date(System.currentTimeMillis());
									buttonBDay.setText("");
									birthDateStr = "";
								}
								
								editTextOp.setText(getText(responseGetProfile_diary.getJOB()));
								
								// The stored ADDRESS is split back onto the two region buttons by
								// RegionKorea, the counterpart of getRegionInfo used by the save.
								RegionKorea.setRegionInfo(getText(responseGetProfile_diary.getADDRESS()),buttonSelectRegion1, buttonSelectRegion2);
								
								editTextPhone.setText(getText(responseGetProfile_diary.getPHONE()));
								editTextEmail.setText(getText(responseGetProfile_diary.getEMAIL()));
								
								String tmpSchool = getText(responseGetProfile_diary.getUNIVERSITY());
								
								if(tmpSchool.equals("") == false)
								{
									schoolName1 = tmpSchool;
								}
								else
								{
									schoolName1 = "";
								}
								
								// The UNIVERSITY field carries the D-Day as milliseconds, so its
								// emptiness decides whether a D-Day exists.
								if(schoolName1.equals(""))
								{
									DDayDate = null;
									buttonDday.setText("");
								}
								else
								{
									// Long.valueOf turns the stored milliseconds back into a Date.
									// A non-numeric value throws into the outer catch before
									// dataLoadComplete is set.
									DDayDate = new Date(Long.valueOf(schoolName1));
									buttonDday.setText(UCSDate.dateFormatKorea.format(DDayDate));
								}
								// The local calendar database receives the D-Day on every load,
								// including null when none is set.
								LocalDB.getCalendarDbHelper(mainActivity).setDday(DDayDate);
								
								tmpSchool = getText(responseGetProfile_diary.getHIGHSCHOOL());
								
								if(tmpSchool.equals("") == false)
								{
									schoolName2 = tmpSchool;
								}
								else
								{
									schoolName2 = "";
								}
								
								tmpSchool = getText(responseGetProfile_diary.getMIDDLESCHOOL());
								
								if(tmpSchool.equals("") == false)
								{
									schoolName3 = tmpSchool;
								}
								else
								{
									schoolName3 = "";
								}
								
								tmpSchool = getText(responseGetProfile_diary.getELEMENTARYSCHOOL());
								
								if(tmpSchool.equals("") == false)
								{
									schoolName4 = tmpSchool;
								}
								else
								{
									schoolName4 = "";
								}
								
								// Photo items are taken as the server returns them; no check
								// limits idx to the twenty slots here.
								array_list.addAll(responseGetProfile_diary.getIMGITEMS().getUserImgItem_diary());
								
								String myId = Myinfo.getMyId(mainActivity);
								
								for(int i = 0; i < array_list.size(); i++)
								{
									int picIndex = array_list.get(i).getidx();								
									
									// Items whose idx matches no slot tag are kept in array_list
									// but not displayed.
									ImageView imageView = getImageView(picIndex);
									
									if(imageView != null){
										String imageUrl = UCSFileDownloader.getFileURL(mainActivity, "1", myId + "_" + String.valueOf(picIndex) + ".jpg");
										mainActivity.getImageLoader().displayImage(imageUrl, imageView, options);
									}

								}
								
								// Set last, so any exception while filling the form leaves saving
								// blocked.
								dataLoadComplete = true;
							}
						}
					}
					
				}catch(Exception ex)
				{
					Log.e("", String.valueOf(ex.getMessage()));
				}
				finally
				{
					// In finally, so slot taps become possible after every load, successful or
					// not.
					userImageLoaded = true;
					super.onPostExecute(result);
				}
			}

		}.execute();
	}

	/**
	 * A refresh reloads only the point balance; profile fields and pending photo edits are
	 * untouched.
	 */
	@Override
	public void reflesh(String mid, CommContentsData commItem) {
		try{
			loadMyPoint();
		}
		catch(Exception ex)
		{
			
		}
	}

	/**
	 * Receives activity results forwarded for this screen. Camera and album results are copied
	 * into the app's Picture folder and sent to the cropper. Crop and gallery results become
	 * pending entries in addImages at selectedIndex and are shown in the slot straight away.
	 */
	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
		case PICK_FROM_CAMERA:
			
			Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			String[] proj = {
			       MediaStore.Images.Media.DATA,
			       MediaStore.Images.Media._ID
			};
			
			File recentFile = null;
			File fileSrc = null;
					
			try{
			    // Appending limit 1 to the sort order makes the query return only the most
			    // recently added image, the one the camera just saved into the MediaStore row made
			    // by doTakePhotoAction.
			    final String orderBy = String.format("%s limit 1 ", MediaStore.Images.Media.DATE_ADDED + " DESC");
			    Cursor cursor = mainActivity.getContentResolver().query(images, proj, null, null, orderBy);
			    if(cursor!=null){
			        // With a single-row cursor the last row is also the first, so moveToLast lands
			        // on the newest image. Column 0 is DATA, the file path.
			        if(cursor.moveToLast()){
			            recentFile = new File(cursor.getString(0));     
			            cursor.getInt(1);       
			        }
			        cursor.close();
			    }
			} catch(Exception ex){
			    ex.printStackTrace();
			}
			
			fileSrc = recentFile;
			

			// The copy gets a fresh name from UCSFileUploader.getFileKey and the user id, so the
			// cropper works on a private copy rather than the original in the media store.
			String cameraFileName = UCSFileUploader.getFileKey(Myinfo.getMyId(mainActivity)) + ".jpg";
			File newFile = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/" + cameraFileName);
			
			try {
				File dir = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
				if(dir.exists() == false) {
					if(dir.mkdirs() == false) {
						throw new IOException("Path to file could not be created.");
					}
				}
				// Copies the whole file through FileChannel.transferTo. Closing the streams again
				// in the finally blocks is harmless, because closing an already closed stream does
				// nothing.
				FileInputStream inStream = new FileInputStream(fileSrc);
				try {
					FileOutputStream outStream = new FileOutputStream(newFile);
					try {
						FileChannel inChannel = inStream.getChannel();
						FileChannel outChannel = outStream.getChannel();
						inChannel.transferTo(0, inChannel.size(), outChannel);
						outChannel.close();
						inChannel.close();
						outStream.close();
						inStream.close();
					} finally {
						outStream.close();
					}
				} finally {
					inStream.close();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// The cropper receives the copy's path and is started with CROP_FROM_CAMERA, so its
			// result comes back to the crop branch below.
			mImageCaptureUri = Uri.fromFile(newFile);
			Intent intentCrop = new Intent(mainActivity, activity_CropImage.class);
	        intentCrop.putExtra("image-path", mImageCaptureUri.getPath());
	        intentCrop.putExtra("crop", "true");
	        intentCrop.putExtra("scale", true);
	        intentCrop.putExtra("isProfile", true);
	        intentCrop.putExtra("return-data", false);
	        intentCrop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
	        intentCrop.putExtra("noFaceDetection", false);		 
	        mainActivity.startActivityForResult(intentCrop, CROP_FROM_CAMERA);
			break;
			
		case PICK_FROM_ALBUM:
			
			// The picked item's content Uri is resolved to a file path through the DATA column,
			// then copied and cropped exactly like a camera shot.
			Uri imageUri = intent.getData();
			String[] filePathColumn = {MediaStore.Images.Media.DATA};

			Cursor cursor = mainActivity.getContentResolver().query(imageUri, filePathColumn, null, null, null);
			cursor.moveToFirst();
			String imgFilePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
			
			cursor.close();
			
			String albumFileName = UCSFileUploader.getFileKey(Myinfo.getMyId(mainActivity)) + ".jpg";
			File newAlbumFile = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/" + albumFileName);
			
			
			try {
				File dir = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
				if(dir.exists() == false) {
					if(dir.mkdirs() == false) {
						throw new IOException("Path to file could not be created.");
					}
				}
				
				FileInputStream inStream = new FileInputStream(imgFilePath);
				try {
					FileOutputStream outStream = new FileOutputStream(newAlbumFile);
					try {
						FileChannel inChannel = inStream.getChannel();
						FileChannel outChannel = outStream.getChannel();
						inChannel.transferTo(0, inChannel.size(), outChannel);
						outChannel.close();
						inChannel.close();
						outStream.close();
						inStream.close();
					} finally {
						outStream.close();
					}
				} finally {
					inStream.close();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
			mImageCaptureUri = Uri.fromFile(newAlbumFile);
			Intent intentAlbumCrop = new Intent(mainActivity, activity_CropImage.class);
	        intentAlbumCrop.putExtra("image-path", mImageCaptureUri.getPath());
	        intentAlbumCrop.putExtra("crop", "true");
	        intentAlbumCrop.putExtra("scale", true);
	        intentAlbumCrop.putExtra("isProfile", true);
	        intentAlbumCrop.putExtra("return-data", false);
	        intentAlbumCrop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
	        intentAlbumCrop.putExtra("noFaceDetection", false);
	        mainActivity.startActivityForResult(intentAlbumCrop, CROP_FROM_CAMERA);
			
			break;
		case CROP_FROM_CAMERA:
			
			// The cropper returns the saved file path in the result Intent's action string. An
			// empty or null path, or a file that will not decode, ends the branch with no change
			// to any slot.
			String filePath = intent.getAction();
			if(filePath == null || filePath.equals(""))
				return;
			
			newimgfile = new File(filePath);
			imagFileName = UCSFileUploader.getFileKey(Myinfo.getMyId(mainActivity)) + ".jpg";
			
			Bitmap photo = ImageHelper.getBitmap(filePath);
			
			if(photo == null)
				return;
			
			// selectedIndex is 1-based; 0 or below means no slot was tapped, so the photo is
			// decoded but not stored.
			if(selectedIndex > 0)
			{
				// Any earlier pending photo for the same slot is removed first, so each slot holds
				// one pending upload.
				for(int i = 0; i < addImages.size(); i++)
				{
					if(addImages.get(i).picIndex == selectedIndex) {
						addImages.remove(i);
						break;
					}
				}
				
				MyProfilePicture profilePicture = new MyProfilePicture();
				profilePicture.localImageFileName = imagFileName;
				profilePicture.localFilePath = newimgfile.getAbsolutePath();
				profilePicture.picIndex = selectedIndex;
				addImages.add(profilePicture);
				
				// The decoded bitmap is shown at once; it is uploaded only when the profile is
				// saved.
				if((selectedIndex - 1) >= 0 && (selectedIndex - 1) < imageViews.size())
					imageViews.get(selectedIndex - 1).setImageBitmap(photo);
			}
			
			break;
		// Custom gallery result: a list of chosen image paths under the simg extra. Each one is
		// resized by ImageUtil2, which reports the new path under UpFilePath, and the results fill
		// consecutive slots.
		case 200:

			ArrayList<String> images2 = intent.getStringArrayListExtra("simg");
			
			for(String strImg : images2)
			{
				HashMap<String, String> mapImagePath = new HashMap<String, String>();
				
				// The resized copy, not the original, is what gets queued and later uploaded.
				ImageUtil2.copyResizeImage(mainActivity, strImg , mapImagePath);
				strImg = mapImagePath.get("UpFilePath");
				
				// A failed resize or decode is skipped with continue, which bypasses the
				// selectedIndex++ at the end, so the next image takes the same slot.
				if(strImg == null || strImg.equals(""))
					continue;
				
				newimgfile = new File(strImg);
				imagFileName = UCSFileUploader.getFileKey(Myinfo.getMyId(mainActivity)) + ".jpg";
				
				Bitmap photo2 = ImageHelper.getBitmap(strImg);
				
				if(photo2 == null)
					continue;
				
				// Same single-entry-per-slot replacement as the crop branch.
				if(selectedIndex > 0)
				{
					for(int i = 0; i < addImages.size(); i++)
					{
						if(addImages.get(i).picIndex == selectedIndex) {
							addImages.remove(i);
							break;
						}
					}
					
					MyProfilePicture profilePicture = new MyProfilePicture();
					profilePicture.localImageFileName = imagFileName;
					profilePicture.localFilePath = newimgfile.getAbsolutePath();
					profilePicture.picIndex = selectedIndex;
					addImages.add(profilePicture);
					
					if((selectedIndex - 1) >= 0 && (selectedIndex - 1) < imageViews.size())
					{
						imageViews.get(selectedIndex - 1).setImageBitmap(photo2);
					}
				}
				
				// Moves to the next slot for the next image. For example, tapping slot 4 and
				// choosing three images fills slots 4, 5 and 6.
				selectedIndex++;
			}
			
			break;
		}
	}
	
	/**
	 * Creates an empty MediaStore image row and passes its Uri as EXTRA_OUTPUT, so the camera app
	 * saves into the media store. The result handler finds the shot as the newest row there.
	 */
	private void doTakePhotoAction() 
	{
		Uri captureUri = mainActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);

		mainActivity.startActivityForResult(intent, PICK_FROM_CAMERA);
	}
	
	private void doTakeAlbumAction() 
	{
		// Opens the custom gallery with result code 200, passing the 0-based slot (selectedIndex -
		// 1) and the slot count of 20.
		UCSActivitySelector.startActivityCustomGallery(mainActivity, true, 200, selectedIndex - 1, imageViews.size());	
	}
	
	/**
	 * Path of the local copy handed to the cropper.
	 */
	private Uri mImageCaptureUri = null;
	
	/**
	 * Last produced local file and its generated upload name, overwritten by each crop or gallery
	 * result.
	 */
	private File newimgfile = null;
	private String imagFileName = "";
	
	/**
	 * Fills the image viewer's static array_list and selectedIndex, then starts it. Any open
	 * viewer is closed first, because the list is static and shared with it.
	 */
	public void openPictureViewer()
	{
		try{
			IUCSActivity openViewer = UCSActivityHelper.getUCSView(activity_imageviewer.class);
			
			if(openViewer != null){
				
				openViewer.closeActivity();
			}
			
			activity_imageviewer.array_list.clear();
			
			
			String myId = Myinfo.getMyId(mainActivity);
			
			// Pending local photos go first, with their local paths.
			for(int i = 0; i < addImages.size(); i++)
			{
				activity_imageviewer.array_list.add(addImages.get(i));
				
				if(addImages.get(i).picIndex == selectedIndex)
				{
					activity_imageviewer.selectedIndex = addImages.get(i).picIndex;
				}
			}
			
			// Server photos are added only when their index is neither queued for deletion nor
			// replaced by a pending photo, so each slot appears once. They carry the download URL
			// instead of a local path.
			for(int i = 0; i < array_list.size(); i++)
			{
				UserImgItem_diary item = array_list.get(i);
				boolean isExist = false;
				
				for(int j = 0; j < deleteImages.size(); j++)
				{
					if(deleteImages.get(j).picIndex == item.getidx()) {
						isExist = true;
						break;
					}
				}
				
				for(int j = 0; j < addImages.size(); j++)
				{
					if(addImages.get(j).picIndex == item.getidx()) {
						isExist = true;
						break;
					}
				}
				
				if(isExist == false)
				{
					MyProfilePicture imageItem = new MyProfilePicture();
					imageItem.localImageFileName = "";
					imageItem.localFilePath = "";
					imageItem.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, "1", myId + "_" + String.valueOf(item.getidx()) + ".jpg");
					imageItem.picIndex = item.getidx();
					
					activity_imageviewer.array_list.add(imageItem);
					
					if(item.getidx()  == selectedIndex)
					{
						activity_imageviewer.selectedIndex = item.getidx();
					}
				}
			}
			
			
			Intent intent = new Intent(mainActivity, activity_imageviewer.class);
			mainActivity.startActivity(intent);
		}
		catch(Exception ex)
		{
			
		}
	}

	/**
	 * Finds a slot by its tag rather than by list position; returns null when no tag matches,
	 * including a server idx outside 1 to 20.
	 */
	ImageView getImageView(int index)
	{
		try{
			for(int i = 0; i < imageViews.size(); i++)
			{
				int tag = (Integer)imageViews.get(i).getTag();
				if(index == tag)
				{
					return imageViews.get(i);
				}
			}
		}
		catch(Exception ex)
		{
			
		}
		return null;
	}
	
	/**
	 * Sets birthday mode and opens the shared date panel on the stored birthday, creating today's
	 * date as the birthday if none exists.
	 */
	void showBirthdayInput()
	{
		try{
			dateInputmode = 0;
			
			if(birthDate == null)
			{
				birthDate = new Date(System.currentTimeMillis());
			}
			
			
			// The year comes from a formatted yyyy string because Date.getYear returns the offset
			// from 1900. getMonth is 0-based, matching DatePicker. The null listener means the
			// picker is read only when the confirm button is tapped.
			datePicker1.init(Integer.valueOf(DateFormat.format("yyyy", birthDate).toString()), birthDate.getMonth(), birthDate.getDate(), null);
			
			linearLayoutB.setVisibility(View.VISIBLE);
			
		}
		catch(Exception ex)
		{
			Log.e("", String.valueOf(ex.getMessage()));
		}
	}
	
	/**
	 * D-Day version of the date panel, which shares linearLayoutB and datePicker1 with the
	 * birthday.
	 */
	void showDdayInput()
	{
		try{
			
			dateInputmode = 1;
			
			// A local copy is used so that opening the picker with no D-Day does not set DDayDate;
			// it changes only on confirm.
			Date pickerDate = DDayDate;
			if(pickerDate == null)
			{
				pickerDate = new Date(System.currentTimeMillis());
			}
			
			
			datePicker1.init(Integer.valueOf(DateFormat.format("yyyy", pickerDate).toString()), pickerDate.getMonth(), pickerDate.getDate(), null);
			
			linearLayoutB.setVisibility(View.VISIBLE);
			
		}
		catch(Exception ex)
		{
			Log.e("", String.valueOf(ex.getMessage()));
		}
	}
	
	/**
	 * Hides the soft keyboard for each of the form's text fields.
	 */
	void hideKeyBoard()
	{
		try {
			InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextAge.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextUserName.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextMyNickName.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextOp.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextPhone.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextEmail.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextSchool.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Fetches the current point balance (GetType 1) and writes it to the point label. A null or
	 * false response, or a parse failure, leaves the label unchanged.
	 */
	void loadMyPoint() {
		new AsyncTask<Void, Void, Void>() {
			ResponseGetPoint responseGetPoint = null;

			Exception exception = null;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {

					exception = null;
					main_service ds = new main_service();
					ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestGetPoint requestInfo = new RequestGetPoint();
					requestInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					requestInfo.setRequestorID(Myinfo.getMyId(mainActivity));
					
					requestInfo.setCOMM_ID("");
					requestInfo.setGetType(1);
					requestInfo.setMSG_KEY("");
					
					responseGetPoint = ds.getUserPoint(requestInfo);

				} catch (Exception e) {
					exception = e;
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				try {
					
					if (responseGetPoint == null)
						return;

					if (responseGetPoint.getResult()) {
						String strPoint = responseGetPoint.getINCOME();
						
						String sPoint = "0 냥";
						
						// An empty INCOME keeps the 0 text. Otherwise the value is formatted with
						// locale grouping, so 12345 shows as 12,345 in a locale that groups with
						// commas. A non-integer string throws and leaves the label as it was.
						if("".equals(strPoint) == false)
						{
							int point  = Integer.valueOf(strPoint);
							
							sPoint = NumberFormat.getInstance().format(point) +  "냥";
						}
						
						textViewPMyPoint.setText(sPoint);
					} else {						
						return;
					}
					
					
				} catch (Exception ex) {

				}
			}

		}.execute((Void)null);		
	}
	
	
	/**
	 * Builds the refund panel from scratch each time it opens: clears the four inputs, rebinds
	 * both buttons (replacing the earlier listeners), shows the user's nickname and slot 1 photo,
	 * and fetches the balance again for refundPoint and the refundable label.
	 */
	void showRefundView()
	{
		try{
			LinearLayout linearLayoutRefund = (LinearLayout)view.findViewById(R.id.linearLayoutRefund);
			ImageView imageViewRefundImg = (ImageView)view.findViewById(R.id.imageViewRefundImg);
			Button buttonCloseRefund = (Button)view.findViewById(R.id.buttonCloseRefund);
			final TextView textViewRefundPrice = (TextView)view.findViewById(R.id.textViewRefundPrice);
			final TextView textViewRefundName = (TextView)view.findViewById(R.id.textViewRefundName);
			final EditText editTextdRefundPoint = (EditText)view.findViewById(R.id.editTextdRefundPoint);
			final EditText editTextRefundBank = (EditText)view.findViewById(R.id.editTextRefundBank);
			final EditText editTextRefundAccount = (EditText)view.findViewById(R.id.editTextRefundAccount);
			final EditText editTextRefundDepositor = (EditText)view.findViewById(R.id.editTextRefundDepositor);
			final Button buttonDoRefund = (Button)view.findViewById(R.id.buttonDoRefund);
			
	
			
			editTextdRefundPoint.setText("");
			editTextRefundBank.setText("");
			editTextRefundAccount.setText("");
			editTextRefundDepositor.setText("");
					
			// closeRefundView only hides the panel and the keyboard; the fields are cleared the
			// next time the panel opens.
			buttonCloseRefund.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						closeRefundView();
					} catch (Exception e) {
					}
				}
			});
			
			// Validates in order: amount, balance, bank, account number, account holder. The first
			// failing check shows a short toast and stops.
			buttonDoRefund.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						
						String sPoint = editTextdRefundPoint.getText().toString();
						
						if(sPoint.equals(""))
						{
							Toast.makeText(mainActivity, "포인트를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						// 입력 단위는 1000 포인트
						int requestPoint = Integer.valueOf(sPoint) * 1000;
						
						// Entered units are multiplied by 1000 before comparison. For example,
						// entering 3 asks for 3000 points, and 0 is refused here.
						if(requestPoint <= 0)
						{
							Toast.makeText(mainActivity, "포인트를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						else if(refundPoint < requestPoint)
						{
							// The request is compared with refundPoint from this panel's own
							// fetch; with a balance of 2500, entering 3 (3000) is refused while 2
							// (2000) passes.
							Toast.makeText(mainActivity, "보유 포인트를 초과 하였습니다.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						final String Bank = editTextRefundBank.getText().toString();
						
						if(Bank.equals(""))
						{
							Toast.makeText(mainActivity, "은행명을 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						final String Account = editTextRefundAccount.getText().toString();
						
						if(Account.equals(""))
						{
							Toast.makeText(mainActivity, "계좌번호를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						final String Depositor = editTextRefundDepositor.getText().toString();
						
						if(Depositor.equals(""))
						{
							Toast.makeText(mainActivity, "예금주명을 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						// Copied into a final local so the anonymous task can read it.
						final int rPoint = requestPoint;
						
						new AsyncTask<Void, Void, Void>(){
							com.welrozo.wedding.android.webservice.main_service.Response responseSetPoint = null;
							Exception exception = null;
							@Override
							protected void onPreExecute() {
								super.onPreExecute();
							}

							@Override
							protected Void doInBackground(Void... arg0) {
								try {
									
									exception = null;
									
									main_service ds = new main_service();
									ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestSetPoint requestInfo = new RequestSetPoint();
									
									requestInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									requestInfo.setRequestorID(Myinfo.getMyId(mainActivity));
									
									requestInfo.setCOMM_ID("");									
									requestInfo.setPOINT(String.valueOf(rPoint));
									requestInfo.setBANK(Bank);
									requestInfo.setACCOUNT(Account);
									requestInfo.setDEPOSITOR(Depositor);
									// SetType 4 carries the refund request with the bank, account
									// and holder; the purchase-related fields go as empty strings.
									requestInfo.setSetType(4);
									requestInfo.setMSG_KEY("");									
									requestInfo.setITEM_TYPE("");
									requestInfo.setPRICE("");
									requestInfo.setOPPENENT("");
									requestInfo.setpurchaseData("");
									requestInfo.setdataSignature("");
									
									responseSetPoint = ds.setUserPoint(requestInfo);

								} catch (Exception e) {
									exception = e;
								}
								return null;
							}

							@Override
							protected void onPostExecute(Void result) {
								try {
									// Only a true result closes the panel and confirms with a
									// toast; a null or false response leaves the panel open with
									// no message.
									if(responseSetPoint == null)
									{
										return;
									}
									else if(responseSetPoint.getResult())
									{
										closeRefundView();
										Toast.makeText(mainActivity, "환급 신청 완료 하였습니다.", Toast.LENGTH_SHORT).show();
									}
									else
									{
										return;
									}

								} catch (Exception ex) {}
								finally
								{
									super.onPostExecute(result);
								}
							}
						
						}.execute();
						
			        	
					} catch (Exception e) {
					}
				}
			});
			
			textViewRefundName.setText(Myinfo.getMyNickName(mainActivity));

			mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", Myinfo.getMyId(mainActivity) + "_" + String.valueOf(1) + ".jpg"), imageViewRefundImg, options);

			// Second balance fetch, separate from loadMyPoint. It sets refundPoint for validation
			// and shows the amount rounded down to whole thousands.
			new AsyncTask<Void, Void, Void>() {
				ResponseGetPoint responseGetPoint = null;

				Exception exception = null;

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected Void doInBackground(Void... params) {
					try {

						exception = null;
						main_service ds = new main_service();
						ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						RequestGetPoint requestInfo = new RequestGetPoint();
						requestInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						requestInfo.setRequestorID(Myinfo.getMyId(mainActivity));
						
						requestInfo.setCOMM_ID("");
						requestInfo.setGetType(1);
						requestInfo.setMSG_KEY("");
						
						responseGetPoint = ds.getUserPoint(requestInfo);

					} catch (Exception e) {
						exception = e;
					}

					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					try {
						if (responseGetPoint == null)
							return;

						if (responseGetPoint.getResult()) {
							String strPoint = responseGetPoint.getINCOME();
							
							
							String sPoint = "0 냥";
							
							if("".equals(strPoint) == false)
							{
								int point  = Integer.valueOf(strPoint);
								// refundPoint keeps the exact balance, while only the label is
								// rounded.
								refundPoint = point;
								
								NumberFormat nf = NumberFormat.getInstance();
								
								String fullPoint = nf.format(point) +  "냥";
								
								// 환급 가능 금액은 1000 단위로 내림
								if(point > 1000)
								{
									// Integer division drops the remainder. For example, 12345
									// becomes 12 and is shown as 12,000. At 1000 or below the
									// label keeps its 0 text.
									point = point / 1000;
									sPoint = nf.format(point * 1000) +  "냥";
								}
							}
							
							textViewRefundPrice.setText(sPoint);
						} else {							
							return;
						}

					} catch (Exception ex) {
					}
					finally
					{
						super.onPostExecute(result);
					}
				}

			}.execute((Void) null);

			
			// The panel becomes visible right away, before the balance fetch returns.
			linearLayoutRefund.setVisibility(View.VISIBLE);
			
		}catch(Exception ex)
		{
			
		}
	}
		
	/**
	 * Looks the refund views up again by ID, since showRefundView keeps them only as locals, then
	 * hides the panel and the keyboard for its four inputs.
	 */
	void closeRefundView()
	{
		try{
			LinearLayout linearLayoutRefund = (LinearLayout)view.findViewById(R.id.linearLayoutRefund);
			linearLayoutRefund.setVisibility(View.GONE);	
			
			final EditText editTextdRefundPoint = (EditText)view.findViewById(R.id.editTextdRefundPoint);
			final EditText editTextRefundBank = (EditText)view.findViewById(R.id.editTextRefundBank);
			final EditText editTextRefundAccount = (EditText)view.findViewById(R.id.editTextRefundAccount);
			final EditText editTextRefundDepositor = (EditText)view.findViewById(R.id.editTextRefundDepositor);

			
			InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextdRefundPoint.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextRefundBank.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextRefundAccount.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(editTextRefundDepositor.getWindowToken(), 0);
		}catch(Exception ex)
		{
			
		}
	}
	
	/**
	 * Turns a null service string into an empty one so setText and the equals checks in getData
	 * receive a non-null value.
	 */
	String getText(String text)
	{
		if(text == null)
			return "";
		
		return text;
		
	}
	
	
	/**
	 * The remaining ViewBase_diary callbacks need no work on this screen.
	 */
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}

	@Override
	public void onChangeView(int changeType) {
	}

	@Override
	public void onRemoveView() {
	}

	@Override
	public void onCloseView() {
	}
}
