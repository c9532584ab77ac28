/*
 * Shows a company's board as a pull-to-refresh list and lets the user search it, page through it,
 * open posts, write new posts and edit or delete their own. getData fetches one page of
 * UnivBoardItem from the univ_info service on a background thread, then merges it into array_list
 * on the UI thread. The inner AdapterListView draws array_list and holds the click handlers that
 * every row shares. onAddView must run before onInitView, getData or setSearchType, because it
 * binds the widgets, the footer and the adapter that they use. The search fields (searchIndex,
 * searchType, searchText) and the paging counters (ReqIndex, PageIndex, TotalCount) are shared
 * state, read when the background request is built. Other views call reflesh to make this list
 * reload, drop a deleted row or raise a reply count.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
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
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.CustomBbsImageView;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_univ_board;
import com.welrozo.wedding.android.webservice.univ_service.RequestDeleteUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.RequestUnivBoardItems;
import com.welrozo.wedding.android.webservice.univ_service.ResponseDeleteUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.ResponseUnivBoardItems;
import com.welrozo.wedding.android.webservice.univ_service.UnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

public class view_univ_board extends ViewBase_univ {

	/**
	 * Defaults used until setData replaces them. companyID, category and class_value go into every
	 * list and delete request, and serviceID goes into the writer parameters. companyID also picks
	 * the rows drawn as the company's own posts.
	 */
	String serviceID = "3";
	String companyID = "";
	String category = "0";
	String class_value = "1";
	String companyName = "";
	/**
	 * After onAddView this is the same object as listView_comm. getData and the adapter cast it to
	 * PullToRefreshListView, so the layout's list has to be that type.
	 */
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backs the adapter directly, because it is passed to the ArrayAdapter constructor. Changing
	 * it and then calling notifyDataSetChanged changes the rows on screen, and row positions in
	 * getView index straight into it.
	 */
	ArrayList<UnivBoardItem> array_list = new ArrayList<UnivBoardItem>();
	/**
	 * Points at whichever footer is attached. getData removes it and then attaches a new one, so
	 * the list carries one footer at a time.
	 */
	View footer = null;
	/**
	 * PageIndex is the last page loaded successfully. ReqIndex is the page the next request asks
	 * for, and callers must set it before calling getData. TotalCount is the server's total,
	 * compared with array_list.size() to decide whether a further page exists.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	public int TotalCount = 0;
	/**
	 * True while the "more" footer is attached. The item click handler uses it to treat a tap on
	 * the footer as a request for the next page.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	String Myid = "";
	/**
	 * Left padding in pixels, read from a dimension resource, applied to each row's view-count
	 * button.
	 */
	int paddingSize2 = 0;
	ListView listView_comm = null;
	Button buttonWirte = null;
	EditText editTextSearch = null;
	Button buttonSearch = null;
	LinearLayout linearLayoutWriter = null;
	LinearLayout linearLayoutSeach = null;
	Button buttonSearchMenu = null;
	/**
	 * Labels for the search menu, indexed by searchIndex - 1. Their order must match the branches
	 * in setSearchType.
	 */
	String[] searchType0 = { "최신순", "검색어", "인기순", "내가쓴글" };
	/**
	 * Refreshed on each onInitView and read by getDistanceStr. It stays null when no location is
	 * available.
	 */
	Location currentLocation = null;
	/**
	 * Set when a row tap raises that row's view count locally. The next onInitView redraws the
	 * list and clears the flag.
	 */
	boolean needDataUpdate = false;
	/**
	 * Makes setSearchType run on the first onInitView only, so coming back to this view keeps the
	 * search mode the user picked.
	 */
	boolean defaultLoad = false;
	/**
	 * searchType is the code sent to the server. searchIndex is the 1-based menu choice, mapped by
	 * setSearchType: 1 and 2 give 0, 3 gives 1, 4 gives 2.
	 */
	int searchType = 0;
	int searchIndex = 1;
	/**
	 * Non-empty only after searchData runs with searchIndex 2.
	 */
	String searchText = "";
	

	/**
	 * Only inflates the layout here. Child widgets are looked up later in onAddView, so nothing
	 * may touch them before that call.
	 */
	public view_univ_board(UCSMapActivity activity) {
		super(activity);

		viewType = 0;
		view = LayoutInflater.from(activity).inflate(
				R.layout.view_univ_board, null);

	}

	/**
	 * Stores which board to show. Call it before the view is first shown, because getData reads
	 * these fields on its background thread and onInitView uses companyName as the caption.
	 */
	public void setData(String serviceID, String companyID, String category,
			String class_value, String companyName) {
		try {

			this.serviceID = serviceID;
			this.companyID = companyID;
			this.category = category;
			this.class_value = class_value;
			this.companyName = companyName;

		} catch (Exception ex) {

		}
	}

	@Override
	public void onRemoveView() {

	}

	/**
	 * Binds the widgets and listeners and installs the adapter. The placeholder footer is added
	 * before setAdapter, since older ListView versions accept footers only before an adapter is
	 * set; getData later swaps that footer.
	 */
	public void onAddView() {
		try {
			paddingSize2 = mainActivity.getResources().getDimensionPixelSize(
					R.dimen.time_line_left_padding_2);

			listView_comm = (ListView) view.findViewById(R.id.listView_comm);
			buttonWirte = (Button) view.findViewById(R.id.buttonWirte);
			buttonSearchMenu = (Button) view
					.findViewById(R.id.buttonSearchMenu);
			editTextSearch = (EditText) view.findViewById(R.id.editTextSearch);
			buttonSearch = (Button) view.findViewById(R.id.buttonSearch);
			linearLayoutWriter = (LinearLayout) view
					.findViewById(R.id.linearLayoutWriter);

			IamgeUtil.fixBackgroundRepeat(linearLayoutWriter);

			linearLayoutSeach = (LinearLayout) view
					.findViewById(R.id.linearLayoutSeach);
			IamgeUtil.fixBackgroundRepeat(linearLayoutSeach);

			editTextSearch
					.setOnEditorActionListener(new EditText.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {
							// The IME Done action arrives with a null event, so the event is
							// null-checked before a hardware Enter key-down is tested. Returning
							// false keeps the default editor handling.
							if (actionId == EditorInfo.IME_ACTION_DONE
									|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
											&& event.getAction() == KeyEvent.ACTION_DOWN)) {
								searchData();
							}
							return false;
						}
					});

			buttonSearchMenu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								mainActivity);
						alertDialogBuilder.setTitle(mainActivity
								.getString(R.string.app_name));
						alertDialogBuilder.setItems(searchType0,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										try {
											// which is the 0-based list position, so adding 1
											// matches searchIndex's 1..4 range. For example, the
											// third label gives searchIndex 3 and searchType 1.
											// setSearchType runs first so that searchData reads
											// the new mode and the cleared text.
											searchIndex = which + 1;
											setSearchType();
											searchData();
										} catch (Exception ex) {
										}
									}
								});

						alertDialogBuilder.setPositiveButton("닫기",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.dismiss();
									}
								});

						alertDialogBuilder.show();
					} catch (Exception ex) {
					}
				}
			});

			buttonSearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						searchData();
						// The search has already started before the soft keyboard is hidden from
						// the search field's window.
						InputMethodManager imm = (InputMethodManager) mainActivity
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								editTextSearch.getWindowToken(), 0);
					} catch (Exception ex) {
					}
				}
			});

			View.OnClickListener writeListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// SetType is 0 for this new-post path, while the modify handler builds its
						// parameters with CommContentsData.getValue(item, 1).
						CommContentsData commParams = new CommContentsData();
						commParams.SetType = 0;
						commParams.SERVICE = serviceID;
						commParams.CATEGORY = category;
						commParams.CLASS = class_value;
						commParams.COMM_ID = companyID;
						commParams.USER_ID = Myinfo.getMyId(mainActivity);

						Intent intent = new Intent(mainActivity,
								activity_comm_writer.class);
						intent.putExtra("commParams",
								commParams.getContentValues());

						mainActivity.startActivity(intent);
					} catch (Exception ex) {
					}
				}
			};

			buttonWirte.setOnClickListener(writeListener);
			// The button and the whole writer bar share one listener, so tapping either opens the
			// writer.
			linearLayoutWriter.setOnClickListener(writeListener);

			listview = listView_comm;
			// A placeholder footer added before the adapter. getData removes it when the first
			// response arrives.
			footer = mainActivity.getLayoutInflater().inflate(
					R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);

			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);

		} catch (Exception ex) {

		}
	}

	@Override
	public void onInitView(boolean isback) {

		try {
			// In screenMode 1 the search bar is hidden and a fixed caption is shown, and getData
			// sends searchType 5 in place of the user's choice.
			if (activity_univ.screenMode == 1) {
				setCaption("웨딩업체에서온답변");
				linearLayoutSeach.setVisibility(View.GONE);
				((activity_univ) mainActivity).onSelectedMenu(-1);
			} else {
				setCaption(companyName);
				linearLayoutSeach.setVisibility(View.VISIBLE);
			}
			currentLocation = UcsLocation.getAndLocation(mainActivity);
			// Sets the default search mode on first display only.
			if (defaultLoad == false) {
				defaultLoad = true;
				setSearchType();
			}
			Myid = Myinfo.getMyId(mainActivity);
			// A fresh display (isback false) clears the search text and reloads from page 1. It
			// also sets the inherited isback field, which this parameter shadows. Returning from
			// another view keeps the loaded rows.
			if (isback == false) {
				this.isback = true;
				searchText = "";
				ReqIndex = 1;
				getData();
			}

			// Redraws rows whose view count was raised locally while the reply view was open.
			if (needDataUpdate) {
				needDataUpdate = false;
				adapter.notifyDataSetChanged();
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Loads page ReqIndex in an AsyncTask. doInBackground builds the request from the fields as
	 * they stand when it runs, and onPostExecute merges the response, rebuilds the footer and
	 * stops the refresh spinner. Callers set ReqIndex first: 1 to reload, PageIndex + 1 for the
	 * next page.
	 */
	public void getData() {
		new AsyncTask<Void, Void, Void>() {
			ResponseUnivBoardItems responseUnivBoardItems = null;
			Exception exception = null;

			@Override
			protected void onPreExecute() {
				// Shows the loading panel on the UI thread before the network call. The finally
				// block in onPostExecute closes it again.
				try {
					((activity_univ) mainActivity).showLoadingPanel();
				} catch (Exception ex) {
				}
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// Any failure is kept here and reported from onPostExecute, because
					// doInBackground runs off the UI thread and cannot show the alert.
					exception = null;
					univ_info univ_info_object = new univ_info();
					univ_info_object.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestUnivBoardItems param = new RequestUnivBoardItems();
					param.setCOMPANY_ID(companyID);
					param.setCLASS(class_value);
					param.setCATEGORY(category);

					param.setPageIndex(ReqIndex);

					// screenMode 1 overrides the user's search mode with code 5.
					if (activity_univ.screenMode == 1)
						param.setsearchType(5);
					else
						param.setsearchType(searchType);
					param.setsearchTxt(searchText);
					param.setRequestorPassword(Myinfo
							.getMyPassword(mainActivity));
					// The request carries the current user's id and password, read from Myinfo on
					// this background thread.
					param.setRequestorID(Myinfo.getMyId(mainActivity));

					responseUnivBoardItems = univ_info_object
							.getUnivBoardItems(param);

				} catch (Exception ex) {
					exception = ex;
				}
				return null;
			}

			/** 4. 스레드 종료 */
			protected void onPostExecute(Void result) {
				// The finally block below ends the pull-to-refresh animation and closes the
				// loading panel on every path, including the exception branch and any exception
				// thrown while merging.
				try {
					if (exception != null) {
						UCSActivitySelector.showActivity_Alert(
								view_univ_board.this.mainActivity, exception,
								null);
					} else {
						// Detaches the current footer. One of the two footer layouts is
						// re-attached below, according to whether more rows remain.
						listview.removeFooterView(footer);

						// A page-1 load empties the list before looking at the response. If that
						// response is null or unsuccessful, the list stays empty and gets the
						// last-page footer.
						if (ReqIndex == 1) {
							TotalCount = 0;
							array_list.clear();
						}

						if (responseUnivBoardItems != null
								&& responseUnivBoardItems.getResult()) {
							// PageIndex moves only on a successful result, so after a failed
							// next-page request, tapping the footer asks for the same page again.
							PageIndex = ReqIndex;
							TotalCount = responseUnivBoardItems.getTotalCount();

							if (TotalCount > 0) {
								Vector<UnivBoardItem> items = responseUnivBoardItems
										.getItems().getUnivBoardItem();
								int counts = items.size();
								// Page 1 is appended as is. For later pages each incoming item is
								// checked by UNIQ_KEY against every row already held, so an item
								// repeated across pages is shown once; the check is a linear scan
								// per item.
								if (PageIndex == 1) {
									for (int i = 0; i < counts; i++) {
										array_list.add(items.get(i));
									}
								} else {
									for (int i = 0; i < counts; i++) {
										String uniq_Key = items.get(i)
												.getUNIQ_KEY();

										boolean finded = false;
										for (int j = 0; j < array_list.size(); j++) {
											if (array_list.get(j).getUNIQ_KEY()
													.equals(uniq_Key)) {
												finded = true;
												break;
											}
										}

										if (finded == false) {
											array_list.add(items.get(i));
										}
									}
								}
							}
						}

						// With TotalCount 45 and 40 rows, the "more" footer goes up and
						// hasMoreData is true. The next page adds 5, 45 <= 45 holds, and the
						// last-page footer replaces it. A null response also gives the last-page
						// footer, and an empty list also gets a text set on that footer.
						if (responseUnivBoardItems == null
								|| TotalCount <= array_list.size()) {
							footer = mainActivity.getLayoutInflater().inflate(
									R.layout.cell_footer_last, null, false);
							listview.addFooterView(footer);
							if (array_list.size() == 0)
								((TextView) footer
										.findViewById(R.id.tv_list_footer))
										.setText("더이상 데이터가 없습니다.");
							hasMoreData = false;
						} else {
							footer = mainActivity.getLayoutInflater().inflate(
									R.layout.cell_footer, null, false);
							listview.addFooterView(footer);
							hasMoreData = true;
						}
						adapter.notifyDataSetChanged();

						// After a fresh first page, scrolls back to the top so the newest rows are
						// visible.
						if (ReqIndex == 1 && array_list.size() > 0) {
							listview.setSelection(0);
						}
					}
				} catch (Exception ex) {
				} finally {
					((PullToRefreshListView) listview).onRefreshComplete();
					((activity_univ) mainActivity).closeLoadingPanel();
				}

				super.onPostExecute(result);

			}

		}.execute();
	}

	/**
	 * Applies searchIndex to the search box and menu button. It sets the hint, enables text entry
	 * for mode 2 only, clears the text and sets searchType. A value outside 1..4 changes nothing.
	 */
	void setSearchType() {
		try {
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
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Starts a new search from page 1. Typed text is used only in mode 2; every other mode sends
	 * an empty search text.
	 */
	void searchData() {
		try {
			if (searchIndex == 2) {
				searchText = editTextSearch.getText().toString();
			} else
				searchText = "";
			ReqIndex = 1;
			getData();
		} catch (Exception ex) {

		}
	}

	/**
	 * ArrayAdapter over the outer array_list. Its click handlers are shared by all rows and find
	 * their item through tags set in getView: positions on the buttons and the user image, and the
	 * UnivBoardItem itself on the photo slots.
	 */
	public class AdapterListView extends ArrayAdapter<UnivBoardItem> {
		UCSMapActivity context = null;
		private ListView listView = null;

		/**
		 * One view type, so both switches in getView always take case 0.
		 */
		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public int getItemViewType(int position) {

			return 0;
		}

		/**
		 * The constructor also installs the list's item click and pull-to-refresh listeners, so
		 * building the adapter wires up the whole list.
		 */
		public AdapterListView(UCSMapActivity _context, final ListView _listView) {
			super(_context, R.layout.cell_null, array_list);
			this.context = _context;
			this.listView = _listView;
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View v,
						int position, long id) {

					try {
						// List positions run one ahead of array_list indexes, as the subtraction
						// below shows. With 20 rows the footer sits at position 21, so 21 - 1 ==
						// 20 == size and the tap requests page PageIndex + 1.
						if (hasMoreData && position - 1 == array_list.size()) {
							ReqIndex = PageIndex + 1;
							getData();
						} else {
							position -= 1;

							// Opens the reply view for the tapped item, passing its UNIQ_KEY and
							// the row object itself, and shows it through viewFlipperHelper.
							selectedItem = array_list.get(position);
							ViewBase viewBase = ViewBase_univ.getView(
									view_univ_board_reply.class,
									mainActivity);
							((view_univ_board_reply) viewBase).setData(
									serviceID, companyID, category,
									class_value, selectedItem.getUNIQ_KEY(),
									selectedItem, 0);
							activity_univ.viewFlipperHelper.show(viewBase, -1);

							// Raises the row's view count locally and flags it for a redraw when
							// this view comes back. A non-numeric count makes Integer.valueOf
							// throw, and the exception is logged by the catch below.
							String viewCount = selectedItem.getVIEWCOUNT();
							if (viewCount != null && !viewCount.equals("")) {
								int cnt = Integer.valueOf(viewCount);
								cnt += 1;
								selectedItem.setVIEWCOUNT(String.valueOf(cnt));
								needDataUpdate = true;
							}

						}
					} catch (Exception ex) {
						Log.e("", String.valueOf(ex.getMessage()));
					}
				}
			});

			((PullToRefreshListView) listView)
					.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
						@Override
						public void onRefresh() {
							// Pulling down reloads from page 1.
							ReqIndex = 1;
							getData();
						}
					});

		}

		/**
		 * The row most recently opened by a tap, kept on the adapter.
		 */
		UnivBoardItem selectedItem = null;

		/**
		 * Opens the writer to edit the item whose position tag getView set on the modify button.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {
			public void onClick(View view) {
				try {

					int position = (Integer) view.getTag();
					UnivBoardItem localSelectedItem = array_list.get(position);
					if (localSelectedItem != null) {
						CommContentsData commParams = CommContentsData
								.getValue(localSelectedItem, 1);
						Intent intent = new Intent(mainActivity,
								activity_comm_writer.class);
						intent.putExtra("commParams",
								commParams.getContentValues());

						mainActivity.startActivity(intent);
					}

				} catch (Exception ex) {
				}
			}

		};

		/**
		 * The row whose delete dialog was opened last. Each confirm copies it into a final local,
		 * so the task works on that item even if a later tap changes this field.
		 */
		UnivBoardItem deleteItem = null;
		/**
		 * Asks for confirmation and then deletes the tagged row on the server in an AsyncTask.
		 */
		final View.OnClickListener onClickDelete = new View.OnClickListener() {
			public void onClick(View view) {
				try {

					int position = (Integer) view.getTag();
					deleteItem = array_list.get(position);
					if (deleteItem != null) {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								mainActivity);
						alertDialogBuilder.setTitle(mainActivity
								.getString(R.string.app_name));
						alertDialogBuilder.setMessage("작성하신 글을 삭제 하시겠습니까?");

						// 확인 버튼
						alertDialogBuilder.setPositiveButton("확인",
								new DialogInterface.OnClickListener() {
									// 확인 버튼 클릭시 설정
									public void onClick(DialogInterface dialog,
											int whichButton) {
										try {

											// Captures the item before the background work starts;
											// the inner task reads only this copy.
											final UnivBoardItem targetItem = deleteItem;
											new AsyncTask<Void, Void, ResponseDeleteUnivBoardItem>() {
												Exception exception = null;

												@Override
												protected ResponseDeleteUnivBoardItem doInBackground(
														Void... params) {
													try {
														univ_info univ_info_object = new univ_info();
														univ_info_object
																.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
														RequestDeleteUnivBoardItem param = new RequestDeleteUnivBoardItem();
														param.setRequestorPassword(Myinfo
																.getMyPassword(mainActivity));
														param.setRequestorID(Myinfo
																.getMyId(mainActivity));
														param.setCOMPANY_ID(companyID);
														param.setCLASS(class_value);
														param.setCATEGORY(category);
														param.setUNIQ_KEY(targetItem
																.getUNIQ_KEY());
														param.setPageIndex(1);

														return univ_info_object
																.deleteUnivBoardItem(param);
													} catch (Exception ex) {
														exception = ex;
													}
													return null;
												}

												@Override
												protected void onPostExecute(
														ResponseDeleteUnivBoardItem responseDeleteUnivBoardItem) {
													try {
														// A network or service exception is shown as an
														// alert, and a false result as a failure toast.
														if (exception != null) {
															UCSActivitySelector
																	.showActivity_Alert(
																			mainActivity, exception,
																			null);
														} else if (responseDeleteUnivBoardItem != null
																&& responseDeleteUnivBoardItem
																		.getResult()) {
															// The row is not removed here. This class's reflesh
															// removes the row whose UNIQ_KEY matches when it
															// receives the "univ_broard_delete" action with
															// these parameters.
															mainActivity
																	.showToast("선택하신 글이 삭제 되었습니다.");

															CommContentsData commParams = new CommContentsData();
															commParams.SetType = 0;
															commParams.SERVICE = serviceID;
															commParams.CATEGORY = category;
															commParams.CLASS = class_value;
															commParams.COMM_ID = companyID;
															commParams.USER_ID = Myinfo
																	.getMyId(mainActivity);
															commParams.UNIQ_KEY = targetItem
																	.getUNIQ_KEY();
															activity_univ.viewFlipperHelper
																	.reflesh("univ_broard_delete", commParams);
														} else {
															mainActivity
																	.showToast("선택하신 글의 삭제에 실패 하였습니다.");
														}
													} catch (Exception ex) {
													}
												}
											}.execute();

										} catch (Exception ex) {
											UCSActivitySelector
													.showActivity_Alert(
															mainActivity, ex,
															null);
										}

										// The dialog closes as soon as the task starts. The
										// outcome shows up later as a toast or an alert.
										dialog.dismiss();
									}
								});

						// 취소 버튼
						alertDialogBuilder.setNegativeButton("닫기",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										// 취소
										dialog.dismiss();
									}
								});

						alertDialogBuilder.create().show();

					}

				} catch (Exception ex) {

				}
			}

		};

		/**
		 * Tapping the author image does nothing for a secret post (SECRET 1). Otherwise it opens
		 * the member profile when the item has no COMPANY_ID, or the company's page when it has
		 * one.
		 */
		View.OnClickListener onClickPic = new View.OnClickListener() {
			public void onClick(View view) {
				try {

					int position = (Integer) view.getTag();
					UnivBoardItem member = array_list.get(position);
					if (member.getSECRET().intValue() == 1) {
						return;
					} else if (member.getCOMPANY_ID() == null
							|| member.getCOMPANY_ID().equals("")) {
						UCSActivitySelector.showActivity_member_profile(
								context, member.getUSER_ID());
					} else {
						UCSActivitySelector.showActivity_univ(context, 3, null,
								member.getCOMPANY_ID(), "");
					}

				} catch (Exception ex) {
				}
			}
		};

		/**
		 * Opens the image viewer on a single server file named by a String tag. The viewer reads
		 * its static list and selectedIndex, so any open viewer is closed and the list is rebuilt
		 * first.
		 */
		View.OnClickListener onClickShowPic = new View.OnClickListener() {
			public void onClick(View view) {
				try {

					String fileName = (String) view.getTag();

					IUCSActivity ic_activity = UCSActivityHelper
							.getUCSView(activity_imageviewer.class);
					if (ic_activity != null) {
						ic_activity.closeActivity();
					}
					activity_imageviewer.array_list.clear();

					MyProfilePicture pic = new MyProfilePicture();
					pic.localImageFileName = "";
					pic.localFilePath = "";
					pic.serverFilePath = fileName;
					pic.picIndex = 1;
					activity_imageviewer.array_list.add(pic);

					activity_imageviewer.selectedIndex = 1;

					Intent intent = new Intent(mainActivity,
							activity_imageviewer.class);
					mainActivity.startActivity(intent);
				} catch (Exception ex) {

				}
			}
		};

		/**
		 * Each of the eight photo handlers passes its slot number (0 to 7) to openPictureViewer.
		 * The tag is the UnivBoardItem that getView sets when the slot shows an image, so a null
		 * tag means the slot was never filled.
		 */
		final View.OnClickListener onClickShowPic1 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 0);
				} catch (Exception ex) {

				}
			}
		};

		final View.OnClickListener onClickShowPic2 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 1);
				} catch (Exception ex) {

				}
			}
		};

		final View.OnClickListener onClickShowPic3 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 2);
				} catch (Exception ex) {

				}
			}
		};

		final View.OnClickListener onClickShowPic4 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 3);
				} catch (Exception ex) {

				}
			}
		};

		final View.OnClickListener onClickShowPic5 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 4);
				} catch (Exception ex) {

				}
			}
		};

		final View.OnClickListener onClickShowPic6 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 5);
				} catch (Exception ex) {

				}
			}
		};
		final View.OnClickListener onClickShowPic7 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 6);
				} catch (Exception ex) {

				}
			}
		};
		final View.OnClickListener onClickShowPic8 = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					UnivBoardItem item = (UnivBoardItem) view.getTag();
					openPictureViewer(item, 7);
				} catch (Exception ex) {

				}
			}
		};

		/**
		 * The tag is the author's USER_ID, set by getView when the chat button is shown.
		 */
		final View.OnClickListener onClickComtalk = new View.OnClickListener() {
			public void onClick(View view) {
				try {
					if (view.getTag() == null)
						return;
					String uid = (String) view.getTag();
					ReqComTalk.request(context, uid);
				} catch (Exception ex) {

				}
			}
		};

		/**
		 * Rebuilds the viewer's static picture list from all of the item's files and opens the
		 * viewer. Type-0 entries use the normal file. Other types show the mini file and also get
		 * a movie path from the normal file name. selectedIndex is set only when index matches an
		 * entry; otherwise it keeps its earlier value. Here picIndex is 0-based.
		 */
		void openPictureViewer(UnivBoardItem item, int index) {
			try {
				IUCSActivity ic_activity = UCSActivityHelper
						.getUCSView(activity_imageviewer.class);
				if (ic_activity != null) {
					ic_activity.closeActivity();
				}
				activity_imageviewer.array_list.clear();
				ArrayList<BoardImageFile> boardImages = new ArrayList<BoardImageFile>();
				BoardImageFile.setBoardImageFile(boardImages, item.getPHOTO_FILENAME());
				for (int i = 0; i < boardImages.size(); i++) {
					BoardImageFile boardImage = boardImages.get(i);
					MyProfilePicture pic = new MyProfilePicture();
					pic.localImageFileName = "";
					pic.localFilePath = "";
					if (boardImage.type == 0) {
						pic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, UCSFileUploader.getF_Tyle(
										item.getSERVICE(),
										item.getCATEGORY(),
										item.getCLASS()),
								boardImage.filename_normal);
					} else {
						pic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, UCSFileUploader.getF_Tyle(
										item.getSERVICE(),
										item.getCATEGORY(),
										item.getCLASS()),
								boardImage.filename_mini);
						// The movie path comes from a fixed server folder joined with the normal
						// file name, while the still preview uses the mini file.
						pic.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/")
								+ boardImage.filename_normal;
					}
					pic.picIndex = i;
					pic.type = boardImage.type;
					activity_imageviewer.array_list.add(pic);

					if (index == i) {
						activity_imageviewer.selectedIndex = index;
					}
				}

				Intent intent = new Intent(mainActivity,
						activity_imageviewer.class);
				mainActivity.startActivity(intent);
			} catch (Exception ex) {

			}
		}

		/**
		 * Recycles rows with the cell_univ_board holder. The click listeners are attached once,
		 * when a row is inflated; every call then rebinds text, images, visibility and tags for
		 * the item at this position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View rowView = convertView;
			UnivBoardItem item = array_list.get(position);

			try {
				LayoutInflater inflater = context
						.getLayoutInflater();

				if (convertView == null) {
					switch (getItemViewType(position)) {
					case 0:
						rowView = inflater.inflate(R.layout.cell_univ_board,
								null);

						// The holder is stored as the row's tag so that a recycled convertView can
						// reach its widgets without another lookup.
						cell_univ_board _holder = new cell_univ_board(rowView);
						rowView.setTag(_holder);

						_holder.getButton_comm_delete().setOnClickListener(
								onClickDelete);
						_holder.getButton_comm_modify().setOnClickListener(
								OnClickModify);

						_holder.getButtonGps();
						_holder.getButtonReplyCnt();
						_holder.getImageViewUserImg().setOnClickListener(
								onClickPic);
						_holder.getImageView_comm_photo().setOnClickListener(
								onClickShowPic1);
						_holder.getImageView_comm_photo2().setOnClickListener(
								onClickShowPic2);

						_holder.getImageView_comm_photo3().setOnClickListener(
								onClickShowPic3);

						_holder.getImageView_comm_photo4().setOnClickListener(
								onClickShowPic4);
						_holder.getImageView_comm_photo5().setOnClickListener(
								onClickShowPic5);

						_holder.getImageView_comm_photo6().setOnClickListener(
								onClickShowPic6);
						_holder.getImageView_comm_photo7().setOnClickListener(
								onClickShowPic7);

						_holder.getImageView_comm_photo8().setOnClickListener(
								onClickShowPic8);
						_holder.getButtonDislikeCnt();
						_holder.getButtonRecommendCnt();

						_holder.getTextView_comm_contents();
						_holder.getTextView_comm_date();
						_holder.getTextView_comm_user_name();
						_holder.getImageViewIcn();
						_holder.getRelativeLayoutUserImg();
						_holder.getButtonComTalk().setOnClickListener(
								onClickComtalk);

						break;
					}
				}

				switch (getItemViewType(position)) {
				case 0:
					final cell_univ_board holder = (cell_univ_board) rowView
							.getTag();

					holder.getButtonDislikeCnt().setText(
							String.valueOf(item.getREPORT_COUNT()));

					holder.getButtonGps().setBackgroundResource(
							R.drawable.txt_bcnt);
					holder.getButtonGps()
							.setPadding(paddingSize2, 0, 0, 0);

					holder.getButtonGps().setText(
							item.getVIEWCOUNT());
					holder.getButtonRecommendCnt().setText(
							String.valueOf(item.getRECOMMEND_COUNT()));

					holder.getTextViewReplyCnt().setText(
							String.valueOf(item.getREPLY_COUNT()));

					holder.getTextView_comm_contents().setEllipsize(
							TextUtils.TruncateAt.END);

					holder.getTextView_comm_contents().setText(
							item.getCONTENTS());

					holder.getTextView_comm_date().setText(
							UCSDate.getPeriodStr(item.getREGDATE()));

					// Every photo slot and the photo area are hidden first, because a recycled row
					// may still show the previous item's pictures. Only the slots this item fills
					// are made visible again.
					holder.getImageView_comm_photo().setVisibility(View.GONE);
					holder.getImageView_comm_photo2().setVisibility(View.GONE);
					holder.getImageView_comm_photo3().setVisibility(View.GONE);
					holder.getImageView_comm_photo4().setVisibility(View.GONE);
					holder.getImageView_comm_photo5().setVisibility(View.GONE);
					holder.getImageView_comm_photo6().setVisibility(View.GONE);
					holder.getImageView_comm_photo7().setVisibility(View.GONE);
					holder.getImageView_comm_photo8().setVisibility(View.GONE);

					holder.getLayout_comm_user_photo().setVisibility(View.GONE);

					// Photos are shown only when a file list exists and USED_PHOTO is 1. Each imgs
					// entry gives the mini file name at [0], and "1" at [1] marks the slot with
					// the movie overlay. Up to eight entries are used.
					if (item.getPHOTO_FILENAME() != null
							&& !item.getPHOTO_FILENAME().equals("")
							&& item.getUSED_PHOTO() == 1) {
						try {
							holder.getTextView_comm_contents().setMaxLines(4);

							String[][] imgs = BoardImageFile
									.getMiniBoardImageFile(item
											.getPHOTO_FILENAME());
							if (imgs.length > 0) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[0][0]);
								UnivImageLoader.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo(),
												mainActivity
														.getImageOptions());
								// Tagging the slot with the item lets onClickShowPic1 open the
								// viewer on this item.
								holder.getImageView_comm_photo().setTag(item);
								holder.getImageView_comm_photo().setVisibility(
										View.VISIBLE);
								if ("1".equals(imgs[0][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo())
											.setMovie(false);
							}

							if (imgs.length > 1) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[1][0]);
								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo2(),
												mainActivity
														.getImageOptions());
								holder.getImageView_comm_photo2().setTag(item);
								holder.getImageView_comm_photo2()
										.setVisibility(View.VISIBLE);
								if ("1".equals(imgs[1][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo2())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo2())
											.setMovie(false);
							}

							if (imgs.length > 2) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[2][0]);
								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo3(),
												mainActivity
														.getImageOptions());
								holder.getImageView_comm_photo3().setTag(item);
								holder.getImageView_comm_photo3()
										.setVisibility(View.VISIBLE);
								if ("1".equals(imgs[2][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo3())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo3())
											.setMovie(false);
							}

							if (imgs.length > 3) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[3][0]);
								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo4(),
												mainActivity
														.getImageOptions());
								holder.getImageView_comm_photo4().setTag(item);
								holder.getImageView_comm_photo4()
										.setVisibility(View.VISIBLE);
								if ("1".equals(imgs[3][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo4())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo4())
											.setMovie(false);
							}

							if (imgs.length > 4) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[4][0]);
								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo5(),
												mainActivity
														.getImageOptions());
								holder.getImageView_comm_photo5().setTag(item);
								holder.getImageView_comm_photo5()
										.setVisibility(View.VISIBLE);
								if ("1".equals(imgs[4][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo5())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo5())
											.setMovie(false);
							}

							if (imgs.length > 5) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[5][0]);
								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo6(),
												mainActivity
														.getImageOptions());
								holder.getImageView_comm_photo6().setTag(item);
								holder.getImageView_comm_photo6()
										.setVisibility(View.VISIBLE);
								if ("1".equals(imgs[5][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo6())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo6())
											.setMovie(false);
							}

							if (imgs.length > 6) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[6][0]);
								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo7(),
												mainActivity
														.getImageOptions());
								holder.getImageView_comm_photo7().setTag(item);
								holder.getImageView_comm_photo7()
										.setVisibility(View.VISIBLE);
								if ("1".equals(imgs[6][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo7())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo7())
											.setMovie(false);
							}

							if (imgs.length > 7) {
								String imageFileUrl = UCSFileDownloader
										.getFileURL(
												mainActivity,
												UCSFileUploader
														.getF_Tyle(
																item.getSERVICE(),
																item.getCATEGORY(),
																item.getCLASS()),
												imgs[7][0]);
								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												imageFileUrl,
												holder.getImageView_comm_photo8(),
												mainActivity
														.getImageOptions());
								holder.getImageView_comm_photo8().setTag(item);
								holder.getImageView_comm_photo8()
										.setVisibility(View.VISIBLE);
								if ("1".equals(imgs[7][1]))
									((CustomBbsImageView) holder
											.getImageView_comm_photo8())
											.setMovie(true);
								else
									((CustomBbsImageView) holder
											.getImageView_comm_photo8())
											.setMovie(false);
							}

							holder.getLayout_comm_user_photo().setVisibility(
									View.VISIBLE);
						} catch (Exception ex) {
						}
					} else {
						holder.getTextView_comm_contents().setMaxLines(4);
					}

					try {
						// Edit and delete buttons appear only on the current user's own posts. A
						// null USER_ID throws here and leaves the row partly bound.
						if (item.getUSER_ID().equals(Myid)) {
							holder.getButton_comm_delete().setVisibility(
									View.VISIBLE);
							holder.getButton_comm_modify().setVisibility(
									View.VISIBLE);
						} else {
							holder.getButton_comm_delete().setVisibility(
									View.GONE);
							holder.getButton_comm_modify().setVisibility(
									View.GONE);
						}

						// In screenMode 1 the name shows SERVER_FOLDER and the image is the
						// company's picture, COMM_ID + ".jpg" in folder "0". A secret post shows a
						// fixed placeholder instead.
						if (activity_univ.screenMode == 1) {
							holder.getRelativeLayoutUserImg().setBackgroundResource(
									R.drawable.img_scbas);
							holder.getTextView_comm_user_name()
									.setText(item.getSERVER_FOLDER());
							holder.getImageViewIcn().setVisibility(View.VISIBLE);

							if (item.getSECRET() == 1) {
								holder.getImageViewUserImg().setImageResource(
										R.drawable.img_bpmos);

							} else {
								// Cancels any pending load on this recycled image view and blanks
								// it, so an earlier row's picture cannot arrive after the new load
								// starts.
								UnivImageLoader
										.getImageLoader(mainActivity)
										.cancelDisplayTask(
												holder.getImageViewUserImg());
								holder.getImageViewUserImg().setImageBitmap(null);

								UnivImageLoader
										.getImageLoader(mainActivity)
										.displayImage(
												UCSFileDownloader
														.getFileURL(
																mainActivity,
																"0",
																item.getCOMM_ID()
																		+ ".jpg"),
												holder.getImageViewUserImg(),
												mainActivity.getImageOptions());
							}
						} else {
							holder.getRelativeLayoutUserImg().setBackgroundResource(
									R.drawable.img_bpbas);
							holder.getTextView_comm_user_name().setText(
									item.getUSER_NAME());

							// Posts whose COMPANY_ID equals this board's companyID are drawn in
							// blue with the icon and the company picture. Other posts use dark
							// text, no icon, and the user picture USER_ID + "_1.jpg" from folder
							// "1".
							if (item.getCOMPANY_ID() != null
									&& item.getCOMPANY_ID().equals(companyID)) {
								holder.getTextView_comm_contents().setTextColor(
										Color.rgb(9, 86, 174));

								holder.getImageViewIcn().setVisibility(View.VISIBLE);

								if (item.getSECRET() == 1) {
									holder.getImageViewUserImg().setImageResource(
											R.drawable.img_bpmos);
								} else {
									UnivImageLoader
											.getImageLoader(mainActivity)
											.cancelDisplayTask(
													holder.getImageViewUserImg());
									holder.getImageViewUserImg()
											.setImageBitmap(null);

									UnivImageLoader
											.getImageLoader(mainActivity)
											.displayImage(
													UCSFileDownloader
															.getFileURL(
																	mainActivity,
																	"0",
																	item.getCOMM_ID()
																			+ ".jpg"),
													holder.getImageViewUserImg(),
													mainActivity
															.getImageOptions());
								}
							} else {
								holder.getTextView_comm_contents().setTextColor(
										Color.rgb(47, 47, 33));

								holder.getImageViewIcn().setVisibility(View.GONE);

								if (item.getSECRET() == 1) {
									holder.getImageViewUserImg().setImageResource(
											R.drawable.img_bpmos);
								} else {
									UnivImageLoader
											.getImageLoader(mainActivity)
											.displayImage(
													UCSFileDownloader
															.getFileURL(
																	mainActivity,
																	"1",
																	item.getUSER_ID()
																			+ "_1.jpg"),
													holder.getImageViewUserImg(),
													mainActivity
															.getImageOptions());
								}
							}
						}

						// Position tags are reset on every bind because rows are recycled. The
						// delete, modify and author-image handlers read them back as indexes into
						// array_list.
						holder.getButton_comm_delete().setTag(position);
						holder.getButton_comm_modify().setTag(position);
						holder.getButtonDislikeCnt().setTag(position);
						holder.getButtonRecommendCnt().setTag(position);
						holder.getImageViewUserImg().setTag(position);

						// The chat button appears only when AUTH is 1 and the post is not secret.
						// Its tag carries the author id to onClickComtalk.
						if (item.getAUTH() == 1 && item.getSECRET() != 1) {
							holder.getButtonComTalk().setTag(item.getUSER_ID());
							holder.getButtonComTalk().setVisibility(View.VISIBLE);
						} else
							holder.getButtonComTalk().setVisibility(View.GONE);
					} catch (Exception ex) {
						Log.e("", String.valueOf(ex.getMessage()));
						// On a binding error the row is returned as it stands, which skips the
						// setFocusable call below.
						return rowView;
					}

					break;
				}

				rowView.setFocusable(false);

			} catch (Exception ex) {
				Log.e("", String.valueOf(ex.getMessage()));
			}
			return rowView;

		}

		/**
		 * Formats the distance from currentLocation to the given coordinates.
		 * Location.distanceBetween puts the metres in results[0]. Under 1000 the rounded metres
		 * are shown, so 845.6 becomes "846m"; otherwise kilometres are rounded, so 2480 becomes
		 * "2㎞". The result is empty when there is no location or a coordinate does not parse.
		 */
		String getDistanceStr(String latitude, String longitude) {
			String ret = "";
			try {
				if (currentLocation != null) {
					double lat = Double.valueOf(latitude);
					double lng = Double.valueOf(longitude);
					float[] results = new float[3];
					Location.distanceBetween(lat, lng,
							currentLocation.getLatitude(),
							currentLocation.getLongitude(), results);

					double distance = results[0];

					if (distance < 1000) {
						ret = String.valueOf(Math.round(distance)) + "m";
					} else {
						distance = distance / 1000;
						ret = String.valueOf(Math.round(distance)) + "㎞";
					}
				}
			} catch (Exception ex) {

			}

			return ret;
		}

	}

	/**
	 * These callbacks from the base view need no action on this screen.
	 */
	@Override
	public void onReceivePhoneState(int callState, String incomingNumber) {

	}

	@Override
	public void onRecevieEvent(int request_code, int result_code, Intent data) {

	}

	@Override
	public void onChangeView(int state) {

	}

	@Override
	public void onCloseView() {

	}

	/**
	 * Handles update notices from other views by action name. "univ_board_s" reloads page 1.
	 * "univ_broard_delete" removes the first row whose UNIQ_KEY matches. "univ_board_r_s" adds one
	 * to the reply count of the row whose UNIQ_KEY equals REF_KEY. Other names are ignored.
	 */
	@Override
	public void reflesh(String actionName, CommContentsData commParams) {
		try {
			if (actionName.equals("univ_board_s")) {
				ReqIndex = 1;
				getData();
			} else if (actionName.equals("univ_broard_delete")) {
				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY()
							.equals(commParams.UNIQ_KEY)) {
						// The loop stops after the first match, so only one row is removed even if
						// several keys were equal.
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			} else if (actionName.equals("univ_board_r_s")) {
				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY()
							.equals(commParams.REF_KEY)) {
						array_list.get(i).setREPLY_COUNT(
								array_list.get(i).getREPLY_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			} else if (actionName.equals("univ_board_r_d") || actionName.equals("univ_board_r")) {
				// A recommendation made in the reply view reloads rather than counting locally:
				// that view may show this list's own row object and has counted it already.
				ReqIndex = 1;
				getData();
			}
		} catch (Exception ex) {

		}

	}

}
