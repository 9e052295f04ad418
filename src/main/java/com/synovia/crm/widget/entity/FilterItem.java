/*
 * Describes one choice inside a filter group: its name, whether it is selected, an integer type,
 * and two text values for a time input. It travels across a Parcel either alone through CREATOR or
 * as an element of the typed list that FilterData writes.
 */
package com.synovia.crm.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 筛选器中条目的数据源
 */
public class FilterItem implements Parcelable {
    public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel source) {
            return new FilterItem(source);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };
    /**
     * 筛选项是否为选中状态
     */
    public boolean selected;
    /**
     * 筛选条目的名称
     */
    public String name;
    /**
     * 筛选条目的类型
     */
    public int type;
    /**
     * 时间输入框的内容
     */
    public String timeRrange;
    /**
     * 时间输入框填写的天数类型
     */
    public String days;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTimeRrange() {
        return timeRrange;
    }

    public void setTimeRrange(String timeRrange) {
        this.timeRrange = timeRrange;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public FilterItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // This format has no boolean slot, so selected goes out as a byte of 1 or 0, and the
        // constructor maps any non-zero byte back to true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.timeRrange);
        dest.writeString(this.days);
    }

    /**
     * Reads in the exact order that writeToParcel writes: name, selected, type, timeRrange, days.
     * A new field must be appended in the same position in both places.
     */
    public FilterItem(Parcel in) {
        this.name = in.readString();
        this.selected = in.readByte() != 0;
        this.type = in.readInt();
        this.timeRrange = in.readString();
        this.days = in.readString();
    }
}
