/*
 * Holds one clock-in record as read from JSON. fastjson maps each snake_case key named in
 * @JSONField onto a public field, and the getters and setters expose the same fields. The record
 * also travels between Android components as a Parcelable. writeToParcel flattens the sixteen
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. A key missing from the JSON leaves the Java default, so numeric fields read as
 * 0 and strings as null.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 拜访签到
 */
public class ClockPoint implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "clock_id")
    public String clockId;
    @JSONField(name = "clock_object_id")
    public String clockObjectId;
    @JSONField(name = "clock_object_type")
    public int clockObjectType;
    @JSONField(name = "clock_object_name")
    public String clockObjectName;
    @JSONField(name = "store_time")
    public String storeTime;
    @JSONField(name = "sort_order")
    public int sortOrder;
    /**
     * Coordinates are doubles and default to 0.0 when the JSON lacks them, which cannot be told
     * apart from a real zero.
     */
    @JSONField(name = "lat")
    public double lat;
    @JSONField(name = "lng")
    public double lng;
    /**
     * Kept as a long and parcelled with writeLong, while storeTime and visitTime stay as strings.
     */
    @JSONField(name = "clock_in_time")
    public long clockInTime;
    @JSONField(name = "clock_type")
    public int clockType;
    @JSONField(name = "result")
    public int result;
    @JSONField(name = "visit_time")
    public String visitTime;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getClockId() {
        return clockId;
    }

    public long getClockInTime() {
        return clockInTime;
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

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getResult() {
        return result;
    }

    public int getSortOrder() {
        return sortOrder;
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

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public void setClockInTime(long clockInTime) {
        this.clockInTime = clockInTime;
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

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        dest.writeString(this.id);
        dest.writeString(this.clockId);
        dest.writeString(this.clockObjectId);
        dest.writeInt(this.clockObjectType);
        dest.writeString(this.clockObjectName);
        dest.writeString(this.storeTime);
        dest.writeInt(this.sortOrder);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeLong(this.clockInTime);
        dest.writeInt(this.clockType);
        dest.writeInt(this.result);
        dest.writeString(this.visitTime);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
    }

    /**
     * Leaves every field at its default, ready to be filled by fastjson or by the setters.
     */
    public ClockPoint() {
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them. A Parcel carries no field
     * names, so any change of order or type mixes up the values.
     */
    public ClockPoint(Parcel in) {
        this.id = in.readString();
        this.clockId = in.readString();
        this.clockObjectId = in.readString();
        this.clockObjectType = in.readInt();
        this.clockObjectName = in.readString();
        this.storeTime = in.readString();
        this.sortOrder = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.clockInTime = in.readLong();
        this.clockType = in.readInt();
        this.result = in.readInt();
        this.visitTime = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.avatar = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays; e.g.
     * newArray(3) gives three null slots.
     */
    public static final Parcelable.Creator<ClockPoint> CREATOR = new Parcelable.Creator<ClockPoint>() {
        @Override
        public ClockPoint createFromParcel(Parcel source) {
            return new ClockPoint(source);
        }

        @Override
        public ClockPoint[] newArray(int size) {
            return new ClockPoint[size];
        }
    };
}
