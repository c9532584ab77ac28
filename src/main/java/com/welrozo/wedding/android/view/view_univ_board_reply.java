/*
 * Shows one post together with its replies in a pull-to-refresh list and handles the actions
 * offered on each row. setData stores the board keys, onAddView wires the write button, footer and
 * adapter, and onInitView clears the list and calls getData. getData pages replies from the server
 * in a background task and rebuilds array_list with the post itself at index 0 whenever page 1
 * loads. Writing, replying, editing and reporting start other activities, while deleting and
 * recommending call the server and then broadcast a refresh code that reflesh turns into either a
 * page-1 reload or an in-place counter change. onAddView must run before onInitView, because
 * onInitView and getData use the list view and adapter it creates.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_accuse_contents;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_univ;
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
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.view.adapter.cell_univ_board;
import com.welrozo.wedding.android.webservice.univ_service.RequestCompanyInfo;
import com.welrozo.wedding.android.webservice.univ_service.RequestDeleteUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.univ_service.RequestUnivResBoardItems;
import com.welrozo.wedding.android.webservice.univ_service.Response;
import com.welrozo.wedding.android.webservice.univ_service.ResponseCompanyInfo;
import com.welrozo.wedding.android.webservice.univ_service.ResponseDeleteUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.ResponseUnivResBoardItems;
import com.welrozo.wedding.android.webservice.univ_service.UnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import eu.erikw.PullToRefreshListView;
import eu.erikw.PullToRefreshListView.OnRefreshListener;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Paging state, the reply list and the board keys are shared by getData, reflesh and the adapter's
 * handlers; everything except the network calls inside doInBackground reads and writes them on the
 * UI thread.
 */
public class view_univ_board_reply extends ViewBase_univ {

	/**
	 * Board keys sent with every request and copied into each CommContentsData handed to other
	 * screens; setData overwrites these starting values.
	 */
	String serviceID = "3";
	String companyID = "";
	String category = "0";  
	String class_value = "1";
	String ref_key = "";
	String newUniqKey = ""; 
	/**
	 * The post whose replies are listed. getData puts it at index 0 of array_list on each page-1
	 * load, which is why getItemViewType treats position 0 as the post row and why the footer test
	 * subtracts one from the list size.
	 */
	UnivBoardItem mainItem = null;
	
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list of the adapter; changes here only reach the screen after
	 * adapter.notifyDataSetChanged.
	 */
	ArrayList<UnivBoardItem> array_list = new ArrayList<UnivBoardItem>();
	/**
	 * The one footer currently attached. getData removes it and attaches a fresh one after each
	 * successful load, so the list never carries two footers; the placeholder added in onAddView
	 * is the first one removed.
	 */
	View footer = null;
	/**
	 * ReqIndex is the page the next getData call asks for, PageIndex the last page the server
	 * answered successfully. A footer tap sets ReqIndex to PageIndex + 1 and every reload path
	 * sets it to 1. Example: after pages 1 and 2 have loaded, PageIndex is 2 and the next footer
	 * tap requests page 3.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	/**
	 * Reply total reported by the server on the last successful load; compared with the replies
	 * held in array_list to decide which footer to show.
	 */
	public int TotalCount = 0;
	/**
	 * True only while the load-more footer is attached; the click handlers use it to tell a footer
	 * tap from a row tap.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	
	/**
	 * A value of 1 makes addHistory insert a board view behind this one when none is in the
	 * history.
	 */
	int openType = 0;
	
	/**
	 * Refreshed in onInitView; getView compares it with each reply's USER_ID so the delete and
	 * modify buttons appear only on the user's own replies.
	 */
	String Myid = "";
	
	ListView listView_comm = null;
	Button buttonWirte;
	LinearLayout linearLayoutWriter;
	/**
	 * Read in onInitView; while it is null getDistanceStr returns an empty string, so the distance
	 * buttons show no text.
	 */
	Location currentLocation = null;
	
	
	/**
	 * Only inflates the layout; the widgets are looked up later in onAddView.
	 */
	public view_univ_board_reply(UCSMapActivity context) 
	{	
		super(context);	
		this.viewType = 0;
		this.view = LayoutInflater.from(context).inflate(R.layout.view_univ_board_reply,
				null);
	}
	    
	/**
	 * Stores the keys of the post to show without loading anything, so onInitView has to follow
	 * for the list to change.
	 */
	public void setData(String serviceID,String companyID,String category,String class_value,String ref_key,UnivBoardItem mainItem,int openType)
	{	
		try
		{
			this.serviceID = serviceID; 
			this.companyID = companyID;
			this.category = category;
			this.class_value = class_value;
			this.ref_key = ref_key;
			this.mainItem = mainItem;
			this.openType = openType;
			
		}catch(Exception e){
			
		}
	}
	   
