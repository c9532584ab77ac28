/*
 * Shows the guest list kept in the local database and lets the user add a guest by name and phone
 * number, delete one after a confirmation dialog, or open the dialer for one. AdapterMain.loadData
 * is the single reload path: its AsyncTask shows the loading panel, reads the stored guests into a
 * temporary list off the UI thread, then swaps them into FDataArray, which backs the adapter, and
 * hides the panel. On the first load it also copies device phone contacts into the database
 * through updateContactData. Adding, deleting, updateData and onResume (when setNeedUpdate(true)
 * was called) all go through loadData.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.LocalContactItem;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.cell_guest;

import java.util.ArrayList;

public class activity_guest extends UCSActivity {
	/**
	 * Set from outside through setNeedUpdate; onResume reads it, clears it and reloads once.
	 */
	boolean								needUpdate 			= false;
	
	ListView 							listview 			= null;
	AdapterMain							adapterMain 		= null;
	LinearLayout 	 					linearLayoutLoading	= null;
	/**
	 * Backing list passed to the ArrayAdapter constructor, so the adapter's count and items are
	 * this list; it is replaced only on the UI thread in onPostExecute.
	 */
	private ArrayList<LocalContactItem>	FDataArray			= new ArrayList<LocalContactItem>();
	
	/**
	 * Set from the tapped row button's tag by the call and delete handlers; the delete dialog's
	 * confirm handler reads it later, so it deletes the last row tapped.
	 */
	LocalContactItem					selectedItem		= null;
	LocalContactItem					updateItem			= null;
	LinearLayout 						linearLayoutMenu	= null;
	
	Button								buttonWrite			= null;
	EditText							editTextTitle			= null;
	EditText							editTextPhoneNumber	= null;
	Button								buttonRegCancel		= null;
	Button								buttonRegister		= null;
	LinearLayout						linearLayoutRegister	= null;
	
	int 								inputType 			= 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_guest);
        // All view lookups and listener wiring share this one try, so an exception at any step
        // skips every step after it.
        try{
        	
        	linearLayoutLoading 	= (LinearLayout)findViewById(R.id.linearLayoutLoading);
        	linearLayoutMenu 		= (LinearLayout)findViewById(R.id.linearLayoutMenu);
        	buttonWrite				= (Button)findViewById(R.id.buttonWrite);
        	editTextTitle			= (EditText) findViewById(R.id.editTextTitle);
        	// The phone number is read from the view with id editTextMemo.
        	editTextPhoneNumber		= (EditText) findViewById(R.id.editTextMemo);
        	buttonRegCancel			= (Button)findViewById(R.id.buttonRegCancel);
        	buttonRegister			= (Button)findViewById(R.id.buttonRegister);
        	linearLayoutRegister	= (LinearLayout)findViewById(R.id.linearLayoutRegister);
        	
        	Button buttonGoBack = (Button)findViewById(R.id.buttonGoHome);
            buttonGoBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        finish();
                    } 
                    catch (Exception e) {
                    }
                }
            });
            
            buttonWrite.setOnClickListener( new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                    	showInputPnl();
                    } 
                    catch (Exception e) {
                    }
                }
            });
            
            buttonRegCancel.setOnClickListener( new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						closeInputPnl();
					}catch(Exception e) {
						
					}
				}
			});
            
            buttonRegister.setOnClickListener( new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Name is checked before phone number, and each empty field gets its own
						// alert with nothing stored; only length is tested, so spaces count as
						// input.
						if(editTextTitle.getText().length() > 0){
							if(editTextPhoneNumber.getText().length() > 0){
								LocalContactItem item = new LocalContactItem();
								// Same defaults as the contact import in updateContactData: not
								// blocked, empty image and status, current time in milliseconds.
								item.BLOCKED = 0;
						        item.IMG_URL = "";
						        item.REG_DATE = System.currentTimeMillis();
						        item.STATUS_MSG = "";
						        // The typed number becomes USER_ID, the key used for the duplicate
						        // check, for deletion and for the dial URI.
						        item.USER_ID = editTextPhoneNumber.getText().toString();
						        item.USER_NAME = editTextTitle.getText().toString();
		        				
						        UcsDB ucsdb = UcsDB.GetUCSDB(activity_guest.this);
						        // 2: the phone number is not registered yet
						        if( ucsdb.existLocaContactData(item.USER_ID) == 2 ){
						        	ucsdb.insertLocalContact(item.USER_ID, item.USER_NAME, item.IMG_URL, item.STATUS_MSG, item.BLOCKED, item.REG_DATE);
						        	// The reload is asynchronous, so the panel closes and the
						        	// keyboard hides before the new row appears.
						        	adapterMain.loadData();
						        	closeInputPnl();
						        } else {
						        	// Any result other than 2 is treated as already registered,
						        	// and nothing is inserted.
						        	new AlertDialog.Builder(activity_guest.this)
	           		 				.setTitle(R.string.app_name)
	           		 				.setMessage("이미 하객이로 등록 되어 있는 전화번호입니다.")
	           		 				.setNegativeButton("닫기", null)
	           		 				.show();
						        }
							}
							else {
								new AlertDialog.Builder(activity_guest.this)
      		 				.setTitle(R.string.app_name)
      		 				.setMessage("전화번호를 입력하여 주십시오")
      		 				.setNegativeButton("닫기", null)
      		 				.show();

								
							}
						} else {
							new AlertDialog.Builder(activity_guest.this)
		 				.setTitle(R.string.app_name)
		 				.setMessage("이름을 입력하여 주십시오")
		 				.setNegativeButton("닫기", null)
		 				.show();
						}
					}catch(Exception e) {
		        		
		        	}
				}
			});
            
            listview = (ListView)findViewById(R.id.listView1);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
                	try {                        
                    	LocalContactItem item = FDataArray.get(position);
                    } catch (Exception e) {
                    }
                }

            });
            listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
					// Returning false leaves the long press unhandled.
					return false;
				}
			});
            adapterMain = new AdapterMain(activity_guest.this);
            listview.setAdapter(adapterMain);
            // First load of the screen; on a fresh install this also triggers the one-time contact
            // import.
            adapterMain.loadData();
            
            Button button = (Button)findViewById(R.id.buttonMenu);
    		MainMenuHelper mainMenuHelper = new MainMenuHelper();
    		mainMenuHelper.bindEvent(activity_guest.this, linearLayoutMenu, button, null, true);
        }
        catch(Exception e) {
        	
        }
    }
    
    public void showLoadingPanel() {
    	try{
    		linearLayoutLoading.setVisibility(View.VISIBLE);
    	}
    	catch(Exception e) {
    		
    	}
    }

    public void closeLoadingPanel() {
    	try{
    		linearLayoutLoading.setVisibility(View.GONE);
    	}
    	catch(Exception e) {
    		
    	}
    }
    
    @Override
    public void showBackButton(boolean isVisible){
    }
    
    @Override
    public void onReceiveEvent(int event, ContentValues value) {
    }
    

    @Override
    public void onDestroy() {
        	try{
        		RecycleUtils.recursiveRecycle(getWindow().getDecorView());	
        		System.gc();
        	}catch(Exception e){}
        super.onDestroy();
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
    
    public void updateData() {
    	try {
    		adapterMain.loadData();
    	}
    	catch(Exception e) {
    		
    	}
    }
    
    @Override
    public void onResume() {
        super.onResume();
        try{
            if(needUpdate){
            	// Cleared before reloading so one setNeedUpdate(true) leads to exactly one reload.
            	needUpdate = false;
            	adapterMain.loadData();
            }

            // Keeps the keyboard hidden when the screen comes back to the foreground.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }catch(Exception e){
        }
    }

    void hideMainMenu() {
    	try {
    		linearLayoutMenu.setVisibility(View.GONE);
    	}catch(Exception e) {
    		
    	}
    }
    
    /**
     * Runs on the AsyncTask's background thread from loadData. It has no catch, so any exception
     * reaches loadData, which then leaves the import flag unset; the finally block still closes
     * the cursor. A contact with several numbers gives several rows, each stored as its own guest
     * with the same name.
     */
    public void updateContactData() {
    	Cursor cursor = null;    	 
        try {
        	Uri phoneUri = Phone.CONTENT_URI;		// ContactsContract.CommonDataKinds.Phone.CONTENT_URI

            cursor = UCSApplication.GetUCSApp().getContentResolver().query(phoneUri,
                    null, null, null, Phone.DISPLAY_NAME);
        	 
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and nothing is inserted.
            cursor.moveToFirst();
            
            int 	nameColumn 	= cursor.getColumnIndex(Phone.DISPLAY_NAME);		// ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            int 	phoneColumn	= cursor.getColumnIndex(Phone.NUMBER);
            
            UcsDB	ucsdb	= UcsDB.GetUCSDB(activity_guest.this);
                        	
            while ( !cursor.isAfterLast() )
            {
            	LocalContactItem item = new LocalContactItem();
            	item.BLOCKED = 0;
            	item.IMG_URL = "";
            	item.REG_DATE = System.currentTimeMillis();
            	item.STATUS_MSG = "";
            	// The number text is used exactly as read from the contact row, with no
            	// reformatting here.
            	item.USER_ID = cursor.getString(phoneColumn);
            	item.USER_NAME = cursor.getString(nameColumn);
            	
            	// A number already stored, including one inserted earlier in this same loop, is
            	// skipped, so repeated numbers are added once.
            	if( ucsdb.existLocaContactData(item.USER_ID) == 2 )
            		ucsdb.insertLocalContact(item.USER_ID, item.USER_NAME, item.IMG_URL, item.STATUS_MSG, item.BLOCKED, item.REG_DATE);
            	
            	cursor.moveToNext();
            }
        } 
        finally 
        {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * Both fields are cleared each time the panel opens, so a cancelled entry does not carry over.
     */
    void showInputPnl() {
    	try{
    		linearLayoutRegister.setVisibility(View.VISIBLE);
    		editTextTitle.setText("");
    		editTextPhoneNumber.setText("");
    	}catch(Exception e) {
    		
    	}
    }

    void closeInputPnl() {
    	try{
    		linearLayoutRegister.setVisibility(View.GONE);
        	// Both fields are passed because the keyboard may belong to either one.
        	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        	imm.hideSoftInputFromWindow(editTextTitle.getWindowToken(), 0);
        	imm.hideSoftInputFromWindow(editTextPhoneNumber.getWindowToken(), 0);
    	}catch(Exception e) {
    		
    	}
    }
    
    
    /**
     * List adapter for guest rows, reading items straight from FDataArray; row buttons carry their
     * item in the view tag so two shared listeners can serve every row.
     */
    public class AdapterMain extends ArrayAdapter<LocalContactItem>{
        Activity context = null;

        public AdapterMain(Activity context) {
            super(context, R.layout.cell_guest, activity_guest.this.FDataArray);

            this.context = context;
        }

        public void loadData() {
        	try {
        		new AsyncTask<Void,Void,Void>(){
        			// Filled only in doInBackground and read only in onPostExecute, so the visible
        			// list is never changed from the background thread.
        			ArrayList<LocalContactItem> tmpItems = null;
        		
        			@Override
        			protected void onPreExecute() {
        				super.onPreExecute();
        				showLoadingPanel();
        			}
        			@Override
        			protected Void doInBackground(Void... params) {
        				try{
        					tmpItems = new ArrayList<LocalContactItem>();
        					// Contacts are imported only once. The flag is set only after
        					// updateContactData returns, so if the import throws, the flag stays
        					// false and the next load retries it, while the stored list is still
        					// loaded below. Rows whose number is already stored are skipped, so a
        					// retry adds only the missing ones.
        					if( !Myinfo.getLoadContactData(activity_guest.this) ) {
        						try {
        							updateContactData();
        							Myinfo.setLoadContactData(activity_guest.this, true);
        						} catch (Exception e) {
        							Log.e("", String.valueOf(e.getMessage()));
        						}
        					}
        					
        					// Runs even when the import above failed, so the stored guests still
        					// load.
        					UcsDB.GetUCSDB(activity_guest.this).getLocaContactDataList(tmpItems);
        	        	} catch (Exception e) {
        	        		Log.e("", String.valueOf(e.getMessage()));
        	        	}
        	            return null;
        			}
        			
        			protected void onPostExecute(Void result) {
        				try{
        					// Clear then addAll on the UI thread, followed by
        					// notifyDataSetChanged, keeps the ListView consistent with its backing
        					// list; the finally hides the loading panel even if this throws.
        					FDataArray.clear();
        					FDataArray.addAll(tmpItems);
        					
        					AdapterMain.this.notifyDataSetChanged();
        				}finally{
        					closeLoadingPanel();
        				}
        				// Called after the panel is hidden; for AsyncTask the base method does
        				// nothing visible.
        				super.onPostExecute(result);
        			}
        		}.execute();
        	}catch(Exception e) {
        		
        	}
        }

        /**
         * One listener shared by every row; the row's item comes from the tag that getView sets on
         * the button at each bind.
         */
        OnClickListener onClickDelete = new OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		try{
        			if(v.getTag() != null){
        				selectedItem = (LocalContactItem)v.getTag();
        				AlertDialog.Builder ad = new AlertDialog.Builder((Activity)activity_guest.this);
						ad.setTitle(R.string.app_name); 
						ad.setMessage("삭제 하시겠습니까?");
						ad.setPositiveButton("예", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								try{
									// Deletes by USER_ID, the phone number, then starts an
									// asynchronous reload; the notifyDataSetChanged right after
									// redraws the current list, and the deleted row disappears
									// when the reload finishes.
									UcsDB.GetUCSDB(activity_guest.this).deleteLocalContact(selectedItem.USER_ID);
					        		adapterMain.loadData();
					        		adapterMain.notifyDataSetChanged();
								} catch(Exception e){
								}
							}
						});						
						ad.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
							// 아니오일 때는 다이얼로그를 종료해 버린다
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});

						ad.show();			        			
        				
        			}
        		} catch (Exception e) {
        		}
        	}
        };

        OnClickListener onClickCall = new OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		try{
        			if(v.getTag() != null){
        				selectedItem = (LocalContactItem)v.getTag();
        				
        				// ACTION_DIAL opens the dialer with the number filled in and leaves
        				// placing the call to the user.
        				Intent intent = new Intent(Intent.ACTION_DIAL);
        				intent.setData(Uri.parse("tel:"+selectedItem.USER_ID));
        				context.startActivity(intent);
        			}
        		} catch (Exception e) {
        		}
        	}
        };

        /**
         * A new row is inflated only when no recycled view is given; its listeners are attached
         * then, once, because they find their item through tags. The text and tags are set on
         * every call, so a recycled row always shows and acts on the item at this position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LocalContactItem guestItem = FDataArray.get(position);
            LayoutInflater inflater = context.getLayoutInflater();
            if (convertView == null && this.getItemViewType(position) == 0) {
           		convertView = inflater.inflate(R.layout.cell_guest, null);
                cell_guest cellGuest= new cell_guest(convertView);
                convertView.setTag(cellGuest);

                cellGuest.getButtonCall().setOnClickListener(onClickCall);
                cellGuest.getButtonFnc().setOnClickListener(onClickDelete);
                
            	cellGuest.getTextViewUserName();
            	cellGuest.getTextViewUserPhone();
            }
			try {
				// getItemViewType always returns 0, so this branch runs for every row.
				if (this.getItemViewType(position) == 0 || this.getItemViewType(position) == 1) {
                    cell_guest cellGuest = (cell_guest)convertView.getTag();
                                      
                    // 内容設定
                    cellGuest.getTextViewUserName().setText(guestItem.USER_NAME);                    
                	cellGuest.getTextViewUserPhone().setText(guestItem.USER_ID);
                			
                	// Both buttons are tagged with the current item so the shared call and delete
                	// listeners act on this row.
                	cellGuest.getButtonCall().setTag(guestItem);
                	cellGuest.getButtonFnc().setTag(guestItem);
                	
                  	// Keeps the row itself from taking focus, which could block the buttons inside
                  	// it from receiving clicks.
                  	convertView.setFocusable(false);
                }
			} catch (Exception e) {                  
			}
            

            return convertView;
        }

        @Override
        public int getViewTypeCount() {
        	return 1;
        }

        @Override
        public int getItemViewType(int position) {
        	return 0;
        }
    }
}
