/*
 * Shows one month as a seven-column grid of DayItem cells, with a title that opens a year list and
 * arrows that step between months. year and month hold the displayed month. maxYear, maxMonth and
 * day keep the date read at construction, which decides which cell is today and which neighbouring
 * months the allowPast and allowFuture flags guard. Every change of month goes through moveTo,
 * which updates the year selection, rebuilds dayList with populateDays and then tells the month
 * listeners. Day taps reach the day listeners only for cells of the displayed month.
 */
package com.synovia.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.widget.R;

import app.calendar.YearMonth;
import app.util.DateUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Monthly calendar view.
 */
public class CalendarView extends FrameLayout {

    public RecyclerView yearRecyclerView;
    public YearAdapter yearAdapter;
    public ImageView lastButton;
    public ImageView nextButton;
    public TextView titleView;

    public RecyclerView dayRecyclerView;
    public DayAdapter dayAdapter;

    public View calendarLayout;

    /**
     * populateDays assigns a new list here on each call. The click handler, marking, lookup and
     * getDataList all read this field.
     */
    public List<DayItem> dayList;

    /**
     * year and month are 0-based in month, as Calendar.MONTH is, and change only in moveTo.
     * maxYear, maxMonth and day stay at the construction date.
     */
    public int year, month, day, maxYear, maxMonth;
    public boolean allowSwitchYear, allowSwitchMonth, allowPastMonth, allowFutureMonth, markDay, showOutsideDay;

