/*
 * Shows one cafe board as a paged, pull-to-refresh list of posts. The host calls setData and then
 * onAddView, which creates the list and adapter, before onInitView. onInitView works out the owner
 * and secret-board state from the cafe info, and on a fresh load it calls getData. getData fetches
 * the page named by ReqIndex on a background task and merges the items into array_list, which the
 * inner adapter renders directly. Row clicks open a post's replies or load the next page, row
 * buttons edit, delete, show photos or open profiles, and reflesh applies action codes sent from
 * other screens to the list.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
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
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeBoardItems;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseDeleteCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeBoardItems;
import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.cafeInfoBoadItem;

import eu.erikw.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Board screen built on ViewBase_member_profile; the constructor only inflates the layout, so the
 * list and adapter do not exist until onAddView runs.
 */
public class view_member_cafe_board extends ViewBase_member_profile {

	String serviceID = "";
	/**
	 * Never null after setData, because a null id is replaced by an empty string there.
	 */
	String cafe_id= "";
	/**
	 * The value "2" makes onInitView also report a cafe connection on a fresh load.
	 */
	String category= "0";
	/**
	 * Board index, compared as a string with each board's BOARD_INDEX in onInitView.
	 */
	String class_value= "1";
	/**
	 * May be null; owner detection, captions and the owner icon on rows are then skipped. The
	 * "mento_modification" action in reflesh replaces it.
	 */
	ResponseCafeInfo responseCafeInfo= null;
	
	ListView listview= null;

	/**
	 * Backed by array_list itself, so changing the list and calling notifyDataSetChanged is enough
	 * to redraw rows.
	 */
	AdapterListView adapter= null;
	ArrayList<cafeBoardItem> array_list= new ArrayList<cafeBoardItem>();

	/**
	 * The footer now attached to the list; getData removes it and attaches a new one for each
	 * finished request, so at most one is present.
	 */
	View footer= null;
	/**
	 * Page number that was last loaded successfully; the next-page click requests PageIndex+1.
	 */
	public int PageIndex= 0;
	/**
	 * Page number to request next; 1 means restart, which clears array_list when the response
	 * arrives.
	 */
	public int ReqIndex= 0;
	/**
	 * Total post count reported by the server, compared with array_list.size() to decide whether
	 * more pages exist.
	 */
	public int TotalCount= 0;
	/**
	 * While true, a click on the row just after the last item loads the next page instead of
	 * opening a post.
	 */
	boolean hasMoreData= false;

	boolean isWaitMamber= true;
	
	/**
	 * Set in onInitView and compared with each post's USER_ID to show the edit and delete buttons.
	 */
	String Myid= ""; 
	/**
	 * Left padding in pixels for the view-count button, read from resources in onAddView.
	 */
	int paddingSize2= 0;

	
	ListView listView_comm= null;
	
	int joined;
	
	/**
	 * True when the cafe owner id equals Myid; the adapter then shows a delete button on every
	 * row.
	 */
	boolean isOwner= false;
	
	/**
	 * Recomputed on each onInitView; set only for non-owners on boards of type "2" or "3".
	 */
	boolean Secret= false;
	
	/**
	 * Fetched on each onInitView; getDistanceStr returns an empty string while it is null.
	 */
	Location currentLocation= null;
	
	/**
	 * Set when a click raises a post's view count, so onInitView redraws the list when this screen
	 * is shown again.
	 */
	boolean needDataUpdate= false;
	
	/**
	 * Search fields sent with every board request; a fresh onInitView clears searchText.
	 */
	int searchType= 0;
	int searchIndex= 1;
	String searchText= "";

	public view_member_cafe_board(UCSActivity _MainActivity) {
		super(_MainActivity);
		viewType = 0;

		LayoutInflater inflater = LayoutInflater.from(mainActivity);
		view = inflater.inflate(R.layout.view_member_cafe_board, null);
	}

	/*
	 * Param @serviceID 서비스Id, @comm_id 커뮤니티(개별)ID, @category  분류(커뮤니티,전자앨범의 구분값 ), @class_value  카페의 게시판종류를 구분값
	 */
	public void setData(String _service, String _comm_id, String _cat, String _cls, ResponseCafeInfo _responseCafeInfo, int _joined ) {
		// Stores the context for the next load. It must run before onInitView, since that method
		// reads these fields to decide the caption, the secret state and what getData requests.
		try{
			this.serviceID = _service;
			this.cafe_id = _comm_id;
			this.category = _cat;
			this.class_value = _cls;
			this.responseCafeInfo = _responseCafeInfo;
			this.joined= _joined ;
			if( this.cafe_id==null ) this.cafe_id= "";
		}catch (Exception e) {
		}
	}

