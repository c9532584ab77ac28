/*
 * Shows a searchable, paged list of wedding tips loaded from a web service, plus a panel of fixed
 * keyword buttons that fill in the search. Every search entry point (the search button, IME done
 * or enter, a keyword tap) sets searchTxt and calls searchData, which closes the keyword panel,
 * sets ReqIndex to 1 and calls getData. getData runs an AsyncTask whose UI-thread result step
 * drops stale pages, appends items to array_list and swaps the list footer between a "more" cell
 * and a final cell. array_list is the backing list of AdapterListView, so adapter.clear and the
 * task's addAll both change the same list.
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
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_keyword;
import com.welrozo.wedding.android.view.adapter.cell_univ_tip;
import com.welrozo.wedding.android.webservice.univ_service.RequestWeddingTipList;
import com.welrozo.wedding.android.webservice.univ_service.ResponseWeddingTipList;
import com.welrozo.wedding.android.webservice.univ_service.WeddingTip;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class view_diary_tip extends ViewBase_diaryCategory
{

	/**
	 * Looked up in onAddView; listview below is only a second reference to this same ListView.
	 */
	ListView listView_CompanyList = null;	
	ListView listview = null;	
	AdapterListView adapter = null;
	/**
	 * Passed to the ArrayAdapter constructor, so the adapter shows this list directly;
	 * adapter.clear empties it and addAll in onPostExecute fills it.
	 */
	ArrayList<WeddingTip> array_list = new ArrayList<WeddingTip>();
	/**
	 * Starts as a dummy cell added in onAddView; each successful response removes it and puts a
	 * newly inflated footer in this field and in the list.
	 */
	View footer = null;	
		
	/**
	 * PageIndex is the last page the server answered with a true result; ReqIndex is the page most
	 * recently requested; a task's result is applied only while its captured page still equals
	 * ReqIndex.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	/**
	 * The server's total item count. Comparing it with array_list.size decides the footer: with
	 * TotalCount 25 and 20 items loaded the "more" footer is shown, and with 25 loaded the last
	 * footer is shown.
	 */
	public int TotalCount = 0;	
	
	//더보기 컨트롤.
	boolean hasMoreData = false;
	
	//텍스트뷰
	EditText editTextSearch = null; 
	
	int yearType = 0;
	String regionType = "";
	
	//검색어 넘어가야 함.
	String searchTxt = "";	
	
	//키워드 검색
		LinearLayout linearLayoutSearchKeyword = null;
		GridView gridViewKeyword = null;
	AdapterKeyword adapterKeyword = null;
	/**
	 * Backing list of AdapterKeyword; adapterKeyword.add in setSearchKeyword appends to it.
	 */
	ArrayList<String> FKeywordArray = new ArrayList<String>();
	boolean isKeywordMode = false;
	
	/**
	 * Only inflates the layout; onAddView must run before onInitView, because onInitView uses the
	 * adapter created there.
	 */
	public view_diary_tip(UCSActivity acty)
	{
		super(acty);
		

		//목록 뷰.
		viewType = 0;

		view = LayoutInflater.from(acty).inflate(
				R.layout.view_univ_tip, null);
	}

	/**
	 * Wires the search controls, the keyword panel and the list. The footer is added before
	 * setAdapter, which older Android versions require for addFooterView.
	 */
	@Override
	public void onAddView()
	{	
		try
		{
			//리스트.
			listView_CompanyList = (ListView) view.findViewById(R.id.listView_CompanyList);
			LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayoutSearch);
			IamgeUtil.fixBackgroundRepeat(linearLayout);				
		
			//입력박스.
			final Button btn = (Button) view.findViewById(R.id.buttonSearch);
			btn.setOnClickListener(new View.OnClickListener() {
		         @Override
		         public void onClick(View v) {
		         try
		         { 
		        	 EditText t = (EditText) view.findViewById(R.id.editTextSearch); 
		        	 searchTxt = t.getText().toString();		        	 
		        	 searchData();
		        	//키보드 내려가고, 키워드 검색 창 닫고.
		             InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		             imm.hideSoftInputFromWindow(t.getWindowToken(), 0);
		              
		         }
		         catch (Exception ex)
		         {
		         }				              
		         }
		       });
			
			editTextSearch = (EditText) view.findViewById(R.id.editTextSearch); 
			editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	            @Override
	            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
	                // event is null for plain IME actions, so it is checked before reading the key
	                // code; returning false keeps the default editor handling.
	                if ((actionId == EditorInfo.IME_ACTION_DONE) ||  (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
	                	searchTxt = view.getText().toString();		                	
	                	searchData();
	                }
	                return false;
	            }
	            
	        });
			
			editTextSearch.setOnTouchListener(new View.OnTouchListener() {				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Only ACTION_DOWN opens the keyword panel; returning false lets the EditText
					// still take focus and place the cursor.
					if(event.getAction() == MotionEvent.ACTION_DOWN)
					{
						openSearchKeyword();
					}
					return false;
				}
			});

			setSearchKeyword();
			
			//리스트 세팅.
			listview = listView_CompanyList;
			
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
			
			// The constructor also installs the list's item click listener, so a tap does nothing
			// until this line has run.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);						

		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * With isReflesh false, clears the search text and list and fetches page 1; with true, only
	 * redraws the rows already loaded.
	 */
	@Override
	public void onInitView(boolean isReflesh)
	{
		try
		{
			setLayout();
			if(!isReflesh)
			{			
				//화면 제초기화.
				searchTxt = "";
				array_list.clear();
				// The list must be redrawn after clearing array_list, because the adapter reads
				// that list directly.
				adapter.notifyDataSetChanged();				
				searchData();					
			}
			else
			{			
				adapter.notifyDataSetChanged();
			}
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Always restarts at page 1. Setting ReqIndex before getData makes any task still in flight
	 * stale, so its result is dropped.
	 */
	void searchData()
	{		
		try
		{
			closeSearchKeyword();
		}
		catch (Exception ex)
		{
		}
		//리스트 데이터를 읽습니다.
		try
		{			
			ReqIndex = 1;
			getData();
		}
		catch (Exception ex)
		{
		}		
	}
	
	
	@Override
	public void onRemoveView()
	{
	 //recycle.
		try
		{
			// Releases every cell view the adapter has inflated (see AdapterListView.recycle).
			adapter.recycle();
		}
		catch (Exception ex)
		{
		}		
	}

	

	@Override
	public void onCloseView()
	{		
	}
	

	void setLayout()
	{
	}
	
	
	/**
	 * Fetches page ReqIndex in the background, then updates the list, footer and counters on the
	 * UI thread.
	 */
	public void getData()
	{		
		AsyncTask<Void, Void, Void> aTask = new AsyncTask<Void, Void, Void>()
		{
			ResponseWeddingTipList responseTipList = null;
			Exception exception = null;
			// Captured on the UI thread when the task is built and later compared with the live
			// ReqIndex.
			int reqIndex = ReqIndex;

			@Override
			protected void onPreExecute()
			{ 
				try
				{
					// Hides the current footer while the request is running.
					if(footer != null)
						footer.setVisibility(View.GONE);
				}
				catch (Exception ex)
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
					
					univ_info ui = new univ_info(); 
					ui.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);        

					RequestWeddingTipList requestTipList = new RequestWeddingTipList();
					// Each request carries the id and password stored by Myinfo.
					requestTipList.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					requestTipList.setRequestorID(Myinfo.getMyId(mainActivity));
					// The page index is taken when the task is created; searchTxt is read on the
					// background thread when the task runs.
					requestTipList.setPageIndex(reqIndex);
					requestTipList.setsearchTxt(searchTxt);        				
	        		    				    				
	        		responseTipList = ui.GetWeddingTipList(requestTipList);
				}
				catch (Exception ex)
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
					// Stale result check: if page 2 is requested (ReqIndex 2) and then a new
					// search sets ReqIndex to 1, the page-2 task ends with reqIndex 2 ≠ 1 and
					// changes nothing.
					if(reqIndex != ReqIndex)
					{
						super.onPostExecute(result);
						return;
					}
					// On failure array_list and the counters stay as they were, and the old footer
					// is shown again before the alert.
					if( exception != null)
					{									
						if(footer != null)
							footer.setVisibility(View.VISIBLE);
						//에러팝업 띄우고.
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null );
						super.onPostExecute(result);						
						return;
					}
					//더보기 삭제.
					listview.removeFooterView(footer);	
					// Page 1 replaces the contents: adapter.clear empties array_list before the
					// new rows are appended.
					if(reqIndex == 1)
					{
						TotalCount = 0;
						adapter.clear();
					}										

					if(responseTipList != null)
					{
						// PageIndex and TotalCount change only when the server reports a true
						// result, so the next "more" tap still asks for PageIndex + 1.
						if(responseTipList.getResult() == true)
						{
							PageIndex = reqIndex;
							TotalCount = responseTipList.getTotalCount();
							if(TotalCount > 0)
							{
								Vector<WeddingTip> rowList = responseTipList.getItems().getWeddingTip();								
								array_list.addAll(rowList);
						    }	
						}
					}

					
					// A null response always leads to the last footer; otherwise the "more" footer
					// appears only while the server total exceeds the rows held.
					if(responseTipList != null && TotalCount > array_list.size())					
					{						
						//footer 보여주고.
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						listview.addFooterView(footer);
						hasMoreData = true;
					}
					else
					{
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
						// With no rows at all, the last footer's label is replaced with a no-data
						// message.
						if(array_list.size() == 0)
						{
							TextView textViewFooter = (TextView) footer.findViewById(R.id.tv_list_footer);
							textViewFooter.setText("더이상 데이터가 없습니다.");							
						}
						hasMoreData = false;
					}	
					
					adapter.notifyDataSetChanged();					
					
					//리스트 첫번째 인덱스로 이동시켜라.
					if(reqIndex == 1 && array_list.size() > 0)
						listview.setSelection(0);
				}				
                catch (Exception ex )
                {
                }
                super.onPostExecute(result);
			}
		}; 
		aTask.execute();
	}

	@Override
	public void onChangeView(int ActivityCode)
	{
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data)
	{
	}

	/**
	 * Shows array_list rows and handles taps on both the rows and the footer. Rows are
	 * cell_univ_tip holders, and each inflated cell is tracked for recycling.
	 */
	public class AdapterListView extends ArrayAdapter<WeddingTip>
	{
		UCSActivity context;
		private int pkgIndex = 0;
		WeddingTip selectedItem = null;
		private ListView listView;
		
		public AdapterListView(UCSActivity ctx, ListView lv)
		{
			super(ctx, R.layout.cell_null, array_list);
			context = ctx;
			listView = lv;	
			recycle();
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			{                
                @Override                
                public void onItemClick(AdapterView<?> a, View v, int position, long id) 
				{    				    				
				     try 
				     {							
						//마지막 row면 더보기 클릭.
						if(hasMoreData && position == array_list.size())
                    	{                    			 						 
                    		 ReqIndex = PageIndex + 1;
                    		 getData();
                    	}
                    	else if(position < array_list.size())
                    	{
                    	 	selectedItem = array_list.get(position);
                    		//유니브 팁 상세.
    						ViewBase view = ViewBase_diaryCategory.getView(view_diary_tip_detail.class, mainActivity);
    			    		((view_diary_tip_detail)view).setData(selectedItem);
    			    		activity_diary_category.viewFlipperHelper.show(view, -1); 
                    	}
				     } 	
	                 catch (Exception ex )
	                 {
	                	UCSActivitySelector.showActivity_Alert(mainActivity, ex, null );                	
	                 }        
	            } 
			});
		}
		
		/**
		 * Passes each tracked cell to RecycleUtils.recursiveRecycle and then forgets them all, so
		 * cells inflated later are tracked anew.
		 */
		public void recycle(){
			try{
				for(WeakReference<View> ref : recycleViewList){
					RecycleUtils.recursiveRecycle(ref.get());
				}
				recycleViewList.clear();
			}
			catch (Exception ex)
			{
			}		
		}
		
		/**
		 * Weak references let the list record cells without keeping them alive after the ListView
		 * drops them.
		 */
		List<WeakReference<View>> recycleViewList = new ArrayList<WeakReference<View>>();
		
		View.OnClickListener onClickPic = new View.OnClickListener()
		{
			public void onClick(View v)
			{
				try
				{
					// The position comes from the tag that getView sets on the icon.
					int position = (Integer) v.getTag();
					WeddingTip item = array_list.get(position);
				}
				catch (Exception e)
				{
				}
			}
		};
		
		/**
		 * With a single view type, a non-null convertView is always a cell built here whose tag is
		 * a cell_univ_tip, so it is rebound and not inflated again.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			WeddingTip item = array_list.get(position);
			try
			{
				LayoutInflater inflater = context.getLayoutInflater();
				int viewType = getItemViewType(position);
				if (convertView == null && viewType == 0)
				{
					convertView = inflater.inflate(R.layout.cell_univ_tip, null);
					cell_univ_tip cell = new cell_univ_tip(convertView);
					convertView.setTag(cell);					
					
					cell.getIcon().setOnClickListener(onClickPic);
					cell.getIcon().setFocusable(false);
					recycleViewList.add(new WeakReference<View>(convertView));
				}
				
				if (viewType == 0)
				{
					cell_univ_tip viewHolder = (cell_univ_tip) convertView.getTag();
					viewHolder.getLinearLayoutBack().setPadding(0, 0, 0, 0);
					viewHolder.getName().setText(item.getTITLE());

					//new팝업 보여주기.
					boolean isExist = LocalDB.getContactDbHelper(mainActivity).exist("1", String.valueOf(item.getIDX()));			
					if(isExist)
						viewHolder.getImageViewNew().setVisibility(View.GONE);
					else
						viewHolder.getImageViewNew().setVisibility(View.VISIBLE);					
					
					// The image URL is built by UCSFileDownloader from the tip's file name and
					// loaded asynchronously into the icon.
					UnivImageLoader.getImageLoader(mainActivity).displayImage(
							UCSFileDownloader.getFileURL(mainActivity, "91", item.getFILENAME()), 
							viewHolder.getIcon(), mainActivity.getImageOptions());
					
					//클릭 이벤트.
					viewHolder.getIcon().setTag(position);
					
					convertView.setFocusable(false);
					
				}
				
			}
			catch (Exception e)
			{
			}
			
			return convertView;
		}

		@Override
		public int getItemViewType(int position)
		{
			return 0;
		}

		@Override
		public int getViewTypeCount()
		{
			return 1;

		}
	}		
	
	
	@Override
	public void onReceivePhoneState( int state, String incomingNumber )
	{ 
	
	}
	
		
	
	@Override
	public void reflesh(String pushAction, CommContentsData item){

	}
	

	/**
	 * Shows the fixed keyword strings held in FKeywordArray in the keyword grid.
	 */
	public class AdapterKeyword extends ArrayAdapter<String> {

		Activity context;

		public AdapterKeyword(Activity ctx) {
			super(ctx, R.layout.cell_keyword, FKeywordArray);
			context = ctx;
		}

		public void loadData() {

		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reads FKeywordArray directly, the same list the adapter was built on.
			String itemData = FKeywordArray.get(position);

			LayoutInflater inflater = context.getLayoutInflater();
			int viewType = getItemViewType(position);
			// Inflation sits outside the try, so an inflation error is thrown to the caller and
			// not swallowed.
			if (convertView == null && viewType == 0) {
				convertView = inflater.inflate(R.layout.cell_keyword, null);
				cell_keyword cell = new cell_keyword(convertView);
				convertView.setTag(cell);
			}

			try {
				if (viewType == 0) {
					cell_keyword viewHolder = (cell_keyword) convertView
							.getTag();

					viewHolder.getTextViewName().setText(itemData);

					convertView.setFocusable(false);
				}
			} catch (Exception ex) {
			}
			return convertView;
		}

	}
	
	/**
	 * Builds the keyword panel, hidden at first, fills its grid with fixed keywords and wires the
	 * close button. A keyword tap sets searchTxt, closes the panel, copies the keyword into the
	 * search box and searches.
	 */
	void setSearchKeyword()
	{
		try
		{				
			linearLayoutSearchKeyword = (LinearLayout) view.findViewById(R.id.linearLayoutSearchKeyword);				
			Button buttonSearchTypeClose = (Button) view.findViewById(R.id.buttonSearchTypeClose);				
			gridViewKeyword = (GridView) view.findViewById(R.id.gridViewKeyword);
			linearLayoutSearchKeyword.setVisibility(View.GONE);
			adapterKeyword = new AdapterKeyword(mainActivity);
			gridViewKeyword.setAdapter(adapterKeyword);
			gridViewKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try
					{
						searchTxt = FKeywordArray.get(position);
						closeSearchKeyword();		
						editTextSearch.setText(searchTxt);
						searchData();
					}
					catch (Exception ex)
					{
					}

				}
			});	
			
			//고정 키워드 목록.
			adapterKeyword.clear();
			adapterKeyword.add("상견례");
			adapterKeyword.add("예식장");
			adapterKeyword.add("스튜디오");
			adapterKeyword.add("드레스");
			adapterKeyword.add("메이크업");
			adapterKeyword.add("신혼여행");
			adapterKeyword.add("예물");
			adapterKeyword.add("한복");
			adapterKeyword.add("예단");
			adapterKeyword.add("함");
			adapterKeyword.add("폐백");
			adapterKeyword.add("이바지");
			adapterKeyword.add("가구");
			adapterKeyword.add("가전");
			adapterKeyword.add("침구");
			adapterKeyword.add("청첩장");
			
			isKeywordMode = true;
			adapterKeyword.notifyDataSetChanged();
			buttonSearchTypeClose.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) 
					{
						try
						{
							closeSearchKeyword(); 
						}
						catch (Exception ex)
						{
						}
					}
				});	
		}
		catch (Exception ex)
		{
		}		
	}
	
	void openSearchKeyword()
	{
		try
		{
			linearLayoutSearchKeyword.setVisibility(View.VISIBLE);
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * Hides the keyword panel and the soft keyboard; searchData calls it before every search.
	 */
	void closeSearchKeyword()
	{
		try
		{
			linearLayoutSearchKeyword.setVisibility(View.GONE);
			
			//키보드 내려가고, 키워드 검색 창 닫고.
	         InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
	         imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
		}
		catch (Exception ex)
		{
		}
	}
}
