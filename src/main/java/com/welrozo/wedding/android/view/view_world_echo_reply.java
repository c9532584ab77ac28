/*
 * Shows one echo and its replies in a pull-to-refresh list, fetching replies page by page from
 * echo_service on a background task and letting the user write, modify, report, recommend, copy or
 * share them. setData must run before onInitView, because onInitView, getData and every click
 * handler read the keys and the mainItem it stores. onAddView finds the widgets and attaches the
 * adapter; onInitView resets the state and requests the first page. array_list is shared with the
 * adapter and holds the echo at index 0, followed by the replies. The list footer is swapped after
 * each load to show whether another page exists, and tapping it requests that page. reflesh reacts
 * to action strings by reloading or by raising counts in place.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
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
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.view.adapter.cell_world_echo_reply_main;
import com.welrozo.wedding.android.webservice.echo.EchoItem;
import com.welrozo.wedding.android.webservice.echo.RequestEchoResBoardItems;
import com.welrozo.wedding.android.webservice.echo.RequestEcho_report;
import com.welrozo.wedding.android.webservice.echo.Response;
import com.welrozo.wedding.android.webservice.echo.ResponseEchoResBoardItems;
import com.welrozo.wedding.android.webservice.echo.echo_service;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * Screen view hosted by activity_world, whose cast appears in onInitView and getData; its fields
 * hold the request keys, the paging counters and the rows shown.
 */
