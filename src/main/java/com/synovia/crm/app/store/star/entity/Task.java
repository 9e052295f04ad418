/*
 * Carries a single task name, read from the JSON key taskName and passed between components as a
 * Parcelable.
 */
package com.synovia.crm.app.store.star.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Task entity class: one task of a star store's period.
 */
public class Task implements Parcelable {

    @JSONField(name = "taskName")
    public String taskName;            // 任务名称

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the name, and Task(Parcel) reads only the name back; a new field must be
        // added to both, in the same order.
        dest.writeString(this.taskName);
    }

    public Task() {
    }

    public Task(Parcel in) {
        this.taskName = in.readString();
    }

    /**
     * Parcelable requires this static field to rebuild tasks and arrays of tasks.
     */
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel source) {
            return new Task(source);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };
}
