/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: a month grid
 * whose days are drawn by a MonthView subclass, with scheme (marked) days and a selected day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The vertical container of a CalendarView and the content below it. It does not fold the month
 * into a week.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
