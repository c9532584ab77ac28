/*
 * Shows the detail rows of one diary category, named by the TITLE extra, as a list where each row
 * has groom and bride amounts (expected and real), a done flag, and modify and delete actions.
 * AdapterMain.loadData reads the rows from UcsDB on a background thread and then replaces
 * FDataArray on the main thread, so every change ends in a reload through updateData. One register
 * panel serves both adding (inputType 0) and editing (inputType 1 with updateItem). Each save,
 * delete or done toggle writes to UcsDB, reloads this list and flags activity_diary_category
 * through setNeedUpdate so that screen reloads too. Rows whose TITLE equals UcsDB.STR_TOTAL get
 * their own layout, and the list-click, check and modify handlers skip them.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.objects.DiaryDetails;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UCSCurrency;
import com.welrozo.wedding.android.view.adapter.cell_diary_category;

import java.util.ArrayList;

public class activity_diary_details  extends UCSActivity
{
	/**
	 * Raised from outside through setNeedUpdate and consumed once in onResume, which clears it and
	 * reloads the list.
	 */
	boolean needUpdate = false;
	ListView listview = null;
	AdapterMain adapterMain = null;
	LinearLayout linearLayoutLoading= null;
	/**
	 * Backing list of AdapterMain and the source for position lookups in the click handlers; only
	 * onPostExecute replaces its contents, on the main thread.
	 */
	private ArrayList<DiaryDetails> FDataArray = new ArrayList<DiaryDetails>();
	/**
	 * Row chosen by the latest list tap or cell-button tap; dialog callbacks read it when the user
	 * confirms, so they act on whatever row it holds at that moment.
	 */
	DiaryDetails selectedItem = null;
	/**
	 * Row being edited, set only by showInputPnl in edit mode; register reads it for the old
	 * subtitle, the duplicate check and the done flag to keep.
	 */
	DiaryDetails updateItem = null;
	String TITLE = "";
	String STAFF_NUM = "";
	/**
	 * Zero means no date was passed, and the date label is left empty.
	 */
	long DDAY = 0;
	TextView textViewStaffNum = null;
	TextView textViewDday = null;
	LinearLayout linearLayoutStaffNum = null;
	
	Button buttonWrite = null;
	LinearLayout linearLayoutRegister = null;
	Button buttonRegister = null;
	Button buttonRegCancel = null;
	EditText editTextTitle = null;
	EditText editTextInput1 = null;
	EditText editTextInput2 = null;
	EditText editTextInput3 = null;
	EditText editTextInput4 = null;
	Button buttonCompanySearch = null;
	
	/**
	 * Mode of the register panel: 0 adds a new row, any other value updates updateItem.
	 */
	int inputType = 0;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{ 
	  super.onCreate(savedInstanceState);
	  // The title feature must be requested before setContentView, or the framework throws.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  setContentView(R.layout.activity_diary_details); // 화면 XML resource 설정
	  try
	  {
		  // Without extras, TITLE and STAFF_NUM stay empty and DDAY stays 0.
		  Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			TITLE = extras.getString("TITLE");
			STAFF_NUM = extras.getString("STAFF_NUM");
			DDAY = extras.getLong("DDAY");
		}
		linearLayoutStaffNum = (LinearLayout) findViewById(R.id.linearLayoutStaffNum);
		textViewStaffNum = (TextView) findViewById(R.id.textViewStaffNum);
		textViewDday = (TextView) findViewById(R.id.textViewDday);
		try
		{
	     if(DDAY ==0)
	     {
	    	 textViewDday.setText("");
	     }else
	     {
	    	 // The text that setDday leaves in the view is read back on the next line and
	    	 // prefixed, so these two steps must stay in this order.
	    	 HelperView.setDday(textViewDday,String.valueOf(DDAY));
	         textViewDday.setText("예정일 D " + textViewDday.getText().toString()); 
	     }
		}catch (Exception e) {
		}
		if(!STAFF_NUM.equals(""))
		{
			textViewStaffNum.setText("담당자 " + STAFF_NUM);
		}else
		{
			textViewStaffNum.setText("");
		}
		
		buttonWrite = (Button) findViewById(R.id.buttonWrite);
		linearLayoutRegister = (LinearLayout) findViewById(R.id.linearLayoutRegister);
		buttonRegister = (Button) findViewById(R.id.buttonRegister);
		buttonRegCancel = (Button) findViewById(R.id.buttonRegCancel);
		editTextTitle = (EditText) findViewById(R.id.editTextTitle);
		editTextInput1= (EditText) findViewById(R.id.editTextInput1);
		editTextInput2= (EditText) findViewById(R.id.editTextInput2);
		editTextInput3= (EditText) findViewById(R.id.editTextInput3);
		editTextInput4= (EditText) findViewById(R.id.editTextInput4);
		buttonCompanySearch = (Button) findViewById(R.id.buttonCompanySearch);
		
		// Opens the panel in add mode, which clears every field.
		buttonWrite.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
			try
			{
				showInputPnl(0, null);
			} catch (Exception e) {
			}
			}});
		
		buttonRegister.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				try
				{
				// Checks run in order: empty subtitle, duplicate when adding, then duplicate when
				// renaming during an edit. Each shows an alert and returns, leaving the panel open
				// with the input intact.
				String subTitle = editTextTitle.getText().toString();
				if(subTitle.equals(""))
				{
					AlertDialog.Builder alert = new AlertDialog.Builder(activity_diary_details.this);
					alert.setTitle(R.string.app_name);
					alert.setMessage("제목을 입력하여 주십시오.");
					alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					};
					});
					alert.show();
					return;
				}
				UcsDB helper =  UcsDB.GetUCSDB(activity_diary_details.this);
				// A result of 1 from existDiaryDetails is treated as meaning the subtitle already
				// exists under this TITLE.
				if( inputType==0 && helper.existDiaryDetails(TITLE, subTitle)==1 )
				{
					AlertDialog.Builder alert = new AlertDialog.Builder(activity_diary_details.this);
					alert.setTitle(R.string.app_name);
					alert.setMessage(subTitle + "은 이미 존재합니다." );
					alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {};});
					alert.show();
					return;
				}
				if(updateItem != null)
				{
					// The duplicate check runs only when the subtitle changed, so saving an edit
					// under its own unchanged name does not collide with its own row.
					if(!updateItem.getSUB_TITLE().equals(subTitle) && helper.existDiaryDetails(TITLE, subTitle)==1)
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(activity_diary_details.this);
						alert.setTitle(R.string.app_name);
						alert.setMessage(subTitle + "은 이미 존재합니다." );
						alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {};});
						alert.show();
						return;
					}
				}
				
				// Each amount stays 0 when its field is empty or unparsable, since the
				// NumberFormatException is swallowed; for example "1500" gives 1500.0 and "12a"
				// gives 0.
				String tmpStr   = "";
				double groomExpect = 0;
				double groomReal   = 0;
				double brideExpect = 0;
				double brideReal   = 0;
				
				
				tmpStr    = editTextInput1.getText().toString();
				if(!tmpStr.equals(""))
				{
					try
					{
						groomExpect = Double.valueOf(tmpStr);
					}catch (Exception e) {}
				}
				tmpStr    = editTextInput2.getText().toString();
				if(!tmpStr.equals(""))
				{
					try
					{
						groomReal = Double.valueOf(tmpStr);
					}catch (Exception e) {}
				}
				tmpStr    = editTextInput3.getText().toString();
				if(!tmpStr.equals(""))
				{
					try
					{
						brideExpect = Double.valueOf(tmpStr);
					}catch (Exception e) {}
				}
				tmpStr    = editTextInput4.getText().toString();
				if(!tmpStr.equals(""))
				{
					try
					{
						brideReal = Double.valueOf(tmpStr);
					}catch (Exception e) {}
				}
				DiaryDetails diaryDetails = new DiaryDetails();
				diaryDetails.setTITLE(TITLE);
				diaryDetails.setSUB_TITLE(subTitle);
				// editTextInput1/2 hold the groom's expected/real amounts and editTextInput3/4 the
				// bride's, matching the edit prefill in showInputPnl.
				diaryDetails.setBRIDE_EXPECT(brideExpect);
				diaryDetails.setBRIDE_REAL(brideReal);
				diaryDetails.setGROOM_EXPECT(groomExpect);
				diaryDetails.setGROOM_REAL(groomReal);
				
				// inputType 0 inserts a new row. Any other value updates, passing the original
				// updateItem so the row can be found even when its subtitle changed; an edit keeps
				// its done flag.
				if(inputType==0)
					helper.addDiaryDetail(diaryDetails);
				else
				{
					diaryDetails.setCHECKED(updateItem.getCHECKED());
					helper.updateDiaryDetail(diaryDetails, updateItem);
				}
				
				// 갱신을 해줘야 한다.
				updateData();
				
				// 또한 상위의 이전 메뉴도 갱신해주어야 한다.
				IUCSActivity view = UCSActivityHelper.getUCSView(activity_diary_category.class);
				if(view != null)
				{
					((activity_diary_category)view).setNeedUpdate(true);
				}
				
				// 키보드를 숨겨주자.
				InputMethodManager imm= (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(editTextInput1.getWindowToken(), 0);
		        imm.hideSoftInputFromWindow(editTextInput2.getWindowToken(), 0);
		        imm.hideSoftInputFromWindow(editTextInput3.getWindowToken(), 0);
		        imm.hideSoftInputFromWindow(editTextInput4.getWindowToken(), 0);
		        imm.hideSoftInputFromWindow(editTextTitle.getWindowToken(), 0);
		        closeInputPnl();
			}catch (Exception e) {
				// Any exception during the save also closes the panel, and the typed input is then
				// no longer shown.
				closeInputPnl();
			}
			}
			
			});
		
		buttonRegCancel.setOnClickListener(new OnClickListener() {
			// Only hides the panel; the fields are reset the next time showInputPnl opens it.
			public void onClick(View v) {
				try 
				{
					closeInputPnl();
				} catch (Exception e) {}
			}});
		
		linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);
		
		TextView tv = (TextView)findViewById(R.id.textViewTitle);
		tv.setText(TITLE);
		
		linearLayoutStaffNum.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) {
				try
				{
					// The label is tappable even when no number was passed, so both null and empty
					// return early.
					if(STAFF_NUM== null)
					{
						return;
					}
					if(STAFF_NUM.equals(""))
					{
						return;
					}
					Uri number = Uri.parse("tel:" + STAFF_NUM);
					// ACTION_DIAL opens the dialer with the number filled in rather than placing
					// the call.
					Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
					startActivity(callIntent);
				}catch (Exception e) {
				}
			}});
		
		buttonCompanySearch.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
			try 
			{
				// Opens another screen through UCSActivitySelector with fixed arguments; nothing
				// is returned to this panel here.
				UCSActivitySelector.showActivity_univ(
						activity_diary_details.this, 
						0, 
						null, 
						"", 
						"");
			} catch (Exception e) {
			}
}});
		
		// 홈으로 가기 버튼 처리
		Button buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
		buttonGoHome.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) {
				try
				{
					finish();
				}catch(Exception e)
				{}
			}});
		// Tapping a row offers two choices, where index 0 reopens the panel in edit mode and index
		// 1 deletes the row at once.
		listview = (ListView) findViewById(R.id.listView1);
		listview.setOnItemClickListener(new OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		  try
		  {
				// The position indexes FDataArray directly, which matches the adapter because both
				// share the same list.
				selectedItem = FDataArray.get(position);
				if(selectedItem!= null)
				{
					if( ! selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) )
					{
						String[] list = new String[2];
						list[0]  = "수정하시겠습니까?";
						list[1]  = "삭제하시겠습니까?";
						AlertDialog.Builder alert = new AlertDialog.Builder(activity_diary_details.this);
						alert.setTitle(R.string.app_name);
						alert.setItems(list, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							try
							{
								// Re-checked inside the callback because selectedItem may have
								// changed between showing the dialog and the choice.
								if( ! selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) )
								{
									if(item==1)
									{
										UcsDB helper =  UcsDB.GetUCSDB(activity_diary_details.this);
										helper.deleteDiaryDetails(selectedItem.getTITLE(), selectedItem.getSUB_TITLE());
										
										updateData();
										
										// 또한 상위의 이전 메뉴도 갱신해주어야 한다.
										IUCSActivity view = UCSActivityHelper.getUCSView(activity_diary_category.class);
										if(view != null)
										{
											((activity_diary_category)view).setNeedUpdate(true);
										}
									}else if(item==0)
									{
										showInputPnl(1,selectedItem);
									}
								}
							}catch (Exception e) {
							}
						}});
		                           // 아니오버튼 처리
						alert.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
		                              public void onClick(DialogInterface dialog, int which) {
		                            	  dialog.dismiss();
		                              }
		                           });
						alert.show();
					}
				}
		  }catch (Exception e) {}
		}
		
		});
		// The adapter is created only after FDataArray exists, and loadData starts the first
		// background read.
		adapterMain = new AdapterMain(this);
		listview.setAdapter(adapterMain);
		adapterMain.loadData();
	  }catch (Exception e) {}
	}
	
	/**
	 * Shown by loadData before each background read and hidden in its onPostExecute.
	 */
	public void showLoadingPanel()
    {
		try
		{
        	linearLayoutLoading.setVisibility(LinearLayout.VISIBLE); //View.VISIBLE
		}catch (Exception e) 
		{
		}
    }
    public void closeLoadingPanel()
    {
    	try
    	{
    		linearLayoutLoading.setVisibility(LinearLayout.GONE);
    	}catch (Exception e)
    	{
    		
    	}
    }
   
    @Override
	public void onDestroy()
	{
		try
		{
			// Views are recycled before super.onDestroy so the decor view is still reachable.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		}catch (Exception e) {}
		super.onDestroy();
	}
	/**
	 * Built directly on FDataArray, so after the list is mutated a notifyDataSetChanged is enough
	 * to redraw it.
	 */
	public class AdapterMain extends ArrayAdapter<DiaryDetails> 
	{
		Activity context;
		public AdapterMain(Activity context ) 
		{
			super(context, R.layout.cell_diary_category,FDataArray);
			this.context  = context;
		}
		/**
		 * Each call starts a fresh AsyncTask with its own tmpItems, so repeated calls run separate
		 * reads and each one replaces the list when it finishes.
		 */
		public void loadData() 
	    {
			try
			{
				AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						showLoadingPanel();
					}
					ArrayList<DiaryDetails> tmpItems = null;
					
					@Override
					protected Void doInBackground(Void... params) 
					{
						try
						{
							// tmpItems is created before any database call, so onPostExecute
							// always gets a list; after an error it holds only what was read
							// before the failure, possibly nothing.
							tmpItems = new ArrayList<DiaryDetails>();
							UcsDB helper =  UcsDB.GetUCSDB(activity_diary_details.this);
							helper.getDiaryDetailsItems(tmpItems, TITLE);
							
							return null;
						}
						catch (Exception e)
						{
							Log.e("",String.valueOf(e.getMessage()));
							
						}
						return null;
					}
					@Override
			        protected void onPostExecute(Void result) {
						try
						{
							// Clearing and refilling happen on the main thread, and the finally
							// block hides the loading panel even if the refill throws.
							FDataArray.clear();
							FDataArray.addAll(tmpItems);
							AdapterMain.this.notifyDataSetChanged();
						}finally
						{
							closeLoadingPanel();
						}
					super.onPostExecute(result);
			   }
				};
				task.execute();
			}catch (Exception e)
			{
				
			}
	     }
		
		/**
		 * Two view types keep recycled views from crossing layouts: type 0 is the total row using
		 * cell_diary_total2, and type 1 is any other row using cell_diary_category2.
		 */
		@Override public int getViewTypeCount() 
	    { 
			return 2; 
	    }
		@Override public int getItemViewType(int position) 
	    { 
			if(FDataArray.get(position).getTITLE().equals(UcsDB.STR_TOTAL))
			{
				return 0; 
			}
			return 1; 
	    }
		/**
		 * Bound to each cell's check image, whose tag getView sets to the row. After confirmation
		 * it flips the flag: a row with CHECKED 0 is written as 1, and any other value is written
		 * as 0.
		 */
		View.OnClickListener onClickCheck = new View.OnClickListener() 
		{
			public void onClick(View v) {
			try
			{
				if(v.getTag() == null)
					return;
				selectedItem = (DiaryDetails) v.getTag();
				
				String message = "";
				if(selectedItem.getCHECKED() == 0)
				{
					message= "완료 설정하시겠습니까?";
				}else
				{
					message= "완료 해제하시겠습니까?";
				}
				
				AlertDialog.Builder alert = new AlertDialog.Builder(activity_diary_details.this);
				alert.setTitle(R.string.app_name);
				alert.setMessage(message);
				
				alert.setPositiveButton("예", new DialogInterface.OnClickListener() 
                {
                      public void onClick(DialogInterface dialog, int which) 
                      {
                    	  try
                    	  {
	                    	  if( ! selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) )
								{
									int checked = 0;
									if(selectedItem.getCHECKED() == 0 )
										checked = 1;
									
									UcsDB helper =  UcsDB.GetUCSDB(activity_diary_details.this);
									helper.updateDiaryDetailChecked(selectedItem.getTITLE(), selectedItem.getSUB_TITLE(), checked);
									
									updateData();
									
									// 또한 상위의 이전 메뉴도 갱신해주어야 한다.
									IUCSActivity view = UCSActivityHelper.getUCSView(activity_diary_category.class);
									if(view != null)
									{
										((activity_diary_category)view).setNeedUpdate(true);
									}
								}
                    	  }catch (Exception e) {
						}
                      }
                });
                   // 아니오버튼 처리
				alert.setNegativeButton("아니오", new DialogInterface.OnClickListener() 
                 {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                        	 dialog.dismiss();
                        }
                 });
				alert.show();
			}catch(Exception e){}
		}};
		
		/**
		 * Wired only to the delete button of type 1 cells, so total rows never reach it.
		 */
		View.OnClickListener onClickDelete = new View.OnClickListener() 
		{
			public void onClick(View v) {
			try
			{
				if(v.getTag() == null)
					return;
				selectedItem = (DiaryDetails) v.getTag();
				AlertDialog.Builder alert = new AlertDialog.Builder(activity_diary_details.this);
				alert.setTitle(R.string.app_name);
				alert.setMessage("삭제하시겠습니까?");
				
				alert.setPositiveButton("예", new DialogInterface.OnClickListener() 
                {
                      public void onClick(DialogInterface dialog, int which) 
                      {
							UcsDB helper =  UcsDB.GetUCSDB(activity_diary_details.this);
							helper.deleteDiaryDetails(selectedItem.getTITLE(), selectedItem.getSUB_TITLE());
							
							updateData();
							
							// 또한 상위의 이전 메뉴도 갱신해주어야 한다.
							IUCSActivity view = UCSActivityHelper.getUCSView(activity_diary_category.class);
							if(view != null)
							{
								((activity_diary_category)view).setNeedUpdate(true);
							}
                      }
                });
                   // 아니오버튼 처리
				alert.setNegativeButton("아니오", new DialogInterface.OnClickListener() 
                 {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                        	 dialog.dismiss();
                        }
                 });
				alert.show();
			}catch(Exception e){}
		}};
		
		
		/**
		 * Asks for confirmation, then reopens the panel in edit mode for the tagged row, unless
		 * that row is the total.
		 */
		View.OnClickListener onClickModify = new View.OnClickListener() 
		{
			public void onClick(View v) {
			try
			{
				if(v.getTag() == null)
					return;
				selectedItem = (DiaryDetails) v.getTag();
				
				String message = "";
			
				message= "수정하시겠습니까?";
				
				
				AlertDialog.Builder alert = new AlertDialog.Builder(activity_diary_details.this);
				alert.setTitle(R.string.app_name);
				alert.setMessage(message);
				
				alert.setPositiveButton("예", new DialogInterface.OnClickListener() 
                {
                      public void onClick(DialogInterface dialog, int which) 
                      {
                    	  if( ! selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) )
							{
								showInputPnl(1, selectedItem);
							}
                      }
                });
                   // 아니오버튼 처리
				alert.setNegativeButton("아니오", new DialogInterface.OnClickListener() 
                 {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                        	 dialog.dismiss();
                        }
                 });
				alert.show();
			}catch(Exception e){}
		}};
		
		@Override public View getView(int position, View convertView, ViewGroup parent) 
	    {
	           View view = convertView  ;
	           DiaryDetails item = FDataArray.get(position);
	           // A new view is inflated only when there is none to reuse; the cell_diary_category
	           // holder stays in the view's tag, so later calls just rebind the text and tags.
	           if(view == null)
	           {
	        	   LayoutInflater inflater = context.getLayoutInflater();
	        	   if(getItemViewType(position) ==0)
	        	   {
						   view = inflater.inflate(R.layout.cell_diary_total2, null);
			              cell_diary_category holder = new cell_diary_category(view);
			              view.setTag(holder);
			              holder.getTextViewBrideExpect();
			              holder.getTextViewBrideReal();
			              holder.getTextViewCategory();
			              holder.getTextViewGroomExpect();
			              holder.getTextViewGroomReal();
			              
			              holder.getImageViewChecked().setOnClickListener(onClickCheck);
			              
	        	   }else
	        	   {
	        		   	
						   view = inflater.inflate(R.layout.cell_diary_category2, null);
			              cell_diary_category holder = new cell_diary_category(view);
			              view.setTag(holder);
			              holder.getTextViewBrideExpect();
			              holder.getTextViewBrideReal();
			              holder.getTextViewCategory();
			              holder.getTextViewGroomExpect();
			              holder.getTextViewGroomReal();
			              
			              holder.getImageViewChecked().setOnClickListener(onClickCheck);
			              holder.getButtonDelete().setOnClickListener(onClickDelete);
			              holder.getButtonModify().setOnClickListener(onClickModify);
	        	   }
	           }
	           try
	           {
	        	   if(getItemViewType(position) ==0 || getItemViewType(position) ==1)
	        	   {
	        		    cell_diary_category holder = (cell_diary_category) view.getTag();
		        	   	holder.getTextViewCategory().setText(item.getSUB_TITLE());
		        	   	holder.getTextViewBrideExpect().setText(UCSCurrency.getDiaryCurrencyFormat(item.getBRIDE_EXPECT()));
		        	   	holder.getTextViewBrideReal().setText(UCSCurrency.getDiaryCurrencyFormat(item.getBRIDE_REAL()));
		        	   	holder.getTextViewGroomExpect().setText(UCSCurrency.getDiaryCurrencyFormat(item.getGROOM_EXPECT()));
		        	   	holder.getTextViewGroomReal().setText(UCSCurrency.getDiaryCurrencyFormat(item.getGROOM_REAL()));
		        	   	
		        	   	// Only non-total rows get their delete and modify button tags and the done
		        	   	// image, so a total row's buttons keep no row reference from this call.
		        	   	if(item.getTITLE().equals(UcsDB.STR_TOTAL))
		        	   	{
		        	   		// 토탈은 아래는 모두 사라지게 함.
		        	   		holder.getImageViewChecked().setVisibility(View.GONE);
		        	   	}else
		        	   	{
		        	   		holder.getImageViewChecked().setVisibility(View.VISIBLE);
		        	   		holder.getButtonDelete().setTag(item);
		        	   		holder.getButtonModify().setTag(item);
		        	   		// 체크에 따라서 변화 주자.
		        	   		if(item.getCHECKED() == 1)
		        	   		{	
		        	   			holder.getImageViewChecked().setImageResource(R.drawable.btn_wdchk_d);
		        	   		}else
		        	   		{
		        	   			// 체크 해지 시키자.
		        	   			holder.getImageViewChecked().setImageResource(R.drawable.btn_wdunc_d);
		        	   		}
		        	   	}
		        	   	// Set on every bind so a reused view always points its check image at the
		        	   	// current row instead of the one it showed before.
		        	   	holder.getImageViewChecked().setTag(item);
		        	   	view.setFocusable(false);
	        	   }
	           }catch (Exception e) {
				
			}
	           return view;
	     }
	}
	
	/**
	 * Called by other screens after they change this data; the reload waits until onResume.
	 */
	public void setNeedUpdate(boolean needUpdate)
    {
        this.needUpdate = needUpdate;
    }
	/**
	 * Reloads asynchronously, so FDataArray changes only when the background read finishes.
	 */
	public void updateData()
	{
		try 
		{
			adapterMain.loadData();
		}catch (Exception e) 
		{
			
		}
	}
		 
	@Override public void onResume() 
	{
		  super.onResume();
		try
		{
			// The flag is cleared before reloading, so one request leads to exactly one reload.
			if(needUpdate)
		    {
		    	needUpdate = false;
		    	adapterMain.loadData();
		    }
			// Keeps the keyboard hidden when the screen comes back into view.
			getWindow().setSoftInputMode(
				      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				);
		}catch (Exception e) 
		{
			
		}
		  
	}
	/**
	 * Type 0 opens an empty panel. Any other type fills the fields from item and remembers it in
	 * updateItem; with a null item only inputType changes and the panel stays as it was.
	 */
	void showInputPnl(int type,DiaryDetails item)
	{
		try
		{
			inputType = type;
			
			if(inputType ==0)
			{
				linearLayoutRegister.setVisibility(LinearLayout.VISIBLE);
				editTextTitle.setText("");
				editTextInput1.setText("");
				editTextInput2.setText("");
				editTextInput3.setText("");
				editTextInput4.setText("");
			}else
			{
				if(item!=null)
				{
					updateItem = item;
					linearLayoutRegister.setVisibility(LinearLayout.VISIBLE);
					editTextTitle.setText(updateItem.getSUB_TITLE());
					// Amounts are written with getDiaryCurrencyFormat2 instead of the list's
					// display format, because register parses them back with Double.valueOf, and
					// any text it cannot parse saves as 0.
					editTextInput1.setText(UCSCurrency.getDiaryCurrencyFormat2(updateItem.getGROOM_EXPECT()));
					editTextInput2.setText(UCSCurrency.getDiaryCurrencyFormat2(updateItem.getGROOM_REAL()));
					editTextInput3.setText(UCSCurrency.getDiaryCurrencyFormat2(updateItem.getBRIDE_EXPECT()));
					editTextInput4.setText(UCSCurrency.getDiaryCurrencyFormat2(updateItem.getBRIDE_REAL()));
				}
			}
			
		}catch (Exception e) {
		}
		
	}
	void closeInputPnl()
	{
		try
		{
			// Only hides the panel; inputType, updateItem and the field text are left as they are.
			linearLayoutRegister.setVisibility(LinearLayout.GONE);
		}catch (Exception e) {
		}
	}

	/**
	 * Required UCSActivity hook; this screen ignores incoming events.
	 */
	@Override public void onReceiveEvent(int returnType,ContentValues value) 
	{
	}

	/**
	 * Required UCSActivity hook; this screen has no back button to toggle.
	 */
	@Override public void showBackButton(boolean visible) {
	}
}
