/*
 * Shows the reply thread of one board post inside a member-profile screen: the post itself is row
 * 0, and its replies follow, loaded page by page from the world web service. setData stores the
 * board coordinates and the main post, and onInitView resets state and calls getData. getData's
 * AsyncTask fetches one page, merges it into array_list, swaps the footer row between a load-more
 * and an end marker, and scrolls the list. The inner adapter draws array_list as five row types
 * and wires the buttons for writing, editing, deleting, reporting, recommending, photo viewing and
 * chat. Actions that change server data broadcast a command to view-flipper helpers, whose reflesh
 * either reloads page 1 or bumps a counter in place.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_accuse_contents;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_member_profile;
import com.welrozo.wedding.android.activity.activity_world;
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
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_world_board_reply;
import com.welrozo.wedding.android.webservice.world.RequestDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.world.RequestTALKResBoardItems;
import com.welrozo.wedding.android.webservice.world.Response;
import com.welrozo.wedding.android.webservice.world.ResponseDeleteTalkBoardItem;
import com.welrozo.wedding.android.webservice.world.ResponseTALKResBoardItems;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Owns the list state shared by the outer view, the inner adapter and the async callbacks. All of
 * it is read and written on the UI thread, except the request fields read in getData's
 * doInBackground.
 */
public class view_member_talk_board_reply extends ViewBase_member_profile {
	
	/**
	 * Board coordinates sent with every list request and copied into each CommContentsData handed
	 * to the writer and report screens.
	 */
	String serviceID = "";
	String cafe_id = "";
	String category = "0";
	String class_value = "1";
	/**
	 * Key of the post whose replies are listed; it is sent as REF_KEY when loading and when
	 * writing a new reply.
	 */
	String ref_key = "";
	/**
	 * Key of a just-written reply, set by reflesh "20" and consumed once by the next first-page
	 * load to scroll to that reply; empty means scroll to the top.
	 */
	String newUniqKey = "";
	
	/**
	 * Re-inserted at index 0 on every first-page load; its USER_ID decides whether later rows use
	 * the author or the other-user layouts.
	 */
	talkBoardItem mainItem = null;
	
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list of the adapter, passed to the ArrayAdapter constructor, so changes here show
	 * after notifyDataSetChanged. After a first-page load, index 0 is mainItem and replies follow.
	 */
	ArrayList<talkBoardItem> array_list = new ArrayList<talkBoardItem>();
	/**
	 * The footer currently attached to the list; getData removes it before applying a result and
	 * attaches a fresh one, so the list holds exactly one footer.
	 */
	View footer = null;
	/**
	 * PageIndex is the last page applied successfully, ReqIndex the page the next getData call
	 * asks for, and TotalCount the reply count reported by the server, which does not include
	 * mainItem.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	public int TotalCount = 0;
	/**
	 * True while the load-more footer is attached; a tap on that footer row then requests page
	 * PageIndex + 1.
	 */
	boolean hasMoreData = false;
	
	boolean isWaitMamber = true;
	/**
	 * Current user's id, refreshed by onInitView; rows whose USER_ID equals it show the delete and
	 * modify buttons.
	 */
	String Myid = "";
	
	ListView listView_comm = null;
	Button buttonWirte = null;
	LinearLayout linearLayoutWriter = null;
	
	/**
	 * Display options for the avatar images, built in onAddView and used for the profile picture
	 * on every full row.
	 */
	DisplayImageOptions options = null;
	
	/**
	 * Device location taken in onInitView; while it is null, getDistanceStr returns an empty
	 * label.
	 */
	Location currentLocation = null;
	/**
	 * Makes the margin reset in getData's finally block happen only once, after the first load
	 * completes.
	 */
	boolean resetLayoutParam = false;
	
	/**
	 * Inflates the layout without a parent; the child views are looked up later, in onAddView.
	 */
	public view_member_talk_board_reply(UCSActivity activity) {
		super(activity);
		
		viewType = 0;
		view = LayoutInflater.from(activity).inflate(R.layout.view_member_talk_board_reply, null);
	}
	
	/**
	 * Must run before onInitView, because getData sends these values and mainItem becomes row 0.
	 * Only cafe_id is normalised: a null becomes an empty string so it can be sent and copied
	 * safely. Null in the other arguments is stored as given.
	 */
	public void setData(String serviceID, String cafe_id, String category, String class_value, String ref_key,  talkBoardItem mainItem) {

		try {
			this.serviceID = serviceID;
			this.cafe_id = cafe_id;
			this.category = category;
			this.class_value = class_value;
			this.ref_key = ref_key;
			this.mainItem = mainItem;
			
			if(this.cafe_id == null) {
				this.cafe_id = "";
			}
			
		} catch(Exception e) {
		}	
	}
	

