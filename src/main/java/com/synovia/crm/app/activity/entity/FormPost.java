/*
 * Holds one submitted entry from JSON, with its id, user id, status, creation time, cause text and
 * mobile number, and passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same order of four strings, one int and one long.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class FormPost implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "user_id")
    public String userId;

    @JSONField(name = "status")
    public int status;

    /**
     * created_at is decoded into a long and parcelled with writeLong. Its unit is whatever the
     * JSON supplies.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "cause")
    public String cause;

    @JSONField(name = "user_mobile")
    public String userMobile;

    public String getCause() {
        return cause;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeInt(this.status);
        dest.writeLong(this.createdAt);
        dest.writeString(this.cause);
        dest.writeString(this.userMobile);
    }

    public FormPost() {
    }

    /**
     * Reads the fields back in the exact order of writeToParcel. Reordering either method alone
     * would, for example, read the status int from the bytes of a string.
     */
    public FormPost(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.cause = in.readString();
        this.userMobile = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild FormPost objects from a Parcel.
     */
    public static final Parcelable.Creator<FormPost> CREATOR = new Parcelable.Creator<FormPost>() {
        @Override
        public FormPost createFromParcel(Parcel source) {
            return new FormPost(source);
        }

        @Override
        public FormPost[] newArray(int size) {
            return new FormPost[size];
        }
    };
}
