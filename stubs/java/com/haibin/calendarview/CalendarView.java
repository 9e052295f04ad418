/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: a month grid
 * whose days are drawn by a MonthView subclass, with scheme (marked) days and a selected day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month and the selected day. The month view class comes from the layout attribute
 * month_view (a class name) or setMonthView; without one a plain month view is used.
 */
public class CalendarView extends FrameLayout {

    /**
     * Told when a day is selected (by a click, or by scrolling to it).
     */
    public interface OnCalendarSelectListener {

        /**
         * Never called in this stub, which has no date range, whereas the library calls it when a
         * day outside its set range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    Map<String, Calendar> mSchemeDates = new HashMap<>();
    Calendar mSelected;
    private OnCalendarSelectListener mListener;
    private MonthView mMonthView;
    private int mShownYear;
    private int mShownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only month_view is read here, whereas the library also reads its other attributes, such
        // as week_view, colors and the range.
        String monthView = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        Class<?> monthClass = null;
        if (monthView != null) {
            try {
                monthClass = Class.forName(monthView);
            } catch (ClassNotFoundException ignored) {
                // Falls back to the plain month view.
            }
        }
        setMonthView(monthClass);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mSelected = Calendar.of(today);
        show(mSelected.getYear(), mSelected.getMonth());
    }

    public void setMonthView(Class<?> cls) {
        MonthView view = null;
        if (cls != null && MonthView.class.isAssignableFrom(cls)) {
            try {
                view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create the month view " + cls.getName(), e);
            }
        }
        if (view == null) view = new PlainMonthView(getContext());
        if (mMonthView != null) removeView(mMonthView);
        mMonthView = view;
        mMonthView.mParent = this;
        // Only the month grid is added here, without the library's week bar of day names or its
        // paged, swipeable months.
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mShownYear != 0) show(mShownYear, mShownMonth);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        mMonthView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows and selects today.
     */
    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /**
     * Shows and selects the day (month 1-12).
     */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        select(Calendar.of(date), false);
    }

    void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        show(calendar.getYear(), calendar.getMonth());
        Calendar selected = mSelected;
        selected.setCurrentMonth(true);
        if (mListener != null) mListener.onCalendarSelect(selected, isClick);
    }

    /**
     * One month is filled in place with no pager, so months change only through select or
     * scrollToCalendar.
     */
    private void show(int year, int month) {
        mShownYear = year;
        mShownMonth = month;
        mMonthView.mItems.clear();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar item = Calendar.of(cursor);
            item.setCurrentMonth(item.getYear() == year && item.getMonth() == month);
            if (item.equals(mSelected)) mSelected = item;
            mMonthView.mItems.add(item);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.invalidate();
    }

    /**
     * Draws the day number, a filled circle for the selected day and a dot under scheme days.
     */
    private static final class PlainMonthView extends MonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint);
        }
    }
}
