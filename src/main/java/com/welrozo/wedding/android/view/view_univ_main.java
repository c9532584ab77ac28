/*
 * Shows a paged list of companies fetched from the univ web service, with region and category
 * pickers, a name search field and per-row actions such as call, favourite, chat and a picture
 * viewer. onAddView looks up the widgets, wires the pickers and search triggers, and attaches a
 * placeholder footer and the inner adapter; onInitView then sets the caption from selectType and,
 * on a fresh show, reads the location, empties the list and starts a search. getData runs the
 * request in an AsyncTask, appends the returned page to array_list and swaps the footer for a
 * load-more row or an end row. array_list is shared by this view, the adapter (as its backing
 * list) and every click handler, which index into it or read items from view tags. setType must be
 * called before onInitView, since both the caption and the request type are chosen from
 * selectType.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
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
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.CompanyType;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_univ_search_result;
import com.welrozo.wedding.android.webservice.main_service.RequestGetUnivItem;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnivItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.univ_service.RequestFaovoriteMember;
import com.welrozo.wedding.android.webservice.univ_service.RequestUnivList;
import com.welrozo.wedding.android.webservice.univ_service.Response;
import com.welrozo.wedding.android.webservice.univ_service.ResponseUnivList;
import com.welrozo.wedding.android.webservice.univ_service.univItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class view_univ_main extends ViewBase_univ {

	/**
	 * Mode set through setType: 1 lists favourite companies and hides the search bar, 2 lists
	 * companies with counselType 1, and any other value runs the plain company search with
	 * counselType 0.
	 */
	int selectType = 0;

	Button buttonYearType = null;
	Button buttonRegion = null;
	Button buttonSearch = null;

	ListView listView_CompanyList = null;
	EditText editTextUserName = null;;
	LinearLayout linearLayoutSearch = null;
	ListView listview = null;

	/**
	 * Created in onAddView over array_list, so adapter.clear() and array_list changes affect the
	 * same data.
	 */
	AdapterListView adapter = null;

	/**
	 * Backing list of the adapter; pages are appended in getData and it is emptied when the first
	 * page loads.
	 */
	ArrayList<univItem> array_list = new ArrayList<univItem>();

	/**
	 * Current footer row of the list; getData removes it and inflates a new one after each
	 * successful load.
	 */
	View footer = null;

	// Paging
	public int PageIndex = 0;
	/**
	 * Page number sent with the next request; PageIndex only takes this value once a response
	 * reports success, so after page 1 succeeds PageIndex is 1 and a footer tap requests page 2.
	 */
	public int ReqIndex = 0;
	/**
	 * Total number of matching companies reported by the server, compared against
	 * array_list.size() to decide whether another page exists.
	 */
	public int TotalCount = 0;
	/**
	 * True while the footer is the load-more row; the item click listener only loads the next page
	 * when this is set.
	 */
	boolean hasMoreData = false;

	/**
	 * Category type code (not the picker index); setLayout maps it back to a display name.
	 */
	int yearType = 0;
	/**
	 * An empty string stands for all regions; the value is persisted through Myinfo so it survives
	 * re-creation of the view.
	 */
	String regionType = "";

	/**
	 * Source of the latitude and longitude sent with every list request.
	 */
	Location currentLocation = null;

	CompanyType companyType = new CompanyType();

	/**
	 * Only inflates the layout; widgets are looked up later in onAddView, so they stay null until
	 * that runs.
	 */
	public view_univ_main(UCSMapActivity activity) {
		super(activity);
		viewType = 0;
		view = LayoutInflater.from(activity).inflate(R.layout.view_univ_main,
				null);
	}

	/**
	 * Read by onInitView for the caption and by getData for the request type, so the mode applies
	 * from the next onInitView.
	 */
	public void setType(int selectType) {
		this.selectType = selectType;
	}

	@Override
	public void onAddView() {
		try {
			buttonYearType = (Button) view.findViewById(R.id.buttonYearType);
			buttonRegion = (Button) view.findViewById(R.id.buttonRegion);
			buttonSearch = (Button) view.findViewById(R.id.buttonSearch);
			listView_CompanyList = (ListView) view
					.findViewById(R.id.listView_CompanyList);
			editTextUserName = (EditText) view
					.findViewById(R.id.editTextUserName);
			linearLayoutSearch = (LinearLayout) view
					.findViewById(R.id.linearLayoutSearch);

			IamgeUtil.fixBackgroundRepeat(linearLayoutSearch);

			// Restores the saved region before setLayout labels the region button.
			regionType = Myinfo.getCompanySearchRegion(mainActivity);

			buttonRegion.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						AlertDialog.Builder alertbox = new AlertDialog.Builder(
								mainActivity);
						alertbox.setTitle(R.string.app_name);
						alertbox.setItems(CompanyType.RegionType,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dlg,
											int position) {
										// the first entry means "all regions"
										if (position == 0)
											regionType = "";
										else
											regionType = CompanyType.RegionType[position];
										// Saves the choice so a later onAddView restores it;
										// setLayout only relabels the button and no search starts
										// until the user asks for one.
										Myinfo.setCompanySearchRegion(
												mainActivity, regionType);
										setLayout();
									}
								});
						alertbox.setNegativeButton("닫기",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dlg,
											int which) {
										dlg.dismiss();
									}
								});

						alertbox.show();
					} catch (Exception ex) {

					}
				}
			});

			buttonYearType.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						AlertDialog.Builder alertbox = new AlertDialog.Builder(
								mainActivity);
						alertbox.setTitle(R.string.app_name);
						alertbox.setItems(
								companyType.getCompanyTypeNameList(),
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dlg,
											int position) {
										try {

											// The picker lists names in index order, while
											// yearType stores the category's type code, which
											// setLayout looks up by type.
											CompanyType.CompanyCategory c = companyType
													.getCompanyTypeByIndex(position);

											yearType = c.getType();

											setLayout();
										} catch (Exception ex) {

										}
									}
								});
						alertbox.setNegativeButton("닫기",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dlg,
											int which) {
										dlg.dismiss();
									}
								});

						alertbox.show();
					} catch (Exception ex) {

					}
				}
			});

			buttonSearch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						searchData();
					} catch (Exception ex) {

					}
				}
			});

			editTextUserName
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {

						@Override
						public boolean onEditorAction(TextView arg0,
								int actionId, KeyEvent arg2) {
							// Only the keyboard's search action starts a search; returning false
							// leaves the event unconsumed so default handling still runs.
							if (actionId == EditorInfo.IME_ACTION_SEARCH) {
								searchData();
							}
							return false;
						}
					});

			listview = listView_CompanyList;

			// This placeholder footer is added before setAdapter, as older Android versions
			// require footers to be added before the adapter is set; getData later removes and
			// replaces it.
			footer = mainActivity.getLayoutInflater().inflate(
					R.layout.cell_comm_dummy, null, false);

			listview.addFooterView(footer);

			// The adapter constructor also installs the item click listener on this list.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
		} catch (Exception ex) {

		}
	}

	/**
	 * Sets the caption and search-bar visibility from selectType, relabels the pickers, and only
	 * on a fresh show reloads the location and starts from page 1; a resume keeps the list as it
	 * was.
	 */
	@Override
	public void onInitView(boolean isResume) {
		try {

			if (selectType == 2) {
				// companies available for live counseling
				setCaption("실시간 상담 가능 업체보기");
				linearLayoutSearch.setVisibility(View.VISIBLE);
			} else if (selectType == 1) {
				setCaption("내 관심업체 보기");
				linearLayoutSearch.setVisibility(View.GONE);
			} else {
				setCaption("업체검색");
				linearLayoutSearch.setVisibility(View.VISIBLE);
			}
			
			((activity_univ) mainActivity).onSelectedMenu(0);
			
			// Clearing the name field means the automatic search below is not filtered by an
			// earlier name.
			editTextUserName.setText("");

			setLayout();

			if (!isResume) {
				// The location is read before searchData because the request sends its latitude
				// and longitude.
				currentLocation = UcsLocation.getAndLocation(mainActivity);

				// Emptying the list first keeps old rows from showing while the first page loads.
				array_list.clear();
				adapter.notifyDataSetChanged();

				searchData();
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * Starting again at page 1 makes onPostExecute reset TotalCount and clear the list before
	 * appending, so a new search never mixes with old results.
	 */
	void searchData() {
		try {
			ReqIndex = 1;
			getData();
		} catch (Exception ex) {

		}
	}

	/**
	 * Releases the images held by every row view the adapter has inflated.
	 */
	@Override
	public void onRemoveView() {
		try {
			adapter.recycle();
		} catch (Exception ex) {

		}
	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}

	@Override
	public void onCloseView() {
	}

	@Override
	public void onChangeView(int viewID) {

	}

	/**
	 * On "update_company_link" it increments the link count of the first item whose COMPANY_ID
	 * equals data.COMM_ID; the list is not redrawn here, and the new count is passed on when that
	 * company's detail view is next opened.
	 */
	@Override
	public void reflesh(String type, CommContentsData data) {
		try {
			if (type.equals("update_company_link")) {
				if (data != null) {
					String company_id = data.COMM_ID;
					for (int i = 0; i < array_list.size(); i++) {
						if (array_list.get(i).getCOMPANY_ID()
								.equals(company_id)) {
							array_list.get(i).setLINK_COUNT((array_list.get(i)
									.getLINK_COUNT() + 1));
							break;
						}
					}
				}
			}
		} catch (Exception ex) {

		}
	}

	@Override
	public void onRecevieEvent(int msg, int what, Intent intent) {

	}

	/**
	 * Runs one list request off the UI thread for page ReqIndex using the current mode and
	 * filters, then rebuilds the footer and refreshes the adapter on the UI thread.
	 */
	public void getData() {
		new AsyncTask<Void, Void, Void>() {

			ResponseUnivList responseUnivList = null;
			// Holds any exception from doInBackground so onPostExecute can report it on the UI
			// thread.
			Exception e = null;

			@Override
			protected void onPreExecute() {
				try {
					((activity_univ) mainActivity).showLoadingPanel();

					// The footer row stays hidden while the request runs; onPostExecute replaces
					// it, or shows it again after a failure.
					if (footer != null)
						footer.setVisibility(View.GONE);
				} catch (Exception e) {

				}
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// Reset so a failure from an earlier run of this task cannot leak into this
					// one.
					e = null;
					univ_info univ_info = new univ_info();
					univ_info.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestUnivList RequestUnivList = new RequestUnivList();

					RequestUnivList.setRequestorPassword(Myinfo
							.getMyPassword(mainActivity));
					RequestUnivList.setRequestorID(Myinfo.getMyId(mainActivity));
					RequestUnivList.setPageIndex(ReqIndex);
					RequestUnivList.setregion(regionType);
					RequestUnivList.setyear_type(yearType);
					// The name filter is whatever the search field holds when the request is
					// built.
					RequestUnivList.setcompany_name(editTextUserName.getText()
							.toString());
					RequestUnivList.setlatitude(String
							.valueOf(currentLocation.getLatitude()));
					RequestUnivList.setlongitude(String
							.valueOf(currentLocation.getLongitude()));
					RequestUnivList.setcounselType(0);

					// Mode 2 and the default mode both call GetUnivList and differ only by
					// counselType; mode 1 uses the favourite-company call.
					if (selectType == 2) {
						RequestUnivList.setcounselType(1);
						responseUnivList = univ_info.GetUnivList(RequestUnivList);
					} else if (selectType == 1) {
						responseUnivList = univ_info.GetFavComList(RequestUnivList);
					} else {
						RequestUnivList.setcounselType(0);
						responseUnivList = univ_info.GetUnivList(RequestUnivList);
					}
				} catch (Exception ex) {
					e = ex;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				try {
					// Hides the keyboard that may still be open from the search field.
					InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editTextUserName.getWindowToken(), 0);
					
					// On failure the list, PageIndex and ReqIndex are left unchanged and the
					// hidden footer is shown again, so a load-more footer can be tapped to retry;
					// the finally block still closes the loading panel.
					if (e != null) {
						if (footer != null)
							footer.setVisibility(View.VISIBLE);
						UCSActivitySelector.showActivity_Alert(mainActivity, e,
								null);
						super.onPostExecute(result);
						return;
					}
	
					// The old footer is removed and a new one is added below, so the list keeps
					// exactly one footer.
					listview.removeFooterView(footer);
	
					// For page 1, adapter.clear() also empties array_list because the adapter
					// wraps that list.
					if (ReqIndex == 1) {
						TotalCount = 0;
						adapter.clear();
					}
	
					if (responseUnivList != null) {
						// PageIndex advances only on a successful result; a result of false adds
						// nothing and leaves the previous page number.
						if (responseUnivList.getResult()) {
							PageIndex = ReqIndex;
	
							TotalCount = responseUnivList.getTotalCount();
	
							if (TotalCount > 0) {
								array_list.addAll(responseUnivList.getItems().getunivItem());
							}
						}
					}
	
					// With TotalCount 45 and 20 items loaded the load-more footer is added; once
					// 45 items are loaded, or when no response arrived, the end footer is used
					// instead.
					if (responseUnivList != null && TotalCount > array_list.size()) {
						footer = mainActivity.getLayoutInflater().inflate(
								R.layout.cell_footer, null, false);
						listview.addFooterView(footer);
						hasMoreData = true;
					} else {
						footer = mainActivity.getLayoutInflater().inflate(
								R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
	
						// The end footer gets a no-data message only when the list is completely
						// empty.
						if (array_list.size() == 0) {
							TextView textview = (TextView) footer
									.findViewById(R.id.tv_list_footer);
							textview.setText("더이상 데이터가 없습니다.");
						}
	
						hasMoreData = false;
					}
	
					adapter.notifyDataSetChanged();
	
					// Scrolls back to the top after a new search but keeps the position when a
					// later page is appended.
					if (ReqIndex == 1 && array_list.size() > 0) {
						listview.setSelection(0);
					}
				} catch (Exception ex) {

				} finally {
					((activity_univ) mainActivity).closeLoadingPanel();
				}
				super.onPostExecute(result);
			}
		}.execute();
	}
	
	/**
	 * Relabels both picker buttons from yearType and regionType; if no category has the type
	 * yearType, neither button is changed.
	 */
	void setLayout(){
		try {
			CompanyType.CompanyCategory c = companyType.getCompanyTypeByType(yearType);
			
			if(c != null){
				buttonYearType.setText(c.getName());
				
				if (regionType == null || regionType.equals("")) {
					// The first region entry is the all-regions label, matching the empty
					// regionType.
					buttonRegion.setText(CompanyType.RegionType[0]);
				} else {
					buttonRegion.setText(regionType);
				}
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * ArrayAdapter over array_list with a single row layout; each row's buttons carry their
	 * univItem as tag and the icon's id holds the row position, which the click handlers below
	 * read back.
	 */
	public class AdapterListView extends ArrayAdapter<univItem> {
		UCSMapActivity context;
		private int pkgIndex = 0;
		/**
		 * Last item acted on, shared by all click handlers; asynchronous handlers copy it to a
		 * final local because a later tap can overwrite it.
		 */
		univItem selectedItem = null;

		/**
		 * Expects an Integer tag holding the row position, fetches that company's detail with
		 * GetUnivItem and opens the detail view; a message code of 1 enables chat there.
		 */
		View.OnClickListener onClickPic = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					int index = (Integer) v.getTag();
					selectedItem = array_list.get(index);

					main_service main_service = new main_service();
					main_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestGetUnivItem RequestGetUnivItem = new RequestGetUnivItem();

					RequestGetUnivItem.setRequestorPassword(Myinfo
							.getMyPassword(mainActivity));
					RequestGetUnivItem.setRequestorID(Myinfo
							.getMyId(mainActivity));
					RequestGetUnivItem.setCOMPANY_ID(selectedItem
							.getCOMPANY_ID());

					ResponseUnivItem res = main_service
							.GetUnivItem(RequestGetUnivItem);

					if (res != null && res.getResult()) {
						boolean isChatView = res.getMsgCode() == 1 ? true
								: false;
						ViewBase view = ViewBase_univ.getView(
								view_univ_company_datail.class, mainActivity);
						((view_univ_company_datail) view).setData(
								selectedItem.getCOMPANY_NAME(),
								selectedItem.getCOMPANY_ID(),
								selectedItem.getHOMEPAGE(),
								selectedItem.getLINK_COUNT(), res.getINTRO(),
								isChatView);
						activity_univ.viewFlipperHelper.show(view, -1);
					}
				} catch (Exception ex) {

				}
			}
		};

		/**
		 * Weak references to every inflated row, so recycle can release their images without
		 * keeping the rows alive.
		 */
		List<WeakReference<View>> recycleViewList = new ArrayList<WeakReference<View>>();

		/**
		 * ACTION_DIAL opens the dialer with the company's number filled in; the user still places
		 * the call.
		 */
		final View.OnClickListener onClickCall = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					univItem item = (univItem) v.getTag();

					Uri uri = Uri.parse("tel:" + item.getPHONE());
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);
					mainActivity.startActivity(intent);
				} catch (Exception ex) {

				}
			}
		};

		/**
		 * Loads the tapped company's detail in the background and opens the company detail view
		 * with the intro text from the response.
		 */
		final View.OnClickListener onClickHomePage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					selectedItem = (univItem) v.getTag();
					final univItem item = selectedItem;

					final main_service main_service = new main_service();
					main_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					final RequestGetUnivItem RequestGetUnivItem = new RequestGetUnivItem();

					RequestGetUnivItem.setRequestorPassword(Myinfo
							.getMyPassword(mainActivity));
					RequestGetUnivItem.setRequestorID(Myinfo
							.getMyId(mainActivity));
					RequestGetUnivItem.setCOMPANY_ID(selectedItem
							.getCOMPANY_ID());

					// A request that throws yields null, and then nothing is shown.
					new AsyncTask<Void, Void, ResponseUnivItem>() {
						@Override
						protected ResponseUnivItem doInBackground(Void... params) {
							try {
								return main_service
										.GetUnivItem(RequestGetUnivItem);
							} catch (Exception ex) {
								return null;
							}
						}

						@Override
						protected void onPostExecute(ResponseUnivItem res) {
							try {
								if (res != null && res.getResult()) {
									boolean isChatView = res.getMsgCode() == 1 ? true
											: false;
									ViewBase view = ViewBase_univ.getView(
											view_univ_company_datail.class, mainActivity);
									((view_univ_company_datail) view).setData(
											item.getCOMPANY_NAME(),
											item.getCOMPANY_ID(),
											item.getHOMEPAGE(),
											item.getLINK_COUNT(), res.getINTRO(),
											isChatView);
									activity_univ.viewFlipperHelper.show(view, -1);
								}
							} catch (Exception ex) {

							}
						}
					}.execute();
				} catch (Exception ex) {

				}
			}
		};

		/**
		 * In favourites mode it asks for confirmation and sends SetType 1 to remove the company;
		 * in the other modes it sends SetType 0 to add it at once; either way the result is shown
		 * in a dialog.
		 */
		final View.OnClickListener onClickFav = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					selectedItem = (univItem) v.getTag();

					if (selectType == 1) {
						// favourites list: ask before removing the company
						AlertDialog.Builder alertbox = new AlertDialog.Builder(
								mainActivity);
						alertbox.setTitle(R.string.app_name);
						alertbox.setMessage("관심업체에서 해제 하시겠습니까?");
						alertbox.setPositiveButton("예",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dlg,
											int which) {
										try {

											final univ_info univ_info = new univ_info();
											univ_info.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
											final RequestFaovoriteMember RequestFaovoriteMember = new RequestFaovoriteMember();

											RequestFaovoriteMember.setRequestorPassword(Myinfo
													.getMyPassword(mainActivity));
											RequestFaovoriteMember
													.setRequestorID(Myinfo
															.getMyId(mainActivity));
											RequestFaovoriteMember
													.setFAVORITE_USERID(selectedItem
															.getCOMPANY_ID());
											RequestFaovoriteMember
													.setSetType(1);

											// Captured so the removal applies to the company
											// tapped, even if selectedItem changes before the
											// response.
											final univItem item = selectedItem;
											new AsyncTask<Void, Void, Response>() {
												@Override
												protected Response doInBackground(Void... params) {
													try {
														return univ_info
																.setFavoriteCompany(RequestFaovoriteMember);
													} catch (Exception ex) {
														return null;
													}
												}

												@Override
												protected void onPostExecute(Response res) {
													try {
														if (res != null && res.getResult()) {
															// Only the favourites list drops the row locally;
															// adding a favourite leaves the list unchanged.
															array_list
																	.remove(item);
															adapter.notifyDataSetChanged();

															AlertDialog.Builder alertbox = new AlertDialog.Builder(
																	mainActivity);
															alertbox.setTitle(R.string.app_name);
															alertbox.setMessage("관심업체에서 해제 되었습니다.");
															alertbox.setNegativeButton(
																	"닫기",
																	new DialogInterface.OnClickListener() {

																		@Override
																		public void onClick(
																				DialogInterface dlg,
																				int which) {
																			dlg.dismiss();
																		}
																	});

															alertbox.show();
														} else {
															AlertDialog.Builder alertbox = new AlertDialog.Builder(
																	mainActivity);
															alertbox.setTitle(R.string.app_name);
															// Shows the server's message when a response
															// arrived, otherwise a generic failure text.
															if (null != res)
																alertbox.setMessage(res
																		.getMsg());
															else
																alertbox.setMessage("실패하였습니다.");
															alertbox.setNegativeButton(
																	"닫기",
																	new DialogInterface.OnClickListener() {

																		@Override
																		public void onClick(
																				DialogInterface dlg,
																				int which) {
																			dlg.dismiss();
																		}
																	});
															alertbox.show();
														}
													} catch (Exception ex) {

													}
												}
											}.execute();
										} catch (Exception ex) {

										}
									}
								});
						alertbox.setNegativeButton("아니요",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dlg,
											int which) {
										dlg.dismiss();
									}
								});

						alertbox.show();
					} else {

						final univ_info univ_info = new univ_info();
						univ_info.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						final RequestFaovoriteMember RequestFaovoriteMember = new RequestFaovoriteMember();

						RequestFaovoriteMember.setRequestorPassword(Myinfo
								.getMyPassword(mainActivity));
						RequestFaovoriteMember.setRequestorID(Myinfo
								.getMyId(mainActivity));
						RequestFaovoriteMember
								.setFAVORITE_USERID(selectedItem.getCOMPANY_ID());
						RequestFaovoriteMember.setSetType(0);

						new AsyncTask<Void, Void, Response>() {
							@Override
							protected Response doInBackground(Void... params) {
								try {
									return univ_info
											.setFavoriteCompany(RequestFaovoriteMember);
								} catch (Exception ex) {
									return null;
								}
							}

							@Override
							protected void onPostExecute(Response res) {
								try {
									if (res != null && res.getResult()) {
										AlertDialog.Builder alertbox = new AlertDialog.Builder(
												mainActivity);
										alertbox.setTitle(R.string.app_name);
										alertbox.setMessage("관심업체로 등록되었습니다.");
										alertbox.setNegativeButton("닫기",
												new DialogInterface.OnClickListener() {

													@Override
													public void onClick(
															DialogInterface dlg, int which) {
														dlg.dismiss();
													}
												});

										alertbox.show();
									} else {
										AlertDialog.Builder alertbox = new AlertDialog.Builder(
												mainActivity);
										alertbox.setTitle(R.string.app_name);
										if (null != res)
											alertbox.setMessage(res.getMsg());
										else
											alertbox.setMessage("실패하였습니다.");
										alertbox.setNegativeButton("닫기",
												new DialogInterface.OnClickListener() {

													@Override
													public void onClick(
															DialogInterface dlg, int which) {
														dlg.dismiss();
													}
												});

										alertbox.show();
									}
								} catch (Exception ex) {
									Log.e("", String.valueOf(ex.getMessage()));
								}
							}
						}.execute();
					}
				} catch (Exception ex) {
					Log.e("", String.valueOf(ex.getMessage()));
				}

			}
		};

		/**
		 * Builds the picture list for the image viewer from the tapped row's PIC_TYPE bits and
		 * opens the viewer.
		 */
		final View.OnClickListener onClickPosition = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// the icon's id holds the list position
					int index = Integer.valueOf(v.getId());
					// getView sets the icon's id to its row position, which is read back here.
					selectedItem = array_list.get(index);

					// bit flags telling which of the company's pictures exist
					int companyPicFlags = selectedItem.getPIC_TYPE();

					// Closes an open image viewer before its shared static list is replaced.
					IUCSActivity activity = UCSActivityHelper
							.getUCSView(activity_imageviewer.class);

					if (activity != null) {
						activity.closeActivity();
					}

					// activity_imageviewer.array_list is static and shared, so it is cleared
					// before this company's pictures are added.
					activity_imageviewer.array_list.clear();

					// Bit 0 maps to COMPANY_ID.jpg, and bit k for k from 1 to 7 maps to
					// COMPANY_ID_(k+1).jpg with picIndex k; for example flags 5 (1 | 4) add
					// COMPANY_ID.jpg as picIndex 0 and COMPANY_ID_3.jpg as picIndex 2.
					if ((companyPicFlags & 1) == 1) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + ".jpg");
						myPic.picIndex = 0;

						activity_imageviewer.array_list.add(myPic);
					}

					if ((companyPicFlags & 2) == 2) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + "_2" + ".jpg");
						myPic.picIndex = 1;

						activity_imageviewer.array_list.add(myPic);
					}

					if ((companyPicFlags & 4) == 4) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + "_3" + ".jpg");
						myPic.picIndex = 2;

						activity_imageviewer.array_list.add(myPic);
					}
					if ((companyPicFlags & 8) == 8) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + "_4" + ".jpg");
						myPic.picIndex = 3;

						activity_imageviewer.array_list.add(myPic);
					}
					if ((companyPicFlags & 16) == 16) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + "_5" + ".jpg");
						myPic.picIndex = 4;

						activity_imageviewer.array_list.add(myPic);
					}
					if ((companyPicFlags & 32) == 32) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + "_6" + ".jpg");
						myPic.picIndex = 5;

						activity_imageviewer.array_list.add(myPic);
					}
					if ((companyPicFlags & 64) == 64) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + "_7" + ".jpg");
						myPic.picIndex = 6;

						activity_imageviewer.array_list.add(myPic);
					}
					if ((companyPicFlags & 128) == 128) {
						MyProfilePicture myPic = new MyProfilePicture();

						myPic.localImageFileName = "";
						myPic.localFilePath = "";
						myPic.serverFilePath = UCSFileDownloader.getFileURL(
								mainActivity, "0",
								selectedItem.getCOMPANY_ID() + "_8" + ".jpg");
						myPic.picIndex = 7;

						activity_imageviewer.array_list.add(myPic);
					}

					// selectedIndex is only reset when at least one picture was added; with flags
					// 0 the viewer starts with an empty list.
					if (activity_imageviewer.array_list.size() > 0) {
						activity_imageviewer.selectedIndex = 0;
					}

					Intent intent = new Intent(mainActivity,
							activity_imageviewer.class);
					mainActivity.startActivity(intent);
				} catch (Exception ex) {

				}
			}
		};

		/**
		 * Opens a chat with the tapped company, passing the user's own id and nickname from
		 * Myinfo.
		 */
		final View.OnClickListener onClickChat = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					selectedItem = (univItem) v.getTag();

					UCSActivitySelector.showActivity_chat(mainActivity, false,
							selectedItem.getCOMPANY_ID(),
							selectedItem.getCOMPANY_NAME(),
							Myinfo.getMyId(mainActivity),
							Myinfo.getMyNickName(mainActivity));
				} catch (Exception ex) {

				}

			}
		};

		private ListView listView;

		/**
		 * Passing array_list makes it the adapter's backing list; recycle here only empties the
		 * tracking list, which is still empty.
		 */
		public AdapterListView(UCSMapActivity context, ListView listView) {
			super(context, R.layout.cell_univ_search_result, array_list);

			this.context = context;
			this.listView = listView;
			recycle();

			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					try {
						// The footer sits right after the rows, so its position equals
						// array_list.size(); with 20 rows a tap at position 20 loads page
						// PageIndex + 1.
						if (hasMoreData && position == array_list.size()) {
							// footer clicked: load the next page
							ReqIndex = PageIndex + 1;

							getData();
						} else if (position < array_list.size()) {
							selectedItem = array_list.get(position);

							// toggle the expanded intro text
							if (selectedItem.isExtend()) {
								selectedItem.setExtend(false);
							} else {
								selectedItem.setExtend(true);
							}

							adapter.notifyDataSetChanged();
						}
					} catch (Exception ex) {
						UCSActivitySelector.showActivity_Alert(mainActivity, ex,
								null);
					}
				}
			});
		}

		/**
		 * Releases every tracked row that is still reachable and clears the tracking list, so each
		 * row is released at most once.
		 */
		public void recycle() {
			try {
				for (WeakReference<View> v : recycleViewList) {
					RecycleUtils.recursiveRecycle(v.get());
				}

				recycleViewList.clear();
			} catch (Exception ex) {

			}
		}

		/**
		 * Every row uses the same layout, so getItemViewType returns 0 for every position.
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
		 * Inflates a row and wires its listeners only when convertView is null, then on every call
		 * binds the item at this position into the reused holder.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			univItem item = array_list.get(position);

			try {
				LayoutInflater inflater = context.getLayoutInflater();

				if (convertView == null) {
					if (getItemViewType(position) == 0) {
						convertView = inflater.inflate(
								R.layout.cell_univ_search_result, null);

						// The holder is stored as the row's tag so reused rows skip the view
						// lookups.
						cell_univ_search_result cell_univ_search_result = new cell_univ_search_result(
								convertView);
						convertView.setTag(cell_univ_search_result);
						cell_univ_search_result.getName();
						cell_univ_search_result.getInfoText();
						cell_univ_search_result.getTxtvw_cMember_Address();
						// Listeners are set once per row view; the item they act on comes from the
						// tags set on each bind below.
						cell_univ_search_result.getButtonCall()
								.setOnClickListener(onClickCall);
						cell_univ_search_result.getButtonFav()
								.setOnClickListener(onClickFav);
						cell_univ_search_result.getButtonHomePage()
								.setOnClickListener(onClickHomePage);
						cell_univ_search_result.getbuttonChat()
								.setOnClickListener(onClickChat);
						cell_univ_search_result.getLinearLayoutBack();
						cell_univ_search_result.getIcon().setFocusable(false);
						cell_univ_search_result.getIcon().setOnClickListener(
								onClickPosition);

						// Tracked so recycle can release this row's images when the view is
						// removed.
						recycleViewList
								.add(new WeakReference<View>(convertView));
					}
				}

				if (getItemViewType(position) == 0) {
					cell_univ_search_result viewHolder = (cell_univ_search_result) convertView
							.getTag();

					viewHolder.getLinearLayoutBack().setPadding(0, 0, 0, 0);

					viewHolder.getName().setText(item.getCOMPANY_NAME());

					viewHolder.getTxtvw_cMember_Address().setText(
							item.getADDRESS());

					viewHolder.getInfoText().setText(item.getINTRO());

					// An expanded item shows its whole intro; a collapsed one is cut to three
					// lines.
					if (item.isExtend()) {
						viewHolder.getInfoText().setMaxLines(5000);
					} else {
						viewHolder.getInfoText().setMaxLines(3);
					}

					// The chat button only appears for companies with a nonzero counsel type.
					if (item.getCOUNSEL_TYPE() != 0)
						viewHolder.getbuttonChat().setVisibility(View.VISIBLE);
					else
						viewHolder.getbuttonChat().setVisibility(View.GONE);

					// Cancels any load still pending for a reused row and blanks the icon, so the
					// previous company's picture is not shown while the new one loads.
					UnivImageLoader.getImageLoader(mainActivity)
							.cancelDisplayTask(viewHolder.getIcon());
					viewHolder.getIcon().setImageBitmap(null);
					UnivImageLoader
							.getImageLoader(mainActivity)
							.displayImage(
									UCSFileDownloader.getFileURL(mainActivity,
											"0", item.getCOMPANY_ID() + ".jpg"),
									viewHolder.getIcon(),
									mainActivity.getImageOptions());

					// Tags are rewritten on every bind because row views are reused for other
					// positions.
					viewHolder.getButtonCall().setTag(item);
					viewHolder.getButtonFav().setTag(item);
					viewHolder.getButtonHomePage().setTag(item);
					viewHolder.getbuttonChat().setTag(item);

					// onClickPosition reads this id back as the index into array_list.
					viewHolder.getIcon().setId(position);

					convertView.setFocusable(false);
				}
			} catch (Exception ex) {

			}

			return convertView;
		}
	}

}
