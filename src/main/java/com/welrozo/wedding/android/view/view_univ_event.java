/*
 * Shows a paged, searchable list of wedding events loaded from a web service, plus a grid of
 * preset keywords for quick searches. onAddView wires the search field, the buttons and the list,
 * and onInitView resets the search and starts loading unless it is only refreshing. searchData
 * closes the keyword panel and asks for page 1. getData then calls the service on a background
 * thread and, back on the UI thread, merges the results into array_list, which is also the backing
 * list of AdapterListView. A footer row offers "more" while the server total exceeds what is
 * loaded, and tapping a normal row opens the detail view for that event.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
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
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_univ;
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

/* 예식 행사*/
@SuppressWarnings("deprecation")
public class view_univ_event extends ViewBase_univ {
	
	/**
	 * Looked up in onAddView; listview is set to the same ListView there, so the two fields refer
	 * to one widget.
	 */
	ListView listView_CompanyList = null;
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * The same list object is passed to the ArrayAdapter constructor, so adapter.clear(), the
	 * click handler and getView all work on this one list.
	 */
	ArrayList<WeddingEvent> array_list = new ArrayList<WeddingEvent>();
	/**
	 * Starts as a dummy cell and is replaced by a new footer after every load, so it always refers
	 * to the footer currently attached.
	 */
	View footer = null;
	
	/**
	 * PageIndex is the last page loaded successfully, ReqIndex is the page being requested, and
	 * TotalCount is the total the server reported.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	public int TotalCount = 0;
	/**
	 * The item click handler treats the footer row as "load more" only while this is true.
	 */
	boolean hasMoreData=false;//더보기 버튼
	
	EditText editTextSearch = null;
	int yearType = 0;
	String regionType = "";
	String searchTxt = "";
	
	LinearLayout linearLayoutSearchKeyword = null;
	GridView gridViewKeyword = null;
	AdapterKeyword adapterKeyword = null;
	/**
	 * Backing list of AdapterKeyword, so a position in the keyword grid indexes straight into it.
	 */
	ArrayList<String> FKeywordArray = new ArrayList<String>();
	boolean isKeywordMode = false;

	/**
	 * Only the layout is inflated here; the widgets are looked up and wired later in onAddView.
	 */
	public view_univ_event(UCSMapActivity mainActivity) {
		super(mainActivity);
		this.viewType = 0;

		this.view=LayoutInflater.from(mainActivity)
				.inflate(R.layout.view_univ_event, null);
	}

	@Override
	public void onAddView() 
	{
		try{
			//xml에서 객채 생성
			 listView_CompanyList = (ListView)this.view.findViewById(R.id.listView_CompanyList);			 
  	       
	        //서치 버튼
	        IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutSearch));
	        ((Button)view.findViewById(R.id.buttonSearch)).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						EditText editText = (EditText)view.findViewById(R.id.editTextSearch);
						searchTxt = editText.getText().toString();
						searchData();
						
