/*
 * Carries one comment as parsed from JSON (the author's staff id and name, the avatar, the text
 * and the creation time) and moves it between components as a Parcelable.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A comment on a follow-up record: who wrote it, the text and the time in seconds.
 */
public class Comment implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "staff_id")
    public String staffId;
    /**
     * Filled from the JSON key staff_name.
     */
    @JSONField(name = "staff_name")
    public String userName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "content")
    public String content;
    /**
     * A long, written with writeLong and read with readLong; it stays 0 when the JSON has no
     * created_at.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    public Comment() {
    }

    public String getId() {
        return id;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.staffId);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeLong(this.createdAt);
    }

    /**
     * Reads the six fields in exactly the order writeToParcel writes them, five strings and then
     * the long. Any change to one side must be made to the other, or every later field is misread.
     */
    protected Comment(Parcel in) {
        this.id = in.readString();
        this.staffId = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.content = in.readString();
        this.createdAt = in.readLong();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
