/*
 * Renders a month as a 7-column grid: a header row of weekday labels, then 42 day cells starting
 * on the Sunday on or before the 1st. Each day cell shows the solar day and a zero-padded lunar
 * month-day. setCalendarData must run first: it stores a copy of the month and the listener. The
 * previous and next buttons then shift that copy by one month and rebuild the adapter. The
 * listener gets each day cell to decorate or replace, and is told about taps with that cell's date
 * and lunar values.
 */
package com.syrara.sdk.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.utility.LunarCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarView extends RelativeLayout {

	GridView mGridView;
	CalendarListener mListener;
	/**
	 * Copy of the displayed month, null until setCalendarData runs; the navigation buttons add to
	 * it directly.
	 */
	Calendar mCalendar;
    TextView textViewDday;

	public interface CalendarListener
	{
		View getView(int pos, View v, Calendar calendar, int lunarYear, int lunarMonth, int lunarDay);
		void onSelectedDate(Calendar calendar, int lunarYear, int lunarMonth, int lunarDay);
		void onPressedDate(Calendar calendar);
	}

	public CalendarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.layout_calendar, this, true);
		mGridView = (GridView)findViewById(R.id.grid_view);
		View ibtPre = findViewById(R.id.btn_calendar_previous);
		ibtPre.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Throws if setCalendarData has not set mCalendar yet. After the move, the
				// listener is sent a null date and zero lunar values.
				mCalendar.add(Calendar.MONTH, -1);
				updateCalendar(mCalendar);
				if(mListener!=null) mListener.onSelectedDate(null,0,0,0);
			}
		});
		View ibtNext = findViewById(R.id.btn_calendar_next);
		ibtNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				mCalendar.add(Calendar.MONTH, 1);
				updateCalendar(mCalendar);
				if(mListener!=null) mListener.onSelectedDate(null,0,0,0);
			}
		});
        textViewDday = (TextView)findViewById(R.id.textViewMDDay);
	}

	public CalendarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CalendarView(Context context) {
		this(context, null);
	}

    public TextView getTextViewDday() {return textViewDday;}

	/**
	 * Header text and adapter come from the caller's calendar, but only a clone is kept, so later
	 * month navigation never moves the caller's object. The format gives a four-digit year, a dot
	 * and a space, then a two-digit month.
	 */
	public void setCalendarData(Calendar calendar, CalendarListener listener)
    {
		String currentMonth = (new SimpleDateFormat("yyyy. MM")).format(calendar.getTime());
		((TextView)findViewById(R.id.tv_calendar_date)).setText(currentMonth);

		mCalendar = (Calendar)calendar.clone();
		mListener = listener;
		mGridView.setAdapter(new CalendarAdapter(getContext(), calendar));
	}

    /**
     * Replacing the adapter, instead of notifying the old one, rebuilds every cell and starts with
     * a fresh line_hide flag.
     */
    private void updateCalendar(Calendar calendar) {
        mCalendar = (Calendar)calendar.clone();

        String currentMonth = (new SimpleDateFormat("yyyy. MM")).format(mCalendar.getTime());
        ((TextView)findViewById(R.id.tv_calendar_date)).setText(currentMonth);
        mGridView.setAdapter(new CalendarAdapter(getContext(), mCalendar));
    }

    /**
     * Redraws the current month through the existing adapter, so the listener's getView runs again
     * for each cell; throws if no adapter has been set yet.
     */
    public void updateCalendar(){
        CalendarAdapter adapter = (CalendarAdapter)mGridView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    class CalendarAdapter extends BaseAdapter
    {
        Context ctx;
        LayoutInflater inflater;
        /**
         * Date of the first day cell (offset 0); it is not changed after the constructor, and each
         * cell works on its own clone.
         */
        Calendar cal_clone;
        /**
         * Zero-based month as Calendar.MONTH returns it; cells from any other month are greyed.
         */
        int currentMonth;
        /**
         * Indexed by DAY_OF_WEEK - 1: Sunday is red, Saturday is blue and the other days are dark
         * grey.
         */
        final int []weekColor = { Color.RED, Color.rgb(51, 51, 51), Color.rgb(51, 51, 51),
                Color.rgb(51, 51, 51), Color.rgb(51, 51, 51), Color.rgb(51, 51, 51), Color.rgb(18, 0, 255)};
        final String []weekTitle = {"일","월","화","수","목","금","토"};
        LunarCalendar lunarCalendar;
        /**
         * Set inside getView when the next month's 1st lands at offsets 28..35, after which
         * sixth-row cells from other months are hidden. It lasts for this adapter's lifetime and
         * only affects cells rendered after it was set.
         */
        boolean line_hide = false;

        public CalendarAdapter(Context ctx, Calendar calendar)
        {
            this.ctx = ctx;
            inflater = LayoutInflater.from(ctx);
            currentMonth = calendar.get(Calendar.MONTH);

            lunarCalendar = new LunarCalendar();

            cal_clone = (Calendar)calendar.clone();
            cal_clone.set(Calendar.DATE, 1);
            // Steps back to the Sunday of the week that holds the 1st: if the 1st is a Wednesday
            // (DAY_OF_WEEK 4), it goes back 3 days.
            int prevMonthDays = cal_clone.get(Calendar.DAY_OF_WEEK) - 1;
            cal_clone.add(Calendar.DATE, -prevMonthDays);	// 1일이 속한 주에서 1일이 아닌 날은 빼서 초기화
        }

        // 7 weekday titles plus 6 weeks of days
        @Override
        public int getCount() { return 49;}
        @Override
        public Object getItem(int position) {return null;}
        @Override
        public long getItemId(int position) { return 0;}

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View view;
            final Calendar cal_temp;
            final int week = 7;

            if(position < week) {	// 요일 표시
                view = inflater.inflate(R.layout.layout_calendar_week, null);
                ((TextView)view.findViewById(R.id.tv_item_week)).setText(weekTitle[position]);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else {								// 날짜 표시
                // A new view is inflated on every call; convertView is not reused.
                view = inflater.inflate(R.layout.layout_calendar_day, null);
                // dayOffset runs 0..41 and is also the pos handed to the listener.
                final int dayOffset = position - week;

                TextView textViewDay = (TextView)view.findViewById(R.id.textViewCalendarContents);
                cal_temp = (Calendar)cal_clone.clone();
                cal_temp.add(Calendar.DATE, dayOffset);

                textViewDay.setText(Integer.toString(cal_temp.get(Calendar.DATE)));

                TextView textViewLunar = (TextView)view.findViewById(R.id.textViewLunar);
                // The month is passed zero-based, as Calendar.MONTH returns it. The three lunar
                // values are read back from the same LunarCalendar object right after, so they
                // belong to this cell.
                lunarCalendar.converRunar(cal_temp.get(Calendar.YEAR),
                        cal_temp.get(Calendar.MONTH),
                        cal_temp.get(Calendar.DATE));
                int lunarYear = lunarCalendar.getLunarYearNum();
                int lunarMonth = lunarCalendar.getLunarMonthNum();
                int lunarDay = lunarCalendar.getLunarDayNum();

                // Builds MM-DD with zero padding; for example, lunar month 3, day 15 gives 03-15.
                String lunar = lunarMonth < 10 ? "0"+Integer.toString(lunarMonth)
                        : "" + Integer.toString (lunarMonth);
                lunar += "-";
                lunar += lunarDay < 10 ? "0"+Integer.toString(lunarDay)
                        : "" + Integer.toString (lunarDay);
                textViewLunar.setText(lunar);
                // Offsets 28..35 cover the fifth week plus the first cell of the sixth. A 30-day
                // month starting on Sunday puts the next 1st at offset 30, so offsets 35..41 get
                // hidden. A 31-day month starting on Saturday puts it at 37, so the sixth week
                // stays.
                if(cal_temp.get(Calendar.DATE) == 1 && dayOffset > (4*week-1) && dayOffset < (5*week+1) ){
                    line_hide = true;
                }

                // Also takes the zero-based month. A holiday turns red only inside the displayed
                // month, because the other-month test is checked first and keeps such days grey.
                boolean holyDay = CalendarUtil.isHoliday(
                        cal_temp.get(Calendar.YEAR),
                        cal_temp.get(Calendar.MONTH),
                        cal_temp.get(Calendar.DATE));

                // 기준 달과 날짜의 달이 같지 않다면
                if (cal_temp.get(Calendar.MONTH) != currentMonth) {
                    // 텍스트 컬러 변경
                    textViewDay.setTextColor(Color.rgb(176, 176, 176));
                    if( line_hide && dayOffset > (5*week-1) ){
                        view.setVisibility(View.GONE);
                        textViewDay.setVisibility(View.GONE);
                    }
                }
                else if(holyDay) // 공휴일
                {
                    textViewDay.setTextColor(Color.RED);
                }
                else	// 평일
                {
                    textViewDay.setTextColor(weekColor[cal_temp.get(Calendar.DAY_OF_WEEK) - 1]);
                }
                // cal_temp is a per-cell clone, so each tap gives the listener its own Calendar
                // together with the lunar values computed for that cell.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener!=null)
                            mListener.onSelectedDate(cal_temp, lunarYear,lunarMonth,lunarDay);
                    }
                });

                if(mListener!=null) {
                    // Whatever view the listener returns replaces the one built here, including
                    // its click handling and visibility.
                    view = mListener.getView(dayOffset, view, cal_temp,lunarYear,lunarMonth,lunarDay);
                }
            }
            return view;
        }
    }
}
