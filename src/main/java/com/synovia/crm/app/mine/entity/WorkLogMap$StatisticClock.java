/*
 * Carries four clock statistics, two int counts and two long values, that fastjson fills from
 * snake_case JSON keys through the JSONField annotations. The class can also be passed between
 * Android components as a Parcelable. The no-argument constructor gives fastjson an instance to
 * populate, and the Parcel constructor rebuilds one from the stream written by writeToParcel.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class WorkLogMap$StatisticClock implements Parcelable {

    /**
     * The JSONField names tie each field to its JSON key. Renaming a Java field leaves the wire
     * format unchanged, but editing a name here changes which key is read.
     */
    @JSONField(name = "clock_number")
    public int clockNumber;
    @JSONField(name = "effective_clock_number")
    public int effectiveClockNumber;
    @JSONField(name = "visiting_shop_time")
    public long visitingShopTime;
    @JSONField(name = "work_time")
    public long workTime;

    public int getClockNumber() {
        return clockNumber;
    }

    public int getEffectiveClockNumber() {
        return effectiveClockNumber;
    }

    public long getVisitingShopTime() {
        return visitingShopTime;
    }

    public long getWorkTime() {
        return workTime;
    }

    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    public void setEffectiveClockNumber(int effectiveClockNumber) {
        this.effectiveClockNumber = effectiveClockNumber;
    }

    public void setVisitingShopTime(long visitingShopTime) {
        this.visitingShopTime = visitingShopTime;
    }

    public void setWorkTime(long workTime) {
        this.workTime = workTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints and then two longs, and the Parcel constructor reads exactly this
        // sequence. A new field must be added at the same position in both places.
        dest.writeInt(this.clockNumber);
        dest.writeInt(this.effectiveClockNumber);
        dest.writeLong(this.visitingShopTime);
        dest.writeLong(this.workTime);
    }

    public WorkLogMap$StatisticClock() {
    }

    public WorkLogMap$StatisticClock(Parcel in) {
        this.clockNumber = in.readInt();
        this.effectiveClockNumber = in.readInt();
        this.visitingShopTime = in.readLong();
        this.workTime = in.readLong();
    }

    public static final Parcelable.Creator<WorkLogMap$StatisticClock> CREATOR = new Parcelable.Creator<WorkLogMap$StatisticClock>() {
        @Override
        public WorkLogMap$StatisticClock createFromParcel(Parcel source) {
            return new WorkLogMap$StatisticClock(source);
        }

        @Override
        public WorkLogMap$StatisticClock[] newArray(int size) {
            return new WorkLogMap$StatisticClock[size];
        }
    };
}
