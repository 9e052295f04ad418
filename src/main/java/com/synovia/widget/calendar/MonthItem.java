/*
 * Holds one month cell for MonthAdapter: time, year, month, checked flag and a month type. The
 * item can be written to and rebuilt from a Parcel. The Parcel order is year, month, time,
 * monthType, checked, and the Parcel constructor must read in that same order.
 */
package com.synovia.widget.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link MonthAdapter} item
 **/
public class MonthItem implements Parcelable {

    /**
     * Month types read by MonthAdapter to pick a text colour. THIS gets the marked colour, and
     * BEFORE and FUTURE get the primary one.
     */
    public static final int BEFORE = 1;

    public static final int THIS = 2;

    public static final int FUTURE = 3;

    private long time;

    private int year;

    private int month;

    private boolean checked;

    /**
     * Zero by default, which matches none of BEFORE, THIS or FUTURE.
     */
    private int monthType;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeLong(this.time);
        dest.writeInt(this.monthType);
        // checked is stored as a byte, 1 for true and 0 for false. The Parcel constructor reads
        // any non-zero byte as true.
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MonthItem() {
    }

    public MonthItem(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.time = in.readLong();
        this.monthType = in.readInt();
        this.checked = in.readByte() != 0;
    }

    /**
     * Used by Parcel to rebuild single MonthItem objects and MonthItem arrays.
     */
    public static final Creator<MonthItem> CREATOR = new Creator<MonthItem>() {
        @Override
        public MonthItem createFromParcel(Parcel source) {
            return new MonthItem(source);
        }

        @Override
        public MonthItem[] newArray(int size) {
            return new MonthItem[size];
        }
    };
}
