package com.synovia.crm.app.launcher.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LogTodo implements Parcelable {

    public static final Creator<LogTodo> CREATOR = new Creator<LogTodo>() {
        @Override
        public LogTodo createFromParcel(Parcel in) {
            return new LogTodo(in);
        }

        @Override
        public LogTodo[] newArray(int size) {
            return new LogTodo[size];
        }
    };

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "backlog")
    public String backlog;

    public LogTodo() {
    }

    /**
     * Reads id before backlog, matching the order writeToParcel writes them.
     */
    public LogTodo(Parcel parcel) {
        this.id = parcel.readString();
        this.backlog = parcel.readString();
    }

    public String getBacklog() {
        return backlog;
    }

    public String getId() {
        return id;
    }

    public void setBacklog(String backlog) {
        this.backlog = backlog;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(backlog);
    }
}
