/*
 * Displays one year as a four-column grid of twelve month cells. If year switching is allowed,
 * tapping the title swaps the grid for a scrollable year list. The constructor fixes today's year
 * and month, wires both recyclers, then builds the months. Picking a year in the list calls
 * setYear, which rebuilds the months through populateMonths and then notifies year listeners.
 * Tapping a month cell notifies date listeners with that month's year, month and start time, and
 * setDateChecked marks a cell by matching that same time.
 */
package com.synovia.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntRange;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synovia.widget.R;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows the twelve months of a year in a grid. Tapping the title switches to a list of years.
 */
public class MonthView extends FrameLayout {

    private TextView titleView;
    private View calendarLayout;
    private RecyclerView monthRecycler;
    private RecyclerView yearRecycler;

    /**
     * year is the year on screen; currentYear and currentMonth are set only in the constructor and
     * decide which months count as before, this or future.
     */
    private int year;
    private int currentYear;
    private int currentMonth;

    /**
     * Read from the allowSwitchYear XML attribute, defaulting to true; when false, title taps do
     * nothing.
     */
    private boolean allowSwitchYear;

    /**
     * Replaced by a fresh list on every populateMonths call, with index 0 to 11 matching Calendar
     * month numbers; the adapter and the click lambda both read it.
     */
    private List<MonthItem> months;

    private MonthAdapter monthAdapter;
    private YearAdapter yearAdapter;

    /**
     * Listeners are called in the order added; the same listener added twice is called twice.
     */
    private final List<OnYearChangedListener> yearListeners = new ArrayList<>();
    private final List<OnDateSelectedListener> dateListeners = new ArrayList<>();

    public MonthView(Context context) {
        this(context, null);
    }

    public void addYearListener(OnYearChangedListener listener) {
        yearListeners.add(listener);
    }

    private void notifyYearListeners() {
        for (OnYearChangedListener listener : yearListeners) {
            listener.onYearChanged(year);
        }
    }

    public void addDateListener(OnDateSelectedListener listener) {
        dateListeners.add(listener);
    }

