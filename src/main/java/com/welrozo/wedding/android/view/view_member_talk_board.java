/*
 * Shows a member's talk-board posts as a pull-to-refresh list that fills page by page from the
 * world web service, loading each page in a background task. onAddView builds the list, its footer
 * and the adapter. onInitView loads page 1 unless the view is reached by going back. getData
 * fetches the page named by ReqIndex and merges it into array_list, which backs the adapter. Taps
 * open the reply view, the image viewer, a profile, the writer or a delete dialog, and reflesh
 * applies changes announced by other views to array_list in place.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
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

/**
 * Expects mainActivity to be an activity_member_profile: getData casts it to show and close the
 * loading panel around each request.
 */
public class view_member_talk_board extends ViewBase_member_profile {

	String serviceID = "";
	String cafe_id = "";
	/**
	 * Changed only through setData; category and class_value are handed to the reply view and
	 * copied into the refresh data sent after a deletion.
	 */
	String category = "0";
	String class_value = "1";

	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list of the adapter: AdapterListView hands this same list to ArrayAdapter, so
	 * adapter.clear() empties it, and rows added here appear after notifyDataSetChanged.
	 */
	ArrayList<talkBoardItem> array_list = new ArrayList<talkBoardItem>();
	/**
	 * The footer currently attached to the list; after each request that does not fail, getData
	 * removes it and attaches a fresh one, so only one footer is shown at a time.
	 */
	View footer = null;
	/**
	 * PageIndex is the last page that loaded successfully, ReqIndex is the page the next getData
	 * call asks for, and TotalCount is the item count the server reported; a next-page request
	 * uses PageIndex + 1.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	public int TotalCount = 0;

	/**
	 * Set by getData when TotalCount exceeds the number of loaded items; the item click handler
	 * then treats a tap on the footer row as a request for the next page.
	 */
	boolean hasMoreData = false;
	boolean isWaitMamber = true;
	/**
	 * Myid is the signed-in user's id, read in onInitView; getView shows the delete and modify
	 * buttons only on posts whose USER_ID equals it.
	 */
	String Myid = "";
	/**
	 * Whose posts to list; it is sent as userid in each request and cleared by searchData unless
	 * subSelectedMenuIdx is 5.
	 */
	String USerID = "";
	ListView listView_comm = null;

	/**
	 * Sent as the list type of every request.
	 */
	int subSelectedMenuIdx = 0;
	DisplayImageOptions options = null;

	/**
	 * Refreshed in onInitView; while it is null, getDistanceStr returns an empty string and the
	 * distance button stays blank.
	 */
	Location currentLocation = null;
	Location locationTo = new Location("comm");

	/**
	 * defaultLoad makes onInitView call setSearchType only once, and resetLayoutParam makes
	 * getData zero the list margins only after its first response.
	 */
	boolean defaultLoad = false;
	boolean resetLayoutParam = false;
	int searchType = 0;
	int searchIndex = 1;
	String searchText = "";

	/**
	 * Adapter over the outer array_list. Its constructor installs the item click and
	 * pull-to-refresh listeners on the list, and getView binds each post into a cell_world_board1
	 * cell whose buttons carry tags that the click listeners read back.
	 */
	public class AdapterListView extends ArrayAdapter<talkBoardItem> {

		UCSActivity context;
		private ListView listView;

		private int pkgIndex = 0;

