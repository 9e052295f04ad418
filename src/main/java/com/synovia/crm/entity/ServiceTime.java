/*
 * Holds one long time value mapped from the JSON key time, and carries it across Parcel boundaries
 * by writing and reading that single long.
 */
package com.synovia.crm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ServiceTime implements Parcelable {

    @JSONField(name = "time")
    private long time;

    public ServiceTime() {
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the long is written, so the Parcel constructor must read exactly one long and nothing
     * else.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
    }

    public ServiceTime(Parcel in) {
        this.time = in.readLong();
    }

    public static final Creator<ServiceTime> CREATOR = new Creator<ServiceTime>() {
        @Override
        public ServiceTime createFromParcel(Parcel source) {
            return new ServiceTime(source);
        }

        @Override
        public ServiceTime[] newArray(int size) {
            return new ServiceTime[size];
        }
    };
}
