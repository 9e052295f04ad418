/*
 * Holds a month's follow-up count plus a per-day breakdown in DayFollow entries, filled from JSON
 * by fastjson and parcelled as a whole. The count is written first and the day list second, and
 * the constructor reads them back in that order. DayFollow is Serializable rather than Parcelable,
 * so writeList stores each entry as a serialized object, and readList restores it using
 * DayFollow's class loader.
 */
package com.synovia.crm.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreFollowUp implements Parcelable {

    @JSONField(name = "month_follow_count")
    public int monthFollowCount;

    @JSONField(name = "day_follow")
    public List<DayFollow> dayFollowList;

    public StoreFollowUp() {
    }

    public StoreFollowUp(Parcel in) {
        monthFollowCount = in.readInt();
        // The list is created here before reading, so the field holds a new ArrayList, not the
        // list that was written.
        dayFollowList = new ArrayList<>();
        in.readList(dayFollowList, DayFollow.class.getClassLoader());
    }

    public static final Creator<StoreFollowUp> CREATOR = new Creator<StoreFollowUp>() {
        @Override
        public StoreFollowUp createFromParcel(Parcel in) {
            return new StoreFollowUp(in);
        }

        @Override
        public StoreFollowUp[] newArray(int size) {
            return new StoreFollowUp[size];
        }
    };

    public List<DayFollow> getDayFollowList() {
        return dayFollowList;
    }

    public int getMonthFollowCount() {
        return monthFollowCount;
    }

    public void setDayFollowList(List<DayFollow> dayFollowList) {
        this.dayFollowList = dayFollowList;
    }

    public void setMonthFollowCount(int monthFollowCount) {
        this.monthFollowCount = monthFollowCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(monthFollowCount);
        parcel.writeList(dayFollowList);
    }

    /**
     * DayFollow has only getters, so its values are set through the public fields, which fastjson
     * fills from the annotated keys.
     */
    public static class DayFollow implements Serializable {

        @JSONField(name = "month")
        public int month;
        @JSONField(name = "day")
        public int day;
        @JSONField(name = "effective_follow_shop")
        public int effectiveFollowShop;

        public int getDay() {
            return day;
        }

        public int getEffectiveFollowShop() {
            return effectiveFollowShop;
        }

        public int getMonth() {
            return month;
        }
    }
}
