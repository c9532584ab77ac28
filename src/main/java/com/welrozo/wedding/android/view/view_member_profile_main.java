/*
 * Shows another member's profile inside the member profile activity. The constructor inflates the
 * layout, onAddView binds the widgets, image options, the twenty photo slots and the button
 * handlers, and onInitView calls getData. getData fetches the profile on a worker thread and fills
 * the widgets on the UI thread. The userId field, set through setData before the view is
 * initialised, is used by every request and image URL; getData clears it when the profile cannot
 * be loaded, and that makes every button handler return at once. array_list keeps the photo items
 * from the last response so openPictureViewer can hand them to the image viewer activity through
 * that activity's static fields.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.HelperView;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_member_profile;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RegionKorea;
import com.welrozo.wedding.android.webservice.world.RequestFaovoriteMember;
import com.welrozo.wedding.android.webservice.world.RequestGetProfile;
import com.welrozo.wedding.android.webservice.world.Response;
import com.welrozo.wedding.android.webservice.world.ResponseGetProfile;
import com.welrozo.wedding.android.webservice.world.UserImgItem;
import com.welrozo.wedding.android.webservice.world.world;

import java.util.ArrayList;

/**
 * Relies on mainActivity, view and viewType inherited from ViewBase_member_profile; mainActivity
 * must be an activity_member_profile, because getData casts it to show and close the loading
 * panel.
 */
public class view_member_profile_main extends ViewBase_member_profile{
	/**
	 * Set to false when a fetch starts and to true in getData's finally block, so it turns true
	 * after failed loads as well as successful ones.
	 */
	boolean userImageLoaded = false;
	/**
	 * Photo items of the member on screen, taken from the last successful profile response.
	 * getData clears it at the start of every result, so a failed load leaves it empty, and
	 * openPictureViewer builds the viewer's list from it.
	 */
	ArrayList<UserImgItem> array_list = new ArrayList<UserImgItem>();
	/**
	 * Holds the twenty thumbnail slots in order, each tagged with its photo index 1 to 20.
	 * getImageView matches slots by that tag rather than by list position.
	 */
	ArrayList<ImageView> imageViews = new ArrayList<>();
	ImageView imageViewUserPic = null;
	TextView textViewLikePoint = null; 
	TextView textViewDislike = null;
	TextView textViewTodayCount= null;
	TextView textViewTotalCount= null;
	TextView textViewIntro = null;
	TextView textViewAdress = null;
	TextView textViewInterest = null;
	TextView textViewOccupation = null;
	
	Button buttonKnock = null;
	Button buttonLikeYou = null;
	Button buttonZZim = null;
	Button buttonWedding = null;
	/**
	 * Despite its name, this shows the member's age, with a background and text colour that depend
	 * on gender.
	 */
	TextView textViewZZim = null;
	TextView textViewTitle= null;
	Button buttonGoHome = null;
	Button buttonMenu = null;
	TextView textViewUserName = null;
	
