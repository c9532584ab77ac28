/*
 * Lets the user create a calendar memo or edit an existing one, picking a day, an hour and a
 * minute and typing text, then saving it through CalendarDbHelper. All working values live in
 * fields of the activity_calendar singleton (addDate, addHour, addMinute, modifyItem, selected),
 * so that activity must exist before this one opens. onCreate reads the intent extras, binds the
 * views, wires the listeners and then calls CalnedarSet to prefill the form. The date and time
 * pickers write into those shared fields, and the register button reads them back to update or
 * insert a row, then refreshes the calendar screen.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import com.syrara.sdk.calendar.CalendarItem;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.objects.DiaryCategory;
import com.welrozo.wedding.android.repository.CalendarDbHelper;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.repository.UcsDB;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class dialog_calendar extends Activity 
{	
	/**
	 * Points at the most recently created dialog; set in onCreate and used as the Context for
	 * toasts and database helpers.
	 */
	static dialog_calendar instance = null;
	public static dialog_calendar getInstance() {
		return instance;
	}
	/**
	 * Only clears the reference when it still points at the caller, so an older instance being
	 * destroyed cannot wipe a newer one.
	 */
	public static void clearInstance(dialog_calendar self) {
		if( self == instance )
			instance = null;
	}
	
	LinearLayout linearLayoutRegister = null;
	Button buttonCalendarDay = null;;
	Button buttonCalendarHour=null;;
	Button buttonCalendarMinute = null;;
	EditText editTextMemo = null;;
	Button buttonRegister = null;;
	Button buttonRegCancel = null;
	
	LinearLayout linearLayoutB = null;
	DatePicker datePicker1 = null;
	Button buttonBOk = null;;
	
	/**
	 * Zero means a fresh entry prefilled from the selected day; any other value fills the form
	 * from Reg_date and Contents.
	 */
	int setType=0;
	
	/**
	 * Epoch milliseconds of the entry being shown when setType is not zero.
	 */
	long Reg_date=0;
	String Contents="";

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_calendar);
		instance = this;
		
		// The extras must be read before CalnedarSet, which uses them to choose and fill the form.
		Intent intent = getIntent();
		if( intent != null )
		{
			Contents = intent.getStringExtra("Contents");
			Reg_date = intent.getLongExtra("Reg_date",0);
			setType	=intent.getIntExtra("setType",0);
		}
		initView();
		setEvent();
		
		CalnedarSet();
	}
	
	/**
	 * Any exception from the view lookups is swallowed, leaving the affected fields null.
	 */
	void initView()
	{
		try
		{
			linearLayoutRegister = (LinearLayout) findViewById(R.id.linearLayoutRegister);
			buttonCalendarDay = (Button) findViewById(R.id.buttonCalendarDay);
			buttonCalendarHour=(Button) findViewById(R.id.buttonCalendarHour);
			buttonCalendarMinute = (Button) findViewById(R.id.buttonCalendarMinute);
			editTextMemo = (EditText) findViewById(R.id.editTextMemo);
			buttonRegister = (Button) findViewById(R.id.buttonRegister);
			buttonRegCancel = (Button) findViewById(R.id.buttonRegCancel);
			
			linearLayoutB = (LinearLayout) findViewById(R.id.linearLayoutB);
			datePicker1 = (DatePicker) findViewById(R.id.datePicker1);
			buttonBOk = (Button) findViewById(R.id.buttonBOk);
		}
		catch(Exception ex)
		{
			ex.getMessage();
		}
	}
	
	/**
	 * Every listener is attached inside one try, so a null button stops the wiring of the
	 * listeners after it.
	 */
	void setEvent()
	{
		try
		{
			// The hour and minute buttons open the same dialog, which sets both values at once.
			buttonCalendarHour.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					timeset();
				}
			});
			
			buttonCalendarMinute.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					timeset();
				}
			});
			
			// Closes without saving; the shared fields in activity_calendar keep whatever values
			// were picked.
			buttonRegCancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					hideSoftKeyboad(editTextMemo);
					finish();
				}
			});
			
			buttonRegister.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					try
					{
						// Checks run in order date, hour, minute, memo, and the first missing one
						// shows a toast and stops the save; -1 marks an hour or minute not yet
						// picked.
						if( activity_calendar.getInstance().addDate == null )
						{
							Toast.makeText(dialog_calendar.instance, "날짜를 입력하여 주십시오", Toast.LENGTH_SHORT).show();
							return;
						}
						else if( activity_calendar.getInstance().addHour == -1 )
						{
							Toast.makeText(dialog_calendar.instance, "시간을 입력하여 주십시오", Toast.LENGTH_SHORT).show();
							return;
						}
						else if( activity_calendar.getInstance().addMinute == -1 )
						{
							Toast.makeText(dialog_calendar.instance, "분을 입력하여 주십시오", Toast.LENGTH_SHORT).show();
							return;
						}
						String contents = editTextMemo.getText().toString();
						if( contents.equals("") )
						{
							Toast.makeText(dialog_calendar.instance, "메모를 입력 하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						CalendarDbHelper helper = LocalDB.getCalendarDbHelper(dialog_calendar.instance);
						
						// A non-null modifyItem means editing an existing row; otherwise a new
						// CalendarItem is inserted.
						if( activity_calendar.getInstance().modifyItem != null )
						{
							activity_calendar.getInstance().modifyItem.setContents(contents);
							
							int year = activity_calendar.getInstance().addDate.get(Calendar.YEAR);
							int Month = activity_calendar.getInstance().addDate.get(Calendar.MONTH);
							int day = activity_calendar.getInstance().addDate.get(Calendar.DAY_OF_MONTH);
							
							// Merges the picked hour and minute into the chosen day; set() leaves
							// seconds and milliseconds at whatever addDate already held.
							activity_calendar.getInstance().addDate.set(year, Month, day,  activity_calendar.getInstance().addHour, activity_calendar.getInstance().addMinute);
							
							activity_calendar.getInstance().modifyItem.setReg_date( activity_calendar.getInstance().addDate.getTimeInMillis() );
							activity_calendar.getInstance().modifyItem.setYear(  activity_calendar.getInstance().addDate.get( Calendar.YEAR ));
							activity_calendar.getInstance().modifyItem.setMonth( activity_calendar.getInstance().addDate.get( Calendar.MONTH ));
							activity_calendar.getInstance().modifyItem.setDay(  activity_calendar.getInstance().addDate.get( Calendar.DAY_OF_MONTH ));
							
							helper.updateData( activity_calendar.getInstance().modifyItem );
							
							
							// Items of type "2" are tied to a diary category, whose DDAY is moved
							// to the new time and whose screen is flagged to reload.
							if( "2".equals(activity_calendar.getInstance().modifyItem.getCtype()) )
							{
								UcsDB db = UcsDB.GetUCSDB(dialog_calendar.instance);
								DiaryCategory category = db.getCategroy(activity_calendar.getInstance().modifyItem.getCategory());
								if( category != null )
								{
									category.setDDAY(activity_calendar.getInstance().addDate.getTimeInMillis());
									db.updateDiaryCategory(category,activity_calendar.getInstance().modifyItem.getCategory());
									
									IUCSActivity categoryScreen =UCSActivityHelper.getUCSView(activity_diary_category.class);
									if( categoryScreen != null )
									{
										((activity_diary_category)categoryScreen).setNeedUpdate(true);
									}
								}
							}
							
							
							// Reloads the list for the selected day so the edited text and time
							// appear once this dialog closes.
							activity_calendar.getInstance().getData(  activity_calendar.getInstance().selected );
							
							if( activity_calendar.getInstance().calendarView != null  )
							{
								activity_calendar.getInstance().calendarView.updateCalendar();
							}
						}
						else
						{
							CalendarItem item = new CalendarItem();
							
							int year = activity_calendar.getInstance().addDate.get(Calendar.YEAR);
							int Month = activity_calendar.getInstance().addDate.get(Calendar.MONTH);
							int day = activity_calendar.getInstance().addDate.get(Calendar.DAY_OF_MONTH);
							
							activity_calendar.getInstance().addDate.set(year, Month, day,  activity_calendar.getInstance().addHour, activity_calendar.getInstance().addMinute);
							
							
							item.setReg_date( activity_calendar.getInstance().addDate.getTimeInMillis() );
							item.setYear(  activity_calendar.getInstance().addDate.get( Calendar.YEAR ));
							item.setMonth( activity_calendar.getInstance().addDate.get( Calendar.MONTH ));
							item.setDay(  activity_calendar.getInstance().addDate.get( Calendar.DAY_OF_MONTH ));
							item.setContents(contents);
							// New items get no category and type "1", so the type "2" category
							// sync above never applies to them.
							item.setCategory("");
							item.setCtype("1");
							
							helper.addData(item,dialog_calendar.this);
							
							activity_calendar.getInstance().getData(  activity_calendar.getInstance().selected );
							
							if( activity_calendar.getInstance().calendarView != null  )
							{
								activity_calendar.getInstance().calendarView.updateCalendar();
							}
						}
						
						hideSoftKeyboad(editTextMemo);

						finish();
						
					}
					catch(Exception ex)
					{
						// Any failure, including a missing activity_calendar instance, is shown to
						// the user and the dialog stays open.
						new AlertDialog.Builder(dialog_calendar.this).setTitle("Error").setMessage(ex.toString()).setNegativeButton("OK", null).show();
					}
				}
			});
			
			// Confirms the inline date panel: copies the picker's day into addDate, shows it on
			// the day button and hides the panel.
			buttonBOk.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					try
					{
						InputMethodManager imm = (InputMethodManager) dialog_calendar.this.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(datePicker1.getWindowToken(), 0);
						
						// addDate is created on demand because the no-selection path of
						// CalnedarSet leaves it null.
						if( activity_calendar.getInstance().addDate == null )
						{
							activity_calendar.getInstance().addDate = Calendar.getInstance();
						}
						// The Date constructor counts years from 1900, so a picker year Y is
						// passed as Y-1900; both use a 0-based month. The time comes out as
						// midnight, and the hour and minute are only applied on register.
						Date date = new Date(datePicker1.getYear()-1900,datePicker1.getMonth(),datePicker1.getDayOfMonth());
						
						activity_calendar.getInstance().addDate.setTime(date);
						SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd");
						buttonCalendarDay.setText(df.format(date));
						
						linearLayoutB.setVisibility(View.GONE);
						
						
						imm = (InputMethodManager) dialog_calendar.this.getSystemService(Context.INPUT_METHOD_SERVICE);
						// Opens the keyboard on the memo field, which is the next thing to fill in
						// after the date.
						imm.showSoftInput(editTextMemo, 0);
						
					}
					catch(Exception ex)
					{
						Log.e("", String.valueOf(ex.getMessage()));
					}
				}
			});
			
			
			buttonCalendarDay.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					try
					{
						hideSoftKeyboad(editTextMemo);
						showDatePicker();
					}
					catch(Exception ex)
					{
						
					}
				}
			});
		}
		catch(Exception ex)
		{
			
		}
	}
	
	/**
	 * Resets or fills the form and the shared activity_calendar fields once per launch, after the
	 * views are bound.
	 */
	void CalnedarSet()
	{
		try
		{
			if(setType==0)
			{
				if( activity_calendar.getInstance().selected != null )
				{

						// Assigns the same Calendar object, not a copy, so later changes to
						// addDate on register also show through selected.
						activity_calendar.getInstance().addDate = activity_calendar.getInstance().selected;
						SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd");
						buttonCalendarDay.setText(df.format(activity_calendar.getInstance().addDate.getTime()));
						buttonCalendarHour.setText("");
						buttonCalendarMinute.setText("");
						editTextMemo.setText("");
						activity_calendar.getInstance().addHour = -1;
						activity_calendar.getInstance().addMinute =-1;
						// Clearing modifyItem makes the register button insert a new row rather
						// than update one.
						activity_calendar.getInstance().modifyItem = null;
				}
				else
				{
					buttonCalendarDay.setText("");
					buttonCalendarHour.setText("");
					buttonCalendarMinute.setText("");
					editTextMemo.setText("");
					activity_calendar.getInstance().addHour = -1;
					activity_calendar.getInstance().addMinute =-1;
					activity_calendar.getInstance().addDate = null;
					activity_calendar.getInstance().modifyItem = null;
				}
			}
			else
			{

				// Edit mode: splits Reg_date into a date label and a 24-hour hour and minute. The
				// labels show raw numbers, so 9:05 reads as "9" and "5".
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(Reg_date);
				
				SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd");
				String text = df.format(cal.getTime());
				int m_Hour = cal.get(Calendar.HOUR_OF_DAY);
				int m_Minute = cal.get(Calendar.MINUTE);
				
				buttonCalendarDay.setText(text);
				buttonCalendarHour.setText(String.valueOf(m_Hour));
				buttonCalendarMinute.setText(String.valueOf(m_Minute));
				editTextMemo.setText(Contents);
				
				
				activity_calendar.getInstance().addHour = m_Hour;
				activity_calendar.getInstance().addMinute =m_Minute;
				// This path leaves modifyItem untouched, so whether register updates or inserts
				// depends on what activity_calendar set before launching.
				activity_calendar.getInstance().addDate = cal;
			}
		}
		catch(Exception ex)
		{
			
		}
	}
	
	/**
	 * Builds a time dialog whose callback writes the chosen hour and minute into activity_calendar
	 * and onto both buttons.
	 */
	void timeset()
	{
		try
		{
	        TimePickerDialog.OnTimeSetListener mTimeSetListener =
	            new TimePickerDialog.OnTimeSetListener() 
	        {
	        	@Override
	            public void onTimeSet(TimePicker view, int hourOfDay, int minute) 
	        	{
	        		activity_calendar.getInstance().addHour = hourOfDay;
	        		activity_calendar.getInstance().addMinute = minute;
	        		
	        		buttonCalendarHour.setText(String.valueOf( activity_calendar.getInstance().addHour ));
	        		buttonCalendarMinute.setText(String.valueOf( activity_calendar.getInstance().addMinute ));
	            }
	        };
	        
	        // If either value is still -1, the dialog starts at the current time; otherwise it
	        // reopens at the stored values. The false argument selects the 12-hour view, but
	        // hourOfDay still arrives as 0–23.
	        if( activity_calendar.getInstance().addHour == -1 || activity_calendar.getInstance().addMinute ==-1 )
	        {
				Calendar cal = Calendar.getInstance();
				new TimePickerDialog(this, mTimeSetListener, cal.get(Calendar.HOUR_OF_DAY),cal.get(Calendar.MINUTE), false).show();
	        }
	        else
	        {
				new TimePickerDialog(this, mTimeSetListener, activity_calendar.getInstance().addHour, activity_calendar.getInstance().addMinute, false).show();
	        }
		}
		catch(Exception ex)
		{
			
		}
	}
	
	
	/**
	 * Starts the inline picker on addDate, or on today if no date is chosen, and reveals its
	 * panel; the OK button reads the result.
	 */
	void showDatePicker()
	{
		try
		{
			if( activity_calendar.getInstance().addDate == null )
			{
				Calendar cal = Calendar.getInstance();
				// A null listener means picker changes are only read when buttonBOk is pressed.
				datePicker1.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), null);
			}
			else
			{
				Calendar cal = activity_calendar.getInstance().addDate;
				datePicker1.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), null);
			}
			linearLayoutB.setVisibility(View.VISIBLE);
			
		}
		catch(Exception ex)
		{
			Log.e("", String.valueOf(ex.getMessage()));
		}
	}
	
	//가상 키보드 숨기는 함수
	public void hideSoftKeyboad(View v)
	{
		try
		{
			// The window token of the given view identifies which window's keyboard to close; any
			// failure is ignored.
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
		catch(Exception ex)
		{
			
		}
	}
	@Override
	public void onDestroy()
	{
		try
		{
			// Hides the keyboard before the window goes away, then releases the static reference
			// so getInstance stops returning this activity.
			hideSoftKeyboad(editTextMemo);
			
			clearInstance(this);
		}
		catch(Exception ex)
		{
			
		}
		// Runs outside the try so the superclass always gets its onDestroy, as Activity requires.
		super.onDestroy();
	}
}
