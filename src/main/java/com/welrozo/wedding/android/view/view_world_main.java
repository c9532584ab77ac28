/*
 * Shows a list of members fetched from a web service as a horizontal pager, split into blocks of
 * 80 entries and pages of eight entries. onAddView builds the widgets and a pool of ten recycled
 * content pages. onInitView reads the device location on its first pass and calls searchData,
 * which calls makeUserList to run the request on a background task. onPostExecute appends the
 * returned members to memberItems and rebuilds the pager: an optional "previous" view, one content
 * page per eight items, then an optional "next" view. Swiping calls onChangeHscview, which fills
 * the visible page and its neighbours, or at an edge view switches blocks through showPrvPage or
 * showNextpage. memberItems, startIndex/endIndex, pageIndex and the viewList/pageViewPool pair are
 * shared by all of these.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.HorizontalPager;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.webservice.world.MemberListItem;
import com.welrozo.wedding.android.webservice.world.RequestMembeList;
import com.welrozo.wedding.android.webservice.world.ResponseMemberList;
import com.welrozo.wedding.android.webservice.world.world;

import java.util.ArrayList;
import java.util.Vector;

public class view_world_main extends ViewBase_world {

	/**
	 * Only inflates the layout with no parent; every child widget is looked up later in onAddView.
	 */
	public view_world_main(UCSMapActivity main) {
		super(main);
		this.viewType = 1;
		this.view =  LayoutInflater.from(main).inflate(R.layout.view_world_main, null);
	}

	@Override
	public void onAddView() {
		// Must run before onInitView, because the pager, buttons and page pool used by searchData
		// are created here. Any exception is swallowed, so a missing view id leaves the later
		// fields null.
		try{
			IamgeUtil.fixBackgroundRepeat((RelativeLayout)this.view.findViewById(R.id.relativeLayoutBase));

			this.pagerCafe = (HorizontalPager) this.view.findViewById(R.id.pagerCafe);

			// The ten indicator dots are added in order P1 to P10, because showPositionImg indexes
			// them by content-page number.
			ImageView imageViewP1,imageViewP2,imageViewP3,imageViewP4,imageViewP5,imageViewP6,imageViewP7,imageViewP8,imageViewP9,imageViewP10;
			imageViewP1 = (ImageView) this.view.findViewById(R.id.imageViewP1);
			this.positionImgs.add(imageViewP1);
    		
			imageViewP2 = (ImageView) this.view.findViewById(R.id.imageViewP2);
			this.positionImgs.add(imageViewP2);
			
			imageViewP3 = (ImageView) this.view.findViewById(R.id.imageViewP3);
			this.positionImgs.add(imageViewP3);
			
			imageViewP4 = (ImageView) this.view.findViewById(R.id.imageViewP4);
			this.positionImgs.add(imageViewP4);
			
			imageViewP5 = (ImageView) this.view.findViewById(R.id.imageViewP5);
			this.positionImgs.add(imageViewP5);
			
			imageViewP6 = (ImageView) this.view.findViewById(R.id.imageViewP6);
			this.positionImgs.add(imageViewP6);
			
			imageViewP7 = (ImageView) this.view.findViewById(R.id.imageViewP7);
			this.positionImgs.add(imageViewP7);
			
			imageViewP8 = (ImageView) this.view.findViewById(R.id.imageViewP8);
			this.positionImgs.add(imageViewP8);
			
			imageViewP9 = (ImageView) this.view.findViewById(R.id.imageViewP9);
			this.positionImgs.add(imageViewP9);
			
			imageViewP10 = (ImageView) this.view.findViewById(R.id.imageViewP10);
			this.positionImgs.add(imageViewP10);

	        // The pager reports a child index, not a content-page number; onChangeHscview removes
	        // the offset that viewPre adds.
	        this.pagerCafe.setOnScreenSwitchListener(new HorizontalPager.OnScreenSwitchListener() {
	            @Override
	            public void onScreenSwitched(final int screen) {                
	            	view_world_main.this.onChangeHscview(screen);
	            }
	        });

	        LayoutInflater inflater =   LayoutInflater.from(this.mainActivity);

			// Shared placeholder views: viewPre and viewNext sit at the pager's edges to trigger
			// block changes, and viewNull stands in when there are no content pages.
			this.viewPre = inflater.inflate(R.layout.page_comm_pre, null);
			this.viewNext = inflater.inflate(R.layout.page_comm_next, null);
			this.viewNull = inflater.inflate(R.layout.page_comm_null, null);
			
	        // Ten pages cover a full block of 80 items at eight per page (10 × 8), matching the
	        // ten dots. All of them read from the same memberItems vector.
	        for(int  i = 0 ; i<10;i++){
	        	View viewPage = inflater.inflate(R.layout.page_world_content, null);
	        	page_world_content pagePlayground = new page_world_content(viewPage,this.mainActivity, this.memberItems);
	        	this.pageViewPool.add(pagePlayground);
	        }
			// The pager shows the empty placeholder until the first load finishes.
			this.pagerCafe.addView(this.viewNull);
			
			this.buttonMenuSur = (Button)this.view.findViewById(R.id.buttonMenuSur);
			this.buttonMenuNew = (Button)this.view.findViewById(R.id.buttonMenuNew);
			this.buttonMenuWrite = (Button)this.view.findViewById(R.id.buttonMenuWrite);
			
			this.buttonMenuFav = (Button)this.view.findViewById(R.id.buttonMenuFav);
			this.buttonMenuZZim = (Button)this.view.findViewById(R.id.buttonMenuZZim);
			
			// Each sub-menu button stores its index, which is later sent as the request's list
			// type. It then redraws the highlight and reloads from block 1.
			this.buttonMenuSur.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						view_world_main.this.subSelectedMenuIdx=0;
						view_world_main.this.setSubMenuLayout();
						view_world_main.this.searchData();
					}catch (Exception e) {
					}
				}
			});
			this.buttonMenuNew.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						view_world_main.this.subSelectedMenuIdx=1;
						view_world_main.this.setSubMenuLayout();
						view_world_main.this.searchData();
					}catch (Exception e) {
					}
				}
			});
			
			this.buttonMenuFav.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						view_world_main.this.subSelectedMenuIdx=2;
						view_world_main.this.setSubMenuLayout();
						view_world_main.this.searchData();
					}catch (Exception e) {
					}
				}
			});
			
			this.buttonMenuZZim.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						view_world_main.this.subSelectedMenuIdx=3;
						view_world_main.this.setSubMenuLayout();
						view_world_main.this.searchData();
					}catch (Exception e) {
					}
				}
			});
			
			// The write button only opens the diary activity with argument 0 and does not touch
			// the list.
			View.OnClickListener clickListener = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_diary(view_world_main.this.mainActivity, 0);
					}catch (Exception e) {
					}
				}
			};
			
			
			this.buttonMenuWrite.setOnClickListener(clickListener);
			
			this.linearLayoutBottom =(LinearLayout) this.view.findViewById(R.id.linearLayoutBottom);
			IamgeUtil.fixBackgroundRepeat(this.linearLayoutBottom);
			
		}catch (Exception e) {
		}

	}

	HorizontalPager pagerCafe = null;
	/**
	 * pageIndex is the 1-based block now shown; reqPageIndex is the block being requested, and it
	 * is copied to pageIndex only when the response has items.
	 */
	int pageIndex = 1;
	int reqPageIndex = 1;
	int currentItemCount = 0;
	int totalItemCount = 0;
	/**
	 * Items per content page; subPageSize = ceil(currentItemCount / pageSize), e.g. 13 items gives
	 * 2 pages.
	 */
	int pageSize = 8;
	int subPageSize = 0;
	
	/**
	 * Pages move between these two lists: the pool holds idle pages, and viewList holds those now
	 * in the pager, in screen order.
	 */
	ArrayList<page_world_content> pageViewPool = new ArrayList<page_world_content>();
	ArrayList<page_world_content> viewList = new ArrayList<page_world_content>();
	View viewPre = null;
	View viewNext = null;
	View viewNull = null;
	
	/**
	 * When hasPreView is true, child 0 is viewPre and content page i is child i+1.
	 */
	boolean hasPreView = false;
	boolean hasNextView = false;
	
	ArrayList<ImageView> positionImgs = new ArrayList<ImageView>();
	 
    /**
     * All fetched blocks are appended here; startIndex and endIndex mark the slice shown by the
     * current block.
     */
    public Vector<MemberListItem> memberItems = new Vector<MemberListItem>();
    
    int startIndex = 0;
    int endIndex = 0;
    int subSelectedMenuIdx = 0;	
    
    Button buttonMenuSur = null;
    Button buttonMenuNew = null;
    Button buttonMenuWrite = null;
    
    Button buttonMenuFav = null;
    Button buttonMenuZZim = null;
    
    Location currentLocation = null;
    LinearLayout linearLayoutBottom = null;
	@Override
	public void onInitView(boolean  refresh) {
		try{
			this.setCaption("수다TALK");
			((activity_world)this.mainActivity).onSelectedMenu(0);
			if(this.needUpdate==true){
				this.needUpdate=false;
				this.currentLocation = UcsLocation.getAndLocation(this.mainActivity);
				this.setSubMenuLayout();
				this.pageIndex=1;
				this.searchData();
			
			}

		}catch (Exception e) {
		}


		
	}
	
	/**
	 * Requests block reqPageIndex for the selected list type and location. onPreExecute hides the
	 * dots on the UI thread, and doInBackground stores any service exception for onPostExecute to
	 * report.
	 */
	public void makeUserList() {
		try{
			new AsyncTask<Void, Void, Void>(){

				ResponseMemberList responseMemberList=null;
				Exception exception = null;
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					view_world_main.this.clearPositionImg();
				}
				
				@Override
				protected Void doInBackground(Void... params) {				
					this.exception = null;			
					world service = new world();
					service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					RequestMembeList requestMemberList = new RequestMembeList();	
					requestMemberList.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					requestMemberList.setRequestorID(Myinfo.getMyId(mainActivity));
					requestMemberList.setPageIndex(reqPageIndex);
					requestMemberList.setListType(subSelectedMenuIdx);
					requestMemberList.setlatitude(String.valueOf(currentLocation.getLatitude()));
					requestMemberList.setlongitude(String.valueOf(currentLocation.getLongitude()));
					requestMemberList.setdistance(0);
					
					try{
						this.responseMemberList = service.getMemberList(requestMemberList);
					}catch (Exception e) {
						this.exception = e;
						Log.e("", String.valueOf(e.getMessage()));
					}				
					return null;				
				}	
				@Override
				protected void onPostExecute(Void result) {
					try{
						// Every shown page is returned to the pool first, so the loop below can
						// take up to ten pages again.
						for(int i = view_world_main.this.viewList.size()-1; i>-1;i--){
							page_world_content pagePlayground = view_world_main.this.viewList.remove(i);
							pagePlayground.clearItem();
							view_world_main.this.pageViewPool.add(pagePlayground);				
						}			
						// On failure the pager is emptied and an alert is shown; the finally block
						// still adds viewNull and closes the loading panel.
						if(this.exception!=null){
							view_world_main.this.pagerCafe.removeAllViews();
							UCSActivitySelector.showActivity_Alert(view_world_main.this.mainActivity, this.exception, null);
							super.onPostExecute(result);
							return;
						}
						view_world_main.this.pagerCafe.removeAllViews();
						if(this.responseMemberList!=null){
							if(this.responseMemberList.getResult()==true){
								view_world_main.this.currentItemCount = this.responseMemberList.getItems().getMemberListItem().size();
								// An empty response leaves pageIndex unchanged. memberItems is
								// cleared only for block 1, so later blocks are appended after
								// earlier ones.
								if(view_world_main.this.currentItemCount>0){
									view_world_main.this.pageIndex = view_world_main.this.reqPageIndex;
									
									if(view_world_main.this.pageIndex==1 ){
										view_world_main.this.memberItems.clear();
									}
								
								}
								// Example: block 1 returns 80 of 150 items. startIndex is 0,
								// endIndex is 80, there is no pre view, subPageSize is 10, and
								// because 150 > 80 + 0 the next view is added, giving 11 children.
								view_world_main.this.startIndex = view_world_main.this.memberItems.size();
								view_world_main.this.memberItems.addAll(this.responseMemberList.getItems().getMemberListItem());
								view_world_main.this.endIndex=view_world_main.this.memberItems.size();
								view_world_main.this.totalItemCount = this.responseMemberList.getTotalCount();							
								
								if(view_world_main.this.pageIndex == 1){
									view_world_main.this.hasPreView=false;
								}else{
									view_world_main.this.hasPreView=true;
									view_world_main.this.pagerCafe.addView(view_world_main.this.viewPre);
								}
								view_world_main.this.subPageSize= (int)Math.ceil((float)view_world_main.this.currentItemCount/(float)view_world_main.this.pageSize);
								for(int i = 0 ; i < view_world_main.this.subPageSize ; i++){
									page_world_content pagePlayground = view_world_main.this.pageViewPool.remove(0);
									pagePlayground.setCafeInfo(0);
									view_world_main.this.viewList.add(pagePlayground);
									view_world_main.this.pagerCafe.addView( pagePlayground.view );
								}
								// Items before this block are counted as 80 per earlier block.
								// Example: block 2 with 70 items and a total of 150 gives 150 >
								// 150, which is false, so no next view is added.
								if(view_world_main.this.totalItemCount> view_world_main.this.currentItemCount+ (view_world_main.this.pageIndex-1) * 80){
									view_world_main.this.pagerCafe.addView(view_world_main.this.viewNext);
									view_world_main.this.hasNextView = true;
								}else{
									view_world_main.this.hasNextView = false;
								}
								
								// Starts on the first content page, which is child 1 when viewPre
								// occupies child 0.
								if(view_world_main.this.hasPreView==true){
									view_world_main.this.pagerCafe.setCurrentScreen(1, false);
									view_world_main.this.onChangeHscview(1);
									view_world_main.this.pagerCafe.update(0);
									view_world_main.this.pagerCafe.update(1);
								}else{
									view_world_main.this.pagerCafe.setCurrentScreen(0, false);
									view_world_main.this.onChangeHscview(0);
									view_world_main.this.pagerCafe.update(0);
								}
							}
						}
					}catch (Exception e) {
					}finally{
						// Runs on every path: viewNull fills the pager whenever no content page
						// was added (error, failed result or zero items), and the loading panel is
						// always closed.
						if(view_world_main.this.viewList.size()==0){
							view_world_main.this.pagerCafe.addView(view_world_main.this.viewNull);
						}
						((activity_world)view_world_main.this.mainActivity).closeLoadingPanel();
					}
					super.onPostExecute(result);
				}			
			}.execute();
		}catch (Exception e) {
		}
	}


	/**
	 * Hides all ten dots, then shows one per content page and highlights selIdx. More than ten
	 * pages would overrun the list, and the resulting exception is swallowed.
	 */
	void showPositionImg(int selIdx){
		try{
			for(ImageView image : this.positionImgs){
				image.setVisibility(View.GONE);
			}
			
			for(int i = 0 ; i < this.subPageSize; i++){
				ImageView image = this.positionImgs.get(i);
				if(selIdx==i){
					image.setImageResource(R.drawable.img_pslid_on);
				}else{
					image.setImageResource(R.drawable.img_pslid);
				}
				image.setVisibility(View.VISIBLE);
			}
		}catch (Exception e) {
		}
	}

	
	void clearPositionImg(){
		try{
			for(ImageView image : this.positionImgs){
				image.setVisibility(View.GONE);
			}
		}catch (Exception e) {
		}
	}
	

    /**
     * Maps a pager child to a content page, and turns the edge views into block switches.
     * Otherwise it fills the current page and its neighbours with their slices. Example with
     * hasPreView: screen 3 gives currentPage 2, which covers items startIndex+16 up to
     * startIndex+24.
     */
    private void onChangeHscview(final int screen) {   
    	try{
    		 if(this.viewList.size() < 1){
    			return; 
    		 }
    		 // Images are cleared on every page first, so only the up to three pages filled below
    		 // hold images afterwards.
    		 for(page_world_content page:this.viewList){
    			 page.clearImageView();
    		 }
    		 int currentPage = screen;
    		 if(this.hasPreView){
    			 currentPage--;
    			 if(screen==0){
        			 this.showPrvPage();
        			 return;
        		 }
    		 }
    		 
    		 // With hasNextView, the last child is viewNext, so landing on it loads the next
    		 // block.
    		 if(this.hasNextView && screen==this.pagerCafe.getChildCount()-1){
    			 this.showNextpage();
    			 return;
    		 }
    		
    		 if(currentPage<this.viewList.size()){
    			 
    			 page_world_content pagePlayground = this.viewList.get(currentPage);	
    			 pagePlayground.loadCell();
    			 boolean needRef = pagePlayground.showItem(this.startIndex+this.pageSize*currentPage, Math.min(this.startIndex+this.pageSize*currentPage+this.pageSize, this.endIndex));
    			 // showItem reports whether the page's content changed; only then is that pager
    			 // child refreshed.
    			 if(needRef){
    				 this.pagerCafe.update(screen);
    			 }
    			 pagePlayground.showImageView(this.startIndex+this.pageSize*currentPage, Math.min(this.startIndex+this.pageSize*currentPage+this.pageSize, this.endIndex));
    			 
    			 // The neighbours are filled in advance so a swipe reveals a populated page.
    			 if(currentPage+1<this.viewList.size()  && currentPage+1<this.pagerCafe.getChildCount()){
    				 pagePlayground = this.viewList.get(currentPage + 1 ); 
    				 pagePlayground.loadCell();
        			 needRef = pagePlayground.showItem(this.startIndex+this.pageSize*(currentPage+1), Math.min(this.startIndex+this.pageSize*(currentPage+1)+this.pageSize, this.endIndex));
        			 if(needRef){
        				 this.pagerCafe.update(screen+1 );
        			 }
        			 pagePlayground.showImageView(this.startIndex+this.pageSize*(currentPage+1), Math.min(this.startIndex+(currentPage+1)*this.pageSize+this.pageSize, this.endIndex));
    			 }
    			 if(currentPage-1>=0 ){
    				 pagePlayground = this.viewList.get( currentPage - 1  );
    				 pagePlayground.loadCell();
    				 needRef = pagePlayground.showItem(this.startIndex+this.pageSize*(currentPage-1), Math.min(this.startIndex+this.pageSize*(currentPage-1)+this.pageSize, this.endIndex));
        			 if(needRef){
        				 this.pagerCafe.update(screen - 1  );
        			 }
        			 pagePlayground.showImageView(this.startIndex+this.pageSize*(currentPage-1), Math.min(this.startIndex+(currentPage-1)*this.pageSize+this.pageSize, this.endIndex));
    			 }
    		 }
    		 // currentPage is already zero-based for the dots after the pre-view offset was
    		 // removed.
    		 this.showPositionImg(currentPage);
    	}catch (Exception e) {
		}
	   
    }
    
    /**
     * Rebuilds the previous block from memberItems without a request, treating it as a full 80
     * items (ten pages). It then lands on the last content page: child 10 when viewPre is present,
     * child 9 otherwise.
     */
    void showPrvPage(){
    	try{
    		for(int i=this.viewList.size()-1; i>-1;i--){
    			page_world_content pagePlayground =this.viewList.remove(i);
    			pagePlayground.clearItem();
    			this.pageViewPool.add(pagePlayground);				
    		}       	
    		this.pagerCafe.removeAllViews();
    		
    		this.currentItemCount = 80;
			this.pageIndex--;

			// Example: going from block 3 to block 2 sets startIndex to 80.
			this.startIndex = (this.pageIndex-1)*80;
			this.endIndex = this.startIndex+80-1;
			
			if(this.pageIndex == 1){
				this.hasPreView=false;
			}else{
				this.hasPreView=true;
				this.pagerCafe.addView(this.viewPre);
			}
			
			this.subPageSize= (int)Math.ceil((float)this.currentItemCount/(float)this.pageSize);
			for(int i = 0 ; i < this.subPageSize ; i++){
				page_world_content pagePlayground = this.pageViewPool.remove(0);
				this.viewList.add(pagePlayground);
				this.pagerCafe.addView( pagePlayground.view );
			}
			if(this.totalItemCount> this.currentItemCount+ (this.pageIndex-1)* 80){
				this.pagerCafe.addView(this.viewNext);
				this.hasNextView = true;
			}else{
				this.hasNextView = false;
			}
			
			if(this.hasPreView==true){
				this.pagerCafe.setCurrentScreen(10, false);
				this.onChangeHscview(10);
			}else{
				this.pagerCafe.setCurrentScreen(9, false);
				this.onChangeHscview(9);
			}
    	}catch (Exception e) {
		}
    	
    }
    
    /**
     * If the next block is already cached in memberItems (after going back), the pager is rebuilt
     * locally. Otherwise makeUserList fetches it and appends it. Example: pageIndex 1 with 80
     * cached items gives startIndex 80, which is not < 80, so block 2 is requested.
     */
    void showNextpage() {
    	try{
    		this.reqPageIndex=this.pageIndex + 1;
        	this.startIndex = (this.reqPageIndex-1)*80;
        	
        	if(this.startIndex < this.memberItems.size() ){
        		for(int i=this.viewList.size()-1; i>-1;i--){
        			page_world_content pagePlayground =this.viewList.remove(i);
        			pagePlayground.clearItem();
        			this.pageViewPool.add(pagePlayground);				
        		}       	
        		this.pagerCafe.removeAllViews();

        		// The end is capped at the last cached item, so a short final block yields fewer
        		// pages.
        		this.endIndex=  Math.min((this.startIndex+80-1), this.memberItems.size()-1);
        		this.pageIndex=this.reqPageIndex;
        		
    			this.currentItemCount =  this.endIndex-this.startIndex+1;
    			
    			if(this.pageIndex == 1){
					this.hasPreView=false;
				}else{
					this.hasPreView=true;
					this.pagerCafe.addView(this.viewPre);
				}
    			
				this.subPageSize= (int)Math.ceil((float)this.currentItemCount/(float)this.pageSize);
				for(int i = 0 ; i < this.subPageSize ; i++){
					page_world_content pagePlayground = this.pageViewPool.remove(0);
					this.viewList.add(pagePlayground);
					this.pagerCafe.addView( pagePlayground.view );
				}
				if(this.totalItemCount> this.currentItemCount+ (this.pageIndex-1)* 80){
					this.pagerCafe.addView(this.viewNext);
					this.hasNextView = true;
				}else{
					this.hasNextView = false;
				}
				if(this.hasPreView==true){
					this.pagerCafe.setCurrentScreen(1, false);
					this.onChangeHscview(1);
				}else{
					this.pagerCafe.setCurrentScreen(0, false);
					this.onChangeHscview(0);
				}
        	}else{
        		// pageIndex stays put here; makeUserList advances it only if the new block is
        		// non-empty.
        		this.reqPageIndex=this.pageIndex + 1;
        		this.makeUserList();
        	}
    	}catch (Exception e) {
		}
	}

    

	/**
	 * Shows the loading panel, which makeUserList's finally block closes, then restarts from block
	 * 1.
	 */
	void searchData() {		
		try{
			((activity_world)this.mainActivity).showLoadingPanel();
		 
			this.reqPageIndex=1;
			this.makeUserList();
		}catch (Exception e) {
		}
	 
	}
	
	
	@Override
	public void onRemoveView() {
		// Releases every page from both lists and leaves the pool empty, so loading again would
		// need the pool rebuilt by onAddView.
		try{
			for(int i=this.viewList.size()-1;i>-1;i--){
				this.viewList.remove(i).release();
			}
			for(int i=this.pageViewPool.size()-1;i>-1;i--){
				this.pageViewPool.remove(i).release();
			}
		}catch (Exception e) {
		}
	}

	@Override
	public void onCloseView() {
		
	}

	
	/**
	 * Starts true, so the first onInitView performs the initial load; onInitView clears it.
	 */
	boolean needUpdate = true;
	@Override
	public void onChangeView(int from) {
	}
	
	/**
	 * Resets all four buttons to their selector drawables, then gives the selected one its "up"
	 * drawable. An index outside 0 to 3 leaves none highlighted.
	 */
	void setSubMenuLayout(){
		try{
			this.buttonMenuSur.setBackgroundResource(R.drawable.selector_btn_loca);
			this.buttonMenuNew.setBackgroundResource(R.drawable.selector_btn_newe);
			this.buttonMenuFav.setBackgroundResource(R.drawable.selector_btn_favo);
			this.buttonMenuZZim.setBackgroundResource(R.drawable.selector_btn_zzim);
			if(this.subSelectedMenuIdx==0){
				this.buttonMenuSur.setBackgroundResource(R.drawable.btn_loca_up);
			}else if(this.subSelectedMenuIdx==1){
				this.buttonMenuNew.setBackgroundResource(R.drawable.btn_newe_up);
			}else if(this.subSelectedMenuIdx==2){
				this.buttonMenuFav.setBackgroundResource(R.drawable.btn_favo_up);
			}else if(this.subSelectedMenuIdx==3){
				this.buttonMenuZZim.setBackgroundResource(R.drawable.btn_zzim_up);
			}
			
		}catch (Exception e) {
		}
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		
	}
	
	@Override
	public void onReceivePhoneState(int stateAlived, String numberCalling) {
		
	}

	@Override
	public void reflesh(String from, CommContentsData data) {
		
	}

	

}
