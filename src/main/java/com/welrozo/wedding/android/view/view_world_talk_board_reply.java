/*
 * Shows one board post with its replies in a pull-to-refresh list, loads the replies page by page
 * from the world web service, and lets the user write, edit, delete, report, recommend and copy
 * entries. setData has to run before the view is initialised, because onInitView, getData and
 * getReplyPush all read the stored keys and mainItem. onAddView wires the writer button, the
 * reply-alert toggle and the AdapterListView, and onInitView then starts getData for page 1.
 * getData and the adapter share array_list: once page 1 has loaded, slot 0 holds the original post
 * and the later slots hold replies, while PageIndex, ReqIndex, TotalCount and hasMoreData track
 * paging. Row listeners read a row index or user ID from view tags and either open another screen
 * or call the service and then pass a change code to activity_world.viewFlipperHelper.reflesh;
 * this class's own reflesh reloads the list or bumps counters for those codes.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_accuse_contents;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.CustomBbsImageView;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_world_board_reply;
import com.welrozo.wedding.android.webservice.main_service.RequestStopReplyAlarm;
import com.welrozo.wedding.android.webservice.main_service.ResponseStopReplyAlarm;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.world.RequestDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.world.RequestTALKResBoardItems;
import com.welrozo.wedding.android.webservice.world.Response;
import com.welrozo.wedding.android.webservice.world.ResponseDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.ResponseTALKResBoardItems;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Board reply screen hosted inside the world activity; every network call runs in an AsyncTask and
 * touches views only in onPostExecute, so the UI thread never blocks on the service.
 */
public class view_world_talk_board_reply extends ViewBase_world 
{
	/**
	 * Board keys stored by setData. They are copied into every list, alarm, recommend and writer
	 * request, so they must be set before any of those run.
	 */
	String serviceID = "";
	String cafe_id = "";
	String category = "0";
	String class_value = "1";
	String ref_key = "";
	/**
	 * UNIQ_KEY of a freshly written reply that the next page-1 load should scroll to; reflesh sets
	 * it for code "20", and getData clears it once it has been used.
	 */
	String newUniqKey = "";
	
	/**
	 * The original post. getData puts it at index 0 of array_list on every page-1 load, its
	 * UNIQ_KEY identifies the post for the alarm requests, and its USER_ID decides the row types
	 * in getItemViewType.
	 */
	talkBoardItem mainItem = null;
	
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list that the adapter is built on (the same instance is passed to the ArrayAdapter
	 * constructor). Changes here show up only after adapter.notifyDataSetChanged().
	 */
	ArrayList<talkBoardItem> array_list = new ArrayList<talkBoardItem>();
	/**
	 * The footer currently attached to the list. getData removes this exact instance before adding
	 * a new one, so the field must always point at the footer that is actually attached.
	 */
	View footer = null;
	/**
	 * Last page that loaded successfully; the footer click asks for PageIndex + 1.
	 */
	public int PageIndex = 0;
	/**
	 * Page number the next getData call will request. Each getData task copies it when the task is
	 * created.
	 */
	public int ReqIndex = 0;
	/**
	 * Reply count reported by the server. It is compared against array_list.size() - 1 because
	 * slot 0 holds the original post, not a reply.
	 */
	public int TotalCount = 0;
	/**
	 * True while the "load more" footer is shown. The item click and long-click handlers use it to
	 * tell a footer tap apart from a row tap.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	/**
	 * Makes the list's margin reset in getData's finally block run only after the first load.
	 */
	boolean resetLayoutParam = false;
	
	/**
	 * Inflates the reply layout once. Child views are looked up later, in onAddView.
	 */
	public view_world_talk_board_reply(UCSMapActivity mainActivity) 
	{
		super(mainActivity);
		viewType = 0;
		view = LayoutInflater.from(mainActivity).inflate(R.layout.view_world_talk_board_reply, null);
	}
	
	/**
	 * Stores the board keys and the original post. A null cafe_id becomes "" so that requests and
	 * writer parameters never carry null for it; the other values are stored as given.
	 */
	public void setData(String serviceID, String cafe_id, String category, String class_value, String ref_key, talkBoardItem mainItem)
	{
		try
		{
			this.serviceID = serviceID;
			this.cafe_id = cafe_id;
			this.category = category;
			this.class_value = class_value;
			this.ref_key = ref_key;
			this.mainItem = mainItem;
			
			if( this.cafe_id == null) this.cafe_id = "";
		}
		catch(Exception ex)
		{
			
		}
	}
	
