/*
 * Describes one follow-up record with its type, time, content, cause, target object and contact
 * details, mapped from snake_case JSON keys by fastjson and passed between components as a
 * Parcelable. Its accessors are named after the JSON keys, as in getData_type and setWork_time,
 * but they read and write the camel-case public fields, so fields and accessors are two ways to
 * reach the same data.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class FollowShop implements Parcelable {

    @JSONField(name = "data_type")
    public String dataType;
    @JSONField(name = "work_time")
    public String workTime;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "cause")
    public String cause;
    /**
     * The id and type fields are primitive ints, so a key missing from the JSON leaves 0 rather
     * than null, and that 0 cannot be told apart from a real value of 0.
     */
    @JSONField(name = "object_id")
    public int objectId;
    @JSONField(name = "follow_record_id")
    public int followRecordId;
    @JSONField(name = "follow_type")
    public int followType;
    @JSONField(name = "follow_object_id")
    public int followObjectId;
    @JSONField(name = "follow_object_name")
    public String followObjectName;
    @JSONField(name = "object_name")
    public String objectName;
    @JSONField(name = "position")
    public String position;
    @JSONField(name = "mobile")
    public String mobile;

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData_type() {
        return dataType;
    }

    public void setData_type(String dataType) {
        this.dataType = dataType;
    }

    public int getFollow_object_id() {
        return followObjectId;
    }

    public void setFollow_object_id(int followObjectId) {
        this.followObjectId = followObjectId;
    }

    public String getFollow_object_name() {
        return followObjectName;
    }

    public void setFollow_object_name(String followObjectName) {
        this.followObjectName = followObjectName;
    }

    public int getFollow_record_id() {
        return followRecordId;
    }

    public void setFollow_record_id(int followRecordId) {
        this.followRecordId = followRecordId;
    }

    public int getFollow_type() {
        return followType;
    }

    public void setFollow_type(int followType) {
        this.followType = followType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getObject_id() {
        return objectId;
    }

    public void setObject_id(int objectId) {
        this.objectId = objectId;
    }

    public String getObject_name() {
        return objectName;
    }

    public void setObject_name(String objectName) {
        this.objectName = objectName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWork_time() {
        return workTime;
    }

    public void setWork_time(String workTime) {
        this.workTime = workTime;
    }

    /**
     * fastjson uses this no-argument constructor to create the object empty before it assigns the
     * annotated fields.
     */
    public FollowShop() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is four strings, four ints, then four strings. The Parcel constructor
        // reads by position, so adding, removing or reordering a field must change both methods
        // the same way, or every later value lands in the wrong field.
        dest.writeString(this.dataType);
        dest.writeString(this.workTime);
        dest.writeString(this.content);
        dest.writeString(this.cause);
        dest.writeInt(this.objectId);
        dest.writeInt(this.followRecordId);
        dest.writeInt(this.followType);
        dest.writeInt(this.followObjectId);
        dest.writeString(this.followObjectName);
        dest.writeString(this.objectName);
        dest.writeString(this.position);
        dest.writeString(this.mobile);
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel; strings written as null come
     * back as null.
     */
    public FollowShop(Parcel in) {
        this.dataType = in.readString();
        this.workTime = in.readString();
        this.content = in.readString();
        this.cause = in.readString();
        this.objectId = in.readInt();
        this.followRecordId = in.readInt();
        this.followType = in.readInt();
        this.followObjectId = in.readInt();
        this.followObjectName = in.readString();
        this.objectName = in.readString();
        this.position = in.readString();
        this.mobile = in.readString();
    }

    /**
     * The platform uses this to rebuild FollowShop instances, and arrays of them, when a Parcel is
     * read.
     */
    public static final Creator<FollowShop> CREATOR = new Creator<FollowShop>() {
        @Override
        public FollowShop createFromParcel(Parcel source) {
            return new FollowShop(source);
        }

        @Override
        public FollowShop[] newArray(int size) {
            return new FollowShop[size];
        }
    };
}
