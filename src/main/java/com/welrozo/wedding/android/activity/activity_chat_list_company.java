package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_chat_list;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnReadCount;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.qna.ReponseQNAMemberList;
import com.welrozo.wedding.android.webservice.qna.Request;
import com.welrozo.wedding.android.webservice.qna.RequestQNADeleteItem;
import com.welrozo.wedding.android.webservice.qna.RequestQNAList_2;
import com.welrozo.wedding.android.webservice.qna.Response;
import com.welrozo.wedding.android.webservice.qna.ResponseQNADeleteItem;
import com.welrozo.wedding.android.webservice.qna.TQNAMemberListItem;
import com.welrozo.wedding.android.webservice.qna._472_QNA;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Company-side chat list. The second tab button is shown selected, and rows come from the company
 * QNA list service.
 */
public class activity_chat_list_company extends UCSActivity{

	//외부 수정 여부
	boolean needUpdate = false;
	
	ListView listview = null;
	AdapterMainCounsel adapterMainCounsel = null;
	LinearLayout linearLayoutLoading = null;
	
	Cell_Topbar cell_Topbar = null;
	ImageButton imageButtonTapBar1 = null;
	ImageButton imageButtonTapBar2 = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chat_list_comapny);
		try
		{
			linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
			Button buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try
					{
						activity_chat_list_company.this.finish();
					}
					catch(Exception e)
					{
						
					}
				}
			});
			
			cell_Topbar = (Cell_Topbar)findViewById(R.id.cell_topbar);
			cell_Topbar.setPosition(6);
			
			imageButtonTapBar1 = (ImageButton)findViewById(R.id.imageButtonTapBar1);
			imageButtonTapBar2 = (ImageButton)findViewById(R.id.imageButtonTapBar2);
			
			selectTab();
			
			imageButtonTapBar1.setOnClickListener(new OnClickListener() {
	            public void onClick(View v) {
	            	UCSActivitySelector.showActivity_chat_list(activity_chat_list_company.this.getActivity());
	            }
	        });
	        imageButtonTapBar2.setOnClickListener(new OnClickListener() {
	            public void onClick(View v) {
	            	try
	            	{
	            		UCSActivitySelector.showActivity_company_chat_list(activity_chat_list_company.this.getActivity());
	            	}
	            	catch(Exception e)
	            	{
	            	}
	            }
	        });
	        
			listview = (ListView)findViewById(R.id.listView_comm);
			listview.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					try
					{
						// The row index is the click position minus one. A tap at position 0 asks
						// for index -1, which throws, and the catch below turns it into no action.
						TQNAMemberListItem item = FDataArray.get(position-1);
						if(item!=null)
						{
							UCSActivitySelector.showActivity_chat(activity_chat_list_company.this, isCompany(), item.getCOMPANY_GROUPID(),item.getCOMPANY_NAME(), item.getCUSTOMER_ID(),item.getCUSTOMER_NAME());
						}
					}
					catch(Exception e)
					{
					}
				}
			});
			listview.setOnItemLongClickListener( new OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
					try
					{
						// This is kept in a field because the delete task reads it later, in the
						// background and again in onPostExecute. Another long press before the
						// task ends replaces it.
						selectedItem = FDataArray.get(position-1);
						if(selectedItem!=null)
						{
							//삭제하시겠습니까.
							AlertDialog.Builder builder = new AlertDialog.Builder(activity_chat_list_company.this);
							builder.setTitle(R.string.app_name);
							builder.setMessage("삭제하시겠습니까?");
							builder.setPositiveButton("예", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) 
									{
										try
								    	{
									    	new AsyncTask<Void, Void, Void>() {
											    ResponseQNADeleteItem qnaresult = null;
												@Override
												protected void onPreExecute() {
													super.onPreExecute();
													openDlgProgress("삭제중입니다.");
												}
												@Override
												protected Void doInBackground(Void... arg0) {
													try
													{
														_472_QNA qna = new _472_QNA() ;
														
														RequestQNADeleteItem item = new RequestQNADeleteItem();
														item.setRequestorPassword(Myinfo.getMyPassword(activity_chat_list_company.this));
														item.setRequestorID(Myinfo.getMyId(activity_chat_list_company.this));
														item.setCOMPANYID(getRowID(selectedItem));
														item.setREF_KEY(isCompany() ? 1 : 0);
														
														qnaresult = qna.DeleteQNAItem(item);
														
														
														
													}catch(Exception e)
													{
														Log.e("",String.valueOf(e.getMessage()));
													}
													
											      return null;
											    }
												@Override
												protected void onPostExecute(Void result)
												{ 
													try
													{
														// A row is removed only after the server confirms. A
														// failed call leaves qnaresult null, so the list
														// stays unchanged.
														if(qnaresult!=null && qnaresult.getResult())
														{
															FDataArray.remove(selectedItem);
															adapterMainCounsel.notifyDataSetChanged();
														}
													}
													finally
													{
														// This is in finally so the dialog closes even if
														// removing the row or refreshing the adapter throws.
														closeDlgProgress();
													}
											    	
											    	super.onPostExecute(result);
												}
											}.execute();
							         }
							         catch(Exception e)
							         {
							         }
									}
								});
							
								builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										dialog.dismiss();
									}
								});
								builder.show();				
						}
					}
					catch(Exception e)
					{
					}
					// Returning true consumes the long press, so no item click is also delivered
					// for it.
					return true;
				}
				});
			
			// The adapter wraps FDataArray itself. loadData fills it later, so the list starts out
			// empty.
			adapterMainCounsel = new AdapterMainCounsel(this);
			listview.setAdapter(adapterMainCounsel);
			adapterMainCounsel.loadData();
			
			loadUnreadChatMsgCnt();
		}
		catch(Exception e)
		{
		}
	}
	
	public void showLoadingPanel()
	{
		try
		{
			linearLayoutLoading.setVisibility(View.VISIBLE);
		}
		catch(Exception e)
		{
		}

	}
	
	public void closeLoadingPanel()
	{
		try
		{
			linearLayoutLoading.setVisibility(View.GONE);
		}
		catch(Exception e)
		{
		}

	}
	
	/**
	 * This is the adapter's backing list. Change it only on the main thread, and call
	 * notifyDataSetChanged afterwards.
	 */
	private ArrayList<TQNAMemberListItem> FDataArray = new ArrayList<TQNAMemberListItem>();
		
	TQNAMemberListItem selectedItem = null;
	
	@Override
	public void onReceiveEvent(int msgCode, ContentValues message) {
		
	}
	
	@Override
	public void showBackButton(boolean b) {
		
	}
	
	@Override
	public void onDestroy() {
		try
		{
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		}
		catch(Exception e)
		{
			
		}
		super.onDestroy();
	}
	/**
	 * This flag is read once by onResume and then cleared.
	 */
	public void setNeedUpdate(boolean b)
	{
		this.needUpdate = b;
	}
	public void updateData()
	{
		try
		{			
			adapterMainCounsel.loadData();
		}
		catch(Exception e)
		{
			
		}
	}
	@Override
	public void onResume() {	
		super.onResume();
		try
		{
			if(needUpdate)
			{
				// The flag is cleared before the reload, so one request triggers only one reload.
				needUpdate = false;
				adapterMainCounsel.loadData();
			}
		}
		catch(Exception e)
		{
			
		}
	}
	/**
	 * Only the first row whose CUSTOMER_ID matches gets its company unread count zeroed. With no
	 * match, nothing changes and no redraw happens.
	 */
	public void updateUnreadCnt(String rowId)
	{
		for(TQNAMemberListItem item : FDataArray)
		{
			if(getRowID(item).equals(rowId))
			{
				clearRowUnreadCnt(item);
				adapterMainCounsel.notifyDataSetChanged();
				break;
			}
		}
	}
	
	/**
	 * The second tab button (company) is shown selected.
	 */
	protected void selectTab()
	{
		imageButtonTapBar2.setSelected(true);
	}
	/**
	 * True on the company side: opens the chat as the company and deletes with REF_KEY 1.
	 */
	protected boolean isCompany()
	{
		return true;
	}
	/**
	 * The other party of a row: here the customer.
	 */
	protected String getRowID(TQNAMemberListItem item)
	{
		return item.getCUSTOMER_ID();
	}
	protected String getRowName(TQNAMemberListItem item)
	{
		return item.getCUSTOMER_NAME();
	}
	protected int getRowUnreadCnt(TQNAMemberListItem item)
	{
		return item.getUNREADCNT_COMPANY();
	}
	protected void clearRowUnreadCnt(TQNAMemberListItem item)
	{
		item.setUNREADCNT_COMPANY(0);
	}
	/**
	 * The picture name is built from the customer ID, so ID "abc" gives "abc_1.jpg".
	 */
	protected String getRowPictureURL(TQNAMemberListItem item)
	{
		return UCSFileDownloader.getFileURL(activity_chat_list_company.this, "1", getRowID(item)+"_1.jpg");
	}
	/**
	 * Page 1 of the company's rooms, type 0.
	 */
	protected ReponseQNAMemberList requestList(_472_QNA qna) throws Exception
	{
		RequestQNAList_2 request = new RequestQNAList_2();
		request.setRequestorPassword(Myinfo.getMyPassword(activity_chat_list_company.this));
		request.setRequestorID(Myinfo.getMyId(activity_chat_list_company.this));
		request.setCOMPANYID(Myinfo.getCompanyID(activity_chat_list_company.this));
		request.setUSERID(Myinfo.getMyId(activity_chat_list_company.this));
		request.setPageIndex(1);
		request.settype(0);
		
		return qna.GetQNA_List_Company_2(request);
	}
	
	public class AdapterMainCounsel extends ArrayAdapter<TQNAMemberListItem>
	{
		Activity context;
		ProgressDialog dlgProgress = null;
		DisplayImageOptions options = null;
		
		public AdapterMainCounsel(Activity activity)
		{
			super(activity, R.layout.cell_chat_list, FDataArray);
			context = activity;
		}
		/**
		 * Any open dialog is closed first, so overlapping loads never stack two dialogs.
		 */
		private void openDlgProgress()
		{
			closeDlgProgress();
			
			dlgProgress = new ProgressDialog(context);
			dlgProgress.setTitle(R.string.app_name);
			dlgProgress.setMessage("데이터 수신 중입니다.");
			// Cancel only hides the dialog. The request keeps running and still refreshes the list
			// when it returns.
			dlgProgress.setButton("취소", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					if(dlgProgress!=null)
					{
						dlgProgress.dismiss();
						dlgProgress = null;
					}
				}
			});

			dlgProgress.setIndeterminate(true);
			dlgProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The back key cannot close this dialog. Only the cancel button or the end of the load
			// can.
			dlgProgress.setCancelable(false);
			dlgProgress.show();
			
		}
		private void closeDlgProgress()
		{
			if(dlgProgress!=null)
			{
				dlgProgress.dismiss();
				dlgProgress = null;
			}
		}
		/**
		 * Only page 1 with type 0 is requested. A successful result replaces the whole list rather
		 * than appending to it.
		 */
		public void loadData()
		{
			try
			{
			new AsyncTask<Void, Void, Void>() {
				ReponseQNAMemberList qnaresult = null;
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					openDlgProgress();
				}
				@Override
				protected Void doInBackground(Void... arg0) {
					try
					{
						_472_QNA qna = new _472_QNA() ;
						
						qnaresult = requestList(qna);
						
					}catch(Exception e)
					{
						Log.e("",String.valueOf(e.getMessage()));
					}
					
			      return null;
			    }
				@Override
				protected void onPostExecute(Void result)
				{ 
					try
					{
						if(qnaresult!=null && qnaresult.getResult())
						{
							// The old rows are cleared only when items arrived. A failed response
							// or one without items keeps what was shown.
							if(qnaresult.getItems()!=null)
							{
								FDataArray.clear();
								FDataArray.addAll(qnaresult.getItems().getTQNAMemberListItem());
								notifyDataSetChanged();
							}
						}
					}
					finally
					{
						closeDlgProgress();
					}
			    	
			    	super.onPostExecute(result);
				}
			}.execute();
			}
			catch(Exception e)
			{
				
			}
		}
		/**
		 * The options are built on first use and shared by every row after that.
		 */
		public DisplayImageOptions getImageOptions()
		{
			if(options==null)
			{
				options = new DisplayImageOptions.Builder()
		        .cacheOnDisc(true).cacheInMemory(true)
		        .considerExifParams(false)
		        .showImageForEmptyUri(R.drawable.img_clbsc)
		        .showImageOnFail(R.drawable.img_clbsc)
		        .showImageOnLoading(R.drawable.img_clbsc)
		        .imageScaleType(ImageScaleType.EXACTLY)
		        .bitmapConfig(Bitmap.Config.RGB_565)
		        .build();
			}
			return options;
		}
		/**
		 * With a single view type, every recycled view carries a cell_chat_list tag.
		 */
		@Override
		public int getItemViewType(int position) {
			return 0;
		}
		@Override
		public int getViewTypeCount() {
			return 1;
		}
		@Override
		public View getView(int position, View view, ViewGroup parent)
		{
			TQNAMemberListItem item = FDataArray.get(position);
			
			LayoutInflater layoutInflater = context.getLayoutInflater();
			
			if (view == null) 
			{
				
				switch(getItemViewType(position))
				{
				case 0:
					view = layoutInflater.inflate(R.layout.cell_chat_list, null);
					cell_chat_list cell = new cell_chat_list(view);
					view.setTag(cell);
					
					cell.getImageUserPicture();
					
					cell.getImageViewType();
					
					cell.getTextViewContents();
					
					cell.getTextViewDate();
					
					cell.getTextViewMsgCnt();
					
					cell.getTextViewUserName();
					break;
				}
			}
			try
			{
				cell_chat_list cell;
				switch(getItemViewType(position))
				{
				case 0:
					cell = (cell_chat_list)view.getTag();
					cell.getTextViewUserName().setText(getRowName(item));
					
					ImageView imageUserPicture = cell.getImageUserPicture();
					
					JSONObject jsonContents = null;
					
					// For type 3, CONTENTS is JSON. A pointType below 10 shows a payment request,
					// and 200 shows a completed payment. Any other pointType sets no text, so a
					// recycled row keeps its earlier text. Bad JSON jumps to the catch, which
					// skips the date, count and picture for that row.
					if(item.getMSG_TYPE()==3)
					{
						jsonContents = new JSONObject(item.getCONTENTS());
						int pointType = jsonContents.getInt("pointType");
						
						if(pointType < 10 )
						{
							String point = jsonContents.getString("point");
							String contents = jsonContents.getString("pointName") +" 요청 \r\n포인트  " + point + " 지급 ";
							
							cell.getTextViewContents().setText(contents);
						}else if( pointType == 200 ) {
							String point = jsonContents.getString("point");
							String contents = jsonContents.getString("pointName") +" 요청 \r\n포인트  " + point + " 지급 완료. ";
							
							cell.getTextViewContents().setText(contents);
						}
					}else
					{	
						cell.getTextViewContents().setText(item.getCONTENTS());
					}
					cell.getTextViewDate().setText(UCSDate.getPeriodStr(item.getREG_DATE()));
					// The badge is hidden for zero or negative counts, so a recycled row never
					// shows a stale number.
					if(getRowUnreadCnt(item) > 0 )
					{
						cell.getTextViewMsgCnt().setText(String.valueOf(getRowUnreadCnt(item)));
						cell.getTextViewMsgCnt().setVisibility(View.VISIBLE);
					}
					else
					{
						cell.getTextViewMsgCnt().setVisibility(View.GONE);
					}
					
			        // The pending load on a recycled ImageView is cancelled and the image cleared.
			        // This keeps the previous row's picture from appearing or arriving late.
			        UnivImageLoader.getImageLoader(activity_chat_list_company.this.getActivity()).cancelDisplayTask(cell.getImageUserPicture());
			        cell.getImageUserPicture().setImageBitmap(null);
			        UnivImageLoader.getImageLoader(getApplicationContext()).displayImage(getRowPictureURL(item), cell.getImageUserPicture(), this.getImageOptions());
			       
					view.setFocusable(false);
					break;
				default :
					break;
				}

			}
			catch(Exception e)
			{
			}
			return view;
		}

	}
	//헤더 점 표시.
	void loadUnreadChatMsgCnt() {
		new AsyncTask<Void, Void, Void>() {
			Response responseUnReadCount = null;
			
			ResponseUnReadCount responseUnReadAlarmCount = null;
			Exception exception = null;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try
				{
					ImageView imageViewNew = (ImageView)findViewById(R.id.imageViewChatReqNew);
					imageViewNew.setVisibility(View.GONE);
				}
				catch(Exception e)
				{

				}
			}
			@Override
			protected Void doInBackground(Void... arg0) {
				try
				{
					exception = null;
					_472_QNA qna = new _472_QNA() ;
					// The timeout is 25000 ms, which is 25 seconds, and each service sets its own.
					qna.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					Request req = new Request();
					req.setRequestorPassword(Myinfo.getMyPassword(activity_chat_list_company.this));
					req.setRequestorID(Myinfo.getMyId(activity_chat_list_company.this));
					responseUnReadCount  = qna.GetUnreadCntCustomer(req) ;
					
					main_service mainService = new main_service();
					mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					com.welrozo.wedding.android.webservice.main_service.Request reqAlarm = new com.welrozo.wedding.android.webservice.main_service.Request();
					reqAlarm.setRequestorPassword(Myinfo.getMyPassword(activity_chat_list_company.this));
					reqAlarm.setRequestorID(Myinfo.getMyId(activity_chat_list_company.this));
					
					responseUnReadAlarmCount = mainService.GetUnReadAlramCount(reqAlarm);
					
				}catch(Exception e)
				{
					// A failure in either call is stored here, and onPostExecute then leaves the
					// dot hidden.
					exception = e;
				}
				
		      return null;
		    }
			@Override
			protected void onPostExecute(Void result)
			{ 
				try
				{
					if(exception!=null)
					{
					}
					else
					{
						if(responseUnReadAlarmCount!=null)
						{
							responseUnReadAlarmCount.getResult().booleanValue();
						}
						
						//여기서 표시를 해준다. 
						ImageView imageViewNew = (ImageView)findViewById(R.id.imageViewChatReqNew);
						// The same view is set again below. The company-ID branch decides the
						// final visibility.
						if( responseUnReadCount!=null && responseUnReadCount.getResult() )
						{
							imageViewNew.setVisibility(View.VISIBLE);
						}
						
						String COMPANY_ID = Myinfo.getCompanyID(activity_chat_list_company.this.getActivity());
						ImageView imageViewChatReqNew = (ImageView)findViewById(R.id.imageViewChatReqNew);
						
						// With an empty company ID, the dot stays hidden whatever the count says.
						// A null count response here throws into the catch and leaves the dot
						// hidden.
						if(!COMPANY_ID.equals(""))
						{
							//전체 카운트
							if(responseUnReadCount.getMsgCode()!=0)
								imageViewChatReqNew.setVisibility(View.VISIBLE);
							else
								imageViewChatReqNew.setVisibility(View.GONE);
						}
						else
						{
							imageViewChatReqNew.setVisibility(View.GONE);
						}
					}
				}
				catch(Exception e)
				{
				}
				super.onPostExecute(result);
			}
		}.execute();
	}
}