public class view_world_echo_reply extends ViewBase_world {
	String serviceID = "";
	String cafe_id = "";
	/**
	 * Defaults used until setData overwrites them; category and class_value go unchanged into
	 * every request and every local recommend-state lookup.
	 */
	String category = "0";
	String class_value = "1";
	String ref_key = "";
	/**
	 * The echo itself, always put at array_list index 0 when the list is rebuilt; its MSG_TYPE
	 * decides whether replies are fetched for the user's own echo.
	 */
	EchoItem mainItem = null;
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * The same list instance is handed to the ArrayAdapter, so any change here shows up after
	 * adapter.notifyDataSetChanged without building a new adapter.
	 */
	ArrayList<EchoItem> array_list = new ArrayList<EchoItem>();
	/**
	 * Only one footer is attached at a time: every path that installs a new footer first removes
	 * this one and then reassigns it.
	 */
	View footer = null;
	/**
	 * PageIndex is the last page that loaded successfully, and ReqIndex is the page about to be
	 * requested. A footer tap sets ReqIndex to PageIndex + 1, and a refresh sets it back to 1.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	/**
	 * Total reply count reported by the server; getData compares it with array_list.size() - 1 to
	 * choose the footer.
	 */
	public int TotalCount = 0;
	/**
	 * True while the "more" footer is shown; the click handlers use it to tell a footer tap from a
	 * row tap.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	/**
	 * True when the echo belongs to the user; that hides the writer bars and can skip fetching
	 * replies.
	 */
	boolean isMyEcho = false;
	/**
	 * Caller's user id, read in onInitView; getView compares it with each reply's USER_ID to show
	 * the modify button.
	 */
	String Myid = "";
	ListView listView_comm = null;
	Button buttonWirte = null;
	LinearLayout linearLayoutWriter = null;
	LinearLayout linearLayoutWriter2 = null;
	DisplayImageOptions options = null;
	/**
	 * Device location taken in onInitView, used only by the two-argument getDistanceStr; when it
	 * is null, reply rows show an empty distance.
	 */
	Location currentLocation = null;
	/**
	 * Makes the list margin reset run once per instance, whichever of onInitView or getData
	 * reaches it first.
	 */
	boolean  resetLayoutParam = false;
	/**
	 * Inflates the layout without a parent; the child widgets are looked up later in onAddView.
	 */
	public view_world_echo_reply(UCSMapActivity activity) {
		super(activity);
		viewType = 0;
		view = LayoutInflater.from(activity).inflate(R.layout.view_world_echo_reply, null);
	}
	/**
	 * Stores the keys used by the requests and by the writer and report screens; a null cafe_id
	 * becomes "", so later requests and the recommend-state lookups get an empty string instead of
	 * null.
	 */
	public void setData(String serviceID , String cafe_id ,String category,String class_value,String ref_key,EchoItem mainItem,boolean isMyEcho) {
		try {
			this.serviceID = serviceID;
			this.cafe_id = cafe_id;
			this.category = category;
			this.class_value = class_value;
			this.ref_key = ref_key;
			this.mainItem = mainItem;
			this.isMyEcho = isMyEcho;
			if(this.cafe_id == null)
				this.cafe_id = "";
		} catch (Exception e) {
		}
	}
	/**
	 * Runs once after the view is added: finds the widgets, builds the image options used for
	 * reply avatars, wires the write action and attaches the adapter.
	 */
	@Override
	public void onAddView() {
		try {
			listView_comm = (ListView)view.findViewById(R.id.listView_comm);
			buttonWirte = (Button)view.findViewById(R.id.buttonWirte);
			linearLayoutWriter = (LinearLayout)view.findViewById(R.id.linearLayoutWriter);
			linearLayoutWriter2 = (LinearLayout)view.findViewById(R.id.linearLayoutWriter2);
			
			IamgeUtil.fixBackgroundRepeat(linearLayoutWriter);

			// Disc and memory caching, with one placeholder drawable for empty, loading and failed
			// images; only reply avatars in getView use these options, while the echo row uses the
			// activity's options.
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
			
			
			 // One listener serves both the write button and the writer bar. It sends SetType 0
			 // with the echo's REF_KEY and the caller's own id to activity_comm_writer, so the new
			 // text is posted as a reply to this echo.
			 OnClickListener writeClickListener =new OnClickListener() {
			    	@Override
					public void onClick(View view) {
						try {
							CommContentsData commParams = new CommContentsData();							
							commParams.SetType = 0 ;
							commParams.SERVICE = serviceID;
							commParams.CATEGORY= category ;
							commParams.CLASS = class_value ;
							commParams.COMM_ID = cafe_id ;
							commParams.USER_ID = Myinfo.getMyId(mainActivity) ;
							commParams.REF_KEY = ref_key;
							Intent intent = new Intent(mainActivity, activity_comm_writer.class);			
							intent.putExtra("commParams", commParams.getContentValues());
							mainActivity.startActivity(intent);
						}catch(Exception e){}
					}
				};
				
				buttonWirte.setOnClickListener(writeClickListener);
			    linearLayoutWriter.setOnClickListener(writeClickListener);
			
			 // A placeholder footer is added before setAdapter, because older platform versions
			 // reject addFooterView after an adapter is set; getData later replaces it with the
			 // real footer.
			 listview = listView_comm;
		     footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy , null, false);
		     listview.addFooterView(footer);
			 // The adapter constructor also installs the click, long-click and pull-to-refresh
			 // listeners on this list.
			 adapter = new AdapterListView(mainActivity, listview);
			 listview.setAdapter(adapter);
		}catch(Exception e){}		
	}
	
	/**
	 * Called each time the view is shown: hides the writer bars until getData decides to show
	 * them, clears the rows, hides the list until data arrives, and starts again from page 1.
	 */
	@Override
	public void onInitView(boolean reload) {
		try {
			linearLayoutWriter.setVisibility(View.GONE);
			linearLayoutWriter2.setVisibility(View.GONE);
			setCaption("메아리보기");
			activity_world activity = (activity_world)mainActivity;
			// Passing -1 to onSelectedMenu leaves no menu entry selected while this view is shown.
			activity.onSelectedMenu(-1);
			// The location is refreshed on every init, so reply distances are measured from where
			// the user is now.
			currentLocation = UcsLocation.getAndLocation(mainActivity);
		    array_list.clear();
		    listview.setVisibility(View.INVISIBLE);
			Myid = Myinfo.getMyId(mainActivity);
			ReqIndex = 1;
			
			// For the user's own echo, replies are fetched only when MSG_TYPE is not 0. With
			// MSG_TYPE 0 the list shows the echo alone, with a last-row footer saying that only
			// replies of a completed echo can be viewed.
			if(isMyEcho){
				if(mainItem.getMSG_TYPE() != 0){
					getData();
				}else{
					 // The old footer is removed before the new one is added, so the list never
					 // ends up with two footers.
					 listview.removeFooterView(footer);
					 array_list.clear();
					 array_list.add(mainItem);
					 footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last , null, false);
					 listview.addFooterView(footer);
					 TextView textView =  ((TextView)footer.findViewById(R.id.tv_list_footer));
					 textView.setText("완료된 메아리의 댓글만 확인 할 수 있습니다.");
				     listview.setVisibility(View.VISIBLE);
				     adapter.notifyDataSetChanged();
				     ((PullToRefreshListView)listview).onRefreshComplete();
				     // Zeroes the list margins once, the same step that the finally block in
				     // getData performs.
				     if(resetLayoutParam == false){
				    	 resetLayoutParam = true;
				    	 LinearLayout.LayoutParams linearLayoutParam = (LinearLayout.LayoutParams) listview.getLayoutParams();
				    	 linearLayoutParam.setMargins(0, 0, 0, 0);
				    	 listview.setLayoutParams(linearLayoutParam);		
				    }
				}
			}else{
				getData();
			}
		}catch(Exception e){}
	}
	/**
	 * Fetches the page number held in ReqIndex for ref_key. The network call runs in
	 * doInBackground, and every list and footer change happens in onPostExecute on the UI thread.
	 * Callers set ReqIndex before calling: 1 rebuilds the list, and higher values append.
	 */
	public void getData(){
		new AsyncTask<Void, Void, Void>() {
			// Both fields carry results from the background thread to onPostExecute; exception is
			// reset at the start so a failure from an earlier run can't leak in.
			ResponseEchoResBoardItems responseEchoResBoardItems = null;
			Exception exception = null;
			@Override
			protected void onPreExecute() {
				try{
					activity_world activity = (activity_world)mainActivity;
					activity.showLoadingPanel();
				}catch(Exception e){}
				super.onPreExecute();
			}
			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;
					echo_service service = new echo_service();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestEchoResBoardItems requestGetList = new RequestEchoResBoardItems();
					requestGetList.setPageIndex(ReqIndex);
					requestGetList.setREF_KEY(ref_key);
					// Each request carries the stored credentials of the caller, read again on
					// every call.
					requestGetList.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					requestGetList.setRequestorID(Myinfo.getMyId(mainActivity));
					responseEchoResBoardItems = service.getEchoResBoardItems(requestGetList);
				}catch(Exception e){
					// The failure is kept and shown on the UI thread, because dialogs can't be
					// opened from doInBackground.
					exception = e;
				}
				return null;
			}
			@Override
			protected void onPostExecute(Void result) {
				try {
					try{
						// Returning here still runs the outer finally, so the spinner, the margins
						// and the loading panel are handled, while the rows and footer stay as
						// they were.
						if(exception != null){
							UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
							super.onPostExecute(result);
							return;
						}
						// The old footer is taken off before the rows change; one of the two
						// branches below always adds its replacement.
						listview.removeFooterView(footer);
						// Page 1 rebuilds the list from scratch with the echo as row 0, so later
						// pages append after it.
						if(ReqIndex == 1){
							array_list.clear();
							array_list.add(mainItem);
						}
						boolean hasMyReply = false;
						// PageIndex and TotalCount change only on a successful result; a failed
						// result keeps the previous counters.
						if(responseEchoResBoardItems != null && responseEchoResBoardItems.getResult()){
							String myUserId = Myinfo.getMyId(mainActivity);
							PageIndex = ReqIndex;
							TotalCount = responseEchoResBoardItems.getTotalCount();
							if(TotalCount > 0  ){
								Vector<EchoItem> addData = responseEchoResBoardItems.getItems().getEchoItem();
								int addSize = addData.size();
								// After page 1 the list holds only the echo, so replies are
								// appended without a duplicate check; every reply by the caller
								// sets hasMyReply.
								if(PageIndex == 1  ){
									for(int i = 0 ;i< addSize ;i++){
										array_list.add(addData.get(i));
										if(addData.get(i).getUSER_ID().equals(myUserId)){
											hasMyReply = true;
										}
									}
									
								}else{
									// On later pages a reply whose UNIQ_KEY is already in the list
									// is skipped. Example: page 2 returns keys B and C while B is
									// already shown, so only C is added; the lookup scans the
									// whole list for each item.
									for(int i = 0 ;i< addSize ;i++){
										String uniq_key = addData.get(i).getUNIQ_KEY();
										if(addData.get(i).getUSER_ID().equals(myUserId)){
											hasMyReply = true;
										}
										boolean isExist = false;
										
										for(int a = 0;a<array_list.size();a++){
											if(array_list.get(a).getUNIQ_KEY().equals(uniq_key)){
												isExist = true;
												break;
											}
										}
										if(isExist == false){
											array_list.add(addData.get(i));
										}else{
											isExist = false;
										}
									}
								}
							}
							// The writer bars appear only when none of the replies in this
							// response is by the caller and the echo isn't the caller's own; they
							// are never hidden again here.
							if(hasMyReply == false && isMyEcho == false){
								linearLayoutWriter.setVisibility(View.VISIBLE);
								linearLayoutWriter2.setVisibility(View.VISIBLE);
							}
						}
						// array_list includes the echo at index 0, so it holds one more than the
						// replies. Example: TotalCount 25 with 20 replies loaded gives 25 > 20, so
						// the "more" footer is kept. TotalCount 20 with all 20 loaded gives 20, so
						// the last-row footer is shown.
						if( responseEchoResBoardItems  !=  null && TotalCount > array_list.size()-1){
							 footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer , null, false);
							 listview.addFooterView(footer);
							 hasMoreData = true;
						} else {
							 footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last , null, false);
							 listview.addFooterView(footer);
							 
							 TextView textView =  ((TextView)footer.findViewById(R.id.tv_list_footer));
							 // The "no more data" text is set only when the list holds just the
							 // echo; otherwise the last-row footer keeps its layout text.
							 if(array_list.size() <= 1){
								 textView.setText("더이상 데이터가 없습니다.");
							 }
							 hasMoreData = false;
						}
						// For another user's echo, a failed result with message code 1 makes the
						// footer ask the user to post a reply before other replies can be seen,
						// and shows the writer bars.
						if(isMyEcho == false && responseEchoResBoardItems  !=  null && !responseEchoResBoardItems.getResult()){
							if( responseEchoResBoardItems.getMsgCode() == 1){
								TextView textView =  ((TextView)footer.findViewById(R.id.tv_list_footer));
								textView.setText("댓글을 등록 하면 다른 댓글을 볼 수 있습니다.");
								linearLayoutWriter.setVisibility(View.VISIBLE);
								linearLayoutWriter2.setVisibility(View.VISIBLE);
							}
						}
					    listview.setVisibility(View.VISIBLE);
					    adapter.notifyDataSetChanged();
					    // After a first-page load the list jumps back to its top; later pages keep
					    // the scroll position.
					    if(ReqIndex == 1 && array_list.size() > 0 ){
					    	  listview.setSelection(0);
					    }
					}catch(Exception e){
						Log.e("", "", e);
					}					
				} finally {
					((PullToRefreshListView)listview).onRefreshComplete();
					 if(resetLayoutParam == false){
						 resetLayoutParam = true;
				    	 LinearLayout.LayoutParams linearLayoutParam = (LinearLayout.LayoutParams) listview.getLayoutParams();
				    	 linearLayoutParam.setMargins(0, 0, 0, 0);
				    	 listview.setLayoutParams(linearLayoutParam);			    	 
				     }
					 ((activity_world)mainActivity).closeLoadingPanel();
				}
				super.onPostExecute(result);
			}
		}
		.execute();
	}
	/**
	 * Adapter over the shared array_list with two row layouts: the echo at position 0 and the
	 * replies after it. Each clickable child carries its row index, or for the photo its URL, in
	 * its tag, and the listeners below read that tag.
	 */
	public class AdapterListView  extends ArrayAdapter<EchoItem> {
		UCSMapActivity context = null;
		private ListView listView = null;
		private int pkgIndex = 0;
		/**
		 * Row last touched by a click, long click or recommend button; the dialog and background
		 * callbacks read it later instead of the tapped view.
		 */
		EchoItem selectedItem = null;
		
		/**
		 * Opens the writer filled from the tapped reply through CommContentsData.getValue(item,
		 * 1); getView shows this button only on the caller's own replies.
		 */
		final OnClickListener  OnClickModify =    new OnClickListener() {
			@Override
			public void onClick(View view) {				
				try {		
					int pos = (Integer) view.getTag();
					EchoItem item = array_list.get(pos);
					if(item != null){
						CommContentsData value = CommContentsData.getValue(item, 1);
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);			
						intent.putExtra("commParams", value.getContentValues());
						mainActivity.startActivity(intent);
					}
				}catch(Exception e){}				
			}
		};
		/**
		 * Report action shared by the echo row and the reply rows. Reporting one's own post is
		 * refused with a dialog; otherwise the item's user, unique key and ref key (null becomes
		 * "") go to activity_accuse_contents.
		 */
		final OnClickListener  OnClickDisLike =    new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					int pos = (Integer) view.getTag();
					EchoItem item = array_list.get(pos);
					String Myid = Myinfo.getMyId(mainActivity);
					if(item.getUSER_ID().equals(Myid)){
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage("본인이 작성한 글은 신고 할 수 없습니다.");
						builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();
						return;
					}	
					
					CommContentsData commParams = new CommContentsData();							
					commParams.SetType = 0 ;
					commParams.SERVICE = serviceID;
					commParams.CATEGORY= category ;
					commParams.CLASS = class_value ;
					commParams.COMM_ID = cafe_id ;
					commParams.USER_ID = item.getUSER_ID();
					commParams.UNIQ_KEY = item.getUNIQ_KEY();
					commParams.REF_KEY = item.getREF_KEY();
					if(commParams.REF_KEY == null)
						commParams.REF_KEY = "";
					Intent intent = new Intent(mainActivity, activity_accuse_contents.class);			
					intent.putExtra("commParams", commParams.getContentValues());
					mainActivity.startActivity(intent);
					
				}catch(Exception e){}
			}
		};
		/**
		 * Recommend action for reply rows. It refuses the caller's own reply and checks UcsDB with
		 * state "1" so the same reply is recommended only once from this device, then asks for
		 * confirmation before sending anything.
		 */
		final OnClickListener  OnClickRecommend =    new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					int pos = (Integer) view.getTag();
					selectedItem = array_list.get(pos);
					String Myid = Myinfo.getMyId(mainActivity);
					if(selectedItem.getUSER_ID().equals(Myid)){
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage("본인이 작성한 글은 추천 할 수 없습니다.");
						builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();
						return;
					}
					UcsDB ucsdb = UcsDB.GetUCSDB(mainActivity);
					boolean isRecommended = ucsdb.getRecommendState(serviceID,category,cafe_id,class_value,selectedItem.getUNIQ_KEY(),"1");
					if(isRecommended == false){
						
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage(selectedItem.getUSER_NAME() + "님을 추천 하시겠습니까?");
						// On confirmation, builds a RequestEcho_report with SetType 0 and an empty
						// BLOCK_USERID, then sends it on a background task, because
						// UpdateRecommend_Report is a network call.
						builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try{
									echo_service service = new echo_service();
									service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestEcho_report requestEcho_report = new RequestEcho_report();
									requestEcho_report.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									requestEcho_report.setRequestorID(Myinfo.getMyId(mainActivity));
									requestEcho_report.setBLOCK_REASON(0);
									requestEcho_report.setBLOCK_USERID("");
									requestEcho_report.setCATEGORY(category);
									requestEcho_report.setCLASS(class_value);
									requestEcho_report.setCOMM_ID(cafe_id);
									if(selectedItem.getREF_KEY() != null )
										requestEcho_report.setREF_KEY(selectedItem.getREF_KEY());
									else
										requestEcho_report.setREF_KEY("");
									requestEcho_report.setSERVICE(serviceID);
									requestEcho_report.setSetType(0);
									requestEcho_report.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
									// Final copies let the anonymous AsyncTask capture the service
									// and the request.
									final echo_service recommendService = service;
									final RequestEcho_report recommendRequest = requestEcho_report;
									new AsyncTask<Void, Void, Response>() {
										RequestEcho_report requestEcho_report = recommendRequest;
										Exception exception = null;
										@Override
										protected Response doInBackground(Void... params) {
											try{
												return recommendService.UpdateRecommend_Report(requestEcho_report);
											}catch(Exception e){
												exception = e;
											}
											return null;
										}
										@Override
										protected void onPostExecute(Response result) {
								try{
									// The stored failure is rethrown so it reaches the same alert
									// as any other error in this block.
									if(exception != null)
										throw exception;
									// Only a successful result records the local state and raises
									// the count; action "echo_r" is the string that reflesh below
									// handles by adding one to the matching reply's
									// RECOMMEND_COUNT.
									if(result != null && result.getResult()){									
										UcsDB ucsdb = UcsDB.GetUCSDB(mainActivity);
										ucsdb.addRecommedState(serviceID,category,cafe_id,class_value,selectedItem.getUNIQ_KEY(),"1");
										
										CommContentsData  commParams = new CommContentsData();							
										commParams.SetType = 0 ;
										commParams.SERVICE = serviceID;
										commParams.CATEGORY= category ;
										commParams.CLASS = class_value ;
										commParams.COMM_ID = cafe_id ;
										commParams.USER_ID = selectedItem.getUSER_ID();										
										commParams.UNIQ_KEY = selectedItem.getUNIQ_KEY();							
										commParams.REF_KEY = requestEcho_report.getREF_KEY();							
										activity_world.viewFlipperHelper.reflesh("echo_r",commParams);
										
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
										builder.setTitle(mainActivity.getString(R.string.app_name));
										builder.setMessage("추천 완료 되었습니다. ");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});				
										builder.show();
										
									} 
								}catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
								}
										}
									}.execute();
								}catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
								}
							}
						});
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});		
						builder.show();
					}else{
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage("이미 추천 하였습니다.");
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});			
						builder.show();
					}
					
				}catch(Exception e){}
				
			}
		};
		/**
		 * Same flow as OnClickRecommend but for the echo row: there is no own-post check, the
		 * local state key is "0" rather than "1", and the refresh action is "echo_rm", which
		 * touches only row 0.
		 */
		final OnClickListener  OnClickRecommend_Main =    new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					int pos = (Integer) view.getTag();
					selectedItem = array_list.get(pos);
					UcsDB ucsdb = UcsDB.GetUCSDB(mainActivity);
					boolean isRecommended = ucsdb.getRecommendState(serviceID,category,cafe_id,class_value,selectedItem.getUNIQ_KEY(),"0");
					if(isRecommended == false){
						
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage(selectedItem.getUSER_NAME() + "님을 추천 하시겠습니까?");
						builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try{
									echo_service service = new echo_service();
									service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestEcho_report requestEcho_report = new RequestEcho_report();
									requestEcho_report.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									requestEcho_report.setRequestorID(Myinfo.getMyId(mainActivity));
									requestEcho_report.setBLOCK_REASON(0);
									requestEcho_report.setBLOCK_USERID("");
									requestEcho_report.setCATEGORY(category);
									requestEcho_report.setCLASS(class_value);
									requestEcho_report.setCOMM_ID(cafe_id);
									if(selectedItem.getREF_KEY() != null )
										requestEcho_report.setREF_KEY(selectedItem.getREF_KEY());
									else
										requestEcho_report.setREF_KEY("");
									requestEcho_report.setSERVICE(serviceID);
									requestEcho_report.setSetType(0);
									requestEcho_report.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
									final echo_service recommendService = service;
									final RequestEcho_report recommendRequest = requestEcho_report;
									new AsyncTask<Void, Void, Response>() {
										RequestEcho_report requestEcho_report = recommendRequest;
										Exception exception = null;
										@Override
										protected Response doInBackground(Void... params) {
											try{
												return recommendService.UpdateRecommend_Report(requestEcho_report);
											}catch(Exception e){
												exception = e;
											}
											return null;
										}
										@Override
										protected void onPostExecute(Response result) {
								try{
									if(exception != null)
										throw exception;
									if(result != null && result.getResult()){									
										UcsDB ucsdb = UcsDB.GetUCSDB(mainActivity);
										ucsdb.addRecommedState(serviceID,category,cafe_id,class_value,selectedItem.getUNIQ_KEY(),"0");
										
										CommContentsData  commParams = new CommContentsData();							
										commParams.SetType = 0 ;
										commParams.SERVICE = serviceID;
										commParams.CATEGORY= category ;
										commParams.CLASS = class_value ;
										commParams.COMM_ID = cafe_id ;
										commParams.USER_ID = selectedItem.getUSER_ID();										
										commParams.UNIQ_KEY = selectedItem.getUNIQ_KEY();							
										commParams.REF_KEY = requestEcho_report.getREF_KEY();							
										activity_world.viewFlipperHelper.reflesh("echo_rm",commParams);
										
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
										builder.setTitle(mainActivity.getString(R.string.app_name));
										builder.setMessage("추천 완료 되었습니다. ");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});				
										builder.show();
										
									} 
								}catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
								}
										}
									}.execute();
								}catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
								}
							}
						});
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});		
						builder.show();
					}else{
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage("이미 추천 하였습니다.");
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});			
						builder.show();
					}
				}catch(Exception e){
				}
				
			}
		};
		 /**
		  * Opens the profile screen for the author of the tapped row, whose index is read from the
		  * avatar's tag.
		  */
		 OnClickListener  onClickPic  = new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					int pos = (Integer) view.getTag();
					EchoItem item = array_list.get(pos);					
					UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());
				}catch(Exception e){}
			}
		};
		
		/**
		 * The photo view's tag holds its URL, not a row index. Any open image viewer is closed
		 * first, then the viewer's static list is replaced by this one picture before the new
		 * viewer starts.
		 */
		OnClickListener  onClickShowPic = new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					String url = (String)view.getTag();
					
					IUCSActivity viewActivity = UCSActivityHelper.getUCSView(activity_imageviewer.class);
					if(viewActivity != null)
						viewActivity.closeActivity();
					activity_imageviewer.array_list.clear();
					MyProfilePicture item = new  MyProfilePicture();
					item.localImageFileName = "";
					item.localFilePath =  "";
					item.serverFilePath =  url;
					item.picIndex = (1);
					activity_imageviewer.array_list.add(item);		
					// selectedIndex is given the same value 1 as the picture's picIndex above.
					activity_imageviewer.selectedIndex = 1;			
					Intent intent = new Intent(mainActivity,activity_imageviewer.class);
					mainActivity.startActivity(intent);
				}catch(Exception e){}
			}
		};
		
		/**
		 * Photo view of the echo row, set in getView only when the echo has a photo; the listener
		 * below resizes it to the list's width.
		 */
		ImageView mainImageView = null;
		/**
		 * The size is changed only when the list has been laid out (width above 0) and the photo's
		 * height differs from that width; failed and cancelled loads get a square that is as wide
		 * as the list.
		 */
		ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
				try {
					if(mainImageView != null){
						int parentWith = listview.getWidth();
						int photoHeight  = mainImageView.getHeight();
						if(parentWith > 0 && parentWith != photoHeight){
							android.view.ViewGroup.LayoutParams lp = mainImageView.getLayoutParams();	
							lp.width =  parentWith;
							lp.height =  parentWith;
							mainImageView.setLayoutParams(lp);
						} 
					}
				} catch (Exception e) {}
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				try {
					if(mainImageView != null){
						int parentWith = listview.getWidth();
						int photoHeight  = mainImageView.getHeight();
						if(parentWith > 0 && parentWith != photoHeight){
							Bitmap orgbitmap = ((BitmapDrawable) mainImageView.getDrawable()).getBitmap();
							int bitmapHeight = orgbitmap.getHeight();
							int bitmapWidth = orgbitmap.getWidth();
							android.view.ViewGroup.LayoutParams lp = mainImageView.getLayoutParams();
							lp.width = parentWith;
							lp.height = parentWith * bitmapHeight / bitmapWidth;
							mainImageView.setLayoutParams(lp);
						}
					}
				} catch (Exception e) {
				}
				
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				try {
					if(mainImageView != null){
						int parentWith = listview.getWidth();
						int photoHeight  = mainImageView.getHeight();
						if(parentWith > 0 && parentWith != photoHeight){
							android.view.ViewGroup.LayoutParams lp = mainImageView.getLayoutParams();	
							lp.width =  parentWith;
							lp.height =  parentWith;
							mainImageView.setLayoutParams(lp);
						} 
					}
				} catch (Exception e) {}
			}
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
		};
		
		/**
		 * array_list goes to super, so the adapter reads the view's rows directly; the cell_null
		 * resource is never inflated, because getView inflates its own layouts.
		 */
		public AdapterListView(UCSMapActivity context,ListView listView) {
			super(context, R.layout.cell_null, array_list);
			this.context = context;
			this.listView = listView;
			this.listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {					
					try {
						// List positions are one greater than array_list indices. Example: with 5
						// rows the footer sits at position 6, 6 - 1 == 5 matches the size, and the
						// next page is requested. Any other index outside the list throws, and the
						// catch ignores it.
						if(hasMoreData && (position - 1) == array_list.size() ){
							ReqIndex = PageIndex + 1;
							getData();
						}else{
							int pos = position - 1;
							selectedItem = array_list.get(pos);
						}
					} catch (Exception e) {}
				}
			});
			this.listView.setOnItemLongClickListener(new OnItemLongClickListener() {
				// Long-pressing a row offers two actions on its text: option 0 copies CONTENTS to
				// the clipboard, and any other option passes it to InviteUser.sendBoardContents.
				String[] copyOptStr = {"복사하기", "카카오톡으로 전송하기"};
		    	@Override
				public boolean onItemLongClick(AdapterView arg0, View arg1, int position, long arg3) {
					try {
						// A long press on the "more" footer does nothing; returning true still
						// consumes it, so no normal click follows.
						if(hasMoreData && (position - 1) == array_list.size() ){
							
						}else{
							int pos = position - 1;
							selectedItem = array_list.get(pos);
							
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(mainActivity.getString(R.string.app_name));		
							builder.setItems(copyOptStr, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									
									try {
										if (0 == which) {
											ClipboardManager clipboard = (ClipboardManager)mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
											clipboard.setText(selectedItem.getCONTENTS());
										} else {
											InviteUser.sendBoardContents(mainActivity,selectedItem.getCONTENTS());
										}
									} catch (Exception e) {}	
										
									
								}});				
							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});				
							builder.show();
							
							
						}
					} catch (Exception e) { }
					return true;
				}
			});
			((PullToRefreshListView)this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
				@Override
				public void onRefresh() 
				{
					// Mirrors onInitView: the caller's own echo with MSG_TYPE 0 isn't reloaded and
					// only the spinner is closed; every other case reloads from page 1.
					if(isMyEcho){
						if(mainItem.getMSG_TYPE() != 0){
							ReqIndex = 1 ; 
							getData();
						}else{
							((PullToRefreshListView)listview).onRefreshComplete();
						}
					}else{
						ReqIndex = 1 ; 
						getData();
					}
				}
			});
		}
		@Override
		public int getViewTypeCount() {
			return 2;
		}
		@Override
		public int getItemViewType(int position) {
			if(position ==0 ){
				return 0;
			}else
				return 1;
		}
		@Override
		public View getView(int pos, View listViewItem, ViewGroup parent) {
			View view = listViewItem;
			EchoItem item =array_list.get(pos);
			try{
				 LayoutInflater inflater = context.getLayoutInflater();
				if (view == null) {
					 if(getItemViewType(pos) == 0){
						  view = inflater.inflate(R.layout.cell_world_echo_reply_main, null);
						  cell_world_echo_reply_main cell = new cell_world_echo_reply_main(view);
						  view.setTag(cell);
						  cell.getButton_comm_delete();									  									 
							cell.getButton_comm_modify();
							cell.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);									 
							cell.getButtonRecommendCnt().setOnClickListener(OnClickRecommend_Main);
							cell.getImageViewUserImg().setOnClickListener(onClickPic);
							cell.getImageView_comm_photo().setOnClickListener(onClickShowPic);
							cell.getTextView_comm_contents();
							cell.getTextView_comm_date();
							cell.getTextView_comm_user_name();									  									 
							cell.getTextViewStatus();
							cell.getLayout_comm_user_photo();
					 }else{
						 view = inflater.inflate(R.layout.cell_comm_board_reply, null);
						 cell_comm_board cell = new cell_comm_board(view);
						 view.setTag(cell);
						 
						 cell.getButton_comm_delete().setVisibility(View.GONE);
						 cell.getButton_comm_modify().setOnClickListener(OnClickModify);									 
						 cell.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);									 
						 cell.getButtonGps();
						 cell.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
						 cell.getButtonReplyCnt();
						 
						 cell.getImageViewUserImg().setOnClickListener(onClickPic);
						 cell.getImageView_comm_photo().setOnClickListener(onClickShowPic);
						 cell.getTextView_comm_contents();
						 cell.getTextView_comm_date();
						 cell.getTextView_comm_user_name();
						 cell.getButtonReply();
					 }
				}
				
				if(getItemViewType(pos) == 0){
					final cell_world_echo_reply_main cell = (cell_world_echo_reply_main)view.getTag();	
					cell.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
					cell.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
					// REGDATE feeds both period strings. The text says the echo has arrived when
					// MSG_TYPE is not 0 and is still travelling when it is 0, and its distance is
					// computed from the echo's start point and its recorded movement.
					Date date = UCSDate.dateFormat.parse(item.getREGDATE());
					if(item.getMSG_TYPE() != 0){
						cell.getTextViewStatus().setText(item.getUSER_NAME() +"님이 보낸 메아리는  " + UCSDate.getPeriodEchoStr(date) + " 출발하여 " +UCSDate.getPeriodStrEchoP(date) + " 동안 "+ item.getCOUNT_TRAN()  + " 명을 거쳐 총 " +getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X(),item.getMOVE_LATITUDE(),item.getMOVE_LONGITUDE()) +"를 달려 왔습니다.");							
					}else{
						cell.getTextViewStatus().setText(item.getUSER_NAME() +"님이 보낸 메아리는  " + UCSDate.getPeriodEchoStr(date) + " 출발하여 " +UCSDate.getPeriodStrEchoP(date) + " 동안 "+ item.getCOUNT_TRAN()  + " 명을 거쳐 총 " +getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X(),item.getMOVE_LATITUDE(),item.getMOVE_LONGITUDE()) +"를 달리고 있습니다.");												
					}
					cell.getTextView_comm_contents().setText(item.getCONTENTS());
					// The pending load is cancelled and the bitmap cleared so a recycled row
					// doesn't briefly show the previous user's avatar.
					UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(cell.getImageViewUserImg());
					cell.getImageViewUserImg().setImageBitmap(null);						
					mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity,"1", item.getUSER_ID() + "_1.jpg"), cell.getImageViewUserImg(),
							mainActivity.getImageOptions());
					String imgUrl = "";
					// The photo is shown only when a file name is present and USED_PHOTO is 1. The
					// URL is stored in the tag for onClickShowPic; an empty tag marks a row
					// without a photo.
					if(item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("") && item.getUSED_PHOTO() == 1){
						imgUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),  item.getCLASS()),item.getPHOTO_FILENAME());
						mainImageView = cell.getImageView_comm_photo();
						mainActivity.getImageLoader().displayImage(imgUrl,   cell.getImageView_comm_photo(), mainActivity.getImageOptions(),imageLoadingListener);
						cell.getImageView_comm_photo().setTag(imgUrl);
						cell.getImageView_comm_photo().setVisibility(View.VISIBLE);
						cell.getLayout_comm_user_photo().setVisibility(View.VISIBLE);									
					}else{
						cell.getImageView_comm_photo().setTag("");
						cell.getImageView_comm_photo().setVisibility(View.GONE);
						cell.getLayout_comm_user_photo().setVisibility(View.GONE);
					}
					
					cell.getButton_comm_delete().setVisibility(View.GONE);
					cell.getButton_comm_modify().setVisibility(View.GONE);
					
					// Position tags let the shared listeners find the row; the photo view keeps
					// its URL tag, so it isn't overwritten here.
					cell.getButton_comm_delete().setTag(pos);
					cell.getButton_comm_modify().setTag(pos);
					cell.getButtonDislikeCnt().setTag(pos);
					cell.getButtonRecommendCnt().setTag(pos);
					cell.getImageViewUserImg().setTag(pos);
					
					view.setFocusable(false);	
					
				}else{
					final cell_comm_board cell = (cell_comm_board)view.getTag();
					
					cell.getButtonReply().setVisibility(View.GONE);
					cell.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
					// Reply rows show their distance from the device's current location, not the
					// echo's travel distance.
					cell.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));
					cell.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
					cell.getButtonReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
					cell.getTextView_comm_contents().setText(item.getCONTENTS());
					cell.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
					cell.getTextView_comm_user_name().setText(item.getUSER_NAME());
					
					UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(cell.getImageViewUserImg());
					cell.getImageViewUserImg().setImageBitmap(null);										
					// Reply avatars use this view's options with the fixed placeholder image,
					// unlike the echo row.
					mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity,"1", item.getUSER_ID() + "_1.jpg"), cell.getImageViewUserImg(),
							options);
					
					String imgUrl = "";
					if(item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("") && item.getUSED_PHOTO() == 1){
						imgUrl = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),  item.getCLASS()),item.getPHOTO_FILENAME());
						mainActivity.getImageLoader().displayImage(imgUrl,   cell.getImageView_comm_photo(), mainActivity.getImageOptions());
						cell.getImageView_comm_photo().setTag(imgUrl);
						cell.getImageView_comm_photo().setVisibility(View.VISIBLE);
					}else{
						cell.getImageView_comm_photo().setTag("");
						cell.getImageView_comm_photo().setVisibility(View.GONE);
					}
					
					// Delete stays hidden on every reply row; modify appears only on replies whose
					// USER_ID matches the caller's id.
					if(item.getUSER_ID().equals(Myid)){
						cell.getButton_comm_delete().setVisibility(View.GONE);
						cell.getButton_comm_modify().setVisibility(View.VISIBLE);
					}else{
						cell.getButton_comm_delete().setVisibility(View.GONE);
						cell.getButton_comm_modify().setVisibility(View.GONE);
					}
					cell.getButton_comm_delete().setTag(pos);
					cell.getButton_comm_modify().setTag(pos);
					cell.getButtonDislikeCnt().setTag(pos);
					cell.getButtonRecommendCnt().setTag(pos);
					cell.getImageViewUserImg().setTag(pos);
					
					
					view.setFocusable(false);	
				
				}
			}catch(Exception e){}
			return view;
		}
		/**
		 * Distance from a reply's registration point to currentLocation, with reg_y as latitude
		 * and reg_x as longitude. Examples: 850.4 m gives "850m", and 12,600 m gives 12.6 km,
		 * rounded to "13㎞". A null location or an unparseable coordinate returns "".
		 */
		String getDistanceStr(String reg_y,String reg_x){
			String str = "";
			try {
				if(currentLocation != null){
					double aY  = Double.valueOf( reg_y).doubleValue();
					double aX = Double.valueOf( reg_x).doubleValue();									
					float results[] = new float[3];
					Location.distanceBetween(aY, aX, currentLocation.getLatitude(), currentLocation.getLongitude(), results);				
					double distance = results[0];
					if(distance < 1000){
						str =String.valueOf(Math.round(distance)) + "m";
					}else{
						double kmDistance = distance / 1000;
						str =String.valueOf(Math.round(kmDistance)) + "㎞";
					}					
				}
			} catch (Exception e) {}		
			return str;
		}
		/**
		 * Travel distance of the echo: move_la and move_lo are offsets added to the start point,
		 * and the distance runs from the start to that shifted point. Example: start (37.0, 127.0)
		 * with offsets (0.01, 0) ends at (37.01, 127.0), about 1,112 m, which shows as "1㎞".
		 */
		String getDistanceStr(String reg_y,String reg_x,String move_la,String move_lo){
			String str = "";
			try {
				double aY  = Double.valueOf( reg_y).doubleValue();
				double aX = Double.valueOf( reg_x).doubleValue();
				double bY  = Double.valueOf( move_la).doubleValue() + aY;
				double bX = Double.valueOf( move_lo).doubleValue() + aX;
										
				float results[] = new float[3];
				Location.distanceBetween(aY, aX, bY, bX, results);				
				double distance = results[0];				 
				if(distance < 1000){
					str =String.valueOf(Math.round(distance)) + "m";
				}else{
					double kmDistance = distance / 1000;
					str =String.valueOf(Math.round(kmDistance)) + "㎞";
				}					
			} catch (Exception e) {}			
			return str;
		}
	}
	
	/**
	 * The remaining lifecycle callbacks do nothing for this view, so no listener or task is
	 * released when it closes.
	 */
	@Override
	public void onRemoveView() {

	}
	@Override
	public void onChangeView(int arg) {
	}
	@Override
	public void onCloseView() {}
	@Override
	public void onReceivePhoneState(int i,String data){}
	@Override
	public void onRecevieEvent(int event,int value,	Intent intent) {}
	
	@Override
	public void reflesh(String Action,CommContentsData commContentsData){
		try {			
			if(Action.equals("echo_w_reply")  ){
				// A reply has just been written, so the writer bars are hidden and the list is
				// rebuilt from page 1 to include it.
				linearLayoutWriter.setVisibility(View.GONE);
				linearLayoutWriter2.setVisibility(View.GONE);
				ReqIndex = 1;
				getData();
			}else if(Action.equals("echo_a")) {
				// Searches every row, the echo included, because the report action is shared by
				// both row types.
				for(int i = 0;i< array_list.size(); i++){
					if(array_list.get(i).getUNIQ_KEY().equals(commContentsData.UNIQ_KEY)){
						array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}else if(Action.equals("echo_am")) {
				// Checks only row 0, the echo; on an empty list the get throws and the catch
				// ignores it.
				for(int i = 0;i< 1; i++){
					if(array_list.get(i).getUNIQ_KEY().equals(commContentsData.UNIQ_KEY)){
						array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}else if(Action.equals("echo_r")) {
				// Starts at 1 so only replies are matched; the echo's count is raised through
				// "echo_rm" instead.
				for(int i = 1 ;i< array_list.size(); i++){
					if(array_list.get(i).getUNIQ_KEY().equals(commContentsData.UNIQ_KEY)){
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}else if(Action.equals("echo_rm")) {
				for(int i = 0 ;i<1; i++){
					if(array_list.get(i).getUNIQ_KEY().equals(commContentsData.UNIQ_KEY)){
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
		} catch (Exception e) {
		}		
	}
}
