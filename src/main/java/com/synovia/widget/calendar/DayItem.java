/*
 * Holds the state of one calendar day cell and lets it travel through a Parcel. It stores the
 * time, year, month, day of month, day type and the mark and checked flags. DayAdapter reads the
 * day, type, mark and checked values when binding a row. writeToParcel and the Parcel constructor
 * must use the same field order, because a Parcel carries no field names.
 */
package com.synovia.widget.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日历日期界面 item 视图定义，包含{@link DayAdapter#onBindViewHolder(DayAdapter.DayViewHolder, int)} 中使用的所有参数都保存在这此
 **/
@SuppressWarnings({"unused", "WeakerAccess"})
public class DayItem implements Parcelable {

    /**
     * 上个月
     */
    public static final int DAY_LAST_MONTH = 1;

    /**
     * 本月之前的 day item
     */
    public static final int DAY_THIS_MONTH_BEFORE = 2;

    /**
     * 本月的今天
     */
    public static final int DAY_THIS_MONTH_TODAY = 3;

    /**
     * 本月的未来，今天之后的天
     */
    public static final int DAY_THIS_MONTH_FUTURE = 4;

    /**
     * 下个月
     */
    public static final int DAY_NEXT_MONTH = 5;

    /**
     * 当亲 item 所代表的日期时间
     */
    private long time;

    /**
     * 年份
     */
    private int year;

    /**
     * 月份，从 0 开始
     */
    private int month;

    /**
     * 天，从1开始
     */
    private int day;

    /**
     * 此 item 所代表的日期类型
     *
     * @see #DAY_LAST_MONTH
     * @see #DAY_THIS_MONTH_BEFORE
     * @see #DAY_THIS_MONTH_TODAY
     * @see #DAY_THIS_MONTH_FUTURE
     * @see #DAY_NEXT_MONTH
     */
    private int dayType;

    /**
     * 该天是否有标记
     */
    private boolean marked;

    /**
     * 该天是否被选中
     */
    private boolean checked;

    // Leaves every field at its default. A dayType of 0 matches none of the DAY_ constants, so
    // DayAdapter's switch takes no branch for such an item.
    public DayItem() {
    }

    // Reads back in exactly the order writeToParcel writes: time, year, month, day, dayType, then
    // the two flags. Changing one side without the other shifts every later value.
    public DayItem(Parcel in) {
        time = in.readLong();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        dayType = in.readInt();
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        marked = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    // Used by Parcel to rebuild single DayItem objects and DayItem arrays.
    public static final Creator<DayItem> CREATOR = new Creator<DayItem>() {
        @Override
        public DayItem createFromParcel(Parcel in) {
            return new DayItem(in);
        }

        @Override
        public DayItem[] newArray(int size) {
            return new DayItem[size];
        }
    };

    public int getDay() {
        return day;
    }

    public int getDayType() {
        return dayType;
    }

    public int getMonth() {
        return month;
    }

    public long getTime() {
        return time;
    }

    public int getYear() {
        return year;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "DayItem{" +
                "time=" + time +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dayType=" + dayType +
                ", marked=" + marked +
                ", checked=" + checked +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(dayType);
        // Writes 1 for true and 0 for false, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (marked ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
