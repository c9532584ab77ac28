/*
 * Shows the community cafe browser: a category tab row, a server-fetched cafe list paged across a
 * horizontal pager, search modes with a keyword grid, a mentor-join overlay and a bottom menu.
 * onAddView must run first, because it binds every widget and builds the ten pooled content pages
 * that setData, onInitView and all handlers use. Category taps and searches set CAFE_TYPE and
 * searchIndex, setSearchType turns them into searchType, and searchData starts makeCafeList, whose
 * result fills cafeItems and rebuilds the pager. onChangeHscview then fills the visible pages from
 * startIndex and endIndex, and reaching an edge screen calls showPrvPage or showNextpage.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.activity.activity_timeline_config;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.HorizontalPager;
import com.welrozo.wedding.android.utility.HorizontalPager.OnScreenSwitchListener;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.MoreInfoPanel;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.cell_keyword;
import com.welrozo.wedding.android.webservice.cafe.ArrayOfCafeListItem;
import com.welrozo.wedding.android.webservice.cafe.CafeListItem;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.Request;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeList;
import com.welrozo.wedding.android.webservice.cafe.RequestJoinCafeMember;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseBBSContentsCount;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeList;
import com.welrozo.wedding.android.webservice.cafe.ResponseGetComm_newContents;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * needUpdate is the only link between reflesh or setNeedUpdate and the reload that onInitView
 * performs; nothing is fetched at the moment a change is reported.
 */
public class view_comm_main extends ViewBase_comm{
	/**
	 * The pager's children are, in order, an optional viewPre, one content page per 9 items, and
	 * an optional viewNext; viewNull is added alone when there are no content pages.
	 */
	HorizontalPager pagerCafe=null;		
	/**
	 * 1-based number of the 60-item server page now laid out in the pager; it only changes when a
	 * fetch returns items or when showPrvPage or showNextpage move.
	 */
	int pageIndex=1;		
	/**
	 * Page number the next makeCafeList request sends; searchData and every category switch reset
	 * it to 1, and showNextpage sets it to pageIndex+1.
	 */
	int reqPageIndex=1;
	/**
	 * Item count of the current 60-item page: in makeCafeList the server's count plus one for a
	 * notice item, in showPrvPage a fixed 60, in showNextpage endIndex-startIndex+1. The
	 * next-arrow test compares it with totalItemCount.
	 */
	int currentItemCount=0;		
	/**
	 * Total count reported by the server for the current search, used only to decide whether
	 * viewNext is added.
	 */
	int totalItemCount=0;		
	/**
	 * Items per pager screen; a full 60-item page needs ceil(60/9) = 7 screens.
	 */
	int pageSize=9;		
	/**
	 * Number of content screens now in the pager, capped at 10 to match the ten pooled pages and
	 * the ten position dots.
	 */
	int subPageSize=0;		
	/**
	 * Recycling pool of the ten content pages made in onAddView; builders take from index 0 and
	 * every rebuild returns the on-screen pages after clearItem.
	 */
	ArrayList<page_comm_content> pageViewPool=new ArrayList<page_comm_content>();	
	/**
	 * Content pages now in the pager, in screen order; entry i shows items startIndex+9*i up to
	 * the next 9.
	 */
	ArrayList<page_comm_content> viewList=new ArrayList<page_comm_content>();		
	/**
	 * Fixed pages inflated once in onAddView and re-added on each rebuild: the previous arrow, the
	 * next arrow and the empty placeholder.
	 */
	View viewPre=null;		
	View viewNext=null;		
	View viewNull=null;		
	/**
	 * When true, screen 0 is viewPre, so content page i sits at screen i+1 and landing on screen 0
	 * loads the previous page.
	 */
	boolean hasPreView=false;
	boolean hasNextView=false;
	/**
	 * The ten page dots, added P1 to P10 so position a marks content page a in showPositionImg.
	 */
	ArrayList<ImageView> positionImgs=new ArrayList<ImageView>();
	/**
	 * Accumulated cafe rows across fetched pages, handed to each pooled page at construction; the
	 * ranges passed to showItem are positions in this list.
	 */
	public Vector<CafeListItem> cafeItems=new Vector<CafeListItem>(); 	
	/**
	 * Item held back when a fetch added more than 60 rows; the next fetch inserts it at the front
	 * of its response items, and searchData drops it.
	 */
	CafeListItem lastItem=null; 	
	Button buttonSelectCafe1=null;
	Button buttonSelectCafe2=null;
	Button buttonSelectCafe3=null;
	Button buttonSelectCafe4=null;		
	ImageButton imageButtonTapbar2_1=null;
	ImageButton imageButtonTapbar2_2=null;
	ImageButton imageButtonTapbar2_3=null;
	ImageButton imageButtonTapbar2_4=null;
	ImageButton imageButtonTapbar2_5=null;
	ImageButton imageButtonTapbar2_6=null;
	ImageButton imageButtonTapbar3_1=null;
	ImageButton imageButtonTapbar3_2=null;
	ImageButton imageButtonTapbar3_3=null;
	ImageButton imageButtonTapbar3_4=null;	
	LinearLayout linearLayoutSudabang=null;
	LinearLayout linearLayoutCafe=null;	
	/**
	 * Bounds of the current run in cafeItems; makeCafeList sets them to the list size before and
	 * after appending, showPrvPage and showNextpage compute them from pageIndex*60.
	 */
	int startIndex=0;
	int endIndex=0;
	LinearLayout LinearLayoutNanumBase=null;
	LinearLayout linearLayoutCafeBase=null;
	LinearLayout linearLayoutSelectCafeBack=null;
	LinearLayout linearLayoutSeach=null;
	EditText editTextSearch=null;
	Button buttonSearch=null;
	
	LinearLayout linearLayoutMentoRegister=null;
	Button buttonMentoCancel=null;
	ImageView imageViewMentoImg=null;
	TextView textViewMentoName=null;
	Button buttonRegisterMento=null;
	TextView textViewMentoIntoro=null;
	
	LinearLayout linearLayout_nninf=null;
	TextView textView_nninf=null;
	
	LinearLayout linearLayout_nnexp=null;
	TextView textView_nnexp=null;
	
	LinearLayout linearLayout_nnthi=null;
	TextView textView_nnthi=null;
	
	LinearLayout linearLayout_nnstu=null;
	TextView textView_nnstu=null;
	
	LinearLayout linearLayoutTMenuTalk=null;
	Button buttonSearchMenu=null;
	Button buttonTMenuTalk=null;
	
	/**
	 * Set by onAddView, setNeedUpdate and reflesh; onInitView fetches only while it is true and
	 * clears it first.
	 */
	boolean needUpdate=true;
	// 분야별 검색: 키워드 칸의 분야로 검색한다
	OnClickListener btnSchType=null;
	
