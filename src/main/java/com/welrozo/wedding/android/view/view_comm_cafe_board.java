/*
 * Drives one community board screen: a paged list of posts for a cafe, a mentor room, a chat-room
 * tab or the combined wedding board, with a photo-list alternative, keyword search, a mentor info
 * panel and a point refund form. onAddView must run first, since it binds every widget and
 * listener. setData then stores the board coordinates, and onInitView sets captions, ownership and
 * visibility and, unless told to skip, resets the search state and calls getData. getData either
 * hands off to the photo adapter or runs a background fetch that fills array_list, the backing
 * list shared with AdapterListView, and rebuilds a footer row that also works as the load-more
 * trigger. Other screens report edits back through reflesh, which patches or reloads array_list.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.MainMenuHelper;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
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
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.CommBoardPhotoAdapter;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.view.adapter.cell_keyword;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeBoardItems;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteCafeMember;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseDeleteCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeBoardItems;
import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.cafeInfoBoadItem;
import com.welrozo.wedding.android.webservice.main_service.RequestGetPoint;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.ResponseGetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Board screen hosted inside the community activity's view flipper. The constructor only inflates
 * the layout and sets viewType to 0; widgets stay null until onAddView runs.
 */
public class view_comm_cafe_board extends ViewBase_comm {

	/**
	 * Pull-to-refresh list bound to photoAdapter; setParentLayout shows it in place of
	 * listView_comm only while isPhotoMode is true.
	 */
	PullToRefreshListView listView_photo = null;
	ImageButton imageButtonWrite;
	
	/**
	 * Board coordinates sent with every list, write and delete request. In this class category "2"
	 * turns on the mentor controls and category "3" the chat-room tab bar.
	 */
	String serviceID = "";
	String cafe_id = "";
	String category = "0";
	String class_value = "1";
	// 카페 정보
	ResponseCafeInfo responseCafeInfo = null;
	
	// 게시판 목록
	ListView listview = null;
	/**
	 * Adapter over array_list for the text list; it also owns the item-click and pull-to-refresh
	 * listeners of listView_comm.
	 */
	AdapterListView adapter = null;
	/**
	 * Adapter for the photo list; getData hands it the board coordinates instead of running its
	 * own fetch when photo mode is on.
	 */
	CommBoardPhotoAdapter photoAdapter = null;
	/**
	 * Backing list shared by AdapterListView and reflesh. getData clears it when it requests page
	 * 1 and appends to it on later pages.
	 */
	ArrayList<cafeBoardItem> array_list = new ArrayList<cafeBoardItem>();
	
	/**
	 * Current footer row of the list. getData removes it and inflates a new one after each load,
	 * so this reference always points at the footer now attached.
	 */
	View footer = null;
	/**
	 * PageIndex is the last page that loaded successfully. ReqIndex is the page the next getData
	 * call asks for: 1 for a reload, PageIndex + 1 when the footer row is tapped.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	/**
	 * Total post count reported by the server. A TotalCount larger than array_list.size() means
	 * more pages remain and sets hasMoreData.
	 */
	public int TotalCount = 0;
	/**
	 * True when the attached footer is the load-more row. The item-click listener uses it to tell
	 * a footer tap from a post tap.
	 */
	boolean hasMoreData = false;
	
	boolean isWaitMamber = true;
	// 통합 웨딩 게시판 여부
	boolean isWeddingBBS = false;
	/**
	 * Author filter sent as the search text in place of searchText whenever searchType is 4.
	 */
	String searchUserId = "";
	/**
	 * Chooses between the text list and the photo list. Toggling it through buttonPic or the top
	 * bar menu button re-runs onInitView(false), which refetches the data.
	 */
	boolean isPhotoMode = false;
	
	// 멤버 조인여부
	int joined;
	
	/**
	 * Current user's id, reloaded on each onInitView. It is compared with the cafe owner id and
	 * with each row's author to show the edit and delete buttons.
	 */
	String Myid = "";

	/**
	 * Left padding in pixels for the view-count button of each row, read from a dimension resource
	 * in onAddView.
	 */
	int paddingSize2 = 0;

	ListView listView_comm = null;

	Button buttonWirte = null;

	EditText editTextSearch = null;
	Button buttonSearch = null;
	LinearLayout linearLayoutWriter = null;
	LinearLayout linearLayoutMentoPoint = null;

	Button buttonMentoCancel = null;
	Button buttonPic = null;
	ImageView imageViewMentoImg = null;
	TextView textViewMentoName = null;
	TextView textViewMentoType = null;
	TextView textViewMentoMemberCnt = null;
	Button buttonRegisterMento = null;
	TextView textViewMentoIntoro = null;
	LinearLayout linearLayoutMentoInfo = null;

	Button buttonMentoINfo = null;

	LinearLayout linearLayoutSeach = null;
	LinearLayout linearLayoutShadow = null;

	Button buttonRefund = null;

	ImageButton imageButtonTapbar2_1 = null;
	ImageButton imageButtonTapbar2_2 = null;
	ImageButton imageButtonTapbar2_3 = null;
	ImageButton imageButtonTapbar2_4 = null;
	ImageButton imageButtonTapbar2_5 = null;
	ImageButton imageButtonTapbar2_6 = null;

	ImageButton imageButtonTapbar3_1 = null;
	ImageButton imageButtonTapbar3_2 = null;
	ImageButton imageButtonTapbar3_3 = null;
	ImageButton imageButtonTapbar3_4 = null;
	
	Button buttonSearchMento = null;
	
	LinearLayout linearLayoutSudabang = null;
	LinearLayout linearLayoutCafe = null;
	Button buttonCafeConfig = null;
	
	/**
	 * Recomputed in onInitView as "cafe owner id equals Myid". It shows the management buttons,
	 * allows the delete button on every row and is passed to the writer.
	 */
	boolean isOwner = false;
	// 카페장이 아니면서 비공개 게시판
	boolean Secret = false;

	/**
	 * Income last loaded by showRefundView. A refund request above this value is refused before
	 * any network call.
	 */
	int refundPoint = 0;
	
	LinearLayout linearLayoutRefund = null;
	
	Button buttonSearchMenu = null;
	/**
	 * Labels of the search-type menu. The menu's "which" plus 1 becomes searchIndex, and
	 * setSearchType shows searchType0[searchIndex - 1] on buttonSearchMenu.
	 */
	String[] searchType0 = new String[] { "최신순", "검색어", "인기순", "내가쓴글",
			"내가 선택한 지역" };

	// 현재 위치
	Location currentLocation = null;
	
	/**
	 * Set when a tapped row's counts were changed locally. The next onInitView consumes it by
	 * notifying both adapters once.
	 */
	boolean needDataUpdate = false;

	/**
	 * Only inflates the layout. Widget lookups wait for onAddView, so no other method can touch
	 * views before that call.
	 */
	public view_comm_cafe_board(UCSActivity activity) {
		super(activity);
		viewType = 0;
		view = LayoutInflater.from(activity).inflate(
				R.layout.view_comm_cafe_board, null);
	}

	/**
	 * View 를 호출할때 필요한 정보를 설정한다.
	 * 
	 * @param isWeddingBBS
	 *            : 통합게시판 여부
	 * @param responseCafeInfo
	 *            : 카페에서 부른경우 카페의 정보
	 * @param joined
	 *            : 멤버의 여부
	 */
	public void setData(boolean isWeddingBBS, String serviceID, String cafe_id,
			String category, String class_value,
			ResponseCafeInfo responseCafeInfo, int joined, String searchUserId) {

		try {

			// Stores the new coordinates but does not fetch anything; the list only changes when
			// onInitView or getData runs afterwards.
			this.serviceID = serviceID;
			this.cafe_id = cafe_id;
			this.category = category;
			this.class_value = class_value;
			this.responseCafeInfo = responseCafeInfo;
			this.joined = joined;
			this.isWeddingBBS = isWeddingBBS;
			// A null cafe id is stored as an empty string, because the id is later sent in
			// requests and compared as text.
			if (this.cafe_id == null) {
				this.cafe_id = "";
			}
			this.searchUserId = searchUserId;
			// Every new configuration starts in text-list mode, whatever mode the reused view
			// instance was in before.
			isPhotoMode = false;

			// Chat-room boards swap the cafe bar for the tab bar and highlight the tab for
			// class_value. Tab 2_4 maps to class "4" and tab 2_5 to class "3", the same pairing
			// the tab click listeners use. The view fields are bound in onAddView; if setData runs
			// before it, the null access is swallowed by the catch after the fields are stored.
			if ("3".equals(category)) {
				linearLayoutCafe.setVisibility(View.GONE);
				linearLayoutSudabang.setVisibility(View.VISIBLE);

				if ("1".equals(class_value)) {
					imageButtonTapbar2_2.setSelected(true);
					imageButtonTapbar2_3.setSelected(false);
					imageButtonTapbar2_4.setSelected(false);
					imageButtonTapbar2_5.setSelected(false);
				} else if ("2".equals(class_value)) {
					imageButtonTapbar2_2.setSelected(false);
					imageButtonTapbar2_3.setSelected(true);
					imageButtonTapbar2_4.setSelected(false);
					imageButtonTapbar2_5.setSelected(false);
				} else if ("3".equals(class_value)) {
					imageButtonTapbar2_2.setSelected(false);
					imageButtonTapbar2_3.setSelected(false);
					imageButtonTapbar2_4.setSelected(false);
					imageButtonTapbar2_5.setSelected(true);
				} else if ("4".equals(class_value)) {
					imageButtonTapbar2_2.setSelected(false);
					imageButtonTapbar2_3.setSelected(false);
					imageButtonTapbar2_4.setSelected(true);
					imageButtonTapbar2_5.setSelected(false);
				}
			}
		} catch (Exception ex) {

		}

	}

