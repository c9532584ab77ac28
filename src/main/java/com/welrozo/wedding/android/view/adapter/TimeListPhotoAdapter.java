/*
 * Backs a pull-to-refresh list in which each row shows up to three timeline photos, each tied to
 * the timeline item it came from. getData fetches one page of items on a background task, fills a
 * file list from each item's title with BoardImageFile.loadImageFiles, and packs those files into
 * TimeLinePhoto rows that getView binds to a cell_timeline_photo holder. Pulling from the top
 * reloads page 1, and pulling from the bottom asks for PageIndex + 1 while hasMoreData is set, so
 * ReqIndex, PageIndex and hasMoreData are shared between the refresh listener and the task. Taps
 * open the image viewer, forward to activity_main, or send a recommendation to one of three web
 * services.
 */
package com.welrozo.wedding.android.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.main_service.RequestTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.ResponseTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;
import com.welrozo.wedding.android.webservice.world.world;

import java.util.ArrayList;
import java.util.Vector;

public class TimeListPhotoAdapter extends BaseAdapter
{
	
	/**
	 * Host activity; used for inflating cells, reading preferences and credentials, building
	 * dialogs and starting the viewer, and cast to activity_main by the text listener.
	 */
	Activity activity;
	/**
	 * Rows in display order. Each holds one to three photo slots filled from the left, and every
	 * row has slot 1 set, because a row is created only when its first photo is placed.
	 */
	ArrayList<TimeLinePhoto> array_list = new ArrayList<TimeLinePhoto>();
	
	/**
	 * Loading panel shown in getData's onPreExecute and hidden in the finally block of its
	 * onPostExecute.
	 */
	LinearLayout linearLayoutLoading = null;
	/**
	 * Last page the server answered with a true result. It is not updated otherwise, so a failed
	 * next-page load leaves it unchanged and the next bottom pull asks for the same page again.
	 */
	public int PageIndex = 0;
	/**
	 * Page to request on the next getData call. Callers must set it before calling getData,
	 * because the task reads it both to build the request and, in onPostExecute, to decide whether
	 * to clear the list (value 1).
	 */
	public int ReqIndex = 0;
	/**
	 * Selects the request's list type: 0 uses the stored timeline preferences, 1 to 6 map to list
	 * types -1 to -6, and any other value sets no list type.
	 */
	public int timeLineType = 0;
	/**
	 * Total reported by the last successful response; reset to 0 whenever page 1 is reloaded.
	 */
	public int TotalCount = 0;
	/**
	 * True only when the last response added at least one full row of three photos; it gates the
	 * pull-from-end branch of the refresh listener.
	 */
	boolean hasMoreData = false;
	
	boolean isWaitMamber = true;
	PullToRefreshListView listview = null;
	
	/**
	 * Keeps the list view and loading panel for later calls and installs the refresh listener;
	 * nothing is loaded until getData is called.
	 */
	public TimeListPhotoAdapter(Activity activity, PullToRefreshListView listview, LinearLayout layoutLoading)
	{
		this.activity = activity;
		this.listview = listview;
		this.linearLayoutLoading = layoutLoading;
		
        // Both pull directions end up here; the mode reported by the view decides between
        // reloading from page 1 and appending the next page.
        this.listview.setOnRefreshListener(new OnRefreshListener<ListView>() 
        {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) 
            {
            	try
            	{
	                // Stamps the pull header with the current date and time, abbreviated, before
	                // the load starts.
	                String label = DateUtils.formatDateTime(TimeListPhotoAdapter.this.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
	                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	                
	                if(refreshView.getCurrentMode() == Mode.PULL_FROM_START)
	                {
	                	 // Page 1 makes onPostExecute clear the existing rows before the new ones
	                	 // are added.
	                	 ReqIndex = 1;
	                    getData();	
	                }
	                else if(refreshView.getCurrentMode() == Mode.PULL_FROM_END)
	                {
	                	// Without more data no request is made. Once hasMoreData goes false,
	                	// removeListViewFooter also switches the view to PULL_FROM_START, which
	                	// turns off the bottom pull.
	                	if(hasMoreData)
	                	{
		                	// Example: after pages 1 and 2 have loaded, PageIndex is 2 and this
		                	// requests page 3.
		                	ReqIndex = PageIndex + 1;
		                	 getData();
	                	}
	                }
            	}
            	catch(Exception ex)
            	{
            		System.out.println("Exception occured");
            	}
            }
        });
	}

	@Override
	public int getCount()
	{
		if(array_list.isEmpty()) return 0;
		return array_list.size();
	}

	@Override
	public TimeLinePhoto getItem(int position) 
	{
		// Returns a whole row of up to three photos, not a single photo; an index outside the list
		// throws.
		return array_list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0. BaseAdapter's hasStableIds is not overridden, so stable ids are
		// not claimed.
		return 0;
	}
	
