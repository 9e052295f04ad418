package com.synovia.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.synovia.widget.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month view that keeps a single month checked, identified by the time of its first day.
 */
public class RadioMonthView extends MonthView {

    private int checkedYear;
    private int checkedMonth;
    private long checkedTime;

    private final List<OnMonthCheckedListener> checkedListeners = new ArrayList<>();

    public RadioMonthView(Context context) {
        this(context, null);
    }

    public void addCheckedListener(OnMonthCheckedListener listener) {
        checkedListeners.add(listener);
    }

    public void checkThisMonth() {
        setCheckedTime(System.currentTimeMillis());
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

    public RadioMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read the component specific XML attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioMonthView);
        boolean checkThisMonth = typedArray.getBoolean(R.styleable.RadioMonthView_checkThisMonth, true);

        // Recycle TypedArray
        typedArray.recycle();

        if (checkThisMonth) {
            // Runs before any listener is registered here, so the initial check notifies nobody.
            checkThisMonth();
        }

        // Listen for month selected
        addDateListener((this::updateChecked));
        // Listen for year select changed
        addYearListener((year) -> {
            for (OnMonthCheckedListener listener : checkedListeners) {
                // Month -1 and time -1 mean only the shown year changed; the checked month stays
                // as it was.
                listener.onChecked(year, -1, -1L);
            }
        });
    }

    /**
     * month is 0-based. The time is the first instant of that month in the default time zone.
     */
    public void setCheckedYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        updateChecked(year, month, calendar.getTimeInMillis());
    }

    /**
     * Any time within a month checks that month; for example, any time on the 17th maps to the 1st
     * at 00:00.
     */
    public void setCheckedTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        updateChecked(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getTimeInMillis());
    }

    private void updateChecked(int year, int month, long time) {

        // Rechecking the same month does nothing.
        if (checkedTime != time) {
            // Uncheck the previously checked month
            setDateChecked(checkedTime, false);
            // Show the year of the new month
            setYear(year);
            // Remember the checked month
            checkedYear = year;
            checkedMonth = month;
            checkedTime = time;

            // Check the new month
            setDateChecked(checkedTime, true);

            for (OnMonthCheckedListener listener : checkedListeners) {
                listener.onChecked(year, month, time);
            }
        }
    }

    /**
     * Notified when the checked month changes, or with month -1 and time -1 when the shown year changes.
     */
    public interface OnMonthCheckedListener {

        /**
         * On monthChecked Event is invoked.
         *
         * @param year The year is checked
         * @param month The month is checked
         * @param time The time in milliseconds of the first day of that month
         */
        void onChecked(int year, int month, long time);
    }
}