	/**
	 * Only inflates the layout with no parent; all widget fields stay null until onAddView binds
	 * them.
	 */
	public view_comm_main(UCSActivity mainActivity) {
		super(mainActivity);
		viewType=1;
		view=LayoutInflater.from(mainActivity).inflate(R.layout.view_comm_main, null);
	}
	/**
	 * Sets the starting category before onInitView: values 0 to 3 are stored in CAFE_TYPE and
	 * anything else leaves it unchanged, while the layout switch below still runs on the raw
	 * value. It uses fields that onAddView assigns, so called earlier the first setVisibility
	 * throws and the catch drops the rest.
	 */
	public void setData(int cafetype) {
		try{
			if(cafetype>-1 && cafetype<4){
				CAFE_TYPE=cafetype; 
			}	
			// With searchIndex 4, setSearchType for category 2 picks the fourth menu entry, which
			// maps to searchType 2.
			if(cafetype==2){
				searchIndex=4;
			}
			// Only 3 shows the board panel; for 0 to 2 the matching tab is marked selected, and
			// the other two tabs keep whatever selection state they had.
			if(cafetype==3){
				linearLayoutSudabang.setVisibility(View.VISIBLE);
				linearLayoutCafe.setVisibility(View.GONE);
			}else{
				linearLayoutSudabang.setVisibility(View.GONE);
				linearLayoutCafe.setVisibility(View.VISIBLE);
				if(cafetype==0){
					imageButtonTapbar3_2.setSelected(true);
				}else if(cafetype==1){
					imageButtonTapbar3_3.setSelected(true);
				}else if(cafetype==2){
					imageButtonTapbar3_4.setSelected(true);
				}
			}
		}catch(Exception e){			
		}
	}
	/**
	 * Only flags a reload; the fetch happens in the next onInitView that sees the flag.
	 */
	public void setNeedUpdate(){
		needUpdate=true;
	}
	/**
	 * Binds every widget and listener and prepares the pager, setting needUpdate so the first
	 * onInitView loads data. Everything sits in one try, so a failing lookup stops binding there
	 * and leaves the later fields null.
	 */
	@Override
	public void onAddView(){		
		try{
			needUpdate=true;
			IamgeUtil.fixBackgroundRepeat((RelativeLayout)view.findViewById(R.id.relativeLayoutBase));
			pagerCafe=(HorizontalPager)view.findViewById(R.id.pagerCafe);
			setBottomMenu();
			ImageView imageViewP1=(ImageView)view.findViewById(R.id.imageViewP1);
			positionImgs.add(imageViewP1);
			ImageView imageViewP2=(ImageView)view.findViewById(R.id.imageViewP2);
			positionImgs.add(imageViewP2);
			ImageView imageViewP3=(ImageView)view.findViewById(R.id.imageViewP3);
			positionImgs.add(imageViewP3);
			ImageView imageViewP4=(ImageView)view.findViewById(R.id.imageViewP4);
			positionImgs.add(imageViewP4);
			ImageView imageViewP5=(ImageView)view.findViewById(R.id.imageViewP5);
			positionImgs.add(imageViewP5);
			ImageView imageViewP6=(ImageView)view.findViewById(R.id.imageViewP6);
			positionImgs.add(imageViewP6);
			ImageView imageViewP7=(ImageView)view.findViewById(R.id.imageViewP7);
			positionImgs.add(imageViewP7);
			ImageView imageViewP8=(ImageView)view.findViewById(R.id.imageViewP8);
			positionImgs.add(imageViewP8);
			ImageView imageViewP9=(ImageView)view.findViewById(R.id.imageViewP9);
			positionImgs.add(imageViewP9);
			ImageView imageViewP10=(ImageView)view.findViewById(R.id.imageViewP10);
			positionImgs.add(imageViewP10);
			buttonSelectCafe1=(Button)view.findViewById(R.id.buttonSelectCafe1);
			buttonSelectCafe2=(Button)view.findViewById(R.id.buttonSelectCafe2);
			buttonSelectCafe3=(Button)view.findViewById(R.id.buttonSelectCafe3);
			buttonSelectCafe4=(Button)view.findViewById(R.id.buttonSelectCafe4);
			imageButtonTapbar2_1=(ImageButton)view.findViewById(R.id.imageButtonTapbar2_1);
			imageButtonTapbar2_2=(ImageButton)view.findViewById(R.id.imageButtonTapbar2_2);
			imageButtonTapbar2_3=(ImageButton)view.findViewById(R.id.imageButtonTapbar2_3);
			imageButtonTapbar2_4=(ImageButton)view.findViewById(R.id.imageButtonTapbar2_4);
			imageButtonTapbar2_5=(ImageButton)view.findViewById(R.id.imageButtonTapbar2_5);
			imageButtonTapbar2_6=(ImageButton)view.findViewById(R.id.imageButtonTapbar2_6);
			imageButtonTapbar3_1=(ImageButton)view.findViewById(R.id.imageButtonTapbar3_1);
			imageButtonTapbar3_2=(ImageButton)view.findViewById(R.id.imageButtonTapbar3_2);
			imageButtonTapbar3_3=(ImageButton)view.findViewById(R.id.imageButtonTapbar3_3);
			imageButtonTapbar3_4=(ImageButton)view.findViewById(R.id.imageButtonTapbar3_4);			
			linearLayoutSudabang=(LinearLayout)view.findViewById(R.id.linearLayoutSudabang);
			linearLayoutCafe=(LinearLayout)view.findViewById(R.id.linearLayoutCafe);		
			LinearLayoutNanumBase=(LinearLayout)view.findViewById(R.id.LinearLayoutNanumBase);
			linearLayoutCafeBase=(LinearLayout)view.findViewById(R.id.linearLayoutCafeBase);
			linearLayoutSelectCafeBack=(LinearLayout)view.findViewById(R.id.linearLayoutSelectCafeBack);
			linearLayoutTMenuTalk=(LinearLayout)view.findViewById(R.id.linearLayoutTMenuTalk);
			linearLayoutSeach=(LinearLayout)view.findViewById(R.id.linearLayoutSeach);			
			IamgeUtil.fixBackgroundRepeat(linearLayoutSeach);
			editTextSearch=(EditText)view.findViewById(R.id.editTextSearch);
			
			
			
			buttonSearch=(Button)view.findViewById(R.id.buttonSearch);
			linearLayoutMentoRegister=(LinearLayout)view.findViewById(R.id.linearLayoutMentoRegister);
			buttonMentoCancel=(Button)view.findViewById(R.id.buttonMentoCancel);
			imageViewMentoImg=(ImageView)view.findViewById(R.id.imageViewMentoImg);
			textViewMentoName=(TextView)view.findViewById(R.id.textViewMentoName);
			buttonRegisterMento=(Button)view.findViewById(R.id.buttonRegisterMento);
			textViewMentoIntoro=(TextView)view.findViewById(R.id.textViewMentoIntoro);	
			
			linearLayout_nninf=(LinearLayout)view.findViewById(R.id.linearLayout_nninf);
			textView_nninf=(TextView)view.findViewById(R.id.textView_nninf);
			
			linearLayout_nnexp=(LinearLayout)view.findViewById(R.id.linearLayout_nnexp);
			textView_nnexp=(TextView)view.findViewById(R.id.textView_nnexp);
			
			linearLayout_nnthi=(LinearLayout)view.findViewById(R.id.linearLayout_nnthi);
			textView_nnthi=(TextView)view.findViewById(R.id.textView_nnthi);
			
			linearLayout_nnstu=(LinearLayout)view.findViewById(R.id.linearLayout_nnstu);
			textView_nnstu=(TextView)view.findViewById(R.id.textView_nnstu);
			
			buttonSearchMenu=(Button)view.findViewById(R.id.buttonSearchMenu);
			buttonTMenuTalk=(Button)view.findViewById(R.id.buttonTMenuTalk);
			
			imageButtonTapbar2_1.setVisibility(View.GONE);
			imageButtonTapbar2_1.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					
				}	
			});
			
			
			// Tab bar buttons 2_2 to 2_5 clear the view stack and flipper history before opening
			// the cafe board, so going back does not return here; they differ only in the fifth
			// argument, "1", "2", "4" and "3".
			imageButtonTapbar2_2.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "1",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			
			
			
			imageButtonTapbar2_3.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "2",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			imageButtonTapbar2_4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "4",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			imageButtonTapbar2_5.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase_comm.clearView();
						activity_comm.viewFlipperHelper.clearHistory();
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "3",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			imageButtonTapbar2_6.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						// Opens the world activity with argument 3; buttonTMenuTalk and
						// linearLayoutTMenuTalk below do the same.
						UCSActivitySelector.showActivity_world(mainActivity,3,null,null);
					}catch(Exception e){			
					}
					
				}
			});
			
			
			
			//검색 오픈
			imageButtonTapbar3_1.setOnClickListener(onClickSearchBtn);
			// Same sequence as buttonSelectCafe1 to 3 plus the tab selection. CAFE_TYPE must be
			// set before setSearchType, which picks its menu from it; setSearchType empties the
			// box, so searchData then sends an empty searchText, and setSearchKeyword refills the
			// grid for the new category last.
			imageButtonTapbar3_2.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					imageButtonTapbar3_2.setSelected(true);
					imageButtonTapbar3_3.setSelected(false);
					imageButtonTapbar3_4.setSelected(false);
					try{
						CAFE_TYPE=0;
						setCafeTypeLayout();
						searchIndex=1;
						searchText="";
						pageIndex=1;
						reqPageIndex=1;
						setSearchType();
						searchData();
						setSearchKeyword();
					}catch(Exception e){			
					}
					
				}
			});
			imageButtonTapbar3_3.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					imageButtonTapbar3_2.setSelected(false);
					imageButtonTapbar3_3.setSelected(true);
					imageButtonTapbar3_4.setSelected(false);
					try{
						CAFE_TYPE=1;
						setCafeTypeLayout();
						searchIndex=1;
						searchText="";
						pageIndex=1;
						reqPageIndex=1;
						setSearchType();
						searchData();
						setSearchKeyword();
					}catch(Exception e){			
					}
				}
			});
			imageButtonTapbar3_4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					imageButtonTapbar3_2.setSelected(false);
					imageButtonTapbar3_3.setSelected(false);
					imageButtonTapbar3_4.setSelected(true);
					try{
						CAFE_TYPE=2;
						setCafeTypeLayout();
						searchIndex=1;
						searchText="";
						pageIndex=1;
						reqPageIndex=1;
						setSearchType();
						searchData();
						setSearchKeyword();
					}catch(Exception e){			
					}
				}
			});
			// The four board rows open the same boards as tab buttons 2_2 to 2_5 ("1", "2", "4",
			// "3") but keep the view history, so back returns to this screen.
			linearLayout_nninf.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "1",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			linearLayout_nnstu.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "2",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			linearLayout_nnthi.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "4",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			linearLayout_nnexp.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						ViewBase viewBase= ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
						((view_comm_cafe_board)viewBase).setData(false, "0", "", "3", "3",null,0,"");
						activity_comm.viewFlipperHelper.show(viewBase,-1);
					}catch(Exception e){			
					}
				}
			});
			buttonTMenuTalk.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						UCSActivitySelector.showActivity_world(mainActivity,3,null,null);
					}catch(Exception e){			
					}
				}
			});
			linearLayoutTMenuTalk.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						UCSActivitySelector.showActivity_world(mainActivity,3,null,null);
					}catch(Exception e){			
					}
				}
			});
			
			
			// One listener closes the mentor overlay from its cancel button, its caption bar and
			// the dimmed overlay itself.
			OnClickListener hide=new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						linearLayoutMentoRegister.setVisibility(View.GONE);
					}catch(Exception e){			
					}
				}
			};		
			buttonMentoCancel.setOnClickListener(hide);
			((LinearLayout)view.findViewById(R.id.linearLayoutDialogCaption)).setOnClickListener(hide);
			linearLayoutMentoRegister.setOnClickListener(hide);
			
			// The confirmation names the cafe from currentMentoItem, and the background task reads
			// the same field again when it builds the request, so both use whatever
			// showMentoRegister stored last.
			buttonRegisterMento.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						linearLayoutMentoRegister.setVisibility(View.GONE);
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);			 
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage(currentMentoItem.getCAFE_NAME()+"에 회원 가입 하시겠습니까?.");
						builder.setPositiveButton("확인", new AlertDialog.OnClickListener() {
							@Override
						    public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// The request runs off the UI thread; an exception is kept in a
								// field and reported from onPostExecute, which runs on the UI
								// thread.
								new AsyncTask<Void, Void, Response>(){
								Exception exception=null;
								@Override
								protected Response doInBackground(Void... params) {
								try{
									CafeManager cafeManager=new CafeManager();
									cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestJoinCafeMember request=new RequestJoinCafeMember();
									request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									request.setRequestorID(Myinfo.getMyId(mainActivity));
									request.setCAFE_ID(currentMentoItem.getCAFE_ID());
									request.setSetType(1);
									request.setMEMBER_TYPE(1);
									return cafeManager.joinCafeMember(request);
								}catch(Exception e){
									exception=e;
								}
								return null;
								}
								@Override
								protected void onPostExecute(Response result) {
								try{
									// Four outcomes: an exception opens the alert activity, a null
									// response shows a generic failure, a false result shows the
									// server's own message, and success shows the completion
									// notice.
									if(exception!=null){
										UCSActivitySelector.showActivity_Alert(mainActivity, exception,null);
										return;
									}
									if(result==null){
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);			 
										builder.setTitle(mainActivity.getString(R.string.app_name));
										builder.setMessage("회원 가입에 실패 하였습니다. 잠시후에 다시 시도 하여 주십시오.");
										builder.setNegativeButton("확인", new AlertDialog.OnClickListener() {
											@Override
										    public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}else if(!result.getResult()){
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);			 
										builder.setTitle(mainActivity.getString(R.string.app_name));
										builder.setMessage(result.getMsg());
										builder.setNegativeButton("확인", new AlertDialog.OnClickListener() {
											@Override
										    public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}else{
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);			 
										builder.setTitle(mainActivity.getString(R.string.app_name));
										builder.setMessage("회원 가입 신청이 완료 되었습니다.");
										builder.setNegativeButton("확인", new AlertDialog.OnClickListener() {
											@Override
										    public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
								}catch(Exception e){			
									UCSActivitySelector.showActivity_Alert(mainActivity, e,null);								
								}				
								}
								}.execute();
						    }
						});
						builder.setNegativeButton("닫기", new AlertDialog.OnClickListener() {
							@Override
						    public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
						    }
						});
						builder.show();
					}catch(Exception e){			
					}
				}
			});
		
	
			
			// Receives the tapped keyword cell's name view from the grid handler when category 2
			// is in its 분야별 mode.
			btnSchType=new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					try{
						// The view must be a TextView; its text becomes the search text.
						TextView btn=(TextView)v;
						String keyword="";
						keyword=btn.getText().toString();
						editTextSearch.setHint("분야별");
						// The box is disabled so the field name cannot be edited; the next
						// setSearchType call enables it again.
						editTextSearch.setEnabled(false);
						editTextSearch.setText(keyword);
						buttonSearch.setBackgroundResource(R.drawable.selector_btn_sch);
						searchType=2;
						searchData();
					}catch(Exception e){			
					}
				}
			};
			
			
			
			// Done on the keyboard or an Enter key closes the keyword panel and searches;
			// returning false leaves the IME's own handling of the action in place.
			editTextSearch.setOnEditorActionListener(new OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					if(actionId == EditorInfo.IME_ACTION_DONE 
							|| (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())){
						   closeSearchKeyword();
						   searchData();
					}
					return false;				
				}
			});
			
			
			// A press on the box opens the keyword panel; returning false lets the EditText still
			// take focus and place the cursor.
			editTextSearch.setOnTouchListener(new OnTouchListener() {				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if(event.getAction()==MotionEvent.ACTION_DOWN){
						openSearchKeyword();
					}
					return false;
				}
			});
			
			// Hides the keyword panel and the keyboard before the search so results are not
			// covered.
			buttonSearch.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						closeSearchKeyword();
						InputMethodManager inputMethodManager=(InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
						searchData();
					}catch(Exception e){			
					}
				}
			});
			buttonSelectCafe1.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						CAFE_TYPE=0;
						setCafeTypeLayout();
						searchIndex=1;
						searchText="";
						pageIndex=1;
						reqPageIndex=1;
						setSearchType();
						searchData();
						setSearchKeyword();
					}catch(Exception e){			
					}
				}
			});
			buttonSelectCafe2.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						CAFE_TYPE=1;
						setCafeTypeLayout();
						searchIndex=1;
						searchText="";
						pageIndex=1;
						reqPageIndex=1;
						setSearchType();
						searchData();
						setSearchKeyword();
					}catch(Exception e){			
					}
				}
			});
			buttonSelectCafe3.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						CAFE_TYPE=2;
						setCafeTypeLayout();
						searchIndex=1;
						searchText="";
						pageIndex=1;
						reqPageIndex=1;
						setSearchType();
						searchData();
						setSearchKeyword();
					}catch(Exception e){			
					}
				}
			});
			// Category 3 fetches board counts instead of a cafe list, and its search state is left
			// untouched.
			buttonSelectCafe4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						CAFE_TYPE=3;
						setCafeTypeLayout();
						setNanumContentsCount();
					}catch(Exception e){			
					}
				}
			});
			// Opens the profile of the cafe owner shown in the mentor overlay; nothing happens if
			// no cafe info was stored.
			imageViewMentoImg.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						if(currentMentoItem!=null){
							UCSActivitySelector.showActivity_member_profile(mainActivity, currentMentoItem.getCAFE_OWNERID());
						}
					}catch(Exception e){			
					}
				}
			});
			// Lists the current category's menu; the chosen position plus one becomes searchIndex,
			// since setSearchType counts entries from 1.
			buttonSearchMenu.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{						 
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);			 
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setItems(searchTypeCurrent, 
				                new DialogInterface.OnClickListener() {
				                    public void onClick(DialogInterface dialog, int which) {
				                        // The 'which' argument contains the index position
				                        // of the selected item
				                    	try{
				                    		searchIndex=(which+1);
				                    		setSearchType();
				                    		// In category 2, entry 2 (분야별) does not search yet;
				                    		// the user picks a field from the keyword grid, which
				                    		// goes through btnSchType.
				                    		if(CAFE_TYPE!=2 || searchIndex!=2){
				                    			searchData();
				                    		}
				                    	}catch(Exception e){			
				                    	}
				                    }
				                });
						builder.setPositiveButton("닫기", new AlertDialog.OnClickListener() {
							@Override
						    public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
						    }
						});
						builder.show();
						
					}catch(Exception e){			
					}
				}
			});
			
			// Every page swipe goes through onChangeHscview, which loads content and handles the
			// arrow screens.
			pagerCafe.setOnScreenSwitchListener(new OnScreenSwitchListener() {
	            @Override 
	            public void onScreenSwitched(int screen) {
	            	onChangeHscview(screen);
	            }
	        });
			
			
			// Ten content pages are built to match the caps of 10 on subPageSize and on the dots;
			// each gets the shared cafeItems list.
			LayoutInflater layoutInflater=LayoutInflater.from(mainActivity);			
			viewPre=layoutInflater.inflate(R.layout.page_comm_pre, null);
			viewNext=layoutInflater.inflate(R.layout.page_comm_next, null);
			viewNull=layoutInflater.inflate(R.layout.page_comm_null, null);			
			for(int a=0;a<10;a++){
				View view=layoutInflater.inflate(R.layout.page_comm_content, null);
				page_comm_content page_comm_content=new page_comm_content(view, mainActivity,cafeItems);
				pageViewPool.add(page_comm_content);				
			}			
			// The placeholder stays alone in the pager until the first fetch finishes.
			pagerCafe.addView(viewNull);						
		}catch(Exception e){			
		}
	}
	
	/*
	 * 검색
	 */
	public void makeCafeList(){
		// Fetches server page reqPageIndex on a background thread and rebuilds the pager on the UI
		// thread. Items are appended to cafeItems, which is first cleared only when page 1 comes
		// back non-empty; startIndex and endIndex then bracket the newly added run.
		try{	        
	        new AsyncTask<Void, Void, Void>(){	        
		        ResponseCafeList responseCafeList=null;
		        Exception exception=null;
				@Override
		        protected void onPreExecute() {
			        super.onPreExecute();	
			        // The dots are hidden while loading; showPositionImg redraws them through
			        // onChangeHscview after the rebuild.
			        clearPositionImg();
		        }	
		        @Override
				protected Void doInBackground(Void... params) {		
					try{						
						exception=null;						
						CafeManager cafeManager=new CafeManager();
						cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						RequestCafeList request=new RequestCafeList();
						request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						request.setRequestorID(Myinfo.getMyId(mainActivity));						
						request.setPageIndex(reqPageIndex);
						// In screenMode 1 and 2 the categories 0, 1 and 2 are sent as 10, 11 and
						// 12; otherwise CAFE_TYPE is sent unchanged.
						if(activity_comm.screenMode==1 || activity_comm.screenMode==2){
							if(CAFE_TYPE==0){
								request.setCAFE_TYPE(10);
							}else if(CAFE_TYPE==1){
								request.setCAFE_TYPE(11);
							}else if(CAFE_TYPE==2){
								request.setCAFE_TYPE(12);
							}
						}else{
							request.setCAFE_TYPE(CAFE_TYPE);
						}
						request.setsearchType(searchType);
						request.setsearchTxt(searchText);					
						responseCafeList=cafeManager.getCafeList(request);
					}catch(Exception e){
						exception=e;
					}
					return null;
		        }
		        @Override
		        protected void onPostExecute(Void result) {
			        try{	
			        	// On failure the previous pages stay in the pager; the return is inside
			        	// the try, so the finally block still closes the loading panel.
			        	if(exception!=null){
			        		UCSActivitySelector.showActivity_Alert(mainActivity, exception,null);							
							super.onPostExecute(result);
							return;
			        	}
			        	// Return every on-screen page to the pool, cleared, before the pager is
			        	// emptied, so the pool again holds ten pages.
			        	for(int a=(viewList.size()-1);a>-1;a--){
			        		page_comm_content page_comm_content=viewList.remove(a);
			        		page_comm_content.clearItem();
			        		pageViewPool.add(page_comm_content);	
			        	}      
			        	pagerCafe.removeAllViews();
						if(responseCafeList!=null){								
							// A missing item list is replaced with an empty one so the counting
							// and appending below work on empty results.
							if(responseCafeList.getItems()==null){
								responseCafeList.setItems(new ArrayOfCafeListItem());
							}
							// Counted before lastItem is inserted, so a carried item is not part
							// of currentItemCount.
							currentItemCount=responseCafeList.getItems().getCafeListItem().size();
							if(lastItem!=null){
								responseCafeList.getItems().getCafeListItem().add(0, lastItem);	
								lastItem=null;
							}			
							// Only a non-empty result moves pageIndex to the requested page; an
							// empty one leaves pageIndex and cafeItems as they were and adds no
							// content pages.
							if(currentItemCount>0){
								pageIndex=reqPageIndex;
								if(pageIndex==1){
									cafeItems.clear();									
								}
							}
							startIndex=cafeItems.size();
							// A notice title adds a pseudo-row with CAFE_ID "_", the title as name
							// and the notice URL as image, counted in currentItemCount.
							if(responseCafeList.getnotify_title()!=null 
								&& !responseCafeList.getnotify_title().equals("")
							){
								CafeListItem notify=new CafeListItem();
								notify.setCAFE_ID("_");
								notify.setCAFE_NAME(responseCafeList.getnotify_title());		
								notify.setIMGFILE(responseCafeList.getnotify_url());
								cafeItems.add(notify);
								currentItemCount++;
							}
							cafeItems.addAll(responseCafeList.getItems().getCafeListItem());
							endIndex=cafeItems.size();
							// A run above 60, e.g. a notice plus 60 server items = 61, keeps 60
							// and moves the last row into lastItem for the next fetch.
							if((endIndex-startIndex)>60){					
								lastItem=cafeItems.remove(cafeItems.size()-1);
								endIndex=cafeItems.size();
							}
							totalItemCount=responseCafeList.getTotalCount();
							if(pageIndex==1){		
								hasPreView=false;
							}else{
								hasPreView=true;
								pagerCafe.addView(viewPre);
							}						
							// Screens needed at 9 per screen: 60 items give ceil(60/9) = 7, 5
							// items give 1.
							subPageSize=(int)Math.ceil((float)(endIndex-startIndex)/(float)pageSize);
							subPageSize=Math.min(subPageSize,10);
							for(int a=0;a<subPageSize;a++){
								// Each page is told the current category before it is placed; the
								// ten pooled pages cover the cap of 10.
								page_comm_content page_comm_content=pageViewPool.remove(0);		
								page_comm_content.setCafeInfo(CAFE_TYPE);
								viewList.add(page_comm_content);
								pagerCafe.addView(page_comm_content.view);		
							}
							// Example with totalCount 150: page 1 holding 60 gives 150 > 60, so
							// the next arrow is added; page 3 holding 30 gives 30+120 = 150, not
							// greater, so none.
							if(totalItemCount>currentItemCount+(pageIndex-1)*60){
								pagerCafe.addView(viewNext);
								hasNextView=true;
							}else{
								hasNextView=false;
							}
							// Land on the first content screen, index 1 behind viewPre or index 0,
							// and call onChangeHscview directly so it and its neighbour are
							// filled.
							if(hasPreView==true){
								pagerCafe.setCurrentScreen(1, false);	
								onChangeHscview(1);
				                pagerCafe.update(0);
				                pagerCafe.update(1);
							}else{
								pagerCafe.setCurrentScreen(0, false);
								onChangeHscview(0);
				                pagerCafe.update(0);
							}						
						}
						// Empty results or a null response leave no content pages, so the
						// placeholder is shown.
						if(viewList.size()==0){
							pagerCafe.addView(viewNull);		
						}						
			        }catch(Exception e){	
			        } finally{
			        	((activity_comm)mainActivity).closeLoadingPanel();
			        }
			        super.onPostExecute(result);
		        }
	        }.execute();	 
		}catch(Exception e){			
		}
	}	
	/**
	 * Runs the deferred reload: the caption follows screenMode, data is fetched only while
	 * needUpdate is set, and the flag is cleared first so later calls just restore the layout,
	 * rebuild the keyword panel and hide the mentor overlay.
	 */
	@Override
	public void onInitView(boolean isExtern){
		try{
			if(activity_comm.screenMode==1 || activity_comm.screenMode==2){
				setCaption("내가 가입한 카페");
			}else{
				setCaption("카페방");
			}			
			// isExtern skips setSearchType, which would empty the box and reset the search
			// mapping, so text a caller placed in the box reaches searchData.
			if(!isExtern){
				setSearchType();
			}
			if(needUpdate==true){
				needUpdate=false;		
				// screenMode 1 forces CAFE_TYPE 2 and screenMode 2 forces CAFE_TYPE 1; the second
				// setSearchType maps searchIndex against the forced category.
				if(activity_comm.screenMode==1){
					CAFE_TYPE=2;
				}	
				if(activity_comm.screenMode==2){
					CAFE_TYPE=1;
				}	
				if(!isExtern && (activity_comm.screenMode==1 || activity_comm.screenMode==2)){
					setSearchType();
				}
				if(CAFE_TYPE==3){
					setNanumContentsCount();
				}else{
					searchData();
				}
				// The new-content badges are refreshed on each reload, independently of the list
				// request.
				getNewItemCnt();
			}
			setCafeTypeLayout();
			setSearchKeyword();		
			linearLayoutMentoRegister.setVisibility(View.GONE);
		}catch(Exception e){			
		}
	}
	@Override
	public void onCloseView() {
	}
	/**
	 * Releases every page, both on screen and pooled, leaving viewList and pageViewPool empty.
	 */
	@Override
	public void onRemoveView() {
		try{
			for(int a=(viewList.size()-1);a>-1;a--){
				page_comm_content comp=viewList.remove(a);
				comp.release();
			}
			for(int a=(pageViewPool.size()-1);a>-1;a--){
				page_comm_content comp=pageViewPool.remove(a);
				comp.release();
			}
		}catch(Exception e){			
		}
	}
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}
	/**
	 * Shows the top bar keyboard button wired to onClickSearchBtn only when useSearch is true,
	 * then restores the top bar's default menu; setCafeTypeLayout passes true for categories 0 to
	 * 2 and false for 3.
	 */
	void setParentLayout (boolean useSearch) {
		try{
			activity_comm.TopbarMenuHoler topbar=((activity_comm)mainActivity).getTopbarMenuHoler();
			if(useSearch){
				topbar.getButtonKeyboard().setVisibility(View.VISIBLE);
				topbar.getButtonKeyboard().setOnClickListener(onClickSearchBtn);
			}else{
				topbar.getButtonKeyboard().setVisibility(View.GONE);
			}
			topbar.restoreDefaultMenu();
		}catch(Exception e){			
		}
	}
	/**
	 * Called for every swipe and after every rebuild with a pager screen index. It first clears
	 * all page images, turns arrow screens into page moves, then fills the current content page
	 * and its two neighbours and updates the dots.
	 */
	private void onChangeHscview(int screen) {
		try{
			if(viewList.size()<1){
				return;
			}
			// Images are cleared on every page so only the current screen and its neighbours hold
			// loaded images.
			for(page_comm_content view:viewList){
				view.clearImageView();				
			}
			int listIndex=screen;
			// Screen 0 behind viewPre is the previous arrow: landing on it loads the previous
			// 60-item page instead of showing content.
			if(hasPreView){
				listIndex=screen-1;
				if(screen==0){					
					showPrvPage();
					return;
				}
			}
			// The last child is the next arrow only when hasNextView; landing on it moves to the
			// next page.
			if(hasNextView==true && screen==pagerCafe.getChildCount()-1){
				showNextpage();
				return;
			}	
			// Example with viewPre: screen 3 gives listIndex 2 and items startIndex+18 up to
			// startIndex+27, capped by endIndex; neighbours are list 3 on screen 4 and list 1 on
			// screen 2.
			if(listIndex<viewList.size()){						
				page_comm_content viewcurrent=viewList.get(listIndex);
				viewcurrent.loadCell();
				// showItem returns true when the page needs a redraw, and only then is that screen
				// updated.
				if(viewcurrent.showItem(
						startIndex+(pageSize*listIndex)
						,Math.min((startIndex+(pageSize*listIndex)+pageSize),endIndex)
				)){
					pagerCafe.update(screen);												
				}				
				viewcurrent.showImageView(
					startIndex+(pageSize*listIndex)
					,Math.min((startIndex+(pageSize*listIndex)+pageSize),endIndex)
				);		
	
				// The next neighbour is filled ahead only if it exists both in viewList and among
				// the pager's children.
				int nextPageIndex=listIndex+1;				
				if(nextPageIndex<viewList.size() && nextPageIndex<pagerCafe.getChildCount()){						
					page_comm_content viewNext=viewList.get(nextPageIndex);
					viewNext.loadCell();
					if(viewNext.showItem(startIndex+(pageSize*nextPageIndex),Math.min((startIndex+(pageSize*nextPageIndex)+pageSize),endIndex))){
						pagerCafe.update(screen+1);
					}
					
					
					
					viewNext.showImageView(
						startIndex+(pageSize*nextPageIndex)
						,Math.min((startIndex+(nextPageIndex*pageSize)+pageSize),endIndex)
					  );		
				
				}	
				// The previous neighbour exists whenever listIndex is at least 1.
				int prvIndex=listIndex-1;				
				if(prvIndex>=0 ){
					page_comm_content viewprv=viewList.get(prvIndex);
					viewprv.loadCell();
					if(viewprv.showItem(startIndex+(pageSize*prvIndex),Math.min((startIndex+(pageSize*prvIndex)+pageSize),endIndex))){
						pagerCafe.update(screen-1);
					}
					
					
					
					viewprv.showImageView(
						startIndex+(pageSize*prvIndex)
						,Math.min((startIndex+(prvIndex*pageSize)+pageSize),endIndex)
					);		
				}	
			}
			// The dot index is the list position, so the previous arrow screen is never counted.
			showPositionImg(listIndex);
		}catch(Exception e){			
		}
	}
	/**
	 * Moves back one 60-item page using rows already in cafeItems, without a request. It assumes
	 * the previous page is full: startIndex = (pageIndex-1)*60 and 60 items, i.e. 7 screens.
	 * Example: from page 3 to 2, startIndex 60, endIndex 119, with viewPre at 0 and content on 1
	 * to 7, landing on screen 7.
	 */
	void showPrvPage(){
		try{
			for(int a=(viewList.size()-1);a>-1;a--){
				page_comm_content page_comm_content=viewList.remove(a);
				page_comm_content.clearItem();
				pageViewPool.add(page_comm_content);	
			}      
			pagerCafe.removeAllViews();
			// A previous page is taken to hold a full 60 items, so the next-arrow test below
			// compares totalItemCount with pageIndex*60.
			currentItemCount=60;	
			pageIndex=pageIndex-1;		
			startIndex=(pageIndex-1)*60;
			endIndex=startIndex+60-1;
			if(pageIndex==1){				
				hasPreView=false;
			}else{
				hasPreView=true;
				pagerCafe.addView(viewPre);
			}		
			subPageSize=(int)Math.ceil((float)currentItemCount/(float)pageSize);
			subPageSize=Math.min(subPageSize,10);
			for(int a=0;a<subPageSize;a++){
				page_comm_content page_comm_content=pageViewPool.remove(0);								
				viewList.add(page_comm_content);
				pagerCafe.addView(page_comm_content.view);		
			}
			if(totalItemCount>currentItemCount+(pageIndex-1)*60){
				pagerCafe.addView(viewNext);	
				hasNextView=true;
			}else{
				hasNextView=false;
			}	
			// Lands on the last content screen, because the user arrived by swiping backward.
			if(hasPreView==true){
				pagerCafe.setCurrentScreen(subPageSize, false);
				onChangeHscview(subPageSize);
			}else{
				pagerCafe.setCurrentScreen(subPageSize-1, false);	
				onChangeHscview(subPageSize-1);
			}
		}catch(Exception e){			
		}
	}
	
	/**
	 * Moves forward one 60-item page, rebuilding from cafeItems when the rows are already held and
	 * otherwise fetching them with makeCafeList, which appends and lands on the first screen.
	 */
	void showNextpage(){
		try{
			reqPageIndex=pageIndex+1;
			startIndex=(reqPageIndex-1)*60;
			// A startIndex below cafeItems.size() means rows for that page are already held, as
			// after a move back with showPrvPage.
			if(startIndex<cafeItems.size()){
				for(int a=(viewList.size()-1);a>-1;a--){
					page_comm_content page_comm_content=viewList.remove(a);
					page_comm_content.clearItem();
					pageViewPool.add(page_comm_content);	
				}      
				pagerCafe.removeAllViews();
				// endIndex here is the last row's position itself. Example: 150 held rows, from
				// page 1: startIndex 60, endIndex min(119, 149) = 119, currentItemCount 60,
				// subPageSize 7.
				endIndex=Math.min(startIndex+60-1,cafeItems.size()-1);
					
				pageIndex=reqPageIndex;
				currentItemCount=endIndex-startIndex+1;
				if(pageIndex==1){				
					hasPreView=false;
				}else{
					hasPreView=true;
					pagerCafe.addView(viewPre);
				}		
				subPageSize=(int)Math.ceil((float)currentItemCount/(float)pageSize);
				subPageSize=Math.min(subPageSize,10);
				for(int a=0;a<subPageSize;a++){
					page_comm_content page_comm_content=pageViewPool.remove(0);								
					viewList.add(page_comm_content);
					pagerCafe.addView(page_comm_content.view);		
				}
				if(totalItemCount>currentItemCount+(pageIndex-1)*60){	
					pagerCafe.addView(viewNext);		
					hasNextView=true;
				}else{
					hasNextView=false;
				}	
				if(hasPreView==true){
					pagerCafe.setCurrentScreen(1, false);	
					onChangeHscview(1);
				}else{
					pagerCafe.setCurrentScreen(0, false);	
					onChangeHscview(0);
				}
			}else{
				reqPageIndex=pageIndex+1;
				makeCafeList();
			}
		}catch(Exception e){			
		}
	}
	
	/**
	 * Hides all ten dots, then shows one per content screen with the current one highlighted; e.g.
	 * subPageSize 7 and screen 2 show dots 0 to 6 with dot 2 on.
	 */
	void showPositionImg(int screen){

		try{
			for(ImageView posImg:positionImgs){
				posImg.setVisibility(View.GONE);
			}
			for(int a=0;a<subPageSize;a++){
				ImageView posImg=positionImgs.get(a);
				if(screen==a){
					posImg.setImageResource(R.drawable.img_pslid_on);
				}else{
					posImg.setImageResource(R.drawable.img_pslid);
				}
				posImg.setVisibility(View.VISIBLE);
			}

		}catch(Exception e){			
		}
	}
	
	void clearPositionImg(){
		try{
			for(ImageView posImg:positionImgs){
				posImg.setVisibility(View.GONE);
			}
		}catch(Exception e){			
		}
	}
	@Override
	public void onChangeView(int pageIndex) {
		
	}

	
	@Override
	public void onRecevieEvent(int requestCode, int resultCode,Intent data) {
		
		
	}
	
	/**
	 * Each listed action code only sets needUpdate, so the reload waits for the next onInitView;
	 * other codes change nothing and the data argument is not read.
	 */
	@Override
	public void reflesh(String action, CommContentsData data) {
		try{
			if(action.equals("10")){				
				needUpdate=true;
			}else if(action.equals("11")){				
				needUpdate=true;
			}
			if(action.equals("101")){				
				needUpdate=true;
			}	
			if(action.equals("102")){				
				needUpdate=true;
			}	
			if(action.equals("201") || action.equals("202")){				
				needUpdate=true;
			}
			if(action.equals("vc_update")){				
				needUpdate=true;
			}
			if(action.equals("cafe_modification")){				
				needUpdate=true;
			}
			if(action.equals("mento_modification")){				
				needUpdate=true;
			}			
		}catch(Exception e){			
		}
	}
	
	
	/**
	 * Toggles the search bar; it is shared by tab bar button 3_1 and the top bar keyboard button
	 * that setParentLayout wires for categories 0 to 2. Opening focuses the box, forces the soft
	 * keyboard and opens the keyword panel; closing hides them again.
	 */
	final OnClickListener onClickSearchBtn=new OnClickListener() {				
		@Override
		public void onClick(View v) {
			try{
				if(linearLayoutSeach.getVisibility()==View.GONE){
					linearLayoutSeach.setVisibility(View.VISIBLE);
					editTextSearch.requestFocus();
					InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE); 
					imm.showSoftInput(editTextSearch, InputMethodManager.SHOW_FORCED ); 
					openSearchKeyword();
				}else{
					linearLayoutSeach.setVisibility(View.GONE);
					InputMethodManager inputMethodManager=(InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromInputMethod(editTextSearch.getWindowToken(), 0);
					closeSearchKeyword();
				}	
			}catch(Exception e){			
			}
		}
	};
	/**
	 * Current category, 0 to 3; 3 shows the board-count panel instead of a cafe list, and setData
	 * accepts only these four values.
	 */
	int CAFE_TYPE=0;		
	/**
	 * Sort or search mode sent to the server; set by setSearchType and by btnSchType.
	 */
	int searchType=4;
	/**
	 * 1-based position in searchTypeCurrent; the menu dialog stores which+1 here.
	 */
	int searchIndex =1;
	String searchText="";
	/**
	 * Menu labels per category 0, 1 and 2; their positions decide the searchType values chosen in
	 * setSearchType.
	 */
	String[] searchType0={"추천순","랭킹순","회원수","신규순","검색어","전체"};
	String[] searchType1={"랭킹순","회원수","신규순","검색어","전체"};
	String[] searchType2={"랭킹순","분야별","회원수","신규순","검색어","전체"};
	/**
	 * Empty until setSearchType runs for category 0, 1 or 2, so the menu dialog lists nothing
	 * before that.
	 */
	String[] searchTypeCurrent={};
	// Maps the selected menu entry (searchIndex) of the current cafe type to the server search type
	void setSearchType(){
		// Each call re-enables the box, resets the search button background and applies a
		// 100-character limit; every listed branch also empties the text. For category 3, or a
		// searchIndex outside the menu, only those resets happen and searchType, searchTypeCurrent
		// and the text are kept.
		try{
			buttonSearch.setBackgroundResource(R.drawable.selector_btn_sch);
			InputFilter[] Filter = {new InputFilter.LengthFilter(100)};
			editTextSearch.setFilters(Filter);
			editTextSearch.setEnabled(true);
			// Category 0: entries 1 to 6 map to searchType 4, 0, 1, 2, 2, 3, so the fourth entry
			// and the 검색어 entry both send 2.
			if(CAFE_TYPE==0){
				searchTypeCurrent=searchType0;
				if(searchIndex==1){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=4;
				}else if(searchIndex==2){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=0;
				}else if(searchIndex==3){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=1;
				}else if(searchIndex==4){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=2;
				}else if(searchIndex==5){
					// Entry 검색어 also sets the window to pan, so the keyboard shifts the screen
					// rather than resizing it while typing.
					mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
					editTextSearch.setEnabled(true);
					InputFilter[] Filter1 = {new InputFilter.LengthFilter(100)};
					editTextSearch.setFilters(Filter1);
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=2;
				}else if(searchIndex==6){
					editTextSearch.setEnabled(true);
					InputFilter[] Filter1 = {new InputFilter.LengthFilter(100)};
					editTextSearch.setFilters(Filter1);
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=3;
				}				
			}else if(CAFE_TYPE==1){
				searchTypeCurrent=searchType1;
				if(searchIndex==1){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=0;
				}else if(searchIndex==2){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=1;
				}else if(searchIndex==3){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=2;
				}else if(searchIndex==4){
					mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
					editTextSearch.setEnabled(true);
					InputFilter[] Filter1 = {new InputFilter.LengthFilter(100)};
					editTextSearch.setFilters(Filter1);
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=2;
				}else if(searchIndex==5){
					editTextSearch.setEnabled(true);
					InputFilter[] Filter1 = {new InputFilter.LengthFilter(100)};
					editTextSearch.setFilters(Filter1);
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=3;
				}
			}else if(CAFE_TYPE==2){
				searchTypeCurrent=searchType2;
				if(searchIndex==1){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=0;
				}else if(searchIndex==2){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=2;
				}else if(searchIndex==3){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=1;
				}else if(searchIndex==4){
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=2;
				}else if(searchIndex==5){
					mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
					editTextSearch.setEnabled(true);
					InputFilter[] Filter1 = {new InputFilter.LengthFilter(100)};
					editTextSearch.setFilters(Filter1);
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=2;
				}else if(searchIndex==6){
					editTextSearch.setEnabled(true);
					InputFilter[] Filter1 = {new InputFilter.LengthFilter(100)};
					editTextSearch.setFilters(Filter1);
					editTextSearch.setHint("검색어를 입력하세요.");
					editTextSearch.setText("");
					searchType=3;
				}
			}	
		}catch(Exception e){			
		}
	}	
	/**
	 * Starts a new search from page 1 with whatever the box now holds. lastItem is dropped so a
	 * row held from an earlier search is not inserted, and the loading panel shown here is closed
	 * in makeCafeList's finally block.
	 */
	void searchData(){
		try{			
			searchText="";			
			searchText=editTextSearch.getText().toString();
			lastItem=null;
			reqPageIndex=1;
			((activity_comm)mainActivity).showLoadingPanel();
			makeCafeList();
		}catch(Exception e){			
		}
	}

	/**
	 * Cafe info shown in the mentor overlay; the join and profile handlers read it when tapped.
	 */
	ResponseCafeInfo currentMentoItem=null;
	/**
	 * Stores the cafe info, fills owner name, intro and image, and opens the overlay; a null
	 * argument clears the stored info and leaves the overlay's visibility as it was.
	 */
	public void showMentoRegister(ResponseCafeInfo mentoItem) {
		try{
			currentMentoItem=mentoItem;
			if(currentMentoItem!=null){
				textViewMentoName.setText(currentMentoItem.getCAFE_OWNERNAME());
				textViewMentoIntoro.setText(currentMentoItem.getCAFE_INTRO());
				mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity,"1",currentMentoItem.getIMGFILE()), imageViewMentoImg,mainActivity.getImageOptions()); 
				linearLayoutMentoRegister.setVisibility(View.VISIBLE);
			}
		}catch(Exception e){			
		}
	}
	/**
	 * Empties and hides the four board count labels.
	 */
	void setdefault_naum(){
		try{
			textView_nninf.setText("");
			textView_nnexp.setText("");
			textView_nnthi.setText("");
			textView_nnstu.setText("");
			textView_nninf.setVisibility(View.GONE);
			textView_nnexp.setVisibility(View.GONE);
			textView_nnthi.setVisibility(View.GONE);
			textView_nnstu.setVisibility(View.GONE);			
		}catch(Exception e){			
		}
	}
	
	/**
	 * Fetches the four board counts shown for category 3 on a background thread; unlike searchData
	 * it shows no loading panel.
	 */
	void setNanumContentsCount(){
		try{
			new AsyncTask<Void, Void, Void>(){	    		
				ResponseBBSContentsCount responseBBSContentsCount=null;
		        Exception exception=null;
				@Override
		        protected void onPreExecute() {
			        super.onPreExecute();
		        }
				@Override
				protected Void doInBackground(Void... params) {		
					try{	
						exception=null;						
						CafeManager cafeManager=new CafeManager();
						cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						Request request=new Request();
						request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						request.setRequestorID(Myinfo.getMyId(mainActivity));			
						responseBBSContentsCount=cafeManager.GetBBSContentsCount(request);						
					}catch(Exception e){
						exception=e;
					}
					return null;
				}
				@Override
				protected void onPostExecute(Void result) {
					try{	
						if(exception!=null){
			        		UCSActivitySelector.showActivity_Alert(mainActivity, exception,null);							
							super.onPostExecute(result);
							return;
			        	}	
						// The labels are hidden first, so a failed or false result leaves all four
						// hidden rather than showing old counts.
						textView_nninf.setVisibility(View.GONE);
						textView_nnexp.setVisibility(View.GONE);
						textView_nnthi.setVisibility(View.GONE);
						textView_nnstu.setVisibility(View.GONE);						
						// Each label shows count/total, e.g. 3 new of 120 gives "3/120".
						if(responseBBSContentsCount!=null && responseBBSContentsCount.getResult()){
							textView_nnexp.setText(responseBBSContentsCount.getBBS_EXP_COUNT()+"/"+responseBBSContentsCount.getBBS_EXP_ALL_COUNT());
							textView_nnexp.setVisibility(View.VISIBLE);
							
							textView_nninf.setText(responseBBSContentsCount.getBBS_INFO_COUNT()+"/"+responseBBSContentsCount.getBBS_INFO_ALL_COUNT());
							textView_nninf.setVisibility(View.VISIBLE);
							
							textView_nnstu.setText(responseBBSContentsCount.getBBS_STUDY_COUNT()+"/"+responseBBSContentsCount.getBBS_STUDY_ALL_COUNT());
							textView_nnstu.setVisibility(View.VISIBLE);
							
							textView_nnthi.setText(responseBBSContentsCount.getBBS_WORRY_COUNT()+"/"+responseBBSContentsCount.getBBS_WORRY_ALL_COUNT());
							textView_nnthi.setVisibility(View.VISIBLE);						
						}
					}catch(Exception e){			
					}
					super.onPostExecute(result);
				}				
			}.execute();				
		}catch(Exception e){			
		}
	}
	
	/**
	 * Refreshes the four new-content badges at most once per day unless a cached flag is false.
	 * SharedObject stores the date of the last fetch under comm_new_msg and the four flags under
	 * comm_new_msg_1 to comm_new_msg_4.
	 */
	void getNewItemCnt(){
		try{
			boolean is_official_noti=false;
			boolean is_comm_noti=false;
			boolean is_paid_noti=false;
			boolean is_bbs_noti=false;
			
			boolean isGetNew=false;
			// Today's date in UCSDate.dateFormatEvent; a stored date that differs, including the
			// empty default on first use, forces a request.
			String req_date=UCSDate.dateFormatEvent.format(new Date(System.currentTimeMillis()));
			String check_date=SharedObject.getProperty_string(mainActivity,"comm_new_msg", "");
			if(req_date.equals(check_date)==false){
				isGetNew=true;
			}else{
				is_official_noti=SharedObject.getProperty_boolean(mainActivity,"comm_new_msg_1", false);
				is_comm_noti=SharedObject.getProperty_boolean(mainActivity,"comm_new_msg_2", false);				
				is_paid_noti=SharedObject.getProperty_boolean(mainActivity,"comm_new_msg_3", false);
				is_bbs_noti=SharedObject.getProperty_boolean(mainActivity,"comm_new_msg_4", false);
				// Cached flags are reused only when all four are true; any false flag on the same
				// day triggers a new request.
				if(is_official_noti && is_comm_noti && is_paid_noti && is_bbs_noti){
					showCommMsgCount(is_official_noti,is_comm_noti,is_paid_noti,is_bbs_noti);
				}else{
					isGetNew=true;
				}
			}
			
			if(isGetNew==true){
				new AsyncTask<Void, Void, Void>(){
					ResponseGetComm_newContents responseComm_newContents=null;
			        Exception exception=null;
					@Override
			        protected void onPreExecute() {
				        super.onPreExecute();	
			        }
					@Override
					protected Void doInBackground(Void... params) {		
						try{
							exception=null;
							CafeManager cafeManager=new CafeManager();
							responseComm_newContents=cafeManager.GetCOMM_NewStatus();
						}catch(Exception e){
							exception=e;
						}
						return null;
					}
					@Override
					protected void onPostExecute(Void result) {
						try{
							if(exception!=null){
				        		UCSActivitySelector.showActivity_Alert(mainActivity, exception,null);							
								super.onPostExecute(result);
								return;
				        	}
							// On success today's date and the four flags are saved before the
							// badges are drawn, so later calls that day can use the cache.
							if(responseComm_newContents.getResult()){
								boolean is_official_noti=responseComm_newContents.getisNewOfficialBoard();
								boolean is_comm_noti=responseComm_newContents.getisNewNomalBoard();
								boolean is_paid_noti=responseComm_newContents.getisNewMentor();
								boolean is_bbs_noti=responseComm_newContents.getisNewBBS();
								String req_date=UCSDate.dateFormatEvent.format(new Date(System.currentTimeMillis()));
								SharedObject.setProperty_string(mainActivity, "comm_new_msg", req_date);
								SharedObject.setProperty_boolean(mainActivity, "comm_new_msg_1", is_official_noti);
								SharedObject.setProperty_boolean(mainActivity, "comm_new_msg_2", is_comm_noti);
								SharedObject.setProperty_boolean(mainActivity, "comm_new_msg_3", is_paid_noti);
								SharedObject.setProperty_boolean(mainActivity, "comm_new_msg_4", is_bbs_noti);
								showCommMsgCount(is_official_noti,is_comm_noti,is_paid_noti,is_bbs_noti);
							}else{
								showCommMsgCount(false,false,false,false);
							}
						}catch(Exception e){			
						}
						super.onPostExecute(result);
					}				
				}.execute();
			}
		}catch(Exception e){			
		}
	}
	
	/**
	 * Each flag shows or hides its badge, imageViewNewMsg1 to 4 in parameter order.
	 */
	void showCommMsgCount(boolean is_official_noti,boolean is_comm_noti,boolean is_paid_noti,boolean is_bbs_noti){
		try{
			ImageView imageViewNewMsg1=(ImageView)view.findViewById(R.id.imageViewNewMsg1);
			ImageView imageViewNewMsg2=(ImageView)view.findViewById(R.id.imageViewNewMsg2);
			ImageView imageViewNewMsg3=(ImageView)view.findViewById(R.id.imageViewNewMsg3);
			ImageView imageViewNewMsg4=(ImageView)view.findViewById(R.id.imageViewNewMsg4);
			if(is_official_noti==true){
				imageViewNewMsg1.setVisibility(View.VISIBLE);
			}else{
				imageViewNewMsg1.setVisibility(View.GONE);
			}
			if(is_comm_noti==true){
				imageViewNewMsg2.setVisibility(View.VISIBLE);
			}else{
				imageViewNewMsg2.setVisibility(View.GONE);
			}
			if(is_paid_noti==true){
				imageViewNewMsg3.setVisibility(View.VISIBLE);
			}else{
				imageViewNewMsg3.setVisibility(View.GONE);
			}
			if(is_bbs_noti==true){
				imageViewNewMsg4.setVisibility(View.VISIBLE);
			}else{
				imageViewNewMsg4.setVisibility(View.GONE);
			}			
		}catch(Exception e){			
		}
	}
	
	/**
	 * The selected category button gets its "_up" drawable and the others their selector
	 * drawables; the tab background and whether the cafe-list or the board panel is visible follow
	 * CAFE_TYPE. Each switch hides the search bar and sets the top bar search button.
	 */
	void setCafeTypeLayout(){
		try{						
			if(CAFE_TYPE==0){
				buttonSelectCafe1.setBackgroundResource(R.drawable.txt_ocafe_up);	
				buttonSelectCafe2.setBackgroundResource(R.drawable.selector_txt_gcafe);
				buttonSelectCafe3.setBackgroundResource(R.drawable.selector_txt_mentor);
				buttonSelectCafe4.setBackgroundResource(R.drawable.selector_txt_nanum);
				LinearLayoutNanumBase.setVisibility(View.GONE);
				linearLayoutCafeBase.setVisibility(View.VISIBLE);
				linearLayoutSelectCafeBack.setBackgroundResource(R.drawable.img_tab1);				
				linearLayoutSeach.setVisibility(View.GONE);
				setParentLayout(true);
			}else if(CAFE_TYPE==1){
				buttonSelectCafe1.setBackgroundResource(R.drawable.selector_txt_ocafe);	
				buttonSelectCafe2.setBackgroundResource(R.drawable.txt_gcafe_up);
				buttonSelectCafe3.setBackgroundResource(R.drawable.selector_txt_mentor);
				buttonSelectCafe4.setBackgroundResource(R.drawable.selector_txt_nanum);
				LinearLayoutNanumBase.setVisibility(View.GONE);
				linearLayoutCafeBase.setVisibility(View.VISIBLE);
				linearLayoutSelectCafeBack.setBackgroundResource(R.drawable.img_tab2);
				linearLayoutSeach.setVisibility(View.GONE);	
				setParentLayout(true);
			}else if(CAFE_TYPE==2){
				buttonSelectCafe1.setBackgroundResource(R.drawable.selector_txt_ocafe);	
				buttonSelectCafe2.setBackgroundResource(R.drawable.selector_txt_gcafe);
				buttonSelectCafe3.setBackgroundResource(R.drawable.txt_mentor_up);
				buttonSelectCafe4.setBackgroundResource(R.drawable.selector_txt_nanum);
				LinearLayoutNanumBase.setVisibility(View.GONE);
				linearLayoutCafeBase.setVisibility(View.VISIBLE);
				linearLayoutSelectCafeBack.setBackgroundResource(R.drawable.img_tab3);
				linearLayoutSeach.setVisibility(View.GONE);	
				setParentLayout(true);
			}else if(CAFE_TYPE==3){
				buttonSelectCafe1.setBackgroundResource(R.drawable.selector_txt_ocafe);	
				buttonSelectCafe2.setBackgroundResource(R.drawable.selector_txt_gcafe);
				buttonSelectCafe3.setBackgroundResource(R.drawable.selector_txt_mentor);
				buttonSelectCafe4.setBackgroundResource(R.drawable.txt_nanum_up);
				LinearLayoutNanumBase.setVisibility(View.VISIBLE);
				linearLayoutCafeBase.setVisibility(View.GONE);
				linearLayoutSelectCafeBack.setBackgroundResource(R.drawable.img_tab4);
				linearLayoutSeach.setVisibility(View.GONE);	
				setParentLayout(false);
			}		
		}catch(Exception e){			
		}
	}
	

	/**
	 * More panel opened by bottom button 5; imageViewChatNew receives the unread chat indicator
	 * from MoreInfoPanel.
	 */
	LinearLayout linearLayoutMore=null;
	Button buttonMore1=null;
	Button buttonMore2=null;
	Button buttonMore3=null;
	Button buttonMore4=null;	
	Button buttonChatReqList=null;
	ImageView imageViewChatNew=null;
	
	/**
	 * Binds the bottom bar and its more panel; called from onAddView before the other widgets are
	 * looked up.
	 */
	void setBottomMenu(){
		try{
			Button btnTabbar1=(Button)view.findViewById(R.id.buttonBMenu1);
			Button btnTabbar2=(Button)view.findViewById(R.id.buttonBMenu2);
			Button btnTabbar3=(Button)view.findViewById(R.id.buttonBMenu3);
			Button btnTabbar4=(Button)view.findViewById(R.id.buttonBMenu4);
			Button btnTabbar5=(Button)view.findViewById(R.id.buttonBMenu5);
			
			linearLayoutMore=(LinearLayout)view.findViewById(R.id.linearLayoutMore);
			imageViewChatNew=(ImageView)view.findViewById(R.id.imageViewChatNew);
			buttonMore1=(Button)view.findViewById(R.id.buttonMore1);
			buttonMore2=(Button)view.findViewById(R.id.buttonMore2);
			buttonMore3=(Button)view.findViewById(R.id.buttonMore3);
			buttonMore4=(Button)view.findViewById(R.id.buttonMore4);
			buttonChatReqList=(Button)view.findViewById(R.id.buttonChatReqList);
			LinearLayout linearLayoutMore1=(LinearLayout)view.findViewById(R.id.linearLayoutMore1);
			LinearLayout linearLayoutMore4=(LinearLayout)view.findViewById(R.id.linearLayoutMore4);
			btnTabbar1.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{						
						
					}catch(Exception e){			
					}
				}
			});
			btnTabbar2.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_calendar(mainActivity,-1L);
					}catch(Exception e){			
					}
				}
			});
			// Buttons 3 and 4 finish this activity after starting the next one, whereas the
			// calendar and the more-panel items leave it running.
			btnTabbar3.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_diary_category(mainActivity);
						mainActivity.finish();
					}catch(Exception e){			
					}
				}
			});
			btnTabbar4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_univ(mainActivity,0,null,"","");
						mainActivity.finish();
					}catch(Exception e){			
					}
				}
			});
			// Toggles the more panel; the unread chat indicator is loaded only when the panel
			// opens.
			btnTabbar5.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						if(linearLayoutMore.getVisibility()==View.VISIBLE){
							linearLayoutMore.setVisibility(View.GONE);
						}else{
							linearLayoutMore.setVisibility(View.VISIBLE);
							MoreInfoPanel.loadUnreadChatMsgCnt(imageViewChatNew, view, mainActivity);
						}
					}catch(Exception e){			
					}
				}
			});
			
			buttonMore1.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_alarm(mainActivity);						
						linearLayoutMore.setVisibility(View.GONE);
					}catch(Exception e){			
					}
				}
			});
			linearLayoutMore1.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_alarm(mainActivity);
						linearLayoutMore.setVisibility(View.GONE);
					}catch(Exception e){			
					}
				}
			});
			buttonMore2.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_chat_list(mainActivity);						
						linearLayoutMore.setVisibility(View.GONE);
					}catch(Exception e){			
					}
				}
			});
			buttonMore3.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						Intent intent = new Intent(mainActivity, activity_timeline_config.class);	
						mainActivity.startActivity(intent);				
						linearLayoutMore.setVisibility(View.GONE);
					}catch(Exception e){			
					}
				}
			});
			buttonMore4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_diary(mainActivity,0);
						linearLayoutMore.setVisibility(View.GONE);
					}catch(Exception e){			
					}
				}
			});
			// The chat request list opens without closing the more panel, unlike the other panel
			// items.
			buttonChatReqList.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_company_chat_list(mainActivity);
					}catch(Exception e){			
					}
				}
			});
			linearLayoutMore4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						UCSActivitySelector.showActivity_diary(mainActivity,0);						
						linearLayoutMore.setVisibility(View.GONE);
					}catch(Exception e){			
					}
				}
			});
		}catch(Exception e){			
		}
	}
	
	
	
	/**
	 * Keyword panel widgets, looked up again and replaced on every setSearchKeyword call.
	 */
	LinearLayout linearLayoutSearchKeyword=null;
	GridView gridViewKeyword=null;
	AdapterKeyword adapterKeyword =null;
	/**
	 * Backing list of AdapterKeyword; ArrayAdapter keeps this same list, so its clear and add
	 * change it, and getView and the grid click read positions from it.
	 */
	ArrayList<String> FKeywordArray=new ArrayList<String>();
	boolean isKeywordMode=false;

	/**
	 * Grid adapter over FKeywordArray with a single view type; the cell_keyword holder stored as
	 * each cell's tag is how the grid click handler reaches the name TextView.
	 */
	public class AdapterKeyword  extends ArrayAdapter<String> {	
		Activity context;
		public AdapterKeyword(Activity context){
			super(context, R.layout.cell_keyword, FKeywordArray);
			this.context=context;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String item=FKeywordArray.get(position);
			LayoutInflater inflater = context.getLayoutInflater();
			// A recycled convertView already carries its holder, so only a newly inflated cell
			// gets one.
			if(convertView==null && getItemViewType(position)==0){
				convertView = inflater.inflate(R.layout.cell_keyword, null);
				cell_keyword holder = new cell_keyword(convertView);
				convertView.setTag(holder);
			}
			try{
				if(getItemViewType(position)==0){
					cell_keyword holder = (cell_keyword) convertView.getTag();
					holder.getTextViewName().setText(item);
					convertView.setFocusable(false);
				}
			}catch(Exception e){
			}			
			return(convertView);
		}
		@Override
		public int getViewTypeCount() {
			return 1;
		}
		@Override
		public int getItemViewType(int position) {
			return 0;
		}
		public void loadData()
		{
		}
	}
	/**
	 * Rebuilds the keyword panel for the current CAFE_TYPE: finds the views again, installs a new
	 * adapter and fresh listeners, hides the panel, fills the grid words and labels the sort
	 * buttons. Category switches call it after searchData so words and button meanings follow the
	 * new category.
	 */
	void setSearchKeyword(){
		try{			
			linearLayoutSearchKeyword=(LinearLayout)view.findViewById(R.id.linearLayoutSearchKeyword);
			Button buttonSearchType1=(Button)view.findViewById(R.id.buttonSearchType1);
			Button buttonSearchType2=(Button)view.findViewById(R.id.buttonSearchType2);
			Button buttonSearchType3=(Button)view.findViewById(R.id.buttonSearchType3);
			Button buttonSearchType4=(Button)view.findViewById(R.id.buttonSearchType4);
			Button buttonSearchType5=(Button)view.findViewById(R.id.buttonSearchType5);
			Button buttonSearchTypeClose=(Button)view.findViewById(R.id.buttonSearchTypeClose);
			gridViewKeyword=(GridView)view.findViewById(R.id.gridViewKeyword);		
			linearLayoutSearchKeyword.setVisibility(View.GONE);
			adapterKeyword=new AdapterKeyword(mainActivity);
			gridViewKeyword.setAdapter(adapterKeyword);
			gridViewKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {		
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {			
					// Each CAFE_TYPE picks the searchIndex that setSearchType maps to searchType
					// 2. setSearchType clears the text, so the keyword has to be set after it and
					// before searchData reads it. In the 분야별 mode of CAFE_TYPE 2 (searchIndex 2) the
					// cell's field goes to btnSchType instead.
					try{
						String keyword=FKeywordArray.get(position);
						if(CAFE_TYPE==0){
							searchIndex=5;
							setSearchType();
						}else if(CAFE_TYPE==1){
							searchIndex=4;
							setSearchType();
						}else if(CAFE_TYPE==2){
							if(searchIndex==2){
								closeSearchKeyword();
								btnSchType.onClick(((cell_keyword)view.getTag()).getTextViewName());
								return;
							}
							searchIndex=5;
							setSearchType();
						}
						closeSearchKeyword();		
						editTextSearch.setText(keyword);					
						searchData();
					}catch(Exception e){	
					}
				}		
			});			
			// Clears the previous category's words and hides every sort button; each branch then
			// adds its own words and shows only the buttons it labels, none for category 3.
			adapterKeyword.clear();
			buttonSearchType1.setVisibility(View.GONE);
			buttonSearchType2.setVisibility(View.GONE);
			buttonSearchType3.setVisibility(View.GONE);
			buttonSearchType4.setVisibility(View.GONE);
			buttonSearchType5.setVisibility(View.GONE);
			if(CAFE_TYPE==0){
				adapterKeyword.add("상견례");
				adapterKeyword.add("예식장");
				adapterKeyword.add("스튜디오");
				adapterKeyword.add("드레스");
				adapterKeyword.add("메이크업");
				adapterKeyword.add("신혼여행");
				adapterKeyword.add("예물");
				adapterKeyword.add("한복");
				adapterKeyword.add("예단");
				adapterKeyword.add("폐백");
				adapterKeyword.add("가구");
				adapterKeyword.add("가전");
				adapterKeyword.add("침구");
				adapterKeyword.add("청첩장");
				adapterKeyword.add("서울");
				adapterKeyword.add("인천");
				adapterKeyword.add("수원");
				adapterKeyword.add("대전");
				adapterKeyword.add("대구");
				adapterKeyword.add("울산");
				adapterKeyword.add("부산");
				adapterKeyword.add("광주");
				adapterKeyword.add("경기도");
				adapterKeyword.add("강원도");
				adapterKeyword.add("충북");
				adapterKeyword.add("충남");
				adapterKeyword.add("전북");
				adapterKeyword.add("전남");
				adapterKeyword.add("경북");
				adapterKeyword.add("경남");
				adapterKeyword.add("제주도");
				buttonSearchType1.setText("추천수");
				buttonSearchType2.setText("랭킹순");
				buttonSearchType3.setText("회원순");
				buttonSearchType4.setText("신규순");
				buttonSearchType5.setText("전체");
				buttonSearchType1.setVisibility(View.VISIBLE);
				buttonSearchType2.setVisibility(View.VISIBLE);
				buttonSearchType3.setVisibility(View.VISIBLE);
				buttonSearchType4.setVisibility(View.VISIBLE);
				buttonSearchType5.setVisibility(View.VISIBLE);
			}else if(CAFE_TYPE==1){
				adapterKeyword.add("서울");
				adapterKeyword.add("인천");
				adapterKeyword.add("수원");
				adapterKeyword.add("대전");
				adapterKeyword.add("대구");
				adapterKeyword.add("울산");
				adapterKeyword.add("부산");
				adapterKeyword.add("광주");
				adapterKeyword.add("경기도");
				adapterKeyword.add("강원도");
				adapterKeyword.add("충북");
				adapterKeyword.add("충남");
				adapterKeyword.add("전북");
				adapterKeyword.add("전남");
				adapterKeyword.add("경북");
				adapterKeyword.add("경남");
				adapterKeyword.add("제주도");
				buttonSearchType1.setText("랭킹순");
				buttonSearchType2.setText("회원순");
				buttonSearchType3.setText("신규순");
				buttonSearchType4.setText("전체");
				buttonSearchType1.setVisibility(View.VISIBLE);
				buttonSearchType2.setVisibility(View.VISIBLE);
				buttonSearchType3.setVisibility(View.VISIBLE);
				buttonSearchType4.setVisibility(View.VISIBLE);
			}else if(CAFE_TYPE==2){
				adapterKeyword.add("상견례");
				adapterKeyword.add("예식장");
				adapterKeyword.add("스튜디오");
				adapterKeyword.add("드레스");
				adapterKeyword.add("메이크업");
				adapterKeyword.add("신혼여행");
				adapterKeyword.add("예물");
				adapterKeyword.add("한복");
				adapterKeyword.add("예단");
				adapterKeyword.add("폐백");
				adapterKeyword.add("가구");
				adapterKeyword.add("가전");
				adapterKeyword.add("침구");
				adapterKeyword.add("청첩장");
				adapterKeyword.add("예식");
				adapterKeyword.add("예단, 예물");
				adapterKeyword.add("혼수장만");
				adapterKeyword.add("신혼여행");
				adapterKeyword.add("신랑,신부");
				buttonSearchType1.setText("랭킹순");
				buttonSearchType2.setText("회원순");
				buttonSearchType3.setText("신규순");
				buttonSearchType4.setText("전체");
				buttonSearchType1.setVisibility(View.VISIBLE);
				buttonSearchType2.setVisibility(View.VISIBLE);
				buttonSearchType3.setVisibility(View.VISIBLE);
				buttonSearchType4.setVisibility(View.VISIBLE);
			}else if(CAFE_TYPE==3){

			}
			// Set on every rebuild, whatever the category.
			isKeywordMode=true;
			adapterKeyword.notifyDataSetChanged();			
			buttonSearchTypeClose.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						closeSearchKeyword();
					}catch(Exception e){	
					}
				}
			});
			// Sort buttons never pick the keyword entry: for category 0 buttons 1 to 5 pick
			// searchIndex 1, 2, 3, 4, 6; for category 1 buttons 1 to 4 pick 1, 2, 3, 5; for
			// category 2 they pick 1, 3, 4, 6, also skipping 분야별. Example: category 2, button 2
			// gives searchIndex 3, which setSearchType maps to searchType 1.
			buttonSearchType1.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						if(CAFE_TYPE==0){
							searchIndex=1;
							setSearchType();
							closeSearchKeyword();
							searchData();
						}else if(CAFE_TYPE==1){
							searchIndex=1;
							setSearchType();
							closeSearchKeyword();
							searchData();
						}else if(CAFE_TYPE==2){
							searchIndex=1;
							setSearchType();
							closeSearchKeyword();
							searchData();
						}
					}catch(Exception e){	
					}
				}
			});
			buttonSearchType2.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						if(CAFE_TYPE==0){
							searchIndex=2;
						}else if(CAFE_TYPE==1){
							searchIndex=2;
						}else if(CAFE_TYPE==2){
							searchIndex=3;
						}
						setSearchType();
						closeSearchKeyword();
						searchData();
					}catch(Exception e){	
					}
				}
			});
			buttonSearchType3.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						if(CAFE_TYPE==0){
							searchIndex=3;
						}else if(CAFE_TYPE==1){
							searchIndex=3;
						}else if(CAFE_TYPE==2){
							searchIndex=4;
						}
						setSearchType();
						closeSearchKeyword();
						searchData();
					}catch(Exception e){	
					}
				}
			});
			buttonSearchType4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						if(CAFE_TYPE==0){
							searchIndex=4;
						}else if(CAFE_TYPE==1){
							searchIndex=5;
						}else if(CAFE_TYPE==2){
							searchIndex=6;
						}
						setSearchType();
						closeSearchKeyword();
						searchData();
					}catch(Exception e){	
					}
				}
			});
			// Only category 0 shows a fifth button, so only that branch acts.
			buttonSearchType5.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					try{
						if(CAFE_TYPE==0){
							searchIndex=6;
							setSearchType();
							closeSearchKeyword();
							searchData();
						}
					}catch(Exception e){	
					}
				}
			});
		}catch(Exception e){			
		}
	}
	
	/**
	 * Opened by a touch on the box and by onClickSearchBtn; the panel must have been found by
	 * setSearchKeyword first.
	 */
	void openSearchKeyword(){
		try{		
			linearLayoutSearchKeyword.setVisibility(View.VISIBLE);
		}catch(Exception e){			
		}
	}
	
	/**
	 * Hides the keyword panel and the soft keyboard together before a search or when the search
	 * bar is closed.
	 */
	void closeSearchKeyword(){
		try{		
			linearLayoutSearchKeyword.setVisibility(View.GONE);				
			InputMethodManager inputMethodManager=(InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
		}catch(Exception e){			
		}
	}
}
