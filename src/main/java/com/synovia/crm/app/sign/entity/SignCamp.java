package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SignCamp implements Parcelable {

    /**
     * 今天待拜访计划列表
     */
    @JSONField(name = "wait_visit_data")
    public List<VisitPlan> visitPlanList;
    /**
     * 业务员打卡数据
     */
    @JSONField(name = "clock_map_data")
    public List<ClockPoint> clockPointList;
    /**
     * 完成拜访计划的打卡点
     */
    @JSONField(name = "today_clock_data")
    public List<ClockPoint> clockedPointList;

    public static final Parcelable.Creator<SignCamp> CREATOR = new Parcelable.Creator<SignCamp>() {
        @Override
        public SignCamp createFromParcel(Parcel source) {
            return new SignCamp(source);
        }

        @Override
        public SignCamp[] newArray(int size) {
            return new SignCamp[size];
        }
    };

    public List<ClockPoint> getClockPointList() {
        return clockPointList;
    }

    public List<ClockPoint> getClockedPointList() {
        return clockedPointList;
    }

    public List<VisitPlan> getVisitPlanList() {
        return visitPlanList;
    }

    public void setClockPointList(List<ClockPoint> clockPointList) {
        this.clockPointList = clockPointList;
    }

    public void setClockedPointList(List<ClockPoint> clockedPointList) {
        this.clockedPointList = clockedPointList;
    }

    public void setVisitPlanList(List<VisitPlan> visitPlanList) {
        this.visitPlanList = visitPlanList;
    }

    public SignCamp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also accepts a null list, and createTypedArrayList then returns null
        // rather than an empty list, so readers must still check for null.
        dest.writeTypedList(this.visitPlanList);
        dest.writeTypedList(this.clockPointList);
        dest.writeTypedList(this.clockedPointList);
    }

    public SignCamp(Parcel in) {
        this.visitPlanList = in.createTypedArrayList(VisitPlan.CREATOR);
        // Both ClockPoint lists use the same CREATOR, so only their position tells them apart;
        // swapping these two lines would silently swap the lists.
        this.clockPointList = in.createTypedArrayList(ClockPoint.CREATOR);
        this.clockedPointList = in.createTypedArrayList(ClockPoint.CREATOR);
    }
}
