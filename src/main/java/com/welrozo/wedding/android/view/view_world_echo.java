/*
 * Shows the signed-in user's echo items in a pull-to-refresh list inside activity_world. The items
 * come from echo_service, and the list type is taken from subSelectedMenuIdx, which the two menu
 * buttons set to 0 or 1. onAddView must run first: it finds the widgets, wires the buttons and
 * creates AdapterListView over the shared items list, which getData later clears and refills on a
 * background task before notifying the adapter. The adapter sorts each item into one of four row
 * types using its AUTH, MSG_TYPE and the time between SCREEN and SERVER_DATE; type 1 gets a cell
 * with reply and skip buttons and the rest a plain cell. reflesh updates items in place after a
 * skip or reply, and reloads after a write when list 0 is shown.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_echo_writer;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_world_echo_t1;
import com.welrozo.wedding.android.view.adapter.cell_world_echo_t2;
import com.welrozo.wedding.android.webservice.echo.EchoItem;
import com.welrozo.wedding.android.webservice.echo.ReponseMyEchoList;
import com.welrozo.wedding.android.webservice.echo.RequestMyEchoList;
import com.welrozo.wedding.android.webservice.echo.RequestSkipEchoReply;
import com.welrozo.wedding.android.webservice.echo.Response;
import com.welrozo.wedding.android.webservice.echo.echo_service;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;

public class view_world_echo extends ViewBase_world
{
	
	/**
	 * These four values are never changed here; they are passed unchanged to
	 * view_world_echo_reply.setData whenever a reply view is opened.
	 */
	String serviceID = "1";
	String cafe_id ="";
	String category = "1";
	String class_value = "1";
	AdapterListView adapter;
	/**
	 * Backing list shared with the adapter, which is constructed over this same instance, so
	 * clearing or filling it and then calling notifyDataSetChanged is how the list on screen
	 * changes.
	 */
	ArrayList<EchoItem> items = new ArrayList<EchoItem>();;
	
	/**
	 * Filled in onInitView and compared with each item's USER_ID to decide the auth flag handed to
	 * the reply view.
	 */
	String Myid = "";
	
	/**
	 * Selects which list getData asks for: 0 after the MrOut button, 1 after the MrIn button, 1 by
	 * default; setSubMenuLayout highlights the matching button.
	 */
	int subSelectedMenuIdx = 1;
	
	public ListView listView_comm = null;
	
	Button buttonMenuMrOut = null;
	Button buttonMenuMrIn = null;
	Button buttonMenuMrWrite = null;
	
	DisplayImageOptions options = null;
	
	

	LinearLayout linearLayoutBottom = null;
	
	/**
	 * Set by the reply and skip button handlers from the row's tag position; the skip dialog reads
	 * it again when the user confirms.
	 */
	EchoItem selectedItem = null;
	
	public int itemIndex = 0;
	Location currentLocation = null;
	Location locationTo = new Location("comm");
	
	/**
	 * Makes setSearchType run only on the first onInitView.
	 */
	boolean defaultLoad = false;
	
	/**
	 * Makes the list margin reset in getData happen only after the first load.
	 */
	boolean resetLayoutParam = false;
	
	int searchType = 0;
    int searchIndex = 1;
    String searchText = "";
	
	/**
	 * Only inflates the layout with no parent; widgets are looked up later in onAddView, so
	 * nothing that touches them may run before that.
	 */
	public view_world_echo(UCSMapActivity mainActivity)
	{
		super(mainActivity);
		this.viewType = 0;
		view = LayoutInflater.from(mainActivity).inflate(R.layout.view_world_echo, null);
	}
	
	/**
	 * Changes the list type only; neither the button highlight nor the data is refreshed until
	 * setSubMenuLayout or getData runs next.
	 */
	public void setSubMenuData(int idx)
	{
		this.subSelectedMenuIdx = idx;
	}
	
	void setSearchType()
	{
		
		
		
	}
	
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {

	}
	
	@Override
	public void onRecevieEvent(int whatMessage, int arg1, Intent intent) {
	
		
		
		
	}


	@Override
	public void onRemoveView() 
	{

	}

	/**
	 * Fields set here (buttons, listView_comm, adapter) are used by setSubMenuLayout and getData,
	 * so this must run before them; any exception is swallowed, leaving later fields null.
	 */
	@Override
	public void onAddView() 
	{
		try
		{
			listView_comm = (ListView)view.findViewById(R.id.listView_comm);
			
			buttonMenuMrOut = (Button)view.findViewById(R.id.buttonMenuMrOut);
			buttonMenuMrIn = (Button)view.findViewById(R.id.buttonMenuMrIn);
			buttonMenuMrWrite = (Button)view.findViewById(R.id.buttonMenuMrWrite);
			
			linearLayoutBottom = (LinearLayout)view.findViewById(R.id.linearLayoutBottom);
			IamgeUtil.fixBackgroundRepeat(linearLayoutBottom);
			
			
			options = new DisplayImageOptions.Builder()
			.cacheOnDisc(true)
			.cacheInMemory(true)
			.considerExifParams(false)
			
			.showImageForEmptyUri(R.drawable.img_mrpro)
			.showImageOnFail(R.drawable.img_mrpro)
			.showImageOnLoading(R.drawable.img_mrpro)
			
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			
			
			// Starts activity_echo_writer; only the write button uses this listener.
			View.OnClickListener writeClick = new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						Intent intent = new Intent(mainActivity, activity_echo_writer.class);
						mainActivity.startActivity(intent);
					}
					catch(Exception ex)
					{
						
					}
				}
			};
			
			// Switching list type re-highlights the buttons and reloads right away; no check is
			// made whether the type actually changed.
			buttonMenuMrOut.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						subSelectedMenuIdx = 0;
						
						setSubMenuLayout();
						
						searchData();
					}
					catch(Exception ex)
					{
						
					}
				}
			});
			
			buttonMenuMrIn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						subSelectedMenuIdx = 1;
						
						setSubMenuLayout();
						
						searchData();
					}
					catch(Exception ex)
					{
						
					}
				}
			});
			
			buttonMenuMrWrite.setOnClickListener(writeClick);
			
		
			// listView_comm must already be assigned, because the adapter constructor casts it to
			// PullToRefreshListView and installs its item-click and refresh listeners on it.
			adapter = new view_world_echo.AdapterListView(mainActivity, listView_comm);
			listView_comm.setAdapter(adapter);
		}
		catch(Exception ex)
		{
			
		}
	}
	
	/**
	 * The cast to activity_world means this view only works inside that activity; a failed cast or
	 * any other error is swallowed.
	 */
	@Override
	public void onInitView(boolean isback)
	{
		try
		{
			this.setCaption("수다TALK");
		
	        ((activity_world)mainActivity).onSelectedMenu(2);	
		        
	        currentLocation = UcsLocation.getAndLocation(mainActivity);
	        
	        if(defaultLoad == false)
	        {
	        	defaultLoad = true;
	        	setSearchType();
	        }
	        
	        Myid = Myinfo.getMyId(mainActivity);
	        
			// A fresh load happens only when called with isback false; the field isback is then
			// set to true.
			if(isback == false)
			{
				this.isback = true;
				setSubMenuLayout();
				getData();
			}
			
		}
		catch(Exception ex)
		{
			
		}
	}

	@Override
	public void onChangeView(int tag) {

		
		
		
		
	}


	@Override
	public void onCloseView() 
	{
		
		
		
	}
	
	/**
	 * Applies results from other screens to the loaded items: a new write reloads only when list 0
	 * is shown, a skip and a reply edit the matching item in place, and any other tag does
	 * nothing. A null data for the last two tags throws and is swallowed.
	 */
	@Override
	public void reflesh(String tag, CommContentsData data)
	{
		try
		{
			if(tag.equals("echo_write"))
			{
				if(subSelectedMenuIdx == 0)
				{
					searchData();
				}
			}
			else if(tag.equals("echo_skip"))
			{
				// Only the first item with a matching UNIQ_KEY is changed, because of the break.
				for(int i=0; i<items.size(); i++)
				{
					if(items.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY))
					{
						// Moving SCREEN back two hours pushes the wait seen by getItemViewType
						// past its two-hour limit. Example: SCREEN 10:00 with SERVER_DATE 11:00
						// waits one hour (type 1); after the skip SCREEN is 08:00, three hours, so
						// the row drops to type 0. A parse failure leaves the item unchanged.
						Date dt = UCSDate.dateFormat.parse(items.get(i).getSCREEN());
						dt.setTime(dt.getTime() - (2 * 60 * 60 * 1000));
						items.get(i).setSCREEN(UCSDate.dateFormat.format(dt));
						adapter.notifyDataSetChanged();
						break;
					}
				}	
			}
			else if(tag.equals("echo_w_reply"))
			{
				// A reply is matched by REF_KEY, not UNIQ_KEY; setting AUTH to 2 makes the row
				// type 2.
				for(int i=0; i<items.size(); i++)
				{
					if(items.get(i).getUNIQ_KEY().equals(data.REF_KEY))
					{
						items.get(i).setAUTH(2);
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
	 * Both buttons are first reset to their selector backgrounds so the previously chosen one
	 * loses its highlight; an index other than 0 or 1 leaves neither highlighted.
	 */
	void setSubMenuLayout()
	{
		try
		{
			buttonMenuMrOut.setBackgroundResource(R.drawable.selector_btn_mrout);
			buttonMenuMrIn.setBackgroundResource(R.drawable.selector_btn_mrin);
			
			if(subSelectedMenuIdx == 0)
			{
				buttonMenuMrOut.setBackgroundResource(R.drawable.btn_mrout_up);
			}
			else if(subSelectedMenuIdx == 1)
			{
				buttonMenuMrIn.setBackgroundResource(R.drawable.btn_mrin_up);
			}
			
		}
		catch(Exception ex)
		{
			
		}
	}
	
	
	
	/**
	 * Loads the list for the current subSelectedMenuIdx on a background task, and on the UI thread
	 * replaces items and notifies the adapter. Both pull-to-refresh and the menu buttons come
	 * here. Each call starts its own task and earlier ones are not cancelled, so when calls
	 * overlap the last task to finish decides the contents.
	 */
	public void getData()
	{
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>()
	    {
			ReponseMyEchoList reponseMyEchoList = null;

			Exception exception = null;
			
	        @Override
	        protected void onPreExecute()
	        {
	        	
	        	// The loading panel shown here is closed in the finally block of onPostExecute.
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
	        		
	        		echo_service service = new echo_service();
	        		service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
	        		
	        		RequestMyEchoList request = new RequestMyEchoList();
	        		request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
	        		request.setRequestorID(Myinfo.getMyId(mainActivity));

	        		// subSelectedMenuIdx is read here on the background thread, so a button press
	        		// before this point changes which list is requested.
	        		request.setListType(subSelectedMenuIdx);
	        		
	        		reponseMyEchoList = service.getMyEchoItems(request);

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
	        		// On a network error the old items stay as they were; the return still passes
	        		// through the finally block, so the refresh indicator and loading panel are
	        		// cleared anyway.
	        		if(exception != null)
	        		{
	        			UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
	        			
	        			super.onPostExecute(result);
	        			return;
	        		}
	        		
	        		// Cleared before the result check, so a null response or one whose getResult
	        		// is false leaves the list empty rather than stale.
	        		items.clear();
	        		
	        		if((reponseMyEchoList != null) && (reponseMyEchoList.getResult()))
	        		{
	        			items.addAll(reponseMyEchoList.getItems().getEchoItem());
	        		}
	        		
	        		adapter.notifyDataSetChanged();
	        		
	    		}
	    		catch(Exception ex)
	    		{

	    		}
	        	finally
	        	{
	        		((PullToRefreshListView)listView_comm).onRefreshComplete();
	        		
	        		// Zeroes the list's margins once, after the first load completes; the cast
	        		// requires the list's layout params to be LinearLayout.LayoutParams.
	        		if(resetLayoutParam == false)
					{
						resetLayoutParam = true;
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)listView_comm.getLayoutParams();
						params.setMargins(0, 0, 0, 0);
						listView_comm.setLayoutParams(params);
					}
	        		
	        		
	        		listView_comm.setVisibility(View.VISIBLE);
					
	        		((activity_world)mainActivity).closeLoadingPanel();
	        	}
	        	
	        	super.onPostExecute(result);
	        }
	    };
		asyncTask.execute();
	}
	
	
	
	
	/**
	 * Wraps getData so that any exception thrown while starting the task is swallowed.
	 */
	void searchData()
	{
		try
		{
			getData();
		}
		catch(Exception ex)
		{
			
		}
	}
	
	
	String getLongToDStr(Long d)
	{
		String result = "";
		
		try
		{
			Long amount = d / (60*60*1000);
			if(amount > 0)
			{
				result = amount + "시간";
			}
			else
			{
				amount = d / (60 * 1000);
				
				if(amount > 0)
				{
					result = amount + "분";
				}
				else
				{
					amount = d / (1000);
					if(amount > 1)
					{
						result = amount + "초";
					}
					else
					{
						result = "1초";
					}
				}
			}
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
	
	/**
	 * Splits a millisecond span into hours, then the remaining minutes and seconds, and adds only
	 * the non-zero parts. Example: 5,430,000 ms gives hour 1, then 1,830,000 ms left, so minu 30
	 * and sec 30, making "1시간 30분 30초"; 5,400,000 gives "1시간 30분". Zero or negative input gives
	 * "1초", since Java division keeps each part at or below zero. A span under an hour starts with
	 * a space, such as " 1분".
	 */
	String getLongToDStr2(Long d)
	{
		String result = "";
		
		try
		{
			Long hour = d / (60*60*1000);
			if(hour > 0)
			{
				result = result + hour + "시간";
			}
			
			Long minu = (d % (60*60*1000)) / (60 * 1000);
			if(minu > 0)
			{
				result = result + " " + minu + "분";
			}
			
			Long sec = ((d % (60*60*1000)) % (60 * 1000)) / 1000;
			if(sec > 0)
			{
				result = result + " " +  sec + "초";
			}
			else if(result.length() == 0)
			{
				// nothing shown yet, fall back to the minimum unit
				result = "1초";
			}		
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
	
	/**
	 * The last two arguments are offsets added to the start point, not an absolute end point. The
	 * first value of each pair is passed as latitude to Location.distanceBetween. Under 1000 m the
	 * result is rounded metres, otherwise rounded kilometres, so 1499 m gives "1㎞" and 1500 m
	 * gives "2㎞". A null or non-numeric input gives an empty string.
	 */
	String getDistanceStr(String startXStr, String startYStr, String endXStr, String endYStr)
	{
		String result = "";
		
		try
		{
			double startX = Double.valueOf(startXStr);
			double startY = Double.valueOf(startYStr);
			
			double endX = startX + Double.valueOf(endXStr);
			double endY = startY + Double.valueOf(endYStr);
			
			float[] d = {0, 0, 0};
			Location.distanceBetween(startX, startY, endX, endY, d);
			
			double dis = d[0];
			
			if(dis < 1000.0)
			{
				result = String.valueOf(Math.round(dis)) + "m";
			}
			else
			{
				result = String.valueOf(Math.round(dis / 1000.0)) + "㎞";
			}
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
	
	
	
	/**
	 * Adapter over the outer items list with four row types. getView inflates its own cells, so
	 * the cell_null layout given to the base class is not used for rows here.
	 */
	public class AdapterListView extends ArrayAdapter<EchoItem> 
	{
		UCSMapActivity context;

		/**
		 * Also registers the list's item-click and pull-to-refresh listeners; the refresh listener
		 * is set on the outer listView_comm field rather than the parameter, which is the same
		 * list when constructed from onAddView.
		 */
		public AdapterListView(UCSMapActivity context, ListView listView) 
		{
			super(context, R.layout.cell_null, items);
			
			this.context = context;
	        
			
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> arg0, View view, int i, long id)
				{
					// the pull-to-refresh header occupies position 0
					int index = i - 1;
					
					// Tapping the header gives index -1, and items.get then throws; the exception
					// is swallowed, so nothing opens.
					try
					{
						EchoItem item = items.get(index);
						int viewType = getItemViewType(index);
						
						// Types 0 and 1 open the echo popup with the type as mode; types 2 and 3
						// open the reply view, with auth true when the item was written by the
						// current user.
						if(viewType == 0)
						{
							UCSActivitySelector.showActivity_echo_popup(mainActivity, 0, item);
						}
						else if(viewType == 1)
						{
							UCSActivitySelector.showActivity_echo_popup(mainActivity, 1, item);
						}
						else if(viewType == 2)
						{
							if(item != null)
							{
								int auth = 0;
								if(item.getUSER_ID().equals(Myid))
								{
									auth = 1;
								}
								
								ViewBase viewBase = ViewBase_world.getView(view_world_echo_reply.class, mainActivity);
								((view_world_echo_reply)viewBase).setData(serviceID, cafe_id, category, class_value, item.getUNIQ_KEY(), item, auth == 1);
								activity_world.viewFlipperHelper.show(viewBase, -1);
							}
						}
						else if(viewType == 3)
						{
							int auth = 0;
							if(item.getUSER_ID().equals(Myid))
							{
								auth = 1;
							}
							
							ViewBase viewBase = ViewBase_world.getView(view_world_echo_reply.class, mainActivity);
							((view_world_echo_reply)viewBase).setData(serviceID, cafe_id, category, class_value, item.getUNIQ_KEY(), item, auth == 1);
							activity_world.viewFlipperHelper.show(viewBase, -1);
						}
					}
					catch(Exception ex)
					{
						
					}
				}
			});
			
			// A pull reloads the list type currently selected.
			PullToRefreshListView pullToRefreshListView = (PullToRefreshListView)listView_comm;
	        pullToRefreshListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener()
	        {
                @Override
                public void onRefresh()
                {
                	getData();
                }
	        });
	        
		}

		
		/**
		 * The position comes from the tag getView puts on the user image each time a row is bound,
		 * so recycled rows point to the item now shown.
		 */
		View.OnClickListener onClickPic = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				try
				{
					int i = (Integer)v.getTag();
					
					EchoItem item = items.get(i);
					
					UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());
				}
				catch(Exception ex)
				{
					
				}
			}
		};
		
		/**
		 * Opens the reply view for the tapped row, with auth true when the row's author is the
		 * current user.
		 */
		View.OnClickListener onClickEchoReply = new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					int i = (Integer)v.getTag();
					
					selectedItem = items.get(i);
					
					int auth = 0;
					if(selectedItem.getUSER_ID().equals(Myid))
					{
						auth = 1;
					}
					
					ViewBase viewBase = ViewBase_world.getView(view_world_echo_reply.class, mainActivity);
					((view_world_echo_reply)viewBase).setData(serviceID, cafe_id, category, class_value, selectedItem.getUNIQ_KEY(), selectedItem, auth == 1);
					activity_world.viewFlipperHelper.show(viewBase, -1);

				}
				catch(Exception ex)
				{

				}
			}
		};
		
		/**
		 * Asks for confirmation, then sends a skip request for the row; the local item is changed
		 * only after the server reports success.
		 */
		View.OnClickListener onClickEchoSkip = new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					int i = (Integer)v.getTag();
					selectedItem = items.get(i);
										
					AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
			        alert.setTitle(mainActivity.getString(R.string.app_name));
			        alert.setMessage("메아리에 답변을 달지 않겠습니까?");
			        
			        alert.setPositiveButton("확인", new DialogInterface.OnClickListener() 
			        {
					    public void onClick(DialogInterface dialog, int whichButton)
					    {
					    	// The item is captured at confirm time, so a later change to the
					    	// shared selectedItem cannot change which item the request and the
					    	// follow-up refresh refer to.
					    	final EchoItem target = selectedItem;
					    	final echo_service service = new echo_service();
			        		service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
			        		
			        		final RequestSkipEchoReply request = new RequestSkipEchoReply();
			        		request.setUNIQ_KEY(target.getUNIQ_KEY());
			        		request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
			        		request.setRequestorID(Myinfo.getMyId(mainActivity));
			        		
			        		// The request runs off the UI thread, and onPostExecute runs back on
			        		// it, where showing alerts and touching views is allowed.
			        		new AsyncTask<Void, Void, Response>()
			        		{
			        			Exception exception = null;
			        			
			        			@Override
			        			protected Response doInBackground(Void... params)
			        			{
			        				try
			        				{
			        					return service.skipEchoReply(request);
			        				}
			        				catch(Exception ex)
			        				{
			        					exception = ex;
			        					return null;
			        				}
			        			}
			        			
			        			@Override
			        			protected void onPostExecute(Response response)
			        			{
			        			if(exception != null)
			        			{
			        				UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
			        				return;
			        			}
			        			// Passes the skipped key to viewFlipperHelper.reflesh under the
			        			// tag "echo_skip"; this class's reflesh handles that tag by moving
			        			// the item's SCREEN back two hours. A false result changes nothing
			        			// and shows no message.
			        			if((response != null) && (response.getResult()))
				        		{
			        				com.welrozo.wedding.android.objects.CommContentsData data = new com.welrozo.wedding.android.objects.CommContentsData();
			        				data.UNIQ_KEY = target.getUNIQ_KEY();
			        				
			        				activity_world.viewFlipperHelper.reflesh("echo_skip", data);
				        		}
			        			}
			        		}.execute();
					    }
					});

			        alert.setNegativeButton("닫기", new DialogInterface.OnClickListener()
			        {
			            public void onClick(DialogInterface dialog, int whichButton)
			            {
			                dialog.dismiss();
			            }
			        });
			        alert.show();
				}
				catch(Exception ex)
				{
					
				}
			}
		};
		
		/**
		 * Must cover every value getItemViewType returns (0 to 3) so that ListView recycles rows
		 * only into cells of the same type.
		 */
		@Override
		public int getViewTypeCount()
		{
			return 4;
		}

		/**
		 * AUTH 0 gives 3 and AUTH 2 gives 2. AUTH 1 gives 1 only when MSG_TYPE is 0 and the time
		 * from SCREEN to the server-supplied SERVER_DATE is under two hours; everything else,
		 * including parse failures, gives 0. Example: SCREEN 09:00 with SERVER_DATE 10:30 is 1.5
		 * hours, so type 1; at 11:30 it becomes 0.
		 */
		@Override
		public int getItemViewType(int position) 
		{
			int result = 0;
			
			try
			{
				EchoItem echoItem = items.get(position);
	
				if(echoItem.getAUTH() == 0)
				{
					result = 3;
				}
				else if(echoItem.getAUTH() == 1)
				{
					if(echoItem.getMSG_TYPE() == 0)
					{
						// 도착시간
						Date dt = UCSDate.dateFormat.parse(echoItem.getSCREEN());
						Date now = UCSDate.dateFormat.parse(echoItem.getSERVER_DATE());

						Long msDiff =  now.getTime() - dt.getTime();
						
						if(msDiff < (2 * 60 * 60 * 1000))
						{
							result = 1;						
						}
					}					
				}
				else if(echoItem.getAUTH() == 2)
				{
					result = 2;
				}
				
				return result;
			}
			catch(Exception ex)
			{
				
			}
			
			return result;
		}
		
	    /**
	     * Reuses convertView when given one and otherwise inflates the t2 cell for types 0, 2 and
	     * 3 or the t1 cell for type 1, storing the cell holder in the view's tag. The click
	     * listeners are attached only when the cell is inflated, while the position tags they read
	     * are rewritten on every bind.
	     */
	    @Override
	    public View getView(int i, View convertView, ViewGroup parent)
	    {
	    	View view = convertView;
	    	EchoItem item = items.get(i);
	    	
	    	try
	    	{ 	    		
	    		int viewType;
	    		LayoutInflater inflater = context.getLayoutInflater();
	    		
	    		viewType = getItemViewType(i);
	    		
	    		if(view == null)
	    		{
	    		
	    			if((viewType == 0) || (viewType == 2) || (viewType == 3))
		    		{
		    			view = inflater.inflate(R.layout.cell_world_echo_t2, null);
		    			
		    			cell_world_echo_t2 listItem1 = new cell_world_echo_t2(view);
			            view.setTag(listItem1);
			            
			            listItem1.getImageViewUserImg().setOnClickListener(onClickPic);
			            
			            listItem1.getImageViewStatus();
			            listItem1.getText_contents();
		    		}
		    		else
		    		{
		    			view = inflater.inflate(R.layout.cell_world_echo_t1, null);
		    			
		    			cell_world_echo_t1 listItem1 = new cell_world_echo_t1(view);
			            view.setTag(listItem1);
			            
			            listItem1.getImageViewUserImg().setOnClickListener(onClickPic);
			            
			            listItem1.getText_contents();
			            
			            listItem1.getButtonEchoReply().setOnClickListener(onClickEchoReply);
			            listItem1.getButtonEchoSkip().setOnClickListener(onClickEchoSkip);
		    		}
	    		
	    		}
	    		
	    		
	    		// Reads characters 0-3, 4-5 and 6-7 as year, month and day; a null value or one of
	    		// six characters or fewer is shown as is.
	    		String dateStr = item.getSCREEN();
	    		
    			if((dateStr != null) && (dateStr.length() > 6))
    			{
    				dateStr = dateStr.substring(0, 4) + "년 " + dateStr.substring(4, 6) + "월 " + dateStr.substring(6, 8) + "일";
    			}
	    		
	    		if((viewType == 0) || (viewType == 2) || (viewType == 3))
	    		{
	    			cell_world_echo_t2 listItem1 = (cell_world_echo_t2)view.getTag();
	    			
	    			// Cancels any load still pending for this recycled image view and clears it,
	    			// so the previous row's photo is not shown while the new one loads.
	    			UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(listItem1.getImageViewUserImg());
	    			listItem1.getImageViewUserImg().setImageBitmap(null);
	    			
	    			mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg") , listItem1.getImageViewUserImg(), mainActivity.getImageOptions());
	    			
	    			if(viewType == 0)
	    			{
	    				StringBuilder builder = new StringBuilder();
		    			builder.append(dateStr); 
		    			builder.append("에 ");
		    			builder.append(item.getUSER_NAME());
		    			builder.append("님이 보낸 메아리가 도착하였으나 시간초과로 다른 사람에게 전달 되었습니다.");
	    				
	    				listItem1.getText_contents().setText(builder.toString());
	    			}
	    			else if(viewType == 2)
	    			{
	    				StringBuilder builder = new StringBuilder();
		    			builder.append(dateStr); 
		    			builder.append("에 ");
		    			builder.append(item.getUSER_NAME());
		    			builder.append("님으로 부터 도착한 메아리 이며, 댓글을 달아 주었습니다.");
	    				
	    				listItem1.getText_contents().setText(builder.toString());
	    			}
	    			else if(viewType == 3)
	    			{
	    				String regDate = item.getREGDATE();
	    			
		    			if((regDate != null) && (regDate.length() > 6))
		    			{
		    				regDate = regDate.substring(0, 4) + "년 " + regDate.substring(4, 6) + "월 " + regDate.substring(6, 8) + "일";
		    			}
		    			
		    			StringBuilder builder = new StringBuilder();
		    			builder.append(regDate); 
		    			builder.append("에 보낸 메아리가 현재까지 "); 
		    			// REGPOSITION_Y is passed as the start latitude and REGPOSITION_X as the
		    			// start longitude, with MOVE_LATITUDE and MOVE_LONGITUDE as offsets added
		    			// to them.
		    			builder.append(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X(), item.getMOVE_LATITUDE(), item.getMOVE_LONGITUDE()));
		    			builder.append("를 이동하여, "); 
		    			builder.append(item.getCOUNT_TRAN()); 
		    			builder.append("명에게 전달 되었으며, "); 
		    			builder.append(item.getREPLY_COUNT());
		    			builder.append("개의 답변이 달렸습니다.");

	    				listItem1.getText_contents().setText(builder.toString());
	    			}
	    			
	    			// Recycled cells may still show the status icon from an earlier type 3 row, so
	    			// every other type hides it explicitly.
	    			if(viewType != 3)
	    			{
	    				listItem1.getImageViewStatus().setVisibility(View.GONE);
	    			}
	    			else
	    			{
	    				if(item.getMSG_TYPE() == 0)
	    				{
	    					listItem1.getImageViewStatus().setImageResource(R.drawable.icn_gsend);
	    				}
	    				else
	    				{
	    					listItem1.getImageViewStatus().setImageResource(R.drawable.icn_gok);
	    				}
	    				listItem1.getImageViewStatus().setVisibility(View.VISIBLE);
	    			}
	    			// Position tag read by onClickPic.
	    			listItem1.getImageViewUserImg().setTag(i);
	    		}
	    		else
	    		{
	    			cell_world_echo_t1 listItem1 = (cell_world_echo_t1)view.getTag();
	    			
	    			
	    			UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(listItem1.getImageViewUserImg());
	    			listItem1.getImageViewUserImg().setImageBitmap(null);
	    			mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg") , listItem1.getImageViewUserImg(), mainActivity.getImageOptions());

	    			
	    			
	    			String regDate = item.getREGDATE();
	    			
	    			if((regDate != null) && (regDate.length() > 6))
	    			{
	    				regDate = regDate.substring(0, 4) + "년 " + regDate.substring(4, 6) + "월 " + regDate.substring(6, 8) + "일";
	    			}
	    			
	    			// passTime is how long the item has waited and remainingTime is what is left of
	    			// the 2 hours. For example, 30 minutes waited leaves "1시간 30분". A negative
	    			// passTime shows as "2시간"; an overdue remainingTime shows as "1초".
	    			Date dt = UCSDate.dateFormat.parse(item.getSCREEN());
					// Uses the server time sent with the item, so the countdown does not depend on
					// the device clock.
					Date now = UCSDate.dateFormat.parse(item.getSERVER_DATE());
					
					Long passTime = now.getTime() - dt.getTime();
					Long remainingTime = (2 * 60 * 60 * 1000) - passTime;

					String passTimeStr = getLongToDStr2(passTime);
					String remainingTimeStr = getLongToDStr2(remainingTime);
					
					if(passTime < 0)
					{
						passTimeStr = "2시간";
					}
	    			
	    			StringBuilder builder = new StringBuilder();
	    			
	    			// The text is built as HTML so the colour tags take effect when it is passed
	    			// through Html.fromHtml below.
	    			builder.append("<font color=#4D6780>"); 
	    			builder.append(item.getUSER_NAME());
	    			builder.append("</font>"); 
	    			builder.append("님으로 부터 <font color=#4D6780>"); 
	    			builder.append(Myinfo.getMyNickName(mainActivity));
	    			builder.append("</font>"); 
	    			builder.append("님에게 <font color=#4D8071>"); 
	    			builder.append(passTimeStr);
	    			builder.append("전에</font> 메아리가 도착 했습니다.\r\n");
	    			
	    			builder.append("이 메아리는 앞으로 <font color=#BC3633>"); 
	    			builder.append(remainingTimeStr);
	    			builder.append("</font> 후에는 자동으로 누군가에게로 이동 됩니다.\r\n(이 메아리는 "); 
	    			builder.append(regDate);
	    			builder.append(" 출발하여 ");
	    			builder.append(item.getCOUNT_TRAN());
	    			
	    			builder.append("명을 거쳤으며 ");
	    			builder.append(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X(), item.getMOVE_LATITUDE(), item.getMOVE_LONGITUDE()));
	    			builder.append("를 이동하고 있는 중입니다.)");

	    			String text = builder.toString();
	    			listItem1.getText_contents().setText(Html.fromHtml(text));
	    			
	    			// Position tags read by the photo, reply and skip click listeners.
	    			listItem1.getImageViewUserImg().setTag(i);
	    			listItem1.getButtonEchoReply().setTag(i);
	    			listItem1.getButtonEchoSkip().setTag(i);
	    		}
	    		
	    		view.setFocusable(false);
	        	
	    	}
	    	catch(Exception ex)
	    	{
	    		// Any binding error is logged and the view is still returned, possibly partly
	    		// bound.
	    		Log.e("", String.valueOf(ex.getMessage()));
	    	}
	    	
	    	return view;
	    }
	    
	}
}