						// Hides the soft keyboard once the search has been sent.
						InputMethodManager imm = (InputMethodManager)(mainActivity.getSystemService(mainActivity.INPUT_METHOD_SERVICE));
						imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					}
					catch(Exception err)
					{
						
					}
				}
			});
	        editTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
	        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
				{
					// A search runs on the Done action or on an Enter key-down event. Returning false
					// lets the default editor handling continue.
					if(actionId==EditorInfo.IME_ACTION_DONE 
		            		|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
		            				&& event.getAction() == KeyEvent.ACTION_DOWN))
					{
						// Reads the text straight from the editor, so the search uses exactly what
						// was typed.
						searchTxt = v.getText().toString();
						searchData();		
					}
					return false;
				}
			});
	        // Opens the keyword panel on touch-down and returns false, so the EditText still
	        // handles the touch and gains focus.
	        editTextSearch.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if(event.getAction() == MotionEvent.ACTION_DOWN)
					{
						openSearchKeyword();		
					}
					return false;
				}
			});
	        // Must run after this.view has been inflated, because it looks up the keyword panel
	        // and grid in it.
	        setSearchKeyword();
	        
	      //리스트 뷰 정보 셋팅
	        listview =  listView_CompanyList;

			// The footer is added before setAdapter, which older platform versions need before
			// footers can be added or removed later, as onPostExecute does.
			footer =((Activity)(mainActivity)).getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);//리스트 맨아래 더보기 버튼 생성			
			
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);				  
			
		}catch(Exception err){

			

		}	
		
	}

	@Override
	public void onInitView(boolean refresh) 
	{
		try
		{
			setCaption("업체 이벤트");			
			
			//하단 메뉴 셋팅
			((activity_univ)this.mainActivity).onSelectedMenu(0);		
			
			//화면정보 설정
			this.setLayout();
			
			// A refresh only redraws the current rows; otherwise the search text and rows are
			// cleared and page 1 is loaded again.
			if(!refresh)
			{
				// 검색어 초기화
				searchTxt = "";
				
				array_list.clear();
				this.adapter.notifyDataSetChanged();
				
				// List 조회
				searchData();				
			}
			else
			{
				this.adapter.notifyDataSetChanged();
			}
			
		}catch(Exception err){
			
		}		
	}

	/**
	 * Every new search starts at page 1, and onPostExecute clears the old rows only when ReqIndex
	 * is 1.
	 */
	void searchData() 
	{
		try{
			// Closing the panel also hides the keyboard; a failure there is caught separately so
			// the search still runs.
			closeSearchKeyword();
		}catch(Exception err){}
		// List 조회
		try{
		
			ReqIndex=1;//더보기 버튼 활용
			getData();
			
		}catch(Exception err){
			
		}
	}

	@Override
	public void onChangeView(int viewType) {

	}

	@Override
	public void onCloseView() {

	}

	@Override
	public void onReceivePhoneState(int state, String phoneNumber) 
	{

	}

	@Override
	public void onRecevieEvent(int type, int event, Intent intent) {

	}

	@Override
	public void reflesh(String name, CommContentsData contDat) 
	{
	}

	
	@Override
	public void onRemoveView() 
	{
		// Frees resources held by the rows the adapter has created.
		try{
			//배경 리소스 반환--모든 리스트뷰 반환
			this.adapter.recycle();		
			
		}
		catch(Exception err){
			
		}
		
	}
	
	/**
	 * The task reads ReqIndex and searchTxt when doInBackground runs, so a change made before then
	 * is sent with the request.
	 */
	public void getData()
	{
		new AsyncTask<Void, Void, Void>()
		{
			// These fields carry the result or the failure from the background thread to
			// onPostExecute on the UI thread.
			ResponseWeddingEventList responseUnivList = null;
			Exception exception = null;
			
			@Override
            protected void onPreExecute()
            {
				try 
				{
					((activity_univ)mainActivity).showLoadingPanel();
					// The current footer is hidden while a load is in progress.
					if(footer != null)footer.setVisibility(View.GONE);
				} 
				catch (Exception e)  
				{
				}
                super.onPreExecute();
            }
			
			//데이터 수신
			@Override
			protected Void doInBackground(Void... params) 
			{
				try 
				{	
					this.exception = null;
					univ_info info = new univ_info();
					info.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					//Request Data
					RequestWeddingEventList request = new RequestWeddingEventList();
					
					// The request carries the stored user id and password along with the page and
					// the search text.
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					request.setRequestorID(Myinfo.getMyId(mainActivity));									
					request.setPageIndex(ReqIndex);//더보기 활용
					request.setsearchTxt(searchTxt);
					
					//Response Data
					responseUnivList = info.GetWeddingEventList(request);//호출	
				} 
				catch (Exception e)  
				{
					// The error is kept here and shown in onPostExecute, because views and dialogs
					// must be touched on the UI thread.
					this.exception = e;
				}				
				return null;
				
			} 
		
			@Override
            protected void onPostExecute(Void result)
            { 
				try
	            {
					if (this.exception != null) 
					{
						// On failure the rows and hasMoreData are left as they were, and the
						// footer stays hidden.
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
					} 
					else 
					{
						// The old footer is removed before a new one is inflated, so only one
						// footer is attached at a time.
						listview.removeFooterView(footer);
						// A first page replaces the earlier results; any later page is appended to
						// them.
						if(ReqIndex==1)
						{
							TotalCount = 0;//시작시 0
							adapter.clear();
						}
							
						
						// When the result is not successful, nothing is appended and TotalCount
						// keeps its value: 0 for page 1, or the earlier total for a later page.
						if(responseUnivList!= null && responseUnivList.getResult())
						{
							// PageIndex moves forward only on success, so after a failed page the
							// next tap asks for the same page again.
							PageIndex = ReqIndex;
							TotalCount = responseUnivList.getTotalCount();
							
							if(TotalCount > 0)
							{
								array_list.addAll(responseUnivList.getItems().getWeddingEvent());
							}							
						}
						//더보기 여부를 위해 추가
						if(responseUnivList != null && 
								TotalCount > array_list.size())
						{
							//더보기 버튼 활성화
					        footer = ((Activity)(mainActivity)).getLayoutInflater().inflate(R.layout.cell_footer, null, false);
							listview.addFooterView(footer);
							hasMoreData = true;
						}
						else
						{
							//더보기 버튼 비활성화
					        footer = ((Activity)(mainActivity)).getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
							listview.addFooterView(footer);
							//데이터가 하나도 없는 경우 메시지표시
							if(array_list.size() == 0 )
							{	
								TextView textViewNoData = (TextView)footer.findViewById(R.id.tv_list_footer);
								textViewNoData.setText("더이상 데이터가 없습니다.");
							}
							hasMoreData = false;
						}
						
						adapter.notifyDataSetChanged();
						// Jumps back to the top only for a new search, not when a page is
						// appended.
						if(ReqIndex==1 && array_list.size() > 0)
						{
							listview.setSelection(0);
						}
					}
	            }
				catch (Exception ex) {
					
	            }
	            finally
	            {
	            	((activity_univ)mainActivity).closeLoadingPanel();
	            }
                super.onPostExecute(result);
			}
		}.execute();	
	}

