package com.synovia.crm.app.launcher.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Holds a clock-in record: three long time values, a clock id, the id of the clocked object and an
 * int type code, mapped from snake_case JSON keys by fastjson. writeToParcel and the Parcel
 * constructor share one order: three longs, two strings, then an int. Nothing here converts or
 * checks the time values; they are stored as received.
 */
public class SignInTime implements Parcelable {

    public static final Creator<SignInTime> CREATOR = new Creator<SignInTime>() {
        @Override
        public SignInTime createFromParcel(Parcel in) {
            return new SignInTime(in);
        }

        @Override
        public SignInTime[] newArray(int size) {
            return new SignInTime[size];
        }
    };

    /**
     * now_time, clock_in_time and over_time are read as longs and kept unchanged; this class does
     * not define their unit.
     */
    @JSONField(name = "now_time")
    public long nowTime;

    @JSONField(name = "clock_in_time")
    public long clockInTime;

    @JSONField(name = "over_time")
    public long overTime;

    @JSONField(name = "clock_id")
    public String clockId;

    @JSONField(name = "clock_object_id")
    public String clockObjectId;

    /**
     * clockObjectType is a plain int code; no values are defined or checked here.
     */
    @JSONField(name = "clock_object_type")
    public int clockObjectType;

    public SignInTime() {
    }

    /**
     * The read order must stay nowTime, clockInTime, overTime, clockId, clockObjectId,
     * clockObjectType to mirror writeToParcel.
     */
    public SignInTime(Parcel parcel) {
        this.nowTime = parcel.readLong();
        this.clockInTime = parcel.readLong();
        this.overTime = parcel.readLong();
        this.clockId = parcel.readString();
        this.clockObjectId = parcel.readString();
        this.clockObjectType = parcel.readInt();
    }

    public long getNowTime() {
        return nowTime;
    }

    public long getClockInTime() {
        return clockInTime;
    }

    public long getOverTime() {
        return overTime;
    }

    public String getClockId() {
        return clockId;
    }

    public String getClockObjectId() {
        return clockObjectId;
    }

    public int getClockObjectType() {
        return clockObjectType;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setClockInTime(long clockInTime) {
        this.clockInTime = clockInTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public void setClockObjectId(String clockObjectId) {
        this.clockObjectId = clockObjectId;
    }

    public void setClockObjectType(int clockObjectType) {
        this.clockObjectType = clockObjectType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, since only primitives and strings are written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(nowTime);
        parcel.writeLong(clockInTime);
        parcel.writeLong(overTime);
        parcel.writeString(clockId);
        parcel.writeString(clockObjectId);
        parcel.writeInt(clockObjectType);
    }
}
