package com.synovia.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.synovia.widget.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Calendar view that keeps a single day checked.
 */
public class RadioCalendarView extends CalendarView {

    private int checkedYear;
    private int checkedMonth;
    private int checkedDay;
    /**
     * Zero until a day is checked. updateChecked compares against it to skip repeats.
     */
    private long checkedTime;

    private final List<OnCheckedListener> checkedListeners = new ArrayList<>();

    public RadioCalendarView(Context context) {
        this(context, null);
    }

    public void addCheckedListener(OnCheckedListener listener) {
        checkedListeners.add(listener);
    }

    public void checkToday() {
        setCheckedTime(System.currentTimeMillis());
    }

    public int getCheckedDay() {
        return checkedDay;
    }

    public int getCheckedMonth() {
        return checkedMonth;
    }

    public long getCheckedTime() {
        return checkedTime;
    }

    public int getCheckedYear() {
        return checkedYear;
    }

    public RadioCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * month is 0-based, as in Calendar. The fields are stored as passed, while the time comes from
     * a lenient Calendar, so an out-of-range day rolls into the next month in the time only.
     */
    public void setCheckedDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        updateChecked(year, month, day, calendar.getTimeInMillis());
    }

    public RadioCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read the component specific XML attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioCalendarView);
        boolean checkToday = typedArray.getBoolean(R.styleable.RadioCalendarView_checkToday, true);

        // Recycle TypedArray
        typedArray.recycle();

        // Initialize check today
        if (checkToday) {
            // Runs before any checked listener can be added, so the initial check notifies nobody.
            checkToday();
        }

        // Listen for day click
        addDayClickListener(this::updateChecked);
        // Listen for month change
        addMonthChangeListener((year, month) -> {
            for (OnCheckedListener listener : checkedListeners) {
                // Day 0 and time -1 mean only the shown month changed; the checked fields stay as
                // they were.
                listener.onChecked(year, month, 0, -1L);
            }
        });
    }

    /**
     * Truncated to the start of the day in the default time zone. Any two times on the same day
     * check the same day, and the second call does nothing.
     */
    public void setCheckedTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        updateChecked(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.getTimeInMillis());
    }

    private void updateChecked(int year, int month, int day, long time) {
        // Checking the already checked day does nothing and calls no listener.
        if (checkedTime != time) {
            // Uncheck the previously checked day
            setDayChecked(checkedTime, false);
            // Show the month of the new day
            showMonth(year, month);
            // Remember the checked day
            checkedYear = year;
            checkedMonth = month;
            checkedDay = day;
            checkedTime = time;

            // Check the new day
            setDayChecked(checkedTime, true);

            for (OnCheckedListener listener : checkedListeners) {
                listener.onChecked(year, month, day, time);
            }
        }
    }

    /**
     * Notified when the checked day changes, or with day 0 and time -1 when the shown month changes.
     */
    public interface OnCheckedListener {

        /**
         * On checked event is invoked.
         *
         * @param year The year is checked
         * @param month The month is checked
         * @param day The day of month is checked
         * @param time The time in milliseconds of the start of that day
         */
        void onChecked(int year, int month, int day, long time);

    }
}