	/**
	 * Looks up the widgets, attaches the placeholder footer that getData later replaces, and
	 * creates the adapter, which in turn installs the list's click, long-click and refresh
	 * listeners.
	 */
	@Override
	public void onAddView() {
		try
		{
			listView_comm = (ListView) view.findViewById(R.id.listView_comm);
			 
			buttonWirte  = (Button) view.findViewById(R.id.buttonWirte);
			linearLayoutWriter  = (LinearLayout) view.findViewById(R.id.linearLayoutWriter);
			 
			IamgeUtil.fixBackgroundRepeat(linearLayoutWriter);
			
			OnClickListener click = new OnClickListener(){
				@Override
				public void onClick(View v) {
					try
					{
							// A new top-level reply: the compose screen gets the board keys and
							// this post's ref_key, but no UNIQ_KEY, R_LEVEL or REPLY_KEY, unlike
							// the nested reply built by OnClickReply.
							CommContentsData value = new CommContentsData();
							value.SetType = 0;
							value.SERVICE = serviceID;
							value.CATEGORY = category;
							value.CLASS = class_value;
							value.COMM_ID = companyID;
							value.USER_ID = Myinfo.getMyId(mainActivity);
							value.REF_KEY = ref_key;
							
							
							Intent intent = new Intent(mainActivity,activity_comm_writer.class);	
							intent.putExtra("commParams", value.getContentValues());					
							mainActivity.startActivity(intent);
						 
					}catch(Exception e){
						
					}
				} 
            };
			
            // The button and the whole writer bar share one listener, so a tap anywhere on the bar
            // opens the compose screen.
            buttonWirte.setOnClickListener(click);
            linearLayoutWriter.setOnClickListener(click);
            
            this.listview = listView_comm;
            this.footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false); //footerView
	        this.listview.addFooterView(this.footer);
	         
	        // The adapter constructor takes the list view because it registers its listeners on
	        // it; this order puts those listeners in place before the list is first filled.
	        this.adapter = new AdapterListView(mainActivity, this.listview);
	        this.listview.setAdapter(this.adapter);//어댑터 셋팅
		 
		}catch(Exception e){
			
		}  
	}  

	/**
	 * Empties and hides the list and then requests page 1; getData makes the list visible again
	 * when the answer arrives, and on an error it stays hidden. Clearing newUniqKey means a fresh
	 * open scrolls to the top instead of to a reply written earlier.
	 */
	@Override
	public void onInitView(boolean isback) {

		try
		{
			setCaption("댓글보기"); 
			this.currentLocation = UcsLocation.getAndLocation(mainActivity);
			
			array_list.clear();
			adapter.notifyDataSetChanged();
			this.listview.setVisibility(View.INVISIBLE);
			this.Myid = Myinfo.getMyId(mainActivity);
			newUniqKey = "";
			ReqIndex = 1; 
			getData();
			
			// History is only extended on forward navigation; returning to this view with isback
			// true leaves it alone.
			if(!isback){
				addHistory();
			}
		}catch(Exception e){
			
		}
		
	}
	
	/**
	 * When opened with openType 1 and no view_univ_board instance is in the flipper history,
	 * fetches the company name in the background and inserts a board view at the front of the
	 * history, so going back from here can land on that board. A failed request or a false result
	 * leaves the history unchanged.
	 */
	void addHistory(){
		try{
			if(openType == 1){ 
				boolean isLink = false; 
				// Scans every history entry by exact class; a subclass of view_univ_board would
				// not count as a match.
				for (ViewBase view : activity_univ.viewFlipperHelper.getViewHistory())
				{
					Class<? extends ViewBase> viewClass = view.getClass();
					
					if(viewClass.equals(view_univ_board.class)){ 
						isLink = true;
					}
				}
				
				if(!isLink){
					new AsyncTask<Void, Void, Void>() {  
						ResponseCompanyInfo responseCompanyInfo = null;
				     	@Override
				     	protected void onPreExecute() { 
				     		super.onPreExecute();
				     	}
					
						@Override
				     	protected Void doInBackground(Void... param) { 
				     		
				     		try{
				     			univ_info service = new univ_info();
				        		service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
				        		
				        		RequestCompanyInfo request = new RequestCompanyInfo();
				        		request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
				        		request.setRequestorID(Myinfo.getMyId(mainActivity));
				        		request.setCOMPANY_ID(companyID);
								
				        		responseCompanyInfo = service.GetCompanyInfo(request);
							}catch(Exception ex){
								
							}
				     		
				      		return null;
				     	}
				     	
						@Override
				     	protected void onPostExecute(Void result){
				     		try
							{
								if(responseCompanyInfo != null && responseCompanyInfo.getResult())
								{ 
									// The board view gets the same keys plus the fetched company
									// name and is marked as not coming back, then goes to index 0
									// of the history, behind everything already there.
									ViewBase view = ViewBase_univ.getView(view_univ_board.class,mainActivity);
									view_univ_board controller = (view_univ_board)view;
									controller.setData(serviceID, companyID, category, class_value,responseCompanyInfo.getCOMPANY_NAME());   
									view.isback = false;
									activity_univ.viewFlipperHelper.getViewHistory().add(0,view); 
								}
								
							}catch(Exception e){
								
							}finally{ 
					     		super.onPostExecute(result);
							}
				     		
				     	} 
					}.execute(); 	 
				}
			}
			
		}catch(Exception e){
			
		}
	}
	
	//////////////////////////////////////////// 정보 가져오기 /////////////////////////////////////////////////////
		public void getData()
		{
			// Loads page ReqIndex of the replies to ref_key. The page number is copied into the
			// task when it is created, so a later change to ReqIndex does not affect a request
			// already running. The finally block of onPostExecute always ends the pull-to-refresh
			// animation and closes the loading panel opened in onPreExecute, whatever the outcome.
			new AsyncTask<Void, Void, Void>() {  
				ResponseUnivResBoardItems responseUnivResBoardItems = null;
				int reqIndex = ReqIndex;
		     	Exception e = null;
		     	@Override
		     	protected void onPreExecute() { 
		     		try
		     		{
		     			((activity_univ)mainActivity).showLoadingPanel();
		     		}catch(Exception ex){
		     			
		     		}
		     		
		     		super.onPreExecute();
		     	}
			
				@Override
		     	protected Void doInBackground(Void... param) { 
		     		try
					{ 
		     			// The error slot is cleared before the request so onPostExecute decides
		     			// between the result path and the alert path from this run alone.
		     			e = null;
						univ_info service = new univ_info();
		        		service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
		        		
		        		
		        		RequestUnivResBoardItems request = new RequestUnivResBoardItems();
		        		request.setCOMPANY_ID(companyID);
		        		request.setCLASS(class_value);
		        		request.setCATEGORY(category);
		        		request.setPageIndex(reqIndex);
		        		request.setREF_KEY(ref_key);
		        		
		        		request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
		 				request.setRequestorID(Myinfo.getMyId(mainActivity));
		 				request.setReplyType(1);
			    		
			    		responseUnivResBoardItems = service.getUnivResBoardItems(request);
					}catch(Exception ex){
						e = ex;
					}
		     		
		      		return null;
		     	}
		     	
				@Override
		     	protected void onPostExecute(Void result){
		     		try
		     		{
		     			// Any exception from the request leaves array_list, the footer, PageIndex
		     			// and TotalCount as they were and shows an alert instead.
		     			if(e == null)
		     			{	 
		     				// The old footer goes first so that exactly one footer is attached
		     				// once this block adds the new one.
		     				listview.removeFooterView(footer);//ListFooter제거
		    				// Page 1 restarts the list with the post at index 0. This happens
		    				// before the result is checked, so a false page-1 answer still shows
		    				// the post alone.
		    				if(reqIndex == 1){
		    					array_list.clear();
		    					array_list.add(mainItem);
		    				}
		    			
		    				if(responseUnivResBoardItems != null && responseUnivResBoardItems.getResult()) //정상결과가 있으면..
		    				{
		    					// PageIndex advances only on a successful result; a failed page 2
		    					// leaves it at 1, so the next footer tap asks for page 2 again.
		    					PageIndex = reqIndex;
		        				TotalCount = responseUnivResBoardItems.getTotalCount();
		        				
		    					if(TotalCount > 0)
		    					{
		    						// Replies are only read when the server reports a positive
		    						// total; with zero the list keeps just what was added above.
		    						Vector<UnivBoardItem> temp_array_list = responseUnivResBoardItems.getItems().getUnivBoardItem();
		    						
		    						int count = temp_array_list.size();
		    						// Page 1 starts from an empty list apart from the post, so its
		    						// rows are appended without a duplicate check.
		    						if(PageIndex == 1 ){
		    							for(int i = 0 ; i < count ; i++)
		    	    					{
		    								array_list.add(temp_array_list.get(i));//데이터 추가
		    	    					}
		    						}else{
		    							// Later pages add a reply only when no entry already in
		    							// array_list has the same UNIQ_KEY, so a row that moves
		    							// from one page to the next between requests is not shown
		    							// twice. The check scans the whole list for each incoming
		    							// row.
		    							for(int i = 0 ; i < count ; i++)
		    	    					{
		    								UnivBoardItem temitem = temp_array_list.get(i);//임시변수에 데이터 설정
		    			    				
		    								String uniq_key = temitem.getUNIQ_KEY();//고유키 설정
		    								 
		    			    				boolean isEqual = false;
		    			    				for(int j = 0 ; j < array_list.size(); j++){
		    			    					if(array_list.get(j).getUNIQ_KEY().equals(uniq_key))
		    			    					{
		    			    						isEqual = true;
		    			    						break;
		    			    					}
		    			    				}
		    			    				if(isEqual==false){
		    			    					array_list.add(temitem);//데이터 추가
		    			    				}
		    	    					}
		    						}
		    					}
		    				}
		    				
		    				///////////////////////////////////////////////// ListFooter 추가 ////////////////////////////////////////////////
				         
		    				if(responseUnivResBoardItems != null && TotalCount > array_list.size()-1)//ListFooter 생성
		    				{
		    					// The condition above subtracts one because array_list also holds
		    					// the post. Example: TotalCount 25 with the post and 20 replies
		    					// gives 25 > 20, so this load-more footer appears; with all 25
		    					// replies loaded, 25 > 25 fails and the last-page footer is used
		    					// instead. A null response also gets the last-page footer.
		    					footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);   
		    					listview.addFooterView(footer);//ListFooter 추가	
		    			         
		    			        hasMoreData = true;
		    				}else{
		    					// The last-page footer turns hasMoreData off, so a tap on it falls
		    					// through to the ordinary row handling.
		    					footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
		    					listview.addFooterView(footer);//ListFooter 추가
		    			        
		    			        if(array_list.size() == 0){
		    			        	TextView textView_cell_footer_last = (TextView) footer.findViewById(R.id.tv_list_footer);
		    			        	textView_cell_footer_last.setText("더이상 데이터가 없습니다.");
		    			        }
		    			        
		    			        hasMoreData = false;
		    				} 
		    			
		    				// The list was hidden in onInitView; it is shown only after a
		    				// successful answer.
		    				listview.setVisibility(View.VISIBLE);
		    				adapter.notifyDataSetChanged();
		    				
		    				// After a page-1 load the list scrolls to the reply whose key reflesh
		    				// saved in newUniqKey, or to the top. Example: if that reply sits at
		    				// index 7 the list selects 7; if no entry matches, index stays 0 and
		    				// the top is shown. newUniqKey is then cleared so a later reload does
		    				// not jump to it again.
		    				if(reqIndex == 1){
		    					if(!newUniqKey.equals("")){
		    						if(array_list.size() > 0){
		    							int index = 0;
		    							for(int i = 0 ; i < array_list.size() ; i++){
		    								if(array_list.get(i).getUNIQ_KEY().equals(newUniqKey)){
		    									index = i;
		    									break;
		    								}
		    							}
		    							listview.setSelection(index);
		    						}
		    						
		    						newUniqKey = "";
		    					}else{
		    						if(array_list.size() > 0){
		    							listview.setSelection(0);
		    						}
		    					}
		    				}
		    				
		     			} 
		     			else//에러 메시지 표시
		     			{
		     				// The alert receives the exception captured in doInBackground; nothing
		     				// else in the list changes on this path.
		     				UCSActivitySelector.showActivity_Alert(mainActivity,e,null);
		 	        		super.onPostExecute(result);
		     			} 
					}catch(Exception e){
						Log.e("", String.valueOf(e.getMessage()));
					}finally{ 
						((PullToRefreshListView) listview).onRefreshComplete();
						((activity_univ)mainActivity).closeLoadingPanel();
					}
		     		
		     	} 
			}.execute(); 
		}
	 
	//////////////////////////////////////////// 정보 가져오기 /////////////////////////////////////////////////////
 
	@Override
	public void onCloseView() {
		 
	}

	@Override
	public void onRemoveView() {
		 
	}
	
	@Override
	public void onChangeView(int state) {
		 
	}
	
	
	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {

	}
	
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
		 
	}

	/**
	 * Reacts to refresh codes broadcast through the view flipper helper, including the ones this
	 * view sends after a delete or a recommendation; codes not listed are ignored. The counter
	 * codes change only the first row whose UNIQ_KEY matches, locally and without a server call,
	 * and they need data to be non-null.
	 */
	@Override
	public void reflesh(String reflesh_option,CommContentsData data) 
	{
		 try
		 {
			 // This code reloads from page 1 and remembers the key carried in data so that getData
			 // scrolls to that reply; with null data it reloads without moving to a particular
			 // row.
			 if(reflesh_option.equals("univ_board_r_s"))
			 {
				 if(data != null){ 
					 newUniqKey = data.UNIQ_KEY;
				 } 
				 ReqIndex = 1; 
				 getData();
				 
			 }
			 else if(reflesh_option.equals("univ_board_r_d")) 
			 { 
				 // Sent by onClickDelete after a successful delete; rebuilding from page 1 also
				 // refreshes TotalCount and the footer, which removing the row alone would leave
				 // as they were.
				 ReqIndex = 1; 
				 getData();
			 } 
			 else if(reflesh_option.equals("univ_board_r_a") || reflesh_option.equals("univ_board_a")) 
			 { 
				 // Both report codes raise the shown report count by one on the matching row.
				 for(int i = 0 ; i < array_list.size();i++){
					 if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)){
						array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT()+1);
						adapter.notifyDataSetChanged();
						break;
					 }
				 }  
			 } 
			 else if(reflesh_option.equals("univ_r_r"))//대댓글에서 추천
			 {  
				 // Raises the shown recommend count by one on the matching row, the same change as
				 // the univ_board_r branch below.
				 for(int i = 0 ; i < array_list.size();i++){
					 if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)){
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT()+1);
						adapter.notifyDataSetChanged();
						break;
					 }
				 }  
			 }
			 else if(reflesh_option.equals("univ_board_r"))
			 {
				 // OnClickRecommend broadcasts this code after the server accepts a
				 // recommendation, so the shown count rises without a reload.
				 for(int i = 0 ; i < array_list.size();i++){
					 if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)){
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT()+1);
						adapter.notifyDataSetChanged();
						break;
					 }
				 }
			 }
		 }
		 catch(Exception e)
		 {
			  
		 }
	}
	
	/**
	 * Adapter over array_list that also owns the list's click, long-click and pull-to-refresh
	 * listeners and the per-row button handlers. Row buttons carry their array_list index as an
	 * Integer tag, photo views carry the UnivBoardItem itself and the chat button carries the
	 * author's user ID; each handler casts the tag to the kind it expects.
	 */
	public class AdapterListView extends ArrayAdapter<UnivBoardItem> 
	{	 
		private int pkgIndex =0;
		UCSMapActivity context;
		private ListView listView;
		
		public AdapterListView(UCSMapActivity context,ListView listView) 
		{
			// The shared array_list is passed to the base adapter, so edits made anywhere in the
			// view show up after notifyDataSetChanged.
			super(context,R.layout.cell_univ_board, array_list);
			this.context = context;  
			this.listView = listView;
			
			// List positions run one ahead of array_list indexes, so position 1 is index 0, the
			// post. The position just past the last entry is the footer: while hasMoreData is true
			// a tap there loads the next page. Any other tap only records selectedItem.
			this.listView.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
				{ 
					try
					{
						if(hasMoreData && position-1 == array_list.size()){
							ReqIndex = PageIndex + 1;
							getData();
						}else{ 
							position = position-1;
							selectedItem = array_list.get(position);//데이터 설정 
						}
						
					}catch(Exception e){

					}
				}
			});
			
			this.listView.setOnItemLongClickListener(new OnItemLongClickListener()
			{ 
				// The two labels map to which 0 and 1 in the option handler below.
				String copyOptStr[] = new String[]{"복사하기","카카오톡으로 전송하기"}; 
				
				@Override
				public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
				{
					try
					{
						// A long press on the load-more footer does nothing, but still returns
						// true below.
						if(hasMoreData && position-1 == array_list.size()){
						}else{ 
							position = position-1;
							// selectedItem is read again when an option is chosen, so another tap
							// before then changes which text is copied or sent.
							selectedItem = array_list.get(position);//데이터 설정 
							
							AlertDialog.Builder dialog =new AlertDialog.Builder(mainActivity);
							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setItems(copyOptStr, new AlertDialog.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									try
									{
										if(which == 0)//복사
										{
											ClipboardManager myClipboard = (ClipboardManager)mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
											myClipboard.setText(selectedItem.getCONTENTS());
										}
										else//보내기
										{
											// Any option other than the first sends the reply text
											// through InviteUser.
											InviteUser.sendBoardContents(mainActivity,selectedItem.getCONTENTS());
										}
									}catch(Exception e){
										
									}
								}
							});
							dialog.setNegativeButton("닫기",new DialogInterface.OnClickListener() 
							{
								public void onClick(DialogInterface dialog, int id)
								{  
									dialog.dismiss();
								}
							});
							dialog.show();
						}
					}catch(Exception e){
						
					}
					// Returning true marks the long press as handled, so the ordinary item click
					// does not also fire.
					return true;
				}
			});
			
			((PullToRefreshListView) this.listView).setOnRefreshListener(new OnRefreshListener() {
	            // Pull-to-refresh reloads from page 1; newUniqKey is normally empty here, so the
	            // list returns to its top.
	            public void onRefresh() { 
	            	ReqIndex = 1;  
	        		getData();
	            }
	        });
		}
		
		/**
		 * Three row layouts: 0 for the post, 1 for a top-level reply and 2 for a nested reply. The
		 * count has to cover every value getItemViewType returns, because the list only hands back
		 * a recycled row built for the same type.
		 */
		@Override
		public int getViewTypeCount() {
			return 3;  
		}

		/**
		 * Position 0 is always the post. Elsewhere an R_LEVEL of exactly "1" means a nested reply
		 * (type 2), while null or any other value gives a top-level reply (type 1); for example
		 * R_LEVEL "0" maps to 1.
		 */
		@Override
		public int getItemViewType(int position) {
			if (position == 0) {
				return 0;
			 
			}else {
				UnivBoardItem item = array_list.get(position);
				
				if(item.getR_LEVEL() != null && item.getR_LEVEL().equals("1")){
					return 2;
					
				}else{
					return 1;
				}
			}
		}
		
		/**
		 * Opens the compose screen filled from the existing reply. It is only attached on type 1
		 * rows, where getView shows the button just on the user's own replies.
		 */
		final OnClickListener OnClickModify = new OnClickListener()
		{	
			@Override
			public void onClick(View v) 
			{
				try
				{
					// The tag is the array_list index stored by getView, not the list position, so
					// no offset is applied here.
					int position = (Integer) v.getTag();//포지션 정보 
					UnivBoardItem univItem = array_list.get(position);//상호꺼내오기
					if(univItem != null)
					{ 
						CommContentsData value = CommContentsData.getValue(univItem,1);
						Intent intent = new Intent(mainActivity,activity_comm_writer.class);
						intent.putExtra("commParams", value.getContentValues());
						mainActivity.startActivity(intent);
					}
				}catch(Exception e){
					
				}
			} 
		};
			
		/**
		 * Set on each delete tap; the confirm handler copies it into targetItem before starting
		 * the request, so the success path names the reply that was sent to the server even if a
		 * later tap replaces this field.
		 */
		UnivBoardItem deleteItem = null;
		
		/**
		 * Asks for confirmation and then deletes the tagged reply on the server from a background
		 * task. On success it broadcasts univ_board_r_d, which makes reflesh reload page 1; on a
		 * false or null result only a failure toast appears and the list is left as it is.
		 * Attached to both type 1 and type 2 rows.
		 */
		final OnClickListener onClickDelete = new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				try
				{
					int position = (Integer) v.getTag();//포지션 정보 
					deleteItem = array_list.get(position);
					if(deleteItem != null)
					{
						AlertDialog.Builder dialog =new AlertDialog.Builder(mainActivity);
						dialog.setTitle(mainActivity.getString(R.string.app_name));
						dialog.setMessage("작성하신 글을 삭제 하시겠습니까?");  
						dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dlg, int which) 
							{
								try
								{
									// The service and request are built on the UI thread; only the
									// delete call itself runs in the background.
									final univ_info univService = new univ_info();
									univService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									
									final RequestDeleteUnivBoardItem request = new RequestDeleteUnivBoardItem();
									request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					        		request.setRequestorID(Myinfo.getMyId(mainActivity));
					        		
					        		request.setCOMPANY_ID(companyID);
					        		request.setCLASS(class_value);
					        		request.setCATEGORY(category);
					        		request.setUNIQ_KEY(deleteItem.getUNIQ_KEY());
					        		// Unlike getData, the delete request always sends page 1
					        		// whatever page the list has reached.
					        		request.setPageIndex(1);
									final UnivBoardItem targetItem = deleteItem;
									new AsyncTask<Void, Void, ResponseDeleteUnivBoardItem>() {
										Exception error = null;
										@Override
										protected ResponseDeleteUnivBoardItem doInBackground(Void... param) {
											try{
												return univService.deleteUnivResBoardItem(request);
											}catch(Exception ex){
												error = ex;
												return null;
											}
										}
										@Override
										protected void onPostExecute(ResponseDeleteUnivBoardItem responseDeleteUnivBoardItem) {
								try
								{
									// Rethrowing the stored background exception routes it to the
									// same alert as any other failure in this block.
									if(error != null) throw error;
									
						    		
						        	if(responseDeleteUnivBoardItem != null)
						        	{	
						        		if(responseDeleteUnivBoardItem.getResult())
							        	{
						        			mainActivity.showToast("선택하신 글이 삭제 되었습니다.");
						        			
						        			// The broadcast carries this view's board keys with
						        			// the deleted reply's key, so any other view listening
						        			// for the code can find the same row.
						        			CommContentsData value = new CommContentsData();
											value.SetType = 0;
											value.SERVICE = serviceID;
											value.CATEGORY = category;
											value.CLASS = class_value;
											value.COMM_ID = companyID;
											value.USER_ID = Myinfo.getMyId(mainActivity);
											value.UNIQ_KEY = targetItem.getUNIQ_KEY();
						        			
						        			
						        			activity_univ.viewFlipperHelper.reflesh("univ_board_r_d",value); 
							        	} 
										else//에러 메시지 표시
										{
											mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
							        	}
						        	}else{
						        		mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
						        	}
								}catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity,e,null);
									Log.e("", String.valueOf(e.getMessage()));
								}
										}
									}.execute();
								}catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity,e,null);
									Log.e("", String.valueOf(e.getMessage()));
								}
								
								// The dialog closes as soon as the task starts, without waiting
								// for the result.
								dlg.dismiss();
							}
						});
						dialog.setNegativeButton("닫기",new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dlg, int which)
							{  
								dlg.dismiss();
							}
						});
						dialog.show();
					}
				} 
				catch(Exception e){
					
				}
			}
		};
		
		
		/**
		 * Reporting is refused on the user's own posts by comparing the author's ID with the
		 * stored ID. Otherwise the report screen opens for the tagged reply; the count shown here
		 * is not changed until a report code reaches reflesh.
		 */
		final OnClickListener OnClickDisLike = new OnClickListener() 
		{	
			public void onClick(View v) 
			{
				try
				{
					int position = (Integer) v.getTag();//포지션 정보 
					UnivBoardItem item = array_list.get(position);
					String Myid = Myinfo.getMyId(mainActivity);
					if(item.getUSER_ID().equals(Myid))
					{
						AlertDialog.Builder dialog =new AlertDialog.Builder(mainActivity);
						dialog.setTitle(mainActivity.getString(R.string.app_name));
						dialog.setMessage("본인이 작성한 글은 신고 할 수 없습니다.");  
						dialog.setNegativeButton("확인",new DialogInterface.OnClickListener() 
						{
								public void onClick(DialogInterface dlg, int which)
								{  
									dlg.dismiss();
								}
						});
						dialog.show();
					}
					else
					{
						//--- 댓글 신고하기 ------------//
						
						CommContentsData value = new CommContentsData();
						value.SetType = 0;
						value.SERVICE = serviceID;
						value.CATEGORY = category;
						value.CLASS = class_value; 
						value.COMM_ID = companyID;
						value.USER_ID = item.getUSER_ID();
						value.UNIQ_KEY = item.getUNIQ_KEY();
						value.REF_KEY = item.getREF_KEY();
						// A missing REF_KEY is replaced with an empty string, so the report screen
						// always receives a string in that field.
						if(value.REF_KEY == null){
							value.REF_KEY = "";
						}
						

						Intent intent = new Intent(mainActivity,activity_accuse_contents.class);	
						intent.putExtra("commParams", value.getContentValues());
						mainActivity.startActivity(intent);
					}
				}catch(Exception e){
					
				}
			}
		};
		
		 
		/**
		 * Shared by the list click handlers and OnClickRecommend; the long-click dialog reads it
		 * later when an option is chosen.
		 */
		UnivBoardItem selectedItem = null; 
		/**
		 * Refuses the user's own posts, and shows an already-recommended message when the local
		 * UcsDB holds a record for this key tuple. Otherwise it asks for confirmation and sends
		 * the recommendation. The read here and the write after success use the same arguments,
		 * including the trailing "1", so the two calls must stay in step for the local check to
		 * work.
		 */
		final OnClickListener OnClickRecommend = new OnClickListener() 
		{	
			public void onClick(View v) 
			{
				try{
					int position = (Integer) v.getTag();//포지션 정보 
					selectedItem = array_list.get(position);
					String Myid = Myinfo.getMyId(mainActivity);
					if(selectedItem.getUSER_ID().equals(Myid))
					{
						AlertDialog.Builder dialog =new AlertDialog.Builder(mainActivity);
						dialog.setTitle(mainActivity.getString(R.string.app_name));
						dialog.setMessage("본인이 작성한 글은 추천 할 수 없습니다.");  
						dialog.setNegativeButton("확인",new DialogInterface.OnClickListener() 
						{
								public void onClick(DialogInterface dlg, int which)
								{  
									dlg.dismiss();
								}
						});
						dialog.show();
					}
					else
					{
						if(!UcsDB.GetUCSDB(mainActivity).getRecommendState(serviceID, category, companyID,class_value, selectedItem.getUNIQ_KEY(), "1"))//추천상태 읽어오기
						{
							AlertDialog.Builder dialog =new AlertDialog.Builder(mainActivity);
							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setMessage(selectedItem.getUSER_NAME()+"님을 추천 하시겠습니까?");  
							dialog.setPositiveButton("확인",new DialogInterface.OnClickListener() 
							{
									public void onClick(DialogInterface dlg, int which)
									{  
										try
										{
											final univ_info univService = new univ_info();
											univService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
											
											final RequestRecommend_Report request = new RequestRecommend_Report();
											request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							        		request.setRequestorID(Myinfo.getMyId(mainActivity));
							        		
														request.setBLOCK_REASON(0);
														request.setBLOCK_USERID("");
														request.setCATEGORY(category);
														request.setCLASS(class_value);
														request.setCOMM_ID(companyID);
									  				// A missing REF_KEY is sent as an empty string, and
									  				// the value chosen here is read back from the
									  				// request for the refresh broadcast.
									  				if(selectedItem.getREF_KEY() == null ){
									  					request.setREF_KEY("");
									  				}else{
									  					request.setREF_KEY(selectedItem.getREF_KEY());
									  				}
														request.setSERVICE(serviceID);
														request.setSetType(0);
														request.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
								        		
												// Captured before the task starts, so a later tap
												// that reassigns selectedItem cannot change which
												// reply the success path records.
												final UnivBoardItem targetItem = selectedItem;
												new AsyncTask<Void, Void, Response>() {
													Exception error = null;
													@Override
													protected Response doInBackground(Void... param) {
														try{
															return univService.UpdateRecommend_Report(request);
														}catch(Exception ex){
															error = ex;
															return null;
														}
													}
													@Override
													protected void onPostExecute(Response result) {
										try
										{
												// Rethrows the background exception so it reaches
												// the alert in the catch below.
												if(error != null) throw error;
									    		
												// The local record is written only after the server
												// accepts the recommendation. The "univ_board_r"
												// broadcast then raises the count shown in this list
												// and in the board list through reflesh.
												if(result != null && result.getResult()){
													UcsDB.GetUCSDB(mainActivity).addRecommedState(serviceID, category, companyID,class_value, targetItem.getUNIQ_KEY(), "1");//추천에 성공했으면 디비 업데이트
													
													CommContentsData value = new CommContentsData();
													value.SetType = 0;
													value.SERVICE = serviceID;
													value.CATEGORY = category;
													value.CLASS = class_value; 
													value.COMM_ID = companyID;
													value.USER_ID = targetItem.getUSER_ID();
													value.UNIQ_KEY = targetItem.getUNIQ_KEY();
													value.REF_KEY = request.getREF_KEY();
													activity_univ.viewFlipperHelper.reflesh("univ_board_r", value);
													
													AlertDialog.Builder dialog =new AlertDialog.Builder(mainActivity);
													dialog.setTitle(mainActivity.getString(R.string.app_name));
													dialog.setMessage("추천 완료 되었습니다. ");  
													dialog.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dlg, int which){  
																dlg.dismiss();
															}
													});
													dialog.show();
													
											}
							        	 
										}catch(Exception e){
											
											UCSActivitySelector.showActivity_Alert(mainActivity,e,null);
										}
													}
												}.execute();
										}catch(Exception e){
											// Covers failures while building or starting the
											// request; no local record is written on this path.
											UCSActivitySelector.showActivity_Alert(mainActivity,e,null);
										}
									}
							});
							
							dialog.setNegativeButton("닫기",new DialogInterface.OnClickListener() 
							{
									public void onClick(DialogInterface dlg, int which)
									{  
										dlg.dismiss();
									}
							});
							
							dialog.show();
							
						}
						else
						{
							AlertDialog.Builder dialog =new AlertDialog.Builder(mainActivity);
							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setMessage("이미 추천 하였습니다.");  
							dialog.setNegativeButton("닫기",new DialogInterface.OnClickListener() 
							{
									public void onClick(DialogInterface dlg, int which)
									{  
										dlg.dismiss();
									}
							});
							dialog.show();
						}
					}
				}catch(Exception e){
					
				}
			} 
		};

		/**
		 * A tap on the author image does nothing for secret posts. Otherwise a post with a
		 * non-empty COMPANY_ID opens the company screen for that ID and one without opens the
		 * author's member profile.
		 */
		OnClickListener onClickPic = new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				try
				{
					int position =(Integer) v.getTag();//포지션 정보 
					UnivBoardItem item = array_list.get(position);
					if(item.getSECRET() != 1)
					{
						if(item.getCOMPANY_ID() != null && !item.getCOMPANY_ID().equals("")){
							int type = 3 ;
							UCSActivitySelector.showActivity_univ(mainActivity, type, null,item.getCOMPANY_ID(),""); 
						}else{
							UCSActivitySelector.showActivity_member_profile(mainActivity,item.getUSER_ID());//상대유저 프로필
						}
					}
				}catch(Exception e){
					
				}
			}
		};
		
		/**
		 * Fills the image viewer's static list with every attachment named in PHOTO_FILENAME and
		 * opens the viewer. An already open viewer is closed and the static list cleared first,
		 * since both screens read the same list. selectedIndex is written only when index is
		 * within the attachment list; a larger index leaves the value it held before.
		 */
		void openPictureViewer(UnivBoardItem item,int index) 
		{
			try
			{
				IUCSActivity activityPicView = UCSActivityHelper.getUCSView(activity_imageviewer.class);
				if(activityPicView != null){
					activityPicView.closeActivity();
				}
				
				activity_imageviewer.array_list.clear();
				
				ArrayList<BoardImageFile> imgList = new ArrayList<BoardImageFile>();
				BoardImageFile.setBoardImageFile(imgList,item.getPHOTO_FILENAME());
				for(int k = 0; k < imgList.size() ; k++){
					BoardImageFile temfile = imgList.get(k);
					
					MyProfilePicture tempImageInfo = new MyProfilePicture();
	        		tempImageInfo.localImageFileName = "";
	        		tempImageInfo.localFilePath =  "";
	        		// Type 0 entries point at the normal file. Other types show the mini file and
	        		// also get a movie path formed from the normal file name.
	        		if(temfile.type == 0){ 
	        			tempImageInfo.serverFilePath = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),temfile.filename_normal);
	        		}else{
	        			tempImageInfo.serverFilePath = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),temfile.filename_mini);
	        			tempImageInfo.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/") + temfile.filename_normal;
	        		}
	        		
	        		// picIndex records the attachment's order, matching the slot number that
	        		// getView and the photo handlers use.
	        		tempImageInfo.picIndex = k;
	        		tempImageInfo.type = temfile.type;
	        		
	        		activity_imageviewer.array_list.add(tempImageInfo); 
					if(index == k){
						activity_imageviewer.selectedIndex = index;
					}
	        	}
				
				
	    		Intent intent = new Intent(mainActivity,activity_imageviewer.class);
	        	mainActivity.startActivity(intent);
				
			}catch(Exception e){
			}
		}
		
		

		/**
		 * The eight photo handlers differ only in the index passed to openPictureViewer, 0 to 7,
		 * matching the eight photo slots getView fills. getView tags a slot with its UnivBoardItem
		 * only when it fills that slot, so a slot that was never filled returns early here.
		 */
		OnClickListener onClickShowPic1 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 0); 
				}catch(Exception e){
					
				}
			}
		};
		
		OnClickListener onClickShowPic2 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 1); 
				}catch(Exception e){
					
				}
			}
		};
		
		OnClickListener onClickShowPic3 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 2); 
				}catch(Exception e){
					
				}
			}
		};

		OnClickListener onClickShowPic4 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 3); 
				}catch(Exception e){
					
				}
			}
		};

		OnClickListener onClickShowPic5 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 4); 
				}catch(Exception e){
					
				}
			}
		};

		OnClickListener onClickShowPic6 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 5); 
				}catch(Exception e){
					
				}
			}
		};

		OnClickListener onClickShowPic7 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 6); 
				}catch(Exception e){
					
				}
			}
		};

		OnClickListener onClickShowPic8 = new OnClickListener() {	
			public void onClick(View v) {
				try
				{
					if(v.getTag() == null) return;
					UnivBoardItem item = (UnivBoardItem) v.getTag();
					openPictureViewer(item, 7); 
				}catch(Exception e){
					
				}
			}
		};
			
		/**
		 * Builds a nested reply: R_LEVEL 1 and REPLY_KEY set to the tapped reply's key, while
		 * REF_KEY stays the post shown by this view. The button only exists on type 1 rows, so
		 * replies are nested one level under top-level replies.
		 */
		final OnClickListener OnClickReply = new OnClickListener()
		{ 	
			public void onClick(View v) 
			{
				try
				{
					int position = (Integer) v.getTag();//포지션 정보 
					UnivBoardItem item = array_list.get(position);
					
					if(item != null)
					{
						CommContentsData value = new CommContentsData();
						value.SetType = 0;
						value.SERVICE = serviceID;
						value.CATEGORY = category;
						value.CLASS = class_value; 
						value.COMM_ID = companyID;
						value.USER_ID = Myinfo.getMyId(mainActivity);
						value.REF_KEY = ref_key;
						
						
						value.R_LEVEL = 1;
						value.REPLY_KEY = item.getUNIQ_KEY();//대댓글의 따라서, 답글을 달 원글의 Unique_key를 삽입

						Intent intent = new Intent(mainActivity,activity_comm_writer.class);	
						intent.putExtra("commParams", value.getContentValues());					
						mainActivity.startActivity(intent);
					}
				}catch(Exception e){
					
				}
			} 
		};
		
		
		ImageView mainImageView = null;
		/**
		 * While mainImageView is set, each load outcome resizes it to the list's width: a loaded
		 * bitmap keeps its proportions, while a failed or cancelled load gets a square. Nothing
		 * changes when the list has no width yet or when the view's height already equals that
		 * width.
		 */
		ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				
			}

			@Override
			public void onLoadingFailed(String imageUri, View uv,FailReason failReason) {
				try
				{
					if(mainImageView!=null){ 
						int listViewWidth = listview.getWidth();
				        int mainImageViewHeight = mainImageView.getHeight();
				        
				        if(listViewWidth > 0){
				        	if(listViewWidth != mainImageViewHeight){
				        		LayoutParams vlp = mainImageView.getLayoutParams();
					        	vlp.width = listViewWidth;
				        		vlp.height = listViewWidth;
					        	mainImageView.setLayoutParams(vlp);
				        	}
				        }
			        }
				}catch(Exception e){
					
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, final View view, Bitmap loadedImage) { 
				try
				{
					if(mainImageView!=null){ 
						int listViewWidth = listview.getWidth();
				        int mainImageViewHeight = mainImageView.getHeight();
				        
			        	if(listViewWidth > 0){
			        		if(listViewWidth != mainImageViewHeight){
					        	Bitmap bitmap = ((BitmapDrawable) mainImageView.getDrawable()).getBitmap();
					        	int bitmapHeight = bitmap.getHeight();
					        	int bitmapWidth = bitmap.getWidth();
					        	
					        	// keep the bitmap's aspect ratio at the list width
					        	LayoutParams vlp = mainImageView.getLayoutParams();
					        	vlp.width = listViewWidth;
					        	// Multiplying before dividing keeps integer precision. Example: a
					        	// 720-pixel list and a 600 by 400 bitmap give 720 * 400 / 600 =
					        	// 480.
					        	vlp.height = listViewWidth * bitmapHeight / bitmapWidth;
					        	mainImageView.setLayoutParams(vlp);
			        		}
			        	} 
			        }
				}catch(Exception e){
					
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View uv) {  
				
				try
				{
					if(mainImageView!=null){
						 int listViewWidth = listview.getWidth();
				         int mainImageViewHeight = mainImageView.getHeight();
				         
				         if(listViewWidth > 0){
				        	 if(listViewWidth != mainImageViewHeight){
					        	LayoutParams vlp = mainImageView.getLayoutParams();
					        	vlp.width = listViewWidth;
				        		vlp.height = listViewWidth;
					        	mainImageView.setLayoutParams(vlp);
				        	 }
				         }
				     }
				}catch(Exception e){
					
				}
			}
		};
		

		
		/////////////////////////////////////////////////// OnGetView ///////////////////////////////////////////////////
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{  
			// Builds or reuses a row for one of the three layouts. A new row gets its holder as
			// the tag and its listeners attached once. Every call then rebinds all text,
			// visibility and tags, because a recycled row still shows the item it held before. The
			// item is read before the try block, so an index outside array_list throws to the
			// caller, while a failure during binding returns the row as it stands.
			View rowView = convertView;
			UnivBoardItem item = array_list.get(position);
			try 
			{  
				int type = getItemViewType(position);
				
				LayoutInflater inflater = context.getLayoutInflater();
				cell_univ_board tempCell;
				cell_comm_board tempCell1;
				
				if(rowView == null)
				{ 
					if (type == 0) 
					{
						// The post row gets report, recommend, author-image, photo and chat
						// listeners, but none on delete or modify, and binding keeps those two
						// hidden.
						rowView = inflater.inflate(R.layout.cell_univ_board_reply_main, null);
						tempCell = new cell_univ_board(rowView);
						rowView.setTag(tempCell); 
						 
						tempCell.getButton_comm_delete();
						tempCell.getButton_comm_modify();
						tempCell.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
						tempCell.getButtonGps();
						tempCell.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
						tempCell.getButtonReplyCnt(); 
						
						tempCell.getImageViewUserImg().setOnClickListener(onClickPic);
						tempCell.getImageView_comm_photo().setOnClickListener(onClickShowPic1); 
						tempCell.getImageView_comm_photo2().setOnClickListener(onClickShowPic2); 
						tempCell.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
						tempCell.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
						tempCell.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
						tempCell.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
						tempCell.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
						tempCell.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
						
						
						tempCell.getTextView_comm_contents();
						tempCell.getTextView_comm_date();
						tempCell.getTextView_comm_user_name();
						tempCell.getImageViewIcn();
						tempCell.getLayout_comm_user_photo();
						
						tempCell.getButtonComTalk().setOnClickListener(onClickComtalk); 
						 
					}else if(type == 1){
						// Top-level replies get every action, including edit, delete and the reply
						// button that creates a nested reply.
						rowView = inflater.inflate(R.layout.cell_univ_board_reply, null);
						tempCell = new cell_univ_board(rowView);
						rowView.setTag(tempCell); 
						 
						tempCell.getButton_comm_delete().setOnClickListener(onClickDelete);
						tempCell.getButton_comm_modify().setOnClickListener(OnClickModify);
						tempCell.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
						tempCell.getButtonGps();
						tempCell.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
						tempCell.getButtonReplyCnt();  
						
						tempCell.getImageView_comm_photo().setOnClickListener(onClickShowPic1); 
						tempCell.getImageView_comm_photo2().setOnClickListener(onClickShowPic2); 
						tempCell.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
						tempCell.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
						tempCell.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
						tempCell.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
						tempCell.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
						tempCell.getImageView_comm_photo8().setOnClickListener(onClickShowPic8); 
						
						tempCell.getTextView_comm_contents();
						tempCell.getTextView_comm_date();
						tempCell.getTextView_comm_user_name();
						tempCell.getImageViewIcn();
						tempCell.getButtonReply().setOnClickListener(OnClickReply);
						
						tempCell.getButtonComTalk().setOnClickListener(onClickComtalk);
						
					}else{
						// Nested replies use the cell_comm_board holder and offer only delete and
						// chat; they have no photos, counters or reply button.
						rowView = inflater.inflate(R.layout.cell_comm_board_reply_reply, null);
						tempCell1 = new cell_comm_board(rowView);
						
						rowView.setTag(tempCell1); 
						tempCell1.getButton_comm_delete().setOnClickListener(onClickDelete);
						tempCell1.getTextView_comm_contents();
						tempCell1.getTextView_comm_date();
						tempCell1.getTextView_comm_user_name();
						tempCell1.getImageViewIcn();
						tempCell1.getLayout_comm_user_photo();
						
						tempCell1.getButtonComTalk().setOnClickListener(onClickComtalk);
						
					}
				}else{
					
				}
				
				if (type == 0){
					tempCell = (cell_univ_board) rowView.getTag();
					
					tempCell.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));//신고 숫자
		            tempCell.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(),item.getREGPOSITION_X()));//거리 계산  
		            tempCell.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
		            tempCell.getButtonReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));//답변 카운트
		            
		            tempCell.getTextView_comm_contents().setText(item.getCONTENTS());
		            tempCell.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
		            tempCell.getTextView_comm_user_name().setText(item.getUSER_NAME());
				
		            // All photo slots and the photo layout are hidden first so a recycled row
		            // never keeps the previous item's pictures; they come back only when
		            // PHOTO_FILENAME is non-empty and USED_PHOTO is 1.
		            tempCell.getImageView_comm_photo().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo2().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo3().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo4().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo5().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo6().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo7().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo8().setVisibility(View.GONE);
					
		            tempCell.getLayout_comm_user_photo().setVisibility(View.GONE);
		            
		            if(item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("")){
		            	if(item.getUSED_PHOTO() == 1){
		            		
		            		// Each row of this array supplies a file name in column 0 for the
		            		// thumbnail URL and, in column 1, a flag whose value "1" switches the
		            		// slot's movie marker on. Only the first eight rows are shown; any
		            		// further rows are ignored.
		            		String mini_temp[][] = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME()); 
							
							if(mini_temp.length > 0){
					            
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[0][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo().setTag(item);
					            tempCell.getImageView_comm_photo().setVisibility(View.VISIBLE);
					            
					            
					            if("1".equals(mini_temp[0][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo()).setMovie(false);
					            }
							} 
							if(mini_temp.length > 1){ 
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[1][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo2(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo2().setTag(item);
					            tempCell.getImageView_comm_photo2().setVisibility(View.VISIBLE);
					            if("1".equals(mini_temp[1][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo2()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo2()).setMovie(false);
					            }
							}
							if(mini_temp.length > 2){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[2][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo3(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo3().setTag(item);
					            tempCell.getImageView_comm_photo3().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[2][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo3()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo3()).setMovie(false);
					            }
							}
							if(mini_temp.length > 3){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[3][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo4(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo4().setTag(item);
					            tempCell.getImageView_comm_photo4().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[3][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo4()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo4()).setMovie(false);
					            }
							}
							if(mini_temp.length > 4){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[4][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo5(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo5().setTag(item);
					            tempCell.getImageView_comm_photo5().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[4][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo5()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo5()).setMovie(false);
					            }
							}
							if(mini_temp.length > 5){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[5][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo6(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo6().setTag(item);
					            tempCell.getImageView_comm_photo6().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[5][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo6()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo6()).setMovie(false);
					            }
							}
							if(mini_temp.length > 6){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[6][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo7(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo7().setTag(item);
					            tempCell.getImageView_comm_photo7().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[6][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo7()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo7()).setMovie(false);
					            }
							}
							if(mini_temp.length > 7){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[7][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo8(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo8().setTag(item);
					            tempCell.getImageView_comm_photo8().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[7][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo8()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo8()).setMovie(false);
					            }
							}
				            		
					            
					        tempCell.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
		            	}
		            }
		            
		            // The post row never offers delete or modify, even when the post is the user's
		            // own.
		            tempCell.getButton_comm_delete().setVisibility(View.GONE);
		            tempCell.getButton_comm_modify().setVisibility(View.GONE);
		            
		            // A secret post shows a fixed drawable and loads no image. Otherwise a post
		            // whose COMPANY_ID equals this board's companyID is drawn with blue text and
		            // the icon, using the company picture named by COMM_ID; any other post uses
		            // dark text and the author's picture.
		            if(item.getSECRET() == 1){
		            	tempCell.getImageViewUserImg().setImageResource(R.drawable.img_bpmos);
					}else{
						if(item.getCOMPANY_ID() != null && item.getCOMPANY_ID().equals(companyID)){
							 tempCell.getTextView_comm_contents().setTextColor(Color.rgb(9, 86, 174));
							 tempCell.getImageViewIcn().setVisibility(View.VISIBLE);
							 
		             		// Cancelling the pending load and clearing the bitmap stops a recycled
		             		// view from briefly showing, or later receiving, the previous row's
		             		// picture.
		             		UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(tempCell.getImageViewUserImg());
		             		tempCell.getImageViewUserImg().setImageBitmap(null);
		            		
		             		UnivImageLoader.getImageLoader(mainActivity).displayImage(UCSFileDownloader.getFileURL(mainActivity, "0", item.getCOMM_ID() + ".jpg"),tempCell.getImageViewUserImg(),mainActivity.getImageOptions());
					    }else{
					    	tempCell.getTextView_comm_contents().setTextColor(Color.rgb(47, 47, 33));
					    	tempCell.getImageViewIcn().setVisibility(View.GONE);
					    	
		             		UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(tempCell.getImageViewUserImg());
		             		tempCell.getImageViewUserImg().setImageBitmap(null);
		            		
		             		UnivImageLoader.getImageLoader(mainActivity).displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg"),tempCell.getImageViewUserImg(),mainActivity.getImageOptions());
		             		
					    }
					}

		            // These tags are the array_list index that the report, recommend and
		            // author-image handlers cast back to Integer.
		            tempCell.getImageViewUserImg().setTag(position);
		            tempCell.getButtonRecommendCnt().setTag(position);
		            tempCell.getButtonDislikeCnt().setTag(position);
		            
		            // The chat button appears only for authors with AUTH 1 on posts that are not
		            // secret, and carries the author's ID for onClickComtalk.
		            if(item.getAUTH() == 1 && item.getSECRET() != 1){
		            	tempCell.getButtonComTalk().setTag(item.getUSER_ID());
		            	tempCell.getButtonComTalk().setVisibility(View.VISIBLE);
	            	}else{
	            		tempCell.getButtonComTalk().setVisibility(View.GONE);
	            	}
		            
			         
					// Keeping the row unfocusable lets a tap outside its buttons still reach the
					// list's item click handler.
					rowView.setFocusable(false);//부모 클릭 가능 하게.
					return rowView;
				
				}else if(type == 1){
					tempCell = (cell_univ_board) rowView.getTag();
					// Reply rows are painted on every bind, since the post row uses a different
					// layout and a recycled view is only handed back for the same type.
					tempCell.getViewBase().setBackgroundColor(Color.argb(255, 243, 243, 243));
					
					tempCell.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));//신고 숫자
		            tempCell.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(),item.getREGPOSITION_X()));//거리 계산  
		            tempCell.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
		            tempCell.getButtonReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));//답변 카운트
		            
		            tempCell.getTextView_comm_contents().setText(item.getCONTENTS());
		            tempCell.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
		            tempCell.getTextView_comm_user_name().setText(item.getUSER_NAME());
					
		            tempCell.getImageView_comm_photo().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo2().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo3().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo4().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo5().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo6().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo7().setVisibility(View.GONE);
		            tempCell.getImageView_comm_photo8().setVisibility(View.GONE);
		            
		            
		            tempCell.getLayout_comm_user_photo().setVisibility(View.GONE);
		            
		            if(item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("")){
		            	if(item.getUSED_PHOTO() == 1){
		            	
		            		String mini_temp[][] = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
							
							if(mini_temp.length > 0){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[0][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo().setTag(item);
					            tempCell.getImageView_comm_photo().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[0][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo()).setMovie(false);
					            }
							} 
							if(mini_temp.length > 1){ 
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[1][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo2(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo2().setTag(item);
					            tempCell.getImageView_comm_photo2().setVisibility(View.VISIBLE);
					            if("1".equals(mini_temp[1][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo2()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo2()).setMovie(false);
					            }
							}
							if(mini_temp.length > 2){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[2][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo3(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo3().setTag(item);
					            tempCell.getImageView_comm_photo3().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[2][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo3()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo3()).setMovie(false);
					            }
							}
							if(mini_temp.length > 3){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[3][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo4(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo4().setTag(item);
					            tempCell.getImageView_comm_photo4().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[3][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo4()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo4()).setMovie(false);
					            }
							}
							if(mini_temp.length > 4){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[4][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo5(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo5().setTag(item);
					            tempCell.getImageView_comm_photo5().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[4][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo5()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo5()).setMovie(false);
					            }
							}
							if(mini_temp.length > 5){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[5][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo6(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo6().setTag(item);
					            tempCell.getImageView_comm_photo6().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[5][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo6()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo6()).setMovie(false);
					            }
							}
							if(mini_temp.length > 6){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[6][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo7(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo7().setTag(item);
					            tempCell.getImageView_comm_photo7().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[6][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo7()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo7()).setMovie(false);
					            }
							}
							if(mini_temp.length > 7){
					            String uri = UCSFileDownloader.getFileURL(mainActivity,UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),mini_temp[7][0]);//파일패스 만들기

					            UnivImageLoader.getImageLoader(mainActivity).displayImage(uri, tempCell.getImageView_comm_photo8(), mainActivity.getImageOptions());//이미지 로더
					            tempCell.getImageView_comm_photo8().setTag(item);
					            tempCell.getImageView_comm_photo8().setVisibility(View.VISIBLE);
					            
					            if("1".equals(mini_temp[7][1])){
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo8()).setMovie(true);
					            }else{
					            	((CustomBbsImageView)tempCell.getImageView_comm_photo8()).setMovie(false);
					            }
							}
				            		
					            
					            tempCell.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
		            	}
		            }
		            
		            
		            
		            		
		            
		            // Delete and modify are offered only when the reply's author matches the ID
		            // cached in onInitView.
		            if(item.getUSER_ID().equals(Myid)){
		            	tempCell.getButton_comm_delete().setVisibility(View.VISIBLE);
		            	tempCell.getButton_comm_modify().setVisibility(View.VISIBLE);
		            } else{
		            	tempCell.getButton_comm_delete().setVisibility(View.GONE);
		            	tempCell.getButton_comm_modify().setVisibility(View.GONE);
		            }
		            
		            // The same index tag serves every button on the row, matching the lookups in
		            // the delete, modify, report and recommend handlers.
		            tempCell.getButton_comm_delete().setTag(position);
		            tempCell.getButton_comm_modify().setTag(position);
		            tempCell.getButtonDislikeCnt().setTag(position);
		            tempCell.getButtonRecommendCnt().setTag(position);
		            
		            
					
		            // Same picture and colour rules as the post row, but the earlier load is not
		            // cancelled before the new one starts.
		            if(item.getSECRET() == 1){
		            	tempCell.getImageViewUserImg().setImageResource(R.drawable.img_bpmos);
					}else{
						if(item.getCOMPANY_ID() != null && item.getCOMPANY_ID().equals(companyID)){
							 tempCell.getTextView_comm_contents().setTextColor(Color.rgb(9, 86, 174));
							 tempCell.getImageViewIcn().setVisibility(View.VISIBLE);
		             		
		             		UnivImageLoader.getImageLoader(mainActivity).displayImage(UCSFileDownloader.getFileURL(mainActivity, "0", item.getCOMM_ID() + ".jpg"),tempCell.getImageViewUserImg(),mainActivity.getImageOptions());
		            		
					    }else{
					    	tempCell.getTextView_comm_contents().setTextColor(Color.rgb(47, 47, 33));
					    	tempCell.getImageViewIcn().setVisibility(View.GONE);
		             		
		             		UnivImageLoader.getImageLoader(mainActivity).displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg"),tempCell.getImageViewUserImg(),mainActivity.getImageOptions());
		            		
					    }
					} 
		            
		            tempCell.getButtonReply().setTag(position); 
		            tempCell.getImageViewUserImg().setTag(position);
		            
		            if(item.getAUTH() == 1 && item.getSECRET() != 1){
		            	tempCell.getButtonComTalk().setTag(item.getUSER_ID());
		            	tempCell.getButtonComTalk().setVisibility(View.VISIBLE);
	            	}else{
	            		tempCell.getButtonComTalk().setVisibility(View.GONE);
	            	}
		             
					rowView.setFocusable(false);//부모 클릭 가능 하게.
					return rowView;
				}else{
					// Nested rows bind only text, the delete button and the chat button.
					tempCell1 = (cell_comm_board) rowView.getTag();
					tempCell1.getViewBase().setBackgroundColor(Color.argb(255, 243, 243, 243));
					
					tempCell1.getTextView_comm_contents().setText(item.getCONTENTS());
					tempCell1.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));//리스트 날짜 출력
					tempCell1.getTextView_comm_user_name().setText(item.getUSER_NAME());
					
					if(item.getUSER_ID().equals(Myid)){
						tempCell1.getButton_comm_delete().setVisibility(View.VISIBLE);
			       } else{
			    	   tempCell1.getButton_comm_delete().setVisibility(View.GONE);
			       }
		           // The picture area is painted one colour when this nested reply is the last
		           // entry or the next entry is not a nested reply, and another while the next
		           // entry continues the nested group. Example: with entries post, reply, nested,
		           // nested, reply, index 2 gets the second colour and index 3 the first.
		           if(array_list.size() <= position+1 || !array_list.get(position+1).getR_LEVEL().equals("1")){
		        	   tempCell1.getLayout_comm_user_photo().setBackgroundColor(Color.rgb(199, 199, 199));//회색
		           }else{
		        	   tempCell1.getLayout_comm_user_photo().setBackgroundColor(Color.rgb(234, 225, 214));//원래색깔 
		           }
		           
		             
		           tempCell1.getButton_comm_delete().setTag(position);
		           
		           if(item.getAUTH() == 1 && item.getSECRET() != 1){
		            	tempCell1.getButtonComTalk().setTag(item.getUSER_ID());
		            	tempCell1.getButtonComTalk().setVisibility(View.VISIBLE);
	            	}else{
	            		tempCell1.getButtonComTalk().setVisibility(View.GONE);
	            	}
		           
					rowView.setFocusable(false);//부모 클릭 가능 하게.
					return rowView;
				}
            }
			catch(Exception e){
				
			}
			return rowView;
		}  
		
		
		
		/**
		 * Starts the chat request for the user ID stored in the button's tag; a button whose tag
		 * was never set returns without doing anything.
		 */
		OnClickListener onClickComtalk = new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				try
				{
					if(v.getTag() == null) return;
					String Userid = (String) v.getTag(); 
					
					ReqComTalk.request(context,Userid);
				}catch(Exception e){
					
				}
			}
		};
			
		
		///////////////////////////////////////// 거리 만들기 //////////////////////////////////
		String getDistanceStr(String posion_y, String posion_x)
		{ 
			// Distance from the device to a stored position, whose coordinates arrive as strings,
			// Y as latitude and X as longitude. A null location or an unparsable coordinate yields
			// an empty string. Below 1000 metres it shows whole metres, otherwise rounded
			// kilometres: 850.4 gives "850m", 2600 gives "3㎞", and 999.6 gives "1000m" because the
			// test uses the unrounded value.
			String temp_distance = "";
			
		 	try
			{
		 		if(currentLocation!=null){
			 		double distance;
			        double longitude = Double.valueOf(posion_x);
			        double latitude = Double.valueOf(posion_y);
	
			        // Location.distanceBetween writes the distance in metres to index 0; the extra
			        // slots receive the bearings.
			        float[] results = new float[3];
			        Location.distanceBetween(latitude, longitude, currentLocation.getLatitude(), currentLocation.getLongitude(), results);  
			        
			        distance = results[0];
			        if(distance < 1000) /* In Meter */ temp_distance = String.valueOf(Math.round(distance)) + "m";
			        else /* In Km */ temp_distance = String.valueOf(Math.round(distance/1000.0)) + "㎞";
		 		}
			}catch(Exception e){
				
			} 
	        
			return temp_distance; 
		}
	}
}
