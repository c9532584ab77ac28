/*
 * Shows a paged feed of timeline posts in a pull-to-refresh list, with bottom and "more" menus
 * that open other screens. onCreate reads the timeline type, wires the menus, attaches
 * AdapterListView to the shared array_list and requests page 1. getData fetches a page on a
 * background thread and then, on the UI thread, replaces or appends rows and swaps in a footer
 * that says whether more pages exist. A row tap is sent by its SERVICE and CATEGORY codes to one
 * of the open* tasks, which fetch detail and start another screen; the onClickTimeLineItem flag
 * blocks a second open until the first task finishes. The needUpdate and needDataUpdate flags
 * carry work over to onResume, as a full reload or a redraw.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RegionKorea;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_time_line;
import com.welrozo.wedding.android.view.adapter.cell_time_line_noti;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeBoardItem;
import com.welrozo.wedding.android.webservice.main_service.RequestTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.ResponseTimeLineItems;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnReadCount;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.qna.Request;
import com.welrozo.wedding.android.webservice.qna.Response;
import com.welrozo.wedding.android.webservice.qna._472_QNA;
import com.welrozo.wedding.android.webservice.univ_service.RequestUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.ResponseUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;
import com.welrozo.wedding.android.webservice.world.RequestTalkItem;
import com.welrozo.wedding.android.webservice.world.ResponseTalkItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Activity for the timeline and the four cafe-type feeds; timeLineType chooses which feed is
 * requested and which title is shown.
 */
public class activity_timeline extends UCSActivity {

	TextView textViewTitle = null;
	Button buttonMenu = null;
	LinearLayout linearLayoutMenu = null;
	LinearLayout linearLayoutLoading = null;
	MainMenuHelper mainMenuHelper = null;
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list handed to the ArrayAdapter constructor, so getData changes the same list the
	 * adapter draws; every change must be followed by notifyDataSetChanged on the UI thread.
	 */
	ArrayList<TimeLineItem> array_list = new ArrayList<TimeLineItem>();
	
	/**
	 * Current footer row. onCreate adds a dummy one, and each getData result removes it and adds a
	 * new "more" or "last" footer.
	 */
	View footer = null;
	/**
	 * Last page that loaded with a successful result; a footer tap requests PageIndex + 1.
	 */
	public int PageIndex = 0;
	/**
	 * Page the next getData call will request; each task copies it when the task is created.
	 */
	public int ReqIndex = 0;
	/**
	 * Server's total item count for the current feed; compared with array_list.size() to decide
	 * whether a "more" footer is shown.
	 */
	public int TotalCount = 0;
	/**
	 * True while the footer is the "more" footer, so a tap on the footer row loads the next page
	 * instead of being ignored.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	String Myid = "";
	/**
	 * Device location read once in onCreate; getDistanceStr measures from this snapshot and
	 * returns an empty string while it is null.
	 */
	Location currentLocation = null;
	/**
	 * Left paddings for the GPS/count button: the first for talk rows with a distance icon, the
	 * second for rows showing a view count.
	 */
	int paddingSize1 = 0;
	int paddingSize2 = 0;
	/**
	 * Set when a tapped row's view count is raised locally, so onResume redraws the list once the
	 * opened screen returns.
	 */
	boolean needDataUpdate = false;
	/**
	 * Set before opening the timeline config screen or through setNeedUpdate; onResume then
	 * reloads from page 1.
	 */
	boolean needUpdate = false;
	ImageView imageViewChatNew = null;
	LinearLayout linearLayoutMore = null;
	Button buttonMore1 = null;
	Button buttonMore2 = null;
	Button buttonMore3 = null;
	Button buttonMore4 = null;
	/**
	 * Read from the "timeLineType" intent extra. 0 is the settings-driven timeline; 1 to 4 become
	 * list types -1 to -4 in getData and pick the title in setCaption.
	 */
	int timeLineType = 0;
	boolean setInit = false;
	/**
	 * Lets only the first finished avatar download force a list redraw; the adapter constructor
	 * resets it.
	 */
	boolean loadCompleteFirstImage = false;
	/**
	 * Guard against opening two items at once. It is set on item click and cleared when the opened
	 * request finishes and when nothing is opened.
	 */
	boolean onClickTimeLineItem = false;
	
