/*
 * Feeds a pull-to-refresh list with rows of up to three board photos, fetched page by page from a
 * cafe board web service. getData runs the request in a background task, then in onPostExecute
 * splits each post's photo files into CommBoardPhoto rows, keeping a partly filled row in tp until
 * its three slots are full. getView binds the three slots of a row and tags each view with its
 * image file or post, so the shared click listeners know what was tapped: a photo opens the image
 * viewer, a text button opens the reply view, and a recommend button sends a recommendation after
 * checks. Pulling from the start reloads page 1, and pulling from the end asks for PageIndex+1
 * only while hasMoreData is set. setBoardType fixes the board ids that every request and
 * recommendation key uses, so it belongs before the first getData.
 */
package com.welrozo.wedding.android.view.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.view.ViewBase_comm;
import com.welrozo.wedding.android.view.view_comm_cafe_board;
import com.welrozo.wedding.android.view.view_comm_cafe_board_reply;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeBoardItems;
import com.welrozo.wedding.android.webservice.cafe.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponsecafeBoardItems;
import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;

import java.util.ArrayList;
import java.util.Vector;

/**
 * List adapter whose items are rows of three photo slots, each slot pairing a BoardImageFile with
 * the cafeBoardItem post it came from.
 */
public class CommBoardPhotoAdapter  extends BaseAdapter{

  
	/**
	 * Rows in display order, appended page after page; cleared whenever page 1 is requested.
	 */
	ArrayList<CommBoardPhoto> array_list= new ArrayList<CommBoardPhoto>();	
	
	/**
	 * PageIndex is the last page that loaded successfully and ReqIndex the page being requested,
	 * where 1 means a full reload; TotalCount holds the total reported by the last successful
	 * response.
	 */
	public int PageIndex=0,ReqIndex=0,timeLineType=0,  TotalCount=0;
	/**
	 * hasMoreData decides whether a pull from the end requests another page; getData sets it after
	 * every load.
	 */
	boolean hasMoreData=false, isWaitMamber=true;
	
	PullToRefreshListView listview=null;  
	 
    /**
     * Built on the first call to getImageOptions and reused for every image after that.
     */
    DisplayImageOptions options=null;
    
    public int getCount() {
        
        
       // An empty list reports zero rows, the same value size() would give.
       if(array_list.isEmpty())
    	   return 0;
       else
          return  array_list.size();
        
    }

    public CommBoardPhoto getItem(int position) {	   
      
        return array_list.get(position);
    }

    /**
     * Every row reports id 0, so the list cannot tell rows apart by id.
     */
    public long getItemId(int position) {
        return 0;
    }
    
