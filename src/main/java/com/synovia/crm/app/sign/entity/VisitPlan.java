/*
 * Describes one planned visit: the staff member planning it, the target object's id, name and
 * type, the visit time, type and status, the target's coordinates, a distance string, an
 * owner-created flag and the attached visit purposes. Fastjson fills it from JSON keys, and as a
 * Parcelable it is written by writeToParcel and rebuilt by the Parcel constructor, which must read
 * the fifteen values in the same order. Each VisitPurpose in the list is parceled through that
 * class's own writeToParcel and CREATOR.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class VisitPlan implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "object_id")
    public String objectId;
    @JSONField(name = "object_name")
    public String objectName;
    @JSONField(name = "object_type")
    public int objectType;
    @JSONField(name = "visit_time")
    public long visitTime;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    /**
     * Stored as the text received; nothing here parses it or checks its unit.
     */
    @JSONField(name = "distance")
    public String distance;
    @JSONField(name = "lat")
    public double lat;
    @JSONField(name = "lng")
    public double lng;
    /**
     * Kept as an int flag rather than a boolean, so any integer in the JSON is stored unchanged.
     */
    @JSONField(name = "has_owner_create")
    public int hasOwnerCreate;
    /**
     * A list of VisitPurpose elements, each with its own visit id and selection flag.
     */
    @JSONField(name = "visit_purpose")
    public List<VisitPurpose> visitPurpose;

    /**
     * Empty constructor for fastjson and callers; numbers start at 0 and references, visitPurpose
     * included, at null.
     */
    public VisitPlan() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDistance() {
        return distance;
    }

    public int getHasOwnerCreate() {
        return hasOwnerCreate;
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

    public String getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public List<VisitPurpose> getVisitPurpose() {
        return visitPurpose;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHasOwnerCreate(int hasOwnerCreate) {
        this.hasOwnerCreate = hasOwnerCreate;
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

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisitPurpose(List<VisitPurpose> visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order, with lat before lng, is the format the Parcel constructor follows;
        // since both are doubles, swapping them on only one side would silently exchange the
        // coordinates rather than fail.
        dest.writeString(this.id);
        dest.writeString(this.staffId);
        dest.writeString(this.objectId);
        dest.writeString(this.objectName);
        dest.writeInt(this.objectType);
        dest.writeLong(this.visitTime);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
        dest.writeString(this.distance);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.hasOwnerCreate);
        // A null visitPurpose list is written as a null marker and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.visitPurpose);
    }

    /**
     * Reads the fifteen values in writeToParcel's order; for example, visitTime is read as a long
     * right after the int objectType.
     */
    public VisitPlan(Parcel in) {
        this.id = in.readString();
        this.staffId = in.readString();
        this.objectId = in.readString();
        this.objectName = in.readString();
        this.objectType = in.readInt();
        this.visitTime = in.readLong();
        this.type = in.readInt();
        this.status = in.readInt();
        this.staffName = in.readString();
        this.avatar = in.readString();
        this.distance = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.hasOwnerCreate = in.readInt();
        // VisitPurpose.CREATOR rebuilds each list element from its own parcel data.
        this.visitPurpose = in.createTypedArrayList(VisitPurpose.CREATOR);
    }

    /**
     * Framework hook that recreates VisitPlan objects from a Parcel and allocates arrays of them.
     */
    public static final Creator<VisitPlan> CREATOR = new Creator<VisitPlan>() {
        @Override
        public VisitPlan createFromParcel(Parcel source) {
            return new VisitPlan(source);
        }

        @Override
        public VisitPlan[] newArray(int size) {
            return new VisitPlan[size];
        }
    };
}
