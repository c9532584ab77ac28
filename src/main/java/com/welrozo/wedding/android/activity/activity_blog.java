/*
 * Shows a blog and company listing in a WebView and lets the user choose what it loads. onCreate
 * sets up the WebView, the search bar, the keyboard toggle and the keyword panel, then loads the
 * default company list. Every search path goes through getUrl, which builds a server URL from a
 * mode, a category and a keyword, and then through searchData, which loads it. The WebViewClient
 * intercepts link clicks: "map:" links call openCompanyMap, which fetches coordinates on a
 * background task and opens the map screen. The keyword grid and its click handler share
 * FKeywordArray.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CompanyType;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.cell_keyword;
import com.welrozo.wedding.android.webservice.main_service.RequestGetUnivItem;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnivItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;

import java.util.ArrayList;

/**
 * The activity's state is its views plus FKeywordArray, which the keyword adapter uses as its
 * backing list.
 */
public class activity_blog extends UCSActivity {

	WebView mainWebvw = null;
	String FTitle = "";
	int FTYPE = 0;
	
	EditText editTextSearch = null;
	Button buttonSearch = null;
	Button buttonKeyboard = null;
	LinearLayout linearLayoutSeach = null;
	
	/**
	 * Holds the search box text as of the most recent searchData call.
	 */
	String searchText = "";
	
	CompanyType companyType = new CompanyType();
	