    public CalendarView(Context context) {
        this(context, null, 0);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The displayed month starts as the construction month, so populateDays marks today on
        // first build.
        year = maxYear = calendar.get(Calendar.YEAR);
        month = maxMonth = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        // By default both kinds of switching and both directions are allowed, outside days are
        // hidden and marking is off.
        allowSwitchYear = typedArray.getBoolean(R.styleable.CalendarView_allowSwitchYear, true);
        allowSwitchMonth = typedArray.getBoolean(R.styleable.CalendarView_allowSwitchMonth, true);
        allowPastMonth = typedArray.getBoolean(R.styleable.CalendarView_allowPastMonth, true);
        allowFutureMonth = typedArray.getBoolean(R.styleable.CalendarView_allowFutureMonth, true);
        showOutsideDay = typedArray.getBoolean(R.styleable.CalendarView_showOutsideDay, false);
        markDay = typedArray.getBoolean(R.styleable.CalendarView_markDay, false);
        typedArray.recycle();

        inflate(context, R.layout.widget_calendar_view, this);
        calendarLayout = findViewById(R.id.layout_calendar);

        yearRecyclerView = (RecyclerView) findViewById(R.id.rv_year);

        titleView = (TextView) findViewById(R.id.tv_title);
        lastButton = (ImageView) findViewById(R.id.iv_last);
        nextButton = (ImageView) findViewById(R.id.iv_next);

        dayRecyclerView = (RecyclerView) findViewById(R.id.rv_days);

        OnClickListener onClickListener = view -> {
            int id = view.getId();
            if (id == R.id.tv_title) {
                // With year switching off, tapping the title does nothing.
                if (!allowSwitchYear)
                    return;

                if (yearRecyclerView.getVisibility() == View.GONE) {
                    yearRecyclerView.setVisibility(VISIBLE);

                    int selected = yearAdapter.getSelectedPosition();
                    // Scrolls so that the selected year sits two rows below the top where it can,
                    // so position 10 scrolls to 8. Positions 0 to 2 scroll to themselves.
                    if (selected > 2)
                        selected -= 2;
                    yearRecyclerView.scrollToPosition(selected);

                    calendarLayout.setVisibility(GONE);
                }
            } else if (id == R.id.iv_last) {
                showPreviousMonth();
            } else if (id == R.id.iv_next) {
                showNextMonth();
            }
        };

        // Month arrows are hidden entirely when switching is not allowed, so their click branch
        // cannot run.
        lastButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);
        nextButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);

        titleView.setOnClickListener(onClickListener);
        lastButton.setOnClickListener(onClickListener);
        nextButton.setOnClickListener(onClickListener);

        yearRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        yearAdapter = new YearAdapter(context);
        yearAdapter.setSelectedYear(year);
        yearAdapter.setOnItemClickListener((view, position) -> {
            // Keeps the current month and goes through showMonth, which checks neither
            // allowPastMonth nor allowFutureMonth. The views swap back even when the year is
            // unchanged and moveTo does nothing.
            int y = yearAdapter.getYearAt(position);
            showMonth(y, month);

            yearRecyclerView.setVisibility(GONE);
            calendarLayout.setVisibility(VISIBLE);
        });
        yearRecyclerView.setAdapter(yearAdapter);

        dayRecyclerView.setNestedScrollingEnabled(false);
        // Seven columns, one per weekday, which matches the whole weeks that populateDays builds.
        dayRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        dayAdapter = new DayAdapter(context);
        dayAdapter.setShowAdjacent(showOutsideDay);
        dayAdapter.setShowPoint(markDay);
        dayAdapter.setListener((view, position) -> {
            // position indexes dayList, so it has to line up with the adapter's items. Taps on
            // cells of the previous or next month are ignored.
            DayItem dayItem = dayList.get(position);
            int type = dayItem.getDayType();

            if (type == DayItem.DAY_THIS_MONTH_BEFORE || type == DayItem.DAY_THIS_MONTH_TODAY || type == DayItem.DAY_THIS_MONTH_FUTURE) {
                for (OnDayClickListener onDayClickListener : dayClickListeners) {
                    onDayClickListener.onDayClick(year, month, dayItem.getDay(), dayItem.getTime());
                }
            }
        });
        dayRecyclerView.setAdapter(dayAdapter);

        populateDays();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Checks run after inflation against the construction date. A day error overwrites a year
        // or month error because it is assigned last. On any error, all children, the calendar
        // included, are replaced by a single black error text.
        String errorMessage = "";
        if (maxYear <= 0) {
            errorMessage = "The value of the year must be greater than 0.";
        } else if (maxMonth < 0 || maxMonth > 11) {
            errorMessage = "The value of the month is between 0 and 11.";
        }

        int maxDay = DateUtils.daysInMonth(maxYear, maxMonth);
        if (day <= 0 || day > maxDay) {
            errorMessage = String.format(Locale.US, "The value of the day is between 1 and %d.", maxDay);
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(16);
            textView.setText(errorMessage);
            textView.setTextColor(Color.BLACK);

            removeAllViews();
            addView(textView);
        }
    }

    /**
     * Read only by showNextMonth, so it affects the next forward step and leaves the displayed
     * month alone.
     */
    public void setAllowFutureMonth(boolean allow) {
        this.allowFutureMonth = allow;
    }

    /**
     * Read only by showPreviousMonth, so it affects the next backward step.
     */
    public void setAllowPastMonth(boolean allow) {
        this.allowPastMonth = allow;
    }

    public void setAllowSwitchMonth(boolean allow) {
        this.allowSwitchMonth = allow;
        // Unlike the other flag setters, this one updates the arrows immediately.
        lastButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);
        nextButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);
    }

    public void setAllowSwitchYear(boolean allow) {
        // Checked only when the title is tapped, so a year list that is already open stays open.
        this.allowSwitchYear = allow;
    }

    /**
     * Set the day list.
     *
     * @param dayList Day list.
     */
    public void setDataList(List<DayItem> dayList) {
        this.dayList = dayList;
    }

    public void setMarkDay(boolean markDay) {
        this.markDay = markDay;
        dayAdapter.setShowPoint(markDay);
        // A full rebind is needed because every cell's point display may change.
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Set the marked day of this month.
     */
    public void setMarkedDayOfMonth(@NonNull List<Integer> markedList) {
        // CollectionUtils.isEmpty also treats null as empty, so null clears every mark as well.
        if (CollectionUtils.isEmpty(markedList)) {
            for (DayItem dayItem : dayList) {
                dayItem.setMarked(false);
            }
            dayAdapter.notifyDataSetChanged();
            return;
        }

        for (DayItem dayItem : dayList) {
            dayItem.setMarked(false);
        }
        // Marks are matched by day number, and only among cells of the displayed month. So 3 marks
        // this month's 3rd and not a neighbour's 3rd, and 31 marks nothing in a 30-day month.
        for (int marked : markedList) {
            for (DayItem dayItem : dayList) {
                int type = dayItem.getDayType();
                if (type == DayItem.DAY_THIS_MONTH_BEFORE || type == DayItem.DAY_THIS_MONTH_TODAY || type == DayItem.DAY_THIS_MONTH_FUTURE) {
                    if (marked == dayItem.getDay()) {
                        dayItem.setMarked(true);
                    }
                }
            }
        }
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Set show or not show outside month days.
     *
     * @param showOutsideDay Whether to show day.
     */
    public void setShowOutsideDay(boolean showOutsideDay) {
        this.showOutsideDay = showOutsideDay;
        dayAdapter.setShowAdjacent(showOutsideDay);
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Show the next month of the pointer.
     */
    public void showNextMonth() {
        YearMonth current = new YearMonth(year, month);
        // Forward moves that current.isAfter reports as beyond maxYear and maxMonth happen only
        // with allowFutureMonth. Every other forward move always happens.
        current.nextMonth();
        if (current.isAfter(maxYear, maxMonth)) {
            if (allowFutureMonth) {
                moveTo(current);
            }
        } else {
            moveTo(current);
        }
    }

    /**
     * Show the previous month of the pointer.
     */
    public void showPreviousMonth() {
        YearMonth current = new YearMonth(year, month);
        current.previousMonth();
        // Backward moves that current.isBefore reports as earlier than maxYear and maxMonth need
        // allowPastMonth. Months from the construction month onward are always reachable.
        if (current.isBefore(maxYear, maxMonth)) {
            if (allowPastMonth) {
                moveTo(current);
            }
        } else {
            moveTo(current);
        }
    }

    /**
     * Show the new month.
     *
     * @param year  Year.
     * @param month Month.
     */
    public void showMonth(@IntRange(from = 1) int year, @IntRange(from = 0, to = 11) int month) {
        // Checks no allow flags. Values outside the annotated ranges are not checked here before
        // reaching YearMonth.
        YearMonth current = new YearMonth(year, month);
        moveTo(current);
    }

    /**
     * Move to the given month.
     *
     * @param current Year and month.
     */
    public final void moveTo(YearMonth current) {
        // Moving to the month already shown does nothing at all: no rebuild and no listener call.
        if (year != current.getYear() || month != current.getMonth()) {
            year = current.getYear();
            month = current.getMonth();
            // The order matters: listeners called by notifyMonthChanged see the rebuilt dayList
            // and the updated selected year.
            yearAdapter.setSelectedYear(year);
            yearAdapter.notifyDataSetChanged();
            populateDays();
            notifyMonthChanged();
        }
    }

    /**
     * Notify the month change listeners.
     */
    public final void notifyMonthChanged() {
        for (OnMonthChangeListener onMonthChangeListener : monthChangeListeners) {
            // Listeners are called in registration order, each with the new year and 0-based
            // month.
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    /**
     * Show the days of the month.
     */
    public final void populateDays() {
        dayList = new ArrayList<>();

        int daysInThisMonth = DateUtils.daysInMonth(year, month);
        int firstPresentDay = DateUtils.getWeekday(year, month, 1);
        int lastPresentDay = DateUtils.getWeekday(year, month, daysInThisMonth);

        YearMonth preMonth = new YearMonth(year, month);
        preMonth.previousMonth();

        int daysInPreMonth = DateUtils.daysInMonth(preMonth.getYear(), preMonth.getMonth());

        YearMonth nextMonth = new YearMonth(year, month);
        nextMonth.nextMonth();

        // Add days of the previous month.
        for (int i = daysInPreMonth - (firstPresentDay - 1) + 1; i <= daysInPreMonth; i++) {
            DayItem dayItem = new DayItem();
            dayItem.setDayType(DayItem.DAY_LAST_MONTH);
            dayItem.setYear(preMonth.getYear());
            dayItem.setMonth(preMonth.getMonth());
            dayItem.setDay(i);
            dayItem.setTime(DateUtils.dayStartMillis(preMonth.getYear(), preMonth.getMonth(), i));
            dayList.add(dayItem);
        }

        // Add days of the current month.
        boolean todayInMonth = year == maxYear && month == maxMonth;
        boolean beforeToday = true;
        for (int i = 1; i < daysInThisMonth + 1; i++) {
            DayItem dayItem = new DayItem();
            boolean today = todayInMonth && i == day;
            if (today) {
                // Current day.
                dayItem.setDayType(DayItem.DAY_THIS_MONTH_TODAY);
                beforeToday = false;
            } else if (beforeToday) {
                // Before today, or a month without today.
                dayItem.setDayType(DayItem.DAY_THIS_MONTH_BEFORE);
            } else {
                // After today.
                dayItem.setDayType(DayItem.DAY_THIS_MONTH_FUTURE);
            }

            dayItem.setYear(year);
            dayItem.setMonth(month);
            dayItem.setDay(i);
            // findDayIndex matches on this value, so setDayChecked callers need the same
            // dayStartMillis result.
            dayItem.setTime(DateUtils.dayStartMillis(year, month, i));
            dayList.add(dayItem);
        }

        // Add days of the next month.
        for (int i = 1; i <= 7 - lastPresentDay; i++) {
            DayItem dayItem = new DayItem();
            dayItem.setDayType(DayItem.DAY_NEXT_MONTH);
            dayItem.setYear(nextMonth.getYear());
            dayItem.setMonth(nextMonth.getMonth());
            dayItem.setDay(i);
            dayItem.setTime(DateUtils.dayStartMillis(nextMonth.getYear(), nextMonth.getMonth(), i));
            dayList.add(dayItem);
        }

        dayAdapter.setItems(dayList);
        dayAdapter.notifyDataSetChanged();
        // Passes month + 1 so that January shows as 1.
        titleView.setText(getResources().getString(R.string.widget_calendar_title, year, month + 1));
    }

    /**
     * Sets the checked state of the day.
     *
     * @param time    Day start millis.
     * @param checked Whether to check.
     */
    public void setDayChecked(long time, boolean checked) {
        // Needs the exact start-of-day millis of a shown cell. Any other time of day, or a day
        // outside the grid, changes nothing.
        int index = findDayIndex(time);
        if (index >= 0) {
            DayItem dayItem = dayList.get(index);
            dayItem.setChecked(checked);
            dayAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Linear scan that returns the first cell whose time equals dayTime, or -1 when there is none.
     * Cells of adjacent months can match too.
     */
    public final int findDayIndex(long dayTime) {
        for (int i = 0; i < dayList.size(); i++) {
            DayItem dayItem = dayList.get(i);
            if (dayItem.getTime() == dayTime) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the list of data.
     *
     * @return Data list.
     */
    public List<DayItem> getDataList() {
        // Returns the field itself, so callers see the list that the next populateDays call
        // replaces.
        return dayList;
    }

    /**
     * Returns the currently displayed month.
     *
     * @return The range from 0-11 for January-December.
     */
    public int getMonth() {
        return month;
    }

    /**
     * Returns the currently displayed year.
     *
     * @return The year represented by this view.
     */
    public int getYear() {
        return year;
    }

    /**
     * An interface for registering a listener that receives notification of day click.
     */
    public interface OnDayClickListener {
        /**
         * Called upon click on a day calendar.
         *
         * @param year      The year in which the date falls.
         * @param month     The month in which the date falls.
         * @param day       The day of the month.
         * @param dayMillis Day start millis.
         */
        void onDayClick(int year, int month, int day, long dayMillis);
    }

    /**
     * An interface for registering a listener that receives notification of month change.
     */
    public interface OnMonthChangeListener {
        /**
         * Called upon change of the displayed month.
         *
         * @param year  The year in which the date falls.
         * @param month The month in which the date falls.
         */
        void onMonthChange(int year, int month);
    }

    /**
     * Listeners are kept in registration order. Adding the same listener twice makes it run twice
     * on each event.
     */
    public List<OnDayClickListener> dayClickListeners = new ArrayList<>();
    public List<OnMonthChangeListener> monthChangeListeners = new ArrayList<>();

    /**
     * Register a listener for click of the day.
     *
     * @param listener Day click listener.
     */
    public void addDayClickListener(OnDayClickListener listener) {
        dayClickListeners.add(listener);
    }

    /**
     * Register a listener for month changed.
     *
     * @param listener Month change listener.
     */
    public void addMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListeners.add(listener);
    }
}
