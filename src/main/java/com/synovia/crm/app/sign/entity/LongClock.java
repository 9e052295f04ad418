/*
 * Carries one clock record mapped from JSON keys by @JSONField. It holds a location, text fields,
 * a creation time, picture URLs, a nested Trace, visit purposes and a list of AuthInventory items.
 * writeToParcel flattens the thirteen fields and the Parcel constructor rebuilds them in one
 * shared order. Lists and nested objects each use the Parcel helper that matches their type.
 * RemoteSign embeds instances of this class, so any change to this parcel layout also changes how
 * a RemoteSign is parcelled.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.mine.entity.Trace;

import java.util.List;

/**
 * 进店/离店
 */
public class LongClock implements Parcelable {

    @JSONField(name = "id")
    public String id;
    /**
     * lng is a double but lat is a String, and each is written and read with the Parcel call that
     * matches its type, so the two cannot trade places in the parcel order.
     */
    @JSONField(name = "lng")
    public double lng;
    @JSONField(name = "lat")
    public String lat;
    @JSONField(name = "clock_type")
    public int clockType;
    @JSONField(name = "remark")
    public String remark;
    @JSONField(name = "date")
    public String date;
    @JSONField(name = "site")
    public String site;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "pic_urls")
    public List<String> picUrls;
    /**
     * The follow_record JSON object is bound to a Trace and parcelled as a whole through
     * writeParcelable.
     */
    @JSONField(name = "follow_record")
    public Trace trace;
    @JSONField(name = "visit_purpose")
    public List<String> visitPurpose;
    @JSONField(name = "stock")
    public List<AuthInventory> authInventoryList;

    public String getAddress() {
        return address;
    }

    public List<AuthInventory> getAuthInventoryList() {
        return authInventoryList;
    }

    public int getClockType() {
        return clockType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public String getRemark() {
        return remark;
    }

    public String getSite() {
        return site;
    }

    public Trace getTrace() {
        return trace;
    }

    public List<String> getVisitPurpose() {
        return visitPurpose;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthInventoryList(List<AuthInventory> authInventoryList) {
        this.authInventoryList = authInventoryList;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setTrace(Trace trace) {
        this.trace = trace;
    }

    public void setVisitPurpose(List<String> visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeDouble(this.lng);
        dest.writeString(this.lat);
        dest.writeInt(this.clockType);
        dest.writeString(this.remark);
        dest.writeString(this.date);
        dest.writeString(this.site);
        dest.writeString(this.address);
        dest.writeLong(this.createdAt);
        // writeStringList records a null list and createStringArrayList returns null for it, so an
        // absent list stays null rather than becoming empty.
        dest.writeStringList(this.picUrls);
        // writeParcelable stores the object's class name before its data, so the reader needs a
        // class loader that can find Trace; a null trace comes back as null.
        dest.writeParcelable(this.trace, flags);
        dest.writeStringList(this.visitPurpose);
        // writeTypedList stores only the items' data without their class, so the reader must
        // supply AuthInventory.CREATOR, and the element type has to change on both sides together.
        dest.writeTypedList(this.authInventoryList);
    }

    public LongClock() {
    }

    public LongClock(Parcel in) {
        this.id = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readString();
        this.clockType = in.readInt();
        this.remark = in.readString();
        this.date = in.readString();
        this.site = in.readString();
        this.address = in.readString();
        this.createdAt = in.readLong();
        // Builds a new ArrayList, so the rebuilt object does not share the list with the object
        // that was written.
        this.picUrls = in.createStringArrayList();
        this.trace = in.readParcelable(Trace.class.getClassLoader());
        this.visitPurpose = in.createStringArrayList();
        this.authInventoryList = in.createTypedArrayList(AuthInventory.CREATOR);
    }

    public static final Parcelable.Creator<LongClock> CREATOR = new Parcelable.Creator<LongClock>() {
        @Override
        public LongClock createFromParcel(Parcel source) {
            return new LongClock(source);
        }

        @Override
        public LongClock[] newArray(int size) {
            return new LongClock[size];
        }
    };
}