	LinearLayout linearLayoutSearchKeyword = null;
	GridView gridViewKeyword = null;
	AdapterKeyword adapterKeyword = null;
	/**
	 * ArrayAdapter keeps this list as its own storage, so adapterKeyword.add appends here, and
	 * FKeywordArray.get(position) matches the grid cell the user tapped.
	 */
	ArrayList<String> FKeywordArray = new ArrayList<String>();
	boolean isKeywordMode = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blog);

		mainWebvw = (WebView) findViewById(R.id.webview_main);
		TextView textViewTitle = (TextView) findViewById(R.id.textViewTitle);
						
		editTextSearch = (EditText) findViewById(R.id.editTextSearch);
		buttonSearch = (Button) findViewById(R.id.buttonSearch);
		buttonKeyboard = (Button) findViewById(R.id.buttonKeyboard);
		linearLayoutSeach = (LinearLayout) findViewById(R.id.linearLayoutSeach);
		
		mainWebvw.getSettings().setJavaScriptEnabled(true);
		mainWebvw.getSettings().setSupportZoom(true);    
		mainWebvw.getSettings().setBuiltInZoomControls(true);    
		mainWebvw.setHorizontalScrollbarOverlay(true);    
		mainWebvw.setVerticalScrollbarOverlay(true);          
		mainWebvw.getSettings().setUseWideViewPort(true);          
		
		// The second group of settings runs after the first, so where they overlap (built-in zoom
		// controls) the later value, false, is the one that applies.
		mainWebvw.getSettings().setJavaScriptEnabled(true);          
		mainWebvw.getSettings().setBuiltInZoomControls( false );          
		mainWebvw.getSettings().setJavaScriptCanOpenWindowsAutomatically( true );          
		mainWebvw.getSettings().setLightTouchEnabled( true );          
		mainWebvw.setHorizontalScrollbarOverlay( true );    
		mainWebvw.setVerticalScrollbarOverlay( true );              
		mainWebvw.getSettings().setSavePassword( true );    
		mainWebvw.getSettings().setSaveFormData( true );    
		mainWebvw.getSettings().setPluginState( WebSettings.PluginState.ON );
				
		WebView webView = (WebView) findViewById( R.id.webview_main );
		// Because shouldOverrideUrlLoading returns true on every path, the WebView never navigates
		// by itself; each URL is either handled here or loaded again through view.loadUrl.
		webView.setWebViewClient( new WebViewClient() {
		    // Makes sure the loading overlay is shown only once per page, however many resources
		    // that page loads; onPageFinished clears it.
		    boolean showLoading=false;
		 
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        // "map:" opens the company map, app schemes are handed to other applications,
		        // everything else is loaded in this WebView
		    	
		    	if(url.startsWith("map:")){
		    		// For example, "map:123" gives the company id "123", which is looked up on the
		    		// server before the map opens.
		    		String companyID = url.replace("map:", "");	
		    		openCompanyMap(companyID);
		    	}
		        else if(url.startsWith("intent:") ||
		        		url.startsWith("market:") ||
		        		url.startsWith("kakaolink:") ||
		        		url.startsWith("storylink:") ||
		        		url.startsWith("sms:") ||
		                url.startsWith("tel:") ||
		                url.startsWith("mailto:") ||
		                url.startsWith("myp:"))
		        {
		        	 // These schemes are opened by another app through ACTION_VIEW; if no app can
		        	 // handle one, startActivity throws and the catch below runs.
		        	 try {
		        		 Intent intent2 = new Intent(Intent.ACTION_VIEW);  
		        		 intent2.setData(Uri.parse(url));  
		        		 startActivity(intent2);	 
					} catch (Exception e) {
						 
						// When the Kakao app is missing, the user is sent to its market details
						// page instead; a second failure there is swallowed, so the click then
						// does nothing.
						try {
						if(url.contains("kakaolink:")){
							Intent intent3 = new Intent(Intent.ACTION_VIEW);  
							intent3.setData(Uri.parse("market://details?id=com.kakao.talk"));  
							startActivity(intent3);
						}
						else if(url.contains("storylink:")){
							Intent intent3 = new Intent(Intent.ACTION_VIEW);  
							intent3.setData(Uri.parse("market://details?id=com.kakao.story"));  
							startActivity(intent3);
						}
						} catch (Exception ex) {
						}
						
						e.printStackTrace();
					}
		        	 
		            return true;
		        }
		        else if(url.startsWith("about:blank")) {
		            
		        	return true;
		       }
		        else {
		            view.loadUrl(url);
		        }
		 
		        return true;
		    }
		 
		    @Override
		    public void onLoadResource(WebView view, String url) {
		        try {
		            if (!showLoading) {
		                showLoading=true;
		                LinearLayout linear = (LinearLayout) findViewById(R.id.linearLayoutLoading);
		                linear.setVisibility(View.VISIBLE);
		            }
		        } catch (Exception e) {
		             
		        }
		    }
		 
		    @Override
		    public void onPageFinished(WebView view, String url) {
		        try { 
		            LinearLayout linear = (LinearLayout) findViewById(R.id.linearLayoutLoading);
		            showLoading=false;
		            linear.setVisibility(View.INVISIBLE);
		        } catch (Exception e) {
		             
		        }
		    }
		});
		
		webView.getSettings().setSupportMultipleWindows( true );	
		webView.setWebChromeClient(new WebChromeClient() {
			 	@Override
			    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			        // The page asked for a new window. The WebView passed back through the
			        // WebViewTransport in resultMsg receives it, and sendToTarget completes the
			        // request. This only runs because setSupportMultipleWindows(true) is set
			        // above.
			        WebView newWebView = new WebView(getActivity());
			        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			        transport.setWebView(newWebView);
			        resultMsg.sendToTarget();

			        return true;
			    }
		});
		
		Button buttonGoHome = (Button) findViewById(R.id.buttonGoHome);
		buttonGoHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		

		// Toggles the search bar. Opening it focuses the box, forces the soft keyboard up and
		// shows the keyword panel. Closing it hides the keyboard and the panel.
		buttonKeyboard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				try {
					
					if(linearLayoutSeach.getVisibility() == LinearLayout.GONE)
					{
						linearLayoutSeach.setVisibility(LinearLayout.VISIBLE);						
						editTextSearch.requestFocus();						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(editTextSearch, InputMethodManager.SHOW_FORCED);
						
						openSearchKeyword();
					}
					else
					{
						linearLayoutSeach.setVisibility(LinearLayout.GONE);
						InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				        mgr.hideSoftInputFromInputMethod(editTextSearch.getWindowToken(), 0); 
				        
				        closeSearchKeyword();
					}
				}
				catch (Exception e) {
					 
				}
				
				
			}
		});
		
		editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {        

	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            // Either the IME "done" action or a hardware Enter starts a free-text search (mode
	            // 2) with the box's current text. The panel is closed first so the results are not
	            // hidden behind it.
	            if (actionId == EditorInfo.IME_ACTION_DONE ||
	                    (event != null &&
	                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
	                 
	            	closeSearchKeyword();
	            	
					searchData(getUrl(2, 0, v.getText().toString()));
	            	
	            }
 
	            return false; // pass on to other listeners. 
	        }
	    });
		
		// Any touch on the box opens the keyword panel. Returning false lets the EditText still
		// handle the touch for focus and cursor placement.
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
		
		// Runs the same free-text search as the editor action, from the button instead.
		buttonSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				try {
					closeSearchKeyword();
					
					InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
					mgr.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
					
					searchData(getUrl(2, 0, editTextSearch.getText().toString()));
				}
				catch (Exception e) {
					 
				}
			}
		});
		
		// Must run before any call to openSearchKeyword or closeSearchKeyword. Until then
		// linearLayoutSearchKeyword is null, and their catch blocks would swallow the resulting
		// exception.
		setSearchKeyword();
		
		// The first page is mode 0: companies in every category (category=-1) for the logged-in
		// id.
		searchData(getUrl(0, 0, ""));
	}
	
	@Override
	public void onReceiveEvent(int eventID, ContentValues pData) {
		
	}

	@Override
	public void showBackButton(boolean isShow) {
		
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * The back key steps back through the WebView's history. Only when there is no history left
	 * does it fall through to the default handling, which leaves the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	  //this is the KEYCODE for the back hard key, it will go back in the web view furthermore
	  if ((mainWebvw != null) && (keyCode == KeyEvent.KEYCODE_BACK))   
	     {if (mainWebvw.canGoBack()) 
	       {mainWebvw.goBack();
	    	return true;
	       }
	     }
	   return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onDestroy() {
		
		 
		// The decor view tree is passed to RecycleUtils before super.onDestroy, while the views
		// still exist; any failure is ignored so teardown still completes.
		try {
			RecycleUtils.recursiveRecycle(this.getWindow().getDecorView());
		    System.gc();
		} catch (Exception e) {
			 
		}
		 
		super.onDestroy();
	}	
	
	/**
	 * Builds the keyword panel. It fills the grid with company short names and sets up the sort
	 * and filter buttons, each of which maps to a getUrl mode. Any exception stops setup partway
	 * through and is swallowed.
	 */
	void setSearchKeyword()
	{
		try {
			linearLayoutSearchKeyword = (LinearLayout) findViewById(R.id.linearLayoutSearchKeyword);
			Button buttonSearchType1 = (Button) findViewById(R.id.buttonSearchType1);
			Button buttonSearchType2 = (Button) findViewById(R.id.buttonSearchType2);
			Button buttonSearchType3 = (Button) findViewById(R.id.buttonSearchType3);
			Button buttonSearchType4 = (Button) findViewById(R.id.buttonSearchType4);
			Button buttonSearchType5 = (Button) findViewById(R.id.buttonSearchType5);
			Button buttonSearchTypeClose = (Button) findViewById(R.id.buttonSearchTypeClose);
			gridViewKeyword = (GridView) findViewById(R.id.gridViewKeyword);
			 
			
			
			// The panel starts hidden; openSearchKeyword shows it.
			linearLayoutSearchKeyword.setVisibility(LinearLayout.GONE);
			
			adapterKeyword = new AdapterKeyword(getActivity());
 			gridViewKeyword.setAdapter(adapterKeyword);
 			
 			gridViewKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					 
					try {
						String keyword = FKeywordArray.get(position);
						
						closeSearchKeyword(); 						
						editTextSearch.setText(keyword);
							
						// The grid position is also used as the company-type index. This relies on
						// the grid being filled in the order that getCompanyShortNameList returns,
						// as done below. The type's number becomes the category parameter of mode
						// 1.
						CompanyType.CompanyCategory company = companyType.getCompanyTypeByIndex(position - 0);
						searchData(getUrl(1, company.getType(), ""));
							
					}
					catch (Exception e) {
						 
					}
					
				}
 				
			});
 			
 			// All five buttons are hidden first, then only the ones this screen uses are shown
 			// again below.
 			adapterKeyword.clear();
 			buttonSearchType1.setVisibility(LinearLayout.GONE);
			buttonSearchType2.setVisibility(LinearLayout.GONE);
			buttonSearchType3.setVisibility(LinearLayout.GONE);
			buttonSearchType4.setVisibility(LinearLayout.GONE);
			buttonSearchType5.setVisibility(LinearLayout.GONE);
 			
			String[] shortNameList = companyType.getCompanyShortNameList();
			for(String shortName : shortNameList)
			{
				adapterKeyword.add(shortName);	 
			}
				
			buttonSearchType1.setText("최신순");
			buttonSearchType2.setText("인기순");
			buttonSearchType3.setText("내가쓴 글");
			buttonSearchType4.setText("내가 선택한 지역");
			buttonSearchType5.setText("");
			
			buttonSearchType1.setVisibility(LinearLayout.VISIBLE);
			buttonSearchType2.setVisibility(LinearLayout.VISIBLE);
			// Button 3 ("my posts") stays hidden unless the stored company id is non-empty,
			// because mode 5 filters by that id.
			buttonSearchType3.setVisibility(LinearLayout.GONE);
			buttonSearchType4.setVisibility(LinearLayout.VISIBLE);
			buttonSearchType5.setVisibility(LinearLayout.GONE);
			
			String companyID = Myinfo.getCompanyID(this);
			 		
			if(companyID.equals("") == false)
			{
				buttonSearchType3.setVisibility(LinearLayout.VISIBLE);
			}
			
			isKeywordMode = true;
			adapterKeyword.notifyDataSetChanged();
			
			buttonSearchTypeClose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					try {
						closeSearchKeyword();
					}
					catch (Exception e) {
						 
					}
				}
			});
			
			// Button 1 loads the newest posts (mode 3, sort=BLOG_SEQ). The search box is cleared
			// so searchText does not keep a stale keyword.
			buttonSearchType1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchData(getUrl(3, 0, ""));
							
					}
					catch (Exception e) {
						 
					}
				}
			});
			
			// Button 2 loads posts by like count (mode 4, sort=GOOD_COUNT).
			buttonSearchType2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchData(getUrl(4, 0, ""));
					}
					catch (Exception e) {
						 
					}
				}
			});
			
			// Button 3 loads posts for the user's own company id (mode 5).
			buttonSearchType3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchData(getUrl(5, 0, ""));
							
					}
					catch (Exception e) {
						 
					}
				}
			});
			
			// Button 4 loads companies in the user's chosen region (mode 6, region=my).
			buttonSearchType4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchData(getUrl(6, 0, ""));
							
					}
					catch (Exception e) {
						 
					}
				}
			});
			
			// Button 5 has an empty label, stays hidden and does nothing when clicked.
			buttonSearchType5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
				}
			});
			
		}
		catch (Exception e) {
			 
		}
	}
	
	void openSearchKeyword()
	{
		try {
			linearLayoutSearchKeyword.setVisibility(LinearLayout.VISIBLE);	
		}
		catch (Exception e) {
			 
		}
		
	}
	
	/**
	 * Hides the panel and the soft keyboard together, so the results page is fully visible after a
	 * search starts.
	 */
	void closeSearchKeyword()
	{
		try {
			linearLayoutSearchKeyword.setVisibility(LinearLayout.GONE);
				
			InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
		}
		catch (Exception e) {
			 
		}
	}
	
	/**
	 * Records the current search box text, makes sure the URL has a scheme, and loads it into the
	 * main WebView. A URL shorter than seven characters makes substring throw, and the catch then
	 * skips the load.
	 */
	void searchData(String url)
	{
		try {
			
			searchText = "";
			searchText = editTextSearch.getText().toString();
			
			// prepend a scheme when the url has none
			String start7 = url.substring(0, 7);
			if(start7.toUpperCase().equals("HTTP://") == false && start7.toUpperCase().equals("HTTPS://") == false)
				url = "http://" + url;
			 
	 		mainWebvw.loadUrl(url);
		}
		catch (Exception e) {
			 
		}
		
	}
	
	/**
	 * Maps a mode to a server URL. Every mode includes the logged-in id. Only mode 1 uses category
	 * and only mode 2 uses keyWord. Any other mode returns "", which searchData cannot load.
	 * Example: mode 2 with the keyword "a b" encodes it as "a%20b" in the keyword parameter.
	 */
	String getUrl(int mode, int category, String keyWord)
	{	
		String returnURL = "";	
		if(mode == 0){
			// Modes 0, 1 and 6 query company.go, which lists companies. Modes 2 to 5 query
			// blog.go, which lists posts, and differ only in keyword, companyId and sort.
			returnURL = ServerAddress.of("http://203.0.113.10:8080/blog/company.go?category=-1&page=1&loginId=") + Myinfo.getMyId(getActivity());
		}
		else if(mode == 1){            
			returnURL = ServerAddress.of("http://203.0.113.10:8080/blog/company.go?category=") + category + "&page=1&loginId=" + Myinfo.getMyId(getActivity());
		}
		else if(mode == 2){
			returnURL = ServerAddress.of("http://203.0.113.10:8080/blog/blog.go?page=1&loginId=") + Myinfo.getMyId(getActivity()) + "&blogSeq=0&companyId=&keyword=" + Uri.encode(keyWord) + "&region=&sort=BLOG_SEQ"; 
		}
		else if(mode == 3){
			returnURL = ServerAddress.of("http://203.0.113.10:8080/blog/blog.go?page=1&loginId=") + Myinfo.getMyId(getActivity()) + "&blogSeq=0&companyId=&region=&sort=BLOG_SEQ";
		}
		else if(mode == 4){
			returnURL = ServerAddress.of("http://203.0.113.10:8080/blog/blog.go?page=1&loginId=") + Myinfo.getMyId(getActivity()) + "&blogSeq=0&companyId=&keyword=&region=&sort=GOOD_COUNT";
		}
		else if(mode == 5){
			String companyID = Myinfo.getCompanyID(this);
			returnURL = ServerAddress.of("http://203.0.113.10:8080/blog/blog.go?page=1&loginId=") + Myinfo.getMyId(getActivity()) + "&blogSeq=0&companyId=" + companyID + "&keyword=&region=&sort=BLOG_SEQ";
		}
		else if(mode == 6){
			returnURL = ServerAddress.of("http://203.0.113.10:8080/blog/company.go?category=-1&page=1&loginId=") + Myinfo.getMyId(getActivity()) + "&region=my";
		}
		
		return returnURL;
	}
	
	
	/**
	 * Grid adapter for the keyword cells. It has a single view type, and a cell_keyword holder is
	 * stored in each row's tag.
	 */
	public class AdapterKeyword extends ArrayAdapter<String> {
		Activity context;
		
		public AdapterKeyword(Activity context) {
			// Passing FKeywordArray makes it the adapter's storage, which is why getView can read
			// names straight from it.
			super(context, R.layout.cell_keyword,  FKeywordArray);
			this.context = context;
		}
		
		public void loadData(){

		}
 
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View viewRow = convertView;
			final int itemViewType = getItemViewType(position);

			String name = FKeywordArray.get(position);

			LayoutInflater inflater = context.getLayoutInflater();

			// A new row is inflated and given a holder only when there is no recycled view to
			// reuse. Recycled rows already carry their holder in the tag.
			if (viewRow == null && itemViewType==0) {
				viewRow = inflater.inflate(R.layout.cell_keyword, null);
				cell_keyword cellMPI = new cell_keyword(viewRow);
				viewRow.setTag(cellMPI);
			}

			try {

				if (itemViewType==0) {
					
					cell_keyword viewHolder = (cell_keyword) viewRow.getTag();
					viewHolder.getTextViewName().setText(name);
					viewRow.setFocusable(false);
				}
			}
			catch (Exception e) {
				 
			}

			return viewRow;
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
	
	/**
	 * Looks up the company on a background thread, then opens the map screen on the UI thread.
	 * companyId is captured by the task, so each call gets its own request.
	 */
	public void openCompanyMap(String companyId)
	{
		try {
			AsyncTask<Void, Void, Void> asyncTaskGetUniv = new AsyncTask<Void, Void, Void>() 
			{
	
				ResponseUnivItem responseUnivItem = null;
				
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					
				}
				Exception e;
				@Override
				protected Void doInBackground(Void... params) {
					
					try {
						
						// Reset at the start of each run. A caught exception is stored here, and
						// responseUnivItem then stays null.
						e = null;
						
						 
						main_service service = new main_service();
						service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						RequestGetUnivItem request = new RequestGetUnivItem();
						
						// The request carries the stored id and password along with the company
						// id.
						request.setRequestorPassword(Myinfo.getMyPassword(getActivity()));
						request.setRequestorID(Myinfo.getMyId(getActivity()));
						
						
						request.setCOMPANY_ID(companyId);
						
						responseUnivItem = service.GetUnivItem(request);
						
					} 
					catch (Exception e) {
						 
						this.e = e;
					}		
					return null;
				}
	
				@Override
				protected void onPostExecute(Void result) {
					 
					try {
						
						// The map opens only when the call returned a response and that response
						// reports success. Otherwise the tap on the "map:" link does nothing
						// visible.
						if(responseUnivItem != null)
						{
							
							if(responseUnivItem.getResult() == true)
							{
								UCSActivitySelector.showActivity_company_map(getActivity(),
										responseUnivItem.getCOMPANY_NAME(),
										responseUnivItem.getCOMPANY_ID(),
										responseUnivItem.getLATITUDE(), 
										responseUnivItem.getLONGITUDE());
							}
						}
						
					} catch (Exception ex) {
						 
					}
					
					super.onPostExecute(result);
				}
					
				};
				
				asyncTaskGetUniv.execute(new Void[] {});
				
		} catch (Exception e) {
			e.printStackTrace();
		}	
	
	}
	
}
