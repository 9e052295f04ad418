/*
 * Lets the user pick a start date and an end date on two RadioCalendarView pages in a ViewPager. A
 * TabLayout shows one titled tab per page. Each calendar's checked listener copies the picked
 * year, month, day and time into this view's start or end fields, and those fields are first
 * seeded from the calendar's own selection when it is built. The getters return only these cached
 * fields. setStartDate and setEndDate update the cached date parts and forward the time to the
 * matching calendar. The pager adapter reuses the two calendar instances instead of creating new
 * pages.
 */
package com.synovia.widget.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.synovia.widget.R;

import java.util.Calendar;

/**
 * 时间段选择，主要用于选择开始日期和结束日期
 **/
@SuppressWarnings({"unused", "FieldCanBeLocal", "WeakerAccess"})
public class IntervalCalendarView extends LinearLayout {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private RadioCalendarView startCalendarView;
    private int startYear;
    private int startMonth;
    private int startDay;
    // Comes either from the start calendar's initial checked time or from its checked listener.
    private long startTime;

    private RadioCalendarView endCalendarView;
    private int endYear;
    private int endMonth;
    private int endDay;
    private long endTime;

    // Serves exactly two pages: position 0 is the start calendar and position 1 is the end
    // calendar, both passed in by the outer view.
    @SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
    private static class CalendarPagerAdapter extends PagerAdapter {

        private Context context;

        private RadioCalendarView startView;

        private RadioCalendarView endView;

        CalendarPagerAdapter(Context context, RadioCalendarView startView, RadioCalendarView endView) {
            this.context = context;
            this.startView = startView;
            this.endView = endView;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The identity check works because instantiateItem returns the page view itself as the
            // key object.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same instance that instantiateItem added, so that calendar object is
            // added again when the page comes back into range.
            container.removeView(position == 0 ? startView : endView);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout.setupWithViewPager takes the tab labels from these titles. Any position
            // outside 0 and 1 throws AssertionError.
            switch (position) {
                case 0:
                    return context.getString(R.string.widget_calendar_check_start);

                case 1:
                    return context.getString(R.string.widget_calendar_check_end);

                default:
                    throw new AssertionError("The position is wrong.");
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RadioCalendarView calendarView = position == 0 ? startView : endView;
            container.addView(calendarView);
            return calendarView;
        }
    }

    public IntervalCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public IntervalCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Set before inflating so the inflated children stack vertically.
        setOrientation(VERTICAL);

        // Inflates straight into this LinearLayout, which is why findViewById can find tab_layout
        // and view_pager below.
        inflate(context, R.layout.widget_calendar_check_view, this);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // Both calendars must exist before the adapter is built, because the adapter only stores
        // these references.
        startCalendarView = createStartCalendar();
        endCalendarView = createEndCalendar();
        CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(context, startCalendarView, endCalendarView);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are filled from the adapter's two page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 创建结束日期选择日历
     *
     * @return 返回日历选择控件
     */
    @NonNull
    private RadioCalendarView createEndCalendar() {
        RadioCalendarView calendarView = new RadioCalendarView(getContext());
        // Keeps the end fields in step with every later selection on the end page.
        calendarView.addCheckedListener((year, month, day, time) -> {
            endYear = year;
            endMonth = month;
            endDay = day;
            endTime = time;
        });
        // Seeds the end fields from the calendar's initial selection, so the getters give that
        // selection even if the user never opens the end page.
        endYear = calendarView.getCheckedYear();
        endMonth = calendarView.getCheckedMonth();
        endDay = calendarView.getCheckedDay();
        endTime = calendarView.getCheckedTime();
        return calendarView;
    }

    /**
     * 创建开始日期选择日历
     *
     * @return 返回日历选择控件
     */
    @NonNull
    private RadioCalendarView createStartCalendar() {
        RadioCalendarView calendarView = new RadioCalendarView(getContext());
        // Keeps the start fields in step with every later selection on the start page.
        calendarView.addCheckedListener((year, month, day, time) -> {
            startYear = year;
            startMonth = month;
            startDay = day;
            startTime = time;
        });
        // Seeds the start fields from the calendar's initial selection, so the getters give a date
        // before any user input.
        startYear = calendarView.getCheckedYear();
        startMonth = calendarView.getCheckedMonth();
        startDay = calendarView.getCheckedDay();
        startTime = calendarView.getCheckedTime();
        return calendarView;
    }

    /**
     * Getter the end day.
     *
     * @return Return the end day.
     */
    public int getEndDay() {
        return endDay;
    }

    /**
     * Getter the end month.
     *
     * @return Return the end month.
     */
    public int getEndMonth() {
        return endMonth;
    }

    /**
     * Getter the end time.
     *
     * @return Return the end time.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Getter the end year.
     *
     * @return Return the end year.
     */
    public int getEndYear() {
        return endYear;
    }

    /**
     * Getter the start day.
     *
     * @return Return the start day.
     */
    public int getStartDay() {
        return startDay;
    }

    /**
     * Getter the start month.
     *
     * @return Return the start month.
     */
    public int getStartMonth() {
        return startMonth;
    }

    /**
     * Getter the start time.
     *
     * @return Return the start time.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Getter the start year.
     *
     * @return Return the start year.
     */
    public int getStartYear() {
        return startYear;
    }

    /**
     * Set up the end date.
     *
     * @param date End date.
     */
    public void setEndDate(long date) {
        // Reads the year, the month as Calendar.MONTH reports it, and the day of month from date
        // in the default time zone. For example, any time on the 5th of the fourth month gives
        // endMonth 3 and endDay 5.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DATE);
        // The end calendar receives the original date value, including its time of day.
        endCalendarView.setCheckedTime(date);
    }

    /**
     * Set up the start date.
     *
     * @param date Start date.
     */
    public void setStartDate(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);
        // The start calendar receives the original date value, including its time of day.
        startCalendarView.setCheckedTime(date);
    }
}
