/*
 * Fills a fixed grid of nine LinearLayout slots with cafe list cells for one page of a
 * CafeListItem vector, and handles taps on them. loadCell inflates one cell per slot once.
 * showItem and showImageView then bind the items between two inclusive indices to the cells in
 * order. Each drawn cell is tagged with its item index so the click listener can find the item
 * again. A tap on an item whose ID is "_" opens a web view; any other tap runs a background check
 * against the cafe service, whose result picks a screen to show through
 * activity_comm.viewFlipperHelper or a message dialog. CAFE_TYPE, set by setCafeInfo, selects the
 * mentor path and the image URL kind.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.cell_page_comm_content;
import com.welrozo.wedding.android.webservice.cafe.CafeListItem;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;

import java.util.ArrayList;
import java.util.Vector;

public class page_comm_content 
{
	public View view = null;
	public UCSActivity mainActivity = null;
	/**
	 * One slot per layout id; this order fixes which cell each item lands in.
	 */
	ArrayList<LinearLayout> layouts = new ArrayList<LinearLayout>();
	/**
	 * Index-aligned with layouts and filled only by loadCell. While it is empty, showItem and
	 * showImageView draw nothing.
	 */
	ArrayList<cell_page_comm_content> cellList = new ArrayList<cell_page_comm_content>();
	public Vector<CafeListItem> cafeItems = null;
	/**
	 * 2 routes taps to the mentor check and image URLs to kind "1"; any other value uses the cafe
	 * check and kind "2".
	 */
	int CAFE_TYPE = 0;
	
	int selectedIndex = 0;
	/**
	 * Set by the click listener just before a background task reads it.
	 */
	CafeListItem selectedItem = null;
	
	/**
	 * The tag is the absolute index into cafeItems written by showItem; cells never drawn have no
	 * tag and are ignored.
	 */
	private final View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try
			{
				Object obj = v.getTag();
				
				if(obj != null)
				{
					selectedIndex = (Integer)obj;
					selectedItem = cafeItems.get(selectedIndex);
					
					if(selectedItem.getCAFE_ID().equals("_"))
					{
						UCSActivitySelector.showActivity_webView(mainActivity, selectedItem.getIMGFILE(),"공지사항",CAFE_TYPE);
						
					}
					else
					{
						// 2: 멘토
						if(CAFE_TYPE == 2)
							onClickMentoItem();
						else
							onClickCafeItem();
					}
				}
			}
			catch(Exception e)
			{
				
			}
			
		}
	};
		
	/**
	 * If a lookup or cast throws part way, the remaining slots are not added and the grid has
	 * fewer cells.
	 */
	public page_comm_content(View view, UCSActivity activity, Vector<CafeListItem> items) 
	{
		this.view = view;
		mainActivity = activity;
		this.cafeItems = items;
		
		try 
		{
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout1));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout2));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout3));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout4));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout5));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout6));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout8));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout9));
			layouts.add((LinearLayout) view.findViewById(R.id.linearLayout10));
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Must be called before showItem and showImageView, since both read CAFE_TYPE.
	 */
	public void setCafeInfo(int type)
	{
		try
		{
			CAFE_TYPE = type;
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * The cafe ID is captured as a final local, so a later tap that changes selectedItem cannot
	 * alter a request already running. The background step checks membership with set type 1 and
	 * page 1, and fetches cafe info only when that check succeeds. onPostExecute then runs on the
	 * UI thread and either shows the contents screen or the server's message.
	 */
	private void onClickCafeItem()
	{
		try
		{
			if(selectedItem != null)
			{
				final String cafeId = selectedItem.getCAFE_ID();
				AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
				{
					ResponseCafe responseCafe = null;
					ResponseCafeInfo responseCafeInfo = null;
					Exception exception = null;
					@Override
					protected void onPreExecute()
					{
						super.onPreExecute();
					}

					@Override
					protected Void doInBackground(Void... params)
					{
						try
						{
							exception = null;
							
							CafeManager manager = new CafeManager();
							manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							
							RequestCafe reqCafe = new RequestCafe();
							
							reqCafe.setCAFE_ID(cafeId);
							reqCafe.setSetType(1);
							reqCafe.setPageIndex(1);
							reqCafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							reqCafe.setRequestorID(Myinfo.getMyId(mainActivity));
							
							// A null response leaves both results null, so onPostExecute shows
							// nothing.
							responseCafe = manager.CheckMyCafe( reqCafe );
							
							//가입했는지 파악
							if(responseCafe != null && responseCafe.getResult())
							{
								//가입인경우 정보를 불러온다
								RequestCafeInfo reqInfo = new RequestCafeInfo();
								reqInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								reqInfo.setRequestorID(Myinfo.getMyId(mainActivity));
								reqInfo.setCAFE_ID(cafeId);
								reqInfo.setCAFE_TYPE(1);
								
								responseCafeInfo = manager.getCafeInfo(reqInfo);
							}
						}
						catch(Exception e)
						{
							exception = e;
							
							Log.e("", String.valueOf(e.getMessage()));
							
						}
						return null;
					}

					@Override
					protected void onPostExecute(Void result)
					{
						try
						{
							if(exception != null)
							{
								UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
								super.onPostExecute(result);
								return ;
							}
							
							if(responseCafe != null)
							{
								if(responseCafe.getResult())
								{
									//가입됨
									if(responseCafe.getMsgCode() != 2 && responseCafeInfo != null && responseCafeInfo.getResult())
									{
										// The screen comes from ViewBase_comm.getView keyed by
										// class. Passing -1 selects show's no-animation branch,
										// and show only switches if this view is already a flipper
										// child.
										ViewBase view = ViewBase_comm.getView(view_comm_cafe_contents.class, mainActivity);
										
										((view_comm_cafe_contents)view).setData(responseCafe.getMsgCode(),responseCafeInfo);
										
										activity_comm.viewFlipperHelper.show(view, -1);
									}
									else
									{
										AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
										dialog.setTitle(mainActivity.getString(R.string.app_name));
										dialog.setMessage(responseCafe.getMsg());
										
										dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										
										dialog.show();
									}
								}
								else
								{
									//비가입
									AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
									dialog.setTitle(mainActivity.getString(R.string.app_name));
									dialog.setMessage(responseCafe.getMsg());
									
									dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									
									dialog.show();
								}
							}
							
						}
						catch(Exception e)
						{
							
						}
						
						super.onPostExecute(result);
					}
				};
				
				task.execute();
				
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Same flow as onClickCafeItem, but with set type 3. Because && binds tighter than ||, cafe
	 * info is fetched when the result is true with code 8, or whenever the code is 9. For example,
	 * result false with code 9 still fetches info, yet onPostExecute takes the false branch and
	 * shows the message dialog.
	 */
	private void onClickMentoItem()
	{
		try
		{
			if(selectedItem != null)
			{
				final String cafeId = selectedItem.getCAFE_ID();
				AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
				{
					ResponseCafe responseCafe = null;
					ResponseCafeInfo responseCafeInfo = null;
					Exception exception = null;
					@Override
					protected void onPreExecute()
					{
						super.onPreExecute();
					}

					@Override
					protected Void doInBackground(Void... params)
					{
						try
						{
							exception = null;
							
							CafeManager manager = new CafeManager();
							manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							
							RequestCafe reqCafe = new RequestCafe();
							
							reqCafe.setCAFE_ID(cafeId);
							reqCafe.setSetType(3);	//멘토인지 확인
							reqCafe.setPageIndex(1);
							reqCafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							reqCafe.setRequestorID(Myinfo.getMyId(mainActivity));
							
							responseCafe = manager.CheckMyCafe( reqCafe );
							
							//멘토인 경우의 값 불러오기
							//가입여부 파악
							if(responseCafe != null && (responseCafe.getResult() && responseCafe.getMsgCode() == 8 
									|| responseCafe.getMsgCode() == 9))
							{
								//가입인경우 정보를 불러온다
								RequestCafeInfo reqInfo = new RequestCafeInfo();
								reqInfo.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								reqInfo.setRequestorID(Myinfo.getMyId(mainActivity));
								reqInfo.setCAFE_ID(cafeId);
								reqInfo.setCAFE_TYPE(1);
								
								responseCafeInfo = manager.getCafeInfo(reqInfo);
							}
						}
						catch(Exception e)
						{
							exception = e;
							
							Log.e("", String.valueOf(e.getMessage()));
							
						}
						return null;
					}

					@Override
					protected void onPostExecute(Void result)
					{
						try
						{
							if(exception != null)
							{
								UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
								super.onPostExecute(result);
								return ;
							}
							
							if(responseCafe != null)
							{
								//성공
								if(responseCafe.getResult())
								{
									// Code 8 with valid info opens the board; codes 10 and 7 show
									// the message; code 9 goes to mentor registration. Any other
									// code, or code 8 without valid info, shows nothing.
									if(responseCafe.getMsgCode() == 8 && responseCafeInfo != null && responseCafeInfo.getResult())
									{
										//멘토 정보요청
										ViewBase view = ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
										
										((view_comm_cafe_board)view).setData(false, "0", responseCafeInfo.getCAFE_ID(), "2", "1", responseCafeInfo,0,"");
										
										activity_comm.viewFlipperHelper.show(view, -1);
									}
									else if(responseCafe.getMsgCode() == 10)
									{
										AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
										dialog.setTitle(mainActivity.getString(R.string.app_name));
										dialog.setMessage(responseCafe.getMsg());
										
										dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										
										dialog.show();
									}
									else if(responseCafe.getMsgCode() == 7)
									{
										AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
										dialog.setTitle(mainActivity.getString(R.string.app_name));
										dialog.setMessage(responseCafe.getMsg());
										
										dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										
										dialog.show();
									}
									else if(responseCafe.getMsgCode() == 9)
									{
										//등록한경우 진입
										view_comm_main view = (view_comm_main)ViewBase_comm.getView(view_comm_main.class, mainActivity);
										// responseCafeInfo is whatever getCafeInfo returned; it is
										// not checked here.
										view.showMentoRegister(responseCafeInfo);
										
									}
								}
								else
								{
									//서버에서 되돌려주는 오류메시지
									//비가입
									AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
									dialog.setTitle(mainActivity.getString(R.string.app_name));
									dialog.setMessage(responseCafe.getMsg());
									
									dialog.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									
									dialog.show();
								}
							}
							
						}
						catch(Exception e)
						{
							// Only this task logs UI-side failures; the cafe variant swallows
							// them.
							Log.d("e", e.toString());
						}
						
						super.onPostExecute(result);
					}
				};
				
				task.execute();
				
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Runs only while cellList is empty, so repeated calls do not add duplicate cells. New cells
	 * start GONE until showItem reveals them.
	 */
	public void loadCell()
	{
		try 
		{
			if(cellList.size() == 0)
			{
				LayoutInflater inflater = LayoutInflater.from(mainActivity);
	
				for(int i = 0;i<layouts.size();i++)
				{
					LinearLayout mainLayout = layouts.get(i);
					View child = inflater.inflate(R.layout.cell_page_comm_content, null);
					
					mainLayout.addView(child);
	
					cell_page_comm_content cell = new cell_page_comm_content(child);
					
					cell.getViewBase().setVisibility(View.GONE);
					cell.getViewBase().setOnClickListener(onClickListener);
					
					cellList.add(cell);
				}
			}
		} 
		catch (Exception e) 
		{
			
		}
	}
	
	/**
	 * cellList is left as is, so after this loadCell will not inflate the cells again.
	 */
	public void clearView()
	{
		try 
		{
			for(int i = 0;i<layouts.size();i++)
			{
				LinearLayout mainLayout = layouts.get(i);
				mainLayout.removeAllViews();
			}
			
		} 
		catch (Exception e) 
		{
			
		}
	}
	
	/**
	 * Set by showItem and cleared by clearItem, so each page is drawn once per clearItem call.
	 */
	boolean drawItem = false;
	
	/**
	 * Hides every cell and lets the next showItem draw again.
	 */
	public void clearItem()
	{
		try
		{
			drawItem = false;
			for(int i = 0; i < cellList.size();i++)
			{
				cell_page_comm_content cell=cellList.get(i);
				cell.getViewBase().setVisibility(View.GONE);
				
			}
			
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void release()
	{
		try
		{
			RecycleUtils.recursiveRecycle(view);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Returns false if the cells were already drawn since the last clearItem, otherwise true, even
	 * if drawing stopped on an exception. Items startIndex..endIndex map to cells 0, 1, … in
	 * order, stopping at the end of either list. Example: indices 9 to 17 with 12 items put items
	 * 9, 10 and 11 in cells 0 to 2 and hide cells 3 onward.
	 */
	public boolean showItem(int startIndex, int endIndex)
	{
		boolean make = true;
		try
		{
			if(drawItem)
				return false;
			
			drawItem = true;
			
			int index = 0;
			
			for(int i = startIndex;i<=endIndex;i++)
			{
				if(i >= cafeItems.size())
					break;
					
				if(index >= cellList.size())
					break;
				
				cell_page_comm_content cell=cellList.get(index++);
				
				CafeListItem item = cafeItems.get(i);
				
				// Entries with ID "_" show only their name text and hide the counts, title and
				// picture.
				if(item.getCAFE_ID().equals("_"))
				{
					//공지사항
					cell.getTextViewNotiTxt().setText(item.getCAFE_NAME());
					cell.getTextViewNotiTxt().setVisibility(View.VISIBLE);
					
					if(CAFE_TYPE == 2)
						cell.getLinearLayoutBackground().setBackgroundResource( R.drawable.img_cafe);
					else
						cell.getLinearLayoutBackground().setBackgroundResource( R.drawable.img_cafe);
					
					cell.getTextViewMsgCnt().setVisibility(View.GONE);
					cell.getTextViewTitle().setVisibility(View.GONE);
					cell.getRelativeLayoutPic().setVisibility(View.GONE);
					
					cell.getViewBase().setVisibility(View.VISIBLE);
					
					cell.getimageViewCafeType().setVisibility(View.INVISIBLE);
				}
				else
				{
					//카페
					cell.getTextViewNotiTxt().setVisibility(View.INVISIBLE);
					cell.getLinearLayoutBackground().setBackgroundResource( R.drawable.img_pcel);
					cell.getTextViewTitle().setVisibility(View.VISIBLE);
					cell.getRelativeLayoutPic().setVisibility(View.VISIBLE);
					cell.getTextViewMemCount().setText(String.valueOf(item.getMEMBER_COUNT()));
					// A zero count hides the badge while still resetting its text.
					if(item.getCONTENTS_COUNT()==0)
					{
						cell.getTextViewMsgCnt().setVisibility(View.INVISIBLE);
						cell.getTextViewMsgCnt().setText(String.valueOf(0));
					}
					else
					{
						cell.getTextViewMsgCnt().setVisibility(View.VISIBLE);
						cell.getTextViewMsgCnt().setText(String.valueOf(item.getCONTENTS_COUNT()));
					}
					cell.getTextViewTitle().setText(item.getCAFE_NAME());
					
					// A null, empty or "2" member type hides the icon. "0" selects one icon, and
					// any other value selects the other. The null test comes first so equals is
					// never called on null.
					if(item.getMEMBER_TYPE()== null || item.getMEMBER_TYPE().equals("") || item.getMEMBER_TYPE().equals("2"))
					{
						cell.getimageViewCafeType().setVisibility(View.INVISIBLE);
					}
					else
					{
						if(item.getMEMBER_TYPE().equals("0"))
							cell.getimageViewCafeType().setImageResource(R.drawable.icn_crchk);
						else
							cell.getimageViewCafeType().setImageResource(R.drawable.icn_cgchk);
						
						cell.getimageViewCafeType().setVisibility(View.VISIBLE);
					}
					
					cell.getViewBase().setVisibility(View.VISIBLE);
				}
				
				// Stores the item index i, not the cell index, so the listener reads cafeItems
				// directly.
				cell.getViewBase().setTag(i);
			}
			
			// Hides the cells left unused after the drawn ones; the cellList.size check ends the
			// loop at the last cell.
			for(int i = index; i < 10; i++)
			{
				if(i >= cellList.size())
					break;
				
				cell_page_comm_content cell=cellList.get(i);
				
				cell.getViewBase().setVisibility(View.GONE);
			}
		}
		catch(Exception e)
		{
			
		}
		return make;
	}
	
	public void clearImageView()
	{
		try
		{
			for(cell_page_comm_content cell:cellList)
			{
				cell.getImageViewCafeImg().setImageBitmap(null);
			}
			
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Uses the same index-to-cell mapping as showItem, so each image lands in the cell holding the
	 * same item. It does not check drawItem. Images are loaded through the activity's image loader
	 * and options.
	 */
	public void showImageView( int startIndex, int endIndex)
	{
		
		try
		{
			int index = 0;
			
			for(int i = startIndex;i<=endIndex;i++)
			{
				if(i >= cafeItems.size())
					break;
					
				if(index >= cellList.size())
					break;
				
				cell_page_comm_content cell=cellList.get(index++);
				
				CafeListItem item = cafeItems.get(i);
				
				if(CAFE_TYPE == 2)
				{
					mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity,"1",item.getIMGFILE()) ,cell.getImageViewCafeImg(),mainActivity.getImageOptions());
				}
				else
				{
					mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity,"2",item.getIMGFILE()) ,cell.getImageViewCafeImg(),mainActivity.getImageOptions());
				}
				
			}
		}
		catch(Exception e)
		{
			
		}
			
	}
	
	
}
