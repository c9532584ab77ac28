/*
 * Shows a list of notices fetched from a web service. Tapping a notice's title either opens its
 * link in a web view or expands the notice to show its body, which is fetched separately. getData
 * runs the list request in a background AsyncTask and refills the shared items list on the UI
 * thread. NotifyAdapter is built over that same list, so notifyDataSetChanged is enough to redraw
 * it. selectedItem and selectedContents hold the single expanded notice and its text, and getView
 * reads both for every row.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.cell_notify_item;
import com.welrozo.wedding.android.webservice.notify.RequestNotifyContents;
import com.welrozo.wedding.android.webservice.notify.ResponseNotifyContents;
import com.welrozo.wedding.android.webservice.notify.ResponseNotifyList;
import com.welrozo.wedding.android.webservice.notify.TNotifyListItem;
import com.welrozo.wedding.android.webservice.notify._472_Notify;

import java.util.ArrayList;

/**
 * 공지사항
 * 
 */
public class activity_notify extends UCSActivity {

	ToggleButton toggleButtonMsgNotify = null;
	TextView TextViewVersion = null;
	LinearLayout LinearLayoutDeleteUser = null;
	
	ListView listview = null;
	NotifyAdapter adapter = null;
	/**
	 * This backing list is the same object NotifyAdapter was constructed over, so it must be
	 * changed in place with clear and addAll and never reassigned.
	 */
	ArrayList<TNotifyListItem> items = new ArrayList<TNotifyListItem>();
	/**
	 * Holds the footer currently attached to the list: a blank placeholder while loading, or an
	 * end-of-list footer when no notice arrives. It is kept so it can be removed later.
	 */
	View footer = null;
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	LinearLayout linearLayoutLoading = null;
	