	/**
	 * Thumbnail options and main-picture options; both are built in onAddView, so they stay null
	 * until it runs.
	 */
	DisplayImageOptions pic_options = null;
	DisplayImageOptions  pic_main_options = null;
	/**
	 * An empty string means that no member is loaded; every button handler checks for it before
	 * doing anything. If setData stores null, the trim in getData's worker thread throws and the
	 * failure is shown as an alert.
	 */
	String userId = "";
	
	
	/**
	 * Only stores the id. It must be called before onInitView, because getData reads the field
	 * when its request is built.
	 */
	public void setData(String userId) {
		this.userId = userId;
	}

	
	@Override
	public void onInitView(boolean needinit) {
		try {
			setCaption("Who?");
			// Fetches again on every init, whatever needinit holds, so the profile is never served
			// from an earlier load.
			getData();
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onCloseView() {
	}

	boolean needUpdate = true;
	public view_member_profile_main(UCSActivity mainActivity) 
	{
		super(mainActivity);
		viewType = 1;
		// Inflated with no parent, so the view is not attached here; the host attaches it later.
		view = LayoutInflater.from(mainActivity).inflate( R.layout.view_member_profile_main, null);
	}
	
	public void getData()
	{
		// onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker
		// thread, so widgets are touched only in the first and last.
		new AsyncTask<Void, Void, Void>() {
			ResponseGetProfile responseGetProfile = null;
			Exception exception = null;
			@Override
			protected void onPreExecute() {
				try {
					((activity_member_profile)mainActivity).showLoadingPanel();
					userImageLoaded = false;
					// Puts the placeholder back in every slot so the previous member's photos are
					// not seen while the new profile loads.
					for (int i = 0; i < imageViews.size(); i++) {
						imageViews.get(i).setImageResource(R.drawable.img_bpbas);
					}
						
				} catch (Exception e) {
				}
				super.onPreExecute();
			}
			@Override
			protected Void doInBackground(Void... params) {
				try {
					// exception and responseGetProfile belong to this task instance and hand the
					// worker-thread outcome to onPostExecute.
					exception = null;
					world ws = new world();
					ws.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestGetProfile req = new RequestGetProfile();
					req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					req.setRequestorID(Myinfo.getMyId(mainActivity));
					req.setUSERID(userId.trim());
					// Blocking call bounded by CONNECT_TIMEOUT. Any failure, a timeout included,
					// is kept in exception instead of being thrown, so onPostExecute can report
					// it.
					responseGetProfile = ws.GetProfile(req);

				} catch (Exception e) {
					exception = e;
					Log.e("", String.valueOf(e.getMessage()));
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try {
					// On a network failure the helper shows the alert and the method returns. The
					// finally block still runs, so the loading panel closes.
					if(exception != null)
					{
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
						super.onPostExecute(result);
						return;
					}
					// Cleared before the response is checked, so after a failed load the picture
					// viewer cannot open the previous member's photos.
					array_list.clear();
					
					// Three cases count as failure: no response, a false result, or message code
					// 444 even when the result is true. Clearing userId makes every button handler
					// return at once until another member is loaded.
					if(responseGetProfile == null || !responseGetProfile.getResult() || responseGetProfile.getMsgCode() == 444)
					{
						userId = "";
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		                builder.setTitle(mainActivity.getString(R.string.app_name));
		                builder.setMessage("프로필 정보를 수신 할 수 없습니다.");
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
						// The counters are written as plain decimal text. The recommend handler
						// later parses textViewLikePoint back into an int, so this text must stay
						// a bare integer.
						textViewLikePoint.setText(String.valueOf(responseGetProfile.getTOTAL_LIKE()));
						textViewDislike.setText(String.valueOf(responseGetProfile.getCLEAN_POINT()));
						textViewTodayCount.setText(String.valueOf(responseGetProfile.getTODAY_VISIT()));
						textViewTotalCount.setText(String.valueOf(responseGetProfile.getTOTAL_VISIT()));
						
						// getDataStr turns a null field into an empty string, so setText never
						// shows the text "null".
						textViewIntro.setText(String.valueOf(getDataStr(responseGetProfile.getINTRO())));
						
						RegionKorea.setRegionInfo3(String.valueOf(getDataStr(responseGetProfile.getADDRESS())), textViewAdress);
						
						HelperView.setDday2(textViewInterest, responseGetProfile.getUNIVERSITY());
						
						textViewOccupation.setText(String.valueOf(getDataStr(responseGetProfile.getJOB())));
						textViewUserName.setText(getDataStr(responseGetProfile.getNICKNAME()));
						
						// Checking for null before the comparison avoids unboxing a null Integer.
						// For example, 0 or null shows "?" and 29 shows "29".
						if(responseGetProfile.getAGE() != null && responseGetProfile.getAGE() > 0)
							textViewZZim.setText(String.valueOf(responseGetProfile.getAGE()));
						else
							textViewZZim.setText("?");
						
						// Only 0 selects the first style; any other value gets the second. Both
						// branches use the same padding, given in pixels.
						if(responseGetProfile.getGENDER() ==0)//남자
						{
							textViewZZim.setBackgroundResource(R.drawable.icn_boy);
							textViewZZim.setPadding(37, 0, 13, 0);
							textViewZZim.setTextColor(Color.argb(255, 186, 204,226));
						}
						else
						{
							textViewZZim.setBackgroundResource(R.drawable.icn_girl);
							textViewZZim.setPadding(37, 0, 13, 0);
							textViewZZim.setTextColor(Color.argb(255, 226, 186,165));
						}
						
						// The tag mirrors the favorite state, 1 or 0, and the buttonZZim handler
						// reads it to choose between the add flow and the remove flow.
						if(responseGetProfile.getIS_FAVORITE() != 0)
						{
							buttonZZim.setBackgroundResource(R.drawable.selector_btn_mbar5);
							buttonZZim.setTag(1); 
						}
						else
						{
							buttonZZim.setBackgroundResource(R.drawable.selector_btn_mbar4);
							buttonZZim.setTag(0);
						}

			    		// The main picture is always requested as photo 1, for example "kim_1.jpg"
			    		// for userId "kim", whether or not the response lists it. pic_main_options
			    		// shows its placeholder if that file is missing or fails to load.
			    		mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", userId + "_" + "1" + ".jpg"),imageViewUserPic, pic_main_options);
			    		
			    		
						// If the response has no image list, this throws and the catch ends the
						// update early, leaving the slots visible with their placeholders.
						array_list.addAll(responseGetProfile.getIMGITEMS().getUserImgItem());
					       
		                // Every slot is hidden first, so only the indices named in this response
		                // become visible; unlisted slots stay hidden.
		                for(int i = 0; i < imageViews.size(); i++)
		                	imageViews.get(i).setVisibility(View.GONE);// default hide

						for(int i = 0; i < array_list.size(); i++)
		                {
							// An index outside 1 to 20 finds no slot and is skipped. A repeated
							// index loads the same slot twice.
							int picIndex = array_list.get(i).getidx();
							
		                	ImageView imageView = getImageView(picIndex);
		                	if(imageView != null)
		                	{
		                		imageView.setVisibility(View.VISIBLE);
		                		mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", userId + "_" + String.valueOf(picIndex) + ".jpg"),imageView, pic_options);
		                	}
		                	
		                }
					}
				} catch (Exception e) {
				}
				finally
				{
					// The finally block runs on every path, including the early return for network
					// errors, so the loading panel never stays open.
					userImageLoaded = true;
					((activity_member_profile)mainActivity).closeLoadingPanel();
				}
				super.onPostExecute(result);
			}
		}.execute();
	}
	 
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}
	

	@Override
	public void onAddView() {
		try {
			// Until this runs, every widget field is null. A profile result arriving earlier would
			// throw on its first setText, and the catch would leave the view unfilled.
			imageViewUserPic = (ImageView)view.findViewById( R.id.imageViewUserPic);
			textViewLikePoint = (TextView)view.findViewById( R.id.textViewLikePoint);
			textViewDislike = (TextView)view.findViewById( R.id.textViewDislike);
			textViewTodayCount = (TextView)view.findViewById( R.id.textViewTodayCount);
			textViewTotalCount= (TextView)view.findViewById( R.id.textViewTotalCount);
			textViewIntro = (TextView)view.findViewById( R.id.textViewIntro);
			textViewAdress = (TextView)view.findViewById( R.id.textViewAdress);
			textViewInterest = (TextView)view.findViewById( R.id.textViewInterest);
			textViewOccupation = (TextView)view.findViewById( R.id.textViewOccupation);
			
			buttonKnock = (Button)view.findViewById( R.id.buttonKnock);
			buttonLikeYou = (Button)view.findViewById( R.id.buttonLikeYou);
			buttonZZim = (Button)view.findViewById( R.id.buttonZZim);
			buttonWedding = (Button)view.findViewById( R.id.buttonWedding);
			textViewZZim = (TextView)view.findViewById( R.id.textViewZZim);
			textViewTitle= (TextView)view.findViewById( R.id.textViewTitle);
			buttonGoHome = (Button)view.findViewById( R.id.buttonGoHome);
			buttonMenu = (Button)view.findViewById( R.id.buttonMenu);
			textViewUserName = (TextView)view.findViewById(R.id.textViewUserName);
			
			
			// Shared by all twenty slots. It reads the slot's Integer tag as the photo index, for
			// example 4 for imageViewUser4, and opens the viewer at that photo.
			View.OnClickListener imageOnClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
					       int idx = (Integer) v.getTag();
					       
		    				openPictureViewer(idx);

					       
					} catch (Exception e) {  
					} 
				}
			};
			imageViewUserPic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				}
			});
			
			// Both option sets cache on disk and in memory, ignore EXIF orientation, scale
			// exactly, and decode to RGB_565, which uses 2 bytes per pixel instead of 4 for
			// ARGB_8888. Each shows its own placeholder drawable while loading, for an empty URI
			// and on failure.
			pic_options = new DisplayImageOptions.Builder()
			.cacheOnDisc(true).cacheInMemory(true)
			.considerExifParams(false)
			.showImageForEmptyUri(R.drawable.img_bpbas).showImageOnFail(R.drawable.img_bpbas)
			.showImageOnLoading(R.drawable.img_bpbas)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
			
			pic_main_options = new DisplayImageOptions.Builder()
			.cacheOnDisc(true).cacheInMemory(true)
			.considerExifParams(false)
			.showImageForEmptyUri(R.drawable.img_pvpro).showImageOnFail(R.drawable.img_pvpro)
			.showImageOnLoading(R.drawable.img_pvpro)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
			
			
			
			// Each slot's tag equals the number in its id, and slots are added in order 1 to 20;
			// getImageView and the click listener both depend on these tags.
			ImageView imageView = (ImageView)view.findViewById( R.id.imageViewUser1);
	        imageView.setTag(1);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser2);
	        imageView.setTag(2);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);
	        
			imageView = (ImageView)view.findViewById( R.id.imageViewUser3);
	        imageView.setTag(3);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);
			
			imageView = (ImageView)view.findViewById( R.id.imageViewUser4);
	        imageView.setTag(4);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser5);
	        imageView.setTag(5);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser6);
	        imageView.setTag(6);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser7);
	        imageView.setTag(7);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser8);
	        imageView.setTag(8);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser9);
	        imageView.setTag(9);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser10);
	        imageView.setTag(10);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser11);
	        imageView.setTag(11);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser12);
	        imageView.setTag(12);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser13);
	        imageView.setTag(13);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser14);
	        imageView.setTag(14);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser15);
	        imageView.setTag(15);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser16);
	        imageView.setTag(16);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser17);
	        imageView.setTag(17);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);
	        
			imageView = (ImageView)view.findViewById( R.id.imageViewUser18);
	        imageView.setTag(18);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser19);
	        imageView.setTag(19);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);

			imageView = (ImageView)view.findViewById( R.id.imageViewUser20);
	        imageView.setTag(20);
	        imageView.setOnClickListener(imageOnClickListener);
	        imageViews.add(imageView);
	        
	        
	        
	        // Recommend flow: return if no member is loaded, refuse the user's own id, confirm,
	        // check the local record, call the server, then record the recommendation locally and
	        // bump the shown count.
	        buttonLikeYou.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if(userId.equals(""))
							return;
						
						
						final String myID = Myinfo.getMyId(mainActivity);
						
						// Self-recommendation is stopped on the client by comparing the id against
						// the stored own id.
						if(userId.equals(myID))
					    {
							AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
							alert.setTitle(mainActivity.getString(R.string.app_name));
							alert.setMessage("본인은 추천 할 수 없습니다.");
							alert.setNegativeButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							alert.show();
					    	
					    	return;
					    }
						
						
						AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
						alert.setTitle(mainActivity.getString(R.string.app_name));
						alert.setMessage(textViewUserName.getText().toString() + "님을 추천 하시겠습니까?");
						alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								try {
									// The arguments of this lookup match those passed to
									// addRecommedState after success. If they differ, this check
									// never finds the saved record and the server would be called
									// again.
									boolean alreadyRecommended = UcsDB.GetUCSDB(mainActivity).getRecommendState("3", "", "", "", userId, "100");
									Response response = null;
									
									if(alreadyRecommended == false)
									{
										new AsyncTask<Void, Void, Response>() {
											Exception exception = null;
											@Override
											protected Response doInBackground(Void... params) {
												try {
													world ws = new world();
													ws.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
													RequestGetProfile req = new RequestGetProfile();
													req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
													req.setRequestorID(Myinfo.getMyId(mainActivity));
													req.setUSERID(userId);
													// The like update reuses RequestGetProfile and
													// carries only the requestor credentials and the
													// target id.
													return ws.updateUserLikePoint(req);
												} catch (Exception e) {
													exception = e;
													return null;
												}
											}
											@Override
											protected void onPostExecute(Response response) {
												try {
												// Rethrowing the captured exception sends
												// worker-thread failures into the catch below, so
												// they reach the same alert helper as UI-thread
												// errors.
												if(exception != null)
													throw exception;
										
										// A null response or a false result ends here with no
										// message and nothing recorded, so the user can try again.
										if(response != null && response.getResult() == true)
										{
											AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
											alert.setTitle(mainActivity.getString(R.string.app_name));
											alert.setMessage("추천 되었습니다.");
											alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											alert.show();
											
											// Recorded only after the server accepts, so a later
											// press takes the already-recommended branch without
											// any network call.
											UcsDB.GetUCSDB(mainActivity).addRecommedState("3", "", "", "", userId, "100");
											String likepont = textViewLikePoint.getText().toString();
											
											// The count is bumped locally instead of being fetched
											// again, for example "12" becomes "13". Text that does
											// not parse throws, and the catch shows an error alert
											// even though the recommendation was accepted.
											if(likepont != null && likepont.equals("") == false)
											{
												int point = Integer.valueOf(likepont);
												point++;
												textViewLikePoint.setText(String.valueOf(point));
											}
										}
												} catch (Exception e) {
													UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
												}
											}
										}.execute();
									}
									else
									{
										AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
										alert.setTitle(mainActivity.getString(R.string.app_name));
										alert.setMessage("선택하신 유저는 이미 추천 하셨습니다.");
										alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										alert.show();
									}
								} catch (Exception e) {
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
								}

							}
						});
						alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						alert.show();
					} catch (Exception e) {
						Log.e("",String.valueOf(e.getMessage()));
					} 
				}
			});
			
	        
	        
	        // Favorite toggle: the tag that getData set decides whether the remove flow or the add
	        // flow runs.
	        buttonZZim.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if(userId.equals(""))
							return;
						
						final String myID = Myinfo.getMyId(mainActivity);
						
						if(userId.equals(myID))
					    {
							AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
							alert.setTitle(mainActivity.getString(R.string.app_name));
							alert.setMessage("본인은 친구등록 할 수 없습니다.");
							alert.setNegativeButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							alert.show();
					    	
					    	return;
					    }
						
						// The tag is null until a profile has loaded, so the button does nothing
						// before then.
						if(buttonZZim.getTag() == null)
							return;
						int isZZim = (Integer)buttonZZim.getTag();
						
						
						if(isZZim != 0)
						{
							
							AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
							alert.setTitle(mainActivity.getString(R.string.app_name));
							alert.setMessage(textViewUserName.getText().toString() + "님을 친구등록취소 하시겠습니까?");
							alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									new AsyncTask<Void, Void, Response>() {
										Exception exception = null;
										@Override
										protected Response doInBackground(Void... params) {
											try {
												world ws = new world();
												ws.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
												RequestFaovoriteMember req = new RequestFaovoriteMember();
												req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
												req.setRequestorID(Myinfo.getMyId(mainActivity));
												req.setFAVORITE_USERID(userId);
												// Set type 1 is sent from the branch for a member
												// whose tag says favorite; the add branch sends 0.
												req.setSetType(1);
												return ws.setFavoriteMember(req);
											} catch (Exception e) {
												exception = e;
												return null;
											}
										}
										@Override
										protected void onPostExecute(Response res) {
									try {
										if(exception != null)
											throw exception;
										if(res != null)
										{
											if(res.getResult() == true)
											{
												// State changes only on success: the background and
												// the tag flip together, so the next press takes the
												// add branch.
												buttonZZim.setBackgroundResource(R.drawable.selector_btn_mbar4);
												buttonZZim.setTag(0); 
												
												AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
												alert.setTitle(mainActivity.getString(R.string.app_name));
												alert.setMessage("취소되었습니다.");
												alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
												alert.show();
											}
											else
											{
												AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
												alert.setTitle(mainActivity.getString(R.string.app_name));
												// When the server rejects the request, its own
												// message is shown unchanged and the state stays as
												// it was.
												alert.setMessage(res.getMsg());
												alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
												alert.show();
											}
										}
										else
										{
											// A null response is reported with a fixed failure
											// message, and the favorite state stays unchanged.
											AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
											alert.setTitle(mainActivity.getString(R.string.app_name));
											alert.setMessage("취소에 실패 하였습니다.");
											alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											alert.show();
										}
									} catch (Exception e) {
										UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
									}
										}
									}.execute();

								}
							});
							alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							alert.show();
						}
						else
						{
							
							AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
							alert.setTitle(mainActivity.getString(R.string.app_name));
							alert.setMessage(textViewUserName.getText().toString() + "님을 친구등록 하시겠습니까?");
							alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									new AsyncTask<Void, Void, Response>() {
										Exception exception = null;
										@Override
										protected Response doInBackground(Void... params) {
											try {
												world ws = new world();
												ws.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
												RequestFaovoriteMember req = new RequestFaovoriteMember();
												req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
												req.setRequestorID(Myinfo.getMyId(mainActivity));
												req.setFAVORITE_USERID(userId);
												// Set type 0 is sent from the branch for a member
												// whose tag says not a favorite.
												req.setSetType(0);
												return ws.setFavoriteMember(req);
											} catch (Exception e) {
												exception = e;
												return null;
											}
										}
										@Override
										protected void onPostExecute(Response res) {
									try {
										if(exception != null)
											throw exception;
										if(res != null)
										{
											if(res.getResult() == true)
											{
												// On success the background and the tag flip to the
												// favorite state, so the next press takes the remove
												// branch.
												buttonZZim.setBackgroundResource(R.drawable.selector_btn_mbar5);
												buttonZZim.setTag(1); 
												
												AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
												alert.setTitle(mainActivity.getString(R.string.app_name));
												alert.setMessage("등록되었습니다.");
												alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
												alert.show();
											}
											else
											{
												AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
												alert.setTitle(mainActivity.getString(R.string.app_name));
												alert.setMessage(res.getMsg());
												alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
												alert.show();
												
											}
										}
										else
										{
											AlertDialog.Builder  alert = new AlertDialog.Builder(mainActivity);
											alert.setTitle(mainActivity.getString(R.string.app_name));
											alert.setMessage("등록에 실패 하였습니다.");
											alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											alert.show();
										}
									} catch (Exception e) {
										UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
									}
										}
									}.execute();

								}
							});
							alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							alert.show();
						}
					} catch (Exception e) {
						Log.e("",String.valueOf(e.getMessage()));
					} 
				}
			});
	        
			// Opens the talk board for this member inside the same flipper. getView supplies the
			// view, which is configured through setData with fixed arguments plus userId before it
			// is shown.
			buttonKnock.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						
						if(userId.equals(""))
							return;
						
						ViewBase view;
						view = ViewBase_member_profile.getView(view_member_talk_board.class, mainActivity);
						view_member_talk_board view_talkboard = (view_member_talk_board)view;
						view_talkboard.setData("1", "", "0", "1", 5, userId);
						activity_member_profile.viewFlipperHelper.show(view, -1);
					} catch (Exception e) {
					}	
				}
			});
			
			buttonWedding.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if(userId.equals(""))
							return;
						// Opens a separate screen through the selector, passing the member id as
						// its last argument.
						UCSActivitySelector.showActivity_comm(mainActivity, 13, "", "", null, null, null, userId);
					} catch (Exception e) {
					}
				}
			});
			
		} catch (Exception e) {
		}
		
	}
	
	
	/**
	 * Closes any image viewer that is open, rebuilds the viewer's static list from array_list, and
	 * starts the viewer. The static fields must be filled before startActivity because the viewer
	 * reads them. If no item matches index, selectedIndex keeps its earlier value; for example,
	 * index 5 with items 1 to 3 leaves it unchanged.
	 */
	public void openPictureViewer(int index)
	{
		try {
		    IUCSActivity v = UCSActivityHelper.getUCSView(activity_imageviewer.class);
		    
		    if(v != null)
		    	v.closeActivity();
		    
			activity_imageviewer.array_list.clear();
			for(int i = 0; i < array_list.size(); i++)
            {
				UserImgItem item = array_list.get(i);
				MyProfilePicture myProfilePicture = new MyProfilePicture();
				myProfilePicture.localImageFileName = "";
				myProfilePicture.localFilePath = "";
				// Uses the same URL pattern as the thumbnails, so the viewer shows the same server
				// files. The local fields stay empty because these pictures exist only on the
				// server.
				myProfilePicture.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, "1", userId + "_" + item.getidx() + ".jpg");
				myProfilePicture.picIndex = item.getidx();
                activity_imageviewer.array_list.add(myProfilePicture);
                if( index == item.getidx())
                	activity_imageviewer.selectedIndex = item.getidx();
            }	                		    

	        Intent i = new Intent(mainActivity, activity_imageviewer.class);
			mainActivity.startActivity(i);
				
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onRemoveView() {
		try {
			// Clears both lists. imageViews is refilled only by onAddView, so until that runs
			// again getImageView returns null and no thumbnail is shown.
			if(array_list != null)
				array_list.clear();
            if(imageViews != null)
                imageViews.clear();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Linear search by tag: for example, index 7 returns the slot tagged 7. A missing or
	 * non-Integer tag throws inside the try, and the method returns null.
	 */
	ImageView getImageView(int index)
	{
		try {
			for(int i = 0; i < imageViews.size(); i++)
			{
				if(index == ((Integer) imageViews.get(i).getTag()).intValue())
				{
					return imageViews.get(i);
				}
			}
		} catch (Exception e) {
		}

		return null;
	}
	
	/**
	 * Turns a null profile field into an empty string so the widgets never show "null".
	 */
	private String getDataStr(String data)
	{
		if(data == null)
			return "";
		return data;
	}
	
	/**
	 * This view does no work for refresh, event or view-change callbacks.
	 */
	@Override
	public void reflesh(String name, CommContentsData data) {
		
	}


	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		
	}


	@Override
	public void onChangeView(int type) {
		
	}

}
