/*
 * Shows the signed-in user's list of reports in a ListView, where each row shows a reason label
 * and a registration date. The host first calls onAddView, which attaches a placeholder footer and
 * the adapter. It then calls onInitView, which sets the caption and starts getData. getData
 * fetches the list on a background thread using the stored ID and password. Back on the UI thread
 * it refills array_list, which the adapter reads directly, swaps the placeholder footer for a
 * closing footer and refreshes the adapter, so onAddView must have run before the fetch completes.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_accuse_contents;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.view.adapter.cell_diary_report_item;
import com.welrozo.wedding.android.webservice.diary.Request;
import com.welrozo.wedding.android.webservice.diary.ResponseReportList;
import com.welrozo.wedding.android.webservice.diary.diary_service;
import com.welrozo.wedding.android.webservice.diary.reportItem;

import java.util.ArrayList;
import java.util.Vector;

public class view_diary_report extends ViewBase_diary {
	String cafeID = "";
	String category = "1";
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list shared by the ArrayAdapter super constructor, getView and the click listener;
	 * rows change by clearing and refilling this list and then calling notifyDataSetChanged.
	 */
	ArrayList<reportItem> array_list = new ArrayList<reportItem>();
	/**
	 * Holds the footer currently attached, so getData can remove exactly that view before adding
	 * the closing one.
	 */
	View footer = null;
	String myID = "";
	boolean requestData = false;
	public class AdapterListView extends ArrayAdapter<reportItem> {
		private int pkgIndex = 0;
		UCSActivity context;
		private ListView listView;
		reportItem selectedItem = null;

		public AdapterListView(UCSActivity context, ListView flist) {
			super(context, R.layout.cell_comm_cafe_manage, array_list);
			this.context = context;
			this.listView = flist;
			// Tapping the footer gives a position equal to array_list.size(), so get throws and
			// the exception is ignored, leaving selectedItem unchanged.
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view,
						int position, long id) {
					try {
						selectedItem = array_list.get(position);
					} catch (Exception ex) {
					}
				}
			});
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			reportItem item = null;
			// Read outside the try, so an out-of-range position is thrown to the caller instead of
			// being swallowed.
			item = array_list.get(position);
			try {
				LayoutInflater inflater = context.getLayoutInflater();
				// A row is inflated only when no recycled view is supplied; the holder stored as
				// the tag lets recycled rows reuse their TextViews.
				if (convertView == null) {
					if (getItemViewType(position) == 0) {
						convertView = inflater.inflate(
								R.layout.cell_diary_report_item, null);
						cell_diary_report_item cell = new cell_diary_report_item(
								convertView);
						convertView.setTag(cell);

						cell.getTextViewTitle();
						cell.getTextViewDate();

					}
				}
				if (getItemViewType(position) == 0) {
					cell_diary_report_item cell = (cell_diary_report_item) convertView
							.getTag();
					// 차단사유
					cell.getTextViewTitle().setText("");
					// The title was cleared just before this, so a recycled row does not keep the
					// previous item's reason when BLOCK_REASON is null or out of range.
					Integer BLOCK_REASON = item.getBLOCK_REASON();
					if (BLOCK_REASON != null) {
						// BLOCK_REASON indexes accuse_items and is used only when it lies in 0 to
						// length - 1; otherwise the title text stays empty.
						if (activity_accuse_contents.accuse_items.length > BLOCK_REASON
								.intValue() && BLOCK_REASON.intValue() > -1) {
							cell.getTextViewTitle().setText(
									activity_accuse_contents.accuse_items[BLOCK_REASON
											.intValue()]);
						}
					}
					// For example, a REGDATE of "12345678" shows as "1234.56.78", and a null value
					// shows as an empty string.
					cell.getTextViewDate().setText(getStrDate(item.getREGDATE()));

					convertView.setFocusable(false);
				}
			} catch (Exception ex) {
			}
			return convertView;
		}

		// Formats "yyyyMMdd..." as "yyyy.MM.dd"
		private String getStrDate(String date) {
			String strDate = "";
			// At least 8 characters are needed because substring(6, 8) reads index 7; a
			// 7-character string returns "".
			if (date != null && date.length() > 7) {
				strDate = "";
				strDate += date.substring(0, 4);
				strDate += ".";
				strDate += date.substring(4, 6);
				strDate += ".";
				strDate += date.substring(6, 8);
			}
			return strDate;
		}

		@Override
		public int getItemViewType(int position) {
			// Every row has the same type, so the type checks in getView always take the row
			// branch.
			return 0;
		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}
	}

	public view_diary_report(UCSActivity context) {
		super(context);
		viewType = 0;
		// Inflated without a parent; the ListView inside it is looked up later in onAddView.
		view = LayoutInflater.from(context).inflate(R.layout.view_diary_report,
				null);
	}

	public void setData(String cafeID_, String category_) {
		cafeID = cafeID_;
		category = category_;
	}

	@Override
	public void onAddView() {
		try {
			listview = (ListView) view.findViewById(R.id.lisetViewReport);
			footer = mainActivity.getLayoutInflater().inflate(
					R.layout.cell_comm_dummy, null, false);
			// Placeholder footer shown until the first response arrives; getData removes it.
			listview.addFooterView(footer);
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
		} catch (Exception ex) {
		}
	}

	public void getData() {
		new AsyncTask<Void, Void, Void>() {
			ResponseReportList response = null;
			Exception error = null;

			@Override
			protected void onPreExecute() {
				try {
					((activity_diary) mainActivity).showLoadingPanel();
				} catch (Exception ex) {
				}
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					error = null;
					diary_service service = new diary_service();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					Request request = new Request();
					request.setRequestorPassword(Myinfo
							.getMyPassword(mainActivity));
					request.setRequestorID(Myinfo.getMyId(mainActivity));
					response = service.GetMyRepotList(request);
				} catch (Exception ex) {
					error = ex;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				try {
					// On failure an alert is shown and the list, footer and adapter stay as they
					// were; returning from inside try still runs the finally block.
					if (error != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity,
								error, null);
						super.onPostExecute(result);
						return;
					}
					listview.removeFooterView(footer);
					// Cleared before the result checks, so a null response, a false result or null
					// items all end with an empty list and the empty-result text.
					array_list.clear();
					if (response != null) {
						if (response.getResult()) {
							if (response.getitems() != null) {
								Vector<reportItem> ls = response.getitems()
										.getreportItem();
								int n = ls.size();
								for (int i = 0; i < n; i++) {
									array_list.add(ls.get(i));
								}
							}
						}
					}
					array_list.size();
					// A fresh closing footer is inflated on each successful fetch and kept in
					// footer so the next fetch can remove it.
					footer = mainActivity.getLayoutInflater().inflate(
							R.layout.cell_footer_last, null, false);
					listview.addFooterView(footer);
					// With no rows, the footer's TextView carries the empty-result message
					// instead.
					if (array_list.size() == 0) {
						TextView tv = (TextView) footer
								.findViewById(R.id.tv_list_footer);
						tv.setText("검색결과가 없습니다.");
					}
					adapter.notifyDataSetChanged();
				} catch (Exception ex) {
				} finally {
					// The finally block runs on each path, including the early error return and
					// swallowed exceptions, so the loading panel opened in onPreExecute gets
					// closed.
					requestData = false;
					((activity_diary) mainActivity).closeLoadingPanel();
				}
				super.onPostExecute(result);
			}
		}.execute();
	}

	@Override
	public void onInitView(boolean activityCreate) {
		try {
			requestData = false;
			setCaption("신고내역확인");
			myID = Myinfo.getMyId(mainActivity);
			// Each initialisation refetches the whole list from the service.
			getData();
		} catch (Exception ex) {
		}
	}

	@Override
	public void onCloseView() {

	}

	@Override
	public void onRemoveView() {

	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void reflesh(String updateType, CommContentsData data) {
	}

	@Override
	public void onReceivePhoneState(int state, String number) {

	}

	@Override
	public void onChangeView(int parentViewType) {

	}
}