	/**
	 * Position of the one expanded notice, or -1 when none is expanded. selectedContents holds
	 * that notice's body and is reset to empty whenever the selection is cleared.
	 */
	int selectedItem = -1;
	String selectedContents = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_notify);

		try {
			final Button buttonGoHome = (Button) findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					try
					{
						finish();
					}
					catch(Exception e)
					{
					}
				}
			});
			
			listview = (ListView) findViewById(R.id.lstvw_notify);
			linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);
			
			// The placeholder footer is added before setAdapter, because older Android versions
			// require footers to be added before the adapter is set. Keeping it in a field lets
			// onPostExecute remove it.
			footer = getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
		
			adapter = new NotifyAdapter(this);
			listview.setAdapter(adapter);
			
			//공지사항 가져오기
			getData();
		} catch (Exception e) {}
	}
	
	/**
	 * Loads the whole notice list. The service call runs in doInBackground, and its result or
	 * exception reaches onPostExecute through the task's fields, because only the UI thread may
	 * touch the list view.
	 */
	public void getData() 
	{
		AsyncTask<Void, Void, Void> get_data = new AsyncTask<Void, Void, Void>() 
		{
			ResponseNotifyList responseNotifyList = null;
			Exception exception = null;
			
			@Override
			protected void onPreExecute() 
			{
				try {
					showLoadingPanel();
				} catch (Exception e) {}
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(Void... arg0)
			{
				try 
				{
					// A non-null exception is what onPostExecute uses to tell failure from
					// success.
					exception = null;

					//서비스 호출
					_472_Notify service = new _472_Notify();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					responseNotifyList = service.GetNotifyList();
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
					// On failure the alert is shown and the method returns before removing the
					// footer, so the placeholder stays. Because the return is inside try, the
					// finally block still closes the loading panel.
					if (exception != null) 
					{
						UCSActivitySelector.showActivity_Alert(activity_notify.this, exception, null);
						super.onPostExecute(result);
						return;
					}
					
					//footer 삭제하고 이전 list에 추가해준다.
					listview.removeFooterView(footer);
					
					// The list is replaced, not appended to. If getResult is false or the response
					// is null, the list is left empty.
					items.clear();
					if (responseNotifyList != null && responseNotifyList.getResult()) 
					{
						items.addAll(responseNotifyList.getItems().getTNotifyListItem());
					}
					
					// With zero notices, an end-of-list footer is inflated and its text is set.
					// With one or more notices no footer is added back, so the earlier footer
					// stays removed.
					if (items.size() == 0) 
					{
						footer = getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
						((TextView)footer.findViewById(R.id.tv_list_footer)).setText("더이상 데이터가 없습니다.");
					}
					
					adapter.notifyDataSetChanged();
	
					// After a reload, scrolls back to the first row, but only when at least one
					// row exists.
					if (items.size() > 0) {
						listview.setSelection(0);
					}
					
				}
				catch (Exception e) {} 
				finally {
					closeLoadingPanel();
				}
				super.onPostExecute(result);
			}
		};
		get_data.execute();
	}
	
	public void showLoadingPanel() 
	{
		try
		{
			linearLayoutLoading.setVisibility(View.VISIBLE);
		}
		catch(Exception e) {}
	}
	
	public void closeLoadingPanel() 
	{
		try
		{
			linearLayoutLoading.setVisibility(View.GONE);
		}
		catch(Exception e) {}
	}
	
	@Override
	public void onDestroy()
	{
		try
		{
			// Passes the window's whole view tree to RecycleUtils.recursiveRecycle and then
			// requests a garbage collection. Any error is ignored, so super.onDestroy is still
			// reached.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		}
		catch(Exception e)
		{
		}

		super.onDestroy();
	}
	
	@Override
	public void onReceiveEvent(int action, ContentValues values)
	{
	}
	
	@Override
	public void showBackButton(boolean visible) {
		
	}
	
	/**
	 * Adapter over the activity's items list using a single row layout. Each row's title bar
	 * carries its position as a tag, so the shared click listener knows which notice was tapped.
	 */
	private class NotifyAdapter extends ArrayAdapter<TNotifyListItem>
	{
		/**
		 * Declares one row type, so every recycled convertView was inflated from cell_notify_item
		 * and carries a cell_notify_item holder as its tag.
		 */
		@Override
		public int getViewTypeCount()
		{
			return 1; //오버라이딩 안하면 기본이 1이 나옴
		}
		@Override
		public int getItemViewType(int position) 
		{
			return 0;
		}
		
		Activity context;

		public NotifyAdapter(Activity context)
		{
			super(context, R.layout.cell_notify_item, items);
			this.context = context;
		}
		
		/**
		 * Reuses convertView when one is given, and inflates and wires a holder only for new rows.
		 * Every call then rebinds title, date, tag and expanded state, because a recycled row may
		 * have shown another position.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			TNotifyListItem notifyItem = items.get(position);

			LayoutInflater inflater = context.getLayoutInflater();
			View view = convertView;

			//셀이 처음 만들어질때 초기화 한다.
			if (view == null)
			{
				view = inflater.inflate(R.layout.cell_notify_item, null);

				//셀타입 만든다.
				cell_notify_item cell = new cell_notify_item(view);
				view.setTag(cell);

				//imageViewExpendIcon = 확장,축소됐을때 보여지는 아이콘
				ImageView imageViewExpendIcon = (ImageView)view.findViewById(R.id.imageViewExpendIcon);
				TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
				TextView textViewContents = (TextView) view.findViewById(R.id.textViewContents);
				LinearLayout linearLayoutContents = (LinearLayout) view.findViewById(R.id.linearLayoutContents);
				LinearLayout linearLayoutTitle = (LinearLayout) view.findViewById(R.id.linearLayoutTitle);
				TextView textViewDate = (TextView) view.findViewById(R.id.textViewDate);
				
				cell.imageViewExpendIcon = imageViewExpendIcon;
				cell.textViewTitle = textViewTitle;
				cell.textViewContents = textViewContents;
				cell.linearLayoutContents = linearLayoutContents;
				cell.linearLayoutTitle = linearLayoutTitle;
				cell.textViewDate = textViewDate;
				
				//cell의 title을 누르면 contents 보여주고, 다시 누르면 숨긴다..
				linearLayoutTitle.setOnClickListener(itemBtnListener);
				// Every new row's title bar shares one itemBtnListener. The icon is made
				// non-focusable so it does not take focus inside the list row.
				imageViewExpendIcon.setFocusable(false);
				
			}

			//기존 셀의 상태를 관리 
			if (selectedItem != position)
			{
				// Collapsed row: the body text is cleared and hidden, so a recycled view that was
				// expanded keeps nothing of its old notice.
				cell_notify_item cell = (cell_notify_item)view.getTag();
				cell.getTextViewTitle().setText(notifyItem.getTITLE());
				cell.getTextViewContents().setText("");
				cell.getLinearLayoutContents().setVisibility(View.GONE);
				cell.getTextViewDate().setText(getStrDate(notifyItem.getSTART_DATE()));
				cell.getLinearLayoutTitle().setTag(position);
				
				//expend 아이콘 셋팅
				if (notifyItem.getNOTI_TYPE() == 1)
				{
					// NOTI_TYPE 1 gets the alternate icon and an opaque colored title background.
					// Any other type gets the default icon and an explicitly transparent
					// background, which undoes a color left over from recycling.
					cell.getImageViewExpendIcon().setImageResource(R.drawable.noti_cell_def_g);
					cell.getLinearLayoutTitle().setBackgroundColor(Color.argb(255,185,220,32));
				}
				else
				{
					cell.getImageViewExpendIcon().setImageResource(R.drawable.noti_cell_def);
					cell.getLinearLayoutTitle().setBackgroundColor(Color.TRANSPARENT);
				}
				
				view.setFocusable(false);
			}
			else
			{
				// Expanded row: bound the same way as a collapsed row, but it shows
				// selectedContents, the body fetched for this position, together with the
				// selected-state icons.
				cell_notify_item cell = (cell_notify_item)view.getTag();
				cell.getTextViewTitle().setText(notifyItem.getTITLE());
				cell.getTextViewContents().setText(selectedContents);
				cell.getLinearLayoutContents().setVisibility(View.VISIBLE);
				cell.getTextViewDate().setText(getStrDate(notifyItem.getSTART_DATE()));
				cell.getLinearLayoutTitle().setTag(position);
				
				//expend 아이콘 셋팅
				if (notifyItem.getNOTI_TYPE() == 1)
				{
					cell.getImageViewExpendIcon().setImageResource(R.drawable.noti_cell_selected_g);
					cell.getLinearLayoutTitle().setBackgroundColor(Color.argb(255,185,220,32));
				}
				else
				{
					cell.getImageViewExpendIcon().setImageResource(R.drawable.noti_cell_selected);
					cell.getLinearLayoutTitle().setBackgroundColor(Color.TRANSPARENT);
				}				
								
				view.setFocusable(false);
			}
			

			return view;
		}
		
		//yyyyMMdd 형식의 날짜를 MM/dd 로 바꾼다.
		private String getStrDate(String StartDate){
			
			// Takes characters 4–5 and 6–7 of a yyyyMMdd string and joins them with a slash; for
			// example, 12345678 gives 56/78. Input of 7 characters or fewer gives an empty string.
			String strDate = ""; 
			if (StartDate.length() > 7 )
			{
				strDate = StartDate.substring(4,6) + "/";
				strDate = strDate + StartDate.substring(6, 8);
			}
			
			return strDate;
		}
		
		//click listener
		final View.OnClickListener itemBtnListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Reads the position that getView stored as the title bar's tag.
				int i = (Integer)v.getTag();
				
				try
				{
					TNotifyListItem item = items.get(i);
					if (item != null) 
					{
						// A notice with a non-empty LINK opens in the web view, and which notice
						// is expanded stays unchanged.
						if (item.getLINK() != null && !item.getLINK().equals("")) 
						{
							//페이지 이동
							UCSActivitySelector.showActivity_webView(activity_notify.this, item.getLINK() , "공지사항", 0);
						}
						else
						{
							//selected 된 아이템을 다시 선택한다면..  
							if (selectedItem == i)
							{
								//선택된 아이템을 초기화 한다.
								selectedItem = -1;
								// Tapping the already expanded notice collapses it; the
								// notifyDataSetChanged below redraws the row closed.
								selectedContents = "";
							}
							else
							{
								// Copied to a final local so the anonymous task can use it. The
								// request carries the user's id and password from Myinfo plus the
								// notice's key.
								final int position = i;
								final RequestNotifyContents requestNotifyContents = new RequestNotifyContents();
								requestNotifyContents.setRequestorPassword(Myinfo.getMyPassword(activity_notify.this));
								requestNotifyContents.setRequestorID(Myinfo.getMyId(activity_notify.this));
								requestNotifyContents.setUNIQ_KEY(item.getUNIQ_KEY());
								// The body is fetched in the background, and the notice becomes
								// selected only when the response succeeds. Until then the
								// previously expanded notice stays open, and a failed result
								// leaves the selection as it was.
								new AsyncTask<Void, Void, ResponseNotifyContents>()
								{
									Exception exception = null;

									@Override
									protected ResponseNotifyContents doInBackground(Void... arg0)
									{
										try
										{
											_472_Notify service = new _472_Notify();
											service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
											return service.GetNotifyItem(requestNotifyContents);
										}
										catch (Exception e)
										{
											exception = e;
										}
										return null;
									}

									@Override
									protected void onPostExecute(ResponseNotifyContents response)
									{
										try
										{
											if (exception != null)
											{
												UCSActivitySelector.showActivity_Alert(activity_notify.this, exception, null);
												return;
											}
											if (response != null && response.getResult()) 
											{
												// Selecting a new position collapses the old one
												// implicitly, because only one selectedItem exists.
												selectedItem = position;
												selectedContents = response.getItem().getCONTENTS();
											}
											adapter.notifyDataSetChanged();
										}
										catch (Exception e)
										{
											UCSActivitySelector.showActivity_Alert(activity_notify.this, e, null);
										}
									}
								}.execute();
							}
							
							// Redraws right away. For a newly tapped notice this changes nothing
							// visible yet; the task's own notifyDataSetChanged shows the body
							// later.
							adapter.notifyDataSetChanged();
						}
						
					}
				}
				catch(Exception e)
				{
				    // Errors from the click are shown as an alert. The contents request shows
				    // its own errors the same way.
				    UCSActivitySelector.showActivity_Alert(activity_notify.this, e, null);
				}
			}
		};
		
	}
	
}
