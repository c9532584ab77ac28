/*
 * Shows a paged, pull-to-refresh list of talk board posts fetched from the world web service by
 * list type, location and an optional user filter. onAddView builds the list, footer and adapter,
 * onInitView loads page 1, and getData runs the request on an AsyncTask. getData merges the
 * results into array_list, which also backs AdapterListView, and then picks a footer that either
 * offers the next page or marks the end. Tapping a row opens the reply view, and row buttons open
 * the writer, delete a post after confirmation, show the author's profile, open photos in the
 * image viewer or start a talk request. reflesh applies outside changes to the loaded rows: a
 * reload, a delete, a new reply or a recommend.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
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
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.CustomBbsImageView;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.webservice.world.RequestDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.RequestTalkList;
import com.welrozo.wedding.android.webservice.world.ResponseDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.ResponseTalkList;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Holds paging state (ReqIndex, PageIndex, TotalCount, hasMoreData) that getData, the footer click
 * and pull-to-refresh all share. subSelectedMenuIdx and USerID are also read in doInBackground
 * when the request is built.
 */
public class view_world_talk_board extends ViewBase_world {

	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Passed to the adapter as its backing list, so adapter.clear() and array_list.add change the
	 * same rows. Indexes here match adapter positions, and row click positions are one higher.
	 */
	ArrayList<talkBoardItem> array_list = new ArrayList<talkBoardItem>();
	View footer = null;
	
	/**
	 * Page most recently loaded with success; the footer click asks for PageIndex + 1.
	 */
	public int PageIndex = 0;
	/**
	 * Page the next getData call asks for; the call copies it at start so a later change doesn't
	 * alter a request already running.
	 */
	public int ReqIndex = 0;
	/**
	 * Total row count the server reports, compared with array_list.size() to decide whether
	 * another page exists; for example, 45 against 20 loaded means more remain.
	 */
	public int TotalCount = 0;
	
	/**
	 * True while the paging footer is shown; only then does a click on the row after the last post
	 * load the next page.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;

	/**
	 * Logged-in id, read in onInitView; getView shows the delete and modify buttons only on rows
	 * whose USER_ID equals it.
	 */
	String Myid = "";
	/**
	 * Optional author filter sent as userid; searchData clears it when a menu button switches the
	 * list.
	 */
	String USerID = "";
	
	ListView listView_comm = null;

	/**
	 * List type sent to the server, and the menu button setSubMenuLayout highlights: 0 Sur, 1 New,
	 * 2 Fav, 3 ZZim.
	 */
	int subSelectedMenuIdx = 0;
	
	Button buttonMenuSur = null;
	Button buttonMenuNew = null;
	Button buttonMenuWrite = null;
	Button buttonMenuFav = null;
	Button buttonMenuZZim = null;
	

	/**
	 * Display options for author thumbnails, built in onAddView; post photos use the activity's
	 * own options instead.
	 */
	DisplayImageOptions options = null;

	
	LinearLayout linearLayoutBottom = null;
	
	/**
	 * Read when the view initialises; getDistanceStr measures from it and returns an empty string
	 * while it is null.
	 */
	Location currentLocation = null;
	Location locationTo = new Location("comm");
	
	/**
	 * Makes setSearchType run only on the first onInitView.
	 */
	boolean defaultLoad = false;
	
	/**
	 * Set after the first load finishes, so the list's margins are zeroed only once.
	 */
	boolean resetLayoutParam = false;
	
	int searchType = 0;
	
	int searchIndex  = 1;

	String searchText = "";

	
	/**
	 * Inflates the layout with no parent; the widgets inside it are looked up later in onAddView.
	 */
	public view_world_talk_board(UCSMapActivity ucsActivity) {
		super(ucsActivity);
		
		viewType = 0;
		
		view = LayoutInflater.from(ucsActivity).inflate(R.layout.view_world_talk_board, null);
		
	}

	String serviceID = "";
	String cafe_id = "";
	String category = "0";
	String class_value = "1";
	
	/**
	 * Stores the board context, the initial list type and the user filter before the view is
	 * shown. A null cafe_id becomes an empty string, so the writer and reply intents pass it on as
	 * empty rather than null.
	 */
	public void setData(String serviceID,String cafe_id,String category,String class_value,int talkIndex,String USerID) {

		
		try {
			this.serviceID = serviceID;
			this.cafe_id = cafe_id;
			this.category = category;
			this.class_value = class_value;
			this.subSelectedMenuIdx = talkIndex;
			this.USerID = USerID;
			
			if(this.cafe_id == null) this.cafe_id = ""; 
			
		}catch(Exception e){
			
		}
		
	}
	

	
	/**
	 * Called when the view is shown. With isBack false it highlights the current menu and reloads
	 * from page 1; coming back with isBack true keeps the list as it was. It relies on onAddView
	 * having created the list and the adapter.
	 */
	@Override
	public void onInitView(boolean isBack) {
		
		try {
			
			setCaption("수다TALK");
			
			((activity_world)mainActivity).onSelectedMenu(1);
			
			// Captured here for distance labels; rows drawn later measure from this value, not
			// from the location that getData sends.
			currentLocation = UcsLocation.getAndLocation(mainActivity);
			
			if(defaultLoad == false) {
				defaultLoad = true;
				setSearchType();
			}
			
			Myid = Myinfo.getMyId(mainActivity);
			
			if(isBack==false) {
				
				isback = true;
			
				setSubMenuLayout();
				
				// 로컬정보의 요청 인덱스를 업데이트 한다.
				ReqIndex = 1;
				// ReqIndex is 1 here, so onPostExecute clears the adapter and scrolls back to the
				// top.
				getData();
				
			}

		}catch (Exception e) {

		}
	}

	