	/**
	 * Lets other code ask for a page-1 reload the next time this activity resumes.
	 */
	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_timeline);
		try { 
			// Must run before setCaption and getData, because both read timeLineType.
			getParam();
			Button buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						finish();
						
					} catch (Exception e) {
					}
				}
			});
			
			textViewTitle = (TextView)findViewById(R.id.textViewTitle);
			buttonMenu = (Button)findViewById(R.id.buttonMenu);
			linearLayoutMenu = (LinearLayout)findViewById(R.id.linearLayoutMenu);
			linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
			mainMenuHelper = new MainMenuHelper();
			mainMenuHelper.bindEvent(this, linearLayoutMenu, buttonMenu, null,false);
			
			linearLayoutMore = (LinearLayout)findViewById(R.id.linearLayoutMore);
			imageViewChatNew = (ImageView)findViewById(R.id.imageViewChatNew);
			
			buttonMore1 = (Button)findViewById(R.id.buttonMore1);
			buttonMore2 = (Button)findViewById(R.id.buttonMore2);
			buttonMore3 = (Button)findViewById(R.id.buttonMore3);
			buttonMore4 = (Button)findViewById(R.id.buttonMore4);

			// The row containers for items 1 and 4 of the "more" panel open the same screens as
			// their buttons, so a tap anywhere on the row works; every "more" action closes the
			// panel after starting its screen.
			final LinearLayout linearLayoutMore1 = (LinearLayout)findViewById(R.id.linearLayoutMore1);
			final LinearLayout linearLayoutMore4 = (LinearLayout)findViewById(R.id.linearLayoutMore4);

			buttonMore1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_alarm(activity_timeline.this);
						linearLayoutMore.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}
			});
			linearLayoutMore1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_alarm(activity_timeline.this);
						linearLayoutMore.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}
			});
			buttonMore2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_chat_list(activity_timeline.this);
						linearLayoutMore.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}
			});
			buttonMore3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Flag is raised before the config screen opens, so returning to this
						// activity refetches page 1 and getData reads the stored timeline settings
						// again.
						needUpdate = true;
						Intent intent = new Intent(activity_timeline.this,activity_timeline_config.class);
						startActivity(intent);
						linearLayoutMore.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}
			});
			buttonMore4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_diary(activity_timeline.this, 0);
						linearLayoutMore.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}
			});
			linearLayoutMore4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_diary(activity_timeline.this, 0);
						linearLayoutMore.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}
			});
			
			Button buttonBMenu1	 = (Button)findViewById(R.id.buttonBMenu1);
			Button buttonBMenu2	 = (Button)findViewById(R.id.buttonBMenu2);
			Button buttonBMenu3	 = (Button)findViewById(R.id.buttonBMenu3);
			Button buttonBMenu4 = (Button)findViewById(R.id.buttonBMenu4);
			Button buttonBMenu5	 = (Button)findViewById(R.id.buttonBMenu5);
			
			buttonBMenu1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_comm(activity_timeline.this, 0, "2", "",null,null,null,"");
					} catch (Exception e) {
					}
				}
			});
			buttonBMenu2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_calendar(getActivity(), -1L);
					} catch (Exception e) {
					}
				}
			});
			buttonBMenu3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_diary_category(activity_timeline.this);
					} catch (Exception e) {
					}
				}
			});
			buttonBMenu4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_univ(activity_timeline.this, 0,null,"","");
						linearLayoutMenu.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}
			});
			buttonBMenu5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						
						// Toggles the "more" panel; unread chat and alarm badges are refreshed
						// only when the panel is being opened.
						if(linearLayoutMore.getVisibility() == View.VISIBLE) {
							linearLayoutMore.setVisibility(View.GONE);
						} else {
							linearLayoutMore.setVisibility(View.VISIBLE);
							loadUnreadChatMsgCnt();
						}
					} catch (Exception e) {
					}
				}
			});
			
			// Title depends on timeLineType, which getParam has already set.
			setCaption();
		
			listview = (ListView)findViewById(R.id.listView_comm);
			currentLocation = UcsLocation.getAndLocation(this);
			Myid = Myinfo.getMyId(this);
			
			// The placeholder footer is added before setAdapter, which older platform versions
			// require for footer views.
			footer = getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
			
			// The adapter constructor also installs the item click and pull-to-refresh listeners
			// on listview, so listview must be found first.
			adapter = new AdapterListView(activity_timeline.this, listview);
			listview.setAdapter(adapter);
			paddingSize1 = getResources().getDimensionPixelSize(R.dimen.time_line_left_padding_1);
			paddingSize2 = getResources().getDimensionPixelSize(R.dimen.time_line_left_padding_2);
			// First load always asks for page 1, which getData treats as a full replace.
			ReqIndex = 1;
			getData();
		} catch (Exception e) {
		}
		
	}
	
	public void getParam() {
		try {
			// If the intent has no extras, the exception is swallowed and timeLineType stays 0,
			// the default timeline.
			timeLineType = getIntent().getExtras().getInt("timeLineType");
		} catch (Exception e) {
		} 
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		try {
			if(!setInit) {
				setInit = true;
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onReceiveEvent(int tag, ContentValues values) {
		
	}
	@Override
	public void onResume() {
		super.onResume();
		try {
			   // 소프트키보드 숨김
			   this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			// Deferred full reload requested by the config button or setNeedUpdate; the flag is
			// cleared first so one request gives one reload.
			if(needUpdate){
				needUpdate = false;
				ReqIndex = 1;
				getData();
			}
			// Redraw only, with no network call, so a view count raised on tap shows when the user
			// comes back.
			if(needDataUpdate){
				needDataUpdate = false;
				adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
		}
	}
	@Override
	public void showBackButton(boolean isBackButtonShow)
	{
	}
	public void setCaption(String cap) {
		try {
			textViewTitle.setText(cap);
		} catch (Exception e) {
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode) 
		{
			case KeyEvent.KEYCODE_BACK:
			{
				// Back first closes an open main menu and finishes the activity only when no menu
				// is open; returning true consumes the key. Other keys return false without
				// calling super.
				if(linearLayoutMenu.getVisibility() == View.VISIBLE) {
					linearLayoutMenu.setVisibility(View.GONE);
				} else {
					finish();
				}
				return true;
			}
		}
		return false;
	}
	
	public void showLoadingPanel() {
		try {
			// Every async task here shows this single panel in onPreExecute and hides it when
			// done, so with overlapping tasks the first to finish hides it for all.
			linearLayoutLoading.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}
	public void closeLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}
	
	void hideMainMenu() {
		try {
			linearLayoutMenu.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}
	
	/**
	 * List adapter over array_list with two row layouts, a notice row for SERVICE "4" and a post
	 * row for everything else; it also owns the click routing and the per-item open tasks.
	 */
	public class AdapterListView extends ArrayAdapter<TimeLineItem> {
		private ListView listView;
		UCSActivity context;
		private int pkgIndex = 0;
		/**
		 * Row chosen by the last accepted tap. The open* background code reads it, and the
		 * onClickTimeLineItem guard keeps it from changing until that task's onPostExecute runs.
		 */
		TimeLineItem selectedItem = null;
		
		ImageLoadingListener onImageLoadingListener = new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
				try {
					// Only the first completed avatar triggers notifyDataSetChanged; later
					// completions rely on the image loader drawing into their own views.
					if(!loadCompleteFirstImage) {
						loadCompleteFirstImage = true;
						adapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
			}
		};
		
		
		public AdapterListView(UCSActivity context, ListView listView) {
			super(context, R.layout.cell_time_line, array_list);			
			this.context = context;
			this.listView = listView;
			// Guard and first-image flag are reset with each new adapter, so a fresh adapter
			// accepts taps and redraws on its first avatar.
			onClickTimeLineItem = false;
			loadCompleteFirstImage = false;
			
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
					try {
						if(hasMoreData) {
							// Click positions run one ahead of array_list indexes, so position-1
							// is the data index and a value equal to the list size is the footer
							// row. Example: with 20 rows loaded, tapping position 21 sets ReqIndex
							// to PageIndex + 1 and loads the next page.
							if(position-1 == array_list.size()) {
								ReqIndex = PageIndex + 1;
								getData();
							} else {
								
								// Taps are ignored while an earlier open is still pending, so the
								// guard must be cleared on every path that ends without starting
								// an async task.
								if(!onClickTimeLineItem) {
									onClickTimeLineItem = true;
									selectedItem = array_list.get(position-1);
									// Notice rows open synchronously, so the guard is cleared at
									// once. Rows with contents open the notice screen by UNIQ_KEY;
									// empty ones get a fixed "no notice registered" dialog.
									if(selectedItem.getSERVICE().equals("4")) {
										onClickTimeLineItem = false;
										if(selectedItem.getCONTENTS() != null && !selectedItem.getCONTENTS().equals("")) {
											UCSActivitySelector.showActivity_univ_news_alarm(activity_timeline.this, selectedItem.getUNIQ_KEY(), 1);
										} else {
											AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
											builder.setTitle(getString(R.string.app_name));
											builder.setMessage("등록된 공지사항이 없습니다.");
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										}
										
									} else {
										// Routing table: SERVICE "0" with CATEGORY "0" or "1" is a
										// cafe post, "2" a mentor post, "3" a sharing post;
										// SERVICE "1" is talk and SERVICE "3" a company board. Any
										// other code opens nothing and clears the guard here.
										if(selectedItem.getSERVICE().equals("0") && (selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0"))){
											openCafeItemReply();
										} else if(selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("2")) {
											openMentoItemReply();	
										} else if(selectedItem.getSERVICE().equals("1")) {
											openTalkItemReply();	
										} else if(selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("3")) {
											openNanumItemReply();	
										} else if(selectedItem.getSERVICE().equals("3")) {
											openCompanyBoard();
										} else {
											onClickTimeLineItem = false;
										}
										
										// View count is raised locally for every non-notice row,
										// including rows that open nothing, before the open task
										// has finished. Example: "12" becomes "13". A non-numeric
										// value throws, and the outer catch ends the handler.
										String viewCountStr = selectedItem.getVIEWCOUNT();
										if(viewCountStr != null && !viewCountStr.equals("")) {
											int viewcount = Integer.valueOf(viewCountStr);
											viewcount++;
											selectedItem.setVIEWCOUNT(String.valueOf(viewcount));
											needDataUpdate = true;
										}
									}
								}
							}
						} else {
							// Without more data the footer row is the "last" footer and a tap on
							// it does nothing.
							if(position-1 == array_list.size()) {
								return;
							}
							
							// Same guard, routing and view-count update as the branch above, for
							// feeds with no further pages.
							if(!onClickTimeLineItem) {
								onClickTimeLineItem = true;
								selectedItem = array_list.get(position-1);
								if(selectedItem.getSERVICE().equals("4")) {
									onClickTimeLineItem = false;
									if(selectedItem.getCONTENTS() != null && !selectedItem.getCONTENTS().equals("")) {
										UCSActivitySelector.showActivity_univ_news_alarm(activity_timeline.this, selectedItem.getUNIQ_KEY(), 1);
									} else {
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
										builder.setTitle(getString(R.string.app_name));
										builder.setMessage("등록된 공지사항이 없습니다.");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
									
								} else {
									if(selectedItem.getSERVICE().equals("0") && (selectedItem.getCATEGORY().equals("1") || selectedItem.getCATEGORY().equals("0"))){
										openCafeItemReply();
									} else if(selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("2")) {
										openMentoItemReply();	
									} else if(selectedItem.getSERVICE().equals("1")) {
										openTalkItemReply();	
									} else if(selectedItem.getSERVICE().equals("0") && selectedItem.getCATEGORY().equals("3")) {
										openNanumItemReply();	
									} else if(selectedItem.getSERVICE().equals("3")) {
										openCompanyBoard();
									} else {
										onClickTimeLineItem = false;
									}
									
									String viewCountStr = selectedItem.getVIEWCOUNT();
									if(viewCountStr != null && !viewCountStr.equals("")) {
										int viewcount = Integer.valueOf(viewCountStr);
										viewcount++;
										selectedItem.setVIEWCOUNT(String.valueOf(viewcount));
										needDataUpdate = true;
									}
								}
							}
						}
					} catch (Exception e) {
					}
				}
			});
			
			((PullToRefreshListView) this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// Pull-to-refresh always restarts from page 1, which clears array_list once
					// the result arrives.
					ReqIndex = 1;
					getData();
				}
			});
		}
		
		private void openCafeItemReply() {
			try {
				if(selectedItem != null) {
					// The request runs on a background thread and the result is handled on the UI
					// thread. The finally block clears the tap guard and hides the loading panel
					// on every onPostExecute path, including the early return.
					new AsyncTask<Void, Void, Void>() {
						ResponseCafe responseCafe = null;
						ResponseCafeInfo responseCafeInfo = null;
						ResponsecafeBoardItem responsecafeBoardItem = null;
						Exception exception = null;
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							showLoadingPanel();
						}
						
						@Override
						protected Void doInBackground(Void... params) {
							try {
								exception = null;
								CafeManager cafeManager = new CafeManager();
								cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								RequestCafe req =  new RequestCafe();
								// Cafe check for the row's COMM_ID with set type 1 and page 1,
								// sent with the stored user id and password.
								req.setCAFE_ID(selectedItem.getCOMM_ID());
								req.setSetType(1);
								req.setPageIndex(1);
								req.setRequestorPassword(Myinfo.getMyPassword(activity_timeline.this));
								req.setRequestorID(Myinfo.getMyId(activity_timeline.this));
								
								responseCafe = cafeManager.CheckMyCafe(req);
								if(responseCafe != null && responseCafe.getResult()) {
									
								}
							} catch (Exception e) {
								exception = e;
								Log.e("", String.valueOf(e.getMessage()));
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							try {
								// The return sits inside the try, so the finally block still
								// clears the guard and closes the panel after the error alert.
								if( exception != null) {
									UCSActivitySelector.showActivity_Alert(activity_timeline.this, exception, null);
									super.onPostExecute(result);
									return;	
								}
								if(responseCafe != null ) {
									if(responseCafe.getResult()) {
										// On a successful check, any message code except 2 opens
										// the community screen in mode 5 with the cafe response
										// and the timeline item; code 2 and failed results show
										// the server message. A null response shows nothing.
										if(responseCafe.getMsgCode() != 2){
											UCSActivitySelector.showActivity_comm(activity_timeline.this, 5,"","", responseCafe, null,selectedItem,"");
										} else{
											AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
											builder.setTitle(getString(R.string.app_name));
											builder.setMessage(responseCafe.getMsg());
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										}
									} else {
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
										builder.setTitle(getString(R.string.app_name));
										builder.setMessage(responseCafe.getMsg());
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
								}
								
							} catch (Exception e) {	
							} finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
							super.onPostExecute(result);
						}
					}.execute();
				} else {
					// No selected row, so no task starts and the guard has to be cleared here.
					onClickTimeLineItem = false;
				}
			} catch (Exception e) {
			}
		}
		private void openMentoItemReply2() {
			try {
				// Shows a fixed dialog saying mentor posts are visible only to that mentor's
				// mentees, with no network call, so the guard is cleared right away.
				onClickTimeLineItem = false;
				AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
				builder.setTitle(R.string.app_name);
				builder.setMessage("멘토의 글은 해당 멘티들만 확인이 가능합니다.\r\n\r\n멘티가 되고 싶으시거나 내용을 확인하려면\r\n\r\n[메뉴->카페->멘토] 선택하시고, 해당 멘토를 선택하세요.");
				builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.show();
			} catch (Exception e) {
			}
		}
		
		private void openMentoItemReply() {
			try {
				if(selectedItem != null) {
							
					new AsyncTask<Void, Void, Void>() {
						ResponseCafe responseCafe = null;
						ResponseCafeInfo responseCafeInfo = null;
						ResponsecafeBoardItem responsecafeBoardItem = null;
						Exception exception = null;
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							showLoadingPanel();
						}
						
						@Override
						protected Void doInBackground(Void... params) {
							try {
								exception = null;
								CafeManager cafeManager = new CafeManager();
								cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								RequestCafe req =  new RequestCafe();
								req.setCAFE_ID(selectedItem.getCOMM_ID());
								// Same cafe check as openCafeItemReply, but with set type 3 for
								// the mentor case.
								req.setSetType(3);
								req.setPageIndex(1);
								req.setRequestorPassword(Myinfo.getMyPassword(activity_timeline.this));
								req.setRequestorID(Myinfo.getMyId(activity_timeline.this));
								
								responseCafe = cafeManager.CheckMyCafe(req);
															
							} catch (Exception e) {
								exception = e;
								Log.e("", String.valueOf(e.getMessage()));
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							try {
								if( exception != null) {
									UCSActivitySelector.showActivity_Alert(activity_timeline.this, exception, null);
									super.onPostExecute(result);
									return;	
								}
								if(responseCafe != null) {
									if(responseCafe.getResult()) {
										// Message codes on a successful check: 8 opens the mentor
										// post, 10 shows a fixed "join request awaiting approval"
										// message, 7 shows the server message, and any other code
										// shows a fixed "not registered as a mentee" message.
										if(responseCafe.getMsgCode() == 8){
											MainMenuHelper.openMentoContentsView(activity_timeline.this,selectedItem, responseCafe, null,null,0);
										} else if(responseCafe.getMsgCode() == 10){
											AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
											builder.setTitle(getString(R.string.app_name));
											builder.setMessage("현재 멘토 별에 가입이 신청되어, 승인대기중입니다.");
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										} else if(responseCafe.getMsgCode() == 7) {
											AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
											builder.setTitle(getString(R.string.app_name));
											builder.setMessage(responseCafe.getMsg());
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										} else {
											AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
											builder.setTitle(R.string.app_name);
											builder.setMessage("본 멘토카페에 멘티로 등록되지 않았습니다.\r\n\r\n멘토의 글은 가입한 멘티들만 확인이 가능합니다.\r\n[카페목록->멘토카페]를 선택하시고 해당 멘토에 가입하세요.");
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										}
									} else {
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
										builder.setTitle(getString(R.string.app_name));
										builder.setMessage(responseCafe.getMsg());
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
								}
								
							} catch (Exception e) {	
							} finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
							super.onPostExecute(result);
						}
					}.execute();
				} else {
					onClickTimeLineItem = false;
				}
			} catch (Exception e) {
			}
		}
		
		private void openTalkItemReply() {
			try {
				if(selectedItem != null) {
					new AsyncTask<Void, Void, Void>() {
						ResponseTalkItem responseTalkItem = null;
						Exception exception = null;
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							showLoadingPanel();
						}
						
						@Override
						protected Void doInBackground(Void... params) {
							try {
								exception = null;
								world world = new world();
								world.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								world.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestTalkItem req = new RequestTalkItem();
								req.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
								req.setRequestorPassword(Myinfo.getMyPassword(activity_timeline.this));
								req.setRequestorID(Myinfo.getMyId(activity_timeline.this));
								// Talk post is fetched by the row's UNIQ_KEY rather than by
								// community id.
								responseTalkItem = world.getTalkItem(req);
							} catch (Exception e) {
								exception = e;
								Log.e("", String.valueOf(e.getMessage()));
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							try {
								if( exception != null) {
									UCSActivitySelector.showActivity_Alert(activity_timeline.this, exception, null);
									super.onPostExecute(result);
									return;	
								}
								
								// Only a successful response that carries an item opens the talk
								// screen in mode 1; a missing item, a failed result or a null
								// response all show the fixed "content not found" dialog.
								if(responseTalkItem != null && responseTalkItem.getResult()) {
									talkBoardItem boardItem = responseTalkItem.getitem();
									if(boardItem != null) {
										UCSActivitySelector.showActivity_world(activity_timeline.this, 1, boardItem,null);
									} else {
										AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
										builder.setTitle(getString(R.string.app_name));
										builder.setMessage("내용을 찾을 수 없습니다.");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
								} else {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline.this);
									builder.setTitle(getString(R.string.app_name));
									builder.setMessage("내용을 찾을 수 없습니다.");
									builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									builder.show();
								}
							} catch (Exception e) {	
							} finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
							
							super.onPostExecute(result);
						}
					}.execute();
				} else {
					onClickTimeLineItem = false;
				}
			} catch (Exception e) {
			}
		}
		
		private void openNanumItemReply() {
			try {
				if(selectedItem != null) {
					new AsyncTask<Void, Void, Void>() {
						ResponsecafeBoardItem responsecafeBoardItem = null;
						Exception exception = null;
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							showLoadingPanel();
						}
						
						// No request is made here, so the task only shows and hides the loading
						// panel around opening the community screen in mode 8 with the timeline
						// item itself.
						@Override
						protected Void doInBackground(Void... params) {
							try {
								exception = null;
								
							} catch (Exception e) {
								exception = e;
								Log.e("", String.valueOf(e.getMessage()));
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							try {
								if( exception != null) {
									UCSActivitySelector.showActivity_Alert(activity_timeline.this, exception, null);
									super.onPostExecute(result);
									return;	
								}
								UCSActivitySelector.showActivity_comm(activity_timeline.this, 8,"","", null, null,selectedItem,"");
							} catch (Exception e) {	
							} finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
							super.onPostExecute(result);
						}
					}.execute();
				} else {
					onClickTimeLineItem = false;
				}
			} catch (Exception e) {
			}
		}
		
		private void openCompanyBoard() {
			try {
				if(selectedItem != null) {
					new AsyncTask<Void, Void, Void>() {
						ResponseUnivBoardItem responseUnivBoardItem= null;
						Exception exception = null;
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							showLoadingPanel();
						}
						
						@Override
						protected Void doInBackground(Void... params) {
							try {
								exception = null;
								univ_info univ_info = new univ_info();
								univ_info.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestUnivBoardItem req = new RequestUnivBoardItem();
								// Company board item is looked up by the row's UNIQ_KEY, CATEGORY
								// and CLASS, with COMM_ID sent as the company id.
								req.setUNIQ_KEY(selectedItem.getUNIQ_KEY());
								req.setCATEGORY(selectedItem.getCATEGORY());
								req.setCLASS(selectedItem.getCLASS());
								req.setCOMPANY_ID(selectedItem.getCOMM_ID());
								req.setRequestorPassword(Myinfo.getMyPassword(activity_timeline.this));
								req.setRequestorID(Myinfo.getMyId(activity_timeline.this));
								
								responseUnivBoardItem = univ_info.getUnivBoardItem(req);
							} catch (Exception e) {
								exception = e;
								Log.e("", String.valueOf(e.getMessage()));
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							try {
								if( exception != null) {
									UCSActivitySelector.showActivity_Alert(activity_timeline.this, exception, null);
									super.onPostExecute(result);
									return;	
								}
								// Only a successful result opens the board screen in mode 2. Any
								// other outcome shows nothing, though the finally block still
								// clears the guard.
								if(responseUnivBoardItem != null && responseUnivBoardItem.getResult()) {
									UCSActivitySelector.showActivity_univ(activity_timeline.this, 2, responseUnivBoardItem.getitem(),"","");
								}
							} catch (Exception e) {	
							} finally {
								onClickTimeLineItem = false;
								closeLoadingPanel();
							}
							super.onPostExecute(result);
						}
					}.execute();
				} else {
					onClickTimeLineItem = false;
				}
			} catch (Exception e) {
			}
		}
		
		// 뷰의 타입을 구분하기 위해
		@Override
		public int getItemViewType(int position) {
			// Notice rows (SERVICE "4") use view type 1 and all others type 0; recycled views are
			// only reused within the same type.
			if(array_list.get(position).getSERVICE().equals("4")) {
				return 1;
			} else {
				return 0;
			}
		}
		// 뷰 타입의 갯수
		@Override
		public int getViewTypeCount() {
			// Must equal the number of distinct values getItemViewType returns, or the list could
			// hand a row of one layout to the other type.
			return 2;
		}

		
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Here position is the adapter index, equal to the array_list index, unlike the offset
			// positions in the click listener.
			View row = view;
			TimeLineItem item = array_list.get(position);
			try {
				LayoutInflater lInflater = context.getLayoutInflater();
				if (row == null) {
					
					if(getItemViewType(position) == 0) {
						row = lInflater.inflate(R.layout.cell_time_line,null);
						
						cell_time_line holder = new cell_time_line(row);
						row.setTag(holder);
						
						holder.getButtonDislikeCnt();
						holder.getButtonRecommendCnt();
						holder.getButtonGps();
						holder.getTextViewCaption();
						// The avatar click listener is attached once when the row is inflated; it
						// survives recycling because the row index is read from the view tag at
						// click time.
						holder.getImageViewUserImg().setOnClickListener(onClickPic);
						holder.getImageViewHasPic();
						holder.getImageViewNewsType();
						holder.getTextView_comm_contents();
						holder.getTextView_comm_date();
						holder.getTextView_comm_user_name();
						holder.getTextViewRegion();
						holder.getLinearLayoutCamera();
						holder.getRelativeLayoutBackUserImg();
					} else {
						row = lInflater.inflate(R.layout.cell_time_line_noti,null);
						cell_time_line_noti holder = new cell_time_line_noti(row);
						row.setTag(holder);
						
						holder.getImageViewChk();
						holder.getTextViewCaption();
					}
				}

				// Everything below is rebound on every call, since a recycled row still carries
				// the previous item's values.
				if(getItemViewType(position) == 0) {
					cell_time_line holder = (cell_time_line)row.getTag();
					holder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
					holder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));	
					holder.getTextView_comm_contents().setMaxLines(2);
					holder.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
					holder.getTextView_comm_contents().setText(item.getCONTENTS());
					holder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
					holder.getTextView_comm_user_name().setText(item.getUSER_NAME());
					holder.getTextViewCaption().setText(item.getCAPTION());

					// USED_PHOTO 0 shows the no-photo icon and hides the camera block; any other
					// value shows both.
					if(item.getUSED_PHOTO() == 0){
						holder.getImageViewHasPic().setImageResource(R.drawable.icn_mphd);
						holder.getLinearLayoutCamera().setVisibility(View.GONE);
						
					} else{
						holder.getImageViewHasPic().setImageResource(R.drawable.icn_mphup);
						holder.getLinearLayoutCamera().setVisibility(View.VISIBLE);
					}
					// Visibility is reset on each bind because the company branch hides the icon
					// and a recycled row would keep it hidden.
					holder.getImageViewNewsType().setVisibility(View.VISIBLE);
					if(item.getSERVICE().equals("0") && (item.getCATEGORY().equals("1") || item.getCATEGORY().equals("0"))) {//카페	
						holder.getImageViewNewsType().setImageResource(R.drawable.img_mcafe);
					} else if(item.getSERVICE().equals("0") && item.getCATEGORY().equals("2")){//멘토
						holder.getImageViewNewsType().setImageResource(R.drawable.img_mment);						
					} else if(item.getSERVICE().equals("1")) {//톡
						holder.getImageViewNewsType().setImageResource(R.drawable.img_mtalk);
					} else if(item.getSERVICE().equals("0") && item.getCATEGORY().equals("3")) {//나눔
						holder.getImageViewNewsType().setImageResource(R.drawable.img_mnanm);			
					} else if(item.getSERVICE().equals("3")) {//업체
						holder.getImageViewNewsType().setVisibility(View.GONE);
						holder.getImageViewNewsType().setImageResource(R.drawable.img_mstor);			
					}
					
					// SECRET 1 shows the anonymous background and hides the avatar, and onClickPic
					// skips such rows.
					if(item.getSECRET() == 1) {
						holder.getRelativeLayoutBackUserImg().setBackgroundResource(R.drawable.img_bpmos);
						holder.getImageViewUserImg().setVisibility(View.GONE);
					} else {
						// Any pending load aimed at this recycled view is cancelled and the bitmap
						// cleared first, so an older row's avatar cannot appear on this item.
						UnivImageLoader.getImageLoader(getActivity()).cancelDisplayTask(holder.getImageViewUserImg());
						holder.getImageViewUserImg().setImageBitmap(null); // 일단 초기화 해주고
						holder.getRelativeLayoutBackUserImg().setBackgroundResource(R.drawable.img_mnpro);
						holder.getImageViewUserImg().setVisibility(View.VISIBLE);
						// Avatar file name is the user id plus "_1.jpg"; for example user id "abc"
						// gives "abc_1.jpg", which is resolved through UCSFileDownloader with "1"
						// as its second argument.
						String fName = item.getUSER_ID()+ "_1.jpg";
						UnivImageLoader.getImageLoader(getApplicationContext()).displayImage(UCSFileDownloader.getFileURL(activity_timeline.this,"1",fName), holder.getImageViewUserImg(), getImageOptions(),onImageLoadingListener);
					}
					
					// Talk rows show the distance from the device to the post's stored position;
					// other rows show the view count with a different background and padding.
					if(item.getSERVICE().equals("1")) {
						holder.getButtonGps().setBackgroundResource(R.drawable.icn_mdist);
						holder.getButtonGps().setPadding(paddingSize1, 0, 0, 0);
						holder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(),item.getREGPOSITION_X()));
					} else{
						holder.getButtonGps().setBackgroundResource(R.drawable.txt_mcnt);
						holder.getButtonGps().setPadding(paddingSize2, 0, 0, 0);
						holder.getButtonGps().setText(item.getVIEWCOUNT());
					}
					holder.getTextViewReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
					holder.getTextViewVisibleCnt().setText(item.getVIEWCOUNT()+"/");
					RegionKorea.setRegionInfo2(item.getSCREEN(), holder.getTextViewRegion());
					
					// Row index is stored on the clickable views so onClickPic can map a tap back
					// to array_list.
					holder.getImageViewUserImg().setTag(position);					
					holder.getButtonDislikeCnt().setTag(position);
					holder.getButtonRecommendCnt().setTag(position);
					row.setFocusable(false);
				} else{
					cell_time_line_noti holder = (cell_time_line_noti)row.getTag();
					// Notice background depends on the adapter position: 0 uses the first cell
					// image, 2 the third, and any other position the middle one. baseBackResource
					// records the current choice, so the background and repeat fix are applied
					// only when it changes, e.g. when a row recycled from position 0 is rebound at
					// 1.
					if(position == 0) {
						if(holder.baseBackResource != R.drawable.repeat_img_mncel1){
							holder.baseBackResource = R.drawable.repeat_img_mncel1;
							holder.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel1);
							IamgeUtil.fixBackgroundRepeat(holder.getViewBase());
						}
					} else if(position == 2){
						if(holder.baseBackResource != R.drawable.repeat_img_mncel3){
							holder.baseBackResource = R.drawable.repeat_img_mncel3;
							holder.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel3);
							IamgeUtil.fixBackgroundRepeat(holder.getViewBase());
						}
					} else{
						if(holder.baseBackResource != R.drawable.repeat_img_mncel2){
							holder.baseBackResource = R.drawable.repeat_img_mncel2;
							holder.getViewBase().setBackgroundResource(R.drawable.repeat_img_mncel2);
							IamgeUtil.fixBackgroundRepeat(holder.getViewBase());
						}
					}
					
					
					// A notice with contents gets the check icon and bright text; an empty one
					// gets the other icon, a fixed "no notice registered" caption and dimmer text.
					if(item.getCONTENTS() != null && !item.getCONTENTS().equals("")) {
						holder.getImageViewChk().setImageResource(R.drawable.icn_mnchk);
						holder.getTextViewCaption().setText(item.getCONTENTS());
						holder.getTextViewCaption().setTextColor(Color.rgb(236, 240, 247));
					} else {
						holder.getImageViewChk().setImageResource(R.drawable.icn_mnnon);
						holder.getTextViewCaption().setText("등록된 공지사항이 없습니다.");
						holder.getTextViewCaption().setTextColor(Color.rgb(203, 208, 216));
					}
					row.setFocusable(false);
				}

			} catch (Exception e) {
				// Errors are logged and the row is still returned, possibly only partly bound.
				Log.e("", String.valueOf(e.getMessage()));
			}
			return row;
		}
		
		View.OnClickListener onClickPic = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Tag holds the array_list index set in getView; rows marked SECRET do not
					// open a profile.
					int index = (Integer)v.getTag();
					TimeLineItem selectTalkItem = array_list.get(index);
					if(selectTalkItem.getSECRET() != 1) {
						UCSActivitySelector.showActivity_member_profile(activity_timeline.this, selectTalkItem.getUSER_ID());
					}
				} catch (Exception e) {
				}
			}
		};
		
		// Utility 거리를 가져오는 부분;;
		String getDistanceStr(String list_Y,String list_X) {
			String resultStr = "";
			try {
				if(currentLocation != null) {
					// Y is parsed as latitude and X as longitude. A parse failure or a missing
					// location returns the empty string.
					double latitude = Double.valueOf(list_Y);
					double longitude = Double.valueOf(list_X);
					float[] results = new float[3];
					// distanceBetween writes the distance in meters to results[0]; the array has
					// room for the bearings it can also fill.
					Location.distanceBetween(latitude, longitude,currentLocation.getLatitude(), currentLocation.getLongitude(), results);
					double meter = results[0];
					// Under 1000 m the result is rounded meters; above that it is rounded
					// kilometers. Example: 850.4 gives "850m", 1499.6 gives 1.4996 and then "1㎞".
					if(meter < 1000) {
						resultStr =  String.valueOf(Math.round(meter)) + "m";
					} else {
						meter = meter/1000;
						resultStr =  String.valueOf(Math.round(meter)) + "㎞";
					}
				}
			} catch (Exception e) {
			}
			return resultStr;
		}
	}
	
	
	
	public void getData() {
		
		// Loads page ReqIndex of the feed. Background work builds and sends the request;
		// onPostExecute merges the result into array_list and rebuilds the footer on the UI
		// thread.
		new AsyncTask<Void, Void, Void>() {
			Exception exception = null;
			// Page is captured when the task is created, so a later change to ReqIndex (another
			// refresh or footer tap) cannot alter which page this task reports or how it merges.
			final int pageToLoad = ReqIndex;
			
			@Override
			protected void onPreExecute() {
				try {
					showLoadingPanel();
				} catch (Exception e) {
				}
				super.onPreExecute();
			} 
			
			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;
					
					main_service ms = new main_service();
					ms.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestTimeLineItems request= new RequestTimeLineItems();
					request.setRequestorPassword(Myinfo.getMyPassword(activity_timeline.this));
					request.setRequestorID(Myinfo.getMyId(activity_timeline.this));
					request.setPageIndex(pageToLoad);
					// Default timeline reads stored settings: "timeLineAll" (default true) sends
					// list type 0 with the stored region as keyword; otherwise the stored
					// "timeLineOption" becomes the list type with an empty keyword.
					if(timeLineType == 0) {
						boolean timeLineAll  = SharedObject.getProperty_boolean(activity_timeline.this, "timeLineAll", true);
						String region = "";
						if(timeLineAll) {
							request.setListType(0);
							region = SharedObject.getProperty_string(activity_timeline.this,"timeLineRegion","");
						} else {
							request.setListType(SharedObject.getProperty_int(activity_timeline.this, "timeLineOption", 0));
						}
						request.setkeyword(region);
						
					} else if (timeLineType == 1) {
						request.setListType(-1);
					} else if (timeLineType == 2) {
						request.setListType(-2);
					}  else if (timeLineType == 3) {
						request.setListType(-3);
					} else if (timeLineType == 4) {
						request.setListType(-4);
					}  
					
					responseTimeLineItems = ms.getTimeLineItems(request);					
					
				} catch (Exception e) {
					exception = e;
				}
				return null;
			}
			// Declared below doInBackground, but as a field of the anonymous class it is
			// initialized when the task is created, before execute.
			ResponseTimeLineItems responseTimeLineItems = null;
			
			@Override
			protected void onPostExecute(Void result) {
				try {
					// On error an alert is shown and the return inside try still runs the finally
					// block, which ends the refresh animation and hides the panel; the list and
					// footer are left unchanged.
					if(exception != null) {
						UCSActivitySelector.showActivity_Alert(activity_timeline.this, exception, null);
						super.onPostExecute(result);
						return;
					}
					
					// The old footer is removed before the list changes; a new footer is added
					// below in both outcomes.
					listview.removeFooterView(footer);
					// A page-1 load clears the list before the result is checked, so a page-1
					// response with a failed result ends with an empty list and the "last" footer.
					if (pageToLoad == 1){
						TotalCount = 0;
						array_list.clear();
					}
					if(responseTimeLineItems != null && responseTimeLineItems.getResult()) {
						// PageIndex advances only on a successful result, so a failed later page
						// can be requested again from the footer.
						PageIndex = pageToLoad;
						TotalCount = responseTimeLineItems.getTotalCount();
						if (TotalCount > 0){
							Vector<TimeLineItem> items = responseTimeLineItems.getItems().getTimeLineItem();
							int itemSize = items.size();
							// Page 1 is appended as returned. Later pages skip any item whose
							// UNIQ_KEY is already listed, including items added earlier in the
							// same loop. Example: with A, B, C loaded, a page-2 response of C, D
							// adds only D.
							if(PageIndex == 1){
								for(int i=0;i<itemSize;i++){
									array_list.add(items.get(i));
								}
							} else{
								for(int i=0;i<itemSize;i++){
									String UNIQ_KEY = items.get(i).getUNIQ_KEY();
									boolean dup = false;
									for(int j=0;j<array_list.size();j++){
										if(array_list.get(j).getUNIQ_KEY().equals(UNIQ_KEY)){
											dup = true;
											break;
										}
									}
									if(!dup){
										array_list.add(items.get(i));
									}
								}
							}
						}
					}
					
					// A "more" footer appears while the server total exceeds the loaded count;
					// e.g. TotalCount 45 with 40 rows gives a "more" footer and hasMoreData true.
					// A null response always falls through to the "last" footer.
					if (responseTimeLineItems != null && TotalCount > array_list.size()) {
						footer = getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						listview.addFooterView(footer);
						hasMoreData = true;
					} else{
						footer = getLayoutInflater().inflate(R.layout.cell_footer_last,null, false);
						listview.addFooterView(footer);
						// With no rows at all, the last footer shows a fixed "no more data" text
						// instead of its default.
						if(array_list.size() == 0) {
							TextView tv_list_footer = (TextView)footer.findViewById(R.id.tv_list_footer);
							tv_list_footer.setText("더이상 데이터가 없습니다.");
						}
						hasMoreData = false;
					}
					
					adapter.notifyDataSetChanged();
					// Only a non-empty page-1 load scrolls back to the first row; appended pages
					// keep the scroll position.
					if (pageToLoad == 1 && array_list.size() > 0) {
						listview.setSelection(0);
					}
					
				} catch (Exception e) {
				} finally {
					((PullToRefreshListView)listview).onRefreshComplete();
					closeLoadingPanel();
				}

				super.onPostExecute(result);
			}
		}.execute();
	}
	
	void loadUnreadChatMsgCnt() {
		// Fills the "more" panel's badges: both are hidden first and shown again only if the new
		// counts support it.
		new AsyncTask<Void, Void, Void>() {
			Response responseChatUnRead = null;
			ResponseUnReadCount responseAlarmCount = null;
			Exception exception = null;
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try {
					imageViewChatNew.setVisibility(View.GONE);
					TextView textViewAlarmCnt2 = (TextView)findViewById(R.id.textViewAlarmCnt2);
					textViewAlarmCnt2.setVisibility(View.GONE);
				} catch (Exception e) {
				}
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;
					
					_472_QNA qna = new _472_QNA();
					qna.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					Request req = new Request();	
					req.setRequestorPassword(Myinfo.getMyPassword(activity_timeline.this));
					req.setRequestorID(Myinfo.getMyId(activity_timeline.this));
					// The chat check runs first; if it throws, the alarm count is never requested
					// and onPostExecute leaves both badges hidden.
					responseChatUnRead = qna.GetUnreadCntCustomer(req);
					
					main_service ms = new main_service();
					ms.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					com.welrozo.wedding.android.webservice.main_service.Request reqAlarm = new com.welrozo.wedding.android.webservice.main_service.Request();
					reqAlarm.setRequestorPassword(Myinfo.getMyPassword(activity_timeline.this));
					reqAlarm.setRequestorID(Myinfo.getMyId(activity_timeline.this));
					responseAlarmCount = ms.GetUnReadAlramCount(reqAlarm);
				} catch (Exception e) {
					exception = e;
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try {
					if(exception != null) {
						super.onPostExecute(result);
						return;
					}
					
					// Alarm badge shows the count only when it is above 0; a failed or null result
					// leaves it hidden from onPreExecute.
					if(responseAlarmCount != null && responseAlarmCount.getResult()){
						TextView textViewAlarmCnt2 = (TextView)findViewById(R.id.textViewAlarmCnt2);
						if(responseAlarmCount.getITEM_COUNT() > 0) {
							textViewAlarmCnt2.setText(String.valueOf(responseAlarmCount.getITEM_COUNT()));
							textViewAlarmCnt2.setVisibility(View.VISIBLE);
						} else {
							textViewAlarmCnt2.setVisibility(View.GONE);
						}
					}
					
					// Chat indicator depends only on the result flag of the unread-chat response,
					// not on a count.
					if(responseChatUnRead != null && responseChatUnRead.getResult()) {
						imageViewChatNew.setVisibility(View.VISIBLE);
					}
					
				} catch (Exception e) {
				}
				super.onPostExecute(result);
			}
		}.execute();
	}
	
	void setCaption() {
		try {
			// Titles: timeline, official cafe, general cafe, mentor cafe and company cafe for
			// types 0 to 4; any other value leaves the layout's title unchanged.
			if(timeLineType == 0) {
				textViewTitle.setText("타임라인");	
			} else if (timeLineType == 1) {
				textViewTitle.setText("공식카페");
			} else if (timeLineType == 2) {
				textViewTitle.setText("일반카페");
			} else if (timeLineType == 3) {
				textViewTitle.setText("멘토카페");
			} else if (timeLineType == 4) {
				textViewTitle.setText("업체카페");
			} 
		} catch (Exception e) {
		}
	}
}
