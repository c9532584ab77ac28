/*
 * Shows a paged, pull-to-refresh list of talk board posts from the world web service, with per-row
 * delete, modify, profile and chat actions. onAddView builds the list, its footer and the adapter,
 * then onInitView requests page 1 through getData, which runs a background request and merges the
 * results into array_list. array_list is the adapter's backing list, so every change to it is
 * followed by notifyDataSetChanged. The footer row requests the next page, a pull requests page 1
 * again, and reflesh applies changes sent from other screens, such as removing a deleted post or
 * bumping a count.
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
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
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

/**
 * Screen state is shared by the fetch task, the adapter and reflesh, and all of it is touched from
 * the UI thread except the request building in doInBackground.
 */
public class view_world_reply extends ViewBase_world {
	Button				buttonToday 	= null;
	Button				buttonUserInfo  = null;
	Button				buttonMyBoard 	= null;
	Button				buttonMyReply	= null;

	
    /**
     * Always the one footer currently attached, so getData can remove it before adding the next
     * one.
     */
    View 				footer 			= null;
	/**
	 * Last page that loaded successfully; the footer row asks for PageIndex + 1.
	 */
	public int 			PageIndex		= 0;			
	/**
	 * Page number getData will request; callers set it before each call.
	 */
	public int 			ReqIndex 		= 0;			
	/**
	 * Total the server reports; when it is no larger than array_list.size(), the list is treated
	 * as complete.
	 */
	public int 			TotalCount 		= 0;
	/**
	 * True while the footer is the load-more row, which lets a click on it fetch the next page.
	 */
	boolean				hasMoreData		= false;
	boolean				isWaitMamber    = true;
	/**
	 * Filled in onInitView and compared with each post's USER_ID to show or hide the delete and
	 * modify buttons.
	 */
	String 				Myid			= "";
	/**
	 * Sent as the request's userid filter and never assigned here, so it stays empty.
	 */
	String 				USerID			= "";

	
	//이미지 캐시 옵션
	DisplayImageOptions options = null;

	ListView 			listview 		= null;
	AdapterListView 	adapter 		= null;
	/**
	 * Backing list shared with the adapter: adapter.clear() empties this same list, and the click
	 * listeners index into it.
	 */
	ArrayList<talkBoardItem> array_list = new ArrayList<talkBoardItem>();
	ListView listView_comm 				= null;
	/**
	 * Inflates the layout with no parent; the base class attaches view later.
	 */
	public view_world_reply(UCSMapActivity activity) {
		super(activity);
		this.viewType = 0;
		this.view = LayoutInflater.from(activity).inflate(R.layout.view_diary_reply, null);
	}
	
	/**
	 * Sent as the list type on every request.
	 */
	int 		subSelectedMenuIdx 	= 6;
	/**
	 * These four values are only copied into the CommContentsData sent to other screens after a
	 * delete.
	 */
	String 		serviceID			= "";
	String 		cafe_id  			= "";
	String 		category  			= "0";
	String      class_value         = "1";
	/**
	 * Captured once in onInitView and used only for the distance labels; getData reads a fresh
	 * location for the request itself.
	 */
	Location	currentLocation		= null; 

	@Override
	public void onAddView() {
		try
		{
		    // Options for the poster's profile image; empty, failed and loading states all show
		    // the same placeholder, and RGB_565 uses half the memory of ARGB_8888.
		    options = new DisplayImageOptions.Builder()
	    		.cacheOnDisc(true)			//파일로컬 저장
	    		.cacheInMemory(true) 		//메모리 저장
	    		.considerExifParams(false) 	//EXIF 회전
				.showImageForEmptyUri(R.drawable.img_bpbas)
				.showImageOnFail(R.drawable.img_bpbas)
				.showImageOnLoading(R.drawable.img_bpbas)
				.imageScaleType(ImageScaleType.EXACTLY)
	  	      .bitmapConfig(Bitmap.Config.RGB_565)  //RGB_565				    		
	    	    .build();		
			
			listView_comm =  (ListView) view.findViewById(R.id.listView_comm);

			buttonToday 	= (Button)view.findViewById(R.id.buttonToday); 
			buttonUserInfo  = (Button)view.findViewById(R.id.buttonUserInfo);
			buttonMyBoard 	= (Button)view.findViewById(R.id.buttonMyBoard);
			buttonMyReply	= (Button)view.findViewById(R.id.buttonMyReply);
			
			// fixBackgroundRepeat is applied to the sub-menu layout's background before the list
			// is set up.
			IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutSubMenu));
			