/**
 * An inner class, so it reads and writes the outer view's array_list, paging fields and
 * mainActivity directly.
 */
public class AdapterListView extends ArrayAdapter<WeddingEvent>
{
	UCSMapActivity context=null;	
	WeddingEvent selectedItem = null;
	private int pkgIndex = 0;
	
	private ListView listView;
	View.OnClickListener onClickPic = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			try
			{
				int index = (Integer)v.getTag();
				WeddingEvent comp = array_list.get(index);
			}
			catch(Exception ex)
			{
				
			}
		}
	};
	
	/**
	 * Weak references keep this list from holding rows in memory; recycle() passes each row to
	 * RecycleUtils and then empties the list.
	 */
	List<WeakReference<View>> recycleViewList = new ArrayList<WeakReference<View>>();
	public void recycle()
	{
		try
		{
			for (WeakReference<View> viewWk : recycleViewList)
			{        	
				RecycleUtils.recursiveRecycle(viewWk.get()); 
			}
			recycleViewList.clear();
		}
		catch(Exception err){
			
		}
	}

	public AdapterListView(UCSMapActivity context, ListView listView) 
	{
		super(context, R.layout.cell_null, array_list);
		this.context=context;
		this.listView = listView;
		
		// The list is still empty here, so this call only clears the recycle list.
		recycle();
		//리스트 클릭 이벤트 감지하여 
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id) {
				try {
					// The footer comes right after the rows, so its position equals the row count;
					// for example, with 10 rows (positions 0 to 9) the footer is at position 10.
					if(hasMoreData && position == array_list.size()) //하단 더보기를 누른 경우
					{
						// Asks for the page after the last one that loaded successfully.
						ReqIndex = PageIndex + 1;
						getData();
					}
					else if(position < array_list.size())
					{
						// 1. 선택된 내용 저장.
						selectedItem = array_list.get(position);
						
						// 2. 상세 정보 화면을 불러옴
				        ViewBase view_detail = ViewBase_univ.getView(view_univ_event_detail.class, mainActivity);
				        // 3. 필요데이타를 설정함
				        ((view_univ_event_detail)view_detail).setData(selectedItem);
				        // 4. 보이기
				        activity_univ.viewFlipperHelper.show(view_detail, -1);
					}
				} catch (Exception e) {
					UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
				}
			}
		});
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{	
		// This read happens outside the try block, so a position outside the list throws to the
		// caller instead of being caught.
		WeddingEvent data = array_list.get(position);
		
		try
		{
			//객체 생성
			LayoutInflater inflater = context.getLayoutInflater();
			int type = getItemViewType(position);
				
			//null일 때만 생성
			if(convertView == null && type == 0 ) 
			{
				//새로운 컨버트 생성
				convertView = inflater.inflate(R.layout.cell_univ_event, null);//초기 생성				
				
				cell_univ_event holder = new cell_univ_event(convertView);
				convertView.setTag(holder);
				
				holder.getLinearLayoutBack();
				holder.getImageViewStatus();
				holder.getName();
				
				//포커스 제거
				holder.getIcon().setFocusable(false);
        		holder.getIcon().setClickable(false);
  
				//재활용 목록 등록
				recycleViewList.add(new WeakReference<View>(convertView));
			}
		
			if(type == 0)
			{
				cell_univ_event holder= (cell_univ_event) convertView.getTag();
									
				//홀 짝수 판정후, 레이아웃 백 설정
				if(position % 2 == 0)
				{
					holder.getLinearLayoutBack().setBackgroundResource(R.drawable.img_ccell01);
				}
				else
				{
					holder.getLinearLayoutBack().setBackgroundResource(R.drawable.img_ccell02);
				}
				holder.getLinearLayoutBack().setPadding(0, 0, 0, 0);
				
				
				//텍스트 설정
				holder.getName().setText("");	
				holder.getName().setVisibility(View.GONE);
				holder.getInfoText().setText(data.getCOMPANY_NAME());
				
				//종료 여부
				String date = "";
				String endDate = "";
				boolean isOngoing = false;
				// Both values are cut to their first 8 characters; equal-length digit strings
				// compare in numeric order, so an event whose end date is today still counts as
				// ongoing.
				date = UCSDate.getDatestr().substring(0, 8);
				endDate = data.getEND_DATE().substring(0, 8);
				if(date.compareTo(endDate) <= 0)
				{
					holder.getImageViewStatus().setImageResource(R.drawable.icn_evnow);
					isOngoing = true;
				}
				else
				{
					holder.getImageViewStatus().setImageResource(R.drawable.icn_evend);
				}
				
				//기간 표시
				endDate = "";
				// The start and end values are split into 4-, 2- and 2-character parts joined by
				// dashes to form the period text.
				endDate = data.getSTART_DATE().substring(0, 4) + "-" 
						+ data.getSTART_DATE().substring(4, 6) + "-" 
						+ data.getSTART_DATE().substring(6, 8) + " ~ " 
						+ data.getEND_DATE().substring(0, 4) + "-" 
						+ data.getEND_DATE().substring(4, 6) + "-" 
						+ data.getEND_DATE().substring(6, 8);
				holder.getTextViewPeriod().setText(endDate);
				
				// 새글 여부
				boolean isRead = false;
				// The new badge shows only for an ongoing event whose IDX is not found in the
				// LocalDB under "2".
				if(isOngoing)// 진행 중
				{
					isRead = LocalDB.getContactDbHelper(mainActivity).exist("2", String.valueOf(data.getIDX()));
					if(!isRead)//읽은 메시지가 아니면
					{
						holder.getImageViewNew().setVisibility(View.VISIBLE);
					}
					else
					{
						holder.getImageViewNew().setVisibility(View.GONE);
					}
				}
				else//종료
				{
					holder.getImageViewNew().setVisibility(View.GONE);
				}
				
				//이미지 로드
				UnivImageLoader.getImageLoader(mainActivity).displayImage(
						UCSFileDownloader.getFileURL(mainActivity, 
								"91", data.getFILENAME()), holder.getIcon(),
						mainActivity.getImageOptions());
				
				//아이콘에 위치 저장
				holder.getIcon().setTag(position);
				convertView.setFocusable(false);
				}
		}
		catch(Exception ex)
		{
										
		}	
		
		return convertView;
	}
	//cell type
		@Override
		public int getItemViewType(int position) 
		{
			// Only one row layout exists, so every position has type 0.
			return 0;
		}
		//cell type (one)
		@Override
		public int getViewTypeCount() 
		{
			// Count of different layouts 
			return 1;
		}
}
		