	@Override
	public void onAddView() {
		try{
			// Creates the list and adapter once. The placeholder footer is added before
			// setAdapter, which older platform versions of ListView require for footers.
			paddingSize2= mainActivity.getResources().getDimensionPixelSize(R.dimen.time_line_left_padding_2);

			listView_comm= ((ListView) view.findViewById(R.id.listView_comm));
			listview= listView_comm;
			// Placeholder footer; the first finished getData removes it and adds a more-data or
			// last-page footer in its place.
			footer= mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);				
			listview.addFooterView(footer);	//리스트 푸터추가
			adapter= new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
			
		} catch (Exception e)
		{
		}
	}

	@Override
	public void onChangeView(int viewCode) {
	}

	@Override
	public void onCloseView() {
	}

	@Override
	public void onInitView(boolean isBackView) { 
		try {
			isOwner= false;
			Myid= Myinfo.getMyId(mainActivity) ;
			Secret= false;
			
			if( this.responseCafeInfo!=null ){
				isOwner= responseCafeInfo.getCAFE_OWNERID().equals(Myid);
				this.setCaption(responseCafeInfo.getCAFE_NAME());
				if( responseCafeInfo.getItems()!=null ){
					// 현재 게시판(class_value)과 일치하는 첫 항목만 처리
					for(cafeInfoBoadItem item : responseCafeInfo.getItems().getcafeInfoBoadItem()){
						if( item.getBOARD_INDEX().toString().equals(class_value) ){
							if( isback ) this.setCaption(item.getBOARD_NAME());
							
							if( !isOwner ){
								// Owners never get Secret, so they see a secret board like an open
								// one.
								if( item.getBOARD_TYPE().equals("2") || item.getBOARD_TYPE().equals("3") ) Secret= true;
							}
							break;
						}
					}
				}
			}
			currentLocation = UcsLocation.getAndLocation(mainActivity);
			

			
			// Fresh entry: clear the search, restart at page 1 and hide the list until the finally
			// block in getData makes it visible.
			if( !isBackView ){
				isback= true;
				this.searchText= "";
				this.searchIndex= 1;
				this.ReqIndex= 1;	//1page 부터 시작	
				
				listview.setVisibility(View.INVISIBLE);
				this.getData();
				
				
				
				// Only boards whose category is "2" count a connection.
				if( category.equals("2") ) updateCafeConnCnt();
			}
			
			// Coming back from a post's reply view, this redraws the row whose view count the
			// click listener raised locally.
			if( needDataUpdate ) { needDataUpdate= false; adapter.notifyDataSetChanged(); }
		} catch (Exception e) {
		}
	}

	/**
	 * Reports a visit to the cafe at most once per day. A local database record keyed by cafe_id
	 * and today's date is checked first, and the server is called only when no record exists.
	 */
	void updateCafeConnCnt(){
		try{
			new AsyncTask<Void, Void, Void>() {
				
				Exception exception= null;
				@Override
				protected void onPreExecute() {
					
					super.onPreExecute();
				}
				@Override
				protected Void doInBackground(Void... voids) {
					 
					try {
						exception= null;
						
						String todayTime = UCSDate.getToday();	//오늘 날짜 구하기
						if( !UcsDB.GetUCSDB(mainActivity).getRecommendState("0", "5", cafe_id, "0", todayTime, "1") ){
							
							CafeManager mng = new CafeManager();
							mng.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

							RequestCafe req = new RequestCafe();
							req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));//requestor_pw
							req.setRequestorID(Myinfo.getMyId(mainActivity));
							
							// Reads the id from responseCafeInfo, not cafe_id; if it is null the
							// call throws and onPostExecute shows the error alert.
							req.setCAFE_ID(responseCafeInfo.getCAFE_ID());	//cafe_id
							req.setPageIndex(0);	//pageIndex 결과페이지 index
							req.setSetType(0);
							Response response= mng.UpdateConnectionCount(req);
							
							if( response!=null && response.getResult() ){
								// The record is written only after a successful response, so a
								// failed update is tried again on the next visit the same day.
								UcsDB.GetUCSDB(mainActivity).addRecommedState("0", "5", cafe_id, "0", todayTime, "1");
							}
						}
					}
					catch (Exception e) {
						exception= e;
						Log.e("", String.valueOf(e.getMessage()));
					}

					return null;
				}

				@Override
				protected void onPostExecute(Void voids) {
					try {

						if (exception != null) {
							UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
							super.onPostExecute(voids);
							return;
						}
					}
					catch (Exception e) {
					}

					super.onPostExecute(voids);
				}
			}.execute();
			
		}catch (Exception e) {
		}
		
	}
	
	
	/**
	 * Loads the page in ReqIndex with the current search fields. The loading panel is shown first,
	 * and a failed cast to activity_comm is ignored, so the request still runs.
	 */
	public void getData() {	//게시판 글 목록 조회
		new AsyncTask<Void, Void, Void>() {

			ResponsecafeBoardItems response= null;
			Exception exception= null;

			@Override
			protected void onPreExecute() {
				try {
					((activity_comm)mainActivity).showLoadingPanel();
				}
				catch (Exception e) {
					
				}
				
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... voids) {

				try {
					exception= null;
					
					CafeManager mng = new CafeManager();
					mng.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

					RequestCafeBoardItems request = new RequestCafeBoardItems();
					
					request.setCAFE_ID(cafe_id);
					request.setCLASS(class_value);
					request.setCATEGORY(category);
					request.setPageIndex(ReqIndex);	//pageIndex 결과페이지 index
					request.setsearchType(searchType);
					request.setsearchTxt(searchText);
					request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));//requestor_pw
					request.setRequestorID(Myinfo.getMyId(mainActivity));
					
					response= mng.getCafeBoardItems(request);

				}catch (Exception e) {
					exception= e;
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void voids) {
				try {
					// The return below still runs the finally block, so the refresh spinner stops,
					// the list becomes visible and the panel closes; the old footer and list stay
					// unchanged.
					if (exception != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
						super.onPostExecute(voids);

						return;
					}

					// The old footer is dropped before the new one is chosen, so the footer always
					// stays the last row.
					listview.removeFooterView(footer);

					// A page 1 request clears the list even when the response then fails, leaving
					// an empty list with the last-page footer.
					if( ReqIndex==1 ) {
						TotalCount= 0;
						array_list.clear();
					}

					if( response!=null && response.getResult() ){
						// PageIndex moves only on a successful result, so a failed next-page
						// request is retried with the same number.
						PageIndex= ReqIndex;
						TotalCount= response.getTotalCount() ;
						if( TotalCount>0 ){
							Vector<cafeBoardItem> vec= response.getItems().getcafeBoardItem(); 
							int iSize= vec.size();
							// Page 1 is appended as it is. Later pages skip any item whose
							// UNIQ_KEY is already listed; for example, if a new post pushes an
							// item from page 1 onto page 2, that item is not added twice.
							if( PageIndex==1 ) {
								for(int i= 0; i<iSize; i++){
									array_list.add(vec.get(i));
								}
							}else {
								for(int i= 0; i<iSize; i++){
									String key= vec.get(i).getUNIQ_KEY();
									boolean exists_key= false;
									for(int t= 0; t<array_list.size(); t++ ){
										if(array_list.get(t).getUNIQ_KEY().equals(key) ) {
											exists_key= true;
											break;
										}
									}
									if( exists_key==false) array_list.add(vec.get(i));
								}
							}
						}
					}
	
					// Example: TotalCount 45 with 20 items loaded shows the more-data footer and
					// sets hasMoreData. With 45 of 45 loaded, or no response, the last-page footer
					// is shown instead.
					if( response!=null && TotalCount>array_list.size() ){	//추가데이터가 있다면
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
						listview.addFooterView(footer);	//리스트 푸터추가
						hasMoreData= true;
	
					} else { //데이터가 더이상 없음
						footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
						listview.addFooterView(footer);	//리스트 푸터추가	
	
						// The last-page footer carries a no-more-data text only when the list is
						// empty.
						if( array_list.size()==0 ) {
							TextView tv_list_footer= (TextView)footer.findViewById(R.id.tv_list_footer);
							tv_list_footer.setText("더이상 데이터가 없습니다.");
						}
	
						hasMoreData= false;
					}
	
					adapter.notifyDataSetChanged();
					
					// After a restart at page 1, the list scrolls back to the top.
					if( ReqIndex==1 && array_list.size()>0 ){
						listview.setSelection(0);
					}
					
					if( searchType==3 && response!=null && response.getMsg()!=null && response.getMsg().equals("") ){
					}
					
					
				}catch (Exception e) {
				} finally{
					((PullToRefreshListView) listview).onRefreshComplete();
					
					listview.setVisibility(View.VISIBLE);
					((activity_comm)mainActivity).closeLoadingPanel();
				}
				super.onPostExecute(voids);
			}

		}.execute();
	}

	/**
	 * Restarts at page 1 with whatever searchType and searchText hold now.
	 */
	void searchData() {
		try {
			ReqIndex= 1;
			getData();
		} catch (Exception e) {
		}
	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onRemoveView() {
	}
	
	
	/**
	 * Adapter over the shared array_list with one row layout. Buttons get their item position or
	 * the item itself as a tag on each bind, and the listeners read those tags back.
	 */
	public class AdapterListView extends ArrayAdapter<cafeBoardItem> {

		UCSActivity context;
		
		private int pkgIndex= 0;
		private ListView listView=null;
		cafeBoardItem selectedItem= null;

		@SuppressWarnings("unchecked")
		public AdapterListView(UCSActivity _context, ListView _listView) {
			super(_context, R.layout.cell_comm_board, array_list);
			context = _context;
			this.listView= _listView;
			
			// List positions are one higher than array_list indexes because of the header row.
			// Example: with 20 items and hasMoreData, position 21 gives index 20, which equals the
			// size, so page PageIndex+1 is requested.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {	//터치시
				
				@Override
				public void onItemClick(AdapterView<?> arg0, View view, final int clickedIndex, long arg3) {
					
					try {
						
						if( hasMoreData ){	//데이터가 더있냐?
							int indexSize= clickedIndex-1;	//헤더가 있으므로 빼줌
							if( indexSize== array_list.size() ){
								ReqIndex= PageIndex+1;
								getData();
								return;
							}
						}

						// A click on the header (index -1) or on the last-page footer (index equal
						// to the size) makes array_list.get throw, and the catch ignores the
						// click.
						int index=clickedIndex-1;
						selectedItem= array_list.get(index);
						
						
						// Opens the reply view for the clicked post, passing the board context and
						// the post itself.
						ViewBase view2 = ViewBase_comm.getView(view_comm_cafe_board_reply.class, mainActivity);
						((view_comm_cafe_board_reply)view2).setData( serviceID, cafe_id, category, class_value, selectedItem.getUNIQ_KEY(), selectedItem, responseCafeInfo, joined, null);
						
						activity_comm.viewFlipperHelper.show(view2, -1);
						
						// The count is raised only on the local item, for example "12" becomes
						// "13". A non-numeric count throws after the reply view has already been
						// shown.
						String viewcount= selectedItem.getVIEWCOUNT();	//조회수
						//조회수 업데이트
						if( viewcount!=null && !viewcount.equals("") ){
							
							int iCnt= Integer.valueOf(viewcount) + 1;
							selectedItem.setVIEWCOUNT( String.valueOf( iCnt ));
							needDataUpdate= true;

						}

					} catch (Exception e) {
					}
				}
			});
			
			((PullToRefreshListView) listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener()  {				
				@Override
				public void onRefresh() {
					// Pull-to-refresh always restarts at page 1, which clears the list when the
					// response arrives.
					ReqIndex= 1;
					getData();

				} 
			});
			
		}
		
		/**
		 * Refills the image viewer's static list from the post's PHOTO_FILENAME and opens it. Any
		 * viewer already open is closed first, so the new one reads the refilled list.
		 */
		void openPictureViewer(final cafeBoardItem boardItem, final int photoIndex){

			try {
				IUCSActivity activity = UCSActivityHelper.getUCSView(activity_imageviewer.class);
				if (activity != null) activity.closeActivity();
				
				activity_imageviewer.array_list.clear();

				ArrayList<BoardImageFile> array_boardImage= new ArrayList<BoardImageFile>();	//게시판에 올라온 이미지정보
				
				BoardImageFile.setBoardImageFile( array_boardImage, boardItem.getPHOTO_FILENAME() );
				for(int i=0; i<array_boardImage.size(); i++)
				{
					BoardImageFile bfile= array_boardImage.get(i);
					MyProfilePicture p= new MyProfilePicture();

					p.localImageFileName= "";
					p.localFilePath= "";

					// Type 0 entries are still images and use the normal file name. Other types
					// show the mini file name as a thumbnail and carry a movie path built from the
					// normal name.
					if(bfile.type==0){
						p.serverFilePath = UCSFileDownloader.getFileURL( mainActivity, UCSFileUploader.getF_Tyle( boardItem.getSERVICE(), boardItem.getCATEGORY(), boardItem.getCLASS() ), bfile.filename_normal );
					}else{
						p.serverFilePath = UCSFileDownloader.getFileURL( mainActivity, UCSFileUploader.getF_Tyle( boardItem.getSERVICE(), boardItem.getCATEGORY(), boardItem.getCLASS() ), bfile.filename_mini );

						p.movieFilePath = ServerAddress.of("http://203.0.113.10:8080/self_movie/")+bfile.filename_normal;
					}

					p.picIndex = i; 
					p.type= bfile.type;
					activity_imageviewer.array_list.add(p);
					// selectedIndex is set only when photoIndex matches an entry; otherwise the
					// viewer keeps its previous selectedIndex.
					if (photoIndex == i) {
						activity_imageviewer.selectedIndex= photoIndex;
					}
				}

				Intent intent= new Intent(mainActivity, activity_imageviewer.class); 

				mainActivity.startActivity(intent);

			}catch (Exception e) {
			}
			
		}

		/**
		 * The tag is the row position set in getView. The post is converted to CommContentsData
		 * with type 1, and its ContentValues are handed to the writer activity.
		 */
		final View.OnClickListener OnClickModify = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try{
					int index = (Integer) v.getTag();
					
					cafeBoardItem item= array_list.get(index);
					if( item != null )
					{
						CommContentsData data= CommContentsData.getValue(item, 1);
						
						Intent intent = new Intent(mainActivity, activity_comm_writer.class);
						intent.putExtra("commParams", data.getContentValues());
						mainActivity.startActivity(intent);
					}

				} catch (Exception e)
				{
				}
			}
		};
		
		/**
		 * Post picked for deletion when the dialog opens; the confirm handler copies it into
		 * target, so the task sends the key of the post that was confirmed.
		 */
		cafeBoardItem deleteItem= null;
		final View.OnClickListener onClickDelete = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try{
					int index = (Integer) v.getTag();
					deleteItem= array_list.get(index);
					if( deleteItem != null ) 
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage( "작성하신 글을 삭제 하시겠습니까?" );
						builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int i) {
								
								final cafeBoardItem target= deleteItem;
								// The delete request runs in the background, and any exception it
								// caught is rethrown in onPostExecute so the catch there shows it
								// as an alert.
								new AsyncTask<Void, Void, ResponseDeleteCafeBoardItem>() {
									Exception exception= null;
									@Override
									protected ResponseDeleteCafeBoardItem doInBackground(Void... voids) {
								try{
									CafeManager mng= new CafeManager();
									mng.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

									RequestDeleteCafeBoardItem req= new RequestDeleteCafeBoardItem();
									req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));//requestor_pw
									req.setRequestorID(Myinfo.getMyId(mainActivity)); //requestor_id
									req.setCAFE_ID(cafe_id);
									req.setCLASS(class_value);
									req.setCATEGORY(category);
									req.setUNIQ_KEY( target.getUNIQ_KEY() );
									req.setPageIndex(1);

									return mng.deleteCafeBoardItem(req);
								} catch (Exception e) {
									exception= e;
								}
								return null;
									}
									@Override
									protected void onPostExecute(ResponseDeleteCafeBoardItem res) {
								try{
									if (exception != null) throw exception;
									if (res != null && res.getResult() ) //서버 삭제 성공시
									{
										mainActivity.showToast("선택하신 글이 삭제 되었습니다.");
										
										
										CommContentsData data= new CommContentsData();
										data.SetType= 0;
										data.SERVICE = serviceID;
										data.CATEGORY = category;
										data.CLASS = class_value;
										data.COMM_ID = cafe_id;
										data.USER_ID = Myinfo.getMyId(mainActivity);
										data.UNIQ_KEY= target.getUNIQ_KEY();
										// Action "11" with the deleted UNIQ_KEY is the same code
										// this view's reflesh handles by removing the matching
										// row.
										activity_comm.viewFlipperHelper.reflesh("11", data);
										
									} else {
										mainActivity.showToast("선택하신 글의 삭제에 실패 하였습니다.");
									}
									
								} catch (Exception e) {
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
								}
									}
								}.execute();
								// The dialog closes at once while the delete request keeps
								// running.
								dialog.dismiss();

							}
						});
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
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
		 * The tag is the row position. Secret posts never open the author's profile.
		 */
		View.OnClickListener onClickPic= new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					int t = (Integer) v.getTag();
					cafeBoardItem item= array_list.get(t);
					if( item.getSECRET()==1) return;
					else UCSActivitySelector.showActivity_member_profile(mainActivity, item.getUSER_ID());	//회원 프로필보기
				}catch (Exception e) {
				}
				
			}
		};
		/**
		 * The eight photo listeners differ only in the start index 0 to 7. Their tag is the post
		 * itself, set in getView only for visible slots, so a null tag means nothing to open.
		 */
		final View.OnClickListener onClickShowPic1 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 0);
				} catch (Exception e) { 
				}
			}
		};
		final View.OnClickListener onClickShowPic2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 1);
				} catch (Exception e) { 
				}
			}
		};
		final View.OnClickListener onClickShowPic3 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 2);
				} catch (Exception e) { 
				}
			}
		};
		final View.OnClickListener onClickShowPic4 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 3);
				} catch (Exception e) { 
				}
			}
		};
		final View.OnClickListener onClickShowPic5 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 4);
				} catch (Exception e) { 
				}
			}
		};
		final View.OnClickListener onClickShowPic6 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 5);
				} catch (Exception e) { 
				}
			}
		};
		
		/**
		 * Seventh slot, start index 6.
		 */
		final View.OnClickListener onClickShowPic7 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 6);
				} catch (Exception e) { 
				}
			}
		};
		final View.OnClickListener onClickShowPic8 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					cafeBoardItem item = (cafeBoardItem)v.getTag();
					openPictureViewer(item, 7);
				} catch (Exception e) { 
				}
			}
		};
		
		/**
		 * The tag is the author id, set only for rows where the chat button is shown.
		 */
		final View.OnClickListener onClickComtalk = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if( v.getTag()== null ) return;
					String userId = (String)v.getTag();
					
					ReqComTalk.request(context, userId);
					
				} catch (Exception e) { 
				}
			}
		};
		
		
		/**
		 * A single view type, so getView takes only case 0 of its switches.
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
		 * Formats the distance from the device to the given coordinates. Example: 850.4 m gives
		 * "850m"; 2600 m gives 2.6, rounded to "3㎞". Coordinates that do not parse are caught and
		 * return an empty string.
		 */
		String getDistanceStr(String lat, String lng){
			String distanceStr= "";
			try{
				
					
					if( currentLocation==null ) return distanceStr;

					double start_lat= Double.valueOf(lat);
					double start_lng= Double.valueOf(lng);

					float[] distance= new float[3];
					android.location.Location.distanceBetween(start_lat, start_lng,currentLocation.getLatitude(), currentLocation.getLongitude(), distance);

					if( distance[0] < 1000 ) {
						distanceStr= String.valueOf(  Math.round(distance[0])  )+ "m";
					} else {
						distanceStr= String.valueOf(  Math.round(distance[0] / 1000 )  )+ "㎞";
					}
					
				
			}catch (Exception e) {
			}

			return distanceStr;
		}
		

		/**
		 * Uses the view-holder pattern: a new row is inflated and gets its listeners once, and a
		 * reused row only gets its data and tags rebound.
		 */
		@Override
		public View getView(int position, View rowView, ViewGroup parent) {
			

			cell_comm_board cell;
			
			// Read outside the try block, so a bad position throws out of getView instead of being
			// logged.
			cafeBoardItem item= array_list.get(position);

			try{
			 
				// reuse views
				if (rowView == null) { 

					LayoutInflater inflater = context.getLayoutInflater();
					switch (getItemViewType(position)) {
						case 0:
							rowView = inflater.inflate(R.layout.cell_comm_board, null);
							

							// configure view holder
							cell = new cell_comm_board(rowView);
							rowView.setTag(cell);
							
							cell.getButton_comm_delete().setOnClickListener(onClickDelete);//삭제버튼 
							cell.getButton_comm_modify().setOnClickListener(OnClickModify);//수정버튼 
							
							// These calls only build the holder's cached views and attach no
							// listeners.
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
							
							cell.getImageViewIcn();
							
							cell.getLayout_comm_user_photo();
							
							cell.getButtonComTalk().setOnClickListener(onClickComtalk);
							
							break; 
					}
				}

				switch (getItemViewType(position)) {
					case 0:
						cell = (cell_comm_board) rowView.getTag();

						// Report, view, recommend and reply counts are rebound on every call
						// because rows are reused.
						cell.getButtonDislikeCnt().setText(String.valueOf(item.getREPORT_COUNT()));	//신고
						
						cell.getButtonGps().setBackgroundResource(R.drawable.txt_bcnt);
						cell.getButtonGps().setPadding(paddingSize2, 0, 0, 0);
						cell.getButtonGps().setText(item.getVIEWCOUNT());	//조회수
						
						cell.getButtonRecommendCnt().setText(String.valueOf(item.getRECOMMEND_COUNT()));
						
						
						cell.getTextViewReplyCnt().setText(String.valueOf(item.getREPLY_COUNT()));
						
						cell.getTextView_comm_contents().setEllipsize(TextUtils.TruncateAt.END);
						
						cell.getTextView_comm_contents().setText(item.getCONTENTS());
						
						cell.getTextView_comm_date().setText(UCSDate.getPeriodStr(item.getREGDATE()));
						
						cell.getTextView_comm_user_name().setText(item.getUSER_NAME());
						
						// Secret posts show a fixed placeholder avatar. Otherwise any pending load
						// on this recycled image is cancelled and the bitmap cleared, so the
						// previous row's picture does not show while the new one loads.
						if( item.getSECRET()==1 ) {
							cell.getImageViewUserImg().setImageResource(R.drawable.img_bpmos);
						} else {
							//외부영구저장소의 프로필 이미지를 바인딩한다.
							UnivImageLoader.getImageLoader(mainActivity).cancelDisplayTask(cell.getImageViewUserImg());
							cell.getImageViewUserImg().setImageBitmap(null); //초기화
							
							mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL( mainActivity, "1", item.getUSER_ID() + "_1.jpg"), cell.getImageViewUserImg(), mainActivity.getImageOptions());	//유저이미지 바인딩(외부저장소비동기)
						}
						
						
						//최대 8장
						String PHOTO_FILENAME = item.getPHOTO_FILENAME();
						
						// All eight slots and their container are hidden first, so a reused row
						// shows no photos left over from another post.
						cell.getImageView_comm_photo().setVisibility(View.GONE);
						cell.getImageView_comm_photo2().setVisibility(View.GONE);
						cell.getImageView_comm_photo3().setVisibility(View.GONE);
						cell.getImageView_comm_photo4().setVisibility(View.GONE);
						cell.getImageView_comm_photo5().setVisibility(View.GONE);
						cell.getImageView_comm_photo6().setVisibility(View.GONE);
						cell.getImageView_comm_photo7().setVisibility(View.GONE);
						cell.getImageView_comm_photo8().setVisibility(View.GONE);
						cell.getLayout_comm_user_photo().setVisibility(View.GONE);
						
						
						
						// Rows without photos, or whose USED_PHOTO is not 1, show text only.
						if( PHOTO_FILENAME==null || PHOTO_FILENAME.equals("")==true || item.getUSED_PHOTO()!=1 ){
							
							//줄수 4줄로 제한
							cell.getTextView_comm_contents().setMaxLines(4);
							
						} else {
							// 사진 표시 중 오류는 무시하고 나머지 항목을 계속 설정
							try {
							//줄수 4줄로 제한
							cell.getTextView_comm_contents().setMaxLines(4);
							//슬라이드 이미지
							
							String[][] photo= BoardImageFile.getMiniBoardImageFile(item.getPHOTO_FILENAME());
							
							if( photo.length>0 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[0][0] );
								
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo(), mainActivity.getImageOptions());
								

								// The post is the tag the matching onClickShowPic listener needs
								// to open the viewer.
								cell.getImageView_comm_photo().setTag(item);
								cell.getImageView_comm_photo().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[0][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo()).setMovie(false);
							}
							
							if( photo.length>1 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[1][0] );
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo2(), mainActivity.getImageOptions());
								
								cell.getImageView_comm_photo2().setTag(item);
								cell.getImageView_comm_photo2().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[1][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo2()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo2()).setMovie(false);
							}
							
							if( photo.length>2 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[2][0] );
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo3(), mainActivity.getImageOptions());
								
								cell.getImageView_comm_photo3().setTag(item);
								cell.getImageView_comm_photo3().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[2][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo3()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo3()).setMovie(false);
							}
							
							if( photo.length>3 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[3][0] );
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo4(), mainActivity.getImageOptions());
								
								cell.getImageView_comm_photo4().setTag(item);
								cell.getImageView_comm_photo4().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[3][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo4()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo4()).setMovie(false);
							}
							
							if( photo.length>4 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[4][0] );
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo5(), mainActivity.getImageOptions());
								
								cell.getImageView_comm_photo5().setTag(item);
								cell.getImageView_comm_photo5().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[4][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo5()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo5()).setMovie(false);
							}
							
							if( photo.length>5 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[5][0] );
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo6(), mainActivity.getImageOptions());
								
								cell.getImageView_comm_photo6().setTag(item);
								cell.getImageView_comm_photo6().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[5][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo6()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo6()).setMovie(false);
							}
							
							if( photo.length>6 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[6][0] );
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo7(), mainActivity.getImageOptions());
								
								cell.getImageView_comm_photo7().setTag(item);
								cell.getImageView_comm_photo7().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[6][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo7()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo7()).setMovie(false);
							}
							
							if( photo.length>7 ) {
								String imageURL = UCSFileDownloader.getFileURL( mainActivity,  UCSFileUploader.getF_Tyle( item.getSERVICE(), item.getCATEGORY(), item.getCLASS()), photo[7][0] );
								UnivImageLoader.getImageLoader(mainActivity).displayImage( imageURL, cell.getImageView_comm_photo8(), mainActivity.getImageOptions());
								
								cell.getImageView_comm_photo8().setTag(item);
								cell.getImageView_comm_photo8().setVisibility(View.VISIBLE);
								
								if( "1".equals(photo[7][1]))
									((CustomBbsImageView)cell.getImageView_comm_photo8()).setMovie(true);
								else
									((CustomBbsImageView)cell.getImageView_comm_photo8()).setMovie(false);
							}
							

							// The container becomes visible only if every step above succeeded; an
							// exception leaves it hidden even when some slots were already filled.
							cell.getLayout_comm_user_photo().setVisibility(View.VISIBLE);
							} catch (Exception e) {
							}
						}
						break;
					// Not reached, because getItemViewType always returns 0.
					default:
						return rowView;
				} // end of switch
				
				
				
				// The author gets both edit and delete; the owner check below adds delete on other
				// people's posts but leaves edit hidden.
				if( item.getUSER_ID().equals(Myid) ){	//내가 등록한 게시물 이면 삭제 버튼을 활성화 시킨다. 
					cell.getButton_comm_delete().setVisibility(View.VISIBLE);
					cell.getButton_comm_modify().setVisibility(View.VISIBLE);
				} else {
					cell.getButton_comm_delete().setVisibility(View.GONE);
					cell.getButton_comm_modify().setVisibility(View.GONE);
				}
				if( isOwner ){	//내가 카페지기이면 _강제삭제 버튼을 활성화 시킨다. 
					cell.getButton_comm_delete().setVisibility(View.VISIBLE);
				}
				
				cell.getImageViewIcn().setVisibility(View.GONE);
				// The icon marks posts written by the cafe owner.
				if( responseCafeInfo!=null && responseCafeInfo.getCAFE_OWNERID().equals( item.getUSER_ID() ) ){	//작성자가 카페지기인가
					cell.getImageViewIcn().setVisibility(View.VISIBLE);
				}
				
				// Position tags must be refreshed on every bind, because a reused row would
				// otherwise point the delete, edit and profile listeners at its old item.
				cell.getButton_comm_delete().setTag(position);
				cell.getButton_comm_modify().setTag(position);
				cell.getButtonDislikeCnt().setTag(position);
				cell.getButtonRecommendCnt().setTag(position);
			
				cell.getImageViewUserImg().setTag(position);
				
				// The chat button is shown only for posts with AUTH 1 that are not secret.
				if( item.getAUTH()==1 && item.getSECRET()!=1) {
					cell.getButtonComTalk().setTag(item.getUSER_ID());
					cell.getButtonComTalk().setVisibility(View.VISIBLE);
				} else {
					cell.getButtonComTalk().setVisibility(View.GONE);
				}
				
				rowView.setFocusable(false);	//포커블 해제(삭제버튼이 눌리는것을 방지)
				
			} catch (Exception e) {
				// A binding error is logged and the partly bound row is still returned.
				Log.e("", String.valueOf(e.getMessage()));
			}
			return rowView;

		}
	}

	/**
	 * Applies action codes from other screens. "10" (new post) and "21" (reply deleted) reload
	 * from page 1. "11" removes the post with data.UNIQ_KEY, "20" raises the reply count of the
	 * post matching data.REF_KEY, and "1" raises a recommend count; each removes or changes only
	 * the first match. An unknown code does nothing.
	 */
	@Override
	public void reflesh(String REPLY_ACTION, CommContentsData data ) {
		try {
			//글쓰기(새글,댓글,대댓글)
			if( REPLY_ACTION.equals("10") ){
				ReqIndex= 1;
				this.getData();
			}else if( REPLY_ACTION.equals("11") ){//삭제시
				for(int i= 0; i<array_list.size(); i++){
					if( array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY) ) 
					{
						// The loop breaks right after removing, so the shifted indexes are never
						// walked.
						array_list.remove(i);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}else if( REPLY_ACTION.equals("20") ){	//replyCount 댓글 이벤트
				
				for(int i= 0; i<array_list.size(); i++){
					if( array_list.get(i).getUNIQ_KEY().equals(data.REF_KEY) ) 
					{
						array_list.get(i).setREPLY_COUNT(array_list.get(i).getREPLY_COUNT()+1 );
						adapter.notifyDataSetChanged();
						break;
					}
				}
				
			}else if( REPLY_ACTION.equals("21") ){	//replyCount 댓글 삭제 이벤트
				
				ReqIndex= 1;
				this.getData();
				
			}else if( REPLY_ACTION.equals("1") ){	//추천
				
				for(int i= 0; i<array_list.size(); i++){
					if( array_list.get(i).getUNIQ_KEY().equals(data.UNIQ_KEY) ) 
					{
						array_list.get(i).setRECOMMEND_COUNT(array_list.get(i).getRECOMMEND_COUNT()+1 );
						adapter.notifyDataSetChanged();
						break;
					}
				}
				
			}
			else if( REPLY_ACTION.equals("mento_modification") ){
				
				// Cafe info is fetched synchronously on the calling thread; isOwner and the
				// caption change only on the next onInitView.
				CafeManager mng = new CafeManager();
				mng.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

				RequestCafeInfo req = new RequestCafeInfo();
				req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));//requestor_pw
				req.setRequestorID(Myinfo.getMyId(mainActivity));//requestor_id			
				
				req.setCAFE_ID(cafe_id);	//cafe_id
				req.setCAFE_TYPE(1);
				ResponseCafeInfo newconfig= mng.getCafeInfo(req);
				
				// A null result keeps the previous cafe info.
				if( newconfig!=null ){
					responseCafeInfo= newconfig;
				}
			}
			
		}catch (Exception e) {
		}
	}


	
	
}
