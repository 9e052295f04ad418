/*
 * Mutable year and month pair whose months run from 0 to 11 by its wrap rules. It compares itself
 * with another year and month and steps one month at a time.
 */
package app.calendar;

public class YearMonth {
    public int year;
    public int month;

    public YearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Years are compared first and months only on a tie, e.g. (2020, 0) is after (2019, 11). Equal
     * pairs give false.
     */
    public boolean isAfter(int year, int month) {
        if (this.year > year) {
            return true;
        } else if (this.year == year) {
            return this.month > month;
        } else {
            return false;
        }
    }

    public boolean isBefore(int year, int month) {
        if (this.year > year) {
            return false;
        } else if (this.year == year) {
            return this.month < month;
        } else {
            return true;
        }
    }

    /**
     * Month 0 wraps to month 11 of the previous year, but only while year is above 1. At year 1,
     * month 0 the call leaves everything unchanged.
     */
    public void previousMonth() {
        if (month == 0) {
            if (year > 1) {
                year -= 1;
                month = 11;
            }
        } else {
            month -= 1;
        }
    }

    /**
     * Month 11 wraps to month 0 of the next year, and there is no upper bound on year.
     */
    public void nextMonth() {
        if (month == 11) {
            year += 1;
            month = 0;
        } else {
            month += 1;
        }
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
