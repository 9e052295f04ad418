/*
 * Lets the user pick a start month and an end month on two RadioMonthView pages in a ViewPager. A
 * TabLayout shows one titled tab per page. Each month view's checked listener copies the picked
 * year, month and time into this view's start or end fields, and those fields are first seeded
 * from the view's own selection when it is built. The getters return only these cached values.
 * setStartMonth and setEndMonth refresh the cached year and month and pass the time on to the
 * matching month view. The pager adapter reuses the two month views instead of creating new pages.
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
 * 选择年月，用于选择开始月份和结束月份
 **/
@SuppressWarnings({"unused", "FieldCanBeLocal", "WeakerAccess"})
public class IntervalMonthView extends LinearLayout {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private RadioMonthView startView;
    private int startYear;
    private int startMonth;
    private long startTime;

    private RadioMonthView endView;
    private int endYear;
    private int endMonth;
    private long endTime;

    // Serves exactly two pages: position 0 is the start month view and position 1 is the end month
    // view.
    @SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
    private static class MonthPagerAdapter extends PagerAdapter {

        private Context context;

        private RadioMonthView startView;

        private RadioMonthView endView;

        MonthPagerAdapter(Context context, RadioMonthView startView, RadioMonthView endView) {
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
            // Removes the same instance that instantiateItem added, so the month view is added
            // again when the page returns.
            container.removeView(position == 0 ? startView : endView);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // These titles become the tab labels through setupWithViewPager. Positions other than
            // 0 and 1 throw AssertionError.
            switch (position) {
                case 0:
                    return context.getString(R.string.widget_month_check_start);

                case 1:
                    return context.getString(R.string.widget_month_check_end);

                default:
                    throw new AssertionError("The position is wrong.");
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RadioMonthView calendarView = position == 0 ? startView : endView;
            container.addView(calendarView);
            return calendarView;
        }
    }

    public IntervalMonthView(Context context) {
        this(context, null);
    }

    public IntervalMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // The one- and two-argument constructors both end here with defStyleAttr 0.
    public IntervalMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        // Pads the left, top and right by the dp_10 dimension converted to pixels, and leaves the
        // bottom at zero.
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        setPadding(margin, margin, margin, 0);

        // Inflates into this LinearLayout so that the findViewById calls below can reach
        // tab_layout and view_pager.
        inflate(context, R.layout.widget_month_check_view, this);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // Both month views must exist before the adapter is built, because the adapter only keeps
        // these references.
        startView = createStartView();
        endView = createEndView();
        MonthPagerAdapter pagerAdapter = new MonthPagerAdapter(context, startView, endView);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs take the adapter's two page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 创建结束月份选择控件
     *
     * @return 返回月份选择控件
     */
    @NonNull
    private RadioMonthView createEndView() {
        RadioMonthView monthView = new RadioMonthView(getContext());
        // Keeps the end fields updated with each later selection on the end page.
        monthView.addCheckedListener((year, month, time) -> {
            endYear = year;
            endMonth = month;
            endTime = time;
        });
        // Seeds the end fields from the month view's initial selection, so the getters have a
        // value before any user input.
        endYear = monthView.getCheckedYear();
        endMonth = monthView.getCheckedMonth();
        endTime = monthView.getCheckedTime();
        return monthView;
    }

    /**
     * 创建开始月份选择控件
     *
     * @return 返回月份选择控件
     */
    @NonNull
    private RadioMonthView createStartView() {
        RadioMonthView monthView = new RadioMonthView(getContext());
        // Keeps the start fields updated with each later selection on the start page.
        monthView.addCheckedListener((year, month, time) -> {
            startYear = year;
            startMonth = month;
            startTime = time;
        });
        // Seeds the start fields from the month view's initial selection.
        startYear = monthView.getCheckedYear();
        startMonth = monthView.getCheckedMonth();
        startTime = monthView.getCheckedTime();
        return monthView;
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
     * Set up the end month.
     *
     * @param date A time within the end month.
     */
    public void setEndMonth(long date) {
        // Moves to midnight on the first of date's month in the default time zone, then reads the
        // year and the month as Calendar.MONTH reports it. For example, any time in the twelfth
        // month gives endMonth 11.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        // The month view receives the original date value, not the first-of-month value computed
        // above.
        endView.setCheckedTime(date);
    }

    /**
     * Set up the start month.
     *
     * @param date A time within the start month.
     */
    public void setStartMonth(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        // The month view receives the original date value, not the first-of-month value computed
        // above.
        startView.setCheckedTime(date);
    }
}
