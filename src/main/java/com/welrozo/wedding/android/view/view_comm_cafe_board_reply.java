/*
 * Shows one cafe board post followed by its paged list of replies, and lets the user write, edit,
 * delete, report and recommend replies and switch reply alarms for the post. setData stores the
 * post context, onAddView wires the list, its footer and the buttons, and onInitView resets state
 * and calls getData. getData fetches the post when it was not handed in, plus one page of replies,
 * off the UI thread, then merges them into array_list, which AdapterListView renders. On each
 * page-1 load the post is put at array_list index 0 as view type 0, followed by replies of type 1
 * and nested replies of type 2. Other screens push changes back through reflesh, which either
 * reloads page 1 or bumps a counter on the matching row in place, while getReplyPush reads the
 * post's alarm state and drives the tag, background and visibility of buttonPusi.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_accuse_contents;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.activity_imageviewer;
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
import com.welrozo.wedding.android.utility.ReqScrapBbs;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeResBoardItems;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseDeleteCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeResBoardItems;
import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;
import com.welrozo.wedding.android.webservice.main_service.RequestStopReplyAlarm;
import com.welrozo.wedding.android.webservice.main_service.ResponseStopReplyAlarm;
import com.welrozo.wedding.android.webservice.main_service.main_service;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

public class view_comm_cafe_board_reply extends ViewBase_comm {

	/**
	 * True when the signed-in user id equals the cafe owner id; getView then shows the delete
	 * button on every reply and nested reply, not only on the user's own.
	 */
	boolean isOwner;
	String serviceID = "";
	String cafe_id = "";
	/**
	 * Category of the board; getData skips the cafe info request when this is "3", so
	 * responseCafeInfo stays null for that category.
	 */
	String category = "0";
	String class_value = "1";
	String ref_key = "";
	/**
	 * Key of a reply that was just written, set by reflesh with update type "20"; after the next
	 * page-1 load getData scrolls to the row with this key and then resets it to "".
	 */
	String newUniqKey = "";
	
	/**
	 * The post whose replies are shown; when setData gets null here, needDataLoad is set and
	 * getData fetches the post by ref_key before the reply page.
	 */
	cafeBoardItem mainItem = null;
	ResponseCafeInfo responseCafeInfo = null;
	ResponseCafe responseCafe = null;
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Rows shown by the adapter, shared with AdapterListView because ArrayAdapter keeps this same
	 * list reference; every change must be followed by notifyDataSetChanged to reach the screen.
	 */
	ArrayList<cafeBoardItem> array_list = new ArrayList<cafeBoardItem>();
	/**
	 * Footer currently attached to the list; getData removes it and attaches a fresh "more" or
	 * "last" footer after each load, so only one footer is present at a time.
	 */
	View footer = null;
	/**
	 * PageIndex is the last page that loaded with a successful result, ReqIndex the page being
	 * requested, and TotalCount the reply count reported by the server, which excludes the post at
	 * index 0.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	public int TotalCount = 0;
	/**
	 * Set by getData when more replies remain; the click handlers use it to treat a tap on the
	 * footer row as a request for the next page instead of a reply.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	/**
	 * Membership value passed in by setData; the writer button opens the editor only when it is 0,
	 * and report and recommend are refused with a dialog for any other value.
	 */
	int joined = 0;
	String Myid="";
	/**
	 * True when the post and cafe info must be fetched by getData; cleared again in getData's
	 * onPostExecute once the fetch completes without an exception.
	 */
	boolean needDataLoad = false;
	
	ListView listView_comm = null;
	Button buttonWirte = null;
	LinearLayout linearLayoutWriter = null;
	Location currentLocation = null;
	
	Button buttonPusi = null;
	
	/**
	 * Inflates the reply layout up front so onAddView can look up its child views; viewType 0 is
	 * stored for the base class.
	 */
	public view_comm_cafe_board_reply(UCSActivity mainActivity){
		super(mainActivity);
		
		this.viewType = 0;
		this.view = LayoutInflater.from(mainActivity).inflate(R.layout.view_comm_cafe_board_reply, null);
	}
	
	/**
	 * Must be called before onInitView, since every request built later reads these values; a null
	 * cafe_id becomes "" so request setters and string comparisons get a non-null value, and
	 * needDataLoad is derived from whether mainItem was supplied.
	 */
	public void setData(String serviceID, String cafe_id, String category, String class_value,String ref_key,cafeBoardItem mainItem,ResponseCafeInfo responseCafeInfo,int joined,ResponseCafe responseCafe){
		try{
			this.serviceID = serviceID;
			this.cafe_id = cafe_id;
			if(this.cafe_id == null) this.cafe_id = "";
			this.category = category;
			this.class_value = class_value;
			this.ref_key = ref_key;
			this.mainItem = mainItem;
			this.joined = joined;
			this.responseCafeInfo = responseCafeInfo;
			this.responseCafe = responseCafe;
			if(this.mainItem == null){
				needDataLoad =  true;
			}else{
				needDataLoad =  false;
			}
		}catch(Exception ex){}
	}
	
	@Override
	public void onAddView() {
		
		try{	
			
			// Looks up the list, the writer button and bar, and the alarm button from the layout
			// inflated in the constructor; a missing id throws and the whole setup is skipped by
			// the catch.
			listView_comm = (ListView) view.findViewById(R.id.listView_comm);
			buttonWirte = (Button) view.findViewById(R.id.buttonWirte);
			linearLayoutWriter = (LinearLayout) view.findViewById(R.id.linearLayoutWriter);
			buttonPusi = (Button) view.findViewById(R.id.buttonPusi);
			IamgeUtil.fixBackgroundRepeat(linearLayoutWriter);
			
			
			// Shared by the writer button and the writer bar. With joined 0 it opens the writer
			// with SetType 0 and the post's REF_KEY so the new text is stored as a reply to this
			// post; otherwise it shows a join dialog whose text depends on CAFE_TYPE 0 or 1, or a
			// generic one when no cafe info was loaded. Other CAFE_TYPE values show nothing.
			View.OnClickListener onClickWriter = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						
						if (view_comm_cafe_board_reply.this.joined == 0) {
							
							CommContentsData commParams = new CommContentsData();
							commParams.SetType = 0;
							
							commParams.SERVICE = serviceID;
							commParams.CATEGORY = category;
							commParams.CLASS = class_value;
							commParams.COMM_ID = cafe_id;
							commParams.USER_ID = Myinfo
									.getMyId(mainActivity);
							commParams.REF_KEY = ref_key;
							Intent writerActivity = new Intent(
									mainActivity,
									activity_comm_writer.class);
							writerActivity.putExtra("commParams",
									commParams.getContentValues());
							mainActivity.startActivity(writerActivity);
						} else {

							if (view_comm_cafe_board_reply.this.responseCafeInfo != null) {

								if (view_comm_cafe_board_reply.this.responseCafeInfo
										.getCAFE_TYPE().intValue() == 0) {
									AlertDialog.Builder alert = new AlertDialog.Builder(
											mainActivity);
									alert.setTitle(mainActivity
											.getString(R.string.app_name));
									alert
											.setMessage("공식 카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다. 해당 공식카페에 가입하세요.\r\n\r\n[메뉴 → 카페방 & 수다방 → 공식카페] 를 선택하시고,해당 공식카페에 가입하세요.");
									alert.setNegativeButton("확인",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dlg,
														int arg1) {
													dlg.dismiss();
												}
											});
									alert.show();

								} else if (view_comm_cafe_board_reply.this.responseCafeInfo
										.getCAFE_TYPE().intValue() == 1) {
									AlertDialog.Builder alert = new AlertDialog.Builder(
											mainActivity);
									alert.setTitle(mainActivity
											.getString(R.string.app_name));
									alert
											.setMessage("일반 카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다."
													+ "해당 일반카페에 가입하세요.\r\n\r\n[메뉴 → 카페방 & 수다방 → 일반카페] 를 선택하시고,해당 일반카페에 가입하세요.");
									alert.setNegativeButton("확인",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dlg,
														int arg1) {
													dlg.dismiss();
												}
											});
									alert.show();
								}
							} else {
								AlertDialog.Builder alert = new AlertDialog.Builder(
										mainActivity);
								alert.setTitle(mainActivity
										.getString(R.string.app_name));
								alert.setMessage("카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다.");
								alert.setNegativeButton("확인",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dlg, int arg1) {
												dlg.dismiss();
											}
										});
								alert.show();
							}
						}
					} catch (Exception ex) {
					}					
				}
			};
			
			buttonWirte.setOnClickListener(onClickWriter);
			linearLayoutWriter.setOnClickListener(onClickWriter);
			// Asks whether the user wants reply alarms for this post; the positive button sends
			// SetType 11 and the negative button SetType 10 to the same setStopReplyAlarm service.
			buttonPusi.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						
						
						AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
						alert.setTitle(mainActivity.getString(R.string.app_name));
						alert.setMessage("본 게시물의 모든 댓글 알림을 받으시겠습니까?");
						
						alert.setPositiveButton("알림받기", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								 try{	
								    	// The request is built on the UI thread and only the
								    	// network call runs in doInBackground; COMM_ID falls back
								    	// to "" when no cafe info is loaded.
								    	final main_service f_service = new main_service();
								    	f_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								    	final RequestStopReplyAlarm request = new RequestStopReplyAlarm();
								    	request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								    	request.setRequestorID(Myinfo.getMyId(mainActivity));
								    	request.setSERVICE(serviceID);
								    	request.setCATEGORY(category);
								    	request.setCLASS(class_value);
								    	if(responseCafeInfo == null){
								    		request.setCOMM_ID("");
								    	}else{
								    		request.setCOMM_ID(responseCafeInfo.getCAFE_ID());
								    	}
								    	// Reads mainItem, so it needs the post to be loaded; a
								    	// null mainItem throws here and the catch reports it
								    	// through showActivity_Alert without starting the task.
								    	request.setUNIQ_KEY(mainItem.getUNIQ_KEY());
								    	request.setSetType(11);
								    
								    	// Any exception from the service call is kept in a field
								    	// and reported in onPostExecute, because dialogs can only
								    	// be shown on the UI thread.
								    	new AsyncTask<Void, Void, ResponseStopReplyAlarm>() {
								    		Exception exception = null;
								    		@Override
								    		protected ResponseStopReplyAlarm doInBackground(Void... params) {
								    			try {
								    				return f_service.setStopReplyAlarm(request);
								    			} catch (Exception ex) {
								    				exception = ex;
								    				return null;
								    			}
								    		}
								    		@Override
								    		protected void onPostExecute(ResponseStopReplyAlarm response) {
								    			try {
								    				if(exception != null){
								    					UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
								    					return;
								    				}
								    				// Only a successful result updates the button,
								    				// setting tag 1 with the on drawable; a false result
								    				// or null response leaves the button as it was.
								    				if(response != null){
								    					if(response.getResult()){
								    						buttonPusi.setTag(1);
								    						buttonPusi.setBackgroundResource(R.drawable.btn_balrm_on);
								    						buttonPusi.setVisibility(View.VISIBLE);
								    					}
								    				}
								    			} catch (Exception ex) {}
								    		}
								    	}.execute((Void)null);
								    	
								    }catch(Exception ex){
								    	UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
								    	Log.e("", String.valueOf(ex.getMessage()));
								    }
								
							}
						});
						
						alert.setNegativeButton("알림취소", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								
								try{	
							    	// Same request as the positive button but with SetType 10, and
							    	// a success sets tag 0 with the off drawable.
							    	final main_service f_service = new main_service();
							    	f_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							    	final RequestStopReplyAlarm request = new RequestStopReplyAlarm();
							    	request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							    	request.setRequestorID(Myinfo.getMyId(mainActivity));
							    	request.setSERVICE(serviceID);
							    	request.setCATEGORY(category);
							    	request.setCLASS(class_value);
							    	if(responseCafeInfo == null){
							    		request.setCOMM_ID("");
							    	}else{
							    		request.setCOMM_ID(responseCafeInfo.getCAFE_ID());
							    	}
							    	request.setUNIQ_KEY(mainItem.getUNIQ_KEY());
							    	request.setSetType(10);
							    
							    	new AsyncTask<Void, Void, ResponseStopReplyAlarm>() {
							    		Exception exception = null;
							    		@Override
							    		protected ResponseStopReplyAlarm doInBackground(Void... params) {
							    			try {
							    				return f_service.setStopReplyAlarm(request);
							    			} catch (Exception ex) {
							    				exception = ex;
							    				return null;
							    			}
							    		}
							    		@Override
							    		protected void onPostExecute(ResponseStopReplyAlarm response) {
							    			try {
							    				if(exception != null){
							    					UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
							    					return;
							    				}
							    				if(response != null){
							    					if(response.getResult()){
							    						buttonPusi.setTag(0);
							    						buttonPusi.setBackgroundResource(R.drawable.btn_balrm_off);
							    						buttonPusi.setVisibility(View.VISIBLE);
							    					}
							    				}
							    			} catch (Exception ex) {}
							    		}
							    	}.execute((Void)null);
							    	
							    }catch(Exception ex){
							    	UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
							    }
							}
						});
						alert.show();						
						
						
					}catch(Exception ex){}
					
					
				}
			});
			
			// listview and listView_comm refer to the same view; the rest of the class works
			// through listview, which is cast to PullToRefreshListView for refresh callbacks.
			listview = listView_comm;
			
			// A dummy footer is attached before the first load so that getData's removeFooterView
			// always has a footer to take off before adding its own.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
			// The adapter constructor also installs the click, long-click and pull-to-refresh
			// listeners on the list, so this must run after listview is set.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
		}catch(Exception ex){

			
		}
		
	}

	
	
	/**
	 * Adjusts the host's top bar for this screen by hiding the keyboard button and restoring the
	 * default menu; if the host is not an activity_comm the cast throws and nothing changes.
	 */
	void setParentLayout(){
		try{
			activity_comm.TopbarMenuHoler holder = ((activity_comm)mainActivity).getTopbarMenuHoler();
			holder.getButtonKeyboard().setVisibility(View.GONE);
			holder.restoreDefaultMenu();
			
			
		}catch(Exception ex){}
	}

	
	@Override
	public void onInitView(boolean isResume) {
		try{
			setCaption("댓글보기");
			setParentLayout();
			// The location is captured once per init, and getDistanceStr measures every row's
			// distance from it; a null location makes those labels empty.
			this.currentLocation = UcsLocation.getAndLocation(mainActivity);
			array_list.clear();
			isOwner = false;
			
			this.Myid = Myinfo.getMyId(mainActivity);
			newUniqKey = "";
			
			// The list stays invisible until getData's onPostExecute makes it visible, so rows
			// from the previous content are not shown during loading.
			this.listview.setVisibility(View.INVISIBLE);
			// When the post must be fetched, the stale post and cafe info are dropped so getData
			// fetches both; ownership and the alarm state are then set in onPostExecute after the
			// post arrives.
			if(needDataLoad){
				mainItem = null; 
				responseCafeInfo = null; 
				this.ReqIndex = 1;
				getData();
			}else{

				

				// With cafe info handed in, ownership can be decided now, before the list is
				// bound, so the delete buttons are correct on the first render.
				if (this.responseCafeInfo != null) {
					isOwner = this.responseCafeInfo.getCAFE_OWNERID().equals(
							Myid);
				}

				ReqIndex = 1;
				getData();
				
				// On a fresh open the alarm button is hidden with tag 0 until getReplyPush
				// answers; on resume its current state is kept and no request is sent.
				if(isResume == false){
					buttonPusi.setTag(0);
					buttonPusi.setVisibility(View.GONE);
					getReplyPush();
				}
			}
			
		}catch(Exception ex){
			
		}
		
	}

	@Override
	public void onCloseView() {
		try{
			
		}catch(Exception ex){}
		
	}

	@Override
	public void onRemoveView() {
		try{
			
		}catch(Exception ex){}
	}

	@Override
	public void onChangeView(int visibility) {
		try{
			
		}catch(Exception ex){}
		
	}
	
	/**
	 * Binds array_list to three row layouts and owns every row-level click handler; handlers find
	 * their row through view tags set in getView, so tags and handlers must stay in step.
	 */
	public class AdapterListView extends ArrayAdapter<cafeBoardItem>{
		
		
		private int pkgIndex = 0;
        public AdapterListView(UCSActivity context, ListView listView) {
        	super(context, R.layout.cell_comm_board, array_list);
        	this.context = context;
        	this.listView = listView;
        	
        	// List positions are shifted by one before indexing array_list. For example, with the
        	// post plus 20 replies (size 21) the footer sits at position 22, and 22 - 1 == 21
        	// triggers loading page PageIndex + 1.
        	this.listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
				
				
        		@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					try{
						if(hasMoreData){
							if(position-1 == array_list.size()){
								ReqIndex = PageIndex+1;
								getData();
								return;
							}
						}
						
						// Only records the tapped item; an out-of-range position throws and is
						// swallowed, so a tap on the footer with no more data does nothing.
						selectedItem = array_list.get(position-1);
						
					}catch(Exception ex){}
	               
				}

			});
        	
        	// Offers two actions on a long-pressed row, copying its text to the clipboard or
        	// passing it to InviteUser.sendBoardContents; a long press on the "more" footer is
        	// consumed without a dialog.
        	this.listView.setOnItemLongClickListener(new android.widget.AdapterView.OnItemLongClickListener() {
        	String[] copyOptStr = new  String[]{"복사하기","카카오톡으로 전송하기"};
			
			@Override
			public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
				try{
					if(hasMoreData){
						if(position-1 == array_list.size()){
							
							return true;
						}
					}
					
					// selectedItem is kept in a field because the dialog's click callback runs
					// later and reads the item from there.
					selectedItem = array_list.get(position-1);
					
					AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
					alert.setTitle(mainActivity.getString(R.string.app_name));
					alert.setItems(copyOptStr, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try{
								if(which == 0){
									// Uses the text-only android.text.ClipboardManager, so only
									// the plain CONTENTS string is copied.
									ClipboardManager clipboard = (ClipboardManager) mainActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
									
									clipboard.setText(selectedItem.getCONTENTS());
									
								}else{
									InviteUser.sendBoardContents(mainActivity, selectedItem.getCONTENTS());
								}
							}catch(Exception ex){}
							
						}
					});
					alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					alert.show();
					
					
				}catch(Exception ex){}
               return true;
			}

		});
        	
            ((PullToRefreshListView) this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

				@Override
				public void onRefresh() {
					ReqIndex = 1;
					getData();
					
				}
			});
        	
        }
        
        
		/**
		 * Must match the three values getItemViewType returns so the ListView recycles a row only
		 * into a row of the same layout.
		 */
		@Override
		public int getViewTypeCount() {
			return 3;
		}


		/**
		 * Position 0 is the post (type 0); other rows are nested replies (type 2) when R_LEVEL is
		 * "1" and plain replies (type 1) otherwise, including a null R_LEVEL. For example R_LEVEL
		 * "0" gives 1.
		 */
		@Override
		public int getItemViewType(int position) {
			cafeBoardItem item = null;
			if(position == 0) return 0;
			 item = array_list.get(position);
			 if(item.getR_LEVEL() == null) return 1;
			 
			if( item.getR_LEVEL().equals("1")) return 2;
			
			return 1;
		}

        
        /**
         * Last tapped or long-pressed row; the recommend handler also writes it, so code that runs
         * later copies it into a local before use.
         */
        cafeBoardItem selectedItem = null;
		/**
		 * The tag is the row position set in getView; opens the writer with
		 * CommContentsData.getValue(item, 1) so the editor starts from the existing reply.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try {
					
					int position = (Integer)view.getTag();
					cafeBoardItem item = array_list.get(position);
					if(item != null){
						
						CommContentsData commParams = CommContentsData.getValue(item,1);
						Intent writerActivity = new Intent(mainActivity, activity_comm_writer.class);
						writerActivity.putExtra("commParams", commParams.getContentValues());
						mainActivity.startActivity(writerActivity);

					}
				} catch (Exception ex) {
				}
			}
		};
		
		/**
		 * Opens the writer with R_LEVEL 1 and REPLY_KEY set to the tapped reply's key, so the new
		 * text is stored as a nested reply; such rows come back with R_LEVEL "1" and render as
		 * type 2.
		 */
		final View.OnClickListener OnClickReply = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try {
					
					int position = (Integer)view.getTag();
					cafeBoardItem item = array_list.get(position);
					if(item != null){
						
						CommContentsData commParams = new CommContentsData();
						commParams.SetType = 0;
						commParams.SERVICE = serviceID;
						commParams.CATEGORY = category;
						commParams.CLASS = class_value;
						commParams.COMM_ID = cafe_id;
						commParams.USER_ID = Myinfo.getMyId(mainActivity);
						commParams.REF_KEY = ref_key;
						commParams.R_LEVEL = 1;
						commParams.REPLY_KEY= item.getUNIQ_KEY();
						Intent writerActivity = new Intent(mainActivity, activity_comm_writer.class);
						writerActivity.putExtra("commParams", commParams.getContentValues());
						mainActivity.startActivity(writerActivity);

					}
				} catch (Exception ex) {
				}
			}
		};
        /**
         * Kept in a field because the confirm dialog and the delete task read the item after this
         * handler has returned.
         */
        cafeBoardItem deleteItem = null;
        final View.OnClickListener onClickDelete = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try {
					
					int position = (Integer)view.getTag();
					deleteItem = array_list.get(position);
					if (deleteItem != null) {
						AlertDialog.Builder alert = new AlertDialog.Builder(
								mainActivity);
						alert.setTitle(mainActivity
								.getString(R.string.app_name));
						alert.setMessage("작성하신 글을 삭제 하시겠습니까?");
						alert.setPositiveButton("확인",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dlg,
											int arg1) {
										try {

											// Sends the delete with the cafe, class, category and
											// the item's key; the page index is fixed at 1.
											final CafeManager cm = new CafeManager();
											cm.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
											final RequestDeleteCafeBoardItem request = new RequestDeleteCafeBoardItem();
											request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
											request.setRequestorID(Myinfo
													.getMyId(mainActivity));
											request.setCAFE_ID(cafe_id);
											request.setCLASS(class_value);
											request.setCATEGORY(category);
											request.setUNIQ_KEY(deleteItem.getUNIQ_KEY());
											request.setPageIndex(1);
											
											new AsyncTask<Void, Void, ResponseDeleteCafeBoardItem>() {
												Exception exception = null;
												@Override
												protected ResponseDeleteCafeBoardItem doInBackground(Void... params) {
													try {
														return cm.deleteCafeResBoardItem(request);
													} catch (Exception ex) {
														exception = ex;
														return null;
													}
												}
												@Override
												protected void onPostExecute(ResponseDeleteCafeBoardItem response) {
												try {
											if (exception != null) {
												UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
												return;
											}
											// On success the update type "21" is passed to
											// activity_comm.viewFlipperHelper; "21" is the type
											// that reflesh in this class answers by reloading page
											// 1 and the alarm state.
											if (response != null && response.getResult()) {
												mainActivity.showToast("선택하신 글이 삭제 되었습니다.");
												CommContentsData uResult = new CommContentsData();
												uResult.SetType = 0;
												uResult.SERVICE = serviceID;
												uResult.CATEGORY = category;
												uResult.CLASS = class_value;
												uResult.COMM_ID = cafe_id;
												uResult.USER_ID = Myinfo
														.getMyId(mainActivity);
												uResult.UNIQ_KEY = deleteItem.getUNIQ_KEY();
												activity_comm.viewFlipperHelper.reflesh("21", uResult);
											} else {
												mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
											}
												} catch (Exception ex) {
													UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
												}
												}
											}.execute((Void)null);

										} catch (Exception ex) {
											UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
											Log.e("", String.valueOf(ex.getMessage()));
										}
										// The dialog is dismissed right after the task is started,
										// whether or not building the request threw.
										dlg.dismiss();
									}
								});
						alert.setNegativeButton("닫기",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dlg,
											int arg1) {
										dlg.dismiss();
									}
								});
						alert.show();
					}
				} catch (Exception ex) {
				}
			}
		};

        /**
         * Reporting is refused when joined is not 0 and for the user's own posts; otherwise the
         * accuse screen gets the item's ids, with a null REF_KEY sent as "".
         */
        final View.OnClickListener OnClickDisLike = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try {
					if(view_comm_cafe_board_reply.this.joined != 0){
						
						
						AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
						alert.setTitle(mainActivity.getString(R.string.app_name));
						
						
						alert.setMessage("카페 회원으로 가입한 이후에 신고 하실 수 있습니다.");
						alert.setNegativeButton("확인",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dlg,
											int arg1) {
										dlg.dismiss();
									}
								});
						alert.show();
						return;
					}
					
					int position = (Integer)view.getTag();
					cafeBoardItem selectedItem = array_list.get(position);
					String myid = Myinfo.getMyId(mainActivity);
					
					
					if(selectedItem.getUSER_ID().equals(myid)){
						AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
						alert.setTitle(mainActivity.getString(R.string.app_name));
						alert.setMessage("본인이 작성한 글은 신고 할 수 없습니다.");
						alert.setNegativeButton("확인",new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dlg,int arg1) {
										dlg.dismiss();
									}
								});
						alert.show();
						return;
					}
					CommContentsData uResult = new CommContentsData();
					uResult.SetType = 0;
					uResult.SERVICE = serviceID;
					uResult.CATEGORY = category;
					uResult.CLASS = class_value;
					uResult.COMM_ID = cafe_id;
					uResult.USER_ID = selectedItem.getUSER_ID();
					uResult.UNIQ_KEY = selectedItem.getUNIQ_KEY();
					uResult.REF_KEY = selectedItem.getREF_KEY();
					if(uResult.REF_KEY == null) uResult.REF_KEY = "";
					Intent intent = new Intent(mainActivity,activity_accuse_contents.class);
					intent.putExtra("commParams", uResult.getContentValues());
					mainActivity.startActivity(intent);
					
					
				} catch (Exception ex) {
					
				}
			}
		};
		
		 /**
		  * Recommending passes the same two gates as reporting, then checks the local database for
		  * an earlier recommendation of this key with flag "1" before asking for confirmation.
		  */
		 final View.OnClickListener OnClickRecommend = new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					try {
						if(view_comm_cafe_board_reply.this.joined != 0){
							
							
							AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
							alert.setTitle(mainActivity.getString(R.string.app_name));
							
							
							alert.setMessage("카페 회원으로 가입한 이후에 추천 하실 수 있습니다.");
							alert.setNegativeButton("확인",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dlg,
												int arg1) {
											dlg.dismiss();
										}
									});
							alert.show();
							return;
						}
						
						
						int position = (Integer)view.getTag();
						selectedItem = array_list.get(position);
						String myid = Myinfo.getMyId(mainActivity);
						
						
						if(selectedItem.getUSER_ID().equals(myid)){
							AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
							alert.setTitle(mainActivity.getString(R.string.app_name));
							alert.setMessage("본인이 작성한 글은 추천 할 수 없습니다.");
							alert.setNegativeButton("확인",new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dlg,int arg1) {
											dlg.dismiss();
										}
									});
							alert.show();
							return;
						}else{
							
							UcsDB uDB = UcsDB.GetUCSDB(mainActivity);
							boolean isRecommend = uDB.getRecommendState(serviceID,category,cafe_id,class_value,selectedItem.getUNIQ_KEY(),"1");
							if(isRecommend == false){
								AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
								alert.setTitle(mainActivity.getString(R.string.app_name));
								alert.setMessage(selectedItem.getUSER_NAME() + "님을 추천 하시겠습니까?");
								alert.setPositiveButton("확인",new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dlg,int arg1) {
												try {
													
													
													 // SetType 0 with an empty block user and reason 0 is
													 // the recommend form of RequestRecommend_Report; the
													 // REF_KEY falls back to "" when the item has none.
													 final CafeManager cm = new CafeManager();
							        			     cm.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							        					final RequestRecommend_Report request = new RequestRecommend_Report();
							        					
							        					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							        					request.setRequestorID(Myinfo.getMyId(mainActivity));
							        					request.setBLOCK_REASON(0);
							        					request.setBLOCK_USERID("");
							        					request.setCATEGORY(category);
							        					request.setCLASS(class_value);
							        					request.setCOMM_ID(cafe_id);
							        					if(selectedItem.getREF_KEY() == null){
							        						request.setREF_KEY("");
							        					}else{
							        						request.setREF_KEY(selectedItem.getREF_KEY());
							        					}
							        					request.setSERVICE(serviceID);
							        					request.setSetType(0);
							        					request.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
							        					// A final copy of selectedItem, since another tap
							        					// may reassign the field before the task finishes,
							        					// and the callback must record the item that was
							        					// actually sent.
							        					final cafeBoardItem recommendItem = selectedItem;
							        					new AsyncTask<Void, Void, Response>() {
							        						Exception exception = null;
							        						@Override
							        						protected Response doInBackground(Void... params) {
							        							try {
							        								return cm.UpdateRecommend_Report(request);
							        							} catch (Exception ex) {
							        								exception = ex;
							        								return null;
							        							}
							        						}
							        						@Override
							        						protected void onPostExecute(Response response) {
							        						try {
							        						if (exception != null) {
							        							UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
							        							return;
							        						}
							        						
														if (response != null) {
															if (response.getResult()) {
												
																// The local record is written only after the server
																// accepts, so a failed request leaves the item open
																// to a retry and the "already recommended" check
																// stays in step with the server.
																UcsDB uDB = UcsDB.GetUCSDB(mainActivity);
																uDB.addRecommedState(serviceID,category,cafe_id,class_value,recommendItem.getUNIQ_KEY(), "1");
																
																	CommContentsData uResult = new CommContentsData();
																	uResult.SetType = 0;
																	uResult.SERVICE = serviceID;
																	uResult.CATEGORY = category;
																	uResult.CLASS = class_value;
																	uResult.COMM_ID = cafe_id;
																	uResult.USER_ID = recommendItem.getUSER_ID();
																	uResult.UNIQ_KEY = recommendItem.getUNIQ_KEY();
																	uResult.REF_KEY = request.getREF_KEY();
																	
																
																	
																	// Update type "3" makes reflesh in this class add
																	// one to RECOMMEND_COUNT of the row with this key,
																	// so the count changes without a reload.
																	activity_comm.viewFlipperHelper.reflesh("3", uResult);
																	AlertDialog.Builder tAlert = new AlertDialog.Builder(mainActivity);
																	tAlert.setTitle(mainActivity.getString(R.string.app_name));
																	tAlert.setMessage("추천 완료 되었습니다. ");
																	tAlert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
																				@Override
																				public void onClick(DialogInterface dlg,int arg1) {
																					dlg.dismiss();
																				}
																			});
																	tAlert.show();
																
															
															}
														}
							        					
							        						} catch (Exception ex) {
							        							UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
							        						}
							        						}
							        					}.execute((Void)null);
							        				} catch (Exception ex) {
							        					UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
							        				}
											}
										});
								
								
								
								alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dlg,int arg1) {
												dlg.dismiss();
											}
										});
								alert.show();
							}else{
								AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
								alert.setTitle(mainActivity.getString(R.string.app_name));
								alert.setMessage("이미 추천 하였습니다.");
								alert.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dlg,int arg1) {
												dlg.dismiss();
											}
										});
								alert.show();
							}
							
							
						}
					} catch (Exception ex) {
						
					}
				}
			};
        	
			
			/**
			 * Opens the author's profile from the avatar, except for items with SECRET 1, whose
			 * avatar is a placeholder and whose author is not exposed.
			 */
			View.OnClickListener onClickPic = new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					try {
						
						int position = (Integer)view.getTag();
						cafeBoardItem item = array_list.get(position);
						if(item.getSECRET().intValue() != 1){
							
							UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());
						}
						
					} catch (Exception ex) {
						
					}
				}
			};
			/**
			 * Each of the eight thumbnail handlers passes its own slot index 0 to 7; the tag is
			 * the item set in getView, and a null tag means the slot was never filled.
			 */
			final View.OnClickListener onClickShowPic1 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 0);
					}catch(Exception ex){}
				}
			};
			final View.OnClickListener onClickShowPic2 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 1);
					}catch(Exception ex){}
				}
			};
			final View.OnClickListener onClickShowPic3 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 2);
					}catch(Exception ex){}
				}
			};
			final View.OnClickListener onClickShowPic4 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 3);
					}catch(Exception ex){}
				}
			};
			final View.OnClickListener onClickShowPic5 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 4);
					}catch(Exception ex){}
				}
			};
			
			final View.OnClickListener onClickShowPic6 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 5);
					}catch(Exception ex){}
				}
			};
			final View.OnClickListener onClickShowPic7 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 6);
					}catch(Exception ex){}
				}
			};
			final View.OnClickListener onClickShowPic8 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						if(v.getTag() == null) return;
						cafeBoardItem item = (cafeBoardItem) v.getTag();
						openPictureViewer(item, 7);
					}catch(Exception ex){}
				}
			};
			
			/**
			 * Sizes mainImageView to the list width once an image settles: full width and height
			 * scaled to the bitmap, or a square on failure or cancel. For example a width of 1080
			 * with an 800 by 600 bitmap gives 1080 * 600 / 800 = 810; nothing changes when the
			 * width is not yet measured or already equals the height.
			 */
			ImageView mainImageView = null;
			ImageLoadingListener imageListener = new ImageLoadingListener() {
				

				@Override
				public void onLoadingStarted(String imageUri, View view) {
					
				}

				@Override
				public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
					try {
						if (mainImageView != null) {

							// resizing
							int measureWidth = listview.getWidth();
							int viewHeight = mainImageView.getHeight();
							if (measureWidth <= 0)
								return;
							if (measureWidth == viewHeight)
								return;
							ViewGroup.LayoutParams lp = mainImageView.getLayoutParams();
							lp.width = measureWidth;
							lp.height = measureWidth;
							mainImageView.setLayoutParams(lp);
						}
					} catch (Exception ex) {
					}
				}

				@Override
				public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
					
					try {
						if (mainImageView != null) {

							// resizing
							int measureWidth = listview.getWidth();
							int viewHeight = mainImageView.getHeight();
							if (measureWidth <= 0)
								return;
							if (measureWidth == viewHeight)
								return;
							BitmapDrawable drawable = (BitmapDrawable) mainImageView.getDrawable();
							int heights = drawable.getBitmap().getHeight();
							int widths = drawable.getBitmap().getWidth();
							ViewGroup.LayoutParams lp = mainImageView.getLayoutParams();
							lp.width = measureWidth;
							lp.height = measureWidth * heights / widths;
							mainImageView.setLayoutParams(lp);

						}
					} catch (Exception ex) {
					}
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					try {
						if (mainImageView != null) {
							// resizing
							int measureWidth = listview.getWidth();
							int viewHeight = mainImageView.getHeight();
							if (measureWidth <= 0)
								return;
							if (measureWidth == viewHeight)
								return;

							ViewGroup.LayoutParams lp = mainImageView.getLayoutParams();
							lp.width = measureWidth;
							lp.height = measureWidth;
							mainImageView.setLayoutParams(lp);
						}
					} catch (Exception ex) {
					}

				}
			};
			
			/**
			 * The tag holds the author's user id, set in getView only when the button is made
			 * visible.
			 */
			final View.OnClickListener onClickComtalk = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						if(v.getTag() == null) return;
						String userid = (String) v.getTag();
						ReqComTalk.request(context, userid);
						
					} catch (Exception ex) {
						
					}
				}
			};
			
			/**
			 * The tag holds the item's UNIQ_KEY, set on the post row in getView.
			 */
			final View.OnClickListener onClickScrap = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						if(v.getTag() == null) return;
						String uniq_key = (String) v.getTag();
						ReqScrapBbs.request(context, uniq_key);
						
					} catch (Exception ex) {
						
					}
				}
			};
			
			/**
			 * Rebuilds the image viewer's static list from the item's files, closing an open
			 * viewer first so it does not keep showing the old list. Videos (type not 0) get the
			 * mini file as their picture URL plus a movie path built from the normal file name,
			 * and selectedIndex is set only when fileIndex matches a file, so an index beyond the
			 * list leaves it unchanged.
			 */
			void openPictureViewer(cafeBoardItem item, int fileIndex) {
				try {
					
					IUCSActivity activity = UCSActivityHelper.getUCSView(activity_imageviewer.class);
					if(activity != null) activity.closeActivity();
					activity_imageviewer.array_list.clear();
					ArrayList<BoardImageFile> imageFiles = new ArrayList<BoardImageFile>();
					BoardImageFile.setBoardImageFile(imageFiles, item.getPHOTO_FILENAME());
					for (int j = 0; j < imageFiles.size(); j++) {
						BoardImageFile file = imageFiles.get(j);
						MyProfilePicture picture = new MyProfilePicture();
						picture.localImageFileName = "";
						picture.localFilePath = "";
						if (file.type != 0) {
							// video
							picture.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
													item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), file.filename_mini);
							picture.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/") + file.filename_normal;
						} else {
							picture.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
									                item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), file.filename_normal);
						}
						picture.picIndex = j;
						picture.type = file.type;
						activity_imageviewer.array_list.add(picture);
						if (fileIndex == j) {
							activity_imageviewer.selectedIndex = fileIndex;
						}
					}
					Intent openIntent = new Intent(mainActivity,activity_imageviewer.class);
					mainActivity.startActivity(openIntent);
				} catch (Exception ex) {
				}
			}
			
        	/**
        	 * Inflates the layout for the row's type only when no recycled view exists and
        	 * attaches the handlers once; every call then rebinds text, images, visibility and
        	 * tags, since a recycled row still carries the previous item's state.
        	 */
        	@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			cafeBoardItem item = array_list.get(position);
			LayoutInflater inflater;
			cell_comm_board comm;
			int type;
			try {

				inflater = context.getLayoutInflater();
				type = getItemViewType(position);
				// Handlers are attached only at inflation, so a row keeps its handlers across
				// recycling and only the tags need refreshing on each bind.
				if (convertView == null) {
					if (type == 0) {
						convertView = inflater.inflate(R.layout.cell_comm_board_reply_main,null);
						comm = new cell_comm_board(convertView);
						convertView.setTag(comm);
						comm.getButton_comm_delete().setOnClickListener(onClickDelete);
						comm.getTextView_comm_contents();
						comm.getTextView_comm_date();
						comm.getTextView_comm_user_name();
						comm.getImageViewIcn();
						comm.getLayout_comm_user_photo();
						comm.getButtonComTalk().setOnClickListener(onClickComtalk);
						comm.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
						comm.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
						comm.getButtonScrap().setOnClickListener(onClickScrap);
						comm.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
						comm.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
						comm.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
						comm.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
						comm.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
						comm.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
						comm.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
						comm.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
					} else if (type == 1) {
						convertView = inflater.inflate(R.layout.cell_comm_board_reply,null);
						comm = new cell_comm_board(convertView);
						convertView.setTag(comm);
						comm.getButton_comm_delete().setOnClickListener(onClickDelete);
						comm.getButton_comm_modify().setOnClickListener(OnClickModify);
						comm.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
						comm.getButtonGps();
						comm.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
						comm.getButtonReplyCnt();
						comm.getImageViewUserImg().setOnClickListener(onClickPic);

						comm.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
						comm.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
						comm.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
						comm.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
						comm.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
						comm.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
						comm.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
						comm.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
						comm.getTextView_comm_contents();
						comm.getTextView_comm_date();
						comm.getTextView_comm_user_name();
						comm.getImageViewIcn();
						comm.getButtonReply().setOnClickListener(OnClickReply);
						comm.getLayout_comm_user_photo();
						comm.getButtonComTalk().setOnClickListener(onClickComtalk);
					} else {
						convertView = inflater.inflate(R.layout.cell_comm_board_reply_reply,null);
						comm = new cell_comm_board(convertView);
						convertView.setTag(comm);
						comm.getButton_comm_delete().setOnClickListener(onClickDelete);
						comm.getButton_comm_modify();
						comm.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
						comm.getButtonGps();
						comm.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
						comm.getButtonReplyCnt();
						comm.getImageViewUserImg().setOnClickListener(onClickPic);
						comm.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
						comm.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
						comm.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
						comm.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
						comm.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
						comm.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
						comm.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
						comm.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
						comm.getTextView_comm_contents();
						comm.getTextView_comm_date();
						comm.getTextView_comm_user_name();
						comm.getLayout_comm_user_photo();
						comm.getImageViewIcn();
						comm.getButtonComTalk().setOnClickListener(onClickComtalk);
					}
				} else {
					comm = (cell_comm_board) convertView.getTag();
				}

				// Binds the post row: distance, report, recommend and reply counts, text, relative
				// date and author name.
				if (type == 0) {
					comm.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(),item.getREGPOSITION_X()));

					comm.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
					comm.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
					comm.getButtonReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
					comm.getTextView_comm_contents().setText(item.getCONTENTS());
					comm.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
					comm.getTextView_comm_user_name().setText(item.getUSER_NAME());

					// Secret items show a fixed placeholder avatar; otherwise any pending load on
					// the recycled view is cancelled and the image cleared, so the previous row's
					// avatar cannot land on this one.
					if (item.getSECRET().intValue() == 1) {
						comm.getImageViewUserImg().setImageResource( R.drawable.img_bpmos);
					} else {
						UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(comm.getImageViewUserImg());
						comm.getImageViewUserImg().setImageBitmap(null);
						// The avatar URL is built from the user id plus "_1.jpg" in file type "1".
						String imgfilename = item.getUSER_ID() + "_1.jpg";
						String url = UCSFileDownloader.getFileURL(mainActivity, "1", imgfilename);
						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, comm.getImageViewUserImg(),mainActivity.getImageOptions());
					}

					// All eight thumbnails and their container are hidden first so a recycled row
					// never keeps photos from the item it showed before.
					comm.getImageView_comm_photo().setVisibility(View.GONE);
					comm.getImageView_comm_photo2().setVisibility(View.GONE);
					comm.getImageView_comm_photo3().setVisibility(View.GONE);
					comm.getImageView_comm_photo4().setVisibility(View.GONE);
					comm.getImageView_comm_photo5().setVisibility(View.GONE);
					comm.getImageView_comm_photo6().setVisibility(View.GONE);
					comm.getImageView_comm_photo7().setVisibility(View.GONE);
					comm.getImageView_comm_photo8().setVisibility(View.GONE);
					comm.getLayout_comm_user_photo().setVisibility(View.GONE);
					// Photos are shown only when PHOTO_FILENAME is non-empty and USED_PHOTO is 1.
					if (item.getPHOTO_FILENAME() != null
							&& item.getPHOTO_FILENAME().equals("") == false) {
						if (item.getUSED_PHOTO().intValue() == 1) {
							// Each table row holds a mini file name at [i][0] and a flag at [i][1]
							// where "1" marks a video, passed to setMovie. Only the first eight
							// rows get a slot; for example three rows fill slots one to three and
							// leave the rest hidden.
							String[][] table = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());

							if (table.length > 0) {
								String filename = table[0][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo(),mainActivity.getImageOptions());
								// The item is stored as the tag so the thumbnail's click handler
								// can open the viewer at this slot.
								comm.getImageView_comm_photo().setTag(item);
								comm.getImageView_comm_photo().setVisibility(View.VISIBLE);
								if ("1".equals(table[0][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo()).setMovie(false);
								}
							}

							if (table.length > 1) {
								String filename = table[1][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo2(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo2().setTag(item);
								comm.getImageView_comm_photo2().setVisibility(View.VISIBLE);
								if ("1".equals(table[1][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo2()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo2()).setMovie(false);
								}
							}

							if (table.length > 2) {
								String filename = table[2][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo3(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo3().setTag(item);
								comm.getImageView_comm_photo3().setVisibility(View.VISIBLE);
								if ("1".equals(table[2][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo3()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo3()).setMovie(false);
								}
							}

							if (table.length > 3) {
								String filename = table[3][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo4(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo4().setTag(item);
								comm.getImageView_comm_photo4().setVisibility(View.VISIBLE);
								if ("1".equals(table[3][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo4()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo4()).setMovie(false);
								}
							}

							if (table.length > 4) {
								String filename = table[4][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo5(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo5().setTag(item);
								comm.getImageView_comm_photo5().setVisibility(View.VISIBLE);
								if ("1".equals(table[4][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo5()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo5()).setMovie(false);
								}
							}

							if (table.length > 5) {
								String filename = table[5][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo6(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo6().setTag(item);
								comm.getImageView_comm_photo6().setVisibility(View.VISIBLE);
								if ("1".equals(table[5][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo6()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo6()).setMovie(false);
								}
							}

							if (table.length > 6) {
								String filename = table[6][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo7(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo7().setTag(item);
								comm.getImageView_comm_photo7().setVisibility(View.VISIBLE);
								if ("1".equals(table[6][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo7()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo7()).setMovie(false);
								}
							}

							if (table.length > 7) {
								String filename = table[7][0];
								String url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(
														item.getSERVICE(),item.getCATEGORY(), item.getCLASS()),filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo8(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo8().setTag(item);
								comm.getImageView_comm_photo8().setVisibility(View.VISIBLE);
								if ("1".equals(table[7][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo8()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo8()).setMovie(false);
								}
							}
							comm.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
						}
					}

					// The post row never shows delete or modify; the manager icon appears only
					// when the post's author is the cafe owner.
					comm.getButton_comm_delete().setVisibility(View.GONE);
					comm.getButton_comm_modify().setVisibility(View.GONE);
					comm.getImageViewIcn().setVisibility(View.GONE);
					if (responseCafeInfo != null) {
						if (responseCafeInfo.getCAFE_OWNERID().equals(item.getUSER_ID())) {
							// 매니져 아이콘
							comm.getImageViewIcn().setVisibility(View.VISIBLE);
						}
					}

					// Tags carry the list position that the avatar, recommend and report handlers
					// use to index array_list.
					comm.getImageViewUserImg().setTag(position);
					comm.getButtonRecommendCnt().setTag(position);
					comm.getButtonDislikeCnt().setTag(position);
					// The chat button is shown only for authors with AUTH 1 on non-secret items,
					// and carries the author id as its tag.
					if (item.getAUTH().intValue() == 1
							&& item.getSECRET().intValue() != 1) {
						comm.getButtonComTalk().setTag(item.getUSER_ID());
						comm.getButtonComTalk().setVisibility(View.VISIBLE);
					} else {
						comm.getButtonComTalk().setVisibility(View.GONE);
					}
					comm.getButtonScrap().setTag(item.getUNIQ_KEY());

					// Clearing focusability keeps the row's buttons from taking focus away from
					// the ListView's own item clicks.
					convertView.setFocusable(false);
				} else if (type == 1) {
					// Binds a plain reply row on a light grey background with the same counts,
					// text, avatar and photo rules as the post row.
					comm.getViewBase().setBackgroundColor(
							Color.argb(0xFF, 0xF3, 0xF3, 0xF3));

					

					

					comm.getButtonDislikeCnt().setText(
							String.valueOf(item.getREPORT_COUNT()));
					comm.getButtonGps().setText(
							getDistanceStr(item.getREGPOSITION_Y(),
									item.getREGPOSITION_X()));
					comm.getButtonRecommendCnt().setText(
							String.valueOf(item.getRECOMMEND_COUNT()));
					comm.getButtonReplyCnt().setText(
							String.valueOf(item.getREPLY_COUNT()));
					comm.getTextView_comm_contents().setText(item.getCONTENTS());
					comm.getTextView_comm_date().setText(
							UCSDate.getPeriodStr(item.getREGDATE()));
					comm.getTextView_comm_user_name().setText(
							item.getUSER_NAME());
					if (item.getSECRET().intValue() == 1) {
						comm.getImageViewUserImg().setImageResource(
								R.drawable.img_bpmos);
					} else {
						UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(comm.getImageViewUserImg());
						comm.getImageViewUserImg().setImageBitmap(null);
						String imgfilename = item.getUSER_ID() + "_1.jpg";
						String url = UCSFileDownloader
								.getFileURL(mainActivity,
										"1", imgfilename);
						UnivImageLoader.getImageLoader(mainActivity)
								.displayImage(url,
										comm.getImageViewUserImg(),
										mainActivity.getImageOptions());
					}

					comm.getImageView_comm_photo().setVisibility(View.GONE);
					comm.getImageView_comm_photo2().setVisibility(View.GONE);
					comm.getImageView_comm_photo3().setVisibility(View.GONE);
					comm.getImageView_comm_photo4().setVisibility(View.GONE);
					comm.getImageView_comm_photo5().setVisibility(View.GONE);
					comm.getImageView_comm_photo6().setVisibility(View.GONE);
					comm.getImageView_comm_photo7().setVisibility(View.GONE);
					comm.getImageView_comm_photo8().setVisibility(View.GONE);
					comm.getLayout_comm_user_photo().setVisibility(View.GONE);
					if (item.getPHOTO_FILENAME() != null
							&& item.getPHOTO_FILENAME().equals("") == false) {
						if (item.getUSED_PHOTO().intValue() == 1) {
							String[][] table = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());

							if (table.length > 0) {
								String filename = table[0][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader
								.getImageLoader(mainActivity).displayImage(url,comm.getImageView_comm_photo(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo().setTag(item);
								comm.getImageView_comm_photo().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[0][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo()).setMovie(false);
								}
							}

							if (table.length > 1) {
								String filename = table[1][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,
										comm.getImageView_comm_photo2(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo2().setTag(item);
								comm.getImageView_comm_photo2().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[1][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo2()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo2()).setMovie(false);
								}
							}

							if (table.length > 2) {
								String filename = table[2][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,
										comm.getImageView_comm_photo3(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo3().setTag(item);
								comm.getImageView_comm_photo3().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[2][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo3()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo3()).setMovie(false);
								}
							}

							if (table.length > 3) {
								String filename = table[3][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,
										comm.getImageView_comm_photo4(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo4().setTag(item);
								comm.getImageView_comm_photo4().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[3][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo4()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo4()).setMovie(false);
								}
							}

							if (table.length > 4) {
								String filename = table[4][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,
										comm.getImageView_comm_photo5(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo5().setTag(item);
								comm.getImageView_comm_photo5().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[4][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo5()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo5()).setMovie(false);
								}
							}

							if (table.length > 5) {
								String filename = table[5][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,
										comm.getImageView_comm_photo6(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo6().setTag(item);
								comm.getImageView_comm_photo6().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[5][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo6()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo6()).setMovie(false);
								}
							}

							if (table.length > 6) {
								String filename = table[6][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,
										comm.getImageView_comm_photo7(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo7().setTag(item);
								comm.getImageView_comm_photo7().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[6][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo7()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo7()).setMovie(false);
								}
							}

							if (table.length > 7) {
								String filename = table[7][0];
								String url = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												filename);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(url,
										comm.getImageView_comm_photo8(),mainActivity.getImageOptions());
								comm.getImageView_comm_photo8().setTag(item);
								comm.getImageView_comm_photo8().setVisibility(View.VISIBLE);
								
								if ("1".equals(table[7][1])) {
									((CustomBbsImageView) comm.getImageView_comm_photo8()).setMovie(true);
								} else {
									((CustomBbsImageView) comm.getImageView_comm_photo8()).setMovie(false);
								}
							}
							comm.getLayout_comm_user_photo().setVisibility(
									View.VISIBLE);
						}
					}

					// Authors see delete and modify on their own replies; the cafe owner also gets
					// delete on everyone's replies, overriding the earlier hide.
					if (item.getUSER_ID().equals(Myid)) {
						// 내가 썼으므로
						comm.getButton_comm_delete().setVisibility(
								View.VISIBLE);
						comm.getButton_comm_modify().setVisibility(
								View.VISIBLE);
					} else {
						comm.getButton_comm_delete().setVisibility(View.GONE);
						comm.getButton_comm_modify().setVisibility(View.GONE);
					}
					// 내가 카페장인경우.
					if (isOwner) {
						comm.getButton_comm_delete().setVisibility(View.VISIBLE);
					}

					comm.getImageViewIcn().setVisibility(View.GONE);
					if (responseCafeInfo != null) {
						if (responseCafeInfo.getCAFE_OWNERID().equals(
								item.getUSER_ID())) {
							// 매니져 아이콘
							comm.getImageViewIcn().setVisibility(View.VISIBLE);
						}
					}

					// Each action button carries the row position so its handler indexes
					// array_list; these must be reset on every bind because rows are recycled.
					comm.getButton_comm_delete().setTag(position);
					comm.getButton_comm_modify().setTag(position);
					comm.getButtonDislikeCnt().setTag(position);
					comm.getButtonRecommendCnt().setTag(position);
					comm.getImageViewUserImg().setTag(position);
					comm.getButtonReply().setTag(position);
					if (item.getAUTH().intValue() == 1
							&& item.getSECRET().intValue() != 1) {
						comm.getButtonComTalk().setTag(item.getUSER_ID());
						comm.getButtonComTalk().setVisibility(View.VISIBLE);
					} else {
						comm.getButtonComTalk().setVisibility(View.GONE);
					}
					convertView.setFocusable(false);

				} else {
					// Binds a nested reply row: text, date, name, delete for the author or cafe
					// owner, and the manager icon; counts and photos are not shown.
					comm.getViewBase().setBackgroundColor(
							Color.argb(0xFF, 0xF3, 0xF3, 0xF3));

					comm.getTextView_comm_contents().setText(item.getCONTENTS());
					comm.getTextView_comm_date().setText(
							UCSDate.getPeriodStr(item.getREGDATE()));
					comm.getTextView_comm_user_name().setText(
							item.getUSER_NAME());

					if (item.getUSER_ID().equals(Myid)) {
						// 내가 썼으므로
						comm.getButton_comm_delete().setVisibility(
								View.VISIBLE);
					} else {
						comm.getButton_comm_delete().setVisibility(View.GONE);
					}
					if (isOwner) {
						comm.getButton_comm_delete().setVisibility(
								View.VISIBLE);
					}

					comm.getImageViewIcn().setVisibility(View.GONE);
					if (responseCafeInfo != null) {
						if (responseCafeInfo.getCAFE_OWNERID().equals(
								item.getUSER_ID())) {
							// 매니져 아이콘
							comm.getImageViewIcn().setVisibility(View.VISIBLE);
						}
					}

					// The avatar area colour depends on the next row: one colour when it is also a
					// nested reply, another when it is not or when this is the last row. For
					// example in a run of two nested replies the first gets the first colour and
					// the second the other.
					if (array_list.size() > (position + 1)) {

						cafeBoardItem nextItem = array_list.get(position + 1);
						if ("1".equals(nextItem.getR_LEVEL())) {
							comm.getLayout_comm_user_photo().setBackgroundColor(
									Color.rgb(234, 225, 214));
						} else {
							comm.getLayout_comm_user_photo().setBackgroundColor(
									Color.rgb(199, 199, 199));
						}

					} else {
						comm.getLayout_comm_user_photo().setBackgroundColor(
								Color.rgb(199, 199, 199));
					}
					comm.getButton_comm_delete().setTag(position);
					if (item.getAUTH().intValue() == 1
							&& item.getSECRET().intValue() != 1) {
						comm.getButtonComTalk().setTag(item.getUSER_ID());
						comm.getButtonComTalk().setVisibility(View.VISIBLE);
					} else {
						comm.getButtonComTalk().setVisibility(View.GONE);
					}
					
					convertView.setFocusable(false);
				}

			} catch (Exception ex) {
			}
			return convertView;

		}

        
        
        /**
         * Returns the distance from the item's stored coordinates to currentLocation, as whole
         * meters under 1000 and rounded kilometers above. For example 850.4 m gives "850m" and
         * 1499.6 m gives 1.4996 rounded to "1㎞"; a null location or unparsable coordinates give
         * "".
         */
        String getDistanceStr(String reg_lat, String req_lng){
			String distance= "";
			
			try{
				
				if(currentLocation != null){
					double lat = Double.valueOf(reg_lat);
					double lng = Double.valueOf(req_lng);
					float[] results = new float[3];
    				Location.distanceBetween(lat, lng, currentLocation.getLatitude(), currentLocation.getLongitude(), results);
    				double meters = results[0];
    				if(meters < 1000){
    					distance = String.valueOf(Math.round(meters)) +"m";
    				}else{
    					distance = String.valueOf(Math.round(meters/1000)) +"㎞";
    				}
    				
				}
			}catch(Exception ex){}
			
			return distance;
		}
        
        private UCSActivity context;
        private ListView listView;
	}
	/**
	 * Applies a change reported by another screen: "20" (new reply, with its key kept for
	 * scrolling) and "21" reload page 1 and the alarm state, "4" and "2" add one to the matching
	 * row's report count, and "3" and "1" add one to its recommend count. Only the first row with
	 * a matching key changes.
	 */
	@Override
	public void reflesh(String updateType, CommContentsData commResultData) {
		
		try{
			if(updateType.equals("20")){
				if(commResultData != null){
					this.newUniqKey = commResultData.UNIQ_KEY;
				}
				ReqIndex = 1;
				getData();
				getReplyPush();
				
			}else if(updateType.equals("21")){
				
				ReqIndex = 1;
				getData();
				getReplyPush();
				
			}else if(updateType.equals("4") || updateType.equals("2")){
				for(int i =0;i<array_list.size();i++){
					cafeBoardItem it =array_list.get(i);
					if(it.getUNIQ_KEY().equals( commResultData.UNIQ_KEY)){
						it.setREPORT_COUNT(it.getREPORT_COUNT() + 1);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}else if(updateType.equals("3")){
				for(int i =0;i<array_list.size();i++){
					cafeBoardItem it =array_list.get(i);
					if(it.getUNIQ_KEY().equals( commResultData.UNIQ_KEY)){
						it.setRECOMMEND_COUNT(it.getRECOMMEND_COUNT() + 1);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}else if(updateType.equals("1")){
				for(int i =0;i<array_list.size();i++){
					cafeBoardItem it =array_list.get(i);
					if(it.getUNIQ_KEY().equals( commResultData.UNIQ_KEY)){
						it.setRECOMMEND_COUNT(it.getRECOMMEND_COUNT() + 1);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}
			
		}catch(Exception ex){}
	}

	
	/**
	 * Loads one page of replies for ReqIndex, first fetching the cafe info and the post when
	 * needDataLoad is set. Page 1 rebuilds array_list from the post, later pages append only keys
	 * not already listed, and the footer, hasMoreData and scroll position are set from the result.
	 */
	public void getData(){
        new AsyncTask<Void, Void, Void>() {  
            @Override  
            protected void onPreExecute() {
                // The loading panel opened here is closed in onPostExecute's finally block, so it
                // goes away on success and on failure.
                try {
                    ((activity_comm)mainActivity).showLoadingPanel();
                } catch (Exception ex) {}
                super.onPreExecute();
            }  

            Exception exception = null;
            ResponsecafeResBoardItems responsecafeBoardItems = null;

			@Override
            protected Void doInBackground(Void... params) {  
                try{
                	
                	exception = null;
                	CafeManager cafeManager = new CafeManager();
                	// The cafe info is requested with CAFE_TYPE 1 unless the category is "3"; a
                	// false result or null CAFE_ID is turned into null so later code treats the
                	// cafe as unknown.
                	if(needDataLoad){
                		if(category.equals("3") == false){
	                		RequestCafeInfo requestCafeInfo = new RequestCafeInfo();
	                		requestCafeInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							requestCafeInfo.setRequestorID(Myinfo.getMyId(mainActivity));
							requestCafeInfo.setCAFE_ID(cafe_id);
							requestCafeInfo.setCAFE_TYPE(1);
							responseCafeInfo = cafeManager.getCafeInfo(requestCafeInfo);
							if(responseCafeInfo != null){
								if( responseCafeInfo.getResult() == false || responseCafeInfo.getCAFE_ID() == null){
									responseCafeInfo = null;
								}
							}
                		}
                		
						RequestCafeBoardItem request = new RequestCafeBoardItem();
                        request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
                     	request.setRequestorID( Myinfo.getMyId(mainActivity));
                     	request.setCAFE_ID(cafe_id);
    					request.setCATEGORY(category);
    					request.setCLASS(class_value);
    					request.setUNIQ_KEY(ref_key);
    					
    					// The post is replaced only on a successful result, so a failed fetch
    					// leaves mainItem null and onPostExecute shows the not-found dialog.
    					ResponsecafeBoardItem response = cafeManager.getCafeBoardItem(request);
    					if(response.getResult()){
    						mainItem = response.getitem();
    					}
    					
                	}
                	
					cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT); 
					RequestCafeResBoardItems request = new RequestCafeResBoardItems();
					request.setCAFE_ID(cafe_id);
					request.setCLASS(class_value);
					request.setCATEGORY(category);
					request.setPageIndex(ReqIndex);
					request.setREF_KEY(ref_key);
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
                	request.setRequestorID(Myinfo.getMyId(mainActivity));
                	// Requests replies to ref_key with ReplyType 1 for the page in ReqIndex; the
                	// response is read only in onPostExecute.
                	request.setReplyType(1);
                	responsecafeBoardItems = cafeManager.getCafeResBoardItems(request);
					 
                }catch(Exception ex){
                	exception = ex;
                }
                return null;
            }  
            
            @Override  
            protected void onPostExecute(Void result) {
            	try{
            		
            		if(exception == null){
            			
            			// After a fetch the flag is cleared so the next reload uses the stored
            			// post and skips the extra requests; ownership is set here because the
            			// cafe info only now exists.
            			if(needDataLoad){
            				needDataLoad = false;
            				if(responseCafeInfo != null){
            					isOwner = responseCafeInfo.getCAFE_OWNERID().equals( Myid );
            				}
            				// Without a post there is nothing to show: closing or cancelling the
            				// dialog finishes the activity, and the early return skips the list
            				// update while the finally block still closes the panels.
            				if(mainItem == null){
            					
            					AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
            					alert.setTitle(mainActivity.getString(R.string.app_name));
            					alert.setMessage("내용을 찾을 수 없습니다.");
            					alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            						
            						@Override
            						public void onCancel(DialogInterface dlg) {
            							
            							try {
            								dlg.dismiss();
            								mainActivity.finish();
            								
            							} catch (Exception ex) {
            							}
            						}
            					});
            					alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
            						
            						@Override
            						public void onClick(DialogInterface dlg, int arg1) {
            							try {

            								dlg.dismiss();
            								mainActivity.finish();
            								
            							} catch (Exception ex) {
            							}
            						}
            					});
            					alert.show();
            					super.onPostExecute(result);
								return;
            					
            				}else{
            					// 알림 받기/취소 설정
            					buttonPusi.setTag(0);
            					buttonPusi.setVisibility(View.GONE);
            					getReplyPush();
            					addHistory();
            				}
            			}
            			// The old footer is removed before the list changes so a fresh one can be
            			// added below the new rows.
            			listview.removeFooterView(footer); 
            			// Page 1 starts a new list with the post at index 0, which the view type
            			// rules and the position-minus-one click mapping both depend on.
            			if (ReqIndex == 1) {
            				array_list.clear();
            				array_list.add(mainItem);
    					}
            			
            			if(responsecafeBoardItems != null){
            				if(responsecafeBoardItems.getResult()){
            					// PageIndex advances only when the server reports success, so a
            					// failed page can be requested again with the same number.
            					PageIndex = ReqIndex; // 요청한 페이지
            					TotalCount = responsecafeBoardItems.getTotalCount(); // 전체 Count
            					if(TotalCount>0){
            						Vector<cafeBoardItem> list = responsecafeBoardItems.getItems().getcafeBoardItem();
            						int count = list.size();
            						// Page 1 rows are appended as they come; later pages skip any
            						// key already present, since new replies can shift items
            						// between pages. For example if page 2 repeats two keys from
            						// page 1, only its other rows are added.
            						if(PageIndex == 1){
            							for(int i = 0; i<count;i++){
											 array_list.add(list.get(i));
										}
            						}else{
            							// 이미 목록에 있는 글은 다시 추가하지 않는다
            							for(int i = 0; i<count;i++){
            								String key = list.get(i).getUNIQ_KEY();
            								boolean found = false;
            								for(int j = 0; j < array_list.size(); j++){
												if(array_list.get(j).getUNIQ_KEY().equals(key))
												{
													found = true;
													break;
												}
            								}
            								if(found == false){
            									 array_list.add(list.get(i));
            								}
            								
            							}
            							
            						}
            					}
            				}
            				
        				}
            			
            			// array_list.size() - 1 leaves out the post. For example TotalCount 25
            			// with 20 replies loaded (size 21) gives 25 > 20, so the "more" footer is
            			// shown; after page 2 adds 5 (size 26) 25 > 25 is false and the last
            			// footer appears.
            			if(responsecafeBoardItems != null && TotalCount > (array_list.size() - 1))
            			{
            				footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
            				listview.addFooterView(footer);
            				hasMoreData = true;
            			}else{
            				footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
            				listview.addFooterView(footer);
            				// The footer text switches to a "no more data" message when the list
            				// is empty.
            				if(array_list.size() == 0){
            					TextView textViewFooter = (TextView) footer.findViewById(R.id.tv_list_footer);
            					textViewFooter.setText("더이상 데이터가 없습니다.");
            				}
            				hasMoreData = false;
            			}
            			
            			
        				
            			listview.setVisibility(View.VISIBLE);
						adapter.notifyDataSetChanged();
						// After a page-1 load the list scrolls to the newly written reply when its
						// key is known, or to the top otherwise; a key that is not found leaves
						// index 0 selected.
						if (ReqIndex == 1) {
							if (newUniqKey.equals("") == false) {
								if (array_list.size() > 0) {
									int idx = 0;
									for (int i = 0; i < array_list.size(); i++) {
										cafeBoardItem listedItem = array_list.get(i);
										if (listedItem.getUNIQ_KEY().equals(newUniqKey)) {
											idx = i;
											break;
										}
									}
									listview.setSelection(idx);
								}
								newUniqKey = "";
							} else {
								if (array_list.size() > 0) {
									listview.setSelection(0);
								}
							}
						}
            			
					}else{
						// A network or parse exception from doInBackground is shown as an alert
						// and leaves array_list and the footer as they were.
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
					}
            	}catch(Exception ex){
            		Log.e("", String.valueOf(ex.getMessage()));
            	}finally{
            		((PullToRefreshListView) listview).onRefreshComplete();
            		((activity_comm)mainActivity).closeLoadingPanel();
            	}
            	super.onPostExecute(result);
            }  
        }.execute((Void)null);
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		
	}
	
	void addHistory(){
		
	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
		
	}
	
	/**
	 * Reads the alarm setting of the post for the current user, using SetType 1 on
	 * GetStopReplyAlarm. Needs mainItem to be loaded; the post's own author never gets the button.
	 */
	void getReplyPush(){
		try{
			
			
			String myid = Myinfo.getMyId(mainActivity);
			// The button is hidden with tag 0 for the post's author, and no request is sent.
			if(myid.equals( mainItem.getUSER_ID()) ){
				buttonPusi.setTag(0);
		    	buttonPusi.setVisibility(View.GONE);
				return;
			}
			
			new AsyncTask<Void, Void, Void>()
			{
				
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				ResponseStopReplyAlarm response = null;
			    Exception exception = null;
				@Override
				protected Void doInBackground(Void... params) {
					try {
						exception = null;
						main_service  f_service = new main_service();
				    	f_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
				    	RequestStopReplyAlarm request = new RequestStopReplyAlarm();
				    	request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
				    	request.setRequestorID(Myinfo.getMyId(mainActivity));
				    	request.setSERVICE(serviceID);
				    	request.setCATEGORY(category);
				    	request.setCLASS(class_value);
				    	if(responseCafeInfo == null){
				    		request.setCOMM_ID("");
				    	}else{
				    		request.setCOMM_ID(responseCafeInfo.getCAFE_ID());
				    	}
				    	request.setUNIQ_KEY(mainItem.getUNIQ_KEY());
				    	request.setSetType(1);
				    	response = f_service.GetStopReplyAlarm(request);
				    	
					}catch(Exception ex){
						exception = ex;
						Log.e("", String.valueOf(ex.getMessage()));
					}
					return null;
				}
				
				@Override
				protected void onPostExecute(Void result) {
					try{
						if(this.exception != null){
							UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
							super.onPostExecute(result);
							return;
						}
						
						if(response != null){
							if(response.getResult()){
								// The returned SetType maps to the button: 0 shows the on drawable
								// with tag 0, 2 hides the button, and any other value shows the
								// off drawable with tag 1; a false result leaves the button
								// untouched.
								if(response.getSetType().intValue() == 0){
									
									buttonPusi.setTag(0);
									buttonPusi.setBackgroundResource(R.drawable.btn_balrm_on);
									buttonPusi.setVisibility(View.VISIBLE);
									
								}else if(response.getSetType().intValue() == 2){
									
									buttonPusi.setTag(0);
									buttonPusi.setVisibility(View.GONE);
									
								}else{
									buttonPusi.setTag(1);
									buttonPusi.setBackgroundResource(R.drawable.btn_balrm_off);
									buttonPusi.setVisibility(View.VISIBLE);
								}
								
							}
							
						}
						
					}catch(Exception ex){}
					super.onPostExecute(result);
				}
			}.execute((Void)null);

		}catch(Exception ex){}
	}
}
