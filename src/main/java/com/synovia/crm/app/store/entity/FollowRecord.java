/*
 * Carries one follow-up record bound from JSON and lets it pass through Android parcels. Its
 * snake_case keys, such as object_id and object_name, map onto camelCase fields through JSONField.
 * The fields are plain values with no checks or derived data, and writeToParcel and the Parcel
 * constructor keep the same seven-field order.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 跟进记录实体类
 */
public class FollowRecord implements Parcelable {

    /**
     * id is kept as a String, while objectId is an int, so the two use different parcel writers
     * and cannot be swapped without changing both parcel methods.
     */
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "object_id")
    public int objectId;

    @JSONField(name = "object_name")
    public String objectName;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "position")
    public String position;

    @JSONField(name = "mobile")
    public String mobile;

    @JSONField(name = "cause")
    public String cause;

    public String getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getContent() {
        return content;
    }

    public String getPosition() {
        return position;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCause() {
        return cause;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // objectId is written as an int between two strings. The String fields can carry null
        // through writeString, but objectId has no null state and stays 0 when its key is absent
        // from the JSON.
        dest.writeInt(this.objectId);
        dest.writeString(this.objectName);
        dest.writeString(this.content);
        dest.writeString(this.position);
        dest.writeString(this.mobile);
        dest.writeString(this.cause);
    }

    public FollowRecord() {
    }

    /**
     * Reads back in writeToParcel order: id, objectId, objectName, content, position, mobile,
     * cause. Any new field must be added at the same spot in both methods.
     */
    public FollowRecord(Parcel in) {
        this.id = in.readString();
        this.objectId = in.readInt();
        this.objectName = in.readString();
        this.content = in.readString();
        this.position = in.readString();
        this.mobile = in.readString();
        this.cause = in.readString();
    }

    public static final Creator<FollowRecord> CREATOR = new Creator<FollowRecord>() {
        @Override
        public FollowRecord createFromParcel(Parcel source) {
            return new FollowRecord(source);
        }

        @Override
        public FollowRecord[] newArray(int size) {
            return new FollowRecord[size];
        }
    };
}