/**
 * Empty, but still called on every onInitView.
 */
void setLayout(){}
void openSearchKeyword()
{
	try 
	{
		linearLayoutSearchKeyword.setVisibility(View.VISIBLE);
	} 
	catch (Exception e) 
	{
		
	}
}
/**
 * Hides the keyword panel and the keyboard; exceptions are swallowed, including when
 * setSearchKeyword has not run yet and the fields are null.
 */
void closeSearchKeyword()
{
	try 
	{
		linearLayoutSearchKeyword.setVisibility(View.GONE);
		InputMethodManager imm 
		      = (InputMethodManager)(mainActivity.getSystemService(mainActivity.INPUT_METHOD_SERVICE));
		imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
	} 
	catch (Exception e) 
	{
		
	}
}
/**
 * Builds the keyword panel and fills its grid, then leaves the panel hidden until the search field
 * is touched.
 */
void setSearchKeyword()
{
	try 
	{
		//xml에서 객채 생성
		linearLayoutSearchKeyword = (LinearLayout)this.view.findViewById(R.id.linearLayoutSearchKeyword);
		Button buttonSearchTypeClose = (Button)view.findViewById(R.id.buttonSearchTypeClose);
		gridViewKeyword = (GridView)this.view.findViewById(R.id.gridViewKeyword);
		
		// Keyword
		linearLayoutSearchKeyword.setVisibility(View.GONE);
		adapterKeyword = new AdapterKeyword(mainActivity);
		gridViewKeyword.setAdapter(adapterKeyword);
		gridViewKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1,int position, long arg3) 
			{
				try 
				{
					// The grid position indexes FKeywordArray directly because that list backs
					// adapterKeyword.
					searchTxt = FKeywordArray.get(position);
					closeSearchKeyword();
					// Puts the chosen keyword into the field so that the search text shows what
					// was searched for.
					editTextSearch.setText(searchTxt);
					searchData();
				}
				catch (Exception e) { }
			}
		});
		
		// 키워드 추가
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
		
		buttonSearchTypeClose.setOnClickListener(new Button.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					closeSearchKeyword();
				}
				catch(Exception e)
				{
					
				}
			}
		});
	} 
	catch (Exception e) 
	{
	}
}
/**
 * An inner class that draws each keyword from the outer FKeywordArray into a cell_keyword cell.
 */
