/*
 * Wraps a ranking list with the start and end of its statistics period, both longs taken from the
 * statistics_groupon_* JSON keys, and parcels the whole structure, nesting each Rank through
 * Rank's own Parcelable code.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RankWrapper implements Parcelable {

    @JSONField(name = "statistics_groupon_start_time")
    public long startTime;
    @JSONField(name = "statistics_groupon_end_time")
    public long endTime;
    /**
     * The JSON key is rank while the accessors are getDataList and setDataList; both refer to this
     * same field.
     */
    @JSONField(name = "rank")
    public List<Rank> mDataList;

    public RankWrapper() {
    }

    public List<Rank> getDataList() {
        return mDataList;
    }

    public void setDataList(List<Rank> dataList) {
        mDataList = dataList;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // writeTypedList calls each Rank's writeToParcel in turn; a null list is recorded as a
        // marker so createTypedArrayList below returns null again.
        dest.writeTypedList(this.mDataList);
    }

    public RankWrapper(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.mDataList = in.createTypedArrayList(Rank.CREATOR);
    }

    public static final Creator<RankWrapper> CREATOR = new Creator<RankWrapper>() {
        @Override
        public RankWrapper createFromParcel(Parcel source) {
            return new RankWrapper(source);
        }

        @Override
        public RankWrapper[] newArray(int size) {
            return new RankWrapper[size];
        }
    };
}