    /**
     * Only a time equal to a month start built by populateMonths matches; any other time, such as
     * a month of another year, is ignored without error.
     */
    public void setDateChecked(long time, boolean checked) {
        int index = indexOfDate(time);
        if (index >= 0) {
            MonthItem item = months.get(index);
            item.setChecked(checked);
            monthAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Linear scan of the twelve items, returning the first exact time match or -1.
     */
    private int indexOfDate(long time) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getTime() == time) {
                return i;
            }
        }
        return -1;
    }

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Initialize the current date
        Calendar calendar = Calendar.getInstance();
        // Only YEAR and MONTH are read below, so moving to midnight of the first day does not
        // change them.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Both start at today's year, so the first build shows this year with the current month
        // marked THIS.
        currentYear = year = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);

        // Read the component specific XML attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MonthView);
        allowSwitchYear = typedArray.getBoolean(R.styleable.MonthView_allowSwitchYear, true);

        // Recycle TypedArray
        typedArray.recycle();

        // Inflate the content view
        inflate(context, R.layout.widget_month_view, this);

        calendarLayout = findViewById(R.id.layout_calendar);

        titleView = findViewById(R.id.tv_title);
        monthRecycler = findViewById(R.id.rv_month);
        yearRecycler = findViewById(R.id.rv_year);

        // The same listener checks the view id, so only the title reacts.
        OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.tv_title) {
                // Switching years is disabled
                if (!allowSwitchYear) {
                    return;
                }
                // Only when the year list is hidden
                if (yearRecycler.getVisibility() == GONE) {
                    int position = yearAdapter.getSelectedPosition();
                    // Scroll so that the selected year shows two rows below the top
                    position = position > 2 ? position - 2 : position;
                    yearRecycler.scrollToPosition(position);
                    // Show year list
                    yearRecycler.setVisibility(VISIBLE);
                    // Hide calendar month
                    calendarLayout.setVisibility(GONE);
                }
            }
        };
        titleView.setOnClickListener(onClickListener);

        yearRecycler.setLayoutManager(new LinearLayoutManager(context));
        yearAdapter = new YearAdapter(context);
        // Set before the adapter is attached, so the year window is already centred on today's
        // year at the first bind.
        yearAdapter.setSelectedYear(year);
        yearAdapter.setOnItemClickListener(new YearAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Resolved through the adapter's current window, because a position only means a
                // year relative to its minYear.
                int year = yearAdapter.getYearAt(position);
                // Set year to this
                MonthView.this.setYear(year);
                // Hide year list
                yearRecycler.setVisibility(GONE);
                // Show calendar month
                calendarLayout.setVisibility(VISIBLE);
            }
        });
        yearRecycler.setAdapter(yearAdapter);

        monthRecycler.setNestedScrollingEnabled(false);
        // Four columns lay the twelve months out in three rows.
        monthRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        monthAdapter = new MonthAdapter(context);
        monthAdapter.setItems(months);
        monthAdapter.setListener((v, position) -> {
            // Reads the months field at tap time, so it always indexes the list built by the
            // latest populateMonths.
            MonthItem item = months.get(position);
            for (OnDateSelectedListener listener : dateListeners) {
                listener.onDateSelected(item.getYear(), item.getMonth(), item.getTime());
            }
        });
        monthRecycler.setAdapter(monthAdapter);

        // Runs last because it needs both monthAdapter and titleView to exist.
        populateMonths();
    }

    public int getYear() {
        return year;
    }

    public void setYear(@IntRange(from = 1) int year) {
        // Same year is a no-op, so year listeners fire only on a real change.
        if (this.year != year) {
            this.year = year;
            titleView.setText(getResources().getString(R.string.widget_year_unit, currentYear));
            // Set selected year
            yearAdapter.setSelectedYear(this.year);
            // refresh year list
            yearAdapter.notifyDataSetChanged();
            // Rebuilding makes new items with checked false, so any checked month is cleared by a
            // year change.
            populateMonths();

            notifyYearListeners();
        }
    }

    /**
     * Example with today in June (month 5) of 2024: year 2024 gives months 0 to 4 BEFORE, 5 THIS
     * and 6 to 11 FUTURE; 2023 gives all BEFORE; 2025 gives all FUTURE.
     */
    public void populateMonths() {
        months = new ArrayList<>();
        boolean isSameYear = year == currentYear;
        boolean isLessThanCurrentYear = year < currentYear;
        for (int month = 0; month < 12; month++) {
            MonthItem item = new MonthItem();
            item.setYear(year);
            item.setMonth(month);
            // Month type: 1 before the current month, 2 the current month, 3 after it
            if (isSameYear) {
                if (month < currentMonth) {
                    item.setMonthType(MonthItem.BEFORE);
                } else if (month == currentMonth) {
                    item.setMonthType(MonthItem.THIS);
                } else {
                    item.setMonthType(MonthItem.FUTURE);
                }
            } else if (isLessThanCurrentYear) {
                item.setMonthType(MonthItem.BEFORE);
            } else {
                item.setMonthType(MonthItem.FUTURE);
            }
            item.setChecked(false);
            // This start-of-month time is the key indexOfDate matches on and the value passed to
            // date listeners.
            item.setTime(DateUtils.dayStartMillis(year, month, 1));
            months.add(item);
        }
        monthAdapter.setItems(months);
        monthAdapter.notifyDataSetChanged();

        // Sets the title last, so it shows the year just built.
        titleView.setText(getResources().getString(R.string.widget_year_unit, year));
    }

    /**
     * Notified when the displayed year changes.
     */
    public interface OnYearChangedListener {

        /**
         * Called with the new year after the months are rebuilt.
         */
        void onYearChanged(int year);

    }

    /**
     * Notified when a month is tapped.
     */
    public interface OnDateSelectedListener {

        /**
         * On date selected event is invoked.
         *
         * @param year The year of the tapped month
         * @param month The tapped month
         * @param time The time in milliseconds of the first day of that month
         */
        void onDateSelected(int year, int month, long time);

    }
}
