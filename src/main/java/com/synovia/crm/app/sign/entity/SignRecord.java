/*
 * Holds one sign-in record from the server, filled from JSON by fastjson through the key names on
 * each field and passed between Android components as a Parcelable. Data comes in through fastjson
 * or the setters, leaves through writeToParcel, and is rebuilt by the Parcel constructor via
 * CREATOR, which must read every field in exactly the order writeToParcel wrote it. Two Trace
 * fields share the follow_record key, and getRecord and getTrace each prefer one and fall back to
 * the other, so callers get a Trace whenever either is set.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.mine.entity.Trace;

import java.util.ArrayList;
import java.util.List;

public class SignRecord implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "lng")
    public double lng;
    @JSONField(name = "lat")
    public double lat;
    /**
     * Declared as ArrayList because the Parcel constructor fills it from createStringArrayList,
     * which returns that type.
     */
    @JSONField(name = "pic_urls")
    public ArrayList<String> images;
    @JSONField(name = "mobile_udid")
    public String mobileId;
    @JSONField(name = "date")
    public String date;
    @JSONField(name = "site")
    public String location;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * Shares the follow_record JSON key with record below; getTrace reads this field first.
     */
    @JSONField(name = "follow_record")
    public Trace mTrace;
    @JSONField(name = "clock_type")
    public int clockType;
    @JSONField(name = "clock_type_name")
    public String clockTypeName;
    @JSONField(name = "remark")
    public String remark;
    @JSONField(name = "stock")
    public List<AuthInventory> authInventoryList;
    /**
     * Second holder of the follow_record value; getRecord reads this field first and falls back to
     * mTrace.
     */
    @JSONField(name = "follow_record")
    public Trace record;
    @JSONField(name = "follow_time")
    public String followTime;
    @JSONField(name = "store_time")
    public String storeTime;
    @JSONField(name = "visit_purpose")
    public List<VisitPurpose> visitPurpose;
    @JSONField(name = "result")
    public int result;


    public String getAddress() {

        return address;
    }

    public List<AuthInventory> getAuthInventoryList() {
        return authInventoryList;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClockType() {
        return clockType;
    }

    public String getClockTypeName() {
        return clockTypeName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getFollowTime() {
        return followTime;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getMobileId() {
        return mobileId;
    }

    public Trace getRecord() {
        // Prefers record and returns mTrace only when record is null, so the result is null only
        // if both are null; for example, with record null and mTrace set, mTrace comes back.
        return record != null ? record : mTrace;
    }

    public String getRemark() {
        return remark;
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

    public Trace getTrace() {
        // Mirror of getRecord that prefers mTrace and falls back to record; the two getters return
        // different objects only when both fields are set to different Traces.
        return mTrace != null ? mTrace : record;
    }

    public List<VisitPurpose> getVisitPurpose() {
        return visitPurpose;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthInventoryList(List<AuthInventory> authInventoryList) {
        this.authInventoryList = authInventoryList;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setClockTypeName(String clockTypeName) {
        this.clockTypeName = clockTypeName;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    /**
     * Sets only record, so getTrace still returns mTrace while that is non-null.
     */
    public void setRecord(Trace record) {
        this.record = record;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * Sets only mTrace, so getRecord keeps returning record while that is non-null.
     */
    public void setTrace(Trace trace) {
        this.mTrace = trace;
    }

    public void setVisitPurpose(List<VisitPurpose> visitPurpose) {
        this.visitPurpose = visitPurpose;
    }


    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: the Parcel constructor reads the same 22 values in
        // this sequence, and adding, removing or reordering one here without the same change there
        // shifts every later read onto the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        // Longitude is written before latitude, and the constructor reads them in that same order;
        // since both are doubles, a swap on one side alone would silently exchange them.
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeStringList(this.images);
        dest.writeString(this.mobileId);
        dest.writeString(this.date);
        dest.writeString(this.location);
        dest.writeString(this.address);
        dest.writeLong(this.createdAt);
        // writeParcelable records the Trace's class along with its data and also accepts null,
        // which readParcelable returns as null.
        dest.writeParcelable(this.mTrace, flags);
        dest.writeInt(this.clockType);
        dest.writeString(this.clockTypeName);
        dest.writeString(this.remark);
        // writeTypedList accepts a null list, and createTypedArrayList reads it back as null
        // rather than as an empty list.
        dest.writeTypedList(this.authInventoryList);
        dest.writeParcelable(this.record, flags);
        dest.writeString(this.followTime);
        dest.writeString(this.storeTime);
        dest.writeTypedList(this.visitPurpose);
        dest.writeInt(this.result);
    }

    /**
     * Lets fastjson or callers create an empty record and fill it through fields or setters;
     * numeric fields start at 0 and references at null.
     */
    public SignRecord() {
    }

    /**
     * Rebuilds a record from a Parcel; each read must match writeToParcel in order and type, for
     * example the long createdAt right after the string address, or every later value is misread.
     */
    public SignRecord(Parcel in) {
        this.id = in.readString();
        this.avatar = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.images = in.createStringArrayList();
        this.mobileId = in.readString();
        this.date = in.readString();
        this.location = in.readString();
        this.address = in.readString();
        this.createdAt = in.readLong();
        // Passing Trace's class loader lets readParcelable resolve the Trace type recorded by
        // writeParcelable.
        this.mTrace = in.readParcelable(Trace.class.getClassLoader());
        this.clockType = in.readInt();
        this.clockTypeName = in.readString();
        this.remark = in.readString();
        // Typed lists are rebuilt element by element through each element type's CREATOR.
        this.authInventoryList = in.createTypedArrayList(AuthInventory.CREATOR);
        this.record = in.readParcelable(Trace.class.getClassLoader());
        this.followTime = in.readString();
        this.storeTime = in.readString();
        this.visitPurpose = in.createTypedArrayList(VisitPurpose.CREATOR);
        this.result = in.readInt();
    }

    /**
     * The Android framework uses this to recreate SignRecord instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<SignRecord> CREATOR = new Creator<SignRecord>() {
        @Override
        public SignRecord createFromParcel(Parcel source) {
            return new SignRecord(source);
        }

        @Override
        public SignRecord[] newArray(int size) {
            return new SignRecord[size];
        }
    };
}
