/*
 * Shows the signed-in user's alarms and, on a second tab, their scrap list. Each list is loaded
 * one page at a time by an AsyncTask that calls main_service in the background and then, on the UI
 * thread, fills array_list or array_list_scrap, swaps the list footer and calls
 * notifyDataSetChanged. AdapterListView draws each AlarmItem by its ALARM_TYPE and, on a tap,
 * either marks it read or fetches the target post and opens it. AdapterListViewScap routes
 * TimeLineItem taps by SERVICE and CATEGORY. Paging state sits in paired fields that the load
 * tasks and footer taps share, and the scrap adapter is built on the first switch to that tab.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.DisplayUtil;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.RegionKorea;
import com.welrozo.wedding.android.utility.ReqScrapBbs;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_alarm_list;
import com.welrozo.wedding.android.view.adapter.cell_time_line;
import com.welrozo.wedding.android.view.adapter.cell_time_line_noti;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeBoardItem;
import com.welrozo.wedding.android.webservice.echo.EchoItem;
import com.welrozo.wedding.android.webservice.echo.RequestEchoBoardItem;
import com.welrozo.wedding.android.webservice.echo.ResponseEchoBoardItem;
import com.welrozo.wedding.android.webservice.echo.echo_service;
import com.welrozo.wedding.android.webservice.main_service.AlarmItem;
import com.welrozo.wedding.android.webservice.main_service.RequestAlarmItems;
import com.welrozo.wedding.android.webservice.main_service.RequestReadAlarm;
import com.welrozo.wedding.android.webservice.main_service.RequestTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.ResponseAlarmItems;
import com.welrozo.wedding.android.webservice.main_service.ResponseTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.univ_service.RequestUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.ResponseUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;
import com.welrozo.wedding.android.webservice.world.RequestTalkItem;
import com.welrozo.wedding.android.webservice.world.ResponseTalkItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

public class activity_alarm_list extends UCSActivity  {

	ListView listview = null;
    AdapterListView adapter = null;
    /**
     * array_list is the list handed to AdapterListView's super constructor, so every add or clear
     * in getData is what the ListView shows after the next notifyDataSetChanged. The click handler
     * and updateRefData read and change these same AlarmItem objects, so a read flag set on one of
     * them shows up on the next redraw without reloading.
     */
    ArrayList<AlarmItem> array_list = new ArrayList<AlarmItem>();

	View footer = null;
	/**
	 * PageIndex is the last page the server answered with a true result, and ReqIndex is the page
	 * about to be asked for. getData copies ReqIndex into PageIndex only after a successful
	 * response. So if a page-3 request fails, PageIndex stays at 2 and the next footer tap asks
	 * for page 3 again.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	/**
	 * TotalCount is the server's item total, and getData compares it with array_list.size() to
	 * pick the footer. With a total of 45 and 20 loaded, the "more" footer stays and hasMoreData
	 * becomes true. With 20 of 20 loaded, the last-page footer is shown and hasMoreData becomes
	 * false.
	 */
	public int TotalCount = 0;
	/**
	 * hasMoreData tells the alarm click handler that the row just past the last alarm is the
	 * "more" footer, so a tap on it loads the next page instead of opening an item.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber= true;
    LinearLayout linearLayoutLoading = null;

    Button buttonBoardCancel = null;
    LinearLayout linearLayoutBase = null;

    Button buttonTab1 = null;
    Button buttonTab2 = null;
    ListView listViewScrap = null;

    int paddingSize1 = 0;
    int paddingSize2 = 0;

    /**
     * currentLocation is read once in initScrap and not refreshed anywhere in this class.
     * getDistanceStr returns an empty string while it is null, so talk rows then show no distance
     * text.
     */
    Location currentLocation = null;

    AdapterListViewScap adapter_scrap = null;
    /**
     * array_list_scrap backs AdapterListViewScap the same way array_list backs the alarm adapter.
     * getDataScrap fills it and removes duplicates, and the scrap click and image listeners index
     * into it.
     */
    ArrayList<TimeLineItem> array_list_scrap = new ArrayList<TimeLineItem>();

    /**
     * The scrap twins of the alarm paging fields are used only by getDataScrap and the scrap
     * adapter. footer_scrap is removed and replaced on every getDataScrap result, which is why the
     * tab handlers attach a dummy footer before the first load.
     */
    View footer_scrap = null;
    public int PageIndex_scrap = 0;
    public int ReqIndex_scrap = 0;
    public int TotalCount_scrap = 0;
    boolean hasMoreData_scrap = false;
    boolean isWaitMamber_scrap = true;
    Cell_Topbar cell_Topbar = null;
    ImageButton imageButtonTapBar1 = null;
    ImageButton imageButtonTapBar2 = null;
    /**
     * loadCompleteFirstImage limits the scrap image listener to one notifyDataSetChanged per
     * adapter instance; the constructor resets it.
     */
    boolean loadCompleteFirstImage = false;
    /**
     * This activity-level guard blocks a second scrap-row tap while an open task runs: the scrap
     * adapter sets it on a tap, and its tasks clear it in finally. AdapterListView declares its
     * own field with this name, which hides this one inside that class.
     */
    boolean onClickTimeLineItem = false;
    /**
     * updateScrib marks the scrap list as stale. It is set from outside through setUpdateScrib and
     * read by onResume and the tab-2 handlers, which then reload page 1.
     */
    boolean updateScrib = false;
	   /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the platform rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alarm_list);
        // All setup after the layout sits in one try with an empty catch. If any view lookup or
        // call here throws, the rest of the setup is skipped with nothing logged, including the
        // first getData call.
        try {        		
        	cell_Topbar = (Cell_Topbar)findViewById(R.id.cell_topbar);
			cell_Topbar.setPosition(7);
			cell_Topbar.setActivity(this);
			imageButtonTapBar1 = (ImageButton)findViewById(R.id.imageButtonTapBar1);
			imageButtonTapBar2 = (ImageButton)findViewById(R.id.imageButtonTapBar2);
			// The first tab starts selected because the alarm list is the one loaded in onCreate;
			// the scrap list is filled only on the first switch to tab 2.
			imageButtonTapBar1.setSelected(true);
			imageButtonTapBar1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Switching back to the alarm tab only toggles visibility. The loaded
						// alarm pages stay as they are and no request is made.
						imageButtonTapBar1.setSelected(true);
						imageButtonTapBar2.setSelected(false);
						
	            		listview.setVisibility(View.VISIBLE);
	            		listViewScrap.setVisibility(View.GONE);					
					} catch (Exception e) {
					}
				}
			});;
			// This handler and buttonTab2's handler in initScrap run the same create-or-refresh
			// logic for the scrap tab, so a change to one has to be copied to the other.
			imageButtonTapBar2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						imageButtonTapBar1.setSelected(false);
						imageButtonTapBar2.setSelected(true);
						
						listview.setVisibility(View.GONE);
	            		listViewScrap.setVisibility(View.VISIBLE);
	            		
	            		// The scrap adapter is created here on the first visit. updateScrib is
	            		// cleared because the fresh page-1 load below already covers any pending
	            		// refresh request.
	            		if ( adapter_scrap == null )
	            		{
	            			updateScrib = false;
	            			footer_scrap = getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false); 
	                        listViewScrap.addFooterView(footer_scrap);
	                        
	                		// The AdapterListViewScap constructor installs the click, long-click
	                		// and pull-to-refresh listeners on listViewScrap. The null check on
	                		// adapter_scrap keeps it from being built twice.
	                		adapter_scrap = new AdapterListViewScap(activity_alarm_list.this, listViewScrap);            
	                		listViewScrap.setAdapter(adapter_scrap);	                    			
	        				// Setting ReqIndex_scrap to 1 makes getDataScrap clear
	        				// array_list_scrap and fill it fresh instead of appending.
	        				ReqIndex_scrap = 1;	        				
	        				getDataScrap();	        				
	            		}
	            		else
	            		{
	            			// On later visits, page 1 is reloaded only when updateScrib is set.
	            			// This branch does not clear the flag, so every further tab-2 click
	            			// reloads until onResume or setUpdateScrib(false) clears it.
	            			if ( updateScrib)
	            			{
	            				ReqIndex_scrap = 1;	        				
		        				getDataScrap();
	            			}
	            		}
					} catch (Exception e) {
					}
				}
			});;
			
			
	        // Both the cancel button and a tap on the base layout close the screen with finish().
	        buttonBoardCancel = (Button)this.findViewById(R.id.buttonBoardCancel);
	        buttonBoardCancel.setOnClickListener(new OnClickListener() {					
				@Override
				public void onClick(View v) {
					try {
						finish();
					} catch (Exception e) {
					}
				}
			});
	        this.linearLayoutBase = (LinearLayout) this.findViewById(R.id.linearLayoutBase);
	        this.linearLayoutBase.setOnClickListener(new OnClickListener() {					
				@Override
				public void onClick(View v) {
					try {
						finish();
					} catch (Exception e) {
					}
				}
			});
	        
	        listview = (ListView) findViewById(R.id.listView_AlarmList);
	        linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
	
	        // The dummy footer is only there for getData to remove. getData starts its result
	        // handling by removing the current footer and then adds either the "more" or the
	        // "last" footer.
	        footer = getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false); 
	        listview.addFooterView(footer);
	        
	        // The AdapterListView constructor sets the item click listener on listview, so
	        // creating the adapter also turns on tap routing.
	        adapter = new AdapterListView(this, listview);            
	        listview.setAdapter(adapter);	        
	
	        // Get Data
			ReqIndex = 1;
			// ReqIndex is 1 here, so getData takes its clear-and-fill path and scrolls to the top
			// when rows arrive.
			getData();	
			
			// scrap list
			initScrap();
		} catch (Exception e) {
		}
    }

	
    /**
     * Renders AlarmItem rows and owns the alarm tap routing. The click listener set in the
     * constructor picks an open* method or updateRead by ALARM_TYPE, SERVICE and CATEGORY. Each
     * open* method runs one AsyncTask that fetches what it needs, marks the alarm read through
     * main_service, and then, on the UI thread, opens a screen or shows a dialog.
     */
    public class AdapterListView extends ArrayAdapter<AlarmItem> {

		UCSActivity context;		
		private ListView listView;
		private int pkgIndex = 0;
		/**
		 * selectedItem is written by the click handler just before an open* or updateRead call,
		 * and that task's background and post-execute steps read it later. For the open* paths,
		 * the guard below blocks new taps until the task finishes, so the field still holds the
		 * tapped item.
		 */
		AlarmItem selectedItem = null;
		/**
		 * This flag hides the activity field of the same name. Resetting the activity's flag in
		 * getDataScrap therefore has no effect on alarm taps; only this adapter's branches and the
		 * finally blocks of its open* methods clear it.
		 */
		boolean onClickTimeLineItem = false;
		
		public AdapterListView(UCSActivity context, ListView listView) {
			super(context, R.layout.cell_alarm_list, array_list);
			this.context = context;
			this.listView = listView;
			
			onClickTimeLineItem = false;
			
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			 			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			 				try {
			 					// The code treats list positions as direct array_list indexes.
			 					// With 20 alarms loaded, position 20 is the footer, and while
			 					// hasMoreData is true a tap there requests page PageIndex + 1.
			 					if ( hasMoreData && position == array_list.size() )
				 				{
				 					ReqIndex = PageIndex + 1;
				 					getData();
				 				}else if ( !onClickTimeLineItem && position < array_list.size() )
				 				{		
				 					// The guard is raised before routing. A tap that arrives while
				 					// an open* task is still running fails the check above and is
				 					// ignored. Positions past the list, and the last-page footer,
				 					// fall through with nothing done.
				 					onClickTimeLineItem = true;
				 					selectedItem = array_list.get(position);				 					
				 					
				 					// A null SERVICE or CATEGORY is replaced with "" on the item
				 					// itself, so the equals calls below cannot throw. An empty
				 					// value then fails every match and ends in a branch that only
				 					// clears the guard.
				 					if ( selectedItem.getSERVICE() == null )
				 						selectedItem.setSERVICE("");				 					
				 					
				 					
				 					if ( selectedItem.getCATEGORY() == null )
				 						selectedItem.setCATEGORY("");
				 					
				 					// Most types either fetch and open a post, leaving the guard
				 					// for the task's finally block, or only mark the alarm read.
				 					// 27 opens the notice screen directly. Unknown types show a
				 					// "not supported" dialog. For 0 and 1, SERVICE "0" with
				 					// CATEGORY "0" or "1" goes to the cafe path, "2" to mento and
				 					// "3" to nanum.
				 					switch (selectedItem.getALARM_TYPE()) {
				 					case 0:
				 						if ( selectedItem.getSERVICE().equals("0") && ( selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0") ) )
				 							openCafeItemReply();				 						
				 						else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("2") )
				 							openMentoItemReply();				 							
				 						else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("3") )
				 							openNanumItemReply();
				 						else 
				 							onClickTimeLineItem = false;
				 						break;
				 					case 1:
				 						if ( selectedItem.getSERVICE().equals("0") && ( selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0") ) )
				 							openCafeItemReply();
				 						else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("2") )
				 							openMentoItemReply();
				 						else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("3") )
				 							openNanumItemReply();
				 						else
	 				 						onClickTimeLineItem = false;
				 						break;
				 					// These types have nothing to open, so the guard is cleared at
				 					// once and updateRead marks the alarm read in the background
				 					// and redraws it.
				 					case 2:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 3:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 4:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 5:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 6:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 7:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 8:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 9:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 10:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 11:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 12:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 13:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					// Types 14 and 15 go straight to the talk post.
				 					// openTalkItemReply clears the guard in its own finally block,
				 					// not here.
				 					case 14:
				 						openTalkItemReply();
				 						break;
				 					case 15:
				 						openTalkItemReply();
				 						break;
				 					// Types 16 and 17 share the echo path, which looks the echo up
				 					// by the alarm's UNIQ_KEY.
				 					case 16:
				 					case 17:
				 						openEchoItemReply();
				 						break;
				 					case 18:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 19:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					// Types 20 and 21 open the board post through univ_info using
				 					// the alarm's REF_KEY.
				 					case 20:
					 					openUnivItemReply();
				 						break;
				 					case 21:
	 					 					openUnivItemReply();
				 						break;
				 					case 22:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					case 23:
				 					case 24:
				 					case 25:
				 					case 26:
				 							onClickTimeLineItem = false;
				 							updateRead();
				 						break;
				 					// Type 27 opens the notice screen by UNIQ_KEY without any read
				 					// call. getView draws type 27 in read colors whatever its
				 					// ACTION_TYPE is.
				 					case 27:
				 							onClickTimeLineItem = false;
									 		UCSActivitySelector.showActivity_univ_news_alarm(activity_alarm_list.this, selectedItem.getUNIQ_KEY(), 1);
				 						break;
				 					// Types 28 and 29 follow the cafe and mento routing but have
				 					// no nanum branch. Any other SERVICE and CATEGORY pair only
				 					// clears the guard.
				 					case 28:
				 					case 29:
				 						if ( selectedItem.getSERVICE().equals("0") && ( selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0") ) )
	 					 					openCafeItemReply();	
				 						else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("2") )
				 							openMentoItemReply();	 					 					
				 						else
				 							onClickTimeLineItem = false;
				 						break;
				 					// Type 30 adds one more branch: SERVICE "1" with CATEGORY "0"
				 					// opens the talk post.
				 					case 30:
				 						if ( selectedItem.getSERVICE().equals("0") && ( selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0") ) )
			 					 					openCafeItemReply();	
				 						else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("2") )
				 							openMentoItemReply();
				 						else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("3") )
				 							openNanumItemReply();
				 						else if ( selectedItem.getSERVICE().equals("1") && selectedItem.getCATEGORY().equals("0") )
					 						openTalkItemReply();
				 						else
				 							onClickTimeLineItem = false;
				 						break;
				 					// The guard is cleared before the dialog appears, so the user
				 					// can tap another row after closing it.
				 					default:
				 						onClickTimeLineItem = false;
					 					AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
					            		builder.setTitle(getString(R.string.app_name));
					            		builder.setMessage("현재 버전에서는 지원하지 않는 기능입니다.");
					            		builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
					        				@Override
					        				public void onClick(DialogInterface dialog, int which) {
					        					dialog.dismiss(); 
					        				}
					        			});
					        			builder.show();
				 						break;
									}
				 				}
			 				} catch (Exception e) {
							}
			 	        }
			 	    });
		}
		
		/**
		 * Marks the selected alarm read with a single readAlarm call, unlike most open* methods,
		 * which call readAlarmAll and then updateRefData for sibling alarms. ACTION_TYPE 2 counts
		 * as already read, so a repeat tap skips the request and only redraws. No loading panel is
		 * shown for this call.
		 */
		void updateRead()
		{
			try {
				AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
					Exception exception = null;
					
		        	@Override
		            protected void onPreExecute() {
		               
		                super.onPreExecute();
		            }

		            @Override
		            protected Void doInBackground(Void... params) {
		            	try {
		            		exception = null;
		            		
		            		if ( selectedItem.getACTION_TYPE() != 2 )
		            		{
		            			main_service service = new main_service();
								service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
		            			RequestReadAlarm requestRead = new RequestReadAlarm();
		            			requestRead.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));
								requestRead.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
								requestRead.setIDX(selectedItem.getIDX());
								service.readAlarm(requestRead);								
								// ACTION_TYPE is set to 2 only after readAlarm returns without
								// throwing. A failed request leaves the row unread, and the next
								// tap sends it again.
								selectedItem.setACTION_TYPE(2);
							}							            						            						            		
		            	}catch(Exception e){		           			
		            		// The exception is kept for onPostExecute, which shows it through the
		            		// alert screen. String.valueOf makes a null message log as "null"
		            		// instead of throwing.
		            		exception = e;
		            		Log.e("",String.valueOf(e.getMessage()));
		            	}	                    
		                return null;
		            }

		            @Override
		            protected void onPostExecute(Void unused) {
		            	try{
		            		// On an error, the alert is shown and the list is not redrawn.
		            		// Otherwise notifyDataSetChanged repaints the row in read colors.
		            		if ( exception != null )
		            		{
		            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
		            			super.onPostExecute(unused);
		            			return;
		            		}
		            		adapter.notifyDataSetChanged();
		            	}catch(Exception e){
		            	}
		                super.onPostExecute(unused);
		            }
		        };
		        mAsynGetInfo.execute();
			} catch (Exception e) {
			}
		}
		
		/**
		 * Marks as read every loaded alarm that shares the item's REF_KEY. For example, three
		 * alarms about replies on the same post all turn grey after one readAlarmAll call. A null
		 * or empty key changes nothing. The open* background steps call it only after their read
		 * request returns, and it touches only alarms already in array_list.
		 */
		void updateRefData(AlarmItem item)
		{		
			try {		
				
				if ( item.getREF_KEY() != null && !item.getREF_KEY().equals("") )
    			{
					for ( AlarmItem compare : array_list )
					{
						if ( compare.getREF_KEY() != null && compare.getREF_KEY().equals(item.getREF_KEY()) )
						{
							compare.setACTION_TYPE(2);
						}
					}
					
    			}					
			} catch (Exception e) {
			}			
		}
		
		/**
		 * Checks the COMM_ID cafe with CheckMyCafe (set type 1, page 1). Only when that result is
		 * true does it mark the alarm and its REF_KEY siblings read. The post-execute step opens
		 * the community screen in mode 5 with the response and the item, or shows the server's
		 * message when the result is false; a null response shows nothing.
		 */
		private void openCafeItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseCafe responseCafe = null;						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                // The loading panel goes up before the background call and comes down
			                // in the finally block of onPostExecute. That finally also runs for
			                // the exception branch that returns early, so the panel is hidden on
			                // every outcome.
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	CafeManager requestMgr = new CafeManager();
			                	requestMgr.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					    		RequestCafe request = new RequestCafe();
					    		request.setCAFE_ID(selectedItem.getCOMM_ID());  
					    		request.setSetType(1);
					    		request.setPageIndex(1);	
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
					    		
								responseCafe = requestMgr.CheckMyCafe(request);	
								if ( responseCafe != null && responseCafe.getResult() )
								{
									// Read marking happens only after a true membership result, so
									// an alarm from a cafe the user cannot enter stays unread.
									if ( selectedItem.getACTION_TYPE() != 2 )
				            		{
										main_service service = new main_service();
										service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
				            			RequestReadAlarm requestRead = new RequestReadAlarm();
				            			requestRead.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));
										requestRead.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
										requestRead.setIDX(selectedItem.getIDX());
										service.readAlarmAll(requestRead);								
										selectedItem.setACTION_TYPE(2);
										updateRefData(selectedItem);
									}
								}
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		// A null response, meaning CheckMyCafe returned nothing without
			            		// throwing, opens nothing and shows no message; the redraw and the
			            		// finally block still run.
			            		if ( responseCafe != null )
			            		{
				            		if ( responseCafe.getResult() )
				            		{
				            			UCSActivitySelector.showActivity_comm(activity_alarm_list.this, 5, "", "", responseCafe, null, selectedItem, "");	
									}
									else
									{
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
					            		builder.setTitle(getString(R.string.app_name));
					            		builder.setMessage(responseCafe.getMsg());
					            		builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
					        				@Override
					        				public void onClick(DialogInterface dialog, int which) {
					        					dialog.dismiss(); 
					        				}
					        			});
					        			builder.show();
									}
			            		}
			            		
			            		// The redraw runs after either branch, so rows marked read in the
			            		// background turn grey before the user returns to this list.
			            		adapter.notifyDataSetChanged();
							} catch (Exception e) {
							}finally {
								// Releasing the guard in finally means that even if opening the
								// screen throws, the next tap still gets through.
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		

		/**
		 * Same flow as openCafeItemReply, but with set type 3 and its own read condition. Any true
		 * result opens the contents view through MainMenuHelper with the alarm item and the
		 * response; a false result shows the server's message.
		 */
		private void openMentoItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseCafe responseCafe = null;
						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	CafeManager requestMgr = new CafeManager();
			                	requestMgr.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					    		RequestCafe request = new RequestCafe();
					    		request.setCAFE_ID(selectedItem.getCOMM_ID());  
					    		request.setSetType(3);
					    		request.setPageIndex(1);	
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
					    		
								responseCafe = requestMgr.CheckMyCafe(request);	
								
								// Read is marked when the result is true with message code 8, or
								// when the code is 9 whatever the result. For example, result
								// false with code 9 still marks the alarm read, but the
								// post-execute step then shows the server's message.
								if ( responseCafe != null && (  ( responseCafe.getResult() && responseCafe.getMsgCode() == 8 ) ||  responseCafe.getMsgCode() == 9 ) )
								{
									if ( selectedItem.getACTION_TYPE() != 2 )
				            		{
										main_service service = new main_service();
										service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
				            			RequestReadAlarm requestRead = new RequestReadAlarm();
				            			requestRead.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));
										requestRead.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
										requestRead.setIDX(selectedItem.getIDX());
										service.readAlarmAll(requestRead);								
										selectedItem.setACTION_TYPE(2);
										updateRefData(selectedItem);
									}
								}
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		if ( responseCafe != null )
			            		{
				            		if ( responseCafe.getResult() )
				            		{
				            			// Any true result opens the contents view, including one
				            			// whose code is not 8, which did not mark the alarm read
				            			// above.
				            			MainMenuHelper.openMentoContentsView(activity_alarm_list.this, selectedItem, responseCafe, null, null, 0);
									}										
									else
									{
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
					            		builder.setTitle(getString(R.string.app_name));
					            		builder.setMessage(responseCafe.getMsg());
					            		builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
					        				@Override
					        				public void onClick(DialogInterface dialog, int which) {
					        					dialog.dismiss(); 
					        				}
					        			});
					        			builder.show();
									}
			            		}			            		
			            		adapter.notifyDataSetChanged();
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		
		/**
		 * Fetches the talk post named by the alarm's REF_KEY and marks the alarm and its siblings
		 * read. A true result opens showActivity_world in mode 1 with the fetched item; anything
		 * else shows a fixed retry message.
		 */
		private void openTalkItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseTalkItem responseTalkItem = null;
						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                    world service = new world();
			                    service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
			                    RequestTalkItem request = new RequestTalkItem();
				    			// The talk post is looked up by REF_KEY, the post the alarm refers
				    			// to, not by the alarm's own UNIQ_KEY.
				    			request.setUNIQ_KEY(selectedItem.getREF_KEY());				    			
				    			request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
				    			request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
				    			
				    			responseTalkItem = service.getTalkItem(request);								
				    			// Read marking sits in the same try as getTalkItem. It is skipped
				    			// only when the fetch throws, not when the response is null or has
				    			// a false result.
				    			if ( selectedItem.getACTION_TYPE() != 2 )
			            		{
									main_service mainService = new main_service();
									mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
			            			RequestReadAlarm requestRead = new RequestReadAlarm();
			            			requestRead.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));
									requestRead.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
									requestRead.setIDX(selectedItem.getIDX());
									mainService.readAlarmAll(requestRead);								
									selectedItem.setACTION_TYPE(2);
									updateRefData(selectedItem);
			            		}
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		if ( responseTalkItem != null && responseTalkItem.getResult() )
			            		{
			            			UCSActivitySelector.showActivity_world(activity_alarm_list.this, 1, responseTalkItem.getitem(), null);
			            		}else
			            		{
			            			AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
									builder.setTitle(getString(R.string.app_name));
									builder.setMessage("데이터를 수신할 수 없습니다. 잠시후 다시 시도하여 주십시오.");
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss(); 
										}
									});
									builder.show();
			            		}			            		
			            		adapter.notifyDataSetChanged();
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		
		/**
		 * This type needs no fetch. The background step only marks the alarm and its REF_KEY
		 * siblings read, and the post-execute step opens the community screen in mode 8 with the
		 * alarm item itself.
		 */
		private void openNanumItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;			                
			                	if ( selectedItem.getACTION_TYPE() != 2 )
			            		{
									main_service service = new main_service();
									service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
			            			RequestReadAlarm requestRead = new RequestReadAlarm();
			            			requestRead.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));
									requestRead.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
									requestRead.setIDX(selectedItem.getIDX());
									service.readAlarmAll(requestRead);								
									selectedItem.setACTION_TYPE(2);
									updateRefData(selectedItem);
			            		}
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		// No response object is passed here; the community screen gets
			            		// only the alarm item in mode 8.
			            		UCSActivitySelector.showActivity_comm(activity_alarm_list.this, 8, "", "", null, null, selectedItem, "");
			            		adapter.notifyDataSetChanged();
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		
		/**
		 * Fetches the board post through univ_info and marks the alarm read the same way as
		 * openTalkItemReply. A true result opens showActivity_univ in mode 2 with the fetched
		 * item; anything else shows a fixed retry message.
		 */
		private void openUnivItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseUnivBoardItem responseUnivBoardItem = null;
						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	univ_info service = new univ_info();							
								service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								RequestUnivBoardItem request = new RequestUnivBoardItem();
								// The request uses REF_KEY as the post key and COMM_ID as the
								// company id, along with the alarm's CATEGORY and CLASS.
								request.setUNIQ_KEY(selectedItem.getREF_KEY());
								request.setCATEGORY(selectedItem.getCATEGORY());
								request.setCLASS(selectedItem.getCLASS());									
								request.setCOMPANY_ID(selectedItem.getCOMM_ID());									
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));						
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));									
								responseUnivBoardItem = service.getUnivBoardItem(request);
								
								if ( selectedItem.getACTION_TYPE() != 2 )
			            		{
									main_service mainService = new main_service();
									mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
			            			RequestReadAlarm requestRead = new RequestReadAlarm();
			            			requestRead.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));
									requestRead.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
									requestRead.setIDX(selectedItem.getIDX());
									mainService.readAlarmAll(requestRead);								
									selectedItem.setACTION_TYPE(2);
									updateRefData(selectedItem);
								}
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		if ( responseUnivBoardItem != null && responseUnivBoardItem.getResult() )
			            		{
			            			UCSActivitySelector.showActivity_univ(activity_alarm_list.this, 2, responseUnivBoardItem.getitem(), "", "");
			            		}else
			            		{
			            			AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
									builder.setTitle(getString(R.string.app_name));
									builder.setMessage("데이터를 수신할 수 없습니다. 잠시후 다시 시도하여 주십시오.");
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss(); 
										}
									});
									builder.show();
			            		}
			            		adapter.notifyDataSetChanged();
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		
		/**
		 * Fetches the echo by UNIQ_KEY instead of REF_KEY, and marks only this alarm read with
		 * readAlarm, without updateRefData. An echo whose USER_ID matches the signed-in id opens
		 * showActivity_world in mode 2; any other echo opens the echo popup in mode 2.
		 */
		private void openEchoItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseEchoBoardItem responseEchoBoardItem = null;
						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	echo_service service = new echo_service();
								service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestEchoBoardItem request = new RequestEchoBoardItem();
								request.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));						
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));			
								responseEchoBoardItem = service.getEchoBoardItem(request);
								
								if ( selectedItem.getACTION_TYPE() != 2 )
			            		{
									main_service mainService = new main_service();
									mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
			            			RequestReadAlarm requestRead = new RequestReadAlarm();
			            			requestRead.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));
									requestRead.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
									requestRead.setIDX(selectedItem.getIDX());
									// readAlarm, not readAlarmAll, so other alarms with the same
									// REF_KEY stay unread here.
									mainService.readAlarm(requestRead);								
									selectedItem.setACTION_TYPE(2);
								}
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		if ( responseEchoBoardItem != null && responseEchoBoardItem.getResult() )
			            		{
			            			EchoItem echoItem = responseEchoBoardItem.getitem();
			            			
			            			// getUSER_ID() is dereferenced, so an echo with a null author
			            			// id throws into the catch below and nothing opens; the
			            			// finally block still clears the guard and hides the panel.
			            			if ( echoItem.getUSER_ID().equals(Myinfo.getMyId(activity_alarm_list.this)) )
			            				UCSActivitySelector.showActivity_world(activity_alarm_list.this, 2, null, echoItem);
			            			else
			            				UCSActivitySelector.showActivity_echo_popup(activity_alarm_list.this, 2, echoItem);
			            		}else
			            		{
			            			AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
									builder.setTitle(getString(R.string.app_name));
									builder.setMessage("데이터를 수신할 수 없습니다. 잠시후 다시 시도하여 주십시오.");
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss(); 
										}
									});
									builder.show();
			            		}
			            		adapter.notifyDataSetChanged();
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		/**
		 * With a single view type, every recycled cell carries a cell_alarm_list holder, which is
		 * why getView can cast the tag without checking.
		 */
		@Override
		public int getItemViewType(int position) {
			return 0;
		}
		@Override
		public int getViewTypeCount() {
			return 1;
		}
					
		/**
		 * Builds the cell holder once per new view and keeps it in the view's tag. It then fills
		 * the title, contents and reg-date icon from ALARM_TYPE and finally applies read or unread
		 * colors. A recycled view keeps whatever the previous row set unless a case overwrites it.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The item is read before the try, so an out-of-range position would throw out of
			// getView. ListView asks the adapter only for item positions; footer rows come from
			// the footer views it wraps around the adapter.
			AlarmItem model = array_list.get(position);			
			try {
				LayoutInflater inflater = context.getLayoutInflater();
				// Only new views are inflated and given a holder; recycled views reuse the holder
				// already stored in their tag.
				if (convertView == null&& getItemViewType(position) == 0 ) {
					convertView =inflater.inflate(R.layout.cell_alarm_list, null);
					cell_alarm_list cellcafeItemlist = new cell_alarm_list(convertView);					
					convertView.setTag(cellcafeItemlist);
					cellcafeItemlist.getTextViewContents();
					cellcafeItemlist.getTextViewRegDate();
					cellcafeItemlist.getTextViewTitle();					
				}				
				

				// The switch has only a default branch, so every row takes the same fill path.
				switch (getItemViewType(position)) {
					default:
						try {
							cell_alarm_list cellcafeItemlist = (cell_alarm_list) convertView.getTag();
							// REGDATE goes through UCSDate.getPeriodStr before the type switch, so
							// every alarm type shows the same kind of date text.
							cellcafeItemlist.getTextViewRegDate().setText(UCSDate.getPeriodStr(model.getREGDATE()));
							// paddingText1 is what DisplayUtil.DPFromPixel returns for 30 on this
							// device. It is used as the date's left padding so the text clears the
							// icon set as that view's background.
							int paddingText1 = DisplayUtil.DPFromPixel(getApplicationContext(),30);
							switch (model.getALARM_TYPE()) {
							// Each per-type try returns convertView early on an exception. That
							// skips the read or unread coloring and the contents visibility step
							// after the switch for that row.
							case 0:
								try {
									cellcafeItemlist.getTextViewTitle().setText( "카페방 & 수다방 " + model.getTITLE() +"에 작성한 글에 "+model.getUSER_NAME()+"님이 댓글을 달았습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 1:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "카페방 & 수다방 " + model.getTITLE() +"에 작성한 댓글 본문에 "+model.getUSER_NAME()+"님도 댓글을 달았습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());	
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 2:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "카페방 & 수다방 " + model.getTITLE() +"에 작성한 글(or 댓글)이 신고 당하였습니다.");
									// For report alarms, CONTENTS holds an index that
									// getAccuseText turns into display text.
									cellcafeItemlist.getTextViewContents().setText( getAccuseText(model.getCONTENTS()));
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 3:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() +"에 작성한 글(or 댓글)을 "+model.getUSER_NAME()+" 님이 추천 하였습니다.");
									// The title color set here is replaced by the read or unread
									// color block after the switch.
									cellcafeItemlist.getTextViewTitle().setTextColor(Color.rgb(145,166,145));
									cellcafeItemlist.getTextViewContents().setText("");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;	
							case 4:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + "에 "+model.getUSER_NAME()+" 님이 회원가입을 신청하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 5:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + " 에 "+model.getUSER_NAME()+" 님이 회원가입을 신청하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( getAccuseText(model.getCONTENTS()));
									// Unlike its neighbours, this case sets no date icon or
									// padding, so the date keeps what the recycled view had.
									cellcafeItemlist.getTextViewRegDate();
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 6:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + " 에 "+model.getUSER_NAME()+" 님이 회원가입을 신청하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 7:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + "의 회원가입신청이 수락되었습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 8:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + "의 회원가입신청이 거부되었습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;	
							case 9:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + "의 "+model.getUSER_NAME()+"님이 탈퇴하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 10:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + "의 "+model.getUSER_NAME()+"님이 탈퇴하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( getAccuseText(model.getCONTENTS()));
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 11:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() + "의 "+model.getUSER_NAME()+"님이 탈퇴하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;	
							case 12:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "수다TALK의 " + model.getTITLE() +"에 작성한 글(or 댓글)이 신고 당하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( getAccuseText(model.getCONTENTS()));
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 13:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() +"에 작성한 글(or 댓글)을 "+model.getUSER_NAME()+" 님이 추천 하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 14:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "수다TALK의"+ model.getTITLE() +"에 작성한 글에 "+model.getUSER_NAME()+"님이 댓글을 달았습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 15:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "수다TALK의 " + model.getTITLE() +"에 작성한 댓글 본문에 "+model.getUSER_NAME()+"님도 댓글을 달았습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());	
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;	
							case 16:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getUSER_NAME() + "님이 보낸 메아리가 도착했습니다.");
									cellcafeItemlist.getTextViewTitle().setTextColor(Color.rgb(201,147,157));
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 17:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "내가 보낸 메아리가 돌아왔습니다. 누가 어떤 말을 했는지 확인해보세요!");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 18:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getUSER_NAME() + " 님이 당신을 좋아합니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 19:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getUSER_NAME() + " 님이 당신을 친구등록 했습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 20:
								try {
									cellcafeItemlist.getTextViewTitle().setText( "업체정보의 " + model.getTITLE() +"에 작성한 글에 "+model.getUSER_NAME()+"님이 댓글을 달았습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 21:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "업체정보의 " + model.getTITLE() +"에 작성한 댓글 본문에 "+model.getUSER_NAME()+"님도 댓글을 달았습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());	
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 22:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "["+ model.getTITLE() + "]" + model.getUSER_NAME()+"의 입시정보가 도착했습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());	
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 23:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() +" 질문게시판에 작성한 글(or 댓글)이 신고 당하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( getAccuseText(model.getCONTENTS()));
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 24:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() +" 질문게시판에 작성한 글(or 댓글)을 "+model.getUSER_NAME()+" 님이 추천 하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 25:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE()+"에 작성한 글(or 댓글)이 신고 당하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( getAccuseText(model.getCONTENTS()));
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 26:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( model.getTITLE() +"에 작성한 글(or 댓글)을 "+model.getUSER_NAME()+" 님이 추천 하였습니다.");
									cellcafeItemlist.getTextViewContents().setText( "");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_maalr);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 27:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "[공지사항] 신규 공지사항이 등록 되었습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 28:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "[카페] "+model.getTITLE() +"의 멘토가 멘티들에게 알리는 글이 있습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 29:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "[카페] "+model.getTITLE() +"의 운영자가 회원분들에게 알리는 글이 있습니다.");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							case 30:			 					
								try {
									cellcafeItemlist.getTextViewTitle().setText( "친구등록한 "+model.getUSER_NAME()+"님이 새글을 작성했습니다");
									cellcafeItemlist.getTextViewContents().setText( model.getCONTENTS());
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								} catch (Exception e) {
									Log.e("",String.valueOf(e.getMessage()));
									return convertView;
								}
								break;
							default:
									// Types without a case show a fixed update-needed message.
									// This branch has no inner try, so an exception here goes to
									// the outer catch and skips the coloring below.
									cellcafeItemlist.getTextViewTitle().setText( "현재버전에서는 지원하지 않습니다.");
									cellcafeItemlist.getTextViewTitle().setTextColor(Color.BLACK);
									cellcafeItemlist.getTextViewContents().setText( "업데이트가 필요합니다.");
									cellcafeItemlist.getTextViewRegDate().setBackgroundResource(R.drawable.icn_marpl);
									cellcafeItemlist.getTextViewRegDate().setPadding(paddingText1, 0, 0, 0);
								break;
							}
							
							try {
								// Read rows (ACTION_TYPE 2) and every type 27 notice get grey text
								// on white; other rows get darker text on a tinted background. For
								// example, an unread type 0 alarm switches to grey once
								// openCafeItemReply sets ACTION_TYPE 2 and notifyDataSetChanged
								// redraws it.
								if ( model.getACTION_TYPE() == 2 || model.getALARM_TYPE() == 27 )
								{
									cellcafeItemlist.getTextViewTitle().setTextColor(Color.rgb(106,106,106));
									cellcafeItemlist.getTextViewContents().setTextColor(Color.rgb(145,145,145));
									cellcafeItemlist.getTextViewRegDate().setTextColor(Color.rgb(185,185,185));					
									cellcafeItemlist.getViewBase().setBackgroundColor(Color.WHITE);
								}else
								{
									cellcafeItemlist.getTextViewTitle().setTextColor(Color.rgb(72,71,61));
									cellcafeItemlist.getTextViewContents().setTextColor(Color.rgb(149,145,106));
									cellcafeItemlist.getTextViewRegDate().setTextColor(Color.rgb(169,165,123));
									cellcafeItemlist.getViewBase().setBackgroundColor(Color.rgb(248,249,194));
								}
								// The contents line is hidden when the case left it empty, so
								// types that set "" show only the title and date.
								if ( cellcafeItemlist.getTextViewContents().getText().toString().equals("") )
									cellcafeItemlist.getTextViewContents().setVisibility(View.GONE);
								else
									cellcafeItemlist.getTextViewContents().setVisibility(View.VISIBLE);
								
							} catch (Exception e) {
								Log.e("",String.valueOf(e.getMessage()));
								return convertView;
							}
				        			
							convertView.setFocusable(false);
						} catch (Exception e) {
							Log.e("",String.valueOf(e.getMessage()));
						}
						break;
				}
			} catch (Exception e) {
				Log.e("",String.valueOf(e.getMessage()));
			}
			return convertView;
		}

		
		/**
		 * Turns a report alarm's CONTENTS, a numeric string, into the matching entry of
		 * activity_accuse_contents.accuse_items; "2" gives accuse_items[2].toString(). Non-numeric
		 * text, null, or an index outside the array throws inside the try, and the method returns
		 * "".
		 */
		String getAccuseText(String idx)
		{
			String returnValue = "";
    		try {    
    			int index = Integer.valueOf(idx);
    			returnValue = activity_accuse_contents.accuse_items[index].toString();
    		} catch (Exception e) {
				
			}
    		return returnValue;
    	}
	};
    
    /**
     * Loads alarm page ReqIndex, which the caller sets first: 1 to start over, or PageIndex + 1 to
     * append. The task shows the loading panel, calls getAlarmItems off the UI thread, and makes
     * all list and footer changes in onPostExecute on the UI thread.
     */
    public void getData()
    {
    	 AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
    		 ResponseAlarmItems responseAlarmItems = null;
 			Exception exception = null;
 			
 			@Override
             protected void onPreExecute() {
                
                try {
                	showLoadingPanel();
				} catch (Exception e) {
				}
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                	exception = null;
                	main_service service = new main_service();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestAlarmItems request = new RequestAlarmItems();
					request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
					request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));			
					// The page number is read from ReqIndex when the background step runs, and
					// onPostExecute reads ReqIndex again to decide whether to clear the list, so
					// it should not change while the task is running.
					request.setPageIndex(ReqIndex);
					
					responseAlarmItems = service.getAlarmItems(request);
                } catch (Exception e) {
                	exception = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
            	try {
            		// On an exception, the alert is shown and the list and footer are left as they
            		// were. The finally block still hides the loading panel even though this
            		// branch returns.
            		if ( exception != null )
            		{
            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
            			super.onPostExecute(unused);
            			return;
            		}

            		// The current footer is removed first and re-added below in the right form, so
            		// only one footer from this method hangs under the list.
            		listview.removeFooterView(footer);            		
            		// A page-1 request clears the list and the total before the response is
            		// checked. A failed reload therefore empties the screen and ends with the
            		// last-page footer and its empty-list text.
            		if ( ReqIndex == 1 )
            		{
            			TotalCount = 0;
            			array_list.clear();
            		}
            		
            		if ( responseAlarmItems != null && responseAlarmItems.getResult() )
            		{
            			// PageIndex advances only here, after a true result, which is what lets a
            			// failed later page be requested again.
            			PageIndex = ReqIndex;                		
                    	TotalCount = responseAlarmItems.getTotalCount();    
                    	
                    	if ( TotalCount > 0 )
                    	{
                    		// Items are read only when TotalCount is positive, so a response with
                    		// a total of 0 adds nothing.
                    		Vector<AlarmItem> responseItems = responseAlarmItems.getItems().getAlarmItem();	    					
                			int count = responseItems.size();	
                			// Page 1 is copied as it is. Later pages skip any item whose IDX is
                			// already loaded, so an alarm that shifted onto the next page between
                			// requests is not shown twice; page 2 returning an IDX already taken
                			// from page 1 adds nothing for it.
                			if ( PageIndex == 1)
    	    				{	 
    	    					for ( int i = 0 ; i < count ; i++ )
    	    					{
    	    						array_list.add(responseItems.get(i));		
    	    					}
    				    	}else
    				    	{
    				    		for ( int i = 0 ; i < count ; i++ )
        	    				{
        	    					boolean compare = false;
        	    					int idx = responseItems.get(i).getIDX();	
        	    					for ( int j = 0 ; j < array_list.size() ; j++ )
        	    					{
        	    						if ( array_list.get(j).getIDX().equals(idx))
        	    						{
        	    							compare = true;
        	    							break;
        	    						}
        	    					}
        	    					if ( !compare )
        	    					{
        	    						array_list.add(responseItems.get(i));		
        	    					}
        	    				}	
    				    	}		                			
                    	}  	
            		}
            		           		
                	// The last-page footer is used when there is no response or when everything
                	// counted is loaded. A total of 45 with 40 loaded keeps the "more" footer;
                	// once 45 are loaded, the last footer appears. Its empty-list text is set only
                	// when nothing at all was loaded.
                	if ( responseAlarmItems == null || TotalCount <= array_list.size() )  
                	{                				    	
    					footer = getLayoutInflater().inflate(R.layout.cell_footer_last, null, false); 
        	            listview.addFooterView(footer);
        	            
        	            TextView tv_list_footer = (TextView) footer.findViewById(R.id.tv_list_footer);        	            
                		if ( array_list.size() == 0 )  			        
                			tv_list_footer.setText("더이상 데이터가 없습니다.");   			        
        	            hasMoreData = false;
                	} else{                				    	
    					footer = getLayoutInflater().inflate(R.layout.cell_footer, null, false); 
        	            listview.addFooterView(footer);
        	            hasMoreData = true;
                	}
                	adapter.notifyDataSetChanged();	
                	// Only a page-1 load scrolls back to the top; appended pages keep the current
                	// scroll position.
                	if ( ReqIndex == 1 )
        			{
        				if ( array_list.size() > 0 )
        					listview.setSelection(0);
        			}                	
            	} catch (Exception e) {
            		Log.e("",String.valueOf(e.getMessage()));
				}finally
				{
					closeLoadingPanel();
				}
                super.onPostExecute(unused);
            }
        };
        mAsynGetInfo.execute();   
    	
    }
    
    /**
     * Shows the loading overlay that every network task on this screen raises and later hides with
     * closeLoadingPanel. The try absorbs calls made before onCreate has found the view.
     */
    public void showLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}
	
	public void closeLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}

	/**
	 * Empty override: this screen does nothing when asked to show or hide a back button.
	 */
	@Override
	public void showBackButton(boolean bShow) {
		
	}

	/**
	 * Events delivered through the UCSActivity hook are ignored on this screen.
	 */
	@Override
	public void onReceiveEvent(int iEventId, ContentValues event) {
		
	}
	 
	/**
	 * Recycles resources in the whole view tree with RecycleUtils and asks for a garbage
	 * collection before the normal teardown. Failures are swallowed so that super.onDestroy still
	 * runs.
	 */
	@Override
	public void onDestroy() {
		try {						
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		} catch (Exception e) {
		}					 	
		super.onDestroy();
	}
	
	/**
	 * Prepares the scrap tab. It reads the location once for distance labels, loads the two
	 * padding sizes used by the distance and view-count button, finds the scrap list, and wires
	 * the second pair of tab buttons. It does not create the scrap adapter; that waits for the
	 * first tab-2 click.
	 */
	void initScrap()
	{
		try {
			// currentLocation is fetched only here, so distances on the scrap tab are measured
			// from where the device was when this screen opened.
			currentLocation = UcsLocation.getAndLocation(this);	
			paddingSize1 = getResources().getDimensionPixelSize(R.dimen.time_line_left_padding_1);
			paddingSize2 = getResources().getDimensionPixelSize(R.dimen.time_line_left_padding_2);
			buttonTab1 = (Button)findViewById(R.id.buttonTab1);
			buttonTab2 = (Button)findViewById(R.id.buttonTab2);
			listViewScrap = (ListView)this.findViewById(R.id.listViewScrap);
			
			buttonTab1.setOnClickListener(new OnClickListener() {					
				@Override
				public void onClick(View v) {
					try {
						// These buttons mirror the image tab buttons from onCreate but show
						// selection by swapping background drawables instead of setSelected.
						buttonTab1.setBackgroundResource(R.drawable.pop_tab1_r);
						buttonTab2.setBackgroundResource(R.drawable.selector_pop_tab2);
						
	            		listview.setVisibility(View.VISIBLE);
	            		listViewScrap.setVisibility(View.GONE);					
					} catch (Exception e) {
					}
				}
			});
			
			buttonTab2.setOnClickListener(new OnClickListener() {					
				@Override
				public void onClick(View v) {
					try {
						buttonTab1.setBackgroundResource(R.drawable.selector_pop_tab1);
						buttonTab2.setBackgroundResource(R.drawable.pop_tab2_r);
						
						listview.setVisibility(View.GONE);
	            		listViewScrap.setVisibility(View.VISIBLE);
	            		
	            		if ( adapter_scrap == null )
	            		{
	            			updateScrib = false;
	            			footer_scrap = getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false); 
	                        listViewScrap.addFooterView(footer_scrap);
	                        
	                		adapter_scrap = new AdapterListViewScap(activity_alarm_list.this, listViewScrap);            
	                		listViewScrap.setAdapter(adapter_scrap);	                    			
	        				ReqIndex_scrap = 1;	        				
	        				getDataScrap();	        				
	            		}
	            		else
	            		{
	            			if ( updateScrib)
	            			{
	            				ReqIndex_scrap = 1;	        				
		        				getDataScrap();
	            			}
	            		}
					} catch (Exception e) {
					}
				}
			});
		} catch (Exception e) {
		}
	}
	
	/**
	 * Loads scrap page ReqIndex_scrap the same way getData loads alarms, with three differences:
	 * duplicates are detected by UNIQ_KEY, the last-page footer always shows the no-more text, and
	 * the pull-to-refresh indicator is stopped in finally. It also clears the activity-level tap
	 * guard before starting.
	 */
	public void getDataScrap()
    {
    	 AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
 			ResponseTimeLineItems responseItems = null;
 			Exception exception = null;
 			
 			@Override
             protected void onPreExecute() {
                
                try {
                	// Clearing the activity guard here means a scrap open task still in progress
                	// no longer blocks taps once a reload starts.
                	onClickTimeLineItem = false;
                	showLoadingPanel();
				} catch (Exception e) {
				}
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                	exception = null;
                	main_service service = new main_service();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestTimeLineItems request = new RequestTimeLineItems();
					request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
					request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));			
					request.setPageIndex(ReqIndex_scrap);					
					
					String keyword = "";
					// Filters come from SharedObject. With "timeLineAll" true (the default), list
					// type 0 is sent with the saved "timeLineRegion" as keyword. Otherwise the
					// saved "timeLineOption" (default 0) is sent with an empty keyword.
					if ( SharedObject.getProperty_boolean(activity_alarm_list.this, "timeLineAll", true))
					{
						request.setListType(0);
						keyword = SharedObject.getProperty_string(activity_alarm_list.this, "timeLineRegion", "");
					}
					else
					{
						request.setListType(SharedObject.getProperty_int(activity_alarm_list.this, "timeLineOption", 0));
					}					
					
					request.setkeyword(keyword);					
					responseItems = service.getScrapList(request);
                } catch (Exception e) {
                	exception = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
            	try {
            		if ( exception != null )
            		{
            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
            			super.onPostExecute(unused);
            			return;
            		}
            		
            		int count2 = listViewScrap.getFooterViewsCount();  		
            		// footer_scrap has to be the footer currently attached. The first call relies
            		// on the dummy footer that the tab handlers add before calling this method.
            		listViewScrap.removeFooterView(footer_scrap);            		
            		// As in getData, a page-1 request clears the list and total before the
            		// response is checked.
            		if ( ReqIndex_scrap == 1 )
            		{
            			TotalCount_scrap = 0;
            			array_list_scrap.clear();
            		}
            		
            		if ( responseItems != null && responseItems.getResult() )
            		{
            			PageIndex_scrap = ReqIndex_scrap;                		
                    	TotalCount_scrap = responseItems.getTotalCount();    
                    	
                    	if ( TotalCount_scrap > 0 )
                    	{                    		
                    		Vector<TimeLineItem> mResponseItems = responseItems.getItems().getTimeLineItem();		
                			int count = mResponseItems.size();	
                			if ( PageIndex_scrap == 1)
    	    				{	 
    	    					for ( int i = 0 ; i < count ; i++ )
    	    					{
    	    						array_list_scrap.add(mResponseItems.get(i));		
    	    					}
    				    	}else
    				    	{
    				    		for ( int i = 0 ; i < count ; i++ )
        	    				{
        	    					boolean compare = false;
        	    					// Later pages are checked against loaded rows by UNIQ_KEY, so
        	    					// a scrap that moved across a page boundary is added once.
        	    					String idx = mResponseItems.get(i).getUNIQ_KEY();		
        	    					for ( int j = 0 ; j < array_list_scrap.size() ; j++ )
        	    					{
        	    						if ( array_list_scrap.get(j).getUNIQ_KEY().equals(idx) )
        	    						{
        	    							compare = true;
        	    							break;
        	    						}
        	    					}
        	    					if ( !compare )
        	    					{
        	    						array_list_scrap.add(mResponseItems.get(i));		
        	    					}
        	    				}	
    				    	}		                			
                    	}  	
            		}
            		           		
                	// Same footer rule as getData: no response, or the total already reached,
                	// means the last footer and hasMoreData_scrap false; otherwise the "more"
                	// footer.
                	if ( responseItems == null || TotalCount_scrap <= array_list_scrap.size() )  
                	{                				    	
    					footer_scrap = getLayoutInflater().inflate(R.layout.cell_footer_last, null, false); 
    					listViewScrap.addFooterView(footer_scrap);
        	            
        	            TextView tv_list_footer = (TextView) footer_scrap.findViewById(R.id.tv_list_footer);        	            
        	            tv_list_footer.setText("더이상 데이터가 없습니다.");   			        
        	            hasMoreData_scrap = false;
                	} else{                				    	
    					footer_scrap = getLayoutInflater().inflate(R.layout.cell_footer, null, false); 
    					listViewScrap.addFooterView(footer_scrap);
        	            hasMoreData_scrap = true;
                	}
                	adapter_scrap.notifyDataSetChanged();	
                	if ( ReqIndex_scrap == 1 )
        			{
        				if ( array_list_scrap.size() > 0 )
        					listViewScrap.setSelection(0);
        			}                	
            	} catch (Exception e) {
				}finally
				{
					((PullToRefreshListView) listViewScrap).onRefreshComplete();
					// onRefreshComplete above runs after every load, not just pulls, and the cast
					// needs listViewScrap to be a PullToRefreshListView in the layout.
					closeLoadingPanel();
				}
                super.onPostExecute(unused);
            }
        };
        mAsynGetInfo.execute();   
    	
    }
	
	/**
	 * Public entry point that reloads scrap page 1. It expects the scrap tab to have been opened
	 * once, so that adapter_scrap and footer_scrap already exist.
	 */
	public void updateScrab()
	{
		try {
			ReqIndex_scrap = 1;
			getDataScrap();
		} catch (Exception e) {
		}
	}
	
	public boolean isUpdateScrib() {
		return updateScrib;
	}

	/**
	 * Callers set this to request a scrap reload, which happens at the next onResume while the
	 * scrap list is visible or at the next tab-2 click.
	 */
	public void setUpdateScrib(boolean updateScrib) {
		this.updateScrib = updateScrib;
	}
	
	/**
	 * Uses updateScrib only while the scrap list is on screen, clearing it before reloading page
	 * 1. With the alarm tab showing, the flag waits for the next tab-2 click.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			if ( updateScrib && listViewScrap.getVisibility() == View.VISIBLE )
			{
				updateScrib = false;
				ReqIndex_scrap = 1;
				getDataScrap();
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Renders TimeLineItem rows in two layouts: full post cells, and notice cells for SERVICE "4".
	 * Taps are routed by SERVICE and CATEGORY to open* tasks that fetch and open without any read
	 * marking. The constructor also installs a long-click delete and a pull-to-refresh that
	 * reloads page 1.
	 */
	public class AdapterListViewScap extends ArrayAdapter<TimeLineItem> {

		UCSActivity context;		
		private ListView listView;
		private int pkgIndex = 0;
		TimeLineItem selectedItem = null;
		
		public AdapterListViewScap(UCSActivity context, ListView listView) {
			super(context, R.layout.cell_scrap_list, array_list_scrap);
			this.context = context;
			this.listView = listView;			
			onClickTimeLineItem = false;
			// Resetting loadCompleteFirstImage lets the first image loaded for this adapter
			// trigger one redraw.
			loadCompleteFirstImage = false;		
			this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view,
						int position, long id) {
					// list positions are one ahead of the indexes in array_list_scrap
					int pos2 = position - 1;
				 	// Position 0 maps to -1 and is ignored. The delete goes through ReqScrapBbs
				 	// with the item's UNIQ_KEY; this listener does not reload the list.
				 	if ( pos2 > -1 )
		 			{		
				 		try {				 			
				 			selectedItem = array_list_scrap.get(pos2);
				 			ReqScrapBbs.requestDelete(activity_alarm_list.this, selectedItem.getUNIQ_KEY());
						} catch (Exception e) {
						}
		 			}	
					// Returning true consumes the long press, so no ordinary item click follows
					// it.
					return true;
				}
			});
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			 			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			 				try {	
								// list positions are one ahead of the indexes in array_list_scrap
								int pos = position - 1;	
			 					// With 15 scraps loaded and more on the server, list position 16
			 					// gives pos 15, the footer row, and requests page PageIndex_scrap
			 					// + 1.
			 					if ( hasMoreData_scrap && (pos) == array_list_scrap.size() )
				 				{
			 						
				 					ReqIndex_scrap = PageIndex_scrap + 1;
				 					getDataScrap();
				 				}else if ( !onClickTimeLineItem && pos >= 0 && pos < array_list_scrap.size() )
				 				{		
				 					// The guard is raised before routing and cleared in each open
				 					// task's finally block, or right away in branches that start
				 					// no task.
				 					onClickTimeLineItem = true;
				 					selectedItem = array_list_scrap.get(pos);
		                        	
		                        	// SERVICE "4" rows are notices. They open the notice screen
		                        	// when CONTENTS has text, otherwise they show a no-notice
		                        	// dialog. The guard is released at once because no task runs.
		                        	// getSERVICE() is not null-checked on this path.
		                        	if ( selectedItem.getSERVICE().equals("4") )
		    						{
		                        		onClickTimeLineItem = false;
		                        		if ( selectedItem.getCONTENTS() != null && !selectedItem.getCONTENTS().equals("") )
		                        			UCSActivitySelector.showActivity_univ_news_alarm(activity_alarm_list.this, selectedItem.getUNIQ_KEY(), 1);
		                        		else
		    							{
		                        			AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
						            		builder.setTitle(getString(R.string.app_name));
						            		builder.setMessage("등록된 공지사항이 없습니다.");
						            		builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						        				@Override
						        				public void onClick(DialogInterface dialog, int which) {
						        					dialog.dismiss(); 
						        				}
						        			});
						        			builder.show();
		    							}
		    						}else
		    						{		                        	
			                        	// Same routing as the row icons in getView: cafe for
			                        	// SERVICE "0" with CATEGORY "0"/"1", mento for "2", talk
			                        	// for SERVICE "1", nanum for "0"/"3", and the company
			                        	// board for SERVICE "3".
			                        	if ( selectedItem.getSERVICE().equals("0") && ( selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0") ) )
			    							openCafeItemReply();
			                        	else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("2") )
			                        		openMentoItemReply();
			                        	else if ( selectedItem.getSERVICE().equals("1") )
			                        		openTalkItemReply();
			                        	else if ( selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("3") )
			                        		openNanumItemReply();
			                        	else if ( selectedItem.getSERVICE().equals("3") )
			                        		openCompanyBoard();
			                        	else
			                        		onClickTimeLineItem = false;
			                        	
			                        	// The view count on the row is raised locally right after
			                        	// the open task starts, so "12" becomes "13" and appears
			                        	// on the next redraw. A non-numeric value throws into the
			                        	// catch after the task has already started.
			                        	String viewCountStr = selectedItem.getVIEWCOUNT();
										if ( viewCountStr != null && !viewCountStr.equals("") )
										{
											int viewCount = Integer.valueOf(viewCountStr);
											viewCount = viewCount + 1;
											selectedItem.setVIEWCOUNT(String.valueOf(viewCount));
										}
		    						}		                        	
				 				}
			 				} catch (Exception e) {
							}
			 	        }
			 	    });
			
			((PullToRefreshListView) this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

	            @Override
	            public void onRefresh() {
	            	// A pull reloads page 1; getDataScrap's finally calls onRefreshComplete to
	            	// stop the refresh indicator.
	            	ReqIndex_scrap = 1;	        				
    				getDataScrap();
	            }
	        });
		}

		/**
		 * Calls CheckMyCafe with set type 1, like the alarm version, but marks nothing read. A
		 * true result with message code 2 shows the server's message instead of opening; any other
		 * true result opens the community screen in mode 5; a false result shows the server's
		 * message.
		 */
		private void openCafeItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseCafe responseCafe = null;
						ResponseCafeInfo responseCafeInfo = null;
						ResponsecafeBoardItem responsecafeBoardItem = null;
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	CafeManager requestMgr = new CafeManager();
			                	requestMgr.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					    		RequestCafe request = new RequestCafe();
					    		request.setCAFE_ID(selectedItem.getCOMM_ID());  
					    		request.setSetType(1);
					    		request.setPageIndex(1);	
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
					    		
								responseCafe = requestMgr.CheckMyCafe(request);	
								if ( responseCafe != null )
									responseCafe.getResult().booleanValue();
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		if ( responseCafe != null )
			            		{
				            		if ( responseCafe.getResult() )
				            		{
				            			// Message code 2 blocks opening even when the result is
				            			// true; every other code with a true result opens the cafe
				            			// screen.
				            			if ( responseCafe.getMsgCode() == 2 )
				            			{
				            				AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
						            		builder.setTitle(getString(R.string.app_name));
						            		builder.setMessage(responseCafe.getMsg());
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
				            				UCSActivitySelector.showActivity_comm(activity_alarm_list.this, 5, "", "", responseCafe, null, selectedItem, "");
				            			}
									}
									else
									{
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
					            		builder.setTitle(getString(R.string.app_name));
					            		builder.setMessage(responseCafe.getMsg());
					            		builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
					        				@Override
					        				public void onClick(DialogInterface dialog, int which) {
					        					dialog.dismiss(); 
					        				}
					        			});
					        			builder.show();
									}
			            		}
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}			
		

		/**
		 * Calls CheckMyCafe with set type 3. A true result branches on the message code: 8 opens
		 * the community screen in mode 6, 10 shows a fixed message, 7 shows the server's message,
		 * and any other code shows a different fixed message. A false result shows the server's
		 * message.
		 */
		private void openMentoItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseCafe responseCafe = null;
						ResponseCafeInfo responseCafeInfo = null;
						ResponsecafeBoardItem responsecafeBoardItem = null;
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	CafeManager requestMgr = new CafeManager();
			                	requestMgr.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					    		RequestCafe request = new RequestCafe();
					    		request.setCAFE_ID(selectedItem.getCOMM_ID());  
					    		request.setSetType(3);
					    		request.setPageIndex(1);	
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));
					    		
								responseCafe = requestMgr.CheckMyCafe(request);	
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		if ( responseCafe != null )
			            		{
				            		if ( responseCafe.getResult() )
				            		{
				            			// The codes are checked in order 8, 10, 7, so any other
				            			// code with a true result lands in the final fixed-message
				            			// branch.
				            			if ( responseCafe.getMsgCode() == 8 )
				            				UCSActivitySelector.showActivity_comm(activity_alarm_list.this, 6, "", "", responseCafe, null, selectedItem, "");
				            			else if ( responseCafe.getMsgCode() == 10 )
				            			{
				            				AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
						            		builder.setTitle(getString(R.string.app_name));
						            		builder.setMessage("현재 멘토 별에 가입이 신청되어, 승인대기중입니다.");
						            		builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						        				@Override
						        				public void onClick(DialogInterface dialog, int which) {
						        					dialog.dismiss(); 
						        				}
						        			});
						        			builder.show();
				            			}
				            			else if ( responseCafe.getMsgCode() == 7 )
				            			{
					            			AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
						            		builder.setTitle(getString(R.string.app_name));
						            		builder.setMessage(responseCafe.getMsg());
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
					            			AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
								    		builder.setTitle(R.string.app_name);
								    		builder.setMessage("본 멘토카페에 멘티로 등록되지 않았습니다.\r\n\r\n멘토의 글은 가입한 멘티들만 확인이 가능합니다.\r\n[카페목록->멘토카페]를 선택하시고 해당 멘토에 가입하세요.");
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
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
					            		builder.setTitle(getString(R.string.app_name));
					            		builder.setMessage(responseCafe.getMsg());
					            		builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
					        				@Override
					        				public void onClick(DialogInterface dialog, int which) {
					        					dialog.dismiss(); 
					        				}
					        			});
					        			builder.show();
									}
			            		}			            		
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		
		/**
		 * Fetches the talk post and opens showActivity_world in mode 1 with it. A false result and
		 * a null item in a true result both show the same fixed message.
		 */
		private void openTalkItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseTalkItem responseTalkItem = null;						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	world service = new world();
							service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							
								service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestTalkItem request = new RequestTalkItem();
								// Scrap rows point straight at the post, so UNIQ_KEY is the lookup
								// key here, unlike the alarm version, which uses REF_KEY.
								request.setUNIQ_KEY(selectedItem.getUNIQ_KEY());			
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));								
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));			
								responseTalkItem = service.getTalkItem(request);
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		if ( responseTalkItem != null && responseTalkItem.getResult() )
			            		{
			            			talkBoardItem item = responseTalkItem.getitem();
									// A true result can still carry no item, so the item is
									// checked before opening.
									if ( item != null )
			    					{
					            		UCSActivitySelector.showActivity_world(activity_alarm_list.this, 1, item, null);
			    					}
			    					else
			    					{
			    						AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
			    						builder.setTitle(getString(R.string.app_name));
			    						builder.setMessage("내용을 찾을 수 없습니다.");
			    						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
			    							@Override
			    							public void onClick(DialogInterface dialog, int which) {
			    								dialog.dismiss(); 
			    							}
			    						});
			    						builder.show();
			    					} 	
			            		}else
			            		{
			            			AlertDialog.Builder builder = new AlertDialog.Builder(activity_alarm_list.this);
									builder.setTitle(getString(R.string.app_name));
									builder.setMessage("내용을 찾을 수 없습니다.");
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss(); 
										}
									});
									builder.show();
			            		}			            		
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		
		/**
		 * The background step makes no request, so the task only raises the loading panel, opens
		 * the community screen in mode 8 with the scrap item, and then releases the guard and
		 * panel.
		 */
		private void openNanumItemReply()
		{
			try {
				if ( selectedItem != null )
				{	
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponsecafeBoardItem responsecafeBoardItem = null;
						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
					            // The scrap item is passed where the alarm version passes an
					            // AlarmItem; no response object is given.
					            UCSActivitySelector.showActivity_comm(activity_alarm_list.this, 8, "", "", null, null, selectedItem, "");
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		
		/**
		 * Sends the same univ_info request as the alarm-side openUnivItemReply, but keyed by the
		 * scrap row's UNIQ_KEY and with no read marking. A true result opens showActivity_univ in
		 * mode 2; any other outcome only hides the panel and releases the guard.
		 */
		private void openCompanyBoard()
		{
			try {
				if ( selectedItem != null )
				{					
					AsyncTask<Void, Void, Void> mAsynGetInfo = new AsyncTask<Void, Void, Void>() {
						ResponseUnivBoardItem responseUnivBoardItem = null;
						
						Exception exception = null;
			            @Override
			            protected void onPreExecute() {		                 
			                super.onPreExecute();
			                showLoadingPanel();
			            }
	
			            @Override
			            protected Void doInBackground(Void... params) {
			                try {
			                	exception = null;
			                	univ_info service = new univ_info();							
								service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								RequestUnivBoardItem request = new RequestUnivBoardItem();
								request.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
								request.setCATEGORY(selectedItem.getCATEGORY());
								request.setCLASS(selectedItem.getCLASS());									
								request.setCOMPANY_ID(selectedItem.getCOMM_ID());									
								request.setRequestorPassword(Myinfo.getMyPassword(activity_alarm_list.this));						
								request.setRequestorID(Myinfo.getMyId(activity_alarm_list.this));									
								responseUnivBoardItem = service.getUnivBoardItem(request);
			                } catch (Exception e) {
			                	exception = e;
			                	Log.e("",String.valueOf(e.getMessage()));
			                }
			                return null;
			            }
	
			            @Override
			            protected void onPostExecute(Void unused) {
			            	try {
			            		if ( exception != null )
			            		{
			            			UCSActivitySelector.showActivity_Alert(activity_alarm_list.this, exception, null);
			            			super.onPostExecute(unused);
			            			return;
			            		}
			            		
			            		// A false or null response shows nothing, unlike the alarm-side
			            		// version, which shows a retry dialog.
			            		if ( responseUnivBoardItem != null && responseUnivBoardItem.getResult() )
			            		{
			            			UCSActivitySelector.showActivity_univ(activity_alarm_list.this, 2, responseUnivBoardItem.getitem(), "", "");
			            		}
							} catch (Exception e) {
							}finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
			                super.onPostExecute(unused);
			            }
			        };
			        mAsynGetInfo.execute();			
				}else
					onClickTimeLineItem = false;
			} catch (Exception e) {
			}
		}
		/**
		 * Returns type 1 for notice rows and 0 for the rest. With getViewTypeCount returning 2,
		 * the ListView recycles each layout only into rows of the same type, which lets getView
		 * cast the tag without checking.
		 */
		@Override
		public int getItemViewType(int position) {
			if ( array_list_scrap.get(position).getSERVICE().equals("4") )
				return 1;	
			
			return 0;
		}
		@Override
		public int getViewTypeCount() {
			return 2;
		}
		
		/**
		 * onLoadingComplete calls adapter_scrap.notifyDataSetChanged() only for the first image that
		 * finishes. loadCompleteFirstImage is reset in the constructor, so this happens once per
		 * AdapterListViewScap instance.
		 */
		ImageLoadingListener onImageLoadingListener = new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
	
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}
	
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				try {
					if ( !loadCompleteFirstImage )
					{
						loadCompleteFirstImage = true;
						adapter_scrap.notifyDataSetChanged();
					}					
				} catch (Exception e) {
				}
			}
	
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		};	
		
		View.OnClickListener onClickPic = new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				try {
					// The tag is the adapter position getView stored on the avatar. Adapter
					// positions have no header shift, so it indexes array_list_scrap directly.
					int idx = (Integer) v.getTag();
	    			TimeLineItem item = array_list_scrap.get(idx);    			
	    			
	    			// Posts marked SECRET 1 do not open the author's profile; getView also hides
	    			// their avatar.
	    			if ( item.getSECRET().intValue() != 1 )
	    				UCSActivitySelector.showActivity_member_profile(activity_alarm_list.this, item.getUSER_ID());	    			
				} catch (Exception e) {
				}
	    	}
		};
		
		View.OnClickListener onClickDelete = new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				try {
					int idx = (Integer) v.getTag();
	    			TimeLineItem item = array_list_scrap.get(idx);    			
	    			// Sends a delete through ReqScrapBbs for the row whose position is in the
	    			// button's tag; this listener does not reload the list.
	    			ReqScrapBbs.requestDelete(activity_alarm_list.this, item.getUNIQ_KEY());
				} catch (Exception e) {
				}
	    	}
		};
		/**
		 * On a new view, inflates one of the two layouts by view type, and for post cells attaches
		 * the avatar and delete listeners once per holder. It then fills the holder: type 0
		 * through the switch's default branch and type 1 through case 1. Positions here are
		 * adapter positions, without the pull-to-refresh shift seen in the click listeners.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TimeLineItem model = array_list_scrap.get(position);			
			try {
				LayoutInflater inflater = context.getLayoutInflater();
				// Click listeners are attached only when a cell is first built; recycled cells
				// keep them and get a new position tag below.
				if (convertView == null) {
					if ( getItemViewType(position) == 0 )
					{
						convertView = inflater.inflate(R.layout.cell_scrap_list, null);
						cell_time_line cellcafeItemlist = new cell_time_line(convertView);					
						convertView.setTag(cellcafeItemlist);
						cellcafeItemlist.getButtonDislikeCnt();						
						cellcafeItemlist.getButtonRecommendCnt();
						cellcafeItemlist.getButtonGps();
						cellcafeItemlist.getButtonReplyCnt();
						cellcafeItemlist.getTextViewCaption();
						cellcafeItemlist.getImageViewUserImg().setOnClickListener(onClickPic);
						cellcafeItemlist.getImageViewHasPic();
						cellcafeItemlist.getImageViewNewsType();
						cellcafeItemlist.getTextView_comm_contents();
						cellcafeItemlist.getTextView_comm_date();
						cellcafeItemlist.getTextView_comm_user_name();
						cellcafeItemlist.getTextViewRegion();
						cellcafeItemlist.getLinearLayoutCamera();	
						cellcafeItemlist.getRelativeLayoutBackUserImg();	
						cellcafeItemlist.getButton_comm_delete().setOnClickListener(onClickDelete);
					}
					else
					{
						convertView = inflater.inflate(R.layout.cell_time_line_noti, null);
						cell_time_line_noti cellcafeItemlist = new cell_time_line_noti(convertView);					
						convertView.setTag(cellcafeItemlist);
						cellcafeItemlist.getImageViewChk();
						cellcafeItemlist.getTextViewCaption();		
					}
					
				}				
				
				switch (getItemViewType(position)) {
					default:
						try {
							// The view type is recomputed for this position, and because ListView
							// recycles by type, a type-0 row always gets a cell_time_line tag.
							cell_time_line cellcafeItemlist = (cell_time_line) convertView.getTag();
							cellcafeItemlist.getButtonDislikeCnt().setText(String.valueOf(model.getREPORT_COUNT()));
							cellcafeItemlist.getButtonRecommendCnt().setText(String.valueOf(model.getRECOMMEND_COUNT()));	
							cellcafeItemlist.getTextViewReplyCnt().setText(String.valueOf(model.getREPLY_COUNT()));
							
							// Contents are capped at two lines with an end ellipsis, so long posts
							// keep the same row height.
							cellcafeItemlist.getTextView_comm_contents().setMaxLines(2);
							cellcafeItemlist.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);							
							cellcafeItemlist.getTextView_comm_contents().setText(model.getCONTENTS());
							cellcafeItemlist.getTextView_comm_date().setText(UCSDate.getPeriodStr(model.getREGDATE()));
							
							cellcafeItemlist.getTextView_comm_user_name().setText(model.getUSER_NAME());		
						
							cellcafeItemlist.getTextViewCaption().setText(model.getCAPTION());						 
							
							// USED_PHOTO 0 shows the no-photo icon and hides the camera layout;
							// any other value shows the photo icon and the camera layout.
							if ( model.getUSED_PHOTO() == 0 )	
							{
								cellcafeItemlist.getImageViewHasPic().setImageResource(R.drawable.icn_mphd);
								cellcafeItemlist.getLinearLayoutCamera().setVisibility(View.GONE);
							}
							else
							{
								cellcafeItemlist.getImageViewHasPic().setImageResource(R.drawable.icn_mphup);
								cellcafeItemlist.getLinearLayoutCamera().setVisibility(View.VISIBLE);	
							}
							cellcafeItemlist.getImageViewNewsType().setVisibility(View.VISIBLE);
							// The news-type image follows the same SERVICE and CATEGORY rules as
							// tap routing.
							if ( model.getSERVICE().equals("0") && ( model.getCATEGORY().equals("1") || model.getCATEGORY().equals("0") ) )
								cellcafeItemlist.getImageViewNewsType().setImageResource(R.drawable.img_mcafe);
							else if ( model.getSERVICE().equals("0") && model.getCATEGORY().equals("2") )
								cellcafeItemlist.getImageViewNewsType().setImageResource(R.drawable.img_mment);
							else if ( model.getSERVICE().equals("1") )
								cellcafeItemlist.getImageViewNewsType().setImageResource(R.drawable.img_mtalk);
							else if ( model.getSERVICE().equals("0") && model.getCATEGORY().equals("3") )
								cellcafeItemlist.getImageViewNewsType().setImageResource(R.drawable.img_mnanm);
							else if ( model.getSERVICE().equals("3") )
							{
								// For SERVICE "3", the image is set but the view is hidden, so
								// company board rows show no news-type badge.
								cellcafeItemlist.getImageViewNewsType().setVisibility(View.GONE);
								cellcafeItemlist.getImageViewNewsType().setImageResource(R.drawable.img_mstor);
							}
							
							// Secret posts hide the avatar and use a different frame. For other
							// posts, any pending load on the recycled ImageView is cancelled and
							// its bitmap cleared before loading this row's image, so an image
							// started for an earlier row cannot land here.
							if ( model.getSECRET().intValue() == 1 )
							{
								cellcafeItemlist.getRelativeLayoutBackUserImg().setBackgroundResource(R.drawable.img_bpmos);
								cellcafeItemlist.getImageViewUserImg().setVisibility(View.GONE);	
								
							}else
							{	
									UnivImageLoader.getImageLoader(activity_alarm_list.this.getActivity()).cancelDisplayTask(cellcafeItemlist.getImageViewUserImg());
									cellcafeItemlist.getImageViewUserImg().setImageBitmap(null);
									
									cellcafeItemlist.getRelativeLayoutBackUserImg().setBackgroundResource(R.drawable.img_mnpro);		
									cellcafeItemlist.getImageViewUserImg().setVisibility(View.VISIBLE);									
									// The avatar URL comes from UCSFileDownloader.getFileURL with
									// "1" and "<USER_ID>_1.jpg".
									String imagePath =  UCSFileDownloader.getFileURL(activity_alarm_list.this, "1", model.getUSER_ID() +"_1.jpg" ) ;
									UnivImageLoader.getImageLoader(getApplicationContext()).displayImage(imagePath, cellcafeItemlist.getImageViewUserImg(), getImageOptions(), onImageLoadingListener);									
							}
							// Talk rows (SERVICE "1") show distance from currentLocation, with Y
							// as latitude and X as longitude; other rows show VIEWCOUNT. The two
							// paddings keep the text clear of each background icon.
							if ( model.getSERVICE().equals("1") )
							{
								cellcafeItemlist.getButtonGps().setBackgroundResource(R.drawable.icn_mdist);
								cellcafeItemlist.getButtonGps().setPadding(paddingSize1, 0, 0, 0);
								cellcafeItemlist.getButtonGps().setText(getDistanceStr(model.getREGPOSITION_Y(), model.getREGPOSITION_X()));	
							}
							else
							{
								cellcafeItemlist.getButtonGps().setBackgroundResource(R.drawable.txt_mcnt);
								cellcafeItemlist.getButtonGps().setPadding(paddingSize2, 0, 0, 0);
								cellcafeItemlist.getButtonGps().setText(model.getVIEWCOUNT());	
							}						
							
							
							RegionKorea.setRegionInfo2(model.getSCREEN(), cellcafeItemlist.getTextViewRegion()); 
				        			
							// These tags carry this row's position to onClickPic and
							// onClickDelete, and are rewritten on every bind because cells are
							// recycled.
							cellcafeItemlist.getImageViewUserImg().setTag(position);
							cellcafeItemlist.getButtonDislikeCnt().setTag(position);
							cellcafeItemlist.getButtonRecommendCnt().setTag(position);
							cellcafeItemlist.getButton_comm_delete().setTag(position);
							
							convertView.setFocusable(false);
						} catch (Exception e) {
							Log.e("",String.valueOf(e.getMessage()));
						}
						break;
					// Notice rows use the cell_time_line_noti holder stored when the cell was
					// built.
					case 1:
						try {
							cell_time_line_noti cellcafeItemlist = (cell_time_line_noti) convertView.getTag();	
							
							
							// The notice background depends on position: 0, 2 and every other
							// position each get their own repeat drawable.
							if ( position == 0 )
							{
								// baseBackResource remembers the drawable already applied, so a
								// recycled cell that already has the right one skips
								// setBackgroundResource and fixBackgroundRepeat.
								if ( cellcafeItemlist.baseBackResource != R.drawable.repeat_img_mncel1 )
								{
									cellcafeItemlist.baseBackResource = R.drawable.repeat_img_mncel1;
									cellcafeItemlist.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel1);
									IamgeUtil.fixBackgroundRepeat(cellcafeItemlist.getViewBase());
								}
							}else if ( position == 2 )
							{
								if ( cellcafeItemlist.baseBackResource != R.drawable.repeat_img_mncel3 )
								{			
									cellcafeItemlist.baseBackResource = R.drawable.repeat_img_mncel3;
									cellcafeItemlist.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel3);
									IamgeUtil.fixBackgroundRepeat(cellcafeItemlist.getViewBase());
								}
							}else
							{
								if ( cellcafeItemlist.baseBackResource != R.drawable.repeat_img_mncel2 )
								{			
									cellcafeItemlist.baseBackResource = R.drawable.repeat_img_mncel2;
									cellcafeItemlist.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel2);
									IamgeUtil.fixBackgroundRepeat(cellcafeItemlist.getViewBase());
								}
							}
									
							// A notice with contents shows the check icon and its text. An empty
							// one shows a fixed no-notice caption with another icon and a lighter
							// color.
							if ( model.getCONTENTS() != null && !model.getCONTENTS().equals("") )
							{
								cellcafeItemlist.getImageViewChk().setImageResource(R.drawable.icn_mnchk);
								cellcafeItemlist.getTextViewCaption().setText(model.getCONTENTS());
								cellcafeItemlist.getTextViewCaption().setTextColor(Color.rgb(236,240,247));
							}else
							{
								cellcafeItemlist.getImageViewChk().setImageResource(R.drawable.icn_mnnon);
								cellcafeItemlist.getTextViewCaption().setText("등록된 공지사항이 없습니다.");		
								cellcafeItemlist.getTextViewCaption().setTextColor(Color.rgb(203,208,216));
							}								
							
							
							convertView.setFocusable(false);
						} catch (Exception e) {
							Log.e("",String.valueOf(e.getMessage()));
						}
						break;						
				}
			} catch (Exception e) {
				Log.e("",String.valueOf(e.getMessage()));
			}
			
			return convertView;
		}
		
		/**
		 * Returns the straight-line distance from currentLocation to latitude y and longitude x,
		 * using Location.distanceBetween, whose first result is in meters. Below 1000 it prints
		 * rounded meters, otherwise rounded kilometers: 850.4 gives "850m", 999.6 gives "1000m"
		 * because the check uses the unrounded value, and 2600 gives "3㎞".
		 */
		String getDistanceStr(String y, String x)
		{
			String returnValue = "";
			try {
				if ( currentLocation != null )
				{
					// Null or unparsable coordinates throw here and are caught, leaving the empty
					// string as the result.
					double Latitude = Double.valueOf(y);
		    		double Longitude = Double.valueOf(x);
		    		
		    		float[] result = new float[3];
		    		Location.distanceBetween(Latitude, Longitude, currentLocation.getLatitude(), currentLocation.getLongitude(), result);
		    		double distance = result[0];
		    		
		    		// Math.round returns a whole number, so 1499 meters shows as "1㎞" and 1500
		    		// meters as "2㎞".
		    		if ( distance < 1000 )
		    			returnValue =  String.valueOf(Math.round(distance)) + "m";
		    		else
		    			returnValue = String.valueOf(Math.round(distance / 1000)) + "㎞";
				}		    			
			} catch (Exception e) {
			}    			
			return returnValue;
		}	
	};
}
