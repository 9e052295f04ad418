/*
 * A staff member who can receive a task, with id, name and status parsed from JSON, plus a checked
 * flag that exists only on the device. The flag is excluded from JSON in both directions but
 * written into the parcel. A selection therefore survives being passed to another screen, yet it
 * is never sent to or read from the server.
 */
package com.synovia.crm.app.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 可下发任务的成员；status 为其本月任务状态，checked 为界面上的勾选。
 */
public class TaskMember implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "status")
    private int status;
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public TaskMember() {
    }

    /**
     * Reads id, name, status and then checked as a byte, mirroring the order of writeToParcel; 1
     * means true and 0 means false.
     */
    protected TaskMember(Parcel in) {
        id = in.readString();
        name = in.readString();
        status = in.readInt();
        checked = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(status);
        // Any nonzero byte reads back as checked, but only 1 or 0 is ever written.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<TaskMember> CREATOR = new Creator<TaskMember>() {
        @Override
        public TaskMember createFromParcel(Parcel in) {
            return new TaskMember(in);
        }

        @Override
        public TaskMember[] newArray(int size) {
            return new TaskMember[size];
        }
    };
}