    /**
     * RGB_565 uses two bytes per pixel instead of four for ARGB_8888, and images are cached in
     * memory and on disk, scaled to fit exactly and faded in over 250 ms.
     */
    public DisplayImageOptions getImageOptions(){
    	if(options==null){
    		options = new DisplayImageOptions.Builder()
            .cacheOnDisc(true)
            .cacheInMemory(true)
            .considerExifParams(false)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new FadeInBitmapDisplayer(250))
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    	}
    	return  options; 
    }
	
	UCSActivity activity;
	
	/**
	 * The list must not be null, since the refresh listener is attached to it at once; the
	 * activity is also read later by the panel methods and the dialogs.
	 */
	public CommBoardPhotoAdapter(UCSActivity callactivity,PullToRefreshListView list) {
		activity=callactivity;
		listview=list;
		   listview.setOnRefreshListener (new OnRefreshListener<ListView>() {
	   	      @Override
	   	        public void onRefresh(PullToRefreshBase<ListView> refreshView  ) {
	   	        	try{
	   	        		
	   	              // The current date and time, with abbreviated names, becomes the
	   	              // last-updated text of the refresh header before any data is requested.
	   	              String label = DateUtils.formatDateTime(activity, System.currentTimeMillis(),
	                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
	   	              // Update the LastUpdatedLabel
	   	              refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	   	           
	   	              // Pulling from the start sets ReqIndex to 1, which makes getData clear all
	   	              // rows and load the first page again.
	   	              if(refreshView.getCurrentMode()==Mode.PULL_FROM_START){
	   	            	  
	   	            	ReqIndex=1;
	   	            	getData();
	   	            	  
	   	              }else if(refreshView.getCurrentMode()==Mode.PULL_FROM_END){
	   	            	  if(hasMoreData){
	   	            		  // For example, with PageIndex 2 this requests page 3; PageIndex
	   	            		  // moves forward only on a successful response, so a failed page is
	   	            		  // requested again on the next pull.
	   	            		  ReqIndex=PageIndex+1; 
	   	            		  getData(); 
	   	            	  }
	   	              }
	   	                
	   	        	}catch (Exception e) {
	  					System.out.println("Exception occured");
	  				}
	   	        }
	   	    });
	}
 	
		/**
		 * The tag is the cafeBoardItem that getView put on the text button; a view without a tag
		 * is ignored.
		 */
		OnClickListener onClickTextListener=new  OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try{
					if(view.getTag()!=null){
						cafeBoardItem selectedItem=(cafeBoardItem)view.getTag();
						  view_comm_cafe_board base_view=(view_comm_cafe_board)ViewBase_comm.getView(view_comm_cafe_board.class, activity); 
						// The reply view opens only if the board view exists, since its cafe info
						// and joined state are handed on.
						if(base_view!=null){
							view_comm_cafe_board_reply  replybase=(view_comm_cafe_board_reply)ViewBase_comm.getView(view_comm_cafe_board_reply.class, CommBoardPhotoAdapter.this.activity);
							// The board ids come from the adapter's fields set by setBoardType;
							// the post's own SERVICE and UNIQ_KEY identify the post.
							replybase.setData(selectedItem.getSERVICE(), cafe_id, category, class_value, selectedItem.getUNIQ_KEY(),  selectedItem,  base_view.getResponseCafeInfo(),base_view.getJoined(), null);
							activity_comm.viewFlipperHelper .show(replybase, -1);
							String viewcount=selectedItem.getVIEWCOUNT();
		                    if(viewcount!=null&&!viewcount.equals("")){
			                    // The view count rises locally by one, e.g. "12" becomes "13", and
			                    // the board view is marked so it reloads its data; a count that is
			                    // not a number throws and is dropped silently after the reply view
			                    // has already opened.
			                    int  count=Integer.valueOf(viewcount).intValue()+1;
			                    selectedItem.setVIEWCOUNT(String.valueOf(count));
		                    	base_view.setNeedDataUpdate(true);
		                     }
						}
					}
				}catch (Exception e) { 
				}
			}
		};
		
		
		/**
		 * The tag is the cafeBoardItem set in getView, and the click ends in one of three ways: a
		 * notice for the user's own post, a notice when this device already recommended it, or a
		 * confirm dialog that sends the request.
		 */
		final  OnClickListener OnClickRecommend =new  OnClickListener() {
		    
			
			public void onClick(View v) {
				try{
							final cafeBoardItem selectedItem=(cafeBoardItem)v.getTag();	
							 String myId=Myinfo.getMyId(activity);
						 // The author's id is compared with the signed-in user's id; a match shows
						 // a notice and returns before the local database is read.
						 if(selectedItem.getUSER_ID().equals(myId)){
								AlertDialog.Builder dialog=new AlertDialog.Builder(activity);
								dialog.setTitle(activity.getString(R.string.app_name));	
								dialog.setMessage("본인이 작성한 글은 추천 할 수 없습니다.");	    		 		
							    dialog.setNegativeButton("확인", new DialogInterface.OnClickListener() {
									
									public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										 }
								});	
					    		dialog.show(); 
							    return ;
						 }
						 
						 UcsDB ucsdb = UcsDB.GetUCSDB(activity);
						 // The local database stores the recommendations made from this device,
						 // keyed by service, category, cafe, class, post key and type "1"; the
						 // same key is written after a successful request, so a second tap reaches
						 // the already-recommended branch.
						 boolean isRecommend = ucsdb.getRecommendState(selectedItem.getSERVICE(), category, cafe_id, class_value, selectedItem.getUNIQ_KEY(), "1");
						 if(!isRecommend){				
							AlertDialog.Builder dialog=new AlertDialog.Builder(activity);
				    		dialog.setTitle(activity.getString(R.string.app_name));	
				    		dialog.setMessage(selectedItem.getUSER_NAME()+"님을 추천 하시겠습니까?");	
				    		dialog.setPositiveButton("확인",  new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
								  
								  // The request runs off the main thread; any exception is kept in
								  // error and shown on the main thread in onPostExecute.
								  new AsyncTask<Void, Void, Response>(){
									RequestRecommend_Report requestData=new RequestRecommend_Report();
									Exception error=null;
									@Override
									protected Response doInBackground(Void... params) {
									try {
										CafeManager cafe=new CafeManager();
										cafe.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										requestData.setRequestorPassword(Myinfo.getMyPassword(activity));
										requestData.setRequestorID(Myinfo.getMyId(activity));	
										// A recommendation goes out as SetType 0 with block reason
										// 0 and an empty block user id.
										requestData.setBLOCK_REASON( 0);
										requestData.setBLOCK_USERID("");
										requestData.setCATEGORY(category) ;
										requestData.setCLASS(class_value) ;
										requestData.setCOMM_ID(cafe_id) ;
										// A null REF_KEY is sent as an empty string, so the
										// request never holds null there.
										if(selectedItem.getREF_KEY()==null)
											requestData.setREF_KEY("");
										else
											requestData.setREF_KEY(selectedItem.getREF_KEY()) ;
										requestData.setSERVICE(selectedItem.getSERVICE()); 
										requestData.setSetType(0);
										requestData.setUNIQ_KEY(selectedItem.getUNIQ_KEY()) ;
										
										return cafe.UpdateRecommend_Report(requestData);
									} catch (final Exception ex) {
										error=ex;
										return null;
									}
									}
									@Override
									protected void onPostExecute(Response result) {
									try {
										// On failure an alert shows the exception, and no local
										// state or counts change.
										if(error!=null){
											UCSActivitySelector.showActivity_Alert(activity,error,null);
											return;
										}
										   // Local state, the refresh and the done dialog follow
										   // only a non-null result whose getResult is true; a
										   // false result ends quietly.
										   if(result!=null&&result.getResult()){
											     UcsDB 	ucsdb = UcsDB.GetUCSDB(activity);
											     ucsdb.addRecommedState(selectedItem.getSERVICE(), category, cafe_id, class_value, selectedItem.getUNIQ_KEY(), "1");
												  
												// This describes the recommended post for
												// viewFlipperHelper.reflesh under the key "3";
												// addRecommand below matches such data only by
												// UNIQ_KEY.
												CommContentsData data=new CommContentsData();
												data.SetType=0;
												data.SERVICE="";
												data.CATEGORY=category;
												data.CLASS=class_value;
												data.COMM_ID=cafe_id;
												data.USER_ID=selectedItem.getUSER_ID();
												data.UNIQ_KEY=selectedItem.getUNIQ_KEY();
												data.REF_KEY=requestData.getREF_KEY();
												
												activity_comm. viewFlipperHelper.reflesh("3", data);
												
												AlertDialog.Builder doneDialog=new AlertDialog.Builder(activity);
									    		doneDialog.setTitle(activity.getString(R.string.app_name));	
									    		doneDialog.setMessage("추천 완료 되었습니다. ");	    		 		
											    doneDialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
													
													public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
														}
												});	
									    		doneDialog.show();
											    
										   }
									} catch (final Exception ex) {
										UCSActivitySelector.showActivity_Alert(activity,ex,null);
									}
									}
								  }.execute();
								}
								}); 
					   
				    		// Closing the confirm dialog sends nothing.
				    		dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
							});	
				    		
				    		dialog.show();
						  }
						  else{				 
							  
							  	// Reached when the local database already holds this
							  	// recommendation, so nothing is sent.
							  	AlertDialog.Builder dialog=new AlertDialog.Builder(activity);
					    		dialog.setTitle(activity.getString(R.string.app_name));	
					    		dialog.setMessage("이미 추천 하였습니다.");	    		 		
							    dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
									
									public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
								});	
					    		dialog.show();
							 
						  }

				}catch (Exception e) { 
				} 
			}
	};
	
	/**
	 * The tag is the BoardImageFile set on the image view in getView; a view without a tag is
	 * ignored.
	 */
	OnClickListener onClickPhotoListener=new OnClickListener() {
		
		@Override
		public void onClick(View view) {
			try{
				if(view.getTag()!=null){ 
					 BoardImageFile selectedFile=(BoardImageFile)view.getTag();
					 openPictureViewer(selectedFile);
				}
			}catch (Exception e) {  
			}
		}
	};
	
	/**
	 * Builds the full photo list for the viewer from every loaded row, marks the tapped photo,
	 * then starts the viewer activity.
	 */
	void openPictureViewer(BoardImageFile selectedFile){
		try{  
			 // Any viewer that is already open is closed first, because its static list is about
			 // to be replaced.
			 IUCSActivity ucsactivity=UCSActivityHelper.getUCSView(activity_imageviewer.class);
          	 if(ucsactivity!=null){
          		ucsactivity.closeActivity();
          	 }
          	// The viewer reads its static array_list and selectedIndex, so both must be filled
          	// before startActivity.
          	activity_imageviewer.array_list.clear();
        	
        	
        	ArrayList<BoardImageFile>picturelist=new ArrayList<BoardImageFile>();
        	ArrayList<cafeBoardItem>cafeBoardItemlist=new ArrayList<cafeBoardItem>();
        	
        	// Slots are read in row order and then in slot order 1 to 3, and each photo is added
        	// together with its post, which keeps the two lists index for index; rows [A,B,C] and
        	// [D,empty,empty] give indices 0 to 3.
        	for(int j=0;j<array_list.size();j++){
        		CommBoardPhoto photo=array_list.get(j);
	        	if(photo.getBoardImageFile1()!=null ){
	        		picturelist.add(photo.getBoardImageFile1());
	        		cafeBoardItemlist.add(  photo.getTimeLineItem1());
	        	}
	        	if(photo.getBoardImageFile2()!=null ){
	        		picturelist.add(photo.getBoardImageFile2());
	        		cafeBoardItemlist.add(  photo.getTimeLineItem2());
	        	}
	        	if(photo.getBoardImageFile3()!=null ){
	        		picturelist.add(photo.getBoardImageFile3());
	        		cafeBoardItemlist.add(  photo.getTimeLineItem3());
	        	}
        	}
          	for(int i=0;i<picturelist.size();i++){
          		 BoardImageFile selectItem=picturelist.get(i);
          		 cafeBoardItem     item=cafeBoardItemlist.get(i);
	           	  	MyProfilePicture pictureItem=new MyProfilePicture();
	           	    pictureItem.localImageFileName="";
	           	    pictureItem.localFilePath="";
	           	    // Type 0 is a still image shown from filename_normal; any other type shows
	           	    // filename_mini as its picture and plays a movie whose address joins the
	           	    // ServerAddress.of base with filename_normal.
	           	    if(selectItem.type==0){
	           	    	pictureItem.serverFilePath=UCSFileDownloader.getFileURL(activity,UCSFileUploader.getF_Tyle( item.getSERVICE(),  item.getCATEGORY(),   item.getCLASS()),selectItem.filename_normal);
	           	    }else{
	           	    	pictureItem.serverFilePath=UCSFileDownloader.getFileURL(activity,UCSFileUploader.getF_Tyle( item.getSERVICE(),  item.getCATEGORY(),   item.getCLASS()),selectItem.filename_mini);
	           	    	pictureItem.movieFilePath=ServerAddress.of("http://203.0.113.10:8080/self_movie/")+selectItem.filename_normal;
	           	    }
	           	    
	        		pictureItem.picIndex=i;
	        		pictureItem.type=selectItem.type;
	        	 
	        		activity_imageviewer.array_list.add(pictureItem);
	        		
	        		// The tapped file is the same object the row holds, since getView tagged the
	        		// image view with it; with no match, selectedIndex keeps its previous value.
	        		if(selectItem.equals(selectedFile))
	        			 activity_imageviewer.selectedIndex=i;
          		 
          	}  
           	
          	Intent intent1 = new Intent(activity,activity_imageviewer.class);
    		activity.startActivity(intent1);

          	
		}catch (Exception e) { 
		}
		
 
		
	}
    
    /**
     * Listeners are attached once, when a row is first inflated, and all per-row data lives in
     * view tags, so a recycled row is correct once its tags are set again on each call.
     */
    public View getView(final int position, View cv, ViewGroup parents) {
        View row = cv;
    	try{
            cell_timeline_photo holder=null;
   
            if (row == null) {
                LayoutInflater inflater =   activity.getLayoutInflater();  
                // Inflated with no parent, then kept with its holder in the row tag so a recycled
                // row skips the view lookups.
                row = inflater.inflate(R.layout.cell_timeline_photo, null);               
                holder=new cell_timeline_photo(row);
               
                holder.getButtonPh1().setOnClickListener(OnClickRecommend);
                holder.getButtonPh2().setOnClickListener(OnClickRecommend);
                holder.getButtonPh3().setOnClickListener(OnClickRecommend);
                
                holder.getButtonPT1().setOnClickListener(onClickTextListener);
                holder.getButtonPT2().setOnClickListener(onClickTextListener);
                holder.getButtonPT3().setOnClickListener(onClickTextListener);
                
                holder.getImageViewPT1().setOnClickListener(onClickPhotoListener);
                holder.getImageViewPT2().setOnClickListener(onClickPhotoListener);
                holder.getImageViewPT3().setOnClickListener(onClickPhotoListener);
                
                
                row.setTag(holder);
            }else{
            	holder=(cell_timeline_photo)row.getTag();
            }
            
            CommBoardPhoto  photo   = getItem(position);
       
            if(photo!=null){
    
            	// A filled slot first clears the old bitmap, so a recycled row does not show the
            	// previous photo while the new one loads; an empty slot is hidden with GONE.
            	if(photo.getBoardImageFile1()!=null ){
    	           	 String    filepath=UCSFileDownloader.getFileURL(activity,UCSFileUploader.getF_Tyle( photo.getTimeLineItem1().getSERVICE(),  photo.getTimeLineItem1().getCATEGORY(),  photo.getTimeLineItem1().getCLASS()),photo.getBoardImageFile1().filename_normal);
    	           	 holder.getImageViewPT1().setImageBitmap(null);
    	           	UnivImageLoader.getImageLoader(activity).displayImage(filepath, holder.getImageViewPT1()	, getImageOptions());    
    	           	holder.getImageViewPT1().setTag(photo.getBoardImageFile1());
	            	// Counts of zero or less show empty text rather than "0".
	            	if(photo.getTimeLineItem1().getRECOMMEND_COUNT().intValue()>0)
			              holder.getButtonPh1().setText(String.valueOf(photo.getTimeLineItem1().getRECOMMEND_COUNT()));
	            	else
			              holder.getButtonPh1().setText(""     );
	            	
	            	if(photo.getTimeLineItem1().getRECOMMEND_COUNT().intValue()>0)
		              holder.getButtonPh1().setText(String.valueOf(photo.getTimeLineItem1().getRECOMMEND_COUNT()));
	            	else
		              holder.getButtonPh1().setText(""     );
	            	
		            // The reply count is shown on the text button, which opens the reply view.
		            if(photo.getTimeLineItem1().getREPLY_COUNT().intValue()>0)
		              holder.getButtonPT1().setText( String.valueOf(photo.getTimeLineItem1().getREPLY_COUNT()));
		            else
			            holder.getButtonPT1().setText(""     );
		            holder.getRelativeLayoutPT1().setVisibility(View.VISIBLE);
            	}
            	else{
            		holder.getRelativeLayoutPT1().setVisibility(View.GONE);
            	}
            	
            	if(photo.getBoardImageFile2()!=null ){
    	           	 String    filepath=UCSFileDownloader.getFileURL(activity,UCSFileUploader.getF_Tyle( photo.getTimeLineItem2().getSERVICE(),  photo.getTimeLineItem2().getCATEGORY(),  photo.getTimeLineItem2().getCLASS()),photo.getBoardImageFile2().filename_normal);
    	           	 holder.getImageViewPT2().setImageBitmap(null);
    	           	UnivImageLoader.getImageLoader(activity).displayImage(filepath, holder.getImageViewPT2()	, getImageOptions()); 
    	           	holder.getImageViewPT2().setTag(photo.getBoardImageFile2());
			         if(photo.getTimeLineItem2().getRECOMMEND_COUNT().intValue()>0)
			              holder.getButtonPh2().setText(String.valueOf(photo.getTimeLineItem2().getRECOMMEND_COUNT()));
			         else
			              holder.getButtonPh2().setText(""     );
		            if(photo.getTimeLineItem2().getREPLY_COUNT().intValue()>0)
		              holder.getButtonPT2().setText( String.valueOf(photo.getTimeLineItem2().getREPLY_COUNT()));
		            else
			              holder.getButtonPT2().setText(""    ); 
		              holder.getRelativeLayoutPT2().setVisibility(View.VISIBLE);
            	}
            	else{
            		holder.getRelativeLayoutPT2().setVisibility(View.GONE);
            	}
            	
            	if(photo.getBoardImageFile3()!=null ){
    	           	 String    filepath=UCSFileDownloader.getFileURL(activity,UCSFileUploader.getF_Tyle( photo.getTimeLineItem3().getSERVICE(),  photo.getTimeLineItem3().getCATEGORY(),  photo.getTimeLineItem3().getCLASS()),photo.getBoardImageFile3().filename_normal);
    	           	 holder.getImageViewPT3().setImageBitmap(null);
    	           	UnivImageLoader.getImageLoader(activity).displayImage(filepath, holder.getImageViewPT3()	, getImageOptions());    
    	           	holder.getImageViewPT3().setTag(photo.getBoardImageFile3());
			         if(photo.getTimeLineItem3().getRECOMMEND_COUNT().intValue()>0)
			              holder.getButtonPh3().setText(String.valueOf(photo.getTimeLineItem3().getRECOMMEND_COUNT()));
			         else
			              holder.getButtonPh3().setText( ""   );
		             if(photo.getTimeLineItem3().getREPLY_COUNT().intValue()>0)
		              holder.getButtonPT3().setText( String.valueOf(photo.getTimeLineItem3().getREPLY_COUNT()));
		             else
			              holder.getButtonPT3().setText(""    );
		             holder.getRelativeLayoutPT3().setVisibility(View.VISIBLE);
            	}
            	else{
            		holder.getRelativeLayoutPT3().setVisibility(View.GONE);
            	}
            	
            	
            	// Tags are set for all three slots even when a slot is empty; a null tag makes the
            	// text and photo listeners do nothing.
            	holder.getButtonPh1().setTag(photo.getTimeLineItem1());
            	holder.getButtonPh2().setTag(photo.getTimeLineItem2()); 
            	holder.getButtonPh3().setTag(photo.getTimeLineItem3()); 
            	 
            	holder.getButtonPT1().setTag(photo.getTimeLineItem1());
            	holder.getButtonPT2().setTag(photo.getTimeLineItem2()); 
            	holder.getButtonPT3().setTag(photo.getTimeLineItem3()); 
            	
            
   
            }
	       return row;
	    }catch (Exception e) {
			// On any exception the row is returned as far as it got, possibly still showing
			// earlier content.
			return row;
		}
	    
    }

    /**
     * Board ids used by page requests, recommendation keys and the reply view; setBoardType
     * replaces these defaults.
     */
    String cafe_id="";
  	String category="0";
  	String class_value="1";
  	
	/**
	 * Sets ReqIndex to 1 so the next getData reloads from the first page; nothing is fetched here.
	 */
	public void setBoardType(String cafeid,String cat, String user_class){
		cafe_id=cafeid;
		category=cat;
		class_value=user_class;
		ReqIndex=1;
	}

	
	/**
	 * Each call starts a new task that reads ReqIndex in all three stages, so ReqIndex must be set
	 * before the call and left alone until the task finishes.
	 */
	public void getData(){
		new AsyncTask<Void, Void, Void>(){
			
			ResponsecafeBoardItems responsecafeBoardItems=null;
			Exception exception=null;
			CommBoardPhoto tp=null;
			
		    @Override
	            protected void onPreExecute() {
		    		try{
		    		
		    			// For a reload the list is emptied at once, so old rows vanish while the
		    			// loading panel shows.
		    			if(ReqIndex==1){
		    				TotalCount=0;
		    				array_list.clear() ;
		    				tp=null;
		    				CommBoardPhotoAdapter.this.notifyDataSetChanged();
		    			} 
		    			showLoadingPanel();

		    		}catch (Exception e) { 
		    			
		    		}
		            super.onPreExecute();
		    } 
			@Override
            protected Void doInBackground(Void... params) {
				
				try{
					exception=null;
					CafeManager cafe=new CafeManager();
					cafe.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT); 
					RequestCafeBoardItems requestdata=new RequestCafeBoardItems();
					requestdata.setCAFE_ID(cafe_id);
					requestdata.setCLASS(class_value);
					requestdata.setCATEGORY(category);
					// searchType 5 with empty search text is the fixed query for this photo list.
					requestdata.setPageIndex(ReqIndex);
					requestdata.setsearchType(5);
					requestdata.setsearchTxt("");
					requestdata.setRequestorPassword(Myinfo.getMyPassword(activity));
					requestdata.setRequestorID(Myinfo.getMyId(activity));	
					responsecafeBoardItems=cafe.getCafeBoardItems(requestdata);
				 
				}catch (final Exception ex) {
					exception=ex;
				} 
				return null; 
            }

            @Override
            protected void onPostExecute(Void result) {
            	try{
            		
            		boolean hasData=false;
            		
            		// On error an alert shows and the method returns, leaving rows and paging
            		// unchanged; the finally block still completes the refresh and closes the
            		// panel.
            		if(exception!=null){
            			UCSActivitySelector.showActivity_Alert(activity,exception,null);
            			 super.onPostExecute(result);
            			 return ;
            		}
            		
            		
            		// Clearing again for page 1 keeps the reload from adding to rows that appeared
            		// since onPreExecute.
            		if(ReqIndex==1){
       				 TotalCount=0;
       				 array_list.clear();
       				tp=null;
       			     }
            		
            		if(responsecafeBoardItems!=null&&responsecafeBoardItems.getResult()){
            			   // Only a successful response moves PageIndex to the requested page.
            			   PageIndex=ReqIndex;
            			   TotalCount=  responsecafeBoardItems.getTotalCount();
            			
            				 // A total of zero or less adds no rows and leaves hasData false, so
            				 // paging turns off.
            				 if(TotalCount<=0){
            					  
            				 }
            				 else{

						         Vector<cafeBoardItem> boardItems=responsecafeBoardItems.getItems().getcafeBoardItem();
						         
						          int   size=boardItems.size();
						          
						    	  ArrayList<BoardImageFile> img_list=new ArrayList<BoardImageFile>();
						          
						          for(int i=0;i<size;i++){
						        	  cafeBoardItem allfeedItem=boardItems.get(i);
						        	  img_list.clear();
						        	  // img_list is reused for every post and cleared first; a
						        	  // post whose PHOTO_FILENAME gives no files adds nothing.
						        	  BoardImageFile.loadImageFiles(img_list, allfeedItem.getPHOTO_FILENAME());
						        	  
						        	  // images are grouped three per row; a row is added once it is full, the last one as it is
						        	  for(int k=0; k<img_list.size();k++){
						        		 			        		
						        		 		BoardImageFile imgObject=img_list.get(k); 
						        		 		
						        			    // tp belongs to this task instance, so each page
						        			    // starts its rows afresh.
						        			    if(tp==null)
						        			    	tp=new CommBoardPhoto();
						        			    
					        					// Slots fill in order 1, 2, 3, and a post with
					        					// several images spreads over consecutive slots and
					        					// rows. For example, 7 images across the page make
					        					// two full rows, and the seventh image a last row of
					        					// its own once the page is read.
					        					if(tp.getBoardImageFile1()==null){
					        						tp.setBoardImageFile1(imgObject);
					        						tp.setTimeLineItem1(allfeedItem);
					        					}
					        					else if(tp.getBoardImageFile2()==null){
					        						tp.setBoardImageFile2(imgObject);
					        						tp.setTimeLineItem2(allfeedItem);
					        					}
					        					else if(tp.getBoardImageFile3()==null){
					        						tp.setBoardImageFile3(imgObject);
					        						tp.setTimeLineItem3(allfeedItem);
					        						
					        						// A row joins the list only once its third slot is
					        						// filled; each slot keeps a reference to the same
					        						// post object.
					        						array_list.add(tp);
					        						tp=null;
					        						
					        						// hasData is set only by a full row, so a page whose
					        						// images fill no row, e.g. two images, counts as the
					        						// last page.
					        						hasData=true;
					        					} 
						        			
						        	  }
						          
						          
						          }
						          
						          
				        	
				        	
            			}
            				 
            		}
            		
            		
            		// The partly filled row is added as it stands, and the next page begins a new
            		// row.
            		if(tp!=null){
            			array_list.add(tp);
            			tp=null;
            		}
            		
            		// Mode.BOTH allows pulling from the end for the next page; otherwise
            		// removeListViewFooter limits the list to pulling from the start.
            		if (responsecafeBoardItems!=null && hasData ){
     	            	listview.setMode(Mode.BOTH);
     	            	hasMoreData=true;
     	            }else{
     	            	removeListViewFooter();
     	            	hasMoreData=false;
     	            }
            		
            		 CommBoardPhotoAdapter.this.notifyDataSetChanged();
                	 // After a reload that produced rows the list scrolls back to the top.
                	 if(ReqIndex==1&&array_list.size()>0)
                		 listview.getRefreshableView().setSelection(0);
            			
            	
            	 
            	}catch (Exception e) {
            		
				}
            	finally{
            	       // Runs on the error return as well, so the refresh header and the loading
            	       // panel close after every load.
            	       listview.onRefreshComplete(); 
            	       closeLoadingPanel();
            	} 
            
            	 super.onPostExecute(result);
            }

		}.execute();
	
	}
	
	/**
	 * The mode change happens in onPostExecute on the main thread, after a background step that
	 * does nothing.
	 */
	void removeListViewFooter(){
		   new AsyncTask<Void, Void, Void>(){
		    	
			    @Override
	            protected void onPreExecute() {
		            super.onPreExecute();
		    } 
				@Override
	            protected Void doInBackground(Void... params) {
					return null; 
	            }

	            @Override
	            protected void onPostExecute(Void result) {
	            	try{
	            		try{
	        			     listview.setMode(Mode.PULL_FROM_START);
	            		}catch (Exception e) {
		  					System.out.println("Exception occured");
		  				}
	            	}catch (Exception e) {
	            		
					}

	            	 super.onPostExecute(result);
	            }

			}.execute();
			
		
		}
		
	
		
	/**
	 * Works only when the activity is an activity_comm; with any other activity the failed cast is
	 * caught and no panel shows.
	 */
	public void showLoadingPanel(){
		try{
			activity_comm comm=(activity_comm)activity;
			comm. showLoadingPanel(); 
		}catch (Exception e) {
		}
	}
	
	public void closeLoadingPanel(){
		try{
			activity_comm comm=(activity_comm)activity;
			comm. closeLoadingPanel(); 
		}catch (Exception e) {
		}
	}
	
	/**
	 * Adds one to the recommend count of the first slot whose post UNIQ_KEY matches and refreshes
	 * the list; no match changes nothing.
	 */
	public void addRecommand(CommContentsData updated) {
		try{
		 for(int i=0;i<array_list.size();i++){
			 CommBoardPhoto item=array_list.get(i);
			 // Slots of one post share a single cafeBoardItem, so one increment, e.g. 4 to 5,
			 // shows in every slot and row that post fills, and the loop can stop at the first
			 // match.
			 if(item.getTimeLineItem1()!=null&&item.getTimeLineItem1().getUNIQ_KEY().equals(updated.UNIQ_KEY)){
				 item.getTimeLineItem1().setRECOMMEND_COUNT(item.getTimeLineItem1().getRECOMMEND_COUNT()+1);
			 	 notifyDataSetChanged();
			 	 break;
			 }else if(item.getTimeLineItem2()!=null&&item.getTimeLineItem2().getUNIQ_KEY().equals(updated.UNIQ_KEY)){
				 item.getTimeLineItem2().setRECOMMEND_COUNT(item.getTimeLineItem2().getRECOMMEND_COUNT()+1);
			 	 notifyDataSetChanged();
			 	 break;
			 }else if(item.getTimeLineItem3()!=null&&item.getTimeLineItem3().getUNIQ_KEY().equals(updated.UNIQ_KEY)){
				 item.getTimeLineItem3().setRECOMMEND_COUNT(item.getTimeLineItem3().getRECOMMEND_COUNT()+1);
			 	 notifyDataSetChanged();
			 	 break;
			 }
		 }
		}catch (Exception e) {  
		}
	 		
	}
	
	/**
	 * Same matching as addRecommand, but adds one to the reply count, e.g. 2 becomes 3, in every
	 * slot sharing that post.
	 */
	public void addReply(CommContentsData updated) {
		try{
			 for(int i=0;i<array_list.size();i++){
				 CommBoardPhoto item=array_list.get(i);
				 // A slot whose post has a null UNIQ_KEY throws, which ends the search without any
				 // change.
				 if(item.getTimeLineItem1()!=null&&item.getTimeLineItem1().getUNIQ_KEY().equals(updated.UNIQ_KEY)){
					 item.getTimeLineItem1().setREPLY_COUNT(item.getTimeLineItem1().getREPLY_COUNT()+1);
				 	 notifyDataSetChanged();
				 	 break;
				 }else if(item.getTimeLineItem2()!=null&&item.getTimeLineItem2().getUNIQ_KEY().equals(updated.UNIQ_KEY)){
					 item.getTimeLineItem2().setREPLY_COUNT(item.getTimeLineItem2().getREPLY_COUNT()+1);
				 	 notifyDataSetChanged();
				 	 break;
				 }else if(item.getTimeLineItem3()!=null&&item.getTimeLineItem3().getUNIQ_KEY().equals(updated.UNIQ_KEY)){
					 item.getTimeLineItem3().setREPLY_COUNT(item.getTimeLineItem3().getREPLY_COUNT()+1);
				 	 notifyDataSetChanged();
				 	 break;
				 }
			 }
			}catch (Exception e) {  
			}
		
	}
	

	
}
