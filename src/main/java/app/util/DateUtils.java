/*
 * Static date helpers. Each call builds its own Calendar through Calendar.getInstance or its own
 * SimpleDateFormat, so no state is shared between calls. Day bounds come from toDayStart and
 * toDayEnd. Week and month bounds are built on those, or on a cleared Calendar set to a year,
 * month and day.
 */
package app.util;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on the default time zone. Months are counted from 0, as in {@link Calendar}.
 */
public class DateUtils {

    public static String formatDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String format(Date date, String pattern) {
        // A new formatter per call, so concurrent callers never share a SimpleDateFormat.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * @return the time in milliseconds, or 0 when the text does not match the pattern.
     */
    public static long parseMillis(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            // Returns 0, the epoch itself, so callers cannot tell a failed parse from that moment.
            return 0;
        }
    }

    /**
     * A duration in milliseconds as hours and minutes, "HH:mm".
     */
    public static String formatMinutes(long millis) {
        // Negative durations count as 0. Example: 5,400,000 ms is 90 minutes, which gives "01:30".
        // Hours do not wrap at 24, so 25 hours shows as "25:00".
        long minutes = Math.max(0, millis) / 60000;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static Calendar toDayStart(Calendar calendar) {
        // Clears every time field below the day, so the result is midnight at the start of that
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar toDayEnd(Calendar calendar) {
        // The last millisecond of the day, for use as an inclusive end bound.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    public static int getYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    public static int getYear(Date date) {
        return getYear(date.getTime());
    }

    public static int getMonth(long millis) {
        return calendar(millis).get(Calendar.MONTH);
    }

    public static int getMonth(Date date) {
        return getMonth(date.getTime());
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date.getTime()).get(Calendar.DAY_OF_MONTH);
    }

    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so set(year, month, 1) lands on midnight.
        // getActualMaximum then gives, for example, 29 for month 1 of 2024.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return the day of the week, 0 for Sunday to 6 for Saturday.
     */
    public static int getWeekday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * The short name of a weekday, 0 for Sunday.
     */
    public static String weekdayName(int weekday) {
        // The short-weekday array starts at index 1 for Sunday, which is why 1 is added.
        return new DateFormatSymbols(Locale.getDefault()).getShortWeekdays()[weekday + 1];
    }

    public static Calendar dayStart(long millis) {
        return toDayStart(calendar(millis));
    }

    public static Date dayStartDate(long millis) {
        return dayStart(millis).getTime();
    }

    public static Date dayStartDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Without clear() the time fields would keep the current time of day; with it the result
        // is that day's midnight.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public static long dayStartMillis(int year, int month, int day) {
        return dayStartDate(year, month, day).getTime();
    }

    public static long getTodayMillis() {
        return dayStart(System.currentTimeMillis()).getTimeInMillis();
    }

    public static Date endOfDay(Date date) {
        return toDayEnd(calendar(date.getTime())).getTime();
    }

    public static Date endOfDayDate(long millis) {
        return toDayEnd(calendar(millis)).getTime();
    }

    public static Date endOfDayFromMillis(long millis) {
        return endOfDayDate(millis);
    }

    public static Date endOfDayDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // This Calendar is not cleared, but toDayEnd overwrites every time field, so the result is
        // still the day's last millisecond.
        calendar.set(year, month, day);
        return toDayEnd(calendar).getTime();
    }

    public static Calendar startOfWeek(long millis) {
        Calendar calendar = dayStart(millis);
        // Moves back to the locale's first day of the week within the same week, at midnight.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar;
    }

    public static Calendar startOfWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return startOfWeek(calendar.getTimeInMillis());
    }

    public static Calendar startOfMonth(long millis) {
        Calendar calendar = dayStart(millis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public static Calendar firstOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar;
    }

    public static Date monthStartDate(long millis) {
        return startOfMonth(millis).getTime();
    }

    public static Date startOfMonthDate(Date date) {
        return monthStartDate(date.getTime());
    }

    public static Date endOfMonthDate(long millis) {
        Calendar calendar = calendar(millis);
        // Jumps to the month's real last day (28 to 31) before the end-of-day time is applied.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return toDayEnd(calendar).getTime();
    }

    /**
     * The same moment one month earlier.
     */
    public static long previousMonth(long millis) {
        Calendar calendar = calendar(millis);
        // Calendar.add clamps the day: March 31 becomes the last day of February.
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    public static int previousMonthIndex(long millis) {
        return getMonth(previousMonth(millis));
    }
}
