/*
 * Shows the wedding diary categories stored in UcsDB as a list, and lets the user add, edit,
 * delete and mark categories complete while keeping one calendar entry per category in step
 * through CalendarDbHelper. onCreate binds the views and listeners and starts the first load.
 * AdapterMain.loadData reads the rows on a background thread into FDataArray, and the adapter
 * draws them from there. One input panel serves both adding (inputType 0) and editing (inputType
 * 1): showInputPnl fills it, and the register button checks the fields, writes both stores,
 * reloads the list and closes the panel. The tab buttons switch between the list and tip or event
 * views hosted by a static ViewFlipperHelper.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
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
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.syrara.sdk.calendar.CalendarItem;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.objects.DiaryCategory;
import com.welrozo.wedding.android.repository.CalendarDbHelper;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UCSCurrency;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.ViewBase_diaryCategory;
import com.welrozo.wedding.android.view.ViewFlipperHelper;
import com.welrozo.wedding.android.view.adapter.cell_diary_category;
import com.welrozo.wedding.android.view.view_dairy_event;
import com.welrozo.wedding.android.view.view_diary_tip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class activity_diary_category extends UCSActivity {
	
	/**
	 * Set from outside through setNeedUpdate; onResume uses it once to reload the list and then
	 * resets it.
	 */
	boolean needUpdate = false;
	ListView listview = null;
	AdapterMain adapterMain = null;
	LinearLayout linearLayoutLoading = null;
	
	/**
	 * Backing list handed to AdapterMain in its constructor; it is only replaced in loadData's
	 * onPostExecute, on the UI thread, so the adapter never sees a half-filled list.
	 */
	private ArrayList<DiaryCategory> FDataArray = new ArrayList<DiaryCategory>();
	
	/* for Context Menu */
	DiaryCategory selectedItem = null;
	/**
	 * Row being edited; its old TITLE and DDAY are the keys used to find the category and calendar
	 * records to update.
	 */
	DiaryCategory updateItem = null;
	
	/** GUI */
	RelativeLayout relativeLayoutFilpper = null;
	RelativeLayout relativeLayoutDiary = null;
	LinearLayout linearLayoutMenu = null;
	
	Button buttonGuest = null;
	Button buttonCompanySearch = null;
	
	EditText editTextTitle = null;
	Button buttonDDay = null;
	EditText editTextStaffNumber = null;
	
	Button buttonRegCancel = null;
	LinearLayout linearLayoutRegister = null;
	Button buttonRegister = null;
	
	Button buttonWrite = null;
	
	EditText editTextCalendarMemo = null;
	Button buttonCalendarHour = null;
	Button buttonCalendarMinute = null;
	
	ImageButton imageButtonTapBar1 = null;
	ImageButton imageButtonTapBar2 = null;
	ImageButton imageButtonTapBar3 = null;
	ImageButton imageButtonTapBar4 = null;
	ImageButton imageButtonWrite = null;
	
	LinearLayout linearLayoutB = null;
	DatePicker datePicker1 = null;
	Button buttonBOk = null;
	
	/**
	 * Null until a date is chosen or restored for editing; the register handler refuses to save
	 * while it is null.
	 */
	Date DDayDate = null;
	/**
	 * Kept in step with DDayDate: it is formatted with UCSDate.dateFormatEvent whenever a date is
	 * set and cleared whenever DDayDate is cleared.
	 */
	String ddayDateStr = "";
	
	/**
	 * Static, so other code can reach the flipper; each onCreate replaces it, and onDestroy only
	 * clears it if it still holds this instance's helper.
	 */
	public static ViewFlipperHelper viewFlipperHelper;
	private ViewFlipperHelper ownViewFlipperHelper = null;
	
	Cell_Topbar cell_Topbar = null;
	
	/**
	 * -1 means no time has been chosen; the register handler rejects -1 and the time dialog then
	 * starts from the current time.
	 */
	int addHour = -1;
	int addMinute = -1;
	
	/**
	 * 0 means the panel adds a new category; any other value means it edits updateItem.
	 */
	int inputType = 0;
	
	/**
	 * Binds every view and handler, then starts the first load. Any exception during setup is
	 * caught, so a missing view leaves the screen partly wired instead of crashing.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_diary_category);
        
        try {
        	
        	linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
            
        	linearLayoutMenu = (LinearLayout)findViewById(R.id.linearLayoutMenu);
        	
            editTextTitle = (EditText)findViewById(R.id.editTextTitle);
            buttonDDay = (Button)findViewById(R.id.buttonDDay);
            editTextStaffNumber = (EditText)findViewById(R.id.editTextMemo);
            
            buttonRegCancel = (Button)findViewById(R.id.buttonRegCancel);
            linearLayoutRegister = (LinearLayout)findViewById(R.id.linearLayoutRegister);
            buttonRegister = (Button)findViewById(R.id.buttonRegister);
            
            buttonWrite = (Button)findViewById(R.id.buttonWrite);
            
            linearLayoutB = (LinearLayout)findViewById(R.id.linearLayoutB);
            datePicker1 = (DatePicker)findViewById(R.id.datePicker1);
            buttonBOk = (Button)findViewById(R.id.buttonBOk);
            
            buttonGuest = (Button)findViewById(R.id.buttonGuest);
            buttonCompanySearch = (Button)findViewById(R.id.buttonCompanySearch);
            
            editTextCalendarMemo = (EditText)findViewById(R.id.editTextCalendarMemo);
            buttonCalendarHour = (Button)findViewById(R.id.buttonCalendarHour);
            buttonCalendarMinute = (Button)findViewById(R.id.buttonCalendarMinute);
            
            imageButtonTapBar1 = (ImageButton)findViewById(R.id.imageButtonTapBar1);
            imageButtonTapBar2 = (ImageButton)findViewById(R.id.imageButtonTapBar2);
            imageButtonTapBar3 = (ImageButton)findViewById(R.id.imageButtonTapBar3);
            imageButtonTapBar4 = (ImageButton)findViewById(R.id.imageButtonTapBar4);
            imageButtonWrite = (ImageButton)findViewById(R.id.imageButtonWrite);
            
            relativeLayoutDiary = (RelativeLayout)findViewById(R.id.relativeLayoutDiary);
            relativeLayoutFilpper = (RelativeLayout)findViewById(R.id.relativeLayoutFilpper);
            
            cell_Topbar = (Cell_Topbar)findViewById(R.id.cell_topbar);
            cell_Topbar.setPosition(3);
            cell_Topbar.setActivity(this);
            
            ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
    		viewFlipperHelper = new ViewFlipperHelper(viewFlipper, this);
    		ownViewFlipperHelper = viewFlipperHelper;
    		// Empties the flipper and the cached diary views, so this instance never shows views
    		// left over from an earlier one.
    		viewFlipperHelper.removeAllView(true);   		
    		ViewBase_diaryCategory.clearView();
    		
            // The list tab starts selected, to match the list panel that is visible at start.
            imageButtonTapBar1.setSelected(true);
            
            Button buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
            
            // List tab: marks itself selected and swaps the flipper area out for the diary list.
            imageButtonTapBar1.setOnClickListener(new OnClickListener() {            	
    			@Override
    			public void onClick(View v) {
    				imageButtonTapBar1.setSelected(true);
    	            imageButtonTapBar3.setSelected(false);
    	            imageButtonTapBar4.setSelected(false);
    	            
    	            relativeLayoutDiary.setVisibility(View.VISIBLE);
    	            relativeLayoutFilpper.setVisibility(View.GONE);
    	            
    			}
    		});
    		
            // Tab 2 does not change the selection state; it only opens the guest screen.
            imageButtonTapBar2.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					UCSActivitySelector.showActivity_guest(activity_diary_category.this);
    				}catch (Exception e) {
    					
    				}
    			}
    		});
            
            // Tip tab: the cached views are cleared before the tip view is requested, so getView
            // builds a fresh one to show in the flipper.
            imageButtonTapBar3.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				imageButtonTapBar1.setSelected(false);
    	            imageButtonTapBar3.setSelected(true);
    	            imageButtonTapBar4.setSelected(false);
    	            
    	            ViewBase_diaryCategory.clearView();
    	            
    	            relativeLayoutDiary.setVisibility(View.GONE);
    	            relativeLayoutFilpper.setVisibility(View.VISIBLE);
    	            
    	            ViewBase view = ViewBase_diaryCategory.getView(view_diary_tip.class, activity_diary_category.this);
    	            viewFlipperHelper.show(view, -1);
    			}
    		});
            
            // Event tab: same steps as the tip tab, but it shows view_dairy_event.
            imageButtonTapBar4.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				imageButtonTapBar1.setSelected(false);
    	            imageButtonTapBar3.setSelected(false);
    	            imageButtonTapBar4.setSelected(true);
    	            
    	            ViewBase_diaryCategory.clearView();
    	            
    	            relativeLayoutDiary.setVisibility(View.GONE);
    	            relativeLayoutFilpper.setVisibility(View.VISIBLE);
    	            
    	            ViewBase view = ViewBase_diaryCategory.getView(view_dairy_event.class, activity_diary_category.this);
    	            viewFlipperHelper.show(view, -1);
    			}
    		});
            
            buttonGoHome.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
						
    					finish();
    					
					} catch (Exception e) {
					}
    			}
    		});
            
            // The image button and the text button both open the panel empty, in add mode.
            imageButtonWrite.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					showInputPnl(0, null);
    				}catch (Exception e) {
    					
    				}
    			}
    		});
            
            buttonWrite.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					showInputPnl(0, null);
    				}catch (Exception e) {
    					
    				}
    			}
    		});
            
            buttonRegCancel.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					closeInputPnl();
    				}catch (Exception e) {
    					
    				}
    			}
    		});
            
            // Saves the panel. The checks run in order (title, date, hour, minute, memo) and the
            // first one that fails shows a message and returns before anything is written, so a
            // half-filled form never reaches either store.
            buttonRegister.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					
    					String title = editTextTitle.getText().toString();
    					
    					if(title.equals("")) {
    						AlertDialog.Builder builder = new AlertDialog.Builder(activity_diary_category.this);
							builder.setTitle(R.string.app_name);
							builder.setMessage("제목을 입력하여 주십시오.");
							builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							});
							builder.show();
							return;
    					}
    					
    					if(DDayDate == null) {
    						Toast.makeText(activity_diary_category.this.getActivity(), 
    								"날짜를 입력하여 주십시오", Toast.LENGTH_SHORT).show();
    						return;
    					}
    					
    					if(addHour == -1) {
    						Toast.makeText(activity_diary_category.this.getActivity(), 
    								"시간을 입력하여 주십시오", Toast.LENGTH_SHORT).show();
    						return;
    					}
    					
    					if(addMinute == -1) {
    						Toast.makeText(activity_diary_category.this.getActivity(), 
    								"분을 입력하여 주십시오", Toast.LENGTH_SHORT).show();
    						return;
    					}
    					
    					String memo = editTextCalendarMemo.getText().toString();
    					
    					if(memo.equals("")) {
    						Toast.makeText(activity_diary_category.this.getActivity(), 
    								"메모를 입력 하여 주십시오.", Toast.LENGTH_SHORT).show();
    						return;
    					}
    					
    					// Duplicate-title check. When adding, any existing category with that
    					// title blocks the save.
    					UcsDB db = UcsDB.GetUCSDB(activity_diary_category.this);
    					    					
    					if(inputType == 0) {
    						if(db.existDiaryCategory(title) == 1) {
    							AlertDialog.Builder builder = new AlertDialog.Builder(activity_diary_category.this);
    							builder.setTitle(R.string.app_name);
    							builder.setMessage(title + "은 이미 존재합니다.");
    							builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
    								
    								@Override
    								public void onClick(DialogInterface dialog, int which) {
    								}
    							});
    							builder.show();
    							return;
    						}
    					} else {
    						// When editing, the check runs only if the title changed, so saving a
    						// category under its own name does not count as a clash with itself.
    						if(updateItem != null) {
    							// a renamed category must not collide with an existing one
    							if(updateItem.getTITLE().equals(title) == false) {
    								if(db.existDiaryCategory(title) == 1) {
    									AlertDialog.Builder builder = new AlertDialog.Builder(activity_diary_category.this);
    									builder.setTitle(R.string.app_name);
    									builder.setMessage(title + "은 이미 존재합니다.");
    									builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
    										
    										@Override
    										public void onClick(DialogInterface dialog, int which) {
    										}
    									});
    									builder.show();
    									return;
    								}
    							}
    						}
    					}
    					
    					String staff_num = editTextStaffNumber.getText().toString();
    					
    					long ddayTime = DDayDate.getTime();
    					
    					CalendarItem calendarItem = new CalendarItem();
    					
    					Calendar ca = Calendar.getInstance();
    					ca.setTime(DDayDate);
    					
    					// Keeps the picked day and puts the chosen time on it. For example, a date
    					// picked as midnight with addHour 14 and addMinute 30 becomes 14:30 on the
    					// same day, and ldate holds that moment in milliseconds.
    					ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH), addHour, addMinute);
    					
    					long ldate = ca.getTimeInMillis();
    					
    					// Built the same way in both modes: zero amounts for both sides, CHECKED
    					// 0, and DDAY set to the combined date and time.
    					DiaryCategory diaryCategory = new DiaryCategory();
    					diaryCategory.setBRIDE_EXPECT(0.0);
    					diaryCategory.setBRIDE_REAL(0.0);
    					diaryCategory.setGROOM_EXPECT(0.0);
    					diaryCategory.setGROOM_REAL(0.0);
    					diaryCategory.setDDAY(ldate);
    					diaryCategory.setCHECKED(0);
    					diaryCategory.setSTAFF_NUM(staff_num);
    					diaryCategory.setTITLE(title);
    					
    					// Add mode: inserts the category, then a calendar entry for the same
    					// moment whose category is the title and whose contents are the memo.
    					if(inputType == 0) {
    						db.addDiaryCategory(diaryCategory);
    						
    						calendarItem.setReg_date(ca.getTimeInMillis());
        					calendarItem.setYear(ca.get(Calendar.YEAR));
        					calendarItem.setMonth(ca.get(Calendar.MONTH));
        					calendarItem.setDay(ca.get(Calendar.DAY_OF_MONTH));
        					calendarItem.setContents(memo);
        					calendarItem.setCategory(title);
        					calendarItem.setCtype("2");
        					
        					CalendarDbHelper calendarDbHelper = LocalDB.getCalendarDbHelper(activity_diary_category.this.getActivity());
        					calendarDbHelper.addData(calendarItem, activity_diary_category.this);
        					
    					} else {
    						// Edit mode: the old title is the key for the category update, and the
    						// calendar entry is found by the old DDAY and old title, since those
    						// are the values it was stored under.
    						db.updateDiaryCategory(diaryCategory, updateItem.getTITLE());
    						
    						CalendarDbHelper calendarDbHelper = LocalDB.getCalendarDbHelper(activity_diary_category.this.getActivity());
    						CalendarItem localCalendarItem = calendarDbHelper.getCalendarItems(updateItem.getDDAY(), updateItem.getTITLE());
    						// If that entry exists it is moved to the new moment, title and memo.
    						// If not, a new entry is added, so after an edit the category has a
    						// calendar entry either way.
    						if(localCalendarItem != null) {
    							localCalendarItem.setReg_date(ca.getTimeInMillis());
            					localCalendarItem.setYear(ca.get(Calendar.YEAR));
            					localCalendarItem.setMonth(ca.get(Calendar.MONTH));
            					localCalendarItem.setDay(ca.get(Calendar.DAY_OF_MONTH));
            					localCalendarItem.setContents(memo);
            					localCalendarItem.setCategory(title);
            					
            					calendarDbHelper.updateData(localCalendarItem);
    						} else {
    							calendarItem.setReg_date(ca.getTimeInMillis());
            					calendarItem.setYear(ca.get(Calendar.YEAR));
            					calendarItem.setMonth(ca.get(Calendar.MONTH));
            					calendarItem.setDay(ca.get(Calendar.DAY_OF_MONTH));
            					calendarItem.setContents(memo);
            					calendarItem.setCategory(title);
            					calendarItem.setCtype("2");
    							calendarDbHelper.addData(calendarItem, activity_diary_category.this);
    						}
    						
    					}
    					
        				// Reloads the list so it shows the stored rows, then hides the panel and
        				// the keyboard.
        				updateData();
    					
        				closeInputPnl();
    					
    				} catch (Exception e) {
    				}
    			}
    		});
            
            buttonDDay.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					showDdayInput();
    				}catch (Exception e) {
    					
    				}
    			}
    		});
            
            // Confirms the date picker. It asks for the keyboard to be hidden first, then reads
            // the picker in onPostExecute after a 100 ms pause off the UI thread.
            buttonBOk.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					
    					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			        	imm.hideSoftInputFromWindow(datePicker1.getWindowToken(), 0);
			        	
			        	new AsyncTask<Void, Void, Void>() {
	    					protected void onPreExecute() {
	    						super.onPreExecute();
	    					};
	    					
	    					@Override
	    					protected Void doInBackground(Void... params) {
	    						try {
	    							Thread.sleep(100L);
	    						} catch (Exception e) {
	    						}
	    						
	    						return null;
	    					}
	    					
	    					@Override
	    					protected void onPostExecute(Void result) {
	    						try {
	    							// The deprecated Date constructor takes the year minus 1900
	    							// and a 0-based month, which matches DatePicker.getMonth; the
	    							// result is midnight local time on the picked day.
	    							DDayDate = new Date(datePicker1.getYear() - 1900, datePicker1.getMonth(), datePicker1.getDayOfMonth());
		    				    	ddayDateStr = UCSDate.dateFormatEvent.format(DDayDate);
		    				    	// The button shows the date formatted with
		    				    	// UCSDate.dateFormatKorea, and the picker panel is hidden
		    				    	// again.
		    				    	buttonDDay.setText(UCSDate.dateFormatKorea.format(DDayDate));
		    				    	linearLayoutB.setVisibility(View.GONE);
    							} catch (Exception e) {
    							}
    						super.onPostExecute(result);
    					};
    			}.execute();
    				
    				
    				}
    				catch(Exception ex) {
    					Log.e("", String.valueOf(ex.getMessage()));
    				}
    			}
    		});
            
            // One listener serves both the hour and minute buttons, since a single
            // TimePickerDialog sets both values. The dialog starts at the current time if no time
            // has been chosen, and otherwise at the last choice; false asks for a 12-hour display.
            View.OnClickListener buttonCalendarClickListener = new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
    				        @Override
    				        public void onTimeSet(TimePicker view, int hour, int minute) {

    				        	// The listener gets the hour as 0 to 23, whatever the display
    				        	// mode. For example, picking 2:05 PM stores 14 and 5, and the
    				        	// buttons show "14" and "5".
    				        	addHour = hour;
    				        	addMinute = minute;
    				        	
    				        	buttonCalendarHour.setText(String.valueOf(addHour));
    				        	buttonCalendarMinute.setText(String.valueOf(addMinute));
    				        }
    				    };
    				    
    				    if(addHour == -1 || addMinute == -1) {
    				    	Calendar ca = Calendar.getInstance();
    						
    						new TimePickerDialog(activity_diary_category.this.getActivity(), timeSetListener, ca.get(Calendar.HOUR_OF_DAY), 
    								ca.get(Calendar.MINUTE), false).show();
    				    }
    				    else
    				    	new TimePickerDialog(activity_diary_category.this.getActivity(), timeSetListener, addHour, 
    				    			addMinute, false).show();
    				    
    				}catch (Exception e) {
					}
    			}
    		};
    		
    		buttonCalendarHour.setOnClickListener(buttonCalendarClickListener);
    		buttonCalendarMinute.setOnClickListener(buttonCalendarClickListener);
            
            listview = (ListView)findViewById(R.id.listView1);
            listview.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					try {
						// Tapping a row opens the details screen for that category's title, staff
						// number and DDAY. The total row, whose title is UcsDB.STR_TOTAL, is
						// skipped.
						DiaryCategory data = FDataArray.get(position);
						if(data != null && data.getTITLE().equals(UcsDB.STR_TOTAL) == false) {
							UCSActivitySelector.showActivity_diary_details(activity_diary_category.this, 
									data.getTITLE(), data.getSTAFF_NUM(), data.getDDAY());
						}
					}catch (Exception e) {
					}
				}
			});
            
            // Long-pressing a category row other than the total offers edit or delete. Returning
            // true consumes the press, so the item click does not fire as well.
            listview.setOnItemLongClickListener(new OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView adapter, View view, int pos,
						long id) {
					try {
						selectedItem = FDataArray.get(pos);
						if(selectedItem != null && selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) == false) {
							
							String[] items = { "수정하시겠습니까?", "삭제하시겠습니까?" };
							
							AlertDialog.Builder builder = new AlertDialog.Builder(activity_diary_category.this);
							builder.setTitle(R.string.app_name);
							
							
							builder.setItems(items, new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										if(selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) == false) {
											// Index 1 is the second list item, delete; index 0 is
											// the first, edit.
											if(which == 1) {
												
												UcsDB db = UcsDB.GetUCSDB(activity_diary_category.this);
												// Removes the category, then its calendar entry,
												// found by the same DDAY and title it was saved
												// under, and reloads the list.
												db.deleteDiaryCategrory(selectedItem.getTITLE());
												
												CalendarDbHelper calendarDbHelper = LocalDB.getCalendarDbHelper(activity_diary_category.this.getActivity());
												CalendarItem localCalendarItem = calendarDbHelper.getCalendarItems(selectedItem.getDDAY(), selectedItem.getTITLE());
												if(localCalendarItem != null) {
													calendarDbHelper.delete(localCalendarItem);
												}
												updateData();
												
											}
											else if(which == 0){
												showInputPnl(1, selectedItem);
											}
										}
									}catch (Exception e) {
									}
								}
							});
							
							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							
							builder.show();
						}
					}catch (Exception e) {
					}
					return true;
				}
			});
            
            buttonGuest.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					UCSActivitySelector.showActivity_guest(activity_diary_category.this);
    				}catch (Exception e) {
    					
    				}
    			}
    		});
            
            // Opens the company search screen and hides the slide-out menu behind it.
            buttonCompanySearch.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {    					
    					UCSActivitySelector.showActivity_univ(activity_diary_category.this, 0, 
    		 		    		null, "", "");
    					linearLayoutMenu.setVisibility(View.GONE);
    				} 
    				catch(Exception ex) {
    					
    				}
    			}
    		});
                        
            // The adapter reads FDataArray directly, so loadData only has to refill that list and
            // notify the adapter.
            adapterMain = new AdapterMain(activity_diary_category.this);
            listview.setAdapter(adapterMain);            
            
            adapterMain.loadData();
            
            Button buttonMenu = (Button)findViewById(R.id.buttonMenu);
            
            MainMenuHelper mainMenuHelper = new MainMenuHelper();
            // MainMenuHelper wires the menu button to show and hide linearLayoutMenu.
            mainMenuHelper.bindEvent(this, linearLayoutMenu, buttonMenu, null, true);
            
        }
        catch (Exception ex) {
        	
        }
	}
	
	/**
	 * Shown by loadData before the background read; closeLoadingPanel hides it when the read is
	 * done.
	 */
	public void showLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.VISIBLE);
		} 
		catch(Exception ex) {
			
		}
	}
	
	public void closeLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.GONE);
		}
		catch(Exception ex) {
			
		}
	}
	
	/**
	 * Sets the top bar title text; failures are ignored.
	 */
	public void setCaption(String caption) {
		try {
			((TextView)findViewById(R.id.textViewTitle)).setText(caption);
		}
		catch(Exception ex) {
			
		}
	}
	
	/**
	 * Frees the view tree. The static helper is cleared only if it is still this instance's own,
	 * so a newer instance's flipper is left alone.
	 */
	public void onDestroy() {
        try {
            RecycleUtils.recursiveRecycle(getWindow().getDecorView());
            if(viewFlipperHelper == ownViewFlipperHelper) {
            	viewFlipperHelper = null;
            	ViewBase_diaryCategory.clearView();
            }
            ownViewFlipperHelper = null;
            System.gc();
        } 
        catch(Exception ex) {
        	
        }
        
        super.onDestroy();
    }
	
	@Override
	public void showBackButton(boolean isShow) {
		
	}
	
	@Override
	public void onReceiveEvent(int eventCode, ContentValues params) {
		
	}
	
	/**
	 * Marks the list as stale; the reload happens in the next onResume, not right away.
	 */
	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}
	
	/**
	 * Starts an asynchronous reload; the list updates later, in onPostExecute.
	 */
	public void updateData() {
		try { 			
			adapterMain.loadData();
			
		}
		catch(Exception ex) {
			
		}
	}
	
	/**
	 * Reloads once if another screen flagged a change, then keeps the soft keyboard hidden when
	 * the screen returns.
	 */
	public void onResume() {
		super.onResume();
		
		try {
			if(needUpdate) {
				needUpdate = false;
				adapterMain.loadData();
			}
			
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
		catch(Exception ex) {
			
		}
	}
	
	
	/**
	 * List adapter over FDataArray. It draws the total row with its own layout, and the buttons on
	 * each row carry that row's DiaryCategory in their tags for the shared click listeners below.
	 */
	public class AdapterMain extends ArrayAdapter<DiaryCategory> {
		
		Activity context = null;
		
		
		/**
		 * Toggles the row's completion flag after asking first. The tag holds the row's
		 * DiaryCategory, set in getView, and the message depends on its current state.
		 */
		View.OnClickListener onClickCheck = new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				try {
					if(view.getTag() != null) {
						selectedItem = (DiaryCategory)view.getTag();
						
						String menu = "";
						if(selectedItem.getCHECKED() == 0)
							menu = "전체완료 설정하시겠습니까?";
						else
							menu = "전체완료 해제하시겠습니까?";
							
						AlertDialog.Builder builder = new AlertDialog.Builder(activity_diary_category.this);
				    	builder.setTitle(R.string.app_name);
				    	builder.setMessage(menu);
				    	builder.setPositiveButton("예", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								try {
									// The total row is never toggled. For example, CHECKED 0
									// becomes 1 and anything else becomes 0; the new value is
									// written to the database and to the object, and
									// notifyDataSetChanged redraws the row without a reload.
									if(selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) == false) {
										int checked = 0;
										if(selectedItem.getCHECKED() == 0)
											checked = 1;
										else
											checked = 0;
										
										UcsDB db = UcsDB.GetUCSDB(activity_diary_category.this);
										db.updateDiaryCategoryChecked(selectedItem.getTITLE(), checked);
										selectedItem.setCHECKED(checked);
										adapterMain.notifyDataSetChanged();
									}
								}catch(Exception ex) {
									
								}
							}
						});
				    	
				    	builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				    	
				    	builder.show();
					}
				}
				catch(Exception ex) {
					
				}
			}
		};
		
		/**
		 * Deletes the tagged row's category and its calendar entry after confirmation, then
		 * reloads the list; the total row is refused in the positive handler.
		 */
		View.OnClickListener onClickDelete = new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				try {
					if(view.getTag() != null) {
						selectedItem = (DiaryCategory)view.getTag();					
						
						AlertDialog.Builder builder = new AlertDialog.Builder(activity_diary_category.this);
				    	builder.setTitle(R.string.app_name);
				    	builder.setMessage("삭제하시겠습니까?");
				    	builder.setPositiveButton("예", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
									if(selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) == false) {
										
										UcsDB db = UcsDB.GetUCSDB(activity_diary_category.this);
										db.deleteDiaryCategrory(selectedItem.getTITLE());
										
										CalendarDbHelper calendarDbHelper = LocalDB.getCalendarDbHelper(activity_diary_category.this.getActivity());
				    					CalendarItem localCalendarItem = calendarDbHelper.getCalendarItems(selectedItem.getDDAY(), selectedItem.getTITLE());
				    					if(localCalendarItem != null) {
				    						calendarDbHelper.delete(localCalendarItem);
				    					}
										
										updateData();
									}
							}
						});
				    	
				    	builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				    	
				    	builder.show();
					}
				}
				catch(Exception ex) {
					
				}
			}
		};
		
		/**
		 * After confirmation, opens the input panel in edit mode already filled from the tagged
		 * row.
		 */
		View.OnClickListener onClickModify = new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				try {
					if(view.getTag() != null) {
						selectedItem = (DiaryCategory)view.getTag();					
						
						AlertDialog.Builder builder = new AlertDialog.Builder(activity_diary_category.this);
				    	builder.setTitle(R.string.app_name);
				    	builder.setMessage("수정하시겠습니까?");
				    	builder.setPositiveButton("예", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
									if(selectedItem.getTITLE().equals(UcsDB.STR_TOTAL) == false) {
										showInputPnl(1, selectedItem);
									}
							}
						});
				    	
				    	builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				    	
				    	builder.show();
					}
				}
				catch(Exception ex) {
					
				}
			}
		};
		
		/**
		 * Opens the calendar screen at the tagged row's DDAY; the button is only visible when a
		 * calendar entry exists.
		 */
		View.OnClickListener onClickGoDiary = new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				try {
					
					if(view.getTag() != null) {
						selectedItem = (DiaryCategory)view.getTag();
						
		        		UCSActivitySelector.showActivity_calendar(activity_diary_category.this.getActivity(), selectedItem.getDDAY());
	        		
					}
					
				}
				catch(Exception ex) {
					
				}
			}
		};
		
		
		/**
		 * Passes FDataArray as the adapter's list, so the size and positions that ArrayAdapter
		 * reports always match the list that getView reads.
		 */
		public AdapterMain(Activity context) {
			super(context, R.layout.cell_diary_category, FDataArray);
			
			this.context = context;			
		}
		
		/**
		 * Reads into a separate list on the background thread and swaps it into FDataArray on the
		 * UI thread. The finally block hides the loading panel even if the swap throws.
		 */
		public void loadData() {
			try {
				
				AsyncTask<Void, Void, Void> initAsync = new AsyncTask<Void, Void, Void>() {

					ArrayList<DiaryCategory> tmpItems = null;
					
					protected void onPreExecute() {
						super.onPreExecute();
						
						showLoadingPanel();
					};
					
					@Override
					protected Void doInBackground(Void... params) {
						try {
							
							tmpItems = new ArrayList<DiaryCategory>();
							
							UcsDB db = UcsDB.GetUCSDB(activity_diary_category.this);
							// Fills tmpItems in place; an error is only logged, so onPostExecute
							// then shows whatever was read before it, possibly nothing.
							db.getDiaryCategoryItems(tmpItems);
							
						} catch (Exception e) {
							Log.e("", String.valueOf(e.getMessage()));
						}
						
						return null;
					}
					
					@Override
					protected void onPostExecute(Void result) {
						try {
							
							FDataArray.clear();
							FDataArray.addAll(tmpItems);
							
							AdapterMain.this.notifyDataSetChanged();
							
						} finally {
							
							closeLoadingPanel();
						}
						
						super.onPostExecute(result);
					}
				};
				
				initAsync.execute();
				
			}
			catch(Exception ex) {
				
			}
		}
		
		/**
		 * Type 0 is the total row and type 1 is an ordinary category; the recycler uses this to
		 * hand back only views with the matching layout.
		 */
		@Override
		public int getItemViewType(int position) {
			DiaryCategory rowData = FDataArray.get(position);
			if(rowData.getTITLE().equals(UcsDB.STR_TOTAL))
				return 0;
			else
				return 1;
		}

		/**
		 * Inflates a layout only when no recycled view is given, wiring the click listeners once
		 * per view, and then binds the row's data on every call.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			DiaryCategory rowData = FDataArray.get(position);				
									        
			LayoutInflater inflater = context.getLayoutInflater();
			View rowView = convertView;
			if(rowView == null)
			{
				// The total layout only gets the check listener. Category rows also get the
				// delete, modify and go-diary listeners.
				if(getItemViewType(position) == 0) {
					
					rowView = inflater.inflate(R.layout.cell_diary_total, null);				
					cell_diary_category viewHolder = new cell_diary_category(rowView);   
			        
					rowView.setTag(viewHolder);
					
					viewHolder.getTextViewBrideExpect();
					viewHolder.getTextViewBrideReal();
					viewHolder.getTextViewCategory();
					viewHolder.getTextViewGroomExpect();
					viewHolder.getTextViewGroomReal();
					viewHolder.getImageViewChecked().setOnClickListener(onClickCheck);
					
				} else {
					
					rowView = inflater.inflate(R.layout.cell_diary_category, null);				
					cell_diary_category viewHolder = new cell_diary_category(rowView);   
			        
					rowView.setTag(viewHolder);
					
					viewHolder.getTextViewBrideExpect();
					viewHolder.getTextViewBrideReal();
					viewHolder.getTextViewCategory();
					viewHolder.getTextViewGroomExpect();
					viewHolder.getTextViewGroomReal();
					viewHolder.getImageViewChecked().setOnClickListener(onClickCheck);
					viewHolder.getButtonDelete().setOnClickListener(onClickDelete);
					viewHolder.getButtonModify().setOnClickListener(onClickModify);
					viewHolder.getButtonGoDiary().setOnClickListener(onClickGoDiary);
				}
			}
			try {
				if(getItemViewType(position) == 0 || getItemViewType(position) == 1) {
					
					cell_diary_category holder = (cell_diary_category)rowView.getTag();
					
						holder.getTextViewCategory().setText(rowData.getTITLE());
						
						// Each of the four amounts is formatted with
						// UCSCurrency.getDiaryCurrencyFormat.
						holder.getTextViewBrideExpect().setText(UCSCurrency.getDiaryCurrencyFormat(rowData.getBRIDE_EXPECT()));
						holder.getTextViewBrideReal().setText(UCSCurrency.getDiaryCurrencyFormat(rowData.getBRIDE_REAL()));
						holder.getTextViewGroomExpect().setText(UCSCurrency.getDiaryCurrencyFormat(rowData.getGROOM_EXPECT()));
						holder.getTextViewGroomReal().setText(UCSCurrency.getDiaryCurrencyFormat(rowData.getGROOM_REAL()));
						
						// The total row hides the check image; other rows show the checked or
						// unchecked drawable according to CHECKED == 1.
						if(rowData.getTITLE().equals(UcsDB.STR_TOTAL)) {
							holder.getImageViewChecked().setVisibility(View.GONE);
							
						} else {						
							
							holder.getImageViewChecked().setVisibility(View.VISIBLE);
							if(rowData.getCHECKED() == 1)
								holder.getImageViewChecked().setImageResource(R.drawable.btn_wdchk);
							else
								holder.getImageViewChecked().setImageResource(R.drawable.btn_wdunc);
					        
							// Tags are set again on every bind, because a recycled view may have
							// shown a different row before.
							holder.getButtonDelete().setTag(rowData);
							holder.getButtonModify().setTag(rowData);
						}
						
						// Queries the calendar store on every bind, and shows the go-diary button
						// only when an entry matches this row's DDAY and title.
						CalendarDbHelper calendarDbHelper = LocalDB.getCalendarDbHelper(activity_diary_category.this.getActivity());
    					boolean exist = calendarDbHelper.existCalendarDiaryItem(rowData.getDDAY(), rowData.getTITLE());
						
						if(exist == true) { 
							holder.getButtonGoDiary().setVisibility(View.VISIBLE);
						} else {
							holder.getButtonGoDiary().setVisibility(View.GONE);
						}
						holder.getButtonGoDiary().setTag(rowData);
						
						holder.getImageViewChecked().setTag(rowData);
							
			       
			        // Keeps the row itself unfocusable, so the list can still receive item clicks.
			        rowView.setFocusable(false);
				}
				
		        
			} catch (Exception e) {
			}
			
		    return rowView;
		}
		
		@Override
		public int getViewTypeCount() {
		    // Must match the two values getItemViewType returns (0 and 1).
		    return 2;
		}
	}
	
	@Override
    public void onBackPressed() {
		super.onBackPressed();
    }
	
	void hideMainMenu() {
		try {
			linearLayoutMenu.setVisibility(View.GONE);
		}
		catch(Exception ex) {
			
		}
	}
	
	/**
	 * Mode 0 clears every field and the stored date and time. In any other mode the panel is
	 * filled from the given row; if that row is null, only inputType changes and the panel stays
	 * as it was.
	 */
	@SuppressWarnings("deprecation")
	void showInputPnl(int inputType, DiaryCategory diaryCategory) {
		try {
			this.inputType = inputType;
			
			if(this.inputType == 0) {
				linearLayoutRegister.setVisibility(View.VISIBLE);
				
				editTextTitle.setText("");
				buttonDDay.setText("");
				editTextStaffNumber.setText("");
				
				DDayDate = null;
				ddayDateStr = "";
				
				addHour = -1;
				addMinute = -1;
				
				buttonCalendarHour.setText("");
				buttonCalendarMinute.setText("");
				editTextCalendarMemo.setText("");	
			} else {
				if(diaryCategory != null) {
					updateItem = diaryCategory;
					
					linearLayoutRegister.setVisibility(View.VISIBLE);
					
					editTextTitle.setText(updateItem.getTITLE());					
					editTextStaffNumber.setText(updateItem.getSTAFF_NUM());
					
					// A DDAY of 0 means the row has no date, so the date, time and memo fields
					// start empty, as in add mode.
					if(diaryCategory.getDDAY() == 0) {
						buttonDDay.setText("");
						
						DDayDate = null;
						ddayDateStr = "";
						
						addHour = -1;
						addMinute = -1;
						
						buttonCalendarHour.setText("");
						buttonCalendarMinute.setText("");
						editTextCalendarMemo.setText("");
					}
					else {
						// Restores both the date and the time of day from DDAY. Saving without
						// touching the time keeps the original hour and minute, because the
						// register handler rebuilds the moment from addHour and addMinute.
						DDayDate = new Date(updateItem.getDDAY());
						ddayDateStr = UCSDate.dateFormatEvent.format(DDayDate);
						buttonDDay.setText(UCSDate.dateFormatKorea.format(DDayDate));
						
						Calendar ca = Calendar.getInstance();					
						ca.setTime(DDayDate);
						
						SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
						String timeString = dateFormatter.format(ca.getTime());
						
						int hour = ca.get(Calendar.HOUR_OF_DAY);
						int minute = ca.get(Calendar.MINUTE);
						
						addHour = hour;
						addMinute = minute;
						
						buttonCalendarHour.setText(String.valueOf(addHour));
						buttonCalendarMinute.setText(String.valueOf(addMinute));
						
					}
					
					// The memo comes from the calendar entry stored under the row's DDAY and
					// title; without a matching entry the memo starts empty.
					CalendarDbHelper calendarDbHelper = LocalDB.getCalendarDbHelper(activity_diary_category.this.getActivity());
					CalendarItem localCalendarItem = calendarDbHelper.getCalendarItems(updateItem.getDDAY(), updateItem.getTITLE());
					if(localCalendarItem != null) {
						editTextCalendarMemo.setText(localCalendarItem.getContents());
					}
					else {
						editTextCalendarMemo.setText("");
					}
				}
			}
			
		}catch (Exception e) {
		}
	}
	
	/**
	 * Hides the panel and the keyboard. It does not clear the fields, because showInputPnl resets
	 * or refills them on the next open.
	 */
	void closeInputPnl() {
		try {
			
			linearLayoutRegister.setVisibility(View.GONE);
	        
	    	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	    	imm.hideSoftInputFromWindow(editTextTitle.getWindowToken(), 0);
	    	imm.hideSoftInputFromWindow(editTextStaffNumber.getWindowToken(), 0);
		}
		catch(Exception e) {
			
		}
	}
	
	/**
	 * Opens the date picker panel, starting from DDayDate or from now. Choosing "now" sets
	 * DDayDate right away, so the date check in the register handler will pass even if the picker
	 * is never confirmed.
	 */
	void showDdayInput() {
		try {
			
			if(DDayDate == null) {
				DDayDate = new Date(System.currentTimeMillis());
		    }
		    	
    		// The year comes from the "yyyy" format and the month from the 0-based getMonth, which
    		// matches what DatePicker.init expects. The change listener is null, so the chosen
    		// date is only read when buttonBOk is pressed.
    		datePicker1.init(Integer.valueOf(DateFormat.format("yyyy", DDayDate).toString()), DDayDate.getMonth(), DDayDate.getDate(), null);
    		linearLayoutB.setVisibility(View.VISIBLE);	
		}
		catch(Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}
	}
	
}
