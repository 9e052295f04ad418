/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: a month grid
 * whose days are drawn by a MonthView subclass, with scheme (marked) days and a selected day.
 */
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

/**
 * One day (month 1-12) with its scheme mark and its place relative to today and the shown month.
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private boolean currentDay;
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     * Day of the week, 0 for Sunday.
     */
    public int getWeek() {
        return toJava().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Midnight of this day in the default time zone.
     */
    public long getTimeInMillis() {
        return toJava().getTimeInMillis();
    }

    java.util.Calendar toJava() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    static Calendar of(java.util.Calendar source) {
        Calendar calendar = new Calendar();
        calendar.year = source.get(java.util.Calendar.YEAR);
        calendar.month = source.get(java.util.Calendar.MONTH) + 1;
        calendar.day = source.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar today = java.util.Calendar.getInstance();
        calendar.currentDay = calendar.year == today.get(java.util.Calendar.YEAR)
                && calendar.month == today.get(java.util.Calendar.MONTH) + 1
                && calendar.day == today.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /**
     * "yyyyMMdd", the key of the scheme map.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
