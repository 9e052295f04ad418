/*
 * Carries a list of Trace follow-up records, a StatisticClock and a count of next-day visits.
 * fastjson fills it through the @JSONField keys, and it is passed between Android components as a
 * Parcelable.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.sign.entity.StatisticClock;

import java.util.List;

public class DailyDetail implements Parcelable {

    @JSONField(name = "follow_data")
    public List<Trace> followData;
    @JSONField(name = "statistic_clock")
    public StatisticClock statisticClock;
    /**
     * Stays 0 when the JSON has no tomorrow_visit_number key, so a missing value and a real zero
     * look the same.
     */
    @JSONField(name = "tomorrow_visit_number")
    public int tomorrowVisitNumber;

    public DailyDetail() {
    }

    public List<Trace> getFollowData() {
        return followData;
    }

    public void setFollowData(List<Trace> followData) {
        this.followData = followData;
    }

    public StatisticClock getStatisticClock() {
        return statisticClock;
    }

    public void setStatisticClock(StatisticClock statisticClock) {
        this.statisticClock = statisticClock;
    }

    public int getTomorrowVisitNumber() {
        return tomorrowVisitNumber;
    }

    public void setTomorrowVisitNumber(int tomorrowVisitNumber) {
        this.tomorrowVisitNumber = tomorrowVisitNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order list, clock, count, and the Parcel constructor must read
        // them back in that same order. A null followData comes back as null, since writeTypedList
        // records its absence and createTypedArrayList returns null for it.
        dest.writeTypedList(followData);
        dest.writeParcelable(statisticClock, flags);
        dest.writeInt(tomorrowVisitNumber);
    }

    public DailyDetail(Parcel in) {
        followData = in.createTypedArrayList(Trace.CREATOR);
        // Passing StatisticClock's class loader lets readParcelable find the nested object's
        // class.
        statisticClock = in.readParcelable(StatisticClock.class.getClassLoader());
        tomorrowVisitNumber = in.readInt();
    }

    public static final Creator<DailyDetail> CREATOR = new Creator<DailyDetail>() {
        @Override
        public DailyDetail createFromParcel(Parcel in) {
            return new DailyDetail(in);
        }

        @Override
        public DailyDetail[] newArray(int size) {
            return new DailyDetail[size];
        }
    };
}
