/*
 * Shows a paged, pull-to-refresh list of talk-board posts fetched from the world web service, with
 * buttons that switch to other diary views or open the writer. onAddView finds the views and
 * installs the adapter, so it must run before onInitView, which resets to page 1 and calls
 * getData. getData requests page ReqIndex on a background thread and then, on the UI thread,
 * merges the rows into array_list, the list the adapter renders, and swaps the footer for a
 * load-more or last-page footer. Item clicks, the footer, pull-to-refresh and reflesh all drive
 * the same ReqIndex, PageIndex and hasMoreData state, and reflesh also lets other screens patch
 * single rows by key.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.CustomBbsImageView;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.webservice.world.RequestDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.RequestTalkList;
import com.welrozo.wedding.android.webservice.world.ResponseDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.ResponseTalkList;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

public class view_diary_board extends ViewBase_diary {
	Button buttonToday = null;
	Button buttonUserInfo = null;
	Button buttonMyBoard = null;
	Button buttonMyReply = null;
	Button buttonMenuWrite = null;
	View footer = null;
	/**
	 * Last page loaded successfully; it is set only when a response reports success, and a click
	 * on the footer asks for PageIndex + 1.
	 */
	public int PageIndex = 0;
	/**
	 * Page number that getData sends; 1 means start over, which clears the list before the new
	 * rows are added.
	 */
	public int ReqIndex = 0;
	/**
	 * Row count reported by the server; it is compared with the size of array_list to decide which
	 * footer is shown.
	 */
	public int TotalCount = 0;
	/**
	 * True while the server reports more rows than are loaded; only then does a click on the row
	 * just past the last item load the next page.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	String Myid = "";
	String USerID = "";
	DisplayImageOptions options = null;
	
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list for the adapter: the ArrayAdapter is built over this very list, so
	 * adapter.clear() empties it, and getData, reflesh and the click handlers all read and edit
	 * the same rows.
	 */
	ArrayList<talkBoardItem> array_list = new ArrayList<talkBoardItem>();
	
	ListView listView_comm = null;
	/**
	 * Sent as the list type of every talk-list request.
	 */
	int subSelectedMenuIdx=4;
	/**
	 * These board identity values are copied into every CommContentsData handed to the writer
	 * screen or to reflesh after a delete.
	 */
	String serviceID = "1";
	String cafe_id = "";    
	String category = "0";  
	String class_value = "1";
	
	/**
	 * Captured in onInitView and used only for the distance label on each row; getData reads its
	 * own fresh location for the request.
	 */
	Location currentLocation = null;
	
	/**
	 * Becomes true after the first completed load, so the list's margins are zeroed only once.
	 */
	boolean resetLayoutParam = false;
	
	public view_diary_board(UCSActivity activity) {
		super(activity);
		viewType=0;
		view = LayoutInflater.from(activity).inflate(R.layout.view_diary_board, null);
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {

	}

	@Override
	public void onChangeView(int condition) {

	}

	@Override
	public void onAddView() {
		try{
			options = new DisplayImageOptions.Builder()
			.cacheOnDisc(true)
			.cacheInMemory(true)
			.considerExifParams(false)
			.showImageForEmptyUri(R.drawable.img_bpbas)
			.showImageOnFail(R.drawable.img_bpbas)
			.showImageOnLoading(R.drawable.img_bpbas)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
			
			 listView_comm =(ListView)view.findViewById(R.id.listView_comm);
			 
			 buttonToday =(Button)view.findViewById(R.id.buttonToday);
			 buttonUserInfo =(Button)view.findViewById(R.id.buttonUserInfo);
			 buttonMyBoard =(Button)view.findViewById(R.id.buttonMyBoard);
			 buttonMyReply =(Button)view.findViewById(R.id.buttonMyReply);
			 buttonMenuWrite =(Button)view.findViewById(R.id.buttonMenuWrite);
			 
			 LinearLayout layout = (LinearLayout)view.findViewById(R.id.linearLayoutSubMenu);
			 IamgeUtil.fixBackgroundRepeat(layout);
			 
			 // Each of the three sub-menu buttons swaps the diary flipper to another diary view; a
			 // failure is swallowed and the current view stays shown.
			 buttonToday.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						ViewBase base = ViewBase_diary.getView(view_diary_today.class,mainActivity);
						activity_diary.viewFlipperHelper.show(base, -1);
					} catch (Exception e) {
					}
				}
			});
			 
			 buttonUserInfo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						ViewBase base = ViewBase_diary.getView(view_diary_user_info.class,mainActivity);
						activity_diary.viewFlipperHelper.show(base, -1);
					} catch (Exception e) {
					}
				}
			});
			 
			 
			 buttonMyReply.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						ViewBase base = ViewBase_diary.getView(view_diary_reply.class,mainActivity);
						activity_diary.viewFlipperHelper.show(base, -1);
					} catch (Exception e) {
					}
				}
			});
			
			// Opens the writer with SetType 0 and the board identity fields but no UNIQ_KEY,
			// whereas the modify handler builds its parameters from an existing row.
			View.OnClickListener clickListener = new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					try {
						CommContentsData item = new CommContentsData(); 
						
						item.SetType=0;
						item.SERVICE=serviceID;        
						item.CATEGORY=category; 
						item.CLASS=class_value;
						item.COMM_ID=cafe_id;
						item.USER_ID = Myinfo.getMyId(mainActivity);
						
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
					    intent.putExtra("commParams", item.getContentValues());
					    mainActivity.startActivity(intent);
					} catch (Exception e) {
					}
				}
			};
			
			buttonMenuWrite.setOnClickListener(clickListener);
			
			listview = listView_comm;
			
			// A placeholder footer is added before the adapter is set; getData later removes
			// whichever footer the field holds and adds a new one, so the list keeps one footer at
			// a time.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
			
			// The adapter's constructor also registers the item-click and pull-to-refresh
			// listeners on this list.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);	
			
		}catch(Exception ex){}
	}

	@Override
	public void onInitView(boolean isBack) {
		try{
			setCaption("나의정보");
			
			currentLocation =  UcsLocation.getAndLocation(mainActivity);
			
			// Every initialisation, whether or not it comes from back navigation, restarts the
			// list from page 1.
			ReqIndex = 1;
			getData();

		}catch(Exception ex){}
	}

	@Override
	public void onRemoveView() {

	}

	@Override
	public void onCloseView() {
		

	}	
	
	/**
	 * Renders array_list rows with the cell_my_profile_board1 layout and owns the row button
	 * listeners; each button carries its row position, or the author's id, as a view tag set in
	 * getView, which the listeners read back.
	 */
	public class AdapterListView extends ArrayAdapter<talkBoardItem> {
		UCSActivity context;
		private ListView listView;
		private int pkgIndex = 0;
		public AdapterListView(UCSActivity context, ListView listView) {
			super(context, R.layout.cell_null, array_list);
			this.context = context;
			this.listView = listView;			
			
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 
					try {						
						if (hasMoreData==true) {
							// List positions run one ahead of array_list indexes, so position p
							// shows item p-1, and p-1 equal to the size means the click hit the
							// load-more footer. Example: with 20 items, position 21 gives 20 and
							// requests page PageIndex + 1.
							if ((position-1) == array_list.size()) {
								ReqIndex = PageIndex + 1;

								view_diary_board.this.getData();
								return;
							}
						}

						// Any other click opens the post through showActivity_world; an index
						// outside the list throws, the exception is swallowed and nothing opens.
						int idx = (position-1);
						selectedItem = array_list.get(idx);
						UCSActivitySelector.showActivity_world(mainActivity,1,selectedItem,null);
					} catch (Exception e) {} 
				}
			});
			
         	
			((PullToRefreshListView)listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
         		@Override
         		public void onRefresh() {
         			// Pull-to-refresh restarts from page 1; getData calls onRefreshComplete in its
         			// finally block to stop the refresh indicator.
         			ReqIndex = 1;
         			view_diary_board.this.getData();
         		}
         	});
		}	
		
		final View.OnClickListener OnClickModify = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				try {
					// The tag is the row position set in getView, so it indexes array_list
					// directly, without the one-row offset that item clicks use.
					int pos = (Integer) v.getTag();
					
					talkBoardItem item = array_list.get(pos);
					if (item == null) {
						return;
					}
					// Unlike the write button, the writer parameters here come from the chosen row
					// through CommContentsData.getValue.
					CommContentsData commItem = CommContentsData.getValue(item, 1);
					
					Intent intent = new Intent(mainActivity, activity_comm_writer.class);
				    intent.putExtra("commParams", commItem.getContentValues());
				    mainActivity.startActivity(intent);
				} catch (Exception e) {}
				
			}
		};
		
		talkBoardItem deleteItem = null;
		final View.OnClickListener onClickDelete = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				try {
					int pos = (Integer) v.getTag();
					
					// Kept in a field because the dialog callback runs later; a second delete tap
					// before confirming replaces it.
					deleteItem = array_list.get(pos);
					if (deleteItem == null) {
						return;
					}
					
					AlertDialog.Builder alt_bld = new AlertDialog.Builder(mainActivity); 
					alt_bld.setTitle(mainActivity.getString(R.string.app_name)); 
					alt_bld.setMessage("작성하신 글을 삭제 하시겠습니까?");

					alt_bld.setPositiveButton("확인",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									try {
										// The key is read once before the task starts, so the
										// background request and the later reflesh refer to the
										// same post even if deleteItem changes meanwhile.
										final String uniqKey = deleteItem.getUNIQ_KEY();
										// The request runs off the UI thread; its response or
										// exception is stored in fields and handled in
										// onPostExecute on the UI thread.
										new AsyncTask<Void, Void, Void>() {
										ResponseDeleteTalkBoardItem res = null;
										Exception err = null;

										@Override
										protected Void doInBackground(Void... params) {
										try {
										world ws = new world();
										ws.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										
										RequestDeleteTalkBoardItem req = new RequestDeleteTalkBoardItem();
										req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
										req.setRequestorID(Myinfo.getMyId(mainActivity));
										req.setUNIQ_KEY(uniqKey);
										
										res = ws.deleteTalkBoardItem(req);
										} catch (Exception e) {
											err = e;
										}
										return null;
										}

										@Override
										protected void onPostExecute(Void dummy) {
										// A thrown exception shows an alert and leaves the list
										// untouched; a response without success only shows a
										// failure toast.
										if (err != null) {
											UCSActivitySelector.showActivity_Alert(mainActivity, err, null);
											return;
										}
										try {
										if (res!=null && res.getResult()==true) {					
											mainActivity.showToast("선택하신 글이 삭제 되었습니다.");
											
											CommContentsData item = new CommContentsData();
											item.SetType = 0;
											item.SERVICE = serviceID;        
											item.CATEGORY = category; 
											item.CLASS = class_value;
											item.COMM_ID = cafe_id;
											item.USER_ID = Myinfo.getMyId(mainActivity);	
											
											item.UNIQ_KEY = uniqKey;
											
											
											// Both screens are told to drop the deleted row by
											// UNIQ_KEY through command "11", so this list updates
											// without a reload; the world screen only if it was opened.
											if (activity_world.viewFlipperHelper != null)
												activity_world.viewFlipperHelper.reflesh("11", item);
											activity_diary.viewFlipperHelper.reflesh("11", item);
										}else{
											mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
										}
		
									} catch (Exception e) {
										UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
									}
										}
										}.execute();
									} catch (Exception e) {
										UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
									}
									// The dialog closes as soon as the task is started, not when
									// the delete finishes.
									dialog.dismiss();
								}
							});

					alt_bld.setNegativeButton("닫기",
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
							});

					// Create the alert box
					alt_bld.show();
					
				} catch (Exception e) {}
				
			}
		};
		
		final View.OnClickListener onClickComtalk = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The tag is the author's user id, set only on rows whose comtalk button is
					// shown; a null tag does nothing.
					if (((String) v.getTag())==null) {
						return;
					}
					
					String userid = (String) v.getTag();
					
					ReqComTalk.request(context, userid);
				} catch (Exception e) {
				}

			}
		};		
		
		public int getViewTypeCount() {
			return 4;
		}
		
		/**
		 * Four view types by position modulo 4, so a recycled row view is only handed back for
		 * positions with the same remainder, e.g. positions 1, 5 and 9 share type 1; all four
		 * types use the same layout.
		 */
		public int getItemViewType(int position) {
			return position%4;
		}
		
		talkBoardItem selectedItem = null;

		/**
		 * Returns the distance from currentLocation to the given coordinates as a label: metres
		 * below 1000, otherwise whole kilometres, both rounded. Example: 850.4 m gives "850m" and
		 * 2600 m gives "3㎞". It returns an empty string when no location was captured or a
		 * coordinate fails to parse.
		 */
		String getDistanceStr(String lati, String longi){
			String distance="";
			
			try{
				if(currentLocation!=null){
					double lati2 = Double.valueOf(lati);
					double longi2 = Double.valueOf(longi);
					double lati1 = currentLocation.getLatitude();
					double longi1 = currentLocation.getLongitude();				
					
					float[] results = new float[3];
					Location.distanceBetween(lati2, longi2, lati1, longi1, results);
					// distanceBetween writes the distance in metres into results[0]; the other
					// slots hold bearings.
					double dist = results[0];
					
				 
					// The test uses the unrounded distance, so 999.6 m prints as "1000m" rather
					// than switching to kilometres.
					if(dist<1000.0){
						distance=String.valueOf(Math.round(dist))+"m";
					}else{
						distance=String.valueOf(Math.round(dist/1000.0))+"㎞";
					}
				} else {
					distance = "";
				}
			}catch(Exception ex){
				distance = "";
			}
			
			return distance;
		}		
		
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// The row is read before any try block, so a position outside array_list throws out of
			// getView.
			talkBoardItem item = array_list.get(position);	
			int type;
			
			try {
				LayoutInflater inflater = context.getLayoutInflater();				
				type = getItemViewType(position);
				// A row view is inflated only when there is none to recycle; its holder becomes
				// the tag, and the three button listeners are attached once because they find
				// their row through tags refreshed on every bind.
				if (convertView == null && type<4) {
					convertView = inflater.inflate(R.layout.cell_my_profile_board1, null);
					
					cell_comm_board holder = new cell_comm_board(convertView);
					convertView.setTag(holder);
					
					holder.getButtonGps();
					holder.getButtonReplyCnt();
					holder.getImageView_comm_photo();
					holder.getImageView_comm_photo2();
					holder.getImageView_comm_photo3();
					holder.getImageView_comm_photo4();
					holder.getImageView_comm_photo5();
					holder.getImageView_comm_photo6();
					holder.getImageView_comm_photo7();
					holder.getImageView_comm_photo8();
					holder.getButtonDislikeCnt();
					holder.getButtonRecommendCnt();
					holder.getTextView_comm_contents();
					holder.getTextView_comm_date();
					holder.getTextView_comm_user_name();
					holder.getLayout_comm_user_photo();
					
					holder.getButtonComTalk().setOnClickListener(onClickComtalk);
					holder.getButton_comm_modify().setOnClickListener(OnClickModify);
					holder.getButton_comm_delete().setOnClickListener(onClickDelete);
				}
			} catch (Exception e) {
				// If inflating fails, the method returns whatever convertView it has, which may be
				// null.
				Log.e("", String.valueOf(e.getMessage()));
				return convertView;
			}
			
			if (type>=4) {
				return convertView;
			}
			
			cell_comm_board holder;
			try {	
				holder  = (cell_comm_board)convertView.getTag();

				// Counters and texts are rebound on every call because a recycled view still shows
				// the previous row's values.
				holder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
				// Y is passed as the latitude and X as the longitude.
				holder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(),item.getREGPOSITION_X()));
				holder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
				holder.getTextViewReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
				holder.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
				holder.getTextView_comm_contents().setText(item.getCONTENTS());
				holder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
				holder.getTextView_comm_user_name().setText(item.getUSER_NAME());
				
				// All eight photo slots and the photo strip are hidden first so a recycled view
				// never keeps another row's photos; the branch below shows only the slots this
				// post fills.
				holder.getImageView_comm_photo().setVisibility(View.GONE);
				holder.getImageView_comm_photo2().setVisibility(View.GONE);
				holder.getImageView_comm_photo3().setVisibility(View.GONE);
				holder.getImageView_comm_photo4().setVisibility(View.GONE);
				holder.getImageView_comm_photo5().setVisibility(View.GONE);
				holder.getImageView_comm_photo6().setVisibility(View.GONE);
				holder.getImageView_comm_photo7().setVisibility(View.GONE);
				holder.getImageView_comm_photo8().setVisibility(View.GONE);
				
				holder.getLayout_comm_user_photo().setVisibility(View.GONE);
				
				// Photos appear only when the file name string is non-empty and USED_PHOTO equals
				// 1; in both branches the text is clipped to four lines with a trailing ellipsis.
				if (item.getPHOTO_FILENAME()==null || 	(item.getPHOTO_FILENAME().equals("")) || (item.getUSED_PHOTO()!=1)) {
					holder.getTextView_comm_contents().setMaxLines(4);
				} else {
					// show up to eight attached photos
					try {
						holder.getTextView_comm_contents().setMaxLines(4);
						
						// Each entry pairs a file name at [0], used to build the download URL,
						// with a flag at [1] where "1" marks the slot as a movie. Only the first
						// eight entries are displayed; a post with three files fills slots 1 to 3
						// and leaves 4 to 8 hidden.
						String[][] recvFiles = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
						if (recvFiles.length>0) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[0][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo(), mainActivity.getImageOptions());
							// The photo view's tag holds the whole post item, unlike the buttons,
							// which hold the position.
							holder.getImageView_comm_photo().setTag(item);
							holder.getImageView_comm_photo().setVisibility(View.VISIBLE);
							// The movie flag is set in both directions because the image view may
							// be recycled from a row where it was a movie.
							if("1".equals(recvFiles[0][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo()).setMovie(false);
							}
						}

						if (recvFiles.length>1) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[1][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo2(), mainActivity.getImageOptions());
							holder.getImageView_comm_photo2().setTag(item);
							holder.getImageView_comm_photo2().setVisibility(View.VISIBLE);
							if("1".equals(recvFiles[1][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo2()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo2()).setMovie(false);
							}
						}

						if (recvFiles.length>2) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[2][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo3(), mainActivity.getImageOptions());
							holder.getImageView_comm_photo3().setTag(item);
							holder.getImageView_comm_photo3().setVisibility(View.VISIBLE);
							if("1".equals(recvFiles[2][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo3()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo3()).setMovie(false);
							}

						}

						if (recvFiles.length>3) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[3][0]);
							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo4(), mainActivity.getImageOptions());
							holder.getImageView_comm_photo4().setTag(item);
							holder.getImageView_comm_photo4().setVisibility(View.VISIBLE);
							if("1".equals(recvFiles[3][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo4()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo4()).setMovie(false);
							}
						}

						if (recvFiles.length>4) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[4][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo5(), mainActivity.getImageOptions());
							holder.getImageView_comm_photo5().setTag(item);
							holder.getImageView_comm_photo5().setVisibility(View.VISIBLE);
							if("1".equals(recvFiles[4][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo5()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo5()).setMovie(false);
							}
						}

						if (recvFiles.length>5) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[5][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo6(), mainActivity.getImageOptions());
							holder.getImageView_comm_photo6().setTag(item);
							holder.getImageView_comm_photo6().setVisibility(View.VISIBLE);
							if("1".equals(recvFiles[5][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo6()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo6()).setMovie(false);
							}
						}

						if (recvFiles.length>6) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[6][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo7(), mainActivity.getImageOptions());
							holder.getImageView_comm_photo7().setTag(item);
							holder.getImageView_comm_photo7().setVisibility(View.VISIBLE);
							if("1".equals(recvFiles[6][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo7()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo7()).setMovie(false);
							}
						}

						if (recvFiles.length>7) {
							String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), recvFiles[7][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageView_comm_photo8(), mainActivity.getImageOptions());
							holder.getImageView_comm_photo8().setTag(item);
							holder.getImageView_comm_photo8().setVisibility(View.VISIBLE);
							
							if("1".equals(recvFiles[7][1])){
								((CustomBbsImageView) holder.getImageView_comm_photo8()).setMovie(true);
							}else{
								((CustomBbsImageView) holder.getImageView_comm_photo8()).setMovie(false);
							}
						}

						// The strip becomes visible only after every slot is bound; an exception
						// while building a URL skips this line and leaves the whole strip hidden.
						holder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
						
					} 
					catch (Exception ex) {} 
				}
				
			} catch (Exception e) {
				Log.e("", String.valueOf(e.getMessage()));
				return convertView;
			}
			
			try {
				// Positions are stored as tags on every bind so the modify and delete listeners,
				// attached once per view, index the row currently shown.
				holder.getButtonDislikeCnt().setTag(position);
				holder.getButtonRecommendCnt().setTag(position);
				holder.getButton_comm_modify().setTag(position);
				holder.getButton_comm_delete().setTag(position);
				
	 		    // The comtalk button appears only when AUTH is 1 and SECRET is not 1, and only
	 		    // then does its tag carry the author's id.
	 		    if(item.getAUTH() == 1 && item.getSECRET()!=1) {
	 		    	holder.getButtonComTalk().setTag(item.getUSER_ID());
	 		    	holder.getButtonComTalk().setVisibility(View.VISIBLE);
	 		    } else {
	 		    	holder.getButtonComTalk().setVisibility(View.GONE);
	 		    }
				
				convertView.setFocusable(false);
			} catch (Exception e) {
				Log.e("", String.valueOf(e.getMessage()));
			}
			
			return convertView;
		}
	};
    
	/**
	 * Loads page ReqIndex of the talk list on a background thread and merges it into array_list on
	 * the UI thread. Callers set ReqIndex first: 1 to reload, PageIndex + 1 for the next page.
	 */
	public void getData() {
		new AsyncTask<Void, Void, Void>() {
			ResponseTalkList response = null;
			Exception err = null;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					err = null; 
					world ws = new world();
					ws.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

					RequestTalkList req = new RequestTalkList();
					req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					req.setRequestorID(Myinfo.getMyId(mainActivity));  
			    	req.setPageIndex(ReqIndex);
			    	req.setListType(subSelectedMenuIdx);
			    	
			    	// The location is refreshed and sent with every request, separately from
			    	// currentLocation, which only feeds the row labels.
			    	UcsLocation.updateCurrentLocation(mainActivity);
			    	req.setlatitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLatitude()));
			    	req.setlongitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLongitude()));
			    	
			    	req.setuserid(USerID);
			    	
					response = ws.getTalkItems(req);
					
				} catch (Exception e) {
					err = e;
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void dummy) {
				try {
					// On an exception an alert is shown and the method returns; the finally block
					// still runs, so the refresh indicator stops while the footer and rows stay as
					// they were.
					if (err != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity, err, null);
						super.onPostExecute(dummy);
						return;
					}
					// The current footer is dropped here, and both branches below add a new one.
					listview.removeFooterView(footer);
					
					// For page 1 the count and rows are cleared even if this response then reports
					// failure, which leaves an empty list under the last-page footer with its
					// empty-list message.
					if (ReqIndex==1) {
						TotalCount = 0; 
						adapter.clear(); 
					}

					if (response!=null && response.getResult()==true) {
						// PageIndex advances only on success; after a failed next-page response
						// the old total still exceeds the row count, so the load-more footer stays
						// and a click requests the same page again.
						PageIndex = ReqIndex;
						TotalCount = response.getTotalCount();
						if (TotalCount>0) {
							Vector<talkBoardItem> vector = response.getItems().gettalkBoardItem();
							int size = vector.size();
							// Page 1 is appended as received; later pages skip any item whose
							// UNIQ_KEY is already listed, scanning the whole list for each.
							// Example: if page 2 returns keys B, C and D and B is already present,
							// only C and D are added.
							if (PageIndex==1) {
								for (int i = 0; i<size; i++) {
									array_list.add(vector.get(i));
								}
							} else {
								// skip items that are already in the list
								for (int i = 0; i<size; i++) {

									String uniq_key = vector.get(i).getUNIQ_KEY();
									boolean isFind = false;
									for (int j = 0; j<array_list.size(); j++) {
										if (array_list.get(j).getUNIQ_KEY().equals(uniq_key)==true) {

											isFind = true;
											break;
										}
									}

									if (isFind==false) {
										array_list.add(vector.get(i));
									}
								}
							}
						}
					}
					
					// More data is assumed while the server total exceeds the rows held. Example:
					// a total of 45 with 40 rows shows the load-more footer, 40 with 40 shows the
					// last-page footer, and a null response always gets the last-page footer.
					if (response!=null && TotalCount>array_list.size()) {
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						listview.addFooterView(footer);
						hasMoreData = true;
					} else {
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
						
						// The empty-list message is written only when no rows exist; otherwise the
						// last-page footer keeps its layout text.
						if (array_list.size()==0) {
							TextView tvMsg = (TextView)footer.findViewById(R.id.tv_list_footer);
							tvMsg.setText("더이상 데이터가 없습니다.");
						}			
						
						hasMoreData = false;
					}

					adapter.notifyDataSetChanged();
					
					// Only a first-page load scrolls back to the top; appending a later page keeps
					// the scroll position.
					if(ReqIndex == 1){ 
						if(array_list.size()>0){
							listview.setSelection(0); 
						}
					}  
					
					listView_comm.setVisibility(View.VISIBLE);
					
				} catch (Exception e) {} 
				finally{	
					((PullToRefreshListView)listview).onRefreshComplete();	
					
					// Runs once, after the first load finishes, zeroing the list's margins; later
					// loads skip it.
					if(resetLayoutParam==false){
						resetLayoutParam = true;
						LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)listview.getLayoutParams();
						lp.setMargins(0, 0, 0, 0); 
						listview.setLayoutParams(lp); 
					}
				}
				
				super.onPostExecute(dummy);
			}
		}.execute();
	}
    
    @Override
    public void reflesh(String cmd,CommContentsData item)
    {
    	try {
    		
    		if(cmd.equals("10")){
    			ReqIndex = 1;
    		    getData();
    		    return;
    		}
    		
    		if(cmd.equals("11")){
	    		for(int i=0; i<array_list.size(); i++){				
					if(array_list.get(i).getUNIQ_KEY().equals(item.UNIQ_KEY)){
						// The loop stops right after the removal, so the shifted indexes are never
						// walked and only the first match is removed.
						array_list.remove(i);				
						adapter.notifyDataSetChanged();
						break;
					}
				}
    			
    			return;
    		}
    		
    		if(cmd.equals("20")){
    			for(int i=0; i<array_list.size(); i++){				
					// Replies match on the item's REF_KEY rather than its UNIQ_KEY.
					if(array_list.get(i).getUNIQ_KEY().equals(item.REF_KEY)){
						int cnt = (array_list.get(i).getREPLY_COUNT().intValue())+1;						
						array_list.get(i).setREPLY_COUNT(cnt);						
						adapter.notifyDataSetChanged();
						break;
					}
				}
    			
    			return;
    		}
    		
    		if(cmd.equals("21")){
    			ReqIndex = 1;
    		    getData();
    		    
    			return;
    		}
    		
    		if(cmd.equals("2")){
    			for(int i=0; i<array_list.size(); i++){				
					if(array_list.get(i).getUNIQ_KEY().equals(item.UNIQ_KEY)){
						int cnt = array_list.get(i).getREPORT_COUNT().intValue()+1;						
						array_list.get(i).setREPORT_COUNT(cnt);						
						adapter.notifyDataSetChanged();
						break;
					}
				}
    			
    			return;
    		}
    		
    		if(cmd.equals("1")){
    			for(int i=0; i<array_list.size(); i++){				
					if(array_list.get(i).getUNIQ_KEY().equals(item.UNIQ_KEY)){
						int cnt = (array_list.get(i).getRECOMMEND_COUNT().intValue())+1;						
						array_list.get(i).setRECOMMEND_COUNT(cnt);						
						adapter.notifyDataSetChanged();
						break;
					}
				}
    			
    			return;
    		}
			
		} catch (Exception e) {
			
		}
	}
	
}
