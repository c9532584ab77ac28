/*
 * Builds a diary screen that shows visit, ZZim, favorite and community counts, and sends taps on
 * its buttons and rows to other diary views or activities. The constructor inflates the layout.
 * onAddView then looks up each widget into the fields and attaches the click handlers, and
 * onInitView sets the caption and calls getData. getData fetches the counts on a background
 * thread, then on the main thread writes them into the text views and toggles four badge images,
 * so it depends on onAddView having filled the fields first. The own-mento and own-cafe rows also
 * query the service before choosing between a dialog and opening the community.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.webservice.diary.ReponseTodayInfo;
import com.welrozo.wedding.android.webservice.diary.Request;
import com.welrozo.wedding.android.webservice.diary.RequestGetMyCommunityList;
import com.welrozo.wedding.android.webservice.diary.ResponseMyCommunityList;
import com.welrozo.wedding.android.webservice.diary.diary_service;

/**
 * Every widget field starts null and is set only in onAddView; nothing here clears them again.
 */
public class view_diary_today extends ViewBase_diary {
	Button buttonToday=null;
	Button buttonUserInfo=null;
	Button buttonMyBoard=null;
	Button buttonMyReply=null;

	
	/**
	 * Text views filled in getData, each from the response getter with the matching name.
	 */
	TextView textViewVisitToday=null;
	TextView textViewVisitTotal=null;
	TextView textViewZZimToday=null;
	TextView textViewZZimTotal=null;
	TextView textViewFavoriteToday=null;
	TextView textViewFavoriteTotal=null;
	TextView textViewJoinMentoCnt=null;
	TextView textViewJoinMentoBoardCnt=null;
	TextView textViewJoinCafeCnt=null;
	TextView textViewJoinCafeBoardCnt=null;
	TextView textViewMyMentoCnt=null;
	TextView textViewMyMentoBoardCnt=null;
	TextView textViewMyCafeCnt=null;
	TextView textViewMyCafeBoardCnt=null;
	TextView textViewReplyFromUniv=null;
	TextView textViewAccuseCnt=null;
	
	/**
	 * Badge images that getData shows or hides depending on whether the matching count string is
	 * empty or "0".
	 */
	ImageView ImageViewJoinMentoBoardCnt=null;
	ImageView imageViewNewMyCafe=null;
	ImageView imageViewNewMyMento=null;
	ImageView imageViewNewJoinCafe=null;
	
	/**
	 * Clickable rows wired in onAddView to community, report or univ screens.
	 */
	LinearLayout linearLayoutJoinMento=null;
	LinearLayout linearLayoutJoinCafe=null;
	LinearLayout linearLayoutMyMento=null;
	LinearLayout linearLayoutMyCafe=null;
	LinearLayout linearLayoutAccuse=null;
	LinearLayout linearLayoutReplyFromUniv=null;
	
	/**
	 * Passes the activity to the base class, sets viewType to 1 and inflates the layout with no
	 * parent, so the root is not attached here; the widget fields are left for onAddView.
	 */
	public view_diary_today(UCSActivity mainActivity) {
		super(mainActivity);
		viewType=1;
		view = LayoutInflater.from(mainActivity).inflate(R.layout.view_diary_today, null);
	}

	/**
	 * Runs on every init, including when coming back, since isBack is not read, so the counts are
	 * fetched again each time; any exception from the caption or from starting the task is dropped
	 * without a message.
	 */
	@Override
	public void onInitView(boolean isBack) {
		try
		{
			setCaption("내수첩 & 내프로필");
			getData();
		}catch(Exception e)
		{
		}
		
	}

