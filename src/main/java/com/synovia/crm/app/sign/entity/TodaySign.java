/*
 * Groups one day's sign data: a StatisticClock summary plus two ClockPoint lists, one for the
 * sign-in log and one for the current task's map points. Fastjson maps it from JSON, and as a
 * Parcelable it is written with the summary first and then the two lists, which the constructor
 * reads back in that same order.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class TodaySign implements Parcelable {

    /**
     * "statistic_lock":{"clock_number":0,"effective_clock_number":0,"visiting_shop_time":"","work_time":""},
     * "lock_list":[],//打卡流水
     * "map_lock" : []//当前任务的打卡数据
     */

    @JSONField(name = "statistic_lock")
    public StatisticClock statisticLock;
    @JSONField(name = "lock_list")
    public List<ClockPoint> clockPoint;
    @JSONField(name = "map_lock")
    public List<ClockPoint> mapClock;

    public TodaySign() {
    }

    public List<ClockPoint> getClockPoint() {
        return clockPoint;
    }

    public List<ClockPoint> getMapClock() {
        return mapClock;
    }

    public StatisticClock getStatisticLock() {
        return statisticLock;
    }

    public void setClockPoint(List<ClockPoint> clockPoint) {
        this.clockPoint = clockPoint;
    }

    public void setMapClock(List<ClockPoint> mapClock) {
        this.mapClock = mapClock;
    }

    public void setStatisticLock(StatisticClock statisticLock) {
        this.statisticLock = statisticLock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The summary goes through writeParcelable, so it may be null; the lists go through
        // writeTypedList, where a null list comes back as null rather than empty.
        dest.writeParcelable(this.statisticLock, flags);
        dest.writeTypedList(this.clockPoint);
        dest.writeTypedList(this.mapClock);
    }


    public TodaySign(Parcel in) {
        this.statisticLock = in.readParcelable(StatisticClock.class.getClassLoader());
        // Both lists use ClockPoint.CREATOR, and the log list must be read before mapClock because
        // that is the order they were written in.
        this.clockPoint = in.createTypedArrayList(ClockPoint.CREATOR);
        this.mapClock = in.createTypedArrayList(ClockPoint.CREATOR);
    }

    public static final Creator<TodaySign> CREATOR = new Creator<TodaySign>() {
        @Override
        public TodaySign createFromParcel(Parcel source) {
            return new TodaySign(source);
        }

        @Override
        public TodaySign[] newArray(int size) {
            return new TodaySign[size];
        }
    };
}