	@Override
	public void onAddView() {

		try {

			// Binds every widget once and wires all listeners. The tab, write and search handlers
			// read fields such as category, joined and isOwner when they are clicked, so later
			// setData and onInitView calls change their behaviour without rebinding.
			paddingSize2 = mainActivity
					.getResources()
					.getDimensionPixelSize(R.dimen.time_line_left_padding_2);

			listView_comm = (ListView) view.findViewById(R.id.listView_comm);

			buttonWirte = (Button) view.findViewById(R.id.buttonWirte);
			
			buttonSearchMenu = (Button) view.findViewById(R.id.buttonSearchMenu);
			
			editTextSearch = (EditText) view
					.findViewById(R.id.editTextSearch);
			buttonSearch = (Button) view.findViewById(R.id.buttonSearch);
			linearLayoutWriter = (LinearLayout) view
					.findViewById(R.id.linearLayoutWriter);

			IamgeUtil.fixBackgroundRepeat(linearLayoutWriter);

			buttonMentoCancel = (Button) view
					.findViewById(R.id.buttonMentoCancel);
			imageViewMentoImg = (ImageView) view
					.findViewById(R.id.imageViewMentoImg);
			textViewMentoName = (TextView) view
					.findViewById(R.id.textViewMentoName);
			textViewMentoType = (TextView) view
					.findViewById(R.id.textViewMentoType);
			textViewMentoMemberCnt = (TextView) view
					.findViewById(R.id.textViewMentoMemberCnt);
			buttonRegisterMento = (Button) view
					.findViewById(R.id.buttonRegisterMento);
			textViewMentoIntoro = (TextView) view
					.findViewById(R.id.textViewMentoIntoro);
			linearLayoutMentoInfo = (LinearLayout) view
					.findViewById(R.id.linearLayoutMentoInfo);
			buttonMentoINfo = (Button) view.findViewById(R.id.buttonMentoINfo);

			buttonCafeConfig = (Button) view.findViewById(R.id.buttonCafeConfig); 
			
			linearLayoutShadow = (LinearLayout) view
					.findViewById(R.id.linearLayoutShadow);

			linearLayoutSeach = (LinearLayout) view
					.findViewById(R.id.linearLayoutSeach);

			IamgeUtil.fixBackgroundRepeat(linearLayoutSeach);

			buttonSearchMento = (Button) view
					.findViewById(R.id.buttonSearchMento);

			linearLayoutRefund = (LinearLayout) view
					.findViewById(R.id.linearLayoutRefund);

			buttonRefund = (Button) view.findViewById(R.id.buttonRefund);

			linearLayoutMentoPoint = (LinearLayout) view
					.findViewById(R.id.linearLayoutMentoPoint);

			listView_photo = (PullToRefreshListView)view.findViewById(R.id.listView_photo);
			
			imageButtonTapbar2_1 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar2_1);
			imageButtonTapbar2_2 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar2_2);
			imageButtonTapbar2_3 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar2_3);
			imageButtonTapbar2_4 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar2_4);
			imageButtonTapbar2_5 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar2_5);
			imageButtonTapbar2_6 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar2_6);

			imageButtonTapbar3_1 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar3_1);
			imageButtonTapbar3_2 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar3_2);
			imageButtonTapbar3_3 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar3_3);
			imageButtonTapbar3_4 = (ImageButton) view
					.findViewById(R.id.imageButtonTapbar3_4);
			
			imageButtonWrite = (ImageButton) view.findViewById(R.id.imageButtonWrite);
			linearLayoutSudabang = (LinearLayout) view
					.findViewById(R.id.linearLayoutSudabang);
			linearLayoutCafe = (LinearLayout) view
					.findViewById(R.id.linearLayoutCafe);

			buttonPic = (Button) view.findViewById(R.id.buttonpic);
			
			// The first tab in the chat-room bar opens or closes the search panel, the same as the
			// top bar keyboard button.
			imageButtonTapbar2_1.setOnClickListener(onClickSearchBtn);

			// Flips photo mode and calls onInitView(false), so the layout switches and getData
			// reloads from page 1 through the adapter that fits the new mode.
			buttonPic.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (isPhotoMode) {
							isPhotoMode= false;
							buttonPic.setSelected(false);
							onInitView(false);
						} else {
							isPhotoMode = true;
							buttonPic.setSelected(true);
							onInitView(false);
						}
					} catch (Exception ex) {

					}
				}
			});

			// Opens the keyword grid without changing the search state; a search only starts when
			// a keyword or search button is chosen.
			buttonSearchMento.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					openSearchKeyword();
				}
			});

			// Each chat-room tab rebuilds the board from scratch: clearView and clearHistory drop
			// the existing views and back stack, then a fresh board view is configured for
			// category "3" with its class value and shown. No cafe info is passed, so the view
			// gets its caption and write-button image from the serviceID/category/class match in
			// onInitView.
			imageButtonTapbar2_2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase view = ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)view).setData(false, "0", "", "3", "1", null, 0, "");
						activity_comm.viewFlipperHelper.show(view, -1);
					} catch (Exception ex) {

					}
				}
			});

			imageButtonTapbar2_3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase view = ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)view).setData(false, "0", "", "3", "2", null, 0, "");
						activity_comm.viewFlipperHelper.show(view, -1);
					} catch (Exception ex) {

					}
				}
			});

			imageButtonTapbar2_4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase view = ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)view).setData(false, "0", "", "3", "4", null, 0, "");
						activity_comm.viewFlipperHelper.show(view, -1);
					} catch (Exception ex) {

					}
				}
			});

			imageButtonTapbar2_5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase view = ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)view).setData(false, "0", "", "3", "3", null, 0, "");
						activity_comm.viewFlipperHelper.show(view, -1);
					} catch (Exception ex) {

					}
				}
			});

			// The last tab leaves this screen through the activity selector instead of configuring
			// another board.
			imageButtonTapbar2_6.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						UCSActivitySelector.showActivity_world(mainActivity,
								3, null, null);
					} catch (Exception ex) {

					}
				}
			});

			// The config button opens the mentor manager for category "2" boards and the cafe
			// manager for all others; onInitView shows it only to the owner.
			buttonCafeConfig.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (category.equals("2")) {
							((activity_comm)mainActivity).openMentoManager();
						} else {
							((activity_comm)mainActivity).openCafeManager();
						}
					} catch (Exception ex) {						
					}
				}
			});
			
			buttonMentoINfo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						setMentoInfo();
					} catch (Exception ex) {
					}
				}
			});

			buttonRegisterMento.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						
						// Owners get a two-item menu (edit mentor, manage mentor members). Anyone
						// else gets a confirm dialog for leaving this cafe, which reads
						// responseCafeInfo and so needs cafe info to be set.
						if (isOwner) {
							String [] menuList = new String []{"멘토수정","멘토회원관리"};
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(mainActivity.getString(R.string.app_name));
							builder.setItems(menuList, new DialogInterface.OnClickListener() {	
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										if (which == 0) {
											((activity_comm)mainActivity).openMentoMaker(true);
										} else if (which == 1) {
											((activity_comm)mainActivity).openMentoManager();
										}
										dialog.dismiss();
									} catch (Exception ex) {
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

						} else {
							// Leave-cafe confirmation. "확인" sends a DeleteCafeMember request built
							// from the user's credentials and the cafe id, with SetType 0 and an
							// empty ban user id.
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(mainActivity.getString(R.string.app_name));
							builder.setMessage(responseCafeInfo.getCAFE_NAME()+"에서 탈퇴 하시겠습니까?");
							builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {									
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										final CafeManager manager = new CafeManager();
										manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										final RequestDeleteCafeMember item = new RequestDeleteCafeMember();
										item.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
										item.setRequestorID(Myinfo.getMyId(mainActivity));
										item.setCAFE_ID(responseCafeInfo.getCAFE_ID());
										item.setSetType(0);
										item.setBAN_USERID("");
												
										// The network call runs in doInBackground. Exceptions are
										// held in a field and reported on the UI thread, because
										// onPostExecute is where dialogs may be shown.
										new AsyncTask<Void, Void, Response>() {
											Exception exception = null;

											@Override
											protected Response doInBackground(Void... arg0) {
												try {
													return manager.DeleteCafeMember(item);
												} catch (Exception ex) {
													exception = ex;
												}
												return null;
											}

											@Override
											protected void onPostExecute(Response result) {
												try {
													if (exception != null) {
														UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
														return;
													}
										// On success the code calls onClickBackButton once before
										// showing the completion dialog and once again after
										// builder.show(). The dialog is built on mainActivity, so
										// it stays up while the flipper navigates. A null result
										// or a false getResult shows the retry message instead.
										if (result != null && result.getResult()) {
											
											activity_comm.viewFlipperHelper.onClickBackButton();
											
											AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
											builder.setTitle(mainActivity.getString(R.string.app_name));
											builder.setMessage("회원 탈퇴가 완료 되었습니다.");
											builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {									
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();

											 
											 activity_comm.viewFlipperHelper.onClickBackButton();
											 
										} else {
											AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
											builder.setTitle(mainActivity.getString(R.string.app_name));
											builder.setMessage("회원 탈퇴에 실패 하였습니다. 잠시후에 다시 시도 하여 주십시오.");
											builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {									
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											builder.show();
										}
												} catch (Exception ex) {
													UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
												}
											}
										}.execute();
										// The confirm dialog is dismissed as soon as the task
										// starts; the outcome is reported later by a separate
										// dialog.
										dialog.dismiss();
									} catch (Exception ex) {
										UCSActivitySelector.showActivity_Alert(mainActivity,
											ex, null);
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
						}
					} catch (Exception ex) {

					}
				}
			});

			// Opening the refund form also hides the mentor info panel, since both are shown from
			// it.
			buttonRefund.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						showRefundView();
						linearLayoutMentoInfo.setVisibility(View.GONE);
					} catch (Exception ex) {

					}
				}
			});

			// Shared close handler: the cancel button, the dialog caption and the panel background
			// all hide the mentor info panel.
			OnClickListener onClcikLayoutCancel = new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						linearLayoutMentoInfo.setVisibility(View.GONE);
					} catch (Exception ex) {

					}
				}
			};

			//레이아웃 바탕 클릭시 멘토 정보 닫기
			//취소 버튼 눌럿을때 멘토정보 닫기
			buttonMentoCancel.setOnClickListener(onClcikLayoutCancel);
			((LinearLayout)view.findViewById(R.id.linearLayoutDialogCaption)).setOnClickListener(onClcikLayoutCancel);
			linearLayoutMentoInfo.setOnClickListener(onClcikLayoutCancel);
			
			// Runs a keyword search when the keyboard's Done action or Enter is pressed. Returning
			// false lets the editor also do its default handling.
			editTextSearch.setOnEditorActionListener(new OnEditorActionListener() {
			    @Override
			    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			        	// In keyword mode the search is forced to type 0 (latest order).
			        	// searchIndex 2 makes searchData read the text before the field is
			        	// cleared.
			        	if (isKeywordMode) {
			        		searchType = 0;
			        	}
			        	searchIndex = 2;
			        	searchData();
			        	closeSearchKeyword();
			        	editTextSearch.setText("");
			        }
					return false;
			    }
			});
						
			
			// Search-type menu for boards without keyword mode. setSearchType maps the pick to
			// searchType, and searchData reloads page 1.
			buttonSearchMenu.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								mainActivity);
						builder.setTitle(mainActivity
								.getString(R.string.app_name));
						builder.setItems(searchType0,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										try {
											// The picked position is 0-based and searchIndex is
											// 1-based: tapping the third entry gives searchIndex
											// 3, which setSearchType turns into searchType 1.
											searchIndex = which + 1;
											setSearchType();
											searchData();
										} catch (Exception ex) {

										}
									}
								});
						builder.setPositiveButton("닫기",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						builder.show();
					} catch (Exception ex) {

					}
				}
			});

			buttonSearch.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						
						// Same steps as the editor Done action, plus hiding the soft keyboard,
						// because a button press leaves the keyboard up.
						if (isKeywordMode) {
			        		searchType = 0;
			        	}
						
						searchIndex = 2;
						searchData();
						
						closeSearchKeyword();
						           		
			        	editTextSearch.setText("");
			        	((InputMethodManager) mainActivity.getSystemService(
								Context.INPUT_METHOD_SERVICE))
								.hideSoftInputFromWindow(
										editTextSearch.getWindowToken(), 0);
											
					} catch (Exception ex) {

					}
				}
			});

			// 글쓰기 버튼 세팅...
			OnClickListener onClickWriteBtn = new OnClickListener() {
				// One handler serves all three write controls (image button, text button and
				// writer bar). Its outcome depends on joined, Secret, isWeddingBBS and
				// responseCafeInfo as they are when clicked.
				@Override
				public void onClick(View v) {
					try {
						
						// With joined equal to 0, Secret boards show a restriction message, the
						// combined wedding board does nothing, and other boards open the writer.
						// Any other joined value falls through to the join-first messages below.
						if (joined == 0) {				
							if (Secret) {
								// 일반회원은 금지
								AlertDialog.Builder builder = new AlertDialog.Builder(
										mainActivity);
								builder.setTitle(mainActivity
										.getString(R.string.app_name));
								builder.setMessage("일반회원은 글쓰기가 제한 되어 있습니다.");
								builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								builder.show();
							} else if (!isWeddingBBS) {
								// Builds the writer's parameters from this board's coordinates
								// with SetType 0. The writer receives them as the content values
								// of a CommContentsData.
								CommContentsData commContentsData = new CommContentsData();
								commContentsData.SetType = 0;
								commContentsData.SERVICE = serviceID;
								commContentsData.CATEGORY = category;
								commContentsData.CLASS = class_value;
								commContentsData.COMM_ID = cafe_id;
								commContentsData.USER_ID = Myinfo
										.getMyId(mainActivity);
								
								//카페장만 공지를 할수 있음.
								if ((responseCafeInfo != null && commContentsData.SERVICE
										.equals("0") && (commContentsData.CATEGORY
										.equals("0")
										|| commContentsData.CATEGORY.equals("1") || commContentsData.CATEGORY
										.equals("2")))) {
									// CAN_PUSH is set only for boards with cafe info, service "0"
									// and category "0", "1" or "2", and then only the owner gets
									// true. Other boards keep the default from CommContentsData.
									commContentsData.CAN_PUSH = isOwner;
								}
								
								commContentsData.ISOWNER = isOwner;

								Intent intent = new Intent(mainActivity,
										activity_comm_writer.class);
								intent.putExtra("commParams",
										commContentsData.getContentValues());
								mainActivity.startActivity(intent);
							}
							return;
						}
						
						// 공식 카페 체크
						if (responseCafeInfo!=null) {
							// Cafe type 0 and 1 get their own join instructions. Any other cafe
							// type with joined not 0 ends the handler with no message.
							if (responseCafeInfo.getCAFE_TYPE()==0) {
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								builder.setTitle(mainActivity.getString(R.string.app_name));
								builder.setMessage("공식 카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다. 해당 공식카페에 가입하세요.\r\n\r\n[메뉴 → 카페방 & 수다방 → 공식카페] 를 선택하시고,해당 공식카페에 가입하세요.");
								builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
												
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								builder.show();
								return;
							} else if (responseCafeInfo.getCAFE_TYPE()==1){ 
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								builder.setTitle(mainActivity.getString(R.string.app_name));
								builder.setMessage("일반 카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다."
										+ "해당 일반카페에 가입하세요.\r\n\r\n[메뉴 → 카페방 & 수다방 → 일반카페] 를 선택하시고,해당 일반카페에 가입하세요.");
								builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
												
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								builder.show();
								return;
							}
							
						} else {
							// Without cafe info a generic join-first message is shown.
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(mainActivity.getString(R.string.app_name));
							builder.setMessage("카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다.");
							builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
											
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
							return;
						}
						
					} catch (Exception ex) {

					}
				}
			};

			imageButtonWrite.setOnClickListener(onClickWriteBtn);
			buttonWirte.setOnClickListener(onClickWriteBtn);
			linearLayoutWriter.setOnClickListener(onClickWriteBtn);

			// The footer is attached before setAdapter. Starting with the dummy cell means getData
			// can always remove a footer and attach a new one.
			listview = listView_comm;
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null,false);
			listview.addFooterView(footer);
			// The adapter constructor also installs the list's item-click and pull-to-refresh
			// listeners, so it must be created after listView_comm is found.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);	
		
			photoAdapter = new CommBoardPhotoAdapter(mainActivity, listView_photo);
			listView_photo.setAdapter(photoAdapter);
			
		} catch (Exception ex) {
		}
	}

	/**
	 * Fills the mentor panel from responseCafeInfo and shows it. For category "2" boards it also
	 * loads the owner's point income in the background. It reads responseCafeInfo and needs it
	 * non-null; a null value is swallowed by the catch and leaves the panel hidden.
	 */
	void setMentoInfo() {

		try {
			textViewMentoName.setText(responseCafeInfo.getCAFE_NAME());
			textViewMentoType.setText(responseCafeInfo.getCAFE_TAG());

			textViewMentoMemberCnt.setText(String.valueOf(responseCafeInfo
					.getMEMBER_COUNT()));
			textViewMentoIntoro.setText(responseCafeInfo.getCAFE_INTRO());

			// The cafe image is loaded through the activity's image loader using the file URL for
			// type "1".
			mainActivity.getImageLoader().displayImage(UCSFileDownloader
					.getFileURL(mainActivity, "1",
							responseCafeInfo.getIMGFILE()), imageViewMentoImg,
					mainActivity.getImageOptions());

			linearLayoutMentoInfo.setVisibility(View.VISIBLE);
			// The point row is hidden first and only made visible again for mentor-board owners,
			// so other users never see an earlier owner's figure.
			linearLayoutMentoPoint.setVisibility(View.GONE);

			// 멘토 포인트 조회
			if ("2".equals(category)) {
				if (isOwner) {
					linearLayoutMentoPoint.setVisibility(View.VISIBLE);
					new AsyncTask<Void, Void, Void>() {

						ResponseGetPoint responseGetPoint = null;
						Exception exception = null;

						@Override
						protected void onPreExecute() {
							super.onPreExecute();

						}

						@Override
						protected Void doInBackground(Void... arg0) {

							try {
								exception = null;
								main_service sv = new main_service();
								sv.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

								RequestGetPoint request = new RequestGetPoint();
								request.setRequestorPassword(Myinfo
										.getMyPassword(mainActivity));
								request.setRequestorID(Myinfo
										.getMyId(mainActivity));
								request.setCOMM_ID(responseCafeInfo
										.getCAFE_ID());
								// GetType 3 with the cafe id selects the income figure; the refund
								// form asks for the same figure the same way.
								request.setGetType(3);
								request.setMSG_KEY("");

								responseGetPoint = sv.getUserPoint(request);

							} catch (Exception ex) {
								exception = ex;
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {

							try {

								// INCOME is formatted with the default locale's grouping: "12345"
								// becomes "12,345냥" in a locale that groups with commas. An empty
								// string keeps "0 냥", and a non-numeric value throws into the
								// empty catch, leaving the old text.
								if (responseGetPoint != null && responseGetPoint.getResult()) {
									String point = responseGetPoint.getINCOME();
									String income = "0 냥";
									if (!"".equals(point)) {
										int myPoint = Integer.valueOf(point);
										income = NumberFormat
												.getInstance().format(myPoint)
												+ "냥";
									}
									TextView textViewMentoPoint = (TextView) view.findViewById(R.id.textViewMentoPoint);
									textViewMentoPoint.setText(income);									
								}
							} catch (Exception ex) {

							}
							super.onPostExecute(result);
						}

					}.execute();
				}

			}

		} catch (Exception ex) {

		}

	}

	/**
	 * Prepares the screen for the current setData values and, when skipData is false, reloads from
	 * page 1. Per-configuration flags (isOwner, Secret) are reset first, so a reused instance does
	 * not carry over a previous cafe's rights.
	 */
	@Override
	public void onInitView(boolean skipData) {
		
		try {
			
			isOwner = false;
			
			Myid = Myinfo.getMyId(mainActivity);

			Secret = false;

			// The combined wedding board hides the writer, search and mentor controls, fixes the
			// caption and forces searchType 4 so getData filters by searchUserId.
			if (isWeddingBBS) {
				setParentLayout(false,false);
				linearLayoutWriter.setVisibility(View.GONE);
				linearLayoutShadow.setVisibility(View.GONE);
				linearLayoutSeach.setVisibility(View.GONE);
				linearLayoutMentoInfo.setVisibility(View.GONE);
				currentLocation = UcsLocation.getAndLocation(mainActivity);
				buttonMentoINfo.setVisibility(View.GONE);
				buttonCafeConfig.setVisibility(View.GONE);
				setCaption("웨딩글모아보기");
				searchType = 4;
			} else {
				// Normal boards show the top bar search button and photo toggle. The write button
				// gets its default image here and may be replaced by a chat-room image below.
				setParentLayout(true, true);
				buttonWirte.setBackgroundResource(R.drawable.selector_btn_bwrit);

				
				String strCaption = "";
				if (responseCafeInfo != null) {
					
					// Ownership is a plain string compare of the cafe's owner id with the current
					// user id; it assumes getCAFE_OWNERID is non-null when cafe info is present.
					isOwner = responseCafeInfo.getCAFE_OWNERID().equals(Myid);
					
					strCaption =responseCafeInfo.getCAFE_NAME();
					setCaption(strCaption);
					// Finds the board entry whose BOARD_INDEX matches class_value. For it, the
					// caption becomes the board name when the inherited isback flag is set, and
					// non-owners on board type "2" or "3" get Secret. The loop stops at the first
					// match.
					if (responseCafeInfo.getItems() != null) {					
						for (cafeInfoBoadItem item : responseCafeInfo.getItems().getcafeInfoBoadItem()) {
							if (item.getBOARD_INDEX().toString().equals(class_value)) {
								if (isback)	{
									strCaption = item.getBOARD_NAME();
									setCaption(strCaption);
								}
								//쓰기 권한이 있는지 확인..
								if (!isOwner) {
									//비공개 게시판이면...
									if (item.getBOARD_TYPE().equals("2") || item.getBOARD_TYPE().equals("3")) {
										Secret =true;
									}	
								}
								break;
							}
						}
					}

				} else {
					// Without cafe info, the four chat-room class values ("1" to "4" with service
					// "0" and category "3") pick a fixed caption and a write-button image. Any
					// other combination leaves the caption empty.
					if (serviceID.equals("0") && category.equals("3") && class_value.equals("1")) 
					{
						strCaption = "홀,스,드,메 수다방";
						setCaption(strCaption);
						buttonWirte.setBackgroundResource(R.drawable.selector_btn_brwwr);
					} else if (serviceID.equals("0") && category.equals("3") && class_value.equals("2")) {
						strCaption = "예단,혼수 수다방";
						setCaption(strCaption);
						buttonWirte.setBackgroundResource(R.drawable.selector_btn_brbwr);
					} else if (serviceID.equals("0") && category.equals("3") && class_value.equals("3")) {
						strCaption = "익명,고민 수다방";
						setCaption(strCaption);
						buttonWirte.setBackgroundResource(R.drawable.selector_btn_brqwr);
					} else if (serviceID.equals("0") && category.equals("3") && class_value.equals("4")) {
						strCaption = "신혼여행,기타준비 수다방";
						setCaption(strCaption);
						buttonWirte.setBackgroundResource(R.drawable.selector_btn_brfwr);
					} else {
						// 카페명을 가져오지 못한경우에는 "" 으로 처리
						strCaption = "";
						setCaption(strCaption);						
					}
				}

				linearLayoutMentoInfo.setVisibility(View.GONE);
				linearLayoutMentoPoint.setVisibility(View.GONE);

				// The current device location is re-read on each init and used by getDistanceStr
				// when distances are shown.
				currentLocation = UcsLocation.getAndLocation(mainActivity);

				// 멘토
				if (category.equals("2")) {

					// Mentor boards show the writer bar in place of the floating write button. The
					// register button shows the settings image to owners and the leave image to
					// others, matching the menu or leave dialog its click handler opens.
					linearLayoutWriter.setVisibility(View.VISIBLE);
					imageButtonWrite.setVisibility(View.GONE);
					buttonMentoINfo.setVisibility(View.VISIBLE);
					buttonSearchMento.setVisibility(View.VISIBLE);					
					
					if (isOwner) {
						buttonRegisterMento.setBackgroundResource(R.drawable.selector_btn_miset);	
					} else {
						buttonRegisterMento.setBackgroundResource(R.drawable.selector_btn_miout);						
					}
				} else {
					linearLayoutWriter.setVisibility(View.GONE);
					buttonMentoINfo.setVisibility(View.GONE);
				}

				// The config button is hidden and only the owner gets it back. The owner also gets
				// the writer bar, whatever the category.
				buttonCafeConfig.setVisibility(View.GONE);
				// 카페장은 카페 관리 버튼 표시
				if (isOwner) {
					linearLayoutWriter.setVisibility(View.VISIBLE);
					imageButtonWrite.setVisibility(View.GONE);
					buttonCafeConfig.setVisibility(View.VISIBLE);
				}
			}
			
			if (!skipData) {
				// A full reload sets isback, clears the search text, returns to "latest"
				// (searchIndex 1), requests page 1 and hides the list until getData's finally
				// makes it visible again.
				isback = true;
				searchText = "";
				searchIndex = 1;
				setSearchType();// 검색의 종류 설정
				ReqIndex = 1; // 리스트의 페이지값
				listview.setVisibility(View.INVISIBLE); // 리스트를 비활성화
				
				getData(); // 데이터 가져오기					
				// 멘토
				if (category.equals("2")) {
					// Visits are counted only for mentor boards, and updateCafeConnCnt limits them
					// to one per day.
					updateCafeConnCnt();
				}
			}
			
			
			
			// The keyword panel and its buttons are rebuilt on each init, because the keyword set
			// depends on serviceID, category and class_value.
			setSearchKeyword();
			
			// Consumes the flag set when a tapped row's counts changed, so returning from a post
			// shows the updated view count without a refetch when skipData is true.
			if (needDataUpdate) {
				needDataUpdate = false;
				adapter.notifyDataSetChanged();
				photoAdapter.notifyDataSetChanged();
			}

		} catch (Exception ex) {

		}

	}

	public boolean isNeedDataUpdate() {
		return needDataUpdate;
	}

	public void setNeedDataUpdate(boolean needDataUpdate) {
		this.needDataUpdate = needDataUpdate;
	}

	/**
	 * Sets up the shared top bar and picks which list is visible. flagSearch controls the keyboard
	 * button, and flagPhotoViewer installs the photo toggle or restores the default top bar menu.
	 */
	void setParentLayout(boolean flagSearch, boolean flagPhotoViewer) {
		try {
			
			activity_comm.TopbarMenuHoler topbarMenuHoler = ((activity_comm) mainActivity).getTopbarMenuHoler();
			
			if (flagSearch) {
				topbarMenuHoler.getButtonKeyboard().setVisibility(View.VISIBLE);
				topbarMenuHoler.getButtonKeyboard().setOnClickListener(onClickSearchBtn);
			} else {
				topbarMenuHoler.getButtonKeyboard().setVisibility(View.GONE);				
			}
			
			// The text list is shown first and then swapped out in photo mode, so the non-photo
			// path always ends with the text list visible and the photo list gone.
			listview.setVisibility(View.VISIBLE);
			listView_photo.setVisibility(View.GONE);
			
			if (flagPhotoViewer)  {
					
				// Photo mode hides the writer and search controls and uses the text-view icon on
				// the menu button. Text mode shows the floating write button and the gallery icon,
				// so the icon always shows the mode a tap will switch to.
				if (isPhotoMode) {
					linearLayoutWriter.setVisibility(View.GONE);
					imageButtonWrite.setVisibility(View.GONE);	
					linearLayoutShadow.setVisibility(View.GONE);
					listview.setVisibility(View.GONE);
					listView_photo.setVisibility(View.VISIBLE);
					topbarMenuHoler.getButtonKeyboard().setVisibility(View.GONE);
					topbarMenuHoler.getButtonMenu().setBackgroundResource(R.drawable.selector_btn_textview);
				} else {
					linearLayoutWriter.setVisibility(View.GONE);
					imageButtonWrite.setVisibility(View.VISIBLE);	
					linearLayoutShadow.setVisibility(View.GONE);
					topbarMenuHoler.getButtonMenu().setBackgroundResource(R.drawable.selector_btn_gallery);
				}		
				
				
				// The top bar menu button is shared with other screens, so its listener is
				// replaced on each call. A tap flips isPhotoMode and re-runs onInitView(false).
				topbarMenuHoler.getButtonMenu().setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {							
							if (isPhotoMode) {
								isPhotoMode = false;
								onInitView(false);
							} else {
								isPhotoMode = true;
								onInitView(false);
							}
						} catch (Exception ex) {
							
    					}
					}
				});								
			}else {
				topbarMenuHoler.restoreDefaultMenu();
			}

		} catch (Exception ex) {
		}
		
	}

	/**
	 * 카페의 연결수를 업데이트 한다.
	 */
	void updateCafeConnCnt() {
		// Sends a visit count for the cafe to the server at most once per day on this device. A
		// local record keyed by the cafe id and today's date is checked first and written only
		// after the server reports success.
		try {
			new AsyncTask<Void, Void, Void>() {

				Exception exception = null;

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected Void doInBackground(Void... arg0) {

					try {
						exception = null;

						String key = UCSDate.getToday();

						// The record is looked up with the same arguments that addRecommedState
						// uses after success, so the two calls must stay in step or the count is
						// sent on every visit.
						boolean alreadyCounted = UcsDB.GetUCSDB(mainActivity)
								.getRecommendState("0", "5", cafe_id, "0", key,
										"1");

						// A failed or false response writes no record, so the count is retried on
						// the next visit that day. The request reads responseCafeInfo and needs
						// cafe info.
						if (alreadyCounted == false) {
							CafeManager manager = new CafeManager();
							manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							RequestCafe item = new RequestCafe();
							item.setRequestorPassword(Myinfo
									.getMyPassword(mainActivity));
							item.setRequestorID(Myinfo.getMyId(mainActivity));
							item.setCAFE_ID(responseCafeInfo.getCAFE_ID());
							item.setPageIndex(0);
							item.setSetType(0);

							Response result = manager.UpdateConnectionCount(item);
							if (result != null && result.getResult()) {
								UcsDB.GetUCSDB(mainActivity)
										.addRecommedState("0", "5", cafe_id,
												"0", key, "1");
							}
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
						// Any failure, including the local database lookup, is logged and then
						// shown as an alert on the UI thread.
						if (exception != null) {
							UCSActivitySelector.showActivity_Alert(mainActivity,
									exception, null);
						}
					} catch (Exception ex) {

					}
					super.onPostExecute(result);
				}

			}.execute();
		} catch (Exception ex) {
		}
	}

	/**
	 * Toggles the search bar. Opening it focuses the text field, forces the soft keyboard and
	 * shows the keyword grid; closing it hides all three. The topbar keyboard button and the first
	 * chat-room tab share this listener.
	 */
	final OnClickListener onClickSearchBtn = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				
				if (linearLayoutSeach.getVisibility() == View.GONE) {
					linearLayoutSeach.setVisibility(View.VISIBLE);
					editTextSearch.requestFocus();
                    (( InputMethodManager )mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput( editTextSearch, InputMethodManager.SHOW_FORCED);
                    openSearchKeyword();
                    
				} else {
					linearLayoutSeach.setVisibility(View.GONE);
                    ((InputMethodManager )mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromInputMethod( editTextSearch.getWindowToken(), 0);
                    closeSearchKeyword();
				}				
				
			} catch (Exception ex) {

			}
		}
	};

	@Override
	public void onChangeView(int viewType) {		
	}
	
	
	/**
	 * Leaving the screen hides the search bar, the mentor panel and its point row, the keyboard
	 * and the keyword grid, so the next show starts with them closed.
	 */
	@Override
	public void onCloseView() {
		try {
			linearLayoutSeach.setVisibility(View.GONE);

			linearLayoutMentoPoint.setVisibility(View.GONE);
			linearLayoutMentoInfo.setVisibility(View.GONE);
			
			((InputMethodManager) mainActivity.getSystemService(
					Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromInputMethod(
							editTextSearch.getWindowToken(), 0);
			closeSearchKeyword();
			
		} catch (Exception ex) {

		}
	}

	/**
	 * Text-list adapter over the outer array_list; rows use cell_comm_board holders. Click
	 * handlers are created once per adapter and find their item through tags that getView sets on
	 * each bind.
	 */
	public class AdapterListView extends ArrayAdapter<cafeBoardItem> {
		UCSActivity context;
		private int pkgIndex = 0;

		private ListView listView;

		public AdapterListView(UCSActivity context, ListView listView) {
			// The adapter wraps array_list itself, so changes made by getData and reflesh show
			// after notifyDataSetChanged without a copy.
			super(context, R.layout.cell_comm_board, array_list);
			this.context = context;
			this.listView = listView;

			this.listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					try {
						// The code treats list positions as one more than array_list indices, so
						// the footer row is the position where position - 1 equals the list size.
						// When hasMoreData is true that tap requests PageIndex + 1: with 20 posts
						// loaded and a total of 45, a footer tap loads page 2.
						if (hasMoreData && position - 1 == array_list.size()) {
							ReqIndex = PageIndex + 1;
							getData();
						} else {
							
							// Posts outside category "2" and with an empty SCREEN open the reply
							// view. All others open the mentor contents view through
							// MainMenuHelper.
							selectedItem = array_list.get(position - 1);
							if ( !"2".equals(selectedItem.getCATEGORY() ) &&  
									 ( selectedItem.getSCREEN() == null || selectedItem.getSCREEN().equals("") ) ) {

								view_comm_cafe_board_reply viewObj = (view_comm_cafe_board_reply) ViewBase_comm.getView(view_comm_cafe_board_reply.class,
												mainActivity);
								// On the combined board each post carries its own service,
								// community, category and class. Other boards pass this view's
								// coordinates with the post's key.
								if (isWeddingBBS) {
									viewObj.setData(selectedItem.getSERVICE(),
											selectedItem.getCOMM_ID(),
											selectedItem.getCATEGORY(),
											selectedItem.getCLASS(),
											selectedItem.getUNIQ_KEY(),
											selectedItem, responseCafeInfo,
											joined, null);
								} else {

									viewObj.setData(serviceID, cafe_id,
											category, class_value,
											selectedItem.getUNIQ_KEY(),
											selectedItem, responseCafeInfo,
											joined, null);
								}
								activity_comm.viewFlipperHelper.show(viewObj,
										-1);
								
								// The view count is raised locally by one ("7" becomes "8") so the
								// list can show it on return without a reload. needDataUpdate
								// makes the next onInitView notify the adapters.
								String strCNT = selectedItem.getVIEWCOUNT();
								if (strCNT != null && !strCNT.equals("") ) {
									int nCnt = Integer.valueOf(strCNT) + 1;
									selectedItem.setVIEWCOUNT( String.valueOf(nCnt) );
									needDataUpdate = true;
								}
								
							} else {																		
								MainMenuHelper.openMentoContentsView(mainActivity, null, null, selectedItem, responseCafeInfo, joined);
								needDataUpdate = true;
							}
							
						}

					} catch (Exception ex) {

					}
				}
			});

			((eu.erikw.PullToRefreshListView) this.listView)
					.setOnRefreshListener(new eu.erikw.PullToRefreshListView.OnRefreshListener() {
						@Override
						public void onRefresh() {
							// Pull-to-refresh always reloads page 1, keeping the current search
							// type and text.
							ReqIndex = 1;
							getData(); // 데이터 가져오기
						}
					});

		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		/**
		 * Last tapped post, kept so the click listener can pass the same object to the reply view.
		 */
		cafeBoardItem selectedItem = null;
		final OnClickListener OnClickModify = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The tag is the row position that getView sets, used as an index into
					// array_list. The item becomes a writer payload in mode 1 with the owner flag
					// added.
					int nIndex = (Integer) v.getTag();
					cafeBoardItem item = array_list.get(nIndex);
					if (item == null)
						return;

					CommContentsData commContentsData = CommContentsData
							.getValue(item, 1);
					commContentsData.setISOWNER(isOwner);
					Intent intent = new Intent(mainActivity,
							activity_comm_writer.class);
					intent.putExtra("commParams",
							commContentsData.getContentValues());
					mainActivity.startActivity(intent);

				} catch (Exception ex) {

				}
			}
		};

		/**
		 * Post chosen for deletion. It is read again when the confirm dialog's positive button is
		 * pressed.
		 */
		cafeBoardItem deleteItem = null;
		final OnClickListener onClickDelete = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					int nIndex = (Integer) v.getTag();
					deleteItem = array_list.get(nIndex);
					if (deleteItem == null)
						return;

					AlertDialog.Builder builder = new AlertDialog.Builder(
							mainActivity);
					builder.setTitle(mainActivity.getString(R.string.app_name));
					builder.setMessage("작성하신 글을 삭제 하시겠습니까?");
					builder.setPositiveButton("확인",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									try {
										final CafeManager manager = new CafeManager();
										manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										final RequestDeleteCafeBoardItem item = new RequestDeleteCafeBoardItem();
										item.setRequestorPassword(Myinfo
												.getMyPassword(mainActivity));
										item.setRequestorID(Myinfo
												.getMyId(mainActivity));
										// On the combined board the delete request uses the post's
										// own cafe, class and category. Elsewhere it uses this
										// board's coordinates with the post's key.
										if (isWeddingBBS) {
											item.setCAFE_ID(deleteItem
													.getCOMM_ID());
											item.setCLASS(deleteItem.getCLASS());
											item.setCATEGORY(deleteItem
													.getCATEGORY());
											item.setUNIQ_KEY(deleteItem
													.getUNIQ_KEY());
										} else {
											item.setCAFE_ID(cafe_id);
											item.setCLASS(class_value);
											item.setCATEGORY(category);
											item.setUNIQ_KEY(deleteItem
													.getUNIQ_KEY());
										}

										item.setPageIndex(1);
										new AsyncTask<Void, Void, ResponseDeleteCafeBoardItem>() {
											Exception exception = null;
											// The item is copied into the task when the task is
											// created, so a later delete tap that replaces
											// deleteItem does not change which post the success
											// path reports.
											final cafeBoardItem deleted = deleteItem;

											@Override
											protected ResponseDeleteCafeBoardItem doInBackground(Void... arg0) {
												try {
													return manager.deleteCafeBoardItem(item);
												} catch (Exception ex) {
													exception = ex;
												}
												return null;
											}

											@Override
											protected void onPostExecute(ResponseDeleteCafeBoardItem result) {
												try {
													if (exception != null) {
														UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
														return;
													}
										if (result != null
												&& result.getResult()) {
											mainActivity
													.showToast("선택하신 글이 삭제 되었습니다.");

											// After a successful delete a CommContentsData with
											// the post's coordinates and key goes to the view
											// flipper with type "11". reflesh in this class
											// handles "11" by removing the row with that UNIQ_KEY.
											CommContentsData data = new CommContentsData();
											data.SetType = 0;
											if (isWeddingBBS) {
												data.SERVICE = deleted
														.getSERVICE();
												data.CATEGORY = deleted
														.getCATEGORY();
												data.CLASS = deleted
														.getCLASS();
												data.COMM_ID = deleted
														.getCOMM_ID();
											} else {
												data.SERVICE = serviceID;
												data.CATEGORY = category;
												data.CLASS = class_value;
												data.COMM_ID = cafe_id;
											}
											data.USER_ID = Myinfo
													.getMyId(mainActivity);
											data.UNIQ_KEY = deleted
													.getUNIQ_KEY();
											activity_comm.viewFlipperHelper
													.reflesh("11", data);

										} else {
											mainActivity
													.showToast("선택하신 글의 삭제에 실패 하였습니다.");
										}
												} catch (Exception ex) {
													UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
												}
											}
										}.execute();
									} catch (Exception ex) {
										UCSActivitySelector
												.showActivity_Alert(mainActivity,
														ex, null);
									}
									dialog.dismiss();
								}
							});

					builder.setNegativeButton("닫기",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					builder.show();

				} catch (Exception ex) {

				}

			}
		};

		/**
		 * Tapping an author's picture opens their profile unless the post is marked SECRET 1, in
		 * which case nothing happens.
		 */
		OnClickListener onClickPic = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {							

					int nIndex = (Integer) v.getTag();
					cafeBoardItem item = array_list.get(nIndex);

					if (item.getSECRET() == 1) {

					} else {
						UCSActivitySelector.showActivity_member_profile(
								mainActivity, item.getUSER_ID());
					}
				} catch (Exception ex) {

				}
			}
		};
		
		
		/**
		 * The eight photo listeners differ only in the index passed to openPictureViewer (0 to 7).
		 * getView tags each visible thumbnail with its post, and a null tag means the slot was
		 * never bound.
		 */
		final OnClickListener onClickShowPic1 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 0);
				} catch (Exception ex) {

				}
			}
		};

		final OnClickListener onClickShowPic2 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 1);
				} catch (Exception ex) {

				}
			}
		};

		final OnClickListener onClickShowPic3 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 2);
				} catch (Exception ex) {

				}
			}
		};

		final OnClickListener onClickShowPic4 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 3);
				} catch (Exception ex) {

				}
			}
		};

		final OnClickListener onClickShowPic5 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 4);
				} catch (Exception ex) {

				}
			}
		};

		final OnClickListener onClickShowPic6 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 5);
				} catch (Exception ex) {

				}
			}
		};

		final OnClickListener onClickShowPic7 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 6);
				} catch (Exception ex) {

				}
			}
		};

		final OnClickListener onClickShowPic8 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null)
						return;
					cafeBoardItem item = (cafeBoardItem) v.getTag();
					openPictureViewer(item, 7);
				} catch (Exception ex) {

				}
			}
		};
		
		/**
		 * Starts a chat request with the author whose id getView stored in the button tag; the
		 * button is shown only for posts with AUTH 1 that are not SECRET.
		 */
		final OnClickListener onClickComtalk = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getTag() == null) return;						
					String userID = (String)v.getTag();
					ReqComTalk.request(context, userID);
				} catch (Exception ex) {
				}
			}
		};

		// 사진 보기
		void openPictureViewer(cafeBoardItem item, int clickIndex) {
			// Loads all of a post's files into the image viewer's static list and opens it at the
			// tapped file. clickIndex selects the start position only if it is less than the
			// number of parsed files.
			try {
				
				// Any running viewer is closed first, because the list it reads is static and is
				// cleared next.
				IUCSActivity viewObj = UCSActivityHelper.getUCSView(activity_imageviewer.class);
				if(viewObj != null) {
					viewObj.closeActivity();
				}

				activity_imageviewer.array_list.clear();

				ArrayList<BoardImageFile> list = new ArrayList<BoardImageFile>();
				// The PHOTO_FILENAME string is parsed into BoardImageFile entries, each with a
				// type and normal and mini file names.
				BoardImageFile.setBoardImageFile(list,
						item.getPHOTO_FILENAME());

				for (int i = 0; i < list.size(); i++) {

					BoardImageFile b = list.get(i);

					MyProfilePicture pic = new MyProfilePicture();
					pic.localImageFileName = "";
					pic.localFilePath = "";

					// Type 0 entries show the normal file. Other types show the mini file as a
					// preview and carry a movie URL built from the ServerAddress prefix and the
					// normal file name.
					if(b.type == 0) {
						pic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),
										b.filename_normal);
					} else {
						pic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),
										b.filename_mini);
						pic.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/") + b.filename_normal;
					}
					
					pic.picIndex = i;
					pic.type = b.type;
					
					activity_imageviewer.array_list.add(pic);

					if (clickIndex == i) {
						activity_imageviewer.selectedIndex = clickIndex;
					}
				}

				// The viewer is started only after the static list and selectedIndex are filled,
				// since it reads them when it opens.
				Intent intent = new Intent(mainActivity,
						activity_imageviewer.class);
				mainActivity.startActivity(intent);
			} catch (Exception ex) {

			}
		}

		/**
		 * Binds one post row. Every slot that depends on the post is reset on each bind, because
		 * recycled rows keep the previous post's state.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;

			cafeBoardItem item = array_list.get(position);
			try {

				LayoutInflater inflater = context.getLayoutInflater();
				// The holder and the fixed listeners are set up once per new row. Values that
				// change per post, such as tags, are set below on every bind.
				if (convertView == null) {
					if (getItemViewType(position) == 0) {
						rowView = inflater.inflate(R.layout.cell_comm_board,
								null);
						cell_comm_board viewHolder = new cell_comm_board(
								rowView);
						rowView.setTag(viewHolder);
						
						viewHolder.getButton_comm_delete().setOnClickListener(onClickDelete);
						viewHolder.getButton_comm_modify().setOnClickListener(OnClickModify);
						
						viewHolder.getButtonGps();
						viewHolder.getButtonReplyCnt();

						viewHolder.getImageViewUserImg().setOnClickListener(
								onClickPic);
						
						viewHolder.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
						viewHolder.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
						viewHolder.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
						viewHolder.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
						viewHolder.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
						viewHolder.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
						viewHolder.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
						viewHolder.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);

						viewHolder.getButtonDislikeCnt();
						viewHolder.getButtonRecommendCnt();

						viewHolder.getTextView_comm_contents();
						viewHolder.getTextView_comm_date();
						viewHolder.getTextView_comm_user_name();

						viewHolder.getImageViewIcn();
						viewHolder.getLayout_comm_user_photo();

						viewHolder.getButtonComTalk().setOnClickListener(onClickComtalk);
					}
				}

				// The adapter declares a single view type, so this early return never triggers as
				// written.
				if (getItemViewType(position) != 0) {
					return rowView;
				}

				final cell_comm_board viewHolder = (cell_comm_board) rowView
						.getTag();

				viewHolder.getButtonDislikeCnt().setText( String.valueOf(item.getREPORT_COUNT()) );

				// The view-count button is restyled on every bind with a fixed background and
				// padding, and its text is the VIEWCOUNT string as received.
				viewHolder.getButtonGps().setBackgroundResource( R.drawable.txt_bcnt );
				viewHolder.getButtonGps().setPadding(paddingSize2, 0, 0, 0);
				viewHolder.getButtonGps().setText( item.getVIEWCOUNT() );

				viewHolder.getButtonRecommendCnt().setText(String.valueOf(item
						.getRECOMMEND_COUNT()));

				viewHolder.getTextViewReplyCnt().setText(String.valueOf(item
						.getREPLY_COUNT()));

				
				viewHolder.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
				viewHolder.getTextView_comm_contents().setText(item.getCONTENTS());
				viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));

				viewHolder.getTextView_comm_user_name().setText(item.getUSER_NAME());

				// Any pending image load for this holder is cancelled first, so a load started for
				// the row's earlier post cannot land after the new image is set. SECRET 1 posts
				// show a fixed placeholder; others load USER_ID + "_1.jpg".
				if (item.getSECRET() == 1) {
					mainActivity.getImageLoader().cancelDisplayTask(viewHolder.getImageViewUserImg());
					viewHolder.getImageViewUserImg().setImageBitmap(null);
					viewHolder.getImageViewUserImg().setImageResource(R.drawable.img_bpmos);
				} else {
					mainActivity.getImageLoader().cancelDisplayTask(viewHolder.getImageViewUserImg());
					viewHolder.getImageViewUserImg().setImageBitmap(null);
					mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg"), viewHolder.getImageViewUserImg(), mainActivity.getImageOptions());										
				}

				// All eight thumbnails and their container are hidden first, then only slots that
				// have files are shown again, so a post with two files never shows a third left
				// from an earlier post.
				viewHolder.getImageView_comm_photo().setVisibility(View.GONE);
				viewHolder.getImageView_comm_photo2().setVisibility(View.GONE);
				viewHolder.getImageView_comm_photo3().setVisibility(View.GONE);
				viewHolder.getImageView_comm_photo4().setVisibility(View.GONE);
				viewHolder.getImageView_comm_photo5().setVisibility(View.GONE);
				viewHolder.getImageView_comm_photo6().setVisibility(View.GONE);
				viewHolder.getImageView_comm_photo7().setVisibility(View.GONE);
				viewHolder.getImageView_comm_photo8().setVisibility(View.GONE);
				viewHolder.getLayout_comm_user_photo().setVisibility(View.GONE);

				// Thumbnails are shown only when PHOTO_FILENAME is non-empty and USED_PHOTO is 1.
				// The contents are limited to 4 lines in both cases.
				if ((((item.getPHOTO_FILENAME() == null) || (item
						.getPHOTO_FILENAME().equals("")))
						|| (item.getUSED_PHOTO() != 1))) {
					
					viewHolder.getTextView_comm_contents().setMaxLines(4);
					
				} else {
					try {
						// 텍스트 표시 라인..
						viewHolder.getTextView_comm_contents().setMaxLines(4);

						// Each entry of the mini file table holds the file name at [0] and a flag
						// at [1]. A flag of "1" marks the slot as a movie on the
						// CustomBbsImageView.
						String[][] boardImageFiles = BoardImageFile
								.getMiniBoardImageFile(item.getPHOTO_FILENAME());

						// Slot n is filled only when the table has more than n entries. A post
						// with three files fills slots 1 to 3, and any files after the eighth are
						// not shown in the row.
						if (boardImageFiles.length > 0) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[0][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo(),
									mainActivity.getImageOptions());
							// The thumbnail's tag is the post itself, which the matching
							// onClickShowPic listener passes to openPictureViewer.
							viewHolder.getImageView_comm_photo().setTag(item);
							viewHolder.getImageView_comm_photo().setVisibility(
									View.VISIBLE);
						
							if ("1".equals(boardImageFiles[0][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo()).setMovie(false);														
							}
						}

						if (boardImageFiles.length > 1) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[1][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo2(),
									mainActivity.getImageOptions());
							viewHolder.getImageView_comm_photo2().setTag(item);
							viewHolder.getImageView_comm_photo2().setVisibility(
									View.VISIBLE);
							
							if ("1".equals(boardImageFiles[1][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo2()).setMovie(false);														
							}
						}

						if (boardImageFiles.length > 2) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[2][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo3(),
									mainActivity.getImageOptions());
							viewHolder.getImageView_comm_photo3().setTag(item);
							viewHolder.getImageView_comm_photo3().setVisibility(
									View.VISIBLE);
							
							if ("1".equals(boardImageFiles[2][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo3()).setMovie(false);														
							}
						}

						if (boardImageFiles.length > 3) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[3][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo4(),
									mainActivity.getImageOptions());
							viewHolder.getImageView_comm_photo4().setTag(item);
							viewHolder.getImageView_comm_photo4().setVisibility(
									View.VISIBLE);
							
							if ("1".equals(boardImageFiles[3][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo4()).setMovie(false);														
							}
						}

						if (boardImageFiles.length > 4) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[4][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo5(),
									mainActivity.getImageOptions());
							viewHolder.getImageView_comm_photo5().setTag(item);
							viewHolder.getImageView_comm_photo5().setVisibility(
									View.VISIBLE);
							
							if ("1".equals(boardImageFiles[4][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo5()).setMovie(false);														
							}
						}

						if (boardImageFiles.length > 5) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[5][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo6(),
									mainActivity.getImageOptions());
							viewHolder.getImageView_comm_photo6().setTag(item);
							viewHolder.getImageView_comm_photo6().setVisibility(
									View.VISIBLE);
							
							if ("1".equals(boardImageFiles[5][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo6()).setMovie(false);														
							}
						}

						if (boardImageFiles.length > 6) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[6][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo7(),
									mainActivity.getImageOptions());
							viewHolder.getImageView_comm_photo7().setTag(item);
							viewHolder.getImageView_comm_photo7().setVisibility(
									View.VISIBLE);
							
							if ("1".equals(boardImageFiles[6][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo7()).setMovie(false);														
							}
						}

						if (boardImageFiles.length > 7) {
							String imgFileName = UCSFileDownloader.getFileURL(
									mainActivity, UCSFileUploader.getF_Tyle(item
											.getSERVICE(), item.getCATEGORY(), item
											.getCLASS()), boardImageFiles[7][0]);

							UnivImageLoader.getImageLoader(mainActivity).displayImage(
									imgFileName,
									viewHolder.getImageView_comm_photo8(),
									mainActivity.getImageOptions());
							viewHolder.getImageView_comm_photo8().setTag(item);
							viewHolder.getImageView_comm_photo8().setVisibility(
									View.VISIBLE);
							
							if ("1".equals(boardImageFiles[7][1])) {
								((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(true);							
							} else{
								((CustomBbsImageView)viewHolder.getImageView_comm_photo8()).setMovie(false);														
							}
						}

						viewHolder.getLayout_comm_user_photo().setVisibility(
								View.VISIBLE);
					} catch (Exception ex) {
					}
				}

				// Authors see edit and delete on their own posts. The owner check below then shows
				// delete on every post, but not edit.
				if (item.getUSER_ID().equals(Myid)) {
					viewHolder.getButton_comm_delete().setVisibility(View.VISIBLE);
					viewHolder.getButton_comm_modify().setVisibility(View.VISIBLE);					
				} else {
					viewHolder.getButton_comm_delete().setVisibility(View.GONE);
					viewHolder.getButton_comm_modify().setVisibility(View.GONE);										
				}

				// 카페장은 삭제 버튼 표시
				if (isOwner) {
					viewHolder.getButton_comm_delete().setVisibility(
							View.VISIBLE);
				}

				// The owner icon marks posts written by the cafe owner and is hidden on boards
				// without cafe info.
				viewHolder.getImageViewIcn().setVisibility(View.GONE);
				if (responseCafeInfo != null
						&& responseCafeInfo.getCAFE_OWNERID().equals( item.getUSER_ID() ) ) {
					viewHolder.getImageViewIcn().setVisibility(View.VISIBLE);
				}

				// Position tags are refreshed on each bind, because recycled rows would otherwise
				// keep an earlier position and the delete and edit handlers would act on the wrong
				// post.
				viewHolder.getButton_comm_delete().setTag(position);
				viewHolder.getButton_comm_modify().setTag(position);
				viewHolder.getButtonDislikeCnt().setTag(position);
				viewHolder.getButtonRecommendCnt().setTag(position);
				viewHolder.getImageViewUserImg().setTag(position);		
				
				// The chat button carries the author id only while visible; hidden buttons keep an
				// old tag but cannot be clicked.
				if (item.getAUTH() == 1 && item.getSECRET() != 1) {
					viewHolder.getButtonComTalk().setTag(item.getUSER_ID());
					viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
				} else {
					viewHolder.getButtonComTalk().setVisibility(View.GONE);		
				}

				rowView.setFocusable(false);
				return rowView;

			} catch (Exception e) {
				// A failure while binding is logged and the row is returned as far as it was
				// bound.
				Log.e("", String.valueOf(e.getMessage()));
			}
			return rowView;
		}

		/**
		 * Formats the distance from the current location to the given coordinates; it returns an
		 * empty string when no location is known or the coordinates do not parse.
		 */
		String getDistanceStr(String latitude, String longitude) {
			String distanceText = "";
			try {
				
				if (currentLocation != null) {				

					double lat1 = Double.valueOf(latitude);
					double lon1 = Double.valueOf(longitude);
					float distance[] = new float[3];
					Location.distanceBetween(lat1, lon1,
							currentLocation.getLatitude(),
							currentLocation.getLongitude(), distance);
	
					double meter = distance[0];
	
					// Under 1000 m the result is whole meters ("850m"). From 1000 m it rounds to
					// whole kilometers, so 2400 m gives "2㎞" and 2600 m gives "3㎞".
					if (meter < 1000) {
						distanceText = String.valueOf(Math.round(meter)) + "m";
					} else {
						distanceText = String.valueOf(Math.round(meter / 1000)) + "㎞";
					}
				}

			} catch (Exception ex) {

			}
			return distanceText;
		}

	}

	/**
	 * View 가 보여지면서 데이터가 새롭게 갱신되어야 하는경우 처리한다.
	 * 
	 * @param updateType
	 * 
	 *            10: 갱신필요
	 * 
	 *            20: 댓글 추가 - commCntData 의 REF_KEY 필드를 통해서 댓글이 추가된
	 *            게시글을 알수 있다. 21: 댓글 삭제 - 10 과 동일하게 처리함.
	 *            1: 추천함 - 업데이트 할 게시물을 commCntData 의 UNIQ_KEY 필드의 키값을 이용하여
	 *            변경함. 11: 작성하기 글 삭제 - 삭제할 게시물을 commCntData 의 UNIQ_KEY 필드의
	 *            키값을 이용하여 삭제함.
	 * @param commCntData
	 */
	@Override
	public void reflesh(String updateType, CommContentsData commCntData) {
		try {
			// Types "10" and "21" both reload page 1 with the current search settings; the others
			// patch array_list in place, so the list keeps its scroll position.
			if (updateType.equals("10")) {
				ReqIndex = 1;
				getData();
			} else if (updateType.equals("11")) {
				// Removes only the first post whose UNIQ_KEY matches; the loop stops there because
				// removing shifts the later indices.
				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY()
							.equals(commCntData.UNIQ_KEY)) {
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			} else if (updateType.equals("20")) {
				// REF_KEY
				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY()
							.equals(commCntData.REF_KEY)) {
						int count = array_list.get(i).getREPLY_COUNT();
						count++;
						array_list.get(i).setREPLY_COUNT(count);
						adapter.notifyDataSetChanged();
						break;
					}
				}
				
				if (isPhotoMode) {
					photoAdapter.addReply(commCntData);
				}
				
			} else if (updateType.equals("21")) {
				// 댓글 삭제후...
				ReqIndex = 1;
				getData();
			} else if (updateType.equals("1")) {
				for (int i = 0; i < array_list.size(); i++) {
					// A recommendation adds one to RECOMMEND_COUNT of the matching post. For
					// example, a count of 4 shows 5 after the notify.
					if ((array_list.get(i).getUNIQ_KEY())
							.equals(commCntData.UNIQ_KEY)) {
						int count = array_list.get(i).getRECOMMEND_COUNT();
						count++;
						array_list.get(i).setRECOMMEND_COUNT(count);
						adapter.notifyDataSetChanged();
						break;
					}
				}
				
			} else if (updateType.equals("mento_modification")) {
				// After a mentor edit the cafe info is fetched again as cafe type 1 on the calling
				// thread. A non-null result replaces responseCafeInfo and refills the mentor
				// panel.
				if (!isWeddingBBS) {
					CafeManager manager = new CafeManager();
					manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestCafeInfo item = new RequestCafeInfo();
					item.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					item.setRequestorID(Myinfo.getMyId(mainActivity));
					item.setCAFE_ID(cafe_id);						
					item.setCAFE_TYPE(1);		
					
					ResponseCafeInfo result = manager.getCafeInfo(item);
					if (result != null) {
						responseCafeInfo = result;
						setMentoInfo();
					}
				}
			} else if (updateType.equals("3")) {
				
				// Type "3" is forwarded to the photo adapter in photo mode only; the text list is
				// left unchanged.
				if (isPhotoMode) {
					photoAdapter.addRecommand(commCntData);
				}
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Rebuilds the keyword panel for the current board. The four chat-room classes get their own
	 * keyword sets and keyword mode; class "3" gets no keywords and loses the fourth search
	 * button; mentor boards get keyword mode with an empty grid.
	 */
	void setSearchKeyword() {

		try {

			linearLayoutSearchKeyword = (LinearLayout) view
					.findViewById(R.id.linearLayoutSearchKeyword);
			Button buttonSearchType1 = (Button) view
					.findViewById(R.id.buttonSearchType1);
			Button buttonSearchType2 = (Button) view
					.findViewById(R.id.buttonSearchType2);
			Button buttonSearchType3 = (Button) view
					.findViewById(R.id.buttonSearchType3);
			Button buttonSearchType4 = (Button) view
					.findViewById(R.id.buttonSearchType4);
			Button buttonSearchTypeClose = (Button) view
					.findViewById(R.id.buttonSearchTypeClose);

			LinearLayout linearLayoutMore = (LinearLayout) view
					.findViewById(R.id.linearLayoutMore);

			// The adapter is recreated on each call over the same FKeywordArray, so clearing it
			// also empties the list it shares.
			gridViewKeyword = (GridView) view
					.findViewById(R.id.gridViewKeyword);

			linearLayoutSearchKeyword.setVisibility(View.GONE);
			adapterKeyword = new AdapterKeyword(mainActivity);
			gridViewKeyword.setAdapter(adapterKeyword);

			// A keyword tap fills the text field before searchData runs. searchIndex 2 makes
			// searchData read the field, so "드레스" is sent as the search text with type 0.
			gridViewKeyword.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					try {
						String strKeyward = FKeywordArray.get(position);
						closeSearchKeyword();
						searchIndex = 2;
						editTextSearch.setText(strKeyward);
						searchType = 0;
						searchData();

					} catch (Exception ex) {

					}
				}
			});

			adapterKeyword.clear();

			// The fourth search button is made visible again before the class checks, so hiding it
			// for one board does not carry over to the next.
			buttonSearchType4.setVisibility(View.VISIBLE);

			// 홀,스,드,메 수다방
			if (serviceID.equals("0") && category.equals("3") && class_value.equals("1")) 
			{
				adapterKeyword.add("상견례");
				adapterKeyword.add("웨딩홀");
				adapterKeyword.add("하우스웨딩");
				adapterKeyword.add("셀프웨딩");				
				adapterKeyword.add("웨딩촬영");
				adapterKeyword.add("스튜디오");
				adapterKeyword.add("드레스");				
				adapterKeyword.add("메이크업");
				adapterKeyword.add("패키지");
				adapterKeyword.add("스냅촬영");
				adapterKeyword.add("영상촬영");
				adapterKeyword.add("후기");
				isKeywordMode = true;
				// 예단, 혼수 수다방
			} else if (serviceID.equals("0") && category.equals("3") && class_value.equals("2")) {
				adapterKeyword.add("예물");
				adapterKeyword.add("예단");
				adapterKeyword.add("폐백");
				adapterKeyword.add("함");
				adapterKeyword.add("한복");
				adapterKeyword.add("예복");
				adapterKeyword.add("신혼집");
				adapterKeyword.add("혼수");
				adapterKeyword.add("가전");
				adapterKeyword.add("가구");
				adapterKeyword.add("침구");
				adapterKeyword.add("후기");
				isKeywordMode = true;
				// 익명, 고민 수다방
			} else if (serviceID.equals("0") && category.equals("3") && class_value.equals("3")) {
				isKeywordMode = true;
				buttonSearchType4.setVisibility(View.GONE);
			} else if (serviceID.equals("0") && category.equals("3") && class_value.equals("4")) {
				// 신혼여행,기타준비 수다방
				adapterKeyword.add("허니문");
				adapterKeyword.add("신혼여행");
				adapterKeyword.add("청첩장");
				adapterKeyword.add("피부관리");
				adapterKeyword.add("폐백");
				adapterKeyword.add("이바지");
				adapterKeyword.add("답바지");
				adapterKeyword.add("웨딩카");
				adapterKeyword.add("보험");
				adapterKeyword.add("카드");
				adapterKeyword.add("선물");
				adapterKeyword.add("후기");
				isKeywordMode = true;
			} else if (category.equals("2") ) {
				isKeywordMode = true;
			}

			// Keyword mode replaces the search-type menu with a free-text field. Touching the
			// field opens the keyword grid, and the listener returns false so the normal touch
			// handling still moves the cursor.
			if (isKeywordMode) {

				buttonSearchMenu.setVisibility(View.GONE);

				editTextSearch.setHint("검색어를 입력 하십시오.");
				editTextSearch.setEnabled(true);
				editTextSearch.setText("");
				searchType = 0;

				editTextSearch.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN)
							openSearchKeyword();
						return false;
					}
				});
			}

			adapterKeyword.notifyDataSetChanged();

			// The four search-type buttons set searchType 0 to 3 directly without changing
			// searchIndex. The field is cleared first, so searchData sends an empty search text
			// even when searchIndex is 2.
			buttonSearchType1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchType = 0;
						searchData();
					} catch (Exception ex) {

					}
				}
			});

			buttonSearchType2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchType = 1;
						searchData();
					} catch (Exception ex) {
					}
				}
			});

			buttonSearchType3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchType = 2;
						searchData();
					} catch (Exception ex) {

					}
				}
			});

			buttonSearchType4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						closeSearchKeyword();
						editTextSearch.setText("");
						searchType = 3;
						searchData();
					} catch (Exception ex) {
					}
				}
			});

			buttonSearchTypeClose.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						closeSearchKeyword();
					} catch (Exception ex) {
					}
				}
			});

		} catch (Exception ex) {

		}
	}

	/**
	 * searchType is the value sent to the server: 0 to 3 follow the menu and 4 sends searchUserId
	 * in place of searchText. searchIndex is the 1-based menu choice, and searchText is what
	 * searchData last read.
	 */
	int searchType = 0;
	int searchIndex = 1;
	String searchText = "";

	/**
	 * Turns searchIndex into searchType and updates the field's hint, enabled state and the menu
	 * label. Only searchIndex 2 leaves the field editable. The combined board and photo mode both
	 * force type 4.
	 */
	void setSearchType() {
		try {

			if (isWeddingBBS) {
				// 통합 게시판...
				searchType = 4;
			} else {
				// searchIndex values 1 to 5 map to searchType 0, 0, 1, 2 and 3. Indexes 1 and 2
				// share type 0 and differ only in whether searchData reads the text field.
				if (searchIndex == 1) {
					editTextSearch.setHint("최신순 검색");
					editTextSearch.setEnabled(false);
					editTextSearch.setText("");
					searchType = 0;
					buttonSearchMenu.setText(searchType0[searchIndex - 1]);
				} else if (searchIndex == 2) {
					editTextSearch.setHint("검색어를 입력 하십시오.");
					editTextSearch.setEnabled(true);
					editTextSearch.setText("");
					searchType = 0;
					buttonSearchMenu.setText(searchType0[searchIndex - 1]);
				} else if (searchIndex == 3) {
					editTextSearch.setHint("인기순 검색");
					editTextSearch.setEnabled(false);
					editTextSearch.setText("");
					searchType = 1;
					buttonSearchMenu.setText(searchType0[searchIndex - 1]);
				} else if (searchIndex == 4) {
					editTextSearch.setHint("내가 쓴글/댓글");
					editTextSearch.setEnabled(false);
					editTextSearch.setText("");
					searchType = 2;
					buttonSearchMenu.setText(searchType0[searchIndex - 1]);
				} else if (searchIndex == 5) {
					editTextSearch.setHint("내가 선택한 지역");
					editTextSearch.setEnabled(false);
					editTextSearch.setText("");
					searchType = 3;
					buttonSearchMenu.setText(searchType0[searchIndex - 1]);
				}
			}
			
			// Photo mode overrides any menu choice with type 4, and the board's own branch above
			// still sets the label and hint.
			if (isPhotoMode) {
				searchType = 4;
			}
			

		} catch (Exception ex) {

		}
	}

	/**
	 * Starts a search from page 1. Only searchIndex 2 uses the typed text; every other index sends
	 * an empty search text.
	 */
	void searchData() {
		try {
			if (searchIndex == 2) {
				searchText = editTextSearch.getText().toString();
			} else {
				searchText = "";
			}
			ReqIndex = 1; // 리스트의 페이지값
			getData(); // 데이터 가져오기
		} catch (Exception ex) {

		}
	}

	// 게시판 목록 조회
	public void getData() {

		// Loads page ReqIndex of the current board. In photo mode the photo adapter loads it and
		// none of the paging fields here change.
		if (isPhotoMode) {
			photoAdapter.setBoardType(cafe_id, category, class_value);
			photoAdapter.getData();
		} else {
			new AsyncTask<Void, Void, Void>() {

				ResponsecafeBoardItems responsecafeBoardItems = null;
				Exception exception = null;

				@Override
				protected void onPreExecute() {
					// The loading panel is shown before the request and closed in onPostExecute's
					// finally, so every outcome closes it.
					try {
						((activity_comm) mainActivity).showLoadingPanel();
					} catch (Exception ex) {

					}
					super.onPreExecute();
				}

				@Override
				protected Void doInBackground(Void... arg0) {

					try {
						exception = null;
						
						CafeManager manager = new CafeManager();
						manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

						RequestCafeBoardItems request = new RequestCafeBoardItems();
						request.setCAFE_ID(cafe_id);
						request.setCLASS(class_value);
						request.setCATEGORY(category);
						request.setPageIndex(ReqIndex);
						request.setsearchType(searchType);
						
						// 4 : 통합게시판 작성자ID
						if (searchType == 4) {
							// Type 4 sends searchUserId as the search text, which is empty unless
							// setData was given an author.
							request.setsearchTxt(searchUserId);
						} else {
							request.setsearchTxt(searchText);
						}
						
						request.setRequestorPassword(Myinfo
								.getMyPassword(mainActivity));
						request.setRequestorID(Myinfo.getMyId(mainActivity));
						responsecafeBoardItems = manager.getCafeBoardItems(request);

					} catch (Exception ex) {
						exception = ex;
					}

					return null;
				}

				@Override
				protected void onPostExecute(Void result) {

					try {
						// On an exception the alert is shown and the method returns before the
						// footer or list change. The finally block still ends the refresh, shows
						// the list and closes the loading panel.
						if (exception != null) {
							UCSActivitySelector.showActivity_Alert(mainActivity,
									exception, null);
							super.onPostExecute(result);
							return;
						}

						// The old footer is detached before any change, and a new one matching the
						// new state is attached below.
						listview.removeFooterView(footer);
						// A page-1 request clears the list and total before the result is checked,
						// so a failed reload leaves the list empty.
						if (ReqIndex == 1) {
							TotalCount = 0;
							array_list.clear();
						}

						if (responsecafeBoardItems != null && responsecafeBoardItems.getResult()) {

							// PageIndex moves only on a successful response, so a failed load-more
							// leaves it where it was and the next footer tap asks for the same
							// page.
							PageIndex = ReqIndex;
							TotalCount = responsecafeBoardItems.getTotalCount();
							if (TotalCount > 0) {
								Vector<cafeBoardItem> list = responsecafeBoardItems
										.getItems().getcafeBoardItem();

								int nSize = list.size();
								if (PageIndex == 1) {
									for (int i = 0; i < nSize; i++) {										
										array_list.add(list.get(i));
									}
								} else {
									// Pages after the first skip posts whose UNIQ_KEY is already
									// listed, so posts that moved between pages while the user
									// scrolled appear once. The check scans the whole list for
									// each new post.
									for (int i = 0; i < nSize; i++) {
										String selItem_uniqKey = list.get(i)
												.getUNIQ_KEY();

										boolean found = false;
										for (int j = 0; j < array_list.size(); j++) {
											if (array_list.get(j).getUNIQ_KEY()
													.equals(selItem_uniqKey)) {
												found = true;
												break;
											}
										}
										if (found == false) {
											array_list.add(list.get(i));
										}
									}
								}

							}
						}

						// A load-more footer is attached while the server total is larger than the
						// list. With a total of 45 and 40 loaded it stays, and at 45 of 45 the
						// last-row footer replaces it. An empty list shows the no-more-data text
						// in that footer.
						if (responsecafeBoardItems != null
								&& TotalCount > array_list.size()) {
							footer = mainActivity.getLayoutInflater().inflate(
									R.layout.cell_footer, null, false);
							listview.addFooterView(footer);
							hasMoreData = true;
						} else {
							footer = mainActivity
									.getLayoutInflater()
									.inflate(R.layout.cell_footer_last, null,
											false);
							listview.addFooterView(footer);

							if (array_list.size() == 0) {
								TextView tvFooter = (TextView) footer
										.findViewById(R.id.tv_list_footer);
								tvFooter.setText("더이상 데이터가 없습니다.");
							}
							hasMoreData = false;
						}

						adapter.notifyDataSetChanged();
						
						// 데이터 리로드 작업에서는 포커스를 처음 아이템에 둔다.
						if(ReqIndex == 1 && array_list.size() > 0){
							listview.setSelection(0);
						}

						// 지역 검색(3)인 경우 서버 메세지를 힌트로 표시한다.
						if (searchType == 3 && responsecafeBoardItems != null
								&& responsecafeBoardItems.getMsg() != null
								&& !responsecafeBoardItems.getMsg().equals("")) {
							// Region searches (type 3) may return a server message, which replaces
							// the search field's hint.
							editTextSearch.setHint(responsecafeBoardItems
									.getMsg());
						}

					} catch (Exception ex) {

					} finally {
						((eu.erikw.PullToRefreshListView) listview)
								.onRefreshComplete();
						listview.setVisibility(View.VISIBLE);
						((activity_comm) mainActivity).closeLoadingPanel();
					}
					super.onPostExecute(result);
				}
			}.execute();
		}
	}
	
	
	/**
	 * Shows the keyword grid. The panel is bound in setSearchKeyword, so an earlier call is
	 * ignored by the catch.
	 */
	void openSearchKeyword() {
		try {
			linearLayoutSearchKeyword.setVisibility(View.VISIBLE);
		} catch (Exception ex) {
		}
	}

	
	/**
	 * Hides the keyword grid and the soft keyboard together; every search path calls it before or
	 * after starting a search.
	 */
	void closeSearchKeyword() {
		try {
			linearLayoutSearchKeyword.setVisibility(View.GONE);
			((InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
								.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
		} catch (Exception ex) {

		}
	}


	/**
	 * Adapter over FKeywordArray that shows one cell_keyword per entry in the keyword grid.
	 */
	public class AdapterKeyword extends ArrayAdapter<String> {
		Activity context;

		public void loadData() {

		}

		public AdapterKeyword(Activity context) {
			// The adapter wraps FKeywordArray directly, so the item listener in setSearchKeyword
			// can read the tapped keyword from the same list by position.
			super(context, R.layout.cell_keyword, FKeywordArray);
			this.context = context;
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

			View rowView = convertView;

			String strKeyward = FKeywordArray.get(position);

			LayoutInflater inflater = context.getLayoutInflater();
			// Only new rows are inflated with a holder; recycled rows keep theirs, and the text is
			// set on every bind.
			if (convertView == null) {
				if (getItemViewType(position) == 0) {
					rowView = inflater.inflate(R.layout.cell_keyword, null);
					cell_keyword viewHolder = new cell_keyword(rowView);
					rowView.setTag(viewHolder);
				}
			}
			try {
				if (getItemViewType(position) == 0) {
					final cell_keyword viewHolder = (cell_keyword) rowView
							.getTag();

					viewHolder.getTextViewName().setText(strKeyward);

					rowView.setFocusable(false);
				}

			} catch (Exception e) {
			}
			return rowView;

		}
	}

	/**
	 * Keyword panel state: the panel and grid views, the adapter, the shared keyword list and
	 * whether the board uses free-text keyword search.
	 */
	LinearLayout linearLayoutSearchKeyword = null;
	GridView gridViewKeyword = null;
	AdapterKeyword adapterKeyword = null;
	ArrayList<String> FKeywordArray = new ArrayList<String>();
	boolean isKeywordMode = false;
	
	/**
	 * Shows the refund form for the cafe in responseCafeInfo. The inputs are cleared, listeners
	 * installed, the cafe name and image shown, and the current income loaded in the background to
	 * set refundPoint.
	 */
	void showRefundView() {
		try {
			
			ImageView imageViewRefundImg = (ImageView) view.findViewById(R.id.imageViewRefundImg);
			Button buttonCloseRefund = (Button) view.findViewById(R.id.buttonCloseRefund);
			
			final TextView textViewRefundIncome = (TextView) view.findViewById(R.id.textViewRefundIncome);	
			final TextView textViewRefundPrice = (TextView) view.findViewById(R.id.textViewRefundPrice);	
			final TextView textViewRefundName = (TextView) view.findViewById(R.id.textViewRefundName);
			final EditText editTextdRefundPoint = (EditText) view.findViewById(R.id.editTextdRefundPoint);
			final EditText editTextRefundBank = (EditText) view.findViewById(R.id.editTextRefundBank);
			final EditText editTextRefundAccount = (EditText) view.findViewById(R.id.editTextRefundAccount);
			final EditText editTextRefundDepositor = (EditText) view.findViewById(R.id.editTextRefundDepositor);
			
			Button buttonDoRefund = (Button) view.findViewById(R.id.buttonDoRefund);
			
			// The inputs are cleared on each opening so earlier bank details are not shown again.
			editTextdRefundPoint.setText("");
			editTextRefundBank.setText("");
			editTextRefundAccount.setText("");
			editTextRefundDepositor.setText("");
			
			buttonCloseRefund.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						closeRefundView();
					} catch (Exception ex) {
						
					}
				}
			});
			
			buttonDoRefund.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The amount is typed in thousands and multiplied by 1000 before the
						// checks: "3" becomes 3000. It must be positive and no larger than
						// refundPoint. Non-numeric text throws into the empty catch and nothing
						// happens.
						String strRefundPoint = editTextdRefundPoint.getText().toString();
						if (strRefundPoint.equals("")) {
							Toast.makeText(mainActivity, "포인트를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						final int rPoint = Integer.valueOf(strRefundPoint) * 1000;
						
						if (rPoint <=0 ) {
							Toast.makeText(mainActivity, "포인트를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						// refundPoint stays 0 until the background load succeeds, so any positive
						// amount is refused while the income is still loading.
						if (refundPoint < rPoint) {
							Toast.makeText(mainActivity, "보유 포인트를 초과 하였습니다.", Toast.LENGTH_SHORT).show();
							return;							
						}
						
						
						// Bank, account and depositor are checked in that order and must be
						// non-empty; the first empty field stops the request with its own message.
						final String bank = editTextRefundBank.getText().toString();
						if (bank.equals("")) {
							Toast.makeText(mainActivity, "은행명을 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						final String account = editTextRefundAccount.getText().toString();
						if (account.equals("")) {
							Toast.makeText(mainActivity, "계좌번호를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}

						
						final String depositor = editTextRefundDepositor.getText().toString();
						if (depositor.equals("")) {
							Toast.makeText(mainActivity, "예금주명을 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}

						
						new AsyncTask<Void, Void, Void>() {

							com.welrozo.wedding.android.webservice.main_service.Response responseSetPoint = null;
							Exception exception = null;

							@Override
							protected void onPreExecute() {
								super.onPreExecute();
							}

							@Override
							protected Void doInBackground(Void... arg0) {

								try {
									exception = null;

									main_service sv = new main_service();
									sv.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestSetPoint request = new RequestSetPoint();

									request.setRequestorPassword(Myinfo
											.getMyPassword(mainActivity));
									request.setRequestorID(Myinfo
											.getMyId(mainActivity));
									request.setCOMM_ID(responseCafeInfo
											.getCAFE_ID());
									request.setPOINT(String.valueOf(rPoint));
									request.setBANK(bank);
									request.setACCOUNT(account);
									request.setDEPOSITOR(depositor);
									// SetType 3 with the cafe id, the amount and the account
									// fields makes up the refund request; the purchase-related
									// fields are sent empty.
									request.setSetType(3);
									request.setMSG_KEY("");
									request.setITEM_TYPE("");
									request.setPRICE("");
									request.setOPPENENT("");
									request.setpurchaseData("");
									request.setdataSignature("");
									responseSetPoint = sv.setUserPoint(request);

								} catch (Exception ex) {
									exception = ex;
								}
								return null;
							}

							@Override
							protected void onPostExecute(Void result) {

								try {

									// Success closes the form and shows a toast. A failed or false
									// response leaves the form open with no message.
									if (responseSetPoint != null && responseSetPoint.getResult()) {
										closeRefundView();
										Toast.makeText(mainActivity, "환급 신청 완료 하였습니다.", Toast.LENGTH_SHORT).show();
									} 
								} catch (Exception ex) {

								}
								super.onPostExecute(result);
							}

						}.execute();
						
					} catch (Exception ex) {
						
					}
					
				}
			});
			
			
			textViewRefundName.setText(responseCafeInfo.getCAFE_NAME());

			
			// The cafe image loads as in the mentor panel, with file type "1" and the cafe's
			// IMGFILE.
			mainActivity.getImageLoader().displayImage(UCSFileDownloader
					.getFileURL(mainActivity, "1", responseCafeInfo.getIMGFILE()), imageViewRefundImg,
					mainActivity.getImageOptions());
			
			// Get Point.
			new AsyncTask<Void, Void, Void>() {

				ResponseGetPoint responseGetPoint = null;
				Exception exception = null;

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected Void doInBackground(Void... arg0) {

					try {
						exception = null;
						main_service sv = new main_service();
						sv.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

						RequestGetPoint request = new RequestGetPoint();
						request.setRequestorPassword(Myinfo
								.getMyPassword(mainActivity));
						request.setRequestorID(Myinfo.getMyId(mainActivity));
						request.setCOMM_ID(responseCafeInfo.getCAFE_ID());
						request.setGetType(3);
						request.setMSG_KEY("");

						responseGetPoint = sv.getUserPoint(request);

					} catch (Exception ex) {
						exception = ex;
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {

					try {

						if (responseGetPoint != null && responseGetPoint.getResult()) {
							String point = responseGetPoint.getINCOME();
							
							String income = "0 냥";
							String price = "0 냥";
							if (!"".equals(point)) {
								int myPoint = Integer.valueOf(point);
								// refundPoint is updated only when INCOME is a non-empty number,
								// and the refund button's limit check reads that value.
								refundPoint = myPoint;
								income = NumberFormat.getInstance().format(myPoint) + "냥";
								
								// The refundable figure rounds the income down to whole thousands
								// with integer division: 12345 becomes 12000 and is shown as
								// "12,000냥" in a comma-grouping locale. Incomes of 1000 or less
								// show "0 냥".
								price = myPoint>1000 ? NumberFormat.getInstance().format((myPoint/1000)*1000) + "냥" : "0 냥";
							}

							textViewRefundIncome.setText(income);
							textViewRefundPrice.setText(price);
						}
					} catch (Exception ex) {

					}
					super.onPostExecute(result);
				}

			}.execute();
			
			// The form is made visible right away, before the income task finishes, so the figures
			// first show their layout text.
			linearLayoutRefund.setVisibility(View.VISIBLE);
		} catch (Exception ex) {
			
		}
	}
	
	
	/**
	 * Hides the refund form and the soft keyboard for each of its four fields, since any of them
	 * may have had focus.
	 */
	void closeRefundView() {
		try {
			linearLayoutRefund.setVisibility(View.GONE);
			
			final EditText editTextdRefundPoint = (EditText) view.findViewById(R.id.editTextdRefundPoint);
			final EditText editTextRefundBank = (EditText) view.findViewById(R.id.editTextRefundBank);
			final EditText editTextRefundAccount = (EditText) view.findViewById(R.id.editTextRefundAccount);
			final EditText editTextRefundDepositor = (EditText) view.findViewById(R.id.editTextRefundDepositor);
			
			
			InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			
			 imm.hideSoftInputFromWindow(editTextdRefundPoint.getWindowToken(),0);
			 imm.hideSoftInputFromWindow(editTextRefundBank.getWindowToken(),0);
			 imm.hideSoftInputFromWindow(editTextRefundAccount.getWindowToken(),0);
			 imm.hideSoftInputFromWindow(editTextRefundDepositor.getWindowToken(),0);
			
		} catch (Exception ex) {

		}
	}

	/**
	 * Lets other screens read or replace the cafe info and membership value; changes take effect
	 * at the next onInitView or click.
	 */
	public ResponseCafeInfo getResponseCafeInfo() {
		return responseCafeInfo;
	}

	public void setResponseCafeInfo(ResponseCafeInfo responseCafeInfo) {
		this.responseCafeInfo = responseCafeInfo;
	}

	public int getJoined() {
		return joined;
	}

	public void setJoined(int joined) {
		this.joined = joined;
	}

	/**
	 * Activity results, view removal and phone state changes need no handling on this screen.
	 */
	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void onRemoveView() {
		
	}

	@Override
	public void onReceivePhoneState(int state, String phoneNumber) {
	}

}
