/*
 * Holds a record with a brand list, a task list, start and end times as longs, a coin value kept
 * as a string and two yearly int counts. fastjson maps it from JSON by the JSONField keys, and it
 * travels between Android components as a Parcelable. The nested Brand and Task lists are written
 * with writeTypedList and rebuilt with createTypedArrayList using each type's CREATOR, so Task
 * must be Parcelable with a CREATOR too. The field order in writeToParcel must match Star(Parcel)
 * exactly.
 */
package com.synovia.crm.app.store.star.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * Star entity class.
 */
public class Star implements Parcelable {

    /**
     * The JSON key is brandList while the field carries an m prefix; the getter and setter use the
     * unprefixed name.
     */
    @JSONField(name = "brandList")
    public ArrayList<Brand> mBrandList;         // 品牌列表

    @JSONField(name = "endTime")
    public long endTime;                        // 结束时间

    /**
     * Stored as a String, so it is parcelled with writeString and may be null.
     */
    @JSONField(name = "starCloudCoin")
    public String starCloudCoin;

    @JSONField(name = "startTime")
    public long startTime;                      // 开始时间

    @JSONField(name = "taskList")
    public ArrayList<Task> taskList;            // 任务列表

    @JSONField(name = "yearSucTaskNo")
    public int yearSucTaskNo;

    @JSONField(name = "yearTaskNo")
    public int yearTaskNo;

    /**
     * Returns the field itself, so changes a caller makes to the list change this Star.
     */
    public ArrayList<Brand> getBrandList() {
        return mBrandList;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getStarCloudCoin() {
        return starCloudCoin;
    }

    public long getStartTime() {
        return startTime;
    }

    public ArrayList<Task> getTaskList() {
        return taskList;
    }

    public int getYearSucTaskNo() {
        return yearSucTaskNo;
    }

    public int getYearTaskNo() {
        return yearTaskNo;
    }

    public void setBrandList(ArrayList<Brand> mBrandList) {
        this.mBrandList = mBrandList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStarCloudCoin(String starCloudCoin) {
        this.starCloudCoin = starCloudCoin;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTaskList(ArrayList<Task> taskList) {
        this.taskList = taskList;
    }

    public void setYearSucTaskNo(int yearSucTaskNo) {
        this.yearSucTaskNo = yearSucTaskNo;
    }

    public void setYearTaskNo(int yearTaskNo) {
        this.yearTaskNo = yearTaskNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length before the items and writes -1 for a null list.
        // createTypedArrayList reads -1 back as null, so a null list stays null after the round
        // trip instead of becoming empty.
        dest.writeTypedList(this.mBrandList);
        dest.writeLong(this.endTime);
        dest.writeString(this.starCloudCoin);
        dest.writeLong(this.startTime);
        dest.writeTypedList(this.taskList);
        dest.writeInt(this.yearSucTaskNo);
        dest.writeInt(this.yearTaskNo);
    }

    public Star() {
    }

    public Star(Parcel in) {
        // Reads mirror writeToParcel in order: list, long, string, long, list, int, int.
        this.mBrandList = in.createTypedArrayList(Brand.CREATOR);
        this.endTime = in.readLong();
        this.starCloudCoin = in.readString();
        this.startTime = in.readLong();
        this.taskList = in.createTypedArrayList(Task.CREATOR);
        this.yearSucTaskNo = in.readInt();
        this.yearTaskNo = in.readInt();
    }

    /**
     * Lets Parcel readers and Intent extras rebuild a Star through the Parcel constructor.
     */
    public static final Creator<Star> CREATOR = new Creator<Star>() {
        @Override
        public Star createFromParcel(Parcel source) {
            return new Star(source);
        }

        @Override
        public Star[] newArray(int size) {
            return new Star[size];
        }
    };
}