	/**
	 * Binds the layout, the writer shortcuts, the image options, the initial footer and the
	 * adapter. It must run before onInitView, which uses listview.
	 */
	@Override
	public void onAddView() {
		
		try {
			listView_comm = (ListView) view.findViewById(R.id.listView_comm);
			buttonWirte = (Button) view.findViewById(R.id.buttonWirte);
			linearLayoutWriter = (LinearLayout) view.findViewById(R.id.linearLayoutWriter);
			
			// A single listener serves both the write button and the writer bar. It opens the
			// writer for a new top-level reply to ref_key, with no R_LEVEL or REPLY_KEY, unlike
			// OnClickReply below.
			View.OnClickListener clickListner = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						CommContentsData item = new CommContentsData();
						item.SetType = 0;
						item.SERVICE = serviceID;
						item.CATEGORY = category;
						item.CLASS = class_value;
						item.COMM_ID = cafe_id;
						item.USER_ID = Myinfo.getMyId(mainActivity);
						item.REF_KEY = ref_key;
						
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						intent.putExtra("commParams", item.getContentValues());
						mainActivity.startActivity(intent);
						
					} catch(Exception e) {
						
					}
				}
			};	
			
			buttonWirte.setOnClickListener(clickListner);
			linearLayoutWriter.setOnClickListener(clickListner);
		
			// Avatars show the same placeholder while loading, when the URI is empty and when
			// loading fails. They are cached in memory and on disc and decoded as RGB_565, which
			// uses two bytes per pixel instead of four.
			options = new DisplayImageOptions.Builder()
			.cacheOnDisc(true)
			.cacheInMemory(true)
			.considerExifParams(false)
			.showImageForEmptyUri(R.drawable.img_bpbas) // 이미지가 없다면 디폴트이미지이다.
			.showImageOnFail(R.drawable.img_bpbas) // 이미지 로딩에 실패했을 때 보여줄 이미지이다.
			.showImageOnLoading(R.drawable.img_bpbas)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		
	        listview = listView_comm;

			// A placeholder footer is added before setAdapter, which older Android versions
			// require for footer views to be shown; getData removes it before attaching the real
			// footer.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);

		    // The adapter constructor also installs the item-click, long-click and pull-to-refresh
		    // listeners on listview, so listview must already be assigned.
		    adapter = new AdapterListView(this.mainActivity, listview);
		    
		    listview.setAdapter(adapter);
		    
		} catch(Exception e) {
			
		}
	}

	@Override
	public void onChangeView(int viewType) {
		
	}

	@Override
	public void onRemoveView() {
		
	}

	@Override
	public void onReceivePhoneState(int stateType, String incomingNumber) {
		
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		
	}
	
	/**
	 * Starts a fresh load of the thread each time the view is shown, whether or not it is reached
	 * by going back.
	 */
	@Override
	public void onInitView(boolean isBack) {
		
		try {
			setCaption("댓글보기");

			
			currentLocation = UcsLocation.getAndLocation(mainActivity);
			
			// Clears the old rows and hides the list until page 1 arrives, so a previous thread is
			// not briefly shown. onPostExecute makes the list visible again.
			array_list.clear();
			listview.setVisibility(View.INVISIBLE);

			Myid = Myinfo.getMyId(mainActivity);
			
			// Drops any pending focus key, so a plain reopen scrolls to the top. reflesh "20" sets
			// the key without going through here.
			newUniqKey = "";
			
			// Page 1 is special in getData: it rebuilds array_list with mainItem first and scrolls
			// after loading.
			ReqIndex = 1;
			
			getData();
			
		} catch(Exception e) {
		}
	}
	
	/**
	 * Loads page ReqIndex in the background and merges it into array_list on the UI thread. The
	 * page number is captured in reqIndex when the task is created, so a later change to ReqIndex
	 * does not affect a task already started. Tasks are not cancelled, so overlapping calls each
	 * apply their own result in completion order.
	 */
	public void getData() {

		final int reqIndex = ReqIndex;
		final AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			
			ResponseTALKResBoardItems ret = null;
			Exception ExceptionObj = null;
			
			@Override
			protected void onPreExecute() {
				
				try {
					// If mainActivity is not an activity_member_profile, the cast throws, the
					// catch swallows it, and no loading panel is shown.
					activity_member_profile activity = (activity_member_profile) mainActivity;
					if(activity != null) {
						activity.showLoadingPanel();
					}
				} catch(Exception e) {
				}
				
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... args) {
				try 
				{
					// Reset per run, so onPostExecute sees only this request's failure.
					ExceptionObj = null;
					
					world comm = new world();
					comm.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);


					RequestTALKResBoardItems param = new RequestTALKResBoardItems();
					param.setCAFE_ID(cafe_id);
					param.setCLASS(class_value);
					param.setCATEGORY(category);
					param.setPageIndex(reqIndex);
					param.setREF_KEY(ref_key);
					param.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					param.setRequestorID(Myinfo.getMyId(mainActivity));
					// The request carries the requester's id and password from Myinfo together
					// with the board coordinates and the captured page.
					param.setReplyType(1);

					ret = comm.getTALKResBoardItems(param);
				} 
				catch(Exception e) {
					// The failure is kept for onPostExecute, because the alert must be shown on
					// the UI thread.
					ExceptionObj = e;
				}
				
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
			    try{
			    	// On a thrown failure the list and footer stay as they were and an alert is
			    	// shown. The return inside try still runs the finally block, so the refresh
			    	// indicator and the loading panel are closed.
			    	if(ExceptionObj != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity, ExceptionObj, null);
						super.onPostExecute(result);
						return;
					}

			    	// Removed here and always replaced below, so paging never stacks footers.
			    	listview.removeFooterView(footer);
			    	
			    	// Page 1 always restarts the list with mainItem, even when the response is
			    	// null or unsuccessful; in that case the list ends up holding only the main
			    	// post.
			    	if (reqIndex == 1) {
			    		array_list.clear();
			    		array_list.add(mainItem);
			    	}
			    	
			        if(ret != null && ret.getResult()) 	{
			        		
			    		// Updated only on success, so a failed load-more leaves PageIndex
			    		// unchanged and the next tap asks for the same page again.
			    		PageIndex = reqIndex;
			    		
						TotalCount = ret.getTotalCount();
						
						if (TotalCount > 0) {
							
							Vector<talkBoardItem> items = ret.getItems().gettalkBoardItem();
	
							int itemCount = items.size();
							String uniq_key = "";
							// Page 1 is appended as-is, because the list was just cleared. Later
							// pages skip any item whose UNIQ_KEY is already listed, which covers
							// pages shifting when replies are added between requests. Example: if
							// page 2 returns keys B and C and B is already shown, only C is added.
							// The check scans the whole list for each new item.
							if (PageIndex == 1) {
								for (int i = 0; i < itemCount; i++) {
									array_list.add(items.get(i));
								}
							} else {
								for (int i = 0; i < itemCount; i++) {
	
									uniq_key = items.get(i).getUNIQ_KEY();
									
									boolean isDuple = false;
									for(int index = 0;  index < array_list.size(); index++) {
										if(array_list.get(index).getUNIQ_KEY().equals(uniq_key)) {
											isDuple = true;
											break;
										}
									}
									
									if(!isDuple) {
										array_list.add(items.get(i));
									}
	
								}
							}
						}
			        }
	
					// Subtracting 1 leaves mainItem out of the count. Example: TotalCount 25 with
					// mainItem plus 20 replies gives 25 > 20, so the load-more footer is attached.
					// A null response always falls to the end footer. When getResult is false,
					// TotalCount keeps its previous value.
					if (ret != null && TotalCount > (array_list.size() - 1)) {

						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						listview.addFooterView(footer);
						hasMoreData = true;
					} else {

						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
						// Replaces the footer label with a no-more-data message, but only when
						// even mainItem is absent, which happens when a later page is applied to
						// an empty list.
						if (array_list.size() == 0) {

							TextView text = (TextView) footer.findViewById(R.id.tv_list_footer);
							text.setText("더이상 데이터가 없습니다.");
						}
						hasMoreData = false;
					}
	
					listview.setVisibility(View.VISIBLE);
					// Shows the list, which stays hidden from onInitView until the first result
					// arrives, and rebinds all rows.
					adapter.notifyDataSetChanged();
							
					// Scrolling happens only after page 1. If newUniqKey is set, the list moves to
					// the array index of the matching reply, or to 0 when it is not found, and the
					// key is cleared so it is used once. Otherwise the list moves to the top.
					if (reqIndex == 1) {
						if (!newUniqKey.equals("")) {
							if (array_list.size() > 0) {
								//새로 작성한 글로 포커싱, 없으면 맨 처음 글
								int targetPosition = 0;
								for(int index = 0; index < array_list.size(); index ++) {
									if(array_list.get(index).getUNIQ_KEY().equals(newUniqKey)) {
										targetPosition = index;
										break;
									}
								}
								listview.setSelection(targetPosition);
							} 
							newUniqKey = "";
						} 
						else {
							
							if (array_list.size() > 0) {
								listview.setSelection(0);
							}
						}
					}
			        
			    } catch(Exception e){
			    	// Errors while merging are only logged, with an empty tag; the finally block
			    	// still restores the list chrome.
			    	Log.e("", String.valueOf(e.getMessage()));
			    } finally {

					((PullToRefreshListView)listview).onRefreshComplete();
					
					// Runs in the finally block, so both success and failure stop the
					// pull-to-refresh animation and close the loading panel. The margin reset
					// assumes listview sits in a LinearLayout, because its params are cast to
					// LinearLayout.LayoutParams.
					if(!resetLayoutParam) {
						resetLayoutParam = true;
						LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) listview.getLayoutParams();
						param.setMargins(0, 0, 0, 0);
						listview.setLayoutParams(param);
					}
					
					activity_member_profile activity = (activity_member_profile) mainActivity;
					if(activity != null) {
						activity.closeLoadingPanel();
					}
				}
			    super.onPostExecute(result);
			}
		};
		task.execute();
	}
	
	@Override
	public void onCloseView() {
		
	}
	
	/**
	 * Applies a change made elsewhere. "20" (after a write) reloads page 1 and focuses the written
	 * reply when data carries its key. "21" reloads page 1. "4" and "2" add one to REPORT_COUNT,
	 * and "3" and "1" add one to RECOMMEND_COUNT, on the first row matching data.UNIQ_KEY. Unknown
	 * commands and keys not in the list change nothing. A null data on the counter commands
	 * throws, and the exception is swallowed.
	 */
	@Override
	public void reflesh(String command, CommContentsData data) {
		
		try {
			if(command.equals("20")) {
				
				if(data != null) {
					newUniqKey = data.UNIQ_KEY;
				}
				
				ReqIndex = 1;
				getData();
			} else if(command.equals("21")) {
				
				ReqIndex = 1;
				getData();
				
			} else if(command.equals("4") || command.equals("2")) {

				for(int i = 0; i < array_list.size(); i++) {
					if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {

						int report = array_list.get(i).getREPORT_COUNT();
						array_list.get(i).setREPORT_COUNT(report + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}	
				
			} else if(command.equals("3")) {
	    		
	    		for(int i = 0; i < array_list.size(); i++) {
	    			if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {
	    				
	    				int recommendCnt = array_list.get(i).getRECOMMEND_COUNT();
	    				array_list.get(i).setRECOMMEND_COUNT(recommendCnt + 1);
	    				adapter.notifyDataSetChanged();
	    				break;
	    			}
	    		}
			} else if(command.equals("1")) {

	    		for(int i = 0; i < array_list.size(); i++) {
	    			if(array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {
	    				
	    				int recommendCnt = array_list.get(i).getRECOMMEND_COUNT();
	    				array_list.get(i).setRECOMMEND_COUNT(recommendCnt + 1);
	    				adapter.notifyDataSetChanged();
	    				break;
	    			}
	    		}
			}
			
		} catch(Exception e) {
			
		}
	}
		  	
	
	/**
	 * Array adapter over the shared array_list; the cell_null resource passed to super is not
	 * used, because getView inflates its own layouts. Click handlers find their row through view
	 * tags that getView sets on every bind, since listeners are attached only once per inflated
	 * row.
	 */
	public class AdapterListView extends ArrayAdapter<talkBoardItem> {
	    
		UCSActivity context;
	    private ListView listView;
	    private int pkgIndex = 0;
	    /**
	     * Last row that was tapped, long-pressed or recommended. Dialog callbacks read it later,
	     * so a newer selection made before the dialog is answered replaces it.
	     */
	    talkBoardItem selectedItem = null;
		
		public AdapterListView(UCSActivity context, ListView lstView) {
			super(context, R.layout.cell_null, array_list);
			this.context = context;
			this.listView = lstView;
			
			// The list position is one ahead of the array_list index, as the subtraction shows.
			// When hasMoreData is true, the position one past the last item is the load-more
			// footer. Example: mainItem plus 20 replies gives size 21, and a tap at position 22
			// passes 22 - 1 == 21 and requests page PageIndex + 1. Any other tap only records
			// selectedItem; a tap at position 0 gives index -1 and the exception is swallowed.
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					try{
						
						if(hasMoreData && (position - 1) == array_list.size()) {
							
							ReqIndex = PageIndex + 1;
							getData();
						} else {
							
							int targetIndex = position -1;
							selectedItem = array_list.get(targetIndex);
						}
						
					} catch (Exception e) {
						
					}	
				}
			});
			
			// A long press on the load-more footer does nothing. On a row it offers two choices:
			// index 0 copies the contents to the clipboard through the older android.text
			// ClipboardManager, and any other index passes them to InviteUser.sendBoardContents.
			this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				
				String[] copyOptStr = {
						"복사하기",
						"카카오톡으로 전송하기",
				};
				
		        @Override
		        public boolean onItemLongClick(AdapterView adapter, View v, int position, long id) {	

		        	try {
		        		
						if(hasMoreData && (position - 1) == array_list.size()) {
							
						} else {
							
							int targetIndex = position -1;
							selectedItem = array_list.get(targetIndex);
							
							AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);


							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setItems(copyOptStr, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									
									try {
										if(which == 0) {
											ClipboardManager cm = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);

											cm.setText(selectedItem.getCONTENTS());
											
										} else {
											InviteUser.sendBoardContents(mainActivity, selectedItem.getCONTENTS());
											
										}
									} catch(Exception e) {
										
									}
								}
							});

							dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									dialog.dismiss();
								}
							});

							dialog.show();
						}
		        	} catch(Exception e) {
		        		
		        	}
		        	
		            // Returning true consumes the long press, so no normal click follows it.
		            return true;
		        }
			});
			
			((PullToRefreshListView)this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
	            @Override
	            public void onRefresh() {
	            	ReqIndex = 1;
	    			getData();
	            }
	        });
		}

		// Return the number of types of Views that will be created.
	      @Override
	      public int getViewTypeCount() {
	          // Must cover every value getItemViewType returns (0 to 4), so ListView recycles a
	          // row only into a position of the same layout.
	          return 5;
	      }

	      // Returns an integer representing the type of View.
	      // Note: Integers must be in the range 0 to getViewTypeCount() - 1.
	      // IGNORE_ITEM_VIEW_TYPE can also be returned.
	      @Override
	      public int getItemViewType(int position) {

	    	  // Row 0 is always the main post (type 0). A row with R_LEVEL "1" is a sub-reply: the
	    	  // scan walks upward to the nearest row with R_LEVEL "0" and returns 3 when that
	    	  // parent's author is the main author, otherwise 4, or 3 when no parent is found.
	    	  // Other rows return 1 for the main author and 2 for anyone else. Example: for rows
	    	  // [main by A, reply by B at level 0, sub-reply by C at level 1], row 2 finds B, and
	    	  // B is not A, so it returns 4.
	    	  try {
	    		  
		    	  talkBoardItem item = array_list.get(position);
		    	  if(position == 0) {
		    		  
		    		  //첫번째 row는 메인글
		    		  return 0;
		    	  }
		    	  else if(item.getR_LEVEL() != null && item.getR_LEVEL().equals("1")) {
		    		  
		    		  for(int index = position - 1; index >= 0; index--) {
		    			  
		    			  //부모글을 찾아서
		    			  item = array_list.get(index);
		    			  if(item.getR_LEVEL() != null && item.getR_LEVEL().equals("0")) {
		    				  
		    				  //부모글 작성자가 메인글 작성자와 같으면 3
		    				  //다른사람이면 4
		    				  if(item.getUSER_ID().equals(mainItem.getUSER_ID())) {
		    					  return 3;
		    				  } else {
		    					  return 4;
		    				  }
		    			  } 
		    		  }

		    		  return 3;
		    	  } else {
		    	      // 메인글 작성자가 쓴글이면 1
			    	  // 다른사람이쓴글이면 2
			    	  if(item.getUSER_ID().equals(mainItem.getUSER_ID()))
			    		  return 1;
			    	  else
			    		  return 2;
		    	  }
	    	  } catch(Exception e) {
	    		  // Any failure, for example a null USER_ID on a compared row, falls back to the
	    		  // main-post type.
	    		  return 0;
	    	  }
	      }
	    
		/**
		 * The tag is the row position set in getView. The writer opens with the item converted by
		 * CommContentsData.getValue(item, 1) for editing.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {

	        	try {
	        		int tag_pos = (Integer)v.getTag();
	        		talkBoardItem item = array_list.get(tag_pos);
	        		
	        		if(item != null) {

						CommContentsData commParams = CommContentsData.getValue(item, 1);
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						intent.putExtra("commParams", commParams.getContentValues());
	        			mainActivity.startActivity(intent);
	        			
	        		}
	        	} catch(Exception e) {
	        		
	        	}
	        }
	    };
				    
			/**
			 * Holds the row chosen for deletion between the tap and the confirm button. deleteKey
			 * below copies its key, so the async result refers to the item that was actually sent
			 * even if deleteItem changes later.
			 */
			talkBoardItem deleteItem = null; 
	        final View.OnClickListener onClickDelete = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						int index = (Integer)v.getTag();
						deleteItem = array_list.get(index);
						
						if(deleteItem != null) {

							AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);


							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setMessage("작성하신 글을 삭제 하시겠습니까?");

							// On confirm, the delete request runs in an AsyncTask and the dialog
							// is dismissed right away, without waiting for the result. On success,
							// a toast is shown and "21" is broadcast to the world and
							// member-profile flipper helpers, each only if its static reference is
							// non-null; a view that handles "21" as above reloads page 1. On an
							// unsuccessful result, only a failure toast is shown.
							dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										final world comm = new world();
										comm.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										final RequestDeleteTalkBoardItem param = new RequestDeleteTalkBoardItem();
										param.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
										param.setRequestorID(Myinfo.getMyId(mainActivity));
										param.setUNIQ_KEY(deleteItem.getUNIQ_KEY());
										
										final String deleteKey = deleteItem.getUNIQ_KEY();
										new AsyncTask<Void, Void, Void>() {
											ResponseDeleteTalkBoardItem ret = null;
											Exception ExceptionObj = null;

											@Override
											protected Void doInBackground(Void... args) {
												try {
													ret = comm.deleteTalkResBoardItem(param);
												} catch (Exception e) {
													ExceptionObj = e;
												}
												return null;
											}

											@Override
											protected void onPostExecute(Void result) {
												try {
													if (ExceptionObj != null) {
														// A stored background exception is rethrown so it
														// goes through the same alert and log path as errors
														// on the UI thread.
														throw ExceptionObj;
													}

										if (ret != null && ret.getResult()) {

											mainActivity.showToast("선택하신 글이 삭제 되었습니다.");
											
											CommContentsData item = new CommContentsData();
											item.SetType = 0;
									        item.SERVICE = serviceID;
											item.CATEGORY = category;
											item.CLASS = class_value;
											item.COMM_ID = cafe_id;
											item.USER_ID = Myinfo.getMyId(mainActivity);
											item.UNIQ_KEY = deleteKey;
											
											if(activity_world.viewFlipperHelper != null) {
												activity_world.viewFlipperHelper.reflesh("21", item);
											}
											
											if(activity_member_profile.viewFlipperHelper != null) {
												activity_member_profile.viewFlipperHelper.reflesh("21", item);
											}	
										} else {

											mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
										}
												} catch (Exception ex) {
													UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
													Log.e("", String.valueOf(ex.getMessage()));
												}
											}
										}.execute();

									} catch (Exception ex) {

										UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
										Log.e("", String.valueOf(ex.getMessage()));
									}
									
									dialog.dismiss();
								}
							});

							dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									dialog.dismiss();
								}
							});

							dialog.show();
						}
					} catch(Exception e) {
						
					}
				}
			};	
			
			/**
			 * Users cannot report their own rows: a dialog explains this and nothing is sent.
			 * Otherwise the report screen opens with the reported author, the item key and its
			 * REF_KEY, using an empty string when REF_KEY is null.
			 */
			final View.OnClickListener OnClickDisLike = new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	
					try {
						
						int index = (Integer) v.getTag();
						talkBoardItem item = array_list.get(index);

						String reportUserId = Myinfo.getMyId(mainActivity);
						if(item.getUSER_ID().equals(reportUserId)) {

							AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);


							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setMessage("본인이 작성한 글은 신고 할 수 없습니다.");

							dialog.setNegativeButton("확인", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									dialog.dismiss();
								}
							});

							dialog.show();
							
							return;
						}
						
						CommContentsData commParams = new CommContentsData();
						commParams.SetType = 0;
						commParams.SERVICE = serviceID;
						commParams.CATEGORY = category;
						commParams.CLASS = class_value;
						commParams.COMM_ID = cafe_id;
						
						commParams.USER_ID = item.getUSER_ID();
						commParams.UNIQ_KEY = item.getUNIQ_KEY();
						commParams.REF_KEY = item.getREF_KEY();
						if (commParams.REF_KEY == null) {
							commParams.REF_KEY = "";
						}

						Intent intent = new Intent(mainActivity, activity_accuse_contents.class);
						intent.putExtra("commParams", commParams.getContentValues());
						mainActivity.startActivity(intent);
						
						
					} catch(Exception e) {
						
					}	
		        }
		    };
		    
			/**
			 * Users cannot recommend their own rows. Otherwise the local database is checked, with
			 * marker "1", for a recommendation of this item already recorded on this device; if
			 * one exists, an already-recommended dialog is shown instead of a request.
			 */
			final View.OnClickListener OnClickRecommend = new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	
					try {
						
						final int index = (Integer) v.getTag();
						selectedItem = array_list.get(index);

						String myId = Myinfo.getMyId(mainActivity);
						if(selectedItem.getUSER_ID().equals(myId)) {

							AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);


							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setMessage("본인이 작성한 글은 추천 할 수 없습니다.");

							dialog.setNegativeButton("확인", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									dialog.dismiss();
								}
							});

							dialog.show();
							
							return;
						}
						
						// The same six-part key (service, category, cafe, class, item key, "1") is
						// written by addRecommedState after a successful request, so both calls
						// must keep it identical.
						boolean state = UcsDB.GetUCSDB(mainActivity).getRecommendState(
								serviceID, 
								category, 
								cafe_id, 
								class_value, 
								selectedItem.getUNIQ_KEY(),
								"1");
						
						if(!state) {
							
							AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);


							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setMessage(selectedItem.getUSER_NAME() + "님을 추천 하시겠습니까?");

							dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										final world comm = new world();
										comm.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

										final RequestRecommend_Report param = new RequestRecommend_Report();
										
										param.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
										param.setRequestorID(Myinfo.getMyId(mainActivity));
										
										param.setBLOCK_REASON(0);
										param.setBLOCK_USERID("");
										param.setCATEGORY(category);
										param.setCLASS(class_value);
										param.setCOMM_ID(cafe_id);
										if(selectedItem.getREF_KEY() == null) {
											param.setREF_KEY("");
										} else {
											param.setREF_KEY(selectedItem.getREF_KEY());
										}
										
										param.setSERVICE(serviceID);
										param.setSetType(0);
										param.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
												
										// Captured before the async request starts, so the result
										// updates the item that was recommended even if
										// selectedItem changes meanwhile.
										final talkBoardItem recommendItem = selectedItem;
										new AsyncTask<Void, Void, Void>() {
											Response ret = null;
											Exception ExceptionObj = null;

											@Override
											protected Void doInBackground(Void... args) {
												try {
													ret = comm.UpdateRecommend_Report(param);
												} catch (Exception e) {
													ExceptionObj = e;
												}
												return null;
											}

											@Override
											protected void onPostExecute(Void result) {
												try {
													if (ExceptionObj != null) {
														throw ExceptionObj;
													}

										// Only on success is the recommendation recorded locally,
										// and "3" broadcast so each listening view adds one to
										// RECOMMEND_COUNT, and a completion dialog shown. An
										// unsuccessful result shows nothing. REF_KEY is taken from
										// the request, so it is an empty string rather than null.
										if (ret != null && ret.getResult()) {
											
											UcsDB.GetUCSDB(mainActivity).addRecommedState(
													serviceID, 
													category, 
													cafe_id, 
													class_value, 
													recommendItem.getUNIQ_KEY(),
													"1");
											
											CommContentsData item = new CommContentsData();
											item.SetType = 0;
									        item.SERVICE = serviceID;
											item.CATEGORY = category;
											item.CLASS = class_value;
											item.COMM_ID = cafe_id;
											item.USER_ID = recommendItem.getUSER_ID();
											item.UNIQ_KEY = recommendItem.getUNIQ_KEY();
											item.REF_KEY = param.getREF_KEY();
											
											if(activity_world.viewFlipperHelper != null) {
												activity_world.viewFlipperHelper.reflesh("3", item);
											}
											
											if(activity_member_profile.viewFlipperHelper != null) {
												activity_member_profile.viewFlipperHelper.reflesh("3", item);
											}

											AlertDialog.Builder doneDialog = new AlertDialog.Builder(mainActivity);


											doneDialog.setTitle(mainActivity.getString(R.string.app_name));
											doneDialog.setMessage("추천 완료 되었습니다. ");

											doneDialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													
													dialog.dismiss();
												}
											});

											doneDialog.show();
										}
												} catch (Exception ex) {
													UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
												}
											}
										}.execute();


									} catch (Exception ex) {

										UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
									}
								}
							});

							dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									dialog.dismiss();
								}
							});

							dialog.show();
							
						} else {
							AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
 
							dialog.setTitle(mainActivity.getString(R.string.app_name));
							dialog.setMessage("이미 추천 하였습니다.");
							dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									dialog.dismiss();
								}
							});
							dialog.show();							
						}
						
					} catch(Exception e) {
						
					}	
		        }
		    };

	        /**
	         * The avatar tag is the row position; a tap opens the profile screen of that row's
	         * author.
	         */
	        View.OnClickListener onClickPic = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						int index = (Integer)v.getTag();
						talkBoardItem item = array_list.get(index);
						
						UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());

					} catch(Exception e) {
						
					}
				}
			};
			
			/**
			 * The eight photo listeners differ only in the index passed to openPictureViewer (0 to
			 * 7). Their tag is the row's talkBoardItem, set in getView only for slots that show a
			 * photo, and a null tag is ignored.
			 */
			final View.OnClickListener onClickShowPic1 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 0);	

					} catch(Exception e) {
						
					}
				}
			};
			
			final View.OnClickListener onClickShowPic2 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 1);	

					} catch(Exception e) {
						
					}
				}
			};
			
			final View.OnClickListener onClickShowPic3 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 2);	

					} catch(Exception e) {
						
					}
				}
			};
			
			final View.OnClickListener onClickShowPic4 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 3);	

					} catch(Exception e) {
						
					}
				}
			};
			
			final View.OnClickListener onClickShowPic5 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 4);	

					} catch(Exception e) {
						
					}
				}
			};
			
			final View.OnClickListener onClickShowPic6 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 5);

					} catch(Exception e) {
						
					}
				}
			};
			
			final View.OnClickListener onClickShowPic7 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 6);	

					} catch(Exception e) {
						
					}
				}
			};
			
			final View.OnClickListener onClickShowPic8 = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						talkBoardItem item = (talkBoardItem)v.getTag();
						openPictureViewer(item, 7);	

					} catch(Exception e) {
						
					}
				}
			};
			
			/**
			 * The tag is the author's USER_ID, set only when the chat button is shown (AUTH 1 and
			 * SECRET not 1).
			 */
			final View.OnClickListener onClickComtalk = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {

						if(v.getTag() == null) return;
						
						String user_id = (String)v.getTag();
						ReqComTalk.request(context, user_id);

					} catch(Exception e) {
						
					}
				}
			};
			ImageView mainImageView = null;
			ImageLoadingListener listener = new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					try {

						if(mainImageView != null) {
							int listViewWidth = listview.getWidth();
							int mainImageViewHeight = mainImageView.getHeight();
							
							if(listViewWidth > 0 && listViewWidth != mainImageViewHeight) {

								ViewGroup.LayoutParams param = mainImageView.getLayoutParams();
								param.width = listViewWidth;
								param.height = listViewWidth;
								
								mainImageView.setLayoutParams(param);
							}
						}
					} catch(Exception e) {
						
					}
				}
				
				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					
					try {
						
						if(mainImageView != null) {
							int listViewWidth = listview.getWidth();
							int mainImageViewHeight = mainImageView.getHeight();
							
							if(listViewWidth > 0 && listViewWidth != mainImageViewHeight) {
								
								Bitmap img = ((BitmapDrawable)mainImageView.getDrawable()).getBitmap();
								int bitmapHeight = img.getHeight();
								int bitmapWidth = img.getWidth();
								ViewGroup.LayoutParams param = mainImageView.getLayoutParams();
								
								param.width = listViewWidth;
								param.height = (listViewWidth * bitmapHeight) / bitmapWidth;
								
								mainImageView.setLayoutParams(param);
							}
						}
						
					} catch(Exception e) {
						
					}
					
				}
				
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					
					try {
						
						if(mainImageView != null) {
							int listViewWidth = listview.getWidth();
							int mainImageViewHeight = mainImageView.getHeight();
							
							if(listViewWidth > 0 && listViewWidth != mainImageViewHeight) {

								ViewGroup.LayoutParams param = mainImageView.getLayoutParams();
								param.width = listViewWidth;
								param.height = listViewWidth;
								
								mainImageView.setLayoutParams(param);
							}
						}
					} catch(Exception e) {
						
					}
					
				}
			};
			
			/**
			 * Opens the writer for a sub-reply: the thread's ref_key stays the REF_KEY, R_LEVEL is
			 * 1, and REPLY_KEY is the tapped row's UNIQ_KEY. getItemViewType later places such
			 * rows under their nearest level-0 row.
			 */
			final View.OnClickListener OnClickReply = new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	
					try {
						
						int tag_pos = (Integer) v.getTag();
						talkBoardItem item = array_list.get(tag_pos);
						
						if(item != null) {
							CommContentsData commParams = new CommContentsData();
							commParams.SetType = 0;
							commParams.SERVICE = serviceID;
							commParams.CATEGORY = category;
							commParams.CLASS = class_value;
							commParams.COMM_ID = cafe_id;
							commParams.USER_ID = Myinfo.getMyId(mainActivity);
							commParams.REF_KEY = ref_key;
							
							commParams.R_LEVEL = 1;
							commParams.REPLY_KEY = item.getUNIQ_KEY();
							
							Intent intent = new Intent(mainActivity, activity_comm_writer.class);
							intent.putExtra("commParams", commParams.getContentValues());
						
		        			mainActivity.startActivity(intent);
						}
						
					} catch(Exception e) {
					}	
		        }
		    };
			
		    /**
		     * Fills the image viewer's static list and opens it. Any viewer already open is closed
		     * first and the shared list is cleared, so entries from a previous post do not mix in.
		     * Photos (type 0) load the normal file. Movies load the mini file as the picture and
		     * also get a movieFilePath built from a fixed base plus the normal file name.
		     * selectedIndex is set only when position is within the file count; otherwise the
		     * viewer keeps its previous value.
		     */
		    void openPictureViewer(talkBoardItem item, int position) {
		    	
		    	try {
		    		
		    		IUCSActivity openViewer = UCSActivityHelper.getUCSView(activity_imageviewer.class);
		    		if (openViewer != null) {
		    			openViewer.closeActivity();
		    		}
		    		
		    		activity_imageviewer.array_list.clear();
					
					ArrayList<BoardImageFile> imageFile = new ArrayList<BoardImageFile>();
					BoardImageFile.setBoardImageFile(imageFile, item.getPHOTO_FILENAME());
					
					for(int index = 0; index < imageFile.size(); index ++) {
						
						BoardImageFile arrayFileItem = imageFile.get(index);
						MyProfilePicture profileItem = new MyProfilePicture();
				    	profileItem.localImageFileName = "";
				    	profileItem.localFilePath = "";
				    	
				    	if(arrayFileItem.type == 0) { //사진
				    		profileItem.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), arrayFileItem.filename_normal);	
				    	} else { //동영상
				    		profileItem.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), arrayFileItem.filename_mini);	
				    		profileItem.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/") + arrayFileItem.filename_normal;
				    	}
				    	
				    	profileItem.picIndex = index;
				    	profileItem.type = arrayFileItem.type;
				    	
			    		activity_imageviewer.array_list.add(profileItem);
			    		
			    		if(position == index) {
			    			activity_imageviewer.selectedIndex = position;
			    		}
					}
					
					Intent intent = new Intent(mainActivity, activity_imageviewer.class);
					mainActivity.startActivity(intent);
		    		
				} catch(Exception e) {

					
		    	}
		    	
		    }
		    
		    /**
		     * A new row is inflated only when no recycled view is passed. The layout depends on
		     * the type: main1 for type 0 and the main author's type 1, main2 for type 2, reply1
		     * for type 3 and reply2 for type 4. Listeners are attached once at inflation and
		     * per-bind data travels through tags. A recycled view is reused as is, which relies on
		     * getItemViewType keeping layouts apart.
		     */
		    @Override
		    public View getView(int position, View view, ViewGroup parent) {
		      
		    	talkBoardItem item = array_list.get(position);
		    	View rowView = view;
		    	
		    	try {
					
					LayoutInflater inflater = context.getLayoutInflater();
					int type = getItemViewType(position);
					
					if (view == null) {
						
						// The main post gets no delete, modify or reply listener: those buttons
						// are hidden when it is bound.
						if(type == 0) {
							
							rowView = inflater.inflate(R.layout.cell_world_board_reply_main1, null);
							
							cell_world_board_reply viewholder = new cell_world_board_reply(rowView);
							rowView.setTag(viewholder);
							
							viewholder.getButton_comm_delete();
							viewholder.getButton_comm_modify();
							viewholder.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
							viewholder.getButtonGps();
							viewholder.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
							
							viewholder.getImageViewUserImg().setOnClickListener(onClickPic);
							
						    viewholder.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
							viewholder.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
							viewholder.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
							viewholder.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
							viewholder.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
							viewholder.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
							viewholder.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
							viewholder.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
							
							
							viewholder.getTextView_comm_contents();
							viewholder.getTextView_comm_date();
							viewholder.getTextView_comm_user_name();
							viewholder.getLayout_comm_user_photo();
							viewholder.getLinearLayoutBootom();
							viewholder.getButtonReply();
							viewholder.getButtonComTalk().setOnClickListener(onClickComtalk);
							
						} 
						else if(type == 2 || type == 1) {
							
							// Types 1 and 2 are wired identically and differ only in layout; they
							// add delete, modify and reply, which type 0 leaves out.
							if(type == 2) {
								rowView = inflater.inflate(R.layout.cell_world_board_reply_main2, null);
							} else {
								rowView = inflater.inflate(R.layout.cell_world_board_reply_main1, null);
							}
							
							cell_world_board_reply viewholder = new cell_world_board_reply(rowView);
							rowView.setTag(viewholder);
							
							viewholder.getButton_comm_delete().setOnClickListener(onClickDelete);
							viewholder.getButton_comm_modify().setOnClickListener(OnClickModify);
							viewholder.getButtonDislikeCnt().setOnClickListener(OnClickDisLike);
							viewholder.getButtonGps();
							viewholder.getButtonRecommendCnt().setOnClickListener(OnClickRecommend);
							viewholder.getButtonReplyCnt();
							
							viewholder.getImageViewUserImg().setOnClickListener(onClickPic);
							
						    viewholder.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
							viewholder.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
							viewholder.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
							viewholder.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
							viewholder.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
							viewholder.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
							viewholder.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
							viewholder.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
							
							
							viewholder.getTextView_comm_contents();
							viewholder.getTextView_comm_date();
							viewholder.getTextView_comm_user_name();
							viewholder.getLinearLayoutBootom();
							viewholder.getButtonReply().setOnClickListener(OnClickReply);
							viewholder.getButtonComTalk().setOnClickListener(onClickComtalk);
						} 
						else if(type == 3){
							
							rowView = inflater.inflate(R.layout.cell_world_board_reply_reply1, null);
							
							cell_world_board_reply viewholder = new cell_world_board_reply(rowView);
							rowView.setTag(viewholder);
							
							viewholder.getButton_comm_delete().setOnClickListener(onClickDelete);
							
							viewholder.getTextView_comm_contents();
							viewholder.getTextView_comm_date();
							viewholder.getTextView_comm_user_name();
							viewholder.getButtonComTalk().setOnClickListener(onClickComtalk);
						} 
						else {
	    					rowView = inflater.inflate(R.layout.cell_world_board_reply_reply2, null);
	    					
	    					cell_world_board_reply viewholder = new cell_world_board_reply(rowView);
	    					rowView.setTag(viewholder);
	    					
	    					viewholder.getButton_comm_delete().setOnClickListener(onClickDelete);
	    					
	    					viewholder.getTextView_comm_contents();
	    					viewholder.getTextView_comm_date();
	    					viewholder.getTextView_comm_user_name();
							viewholder.getButtonComTalk().setOnClickListener(onClickComtalk);
						}
					}
					
					///////////////////////UI setting/////////////////////////////
					if(type == 0) {
						
	    				// Binding for the main post: a fixed background colour, the reply button
	    				// hidden, and the counters and distance labels filled in.
	    				cell_world_board_reply viewHolder =  (cell_world_board_reply) rowView.getTag();
	    				
	    				viewHolder.getViewBase().setBackgroundColor(Color.argb(255, 227, 223, 215));
	    				
	    				viewHolder.getButtonReply().setVisibility(View.GONE);
	    				viewHolder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
	    				
	    				viewHolder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));
	    				viewHolder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
	    				
	    				viewHolder.getTextView_comm_contents().setText(item.getCONTENTS());
	    				viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
	    				viewHolder.getTextView_comm_user_name().setText(item.getUSER_NAME());
	    				
		    			//호스트 스레드 로드된 이미지와 imageView와 비교해서 동일 대상 없으면 cancel 처리 
		    			UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(viewHolder.getImageViewUserImg());
                        // The pending avatar load for this recycled view is cancelled and the
                        // bitmap cleared before the new load, so a previous row's avatar neither
                        // flashes nor lands late. The URL is the author's id plus "_1.jpg" under
                        // file type "1".
                        viewHolder.getImageViewUserImg().setImageBitmap(null);
						mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg"), viewHolder.getImageViewUserImg(), options);
	    				
	    				// All eight photo slots and their container are hidden first, so a
	    				// recycled row does not keep the previous post's photos; the slots are
	    				// shown again below only when this item has photos.
	    				viewHolder.getImageView_comm_photo().setVisibility(View.GONE);
	    				viewHolder.getImageView_comm_photo2().setVisibility(View.GONE);
	    				viewHolder.getImageView_comm_photo3().setVisibility(View.GONE);
	    				viewHolder.getImageView_comm_photo4().setVisibility(View.GONE);
	    				viewHolder.getImageView_comm_photo5().setVisibility(View.GONE);
						viewHolder.getImageView_comm_photo6().setVisibility(View.GONE);
						viewHolder.getImageView_comm_photo7().setVisibility(View.GONE);
						viewHolder.getImageView_comm_photo8().setVisibility(View.GONE);
						
	    				viewHolder.getLayout_comm_user_photo().setVisibility(View.GONE);
	    				
	    				// Photos are shown only when PHOTO_FILENAME is non-empty and USED_PHOTO is
	    				// 1. Each entry from getMiniBoardImageFile is read as a pair: element 0 is
	    				// the file name and element 1 equal to "1" turns on the movie mark. Up to
	    				// eight entries are shown, and any further entries are not displayed.
	    				if(item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("") && item.getUSED_PHOTO() == 1) {
	    					
	    					try {
	    						
	    						String photoStr[][] = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
	    						int listSize = photoStr.length;
	    						String url = "";
	    						
	    						if(listSize > 0) {
	    							
	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[0][0]);
		    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo().setTag(item);
		    						viewHolder.getImageView_comm_photo().setVisibility(View.VISIBLE);
		    						
		    						if("1".equals(photoStr[0][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(false);
		    						}
	    						}
	    						
	    						if(listSize > 1) {

	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[1][0]);
		    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo2(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo2().setTag(item);
		    						viewHolder.getImageView_comm_photo2().setVisibility(View.VISIBLE);
		    						
		    						if("1".equals(photoStr[1][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(false);
		    						}
	    						}
	    						
	    						if(listSize > 2) {

	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[2][0]);
		    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo3(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo3().setTag(item);
		    						viewHolder.getImageView_comm_photo3().setVisibility(View.VISIBLE);

		    						if("1".equals(photoStr[2][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(false);
		    						}
	    						}
	    						
	    						if(listSize > 3) {

	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[3][0]);
		    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo4(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo4().setTag(item);
		    						viewHolder.getImageView_comm_photo4().setVisibility(View.VISIBLE);

		    						if("1".equals(photoStr[3][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(false);
		    						}
	    						}
	    						
	    						if(listSize > 4) {
	    							
	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[4][0]);
		    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo5(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo5().setTag(item);
		    						viewHolder.getImageView_comm_photo5().setVisibility(View.VISIBLE);

		    						if("1".equals(photoStr[4][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(false);
		    						}
	    						}
	    						
	    						if(listSize > 5) {

	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[5][0]);
		    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo6(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo6().setTag(item);
		    						viewHolder.getImageView_comm_photo6().setVisibility(View.VISIBLE);

		    						if("1".equals(photoStr[5][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(false);
		    						}
	    						}
	    						
	    						if(listSize > 6) {

	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[6][0]);
		    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo7(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo7().setTag(item);
		    						viewHolder.getImageView_comm_photo7().setVisibility(View.VISIBLE);

		    						if("1".equals(photoStr[6][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(false);
		    						}
	    						}
	    						
	    						if(listSize > 7) {

	    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[7][0]);
		    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo8(), mainActivity.getImageOptions());
		    						viewHolder.getImageView_comm_photo8().setTag(item);
		    						viewHolder.getImageView_comm_photo8().setVisibility(View.VISIBLE);

		    						if("1".equals(photoStr[7][1])) {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(true);
		    						} else {
		    							((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(false);
		    						}
	    						}
	    						
	    						viewHolder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
	    						
	    					} catch(Exception e) {
	    						
	    					}
	    				}
	    				
	    				if(type == 0) {
	    					viewHolder.getLinearLayoutBootom().setVisibility(View.VISIBLE);
	    				} else {
	    					viewHolder.getLinearLayoutBootom().setVisibility(View.GONE);
	    				}
	    					
	    				// On the main post, edit and delete stay hidden even for its own author.
	    				// The avatar, report and recommend buttons carry the position that their
	    				// listeners use to find the item.
	    				viewHolder.getButton_comm_delete().setVisibility(View.GONE);
	    				viewHolder.getButton_comm_modify().setVisibility(View.GONE);
	    				viewHolder.getImageViewUserImg().setTag(position);
	    				viewHolder.getButtonDislikeCnt().setTag(position);
	    				viewHolder.getButtonRecommendCnt().setTag(position);
	    				
				       	// The chat button is shown only when AUTH is 1 and SECRET is not 1, and
				       	// then carries the author's id for onClickComtalk.
				       	if(item.getAUTH() == 1 && item.getSECRET() != 1) {
				       		viewHolder.getButtonComTalk().setTag(item.getUSER_ID());
				    		viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
				    	} else {
				    		viewHolder.getButtonComTalk().setVisibility(View.GONE);
				    	}
	    			
	    				// Keeps the row itself from taking focus, so list clicks still reach
	    				// onItemClick alongside the buttons inside the row.
	    				rowView.setFocusable(false);
						
					} 
					else {
						if(type == 2 || type == 1) {
							
		    				// Binding for full reply rows: a lighter background than the main
		    				// post, with the same avatar reset and photo slot handling as above.
		    				cell_world_board_reply viewHolder =  (cell_world_board_reply) rowView.getTag();
		    				
		    				viewHolder.getViewBase().setBackgroundColor(Color.argb(255, 243, 243, 243));
		    				viewHolder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
		    				
		    				viewHolder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));
		    				viewHolder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
		    				
		    				viewHolder.getTextView_comm_contents().setText(item.getCONTENTS());
		    				viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
		    				viewHolder.getTextView_comm_user_name().setText(item.getUSER_NAME());
		    				
			    			//호스트 스레드 로드된 이미지와 imageView와 비교해서 동일 대상 없으면 cancel 처리 
			    			UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(viewHolder.getImageViewUserImg());
	                        viewHolder.getImageViewUserImg().setImageBitmap(null);
							mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg"), viewHolder.getImageViewUserImg(), options);
		    				
		    				viewHolder.getImageView_comm_photo().setVisibility(View.GONE);
		    				viewHolder.getImageView_comm_photo2().setVisibility(View.GONE);
		    				viewHolder.getImageView_comm_photo3().setVisibility(View.GONE);
		    				viewHolder.getImageView_comm_photo4().setVisibility(View.GONE);
		    				viewHolder.getImageView_comm_photo5().setVisibility(View.GONE);
		    				viewHolder.getImageView_comm_photo6().setVisibility(View.GONE);
							viewHolder.getImageView_comm_photo7().setVisibility(View.GONE);
							viewHolder.getImageView_comm_photo8().setVisibility(View.GONE);

		    				viewHolder.getLayout_comm_user_photo().setVisibility(View.GONE);
		    				
		    				if(item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("") && item.getUSED_PHOTO() == 1) {
		    					
		    					try {
		    						
		    						String photoStr[][] = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
		    						int listSize = photoStr.length;
		    						String url = "";
		    						
		    						if(listSize > 0) {
		    							
		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[0][0]);
			    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo().setTag(item);
			    						viewHolder.getImageView_comm_photo().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[0][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(false);
			    						}
		    						}
		    						
		    						if(listSize > 1) {

		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[1][0]);
			    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo2(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo2().setTag(item);
			    						viewHolder.getImageView_comm_photo2().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[1][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(false);
			    						}
		    						}
		    						
		    						if(listSize > 2) {

		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[2][0]);
			    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo3(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo3().setTag(item);
			    						viewHolder.getImageView_comm_photo3().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[2][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(false);
			    						}
		    						}
		    						
		    						if(listSize > 3) {

		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[3][0]);
			    						mainActivity.getImageLoader().displayImage(url, viewHolder.getImageView_comm_photo4(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo4().setTag(item);
			    						viewHolder.getImageView_comm_photo4().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[3][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(false);
			    						}
		    						}
		    						
		    						if(listSize > 4) {

		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[4][0]);
			    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo5(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo5().setTag(item);
			    						viewHolder.getImageView_comm_photo5().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[4][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(false);
			    						}
		    						}
		    						
		    						if(listSize > 5) {

		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[5][0]);
			    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo6(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo6().setTag(item);
			    						viewHolder.getImageView_comm_photo6().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[5][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(false);
			    						}
		    						}
		    						
		    						if(listSize > 6) {

		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[6][0]);
			    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo7(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo7().setTag(item);
			    						viewHolder.getImageView_comm_photo7().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[6][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(false);
			    						}
		    						}
		    						
		    						if(listSize > 7) {

		    							url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photoStr[7][0]);
			    						UnivImageLoader.getImageLoader(mainActivity).displayImage(url, viewHolder.getImageView_comm_photo8(), mainActivity.getImageOptions());
			    						viewHolder.getImageView_comm_photo8().setTag(item);
			    						viewHolder.getImageView_comm_photo8().setVisibility(View.VISIBLE);

			    						if("1".equals(photoStr[7][1])) {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(true);
			    						} else {
			    							((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(false);
			    						}
		    						}
		    						
		    						viewHolder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);

		    					} catch(Exception e) {
		    						
		    					}
		    				}
		    				
		    				// Delete and modify appear only on the current user's own replies, and
		    				// the position tag lets onClickDelete and OnClickModify find the item.
		    				if(item.getUSER_ID().equals(Myid)) {
		    					viewHolder.getButton_comm_delete().setVisibility(View.VISIBLE);
		    					viewHolder.getButton_comm_modify().setVisibility(View.VISIBLE);
		    				} else {
		    					viewHolder.getButton_comm_delete().setVisibility(View.GONE);
		    					viewHolder.getButton_comm_modify().setVisibility(View.GONE);
		    				}
		    				
		    				viewHolder.getLinearLayoutBootom().setVisibility(View.GONE);
		    				viewHolder.getButton_comm_delete().setTag(position);
		    				viewHolder.getButton_comm_modify().setTag(position);
		    				viewHolder.getButtonDislikeCnt().setTag(position);
		    				viewHolder.getButtonRecommendCnt().setTag(position);
		    				viewHolder.getImageViewUserImg().setTag(position);
		    					
		    				// Unlike the main post, every full reply shows the reply button, which
		    				// starts a sub-reply through OnClickReply.
		    				viewHolder.getButtonReply().setVisibility(View.VISIBLE);
		    				viewHolder.getButtonReply().setTag(position);
		    				
		    				if(item.getAUTH() == 1 && item.getSECRET() != 1) {
					    		viewHolder.getButtonComTalk().setTag(item.getUSER_ID());
					    		viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
					    	} else {
					    		viewHolder.getButtonComTalk().setVisibility(View.GONE);
					    	}
		    			
		    				rowView.setFocusable(false);
							
						} else {
							
							// Binding for sub-replies: text fields, delete for the user's own rows
							// only, and the chat button under the same AUTH and SECRET rule.
							cell_world_board_reply viewHolder = (cell_world_board_reply) rowView.getTag();
							
							viewHolder.getTextView_comm_contents().setText(item.getCONTENTS());
							viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
							viewHolder.getTextView_comm_user_name().setText(item.getUSER_NAME()); //사용자 이름

							if (item.getUSER_ID().equals(Myid)) {
								viewHolder.getButton_comm_delete().setVisibility(View.VISIBLE);
							} else {
								viewHolder.getButton_comm_delete().setVisibility(View.GONE);
							}

							viewHolder.getButton_comm_delete().setTag(position);
							
					    	if(item.getAUTH() == 1 && item.getSECRET() != 1){
					    		viewHolder.getButtonComTalk().setTag(item.getUSER_ID());
					    		viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
					    	}else{
					    		viewHolder.getButtonComTalk().setVisibility(View.GONE);
					    	}
							rowView.setFocusable(false);
						}
					}
		    	} catch(Exception e) {
		    		
		    	}
		    	
		    	return rowView;
		    }

			/**
			 * reg_y and reg_x are parsed as latitude and longitude, and distanceBetween writes the
			 * distance in metres to the first array element. Under 1000 metres the value is
			 * rounded to metres, for example 742.6 gives "743m". Otherwise it is divided by 1000
			 * and rounded to whole kilometres, for example 2480 gives 2.48, shown as 2 km. 999.6
			 * still takes the metre branch and shows "1000m". A null location, a null coordinate
			 * or an unparsable coordinate yields an empty string.
			 */
			String getDistanceStr(String reg_y, String reg_x) {
				
				String distStr = "";
				try {
					if(currentLocation != null && reg_y != null && reg_x != null) {
						
						double temp_reg_y = (double)Double.valueOf(reg_y);
						double temp_reg_x = (double)Double.valueOf(reg_x);
						
						float distance[] = new float[3];
						android.location.Location.distanceBetween(temp_reg_y, temp_reg_x, currentLocation.getLatitude(), currentLocation.getLongitude(), distance);

						double distInfo = distance[0];
						
						if(distInfo < 1000) {
							distInfo = Math.round(distInfo);
							distStr = String.valueOf((int)distInfo) + "m";
						} else {
							distInfo = distInfo / 1000;
							distInfo = Math.round(distInfo);
							distStr = String.valueOf((int)distInfo) + "㎞";
						}
					}
				} catch(Exception e) {
				}
				
				return distStr;
			}
			
		}
}
