/*
 * Main timeline screen: it wires the buttons, menus and tab bars in onCreate, then loads page 1 of
 * the timeline into array_list, which AdapterListView renders as either normal post rows or notice
 * rows. getData fetches one page at a time in a background AsyncTask, keyed by ReqIndex,
 * timeLineType and saved preferences; it merges the results and swaps a footer that either offers
 * more pages or marks the end. onResume runs one-time prompts and notices, consumes pending
 * requests left in the static chat and alarm fields, restarts the D-day timer, and reapplies the
 * stored text or photo list mode. Tapping a row goes through onTimeLineItemClick, which the
 * onClickTimeLineItem flag guards, into one open* loader per service type; each loader clears the
 * flag when its task finishes.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.util.AQUtility;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSNotificationBuilder;
import com.welrozo.wedding.android.connection.UCSServiceInfo;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.RegionKorea;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.adapter.TimeListPhotoAdapter;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_time_line;
import com.welrozo.wedding.android.view.adapter.cell_time_line_noti;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeBoardItem;
import com.welrozo.wedding.android.webservice.main_service.Request;
import com.welrozo.wedding.android.webservice.main_service.RequestTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.ResponseTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnReadCount;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.notify.PopupAdvItem;
import com.welrozo.wedding.android.webservice.notify.ReponseNotifyInfo;
import com.welrozo.wedding.android.webservice.notify.TNotifyContentsItem;
import com.welrozo.wedding.android.webservice.qna.Response;
import com.welrozo.wedding.android.webservice.qna._472_QNA;
import com.welrozo.wedding.android.webservice.univ_service.RequestUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.ResponseUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;
import com.welrozo.wedding.android.webservice.world.RequestTalkItem;
import com.welrozo.wedding.android.webservice.world.ResponseTalkItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Holds two parallel lists: listview, the text timeline backed by array_list, and listView_photo,
 * whose own adapter keeps separate paging state (ReqIndex and timeLineType are copied into it).
 * Most UI work is wrapped in try/catch blocks that swallow exceptions, so a failure in one step
 * silently skips the rest of that block.
 */
public class activity_main extends UCSActivity{
	
	/**
	 * 0 while the text list is showing and 1 while the photo list is showing; the tab buttons set
	 * it, and the filter and tap-bar handlers read it to decide which list to reload.
	 */
	int viewType = 0;
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Shared backing store: the same instance is passed to the ArrayAdapter super constructor, so
	 * getData mutates it and then calls notifyDataSetChanged instead of handing the adapter a new
	 * list.
	 */
	ArrayList<TimeLineItem> array_list = new ArrayList<TimeLineItem>();
	/**
	 * The footer view currently attached to listview. It starts as a dummy cell, and getData
	 * removes it and attaches a fresh "more" or "last" footer after every response.
	 */
	View footer = null; 
	/**
	 * PageIndex is the last page that loaded successfully and ReqIndex is the page getData will
	 * request next. A refresh sets ReqIndex to 1; tapping the footer sets it to PageIndex+1.
	 * TotalCount is the server's total item count for the current filter.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	public int TotalCount = 0;
	/**
	 * True when the server reported more items than array_list holds; the item-click listener uses
	 * it to treat a tap on the footer row as "load next page".
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	/**
	 * The row being opened. onTimeLineItemClick sets it, and the open* background tasks read it
	 * later, so it must stay unchanged until their tasks finish.
	 */
	TimeLineItem selectedItem = null;

	
	PullToRefreshListView listView_photo = null;
	TimeListPhotoAdapter timeListPhotoAdapter = null;
	/**
	 * Filter index sent to getData. Index 0 uses the saved timeline preferences; indexes 1 to 6
	 * become list types -1 to -6. The tap bars assign 0, 5, 1, 2, 3 and 6, while the filter dialog
	 * assigns the chosen position 0 to 6.
	 */
	int timeLineType = 0;
	 
	 
	//UI
	Button buttonMenu = null;
	LinearLayout linearLayoutMenu = null;
	ImageView imageViewNotifyNew = null;	
	TextView textViewAlarmCnt = null;
	ImageView imageViewChatNew = null;
	Button buttonChatReqList = null; 
	LinearLayout linearLayoutMore = null;	
	
	//전송 변수
	public static boolean isCompany = false;
	public static String chatCompanyName = "";
	public static String chatCompanyId = "";
	public static String chatCustomerName = "";
	public static String chatCustomerId = "";	
	public static boolean needShowAlarm = false;
	
	
	String Myid = "";
	/**
	 * Location captured once in onCreate; getDistanceStr measures from it, and while it is null
	 * every distance label is blank.
	 */
	Location currentLocation = null;
	LinearLayout linearLayoutLoading = null;
	
	Button buttonMore1 = null;
	Button buttonMore2 = null;
	Button buttonMore3 = null;
	Button buttonMore4 = null;
	
	/**
	 * Left paddings in pixels, read from dimension resources: paddingSize1 is used when the GPS
	 * button shows a distance, paddingSize2 when it shows a view count.
	 */
	int paddingSize1 = 0;
	int paddingSize2 = 0;
	Button buttonListTab1 = null;
	Button buttonListTab2 = null;
	Button buttonFilter = null;
	
	Cell_Topbar cell_Topbar = null;
	
	ImageButton imageButtonTapBar1 = null;
	ImageButton imageButtonTapBar2 = null;
	ImageButton imageButtonTapBar3 = null;
	ImageButton imageButtonTapBar4 = null;
	ImageButton imageButtonTapBar5 = null;
	ImageButton imageButtonTapBar6 = null;
	
	//디데이 타이머 
	private Timer ddayTimer = null;
	/**
	 * Value shown by the D-day label; updateDDay parses it from the server message, and the timer
	 * task lowers it by one on every 1000 ms tick.
	 */
	private long ddayTime = 0;
	
	boolean setInit = false;
	String newItemCount = "0";
	boolean updateCheck =false;	 
	
	/**
	 * Guards the one-time block in onResume (photo prompt, popup ads and server notice) so it runs
	 * on the first resume of this activity only.
	 */
	boolean isLoadDefaultInfo = false;
	/**
	 * When true, the next onResume reloads page 1. It is set before the timeline configuration
	 * screen opens, so changed settings take effect on return.
	 */
	boolean needUpdate = false;
	/**
	 * Kept in fields rather than locals because the notice dialog's button listeners read them
	 * after onResume has returned.
	 */
	String notifyLinkURL = "";
	int notifyUniqKey = -1;
	/**
	 * Set after a row's view count is raised locally; onResume then redraws the list without
	 * fetching from the server.
	 */
	boolean needDataUpdate = false;
	
 
	//디데이 변수 
	boolean needDDayUpdate = true;
	
