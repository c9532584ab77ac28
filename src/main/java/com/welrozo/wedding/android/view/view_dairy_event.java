/*
 * Shows a searchable, paged list of wedding-vendor events loaded from a web service, with a grid
 * of preset keywords for searching. onAddView must run first because it looks up the widgets and
 * creates both adapters; onInitView then resets state and calls searchData. searchData sets
 * ReqIndex to 1 and calls getData. getData's background task sends the page number and search
 * text, then on the UI thread fills array_list (the list behind AdapterListView) and swaps the
 * list footer. Tapping that footer asks for page PageIndex+1, and ReqIndex lets only the newest
 * response change the list.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_diary_category;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_keyword;
import com.welrozo.wedding.android.view.adapter.cell_univ_event;
import com.welrozo.wedding.android.webservice.univ_service.RequestWeddingEventList;
import com.welrozo.wedding.android.webservice.univ_service.ResponseWeddingEventList;
import com.welrozo.wedding.android.webservice.univ_service.WeddingEvent;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class view_dairy_event extends ViewBase_diaryCategory{
	ListView listView_CompanyList = null;

	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list handed to AdapterListView's super constructor, so adapter.clear() and
	 * array_list.addAll() change the same list that getView and the click handler index directly.
	 */
	ArrayList<WeddingEvent> array_list =new ArrayList<WeddingEvent> ();
	/**
	 * Starts as the placeholder footer from onAddView; getData replaces it with a new footer after
	 * each response it applies.
	 */
	View footer = null; 
	/**
	 * PageIndex is the last page loaded with a true result; ReqIndex is the page of the most
	 * recently started request and is compared in onPostExecute to drop stale responses.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	/**
	 * Total reported by the server; more pages are offered while it is larger than
	 * array_list.size().
	 */
	public int TotalCount = 0;
	boolean hasMoreData = false;
	EditText editTextSearch = null;
	int yearType = 0;
	String regionType = "";
	/**
	 * Sent with every request, including next-page requests, so paging continues the current
	 * search.
	 */
	String searchTxt = "";
	
	
	//검색용 구조화

	LinearLayout linearLayoutSearchKeyword = null;
	GridView gridViewKeyword = null;
	AdapterKeyword adapterKeyword = null;
	/**
	 * Backing list of AdapterKeyword; grid positions index it directly.
	 */
	ArrayList<String> FKeywordArray = new ArrayList<String>();
	boolean isKeywordMode = false;
	
	public view_dairy_event(UCSActivity mainActivity) {
		super(mainActivity);
		viewType = 0;
		// Only inflates the layout; widgets are looked up later in onAddView.
		view = LayoutInflater.from(mainActivity).inflate(R.layout.view_univ_event, null);
	}
	
	@Override
	public void onInitView(boolean callServer) {
		try{
			setCaption("업체 이벤트");
			setLayout();
			if(callServer==false){
				searchTxt = "";
				array_list.clear();		
				adapter.notifyDataSetChanged();
				searchData();
			}else{
				adapter.notifyDataSetChanged();
			}
		}catch(Exception ex){
		
		}
	}
	

	
	public void onAddView(){
		try{
			listView_CompanyList = (ListView)view.findViewById(R.id.listView_CompanyList);
			
			LinearLayout searchLayout = (LinearLayout)view.findViewById(R.id.linearLayoutSearch);
			IamgeUtil.fixBackgroundRepeat(searchLayout);
			
			Button buttonSearch = (Button)view.findViewById(R.id.buttonSearch);
			buttonSearch.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					try{
						// Looks up the same search box that the editTextSearch field holds.
						EditText editTextSearch = (EditText)(view.findViewById(R.id.editTextSearch));
						searchTxt = editTextSearch.getText().toString();
						searchData();

						InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);						
					}catch(Exception ex){
						
					}
				}
			});
		
			
			editTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
			editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

		        @Override

		        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		            // Searches on the keyboard's Done action or on an Enter key event; returning
		            // false leaves the editor's own handling in place.
		            if (actionId == EditorInfo.IME_ACTION_DONE || (event!=null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER)){
		            	searchTxt = v.getText().toString();
		            	searchData();
		            }
		            return false;

		        }

		    });
			
			editTextSearch.setOnTouchListener(new View.OnTouchListener(){
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Opens the keyword panel on first touch; returning false lets the touch still
					// focus the field.
					if(event.getAction()==MotionEvent.ACTION_DOWN){
						openSearchKeyword();
					}
					return false;
				}
			});
			
			//리스트
			setSearchKeyword();
			listview = listView_CompanyList;		
			// ListView on older platform versions accepts footers only before setAdapter, so a
			// placeholder footer is added first; getData later removes it and adds the real one.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
		
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
			
			
		}catch(Exception ex){
			
		}	
		
	}
	

	/**
	 * The two try blocks are separate so that a failure while closing the keyword panel does not
	 * stop the fetch.
	 */
	void searchData(){
		try{
			closeSearchKeyword();
		}catch(Exception ex){
			
		}
		try{
			ReqIndex = 1;
			getData();
		}catch(Exception ex){
			
		}				
	}
	
	@Override
	public void onRemoveView() {
		try{
			// Frees the resources of the row views AdapterListView has inflated.
			adapter.recycle();			
		}catch(Exception ex){
			
		}

	}

	void setLayout(){
		try{

		}catch(Exception ex){

		}
	}
	
	@Override
	public void onChangeView(int status) {
		
	}

	@Override
	public void reflesh(String updateType, CommContentsData data) {
		
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		
	}
	
	@Override
	public void onReceivePhoneState(int state, String phoneNumber){
		
	}

	@Override
	public void onCloseView() {
		
	}	

	/**
	 * Adapter over the shared array_list; the list also holds one footer row after the items.
	 */
	public class AdapterListView extends ArrayAdapter<WeddingEvent> {		
		private int pkgIndex = 0;
		WeddingEvent selectedItem = null;
		private ListView listView;
		UCSActivity context;
		
	    public AdapterListView(UCSActivity context, ListView listView) {
	    	super(context, R.layout.cell_null,  array_list);
	        this.context = context;
	        this.listView = listView;
	        recycle();
	    	
	    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parentView, View itemView, int position,long id) {
				    try{
				    	// The footer sits right after the items, so its position equals
				    	// array_list.size(); e.g. with 20 items loaded, tapping position 20 sets
				    	// ReqIndex to PageIndex+1 and fetches the next page.
				    	if(hasMoreData==true){
				    		if(position==array_list.size()){
				    			ReqIndex = PageIndex +1;
				    			getData();
				    			return;
				    		}
				    	}
				    	// Ignores taps on the footer when no more data remains.
				    	if(position>=array_list.size()){
				    		return;
				    	}
				    	selectedItem = array_list.get(position);
				    	// Gets the detail view, hands it the tapped event and shows it in the
				    	// category screen's flipper.
				    	ViewBase viewBase = ViewBase_diaryCategory.getView(view_diary_event_detail.class, mainActivity);
				    	((view_diary_event_detail)viewBase).setData(selectedItem);
				    	activity_diary_category.viewFlipperHelper.show(viewBase, -1);
				    	
				    	
				    }catch(Exception e){
				    	UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
				    }						
				}
			});
	    }
	    /**
	     * Weak references to every row this adapter inflates, so recycle can release them without
	     * keeping them alive.
	     */
	    List<WeakReference<View>> recycleViewList = new ArrayList<WeakReference<View>>();
	    public void recycle(){
			try{
				for(WeakReference<View> value : recycleViewList){
					RecycleUtils.recursiveRecycle(value.get());
				}
				recycleViewList.clear();
			}catch(Exception ex){
				
			}
	    }
		public View getView(int index, View convertView, ViewGroup parent) {   
			WeddingEvent event = array_list.get(index);  
            View rowView = convertView;  
            try{
            	LayoutInflater inflater = context.getLayoutInflater();
            	int viewType = getItemViewType(index);
            	// Rows are built once and reused; the cell holder in the tag caches the child
            	// views.
            	if (rowView == null) {
	            	if(viewType==0){
	            		rowView = inflater.inflate(R.layout.cell_univ_event, null);  
	            		cell_univ_event cell = new cell_univ_event(rowView);
	  	    			rowView.setTag(cell);
	  	    			cell.getLinearLayoutBack();
	  	    			cell.getImageViewStatus();
	  	    			cell.getName();
	  	    			cell.getIcon().setFocusable(false);	
	  	    			cell.getIcon().setClickable(false);
	  	    			recycleViewList.add(new WeakReference<View>(rowView));
	            	}
            	}
	    		if(viewType==0){
		    			cell_univ_event cell = (cell_univ_event)rowView.getTag();	
		    			
		    			// Alternates row backgrounds: even positions use img_ccell01, odd
		    			// positions use img_ccell02.
		    			if(index%2==0)
		    				cell.getLinearLayoutBack().setBackgroundResource(R.drawable.img_ccell01);
		    			else
		    				cell.getLinearLayoutBack().setBackgroundResource(R.drawable.img_ccell02);	
		    			
		    			//썸네일 보정
		    			cell.getLinearLayoutBack().setPadding(0, 0, 0, 0);
		    			
		    			//이름 세팅
		    			cell.getName().setText("");
		    			cell.getName().setVisibility(View.GONE);
		    			cell.getInfoText().setText(event.getCOMPANY_NAME());
		    			
		    			int open = 0;
		    			//종료일자로 마감 확인
		    			String currentDate = UCSDate.getDatestr().substring(0,8);
		    			String endDate = event.getEND_DATE().substring(0,8);
		    			if(currentDate.compareTo(endDate)<=0){
		    				cell.getImageViewStatus().setImageResource(R.drawable.icn_evnow);
		    				open = 1;
		    				
		    			}else{
		    				cell.getImageViewStatus().setImageResource(R.drawable.icn_evend);
		    				open = 0;
		    			}
		    			
		    			// Turns the 8-digit start and end dates into "YYYY-MM-DD ~ YYYY-MM-DD"; a
		    			// shorter date string makes substring throw, and the catch below returns
		    			// the row with only the fields set so far.
		    			String periodStr = 
		    					event.getSTART_DATE().substring(0,4) +"-" + event.getSTART_DATE().substring(4,6) +"-" + event.getSTART_DATE().substring(6,8)
		    					+" ~ " + 
		    					event.getEND_DATE().substring(0,4) +"-" + event.getEND_DATE().substring(4,6) +"-" + event.getEND_DATE().substring(6,8)
		    					;
		    			cell.getTextViewPeriod().setText(periodStr);
		    			
		    			//new
		    			if(open==1 && LocalDB.getContactDbHelper(mainActivity).exist("2", String.valueOf(event.getIDX()))==false){
		    				cell.getImageViewNew().setVisibility(View.VISIBLE);
		    			}else{
		    				cell.getImageViewNew().setVisibility(View.GONE);
		    			}
		    			
		    			// Loads the thumbnail asynchronously from a URL built with file type "91"
		    			// and the event's file name.
		    			UnivImageLoader.getImageLoader(mainActivity).displayImage(UCSFileDownloader.getFileURL(mainActivity, "91", event.getFILENAME()), cell.getIcon(), mainActivity.getImageOptions());	
		    			
		    			// Stores the row position in the icon tag, which onClickPic reads back to
		    			// find the event.
		    			cell.getIcon().setTag(index);
		    			rowView.setFocusable(false);
	    		}
            }catch(Exception ex){
            }
            return rowView;
		}
		View.OnClickListener onClickPic = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				try{
					int index = (Integer)v.getTag();
					WeddingEvent event = array_list.get(index);
				}catch(Exception ex){
					
				}
			}
			
		};
		
		/**
		 * A single view type means every convertView is a cell_univ_event row whose tag is its
		 * cell holder.
		 */
		@Override
		public int getItemViewType(int position) {
			return 0;
		}
	
		@Override
		public int getViewTypeCount() {
			return 1;
		}
	}

	//===========================================================
	// 검색 키워드리스트
	//===========================================================
	void setSearchKeyword(){
		// Hides the keyword panel at start. It fills the grid with preset regions and vendor
		// categories; adapterKeyword.add appends to FKeywordArray. A tap on a keyword runs the
		// search for it.
		try{
			linearLayoutSearchKeyword = (LinearLayout)view.findViewById(R.id.linearLayoutSearchKeyword);
			Button buttonSearchTypeClose = (Button)view.findViewById(R.id.buttonSearchTypeClose);
			gridViewKeyword = (GridView)view.findViewById(R.id.gridViewKeyword);
			linearLayoutSearchKeyword.setVisibility(View.GONE);
			adapterKeyword = new AdapterKeyword(mainActivity);
			gridViewKeyword.setAdapter(adapterKeyword);
			gridViewKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parentView, View itemView, int position, long id) {
				    try{
				    	// Puts the keyword in the search box as well, so it stays visible after
				    	// the panel closes.
				    	searchTxt = FKeywordArray.get(position);
				    	closeSearchKeyword();
				    	editTextSearch.setText(searchTxt);
				    	searchData();
				    }catch(Exception e){
				    	
				    }						
				}
			});
			
			adapterKeyword.clear();
			adapterKeyword.add("서울");
			adapterKeyword.add("인천");
			adapterKeyword.add("수원");
			adapterKeyword.add("대전");
			adapterKeyword.add("대구");
			adapterKeyword.add("울산");
			adapterKeyword.add("부산");
			adapterKeyword.add("광주");
			adapterKeyword.add("경기도");
			adapterKeyword.add("강원도");
			adapterKeyword.add("충북");
			adapterKeyword.add("충남");
			adapterKeyword.add("전북");
			adapterKeyword.add("전남");
			adapterKeyword.add("경북");
			adapterKeyword.add("경남");
			adapterKeyword.add("제주도");	
			adapterKeyword.add("예식장");
			adapterKeyword.add("스튜디오");
			adapterKeyword.add("드레스");
			adapterKeyword.add("메이크업");	
			adapterKeyword.add("신혼여행");
			adapterKeyword.add("예물");
			adapterKeyword.add("한복");
			adapterKeyword.add("예단");
			adapterKeyword.add("폐백");
			adapterKeyword.add("가구");
			adapterKeyword.add("가전");
			adapterKeyword.add("침구");	
			adapterKeyword.add("청첩장");	
			isKeywordMode = true;			
			adapterKeyword.notifyDataSetChanged();
			
			buttonSearchTypeClose.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					try{
						closeSearchKeyword();
					}catch(Exception ex){
						
					}
				}
			});
		}catch(Exception ex){
			
		}		
	}
	
	void openSearchKeyword(){
		try{
			linearLayoutSearchKeyword.setVisibility(View.VISIBLE);
		}catch(Exception ex){
			
		}
	}
	void closeSearchKeyword(){
		try{
			linearLayoutSearchKeyword.setVisibility(View.GONE);
			// Closing the panel also hides the soft keyboard, so each search path that calls this
			// dismisses it.
			InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);			
		}catch(Exception ex){
			
		}
	}
	
	public class AdapterKeyword extends ArrayAdapter<String> {
		Activity context;
	    public AdapterKeyword(Activity context) {
	    	// Backed by FKeywordArray, so getView and the grid click handler read keywords from it
	    	// by position.
	    	super(context, R.layout.cell_keyword,  FKeywordArray);
	        this.context = context;
	    }
	    	    
	    public void loadData(){
	    	
	    }
		@Override
		public View getView(int index, View convertView, ViewGroup parent) {   
			String keyword = FKeywordArray.get(index);  
            View rowView = convertView;  
            LayoutInflater inflater = context.getLayoutInflater();
        	int viewType = getItemViewType(index);
        	if (rowView == null) {
    			if(viewType==0){
            		rowView = inflater.inflate(R.layout.cell_keyword, null);  
            		cell_keyword cell = new cell_keyword(rowView);
  	    			rowView.setTag(cell);
    			}
        	}
    		try{
	    		if(viewType==0){
	    				cell_keyword cell = (cell_keyword)rowView.getTag();	
	    				
	    				cell.getTextViewName().setText(keyword);
	    				rowView.setFocusable(false);
	    		}
    		}catch(Exception ex){
    			
    		}
            return rowView;
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}
	
		@Override
		public int getViewTypeCount() {
			return 1;
		}

	}
	//===========================================================
	// 검색 키워드리스트 (끝)
	//===========================================================
	
	
	public void getData(){
		// Fetches one page off the UI thread and applies it to the list on the UI thread.
		new AsyncTask<Void, Void, Void>(){
			ResponseWeddingEventList responseEventList = null;
			Exception exception = null;
			// Captures the page number when the task is created, so a later change to ReqIndex
			// marks this response as stale.
			int reqIndex = ReqIndex;
			protected void onPreExecute() {
				try{
					// Hides the current footer while the request is in flight.
					if(footer!=null)
						footer.setVisibility(View.GONE);
				}catch(Exception ex){
					
				}
				super.onPreExecute();
			}
			@Override
			protected Void doInBackground(Void... params) {
				try
				{
					exception = null;
					univ_info univService = new univ_info();
					univService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestWeddingEventList request = new RequestWeddingEventList();
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					request.setRequestorID(Myinfo.getMyId(mainActivity));		
					request.setPageIndex(reqIndex);
					// searchTxt is read when the background work runs, not when the task is
					// created.
					request.setsearchTxt(searchTxt);
					responseEventList = univService.GetWeddingEventList(request);
				}catch(Exception e){
					exception = e;
				}
				return null;
			}
	 
			@Override
			protected void onPostExecute(Void result) {
				try{
					// A newer request was started meanwhile; it handles the list and footer.
					if(reqIndex!=ReqIndex){
						super.onPostExecute(result);
						return;
					}
					// On failure this returns before the footer is removed or the list is changed.
					// The footer hidden in onPreExecute is shown again, so the same page can be
					// asked for again.
					if(exception!=null){
						if(footer!=null)
							footer.setVisibility(View.VISIBLE);
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
						super.onPostExecute(result);
						return;
					}
					
					// Removes the old footer before adding the new one below, so successive pages
					// do not stack footers.
					listview.removeFooterView(footer);
					
					// Page 1 starts a fresh result: clearing the adapter empties array_list, and
					// TotalCount is reset.
					if(reqIndex==1){
						TotalCount = 0;
						adapter.clear(); //처음 페이지인 경우 일단 데이터 클릭이후 다시 조회들어감
					}
					
					// PageIndex advances only when the service reports success; items are appended
					// only when the total is above zero.
					if(responseEventList!=null && responseEventList.getResult()==true){
						PageIndex = reqIndex;
						TotalCount = responseEventList.getTotalCount();
						if(TotalCount>0){
							array_list.addAll(responseEventList.getItems().getWeddingEvent());
						}
					}
					
						
					// E.g. TotalCount 45 with 20 loaded adds the tappable cell_footer and sets
					// hasMoreData; a null response or everything loaded adds cell_footer_last
					// instead.
					if(responseEventList!=null && TotalCount>array_list.size()){
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						listview.addFooterView(footer);
						hasMoreData = true;							
					}else{					
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
						
						// With nothing loaded, the last-page footer shows the no-data message.
						if(array_list.size()==0){
							TextView textListFooter = (TextView)footer.findViewById(R.id.tv_list_footer);
							textListFooter.setText("더이상 데이터가 없습니다.");
						}
					
						hasMoreData = false;
					} 
					
					adapter.notifyDataSetChanged();		

					// Scrolls back to the top after a new search so the first result is visible.
					if(reqIndex==1 && array_list.size()>0){
						listview.setSelection(0);
					}
				}catch(Exception ex){
					
				}
				super.onPostExecute(result);
			}
		}.execute();	
	} 

}
