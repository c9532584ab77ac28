/*
 * Shows a shared list of pictures and videos full screen, one at a time, swiping between them with
 * two alternating touch image views inside a ViewFlipper. onCreate sorts the static list by
 * picIndex, opens the item whose picIndex matches selectedIndex, and wires both viewers' swipe
 * listener to loadImageView. loadImageView moves imageIndex forward or back with wraparound and
 * fills whichever viewer is off screen from a local file or a server URL. imageIndex and
 * currentViewer are the shared state: the save button writes the bitmap of currentViewer to a
 * file, and the play button opens the item at imageIndex as a video.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.OnChangeListener;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.ViewTouchImage;

import java.util.ArrayList;

public class activity_imageviewer extends UCSActivity {
	/**
	 * Static, so it is shared by every instance and must already hold the items when onCreate
	 * runs; sortImage replaces it with a new list ordered by picIndex.
	 */
	public static ArrayList<MyProfilePicture> array_list = new ArrayList<MyProfilePicture>();
	/**
	 * A picIndex value, not a list position; loadImageView(-1) searches the sorted list for the
	 * item carrying it.
	 */
	public static int selectedIndex = 0;
	
	ViewFlipper viewFlipper1 = null;
	ViewTouchImage imgvw_detailPhoto1 = null;
	ViewTouchImage imgvw_detailPhoto2 = null;
	
	/**
	 * Whichever of the two viewers holds the image now on screen; it stays null if no starting
	 * item is found, which makes the save button show the failure dialog.
	 */
	ViewTouchImage currentViewer = null;
	
	LinearLayout linearLayoutLoading = null;
	
	Button buttonSaveImage = null;
	ImageView imageViewPlay = null;
	/**
	 * Position in array_list of the displayed item, kept in 0..size-1 by the wraparound in
	 * loadImageView.
	 */
	int imageIndex = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageviewer);
        
        buttonSaveImage = (Button)findViewById(R.id.buttonSaveImage);
        linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
        
        imgvw_detailPhoto1 = (ViewTouchImage)findViewById(R.id.imgvw_detailPhoto1);
        imgvw_detailPhoto2 = (ViewTouchImage)findViewById(R.id.imgvw_detailPhoto2);
        
        imageViewPlay = (ImageView)findViewById(R.id.imageViewPlay);
        
        // 좌우 슬라이딩 에니메이션을 위한..
		viewFlipper1 = (ViewFlipper)this.findViewById(R.id.viewFlipper1);
		
		
		// Both viewers report swipes here; with a single item there is nothing to flip to, so
		// swipes are ignored, and any exception is swallowed.
		OnChangeListener listener = new OnChangeListener() {
			
			@Override
			public void onChanged(int foucsType) {
				try {
					if(array_list.size() > 1) {
						loadImageView(foucsType);
					}
				}
				catch(Exception e) {
					
				}
			}
		};
		
		// The listener is attached before sortImage and the first loadImageView call, and those
		// two must run in that order because imageIndex is a position in the sorted list.
		imgvw_detailPhoto1.setOnchangeListener(listener);
		imgvw_detailPhoto2.setOnchangeListener(listener);
		
		// 인덱스 순서대로 재 정렬
		sortImage();
		
		// 이미지 뷰와 데이타 매칭 시키는 메소드 
		loadImageView(-1);
		
        Button goHome = (Button) findViewById(R.id.buttonGoHome);
        goHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        
        buttonSaveImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// Asks for confirmation first; only the positive button saves.
					AlertDialog.Builder alert_confirm = new AlertDialog.Builder(activity_imageviewer.this);
					alert_confirm.setTitle(getString(R.string.app_name));
					alert_confirm.setMessage("사진을 저장 하시겠습니까?");
					alert_confirm.setPositiveButton("확인", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								if(currentViewer != null) {
									// Names the file by the current time in milliseconds, so saves
									// made in different milliseconds get different names.
									String imagePath =String.valueOf(System.currentTimeMillis()) + ".jpg";
									// A false return is turned into an exception so it reaches the
									// same failure dialog as any other error in the catch below.
									if (!IamgeUtil.PictureSaveToBitmapFile (activity_imageviewer.this, currentViewer, imagePath))
										throw new Exception("not saved");
									
									showToast("저장 되었습니다.");
								}
								else {
									// currentViewer is null when the starting picIndex was not
									// found, so there is nothing to save.
									AlertDialog.Builder alert_fail = new AlertDialog.Builder(activity_imageviewer.this);
									alert_fail.setTitle(getString(R.string.app_name));
									alert_fail.setMessage("저장에 실패 하였습니다. 다시 한번 시도하여 주십시오.");
									alert_fail.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									alert_fail.show();
								}
							} 
							catch (Exception e) {
								AlertDialog.Builder alert_fail = new AlertDialog.Builder(activity_imageviewer.this);
								alert_fail.setTitle(getString(R.string.app_name));
								alert_fail.setMessage("저장에 실패 하였습니다. 다시 한번 시도하여 주십시오.");
								alert_fail.setNegativeButton("닫기", null);
								alert_fail.show();
							}
						}
					});
					alert_confirm.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							return;
						}
					});
					alert_confirm.show();
				}
				catch(Exception e) {
					
				}
			}
		});
        
        imageViewPlay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// An out-of-range index falls back to the first item rather than throwing.
					if(imageIndex >= array_list.size()) {
						imageIndex = 0;
					}
					
					MyProfilePicture item = array_list.get(imageIndex);
					
					// Only type 1 launches a player; the button is visible for any type other than
					// 0, so other types do nothing on tap.
					if(item.type == 1) {
						// 동영상이면 재생하기.
						Intent intent = new Intent(Intent.ACTION_VIEW);
				        intent.setDataAndType(Uri.parse(item.movieFilePath), "video/*");
				        startActivity(intent);
					}
				}
				catch(Exception e) {
					
				}
			}
		});
	}
	
	
	/**
	 * type -1 opens the starting item in imgvw_detailPhoto1 without animation, 0 steps forward,
	 * and every other value steps back. Steps load the next item into the viewer not on screen and
	 * then flip to it, so the outgoing image stays visible during the slide.
	 */
	void loadImageView(int type) {
		MyProfilePicture object = null;
		try {
			if(type == -1) {
				for(int i = 0; i < array_list.size(); i++) {
					// Matches on picIndex, not position; if no item carries selectedIndex, object
					// stays null, nothing is drawn and currentViewer remains null.
					if(array_list.get(i).picIndex == selectedIndex) {
						imageIndex = i;
						object = array_list.get(i);
						break;
					}
				}
				
				// 좌우 슬라이딩 뱡향과 관계없이 처음 이미지 셋팅
				if(object != null) {
					// An empty local path means the picture is fetched from the server; a local
					// file wins when both paths are set.
					if(!object.localFilePath.equals("")) {
						if(imgvw_detailPhoto1 != null) {
							Bitmap bitmap1 = BitmapFactory.decodeFile(object.localFilePath);
							imgvw_detailPhoto1.setImageBitmap(bitmap1);
						}
					}
					else if((object.serverFilePath != null)&&(!object.serverFilePath.equals(""))) {
						showLoadingPanel();
						// AQuery downloads with memory and file caching on; the callback sets the
						// bitmap and hides the panel shown just above.
						new AQuery(imgvw_detailPhoto1).image(object.serverFilePath, true, true, 0, 0, new BitmapAjaxCallback() {
							@Override
							public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
								iv.setImageBitmap(bm);
								
								closeLoadingPanel();
							}
						});
					}
					currentViewer = imgvw_detailPhoto1;
				}
			}
			else if(type == 0) {
				viewFlipper1.setInAnimation(AnimationUtils.loadAnimation( this, R.anim.push_left_in));
		        viewFlipper1.setOutAnimation(AnimationUtils.loadAnimation( this, R.anim.push_left_out) );
				
				// Forward step with wraparound: with 3 items, index 2 becomes 3 and then resets to
				// 0.
				imageIndex++;
				if(imageIndex >= array_list.size()) {
					imageIndex = 0;
				}
				
				object = array_list.get(imageIndex);
				if(object != null) {
					// displayIndex is the flipper child to show next: 1 when the current viewer is
					// child 0, otherwise 0, so the two viewers alternate on every step.
					int displayIndex = 1;
					
					// 현재 화면 표시하고 있는 이미지 뷰에 따라 화면 표시 하는 이미지 뷰를 결정한다.
					if(viewFlipper1.getChildAt(0) == currentViewer) {
						// 현재 imgvw_detailPhoto1를 보여 주고 있으므로 좌측으로 넘어간다.
						currentViewer = imgvw_detailPhoto2;
					}
					else {
						// 현재 imgvw_detailPhoto2를 보여 주고 있으므로 우측으로 넘어간다.
						currentViewer = imgvw_detailPhoto1;
						displayIndex = 0;
					}
					
					// 실제 이미지 넣어주자..
					if(!object.localFilePath.equals("")) {
						if(currentViewer != null) {
							Bitmap bitmap1 = BitmapFactory.decodeFile(object.localFilePath);
							currentViewer.setImageBitmap(bitmap1);
						}
					}
					else if((object.serverFilePath != null)&&(!object.serverFilePath.equals(""))) {
						showLoadingPanel();
						new AQuery(currentViewer).image(object.serverFilePath, true, true, 0, 0, new BitmapAjaxCallback() {
							@Override
							public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
								iv.setImageBitmap(bm);
								
								closeLoadingPanel();
							}
						});
					}
					
					// Flipping after the image is set lets the animations chosen above slide the
					// new image in; for a server image the slide can start before the download
					// ends.
					viewFlipper1.setDisplayedChild(displayIndex);
				}
			}
			else {
				viewFlipper1.setInAnimation(AnimationUtils.loadAnimation( this, R.anim.push_right_in));
		        viewFlipper1.setOutAnimation(AnimationUtils.loadAnimation( this, R.anim.push_right_out));
		        
				// Backward step with wraparound: index 0 becomes -1 and wraps to the last
				// position, e.g. 2 with 3 items.
				imageIndex--;
				if(imageIndex < 0) {
					imageIndex = array_list.size() - 1;
				}
		
				object = array_list.get(imageIndex);
				if(object != null) {
					int displayIndex = 1;
					
					// 현재 화면 표시하고 있는 이미지 뷰에 따라 화면 표시 하는 이미지 뷰를 결정한다.
					if(viewFlipper1.getChildAt(0) == currentViewer) {
						// 현재 imgvw_detailPhoto1를 보여 주고 있으므로 좌측으로 넘어간다.
						currentViewer = imgvw_detailPhoto2;
					}
					else {
						// 현재 imgvw_detailPhoto2를 보여 주고 있으므로 우측으로 넘어간다.
						currentViewer = imgvw_detailPhoto1;
						displayIndex = 0;
					}
					
					// 실제 이미지 넣어주자..
					if(!object.localFilePath.equals("")) {
						if(currentViewer != null) {
							Bitmap bitmap1 = BitmapFactory.decodeFile(object.localFilePath);
							currentViewer.setImageBitmap(bitmap1);
						}
					}
					else if((object.serverFilePath != null)&&(!object.serverFilePath.equals(""))) {
						showLoadingPanel();
						new AQuery(currentViewer).image(object.serverFilePath, true, true, 0, 0, new BitmapAjaxCallback() {
							@Override
							public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
								iv.setImageBitmap(bm);
								
								closeLoadingPanel();
							}
						});
					}
					viewFlipper1.setDisplayedChild(displayIndex);
				}
			}
			
			// When no item was found, the play button keeps whatever visibility it had.
			if(object != null) {
				if(object.type == 0) {
					// 일반 사진인경우 동영상 플레이 버튼 숨기기..
					imageViewPlay.setVisibility(View.GONE);
				}
				else {
					imageViewPlay.setVisibility(View.VISIBLE);
				}				
			}
		}
		catch(Exception e) {
			
		}
	}
	
	/**
	 * Of its callbacks only cancellation does anything, hiding the loading panel.
	 */
	ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
		@Override
		public void onLoadingStarted(String arg0, View arg1) {
		}
		
		@Override
		public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
			
		}
		
		@Override
		public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
			
		}
		
		@Override
		public void onLoadingCancelled(String arg0, View arg1) {
			try {
				closeLoadingPanel();
			} catch (Exception e) {} 
		}
	};
	
	/**
	 * Both panel methods swallow exceptions, such as a null panel if called before onCreate has
	 * looked it up.
	 */
	public void showLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.VISIBLE);
		} 
		catch (Exception e) {}
	}
	
	public void closeLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.GONE);
		} 
		catch (Exception e) {}
	}
	
	/**
	 * Hands the whole window view tree to RecycleUtils.recursiveRecycle and then requests a
	 * collection; errors there are ignored so super.onDestroy still runs.
	 */
	@Override
	public void onDestroy() {
		try {
            // 리소스 제거
            RecycleUtils.recursiveRecycle(getWindow().getDecorView());

            // 명시적으로 GC 호출
            System.gc();
		} 
		catch (Exception e) {}
        
        super.onDestroy();
	}
	
	@Override
	public void onReceiveEvent(int eventType, ContentValues eventInfo) {
	}
	
	@Override
	public void showBackButton(boolean isVisible) {
		
	}
	
	/**
	 * Selection sort by ascending picIndex: each pass finds the smallest picIndex left, moves it
	 * to pictureList and removes it from array_list until nothing is left. With picIndex values 3,
	 * 1, 2 the passes take 1, then 2, then 3. Lists of 0 or 1 items are left as they are.
	 */
	void sortImage() {
		try {
			ArrayList<MyProfilePicture> pictureList = new ArrayList<MyProfilePicture>();
			
			for(int i = 0; i < array_list.size() - 1; i++) {
				MyProfilePicture item = array_list.get(i);
			}
			
			if(array_list.size() > 1) {
				while(true) {
					if(array_list.size() > 0) {
						MyProfilePicture targetItem = null;
						
						try {
							for(int x = 0; x < array_list.size(); x++) {
								MyProfilePicture item = array_list.get(x);
								if(targetItem != null) {
									// Only a strictly smaller picIndex replaces the candidate, so
									// on ties the earliest item is taken first and equal items
									// keep their order.
									if(targetItem.picIndex > item.picIndex) {
										targetItem = item;
									}
								}
								else {
									targetItem = item;
								}
							}
						} 
						finally {
							if(targetItem == null) {
								break;
							}
							else {
								pictureList.add(targetItem);
								// Stopping when removal fails keeps the loop from picking the same
								// item forever.
								if(!array_list.remove(targetItem)) {
									break;
								}
							}
						}
					}
					else {
						break;
					}
				}
				
				// The static field now points to the new sorted list; the old list was emptied by
				// the passes.
				array_list = pictureList;
			}
		} 
		catch (Exception e) {}
	}
}