		/**
		 * The layout passed to ArrayAdapter is not used for rows, because getView inflates its own
		 * layout.
		 */
		public AdapterListView(UCSActivity context, ListView listView) {
			super(context, R.layout.cell_null, array_list);
			this.context = context;
			this.listView = listView;

			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// list positions are offset by one against array_list
					try {
						// Example: TotalCount 25 with 10 posts loaded puts the header at position
						// 0, the posts at 1 to 10 and the footer at 11, so a tap at 11 gives 11 -
						// 1 == 10 == size and requests page PageIndex + 1.
						if (hasMoreData) {
							if (position - 1 == array_list.size()) {
								ReqIndex = PageIndex + 1;
								getData();

							} else {
								// Opens the reply view for the tapped post, passing the board
								// keys, the post's UNIQ_KEY and the item itself.
								selectedItem = array_list.get(position - 1);
								ViewBase viewBase = ViewBase_member_profile.getView(view_member_talk_board_reply.class,
										mainActivity);
								((view_member_talk_board_reply) viewBase).setData(serviceID, cafe_id, category,
										class_value, selectedItem.getUNIQ_KEY(), selectedItem);
								activity_member_profile.viewFlipperHelper.show(viewBase, -1);
							}
						} else {
							selectedItem = array_list.get(position - 1);
							ViewBase viewBase = ViewBase_member_profile.getView(view_member_talk_board_reply.class,
									mainActivity);
							((view_member_talk_board_reply) viewBase).setData(serviceID, cafe_id, category,
									class_value, selectedItem.getUNIQ_KEY(), selectedItem);
							activity_member_profile.viewFlipperHelper.show(viewBase, -1);
						}
					} catch (Exception e) {

					}
				}

			});

			((PullToRefreshListView) this.listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

				@Override
				public void onRefresh() {
					// Pull to refresh restarts from page 1; getData clears the list when the page
					// it captured is 1.
					ReqIndex = 1;
					getData();
				}

			});

		}

		@Override
		public int getItemViewType(int position) {
			// Gives four view types by position modulo 4, so ListView recycles a cell only between
			// rows of the same type; every type is below 4, so each row without a recycled cell
			// inflates cell_world_board1.
			return position % 4;
		}

		@Override
		public int getViewTypeCount() {
			return 4;
		}

		/**
		 * Closes any open image viewer, refills the viewer's static picture list from the post's
		 * PHOTO_FILENAME, and starts the viewer at selectedIndex.
		 */
		void openPictureViewer(talkBoardItem item, int selectedIndex) {
			IUCSActivity openViewer = null;

			try {
				openViewer = UCSActivityHelper.getUCSView(activity_imageviewer.class);
				if (openViewer != null)
					openViewer.closeActivity();

				// The viewer reads its pictures from the static array_list and selectedIndex, so
				// both must be filled before the activity is started.
				activity_imageviewer.array_list.clear();

				ArrayList<BoardImageFile> array_images = new ArrayList<BoardImageFile>();
				BoardImageFile.setBoardImageFile(array_images, item.getPHOTO_FILENAME());

				for (int i = 0; i < array_images.size(); i++) {
					BoardImageFile boardImage = array_images.get(i);

					MyProfilePicture myImage = new MyProfilePicture();
					myImage.localImageFileName = "";
					myImage.localFilePath = "";
					// Type 0 entries load the normal file; any other type loads the mini file as
					// the shown image and keeps the normal file name as the movie path.
					if (boardImage.type == 0) {
						myImage.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
								.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),
								boardImage.filename_normal);
					} else {
						myImage.serverFilePath = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
								.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()),
								boardImage.filename_mini);
						myImage.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/")
								+ boardImage.filename_normal;
					}

					myImage.picIndex = i;
					myImage.type = boardImage.type;
					activity_imageviewer.array_list.add(myImage);

					// If selectedIndex is not below the number of images, the viewer's
					// selectedIndex keeps whatever value it held before.
					if (selectedIndex == i)
						activity_imageviewer.selectedIndex = selectedIndex;
				}

				Intent intent = new Intent(mainActivity, activity_imageviewer.class);
				mainActivity.startActivity(intent);
			} catch (Exception e) {

			}
		}

		/**
		 * The post most recently opened in the reply view.
		 */
		talkBoardItem selectedItem = null;

		/**
		 * The button's tag holds the row position set in getView; the post is turned into
		 * CommContentsData with getValue(item, 1) and passed to the writer as the commParams
		 * extra.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					int position = (Integer) v.getTag();
					talkBoardItem item = array_list.get(position);

					if (item != null) {

						CommContentsData contentsData = CommContentsData.getValue(item, 1);
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						intent.putExtra("commParams", contentsData.getContentValues());
						mainActivity.startActivity(intent);

					}

				} catch (Exception e) {
				}
			}
		};

		/**
		 * Set by each delete tap, then read by the confirm handler.
		 */
		talkBoardItem deleteItem = null;

		final View.OnClickListener onClickDelete = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					int position = (Integer) v.getTag();
					deleteItem = array_list.get(position);

					if (deleteItem != null) {

						AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
						dialog.setTitle(mainActivity.getString(R.string.app_name));
						dialog.setMessage("작성하신 글을 삭제 하시겠습니까?");

						dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

								// Copies the post so the background task keeps it even if a later
								// delete tap replaces deleteItem.
								final talkBoardItem target = deleteItem;
								new AsyncTask<Void, Void, Void>() {
									ResponseDeleteTalkBoardItem reply = null;
									Exception ex = null;

									@Override
									protected Void doInBackground(Void... params) {
										try {
											world mWorld = new world();
											mWorld.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

											RequestDeleteTalkBoardItem req = new RequestDeleteTalkBoardItem();
											// The deletion request carries the signed-in user's id
											// and password along with the post's UNIQ_KEY.
											req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
											req.setRequestorID(Myinfo.getMyId(mainActivity));
											req.setUNIQ_KEY(target.getUNIQ_KEY());
											reply = mWorld.deleteTalkBoardItem(req);
										} catch (Exception e) {
											ex = e;
										}
										return null;
									}

									@Override
									protected void onPostExecute(Void arg) {
										try {
											// A failure from the background step is rethrown here
											// so the catch below shows it in an alert on the UI
											// thread.
											if (ex != null)
												throw ex;

											if (reply != null && reply.getResult()) {
												mainActivity.showToast("선택하신 글이 삭제 되었습니다.");

												// SetType 0 plus the board keys and the post's
												// UNIQ_KEY; reflesh with action "11" removes the row
												// with that key, both in the world screen when its
												// flipper exists and in this view through
												// activity_member_profile's flipper.
												CommContentsData mData = new CommContentsData();
												mData.SetType = 0;
												mData.SERVICE = serviceID;
												mData.CATEGORY = category;
												mData.CLASS = class_value;
												mData.COMM_ID = cafe_id;
												mData.USER_ID = Myinfo.getMyId(mainActivity);
												mData.UNIQ_KEY = target.getUNIQ_KEY();

												if (activity_world.viewFlipperHelper != null)
													activity_world.viewFlipperHelper.reflesh("11", mData);
												activity_member_profile.viewFlipperHelper.reflesh("11", mData);

											} else {
												mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
											}

										} catch (Exception e) {
											UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
										}
									}
								}.execute();

								// The dialog closes as soon as the deletion is started.
								dialog.dismiss();
							}
						});

						// Cancelling only closes the dialog and leaves the post untouched.
						dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});

						dialog.show();
					}

				} catch (Exception e) {
				}
			}
		};

		/**
		 * The tag holds the row position, so the poster's profile is opened from array_list.
		 */
		View.OnClickListener onClickPic = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					int position = (Integer) v.getTag();
					talkBoardItem item = array_list.get(position);
					UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());
				} catch (Exception e) {
				}
			}
		};

		/**
		 * Shows a single picture whose URL is the view's tag; both picIndex and the viewer's
		 * selectedIndex are set to 1.
		 */
		View.OnClickListener onClickShowPic = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					String imageUrl = (String) v.getTag();
					IUCSActivity openViewer = null;

					openViewer = UCSActivityHelper.getUCSView(activity_imageviewer.class);
					if (openViewer != null)
						openViewer.closeActivity();

					activity_imageviewer.array_list.clear();

					MyProfilePicture myImage = new MyProfilePicture();
					myImage.localImageFileName = "";
					myImage.localFilePath = "";
					myImage.serverFilePath = imageUrl;
					myImage.picIndex = 1;
					activity_imageviewer.array_list.add(myImage);
					activity_imageviewer.selectedIndex = 1;

					Intent intent = new Intent(mainActivity, activity_imageviewer.class);
					mainActivity.startActivity(intent);

				} catch (Exception e) {
				}
			}
		};

		/**
		 * The eight photo listeners differ only in the starting index, 0 to 7; the tag is the
		 * talkBoardItem that getView sets when it binds that photo slot, and a null tag means the
		 * slot was never bound.
		 */
		final View.OnClickListener onClickShowPic1 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 0);
				} catch (Exception e) {
				}
			}
		};

		final View.OnClickListener onClickShowPic2 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 1);

				} catch (Exception e) {
				}
			}
		};

		final View.OnClickListener onClickShowPic3 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 2);

				} catch (Exception e) {
				}
			}
		};

		final View.OnClickListener onClickShowPic4 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 3);

				} catch (Exception e) {
				}
			}
		};

		final View.OnClickListener onClickShowPic5 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 4);

				} catch (Exception e) {
				}
			}
		};

		final View.OnClickListener onClickShowPic6 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 5);

				} catch (Exception e) {
				}
			}
		};

		final View.OnClickListener onClickShowPic7 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 6);

				} catch (Exception e) {
				}
			}
		};

		final View.OnClickListener onClickShowPic8 = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					talkBoardItem item = (talkBoardItem) v.getTag();
					openPictureViewer(item, 7);

				} catch (Exception e) {
				}
			}
		};
		
		/**
		 * The tag is the poster's user id, which getView sets only when the post has AUTH 1 and
		 * SECRET other than 1.
		 */
		final View.OnClickListener onClickComtalk = new View.OnClickListener() {
			public void onClick(View v) {
				try {

					if (v.getTag() == null)
						return;

					String user_id = (String) v.getTag();
					ReqComTalk.request(context, user_id);
					

				} catch (Exception e) {
				}
			}
		};

		/**
		 * Binds a post into a recycled or new cell. Every bind resets each visibility, tag and
		 * image that can vary, because a recycled cell still carries the previous row's state.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;

			talkBoardItem item = array_list.get(position);

			try {

				LayoutInflater inflater = context.getLayoutInflater();

				int viewType = getItemViewType(position);

				// Listeners are attached only when a cell is created; they read the row from view
				// tags that are rewritten on every bind, so a recycled cell always acts on its
				// current row.
				if (vi == null && viewType < 4) {
					vi = inflater.inflate(R.layout.cell_world_board1, null);
					cell_comm_board cell = new cell_comm_board(vi);
					vi.setTag(cell);

					cell.getButton_comm_delete().setOnClickListener(onClickDelete);
					cell.getButton_comm_modify().setOnClickListener(OnClickModify);
					cell.getButtonGps();
					cell.getButtonReplyCnt();
					cell.getImageViewUserImg().setOnClickListener(onClickPic);
					cell.getImageView_comm_photo().setOnClickListener(onClickShowPic1);
					cell.getImageView_comm_photo2().setOnClickListener(onClickShowPic2);
					cell.getImageView_comm_photo3().setOnClickListener(onClickShowPic3);
					cell.getImageView_comm_photo4().setOnClickListener(onClickShowPic4);
					cell.getImageView_comm_photo5().setOnClickListener(onClickShowPic5);
					cell.getImageView_comm_photo6().setOnClickListener(onClickShowPic6);
					cell.getImageView_comm_photo7().setOnClickListener(onClickShowPic7);
					cell.getImageView_comm_photo8().setOnClickListener(onClickShowPic8);
					cell.getButtonDislikeCnt();
					cell.getButtonRecommendCnt();
					cell.getTextView_comm_contents();
					cell.getTextView_comm_date();
					cell.getTextView_comm_user_name();
					cell.getLayout_comm_user_photo();
					cell.getButtonComTalk().setOnClickListener(onClickComtalk);
					
					
				}
				
				// getItemViewType returns 0 to 3, so every row continues to the binding below.
				if (viewType >= 4)
					return vi;

				cell_comm_board holder = (cell_comm_board) vi.getTag();

				holder.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));
				// REGPOSITION_Y is passed as the latitude and REGPOSITION_X as the longitude.
				holder.getButtonGps().setText(getDistanceStr(item.getREGPOSITION_Y(), item.getREGPOSITION_X()));

				holder.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
				holder.getTextViewReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
				holder.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
				holder.getTextView_comm_contents().setText(item.getCONTENTS());
				holder.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
				holder.getTextView_comm_user_name().setText(item.getUSER_NAME());

				// Cancels any pending avatar load for this recycled view and clears its image, so
				// the previous row's avatar cannot appear for this post.
				UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(holder.getImageViewUserImg());
				holder.getImageViewUserImg().setImageBitmap(null);
				mainActivity.getImageLoader().displayImage(
						UCSFileDownloader.getFileURL(mainActivity, "1",
								item.getUSER_ID() + "_1.jpg"), holder.getImageViewUserImg(), options);

				// All eight photo slots and their container start hidden; only the slots filled
				// below become visible again.
				holder.getImageView_comm_photo().setVisibility(View.GONE);
				holder.getImageView_comm_photo2().setVisibility(View.GONE);
				holder.getImageView_comm_photo3().setVisibility(View.GONE);
				holder.getImageView_comm_photo4().setVisibility(View.GONE);
				holder.getImageView_comm_photo5().setVisibility(View.GONE);
				holder.getImageView_comm_photo6().setVisibility(View.GONE);
				holder.getImageView_comm_photo7().setVisibility(View.GONE);
				holder.getImageView_comm_photo8().setVisibility(View.GONE);
				holder.getLayout_comm_user_photo().setVisibility(View.GONE);

				// Photos are shown only when PHOTO_FILENAME is non-empty and USED_PHOTO is 1; in
				// every branch the text is limited to four lines.
				if (item.getPHOTO_FILENAME() != null && !item.getPHOTO_FILENAME().equals("")){
					if (item.getUSED_PHOTO() == 1) {
						// a failure while showing the photos must not stop the rest of the cell
						try {
							holder.getTextView_comm_contents().setMaxLines(4);
							// Each entry holds a mini file name at index 0 and a marker at index
							// 1, where "1" means a movie; only the first eight entries fit the
							// slots, so three entries fill slots 1 to 3 and leave 4 to 8 hidden.
							String urls[][] = BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
							if (urls.length > 0) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[0][0]);
								mainActivity.getImageLoader().displayImage(img_url, holder.getImageView_comm_photo(),
										mainActivity.getImageOptions());
								holder.getImageView_comm_photo().setTag(item);
								holder.getImageView_comm_photo().setVisibility(View.VISIBLE);
								
								// The movie flag is set both ways because a recycled view may
								// still carry the previous row's flag.
								if("1".equals(urls[0][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo()).setMovie(false);
								}
							}

							if (urls.length > 1) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[1][0]);
								mainActivity.getImageLoader().displayImage(img_url, holder.getImageView_comm_photo2(),
										mainActivity.getImageOptions());

								holder.getImageView_comm_photo2().setTag(item);
								holder.getImageView_comm_photo2().setVisibility(View.VISIBLE);
								
								if("1".equals(urls[1][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo2()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo2()).setMovie(false);
								}
							}

							if (urls.length > 2) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[2][0]);
								mainActivity.getImageLoader().displayImage(img_url, holder.getImageView_comm_photo3(),
										mainActivity.getImageOptions());

								holder.getImageView_comm_photo3().setTag(item);
								holder.getImageView_comm_photo3().setVisibility(View.VISIBLE);
								
								if("1".equals(urls[2][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo3()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo3()).setMovie(false);
								}
							}

							if (urls.length > 3) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[3][0]);
								mainActivity.getImageLoader().displayImage(img_url, holder.getImageView_comm_photo4(),
										mainActivity.getImageOptions());

								holder.getImageView_comm_photo4().setTag(item);
								holder.getImageView_comm_photo4().setVisibility(View.VISIBLE);
								
								if("1".equals(urls[3][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo4()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo4()).setMovie(false);
								}
							}

							if (urls.length > 4) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[4][0]);
								// Slots five to eight load through UnivImageLoader.getImageLoader,
								// the first four through mainActivity.getImageLoader().
								UnivImageLoader.getImageLoader(mainActivity).displayImage(img_url,
										holder.getImageView_comm_photo5(), mainActivity.getImageOptions());

								holder.getImageView_comm_photo5().setTag(item);
								holder.getImageView_comm_photo5().setVisibility(View.VISIBLE);
								
								if("1".equals(urls[4][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo5()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo5()).setMovie(false);
									
								}
							}

							if (urls.length > 5) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[5][0]);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(img_url,
										holder.getImageView_comm_photo6(), mainActivity.getImageOptions());

								holder.getImageView_comm_photo6().setTag(item);
								holder.getImageView_comm_photo6().setVisibility(View.VISIBLE);
								
								if("1".equals(urls[5][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo6()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo6()).setMovie(false);
								}
							}

							if (urls.length > 6) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[6][0]);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(img_url,
										holder.getImageView_comm_photo7(), mainActivity.getImageOptions());

								holder.getImageView_comm_photo7().setTag(item);
								holder.getImageView_comm_photo7().setVisibility(View.VISIBLE);
								
								if("1".equals(urls[6][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo7()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo7()).setMovie(false);
								}
							}

							if (urls.length > 7) {
								String img_url = UCSFileDownloader.getFileURL(mainActivity, UCSFileUploader
										.getF_Tyle(item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), urls[7][0]);
								UnivImageLoader.getImageLoader(mainActivity).displayImage(img_url,
										holder.getImageView_comm_photo8(), mainActivity.getImageOptions());
								holder.getImageView_comm_photo8().setTag(item);
								holder.getImageView_comm_photo8().setVisibility(View.VISIBLE);
								
								if("1".equals(urls[7][1])){
									((CustomBbsImageView)holder.getImageView_comm_photo8()).setMovie(true);
								}else{
									((CustomBbsImageView)holder.getImageView_comm_photo8()).setMovie(false);
								}
							}

							// The photo container becomes visible only after every slot has been
							// set.
							holder.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
						} catch (Exception e) {
						}
					} else {
						holder.getTextView_comm_contents().setMaxLines(4);
					}
				} else {
					holder.getTextView_comm_contents().setMaxLines(4);
				}
				

				if (item.getUSER_ID().equals(Myid)) {
					holder.getButton_comm_delete().setVisibility(View.VISIBLE);
					holder.getButton_comm_modify().setVisibility(View.VISIBLE);
				} else {
					holder.getButton_comm_delete().setVisibility(View.GONE);
					holder.getButton_comm_modify().setVisibility(View.GONE);
				}

				// Buttons and the avatar carry the row position, which the delete, modify and
				// profile listeners use to index array_list.
				holder.getButton_comm_delete().setTag(position);
				holder.getButton_comm_modify().setTag(position);
				holder.getButtonDislikeCnt().setTag(position);
				holder.getButtonRecommendCnt().setTag(position);
				holder.getImageViewUserImg().setTag(position);
				
				// The talk button appears only for posts with AUTH 1 and SECRET other than 1, and
				// its tag holds the poster's id.
				if(item.getAUTH()==1 && item.getSECRET()!=1){
					holder.getButtonComTalk().setTag(item.getUSER_ID());
					holder.getButtonComTalk().setVisibility(View.VISIBLE);
				}else{
					holder.getButtonComTalk().setVisibility(View.GONE);
				}
				


				vi.setFocusable(false);

			} catch (Exception e) {
				// A failing bind is logged and the cell is returned in whatever state it reached.
				Log.e("", String.valueOf(e.getMessage()));
			}

			return vi;
		}

		/**
		 * Returns the distance from the post's coordinates to currentLocation, rounded to whole
		 * metres below 1000 m and to whole kilometres from 1000 m up. For example, 850.4 gives
		 * "850m" and 2600 gives Math.round(2.6) = 3, so "3㎞". A null location or coordinates that
		 * cannot be parsed give an empty string.
		 */
		String getDistanceStr(String latitude, String longitude) {
			String result = "";
			try {

				if (currentLocation == null)
					return result;

				double latitudeFrom = Double.valueOf(latitude);
				double longitudeFrom = Double.valueOf(longitude);

				float[] resultArray = new float[3];

				Location.distanceBetween(latitudeFrom, longitudeFrom, currentLocation.getLatitude(),
						currentLocation.getLongitude(), resultArray);

				double dist = resultArray[0];

				if (dist < 1000) {
					result = String.valueOf(Math.round(dist)) + "m";
				} else {
					result = String.valueOf(Math.round(dist / 1000)) + "㎞";
				}

			} catch (Exception e) {

			}

			return result;
		}

	}

	/**
	 * Inflates the view's layout once; onAddView looks up the list and builds the adapter from it.
	 */
	public view_member_talk_board(UCSActivity mainActivity) {
		super(mainActivity);
		viewType = 0;

		view = LayoutInflater.from(mainActivity).inflate(R.layout.view_member_talk_board, null);
	}

	/**
	 * Stores the board keys, list type and user id read by the next getData call, so it must run
	 * before onInitView or searchData triggers a load; a null cafe_id is stored as an empty
	 * string.
	 */
	public void setData(String serviceID, String cafe_id, String category, String class_value, int subSelectedMenuIdx,
			String userId) {
		try {
			this.serviceID = serviceID;

			this.cafe_id = cafe_id;

			this.category = category;
			this.class_value = class_value;
			this.subSelectedMenuIdx = subSelectedMenuIdx;
			this.USerID = userId;

			if (this.cafe_id == null)
				this.cafe_id = "";

		} catch (Exception e) {

		}
	}

	
	void setSearchType() {
		
	}

	/**
	 * Sets the caption and refreshes the location on every call. A fresh entry loads page 1, while
	 * returning with isBack set keeps the list already shown.
	 */
	@Override
	public void onInitView(boolean isBack) {

		try {
			setCaption("별님 글보기");
			
			currentLocation = UcsLocation.getAndLocation(mainActivity);
			if(!defaultLoad){
				defaultLoad = true;
				setSearchType();
			}
			
			
			Myid = Myinfo.getMyId(mainActivity);
			
			if(!isBack){
				// Sets the inherited isback field before loading.
				isback = true;
				setSubMenuLayout();
				
				ReqIndex = 1;
				getData();
			}	
		} catch (Exception e) {

		}

	}
	void setSubMenuLayout() {
		
	}

	/**
	 * Finds the list, builds the avatar display options and installs a placeholder footer and the
	 * adapter.
	 */
	@Override
	public void onAddView() {

		try {
			listView_comm = (ListView) view.findViewById(R.id.listView_comm);

			RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.relativeLayoutBase);
			IamgeUtil.fixBackgroundRepeat(mainLayout);

			options = new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true)
					.considerExifParams(false).showImageForEmptyUri(R.drawable.img_clbsc)
					.showImageOnFail(R.drawable.img_clbsc).showImageOnLoading(R.drawable.img_clbsc)
					.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

			listview = listView_comm;

			// The footer is added before setAdapter because on older platform versions ListView
			// accepts footers only before an adapter is set.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			this.listview.addFooterView(footer);

			adapter = new AdapterListView(mainActivity, listview);
			this.listview.setAdapter(adapter);

		} catch (Exception e) {

		}

	}

	@Override
	public void onCloseView() {

	}

	@Override
	public void onRemoveView() {

	}

	@Override
	public void onChangeView(int visibility) {

	}

	/**
	 * Loads the page named by ReqIndex in the background and merges it into array_list on the UI
	 * thread. Page 1 replaces the list and later pages append only new posts. The footer and
	 * hasMoreData are then set from TotalCount, and the loading panel and refresh spinner are
	 * always closed in the finally block.
	 */
	public void getData() {

		new AsyncTask<Void, Void, Void>() {
			protected void onPreExecute() {
				try{
					((activity_member_profile) mainActivity).showLoadingPanel();
				}catch(Exception e){}
				super.onPreExecute();
			}

			ResponseTalkList reply = null;
			// The page is captured when the task is created, so a later change to ReqIndex cannot
			// affect this request or how its result is merged.
			final int reqIndex = ReqIndex;
			Exception ex = null;

			@Override
			protected Void doInBackground(Void... params) {

				try {

					ex = null;

					world mWorld = new world();
					mWorld.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

					RequestTalkList request = new RequestTalkList();
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					request.setRequestorID(Myinfo.getMyId(mainActivity));
					request.setPageIndex(reqIndex);
					request.setListType(subSelectedMenuIdx);
					
					// The current location is updated before each request and its coordinates are
					// sent along with the page, list type and user id.
					UcsLocation.updateCurrentLocation(mainActivity);
					
					request.setlatitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLatitude()));
					request.setlongitude(String.valueOf(UcsLocation.getCurrentLocation(mainActivity).getLongitude()));
					request.setuserid(USerID);

					reply = mWorld.getTalkItems(request);

				} catch (final Exception e) {

					ex = e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void arg) {

				try {

					// On failure the alert is shown and the old footer and list stay as they were;
					// the finally block still runs, so the spinner and loading panel close.
					if (ex != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);

						super.onPostExecute(arg);
						return;
					}
					listview.removeFooterView(footer);

					// Page 1 clears the list even when the reply is missing or reports failure.
					if (reqIndex == 1) {
						TotalCount = 0;
						adapter.clear();
					}

					if (reply != null && reply.getResult()) {
						PageIndex = reqIndex;
						TotalCount = reply.getTotalCount();

						if (TotalCount > 0) {
							Vector vector = reply.getItems().gettalkBoardItem();
							int cnt = vector.size();

							

							// Page 1 appends every post. Later pages skip posts whose UNIQ_KEY is
							// already listed; for example, if page 2 returns keys B and C and B is
							// already present, only C is added.
							if (PageIndex == 1) {
								for (int i = 0; i < cnt; ++i) {
									array_list.add((talkBoardItem) vector.get(i));
								}
							} else {
								// skip items that are already in the list
								for (int i = 0; i < cnt; ++i) {
									talkBoardItem item = (talkBoardItem) vector.get(i);
									String uniqKey = item.getUNIQ_KEY();
									boolean isExist = false;
									for (int j = 0; j < array_list.size(); ++j) {
										if (array_list.get(j).getUNIQ_KEY().equals(uniqKey)) {
											isExist = true;
											break;
										}

									}

									if (!isExist)
										array_list.add((talkBoardItem) vector.get(i));
								}
							}

						}
					}

					// Example: TotalCount 25 with 20 posts loaded adds the "more" footer and sets
					// hasMoreData. A missing reply or a full list adds the last-page footer
					// instead.
					if (reply != null && TotalCount > array_list.size()) {
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						
						
						
						listview.addFooterView(footer);

						hasMoreData = true;
					} else {
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);
						
						
						// With nothing loaded, the last-page footer shows a no-more-data message.
						if (array_list.size() == 0) {
							TextView tv = (TextView) footer.findViewById(R.id.tv_list_footer);
							tv.setText("더이상 데이터가 없습니다.");
						}

						hasMoreData = false;
					}

					adapter.notifyDataSetChanged();

					// After a page 1 load the list jumps back to its first post.
					if (reqIndex == 1 && array_list.size() > 0)
						listview.setSelection(0);

					listView_comm.setVisibility(View.VISIBLE);

				} catch (Exception e) {

				}finally{
					((PullToRefreshListView) listview).onRefreshComplete();
					
					// The list margins are zeroed only once, after the first response; this cast
					// requires the list's parent to be a LinearLayout.
					if(!resetLayoutParam){
						resetLayoutParam = true;
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)listview.getLayoutParams();
						layoutParams.setMargins(0, 0, 0, 0);
						listview.setLayoutParams(layoutParams);
					}
					
					((activity_member_profile) mainActivity).closeLoadingPanel();
					
				}

				super.onPostExecute(arg);
			}
		}.execute();
	}

	/**
	 * Restarts from page 1 with the current list type; list type 5 keeps USerID, and any other
	 * type sends an empty user id.
	 */
	void searchData() {
		try {
			if (subSelectedMenuIdx != 5)
				USerID = "";
			ReqIndex = 1;
			getData();
		} catch (Exception e) {
		}
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {

	}

	/**
	 * Applies changes announced by other views. "10" and "21" reload from page 1, "11" removes the
	 * post whose UNIQ_KEY matches, "20" adds one to the reply count of the post whose key equals
	 * mData.REF_KEY, and "1" adds one to the recommend count of the post whose key equals
	 * mData.UNIQ_KEY.
	 */
	@Override
	public void reflesh(String action, CommContentsData mData) {
		try {
			if (action.equals("10")) {
				ReqIndex = 1;
				getData();
			} else if (action.equals("11")) {

				// Only the first matching row is removed; the loop stops right after the removal,
				// so the shifted indexes are never read.
				for (int i = 0; i < array_list.size(); ++i) {
					if (array_list.get(i).getUNIQ_KEY().equals(mData.UNIQ_KEY)) {
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						break;
					}
				}

			} else if (action.equals("20")) {

				for (int i = 0; i < array_list.size(); ++i) {
					if (array_list.get(i).getUNIQ_KEY().equals(mData.REF_KEY)) {

						talkBoardItem row = array_list.get(i);
						// The count is changed in the loaded item itself, so the list shows it
						// without another server request.
						row.setREPLY_COUNT(row.getREPLY_COUNT().intValue() + 1);

						adapter.notifyDataSetChanged();
						break;
					}
				}
			} else if (action.equals("21")) {
				ReqIndex = 1;
				getData();

			} else if (action.equals("1")) {
				for (int i = 0; i < array_list.size(); ++i) {
					if (array_list.get(i).getUNIQ_KEY().equals(mData.UNIQ_KEY)) {
						talkBoardItem row = array_list.get(i);
						row.setRECOMMEND_COUNT(row.getRECOMMEND_COUNT().intValue() + 1);

						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
		} catch (Exception e) {
		}
	}

}
