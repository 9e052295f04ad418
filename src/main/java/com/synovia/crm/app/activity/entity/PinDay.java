/*
 * Holds a day string and a long total from JSON, parcelled as one string followed by one long;
 * PinStat keeps a list of these and rebuilds them through CREATOR.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PinDay implements Parcelable {

    @JSONField(name = "day")
    public String day;

    @JSONField(name = "total")
    public long total;

    public String getDay() {
        return day;
    }

    public long getTotal() {
        return total;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeLong(this.total);
    }

    public PinDay() {
    }

    /**
     * Reads the string and then the long, which mirrors writeToParcel.
     */
    public PinDay(Parcel in) {
        this.day = in.readString();
        this.total = in.readLong();
    }

    /**
     * PinStat's Parcel constructor passes this CREATOR to createTypedArrayList, so it has to stay
     * public and static.
     */
    public static final Parcelable.Creator<PinDay> CREATOR = new Parcelable.Creator<PinDay>() {
        @Override
        public PinDay createFromParcel(Parcel source) {
            return new PinDay(source);
        }

        @Override
        public PinDay[] newArray(int size) {
            return new PinDay[size];
        }
    };
}