	//사용자 유도 여부 
	boolean checkInduce = false;		//사용자 유도 여부 변수 초기화 
	 
	
	/**
	 * Setup order matters: the views are looked up first, then the listeners are attached, then
	 * the dummy footer is added before setAdapter, and the first page load comes last. An
	 * exception anywhere in the try block leaves the remaining views unwired.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, because Android rejects
		// requestWindowFeature once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_main);
		
		try {
			listview = (ListView) findViewById(R.id.listView_comm);
			linearLayoutMore = (LinearLayout) findViewById(R.id.linearLayoutMore);
			buttonMenu = (Button) findViewById(R.id.buttonMenu);
			linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
			linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading); 
			
			imageViewChatNew = (ImageView) findViewById(R.id.imageViewChatNew);
			
			buttonMore1 = (Button) findViewById(R.id.buttonMore1);
			buttonMore2 = (Button) findViewById(R.id.buttonMore2);
			buttonMore3 = (Button) findViewById(R.id.buttonMore3);
			buttonMore4 = (Button) findViewById(R.id.buttonMore4);
			buttonChatReqList = (Button) findViewById(R.id.buttonChatReqList);
			
			buttonListTab1 = (Button) findViewById(R.id.buttonListTab1);
			buttonListTab2 = (Button) findViewById(R.id.buttonListTab2);
			buttonFilter = (Button) findViewById(R.id.buttonFilter);
			
			LinearLayout linearLayoutMore1 = (LinearLayout) findViewById(R.id.linearLayoutMore1);
			LinearLayout linearLayoutMore4 = (LinearLayout) findViewById(R.id.linearLayoutMore4);
			
		
			// The photo list gets its own adapter, which also receives the shared loading panel so
			// both lists show the same spinner.
			listView_photo = (PullToRefreshListView) findViewById(R.id.listView_photo);
			timeListPhotoAdapter = new TimeListPhotoAdapter(this, listView_photo, linearLayoutLoading);
			listView_photo.setAdapter(timeListPhotoAdapter);
			
			
			cell_Topbar = (Cell_Topbar) findViewById(R.id.cell_topbar);
			cell_Topbar.setPosition(0);
			
			
			// The button and its surrounding layout row both open the alarm list, so the whole row
			// is tappable; each then hides the "more" panel.
			buttonMore1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_alarm(activity_main.this);
						linearLayoutMore.setVisibility(View.GONE);
				}
					catch(Exception e){}
				}
			});
			linearLayoutMore1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_alarm(activity_main.this);
						linearLayoutMore.setVisibility(View.GONE);
				}
					catch(Exception e){}
				}
			});
			
			buttonChatReqList.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_company_chat_list(getActivity());
						linearLayoutMore.setVisibility(View.GONE);
				}
					catch(Exception e){}
				}
			});
			
			buttonMore2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_chat_list(activity_main.this);
						linearLayoutMore.setVisibility(View.GONE);
				}
					catch(Exception e){}
				}
				
			});
			
			// needUpdate is set before the config screen opens so that onResume reloads page 1
			// with the new settings when the user comes back.
			buttonMore3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						needUpdate = true;
						Intent intent = new Intent(activity_main.this,activity_timeline_config.class);
						startActivity(intent);
						linearLayoutMore.setVisibility(View.GONE);
				}
					catch(Exception e){}
				}				 
			});
			
			
			// The button and its row open the diary with different arguments (2 and 0), so they
			// lead to different diary views.
			buttonMore4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_diary(activity_main.this, 2);
						linearLayoutMore.setVisibility(View.GONE);
				}
					catch(Exception e){}
				}
			});
			
			linearLayoutMore4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_diary(activity_main.this, 0);
						linearLayoutMore.setVisibility(View.GONE);
				}
					catch(Exception e){}
				}
			});
			
			
			buttonMenu.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onClickShowMenu();
					
				}
			});
			
			
			imageViewNotifyNew = (ImageView) findViewById(R.id.imageViewNotifyNew);		
			textViewAlarmCnt = (TextView) findViewById(R.id.textViewAlarmCnt);
			
			bindManuEvent();
			
			Button buttonBMenu1 = (Button) findViewById(R.id.buttonBMenu1);
			Button buttonBMenu2 = (Button) findViewById(R.id.buttonBMenu2);
			Button buttonBMenu3 = (Button) findViewById(R.id.buttonBMenu3);
			Button buttonBMenu4 = (Button) findViewById(R.id.buttonBMenu4);
			Button buttonBMenu5 = (Button) findViewById(R.id.buttonBMenu5);
			
			buttonBMenu1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					try{
						UCSActivitySelector.showActivity_comm(activity_main.this, 0, "3", "", null, null,null,"");						
					}catch(Exception e){}
					
				}
			});
			
			buttonBMenu2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					try{
						UCSActivitySelector.showActivity_calendar(getActivity(), -1L);
					}catch(Exception e){}
				}
			});
			
			buttonBMenu3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					try{
						UCSActivitySelector.showActivity_diary_category(activity_main.this);
					}catch(Exception e){} 
				}
			});
			
			buttonBMenu4.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					try{
						UCSActivitySelector.showActivity_univ(activity_main.this, 0,null, "", "");
						linearLayoutMenu.setVisibility(View.GONE);
					}catch(Exception e){}
				}
			});
			
			// Toggles the "more" panel; the unread chat and alarm badges are refreshed only when
			// the panel is opened, not when it is closed.
			buttonBMenu5.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					try{
						if(linearLayoutMore.getVisibility()==View.VISIBLE){
							linearLayoutMore.setVisibility(View.GONE);
					}
					else{
						linearLayoutMore.setVisibility(View.VISIBLE);
						loadUnreadChatMsgCnt();
					 }
				}
					catch(Exception e){}
				}
			});
								
				currentLocation = UcsLocation.getAndLocation(this);		
				Myid = Myinfo.getMyId(activity_main.this);		
				
	
				// Acts only when switching away from the photo view: it swaps the tab backgrounds
				// and visibility, then reloads the text list from page 1. Tapping the tab that is
				// already active does nothing.
				buttonListTab1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try{
							if(viewType!=0){
							viewType = 0; 
							buttonListTab1.setBackgroundResource(R.drawable.btn_text_dw);
							buttonListTab2.setBackgroundResource(R.drawable.btn_photo);
							listview.setVisibility(View.VISIBLE);
							listView_photo.setVisibility(View.GONE);
							
							ReqIndex = 1;
							getData();
					}
						}
						catch(Exception e){}
					
					}
				});
				// Mirror of the text tab, except that paging is reset on the photo adapter's own
				// ReqIndex and its getData is called instead of the activity's.
				buttonListTab2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try{
							if(viewType!=1){
							viewType = 1;
							buttonListTab1.setBackgroundResource(R.drawable.btn_text);
							buttonListTab2.setBackgroundResource(R.drawable.btn_photo_dw);
							listview.setVisibility(View.GONE);
							listView_photo.setVisibility(View.VISIBLE);
							
							timeListPhotoAdapter.ReqIndex = 1;
							timeListPhotoAdapter.getData();
					}
						}
						catch(Exception e){}
					}
				});
				
				// The label's position in items is used directly as timeLineType, so the order of
				// the labels must stay in step with the list types mapped in getData. Both
				// adapters receive the new type, and only the visible list reloads, starting from
				// page 1.
				buttonFilter.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try{
							final String  items[] = {"타임라인", "공식카페", "일반카페", "멘토카페", "업체게시판", "수다방", "수다TALK"};
							
							getAlert().setTitle("필터설정")   
							.setItems(items, new DialogInterface.OnClickListener() {				
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try{							
										timeLineType = which;
										timeListPhotoAdapter.timeLineType = which;
										buttonFilter.setText(items[which]);	
										
										
										if(viewType==0){											 
											ReqIndex = 1;
											getData();
										}
										else{
											timeListPhotoAdapter.ReqIndex = 1;
											timeListPhotoAdapter.getData();
										}
								}
									catch(Exception e){}
								}
							})	
							.setNegativeButton("닫기", null)	
							.show();
					}
						catch(Exception e){}
					
					}
				});	
				
				
				//타입버튼 
				imageButtonTapBar1 = (ImageButton) findViewById(R.id.imageButtonTapBar1);
				imageButtonTapBar2 = (ImageButton) findViewById(R.id.imageButtonTapBar2);
				imageButtonTapBar3 = (ImageButton) findViewById(R.id.imageButtonTapBar3);
				imageButtonTapBar4 = (ImageButton) findViewById(R.id.imageButtonTapBar4);
				imageButtonTapBar5 = (ImageButton) findViewById(R.id.imageButtonTapBar5);
				imageButtonTapBar6 = (ImageButton) findViewById(R.id.imageButtonTapBar6);
				
				// Tab 1 starts selected to match the initial timeLineType of 0.
				imageButtonTapBar1.setSelected(true);
				
				// Each tap-bar handler selects only its own button, stores its fixed type in both
				// adapters and reloads the visible list from page 1. This one restores type 0, the
				// preference-driven timeline.
				imageButtonTapBar1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						imageButtonTapBar1.setSelected(true);
						imageButtonTapBar2.setSelected(false);
						imageButtonTapBar3.setSelected(false);
						imageButtonTapBar4.setSelected(false);
						imageButtonTapBar5.setSelected(false);
						imageButtonTapBar6.setSelected(false);
				
						try{
							timeLineType = 0;
							timeListPhotoAdapter.timeLineType = 0;
							
							if(viewType==0){								 
								ReqIndex = 1;
								getData();
							}
							else{
								timeListPhotoAdapter.ReqIndex = 1;
								timeListPhotoAdapter.getData();
							}
				}
						catch(Exception e){}
					
					}
				});
				
				
				// The second tab is assigned type 5, not 1; the tabs are not numbered in order of
				// their types.
				imageButtonTapBar2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						imageButtonTapBar1.setSelected(false);
						imageButtonTapBar2.setSelected(true);
						imageButtonTapBar3.setSelected(false);
						imageButtonTapBar4.setSelected(false);
						imageButtonTapBar5.setSelected(false);
						imageButtonTapBar6.setSelected(false);
			
						try{
							timeLineType = 5;
							timeListPhotoAdapter.timeLineType = 5;
							
							if(viewType==0){								 
								ReqIndex = 1;
								getData();
							}
							else{
								timeListPhotoAdapter.ReqIndex = 1;
								timeListPhotoAdapter.getData();
							}
				}
						catch(Exception e){}
					
					}
				});
				
				
				imageButtonTapBar3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						imageButtonTapBar1.setSelected(false);
						imageButtonTapBar2.setSelected(false);
						imageButtonTapBar3.setSelected(true);
						imageButtonTapBar4.setSelected(false);
						imageButtonTapBar5.setSelected(false);
						imageButtonTapBar6.setSelected(false);
			
						try{
							timeLineType = 1;
							timeListPhotoAdapter.timeLineType = 1;
							
							if(viewType==0){								 
								ReqIndex = 1;
								getData();
							}
							else{
								timeListPhotoAdapter.ReqIndex = 1;
								timeListPhotoAdapter.getData();
							}
				}
						catch(Exception e){}
					
					}
				});
				
				
				imageButtonTapBar4.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						imageButtonTapBar1.setSelected(false);
						imageButtonTapBar2.setSelected(false);
						imageButtonTapBar3.setSelected(false);
						imageButtonTapBar4.setSelected(true);
						imageButtonTapBar5.setSelected(false);
						imageButtonTapBar6.setSelected(false);
			
						try{
							timeLineType = 2;
							timeListPhotoAdapter.timeLineType = 2;
							
							if(viewType==0){								 
								ReqIndex = 1;
								getData();
							}
							else{
								timeListPhotoAdapter.ReqIndex = 1;
								timeListPhotoAdapter.getData();
							}
				}
						catch(Exception e){}
					
					}
				});
				
				
				imageButtonTapBar5.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						imageButtonTapBar1.setSelected(false);
						imageButtonTapBar2.setSelected(false);
						imageButtonTapBar3.setSelected(false);
						imageButtonTapBar4.setSelected(false);
						imageButtonTapBar5.setSelected(true);
						imageButtonTapBar6.setSelected(false);
			
						try{
							timeLineType = 3;
							timeListPhotoAdapter.timeLineType = 3;
							
							if(viewType==0){								 
								ReqIndex = 1;
								getData();
							}
							else{
								timeListPhotoAdapter.ReqIndex = 1;
								timeListPhotoAdapter.getData();
							}
				}
						catch(Exception e){}
					
					}
				});
				
				
				imageButtonTapBar6.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						imageButtonTapBar1.setSelected(false);
						imageButtonTapBar2.setSelected(false);
						imageButtonTapBar3.setSelected(false);
						imageButtonTapBar4.setSelected(false);
						imageButtonTapBar5.setSelected(false);
						imageButtonTapBar6.setSelected(true);
			
						try{
							timeLineType = 6;
							timeListPhotoAdapter.timeLineType = 6;
							
							if(viewType==0){								 
								ReqIndex = 1;
								getData();
							}
							else{
								timeListPhotoAdapter.ReqIndex = 1;
								timeListPhotoAdapter.getData();
							}
							
				}
						catch(Exception e){}
					
					}
				});
				
				
				
				
				
				// A footer has to exist before setAdapter, because older ListView versions reject
				// addFooterView once an adapter is set. getData removes this dummy and adds the
				// real footer.
				footer = getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
				listview.addFooterView(footer);		
				
					
				// The adapter constructor also registers the row-click and pull-to-refresh
				// listeners on listview, so it must be created after listview has been found.
				adapter = new AdapterListView(this,listview);
				listview.setAdapter(adapter);
				
				paddingSize1 = this.getResources().getDimensionPixelSize(R.dimen.time_line_left_padding_1);
				paddingSize2 = this.getResources().getDimensionPixelSize(R.dimen.time_line_left_padding_2);
		
				ReqIndex = 1;
				getData();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}	

	
	/**
	 * The timer is cancelled first so no tick runs realUpdateDDay against views that are being
	 * torn down; the decor view is then recycled recursively.
	 */
	@Override
	public void onDestroy() {
		try{
			if(ddayTimer!=null){
				ddayTimer.cancel();
			}
			RecycleUtils.recursiveRecycle(this.getWindow().getDecorView());
			System.gc();
		}
		catch(Exception e){}		
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {		
		super.onWindowFocusChanged(hasFocus);
		try{
			if(!setInit){
				setInit = true;						
			}
		}
		catch(Exception e){}
	}

	//디데이 업데이트 여부
	public void setNeedDDayUpdate(boolean _isNeeds){
		needDDayUpdate = _isNeeds;
	}
	
	//리스트 업데이트 여부
	public void setNeedDUpdate(boolean _isNeeds){
		needUpdate = _isNeeds;		
	}

	/**
	 * Cancelling stops the per-second ticks while the screen is hidden. The flag is set back so
	 * the next onResume fetches the D-day again and starts a new Timer.
	 */
	@Override
	public void onPause() {
		
		super.onPause();
		
		if(ddayTimer!=null){
			this.ddayTimer.cancel();
			needDDayUpdate = true;
		}
		
	}

	/**
	 * Each flag is cleared before its action runs, so an exception inside the action does not
	 * repeat it on every resume. The list-mode block at the end runs on every resume: with
	 * viewType 0, the text-tab click does nothing and the photo-tab click switches modes and loads
	 * data.
	 */
	@Override
	public void onResume() {		
		super.onResume();
		
		try{	
			
			//리스트 업데이트
			if(needUpdate){
				needUpdate = false;
				ReqIndex = 1;
				getData();
		}
			
			//아답터 업데이트
			if(needDataUpdate){
				needDataUpdate = false;
				adapter.notifyDataSetChanged();
		}
			
			//디데이 업데이트 
			if(needDDayUpdate){
				needDDayUpdate = false;
				updateDDay();
		}
			
			if(!isLoadDefaultInfo){
				isLoadDefaultInfo = true;
				//상담 정보가 등록되어 있는 지 확인후 유도하기 
				if(Myinfo.getCounselType(getApplicationContext())==0){
					new AlertDialog.Builder(activity_main.this)
					.setTitle(R.string.app_name)
					.setMessage("등록된 사진이 없습니다. 사진을 입력 하시겠습니까?")
					.setPositiveButton("예", new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try{
								UCSActivitySelector.showActivity_diary(activity_main.this, 2);
						}
							catch(Exception e)
							{}
						}
					})
					.setNegativeButton("아니오",  null)
					.show();				
		}
				
				
				// Popup ad entries are copied into Myinfo: type 0 updates the start-ad settings
				// and type 1 the close-ad settings. Entries of any other type are ignored.
				ReponseNotifyInfo noti = Myinfo.getNotiResult();
				if(noti!=null){
					if(noti.getResult()){					
						
						if(noti.getad_items()!=null){							
							for(PopupAdvItem item : noti.getad_items().getPopupAdvItem()){								
								if(item.getpopup_adv_type()==0){
									//시작 공지 
									Myinfo.setStartAdVersion(getApplicationContext(), item.getversion());
									Myinfo.setStartAdStatus(getApplicationContext(), item.getstatus());
									Myinfo.setStartAdLink(getApplicationContext(), item.getlink());
									Myinfo.setStartAdFileName(getApplicationContext(), item.getfile_name());
									Myinfo.setStartAdIndex(getApplicationContext(), item.getpopup_adv_idx());													
							}
								else if(item.getpopup_adv_type()==1){
									//종료 공지 
									Myinfo.setCloseAdVersion(getApplicationContext(), item.getversion());
									Myinfo.setCloseAdStatus(getApplicationContext(), item.getstatus());
									Myinfo.setCloseAdLink(getApplicationContext(), item.getlink());
									Myinfo.setCloseAdFileName(getApplicationContext(), item.getfile_name());
									Myinfo.setCloseAdIndex(getApplicationContext(), item.getpopup_adv_idx());
							}
						}
					}
						
						
						
						// The start ad opens only when the stored "in" version differs from the
						// server version, its status is 1 and a file name is present. For example,
						// stored versions 3 and 4 with status 1 and file "a.jpg" would open it.
						if(Myinfo.getStartAdInVersion(getApplicationContext())!=Myinfo.getStartAdVersion(getApplicationContext()) && Myinfo.getStartAdStatus(getApplicationContext())==1 && !Myinfo.getStartAdFileName(getApplicationContext()).equals("")){
							UCSActivitySelector.showActivity_AdStart(activity_main.this);
					}
						
						//공지창 
						
						if(noti.gethasNewNotify()==true){
							//공지창이 있음 .
					}
						//공지표시 
						TNotifyContentsItem item = noti.getItem();
						// The server notice is shown unless its UNIQ_KEY is recorded in the local
						// DB as closed. The link button appears only when LINK is non-empty, and
						// "don't show again" records the key so later resumes skip this notice.
						if(item!=null){
							notifyUniqKey = item.getUNIQ_KEY();
							//닫혔는 지 체크 
							if(!UcsDB.GetUCSDB(this).isClosedNotify(this, notifyUniqKey)){
								
								String showMsg = item.getTITLE()+"\n\n"+item.getCONTENTS();
								Builder builder = new AlertDialog.Builder(this);
								builder.setTitle(R.string.app_name);
								builder.setMessage(showMsg);
								if(item.getLINK()!=null && !item.getLINK().equals("")){
									notifyLinkURL = item.getLINK();
									builder.setPositiveButton("이동", new DialogInterface.OnClickListener() {									
										@Override
										public void onClick(DialogInterface dialog, int arg1) {
											Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(notifyLinkURL));
											startActivity(i);
											dialog.dismiss();
								}
							});
						}
								
								//닫기 
								builder.setNeutralButton("더이상 보지 않기", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										
										UcsDB.GetUCSDB(activity_main.this).InsertClosedNotify(activity_main.this, notifyUniqKey);
										dialog.dismiss();													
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
				}
			}
				
				
		}
			//알림창 
			if(needShowAlarm){
				needShowAlarm = false;
				showAlarmList();
		}
			
			
			if(checkInduce==false){
				checkInduce=true;
				//사용자 유도
				boolean isInduce = Myinfo.getInduce(this);
				if(!isInduce){							
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.app_name);
					builder.setMessage(Myinfo.getMyNickName(this)+" 님 "+this.getString(R.string.app_name)+"에 가입하신것을 축하드립니다.\r\n"
							+" 다른 친구들을 만나기 위해 프로필을 등록해주세요." );
					builder.setPositiveButton("등록하기", new DialogInterface.OnClickListener() {								
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Myinfo.setInduce(activity_main.this, true);		
							UCSActivitySelector.showActivity_diary(activity_main.this, 2);
							dialog.dismiss();
					}
					});
					builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {								
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Myinfo.setInduce(activity_main.this, true);		
							dialog.dismiss();
					}
					});
					builder.show();
			}
				
		}
			
			
			//파일 서버 정보 가져오기 
			if((UCSServiceInfo.getFileServierCnt()==0) || (!UCSServiceInfo.getIsLoadData())){
				UCSServiceInfo.getServiceInfo(Myinfo.getMyId(this));
		}
			//대화창 보여주기 
			if(!activity_main.chatCompanyId.equals("")){				 
				String sendCompanyId = activity_main.chatCompanyId;
				String sendCustomerId = activity_main.chatCustomerId;
				String sendCompanyName = activity_main.chatCompanyName;
				String sendCustomerName = activity_main.chatCustomerName;
				
				activity_main.chatCompanyId = "";
				activity_main.chatCustomerId = "";
				activity_main.chatCompanyName = "";
				activity_main.chatCustomerName = "";
				
				showChat(isCompany, sendCompanyId, sendCustomerId, sendCompanyName, sendCustomerName);
		}	
			
			
			// The stored "timeLinePW" preference picks the list mode. performClick reuses the tab
			// handlers, so a change of mode also resets paging and reloads the list.
			if(SharedObject.getProperty_boolean(activity_main.this, "timeLinePW", false)){
				listView_photo.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
				buttonListTab2.performClick();
		}
			else{
				listView_photo.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);
				buttonListTab1.performClick();
		}			
		}

		catch(Exception e)
		{}
	}

	public void setCaption(String txt) {		
	}
	@Override
	public void showBackButton(boolean _show) {
	}

	@Override
	public void onReceiveEvent(int eventType, ContentValues map) {
	}
	
	/**
	 * Back closes the "more" panel first, then the side menu, and only then asks to exit, so each
	 * press undoes one layer. The menu key toggles the side menu. Other keys return false so
	 * default handling applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode)
		{			
		case KeyEvent.KEYCODE_BACK:
			try{
			if(linearLayoutMore.getVisibility()==View.VISIBLE){
				linearLayoutMore.setVisibility(View.GONE);
				return true;
		}
			if(linearLayoutMenu.getVisibility()==View.VISIBLE){
				hideMainMenu();
				return true;
		}
		}
			catch(Exception e){}
			
			new AlertDialog.Builder(this)
					.setTitle(getText(R.string.app_name).toString())
					.setMessage("프로그램을 종료 하시겠습니까?")
					.setPositiveButton("예", new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The exit path starts the async cache cleanup, sends the task to the
							// back, releases location updates and finishes. The close ad is
							// checked last, using the same version, status and file-name test as
							// the start ad.
							clearCache();							
							moveTaskToBack(true);
							UcsLocation.closeLocationManager();
							finish();
							
										if(Myinfo.getCloseAdInVersion(getApplicationContext())!=Myinfo.getCloseAdVersion(getApplicationContext()) && Myinfo.getCloseAdStatus(getApplicationContext())==1 && !Myinfo.getCloseAdFileName(getApplicationContext()).equals("")){
							UCSActivitySelector.showActivity_AdClose(activity_main.this);
						}											
								}
					})
					.setNegativeButton("아니오", null)
					.show();
			
			return true;
		case KeyEvent.KEYCODE_MENU: // menu button
			onClickShowMenu();			
			return true;		
		default:			
			return false;
		}

	}
	
	/**
	 * Runs on a background thread: it clears the image loader's disk and memory caches, deletes
	 * the downloaded pictures and asks the AQuery utility to clean its cache with zero trigger and
	 * target sizes. Any failure is swallowed, so exiting never waits on or fails because of
	 * cleanup.
	 */
	private void clearCache() {
		try{
		AsyncTask<Void, Void, Void> dataLoader = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {				
				super.onPreExecute();				
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				try {					
					getImageLoader().clearDiscCache();					
					getImageLoader().clearMemoryCache();					
					deleteFiles();
					AQUtility.cleanCacheAsync(activity_main.this, 0, 0);					
				}
				catch(Exception e){}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {	
				super.onPostExecute(result);
				
			}
		};
		dataLoader.execute();
		}
		catch(Exception e){}
	}	
	/**
	 * Loads page ReqIndex of the text timeline for the current filter. Page 1 replaces the list;
	 * later pages append only items whose UNIQ_KEY is not already present. When the response
	 * arrives, the footer is rebuilt and the pull-to-refresh state is reset.
	 */
	public void getData(){
		
		
		AsyncTask<Void, Void, Void> dataLoader = new AsyncTask<Void, Void, Void>() {
			Exception exception = null;
			ResponseTimeLineItems timeLineResult = null;
			// The page number is captured when the task is built, so a later change to ReqIndex,
			// from another tap or refresh, does not change what this response is treated as.
			final int pageToLoad = ReqIndex;
			
			@Override
			protected void onPreExecute() {
				try{
				showLoadingPanel();
				}
				catch(Exception e){}
				super.onPreExecute();	
				
			}
			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;					
					main_service mainService = new main_service();
					mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestTimeLineItems req = new RequestTimeLineItems ();						
					req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
					req.setRequestorID(Myinfo.getMyId(activity_main.this));
					req.setPageIndex(pageToLoad);
					// Type 0 follows the saved timeline settings. With "timeLineAll" (default
					// true) it uses list type 0 with the saved region as keyword; otherwise it
					// uses the saved "timeLineOption" index with an empty keyword. Types 1 to 6
					// become list types -1 to -6; for example, the second tap bar's type 5 sends
					// -5.
					if(timeLineType==0){
						boolean isAll = SharedObject.getProperty_boolean(activity_main.this, "timeLineAll", true);
						String keyword="";
						if(isAll){							
							req.setListType(0);
							keyword = SharedObject.getProperty_string(activity_main.this, "timeLineRegion", "");
						}
						else{
							int index = SharedObject.getProperty_int(activity_main.this, "timeLineOption", 0);
							req.setListType(index);
						}
					req.setkeyword(keyword);
				}
					else if(timeLineType==1){
						req.setListType(-1);
				}
					else if(timeLineType==2){
						req.setListType(-2);
				}
					else if(timeLineType==3){
						req.setListType(-3);
				}
					else if(timeLineType==4){
						req.setListType(-4);
				}
					else if(timeLineType==5){
						req.setListType(-5);
				}
					else if(timeLineType==6){
						req.setListType(-6);
				}
					timeLineResult = mainService.getTimeLineItems(req);

			
				} catch (Exception e) {
					exception = e;
			}
				return null;
		}
			
			
			@Override
			protected void onPostExecute(
					Void result) {
				try{
					
					// On a network error the alert is shown and the method returns from inside the
					// try, so the finally block still ends the refresh animation and hides the
					// loading panel. The list and footer are left as they were.
					if (exception != null) {
						UCSActivitySelector.showActivity_Alert(activity_main.this,exception, null);
						super.onPostExecute(result);
						return;
				}
				//조회된 데이터 처리 
				   
					listview.removeFooterView(footer);
					// A page-1 response clears the list and count before merging, so a refresh or
					// filter change starts from empty even if the server then returns nothing.
					if(pageToLoad==1){
						TotalCount = 0;
						array_list.clear();
				}
					
					if(timeLineResult!=null ){
						if(timeLineResult.getResult()){
							PageIndex = pageToLoad;							
							TotalCount = timeLineResult.getTotalCount();							
							if(TotalCount >0){
								Vector<TimeLineItem> items = timeLineResult.getItems().getTimeLineItem();
								int itemCount = items.size();
								
								if(PageIndex==1){								
									for(int i=0;i<itemCount;i++){
										array_list.add(items.get(i));
								}
							}	
								else{
									// Later pages can repeat items that shifted across the page
									// boundary, so each incoming key is checked against the whole
									// list. Example: with keys A and B loaded, a page 2 of B and C
									// adds only C.
									for(int i=0;i<itemCount;i++){										
										String uniquekey = items.get(i).getUNIQ_KEY();
										boolean isAdded= false;
										for(int j=0;j<array_list.size();j++){
											if(array_list.get(j).getUNIQ_KEY().equals(uniquekey)){
												isAdded = true;
												break;
									}
										
								}
										if(!isAdded){											
											array_list.add(items.get(i));
								}
							}
						}							
					}
				}
			}						
					
					// More data remains while the server total exceeds what is held. Example:
					// TotalCount 45 with 20 items gives the "more" footer and hasMoreData true; 45
					// of 45 gives the last footer. A null result also gives the last footer, and
					// with an empty list its text says there is no more data.
					if(timeLineResult!=null && TotalCount > array_list.size()){
						footer = getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						listview.addFooterView(footer);
						hasMoreData = true;							
					
				}
					else{
						footer = getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
						if(array_list.size()==0)
						{
							TextView tv_list_footer = (TextView) footer.findViewById(R.id.tv_list_footer);
							tv_list_footer.setText("더이상 데이터가 없습니다.");
					}
						hasMoreData = false;
				}
					adapter.notifyDataSetChanged();	
					
					// After a page-1 load, the list scrolls back to the top so a new filter does
					// not open mid-list.
					if(pageToLoad==1 && array_list.size()>0){
						listview.setSelection(0);
				}						
						
				}
				catch(Exception e){}
				finally{
					
					((eu.erikw.PullToRefreshListView) listview).onRefreshComplete();
					closeLoadingPanel();
				}
				
				super.onPostExecute(result);			
		}
	};	
	dataLoader.execute();
	
}
	
	public void showLoadingPanel(){
		try{
		linearLayoutLoading.setVisibility(View.VISIBLE);		
		}
		catch(Exception e){}
	}
	
	public void closeLoadingPanel(){
		try{
		linearLayoutLoading.setVisibility(View.GONE);
		}
		catch(Exception e){}
	}
	
	

	/**
	 * Opens the alarm list, closes the push-notification popup activity if one is registered,
	 * cancels the notification posted under ID 14727 and resets the received-message counter.
	 */
	public void showAlarmList(){
		try{
			UCSActivitySelector.showActivity_alarm(activity_main.this);					
			IUCSActivity alertView = UCSActivityHelper.getUCSView(activity_push_notify.class);
			if(alertView!=null){
				alertView.closeActivity();
		}				
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(14727);
			UCSNotificationBuilder.setReceiveNum(0);
		}
		catch(Exception e){}
	}
	
	/**
	 * Same cleanup as showAlarmList, but it opens the chat screen with the company and customer
	 * identities passed in by onResume.
	 */
	public void showChat(boolean isCompany,String companyId, String customerId, String companyName, String customerName){
		try{  
			UCSActivitySelector.showActivity_chat(activity_main.this,isCompany, companyId, companyName, customerId, customerName);					
			IUCSActivity alertView = UCSActivityHelper.getUCSView(activity_push_notify.class);
			if(alertView!=null){
				alertView.closeActivity();
		}				
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(14727);
			UCSNotificationBuilder.setReceiveNum(0);			
		}
		catch(Exception e){}
	}
	
	/**
	 * Deletes each entry in the Picture folder under the app's external directory. File.list
	 * returns null when the folder is missing, which the null check covers, and File.delete does
	 * not remove a subfolder that still holds files.
	 */
	void deleteFiles(){
		try{
			String dirPath = UCSApplication.GetUCSApp().getExDir()+"/Picture/";
			String[] listPath = new File(dirPath).list();
			String path = "";
			if(listPath!=null){
				for (int i = 0; i < listPath.length; i++){
					path = listPath[i];
					File f = new File(dirPath+path);
					if(f.exists()){
						f.delete();
				}
			}
		}
	}
		catch(Exception e){}
		
	}
	
	/**
	 * Toggles the side menu. When opening, the "new notice" dot is shown only if the cached notify
	 * result reports new notices, and a background task refreshes the alarm count and unread chat
	 * badges.
	 */
	void onClickShowMenu(){
		try{
		if(linearLayoutMenu.getVisibility()==View.VISIBLE){
			hideMainMenu();
	}
		else{
			linearLayoutMenu.setVisibility(View.VISIBLE);
			imageViewNotifyNew.setVisibility(View.GONE);
			buttonMenu.setBackgroundResource(R.drawable.btn_mmenu_dw);
			if(Myinfo.getNotiResult()!=null){
				if(Myinfo.getNotiResult().gethasNewNotify()){
					imageViewNotifyNew.setVisibility(View.VISIBLE);
			}
		}
			
			AsyncTask<String, Void, Void> dataLoader = new AsyncTask<String, Void, Void>() {
				Exception exception = null;
				ResponseUnReadCount responseAlarmCount = null;
				Response responseChatUnRead = null;
				TextView textViewUnreadO = null;
				TextView textViewUnreadC = null;
				
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					try{
					// The badges are hidden before the request starts, so stale counts are not
					// shown if the request fails.
					textViewAlarmCnt.setVisibility(View.GONE);
					textViewUnreadO = (TextView) findViewById(R.id.textViewUnreadO);
					textViewUnreadC = (TextView) findViewById(R.id.textViewUnreadC);
					
					textViewUnreadO.setVisibility(View.GONE);
					textViewUnreadC.setVisibility(View.GONE);
					
					}
					catch(Exception e){}
				}
				
				@Override
				protected Void doInBackground(String... params) {
					try {
						exception = null;						    
						main_service main_service = new main_service();					
						main_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						Request req = new Request();						
						req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
						req.setRequestorID(Myinfo.getMyId(activity_main.this));
						responseAlarmCount = main_service.GetUnReadAlramCount(req);
						
						//채팅 정보 가져오기
						com.welrozo.wedding.android.webservice.qna._472_QNA _472_QNA = new _472_QNA();				
						com.welrozo.wedding.android.webservice.qna.Request qnaReq = new com.welrozo.wedding.android.webservice.qna.Request();
						qnaReq.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
						qnaReq.setRequestorID(Myinfo.getMyId(activity_main.this));
						responseChatUnRead = _472_QNA.GetUnreadCntCustomer(qnaReq);
						
					} catch (Exception e) {
						exception = e;
					}
					return null;
				}
				
				@Override
				protected void onPostExecute(Void result) {
					try{
						if (exception != null) {
							UCSActivitySelector.showActivity_Alert(activity_main.this,exception, null);
							super.onPostExecute(result);
							return;
						}
						
						// The alarm badge shows ITEM_COUNT only when the call succeeded and the
						// count is above zero; for example, a count of 3 shows "3", and 0 hides
						// the badge.
						if(responseAlarmCount!=null){
							if(responseAlarmCount.getResult()){
								if(responseAlarmCount.getITEM_COUNT()>0){
									textViewAlarmCnt.setText(String.valueOf(responseAlarmCount.getITEM_COUNT()));
									textViewAlarmCnt.setVisibility(View.VISIBLE);
							}
								else{
									textViewAlarmCnt.setVisibility(View.GONE);
							}
							}						
					}
						
						// The chat reply carries two values: the message string is shown as one
						// badge's text, and a non-zero MsgCode is shown as the number on the other
						// badge.
						if(responseChatUnRead!=null){
							String msg = responseChatUnRead.getMsg();
							if(msg!=null && !msg.equals("")){
								textViewUnreadC.setVisibility(View.VISIBLE);
								textViewUnreadC.setText(msg);								
						}
							else{
								textViewUnreadC.setVisibility(View.GONE);						
						}							
							
							if(responseChatUnRead.getMsgCode()!=0){
								textViewUnreadO.setVisibility(View.VISIBLE);
								textViewUnreadO.setText(String.valueOf(responseChatUnRead.getMsgCode()));							
						}
							else{
								textViewUnreadO.setVisibility(View.GONE);						
						}
						}
				
					}
					catch(Exception e){}
					super.onPostExecute(result);			
			}
		};	
		dataLoader.execute();
		
	}
		}
		catch(Exception e){}	
	}
	
	/**
	 * Restores the menu button's normal selector after its pressed-look background was set by
	 * onClickShowMenu.
	 */
	void hideMainMenu(){
		try{
		linearLayoutMenu.setVisibility(View.GONE);
		buttonMenu.setBackgroundResource(R.drawable.selector_btn_mmenu);
		}
		catch(Exception e){}
	}
	
	/**
	 * Binds every side-menu button. Each handler hides the menu first and then opens its
	 * destination, so the menu is not left open behind the new screen.
	 */
	void bindManuEvent(){
		try{
		Button btnHideMenu = (Button) findViewById(R.id.btn_ma01);
		Button btnShowAlertList = (Button) findViewById(R.id.btn_ma02);
		Button btnShowMessageList = (Button) findViewById(R.id.btn_ma03);
		Button btnShowDiary = (Button) findViewById(R.id.btn_ma04);
		
		Button btnMainMenu01 = (Button) findViewById(R.id.btn_mb01);
		Button btnMainMenu02 = (Button) findViewById(R.id.btn_mb02);
		Button btnMainMenu03 = (Button) findViewById(R.id.btn_mb03);
		Button btnMainMenu04 = (Button) findViewById(R.id.btn_mb04);
		Button btnMainMenu05 = (Button) findViewById(R.id.btn_mb05);
		Button btnMainMenu06 = (Button) findViewById(R.id.btn_mb06);
		Button btnMainMenu07 = (Button) findViewById(R.id.btn_mb07);
		
		Button btnCafe01 = (Button) findViewById(R.id.btn_mc01);
		Button btnCafe02 = (Button) findViewById(R.id.btn_mc02);		
		Button btnCafe03 = (Button) findViewById(R.id.btn_mc03);
		
		Button btnDiary01 = (Button) findViewById(R.id.btn_md01);
		Button btnDiary02 = (Button) findViewById(R.id.btn_md02);
		Button btnDiary03 = (Button) findViewById(R.id.btn_md03);
		
		Button btnEtc01 = (Button) findViewById(R.id.btn_me01);
		Button btnEtc02 = (Button) findViewById(R.id.btn_me02);
		Button btnEtc03 = (Button) findViewById(R.id.btn_me03);
		Button btnEtc04 = (Button) findViewById(R.id.btn_me04);
		Button btnEtc05 = (Button) findViewById(R.id.btn_me05);
		Button btnEtc06 = (Button) findViewById(R.id.btn_me06);
				
		Button buttonNotify = (Button) findViewById(R.id.btn_mf01);
		Button buttonTimeLineConfig = (Button) findViewById(R.id.btn_mf02);
		Button buttonSetup = (Button) findViewById(R.id.btn_mf03);
		Button buttonInvite = (Button) findViewById(R.id.btn_mf04);
		
		

		
		btnHideMenu.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				}
				catch(Exception e){}
			}
		});
		
		btnShowAlertList.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_alarm(activity_main.this);
				}
				catch(Exception e){}
			}
		});
		
		btnShowMessageList.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_chat_list(activity_main.this);	
				}
				catch(Exception e){}
			}
		});		

		
		btnShowDiary.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_diary_category(activity_main.this);
				}
				catch(Exception e){}
			}
		});
		
		btnMainMenu01.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				// The first three menu entries open the community screen with type 0 and board
				// codes "0", "1" and "2"; the next entries pass types 9, 10, 12 and 11 with no
				// board code.
				UCSActivitySelector.showActivity_comm(activity_main.this, 0, "0", "", null, null,null,"");				
				}
				catch(Exception e){}
			}
		});
		btnMainMenu02.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_comm(activity_main.this, 0, "1", "", null, null,null,"");				
				}
				catch(Exception e){}
			}
		});
		btnMainMenu03.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_comm(activity_main.this, 0, "2", "", null, null,null,"");				
				}
				catch(Exception e){}
			}
		});

		btnMainMenu04.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_comm(activity_main.this, 9, "", "", null, null,null,"");				
				}
				catch(Exception e){}
			}
		});
		
		btnMainMenu05.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();			
				UCSActivitySelector.showActivity_comm(activity_main.this, 10, "", "", null, null,null,"");				
				}
				catch(Exception e){}
			}
		});
		
		
		btnMainMenu06.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_comm(activity_main.this, 12, "", "", null, null,null,"");
				linearLayoutMenu.setVisibility(View.GONE);	
				}
				catch(Exception e){}
			}
		});
		
		btnMainMenu07.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_comm(activity_main.this, 11, "", "", null, null,null,"");				
				}
				catch(Exception e){}
			}
		});
		
		btnCafe01.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_world(activity_main.this, 0,null,null);				
				 
				}
				catch(Exception e){}
			}
		});
		
		btnCafe02.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_world(activity_main.this, 3,null,null);				
				}
		
                catch(Exception e){}
            }
        });
		
		btnCafe03.setOnClickListener(new OnClickListener() {			
			@Override  
			public void onClick(View v) {  
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_world(activity_main.this, 4,null,null);				
				}
				catch(Exception e){}
			}
		});		
		  
		btnDiary01.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_diary(activity_main.this, 0);				
				}
				catch(Exception e){}
			}
		});
		
		btnDiary02.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_diary(activity_main.this, 2);				
				}
				catch(Exception e){}
			}
		});
		
		
		
		btnEtc01.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_univ(activity_main.this, 4,null, "", "");
				}
				catch(Exception e){}
			}
		});
			
		btnEtc02.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_univ(activity_main.this, 5,null, "", "");
				}
				catch(Exception e){}
			}
		});
		
		btnEtc03.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_univ(activity_main.this, 6,null, "", "");
				}
				catch(Exception e){}
			}
		});
		
		btnEtc04.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_univ(activity_main.this, 7,null, "", "");
				}
				catch(Exception e){}
			}
		});		
		
		btnEtc05.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_univ(activity_main.this, 9,null, "", "");
				}
				catch(Exception e){}
			}
		});
		
		// The company chat list entry is shown only for accounts with a company ID; otherwise it
		// stays hidden and gets no listener.
		if(Myinfo.getCompanyID(this).equals("")){
			btnEtc06.setVisibility(View.GONE);
	}
		else{
			btnEtc06.setVisibility(View.VISIBLE);
			btnEtc06.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {
					try{
					hideMainMenu();
					UCSActivitySelector.showActivity_company_chat_list(activity_main.this);
					}
					catch(Exception e){}
				}
			});
	}
		
		buttonNotify.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_notify(activity_main.this);
				}
				catch(Exception e){}
			}
		});
		
		buttonTimeLineConfig.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				// The registered main-screen instance is looked up and flagged to reload, so the
				// list refreshes on return from the config screen.
				IUCSActivity mainScreen = UCSActivityHelper.getUCSView(activity_main.class);
				if(mainScreen!=null){
					activity_main mainView = (activity_main) mainScreen;
					mainView.needUpdate = true;
			}
				
				Intent intent = new Intent(activity_main.this, activity_timeline_config.class); 
				startActivity(intent);
				}
				catch(Exception e){}
			}
		});
		
		buttonSetup.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {		
				try{
				hideMainMenu();
				UCSActivitySelector.showActivity_setup(activity_main.this);
				}
				catch(Exception e){}
			}
		});
		
		buttonInvite.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				try{
				hideMainMenu();
				InviteUser.showInviteUser(activity_main.this);
				}
				catch(Exception e){}
			}
		});
		}
		catch(Exception e){}
		
	}
	
	
	
	/**
	 * Refreshes the badges in the "more" panel. Unlike onClickShowMenu, a network error is ignored
	 * without an alert, and the chat request runs before the alarm-count request.
	 */
	void loadUnreadChatMsgCnt(){
		AsyncTask<String, Void, Void> dataLoader = new AsyncTask<String, Void, Void>() {
			Exception exception = null;			
			Response responseChatUnRead = null;
			ResponseUnReadCount responseAlarmCount = null;			
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try{
				
				imageViewChatNew.setVisibility(View.GONE);
				((TextView) findViewById(R.id.textViewAlarmCnt2)).setVisibility(View.GONE);
				}
				catch(Exception e){}
			}
			
			@Override
			protected Void doInBackground(String... params) {
				try {
					exception = null;					
					com.welrozo.wedding.android.webservice.qna._472_QNA _472_QNA = new _472_QNA();
					_472_QNA.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					com.welrozo.wedding.android.webservice.qna.Request req = new com.welrozo.wedding.android.webservice.qna.Request();
					req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
					req.setRequestorID(Myinfo.getMyId(activity_main.this));
					responseChatUnRead = _472_QNA.GetUnreadCntCustomer(req);
					
					main_service main_service = new main_service();					
					main_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					Request req2 = new Request();						
					req2.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
					req2.setRequestorID(Myinfo.getMyId(activity_main.this));
					responseAlarmCount = main_service.GetUnReadAlramCount(req2);					
					
				} catch (Exception e) {
					exception = e;
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try{
					if (exception != null) {
						super.onPostExecute(result);
						return;
				}
					
					// Shows the alarm count on the panel's own counter; zero or a failed call
					// hides it.
					if(responseAlarmCount!=null){
						if(responseAlarmCount.getResult()){
							TextView textViewAlarmCnt2 = (TextView) findViewById(R.id.textViewAlarmCnt2);
							if(responseAlarmCount.getITEM_COUNT()>0){
								textViewAlarmCnt2.setText(String.valueOf(responseAlarmCount.getITEM_COUNT()));
								textViewAlarmCnt2.setVisibility(View.VISIBLE);
						}
							else{
								textViewAlarmCnt2.setVisibility(View.GONE);
						}
						}						
				}
					
					// A successful unread-chat reply lights the "new chat" icon; a failed reply
					// leaves it hidden, as set in onPreExecute.
					if(responseChatUnRead!=null){
						if(responseChatUnRead.getResult()){
							imageViewChatNew.setVisibility(View.VISIBLE);	
					
					}
				}
					
					// The company chat-request row is shown only for company accounts, and its
					// "new" icon follows a non-zero MsgCode from the same unread-chat reply.
					LinearLayout linearLayoutChatReqList = (LinearLayout) findViewById(R.id.linearLayoutChatReqList);
					if(!Myinfo.getCompanyID(getActivity()).equals("")){						
						ImageView imageViewChatReqNew = (ImageView) findViewById(R.id.imageViewChatReqNew);
						linearLayoutChatReqList.setVisibility(View.VISIBLE);
						
						if(responseChatUnRead.getMsgCode()!=0){
							imageViewChatReqNew.setVisibility(View.VISIBLE);						
						}	
						else{
							imageViewChatReqNew.setVisibility(View.GONE);
					}	
				}
					else{
						linearLayoutChatReqList.setVisibility(View.GONE);
				}					
						
				}
				catch(Exception e){}
				super.onPostExecute(result);			
		}
	};	
	dataLoader.execute();
		
	}
	
	/**
	 * Fetches the D-day value through the unread-alarm call, whose message field carries it. The
	 * label is formatted and prefixed with "D", and when the formatted text is non-empty a
	 * one-second Timer starts counting the value down.
	 */
	void updateDDay(){		
		try{
		AsyncTask<String, Void, Void> dataLoader = new AsyncTask<String, Void, Void>() {
			Exception exception = null;
			ResponseUnReadCount responseUnReadCount = null;
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try{
				((TextView) findViewById(R.id.textViewMDDay)).setVisibility(View.GONE);
				}
				catch(Exception e){}
			}
			
			@Override
			protected Void doInBackground(String... params) {
				try {
					exception = null;						    
					main_service main_service = new main_service();					
					main_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					Request req = new Request();						
					req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
					req.setRequestorID(Myinfo.getMyId(activity_main.this));
					responseUnReadCount = main_service.GetUnReadAlramCount(req);
				} catch (Exception e) {
					exception = e;
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try{
					
					
					if(responseUnReadCount!=null){
						if(responseUnReadCount.getResult()){							
							
							TextView textViewMDDay = (TextView) findViewById(R.id.textViewMDDay);
							textViewMDDay.setVisibility(View.VISIBLE);
							HelperView.setDday(textViewMDDay, responseUnReadCount.getMsg());
														
							
							//디데이 이벤트 불러오기: msg로 날라옴. 
							ddayTime = Long.valueOf(responseUnReadCount.getMsg());
							if(textViewMDDay.getText().toString().equals("")){								
								textViewMDDay.setVisibility(View.GONE);
						}
							else{
								textViewMDDay.setText("D"+textViewMDDay.getText().toString());
								// The first tick comes after one second and then repeats every
								// second. Each tick lowers ddayTime by one and redraws the label,
								// so 120 becomes 119 one second later.
								ddayTimer = new Timer();
								//1초마다 타이머 설정 
								ddayTimer.schedule(new TimerTask() {									
									@Override
									public void run() {
										ddayTime--;										
										realUpdateDDay(ddayTime);									
								}
									
							},1000, 1000);
						}
					}
				}
					
				}
				catch(Exception e){}
				super.onPostExecute(result);			
		}
	};	
	dataLoader.execute();
		}
		catch(Exception e){}
}
	
	
	/**
	 * Called from the Timer's thread. The label work is placed in onPostExecute so the TextView is
	 * not touched directly from that thread, while doInBackground does nothing.
	 */
	void realUpdateDDay(long sendTime){		
		try{
		AsyncTask<String, Void, Void> dataLoader = new AsyncTask<String, Void, Void>() {
			Exception exception = null;
			ResponseUnReadCount responseUnReadCount = null;
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(String... params) {
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try{
					TextView textViewMDDay = (TextView) findViewById(R.id.textViewMDDay);
					// The same formatting as updateDDay is applied to the new value: an empty
					// result hides the label, and otherwise "D" is prefixed.
					HelperView.setDday(textViewMDDay, String.valueOf(sendTime));
					if(textViewMDDay.getText().toString().equals("")){								
						textViewMDDay.setVisibility(View.GONE);
				}
					else{
						textViewMDDay.setText("D"+textViewMDDay.getText().toString());						
				}
				
				}
				catch(Exception e){}
				super.onPostExecute(result);			
		}
	};	
	dataLoader.execute();
		}
		catch(Exception e){}
}
	
	
	/**
	 * Takes the major number from the OS release string to choose the builder. For example,
	 * "4.4.2" gives 4, which selects the light Holo theme, while "2.3.6" gives 2 and uses the
	 * default builder.
	 */
	public AlertDialog.Builder getAlert(){
		AlertDialog.Builder builder = null;
		if(Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0])>=3){
			builder = new AlertDialog.Builder(this.getActivity(), AlertDialog.THEME_HOLO_LIGHT);
		}
		else{
			builder = new AlertDialog.Builder(this.getActivity());
		}		
		builder.setTitle(R.string.app_name); 
		return builder;
	}
	

	
	
	/**
	 * Adapter for the text timeline, backed by the activity's array_list. It shows normal rows and
	 * notice rows and owns the click and refresh wiring for listview.
	 */
	public class AdapterListView extends ArrayAdapter<TimeLineItem>{
		private ListView listView;
		UCSActivity context;
		
		public AdapterListView(UCSActivity context, ListView listView) {
			super(context,R.layout.cell_time_line, array_list);
			this.context = context;
			this.listView = listView;
			
			
			// Both flags are reset whenever an adapter is built, so a new adapter starts with no
			// open in progress and the first-image redraw still pending.
			onClickTimeLineItem = false;
			loadCompleteFirstImage = false;
			
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try{
					// Row positions are one higher than list indexes, so position-1 indexes
					// array_list and the footer sits at position size+1. Example: with 20 items
					// and more data, a tap at position 21 gives 20, equal to the size, and loads
					// page PageIndex+1.
					if(hasMoreData && ((position-1) == array_list.size())){
						ReqIndex = PageIndex+1;	
						getData();
				}
					else{
						selectedItem = array_list.get(position-1);		
						onTimeLineItemClick(selectedItem);						
				}
				}
					catch(Exception e){}
			}
		});
			
			((eu.erikw.PullToRefreshListView) this.listView).setOnRefreshListener(new eu.erikw.PullToRefreshListView.OnRefreshListener() {				 
				// Pulling down restarts from page 1, which clears and refills the list in getData.
				@Override
				public void onRefresh() {
					ReqIndex = 1;
					getData();
				}
			});
	}
		
		
		
		private int pkgIndex = 0;
		
		@Override
		public int getViewTypeCount() {      
			return 2;
	}		
		
		/**
		 * Rows whose SERVICE is "4" are drawn with the notice layout (type 1); all others use the
		 * normal layout (type 0). getViewTypeCount returns 2 so the list keeps a separate recycle
		 * pool for each kind.
		 */
		@Override
		public int getItemViewType(int position) {
	
			TimeLineItem item = array_list.get(position);
			//서비스 타입이 4일 때 공지사항으로 그려 준다.
			if(item.getSERVICE().equals("4")){
				return 1;
		}
			else{
				return 0;
		}
			
	}		
		
		
		ImageLoadingListener onImageLoadingListener = new ImageLoadingListener(){			
			@Override
			public void onLoadingStarted(String imageUri, View view) {				
			}			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {			
			}			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {							
				// Only the first completed avatar image triggers one redraw of the whole list;
				// later images just fill their own views.
				try{					
					if(!loadCompleteFirstImage){
						loadCompleteFirstImage = true; 
						adapter.notifyDataSetChanged();				 
				}
				}
				catch(Exception e){}
			}			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {	
			}
		};
		
		//프로필보기 
		OnClickListener onClickPic = new OnClickListener() {			
			@Override
			public void onClick(View view) {
				try{
				// The tag holds the row position set in getView; secret posts (SECRET equal to 1)
				// do not open the author's profile.
				int index = (Integer)view.getTag();				
				TimeLineItem timeLineItem = array_list.get(index);				
				if(timeLineItem.getSECRET()!=1){
					UCSActivitySelector.showActivity_member_profile(activity_main.this,timeLineItem.getUSER_ID());	
			}
				
				}
				catch(Exception e){}
		}
	};
	
		
		/**
		 * Inflates a layout only when no recycled view is given and stores the cell holder in the
		 * view's tag. Each row's fields are then rebound, because recycled views still show the
		 * previous row's values.
		 */
		@Override
		public View getView(int position, View view, ViewGroup parent) {	
			TimeLineItem item = array_list.get(position);
			
			try {
				LayoutInflater inflater =context.getLayoutInflater();
				if (view == null) {
					if(getItemViewType(position)==0){
						view = inflater.inflate(R.layout.cell_time_line, null);
						cell_time_line cell = new cell_time_line(view);
						view.setTag(cell);	
						//미리한번씩 호출해서 뷰 생성해 두기 
						cell.getButtonDislikeCnt();
						cell.getButtonRecommendCnt();								
						cell.getButtonGps();
						cell.getTextViewCaption();
						cell.getImageViewUserImg().setOnClickListener(onClickPic);
						cell.getImageViewHasPic();
						cell.getImageViewNewsType();
						cell.getTextView_comm_contents();
						cell.getTextView_comm_date();
						cell.getTextView_comm_user_name();
						cell.getTextViewRegion();
						cell.getLinearLayoutCamera();
						cell.getRelativeLayoutBackUserImg();						
					}
					else{
						view = inflater.inflate(R.layout.cell_time_line_noti, null);
						cell_time_line_noti cell = new cell_time_line_noti(view);
						view.setTag(cell);
						cell.getImageViewChk();
						cell.getTextViewCaption();
					}
			}
					
				if(getItemViewType(position)==0)
				{
					cell_time_line cell = (cell_time_line) view.getTag();			    
				    
				    cell.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
				    cell.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
				    cell.getTextView_comm_contents().setMaxLines(2);				    	
				    cell.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);		
				    	    
				    cell.getTextView_comm_contents().setText(item.getCONTENTS());				   
				    cell.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
				    cell.getTextView_comm_user_name().setText(item.getUSER_NAME());
				    cell.getTextViewCaption().setText(item.getCAPTION());
				    
				    if(item.getUSED_PHOTO()==0){
				    	cell.getImageViewHasPic().setImageResource(R.drawable.icn_mphd);
				    	cell.getLinearLayoutCamera().setVisibility(View.GONE);
				}
				    else{
				    	cell.getImageViewHasPic().setImageResource(R.drawable.icn_mphup);
				    	cell.getLinearLayoutCamera().setVisibility(View.VISIBLE);						    
				}
				    				    
				    // The icon is made visible first because a recycled row may have had it hidden
				    // by a SERVICE "3" item. The icon depends on SERVICE and CATEGORY: service 0
				    // with category 0 or 1, category 2 or category 3, or service 1 each get their
				    // own image.
				    cell.getImageViewNewsType().setVisibility(View.VISIBLE);
				    if(item.getSERVICE().equals("0") && (item.getCATEGORY().equals("1") || item.getCATEGORY().equals("0"))){
				    	cell.getImageViewNewsType().setImageResource(R.drawable.img_mcafe);
				}
				    else if(item.getSERVICE().equals("0") && item.getCATEGORY().equals("2")){
				    	cell.getImageViewNewsType().setImageResource(R.drawable.img_mment);
				}
				    else if(item.getSERVICE().equals("1")){
				    	cell.getImageViewNewsType().setImageResource(R.drawable.img_mtalk);
				}
				    else if(item.getSERVICE().equals("0") && item.getCATEGORY().equals("3")){
				    	cell.getImageViewNewsType().setImageResource(R.drawable.img_mnanm);
				}
				    else if(item.getSERVICE().equals("3")){
				    	cell.getImageViewNewsType().setVisibility(View.GONE);
				    	cell.getImageViewNewsType().setImageResource(R.drawable.img_mstor);				    	
				}
				    
				    if(item.getSECRET()==1){
				    	cell.getRelativeLayoutBackUserImg().setBackgroundResource(R.drawable.img_bpmos);				    	
				    	cell.getImageViewUserImg().setVisibility(View.GONE);
				}
				    else{
				    	//유저 이미지 다운로드     	
				    	UnivImageLoader.getImageLoader(getActivity()).cancelDisplayTask(cell.getImageViewUserImg());
				    	cell.getImageViewUserImg().setImageBitmap(null);
				    	cell.getRelativeLayoutBackUserImg().setBackgroundResource(R.drawable.img_mnpro);				    	
				    	cell.getImageViewUserImg().setVisibility(View.VISIBLE);
				    	// Avatars are fetched from the file server as USER_ID followed by
				    	// "_1.jpg", through the shared image loader with this adapter's listener.
				    	UnivImageLoader.getImageLoader(getApplicationContext()).displayImage(UCSFileDownloader.getFileURL(activity_main.this, "1", item.getUSER_ID()+"_1.jpg"), cell.getImageViewUserImg(), getImageOptions(), onImageLoadingListener);
				}
				    
				    
				    //거리 표시 
				    
				    if(item.getSERVICE().equals("1")){
				    	cell.getButtonGps().setBackgroundResource(R.drawable.icn_mdist);
				    	cell.getButtonGps().setPadding(paddingSize1, 0, 0, 0);
				    	cell.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));								
				}
				    else{
				    	cell.getButtonGps().setBackgroundResource(R.drawable.txt_mcnt);
				    	cell.getButtonGps().setPadding(paddingSize2, 0, 0, 0);
				    	cell.getButtonGps().setText(item.getVIEWCOUNT());						    	
				}		
				    
				    cell.getTextViewReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
				    cell.getTextViewVisibleCnt().setText(item.getVIEWCOUNT()+"/");						    
				    RegionKorea.setRegionInfo2(item.getSCREEN(),cell.getTextViewRegion());								    
				    
				    // The row position is stored in these tags so click listeners can find the
				    // item in array_list.
				    cell.getImageViewUserImg().setTag(Integer.valueOf(position));
				    cell.getButtonDislikeCnt().setTag(Integer.valueOf(position));
				    cell.getButtonRecommendCnt().setTag(Integer.valueOf(position));	
				    view.setFocusable(false);
				}
				else{
					cell_time_line_noti cell = (cell_time_line_noti) view.getTag();
					// The notice background depends on the row position (0, 2 or other).
					// baseBackResource remembers what is applied, so the background is reset and
					// the repeat fix redone only when it changes.
					if(position == 0){						
						if(cell.baseBackResource!=R.drawable.repeat_img_mncel1){
							cell.baseBackResource = R.drawable.repeat_img_mncel1;
							cell.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel1);					
							IamgeUtil.fixBackgroundRepeat(cell.getViewBase());
					}
				}
					else if(position == 2){
						if(cell.baseBackResource!=R.drawable.repeat_img_mncel3){
							cell.baseBackResource = R.drawable.repeat_img_mncel3;
							cell.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel3);					
							IamgeUtil.fixBackgroundRepeat(cell.getViewBase());
					}
				}
					else{
						if(cell.baseBackResource!=R.drawable.repeat_img_mncel2){
						cell.baseBackResource = R.drawable.repeat_img_mncel2;
						cell.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel2);					
						IamgeUtil.fixBackgroundRepeat(cell.getViewBase());
					}
				}
					
					
					// Empty notice content gets a placeholder text, a different check icon and a
					// dimmer grey; otherwise the content is shown in a lighter color.
					if(item.getCONTENTS()!=null && !item.getCONTENTS().equals("")){
						cell.getImageViewChk().setImageResource(R.drawable.icn_mnchk);				
						cell.getTextViewCaption().setText(item.getCONTENTS());
						cell.getTextViewCaption().setTextColor(Color.rgb(236, 240, 247));
				}
					else{
						cell.getImageViewChk().setImageResource(R.drawable.icn_mnnon);
						cell.getTextViewCaption().setText("등록된 공지사항이 없습니다.");
						cell.getTextViewCaption().setTextColor(Color.rgb(203, 208, 216));
				}
					
					view.setFocusable(false);
			}
				
				
	
		} catch (Exception e) {
				Log.e("", String.valueOf(e.getMessage()));
	}
			
			return view;
		}
		
		
		/**
		 * Returns the straight-line distance from currentLocation. Under 1000 m it is given in
		 * whole metres; above that, in kilometres rounded to the nearest whole number. Example:
		 * 850.4 m gives "850m" and 1499 m gives "1㎞". A missing location or unparsable coordinates
		 * give "".
		 */
		String getDistanceStr(String strToLat,String strToLon){
			String distanceStr = "";
			try{
				if(currentLocation!=null){
					
					double latf = Double.valueOf(strToLat);
					double lngf = Double.valueOf(strToLon);
					
					float results[] = new float[3];				
					// Latitude comes from REGPOSITION_Y and longitude from REGPOSITION_X;
					// results[0] receives the distance in metres.
					Location.distanceBetween(latf, lngf, currentLocation.getLatitude(),currentLocation.getLongitude(), results);
					double distance = results[0];
					if(distance <1000.0f){
						distanceStr = String.valueOf(Math.round(distance))+"m";
				}
					else{
						distance = distance / 1000.0f;
						distanceStr = String.valueOf(Math.round(distance))+"㎞";
				}
			}
		}
			catch(Exception e){
				
		}
			
			return distanceStr;
	}
	

}
	
	
	/**
	 * loadCompleteFirstImage limits the image listener to one full redraw. onClickTimeLineItem is
	 * true while a row is being opened, so repeated taps are ignored until the loader's task
	 * clears it.
	 */
	boolean loadCompleteFirstImage = false;
	boolean onClickTimeLineItem = false;
	
	/**
	 * Routes a tapped row by SERVICE and CATEGORY to the matching loader, and raises the view
	 * count locally except for notices. Every path clears onClickTimeLineItem: directly for
	 * notices and unknown types, and in each loader's finally block otherwise.
	 */
	public void onTimeLineItemClick(TimeLineItem _item){			
		
		try{
		if(onClickTimeLineItem) return;		
		onClickTimeLineItem = true;				
		selectedItem = _item;					
		
		// Notices clear the guard at once, since no task is started, and return before the
		// view-count step. Empty content gets a dialog; otherwise the news alarm screen opens with
		// the item key.
		if(selectedItem.getSERVICE().equals("4")){
			
			onClickTimeLineItem = false;
			if(selectedItem.getCONTENTS()==null || selectedItem.getCONTENTS().equals("")){
				
				Builder alert = new AlertDialog.Builder(activity_main.this)
				.setTitle(this.getString(R.string.app_name))
				.setMessage("등록된 공지사항이 없습니다.")
				.setNegativeButton("닫기", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
				}
			});
				alert.show();
		}
			else{
				//공지 알림 
				UCSActivitySelector.showActivity_univ_news_alarm(activity_main.this,selectedItem.getUNIQ_KEY(),1);
		}
			//공지는 조회수를 올리지 않음 
			return;
	}
		else if(selectedItem.getSERVICE().equals("0") && (selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0"))){
			//일반카페
			openCafeItemReply();
	}
		else if(selectedItem.getSERVICE().equals("0") && (selectedItem.getCATEGORY().equals("2"))){
			//멘토카페
			openMentoItemReply();
	}
		else if(selectedItem.getSERVICE().equals("1")){
			//수다톡
			openTalkItemReply();
	}
		else if(selectedItem.getSERVICE().equals("0") && (selectedItem.getCATEGORY().equals("3"))){
			//나눔
			openNanumItemReply();
	}
		else if(selectedItem.getSERVICE().equals("3")){
			//업체
			openCompanyBoard();
	}
		else{
			onClickTimeLineItem = false;
	}
		
		
		
		// The count is raised in memory only; for example, "41" becomes "42", and needDataUpdate
		// makes onResume redraw the rows.
		String _viewCount = selectedItem.getVIEWCOUNT();		
		if(_viewCount!=null && !_viewCount.equals("")){
			int viewCount = Integer.valueOf(_viewCount);
			selectedItem.setVIEWCOUNT(String.valueOf(++viewCount));			
			needDataUpdate = true;
	}	
	
	}
	catch(Exception e){}
}
	
	//카페 내용보기
	public void openCafeItemReply(){
		try{
			if(selectedItem!=null){				
				AsyncTask<Void, Void, Void> dataLoader = new AsyncTask<Void, Void, Void>() {
					Exception exception = null;
					
					ResponseCafe responseCafe = null;	
					ResponseCafeInfo responseCafeInfo = null;
					ResponsecafeBoardItem responsecafeBoardItem = null;
					
					@Override
					protected void onPreExecute() {
						super.onPreExecute();					
						showLoadingPanel();
					}
					
					@Override
					protected Void doInBackground(Void... params) {
						try {
							exception = null; 							
							CafeManager cafe_manager = new CafeManager();
							cafe_manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);						
														
							RequestCafe req = new RequestCafe();						
							req.setCAFE_ID(selectedItem.getCOMM_ID());										
							req.setSetType(1);	 
							req.setPageIndex(1);
							req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
							req.setRequestorID(Myinfo.getMyId(activity_main.this));
							
							
							responseCafe = cafe_manager.CheckMyCafe(req);				
							if(responseCafe!=null){
								boolean isMember = responseCafe.getResult();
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
							if (exception != null) {
								UCSActivitySelector.showActivity_Alert(activity_main.this,exception, null);
								super.onPostExecute(result);
								return;
						}
							if(responseCafe!=null){
								if(responseCafe.getResult()){
									//카페 멤버일때 
									
									if(responseCafe.getMsgCode()==2){
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_main.this);
										builder.setTitle(activity_main.this.getString(R.string.app_name));
										builder.setMessage(responseCafe.getMsg());
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog,	int which) {
												dialog.dismiss();
										}});
										builder.show();
								}
									else{									
										UCSActivitySelector.showActivity_comm(activity_main.this, 5, "", "", responseCafe, null,selectedItem,"");
								}
							}
								else{
									AlertDialog.Builder builder = new AlertDialog.Builder(activity_main.this);
									builder.setTitle(activity_main.this.getString(R.string.app_name));
									builder.setMessage(responseCafe.getMsg());
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
										@Override
										public void onClick(DialogInterface dialog,	int which) {
											dialog.dismiss();
									}});
									builder.show();
							}	
						}						
					}
					catch(Exception e){}
					finally{
						// Clearing the guard in finally lets the next tap through even if showing
						// a dialog or screen throws.
						onClickTimeLineItem = false;
						closeLoadingPanel();
					}
					super.onPostExecute(result);
					}
			};	
			dataLoader.execute();
				}
		else{
				onClickTimeLineItem = false;
		}
	}
		catch(Exception e){}
	
}

	
	//멘토카페 내용보기 
	public void openMentoItemReply2()
	{
		try{
			onClickTimeLineItem = false;
			Builder alert = new AlertDialog.Builder(activity_main.this)
			.setTitle(R.string.app_name)
			.setMessage("멘토의 글은 해당 멘티들만 확인이 가능합니다.\r\n\r\n"
					+"멘티가 되고 싶으시거나 내용을 확인하려면\r\n\r\n[메뉴->카페->멘토] 선택하시고, 해당 멘토를 선택하세요.")
					.setNegativeButton("닫기", new DialogInterface.OnClickListener() {					
						@Override
						public void onClick(DialogInterface dialog, int which) {							
							dialog.dismiss();
							}
					});
			alert.show();					
			}			
		catch(Exception e){						
			}					
		}
	
	
	/**
	 * Checks mentor-cafe membership with set type 3. MsgCode 8 opens the mentor content, 10
	 * reports a pending join request, 7 shows the server message, and any other code explains that
	 * the user is not a mentee. A failed reply shows the server message.
	 */
	public void openMentoItemReply(){		
		try{
			if(selectedItem!=null){				
				AsyncTask<Void, Void, Void> dataLoader = new AsyncTask<Void, Void, Void>() {
					Exception exception = null;
					
					ResponseCafe responseCafe = null;	
					ResponseCafeInfo responseCafeInfo = null;
					ResponsecafeBoardItem responsecafeBoardItem = null;
					
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						showLoadingPanel();
					}
					
					@Override
					protected Void doInBackground(Void... params) {
						try {
							exception = null; 							
							CafeManager cafe_manager = new CafeManager();
							cafe_manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);						
														
							RequestCafe req = new RequestCafe();
							req.setCAFE_ID(selectedItem.getCOMM_ID());										
							req.setSetType(3);	 
							req.setPageIndex(1);
							req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
							req.setRequestorID(Myinfo.getMyId(activity_main.this));												
							responseCafe = cafe_manager.CheckMyCafe(req);					
						} catch (Exception e) { 
							exception = e;
							Log.e("", String.valueOf(e.getMessage()));
					}
						return null;
				}
						
					@Override
					protected void onPostExecute(Void result) {
						try{
							if (exception != null) {
								UCSActivitySelector.showActivity_Alert(activity_main.this,exception, null);
								super.onPostExecute(result);
								return;
						}
							
							if(responseCafe!=null){
								//멤버이면 
								if(responseCafe.getResult()){				
									
									//카페 멤버일때
									if(responseCafe.getMsgCode()==8){
										MainMenuHelper.openMentoContentsView(activity_main.this,selectedItem,responseCafe, null,null,0);
								}
									else if(responseCafe.getMsgCode()==10){
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_main.this);
										builder.setTitle(activity_main.this.getString(R.string.app_name));
										builder.setMessage("현재 멘토 별에 가입이 신청되어, 승인대기중입니다.");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog,	int which) {
												dialog.dismiss();
										}});
										builder.show();
								}
									else if(responseCafe.getMsgCode()==7){
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_main.this);
										builder.setTitle(activity_main.this.getString(R.string.app_name));
										builder.setMessage(responseCafe.getMsg());
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog,	int which) {
												dialog.dismiss();
										}});
										builder.show();
								}
									else{
										Builder builder = new AlertDialog.Builder(activity_main.this);
										builder.setTitle(R.string.app_name);
										builder.setMessage("본 멘토 별에 멘티로 등록되지 않았습니다.\r\n\r\n"
												+"멘토의 글은 가입한 멘티들만 확인이 가능합니다.\r\n"+"[메뉴 → 카페방 & 수다방 → 멘토별] 를 선택하시고 ,해당 맨토에 가입하세요.");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog,	int which) {
												dialog.dismiss();
										}});
										builder.show();
								}	
								}
								else{
									AlertDialog.Builder builder = new AlertDialog.Builder(activity_main.this);
									builder.setTitle(activity_main.this.getString(R.string.app_name));
									builder.setMessage(responseCafe.getMsg());
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
										@Override
										public void onClick(DialogInterface dialog,	int which) {
											dialog.dismiss();
									}});
									builder.show();
							}							
							
						}
							
						}
						catch(Exception e){								
						}
						finally{
							onClickTimeLineItem = false;
							closeLoadingPanel();
						}
						
						super.onPostExecute(result);
						
					}
			};	
			dataLoader.execute();
				}
		else{
				onClickTimeLineItem = false;
		}
	}
		catch(Exception e){						
		}
	
}
	
	//수다톡 내용보기 
	public void openTalkItemReply(){		
		// Fetches the talk post by UNIQ_KEY and opens it in the world screen (type 1). A failed
		// reply or a missing item shows the same "content not found" dialog.
		try{
			if(selectedItem!=null){				
				AsyncTask<Void, Void, Void> dataLoader = new AsyncTask<Void, Void, Void>() {
					Exception exception = null;					
					ResponseTalkItem responseTalkItem = null;
					
					@Override
					protected void onPreExecute() {
						super.onPreExecute();	
						
						showLoadingPanel();
					}
					
					@Override
					protected Void doInBackground(Void... params) {
						try {
							exception = null;		 							
							world world = new world();
							world.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							world.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							RequestTalkItem req = new RequestTalkItem();
							req.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
							req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
							req.setRequestorID(Myinfo.getMyId(activity_main.this));
							responseTalkItem = world.getTalkItem(req);								
							
						} 
						catch (Exception e) { 
							exception = e;
							Log.e("", String.valueOf(e.getMessage()));
					}
						return null;
				}
						
					@Override
					protected void onPostExecute(Void result) {
						try{
							if (exception != null) {
								UCSActivitySelector.showActivity_Alert(activity_main.this,exception, null);
								super.onPostExecute(result);
								return;
						}
							if(responseTalkItem!=null && responseTalkItem.getResult()){
								talkBoardItem item = responseTalkItem.getitem();
								if(item!=null){
								UCSActivitySelector.showActivity_world(activity_main.this, 1, item,null);
							}
								else{
									AlertDialog.Builder builder = new AlertDialog.Builder(activity_main.this);
									builder.setTitle(activity_main.this.getString(R.string.app_name));
									builder.setMessage("내용을 찾을 수 없습니다.");										
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
										@Override
										public void onClick(DialogInterface dialog,	int which) {
											dialog.dismiss();
									}});
									builder.show();
							}													
						} 
							else{
								AlertDialog.Builder builder = new AlertDialog.Builder(activity_main.this);
								builder.setTitle(activity_main.this.getString(R.string.app_name));
								builder.setMessage("내용을 찾을 수 없습니다.");										
								builder.setNegativeButton("닫기", new DialogInterface.OnClickListener(){
									@Override
									public void onClick(DialogInterface dialog,	int which) {
										dialog.dismiss();
								}});
								builder.show();
						}
						}
						catch(Exception e){}
						finally{
							onClickTimeLineItem = false;
							closeLoadingPanel();
						}
						super.onPostExecute(result);
						}
			};	
			dataLoader.execute();
				}
		else{
				onClickTimeLineItem = false;
		}
	}
		catch(Exception e){						
		}
	
}
	
	
	
	//나눔 내용보기 
	public void openNanumItemReply(){		
		try{
			if(selectedItem!=null){				
				AsyncTask<Void, Void, Void> dataLoader = new AsyncTask<Void, Void, Void>() {
					Exception exception = null;

					ResponsecafeBoardItem responsecafeBoardItem = null;
					
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						showLoadingPanel();
					}
					
					@Override
					protected Void doInBackground(Void... params) {
						try {
							exception = null;		 							
						} 
						catch (Exception e) { 
							exception = e;
							Log.e("", String.valueOf(e.getMessage()));
					}
						return null;
				}
						
					@Override
					protected void onPostExecute(Void result) {
						try{
							if (exception != null) {
								UCSActivitySelector.showActivity_Alert(activity_main.this,exception, null);
								super.onPostExecute(result);
								return;
						}							
							UCSActivitySelector.showActivity_comm(activity_main.this, 8, "", "", null, null,selectedItem,"");
						}
						catch(Exception e){
						}
						finally{
							onClickTimeLineItem = false;
							closeLoadingPanel();
						}
						
						super.onPostExecute(result);
						
					}
			};	
			dataLoader.execute();
				}
		else{
				onClickTimeLineItem = false;
		}
	}
		catch(Exception e){						
		}
	
}
	
	
	/**
	 * Fetches the company board post by UNIQ_KEY, CATEGORY and CLASS, passing COMM_ID as the
	 * company ID, and opens it in the university screen (type 2). A null or failed reply opens
	 * nothing and shows no message.
	 */
	public void openCompanyBoard(){		
		try{
			if(selectedItem!=null){				
				AsyncTask<Void, Void, Void> dataLoader = new AsyncTask<Void, Void, Void>() {
					Exception exception = null;
					
					ResponseUnivBoardItem responseUnivBoardItem = null;	
					
					@Override
					protected void onPreExecute() {
						super.onPreExecute();	
						
						showLoadingPanel();
					}
					
					@Override
					protected Void doInBackground(Void... params) {
						try {
							exception = null;		 							
							univ_info univ_info = new univ_info();						
							univ_info.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							
							RequestUnivBoardItem req = new RequestUnivBoardItem();
							req.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
							req.setCATEGORY(selectedItem.getCATEGORY());
							req.setCLASS(selectedItem.getCLASS());
							req.setCOMPANY_ID(selectedItem.getCOMM_ID());
							req.setRequestorPassword(Myinfo.getMyPassword(activity_main.this));
							req.setRequestorID(Myinfo.getMyId(activity_main.this));							
							responseUnivBoardItem = univ_info.getUnivBoardItem(req);
						} 
						catch (Exception e) { 
							exception = e;
							Log.e("", String.valueOf(e.getMessage()));
					}
						return null;
				}
						
					@Override
					protected void onPostExecute(Void result) {
						try{
							if (exception != null) {
								UCSActivitySelector.showActivity_Alert(activity_main.this,exception, null);
								super.onPostExecute(result);
								return;
						}
							if(responseUnivBoardItem!=null){
								if(responseUnivBoardItem.getResult()){
									UCSActivitySelector.showActivity_univ(activity_main.this, 2, responseUnivBoardItem.getitem(), "", "");
							}
						} 
						}
						catch(Exception e){
						}
						finally{
							onClickTimeLineItem = false;
							closeLoadingPanel();
						}
						
						super.onPostExecute(result);
						
					}
			};	
			dataLoader.execute();
				}
		else{
				onClickTimeLineItem = false;
		}
	}
		catch(Exception e){						
		}	
}
}
