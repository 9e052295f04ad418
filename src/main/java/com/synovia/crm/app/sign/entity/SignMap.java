package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SignMap implements Parcelable {

    /**
     * 业务员拜访数据
     */
    @JSONField(name = "clock_map")
    public List<ClockPoint> clockMap;
    /**
     * 当日打卡与拜访数据
     */
    @JSONField(name = "statistic_clock")
    public StatisticClock statisticClock;
    /**
     * 业务员拜访数据数量
     */
    @JSONField(name = "clock_number")
    public int clockNumber;
    /**
     * 当前业务员今日待拜访数量
     */
    @JSONField(name = "wait_visit_number")
    public int waitVisitNumber;

    /**
     * Reads must follow writeToParcel position by position: list, summary, clockNumber, then
     * waitVisitNumber.
     */
    public SignMap(Parcel in) {
        this.clockMap = in.createTypedArrayList(ClockPoint.CREATOR);
        // writeParcelable stores the class name before the object, so readParcelable needs a class
        // loader that can resolve StatisticClock. A null summary written there comes back as null.
        this.statisticClock = in.readParcelable(StatisticClock.class.getClassLoader());
        this.clockNumber = in.readInt();
        this.waitVisitNumber = in.readInt();
    }

    /**
     * Leaves the list and summary null and both counts 0 until fastjson or the setters assign
     * them.
     */
    public SignMap() {
    }

    /**
     * Android finds this field by its exact name when it unparcels a SignMap, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<SignMap> CREATOR = new Creator<SignMap>() {
        @Override
        public SignMap createFromParcel(Parcel in) {
            return new SignMap(in);
        }

        @Override
        public SignMap[] newArray(int size) {
            return new SignMap[size];
        }
    };

    public List<ClockPoint> getClockMap() {
        return clockMap;
    }

    /**
     * Returns the top-level clock_number value, which is stored apart from the clockNumber inside
     * statisticClock; no code here keeps the two equal.
     */
    public int getClockNumber() {
        return clockNumber;
    }

    public StatisticClock getStatisticClock() {
        return statisticClock;
    }

    public int getWaitVisitNumber() {
        return waitVisitNumber;
    }

    public void setClockMap(List<ClockPoint> clockMap) {
        this.clockMap = clockMap;
    }

    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    public void setStatisticClock(StatisticClock statisticClock) {
        this.statisticClock = statisticClock;
    }

    public void setWaitVisitNumber(int waitVisitNumber) {
        this.waitVisitNumber = waitVisitNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(clockMap);
        // The caller's flags are passed through to the nested write unchanged.
        dest.writeParcelable(this.statisticClock, flags);
        dest.writeInt(this.clockNumber);
        dest.writeInt(this.waitVisitNumber);
    }

    /**
     * Static nested class, so it holds no reference to a SignMap and can be parsed or unparcelled
     * on its own.
     */
    public static class StatisticClock implements Parcelable {
        /**
         * 总打卡数
         */
        @JSONField(name = "clock_number")
        public int clockNumber;
        /**
         * 有效打卡数
         */
        @JSONField(name = "effective_clock_number")
        public int effectiveClockNumber;
        /**
         * 到店拜访时间
         */
        @JSONField(name = "visiting_shop_time")
        public String visitingShopTime;
        /**
         * 工作时间
         */
        @JSONField(name = "work_time")
        public String workTime;

        /**
         * Reads two ints, then two Strings, the same sequence its writeToParcel produces.
         */
        public StatisticClock(Parcel in) {
            this.clockNumber = in.readInt();
            this.effectiveClockNumber = in.readInt();
            this.visitingShopTime = in.readString();
            this.workTime = in.readString();
        }

        public StatisticClock() {
        }

        /**
         * readParcelable locates this CREATOR after resolving the stored class name, so it must
         * stay public, static and named CREATOR.
         */
        public static final Creator<SignMap.StatisticClock> CREATOR = new Creator<SignMap.StatisticClock>() {
            @Override
            public SignMap.StatisticClock createFromParcel(Parcel in) {
                return new SignMap.StatisticClock(in);
            }

            @Override
            public SignMap.StatisticClock[] newArray(int size) {
                return new SignMap.StatisticClock[size];
            }
        };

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
            // A null time string is written as null and comes back null through readString.
            dest.writeInt(this.clockNumber);
            dest.writeInt(this.effectiveClockNumber);
            dest.writeString(this.visitingShopTime);
            dest.writeString(this.workTime);
        }
    }
}
