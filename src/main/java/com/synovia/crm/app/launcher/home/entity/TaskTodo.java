package com.synovia.crm.app.launcher.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskTodo implements Parcelable {

    public static final Creator<TaskTodo> CREATOR = new Creator<TaskTodo>() {
        @Override
        public TaskTodo createFromParcel(Parcel in) {
            return new TaskTodo(in);
        }

        @Override
        public TaskTodo[] newArray(int size) {
            return new TaskTodo[size];
        }
    };

    /**
     * Uses the same JSON keys as StaffTarget's fields, but declares them as int rather than long.
     */
    @JSONField(name = "sales_target")
    public int salesTarget;

    @JSONField(name = "auth_shop_target")
    public int authShopTarget;

    @JSONField(name = "performance_target")
    public int performanceTarget;

    /**
     * current_time is stored as the long the JSON supplies; its unit is not set here.
     */
    @JSONField(name = "current_time")
    public long currentTime;

    public TaskTodo() {
    }

    /**
     * The three int reads must come before the long read to mirror writeToParcel.
     */
    public TaskTodo(Parcel in) {
        salesTarget = in.readInt();
        authShopTarget = in.readInt();
        performanceTarget = in.readInt();
        currentTime = in.readLong();
    }

    public int getAuthShopTarget() {
        return authShopTarget;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getPerformanceTarget() {
        return performanceTarget;
    }

    public int getSalesTarget() {
        return salesTarget;
    }

    public void setAuthShopTarget(int authShopTarget) {
        this.authShopTarget = authShopTarget;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setPerformanceTarget(int performanceTarget) {
        this.performanceTarget = performanceTarget;
    }

    public void setSalesTarget(int salesTarget) {
        this.salesTarget = salesTarget;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(salesTarget);
        parcel.writeInt(authShopTarget);
        parcel.writeInt(performanceTarget);
        parcel.writeLong(currentTime);
    }
}
