/*
 * Shows a paged, pull-to-refresh list of talk-board posts on one screen of the diary flipper, with
 * buttons that switch the flipper to sibling screens. getData runs a background request for page
 * ReqIndex and, on the UI thread, fills the shared array_list that the inner AdapterListView
 * renders, then rebuilds the footer that either loads the next page or marks the end. Row buttons
 * locate their post through an Integer position stored in the button's tag during binding, so
 * binding must run before any tap. reflesh lets other screens patch the cached list in place
 * (remove a post, bump a counter) or force a reload from page 1.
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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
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

public class view_diary_reply extends ViewBase_diary {

	Button buttonToday = null;
	Button buttonUserInfo = null;
	Button buttonMyBoard = null;
	Button buttonMyReply = null;

	/**
	 * Last page that loaded successfully; only onPostExecute in getData sets it, and it becomes
	 * the base for the next-page request.
	 */
	public int PageIndex = 0;
	/**
	 * Page number getData will send; 1 means a fresh load that clears the list before the result
	 * is added.
	 */
	public int ReqIndex = 0;
	/**
	 * Server-reported total post count, compared with array_list.size() to decide whether a "more"
	 * footer is needed.
	 */
	public int TotalCount = 0;

	/**
	 * True while the list shows the load-more footer, so a tap on the row just past the last post
	 * fetches the next page instead of opening a post.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true; // 맴버 조회중.. 대기중..

	String Myid = "";
	String USerID = "";
	DisplayImageOptions options = null;

	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * The single backing list for the adapter and every click handler; all reads and changes
	 * happen on the UI thread.
	 */
	ArrayList<talkBoardItem> array_list = new ArrayList<talkBoardItem>();
	ListView listView_comm = null;
	/**
	 * Replaced on each completed load; the old instance is removed from the list view before the
	 * new one is added, so only one footer is attached at a time.
	 */
	View footer = null;
	/**
	 * Sent as the list type in each page request.
	 */
	int subSelectedMenuIdx = 6;
	/**
	 * Copied into the refresh parameters after a delete; nothing in this class changes it from the
	 * empty default.
	 */
	String serviceID = "";
	String cafe_id = "";
	String category = "0";
	String class_value = "1";
	/**
	 * Captured once in onInitView and used only for the distance labels; getData refreshes the
	 * shared location but does not update this field.
	 */
	Location currentLocation = null;
	/**
	 * Makes the margin reset in getData's finally block run only after the first completed load.
	 */
	boolean resetLayoutParam = false;

	/**
	 * Inflates the layout without a parent; the widgets are looked up later in onAddView.
	 */
	public view_diary_reply(UCSActivity activity) {
		super(activity);

		viewType = 0;
		this.view = LayoutInflater.from(activity).inflate(R.layout.view_diary_reply, null);

	}

	/**
	 * Sets the caption, caches the user id used to decide whether a row shows edit/delete, and
	 * starts a page-1 load; any exception is swallowed, leaving the screen empty.
	 */
	public void onInitView(boolean bNew) {
		try {
			setCaption("나의정보");
			Myid = Myinfo.getMyId(mainActivity);
			currentLocation = UcsLocation.getAndLocation(mainActivity);
			ReqIndex = 1;
			getData();
		} catch (Exception e) {
		}
	}

	/**
	 * Wires widgets and the adapter; the adapter field must be set before a getData result
	 * arrives, because onPostExecute calls adapter.clear and notifyDataSetChanged.
	 */
	public void onAddView() {
		try {
			// Profile thumbnails fall back to the same placeholder drawable whether the URI is
			// empty, the load fails or it is still loading, and are decoded as RGB_565.
			options = new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true).considerExifParams(false)
					.showImageForEmptyUri(R.drawable.img_bpbas).showImageOnFail(R.drawable.img_bpbas).showImageOnLoading(R.drawable.img_bpbas)
					.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			listView_comm = (ListView) view.findViewById(R.id.listView_comm);
			buttonToday = (Button) view.findViewById(R.id.buttonToday);
			buttonUserInfo = (Button) view.findViewById(R.id.buttonUserInfo);
			buttonMyBoard = (Button) view.findViewById(R.id.buttonMyBoard);
			buttonMyReply = (Button) view.findViewById(R.id.buttonMyReply);
			IamgeUtil.fixBackgroundRepeat((LinearLayout) view.findViewById(R.id.linearLayoutSubMenu));
			
			// Each of these listeners fetches a sibling screen through ViewBase_diary.getView and
			// asks the diary flipper to show it; exceptions are ignored, so a failed switch leaves
			// this screen in place.
			buttonToday.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {

						ViewBase view = ViewBase_diary.getView(view_diary_today.class, mainActivity);
						activity_diary.viewFlipperHelper.show(view, -1);
					} catch (Exception e) {
					}
				}
			});
			buttonUserInfo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ViewBase view = ViewBase_diary.getView(view_diary_user_info.class, mainActivity);
						activity_diary.viewFlipperHelper.show(view, -1);
					} catch (Exception e) {
					}
				}
			});

			buttonMyBoard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ViewBase view = ViewBase_diary.getView(view_diary_board.class, mainActivity);
						activity_diary.viewFlipperHelper.show(view, -1);
					} catch (Exception e) {
					}
				}
			});

			listview = listView_comm;
			// A placeholder footer is added before the adapter is set; getData removes it and
			// installs the real footer once data arrives.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);// 더보기를 누르기위한 풋터 이려울 가질러 오자.
			listview.addFooterView(footer);// 푸터 그려주기
			adapter = new AdapterListView(mainActivity, listview);// 리스트 뷰에 어댑터 적용시키기
			listview.setAdapter(adapter);

		} catch (Exception e) {
		}
	}

	public void onCloseView() {
	}

	public void onChangeView(int mode) {
	}

	public void onRemoveView() {
	}

	public void onReceivePhoneState(int state, String incomingNumber) {
	}

	@Override
	public void onRecevieEvent(int reqCode, int resCode, Intent dataIntent) {
	}

	/**
	 * Renders talk-board posts from array_list and owns the row click handlers; handlers look up
	 * posts by the Integer position tag that getView stores on each button.
	 */
	public class AdapterListView extends ArrayAdapter<talkBoardItem> {
		UCSActivity context;
		private int pkgIndex = 0;
		talkBoardItem selectedItem = null;
		private ListView listView;

		/**
		 * Opens the writer activity in edit mode for the tapped post, passing it as content values
		 * built from the post with mode 1.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {

					// The tag is the row position set in getView; a missing tag makes the cast
					// throw, and the catch below turns that into a no-op.
					int iIndex = (Integer) v.getTag();

					talkBoardItem item = array_list.get(iIndex);
					if (item != null) {
						// 수정하기.
						CommContentsData commParams = CommContentsData.getValue(item, 1);
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						intent.putExtra("commParams", commParams.getContentValues());
						mainActivity.startActivity(intent);
					}

				} catch (Exception e) {
				}
			}

		};

		/**
		 * Holds the post picked for deletion while the confirm dialog is open; a later tap on
		 * another delete button overwrites it.
		 */
		talkBoardItem deleteItem = null;
		final View.OnClickListener onClickDelete = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					int iIndex = (Integer) v.getTag();
					deleteItem = array_list.get(iIndex);
					if (deleteItem != null) {
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage("작성하신 글을 삭제 하시겠습니까?");
						builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Copies the pending post into a final local so the background
								// task keeps the right target even if deleteItem changes before
								// the request ends.
								final talkBoardItem targetItem = deleteItem;
								new AsyncTask<Void, Void, Void>() {
									ResponseDeleteTalkBoardItem response = null;
									Exception exception = null;

									@Override
									protected Void doInBackground(Void... voids) {
										try {
											world proxy = new world();
											proxy.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
											RequestDeleteTalkBoardItem request = new RequestDeleteTalkBoardItem();
											request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
											request.setRequestorID(Myinfo.getMyId(mainActivity));
											request.setUNIQ_KEY(targetItem.getUNIQ_KEY());
											// This call runs in the background. Any exception
											// shows an alert, and the dialog is dismissed at once.
											response = proxy.deleteTalkBoardItem(request);
										} catch (Exception e) {
											exception = e;
										}
										return null;
									}

									@Override
									protected void onPostExecute(Void result) {
								try {
									// On success the post is removed through the flippers' refresh
									// path rather than from array_list directly, so every open
									// list drops it the same way.
									if (exception != null) {
										UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
									} else if (response != null && response.getResult()) {
										mainActivity.showToast("선택하신 글이 삭제 되었습니다.");

										// SetType 0 plus the screen's service, category, class and
										// community ids; only UNIQ_KEY is read by this class's own
										// "11" handler.
										CommContentsData params = new CommContentsData();
										params.SetType = 0;
										params.SERVICE = serviceID;
										params.CATEGORY = category;
										params.CLASS = class_value;
										params.COMM_ID = cafe_id;
										params.USER_ID = Myinfo.getMyId(mainActivity);
										params.UNIQ_KEY = targetItem.getUNIQ_KEY();

										// Both flippers receive refresh type "11", so each one
										// drops the item with this UNIQ_KEY from its own list (the
										// world one only if that screen was opened).
										if (activity_world.viewFlipperHelper != null)
											activity_world.viewFlipperHelper.reflesh("11", params);
										activity_diary.viewFlipperHelper.reflesh("11", params);

									} else {
										mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
									}
								} catch (Exception ee) {
									UCSActivitySelector.showActivity_Alert(mainActivity, ee, null);
								}
									}
								}.execute();
								dialog.dismiss();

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

				} catch (Exception e) {
				}
			}

		};

		/**
		 * Opens the author's profile for the tapped avatar, using the position tag set on the
		 * image view in getView.
		 */
		View.OnClickListener onClickPic = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					final int iIndex = (Integer) v.getTag();
					final talkBoardItem itemComTalkBoard = array_list.get(iIndex);
					UCSActivitySelector.showActivity_member_profile(mainActivity, itemComTalkBoard.getUSER_ID());

				} catch (Exception e) {
				}
			}
		};

		/**
		 * Starts a talk request with the post author; the tag here is the author id string, not a
		 * position, and it is set only on rows where the button is shown.
		 */
		final View.OnClickListener onClickComtalk = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					String userID = (String) v.getTag();
					ReqComTalk.request(context, userID);
				} catch (Exception e) {
				}
			}

		};

		/**
		 * Registers item-click and pull-to-refresh handlers on the list; the list must be a
		 * PullToRefreshListView, or the cast below throws and the refresh handler is never
		 * registered.
		 */
		public AdapterListView(UCSActivity context, ListView listView) {
			super(context, R.layout.cell_null, array_list);
			this.context = context;
			this.listView = listView;
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
					try {
						// List positions run one ahead of array_list indexes, so position - 1 ==
						// size is the footer row; with 20 posts the footer sits at position 21,
						// and 21 - 1 = 20 requests page PageIndex + 1.
						if (hasMoreData && position - 1 == array_list.size()) {
							ReqIndex = PageIndex + 1;// 다음페이지 조회
							getData();
						} else {
							// Any other row opens the post in the world activity; a tap on the
							// end-of-list footer gives an out-of-range index that the catch
							// ignores.
							AdapterListView.this.selectedItem = array_list.get(position - 1);
							UCSActivitySelector.showActivity_world(mainActivity, 1, selectedItem, null);
						}
					} catch (Exception ee) {
					}
				}
			});

			((PullToRefreshListView) this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// Pulling down always reloads from page 1, which clears the current list when
					// the result arrives.
					ReqIndex = 1;
					getData();
				}
			});

		}

		/**
		 * Four view types share one layout, so recycled rows only come from positions with the
		 * same remainder modulo 4; every value is below 4, so every branch below that tests
		 * icellType runs.
		 */
		public int getItemViewType(int position) {
			return position % 4;
		}

		public int getViewTypeCount() {
			return 4;
		}

		/**
		 * Binds a post in three stages: create the row and holder on first use, fill text, avatar
		 * and photos, then set owner-only buttons and position tags; an exception in the first two
		 * stages returns the row as it stands.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			talkBoardItem item = array_list.get(position);
			int icellType = this.getItemViewType(position);
			View row = convertView;

			try {
				LayoutInflater inflater = context.getLayoutInflater();
				// Listeners are attached only when a row is created; recycled rows keep them and
				// only receive new tags below.
				if (row == null) {
					if (icellType < 4) {
						row = inflater.inflate(R.layout.cell_world_board1, null);
						cell_comm_board holder = new cell_comm_board(row);
						row.setTag(holder);

						// The bare getter calls that follow look up each child view once so later
						// calls on this holder reuse it.
						holder.getButton_comm_delete().setOnClickListener(onClickDelete); // Delete
						holder.getButton_comm_modify().setOnClickListener(OnClickModify); // Modify
						holder.getButtonGps();
						holder.getButtonReplyCnt();
						holder.getImageViewUserImg().setOnClickListener(onClickPic);
						holder.getButtonDislikeCnt();
						holder.getButtonRecommendCnt();
						holder.getImageView_comm_photo();
						holder.getImageView_comm_photo2();
						holder.getImageView_comm_photo3();
						holder.getImageView_comm_photo4();
						holder.getImageView_comm_photo5();
						holder.getImageView_comm_photo6();
						holder.getImageView_comm_photo7();
						holder.getImageView_comm_photo8();
						holder.getTextView_comm_contents();
						holder.getTextView_comm_date();
						holder.getTextView_comm_user_name();
						holder.getLayout_comm_user_photo();
						holder.getButtonComTalk().setOnClickListener(onClickComtalk);
					}
				}
			} catch (Exception ee) {
				Log.e("", String.valueOf(ee.getMessage()));
				return row;
			}

			if (icellType < 4) {
				try {

					// Counts, distance, two-line ellipsized content, relative date and author name
					// are rewritten on every bind so a recycled row shows nothing from its
					// previous post.
					cell_comm_board holder = (cell_comm_board) row.getTag();
					holder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
					holder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));
					holder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
					holder.getTextViewReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
					holder.getTextView_comm_contents().setMaxLines(2);
					holder.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
					holder.getTextView_comm_contents().setText(item.getCONTENTS());
					holder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
					holder.getTextView_comm_user_name().setText(item.getUSER_NAME());

					// Cancels any pending avatar load and clears the bitmap before starting the
					// new one, so a late download for the old post cannot land on this row.
					UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(holder.getImageViewUserImg());
					holder.getImageViewUserImg().setImageBitmap(null);
					String url = UCSFileDownloader.getFileURL(mainActivity, "1", item.getUSER_ID() + "_1.jpg");
					UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getImageViewUserImg(), options);

					// All eight photo slots and their container start hidden; only the slots
					// filled below are shown again.
					holder.getImageView_comm_photo().setVisibility(View.GONE);
					holder.getImageView_comm_photo2().setVisibility(View.GONE);
					holder.getImageView_comm_photo3().setVisibility(View.GONE);
					holder.getImageView_comm_photo4().setVisibility(View.GONE);
					holder.getImageView_comm_photo5().setVisibility(View.GONE);
					holder.getImageView_comm_photo6().setVisibility(View.GONE);
					holder.getImageView_comm_photo7().setVisibility(View.GONE);
					holder.getImageView_comm_photo8().setVisibility(View.GONE);
					holder.getLayout_comm_user_photo().setVisibility(View.GONE);

					// Photos are shown only when the file name string is non-empty and USED_PHOTO
					// is 1.
					if (item.getPHOTO_FILENAME() != null) {
						if ((item.getPHOTO_FILENAME().equals("") == false)) {

							if (item.getUSED_PHOTO() == 1) {

								try {

									// Each entry is a pair where [i][0] is the file name used to
									// build the URL and [i][1] equal to "1" marks a video; entries
									// past the eighth have no slot and are not shown.
									String photo_list[][] = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());

									// Each slot gets the post as its tag, and the URL folder comes
									// from the post's service, category and class; two entries
									// fill slots 1 and 2 only.
									if (photo_list.length > 0) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[0][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo().setTag(item);
										holder.getImageView_comm_photo().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상 mini_filesizes
										if ("1".equals(photo_list[0][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo()).setMovie(false);
										}
									}

									if (photo_list.length > 1) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[1][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo2(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo2().setTag(item);
										holder.getImageView_comm_photo2().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상

										if ("1".equals(photo_list[1][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo2()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo2()).setMovie(false);
										}
									}

									if (photo_list.length > 2) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[2][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo3(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo3().setTag(item);
										holder.getImageView_comm_photo3().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상
										if ("1".equals(photo_list[2][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo3()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo3()).setMovie(false);
										}

									}

									if (photo_list.length > 3) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[3][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo4(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo4().setTag(item);
										holder.getImageView_comm_photo4().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상

										if ("1".equals(photo_list[3][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo4()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo4()).setMovie(false);
										}

									}

									if (photo_list.length > 4) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[4][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo5(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo5().setTag(item);
										holder.getImageView_comm_photo5().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상

										if ("1".equals(photo_list[4][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo5()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo5()).setMovie(false);
										}
									}

									if (photo_list.length > 5) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[5][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo6(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo6().setTag(item);
										holder.getImageView_comm_photo6().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상
										if ("1".equals(photo_list[5][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo6()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo6()).setMovie(false);
										}
									}

									if (photo_list.length > 6) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[6][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo7(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo7().setTag(item);
										holder.getImageView_comm_photo7().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상
										if ("1".equals(photo_list[6][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo7()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo7()).setMovie(false);
										}
									}

									if (photo_list.length > 7) {
										String urlphoto = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader.getF_Tyle(item.getSERVICE(), item.getCATEGORY(),
												item.getCLASS()), photo_list[7][0]);
										UnivImageLoader.getImageLoader(mainActivity).displayImage(urlphoto, holder.getImageView_comm_photo8(),
												mainActivity.getImageOptions());
										holder.getImageView_comm_photo8().setTag(item);
										holder.getImageView_comm_photo8().setVisibility(View.VISIBLE);
										// 1. 0은 이미이 1은 동영상
										if ("1".equals(photo_list[7][1]) == true) {
											((CustomBbsImageView) holder.getImageView_comm_photo8()).setMovie(true);
										} else {
											((CustomBbsImageView) holder.getImageView_comm_photo8()).setMovie(false);
										}
									}

									// The container is made visible once the list parses, even for
									// an empty list; if parsing throws, it stays hidden.
									holder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);

								} catch (Exception eee) {

								}
							}
						}
					}

				} catch (Exception ee) {
					Log.e("", String.valueOf(ee.getMessage()));
					return row;
				}
			}

			try {
				if (icellType < 4) {
					cell_comm_board holder = (cell_comm_board) row.getTag();

					// Edit and delete are visible only on posts whose author id matches the cached
					// Myid.
					if (item.getUSER_ID().equals(Myid)) {
						holder.getButton_comm_delete().setVisibility(View.VISIBLE);
						holder.getButton_comm_modify().setVisibility(View.VISIBLE);
					} else {
						holder.getButton_comm_delete().setVisibility(View.GONE);
						holder.getButton_comm_modify().setVisibility(View.GONE);
					}

					// Position tags are refreshed on every bind because a recycled row now stands
					// for a different index.
					holder.getButton_comm_delete().setTag(Integer.valueOf(position));
					holder.getButton_comm_modify().setTag(Integer.valueOf(position));
					holder.getButtonDislikeCnt().setTag(Integer.valueOf(position));
					holder.getButtonRecommendCnt().setTag(Integer.valueOf(position));
					holder.getImageViewUserImg().setTag(Integer.valueOf(position));

					// The talk button appears only when AUTH is 1 and SECRET is not 1; hidden rows
					// keep their old tag, which is harmless because the button cannot be tapped.
					if (item.getAUTH() == 1 && item.getSECRET() != 1) {
						holder.getButtonComTalk().setTag(item.getUSER_ID());
						holder.getButtonComTalk().setVisibility(View.VISIBLE);
					} else {
						holder.getButtonComTalk().setVisibility(View.GONE);
					}

					row.setFocusable(false);
				}
			} catch (Exception e) {
				Log.e("", String.valueOf(e.getMessage()));
			}
			return row;

		}

		/**
		 * Returns the distance from the cached location to the post's position, with pY used as
		 * latitude and pX as longitude; no location or an unparsable coordinate yields an empty
		 * string.
		 */
		String getDistanceStr(String pY, String pX) {
			String result = "";
			try {
				if (currentLocation != null) {
					float distance[] = new float[3];
					// distance[0] receives the distance in metres.
					Location.distanceBetween(Double.valueOf(pY), Double.valueOf(pX), currentLocation.getLatitude(), currentLocation.getLongitude(), distance);

					double dis = distance[0];

					// Below 1000 m the rounded metre value is used, so 999.6 gives "1000m";
					// otherwise kilometres are rounded to a whole number, so 2600 gives 2.6 and
					// then "3㎞".
					if (dis < 1000) {
						result = String.valueOf(Math.round(dis)) + "m";
					} else {
						result = String.valueOf(Math.round(dis / 1000)) + "㎞";
					}
				}
			} catch (Exception e) {
			}
			return result;
		}

	}

	/**
	 * Loads page ReqIndex in the background and merges it into array_list on the UI thread;
	 * callers set ReqIndex first, and overlapping calls are not prevented.
	 */
	public void getData() {

		new AsyncTask<Void, Void, Void>() {
			ResponseTalkList response = null;
			Exception exception = null;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// Cleared at the start so an error from an earlier run of this task cannot be
					// reported.
					exception = null;
					world proxy = new world();
					proxy.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestTalkList request = new RequestTalkList();
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					request.setRequestorID(Myinfo.getMyId(mainActivity));
					// ReqIndex is read on the background thread, so it should not be changed while
					// a request is in flight.
					request.setPageIndex(ReqIndex);
					request.setListType(subSelectedMenuIdx);
					// Refreshes the shared location before reading it for the request; the cached
					// currentLocation used for distance labels is left as it was.
					UcsLocation.updateCurrentLocation(mainActivity);
					request.setlatitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLatitude()));
					request.setlongitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLongitude()));
					request.setuserid(USerID);
					response = proxy.getTalkItems(request);

				} catch (Exception e) {
					exception = e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				try {
					if (exception != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
					} else {
						// On error the branch above returns early, leaving the list and old footer
						// as they were; here the old footer is removed so a new one can be chosen.
						listview.removeFooterView(footer);
						// A page-1 result replaces the list: the adapter wraps array_list, so
						// clear() empties it before the new posts are added.
						if (ReqIndex == 1) {
							TotalCount = 0;
							adapter.clear();
						}

						if (response != null && response.getResult()) {

							// The page is recorded only on a successful result, so a failed
							// next-page request keeps PageIndex and the next tap retries the same
							// page.
							PageIndex = ReqIndex;
							TotalCount = response.getTotalCount();
							if (TotalCount > 0) {
								Vector<talkBoardItem> lists = response.getItems().gettalkBoardItem();
								int icount = lists.size();
								// Page 1 is added as is; later pages skip any post whose UNIQ_KEY
								// is already listed, which covers posts that shift between pages
								// when new ones arrive. Each check scans the whole list, so a page
								// of m posts costs m times the list size.
								if (PageIndex == 1)// 1페이지일때 추가
								{
									for (int i = 0; i < icount; i++) {
										array_list.add(lists.get(i));
									}

								} else {// 2페이지는 여기서 먼저 작업

									for (int i = 0; i < icount; i++) {
										boolean isDublicated = false;
										String key = lists.get(i).getUNIQ_KEY();
										for (int k = 0; k < array_list.size(); k++) {
											if (array_list.get(k).getUNIQ_KEY().equals(key)) {
												isDublicated = true;
												break;
											}
										}
										if (isDublicated == false) // 중복되지 않으면 추가.
											array_list.add(lists.get(i));
									}

								}
							}
						}

						// 푸터를 넣어줄껀지 결정
						if (response != null && TotalCount > array_list.size()) {
							// Example: TotalCount 45 with 20 posts loaded shows the load-more
							// footer; a failed result with a null response falls to the end footer
							// instead.
							footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
							listview.addFooterView(footer);
							hasMoreData = true; // 현재 받은 데이터 카운트와 전체 게시글수가 다르다. 즉, 다음 페이지로 연결..
						} else {
							// 풋터를 넣을건데. 1) 한건도 리스트가 없을떄 2) 리스트가 있을때
							// 한건도 리스트가 없을 경우 풋터에 리스트가 없다는 안내 메시지를 넣어주도록한다.
							footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
							listview.addFooterView(footer);
							// The no-data text goes into the end footer only when the list is
							// empty.
							if (array_list.size() == 0) {
								TextView tv_list_footer = (TextView) footer.findViewById(R.id.tv_list_footer);
								tv_list_footer.setText("더이상 데이터가 없습니다.");
							}
							hasMoreData = false;
						}

						// Notified after all changes so the list redraws once.
						adapter.notifyDataSetChanged();
						// A fresh load with posts scrolls back to the top.
						if (ReqIndex == 1 && array_list.size() > 0)
							listview.setSelection(0);

						listView_comm.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
				} finally {
					((PullToRefreshListView) listview).onRefreshComplete();
					// The list's margins are zeroed once after the first load; the cast assumes
					// its parent is a LinearLayout. onRefreshComplete runs in this finally block
					// so the pull spinner stops even when an exception was swallowed.
					if (resetLayoutParam == false) {
						resetLayoutParam = true;
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listview.getLayoutParams();
						params.setMargins(0, 0, 0, 0);
						listview.setLayoutParams(params);
					}
				}
				super.onPostExecute(result);
			}

		}.execute();
	}

	/**
	 * Applies a change reported by another screen: "10" and "21" reload page 1; "11" removes the
	 * post whose UNIQ_KEY matches; "20" adds one to the reply count of the post matching REF_KEY;
	 * "2" adds one report; "1" adds one recommendation. Other codes do nothing.
	 */
	public void reflesh(String reflishType, CommContentsData params) {
		try {

			if (reflishType.equals("10")) {
				ReqIndex = 1;
				getData();
				return;
			}

			else if (reflishType.equals("11")) {
				// Only the first post with the key is changed; if none matches, the list and view
				// stay untouched.
				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY().equals(params.UNIQ_KEY)) {
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						break;
					}
				}
				return;
			}

			else if (reflishType.equals("20")) {
				// The key compared here is REF_KEY, so params names the parent post that received
				// a reply.
				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY().equals(params.REF_KEY)) {
						array_list.get(i).setREPLY_COUNT(array_list.get(i).getREPLY_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
				return;
			}

			else if (reflishType.equals("21")) {
				ReqIndex = 1;
				getData();
				return;
			}

			else if (reflishType.equals("2")) {

				// Report and recommend counts change only in the cached item; the new value is not
				// fetched from the server.
				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY().equals(params.UNIQ_KEY)) {
						array_list.get(i).setREPORT_COUNT(array_list.get(i).getREPORT_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
				return;
			} else if (reflishType.equals("1")) {

				for (int i = 0; i < array_list.size(); i++) {
					if (array_list.get(i).getUNIQ_KEY().equals(params.UNIQ_KEY)) {
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT() + 1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
				return;
			}

		} catch (Exception e) {
		}
	}

}
