/*
 * Holds one clock-in or visit entry received as JSON and passed between Android components as a
 * Parcel. fastjson fills the public fields by the snake_case keys named in each JSONField
 * annotation. writeToParcel and the Parcel constructor carry a subset of those fields and form a
 * pair: the constructor must read exactly the types and order that writeToParcel wrote. CREATOR is
 * the entry point Android uses to rebuild instances from a Parcel.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class VisitRecord implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "avatar")
    public String avatar;

    @JSONField(name = "staff_id")
    public String staffId;

    @JSONField(name = "staff_name")
    public String staffName;

    /**
     * Stored and parcelled as received; nothing here interprets its values.
     */
    @JSONField(name = "result")
    public int result;

    @JSONField(name = "clock_type")
    public int clockType;

    @JSONField(name = "clock_object_type")
    public int clockObjectType;

    @JSONField(name = "clock_object_id")
    public String clockObjectId;

    @JSONField(name = "clock_object_name")
    public String clockObjectName;

    @JSONField(name = "store_time")
    public String storeTime;

    @JSONField(name = "visit_time")
    public String visitTime;

    @JSONField(name = "sort_order")
    public int sortOrder;

    /**
     * Coordinates are doubles here, unlike WorkClock, which keeps lat and lng as strings.
     */
    @JSONField(name = "lat")
    public double lat;

    @JSONField(name = "lng")
    public double lng;

    /**
     * The no-argument constructor lets fastjson create an instance before filling its fields.
     */
    public VisitRecord() {

    }


    public String getAvatar() {
        return avatar;
    }

    public String getClockObjectId() {
        return clockObjectId;
    }

    public String getClockObjectName() {
        return clockObjectName;
    }

    public int getClockObjectType() {
        return clockObjectType;
    }

    public int getClockType() {
        return clockType;
    }

    public String getId() {
        return id;
    }

    public int getResult() {
        return result;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClockObjectId(String clockObjectId) {
        this.clockObjectId = clockObjectId;
    }

    public void setClockObjectName(String clockObjectName) {
        this.clockObjectName = clockObjectName;
    }

    public void setClockObjectType(int clockObjectType) {
        this.clockObjectType = clockObjectType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel VisitRecord objects, and
     * to build arrays of them through newArray.
     */
    public static final Creator<VisitRecord> CREATOR = new Creator<VisitRecord>() {
        @Override
        public VisitRecord createFromParcel(Parcel in) {
            return new VisitRecord(in);
        }

        @Override
        public VisitRecord[] newArray(int size) {
            return new VisitRecord[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, avatar, staffId, staffName, result, clockObjectId, clockObjectName,
        // clockObjectType, visitTime, storeTime, clockType. This differs from the declaration
        // order, where storeTime comes before visitTime. The Parcel constructor depends on this
        // exact sequence because Parcel values carry no field names.
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeInt(this.result);
        dest.writeString(this.clockObjectId);
        dest.writeString(this.clockObjectName);
        dest.writeInt(this.clockObjectType);
        dest.writeString(this.visitTime);
        dest.writeString(this.storeTime);
        dest.writeInt(this.clockType);
    }

    /**
     * Reads values back in the same order and types that writeToParcel used; swapping two
     * readString calls, such as visitTime and storeTime, would silently exchange their contents
     * rather than fail.
     */
    public VisitRecord(Parcel in) {
        this.id = in.readString();
        this.avatar = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.result = in.readInt();
        this.clockObjectId = in.readString();
        this.clockObjectName = in.readString();
        this.clockObjectType = in.readInt();
        this.visitTime = in.readString();
        this.storeTime = in.readString();
        this.clockType = in.readInt();
    }
}