	/**
	 * Requests page ReqIndex on a background thread and merges it into array_list on the UI
	 * thread. Page 1 replaces the list; later pages append only rows whose UNIQ_KEY isn't loaded
	 * yet. It depends on listview, adapter, footer and listView_comm, which onAddView creates.
	 */
	public void getData() {


		// Copied into a final local so the task sends, and later restores, the page number it
		// started with, even if ReqIndex changes before it finishes.
		final int reqIndex = ReqIndex;
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			ResponseTalkList result = null;
			
			private Exception exception = null;


			@Override
			protected void onPreExecute() {
				try {
					((activity_world)mainActivity).showLoadingPanel();

				}catch(Exception e){

				}
				super.onPreExecute();
			}


			@Override
			protected Void doInBackground(Void... arg0) {
				// Errors are kept and handled in onPostExecute, because the alert has to be shown
				// on the UI thread.
				exception = null;
				try {

					world service = new  world();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

					RequestTalkList request = new RequestTalkList();

					// Credentials are read from Myinfo for each request.
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					request.setRequestorID(Myinfo.getMyId(mainActivity));
					
					request.setPageIndex(reqIndex);
					
					// The selected menu index also serves as the server's list type.
					request.setListType(subSelectedMenuIdx);
					
					// 위치정보 
					
					UcsLocation.updateCurrentLocation(mainActivity);
					
					// The location is refreshed just before this, then read once for latitude and
					// once for longitude, and both are sent as strings.
					request.setlatitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLatitude()));
					request.setlongitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLongitude()));
					
					request.setuserid(USerID);	
					
					result =  service.getTalkItems(request);

				} catch(Exception e) {

					exception = e;
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void v) {

				try {
					// Puts back the page this task asked for, so the page-1 checks below use the
					// request's own number.
					ReqIndex = reqIndex;
					if(exception !=null){

						// On failure an alert is shown and the list and footer stay as they were.
						// The return still runs the finally block, so the refresh indicator and
						// the loading panel close.
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);    
						super.onPostExecute(v);
						return;
					}
	
					// The footer from onAddView or from the last load is removed, and a new one is
					// added below, so after a successful load the list has one footer.
					listview.removeFooterView(footer);
	
					// A page-1 load starts over; clearing the adapter also empties array_list,
					// since that is its backing list.
					if(ReqIndex == 1) {
						TotalCount  = 0;
						adapter.clear();
					}

					if(result!=null){
						if(result.getResult() == true) {
	
							// PageIndex moves forward only when the server reports success, so a
							// failed page can be requested again from the footer.
							PageIndex = ReqIndex;
	
							TotalCount = result.getTotalCount();
	
							// With a total of zero nothing is added, and the cleared list falls
							// through to the end-of-list footer with its no-data text.
							if(TotalCount  > 0) {
								Vector<talkBoardItem> itemsVector =  result.getItems().gettalkBoardItem();
	
								int size =itemsVector.size();
	
								// Page 1 is appended as it comes, since the list was just cleared.
								if(PageIndex==1) {
									for(int i=0;i<size;i++) {
										array_list.add(itemsVector.get(i));
									}
								}else {
	
									// Later pages are merged by UNIQ_KEY: each incoming row is
									// compared with every loaded row and added only if none
									// matches. For example, with A, B and C loaded, a page of C
									// and D adds only D.
									for(int i=0;i<size;i++) {
	
										String Uniq = itemsVector.get(i).getUNIQ_KEY();
	
										boolean isFind = false;
	
										for(int k=0;k<array_list.size();k++) {
											if(array_list.get(k).getUNIQ_KEY().equals(Uniq)) {
												isFind = true;
												break;
											}						
										}
	
										if(isFind==false) {
											array_list.add(itemsVector.get(i));
										}
									}
								}
							}
						}
					}
	
					// 푸터 아이템의 설정
					// 페이징이 필요 할 경우 사용한다 동시에 NO ITEM 도 처리한다.
	
					if(result!= null && TotalCount > array_list.size()) {
						// More rows remain on the server, so the paging footer goes in and
						// hasMoreData lets a click on it fetch the next page; for example,
						// TotalCount 45 with 40 loaded.
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null,false);
						listview.addFooterView(footer);
						hasMoreData = true;
					}else {
						// Either everything is loaded or the request returned nothing, so the
						// end-of-list footer is shown, with a no-data message when the list is
						// empty.
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null,false);
						listview.addFooterView(footer);
	
						if(array_list.size() == 0) {										
							TextView textViewNoData = (TextView)footer.findViewById(R.id.tv_list_footer);
							textViewNoData.setText("더이상 데이터가 없습니다.");
						}
						hasMoreData = false;
					}
	
					adapter.notifyDataSetChanged();
	
					// After a fresh first page the list jumps back to the top.
					if(ReqIndex == 1 && array_list.size() > 0) {						
						listview.setSelection(0);					
					}
					
					listView_comm.setVisibility(View.VISIBLE);
					

				}catch (Exception e) {

				}

				finally{

					((PullToRefreshListView) listview).onRefreshComplete();
					
					// Done once, after the first load: the list's margins are set to zero. The
					// cast requires the list's parent to be a LinearLayout.
					if(resetLayoutParam==false) {
						resetLayoutParam = true;

						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)listview.getLayoutParams();
						
						params.setMargins(0, 0, 0, 0);

						listview.setLayoutParams(params);	

					}
					((activity_world)mainActivity).closeLoadingPanel();
				}


				super.onPostExecute(v);
			}

		};

		task.execute();		
	}


	/**
	 * Looks up the widgets, wires the menu buttons and builds the list's footer and adapter;
	 * getData and setSubMenuLayout use the fields set here.
	 */
	@Override
	public void onAddView() {

		try {
			
			IamgeUtil.fixBackgroundRepeat((RelativeLayout)view.findViewById(R.id.relativeLayoutBase));
			
			listView_comm = (ListView)view.findViewById(R.id.listView_comm);

			
			buttonMenuSur  = (Button)view.findViewById(R.id.buttonMenuSur);
			buttonMenuNew  = (Button)view.findViewById(R.id.buttonMenuNew);
			buttonMenuWrite  = (Button)view.findViewById(R.id.buttonMenuWrite);
			buttonMenuFav  = (Button)view.findViewById(R.id.buttonMenuFav);

			buttonMenuZZim  = (Button)view.findViewById(R.id.buttonMenuZZim);

			
			
			linearLayoutBottom = (LinearLayout)view.findViewById(R.id.linearLayoutBottom);
			
			IamgeUtil.fixBackgroundRepeat(linearLayoutBottom);
			

			// Thumbnails are cached in memory and on disk, show one placeholder while loading, on
			// failure and for an empty URL, and are decoded as RGB_565.
			options = new DisplayImageOptions.Builder()	
			.cacheOnDisc(true)
			.cacheInMemory(true)
			.considerExifParams(false)
			.showImageForEmptyUri(R.drawable.img_bpbas)
			.showImageOnFail(R.drawable.img_bpbas)
			.showImageOnLoading(R.drawable.img_bpbas)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

			
			// Opens the writer for a new post in the current board; the board context goes in a
			// commParams bundle built from a CommContentsData with SetType 0.
			final View.OnClickListener writeClickListener = new View.OnClickListener() { 		
				public void onClick(View v) {
					try {
					CommContentsData data = new CommContentsData();
					
					
					data.SetType = 0;
					data.SERVICE = serviceID;
					data.CATEGORY = category;
					data.CLASS = class_value;
					data.COMM_ID = cafe_id;
					data.USER_ID = Myinfo.getMyId(mainActivity);
					
					Intent intent = new Intent(mainActivity,activity_comm_writer.class);	
					intent.putExtra("commParams", data.getContentValues());			
					mainActivity.startActivity(intent);		
					}catch(Exception e){
						
					}
				}	
			};
			
			// Each menu button sets its list index, restyles the buttons and reloads from page 1
			// through searchData.
			buttonMenuSur.setOnClickListener(new View.OnClickListener() { 		
				public void onClick(View v) {	
					try {
					
						subSelectedMenuIdx = 0;
						setSubMenuLayout();
						searchData();
						
					}catch (Exception e) {
						
					}
				}	
			});
			
			
			buttonMenuNew.setOnClickListener(new View.OnClickListener() { 		
				public void onClick(View v) {	
					try {
					
						subSelectedMenuIdx = 1;
						setSubMenuLayout();
						searchData();
						
					}catch (Exception e) {
						
					}
				}	
			});
			
			
			buttonMenuFav.setOnClickListener(new View.OnClickListener() { 		
				public void onClick(View v) {	
					try {
					
						subSelectedMenuIdx = 2;
						setSubMenuLayout();
						searchData();
						
					}catch (Exception e) {
						
					}
				}	
			});
			
			
			buttonMenuZZim.setOnClickListener(new View.OnClickListener() { 		
				public void onClick(View v) {	
					try {
					
						subSelectedMenuIdx = 3;
						setSubMenuLayout();
						searchData();
						
					}catch (Exception e) {
						
					}
				}	
			});
			
			
			
			buttonMenuWrite.setOnClickListener(writeClickListener);
			

			listview = listView_comm;

			// A placeholder footer is added before setAdapter, because older Android versions
			// accept footers only before an adapter is set. getData replaces it with a paging or
			// end-of-list footer after each successful load.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy,null,false);				
			listview.addFooterView(footer);
			
			// The adapter's constructor also attaches the row click listener and the
			// pull-to-refresh listener to this list.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);


		} catch (Exception e) {
		}

	}

	// 10, 21: reload the list / 11: item deleted / 20: reply added / 1: recommended
	@Override
	public void reflesh(String type, CommContentsData data) {
		// Each update matches rows by key and returns after the first match; an unknown type, or a
		// key that isn't among the loaded rows, changes nothing.
		try {
			if(type.equals("10")) {
				ReqIndex = 1;
				getData();
			} else if(type.equals("11")) {
				for(int i=0;i<array_list.size();i++) {
					if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			} else if(type.equals("20")) {
				for(int i=0;i<array_list.size();i++) {
					if(array_list.get(i).getUNIQ_KEY().equals(data.REF_KEY)) {
						// A reply is matched by its REF_KEY against the posts' UNIQ_KEY, and that
						// post's REPLY_COUNT goes up by one.
						array_list.get(i).setREPLY_COUNT(array_list.get(i).getREPLY_COUNT().intValue() + 1);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			} else if(type.equals("21")) {
				ReqIndex = 1;
				getData();
			} else if(type.equals("1")) {
				for(int i=0;i<array_list.size();i++) {
					if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT().intValue() + 1);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}
		}catch(Exception e){
			
		}
	}

	/**
	 * Resets all four menu buttons to their normal selectors, then gives the button for
	 * subSelectedMenuIdx its pressed image. An index outside 0 to 3 leaves no button highlighted.
	 */
	void setSubMenuLayout(){
		
		try{
			
			buttonMenuSur.setBackgroundResource(R.drawable.selector_btn_loca);
			buttonMenuNew.setBackgroundResource(R.drawable.selector_btn_newe);
			buttonMenuFav.setBackgroundResource(R.drawable.selector_btn_favo);
			buttonMenuZZim.setBackgroundResource(R.drawable.selector_btn_zzim);

					
		if(subSelectedMenuIdx==0) {
			buttonMenuSur.setBackgroundResource(R.drawable.btn_loca_up);
		}else if(subSelectedMenuIdx==1){
			buttonMenuNew.setBackgroundResource(R.drawable.btn_newe_up);
		}else if(subSelectedMenuIdx==2){
			buttonMenuFav.setBackgroundResource(R.drawable.btn_favo_up);
		}else if(subSelectedMenuIdx==3){
			buttonMenuZZim.setBackgroundResource(R.drawable.btn_zzim_up);
		}
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Has no body; onInitView calls it once, on the first showing.
	 */
	void setSearchType() {
	}
	

	/**
	 * The base-class callbacks from here to onCloseView are empty, so this view does nothing on
	 * phone state, events, removal, view changes or closing.
	 */
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {

	}
	@Override
	public void onRecevieEvent(int event, int eventType, Intent intent) {
	}

	@Override
	public void onRemoveView() {
	}

	@Override
	public void onChangeView(int viewType) {
	}

	@Override
	public void onCloseView() {
	}

	

	/**
	 * Reloads page 1 for the current menu. The user filter is cleared for any index other than 5,
	 * and none of this view's menu buttons set 5, so switching menus always drops it.
	 */
	void searchData() {
		try {
			if(subSelectedMenuIdx!=5)
				USerID = "";
			
			ReqIndex = 1;
			getData();
		}catch(Exception e){
			
		}
	}
	
	

	/**
	 * Adapter over array_list that draws every post with the same cell layout and a
	 * cell_comm_board holder, and owns the click listeners all rows share. Each listener reads
	 * what getView stored in the clicked view's tag.
	 */
	public class AdapterListView extends ArrayAdapter<talkBoardItem> {

		UCSMapActivity context;

		private ListView listView;

		public AdapterListView(UCSMapActivity context, ListView listView) {

			// R.layout.cell_null is only the base resource, since getView inflates its own cells;
			// passing array_list makes it the adapter's backing list.
			super(context, R.layout.cell_null, array_list);
			this.context = context;
			this.listView = listView;

			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> a, View v, int position, long id) {	

					try {
						// Row positions are one ahead of array_list indexes. With hasMoreData set,
						// the position just past the last post is the paging footer; for example,
						// with 20 posts loaded, position 21 loads PageIndex + 1.
						if (hasMoreData == true && position-1 == array_list.size()) {

							ReqIndex = PageIndex +1;
							getData();
						}
						else 
						{

							// Any other row opens the reply view for that post. On the end-of-list
							// footer, position - 1 equals the list size, so get throws and the
							// click is ignored.
							selectedItem = array_list.get(position-1);
							
							ViewBase view = ViewBase_world.getView(view_world_talk_board_reply.class, mainActivity);
							((view_world_talk_board_reply)view).setData(serviceID, cafe_id, category, class_value, selectedItem.getUNIQ_KEY(), selectedItem);
								
							activity_world.viewFlipperHelper.show(view, -1);
						}
					}catch(Exception e){
						
					}

				}
			});
			((PullToRefreshListView)listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

				@Override
				public void onRefresh() {


					// Pulling down reloads page 1, which replaces the list; getData's finally
					// block ends the refresh indicator.
					ReqIndex = 1;
					getData();

				}
			});
		}

		private int pkgIndex = 0;

		/**
		 * position % 4 gives 0 to 3, so position 6 is type 2. All four types use the same layout,
		 * so any recycled cell fits any row.
		 */
		@Override
		public int getItemViewType(int position) {
			return position % 4;
		}

		/**
		 * Must be larger than the highest getItemViewType value, which is 3.
		 */
		@Override

		public int getViewTypeCount() {

			return 4;
		}

		/**
		 * Row most recently opened from the list; it is passed with its key to the reply view.
		 */
		talkBoardItem selectedItem = null;	
		
		/**
		 * Opens the writer on an existing post; the tag is the row's position, which getView sets.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					int selected = (Integer)v.getTag();

					talkBoardItem item = array_list.get(selected);
					
					if(item!=null) {
						
						CommContentsData data1 = CommContentsData.getValue(item, 1);
						
						Intent intent = new Intent(mainActivity,activity_comm_writer.class);	
						intent.putExtra("commParams", data1.getContentValues());				
						mainActivity.startActivity(intent);
					}

				}catch(Exception e) {
					
				}
			}			
		};

		/**
		 * Post waiting for delete confirmation. Each delete tap replaces it, so the confirm
		 * handler copies it into targetItem before the request starts.
		 */
		talkBoardItem deleteItem = null;
		
		final View.OnClickListener onClickDelete = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					int selected = (Integer)v.getTag();

					deleteItem = array_list.get(selected);

					if(deleteItem!=null) {

						AlertDialog.Builder bld = new AlertDialog.Builder(mainActivity);
						bld.setTitle("" + mainActivity.getString(R.string.app_name));
						bld.setMessage("작성하신 글을 삭제 하시겠습니까?");
						bld.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int w) {

								final talkBoardItem targetItem = deleteItem;
								// The delete request runs off the UI thread; an error is stored
								// and rethrown in onPostExecute so its alert appears on the UI
								// thread.
								new AsyncTask<Void, Void, ResponseDeleteTalkBoardItem>() {
									private Exception exception = null;

									@Override
									protected ResponseDeleteTalkBoardItem doInBackground(Void... arg0) {
								try {
									world service = new  world();
									service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

									RequestDeleteTalkBoardItem request = new RequestDeleteTalkBoardItem();

									request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									request.setRequestorID(Myinfo.getMyId(mainActivity));
									request.setUNIQ_KEY(targetItem.getUNIQ_KEY());	

									return service.deleteTalkBoardItem(request);
								} catch(Exception e){
									exception = e;
									return null;
								}
									}

									@Override
									protected void onPostExecute(ResponseDeleteTalkBoardItem result) {
								try {
									if(exception != null) throw exception;

									// Only a non-null response with result true counts as success;
									// anything else shows a failure toast and leaves the row in
									// place.
									if(result!=null && result.getResult()==true){

										mainActivity.showToast("선택하신 글이 삭제 되었습니다.");

										CommContentsData data = new  CommContentsData();
										
										data.SetType = 0;
										data.SERVICE = serviceID;
										data.CATEGORY = category;
										data.CLASS = class_value;
										data.COMM_ID = cafe_id;
										data.USER_ID = Myinfo.getMyId(mainActivity);

										// The key is what removes the row: type 11 carries
										// UNIQ_KEY, which this class's reflesh matches to drop the
										// post.
										data.UNIQ_KEY = targetItem.getUNIQ_KEY();
										
										// 삭제
										activity_world.viewFlipperHelper.reflesh("11", data);
									} else {
										mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
									}

								} catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);    
								}
									}
								}.execute();
								// The dialog closes right away; the result arrives later in
								// onPostExecute.
								dialog.dismiss();
							}
						});
						bld.setNegativeButton("닫기", new DialogInterface.OnClickListener() {					
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						bld.show();
					}

				}catch(Exception e){
					
				}

			}			
		};

		/**
		 * Opens the author's profile; the user image's tag is the row position.
		 */
		View.OnClickListener onClickPic = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					int selected = (Integer)v.getTag();
	
					talkBoardItem item = array_list.get(selected);
					
					UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());
				}catch(Exception e){
					
				}
			}
		};

		/**
		 * Shows one image from the URL held in the tag. It replaces the viewer's list with a
		 * single entry whose picIndex is 1 and selects index 1.
		 */
		View.OnClickListener onClickShowPic = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					String fileUrl = (String)v.getTag();
					
					
					IUCSActivity activity = UCSActivityHelper.getUCSView(activity_imageviewer.class);

					if(activity!=null) {
						activity.closeActivity();
					}

					activity_imageviewer.array_list.clear();

					MyProfilePicture item = new MyProfilePicture();

					item.localImageFileName = "";
					item.localFilePath = "";
					item.serverFilePath = fileUrl;
					item.picIndex = 1;

					activity_imageviewer.array_list.add(item);

					activity_imageviewer.selectedIndex =1;
					Intent intent = new Intent(mainActivity,activity_imageviewer.class);	
					mainActivity.startActivity(intent);
				}catch(Exception e) {
					
				}
			}
		};

		/**
		 * Each of the eight photo listeners opens the viewer on the clicked post at its own slot,
		 * 0 to 7. The tag is the post, set only when that slot is shown, and a null tag is
		 * ignored.
		 */
		final View.OnClickListener onClickShowPic1 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,0);

				}catch(Exception e){
					
				}
			}
		};

		final View.OnClickListener onClickShowPic2 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,1);

				}catch(Exception e){
					
				}
			}
		};

		final View.OnClickListener onClickShowPic3 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,2);

				}catch(Exception e){
					
				}
			}
		};

		final View.OnClickListener onClickShowPic4 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,3);

				}catch(Exception e){
					
				}
			}
		};

		final View.OnClickListener onClickShowPic5 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,4);

				}catch(Exception e){
					
				}
			}
		};

		final View.OnClickListener onClickShowPic6 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,5);

				}catch(Exception e){
					
				}
			}
		};

		final View.OnClickListener onClickShowPic7 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,6);

				}catch(Exception e) {
					
				}
			}
		};

		final View.OnClickListener onClickShowPic8 = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					talkBoardItem data = (talkBoardItem)v.getTag();

					openPictureViewer(data,7);

				}catch(Exception e) {
					
				}
			}
		};


		/**
		 * Starts a talk request with the author; the tag is the user id, which is set only when
		 * the button is shown.
		 */
		final View.OnClickListener onClickComtalk = new View.OnClickListener() {
			public void onClick(View v) {	
				try {
					if(v.getTag() == null) return;

					String userId = (String)v.getTag();
					
					ReqComTalk.request(context, userId);
				}catch(Exception e){
					
				}
			}
		};
		
		/**
		 * Closes any open image viewer, refills its shared static list from the post's
		 * PHOTO_FILENAME and starts a new viewer at selectedIndex. A type 0 file is shown from its
		 * normal file; other types show the mini file as the image and keep the normal file as
		 * movieFilePath.
		 */
		void openPictureViewer(talkBoardItem item,int selectedIndex) {
			try {


				IUCSActivity activity = UCSActivityHelper.getUCSView(activity_imageviewer.class);

				if(activity!=null) {
					activity.closeActivity();
				}

				// The viewer's static list is cleared so entries from an earlier viewing don't
				// remain.
				activity_imageviewer.array_list.clear();

				ArrayList<BoardImageFile> list = new ArrayList<BoardImageFile>();

				BoardImageFile.setBoardImageFile(list, item.getPHOTO_FILENAME());

				for(int i=0;i<list.size();i++){

					BoardImageFile file = list.get(i);

					MyProfilePicture data = new MyProfilePicture();

					data.localImageFileName = "";
					data.localFilePath = "";


					if(file.type==0){
						data.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), file.filename_normal);
					}else {
						data.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), file.filename_mini);
						data.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/") + file.filename_normal;
					}
					data.picIndex = i;
					data.type = file.type;

					activity_imageviewer.array_list.add(data);

					// selectedIndex is copied only when a file exists at that index.
					if(selectedIndex==i){
						activity_imageviewer.selectedIndex = selectedIndex;
					}
				}


				Intent intent = new Intent(mainActivity,activity_imageviewer.class);	
				mainActivity.startActivity(intent);
			}catch(Exception e) {
				
			}
		}


		/**
		 * On first use it builds a cell and wires all its listeners, then on every call it fills
		 * the cell for the post. A recycled cell keeps its listeners and gets new tags, texts and
		 * images.
		 */
		@Override

		public View getView(int position, View ConvertView, ViewGroup parent) {


			talkBoardItem item = array_list.get(position);

			View _rowView = ConvertView;

			int type;

			try {
				LayoutInflater layoutinflater = context.getLayoutInflater();
				
				type =  getItemViewType(position);

				// getItemViewType returns 0 to 3, so this branch runs whenever there is no cell to
				// reuse.
				if(_rowView == null && type < 4){

					_rowView = layoutinflater.inflate(R.layout.cell_world_board1, null);				
					cell_comm_board holder1 = new cell_comm_board(_rowView);
					_rowView.setTag(holder1);

					holder1.getButton_comm_delete().setOnClickListener(onClickDelete);
					holder1.getButton_comm_modify().setOnClickListener(OnClickModify);


					holder1.getButtonGps();
					holder1.getButtonReplyCnt();
					holder1.getImageViewUserImg().setOnClickListener(onClickPic);
					holder1.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
					holder1.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
					holder1.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
					holder1.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
					holder1.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
					holder1.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
					holder1.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
					holder1.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);

					holder1.getButtonDislikeCnt();
					holder1.getButtonRecommendCnt();


					holder1.getTextView_comm_contents();
					holder1.getTextView_comm_date();
					holder1.getTextView_comm_user_name();

					holder1.getLayout_comm_user_photo();
					holder1.getButtonComTalk().setOnClickListener(onClickComtalk);
				}

			} catch (Exception e) {
				Log.e("", String.valueOf(e.getMessage()));
				// If building the cell fails, the view is returned unfilled, or as null.
				return _rowView;
			}

			if(type >= 4) return _rowView;
			try {
				cell_comm_board holder = (cell_comm_board)_rowView.getTag();

				// Counts are shown as plain numbers; the GPS button shows the distance from the
				// viewer's location to the post's REGPOSITION_Y and REGPOSITION_X.
				holder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
				holder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(),item.getREGPOSITION_X()));
				holder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
				holder.getTextViewReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));	

				holder.getTextView_comm_contents().setText(item.getCONTENTS());
				// The date is shown as a period string from UCSDate.
				holder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
				holder.getTextView_comm_user_name().setText(item.getUSER_NAME());



				// The pending load for a recycled cell is cancelled and its old bitmap cleared, so
				// another row's author picture can't land on this one.
				mainActivity.getImageLoader().cancelDisplayTask(holder.getImageViewUserImg());
				holder.getImageViewUserImg().setImageBitmap(null);	

				// The author picture URL is built from file type "1" and USER_ID + "_1.jpg".
				mainActivity.getImageLoader().displayImage(
						UCSFileDownloader.getFileURL(mainActivity, "1",item.getUSER_ID()+"_1.jpg"), 
						holder.getImageViewUserImg(),
						options);


				// All photo slots and their container are hidden first, because a recycled cell
				// may still show photos from another post.
				holder.getImageView_comm_photo().setVisibility(View.GONE);
				holder.getImageView_comm_photo2().setVisibility(View.GONE);
				holder.getImageView_comm_photo3().setVisibility(View.GONE);
				holder.getImageView_comm_photo4().setVisibility(View.GONE);
				holder.getImageView_comm_photo5().setVisibility(View.GONE);
				holder.getImageView_comm_photo6().setVisibility(View.GONE);
				holder.getImageView_comm_photo7().setVisibility(View.GONE);
				holder.getImageView_comm_photo8().setVisibility(View.GONE);
				holder.getLayout_comm_user_photo().setVisibility(View.GONE);

				// Photos are shown only when PHOTO_FILENAME is non-empty and USED_PHOTO is 1.
				if(item.getPHOTO_FILENAME() != null && item.getPHOTO_FILENAME().equals("") == false && item.getUSED_PHOTO()== 1) {

					// a failure while showing the photos still lets the buttons below be set up
					try {
						holder.getTextView_comm_contents().setMaxLines(4);

						// Each entry holds a file name at [0] and a flag at [1]; the flag "1"
						// marks a movie, which CustomBbsImageView draws with a movie overlay. Up
						// to eight entries fill the slots in order, and any further entries aren't
						// shown.
						String[][] photoFileList = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());

						String fileUrl = "";

						if(photoFileList.length > 0) {
							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[0][0]);		

							mainActivity.getImageLoader().displayImage(
									fileUrl, 
									holder.getImageView_comm_photo(),
									mainActivity.getImageOptions());

							// The post itself is the tag, which onClickShowPic1 to onClickShowPic8
							// read to open the viewer.
							holder.getImageView_comm_photo().setTag(item);

							holder.getImageView_comm_photo().setVisibility(View.VISIBLE);
							if("1".equals(photoFileList[0][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo()).setMovie(false);
						}

						if(photoFileList.length > 1) {									

							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[1][0]);

							mainActivity.getImageLoader().displayImage(
									fileUrl, 
									holder.getImageView_comm_photo2(),
									mainActivity.getImageOptions());
							holder.getImageView_comm_photo2().setTag(item);	
							holder.getImageView_comm_photo2().setVisibility(View.VISIBLE);

							if("1".equals(photoFileList[1][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo2()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo2()).setMovie(false);
						}

						if(photoFileList.length > 2) {
							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[2][0]);

							mainActivity.getImageLoader().displayImage(
									fileUrl, 
									holder.getImageView_comm_photo3(),
									mainActivity.getImageOptions());
							holder.getImageView_comm_photo3().setTag(item);	
							holder.getImageView_comm_photo3().setVisibility(View.VISIBLE);

							if("1".equals(photoFileList[2][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo3()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo3()).setMovie(false);
						}

						if(photoFileList.length > 3) {
							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[3][0]);

							mainActivity.getImageLoader().displayImage(
									fileUrl, 
									holder.getImageView_comm_photo4(),
									mainActivity.getImageOptions());
							holder.getImageView_comm_photo4().setTag(item);	
							holder.getImageView_comm_photo4().setVisibility(View.VISIBLE);

							if("1".equals(photoFileList[3][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo4()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo4()).setMovie(false);
						}

						// Slots five to eight load through UnivImageLoader instead of the
						// activity's loader, with the same options.
						if(photoFileList.length > 4) {
							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[4][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									fileUrl, 
									holder.getImageView_comm_photo5(),
									mainActivity.getImageOptions());
							holder.getImageView_comm_photo5().setTag(item);	
							holder.getImageView_comm_photo5().setVisibility(View.VISIBLE);

							if("1".equals(photoFileList[4][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo5()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo5()).setMovie(false);
						}

						if(photoFileList.length > 5) {
							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[5][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									fileUrl, 
									holder.getImageView_comm_photo6(),
									mainActivity.getImageOptions());
							holder.getImageView_comm_photo6().setTag(item);	
							holder.getImageView_comm_photo6().setVisibility(View.VISIBLE);

							if("1".equals(photoFileList[5][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo6()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo6()).setMovie(false);
						}

						if(photoFileList.length > 6) {
							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[6][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									fileUrl, 
									holder.getImageView_comm_photo7(),
									mainActivity.getImageOptions());
							holder.getImageView_comm_photo7().setTag(item);	
							holder.getImageView_comm_photo7().setVisibility(View.VISIBLE);

							if("1".equals(photoFileList[6][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo7()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo7()).setMovie(false);
						}

						if(photoFileList.length > 7) {
							fileUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoFileList[7][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									fileUrl, 
									holder.getImageView_comm_photo8(),
									mainActivity.getImageOptions());
							holder.getImageView_comm_photo8().setTag(item);	
							holder.getImageView_comm_photo8().setVisibility(View.VISIBLE);

							if("1".equals(photoFileList[7][1]))
								((CustomBbsImageView)holder.getImageView_comm_photo8()).setMovie(true);
							else
								((CustomBbsImageView)holder.getImageView_comm_photo8()).setMovie(false);
						}

						// The container appears only after every slot is filled; an error above
						// skips this step and leaves the photos hidden.
						holder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
					} catch (Exception e) {
					}

				}else {
					holder.getTextView_comm_contents().setMaxLines(4);

				}


				// Only the post's author sees the delete and modify buttons.
				if(item.getUSER_ID().equals(Myid)) {
				 	holder.getButton_comm_delete().setVisibility(View.VISIBLE);
				 	holder.getButton_comm_modify().setVisibility(View.VISIBLE);
				} else {
					holder.getButton_comm_delete().setVisibility(View.GONE);
					holder.getButton_comm_modify().setVisibility(View.GONE);
				}

				// Positions stored in the tags let the shared listeners find the post in
				// array_list.
				holder.getButton_comm_delete().setTag(position);
				holder.getButton_comm_modify().setTag(position);		


				holder.getButtonDislikeCnt().setTag(position);
				holder.getButtonRecommendCnt().setTag(position);
				holder.getImageViewUserImg().setTag(position);


				// The talk button is shown when AUTH is 1 and SECRET isn't 1, and it carries the
				// author's id.
				if(item.getAUTH()== 1 && item.getSECRET() != 1) {
					holder.getButtonComTalk().setTag(item.getUSER_ID());
					holder.getButtonComTalk().setVisibility(View.VISIBLE);
				}else {
					holder.getButtonComTalk().setVisibility(View.GONE);
				}

				// The row itself is made non-focusable so the list's item click listener still
				// receives taps.
				_rowView.setFocusable(false);

			} catch (Exception e) {
				Log.e("", String.valueOf(e.getMessage()));
			}

			return _rowView;

		}


		/**
		 * Returns the straight-line distance from currentLocation to the given point: whole metres
		 * under 1000 m, rounded kilometres from there up. For example, 850.4 gives "850m" and 2600
		 * gives "3㎞". An empty string comes back when there's no location or a coordinate doesn't
		 * parse.
		 */
		String getDistanceStr(String latStr,String lngStr) {

			String retString = "";
			try {

				// 거리정보

				if(currentLocation!=null) {

					double latitude = Double.valueOf(latStr);	// 위도
					double longitude = Double.valueOf(lngStr);	// 경도

					float distance[] = new float[3];

					// 거리 계산
					Location.distanceBetween(latitude, longitude,currentLocation.getLatitude(),currentLocation.getLongitude(),distance);

					// distanceBetween puts the distance in metres into the first slot; the array
					// also has room for the bearings.
					double dis = distance[0];

					if (dis < 1000) {

						retString =  String.valueOf(Math.round(dis)) + "m";
					} else {

						retString =  String.valueOf(Math.round(dis/1000)) + "㎞";
					}
				}
			}catch(Exception e){
				
			}

			return retString;
		}
	}
}