public class AdapterKeyword extends ArrayAdapter<String>
{
	Activity context;
	public void loadData()
	{
		
	}
	public AdapterKeyword(Activity context)
	{
		super(context, R.layout.cell_keyword, FKeywordArray);
		this.context = context;
	}
	public int getViewTypeCount()
	{
		return 1; 
	}
	public int getItemViewType(int position)
	{
		return 0; 
	}
	@Override
    public View getView(int position, View convertView, ViewGroup parent) 
	{
		String data = FKeywordArray.get(position);
		
		LayoutInflater inflater = context.getLayoutInflater();
	    View listItemView = convertView;
	    int type = getItemViewType(position);
	    // A new cell and its holder are created only when there is no recycled view; otherwise the
	    // existing holder is reused.
	    if(listItemView == null && type == 0)
        {
            	listItemView = inflater.inflate(R.layout.cell_keyword, null);
            	cell_keyword hold = new cell_keyword(listItemView);
            	listItemView.setTag(hold);
        }
	  //화면을 그리기위한 데이터, 화면을 그리고 남은 데이터로 구분
		try
		{
	        if(type == 0)
	        {
	        	cell_keyword holder = (cell_keyword)listItemView.getTag();
	        	holder.getTextViewName().setText(data);
	        	listItemView.setFocusable(false);
	        }
		}
		catch(Exception ex)
		{
		}	
	    return listItemView;
	}
}
}