	/**
	 * Shared by the three reply-count buttons. The tag is the slot's TimeLineItem, set in getView,
	 * and it is null for an empty slot, in which case the tap does nothing.
	 */
	OnClickListener onClickTextListener = new OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			try
			{
				if(v.getTag() != null)
				{
					TimeLineItem timeItem = (TimeLineItem)v.getTag();
					// The host must be activity_main for the click to reach onTimeLineItemClick; a
					// failed cast is caught and ignored.
					activity_main act = (activity_main)activity;
					act.onTimeLineItemClick(timeItem);
				}
			}
			catch(Exception ex)
			{
			}
		}
	};
	
	/**
	 * Shared by the three image views of every row; each view carries its BoardImageFile as its
	 * tag, set in getView.
	 */
	OnClickListener onClickPhotoListener = new OnClickListener() 
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				if(v.getTag() != null)
				{
					BoardImageFile file = (BoardImageFile)v.getTag();
					openPictureViewer(file);
				}
			}
			catch(Exception ex)
			{
			}
		}
	};
	
	DisplayImageOptions options = null;
	/**
	 * Built lazily on first use and then reused for every cell. The options are disk and memory
	 * caching, exact scaling to the view, a 250 ms fade-in, and RGB_565 bitmaps, which use two
	 * bytes per pixel instead of four.
	 */
	public DisplayImageOptions getImageOptions()
	{
		if(options == null)
		{
			options = new DisplayImageOptions.Builder()
					.cacheOnDisc(true).cacheInMemory(true)
					.considerExifParams(false)
	                .imageScaleType(ImageScaleType.EXACTLY)
					.displayer(new FadeInBitmapDisplayer(250))
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		return options;
	}
	
	/**
	 * Rebuilds the image viewer's shared static list from every photo in the adapter, in row and
	 * slot order, and marks the tapped photo as the starting picture before starting the viewer.
	 */
	void openPictureViewer(BoardImageFile currentFile)
	{
		try 
		{
			// An image viewer that is already open is closed first, because its static list is
			// about to be replaced.
			IUCSActivity exActivity = UCSActivityHelper.getUCSView(activity_imageviewer.class);
			if(exActivity != null) 
			{
				exActivity.closeActivity();
			}
			
			activity_imageviewer.array_list.clear();
			
			// These two lists are kept in step: index i of itemlist is the timeline item that owns
			// index i of imagefiles. The URL building below depends on that pairing.
			ArrayList<BoardImageFile> imagefiles = new ArrayList<BoardImageFile>();
			ArrayList<TimeLineItem> itemlist = new ArrayList<TimeLineItem>();
			
			for(TimeLinePhoto row : array_list)
			{
				if(row.getBoardImageFile1() != null)
				{
					imagefiles.add(row.getBoardImageFile1());
					itemlist.add(row.getTimeLineItem1());
				}
				if(row.getBoardImageFile2() != null)
				{
					imagefiles.add(row.getBoardImageFile2());
					itemlist.add(row.getTimeLineItem2());
				}
				if(row.getBoardImageFile3() != null)
				{
					imagefiles.add(row.getBoardImageFile3());
					itemlist.add(row.getTimeLineItem3());
				}
			}
			
			// Example: rows [A1 A2 B1] and [B2] give pictures 0 to 3, and tapping B2 sets
			// selectedIndex to 3.
			for(int i = 0; i < imagefiles.size(); i++)
			{
				BoardImageFile imageFile = imagefiles.get(i);
				TimeLineItem item = itemlist.get(i);
				
				MyProfilePicture propic = new MyProfilePicture();
				propic.localImageFileName = "";
				propic.localFilePath = "";
				
				// Type 0 is shown from its normal file. Any other type shows the mini file as its
				// picture and keeps the normal file name, under URL_MOVIE_CONTENTS, as the movie
				// path.
				if(imageFile.type == 0)
				{
					propic.serverFilePath = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), imageFile.filename_normal);
				}
				else
				{
					propic.serverFilePath = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), imageFile.filename_mini);
					propic.movieFilePath = UCSConst.URL_MOVIE_CONTENTS + imageFile.filename_normal;
				}
				propic.picIndex = i;
				propic.type = imageFile.type;
				
				activity_imageviewer.array_list.add(propic);
				
				// The tapped file is found with equals. If nothing matches, selectedIndex keeps
				// whatever value it had before.
				if(imageFile.equals(currentFile))
				{
					activity_imageviewer.selectedIndex = i;
				}
			}
			
			Intent intent = new Intent(activity, activity_imageviewer.class);
			activity.startActivity(intent);
		}
		catch (Exception ex) 
		{
		}
	}
	
	/**
	 * Binds one row of up to three photo slots. Listeners are attached once per inflated view and
	 * read the tags set here at click time, so a recycled view only needs its tags and contents
	 * refreshed.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		try
		{
			// A new view gets a holder stored as its tag and all nine listeners; a recycled view
			// already has both.
			if(convertView == null)
			{
				convertView = activity.getLayoutInflater().inflate(R.layout.cell_timeline_photo, null);
				cell_timeline_photo viewholder = new cell_timeline_photo(convertView);
				
				viewholder.getButtonPh1().setOnClickListener(onClickHeartListener);
				viewholder.getButtonPh2().setOnClickListener(onClickHeartListener);
				viewholder.getButtonPh3().setOnClickListener(onClickHeartListener);
				viewholder.getButtonPT1().setOnClickListener(onClickTextListener);
				viewholder.getButtonPT2().setOnClickListener(onClickTextListener);
				viewholder.getButtonPT3().setOnClickListener(onClickTextListener);
				
				viewholder.getImageViewPT1().setOnClickListener(onClickPhotoListener);
				viewholder.getImageViewPT2().setOnClickListener(onClickPhotoListener);
				viewholder.getImageViewPT3().setOnClickListener(onClickPhotoListener);
				
				convertView.setTag(viewholder);
			}
			
			cell_timeline_photo viewholder = (cell_timeline_photo)convertView.getTag();
			
			TimeLinePhoto tp = array_list.get(position);
			
			String url = "";
			
			if(tp != null)
			{
				// Each of the three slots repeats the same steps: pick the URL, clear the old
				// bitmap, start the load, tag the view, fill the counts and show the slot. A slot
				// with no file is hidden instead.
				if(tp.getBoardImageFile1() != null)
				{
					// videos (type 1) show their thumbnail
					if (tp.getBoardImageFile1().type == 1) {
						url = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(tp.getTimeLineItem1().getSERVICE(), tp.getTimeLineItem1().getCATEGORY(), tp.getTimeLineItem1().getCLASS()), tp.getBoardImageFile1().filename_mini);
					} else {
						url = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(tp.getTimeLineItem1().getSERVICE(), tp.getTimeLineItem1().getCATEGORY(), tp.getTimeLineItem1().getCLASS()), tp.getBoardImageFile1().filename_normal);
					}
					
					// Clearing first stops a recycled view from showing the previous row's picture
					// while the new one loads.
					viewholder.getImageViewPT1().setImageBitmap(null);
					UnivImageLoader.getImageLoader(activity).displayImage(url, viewholder.getImageViewPT1(), getImageOptions());
					// This tag is what onClickPhotoListener passes to openPictureViewer.
					viewholder.getImageViewPT1().setTag(tp.getBoardImageFile1());
					// A count of zero or less shows as an empty label rather than 0.
					if(tp.getTimeLineItem1().getRECOMMEND_COUNT() > 0)
					{
						viewholder.getButtonPh1().setText(String.valueOf(tp.getTimeLineItem1().getRECOMMEND_COUNT()));
					}
					else
					{
						viewholder.getButtonPh1().setText("");
					}

					if(tp.getTimeLineItem1().getRECOMMEND_COUNT() > 0){
						viewholder.getButtonPh1().setText(String.valueOf(tp.getTimeLineItem1().getRECOMMEND_COUNT()));
					}
					else{
						viewholder.getButtonPh1().setText("");
					}
					// The reply count goes on the button that opens the item through
					// onClickTextListener.
					if(tp.getTimeLineItem1().getREPLY_COUNT() > 0)
					{
						viewholder.getButtonPT1().setText(String.valueOf(tp.getTimeLineItem1().getREPLY_COUNT()));
					}
					else{
						viewholder.getButtonPT1().setText("");
					}
					viewholder.getRelativeLayoutPT1().setVisibility(View.VISIBLE);
				}
				else
				{
					// GONE rather than INVISIBLE, so the unused slots of a last row with one or
					// two photos take no space.
					viewholder.getRelativeLayoutPT1().setVisibility(View.GONE);
				}
				
				if(tp.getBoardImageFile2() != null)
				{
					if (tp.getBoardImageFile2().type == 1) {
						url = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(tp.getTimeLineItem2().getSERVICE(), tp.getTimeLineItem2().getCATEGORY(), tp.getTimeLineItem2().getCLASS()), tp.getBoardImageFile2().filename_mini);
					} else {
						url = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(tp.getTimeLineItem2().getSERVICE(), tp.getTimeLineItem2().getCATEGORY(), tp.getTimeLineItem2().getCLASS()), tp.getBoardImageFile2().filename_normal);
					}
					
					viewholder.getImageViewPT2().setImageBitmap(null);
					UnivImageLoader.getImageLoader(activity).displayImage(url, viewholder.getImageViewPT2(), getImageOptions());
					viewholder.getImageViewPT2().setTag(tp.getBoardImageFile2());
					if(tp.getTimeLineItem2().getRECOMMEND_COUNT() > 0)
					{
						viewholder.getButtonPh2().setText(String.valueOf(tp.getTimeLineItem2().getRECOMMEND_COUNT()));
					}
					else
					{
						viewholder.getButtonPh2().setText("");
					}
					if(tp.getTimeLineItem2().getREPLY_COUNT() > 0)
					{
						viewholder.getButtonPT2().setText(String.valueOf(tp.getTimeLineItem2().getREPLY_COUNT()));
					}
					else
					{
						viewholder.getButtonPT2().setText("");
					}
					
					viewholder.getRelativeLayoutPT2().setVisibility(View.VISIBLE);
				}
				else
				{
					viewholder.getRelativeLayoutPT2().setVisibility(View.GONE);
				}
				
				if(tp.getBoardImageFile3() != null)
				{
					if (tp.getBoardImageFile3().type == 1) {
						url = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(tp.getTimeLineItem3().getSERVICE(), tp.getTimeLineItem3().getCATEGORY(), tp.getTimeLineItem3().getCLASS()), tp.getBoardImageFile3().filename_mini);
					} else {
						url = UCSFileDownloader.getFileURL(activity, UCSFileUploader.getF_Tyle(tp.getTimeLineItem3().getSERVICE(), tp.getTimeLineItem3().getCATEGORY(), tp.getTimeLineItem3().getCLASS()), tp.getBoardImageFile3().filename_normal);
					}
					
					viewholder.getImageViewPT3().setImageBitmap(null);
					UnivImageLoader.getImageLoader(activity).displayImage(url, viewholder.getImageViewPT3(), getImageOptions());
					viewholder.getImageViewPT3().setTag(tp.getBoardImageFile3());
					if(tp.getTimeLineItem3().getRECOMMEND_COUNT() > 0)
					{
						viewholder.getButtonPh3().setText(String.valueOf(tp.getTimeLineItem3().getRECOMMEND_COUNT()));
					}
					else
					{
						viewholder.getButtonPh3().setText("");
					}
					if(tp.getTimeLineItem3().getREPLY_COUNT() > 0)
					{
						viewholder.getButtonPT3().setText(String.valueOf(tp.getTimeLineItem3().getREPLY_COUNT()));
					}
					else
					{
						viewholder.getButtonPT3().setText("");
					}
					
					viewholder.getRelativeLayoutPT3().setVisibility(View.VISIBLE);
				}
				else
				{
					viewholder.getRelativeLayoutPT3().setVisibility(View.GONE);
				}
				
				// Slot 1's item needs no null check because every row has slot 1 filled; slots 2
				// and 3 may be empty.
				if(!TextUtils.isEmpty(tp.getTimeLineItem1().getPOINT()))
				{
					viewholder.getTextViewPay1().setText(tp.getTimeLineItem1().getPOINT());
				}
				else
				{
					viewholder.getTextViewPay1().setText("");
				}
				
				if(tp.getTimeLineItem2() != null && !TextUtils.isEmpty(tp.getTimeLineItem2().getPOINT()))
				{
					viewholder.getTextViewPay2().setText(tp.getTimeLineItem2().getPOINT());
				}
				else
				{
					viewholder.getTextViewPay2().setText("");
				}
				
				if(tp.getTimeLineItem3() != null && !TextUtils.isEmpty(tp.getTimeLineItem3().getPOINT()))
				{
					viewholder.getTextViewPay3().setText(tp.getTimeLineItem3().getPOINT());
				}
				else
				{
					viewholder.getTextViewPay3().setText("");
				}
				
				// Empty slots get a null tag, which the heart and text listeners skip. Setting the
				// tags on every bind also replaces the items left on a recycled view.
				viewholder.getButtonPh1().setTag(tp.getTimeLineItem1());
				viewholder.getButtonPh2().setTag(tp.getTimeLineItem2());
				viewholder.getButtonPh3().setTag(tp.getTimeLineItem3());
				viewholder.getButtonPT1().setTag(tp.getTimeLineItem1());
				viewholder.getButtonPT2().setTag(tp.getTimeLineItem2());
				viewholder.getButtonPT3().setTag(tp.getTimeLineItem3());
			}
		}
		catch(Exception ex)
		{
		}
		// An exception while binding is swallowed, and the view is returned bound as far as it
		// got.
		return convertView;
	}

	/**
	 * Loads page ReqIndex on a background task, merges it into array_list on the main thread, and
	 * then updates the pull mode and hasMoreData.
	 */
	public void getData()
	{
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
		{
			// State of one load: the response and any exception pass from the worker thread to
			// onPostExecute, and tp holds the row being filled.
			ResponseTimeLineItems responseTimeLineItems = null;
			Exception exception = null;
			TimeLinePhoto tp = null;
			
			@Override
			protected void onPreExecute()
			{
				try
				{
					// Runs on the main thread before the request is sent.
					showLoadingPanel();
				}
				catch (Exception e)
				{
				}
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params)
			{
				try
				{
					// Cleared at the start so that onPostExecute can tell success from failure by
					// this field alone.
					exception = null;
					main_service manager = new main_service();
					manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestTimeLineItems request = new RequestTimeLineItems();
					// Every request carries the credentials stored by Myinfo.
					request.setRequestorPassword(Myinfo.getMyPassword(activity));
					request.setRequestorID(Myinfo.getMyId(activity));
					request.setPageIndex(ReqIndex);
					
					if(TimeListPhotoAdapter.this.timeLineType == 0)
					{
						// With the stored flag true (the default), list type 0 is sent with the
						// stored region as keyword. Otherwise the stored option becomes the list
						// type and the keyword stays empty.
						boolean isAll = SharedObject.getProperty_boolean(activity, "timeLineAll", true);
						String keyword = "";
						if(isAll)
						{
							request.setListType(0);
							keyword = SharedObject.getProperty_string(activity, "timeLineRegion", "");
						}
						else
						{
							request.setListType(SharedObject.getProperty_int(activity, "timeLineOption", 0));
						}
						
						request.setkeyword(keyword);
					}
					else if(TimeListPhotoAdapter.this.timeLineType == 1)
					{
						request.setListType(-1);
					}
					else if(TimeListPhotoAdapter.this.timeLineType == 2)
					{
						request.setListType(-2);
					}
					else if(TimeListPhotoAdapter.this.timeLineType == 3)
					{
						request.setListType(-3);
					}
					else if(TimeListPhotoAdapter.this.timeLineType == 4)
					{
						request.setListType(-4);
					}
					else if(TimeListPhotoAdapter.this.timeLineType == 5)
					{
						request.setListType(-5);
					}
					else if(TimeListPhotoAdapter.this.timeLineType == 6)
					{
						request.setListType(-6);
					}
					
					// Network call on the worker thread; any failure is kept in exception for
					// onPostExecute to report.
					responseTimeLineItems = manager.getTimeLinePhotoItems(request);
				}
				catch (Exception e)
				{
					exception = e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result)
			{
				try
				{
					if(exception == null)
					{
						// Reloading page 1 clears the rows and the total before the response is
						// inspected, so the list shows only what this response supplies.
						if (ReqIndex == 1)
						{
							TotalCount = 0;
							array_list.clear();
							tp = null;
						}
						
						// set once at least one full row of three photos was added
						boolean addedFullRow = false;
						if(responseTimeLineItems != null)
						{
							if(responseTimeLineItems.getResult())
							{
								// PageIndex is updated only here, after a response whose result is
								// true.
								PageIndex = ReqIndex;
								TotalCount = responseTimeLineItems.getTotalCount();
								
								if (TotalCount > 0)
								{
									// Items are walked in server order, and that order decides how
									// photos fill rows.
									Vector<TimeLineItem> vector = responseTimeLineItems.getItems().getTimeLineItem();
									int loop = vector.size();

									ArrayList<BoardImageFile> imagefiles = new ArrayList<BoardImageFile>();
									
									// Photos are packed into rows of three in item order, and one
									// item may span rows. Example: items A, B and C with 2, 3 and
									// 2 photos give rows [A1 A2 B1], [B2 B3 C1] and [C2].
									for (int i = 0; loop > i; i++)
									{
										TimeLineItem item = vector.get(i);
										
										// The buffer is reused and emptied before each item, so
										// only this item's files are placed.
										imagefiles.clear();
										BoardImageFile.loadImageFiles(imagefiles, item.getTITLE());
										
										for(int k = 0; k < imagefiles.size(); k++)
										{
											BoardImageFile imagefile = imagefiles.get(k);
											
											// tp belongs to this task, so each getData call starts
											// with no partial row.
											if (tp == null)
											{
												tp = new TimeLinePhoto();
											}
											
											// The first empty slot of the current row takes the
											// photo, and the matching item slot takes the item
											// that owns it.
											if(tp.getBoardImageFile1() == null)
											{
												tp.setBoardImageFile1(imagefile);
												tp.setTimeLineItem1(item);
											}
											else if(tp.getBoardImageFile2() == null)
											{
												tp.setBoardImageFile2(imagefile);
												tp.setTimeLineItem2(item);
											}
											else if(tp.getBoardImageFile3() == null)
											{
												tp.setBoardImageFile3(imagefile);
												tp.setTimeLineItem3(item);
												
												// A full row is appended when slot 3 is filled.
												array_list.add(tp);
												tp = null;
												addedFullRow = true;
											}
										}
									}
									
									// One or two photos left over after the last item make a
									// last row whose other slots stay empty.
									if (tp != null)
									{
										array_list.add(tp);
										tp = null;
									}
								}
							}
						}
						
						// The bottom pull is allowed again only if this page produced a full row.
						// A null or failed response, a zero total, or fewer than three photos in
						// all turn it off through removeListViewFooter.
						if (responseTimeLineItems != null && addedFullRow)
						{
							listview.setMode(Mode.BOTH);
							hasMoreData = true;
						}
						else
						{
							removeListViewFooter();
							hasMoreData = false;
						}
						
						// Runs on the main thread, so the list view picks up the new rows at once.
						notifyDataSetChanged();
						
						if(ReqIndex == 1)
						{
							if(array_list.size() > 0)
							{
								// After a reload the list scrolls back to the first row.
								listview.getRefreshableView().setSelection(0);
							}
						}
					}
					else
					{
						// On failure the rows are left as they were and the error is shown through
						// the shared alert screen.
						UCSActivitySelector.showActivity_Alert(activity, exception, null);
					}
				}
				catch(Exception ex)
				{
				}
				finally
				{
					// Always ends the pull animation and hides the loading panel, whatever
					// happened above.
					listview.onRefreshComplete();
					closeLoadingPanel();
				}
				
				super.onPostExecute(result);
			}
		};
		task.execute();
	}
	
	/**
	 * Switches the list to top-only pulling. The change runs in onPostExecute of a task whose
	 * background step does nothing, so it happens in a later main-thread callback rather than
	 * inside the caller.
	 */
	void removeListViewFooter()
	{
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
		{
			@Override
			protected void onPreExecute()
			{
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(Void... params)
			{
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result)
			{
				try
				{
					listview.setMode(Mode.PULL_FROM_START);
				}
				catch(Exception ex)
				{
					System.out.println("Exception occured");
				}
				finally
				{
					super.onPostExecute(result);
				}
			}
		};
		task.execute();
	}
	
	public void showLoadingPanel()
	{
		try
		{
			// Any exception here, such as one from a null panel, is ignored.
			linearLayoutLoading.setVisibility(View.VISIBLE);
		}
		catch(Exception ex)
		{			
		}
	}
	
	public void closeLoadingPanel()
	{
		try
		{
			linearLayoutLoading.setVisibility(View.GONE);
		}
		catch(Exception ex)
		{			
		}
	}
	
	/**
	 * Shared by the three count buttons of each row. The tag is the slot's TimeLineItem, and a
	 * null tag (an empty slot) does nothing. After the user confirms, the item goes to the web
	 * service that matches its SERVICE value: 0, 1 with CATEGORY 0, or 3.
	 */
	OnClickListener onClickHeartListener = new OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			try
			{
				if(v.getTag() != null)
				{
					final TimeLineItem timeItem = (TimeLineItem)v.getTag();
					// A null COMM_ID is replaced with an empty string before it is used as a
					// request field and as part of the local recommend-state key.
					if(timeItem.getCOMM_ID() == null) timeItem.setCOMM_ID("");
					
					new AlertDialog.Builder(activity)
					.setTitle(R.string.app_name)
					.setMessage("추천 하시겠습니까?")
					.setPositiveButton("예", new DialogInterface.OnClickListener() 
					{
						@Override
						public void onClick(DialogInterface dialogInterface, int which)
						{
							try
							{
								// The local database is checked first with the item's keys and
								// type 2. An item already recorded there is not sent to the
								// server; a notice is shown instead.
								if(timeItem.getSERVICE().equals("0"))
								{
									boolean alreadyRecommended = UcsDB.GetUCSDB(activity).getRecommendState(timeItem.getSERVICE(), String.valueOf(timeItem.getCATEGORY()), timeItem.getCOMM_ID(), timeItem.getCLASS(), timeItem.getUNIQ_KEY(), "2");
									if (alreadyRecommended == false)
									{
										final CafeManager manager = new CafeManager();
										manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										final RequestRecommend_Report request = new RequestRecommend_Report();
										request.setRequestorPassword(Myinfo.getMyPassword(activity));
										request.setRequestorID(Myinfo.getMyId(activity));
										request.setCATEGORY(String.valueOf(timeItem.getCATEGORY()));
										request.setCLASS(timeItem.getCLASS());
										request.setCOMM_ID(timeItem.getCOMM_ID());
										request.setREF_KEY("");
										request.setSERVICE(timeItem.getSERVICE());
										request.setSetType(0);
										request.setUNIQ_KEY(timeItem.getUNIQ_KEY());
										request.setBLOCK_REASON(0);
										request.setBLOCK_USERID("");
										// The request is sent on a worker thread. A thrown
										// exception becomes a null response, which skips all
										// follow-up work.
										new AsyncTask<Void, Void, Response>() {
											@Override
											protected Response doInBackground(Void... params) {
												try {
													return manager.UpdateRecommend_Report(request);
												} catch (Exception e) {
													return null;
												}
											}
											@Override
											protected void onPostExecute(Response response) {
										try {
										if (response != null)
										{
											if (response.getResult())
											{
												// Only after the server reports success is the state
												// stored locally, the count raised by one and the
												// list redrawn, so a failed request leaves all three
												// unchanged.
												UcsDB.GetUCSDB(activity).addRecommedState(timeItem.getSERVICE(), String.valueOf(timeItem.getCATEGORY()), timeItem.getCOMM_ID(), timeItem.getCLASS(), timeItem.getUNIQ_KEY(), "2");

												CommContentsData data = new CommContentsData();
												data.SetType = 0;
												data.SERVICE = timeItem.getSERVICE();
												data.CATEGORY = timeItem.getCATEGORY();
												data.CLASS = timeItem.getCLASS();
												data.COMM_ID = timeItem.getCOMM_ID();
												data.USER_ID = timeItem.getUSER_ID();
												data.UNIQ_KEY = timeItem.getUNIQ_KEY();
												data.REF_KEY = request.getREF_KEY();
												
												timeItem.setRECOMMEND_COUNT(timeItem.getRECOMMEND_COUNT() + 1);
												notifyDataSetChanged();
												
												// The community screen's flipper is refreshed only
												// when it exists; it receives a CommContentsData
												// built from the same item keys.
												if (activity_comm.viewFlipperHelper != null)
												{
													activity_comm.viewFlipperHelper.reflesh("3", data);
												}
												
												AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
												dialog.setTitle(activity.getString(R.string.app_name));
												dialog.setMessage("추천 완료 되었습니다. ");
												dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener()
												{
													@Override
													public void onClick(DialogInterface dialog, int which)
													{
														dialog.dismiss();
													}
												});
												dialog.show();
											}
										}
										} catch (Exception e) {
										}
											}
										}.execute();
									}
									else
									{
										AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
										dialog.setTitle(activity.getString(R.string.app_name));
										dialog.setMessage("이미 추천 하였습니다.");
										dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener()
										{
											@Override
											public void onClick(DialogInterface dialog, int which)
											{
												dialog.dismiss();
											}
										});
										dialog.show();
									}
								}
								else if (timeItem.getSERVICE().equals("1"))
								{
									// This branch handles category 0 items only.
									if (timeItem.getCATEGORY().equals("0")) {
										boolean alreadyRecommended = UcsDB.GetUCSDB(activity).getRecommendState(timeItem.getSERVICE(), String.valueOf(timeItem.getCATEGORY()), timeItem.getCOMM_ID(), timeItem.getCLASS(), timeItem.getUNIQ_KEY(), "2");
										if (alreadyRecommended == false)
										{
											final world worldservice = new world();
											worldservice.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

											final com.welrozo.wedding.android.webservice.world.RequestRecommend_Report request = new com.welrozo.wedding.android.webservice.world.RequestRecommend_Report();
											request.setRequestorPassword(Myinfo.getMyPassword(activity));
											request.setRequestorID(Myinfo.getMyId(activity));
											request.setCATEGORY(String.valueOf(timeItem.getCATEGORY()));
											request.setCLASS(timeItem.getCLASS());
											request.setCOMM_ID(timeItem.getCOMM_ID());
											request.setREF_KEY("");
											request.setSERVICE(timeItem.getSERVICE());
											request.setSetType(0);
											request.setUNIQ_KEY(timeItem.getUNIQ_KEY());
											request.setBLOCK_REASON(0);
											request.setBLOCK_USERID("");
											new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.world.Response>() {
												@Override
												protected com.welrozo.wedding.android.webservice.world.Response doInBackground(Void... params) {
													try {
														return worldservice.UpdateRecommend_Report(request);
													} catch (Exception e) {
														return null;
													}
												}
												@Override
												protected void onPostExecute(com.welrozo.wedding.android.webservice.world.Response response) {
											try {
											if (response != null)
											{
												if (response.getResult())
												{
													UcsDB.GetUCSDB(activity).addRecommedState(timeItem.getSERVICE(), String.valueOf(timeItem.getCATEGORY()), timeItem.getCOMM_ID(), timeItem.getCLASS(), timeItem.getUNIQ_KEY(), "2");

													CommContentsData data = new CommContentsData();
													data.SetType = 0;
													data.SERVICE = timeItem.getSERVICE();
													data.CATEGORY = timeItem.getCATEGORY();
													data.CLASS = timeItem.getCLASS();
													data.COMM_ID = timeItem.getCOMM_ID();
													data.USER_ID = timeItem.getUSER_ID();
													data.UNIQ_KEY = timeItem.getUNIQ_KEY();
													data.REF_KEY = request.getREF_KEY();

													// Same flow as the first service, but through the
													// world service types, refreshing the world screen's
													// flipper.
													if (activity_world.viewFlipperHelper != null)
														activity_world.viewFlipperHelper.reflesh("3", data);
													
													timeItem.setRECOMMEND_COUNT(timeItem.getRECOMMEND_COUNT() + 1);
													TimeListPhotoAdapter.this.notifyDataSetChanged();
													
													AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
													dialog.setTitle(activity.getString(R.string.app_name));
													dialog.setMessage("추천 완료 되었습니다. ");
													dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener()
													{
														@Override
														public void onClick(DialogInterface dialog, int which)
														{
															dialog.dismiss();
														}
													});
													dialog.show();
												}
											}
											} catch (Exception e) {
											}
												}
											}.execute();
										}
									}
								}
								else if(timeItem.getSERVICE().equals("3"))
								{
									// Same flow again through the univ service, refreshing the
									// univ screen's flipper with its own key.
									boolean alreadyRecommended = UcsDB.GetUCSDB(activity).getRecommendState(timeItem.getSERVICE(), String.valueOf(timeItem.getCATEGORY()), timeItem.getCOMM_ID(), timeItem.getCLASS(), timeItem.getUNIQ_KEY(), "2");
									if (alreadyRecommended == false)
									{
										final univ_info univ = new univ_info();
										univ.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										final com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report request = new com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report();
										request.setRequestorPassword(Myinfo.getMyPassword(activity));
										request.setRequestorID(Myinfo.getMyId(activity));
										request.setCATEGORY(String.valueOf(timeItem.getCATEGORY()));
										request.setCLASS(timeItem.getCLASS());
										request.setCOMM_ID(timeItem.getCOMM_ID());
										request.setREF_KEY("");
										request.setSERVICE(timeItem.getSERVICE());
										request.setSetType(0);
										request.setUNIQ_KEY(timeItem.getUNIQ_KEY());
										request.setBLOCK_REASON(0);
										request.setBLOCK_USERID("");
										new AsyncTask<Void, Void, com.welrozo.wedding.android.webservice.univ_service.Response>() {
											@Override
											protected com.welrozo.wedding.android.webservice.univ_service.Response doInBackground(Void... params) {
												try {
													return univ.UpdateRecommend_Report(request);
												} catch (Exception e) {
													return null;
												}
											}
											@Override
											protected void onPostExecute(com.welrozo.wedding.android.webservice.univ_service.Response response) {
										try {
										if (response != null)
										{
											if (response.getResult())
											{
												UcsDB.GetUCSDB(activity).addRecommedState(timeItem.getSERVICE(), String.valueOf(timeItem.getCATEGORY()), timeItem.getCOMM_ID(), timeItem.getCLASS(), timeItem.getUNIQ_KEY(), "2");

												CommContentsData data = new CommContentsData();
												data.SetType = 0;
												data.SERVICE = timeItem.getSERVICE();
												data.CATEGORY = timeItem.getCATEGORY();
												data.CLASS = timeItem.getCLASS();
												data.COMM_ID = timeItem.getCOMM_ID();
												data.USER_ID = timeItem.getUSER_ID();
												data.UNIQ_KEY = timeItem.getUNIQ_KEY();
												data.REF_KEY = request.getREF_KEY();

												if (activity_univ.viewFlipperHelper != null)
													activity_univ.viewFlipperHelper.reflesh("univ_board_a", data);
												
												timeItem.setRECOMMEND_COUNT(timeItem.getRECOMMEND_COUNT() + 1);
												TimeListPhotoAdapter.this.notifyDataSetChanged();
												
												AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
												dialog.setTitle(activity.getString(R.string.app_name));
												dialog.setMessage("추천 완료 되었습니다. ");
												dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener()
												{
													@Override
													public void onClick(DialogInterface dialog, int which)
													{
														dialog.dismiss();
													}
												});
												dialog.show();
											}
										}
										} catch (Exception e) {
										}
											}
										}.execute();
									}
									else
									{
										AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
										dialog.setTitle(activity.getString(R.string.app_name));
										dialog.setMessage("이미 추천 하였습니다.");
										dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener()
										{
											@Override
											public void onClick(DialogInterface dialog, int which)
											{
												dialog.dismiss();
											}
										});
										dialog.show();
									}
								}
							}
							catch (Exception e)
							{
							}
						}
					})
					.setNegativeButton("아니오", null)
					.show();
				}
			}
			catch(Exception ex)
			{
			}
		}
	};
}
