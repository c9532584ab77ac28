/*
 * Shows a month calendar as the header of a list, with the entries stored in the local calendar
 * database for the selected day listed below it. Picking a day sets selected and calls getData,
 * which queries on a background task and swaps the results into array_list for AdapterListView.
 * The day-cell renderer marks today, certain lunar days, the selected day, reservation and diary
 * dots, and the stored D-day. Tapping an entry or the write button opens dialog_calendar, and
 * long-pressing deletes after confirmation. Each resume fetches a D-day value from the server and
 * counts it down with a one-second Timer until pause.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.syrara.sdk.calendar.CalendarItem;
import com.syrara.sdk.calendar.CalendarView;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.DiaryCategory;
import com.welrozo.wedding.android.repository.CalendarDbHelper;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.Cell_Topbar;
import com.welrozo.wedding.android.view.adapter.cell_calendar_item;
import com.welrozo.wedding.android.webservice.main_service.Request;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnReadCount;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class activity_calendar extends UCSActivity {

	/**
	 * Set in onCreate and reset only through clearInstance, so getInstance returns null once the
	 * current activity has been destroyed.
	 */
	static activity_calendar instance;

	public static activity_calendar getInstance() {
		return instance;
	}

	/**
	 * The identity check stops an older activity being destroyed after a newer one was created
	 * from wiping the newer reference.
	 */
	public static void clearInstance(activity_calendar activity) {
		if (activity == instance)
			instance = null;
	}

	TextView textViewTitle = null;
	Button buttonMenu = null;
	LinearLayout linearLayoutMenu = null;
	LinearLayout linearLayoutLoading = null;
	/**
	 * Starts true so the first onResume fetches the D-day; onPause sets it true again after
	 * cancelling the timer, so every resume fetches afresh.
	 */
	boolean needDDayUpdate = true;

	MainMenuHelper mainMenuHelper = null;

	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Shared by AdapterListView and getData; list position N maps to index N - 1 because the
	 * calendar header occupies position 0.
	 */
	ArrayList<CalendarItem> array_list = new ArrayList<CalendarItem>();
	String Myid = "";

	View headerView = null;
	CalendarView calendarView = null;
	Calendar calendar = null;
	public Calendar selected = null;
	/**
	 * Pseudo entry built by onSelectedDate for the listed lunar days; getData places it first in
	 * array_list when it is non-null.
	 */
	CalendarItem selecteLuckyDay = null;

	LinearLayout linearLayoutRegister = null;
	Button buttonCalendarDay = null;
	Button buttonCalendarHour = null;
	Button buttonCalendarMinute = null;
	EditText editTextMemo = null;
	Button buttonRegister = null;
	Button buttonRegCancel = null;
	/**
	 * -1 means the value has not been picked yet; the register button refuses to save while either
	 * is -1, and the time dialog then opens at the current time.
	 */
	public int addHour = -1;
	public int addMinute = -1;
	public Calendar addDate = null;
	/**
	 * When non-null, the register button updates this entry in the database instead of adding a
	 * new one; showEditPanel sets it for the tapped entry.
	 */
	CalendarItem modifyItem = null;

	LinearLayout linearLayoutB = null;
	DatePicker datePicker1 = null;
	Button buttonBOk = null;

	/**
	 * Millisecond timestamp taken from the intent by getParam; -1 means none was given and the
	 * calendar starts on the current day.
	 */
	long selectedDate = -1;

	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}

	/**
	 * Raised from outside through setNeedUpdate; onResume reloads the selected day's entries once
	 * and lowers it again.
	 */
	boolean needUpdate = false;

	Cell_Topbar cell_Topbar = null;
	ImageButton imageButtonWrite = null;

	boolean loadCompleteFirstImage = false;
	boolean onClickTimeLineItem = false;

	@Override
	public void showBackButton(boolean show) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds the content,
		// otherwise requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_calendar);

		// Assigned before the try block, so getInstance works even if later setup throws and the
		// exception is swallowed.
		instance = this;

		try {
			// Must run before the calendar setup further down, because selectedDate decides which
			// day the calendar and list start on.
			getParam();

			((Button) findViewById(R.id.buttonGoHome))
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							try {
								finish();
							} catch (Exception e) {
							}
						}
					});

			textViewTitle = (TextView) findViewById(R.id.textViewTitle);
			buttonMenu = (Button) findViewById(R.id.buttonMenu);
			linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
			linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);
			linearLayoutRegister = (LinearLayout) findViewById(R.id.linearLayoutRegister);
			buttonCalendarDay = (Button) findViewById(R.id.buttonCalendarDay);
			buttonCalendarHour = (Button) findViewById(R.id.buttonCalendarHour);
			buttonCalendarMinute = (Button) findViewById(R.id.buttonCalendarMinute);
			editTextMemo = (EditText) findViewById(R.id.editTextMemo);
			buttonRegister = (Button) findViewById(R.id.buttonRegister);
			buttonRegCancel = (Button) findViewById(R.id.buttonRegCancel);
			linearLayoutB = (LinearLayout) findViewById(R.id.linearLayoutB);
			datePicker1 = (DatePicker) findViewById(R.id.datePicker1);
			buttonBOk = (Button) findViewById(R.id.buttonBOk);

			cell_Topbar = (Cell_Topbar) findViewById(R.id.cell_topbar);
			cell_Topbar.setPosition(4);
			cell_Topbar.setActivity(this);

			imageButtonWrite = (ImageButton) findViewById(R.id.imageButtonWrite);
			imageButtonWrite.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showEditPanel(null);
				}
			});

			buttonBOk.setOnClickListener(new OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					try {

						// The keyboard is hidden while the picked date is applied and shown again
						// on the memo field once the picker panel is closed.
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								datePicker1.getWindowToken(), 0);

						if (addDate == null) {
							addDate = Calendar.getInstance();
						}

						// The deprecated Date constructor takes the year as an offset from 1900
						// and a zero-based month, so the picker's year minus 1900 is passed, the
						// month goes through unchanged, and the time of day is midnight.
						Date date = new Date(datePicker1.getYear() - 1900,
								datePicker1.getMonth(),
								datePicker1.getDayOfMonth());
						addDate.setTime(date);

						// Zero-padded year-month-day text shown on the day button; addDate itself
						// holds the date used for saving.
						String regDate = new SimpleDateFormat("yyyy-MM-dd")
								.format(date);

						buttonCalendarDay.setText(regDate);
						linearLayoutB.setVisibility(View.GONE);

						imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(editTextMemo, 0);
					} catch (Exception e) {
						Log.e("", String.valueOf(e.getMessage()));
					}
				}
			});

			// One listener serves both the hour and minute buttons, so either button opens the
			// same dialog and both values are set together.
			OnClickListener timeClickListener = new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						OnTimeSetListener timeSetListener = new OnTimeSetListener() {
							@Override
							public void onTimeSet(TimePicker view,
									int hourOfDay, int minute) {
								addHour = hourOfDay;
								addMinute = minute;
								buttonCalendarHour
										.setText(String.valueOf(addHour));
								buttonCalendarMinute.setText(String
										.valueOf(addMinute));
							}
						};

						// Reopens at the previously picked time when both parts are set, otherwise
						// at the current time; the false argument requests the 12-hour display.
						if (addHour != -1 && addMinute != -1) {
							TimePickerDialog tpd = new TimePickerDialog(
									getActivity(), timeSetListener, addHour,
									addMinute, false);
							tpd.show();
						} else {
							Calendar cal = Calendar.getInstance();
							int hour = cal.get(Calendar.HOUR_OF_DAY);
							int min = cal.get(Calendar.MINUTE);
							TimePickerDialog tpd = new TimePickerDialog(
									getActivity(), timeSetListener, hour, min,
									false);
							tpd.show();
						}
					} catch (Exception e) {
					}
				}
			};

			buttonCalendarHour.setOnClickListener(timeClickListener);
			buttonCalendarMinute.setOnClickListener(timeClickListener);
			buttonCalendarDay.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						showDatePicker();
					} catch (Exception e) {
					}
				}
			});

			buttonMenu.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					try {
						showEditPanel(null);
					} catch (Exception e) {
					}
				}
			});

			buttonRegCancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						closeEditPanel();
					} catch (Exception e) {
					}
				}
			});

			buttonRegister.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Checks run in the order date, hour, minute, memo; the first missing
						// value shows a toast and returns before the database is touched.
						if (addDate == null) {
							Toast.makeText(getActivity(),
									"날짜를 입력하여 주십시오", Toast.LENGTH_SHORT).show();
							return;
						}

						if (addHour == -1) {
							Toast.makeText(getActivity(),
									"시간을 입력하여 주십시오", Toast.LENGTH_SHORT).show();
							return;
						}

						if (addMinute == -1) {
							Toast.makeText(getActivity(),
									"분을 입력하여 주십시오", Toast.LENGTH_SHORT).show();
							return;
						}

						String contents = editTextMemo.getText().toString();

						if (contents.equals("")) {
							Toast.makeText(getActivity(),
									"메모를 입력 하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}

						CalendarDbHelper db = LocalDB
								.getCalendarDbHelper(getActivity());

						if (modifyItem != null) {
							modifyItem.setContents(contents);

							// Reads the day back and re-sets it with the picked hour and minute,
							// so reg_date combines both; seconds and milliseconds stay as they
							// were in addDate.
							int year = addDate.get(Calendar.YEAR);
							int month = addDate.get(Calendar.MONTH);
							int day = addDate.get(Calendar.DAY_OF_MONTH);

							addDate.set(year, month, day, addHour, addMinute);
							modifyItem.setReg_date(addDate.getTimeInMillis());
							modifyItem.setYear(addDate.get(Calendar.YEAR));
							modifyItem.setMonth(addDate.get(Calendar.MONTH));
							modifyItem.setDay(addDate.get(Calendar.DAY_OF_MONTH));

							db.updateData(modifyItem);

							// D데이 처리
							if ("2".equals(modifyItem.getCtype())) {
								UcsDB localDB = UcsDB
										.GetUCSDB(getActivity());
								DiaryCategory category = localDB
										.getCategroy(modifyItem
												.getCategory());
								if (category != null) {
									category.setDDAY(addDate
											.getTimeInMillis());
									localDB.updateDiaryCategory(
											category,
											modifyItem.getCategory());

									IUCSActivity a = UCSActivityHelper
											.getUCSView(activity_diary_category.class);
									if (a != null)
										((activity_diary_category) a)
												.setNeedUpdate(true);
								}
							}

							// Reloads the day in selected, not the edited date, so an entry moved
							// to another day drops out of the list while updateCalendar refreshes
							// the dots.
							getData(selected);
							if (calendarView != null)
								calendarView.updateCalendar();
						} else {
							// New entries always get Ctype "1" and an empty category, which
							// getView shows with the memo icon and a plain date title.
							CalendarItem item = new CalendarItem();

							int year = addDate.get(Calendar.YEAR);
							int month = addDate.get(Calendar.MONTH);
							int day = addDate.get(Calendar.DAY_OF_MONTH);

							addDate.set(year, month, day, addHour, addMinute);

							item.setReg_date(addDate.getTimeInMillis());
							item.setYear(addDate.get(Calendar.YEAR));
							item.setMonth(addDate.get(Calendar.MONTH));
							item.setDay(addDate.get(Calendar.DAY_OF_MONTH));
							item.setContents(contents);
							item.setCategory("");
							item.setCtype("1");

							db.addData(item, activity_calendar.this);

							getData(selected);
							if (calendarView != null)
								calendarView.updateCalendar();
						}

						// Only reached when saving succeeded; an exception shows an error dialog
						// and leaves the panel open.
						closeEditPanel();

					} catch (Exception e) {
						new AlertDialog.Builder(activity_calendar.this)
								.setTitle("Error").setMessage(e.toString())
								.setNegativeButton("OK", null).show();
					}
				}
			});

			// Inflated without a parent and then added as the list header, so the calendar scrolls
			// together with the entries.
			headerView = LayoutInflater.from(activity_calendar.this).inflate(
					R.layout.layout_calendar_header, null);
			calendarView = (CalendarView) headerView
					.findViewById(R.id.calendarView);
			// calendar and selected start as the same object, pointing at selectedDate or, when it
			// is -1, at the current time.
			if (selectedDate == -1) {
				calendar = Calendar.getInstance();
				selected = calendar;
			} else {
				calendar = Calendar.getInstance();
				calendar.setTimeInMillis(selectedDate);
				selected = calendar;
			}

			calendarView.setCalendarData(calendar,
					new CalendarView.CalendarListener() {
						@Override
						public void onPressedDate(Calendar calendar) {
						}

						@Override
						public void onSelectedDate(Calendar calendar,
								int chineseYear, int chineseMonth, int chineseDay) {
							try {
								// Cleared first so a lucky-day row from a previously selected day
								// is not carried into the new list.
								selecteLuckyDay = null;
								if (calendar != null) {
									Calendar cal = null;
									if (calendar.get(Calendar.MONTH) == calendar
											.get(Calendar.MONTH))
										cal = (Calendar) calendar.clone();
									else
										cal = (Calendar) calendar.clone();

									selected = cal;

									// lunar days 9, 10, 19, 20, 29 and 30 are "days without son"
									if (chineseDay == 9 || chineseDay == 10 || chineseDay == 19
											|| chineseDay == 20 || chineseDay == 29 || chineseDay == 30) {
										selecteLuckyDay = new CalendarItem();

										selecteLuckyDay
												.setChinaYear(chineseYear);
										selecteLuckyDay
												.setChinaMonth(chineseMonth);
										selecteLuckyDay.setChinaDay(chineseDay);
										selecteLuckyDay.setLyckyDay(true);
										selecteLuckyDay.setContents("손 없는 날");
									}

									// getData reads selecteLuckyDay when its results are posted,
									// so the pseudo entry set above is included; updateCalendar
									// redraws cells so the selection frame moves.
									getData(cal);
									calendarView.updateCalendar();
								} else {
									selected = null;
									array_list.clear();
									adapter.notifyDataSetChanged();
								}
							} catch (Exception e) {
							}
						}

						@SuppressWarnings("deprecation")
						@Override
						public View getView(int index, View view,
								Calendar calendarDay, int chineseYear,
								int chineseMonth, int chineseDay) {
							// Called by CalendarView for each day cell with the recycled cell
							// view; three database lookups per cell decide the dots and the D-day
							// icon.
							ImageView imageViewDDay = (ImageView) view
									.findViewById(R.id.imageViewDDay);
							ImageView imageViewDot1 = (ImageView) view
									.findViewById(R.id.imageViewDot1);
							ImageView imageViewDot2 = (ImageView) view
									.findViewById(R.id.imageViewDot2);
							LinearLayout linearLayoutDot = (LinearLayout) view
									.findViewById(R.id.linearLayoutDot);
							LinearLayout linearLayoutFrame = (LinearLayout) view
									.findViewById(R.id.linearLayoutFrame);
							LinearLayout linearLayoutToday = (LinearLayout) view
									.findViewById(R.id.linearLayoutToday);

							int year = calendarDay.get(Calendar.YEAR);
							int month = calendarDay.get(Calendar.MONTH);
							int day = calendarDay.get(Calendar.DAY_OF_MONTH);

							Calendar today = Calendar.getInstance();
							int toady_year = today.get(Calendar.YEAR);
							int toady_month = today.get(Calendar.MONTH);
							int today_day = today.get(Calendar.DAY_OF_MONTH);

							// Today's yellow takes priority over the pink used for lunar days 9,
							// 10, 19, 20, 29 and 30, and every other day is white; the selection
							// frame below is a separate layout, so it combines with either.
							if (year == toady_year && month == toady_month
									&& day == today_day)
								linearLayoutToday
										.setBackgroundColor(Color.rgb(252, 255,
												162));
							else if (chineseDay == 9 || chineseDay == 10
									|| chineseDay == 19 || chineseDay == 20
									|| chineseDay == 29 || chineseDay == 30)
								linearLayoutToday
										.setBackgroundColor(Color.rgb(255, 223,
												227));
							else
								linearLayoutToday.setBackgroundColor(Color.WHITE);

							if (selected != null) {
								int selected_year = selected.get(Calendar.YEAR);
								int selected_month = selected
										.get(Calendar.MONTH);
								int selected_day = selected
										.get(Calendar.DAY_OF_MONTH);

								if (year == selected_year
										&& month == selected_month
										&& day == selected_day)
									linearLayoutFrame
											.setBackgroundColor(Color.rgb(255,
													143, 44));
								else
									linearLayoutFrame.setBackgroundColor(Color.WHITE);
							} else
								linearLayoutFrame.setBackgroundColor(Color.WHITE);

							// The dot row starts hidden and is shown if either a reservation or a
							// diary exists on the day; both dots can show together.
							linearLayoutDot.setVisibility(View.GONE);
							CalendarDbHelper db = LocalDB
									.getCalendarDbHelper(getActivity());

							if (db.existReservation(year, month, day)) {
								imageViewDot2.setVisibility(View.VISIBLE);
								linearLayoutDot.setVisibility(View.VISIBLE);
							} else
								imageViewDot2.setVisibility(View.GONE);

							if (db.existDiary(year, month, day)) {
								imageViewDot1.setVisibility(View.VISIBLE);
								linearLayoutDot.setVisibility(View.VISIBLE);
							} else
								imageViewDot1.setVisibility(View.GONE);

							// A day matching the stored D-day shows the D-day icon and hides the
							// whole dot row, so the D-day mark replaces the dots.
							imageViewDDay.setVisibility(View.GONE);
							if (db.getDday() != null) {
								Calendar ddayCalendar = Calendar.getInstance();
								ddayCalendar.setTime(db.getDday());
								int yearDday = ddayCalendar.get(Calendar.YEAR);
								int monthDday = ddayCalendar.get(Calendar.MONTH);
								int dayDday = ddayCalendar.get(Calendar.DAY_OF_MONTH);

								if (year == yearDday && month == monthDday
										&& day == dayDday) {
									imageViewDDay.setVisibility(View.VISIBLE);
									linearLayoutDot.setVisibility(View.GONE);
								}
							}

							return view;
						}
					});

			listview = (ListView) findViewById(R.id.listView_Calendar);
			Myid = Myinfo.getMyId(activity_calendar.this);

			// The header is added before setAdapter; ListView then wraps the adapter, which is why
			// click positions are offset by one.
			adapter = new AdapterListView(activity_calendar.this, listview);
			listview.addHeaderView(headerView);
			listview.setAdapter(adapter);

			// Initial load for the starting day; later reloads come from day selection, saving,
			// deleting and onResume.
			getData(selected);
		} catch (Exception e) {
		}
	}

	/**
	 * When the intent carries no extras, getExtras returns null, the exception is swallowed and
	 * selectedDate keeps -1.
	 */
	public void getParam() {
		try {
			selectedDate = getIntent().getExtras().getLong("selectedDate");
		} catch (Exception e) {

		}
	}

	@Override
	public void onDestroy() {
		try {
			clearInstance(this);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	boolean setInit = false;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		try {
			if (setInit == false) {
				setInit = true;
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setCaption(String caption) {
		try {
			textViewTitle.setText(caption);
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes the menu layout when it is visible and only otherwise finishes; either
		// way the key is reported as handled, while other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (linearLayoutMenu.getVisibility() == View.VISIBLE)
				linearLayoutMenu.setVisibility(View.GONE);
			else
				finish();
			return true;
		}
		return false;
	}

	public void showLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}

	public void closeLoadingPanel() {
		try {
			linearLayoutLoading.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Stops the countdown while paused and raises needDDayUpdate, so the next resume fetches a
		// fresh value and starts a new timer.
		if (ddayTimer != null) {
			ddayTimer.cancel();
			needDDayUpdate = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			// Keeps the soft keyboard hidden whenever the screen comes back to the front.
			getWindow()
					.setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

			if (needDDayUpdate) {
				needDDayUpdate = false;
				updateDDay();
			}

			if (needUpdate) {
				needUpdate = false;

				getData(selected);
			}
		} catch (Exception e) {
			new AlertDialog.Builder(this).setTitle("Error")
					.setMessage(e.toString()).setNegativeButton("OK", null)
					.show();
		}
	}

	void hideMainMenu() {
		try {
			linearLayoutMenu.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}

	/**
	 * Renders array_list rows with a single view type and wires click and long-click on the owning
	 * ListView in its constructor.
	 */
	public class AdapterListView extends ArrayAdapter<CalendarItem> {

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		private int pkgIndex = 0;
		UCSActivity context;
		private ListView listView;
		TimeLineItem selectedItem = null;

		public AdapterListView(UCSActivity context, ListView listView) {
			// Passing array_list makes the adapter's count follow the outer list, which getData
			// refills before calling notifyDataSetChanged.
			super(context, R.layout.cell_calendar_item, array_list);
			this.context = context;
			this.listView = listView;

			onClickTimeLineItem = false;
			loadCompleteFirstImage = false;

			this.listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					try {
						// position 0 is the calendar header view
						CalendarItem item = array_list
								.get(position - 1);
						// The lucky-day pseudo entry has no stored record, so a tap on it does
						// nothing.
						if(item.isLyckyDay())return;
						showEditPanel(item);
					} catch (Exception e) {
					}
				}
			});

			this.listView
					.setOnItemLongClickListener(new OnItemLongClickListener() {
						@Override
						public boolean onItemLongClick(AdapterView<?> parent,
								View view, int position, long id) {
							try {
								// A long press on the header maps to index -1; the resulting
								// exception is swallowed and the press is still reported as
								// consumed.
								CalendarItem ci = array_list
										.get(position - 1);
								AlertDialog.Builder builder = new AlertDialog.Builder(
										getActivity());
								builder.setTitle(getActivity().getString(
										R.string.app_name));
								builder.setMessage("선택한 일정을 삭제하시겠습니까?");
								builder.setPositiveButton("예",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												dialog.dismiss();

												try {
													CalendarDbHelper db = LocalDB
															.getCalendarDbHelper(getActivity());
													db.delete(ci);

													// 업데이트 처리
													getData(selected);
													if (calendarView != null)
														calendarView.updateCalendar();
													// The category screen is flagged after every delete,
													// whatever the deleted entry's Ctype.
													IUCSActivity a = UCSActivityHelper
															.getUCSView(activity_diary_category.class);
													if (a != null)
														((activity_diary_category) a)
																.setNeedUpdate(true);
												} catch (Exception e) {
												}
											}
										});

								builder.setNegativeButton("아니오", null);
								builder.show();
							} catch (Exception e) {

							}
							return true;
						}
					});
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		/**
		 * Reuses convertView when given and otherwise inflates a cell whose holder is kept in the
		 * view tag. Lucky-day rows show the lunar year-month-day, Ctype "1" rows the memo icon and
		 * date, and any other Ctype the wedding icon with date and category name.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			CalendarItem item = array_list.get(position);
			try {
				LayoutInflater inflater = context.getLayoutInflater();
				view = convertView;

				if (view == null) {
					switch (getItemViewType(position)) {
					case 0:
						view = inflater.inflate(R.layout.cell_calendar_item,
								null);

						cell_calendar_item cell2 = new cell_calendar_item(view);
						view.setTag(cell2);
						cell2.getImageViewCalendarType();
						cell2.getTextViewCalendarTitle();
						cell2.getTextViewContents();
						break;
					default:
						break;
					}
				}

				switch (getItemViewType(position)) {
				case 0:
					cell_calendar_item cell_2 = (cell_calendar_item) view
							.getTag();
					if (item.isLyckyDay()) {
						String date = "[음력 " + item.getChinaYear() + "-"
								+ item.getChinaMonth() + "-"
								+ item.getChinaDay() + "]";
						cell_2.getTextViewCalendarTitle().setText(date);
						cell_2.getImageViewCalendarType().setImageResource(
								R.drawable.icon_meno);
					} else {
						if ("1".equals(item.getCtype())) {
							cell_2.getImageViewCalendarType().setImageResource(
									R.drawable.icon_meno);
							Calendar cal = Calendar.getInstance();
							cal.setTimeInMillis(item.getReg_date());
							String date = UCSDate.dateFormatChat2.format(cal
									.getTime());
							cell_2.getTextViewCalendarTitle().setText(date);
						} else {
							cell_2.getImageViewCalendarType().setImageResource(
									R.drawable.icon_wedding);
							Calendar cal = Calendar.getInstance();
							cal.setTimeInMillis(item.getReg_date());
							String date = UCSDate.dateFormatChat2.format(cal
									.getTime());
							cell_2.getTextViewCalendarTitle().setText(
									date + " " + item.getCategory());
						}
					}

					cell_2.getTextViewContents().setText(item.getContents());
					view.setFocusable(false);
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Log.e("", String.valueOf(e.getMessage()));
			}
			return view;
		}

		String getDistanceStr(String r, String l) {
			return "";
		}
	}

	/**
	 * Both branches open dialog_calendar; editing also passes Reg_date, Contents and setType 1 and
	 * remembers the item in modifyItem for the register button.
	 */
	void showEditPanel(CalendarItem item) {
		try {
			if (item == null) {
				Intent intent = new Intent(instance, dialog_calendar.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(instance, dialog_calendar.class);
				intent.putExtra("Reg_date", item.getReg_date());
				intent.putExtra("Contents", item.getContents());
				intent.putExtra("setType", 1);
				startActivity(intent);
				modifyItem = item;
			}
		} catch (Exception e) {
			new AlertDialog.Builder(this).setTitle("Error")
					.setMessage(e.toString()).setNegativeButton("OK", null)
					.show();
		}
	}

	void closeEditPanel() {
		try {
			linearLayoutRegister.setVisibility(View.GONE);
			hideSoftKeyboad(editTextMemo);
		} catch (Exception e) {
		}
	}

	/**
	 * Opens the picker on addDate when a date was already picked, otherwise on today; the null
	 * listener means a new value only takes effect through buttonBOk.
	 */
	void showDatePicker() {
		try {
			if (addDate == null) {
				Calendar cal = Calendar.getInstance();
				datePicker1.init(cal.get(Calendar.YEAR),
						cal.get(Calendar.MONTH),
						cal.get(Calendar.DAY_OF_MONTH), null);
			} else {
				datePicker1.init(addDate.get(Calendar.YEAR),
						addDate.get(Calendar.MONTH),
						addDate.get(Calendar.DAY_OF_MONTH), null);
			}

			linearLayoutB.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Log.e("", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * The query fills a task-local list in doInBackground, and array_list is only replaced in
	 * onPostExecute, so the adapter never sees a half-filled list. A null calendar yields an empty
	 * list, and each finishing call replaces whatever an earlier one posted.
	 */
	public void getData(final Calendar calendar) {
		new AsyncTask<Void, Void, Void>() {
			ArrayList<CalendarItem> tmpItems = new ArrayList<CalendarItem>();
			Exception exception = null;

			// 오버라이드 메소드
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					CalendarDbHelper db = LocalDB
							.getCalendarDbHelper(getActivity());

					if (calendar == null)
						tmpItems.clear();
					else {
						int year = calendar.get(Calendar.YEAR);
						int month = calendar.get(Calendar.MONTH);
						int day = calendar.get(Calendar.DAY_OF_MONTH);

						db.getCalendarItems(tmpItems, year, month, day);
					}
				} catch (Exception e) {
					exception = e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				try {
					try {
						array_list.clear();
						// The lucky-day pseudo entry always comes first, ahead of the stored
						// entries for the day.
						if (selecteLuckyDay != null)
							array_list.add(selecteLuckyDay);
						array_list.addAll(tmpItems);
						adapter.notifyDataSetChanged();
						// A query failure still updates the list, with whatever the query had
						// added, before the error dialog appears.
						if (exception != null)
							new AlertDialog.Builder(activity_calendar.this)
									.setTitle("Error").setMessage(exception.toString())
									.setNegativeButton("OK", null).show();
					} catch (Exception e) {
						new AlertDialog.Builder(activity_calendar.this)
								.setTitle("Error").setMessage(e.toString())
								.setNegativeButton("OK", null).show();
					}

				} finally {
				}
				super.onPostExecute(result);
			}
		}.execute();
	}

	private Timer ddayTimer = null;

	/**
	 * Sends the stored id and password to GetUnReadAlramCount in the background. On a true result
	 * the response message is shown through HelperView.setDday and also parsed as a number into
	 * ddayTime for the countdown.
	 */
	void updateDDay() {
		try {
			new AsyncTask<Void, Void, Void>() {
				ResponseUnReadCount responseUnReadCount = null;
				Exception exception = null;

				@Override
				protected void onPreExecute() {
					super.onPreExecute();

					try {
						((TextView) findViewById(R.id.textViewMDDay))
								.setVisibility(View.GONE);
					} catch (Exception e) {
					}
				}

				@Override
				protected Void doInBackground(Void... params) {
					try {
						exception = null;
						main_service service = new main_service();
						service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						Request request = new Request();
						request.setRequestorPassword(Myinfo
								.getMyPassword(activity_calendar.this));
						request.setRequestorID(Myinfo
								.getMyId(activity_calendar.this));
						responseUnReadCount = service
								.GetUnReadAlramCount(request);
					} catch (Exception e) {
						exception = e;
					}

					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					try {
						if (responseUnReadCount != null) {
							if (responseUnReadCount.getResult() == true) {
								TextView textViewMDDay = (TextView) findViewById(R.id.textViewMDDay);
								textViewMDDay.setVisibility(View.VISIBLE);
								HelperView.setDday(textViewMDDay,
										responseUnReadCount.getMsg());

								// A non-numeric message makes Long.valueOf throw; the outer catch
								// swallows it, so the formatted text stays shown and no timer is
								// started.
								ddayTime = Long.valueOf(responseUnReadCount
										.getMsg());

								// Empty formatted text hides the view; otherwise the text gets a
								// "D" prefix and the countdown starts.
								if (textViewMDDay.getText().toString()
										.equals("")) {
									textViewMDDay.setVisibility(View.GONE);
								} else {
									textViewMDDay.setText("D"
											+ textViewMDDay.getText()
													.toString());

									// count the remaining time down once per second
									ddayTimer = new Timer();
									// The task first runs one second after scheduling and then
									// every second, lowering ddayTime by one on the timer thread
									// and passing the new value to realUpdateDDay.
									ddayTimer.schedule(new TimerTask() {
										@Override
										public void run() {
											ddayTime--;
											realUpdateDDay(ddayTime);
										}
									}, 1000, 1000);
								}
							}
						}
					} catch (Exception e) {
					}
					super.onPostExecute(result);
				}
			}.execute();
		} catch (Exception e) {
		}
	}

	private long ddayTime = 0;

	/**
	 * The value is captured in a final parameter, so each tick shows the count at the moment it
	 * was taken. The background step does nothing, and the view is updated in onPostExecute with
	 * the same empty-check and "D" prefix as updateDDay.
	 */
	void realUpdateDDay(final long ddaytime) {
		try {
			new AsyncTask<Void, Void, Void>() {
				ResponseUnReadCount responseUnReadCount = null;
				Exception exception = null;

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
					try {
						TextView textViewMDDay = (TextView) findViewById(R.id.textViewMDDay);
						HelperView.setDday(textViewMDDay,
								String.valueOf(ddaytime));

						if (textViewMDDay.getText().toString().equals("")) {
							textViewMDDay.setVisibility(View.GONE);
						} else {
							textViewMDDay.setText("D"
									+ textViewMDDay.getText().toString());
						}
					} catch (Exception e) {
					}
					super.onPostExecute(result);
				}
			}.execute();
		} catch (Exception e) {
		}
	}

	/**
	 * No event types are handled; every event falls through to the empty default.
	 */
	@Override
	public void onReceiveEvent(int eventType, ContentValues values) {
		switch (eventType) {
		default:
			break;
		}
	}
}
