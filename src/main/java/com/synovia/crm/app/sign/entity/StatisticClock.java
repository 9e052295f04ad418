/*
 * Holds a day's sign-in statistics: the total and effective sign counts plus two time strings, one
 * for shop visits and one for work. Fastjson fills it from JSON, TodaySign nests it under
 * statistic_lock, and as a Parcelable it is written and read as two ints followed by two strings.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StatisticClock implements Parcelable {

    /**
     * "statistic_lock": {//统计数据
     * "clock_number": 1,//当前已签到次数
     * "effective_clock_number": 0,//有效签到次数
     * "visiting_shop_time": "00:00",//拜访门店时长
     * "work_time": "14:44-"//工作时长
     * },
     */
    @JSONField(name = "clock_number")
    public int clockNumber;
    @JSONField(name = "effective_clock_number")
    public int effectiveClockNumber;
    /**
     * Both time values are kept as the plain strings received; nothing here parses them or checks
     * their format.
     */
    @JSONField(name = "visiting_shop_time")
    public String visitingShopTime;
    @JSONField(name = "work_time")
    public String workTime;

    public int getClockNumber() {
        return clockNumber;
    }

    public int getEffectiveClockNumber() {
        return effectiveClockNumber;
    }

    public String getVisitingShopTime() {
        return visitingShopTime;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    public void setEffectiveClockNumber(int effectiveClockNumber) {
        this.effectiveClockNumber = effectiveClockNumber;
    }

    public void setVisitingShopTime(String visitingShopTime) {
        this.visitingShopTime = visitingShopTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the constructor's order: the two counts as ints first, then the two strings.
        dest.writeInt(this.clockNumber);
        dest.writeInt(this.effectiveClockNumber);
        dest.writeString(this.visitingShopTime);
        dest.writeString(this.workTime);
    }

    public StatisticClock() {
    }

    /**
     * Rebuilds the statistics in writeToParcel's order; a null string is read back as null.
     */
    public StatisticClock(Parcel in) {
        this.clockNumber = in.readInt();
        this.effectiveClockNumber = in.readInt();
        this.visitingShopTime = in.readString();
        this.workTime = in.readString();
    }

    /**
     * Written as the qualified Parcelable.Creator, but it plays the same framework role as the
     * other entities' CREATOR fields.
     */
    public static final Parcelable.Creator<StatisticClock> CREATOR = new Parcelable.Creator<StatisticClock>() {
        @Override
        public StatisticClock createFromParcel(Parcel source) {
            return new StatisticClock(source);
        }

        @Override
        public StatisticClock[] newArray(int size) {
            return new StatisticClock[size];
        }
    };
}
