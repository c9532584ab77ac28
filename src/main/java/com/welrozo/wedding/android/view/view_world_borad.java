/*
 * Shows a paged list of talk-board posts in a pull-to-refresh list and keeps it in step with
 * changes made on other screens. onAddView finds the widgets and attaches the footer and adapter.
 * onInitView then reads the device location and calls getData for page 1. getData runs an
 * AsyncTask that sends the credentials, page, list type and position, merges the returned items
 * into array_list and swaps the footer to show whether more pages remain. The adapter renders each
 * post, opens detail, edit, delete and chat actions, and loads the next page when the footer row
 * is tapped. reflesh applies changes announced by other screens, keyed by a request code.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.objects.CommContentsData;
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

public class view_world_borad extends ViewBase_world {

	Button buttonToday = null;
	Button buttonUserInfo = null;
	Button buttonMyBoard = null;
	Button buttonMyReply = null;

	Button buttonMenuWrite = null;

	View footer = null;

	/**
	 * Assigned only when a page loads successfully, to that page's number; a footer tap asks for
	 * PageIndex + 1.
	 */
	public int PageIndex = 0; // 목록 Refresh 됐을경우의 페이지 인덱스 설정.
	/**
	 * Page the next getData call will ask for; setting it to 1 makes the next load clear the list
	 * and start over.
	 */
	public int ReqIndex = 0;
	/**
	 * Server-reported total number of posts; getData compares it with array_list.size() to decide
	 * which footer to show.
	 */
	public int TotalCount = 0;

	/**
	 * True only when the last load left TotalCount above the list size; the item click handler
	 * then treats the footer row as "load more".
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber=true;

	String Myid="";
	/**
	 * Passed to every list request through setuserid.
	 */
	String USerID ="";

	DisplayImageOptions options = null;
    ListView listview = null;
  	/**
  	 * The adapter is built on array_list, so the merge in getData, the row handlers and reflesh
  	 * all read and change the same list the adapter displays.
  	 */
  	AdapterListView adapter=null;
  	//공용 BBS
  	ArrayList<talkBoardItem> array_list=new ArrayList<talkBoardItem>();

    ListView listView_comm = null;

    /**
     * Sent as the list type of each list request.
     */
    int subSelectedMenuIdx=4;

    /**
     * serviceID, cafe_id, category and class_value are copied into CommContentsData when starting
     * a new post and when announcing a deletion.
     */
    String serviceID = "1";

	String cafe_id = "";
	String category = "0";
	String class_value= "1";

	/**
	 * Snapshot taken in onInitView and used only for row distances; each list request reads a
	 * freshly updated position from UcsLocation instead.
	 */
	Location currentLocation = null;
	/**
	 * Guards the one-time margin reset in getData's finally block, so it runs after the first load
	 * only.
	 */
	boolean resetLayoutParam = false;

	// Class Build
	public view_world_borad(UCSMapActivity _activity) {
		super(_activity);
		// The layout is inflated with no parent here; onAddView looks up its widgets, so it must
		// run before onInitView or getData touch listview, adapter or footer.
		viewType = 0;
		LayoutInflater inflater = LayoutInflater.from(_activity);
		view = inflater.inflate(R.layout.view_diary_board, null);
	}

	/* 뷰 삭제시 데이터 처리. */
	public void onRemoveView() {

	}

	public void onAddView() {

		try{

	        options = new DisplayImageOptions.Builder()
	        .cacheOnDisc(true).cacheInMemory(true)
	        .considerExifParams(false)
	        .showImageForEmptyUri(R.drawable.img_bpbas)
	        .showImageOnFail(R.drawable.img_bpbas)
	        .showImageOnLoading(R.drawable.img_bpbas)
	        .imageScaleType(ImageScaleType.EXACTLY)
	        .bitmapConfig(Bitmap.Config.RGB_565).build();


			listView_comm = (ListView)view.findViewById(R.id.listView_comm);

			buttonToday = (Button)view.findViewById(R.id.buttonToday);
			buttonUserInfo = (Button)view.findViewById(R.id.buttonUserInfo);
			buttonMyBoard=(Button)view.findViewById(R.id.buttonMyBoard);
			buttonMyReply=(Button)view.findViewById(R.id.buttonMyReply);
			buttonMenuWrite = (Button)view.findViewById(R.id.buttonMenuWrite);
			IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutSubMenu));


			// Starts the writer activity for a new post: SetType 0 plus this board's service,
			// category, class, community id and the current user id travel as the "commParams"
			// extra.
			View.OnClickListener onclick=new View.OnClickListener() {


				@Override
				public void onClick(View v) {
					// 작성하기

					try{

						CommContentsData value = new CommContentsData();
						value.SetType = 0; // Append
						value.SERVICE=serviceID;
						value.CATEGORY=category;
						value.CLASS=class_value;
						value.COMM_ID=cafe_id;
						value.USER_ID=Myinfo.getMyId(mainActivity);

						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						intent.putExtra("commParams", value.getContentValues());
						mainActivity.startActivity(intent);

					}catch(Exception e){

					}

				}
			};

			buttonMenuWrite.setOnClickListener(onclick);


			listview = listView_comm;

			// The dummy footer is added before setAdapter, which older Android versions require
			// for footers. getData removes it on the first result and puts a real footer in its
			// place.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
		  	// Building the adapter also attaches the item-click and pull-to-refresh listeners to
		  	// listview.
		  	adapter = new AdapterListView(mainActivity,listview);
		  	listview.setAdapter(adapter);

		}catch(Exception e){

		}
	}

	/* 뷰가 바뀔때 이벤트. 애드뷰 다음에 동작 */
	public void onInitView(boolean ischange) {

		try{
			setCaption("수다TALK");

			 //gps초기화
		    currentLocation = 	UcsLocation.getAndLocation(mainActivity);


			// Page 1 makes getData clear the adapter and reset TotalCount before merging.
			ReqIndex=1;
			getData();

		}catch(Exception e){

		}

	}

	/**
	 * Runs one page request off the UI thread. All list and footer changes happen in onPostExecute
	 * on the UI thread. Overlapping calls (refresh, footer tap, reflesh) each start their own
	 * task.
	 */
	public void getData(){


		AsyncTask<Void, Void, Void> execute = new AsyncTask<Void,Void,Void>()
		{

				Exception exception = null;

				ResponseTalkList responseTalkList = null;

				// Read when the task object is created on the UI thread, so changes to ReqIndex
				// after this point do not affect this request.
				final int reqPage = ReqIndex;

				@Override
				protected void onPreExecute() {
					super.onPreExecute();

				}

				@Override
				protected Void doInBackground(Void... params) {
					try{
						// Any exception in the worker, including from the location lookups, is
						// stored here and shown as an alert in onPostExecute instead of escaping
						// the thread.
						exception = null;

						world counselService = new world();
						counselService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);


						RequestTalkList request = new RequestTalkList();

						request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						request.setRequestorID(Myinfo.getMyId(mainActivity));
						request.setPageIndex(reqPage);
						request.setListType(subSelectedMenuIdx);
					  //gps업데이트
						UcsLocation.updateCurrentLocation(mainActivity);
					  request.setlatitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLatitude()));
					  request.setlongitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLongitude()));


						request.setuserid(USerID);




						responseTalkList = counselService.getTalkItems(request);


					}
					catch(Exception e){
						exception = e;
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {

					try{

						// On failure the list and footer are left unchanged; the return still
						// passes through finally, so the refresh spinner stops.
						if (exception != null){
							UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
							super.onPostExecute(result);

							return;
						}

						// Whichever footer is current is removed first, so the list never holds
						// two footers once a new one is added below.
						listview.removeFooterView(footer);

						// adapter.clear() empties array_list itself, because ArrayAdapter works on
						// the list it was given.
						if (reqPage == 1) {
							TotalCount = 0;
							adapter.clear();
						}

						if (responseTalkList != null && responseTalkList.getResult()) {

				    		// PageIndex and TotalCount change only when the server reports
				    		// success; a failed result for a later page keeps the earlier
				    		// TotalCount.
				    		PageIndex = reqPage;
				    		TotalCount = responseTalkList.getTotalCount();

							if (TotalCount > 0) {
								Vector<talkBoardItem> items = responseTalkList.getItems().gettalkBoardItem();
								int count = items.size();

								// The first page is appended whole into the just-cleared list.
								if (PageIndex==1)
								{
									for (int i = 0; i < count; i++) {
										array_list.add(items.get(i));
									}
								}
								else
								{

									//기존에 존재하지 않는 uniqKey만 추가
									for (int i = 0; i < count; i++) {
										// Later pages skip posts whose UNIQ_KEY is already listed,
										// because pages can overlap when posts shift between
										// requests. For example, if page 1 held A and B and page 2
										// returns B and C, only C is appended. Each new item is
										// checked against the whole list.
										String uniqKey = items.get(i).getUNIQ_KEY();

										boolean flgAlreadyExists = false;
										for (int j = 0; j < array_list.size(); j++) {
											if (array_list.get(j).getUNIQ_KEY().equals(uniqKey))
											{
												flgAlreadyExists = true;
												break;
											}
										}

										if (flgAlreadyExists == false)
										{
											array_list.add(items.get(i));
										}
									}
								}

							}

						}

						// Example: TotalCount 25 with 20 items listed gives the "more" footer and
						// hasMoreData true; 25 of 25 gives the last footer and false. A null
						// response also gives the last footer.
						if (responseTalkList == null || TotalCount <= array_list.size() ) {
							footer =  mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
							listview.addFooterView(footer);
							// The no-data text is set only when nothing at all is listed.
							if(array_list.size()==0){
								TextView textView = (TextView)(footer.findViewById(R.id.tv_list_footer));
								textView.setText("더이상 데이터가 없습니다.");
							}
							hasMoreData = false;
						} else if (responseTalkList != null && TotalCount > array_list.size()) {
							footer =  mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
							listview.addFooterView(footer);
							hasMoreData = true;
						}


						adapter.notifyDataSetChanged();

						// After a fresh load the list jumps back to its first row.
						if (reqPage == 1 && array_list.size() > 0){
							listview.setSelection(0);
						}

						listView_comm.setVisibility(View.VISIBLE);


					} catch (Exception e) {


					}
					finally{
						((PullToRefreshListView)listview).onRefreshComplete();

						// Runs once, after the first load completes, whether or not that load
						// succeeded; it zeroes the list view's LinearLayout margins.
						if (resetLayoutParam == false){
							resetLayoutParam = true;
							// 최초 1회 PullToRefreshListView 의 margin을 모두 0으로 설정.
							LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) listview.getLayoutParams();
							param.setMargins(0, 0, 0, 0);
							listview.setLayoutParams(param);
						}

					}

					super.onPostExecute(result);
				}


		};

		execute.execute();
	}


	public void onCloseView() {
	}

	/**
	 * ArrayAdapter over array_list that binds each post into a recycled row and owns the row
	 * button handlers.
	 */
	public class AdapterListView  extends ArrayAdapter<talkBoardItem> {

		private ListView listView;
		UCSMapActivity context;
		private int pkgIndex=0;
		public AdapterListView(UCSMapActivity context,final ListView listView) {
			super(context,R.layout.cell_null,array_list);
			this.context=context;
			this.listView = listView;

			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapter, View v,
						int pos, long ids) {
					try {

						// The click position runs one ahead of the array index (the code subtracts
						// 1 throughout), so the footer sits at pos - 1 == array_list.size(). For
						// example, with 20 posts a tap at pos 21 loads page PageIndex + 1.
						if (hasMoreData == true
								&& (pos - 1) == (array_list.size())) {
							ReqIndex = PageIndex + 1;
							getData();
						} else {

							// Opens the detail screen in mode 1 for the tapped post.
							selectedItem = array_list.get(pos-1);
							//상세보기
							UCSActivitySelector.showActivity_world(mainActivity,1, selectedItem,null);
						}
					} catch (Exception _e) {

					}
				}
			});
			((PullToRefreshListView)this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
				@Override
				public void onRefresh() {
					//리스트 초기화
					ReqIndex=1;
					getData();
				}
			});
		}

		@Override
		public int getViewTypeCount() {
			// Must cover every value getItemViewType can return, which is 0 to 3.
			return 4;
		}
		
		@Override
		public int getItemViewType(int position) {
			// position % 4 is always 0 to 3, so the layoutId < 4 tests below always pass and every
			// row uses the same layout. Recycled views come only from the bucket of the same type.
			return position % 4;
		}
		talkBoardItem selectedItem = null;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View rowView = convertView;
			int layoutId;
			// position here is the adapter index into array_list, not the list view click
			// position.
			talkBoardItem forumEntry = array_list.get(position);

			try {
				LayoutInflater inflater = context.getLayoutInflater();

				layoutId =  getItemViewType(position);

				if (convertView == null &&
						layoutId < 4) {
					rowView = inflater.inflate(R.layout.cell_my_profile_board1, null);

					cell_comm_board viewHolder = new cell_comm_board(rowView);

					rowView.setTag(viewHolder);

					viewHolder.getButtonGps();
					viewHolder.getButtonReplyCnt();
					viewHolder.getImageView_comm_photo();
					viewHolder.getImageView_comm_photo2();
					viewHolder.getImageView_comm_photo3();
					viewHolder.getImageView_comm_photo4();
					viewHolder.getImageView_comm_photo5();
					viewHolder.getImageView_comm_photo6();
					viewHolder.getImageView_comm_photo7();
					viewHolder.getImageView_comm_photo8();
					viewHolder.getButtonDislikeCnt();
					viewHolder.getButtonRecommendCnt();
					viewHolder.getTextView_comm_contents();
					viewHolder.getTextView_comm_date();
					viewHolder.getTextView_comm_user_name();

					viewHolder.getLayout_comm_user_photo();
					// These listeners are attached once per inflated row. The bind step tags the
					// buttons with the current position or user id on every call, so a recycled
					// row acts on the post it now shows.
					viewHolder.getButtonComTalk().setOnClickListener(onClickComtalk);
					viewHolder.getButton_comm_modify().setOnClickListener(OnClickModify);
					viewHolder.getButton_comm_delete().setOnClickListener(onClickDelete);
				}
				else {
					rowView = convertView;
				}
			}
			catch(Exception ex) {
				Log.e("", String.valueOf(ex.getMessage()));
				return rowView;
			}

			if (layoutId >= 4) {

				return rowView;
			}

			cell_comm_board viewHolder;
			try {
				viewHolder = (cell_comm_board) rowView.getTag();

					viewHolder.getButtonDislikeCnt().setText(String.valueOf(forumEntry.getREPORT_COUNT()));
					viewHolder.getButtonGps().setText(getDistanceStr(forumEntry.getREGPOSITION_Y(),forumEntry.getREGPOSITION_X()));
					viewHolder.getButtonRecommendCnt().setText(String.valueOf(forumEntry.getRECOMMEND_COUNT()));
					viewHolder.getTextViewReplyCnt().setText(String.valueOf(forumEntry.getREPLY_COUNT()));

					viewHolder.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
					viewHolder.getTextView_comm_contents().setText(forumEntry.getCONTENTS());
					viewHolder.getTextView_comm_date().setText(UCSDate.getPeriodStr(forumEntry.getREGDATE()));
					viewHolder.getTextView_comm_user_name().setText(forumEntry.getUSER_NAME());

					// Every photo slot and the photo layout are hidden on each bind, so a recycled
					// row does not keep the previous post's images.
					viewHolder.getImageView_comm_photo().setVisibility(View.GONE);
					viewHolder.getImageView_comm_photo2().setVisibility(View.GONE);
					viewHolder.getImageView_comm_photo3().setVisibility(View.GONE);
					viewHolder.getImageView_comm_photo4().setVisibility(View.GONE);
					viewHolder.getImageView_comm_photo5().setVisibility(View.GONE);
					viewHolder.getImageView_comm_photo6().setVisibility(View.GONE);
					viewHolder.getImageView_comm_photo7().setVisibility(View.GONE);
					viewHolder.getImageView_comm_photo8().setVisibility(View.GONE);
					viewHolder.getLayout_comm_user_photo().setVisibility(View.GONE);

					// Photos are shown only when the filename is non-empty and USED_PHOTO is 1;
					// otherwise the contents are still capped at four lines.
					if (forumEntry.getPHOTO_FILENAME() != null
							&& forumEntry.getPHOTO_FILENAME().equals("") == false
							&& forumEntry.getUSED_PHOTO() == 1) {

						try {

							viewHolder.getTextView_comm_contents().setMaxLines(4);

							// Each row of files holds a file name at [0] and a flag at [1]; a flag
							// of "1" turns on the movie marker. Up to eight files fill the slots
							// in order. For example, three files show photo, photo2 and photo3,
							// and the rest stay hidden. Files past the eighth are not shown.
							String[][] files = BoardImageFile.getMiniBoardImageFile(forumEntry.getPHOTO_FILENAME());

							if (files.length > 0){


								// The download URL is built from a file type derived from the
								// post's service, category and class, plus the file name.
								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[0][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo(), mainActivity.getImageOptions());
								// The image view carries the post itself as its tag.
								viewHolder.getImageView_comm_photo().setTag(forumEntry);
								viewHolder.getImageView_comm_photo().setVisibility(View.VISIBLE);

								if ("1".equals(files[0][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo()).setMovie(false);
								}

							}


							if (files.length > 1) {

								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[1][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo2(), mainActivity.getImageOptions());
								viewHolder.getImageView_comm_photo2().setTag(forumEntry);
								viewHolder.getImageView_comm_photo2().setVisibility(View.VISIBLE);

								if ("1".equals(files[1][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo2()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo2()).setMovie(false);
								}

							}

							if (files.length > 2) {

								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[2][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo3(), mainActivity.getImageOptions());
								viewHolder.getImageView_comm_photo3().setTag(forumEntry);
								viewHolder.getImageView_comm_photo3().setVisibility(View.VISIBLE);

								if ("1".equals(files[2][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo3()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo3()).setMovie(false);
								}

							}

							if (files.length > 3) {

								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[3][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo4(), mainActivity.getImageOptions());
								viewHolder.getImageView_comm_photo4().setTag(forumEntry);
								viewHolder.getImageView_comm_photo4().setVisibility(View.VISIBLE);

								if ("1".equals(files[3][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo4()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo4()).setMovie(false);
								}

							}

							if (files.length > 4) {

								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[4][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo5(), mainActivity.getImageOptions());
								viewHolder.getImageView_comm_photo5().setTag(forumEntry);
								viewHolder.getImageView_comm_photo5().setVisibility(View.VISIBLE);

								if ("1".equals(files[4][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo5()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo5()).setMovie(false);
								}

							}

							if (files.length > 5) {

								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[5][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo6(), mainActivity.getImageOptions());
								viewHolder.getImageView_comm_photo6().setTag(forumEntry);
								viewHolder.getImageView_comm_photo6().setVisibility(View.VISIBLE);

								if ("1".equals(files[5][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo6()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo6()).setMovie(false);
								}

							}

							if (files.length > 6) {

								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[6][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo7(), mainActivity.getImageOptions());
								viewHolder.getImageView_comm_photo7().setTag(forumEntry);
								viewHolder.getImageView_comm_photo7().setVisibility(View.VISIBLE);

								if ("1".equals(files[6][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo7()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo7()).setMovie(false);
								}

							}

							if (files.length > 7) {

								String uri = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(forumEntry.getSERVICE(),
										forumEntry.getCATEGORY(), forumEntry.getCLASS()), files[7][0]);


								ImageLoader imageLoader =UnivImageLoader.getImageLoader(mainActivity);
								imageLoader.displayImage(uri, viewHolder.getImageView_comm_photo8(), mainActivity.getImageOptions());
								viewHolder.getImageView_comm_photo8().setTag(forumEntry);
								viewHolder.getImageView_comm_photo8().setVisibility(View.VISIBLE);

								if ("1".equals(files[7][1])) {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo8()).setMovie(true);
								} else {
									((CustomBbsImageView) viewHolder.getImageView_comm_photo8()).setMovie(false);
								}

							}


							viewHolder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
						} catch (Exception ex) {

						}
					} else {

						viewHolder.getTextView_comm_contents().setMaxLines(4);

					}
		}
		catch(Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
			return rowView;
		}

		try {
			// Positions stored here are what OnClickModify and onClickDelete use to look the post
			// up in array_list.
			viewHolder.getButtonDislikeCnt().setTag(position);
			viewHolder.getButtonRecommendCnt().setTag(position);
			viewHolder.getButton_comm_modify().setTag(position);
			viewHolder.getButton_comm_delete().setTag(position);

			// Chat is offered only when AUTH is 1 and the post is not marked SECRET; the author id
			// in the tag is what onClickComtalk reads.
			if ((forumEntry.getAUTH())==1 && (forumEntry.getSECRET() != 1)){
				viewHolder.getButtonComTalk().setTag(forumEntry.getUSER_ID());
				viewHolder.getButtonComTalk().setVisibility(View.VISIBLE);
			} else {
				viewHolder.getButtonComTalk().setVisibility(View.GONE);
			}

			rowView.setFocusable(false);

		}
		catch(Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));

		}

		return rowView;
		}

		/**
		 * Opens the writer with the tapped post's data in mode 1, as opposed to mode 0 used for a
		 * new post.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					int Tag = (Integer) v.getTag();
					talkBoardItem boardItem= array_list.get(Tag);

					if (boardItem != null){
						CommContentsData value = CommContentsData.getValue(boardItem, 1);
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						intent.putExtra("commParams", value.getContentValues());
						mainActivity.startActivity(intent);
					}


				} catch (Exception e) {


				}
			}
		};

		/**
		 * Holds the post chosen for deletion; the confirmed task reads its UNIQ_KEY both for the
		 * request and for the announcement afterwards.
		 */
		talkBoardItem deleteItem = null;

		final View.OnClickListener onClickDelete = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					int Tag = (Integer) v.getTag();
					deleteItem= array_list.get(Tag);

					if (deleteItem != null){

						AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity);
				        // 메세지
				        alertDialog.setTitle("" + mainActivity.getString(R.string.app_name));
				        alertDialog.setMessage("작성하신 글을 삭제 하시겠습니까?");
				        // OK 버튼 설정
				        alertDialog.setPositiveButton("확인",
				                new DialogInterface.OnClickListener() {
				                    public void onClick(DialogInterface dialog, int which) {
				                        // The delete call runs in the background; the dialog is
				                        // dismissed right after the task starts, without waiting
				                        // for the result.
				                        new AsyncTask<Void, Void, Void>() {
				                        Exception error = null;
				                        ResponseDeleteTalkBoardItem response = null;
				                        @Override
				                        protected Void doInBackground(Void... args) {
				                        try {
				                        	//delete
				                        	world requestService = new world();
											requestService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);


											RequestDeleteTalkBoardItem request = new RequestDeleteTalkBoardItem();

											request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
											request.setRequestorID(Myinfo.getMyId(mainActivity));
											request.setUNIQ_KEY(deleteItem.getUNIQ_KEY());

											response = requestService.deleteTalkBoardItem(request);
				                        } catch (Exception ex) {
				                        	error = ex;
				                        }
				                        return null;
				                        }
				                        @Override
				                        protected void onPostExecute(Void result) {
				                        try {
				                        	// Rethrowing lets one catch show a worker error and a
				                        	// UI-side error through the same alert.
				                        	if (error != null) throw error;

											if (response != null && response.getResult()){

												mainActivity.showToast("선택하신 글이 삭제 되었습니다.");

												CommContentsData params = new CommContentsData();
												params.SetType = 0;
												params.SERVICE=serviceID;
												params.CATEGORY=category;
												params.CLASS=class_value;
												params.COMM_ID=cafe_id;
												params.USER_ID=Myinfo.getMyId(mainActivity);
												params.UNIQ_KEY = deleteItem.getUNIQ_KEY();

												// 글이 삭제 되었습니다.
												activity_world.viewFlipperHelper.reflesh("11",params);
												if (activity_diary.viewFlipperHelper != null)
													activity_diary.viewFlipperHelper.reflesh("11",params);

											} else {

												mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
											}




				                        } catch (Exception ex) {
				                        	UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);

				                        }
				                        }
				                        }.execute();
				                        dialog.dismiss();
				                    }
				                });

				        // Cancle 버튼 설정
				        alertDialog.setNegativeButton("닫기",
				                new DialogInterface.OnClickListener() {
				                    public void onClick(DialogInterface dialog, int which) {
				                        dialog.dismiss();// 닫기
				                    }
				                });
				        // 다이얼로그 보이기
				        alertDialog.show();

					}
				} catch (Exception e) {

				}
			}
		};

		final View.OnClickListener onClickComtalk = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					// A row whose chat button was hidden may still carry no tag; such clicks are
					// ignored.
					if (v.getTag() == null) {
						return;
					}

					String userid = (String)v.getTag();


					ReqComTalk.request(context, userid);


				} catch (Exception ex) {

				}
			}
		};

		// 현재 위치와의 거리 문자열
		String getDistanceStr(String Y1, String X1) {

			String str = "";

			try {

				if (currentLocation == null) {
					return str;
				}

				double latitude = Double.valueOf(Y1);
				double longitude = Double.valueOf(X1);

				float[] results = new float[3];

				android.location.Location.distanceBetween(latitude, longitude, currentLocation.getLatitude(), currentLocation.getLongitude(), results);

				double distance = results[0];

				if (distance < 1000) {
					str = String.valueOf(Math.round(distance)) + "m";
				} else {
					str = String.valueOf(Math.round(distance / 1000)) + "㎞";
				}

			}
			catch(Exception e) {

			}

			return str;

		}

	}

	/**
	 * Lets other screens push changes. "10" and "21" reload from page 1; "11" removes the post
	 * whose UNIQ_KEY matches; "20" adds one reply to the post whose UNIQ_KEY equals data.REF_KEY;
	 * "2" and "1" add one to the report or recommend count. Each local update stops at the first
	 * match, and unknown codes do nothing.
	 */
	@Override
	public void reflesh(String requestCode, CommContentsData data) {

		try {
			if (requestCode.equals("10")) {
				//list
				ReqIndex = 1;
				getData();
			}
			else if (requestCode.equals("11")) {

				// delete
				for (int i=0; i<array_list.size(); i++){

					// Removing inside the loop is safe only because the loop breaks right after.
					if (array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						break;
					}
				}

				// 삭제
			} else if (requestCode.equals("20")) {

				//add reply

				for (int i=0; i<array_list.size(); i++){

					if (array_list.get(i).getUNIQ_KEY().equals(data.REF_KEY)) {

						array_list.get(i).setREPLY_COUNT(array_list.get(i).getREPLY_COUNT()+1);

						adapter.notifyDataSetChanged();
						break;
					}
				}

				// 리플 추가
			} else if (requestCode.equals("21")) {

				// delete reply
				//최초로
				ReqIndex = 1;
				getData();

				// 삭제
			}
			else if (requestCode.equals("2")) {

				// count - dislike
				for (int i=0; i<array_list.size(); i++){

					if (array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {

						array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT()+1);

						adapter.notifyDataSetChanged();
						break;
					}
				}

			} else if (requestCode.equals("1")) {

				// count - 추천
				for (int i=0; i<array_list.size(); i++){

					if (array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY)) {

						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT()+1);

						adapter.notifyDataSetChanged();
						break;
					}
				}

			}


		} catch (Exception ex) {

		}

	}

	/**
	 * Left empty, so view switches, phone-state events and activity results never reload the list;
	 * reloads come only from onInitView, pull-to-refresh, footer taps and reflesh.
	 */
	@Override
	public void onChangeView(int viewIndex) {

	}

	@Override
	public void onReceivePhoneState(int receiveType, String data) {
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
	}
}