	/**
	 * All lookups and listeners sit in one try, so a failed cast or a null widget partway through
	 * leaves every later field and handler unset, and nothing is reported.
	 */
	@Override
	public void onAddView() {
		try
		{

			buttonToday=(Button) view.findViewById(R.id.buttonToday);
			buttonUserInfo=(Button) view.findViewById(R.id.buttonUserInfo);
			buttonMyBoard=(Button) view.findViewById(R.id.buttonMyBoard);
			buttonMyReply=(Button) view.findViewById(R.id.buttonMyReply);

			textViewVisitToday=(TextView) view.findViewById(R.id.textViewVisitToday);
			textViewVisitTotal=(TextView) view.findViewById(R.id.textViewVisitTotal);

			
			textViewZZimToday=(TextView) view.findViewById(R.id.textViewZZimToday);
			textViewZZimTotal=(TextView) view.findViewById(R.id.textViewZZimTotal);

			
			textViewFavoriteToday=(TextView) view.findViewById(R.id.textViewFavoriteToday);
			textViewFavoriteTotal=(TextView) view.findViewById(R.id.textViewFavoriteTotal);
			
			
			textViewJoinMentoCnt=(TextView) view.findViewById(R.id.textViewJoinMentoCnt);
			textViewJoinMentoBoardCnt=(TextView) view.findViewById(R.id.textViewJoinMentoBoardCnt);

			
			textViewJoinCafeCnt=(TextView) view.findViewById(R.id.textViewJoinCafeCnt);
			textViewJoinCafeBoardCnt=(TextView) view.findViewById(R.id.textViewJoinCafeBoardCnt);

			
			textViewMyMentoCnt=(TextView) view.findViewById(R.id.textViewMyMentoCnt);
			textViewMyMentoBoardCnt=(TextView) view.findViewById(R.id.textViewMyMentoBoardCnt);

			
			textViewMyCafeCnt=(TextView) view.findViewById(R.id.textViewMyCafeCnt);
			textViewMyCafeBoardCnt=(TextView) view.findViewById(R.id.textViewMyCafeBoardCnt);

			
			textViewReplyFromUniv=(TextView) view.findViewById(R.id.textViewReplyFromUniv);

			
			textViewAccuseCnt=(TextView) view.findViewById(R.id.textViewAccuseCnt);

			linearLayoutJoinMento=(LinearLayout) view.findViewById(R.id.linearLayoutJoinMento);
			linearLayoutJoinCafe=(LinearLayout) view.findViewById(R.id.linearLayoutJoinCafe);
			linearLayoutMyMento=(LinearLayout) view.findViewById(R.id.linearLayoutMyMento);
			linearLayoutMyCafe=(LinearLayout) view.findViewById(R.id.linearLayoutMyCafe);
			linearLayoutAccuse=(LinearLayout) view.findViewById(R.id.linearLayoutAccuse);
			linearLayoutReplyFromUniv=(LinearLayout) view.findViewById(R.id.linearLayoutReplyFromUniv);

			ImageViewJoinMentoBoardCnt=(ImageView) view.findViewById(R.id.ImageViewJoinMentoBoardCnt);
			imageViewNewMyCafe=(ImageView) view.findViewById(R.id.imageViewNewMyCafe);
			imageViewNewMyMento=(ImageView) view.findViewById(R.id.imageViewNewMyMento);
			imageViewNewJoinCafe=(ImageView) view.findViewById(R.id.imageViewNewJoinCafe);
			
			// The sub-menu layout is looked up only to pass to IamgeUtil and is not kept in a
			// field.
			IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutSubMenu));

			
			buttonUserInfo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					try
					{
						// Gets the view instance for the class from ViewBase_diary.getView and
						// shows it through the activity's shared flipper helper with -1 as the
						// second argument; the board, reply and report rows follow the same
						// pattern, and failures are swallowed.
						ViewBase subView=ViewBase_diary.getView(view_diary_user_info.class, mainActivity);
						activity_diary.viewFlipperHelper.show(subView, -1);
					}catch(Exception e)
					{
						
					}
				}
			});
			
			buttonMyBoard.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
						ViewBase subView=ViewBase_diary.getView(view_diary_board.class, mainActivity);
						activity_diary.viewFlipperHelper.show(subView, -1);
					}catch(Exception e)
					{
						
					}
				}
			});
			
			buttonMyReply.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
						ViewBase subView=ViewBase_diary.getView(view_diary_reply.class, mainActivity);
						activity_diary.viewFlipperHelper.show(subView, -1);
					}catch(Exception e)
					{
						
					}
				}
			});
		
			linearLayoutJoinMento.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
						// Opens the community activity with code 1 and an empty id and name; the
						// joined-cafe row passes code 2, while the own-mento and own-cafe rows
						// pass 3 and 4 with an id fetched from the service.
						UCSActivitySelector.showActivity_comm(mainActivity, 1,"","", null,null,null, "");
					}catch(Exception e)
					{
						
					}
				}
			});
			linearLayoutJoinCafe.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
						UCSActivitySelector.showActivity_comm(mainActivity, 2,"","", null,null,null, "");
					}catch(Exception e)
					{
						
					}
				}
			});
			linearLayoutMyMento.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each tap starts a new task, so repeated taps send repeated requests. Any
					// failure is kept in the task's exception field, so the worker thread never
					// touches the UI and onPostExecute can report it on the main thread.
					new AsyncTask<Void, Void, ResponseMyCommunityList>() {
					Exception exception=null;
					@Override
					protected ResponseMyCommunityList doInBackground(Void... params) {
					try
					{
						diary_service ds=new diary_service();
						ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

						RequestGetMyCommunityList info=new RequestGetMyCommunityList();
						info.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						info.setRequestorID(Myinfo.getMyId(mainActivity));
						// This handler sends type 2 and the cafe handler below sends type 1; apart
						// from that, the dialog message and the code 3 or 4, the two tasks are the
						// same.
						info.setsetTYPE(2);
						// Runs in the background; the connection timeout set above bounds the wait.
						return ds.GetMyCommunityList(info);
					}catch(Exception e)
					{
						exception=e;
						return null;
					}
					}
					@Override
					protected void onPostExecute(ResponseMyCommunityList result) {
					try
					{
						// Rethrowing hands a background failure to the catch below, so it reaches
						// showActivity_Alert on the main thread.
						if(exception!=null)
						{
							throw exception;
						}
						String COMM_ID="";
						String COMM_NAME="";
						// A response whose result flag is false leaves COMM_ID empty, so it is
						// handled like having no community: the dialog shows and nothing opens.
						if(result!=null && result.getResult())
						{
							COMM_ID=result.getMYCOMM_ID();
							COMM_NAME=result.getMYCOMM_NAME();
							
						}
						// A null result with no stored exception shows neither a dialog nor an
						// activity.
						if(result!=null)
						{
							// An empty id brings up a dialog whose only button dismisses it; any
							// other id opens the community activity with code 3 and the fetched
							// name.
							if(COMM_ID.equals(""))
							{
					        	AlertDialog.Builder dialog=new AlertDialog.Builder(mainActivity);
					        	dialog.setTitle(R.string.app_name);
					        	dialog.setMessage("개설된 맨토가 없습니다.");
					        	dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										arg0.dismiss();
									}
								});
					        	dialog.show();
							}else
							{
								UCSActivitySelector.showActivity_comm(mainActivity, 3,COMM_ID,COMM_NAME, null,null,null, "");
								
							}
						}
						
					}catch(Exception e)
					{
						UCSActivitySelector.showActivity_Alert(mainActivity,e, null);

						
					}
					}
					}.execute();
				}
			});
			// Same flow as the own-mento row above, but with request type 1, its own dialog text
			// and code 4.
			linearLayoutMyCafe.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					new AsyncTask<Void, Void, ResponseMyCommunityList>() {
					Exception exception=null;
					@Override
					protected ResponseMyCommunityList doInBackground(Void... params) {
					try
					{
						diary_service ds=new diary_service();
						ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

						RequestGetMyCommunityList info=new RequestGetMyCommunityList();
						info.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						info.setRequestorID(Myinfo.getMyId(mainActivity));
						info.setsetTYPE(1);
						return ds.GetMyCommunityList(info);
					}catch(Exception e)
					{
						exception=e;
						return null;
					}
					}
					@Override
					protected void onPostExecute(ResponseMyCommunityList result) {
					try
					{
						if(exception!=null)
						{
							throw exception;
						}
						String COMM_ID="";
						String COMM_NAME="";
						if(result!=null && result.getResult())
						{
							COMM_ID=result.getMYCOMM_ID();
							COMM_NAME=result.getMYCOMM_NAME();
							
						}
						if(result!=null)
						{
							if(COMM_ID.equals(""))
							{
					        	AlertDialog.Builder dialog=new AlertDialog.Builder(mainActivity);
					        	dialog.setTitle(R.string.app_name);
					        	dialog.setMessage("개설된 카페가 없습니다.");
					        	dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										arg0.dismiss();
									}
								});
					        	dialog.show();
							}else
							{
								UCSActivitySelector.showActivity_comm(mainActivity, 4,COMM_ID,COMM_NAME, null,null,null, "");
								
							}
						}
						
					}catch(Exception e)
					{
						UCSActivitySelector.showActivity_Alert(mainActivity,e, null);

						
					}
					}
					}.execute();
				}
			});			
			
			
			linearLayoutAccuse.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
						ViewBase subView=ViewBase_diary.getView(view_diary_report.class, mainActivity);
						activity_diary.viewFlipperHelper.show(subView, -1);
					}catch(Exception e)
					{
						
					}
				}
			});		
			
			linearLayoutReplyFromUniv.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
						// Opens the univ activity with code 1, a null argument and two empty
						// strings; any failure is swallowed.
						UCSActivitySelector.showActivity_univ(mainActivity, 1,null, "", "");
					}catch(Exception e)
					{
						
					}
				}
			});		

			
		}catch(Exception e)
		{
			
		}
		
	}

	/**
	 * Empty overrides: this view does nothing on removal or page change.
	 */
	@Override
	public void onRemoveView() {
		
	}

	@Override
	public void onChangeView(int pos) {
		
	}
	
	/**
	 * Fetches today's counts using the stored id and password. doInBackground returns nothing and
	 * passes its outcome through the task's obj and exception fields. AsyncTask runs onPostExecute
	 * only after doInBackground finishes, so those fields are complete when it reads them.
	 */
	public void getData()
	{
		new AsyncTask<Void, Void, Void>() {
			Exception exception=null;
			ReponseTodayInfo obj=null;
    		@Override
    		protected void onPreExecute() {
    			super.onPreExecute();
    		}

			@Override
			protected Void doInBackground(Void... params) {
    			try 
				{ 
    				exception=null;
    				diary_service ds=new diary_service();
    				ds.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
    				Request info=new Request();
    				info.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
    				info.setRequestorID(Myinfo.getMyId(mainActivity));
    				obj=ds.getTodayInfo(info);
        			
				} 
				catch(Exception e)
				{
					exception=e;
					// Logs under an empty tag; String.valueOf turns a null message into the text
					// "null", so Log.e always gets a string.
					Log.e("",String.valueOf(e.getMessage()));
				}
				return null;
			}
		
	          @Override
	  		protected void onPostExecute(Void result) {
	        	  try
	        	  {
			        	  // A stored failure is shown through showActivity_Alert and the method
			        	  // returns early, so the numbers from the last successful load stay on
			        	  // screen.
			        	  if(exception!=null)
			        	  {
			                	UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
			                  	super.onPostExecute(result);
			                  	return;
			        	  	  
			        	  }
			          	// A null response or a false result flag leaves every text and badge as it
			          	// was, with no message.
			          	if(obj!=null && obj.getResult())
			          	{
			          		// Each value is shown exactly as the service returns it; the text is
			          		// neither parsed nor formatted.
			          		textViewVisitToday.setText(obj.getTODAY_VISIT());
			          		textViewVisitTotal.setText(obj.getTOTAL_VISIT());
			          		textViewZZimToday.setText(obj.getTODAY_ZZIM_CNT());
			          		textViewZZimTotal.setText(obj.getZZIM_CNT());
			          		textViewFavoriteToday.setText(obj.getTODAY_FAVORITE());
			          		textViewFavoriteTotal.setText(obj.getTOTAL_FAVORITE());
			          		textViewJoinMentoCnt.setText(obj.getMENTO_CNT());
			          		textViewJoinMentoBoardCnt.setText(obj.getMENTO_ITEM_CNT());
			          		textViewJoinCafeCnt.setText(obj.getCAFE_CNT());
			          		textViewJoinCafeBoardCnt.setText(obj.getCAFE_ITEM_CNT());
			          		textViewMyMentoCnt.setText(obj.getMY_MENTO_M_CNT());
			          		textViewMyMentoBoardCnt.setText(obj.getMY_MENTO_B_CNT());
			          		textViewMyCafeCnt.setText(obj.getMY_CAFE_M_CNT());
			          		textViewMyCafeBoardCnt.setText(obj.getMY_CAFE_B_CNT());
			          		textViewReplyFromUniv.setText(obj.getUNIV_B_CNT());
			          		textViewAccuseCnt.setText(obj.getBLOCK_CNT());
			          		// If this getter returns null, trim throws. The catch below drops the
			          		// error after all the text views are already set, and the four badges
			          		// keep their previous visibility.
			          		String countText=obj.getMENTO_ITEM_CNT().trim();;
			          		// The badge test is a string match, not a number: "3" or "00" shows
			          		// the badge, while "", " " and " 0 " (after trimming) hide it.
			          		if(countText.equals("") || countText.equals("0"))
			          		{
			          			//invisble
			          			ImageViewJoinMentoBoardCnt.setVisibility(View.INVISIBLE);
			          		}else
			          		{
			          			// Each refresh shows a badge for a non-zero count and hides it
			          			// otherwise.
			          			ImageViewJoinMentoBoardCnt.setVisibility(View.VISIBLE);
			          		}
			          		// Same string test for the joined-cafe badge, driven by the cafe item
			          		// count.
			          		countText=obj.getCAFE_ITEM_CNT().trim();;
			          		if(countText.equals("") || countText.equals("0"))
			          		{
			          			//invisble
			          			imageViewNewJoinCafe.setVisibility(View.INVISIBLE);
			          		}else
			          		{
			          			imageViewNewJoinCafe.setVisibility(View.VISIBLE);
			          		}
			          		// Same test for the own-mento badge, using the own-mento board count
			          		// rather than the member count.
			          		countText=obj.getMY_MENTO_B_CNT().trim();;
			          		if(countText.equals("") || countText.equals("0"))
			          		{
			          			//invisble
			          			imageViewNewMyMento.setVisibility(View.INVISIBLE);
			          		}else
			          		{
			          			imageViewNewMyMento.setVisibility(View.VISIBLE);
			          		}
			          		// Same test for the own-cafe badge, using the own-cafe board count.
			          		countText=obj.getMY_CAFE_B_CNT().trim();
			          		if(countText.equals("") || countText.equals("0"))
			          		{
			          			//invisble
			          			imageViewNewMyCafe.setVisibility(View.INVISIBLE);
			          		}else
			          		{
			          			imageViewNewMyCafe.setVisibility(View.VISIBLE);
			          		}
			          		
			          		
			
			          	}
	        	  }catch(Exception e)
	        	  {
	        		  
	        	  }
	          	  // Reached after a normal update and after a swallowed exception, but not on the
	          	  // early return above, which makes this call itself.
	          	  super.onPostExecute(result);
	          }	      
		}.execute();	
	}

	/**
	 * Empty overrides: phone state and forwarded activity results are ignored by this view.
	 */
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
		
	}

	@Override
	public void onRecevieEvent(int RequestCode, int ResultCode, Intent Intent) {
		
	}
	/**
	 * Maps null to an empty string and returns any other value unchanged; for example, null gives
	 * "" and "12" gives "12".
	 */
	String getText(String value)
	{
		if(value==null)
		{
			return "";
		}else
		{
			return value;
		}
	}

	/**
	 * Empty override: a refresh request with an update type and contents changes nothing here. The
	 * counts are reloaded only through onInitView.
	 */
	@Override
	public void reflesh(String updateType, CommContentsData contents) {
		
	}

	@Override
	public void onCloseView() {
		
	} 
}