	/**
	 * Looks up the writer, alert and list views, builds the profile-image options and attaches
	 * listeners and the adapter. It reads only the layout, so it can run before setData, but the
	 * click handlers use whatever keys are stored when they fire.
	 */
	@Override
	public void onAddView()
	{
      try
      {
    	  listView_comm = (ListView)view.findViewById(R.id.listView_comm);
    	  buttonWirte = (Button)view.findViewById(R.id.buttonWirte);
    	  linearLayoutWriter = (LinearLayout)view.findViewById(R.id.linearLayoutWriter);
    	  IamgeUtil.fixBackgroundRepeat(linearLayoutWriter);
    	  buttonPusi = (Button)view.findViewById(R.id.buttonPusi);
    	  
    	  // Options for the profile thumbnails in rows: the same placeholder is shown while
    	  // loading, on an empty URI and on failure, cached on disc and in memory, and decoded as
    	  // RGB_565 to halve memory per pixel compared with ARGB_8888.
    	  options = new DisplayImageOptions.Builder()
    	  .cacheOnDisc(true)
    	  .cacheInMemory(true)
    	  .considerExifParams(false)
    	  .showImageForEmptyUri(R.drawable.img_bpbas)
    	  .showImageOnFail(R.drawable.img_bpbas) //로드 실패시 보여줄 이미지
    	  .showImageOnLoading(R.drawable.img_bpbas)
    	  .imageScaleType(ImageScaleType.EXACTLY)
    	  .bitmapConfig(Bitmap.Config.RGB_565)
    	  .build();

    	  // A single listener is shared by the write button and its surrounding layout so that
    	  // both open the writer. It sends SetType 0 with this board's REF_KEY and no REPLY_KEY,
    	  // so the new entry becomes a top-level reply to the post.
    	  View.OnClickListener writeListener = new View.OnClickListener()
    	  {
				@Override
				public void onClick(View v) {
					try
					{
						CommContentsData commParams = new CommContentsData();
						commParams.SetType = 0;
						commParams.SERVICE = serviceID;
						commParams.CATEGORY = category;
						commParams.CLASS = class_value;
						commParams.COMM_ID = cafe_id; //커뮤니티 아이디
						commParams.USER_ID = Myinfo.getMyId(mainActivity);
						commParams.REF_KEY = ref_key;
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						
						intent.putExtra("commParams",commParams.getContentValues());
						
						mainActivity.startActivity(intent);
					}
					catch(Exception ex)
					{
						
					}
				}
    		  
    	  };

    	  // Both targets get the same listener instance, so tapping either one opens the writer
    	  // with the same parameters.
    	  buttonWirte.setOnClickListener(writeListener);
    	  linearLayoutWriter.setOnClickListener(writeListener);
    	  
    	  //알림
    	  buttonPusi.setOnClickListener(new View.OnClickListener()
    	  {
				@Override
				public void onClick(View v) 
				{
					try
					{
						// Asks whether to receive alerts for every reply to this post. The
						// positive button sends SetType 11 and the negative button sends SetType
						// 10, both keyed on mainItem's UNIQ_KEY with an empty COMM_ID.
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name)); 
						builder.setMessage("본 게시물의 모든 댓글 알림을 받으시겠습니까?");
						
						// The dialog is dismissed first, so the request runs with no dialog on
						// screen; failures are reported through showActivity_Alert rather than
						// left in the dialog.
						builder.setPositiveButton("알림받기", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								dialog.dismiss();
								
								try
								{
									main_service service = new main_service();
									service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									
									RequestStopReplyAlarm request = new RequestStopReplyAlarm();
									request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									request.setRequestorID(Myinfo.getMyId(mainActivity));
									request.setSERVICE(serviceID);
									request.setCATEGORY(category);
									request.setCLASS(class_value);
									request.setCOMM_ID("");
									request.setUNIQ_KEY(mainItem.getUNIQ_KEY());
									request.setSetType(11);
									
									// Network work happens in doInBackground. Any exception is
									// stored and rethrown in onPostExecute, so it reaches
									// showActivity_Alert on the UI thread.
									new AsyncTask<Void, Void, ResponseStopReplyAlarm>()
									{
										Exception exception = null;

										@Override
										protected ResponseStopReplyAlarm doInBackground(Void... none)
										{
											try
											{
												return service.setStopReplyAlarm(request);
											}
											catch (Exception e)
											{
												exception = e;
												return null;
											}
										}

										@Override
										protected void onPostExecute(ResponseStopReplyAlarm response)
										{
											try
											{
												// Rethrowing moves the stored background error into
												// the catch below, so network errors and UI errors
												// are reported through the same path.
												if (exception != null)
												{
													throw exception;
												}
									
									if (response != null)
									{
										if (response.getResult() == true)
										{
											// On success the tag becomes 1 and the "on" image is
											// shown. A result of false or a null response leaves
											// the button unchanged.
											buttonPusi.setTag(1);
											buttonPusi.setBackgroundResource(R.drawable.btn_balrm_on);
											buttonPusi.setVisibility(Button.VISIBLE);
										}
									}
											}
											catch (Exception e)
											{
												UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
											}
										}
									}.execute();
								}
								catch(Exception ex)
								{
									UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
									Log.e("", String.valueOf(ex.getMessage()));
								}
							}
						});
						// Same request as the positive button except for SetType 10; on success it
						// sets tag 0 and the "off" image.
						builder.setNegativeButton("알림취소", new DialogInterface.OnClickListener()
						{

							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								dialog.dismiss();
								
								try
								{
									main_service service = new main_service();
									service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									
									RequestStopReplyAlarm request = new RequestStopReplyAlarm();
									request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									request.setRequestorID(Myinfo.getMyId(mainActivity));
									request.setSERVICE(serviceID);
									request.setCATEGORY(category);
									request.setCLASS(class_value);
									request.setCOMM_ID("");
									request.setUNIQ_KEY(mainItem.getUNIQ_KEY());
									request.setSetType(10);
									
									new AsyncTask<Void, Void, ResponseStopReplyAlarm>()
									{
										Exception exception = null;

										@Override
										protected ResponseStopReplyAlarm doInBackground(Void... none)
										{
											try
											{
												return service.setStopReplyAlarm(request);
											}
											catch (Exception e)
											{
												exception = e;
												return null;
											}
										}

										@Override
										protected void onPostExecute(ResponseStopReplyAlarm response)
										{
											try
											{
												if (exception != null)
												{
													throw exception;
												}
									
									if (response != null)
									{
										if (response.getResult() == true)
										{
											buttonPusi.setTag(0);
											buttonPusi.setBackgroundResource(R.drawable.btn_balrm_off);
											buttonPusi.setVisibility(Button.VISIBLE);
										}
									}
											}
											catch (Exception e)
											{
												UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
											}
										}
									}.execute();
								}
								catch(Exception ex)
								{
									UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
								}
							}
						});
						
						builder.show();
					}
					catch(Exception ex)
					{
						
					}
				}
    	  });
    	  
    	  listview = listView_comm;
    	  
    	  // A placeholder footer is attached before setAdapter, because on older platform versions
    	  // a ListView accepts footers only before its adapter is set; getData later swaps it for
    	  // a real footer.
    	  footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
		  listview.addFooterView(footer);
    	  
    	  // The adapter constructor also installs the item click, long-click and pull-to-refresh
    	  // listeners on this list, so those handlers exist from here on.
    	  adapter = new AdapterListView(mainActivity, listview);
    	  listview.setAdapter(adapter);
    	  
      }
      catch(Exception ex)
      {
    	  
      }
	}
	/**
	 * View references filled in by onAddView; they stay null until it has run.
	 */
	ListView listView_comm = null;
    Button buttonWirte = null;
    LinearLayout linearLayoutWriter = null;
    Button buttonPusi = null;
    
	DisplayImageOptions options = null;
	/**
	 * Device location read in onInitView and used by getDistanceStr; when it is null, every
	 * distance label is empty.
	 */
	Location currentLocation = null;
	
	/**
	 * Resets the screen for the current post. It empties the list and hides it until getData's
	 * reply makes it visible again, then requests page 1. Only on a first show (isRefresh false)
	 * does it hide the alert button and query the alert state again.
	 */
	@Override
	public void onInitView(boolean isRefresh)
	{
      try
      {
		  this.setCaption("댓글보기");

        	((activity_world)mainActivity).onSelectedMenu(-1);
        
        	// Read once per init, so distances stay relative to this position until the next
        	// onInitView.
        	currentLocation = UcsLocation.getAndLocation(mainActivity);
        	
	        // The list is cleared here and hidden, so no stale rows from a previous post appear
	        // while page 1 loads; getData's page-1 branch fills it with the new mainItem.
	        array_list.clear();
	        listview.setVisibility(View.INVISIBLE);
	          
	        // Stored for getView, which shows delete and modify buttons only on rows whose USER_ID
	        // equals this value.
	        Myid = Myinfo.getMyId(mainActivity);
	        
	        newUniqKey = "";
	        // Page 1 resets paging; getData's page-1 path clears the list again and re-inserts
	        // mainItem.
	        ReqIndex = 1;
	        getData();
	        
	        // On a refresh the alert button keeps its current state; only a fresh display hides it
	        // until getReplyPush answers.
	        if (isRefresh == false)
	        {
	        	buttonPusi.setTag(0);
	        	buttonPusi.setVisibility(Button.GONE);
	        	
	        	getReplyPush();
	        }
      }
      catch(Exception ex)
      {
    	  
      }
	}
	
	/**
	 * Fetches one page of replies and merges it into array_list. Page 1 rebuilds the list as
	 * mainItem followed by the server items, and later pages append only items whose UNIQ_KEY is
	 * not already present. Afterwards it swaps the footer to match whether more data remains,
	 * scrolls on page 1, and in every case ends the pull-to-refresh state and closes the loading
	 * panel.
	 */
	public void getData()
	{
		new AsyncTask<Void, Void, Void>()
		{
			Exception exception = null;
			ResponseTALKResBoardItems response = null; 
			// ReqIndex is copied when the task is created, so a later change to ReqIndex (another
			// tap or refresh) does not change which page this task requests or how it merges the
			// result.
			final int reqIndex = ReqIndex;
			
			@Override
            protected void onPreExecute() 
			{
				try
				{
					((activity_world)mainActivity).showLoadingPanel();
				}
				catch(Exception ex)
				{
				
				}
				
                super.onPreExecute();
            }
			@Override
			protected Void doInBackground(Void... params) 
			{
				try
				{
					exception = null;
					// The request is built and sent entirely on the background thread, including
					// the credential lookups through Myinfo.
					world service = new world();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestTALKResBoardItems request = new RequestTALKResBoardItems();
					request.setCAFE_ID(cafe_id);
					request.setCLASS(class_value);
					request.setCATEGORY(category);
					request.setPageIndex(reqIndex);
					request.setREF_KEY(ref_key);
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					request.setRequestorID(Myinfo.getMyId(mainActivity));
					request.setReplyType(1);
					
					response = service.getTALKResBoardItems(request);
				}
				catch(Exception ex)
				{
					exception = ex;
				}
				
			    return null;
			}
			@Override
	        protected void onPostExecute(Void result) 
			{
	          try
	          {
	            // On a network error the method returns early. The list and footer stay as they
	            // were, but the finally block still ends the refresh and closes the loading panel.
	            if (exception != null)
	            {
	            	UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
	            	super.onPostExecute(result);
	            	return;
	            }
	            else
	            {
	            	// The old footer is removed before a new one is added, so exactly one footer
	            	// is attached after each load.
	            	listview.removeFooterView(footer);
	            	
	            	// Page 1 rebuilds from scratch with the original post at index 0. Every
	            	// index-based lookup (header offset of 1, getItemViewType position 0) depends
	            	// on this order.
	            	if( reqIndex == 1)
	            	{
	            		array_list.clear();
	            		array_list.add(mainItem);
	            	}
	                // When the result is false or the response is null, PageIndex and TotalCount
	                // keep their previous values, so a failed "load more" can be retried for the
	                // same page.
	                if( response != null && response.getResult()) 
	                {
	                	PageIndex = reqIndex;
	                	TotalCount = response.getTotalCount();
	                	   
	                	     if( TotalCount> 0 )
	                	     {
	                	    	 Vector<com.welrozo.wedding.android.webservice.world.talkBoardItem> objects = response.getItems().gettalkBoardItem();
	     						
	     						int count = objects.size();
	     						// On page 1 the list holds only mainItem, so server items are
	     						// added without a duplicate check.
	     						if (PageIndex == 1)
	     						{
		     						for (int i = 0; i < count; ++i)
		     						{
		     							array_list.add(objects.get(i));
		     						}
	     						}
	     						else
	     						{
	     							// Later pages can overlap earlier ones when replies are added
	     							// in between, so each incoming UNIQ_KEY is compared against
	     							// every row already held. This costs count × list size
	     							// comparisons per page.
	     							for (int i = 0; i < count; ++i)
	     							{
	     								boolean bExist = false;
	     								
	     								String uniqKey = objects.get(i).getUNIQ_KEY();
	     								
	     								for (int k = 0; k < array_list.size(); ++k)
	     								{
	     									if (array_list.get(k).getUNIQ_KEY().equals(uniqKey) == true)
	     									{
	     										bExist = true;
	     										
	     										break;
	     									}
	     								}
	     								
	     								if (bExist == false)
	     								{
	     									array_list.add(objects.get(i));
	     								}
	     							}
	     						}
	                	     }
	                }
	                
	                // Example: TotalCount 25 with mainItem plus 20 replies held gives 25 > 20, so
	                // the "more" footer is shown; after the next page adds 5, 25 > 25 is false and
	                // the last-page footer is used. A null response always takes the last-page
	                // branch.
	                if( response != null && TotalCount > array_list.size()-1) 
	                {
	                	footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
	    				listview.addFooterView(footer);
	    				hasMoreData = true;
	                }
	                else
	                {
		                // The last-page footer replaces the "more" footer; hasMoreData false makes
		                // footer taps fall through to the row branch of the click handler.
		                footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
	    				listview.addFooterView(footer);
	    				// The "no more data" text is set only when the list holds no reply, just the
	    				// original post.
	    				if( array_list.size() <= 1)
	    				{
			                TextView tv_list_footer = (TextView) footer.findViewById(R.id.tv_list_footer);
			                tv_list_footer.setText("더이상 데이터가 없습니다.");
	    				}
	    				
	    				hasMoreData = false;
	                }
	                
	                // The list becomes visible only after the data and footer are in place, which
	                // ends the hiding done by onInitView.
	                listview.setVisibility(View.VISIBLE);
	                adapter.notifyDataSetChanged();
	
	                // Scrolling happens only for page 1. When newUniqKey is set (after writing a
	                // reply), the list jumps to that row, or to row 0 if the key is not found, and
	                // the key is then cleared. Otherwise it jumps to the top.
	                if (reqIndex == 1)
					{
						if (newUniqKey.equals("") == false)
						{
							if (array_list.size() > 0)
							{
								int selectPos = 0;
								
								for (int i = 0; i < array_list.size(); ++i)
								{
									if (array_list.get(i).getUNIQ_KEY().equals(newUniqKey))
									{
										selectPos = i;
										
										break;
									}
								}
								
								listview.setSelection(selectPos);
							}
							
							newUniqKey = "";
						}
						else
						{
							if (array_list.size() > 0)
							{
								listview.setSelection(0);
							}
						}
					}
	            }
	          }
	          catch(Exception ex)
	          {
	        	  // Errors while merging are only logged. The finally block below still runs, so
	        	  // the loading panel and refresh spinner are never left open by this task.
	        	  Log.e("", String.valueOf(ex.getMessage()));
	          }
	          finally
	          {
	        	  ((PullToRefreshListView)listview).onRefreshComplete();
	        	  
	        	  // The list's margins are cleared once, after the first completed load, and never
	        	  // again for this view instance.
	        	  if (resetLayoutParam == false)
	        	  {
	        		  resetLayoutParam = true;
	        		  
					  LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams)listview.getLayoutParams();
					  layout.setMargins(0, 0, 0, 0);
					  listview.setLayoutParams(layout);
	        	  }
	        	  
	        	  ((activity_world)mainActivity).closeLoadingPanel(); 
	          }
	            
	          super.onPostExecute(result);
			}
			
		}.execute();
		
	}
	
	/**
	 * 프라그먼트안의 화면을 갱신하라.
	 * 
	 */
	@Override
	public void reflesh(String changeDataType, CommContentsData params)
	{
	      // Applies a change code after another screen or a dialog here has acted. "20" (new
	      // entry, with its key kept for scrolling) and "21" reload page 1 and re-query the alert
	      // state. "4" and "2" add one to REPORT_COUNT, and "3" and "1" add one to
	      // RECOMMEND_COUNT, on the row matching params.UNIQ_KEY. A null params on the counter
	      // codes throws, and the catch ignores it.
	      try
	      {
	          if( changeDataType.equals("20"))
	          {
	        	if (params != null)
		    	{
		    		// Remembered so that getData's page-1 scroll lands on the entry the user just
		    		// wrote.
		    		newUniqKey = params.UNIQ_KEY;
		    	}
		    		
		    	ReqIndex = 1;
				getData();
			  	
				getReplyPush();
	          }
	          else if( changeDataType.equals("21"))
	          {
	    		  // Used after a delete. Reloading page 1 drops the removed row instead of
	    		  // searching for it locally.
	    		  ReqIndex = 1;
				  getData();
				  
				  getReplyPush();
	          }
	          else if(changeDataType.equals("4"))
	          {
	        	  // Only the first row with a matching UNIQ_KEY is updated, and the count changes
	        	  // locally without a server call; an unknown key leaves everything unchanged.
	        	  for( int i =0; i <array_list.size(); i++)
	        	  {
	        		 if( array_list.get(i).getUNIQ_KEY().equals(params.UNIQ_KEY))
	        		 {
	        			 array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT()+1);
	        			 adapter.notifyDataSetChanged();
	        			 break;
	        		 }
	        	  }
	          }
			  else if(changeDataType.equals("2"))
			  {
				  for( int i =0; i <array_list.size(); i++)
	        	  {
	        		 if( array_list.get(i).getUNIQ_KEY().equals(params.UNIQ_KEY))
	        		 {
	        			 array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT()+1);
	        			 
	        			 adapter.notifyDataSetChanged();
	        			 
	        			 break;
	        		 }
	        	  }
			  }
			  else if(changeDataType.equals("3")) //추천성공
			  {
				  // Code "3" is what the recommend handler in this class sends after a successful
				  // server update.
				  for( int i =0; i <array_list.size(); i++)
	        	  {
	        		 if( array_list.get(i).getUNIQ_KEY().equals(params.UNIQ_KEY))
	        		 {
	        			 array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT()+1);
	        			 adapter.notifyDataSetChanged();
	        			 break;
	        		 }
	        	  }
			  }
			  else if(changeDataType.equals("1"))
			  {
				  for( int i =0; i <array_list.size(); i++)
	        	  {
	        		 if( array_list.get(i).getUNIQ_KEY().equals(params.UNIQ_KEY))
	        		 {
	        			 array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT()+1);
	        			 adapter.notifyDataSetChanged();
	        			 break;
	        		 }
	        	  }
			  }
	      }
	      catch(Exception ex)
	      {
	    	  
	      }
	}

	/**
	 * Lifecycle and event hooks required by ViewBase_world. This screen keeps no extra state for
	 * them, so they do nothing.
	 */
	@Override
	public void onChangeView(int bringGroupViewIndex)
	{
		
	}
	
	@Override
	public void onCloseView() 
	{
		
	}
	@Override
	public void onRecevieEvent(int eventType, int whatData, Intent intent) 
	{
		
	}


	@Override
	public void onReceivePhoneState(int state, String phoneNumber) 
	{
		
	}
	
	@Override
	public void onRemoveView()
	{
    	
	}
	
	/**
	 * Logged-in user ID stored by onInitView and compared in getView to decide whether edit and
	 * delete buttons appear.
	 */
	String Myid="";
	/**
	 * Adapter over array_list that inflates one of five row layouts and binds shared click
	 * listeners. Each listener finds its row through the position stored in the clicked view's
	 * tag, so tags must be refreshed every time a recycled row is bound.
	 */
	public class AdapterListView extends ArrayAdapter<talkBoardItem> 
    {
        UCSMapActivity context;
        
        private int pkgIndex = 0;
        private ListView listView;
        /**
         * Item last touched by a click, long-click or recommend tap; dialogs opened later read it,
         * so its value is whichever row was touched most recently.
         */
        talkBoardItem selectedItem = null;
        
        /**
         * Opens the writer in edit mode. CommContentsData.getValue builds the parameters from the
         * clicked row with mode 1, and the tag holds that row's index in array_list.
         */
        final View.OnClickListener OnClickModify = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
              try
              {
                int index = (Integer)v.getTag();
                
                talkBoardItem item = array_list.get(index);
                
                if( item == null) return;
                
                CommContentsData commParams = CommContentsData.getValue(item, 1);
                Intent intent = new Intent(mainActivity, activity_comm_writer.class);
			
				intent.putExtra("commParams",commParams.getContentValues());
				
				mainActivity.startActivity(intent);
                
              }
              catch(Exception ex)
              {
              }
            }
            
        };

        /**
         * Row chosen for deletion, held in a field so the confirmation dialog's button can read it
         * after this click handler returns.
         */
        talkBoardItem deleteItem = null;
        final View.OnClickListener onClickDelete = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
              try
              {
                // Tag is the array_list index set in getView; a missing tag makes the Integer cast
                // fail, and the catch silently ignores the click.
                int index = (Integer)v.getTag();
                
                deleteItem = array_list.get(index);
                
                if( deleteItem == null) return;
                
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
      			builder.setTitle(mainActivity.getString(R.string.app_name)); 
      			builder.setMessage("작성하신 글을 삭제 하시겠습니까?");
      			builder.setPositiveButton("확인", new DialogInterface.OnClickListener()
    			{
    				@Override
    				public void onClick(DialogInterface dialog, int which) 
    				{
    					try
    					{
    						final world service = new world();
    						service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

    						final RequestDeleteTalkBoardItem request = new RequestDeleteTalkBoardItem();
    						request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
    						request.setRequestorID(Myinfo.getMyId(mainActivity));
    						request.setUNIQ_KEY(deleteItem.getUNIQ_KEY());
    						
    						// The key is copied into a final local, so the success path still
    						// sends the right UNIQ_KEY if deleteItem is replaced by another delete
    						// tap before the server answers.
    						final String deleteKey = deleteItem.getUNIQ_KEY();
    						new AsyncTask<Void, Void, ResponseDeleteTalkBoardItem>() {
    							Exception error = null;
    							@Override
    							protected ResponseDeleteTalkBoardItem doInBackground(Void... args) {
    								try {
    									return service.deleteTalkResBoardItem(request);
    								} catch (Exception ex) {
    									error = ex;
    									return null;
    								}
    							}
    							@Override
    							protected void onPostExecute(ResponseDeleteTalkBoardItem response) {
    						try
    						{
    							// The stored background error is rethrown so the catch below
    							// reports it with the same alert as errors on the UI thread.
    							if (error != null) throw error;
    						
    						if (response != null && response.getResult())
    						{
    							mainActivity.showToast("선택하신 글이 삭제 되었습니다.");
    							
    							CommContentsData params = new CommContentsData();
    					    	params.SetType = 0;
    					    	params.SERVICE = serviceID;
    					    	params.CATEGORY = category;
    					    	params.CLASS = class_value;
    					    	params.COMM_ID = cafe_id; //커뮤니티 아이디
    					    	params.USER_ID = Myinfo.getMyId(mainActivity);
    					    	params.UNIQ_KEY = deleteKey;
    							
    					    	// Code "21" makes this class's reflesh reload page 1 and the alert
    					    	// state, which drops the deleted row.
    					    	activity_world.viewFlipperHelper.reflesh("21", params);
    						}
    						else
    						{
    							mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
    						}
    						}
    						catch(Exception ex)
    						{
    							UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
    						}
    							}
    						}.execute();
    					}
    					catch(Exception ex)
    					{
    						UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
    						Log.e("", String.valueOf(ex.getMessage()));
    					}
    					
    					dialog.dismiss();
    				}
    			});
                
      			builder.setNegativeButton("닫기", new DialogInterface.OnClickListener()
    			{
    				@Override
    				public void onClick(DialogInterface dialog, int which)
    				{
    					dialog.dismiss();
    				}
    			});
                
      			builder.show();
              }
              catch(Exception ex)
              {
              }
            }
        };

        /**
         * Opens the report screen for the clicked row. The user's own rows are refused with a
         * dialog before any parameters are built.
         */
        final View.OnClickListener OnClickDisLike = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
              try
              {
                int index = (Integer)v.getTag();
                
                talkBoardItem item = array_list.get(index);
                
                String LoginID = Myinfo.getMyId(mainActivity);
                
                // Compares the row author with the logged-in ID read at click time, not the cached
                // Myid.
                if( item.getUSER_ID().equals(LoginID))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
          			builder.setTitle(mainActivity.getString(R.string.app_name)); 
          			builder.setMessage("본인이 작성한 글은 신고 할 수 없습니다.");
          			builder.setNegativeButton("확인", new DialogInterface.OnClickListener()
  					{
      					@Override
      					public void onClick(DialogInterface dialog, int which) 
      					{
      						dialog.dismiss();
      					}
  					});
          			
          			builder.show();
  					
                	return;
                }

        		CommContentsData commParams = new CommContentsData();
            	commParams.SetType = 0;
        		commParams.SERVICE = serviceID;
        		commParams.CATEGORY = category;
        		commParams.CLASS = class_value;
        		commParams.COMM_ID = cafe_id;
        		commParams.USER_ID = item.getUSER_ID();
        		commParams.UNIQ_KEY = item.getUNIQ_KEY();
        		commParams.REF_KEY = item.getREF_KEY();
        		
        		// A null REF_KEY is replaced by "" before the parameters are packed into the
        		// intent extra.
        		if( commParams.REF_KEY == null) commParams.REF_KEY = "";
        		
        		Intent intent = new Intent(mainActivity, activity_accuse_contents.class);
	  		  	intent.putExtra("commParams",commParams.getContentValues());
	  		  	mainActivity.startActivity(intent);
              }
              catch(Exception ex)
              {
              }
            }
        };
        
        /**
         * Recommends a row's author after three gates: the row is not the user's own, the local
         * UcsDB has no recommend record for this board and UNIQ_KEY with kind "1", and the user
         * confirms. Only a successful server reply writes the local record, so a failed call can
         * be retried.
         */
        final View.OnClickListener OnClickRecommend = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
              try
              {
                int index = (Integer)v.getTag();
                
                selectedItem = array_list.get(index);
                
                String LoginID = Myinfo.getMyId(mainActivity);
                if( selectedItem.getUSER_ID().equals(LoginID))
                {
                	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
          			builder.setTitle(mainActivity.getString(R.string.app_name)); 
          			builder.setMessage("본인이 작성한 글은 추천 할 수 없습니다.");
          			builder.setNegativeButton("확인", new DialogInterface.OnClickListener()
  					{
      					@Override
      					public void onClick(DialogInterface dialog, int which) 
      					{
      						dialog.dismiss();
      					}
  					});
          			
          			builder.show();
                	return;
                }
                
                UcsDB db = UcsDB.GetUCSDB(mainActivity);
                
                // Duplicate recommends are blocked on the device only, through the local database;
                // the same check on another device or after clearing data would pass.
                if( db.getRecommendState(serviceID, category, cafe_id, class_value, selectedItem.getUNIQ_KEY(), "1") == false)
                {                            
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		            builder.setTitle(mainActivity.getString(R.string.app_name)); 
		            builder.setMessage(selectedItem.getUSER_NAME() +"님을 추천 하시겠습니까?");
		            builder.setPositiveButton("확인",new DialogInterface.OnClickListener()
		            {
		                @Override
		                public void onClick(DialogInterface dialog, int which)
		                {
		                	try
		                	{
			               		final world service = new world();
			        			service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

			        			final RequestRecommend_Report request = new RequestRecommend_Report();
			        			request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
			        			request.setRequestorID(Myinfo.getMyId(mainActivity));
			        			request.setBLOCK_REASON(0);
			        			request.setBLOCK_USERID("");
			        			request.setCATEGORY(category);
			        			request.setCLASS(class_value);
			        			request.setCOMM_ID(cafe_id);
			        			// A null REF_KEY is sent as "", and that same value is later
			        			// copied into the change parameters.
			        			if (selectedItem.getREF_KEY() == null)
			        			{
			        				request.setREF_KEY("");
			        			}
			        			else
			        			{
			        				request.setREF_KEY(selectedItem.getREF_KEY());
			        			}
			        			
			        			request.setSERVICE(serviceID);
			        			request.setSetType(0);
			        			request.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
			        			
			        			// Copied into a final local because selectedItem is overwritten by
			        			// any later tap while the request is still running.
			        			final talkBoardItem recommendItem = selectedItem;
			        			new AsyncTask<Void, Void, Response>() {
			        				Exception error = null;
			        				@Override
			        				protected Response doInBackground(Void... args) {
			        					try {
			        						return service.UpdateRecommend_Report(request);
			        					} catch (Exception ex) {
			        						error = ex;
			        						return null;
			        					}
			        				}
			        				@Override
			        				protected void onPostExecute(Response response) {
			        			try
			        			{
			        				if (error != null) throw error;
			        			
			        			if (response != null && response.getResult())
			        			{
				                	// The local recommend record is written only after the server
				                	// accepts, so the "already recommended" dialog appears only
				                	// for recommends that actually succeeded.
				                	UcsDB.GetUCSDB(mainActivity).addRecommedState(serviceID, category, cafe_id, class_value, recommendItem.getUNIQ_KEY(), "1");

				                	CommContentsData params = new CommContentsData();
			                    	params.SetType = 0;
			                    	params.SERVICE = serviceID;
			                    	params.CATEGORY = category;
			                    	params.CLASS = class_value;
			                    	params.COMM_ID = cafe_id; //커뮤니티 아이디
			                    	params.USER_ID = recommendItem.getUSER_ID();
			                    	params.UNIQ_KEY = recommendItem.getUNIQ_KEY();
			                    	params.REF_KEY = request.getREF_KEY();
			                    	// Code "3" makes this class's reflesh add one to
			                    	// RECOMMEND_COUNT for this UNIQ_KEY, so the counter updates
			                    	// without a reload.
			                    	activity_world.viewFlipperHelper.reflesh("3", params);
			                    	
			                    	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	    				            builder.setTitle(mainActivity.getString(R.string.app_name)); 
	    				            builder.setMessage("추천 완료 되었습니다. ");
	    				            builder.setNegativeButton("닫기",new DialogInterface.OnClickListener()
	    				            {
	    				                @Override
	    				                public void onClick(DialogInterface dialog, int which)
	    				                {
	    				                    dialog.dismiss();
	    				                }
	    				            });
	    				            builder.show();
			        			}
			        			}
			        			catch(Exception ex)
			        			{
			        				UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
			        			}
			        				}
			        			}.execute();
		                	}
		                	catch(Exception ex)
		                	{
		                		UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
		                	}
		                }
		            });
		            builder.setNegativeButton("닫기",new DialogInterface.OnClickListener()
		            {
		                @Override
		                public void onClick(DialogInterface dialog, int which)
		                {
		                    dialog.dismiss();
		                }
		            });
		            builder.show();
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    builder.setTitle(mainActivity.getString(R.string.app_name)); 
                    builder.setMessage("이미 추천 하였습니다.");
                    builder.setNegativeButton("닫기",new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
              }
              catch(Exception ex) {
              }
            }
        };
        
        /**
         * Opens the author's profile; the image's tag holds the row index, set in getView.
         */
        View.OnClickListener onClickPic = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
              try
              {
                int index = (Integer)v.getTag();

                talkBoardItem item = array_list.get(index);
                
                UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());
              }
              catch(Exception ex) {
              
              }
            }
            
        };
        
        /**
         * Photo slot listeners 1 to 8 differ only in the index passed to openPictureViewer. Their
         * tag is the whole talkBoardItem rather than an index, and a photo view that was never
         * filled has no tag, so the click is ignored.
         */
        final View.OnClickListener onClickShowPic1 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,0);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };

        final View.OnClickListener onClickShowPic2 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,1);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };
        
        final View.OnClickListener onClickShowPic3 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,2);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };
        
        final View.OnClickListener onClickShowPic4 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,3);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };
        
        final View.OnClickListener onClickShowPic5 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,4);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };
        
        final View.OnClickListener onClickShowPic6 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,5);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };
        
        final View.OnClickListener onClickShowPic7 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,6);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };
        
        final View.OnClickListener onClickShowPic8 = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
              try
              {
            	  if(view.getTag() == null )
            	  {
            		  return;
            	  }
            	  
            	  talkBoardItem item = (talkBoardItem) view.getTag();
            	  openPictureViewer(item,7);
              }
              catch(Exception ex)
              {
                  
              }
            }
        };

        /**
         * Image view resized by imageLoadingListener; while it is null, every callback of that
         * listener does nothing.
         */
        ImageView mainImageView = null;
        
        /**
         * Resizes mainImageView to the list width. On success its height follows the decoded
         * bitmap's aspect ratio; on cancel or failure the view becomes square, unless it already
         * is or the list has not been laid out yet (width 0).
         */
        ImageLoadingListener imageLoadingListener = new ImageLoadingListener()
        {
			@Override
			public void onLoadingCancelled(String imageUri, View view) 
			{
				try
				{
					if (mainImageView != null)
					{
						int width = listview.getWidth();
						int height = mainImageView.getHeight();
						
						// Layout params are replaced only when something would change, which
						// avoids an extra layout pass for a view that is already square.
						if (width > 0 && width != height)
						{
							ViewGroup.LayoutParams params = mainImageView.getLayoutParams();
							params.width = width;
							params.height = width;
							mainImageView.setLayoutParams(params);
						}
					}
				}
				catch(Exception ex)
				{
					
				}
				
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) 
			{
				try
				{
					if (mainImageView != null)
					{
						int width = listview.getWidth();
						int height = mainImageView.getHeight();
						
						if (width > 0)
						{
							Bitmap bitmap = ((BitmapDrawable) mainImageView.getDrawable()).getBitmap();
							int bitmapHeight = bitmap.getHeight();
							int bitmapWidth = bitmap.getWidth();
							
							ViewGroup.LayoutParams params = mainImageView.getLayoutParams();
							params.width = width;
							// Example: list width 720 and a 800×600 bitmap give a height of 720 ×
							// 600 / 800 = 540. The multiplication happens before the integer
							// division so the result keeps its precision.
							params.height = width * bitmapHeight/bitmapWidth;
							mainImageView.setLayoutParams(params);
						}
					}
				}
				catch(Exception ex)
				{
					
				}
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) 
			{
				try
				{
					if (mainImageView != null)
					{
						int width = listview.getWidth();
						int height = mainImageView.getHeight();
						
						if (width > 0 && width != height)
						{
							ViewGroup.LayoutParams params = mainImageView.getLayoutParams();
							params.width = width;
							params.height = width;
							mainImageView.setLayoutParams(params);
						}
					}
				}
				catch(Exception ex)
				{
					
				}
			}

			@Override
			public void onLoadingStarted(String imageUri, View view) 
			{
				
			}
        	
        };
        
        /**
         * Binds the adapter to array_list and installs the list's click, long-click and
         * pull-to-refresh handlers. The list passed in must be a PullToRefreshListView, because
         * the refresh listener is set through that cast.
         */
        public AdapterListView(final UCSMapActivity context, ListView listView) 
        {
            // The layout id given to the superclass is not used for rows, since getView inflates
            // its own layouts; the important argument is array_list, which makes the adapter read
            // the outer list directly.
            super(context, R.layout.cell_null, array_list);
            this.context = context;
            this.listView = listView;
            
            this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) 
                {
                    try
                    {
                    	// Positions include the pull-to-refresh header at 0, so rows are 1 to size
                    	// and the footer is size + 1. Example: mainItem plus 10 replies gives size
                    	// 11, and a tap at 12 gives 12 - 1 == 11, which loads page PageIndex + 1.
                    	// When hasMoreData is false, a footer tap falls into the row branch, and
                    	// array_list.get throws out of range, which the catch ignores.
                    	int listCount = array_list.size();
                    	
                    	//맨아래에있는 푸터를 클릭하였다면. 
                    	if( hasMoreData && position -1 == listCount)
                    	{
                			ReqIndex = PageIndex + 1;
                			
                			getData();
                    	}
                    	else
                    	{
                    		position--; // 헤더의 여부만큼 감해준다.
                    		selectedItem = array_list.get(position);
                    	}
                    }
                    catch(Exception ex)
                    {
                    }
                }
            });
            
            this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
            {
                //게시판의 선택한 글의 내용을 복사한다.
            	String[] copyOptStr = {"복사하기","카카오톡으로 전송하기"};  
            	
                @Override
                public boolean onItemLongClick(AdapterView parent, View view, final int position, long id) 
                {
                  try
                  {
                    // The footer is skipped only while it is the "more" footer. A long press on
                    // the last-page footer reaches array_list.get with an index one past the end,
                    // which throws, and the catch swallows it.
                    if( hasMoreData)
                    {  
                    	int listCount = array_list.size();

                    	//맨아래에있는 푸터를 클릭하였다면. 
                    	if( position -1 == listCount) return true;
                    }
                    
                	selectedItem = array_list.get(position-1); //헤더포함하여 한칸 밀리기때문에 1을뺀다.
                	
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    builder.setTitle(mainActivity.getString(R.string.app_name)); 
                    builder.setItems(copyOptStr, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface di, int which)
                        {
                            try
                            {
                              // Option 0 copies the row's contents to the legacy text clipboard;
                              // option 1 passes the same text to InviteUser.sendBoardContents.
                              if(which == 0 )
                              {
                            	  ClipboardManager clipboard = (ClipboardManager) mainActivity.getSystemService(mainActivity.CLIPBOARD_SERVICE);
                    	          clipboard.setText(selectedItem.getCONTENTS());
                              }
                              else
                              {
                            	  InviteUser.sendBoardContents(mainActivity, selectedItem.getCONTENTS());
                              }
                            }
                            catch(Exception ex)
                            {
                            	
                            }
                        }
                    });
                    builder.setNegativeButton("닫기", new DialogInterface.OnClickListener()
      				{
      					@Override
      					public void onClick(DialogInterface dialog, int which)
      					{
      						dialog.dismiss();
      					}
      				});
                    builder.show();
                  }
                  catch(Exception ex)
                  {
                	  
                  }
                  return true;
                }
              });
            
            ((PullToRefreshListView)this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener()
            {
            	@Override
            	public void onRefresh() 
            	{
            		// Pull-to-refresh reloads only page 1, which rebuilds the list and clears rows
            		// from later pages; it does not re-query the alert state.
            		ReqIndex = 1;
        			getData();
            	}
            });
        }

        /**
         * Opens the writer for a reply to a reply: R_LEVEL 1 with REPLY_KEY set to the clicked
         * row's UNIQ_KEY, while REF_KEY stays the board's ref_key, so the new entry belongs to the
         * same post.
         */
        final View.OnClickListener OnClickReply = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
        		try
        		{
        			int index = (Integer)v.getTag();
                
                	talkBoardItem item = array_list.get(index);
                
                	if( item == null) return;
                
		        	CommContentsData commParams = new CommContentsData();
		            commParams.SetType = 0;
					commParams.SERVICE = serviceID;
					commParams.CATEGORY = category;
					commParams.CLASS = class_value;
					commParams.COMM_ID = cafe_id; //커뮤니티 아이디
					commParams.USER_ID = Myinfo.getMyId(mainActivity);
					commParams.REF_KEY = ref_key;
					// R_LEVEL 1 is the level that getItemViewType treats as a nested reply (types
					// 3 and 4).
					commParams.R_LEVEL = Integer.parseInt("1");
					
					commParams.REPLY_KEY = item.getUNIQ_KEY();
					
					Intent intent = new Intent(mainActivity, activity_comm_writer.class);
					
					intent.putExtra("commParams",commParams.getContentValues());
					mainActivity.startActivity(intent);
        		}
        		catch(Exception ex)
        		{
        			
        		}
            }
            
        };
        
        /**
         * Starts a talk request with the row author. The button's tag holds a user ID string
         * rather than a row index, and getView sets it only when the button is made visible.
         */
        final View.OnClickListener onClickComtalk = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
              try
              {
                if( v.getTag() == null ) return;
                
                String userID = (String)v.getTag();

                ReqComTalk.request(context, userID);
              }
              catch(Exception ex) {
              
              }
            }
            
        };
        
        /**
         * Fills the static list of activity_imageviewer with every photo or movie of the item and
         * opens the viewer at the tapped index. Any open viewer is closed first, so the static
         * list is not replaced while a viewer still shows it.
         */
        void openPictureViewer(talkBoardItem item, int index)
        {
        	try
        	{
        	  IUCSActivity mUCSView = UCSActivityHelper.getUCSView(activity_imageviewer.class);
        	  if( mUCSView != null )
        	  {
        		  mUCSView.closeActivity();
        	  }
        	  
        	  // The viewer reads activity_imageviewer.array_list and selectedIndex, which are
        	  // static, so they must be fully set before startActivity below.
        	  activity_imageviewer.array_list.clear();
        	  
        	  ArrayList<BoardImageFile> tempList = new ArrayList<BoardImageFile>();
        	  BoardImageFile.setBoardImageFile(tempList, item.getPHOTO_FILENAME());
        	  
        	  for( int i =0; i <tempList.size(); i++)
        	  {
				  BoardImageFile bImgFile = tempList.get(i);
				  
				  MyProfilePicture pimgfile = new MyProfilePicture();
					
				  pimgfile.localImageFileName = "";
				  pimgfile.localFilePath = "";
				  
				  // Type 0 entries show the normal-size file. Other types show the mini file as
				  // the still image and build movieFilePath from the movie server base plus
				  // filename_normal.
				  if( bImgFile.type == 0)
				  {
					  pimgfile.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), bImgFile.filename_normal);
				  }
				  else
				  {
					  pimgfile.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), bImgFile.filename_mini);
					  pimgfile.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/")+bImgFile.filename_normal;
				  }
				  pimgfile.picIndex = i;
				  pimgfile.type = bImgFile.type;
				  
				  activity_imageviewer.array_list.add(pimgfile);
				  
				  // selectedIndex is written only when the tapped index matches an entry; if the
				  // item has fewer files than the index, the previous static value remains.
				  if( index == i)
				  {
					  activity_imageviewer.selectedIndex = index;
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
         * Five layouts map to the five values returned by getItemViewType; the list recycles a
         * convertView only into rows of the same type, which lets getView assume the holder
         * matches.
         */
        @Override
        public int getViewTypeCount() 
        {
     	   return 5;
        }
        
        /*
		 0: 원글
		 1: 원글 작성자가 쓴 댓글
		 2: 다른사람이 쓴 댓글
		 3: 원글 작성자의 댓글에 단 답글
		 4: 다른사람의 댓글에 단 답글
		  */
     @Override
     public int getItemViewType(int position) 
     {
    	 // Decides the row type from position and R_LEVEL. Position 0 is the original post; a row
    	 // with R_LEVEL "1" takes its type from the nearest earlier R_LEVEL "0" row; any other row
    	 // compares its own author with the original post's author.
    	 try
    	 {
    		 talkBoardItem rowItem = array_list.get(position);
    		 
    		 if( position == 0)
    		 {
    			 return 0;
    		 }
    		 
    		  // Example: rows [post, A's reply (R_LEVEL 0), B's reply (R_LEVEL 1)] with A as the
    		  // post author: B walks back to A's row, the authors match, so B's row is type 3. If
    		  // A were someone else, it would be type 4.
    		  if( rowItem.getR_LEVEL() != null && rowItem.getR_LEVEL().equals("1"))
    		  {
    				 int pos = position -1;
					 
					 // The loop stops at the first R_LEVEL "0" row. If none is found before index
					 // -1, for instance when mainItem's R_LEVEL is not "0", it returns 3.
					 while( true )
		    		 {
		    			 if( pos <0)
		    			 {
		    				 return 3;
		    			 }
		    				 
		    			 rowItem = array_list.get(pos);
		    			 
		    			 if( rowItem.getR_LEVEL() != null && rowItem.getR_LEVEL().equals("0"))
		    			 {
		    				 if( rowItem.getUSER_ID().equals(mainItem.getUSER_ID()))
		    				 {
		    					
		    					 return 3;
		    				 }
		    				 else
		    				 {
		    					 return 4;
		    				 }
		    			 }
		    				 
		    			 pos--;
		    		 }
    		  }
    		  else
        	  {
        		  // Top-level replies are typed by whether their author wrote the original post
        		  // (1) or not (2); a null USER_ID throws, and the catch falls back to type 0.
        		  if( rowItem.getUSER_ID().equals(mainItem.getUSER_ID()))
        		  {
					  return 1;
				  }
        		  else
        		  {
					  return 2;
				  }
        	  }
    	 }
    	 catch(Exception ex) {}
    	 
    	 // Reached only when an exception was caught above; any failure in the lookup shows the
    	 // row in the original-post layout.
    	 return 0;
     }

        /**
         * Inflates and wires a holder when no recycled view exists, then binds the item's data in
         * a separate per-type branch. Listeners are attached once at inflation, while texts,
         * visibility and tags are set on every call, because a recycled row still carries the
         * previous item's state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) 
        {
        	talkBoardItem item = array_list.get(position);
            View rowView = convertView;
            
            try
            {
	              LayoutInflater inflater = context.getLayoutInflater();

	          	  // The type is computed before inflating, so a new view and a recycled one for
	          	  // the same type share a layout.
	          	  int type = getItemViewType(position);
	              
	              // reuse views
	              if (rowView == null) 
	              {
	            	  // The original post row gets report, recommend, profile, photo and talk
	            	  // listeners, but delete, modify and reply get no listener here; the bind
	            	  // step below also hides them.
	            	  if( type == 0)
	            	  {
	            		  rowView = inflater.inflate(R.layout.cell_world_board_reply_main0, null);
	            		  
	            		  cell_world_board_reply viewHolder = new cell_world_board_reply(rowView);
	            		  
	            		  // cache the view objects
	            		  rowView.setTag(viewHolder);
	            		  
	            		  viewHolder.getButton_comm_delete();
	            		  viewHolder.getButton_comm_modify();
	            		  viewHolder.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
	            		  viewHolder.getButtonGps();
	            		  viewHolder.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
	            		  viewHolder.getImageViewUserImg().setOnClickListener(onClickPic);
	            		  viewHolder.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
	            		  viewHolder.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
	            		  viewHolder.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
	            		  viewHolder.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
	            		  viewHolder.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
	            		  viewHolder.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
	            		  viewHolder.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
	            		  viewHolder.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
	            		  viewHolder.getTextView_comm_contents();
	            		  viewHolder.getTextView_comm_date();
	            		  viewHolder.getTextView_comm_user_name();
	            		  viewHolder.getLayout_comm_user_photo();
	            		  viewHolder.getLinearLayoutBootom();
	            		  viewHolder.getButtonReply();
	            		  viewHolder.getButtonComTalk().setOnClickListener(onClickComtalk);
	            	  }
	            	  else if( type == 2 || type ==1)
	            	  {
		            	  // configure view holder
	            		  if( type == 2)
	            		  {
			            	  rowView = inflater.inflate(R.layout.cell_world_board_reply_main2, null);
	            		  }
	            		  else
	            		  {
	            			  rowView = inflater.inflate(R.layout.cell_world_board_reply_main1, null);
	            		  }
	            		  
	            		  cell_world_board_reply viewHolder = new cell_world_board_reply(rowView);
	            		  
	            		  // cache the view objects
	            		  rowView.setTag(viewHolder);
	            		  
	            		  // Reply rows (types 1 and 2) share one set of listeners; delete and
	            		  // modify are wired but shown only for the user's own rows at bind time.
	            		  viewHolder.getButton_comm_delete().setOnClickListener(onClickDelete);
	            		  viewHolder.getButton_comm_modify().setOnClickListener(OnClickModify);
	            		  viewHolder.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
	            		  viewHolder.getButtonGps();
	            		  viewHolder.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
	            		  viewHolder.getButtonReplyCnt();
	            		  viewHolder.getImageViewUserImg().setOnClickListener(onClickPic);
	            		  viewHolder.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
	            		  viewHolder.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
	            		  viewHolder.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
	            		  viewHolder.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
	            		  viewHolder.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
	            		  viewHolder.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
	            		  viewHolder.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
	            		  viewHolder.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
	            		  viewHolder.getTextView_comm_contents();
	            		  viewHolder.getTextView_comm_date();
	            		  viewHolder.getTextView_comm_user_name();
	            		  viewHolder.getLinearLayoutBootom();
	            		  viewHolder.getButtonReply().setOnClickListener(OnClickReply);
	            		  viewHolder.getButtonComTalk().setOnClickListener(onClickComtalk);
	            	  }
	            	  else if( type == 3)
	            	  {
	            		  rowView = inflater.inflate(R.layout.cell_world_board_reply_reply1, null);
	            		  
	            		  cell_world_board_reply viewHolder = new cell_world_board_reply(rowView);
			              
			              // cache the view objects
	            		  rowView.setTag(viewHolder);
		
			              // Nested reply layouts (types 3 and 4) carry only text, a delete button
			              // and the talk button, so only those two get listeners.
			              viewHolder.getButton_comm_delete().setOnClickListener(onClickDelete);
			              viewHolder.getTextView_comm_contents();
			        	  viewHolder.getTextView_comm_date();
			        	  viewHolder.getTextView_comm_user_name();
			              viewHolder.getButtonComTalk().setOnClickListener(onClickComtalk);
	            	  }
	            	  else
	            	  {
	            		  rowView = inflater.inflate(R.layout.cell_world_board_reply_reply2, null);
	            		  
	            		  cell_world_board_reply viewHolder = new cell_world_board_reply(rowView);
	  		              
			              // cache the view objects
	            		  rowView.setTag(viewHolder);
	  		
	  		              viewHolder.getButton_comm_delete().setOnClickListener(onClickDelete);
	              
	  		        	  viewHolder.getTextView_comm_contents();
	  		        	  viewHolder.getTextView_comm_date();
	  		        	  viewHolder.getTextView_comm_user_name();
	  		        	  viewHolder.getButtonComTalk().setOnClickListener(onClickComtalk);
	            	  }
	              }
	              
	              if( type == 0)
	              {	            	  
			              // The holder cached in the row's tag during inflation is reused here;
			              // this relies on the view type being stable for a given convertView.
			              cell_world_board_reply viewHolder = (cell_world_board_reply) rowView.getTag();
			              
			              // The original post row uses a darker background than the replies, and
			              // its reply button is hidden because replies to the post itself go
			              // through the write button.
			              viewHolder.getViewBase().setBackgroundColor(Color.argb(255, 227, 223, 215));
			              viewHolder.getButtonReply().setVisibility(View.GONE);
			              viewHolder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
			              viewHolder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));
			              viewHolder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
			              viewHolder.getTextView_comm_contents().setText(item.getCONTENTS());
			        	  viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
			        	  viewHolder.getTextView_comm_user_name().setText(item.getUSER_NAME());
			        	  
			        	// Any pending load for this view is cancelled and the old bitmap cleared
			        	// first, so a recycled row does not briefly show the previous author's
			        	// picture or receive a late result for it. The profile image URL is the
			        	// user ID followed by "_1.jpg".
			        	mainActivity.getImageLoader().cancelDisplayTask(viewHolder.getImageViewUserImg());
		                viewHolder.getImageViewUserImg().setImageBitmap(null);
			        	mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID()+"_1.jpg"), 
			            	 viewHolder.getImageViewUserImg(), options);
			        	
			        	// All eight photo slots and their container are hidden first; only slots
			        	// that get a file below become visible again, so a recycled row cannot
			        	// keep photos from a different item.
			        	viewHolder.getImageView_comm_photo().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo2().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo3().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo4().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo5().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo6().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo7().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo8().setVisibility(View.GONE);
			        	viewHolder.getLayout_comm_user_photo().setVisibility(View.GONE);
			          
			            // Photos are shown only when there is a file list and USED_PHOTO is 1;
			            // otherwise the slots stay hidden.
			            if( item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("") && item.getUSED_PHOTO() == 1 )
			            {
			            	try
			            	{
			            		// Each entry of pic_files is a pair: [0] is the thumbnail filename
			            		// and [1] is "1" for a movie. Slots fill in order, so 3 entries
			            		// fill slots 1 to 3 and leave 4 to 8 hidden.
			            		String[][] pic_files = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
			            		
			        	    	if( pic_files.length > 0 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[0][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo().setTag(item);
			        	    		viewHolder.getImageView_comm_photo().setVisibility(View.VISIBLE);
			        	    		
			        	    		// The movie flag is set in both directions, so a recycled slot
			        	    		// that showed a movie is cleared when it now shows a picture.
			        	    		if("1".equals(pic_files[0][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 1 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[1][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo2(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo2().setTag(item);
			        	    		viewHolder.getImageView_comm_photo2().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[1][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 2 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[2][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo3(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo3().setTag(item);
			        	    		viewHolder.getImageView_comm_photo3().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[2][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 3 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[3][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo4(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo4().setTag(item);
			        	    		viewHolder.getImageView_comm_photo4().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[3][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 4 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[4][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo5(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo5().setTag(item);
			        	    		viewHolder.getImageView_comm_photo5().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[4][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 5 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[5][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo6(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo6().setTag(item);
			        	    		viewHolder.getImageView_comm_photo6().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[5][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 6 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[6][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo7(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo7().setTag(item);
			        	    		viewHolder.getImageView_comm_photo7().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[6][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 7 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[7][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo8(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo8().setTag(item);
			        	    		viewHolder.getImageView_comm_photo8().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[7][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	viewHolder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
			            	}
			            	catch(Exception ex)
			            	{
			            		
			            	}
			        	}
		            
			            // This branch handles only type 0, so the bottom bar with counters is
			            // visible on the original post row.
			            if( type == 0)
			            {
				            viewHolder.getLinearLayoutBootom().setVisibility(View.VISIBLE);
			            }
			            else
			            {
			            	viewHolder.getLinearLayoutBootom().setVisibility(View.GONE);
			            }
	
			            // Edit and delete stay hidden on the original post row, whoever wrote it.
			            viewHolder.getButton_comm_delete().setVisibility(View.GONE);
			            viewHolder.getButton_comm_modify().setVisibility(View.GONE);
	
			            // Profile, report and recommend listeners read these tags as array_list
			            // indexes, so each bind must rewrite them for the current position.
			            viewHolder.getImageViewUserImg().setTag(position);
			            viewHolder.getButtonDislikeCnt().setTag(position);
			            viewHolder.getButtonRecommendCnt().setTag(position);
	
			            // The talk button appears only when AUTH is 1 and SECRET is not 1, and
			            // only then does it get the user ID that onClickComtalk reads.
			            if( item.getAUTH() == 1 && item.getSECRET() != 1) 
			            {
			            	viewHolder.getButtonComTalk().setTag(item.getUSER_ID());
			            	viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
			            }
			            else 
			            {
			            	viewHolder.getButtonComTalk().setVisibility(View.GONE);
			            }
	
			            rowView.setFocusable(false);
	              }
	              else if( type == 1 || type == 2)
	              {
			              cell_world_board_reply viewHolder = (cell_world_board_reply) rowView.getTag();
			              
			              // Reply rows use a lighter background and hide the bottom bar; their own
			              // report, recommend and reply buttons come from the reply layouts.
			              viewHolder.getViewBase().setBackgroundColor(Color.argb(255, 243, 243, 243));
			              viewHolder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
			              viewHolder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));
			              viewHolder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
			              viewHolder.getTextView_comm_contents().setText(item.getCONTENTS());
			        	  viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
			        	  viewHolder.getTextView_comm_user_name().setText(item.getUSER_NAME());
			        	  
			        	mainActivity.getImageLoader().cancelDisplayTask(viewHolder.getImageViewUserImg());
		                viewHolder.getImageViewUserImg().setImageBitmap(null);
			        	mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID()+"_1.jpg"), 
			            	 viewHolder.getImageViewUserImg(), options);
			        	
			        	viewHolder.getImageView_comm_photo().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo2().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo3().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo4().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo5().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo6().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo7().setVisibility(View.GONE);
			        	viewHolder.getImageView_comm_photo8().setVisibility(View.GONE);
			        	viewHolder.getLayout_comm_user_photo().setVisibility(View.GONE);
			          
			            if( item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("") && item.getUSED_PHOTO() == 1 )
			            {
			            	try
			            	{
			            		String[][] pic_files = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
			            		
			        	    	if( pic_files.length > 0 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[0][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo().setTag(item);
			        	    		viewHolder.getImageView_comm_photo().setVisibility(View.VISIBLE);
			        	    		
			        	    		if("1".equals(pic_files[0][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 1 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[1][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo2(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo2().setTag(item);
			        	    		viewHolder.getImageView_comm_photo2().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[1][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 2 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[2][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo3(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo3().setTag(item);
			        	    		viewHolder.getImageView_comm_photo3().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[2][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 3 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[3][0]);
			        	    		
			        	    		mainActivity.getImageLoader().displayImage(imgURL, viewHolder.getImageView_comm_photo4(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo4().setTag(item);
			        	    		viewHolder.getImageView_comm_photo4().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[3][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 4 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[4][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo5(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo5().setTag(item);
			        	    		viewHolder.getImageView_comm_photo5().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[4][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 5 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[5][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo6(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo6().setTag(item);
			        	    		viewHolder.getImageView_comm_photo6().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[5][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 6 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[6][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo7(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo7().setTag(item);
			        	    		viewHolder.getImageView_comm_photo7().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[6][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	if( pic_files.length > 7 )
			        	    	{
			        	    		String imgURL = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), pic_files[7][0]);
			        	    		
			        	    		UnivImageLoader.getImageLoader(mainActivity).displayImage(imgURL, viewHolder.getImageView_comm_photo8(), mainActivity.getImageOptions());
			        	    		
			        	    		viewHolder.getImageView_comm_photo8().setTag(item);
			        	    		viewHolder.getImageView_comm_photo8().setVisibility(View.VISIBLE);

			        	    		if("1".equals(pic_files[7][1])) {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(true);
			        	    		} else {
			        	    			((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(false);
			        	    		}
			        	    	}
			        	    	
			        	    	viewHolder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
			            	}
			            	catch(Exception ex)
			            	{
			            		
			            	}
			        	}
		            
			            // Edit and delete are shown only when the row author equals the Myid read
			            // in onInitView.
			            if( item.getUSER_ID().equals(Myid))
			        	{
			            	viewHolder.getButton_comm_delete().setVisibility(View.VISIBLE);
			            	viewHolder.getButton_comm_modify().setVisibility(View.VISIBLE);
			        	}
			        	else
			        	{
			        		viewHolder.getButton_comm_delete().setVisibility(View.GONE);
			            	viewHolder.getButton_comm_modify().setVisibility(View.GONE);
			        	}
			            
			            viewHolder.getLinearLayoutBootom().setVisibility(View.GONE);
			              
			              // Every position-based tag is rewritten on each bind, because the shared
			              // listeners rely on them to find the row in array_list.
			              viewHolder.getButton_comm_delete().setTag(position);
			              viewHolder.getButton_comm_modify().setTag(position);
			              viewHolder.getButtonDislikeCnt().setTag(position);
			              viewHolder.getButtonRecommendCnt().setTag(position);
			              viewHolder.getImageViewUserImg().setTag(position);
			              // Visibility is set explicitly, so the reply button reappears even if a
			              // layout or recycled row had it hidden.
			              viewHolder.getButtonReply().setVisibility(View.VISIBLE);
			              viewHolder.getButtonReply().setTag(position);
			              
			              if( item.getAUTH() == 1 && item.getSECRET() != 1) 
			              {
			            	  viewHolder.getButtonComTalk().setTag(item.getUSER_ID());
			            	  viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
			              }
			              else 
			              {
			            	  viewHolder.getButtonComTalk().setVisibility(View.GONE);
			              }
			              
		                  rowView.setFocusable(false);
	              }
	              else
	              {
	            	// Nested reply rows bind only text, the delete button for the user's own
	            	// entries, and the talk button; they have no counters or photos.
	            	cell_world_board_reply viewHolder = (cell_world_board_reply) rowView.getTag();
		            
	            	viewHolder.getTextView_comm_contents().setText(item.getCONTENTS());
		        	viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
		        	viewHolder.getTextView_comm_user_name().setText(item.getUSER_NAME());
	            
		            if( item.getUSER_ID().equals(Myid))
		        	{
		            	viewHolder.getButton_comm_delete().setVisibility(View.VISIBLE);
		        	}
		        	else
		        	{
		        		viewHolder.getButton_comm_delete().setVisibility(View.GONE);
		        	}
		            
		            viewHolder.getButton_comm_delete().setTag(position);
		            
		            if( item.getAUTH() == 1 && item.getSECRET() != 1) 
		            {
		            	viewHolder.getButtonComTalk().setTag(item.getUSER_ID());
		            	viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
		            }
		            else 
		            {
		            	viewHolder.getButtonComTalk().setVisibility(View.GONE);
		            }
		            
	                rowView.setFocusable(false);
	              }
            }
            catch(Exception ex)
            {
            	
            }
            return rowView;
        }
        
	 	/**
	 	 * Formats the distance from the device to a post's stored position. y is used as latitude
	 	 * and x as longitude. The result is "" when there is no current location or either value
	 	 * does not parse as a number.
	 	 */
	 	String getDistanceStr(String y, String x)
      {
      	String distanceText = "";
      	try
      	{
          	if (currentLocation != null)
          	{
          		double locX = Double.valueOf(x);
          		double locY = Double.valueOf(y);
          		
          		float[] results = new float[3];
    			// distanceBetween writes the distance in metres into results[0]; the bearing slots
    			// in the array are ignored here.
    			Location.distanceBetween(locY, locX, currentLocation.getLatitude(), currentLocation.getLongitude(), results);
    			
    			double distance = results[0];
    			
    			// Example: 850.4 m gives "850m"; 2600 m gives Math.round(2.6) = 3 and so "3㎞".
    			// Values from 999.5 up to 1000 round to "1000m".
    			if (distance < 1000)
    			{
    				distanceText = String.valueOf(Math.round(distance)) + "m";
    			}
    			else
    			{
    				distanceText = String.valueOf(Math.round(distance/1000)) + "㎞";
    			}
          	}
      	}
      	catch(Exception ex)
      	{
      	}
      	
      	return distanceText;
      }
    }
	
	/**
	 * Asks the server for this user's reply-alert state on the post and updates the alert button.
	 * The post's own author never sees the button, and no request is sent for them.
	 */
	void getReplyPush()
	{
      try
      {
    	  // The author check runs before any network call; a null mainItem throws here, and the
    	  // catch below ends the method silently.
    	  if (Myinfo.getMyId(mainActivity).equals(mainItem.getUSER_ID()))
    	  {
    		  buttonPusi.setTag(0);
          	  buttonPusi.setVisibility(Button.GONE);
          	
          	  return;
    	  }
    	  
    	  new AsyncTask<Void, Void, Void>()
  		  {
  			Exception exception = null;
  			ResponseStopReplyAlarm response = null; 
  			
  			@Override
              protected void onPreExecute() 
  			{
  				super.onPreExecute();
              }
  			
  			@Override
  			protected Void doInBackground(Void... params) 
  			{
  				try
  				{
  					exception = null;
  					main_service service = new main_service();
  					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
  					
  					RequestStopReplyAlarm request = new RequestStopReplyAlarm();
  					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
  					request.setRequestorID(Myinfo.getMyId(mainActivity));
  					request.setSERVICE(serviceID);
  					request.setCATEGORY(category);
  					request.setCLASS(class_value);
  					request.setCOMM_ID("");
  					request.setUNIQ_KEY(mainItem.getUNIQ_KEY());
  					// SetType 1 marks this request as a status query, whereas the dialog sends 11
  					// and 10 to change the state.
  					request.setSetType(1);
  					
  					response = service.GetStopReplyAlarm(request);
  				}
  				catch(Exception ex)
  				{
  					exception = ex;
  					
  					Log.e("", String.valueOf(ex.getMessage()));
  				}
  				
  			    return null;
  			}
  			
  			@Override
  	        protected void onPostExecute(Void result) 
  			{
	          try
	          {
	        	  if (exception != null)
	        	  {
	        		  UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
	              	
	              	  super.onPostExecute(result);
	              	  return;
	        	  }
	        	  else
	        	  {
	        		  // A null response or a false result leaves the button as onInitView left it,
	        		  // hidden with tag 0 on a first show.
	        		  if (response != null)
	        		  {
	        			  if (response.getResult() == true)
	        			  {
	        				  // The response's SetType selects the button state: 0 shows the "on"
	        				  // image with tag 0, 2 hides the button, and any other value shows
	        				  // the "off" image with tag 1.
	        				  if (response.getSetType() == 0)
        					  {
        						buttonPusi.setTag(0);
        	  		          	buttonPusi.setBackgroundResource(R.drawable.btn_balrm_on);
        	  		          	buttonPusi.setVisibility(Button.VISIBLE);
        					  }
        					  else if (response.getSetType() == 2)
        					  {
        						  buttonPusi.setTag(0);
          	  		          	buttonPusi.setVisibility(Button.GONE);
        					  }
            				  else
            				  {
          		          		buttonPusi.setTag(1);
          		          		buttonPusi.setBackgroundResource(R.drawable.btn_balrm_off);
          		          		buttonPusi.setVisibility(Button.VISIBLE);
    				  		 }
	        			  }
	        		  }
	        	  }
	          }
	          catch(Exception ex)
	          {
	        	  
	          }
	            
	          super.onPostExecute(result);
  			}
  			
  		}.execute();
      }
      catch(Exception ex)
      {
    	  
      }
	}
}