			listview 		= listView_comm;
			// A placeholder footer is attached first, so the first getData completion has a footer
			// to remove.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
			// The adapter constructor also installs the item-click and pull-to-refresh listeners
			// on the list.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
		}
		catch( Exception e )
		{		
		}
	}

	@Override
	public void onInitView(boolean instance) {
		try
		{
			setCaption("수다TALK");
			currentLocation = UcsLocation.getAndLocation(mainActivity);
			Myid = Myinfo.getMyId(mainActivity);
			ReqIndex = 1;
			getData();
		}
		catch( Exception e )
		{
		}
	}

	/**
	 * Loads page ReqIndex in the background and merges it into array_list, then swaps the footer
	 * to show whether more data remains.
	 */
	public void getData() {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			ResponseTalkList responseTalkList = null;
			Exception exception = null;
			// The page number is copied when the task is created, so later changes to ReqIndex
			// cannot change what this task requests or how it merges.
			final int reqIndex = ReqIndex;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected Void doInBackground(Void... params) {
				try
				{
					exception = null;
					world api = new world();
					api.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

					RequestTalkList request = new RequestTalkList();
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));						
		    	    request.setRequestorID(Myinfo.getMyId(mainActivity));
		    	    request.setPageIndex(reqIndex);

					request.setListType(subSelectedMenuIdx);						

					// The location is refreshed before it is read, so the request carries the
					// current position rather than the one cached in currentLocation.
					UcsLocation.updateCurrentLocation(mainActivity);
					request.setlatitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLatitude()));					
					request.setlongitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLongitude()));
		    	    request.setuserid(USerID);
		    	    
					responseTalkList = api.getTalkItems(request);

				}
				catch (Exception e)
				{
					exception = e;
				}
				return null;
			}
			@Override
			protected void onPostExecute(Void nothing) {
				try {
					// On error the old footer stays attached and the list is unchanged; the
					// finally block still ends the refresh spinner.
					if (exception != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);	
						super.onPostExecute(nothing);
						return;
					} else {
	
						// The previous footer, whether dummy, load-more or last, is removed so
						// only one footer is ever attached.
						listview.removeFooterView(footer);
	
						// A page-1 load replaces the list. This clear happens even when the
						// response then fails, so a failed reload leaves the list empty.
						if (reqIndex == 1) {
							TotalCount = 0;
							adapter.clear();
						}							
						if (responseTalkList != null && responseTalkList.getResult()) {
							PageIndex = reqIndex;
							TotalCount = responseTalkList.getTotalCount(); 
							if (TotalCount > 0) {
								// Page 1 appends without checks because the list was just cleared.
								// Later pages skip any item whose UNIQ_KEY is already listed,
								// which guards against rows that shift between pages as new posts
								// arrive.
								Vector<talkBoardItem> items = responseTalkList.getItems().gettalkBoardItem();
								int count = items.size();
								if (PageIndex == 1) {
									for (int i = 0; i < count; i++) {
										array_list.add(items.get(i));
									}
								} else {
									for (int i = 0; i < count; i++) {
										boolean isFind = false;
										String uniq = items.get(i).getUNIQ_KEY();
										int cnt = array_list.size();
										for (int j = 0; j < cnt; j++) {
											if (array_list.get(j).getUNIQ_KEY().equals(uniq)) {
												isFind = true;
												break;
											}
										}
										if (isFind == false) {
											array_list.add(items.get(i));													
										}
									}
								}
							}				
						}
						// Example: TotalCount 25 with 10 items loaded gives the load-more footer
						// and hasMoreData true; once 25 items are loaded, the last footer is used.
						// A null response also ends paging.
						if (responseTalkList == null || TotalCount <= array_list.size()) {
							footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
							listview.addFooterView(footer);
							// An empty list replaces the last footer's text with a no-more-data
							// message.
							if (array_list.size() == 0) {
								TextView txt = (TextView)footer.findViewById(R.id.tv_list_footer); 
								txt.setText("더이상 데이터가 없습니다.");
							}
							hasMoreData = false;
						} else {
							footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
							listview.addFooterView(footer);				
							hasMoreData = true;
						}								
						adapter.notifyDataSetChanged();	
						// After a fresh page-1 load the list scrolls back to its top.
						if (reqIndex == 1 && array_list.size() > 0) {
							listview.setSelection(0);
						}
	
						listView_comm.setVisibility(View.VISIBLE);
	
					}
				}
				catch (Exception e) {
				}
				finally {
					((PullToRefreshListView)listview).onRefreshComplete();
					// The margins are reset to 0 on the first completion only, tracked by
					// resetLayoutParam; the cast needs listview to sit in a LinearLayout.
					if(!resetLayoutParam) {
						// 처음 한 번만 listview의 여백을 0으로 맞춤
						resetLayoutParam = true;
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)listview.getLayoutParams();
						params.setMargins(0, 0, 0, 0);
						listview.setLayoutParams(params);
					}
				}
				super.onPostExecute(nothing);
			}
		};
		task.execute();		
	}
	boolean resetLayoutParam = false;
	@Override
	public void onCloseView() {

	}
	@Override
	public void onRemoveView() {
	}
	@Override
	public void onChangeView(int whereView) {		
	}
	@Override
	public void onReceivePhoneState(int callStatus, String callNumber) {
	}
	@Override
	public void onRecevieEvent(int eventID, int intentID, Intent data) {
	}

	/**
	 * Applies a change made on another screen, chosen by the action code: 10 and 21 reload page 1,
	 * 11 removes the post with data.UNIQ_KEY, 20 adds a reply to the post whose UNIQ_KEY equals
	 * data.REF_KEY, 2 adds a report and 1 adds a recommendation. Only the first matching post
	 * changes, and unknown codes do nothing.
	 */
	@Override
	public void reflesh(String action, CommContentsData data) 
	{
		try
		{
			if ( action.equals("10") ) // add
			{
				ReqIndex 	= 1;
				getData();	
			}
			else if ( action.equals("11") )  // 지우기
			{
				// Removing a row changes the positions stored in row tags, but
				// notifyDataSetChanged redraws the rows and tags them again.
				for ( int i = 0; i < array_list.size(); i++ )
				{
					if ( array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY) )
					{
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
			else if ( action.equals("20") ) // talk 
			{
				for ( int i = 0; i < array_list.size(); i++ )
				{
					// A reply event carries the parent post's key in REF_KEY, not in UNIQ_KEY.
					if ( array_list.get(i).getUNIQ_KEY().equals(data.REF_KEY) )
					{
						array_list.get(i).setREPLY_COUNT(array_list.get(i).getREPLY_COUNT()+1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
			else if ( action.equals("21") ) //talk del
			{
				ReqIndex 	= 1;
				getData();	
			}
			else if ( action.equals("2") ) // 싫어여
			{
				for ( int i = 0; i < array_list.size(); i++ )
				{
					if ( array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY) )
					{
						array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT()+1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
			else if ( action.equals("1") ) // 좋아여
			{
				for ( int i = 0; i < array_list.size(); i++ )
				{
					if ( array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY) )
					{
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT()+1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
			
		}
		catch ( Exception e )
		{
		}
	}
	
	
	/**
	 * Draws each post from array_list and handles row clicks. The tags set in getView carry the
	 * row position or user id to the shared click listeners.
	 */
	public class AdapterListView extends ArrayAdapter<talkBoardItem> {

		private ListView listView;
		UCSMapActivity context = null;
		private int pkgIndex = 0;
		talkBoardItem selectedItem = null;

		public AdapterListView(UCSMapActivity context, ListView listView) {
			
			// Passing array_list makes it the adapter's own storage, so adding to it and then
			// calling notifyDataSetChanged is enough to show new rows.
			super(context, R.layout.cell_null, array_list);
			this.context = context;
			this.listView = listView;
			
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	@Override
	        	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        		try {
	        			// Position 0 is taken as the pull-to-refresh header, so array_list index =
	        			// position - 1. When position - 1 equals the list size, the click is on
	        			// the footer, e.g. 10 items and position 11, and it loads the next page
	        			// only while hasMoreData is true.
	        			if (hasMoreData == true && position-1 == array_list.size()) {
	    	    			ReqIndex = PageIndex + 1;
	    	    			getData(); 
	
	        			} else {
	        				int Index = position-1;
		    				selectedItem = array_list.get(Index);
		    				UCSActivitySelector.showActivity_world(mainActivity, 1, selectedItem, null);
	        			}
	        		} catch (Exception e) {
	        		}
	        	}
	        });
			
			((PullToRefreshListView)this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// A pull reloads from page 1, which clears and refills array_list when the
					// response comes back.
					ReqIndex = 1;
	    			getData();
				}
			});			
		}
	
		/**
		 * All four view types use the same layout. With getItemViewType returning position % 4, a
		 * row only reuses views from positions with the same remainder; for example, position 5 is
		 * type 1.
		 */
		public int getViewTypeCount() {
			return 4;
		}

		@Override
		public int getItemViewType(int position) 
		{
			return position % 4;			
		}

		final View.OnClickListener OnClickModify = new View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				try
				{
					// The tag is the row position set in getView, which is the same as the
					// array_list index.
					int Index = (Integer) view.getTag();
					talkBoardItem oData	= array_list.get(Index);
					if (oData == null ) return ;
						
					// Builds the edit payload from the post and opens the writer screen with it
					// under the commParams key.
					CommContentsData Data = CommContentsData.getValue(oData, 1 );
					Intent intent = new Intent(mainActivity, activity_comm_writer.class);
					intent.putExtra( "commParams" , Data.getContentValues() );		
					mainActivity.startActivity(intent);
				
				}
				catch ( Exception e )
				{
					
				}
			}
		};		
		
		/**
		 * Holds the post chosen for deletion. The delete task reads it again when its response
		 * arrives, both for the request key and for the notification.
		 */
		talkBoardItem deleteItem = null;
		final View.OnClickListener onClickDelete = new View.OnClickListener()
		 {
				@Override
				public void onClick(View view) {
					try
					{
	
						int Index = (Integer) view.getTag();
						deleteItem = array_list.get(Index);
						if (deleteItem != null) {
				    	    AlertDialog.Builder alertDlg = new AlertDialog.Builder(mainActivity);
				        	alertDlg.setTitle(mainActivity.getString(R.string.app_name));
				    	    alertDlg.setMessage("작성하신 글을 삭제 하시겠습니까?");
				    	    // 버튼 클릭시에 무슨 작업을 할 것인가!
				    	    alertDlg.setPositiveButton("확인",new DialogInterface.OnClickListener() {
				    	        public void onClick(DialogInterface dialog, int which) {
				    	        	new AsyncTask<Void, Void, Void>() {
				    	        		ResponseDeleteTalkBoardItem response = null;
				    	        		Exception exception = null;
				    	        		@Override
				    	        		protected Void doInBackground(Void... params) {
				    	        	try {
										world api = new world();
										api.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										RequestDeleteTalkBoardItem requestObj = new RequestDeleteTalkBoardItem();
										requestObj.setRequestorPassword(Myinfo.getMyPassword(mainActivity));						
										requestObj.setRequestorID(Myinfo.getMyId(mainActivity));
										requestObj.setUNIQ_KEY(deleteItem.getUNIQ_KEY());
																		
										response = api.deleteTalkBoardItem(requestObj);
									} catch (Exception e) {
										exception = e;
									}
									return null;
				    	        		}
				    	        		@Override
				    	        		protected void onPostExecute(Void nothing) {
									try {
										if (exception != null) throw exception;
										// On success the row is removed through reflesh("11") on
										// the world screen, and on the diary screen when it
										// exists, instead of by editing array_list here.
										if (response != null && response.getResult() == true) {
											mainActivity.showToast("선택하신 글이 삭제 되었습니다.");
											CommContentsData commContentsData = new CommContentsData();
											commContentsData.SetType = 0;
											commContentsData.SERVICE = serviceID;
											commContentsData.CATEGORY = category;
											commContentsData.CLASS = class_value;
											commContentsData.COMM_ID = cafe_id;  
											
											commContentsData.USER_ID = Myinfo.getMyId(mainActivity);
											commContentsData.UNIQ_KEY = deleteItem.getUNIQ_KEY();
											activity_world.viewFlipperHelper.reflesh("11", commContentsData);
											if (activity_diary.viewFlipperHelper != null)
												activity_diary.viewFlipperHelper.reflesh("11", commContentsData);
	
										} else {
											mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
										}										
									} catch (Exception e) {
										UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
									}									
				    	        		}
				    	        	}.execute();
				    	            dialog.dismiss();
				    	        }
				    	    });
				    	    alertDlg.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
				    	        public void onClick(DialogInterface dialog, int which) {
				    	            dialog.dismiss();
				    	        }
				    	    });						
				    	    alertDlg.show();						
						}
													
					} 
					catch ( Exception e )  { }			
				}
		 };
		 
		/**
		 * Opens the profile screen of the row's poster, using the position stored in the image's
		 * tag.
		 */
		View.OnClickListener onClickPic = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					int Index = (Integer) v.getTag();
					talkBoardItem oData	= array_list.get(Index);
					UCSActivitySelector.showActivity_member_profile(mainActivity, oData.getUSER_ID());
				} catch (Exception e) {	}
			}
		};
		final View.OnClickListener onClickComtalk = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The tag holds the poster's user id and is only set when the chat button is
					// shown; a missing tag makes the click do nothing.
					if (v.getTag() == null)	
						return;
					String userId = (String)v.getTag();
					ReqComTalk.request(context, userId);		
				} catch (Exception e) {
				}
			}
		};	
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reads the post before anything else, so a position outside array_list throws before
			// the inner try blocks are entered.
			talkBoardItem oData	= array_list.get(position);
			View view = convertView;
			try {
				LayoutInflater vi = context.getLayoutInflater();
				int type = getItemViewType(position); 
				
				// getItemViewType only returns 0 to 3, so any row without a recycled view is
				// inflated here. Its holder is created once and stored in the tag, along with the
				// listeners it shares with other rows.
				if ( view == null && type < 4 )  
				{
					view =  vi.inflate(R.layout.cell_world_board1, null);					
	
					cell_comm_board item = new cell_comm_board(view);
					view.setTag(item);
	
					item.getButton_comm_delete().setOnClickListener(onClickDelete);
					item.getButton_comm_modify().setOnClickListener(OnClickModify);
					
					item.getButtonGps();
					item.getButtonReplyCnt();
					item.getImageViewUserImg().setOnClickListener(onClickPic);
					item.getButtonDislikeCnt();
					item.getButtonRecommendCnt();
					
					item.getImageView_comm_photo();
					item.getImageView_comm_photo2();
					item.getImageView_comm_photo3();
					item.getImageView_comm_photo4();
					item.getImageView_comm_photo5();
					item.getImageView_comm_photo6();
					item.getImageView_comm_photo7();
					item.getImageView_comm_photo8();
					item.getTextView_comm_contents();
					item.getTextView_comm_date();
					item.getTextView_comm_user_name();
					
					item.getLayout_comm_user_photo();
					item.getButtonComTalk().setOnClickListener(onClickComtalk);
					
				}
				
				if ( type >= 4 )
					return  view;
				
	
				cell_comm_board item = (cell_comm_board) view.getTag();
	
				try
				{
					// Every field is rewritten on each call, because a recycled view still shows
					// the previous post's data.
					item.getButtonDislikeCnt().setText(String.valueOf( oData.getREPORT_COUNT() ) );
					// Y is passed as latitude and X as longitude.
					item.getButtonGps().setText( getDistanceStr( oData.getREGPOSITION_Y(), oData.getREGPOSITION_X() ));
					item.getButtonRecommendCnt().setText( String.valueOf( oData.getRECOMMEND_COUNT() ) );
					item.getTextViewReplyCnt().setText( String.valueOf( oData.getREPLY_COUNT() ) );
					item.getTextView_comm_contents().setMaxLines(2);
					item.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
					item.getTextView_comm_contents().setText( oData.getCONTENTS() );
					item.getTextView_comm_date().setText( UCSDate.getPeriodStr( oData.getREGDATE() ) );
					item.getTextView_comm_user_name().setText(  oData.getUSER_NAME() );
					// Cancels any image load still pending for this recycled view and clears it,
					// so a late load cannot show another poster's picture.
					UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask( item.getImageViewUserImg() );
					item.getImageViewUserImg().setImageBitmap(null);
					UnivImageLoader.getImageLoader(mainActivity).displayImage(UCSFileDownloader.getFileURL( mainActivity,"1" , oData.getUSER_ID() + "_1.jpg"), item.getImageViewUserImg(), options);
					// All eight photo slots and their container are hidden first, and then only
					// the slots that have an image are shown again.
					item.getImageView_comm_photo().setVisibility(View.GONE);
					item.getImageView_comm_photo2().setVisibility(View.GONE);
					item.getImageView_comm_photo3().setVisibility(View.GONE);
					item.getImageView_comm_photo4().setVisibility(View.GONE);
					item.getImageView_comm_photo5().setVisibility(View.GONE);
					item.getImageView_comm_photo6().setVisibility(View.GONE);
					item.getImageView_comm_photo7().setVisibility(View.GONE);
					item.getImageView_comm_photo8().setVisibility(View.GONE);
					item.getLayout_comm_user_photo().setVisibility(View.GONE);					
					if (oData.getPHOTO_FILENAME()!= null && !oData.getPHOTO_FILENAME().equals("")) {
						String fileUrl = "";
						int		UsedPhoto	= oData.getUSED_PHOTO();
						String serverKey = "";
		    			String[][] result = null;
	            		// Photos are drawn only when USED_PHOTO is 1. Each result row holds a
	            		// server key and a flag, and a flag of "1" marks the slot as a movie. Only
	            		// the first eight rows have slots; for example, three rows fill slots 1 to
	            		// 3.
	            		if (UsedPhoto == 1)
	            		{
	            			// 사진 표시 중 오류는 무시하고 나머지 항목을 계속 표시함
	            			try {
		            		result = BoardImageFile.getMiniBoardImageFile( oData.getPHOTO_FILENAME() );
		            		if (result.length > 0) {
		            			serverKey = result[0][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo().setTag(oData);
		        				item.getImageView_comm_photo().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[0][1])) ((CustomBbsImageView)item.getImageView_comm_photo()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo()).setMovie(false);
		        				
		            		}
	            			if (result.length > 1) {
		            			serverKey = result[1][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo2(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo2().setTag(oData);
		        				item.getImageView_comm_photo2().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[1][1])) ((CustomBbsImageView)item.getImageView_comm_photo2()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo2()).setMovie(false);
	            			}							
	            			if (result.length > 2) {
		            			serverKey = result[2][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo3(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo3().setTag(oData);
		        				item.getImageView_comm_photo3().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[2][1])) ((CustomBbsImageView)item.getImageView_comm_photo3()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo3()).setMovie(false);
	            			}							
	            			if (result.length > 3) {
		            			serverKey = result[3][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo4(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo4().setTag(oData);
		        				item.getImageView_comm_photo4().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[3][1])) ((CustomBbsImageView)item.getImageView_comm_photo4()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo4()).setMovie(false);
	            			}							
	            			if (result.length > 4) {
		            			serverKey = result[4][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo5(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo5().setTag(oData);
		        				item.getImageView_comm_photo5().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[4][1])) ((CustomBbsImageView)item.getImageView_comm_photo5()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo5()).setMovie(false);
	            			}							
	            			if (result.length > 5) {
		            			serverKey = result[5][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo6(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo6().setTag(oData);
		        				item.getImageView_comm_photo6().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[5][1])) ((CustomBbsImageView)item.getImageView_comm_photo6()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo6()).setMovie(false);
	            			}							
	            			if (result.length > 6) {
		            			serverKey = result[6][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo7(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo7().setTag(oData);
		        				item.getImageView_comm_photo7().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[6][1])) ((CustomBbsImageView)item.getImageView_comm_photo7()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo7()).setMovie(false);
	            			}							
	            			if (result.length > 7) {
		            			serverKey = result[7][0];
		        				fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(oData.getSERVICE(), oData.getCATEGORY(), oData.getCLASS()), serverKey);
		        				UnivImageLoader.getImageLoader(mainActivity).displayImage(fileUrl, item.getImageView_comm_photo8(), mainActivity.getImageOptions());
		        				item.getImageView_comm_photo8().setTag(oData);
		        				item.getImageView_comm_photo8().setVisibility(View.VISIBLE);
		        				if ("1".equals(result[7][1])) ((CustomBbsImageView)item.getImageView_comm_photo8()).setMovie(true);
		        				else ((CustomBbsImageView)item.getImageView_comm_photo8()).setMovie(false);
	            			}
	 
	            			// The photo container is shown only after every slot has been filled
	            			// without an exception.
	            			item.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
	            			} catch (Exception e) {
	            			}
						}
					}
					// Delete and modify are offered only on the current user's own posts.
					if (oData.getUSER_ID().equals(Myid)) {
						item.getButton_comm_delete().setVisibility(View.VISIBLE);
						item.getButton_comm_modify().setVisibility(View.VISIBLE);
					} else {
						item.getButton_comm_delete().setVisibility(View.GONE);
						item.getButton_comm_modify().setVisibility(View.GONE);
					}
					// The position tags let the shared listeners find this row's post in
					// array_list.
					item.getButton_comm_delete().setTag( Integer.valueOf(position));
					item.getButton_comm_modify().setTag( Integer.valueOf(position));
					item.getButtonDislikeCnt().setTag(Integer.valueOf(position));
					item.getButtonRecommendCnt().setTag(Integer.valueOf(position));
					item.getImageViewUserImg().setTag(Integer.valueOf(position));
					// The chat button is offered only when AUTH is 1 and SECRET is not 1. Its tag
					// is the target user id, which its listener checks for null.
					if (oData.getAUTH() == 1 && oData.getSECRET() != 1) {
						item.getButtonComTalk().setTag(oData.getUSER_ID());
						item.getButtonComTalk().setVisibility(View.VISIBLE);
					} else {
						item.getButtonComTalk().setVisibility(View.GONE);
					}
					
					view.setFocusable(false);									
				}
				catch ( Exception e )
				{		
					Log.e("", String.valueOf(e.getMessage()));
				}
				
				return view;
			} catch (Exception e) {
					Log.e("", String.valueOf(e.getMessage()));
			}
			return view;

		}
		
		 /**
		  * Returns the distance from currentLocation to the given coordinates, or an empty string
		  * when currentLocation is null or the strings don't parse. Below 1000 m the text is in
		  * whole metres, e.g. 523.4 becomes "523m". From 1000 m up it is whole kilometres after
		  * rounding, e.g. 1499 m becomes "1㎞" and 2500 m becomes "3㎞".
		  */
		 String getDistanceStr(String lat, String lon ) {
			String distStr = "";
			try {
				
				if ( currentLocation != null ) {
					double latitude = Double.valueOf(lat);
					double longitude = Double.valueOf(lon);
						
					float[] results = new float[3];
				
					// distanceBetween writes the distance in metres to results[0]; the other two
					// entries hold bearings and are not used.
					Location.distanceBetween(latitude, longitude, currentLocation.getLatitude(),  currentLocation.getLongitude(), results);
					double distance = results[0];
					
					if ( distance < 1000.0 ) {
						distStr  = String.valueOf(Math.round(distance)) + "m";
					} else
						distStr  = String.valueOf(Math.round(distance/1000.0)) + "㎞";
				}
			} catch (Exception e) {
			}
			
			return distStr;
		 }
	}

}
