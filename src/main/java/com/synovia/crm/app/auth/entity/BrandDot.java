/*
 * Describes one branch with an id, a name, a start and end time and a yearly task value, decoded
 * by fastjson from snake_case keys and parcelled for passing between components. The Parcel
 * constructor and writeToParcel exchange the five fields in declaration order, two strings then
 * three longs, and CREATOR delegates to that constructor.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class BrandDot implements Parcelable {

    public static final Creator<BrandDot> CREATOR = new Creator<BrandDot>() {
        @Override
        public BrandDot createFromParcel(Parcel source) {
            return new BrandDot(source);
        }

        @Override
        public BrandDot[] newArray(int size) {
            return new BrandDot[size];
        }
    };

    @JSONField(name = "branch_id")
    public String branchId;
    @JSONField(name = "branch_name")
    public String branchName;
    /**
     * The times and yearTask are plain longs with no unit conversion in this class; when a JSON
     * key is absent the field stays at 0.
     */
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;
    @JSONField(name = "year_task")
    public long yearTask;

    public BrandDot() {
    }

    public BrandDot(Parcel in) {
        branchId = in.readString();
        branchName = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        yearTask = in.readLong();
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getYearTask() {
        return yearTask;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setYearTask(long yearTask) {
        this.yearTask = yearTask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay string, string, long, long, long to match the reads in the Parcel
        // constructor.
        dest.writeString(this.branchId);
        dest.writeString(this.branchName);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.yearTask);
    }
}
