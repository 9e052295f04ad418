/*
 * A staff member's backlog (feedback) entry that fastjson fills from JSON keys named in each
 * field's annotation, with staff_avatar also accepting "avatar". Parcelable lets an entry travel
 * between Android components: writeToParcel writes the eight fields in a fixed order, and CREATOR
 * rebuilds an entry through the Parcel constructor, which reads them back in that same order.
 */
package com.synovia.crm.app.backlog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * All fields are public and have getters and setters, so callers may use either form.
 */
public class Backlog implements Parcelable {

    /**
     * 反馈Id
     */
    @JSONField(name = "id")
    public String id;

    /**
     * 组员Id
     */
    @JSONField(name = "staff_id")
    public String staffId;

    /**
     * 组员名称
     */
    @JSONField(name = "staff_name")
    public String staffName;

    /**
     * 组员头像
     */
    @JSONField(alternateNames = {"avatar"}, name = "staff_avatar")
    public String staffAvatar;

    /**
     * 组员反馈内容
     */
    @JSONField(name = "backlog")
    public String backlog;

    /**
     * 组员反馈状态
     */
    @JSONField(name = "backlog_status")
    public int backlogStatus;

    /**
     * 完成时间
     */
    @JSONField(name = "finished_at")
    public long finishedAt;

    /**
     * 日程新建时间
     */
    @JSONField(name = "created_at")
    public long createdAt;

    /**
     * fastjson can build an entry through this no-argument constructor and then fill the fields.
     */
    public Backlog() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, the content
     * string, an int and two longs. If one side is reordered or a field is added to only one side,
     * every later value is read from the wrong slot.
     */
    public Backlog(Parcel in) {
        id = in.readString();
        staffId = in.readString();
        staffName = in.readString();
        staffAvatar = in.readString();
        backlog = in.readString();
        backlogStatus = in.readInt();
        finishedAt = in.readLong();
        createdAt = in.readLong();
    }

    /**
     * Android finds this Parcelable factory through the static field named CREATOR, so the name
     * must stay.
     */
    public static final Creator<Backlog> CREATOR = new Creator<Backlog>() {
        @Override
        public Backlog createFromParcel(Parcel in) {
            return new Backlog(in);
        }

        @Override
        public Backlog[] newArray(int size) {
            return new Backlog[size];
        }
    };

    public String getBacklog() {
        return backlog;
    }

    public int getBacklogStatus() {
        return backlogStatus;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getFinishedAt() {
        return finishedAt;
    }

    public String getId() {
        return id;
    }

    public String getStaffAvatar() {
        return staffAvatar;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setBacklog(String backlog) {
        this.backlog = backlog;
    }

    public void setBacklogStatus(int backlogStatus) {
        this.backlogStatus = backlogStatus;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFinishedAt(long finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStaffAvatar(String staffAvatar) {
        this.staffAvatar = staffAvatar;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    /**
     * Must keep the same order as the Parcel constructor; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(staffId);
        parcel.writeString(staffName);
        parcel.writeString(staffAvatar);
        parcel.writeString(backlog);
        parcel.writeInt(backlogStatus);
        parcel.writeLong(finishedAt);
        parcel.writeLong(createdAt);
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
