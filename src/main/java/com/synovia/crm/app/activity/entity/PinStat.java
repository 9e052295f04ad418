/*
 * Holds a time range, totals and counts, plus a per-day list of PinDay entries, all decoded from
 * JSON. The JSON key date_list fills mDayList, and getDayList and setDayList expose it without the
 * m prefix. Parcelling writes three longs, then two ints, then the nested list, and each PinDay in
 * the list goes through its own writeToParcel.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PinStat implements Parcelable {

    @JSONField(name = "start_time")
    public long startTime;

    @JSONField(name = "end_time")
    public long endTime;

    @JSONField(name = "total")
    public long total;

    @JSONField(name = "sold_num")
    public int soldNum;

    @JSONField(name = "groupon_count")
    public int grouponCount;

    /**
     * fastjson builds the PinDay elements from the list's declared type. The getter and setter
     * pass this same list object, so callers share it.
     */
    @JSONField(name = "date_list")
    public List<PinDay> mDayList;

    public List<PinDay> getDayList() {
        return mDayList;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGrouponCount() {
        return grouponCount;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTotal() {
        return total;
    }

    public void setDayList(List<PinDay> mDayList) {
        this.mDayList = mDayList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGrouponCount(int grouponCount) {
        this.grouponCount = grouponCount;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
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
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.total);
        dest.writeInt(this.soldNum);
        dest.writeInt(this.grouponCount);
        // writeTypedList writes the element count and then each element. A null list is written as
        // a count of -1, which createTypedArrayList turns back into null, so null and empty lists
        // stay distinct.
        dest.writeTypedList(this.mDayList);
    }

    public PinStat() {
    }

    public PinStat(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.total = in.readLong();
        this.soldNum = in.readInt();
        this.grouponCount = in.readInt();
        // Needs PinDay.CREATOR to build each element; this read has to come last because the list
        // was written last.
        this.mDayList = in.createTypedArrayList(PinDay.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild PinStat objects from a Parcel.
     */
    public static final Parcelable.Creator<PinStat> CREATOR = new Parcelable.Creator<PinStat>() {
        @Override
        public PinStat createFromParcel(Parcel source) {
            return new PinStat(source);
        }

        @Override
        public PinStat[] newArray(int size) {
            return new PinStat[size];
        }
    };
}
