/*
 * Represents one follow-up record: its staff author, the followed object, method and result, text
 * content, pictures, timestamps, talent and contact details, location, comments, and a list of
 * AuthInventory stock entries. fastjson fills each field from the JSON key named in its
 * annotation, and the Parcelable methods let a record move between Android components.
 * writeToParcel writes 34 values in a fixed order, and the Parcel constructor reads them back in
 * the same order. For the three lists it uses createStringArrayList and createTypedArrayList, so
 * Comment and AuthInventory must each provide a CREATOR.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.inventory.entity.AuthInventory;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪记录类
 */
public class Trace implements Parcelable {
    /**
     * dataType and workTime are kept as raw Strings from JSON; this class does not interpret them.
     */
    @JSONField(name = "data_type")
    public String dataType;
    @JSONField(name = "work_time")
    public String workTime;

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "follow_record_id")
    public String followRecordId;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "staff_avatar")
    public String staffAvatar;
    @JSONField(name = "object_id")
    public String objectId;
    @JSONField(name = "object_name")
    public String objectName;
    /**
     * followMethod, result and followType are integer codes copied from JSON. This class does not
     * map them to named values.
     */
    @JSONField(name = "follow_method")
    public int followMethod;
    @JSONField(name = "result")
    public int result;
    @JSONField(name = "content")
    public String content;
    /**
     * The JSON key is picture. The field is declared as an ArrayList, which matches the type that
     * createStringArrayList returns in the Parcel constructor.
     */
    @JSONField(name = "picture")
    public ArrayList<String> pictureList;
    @JSONField(name = "follow_type")
    public int followType;
    /**
     * createdAt and updatedAt are longs copied as-is from created_at and updated_at, in whatever
     * unit the JSON supplies.
     */
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "updated_at")
    public long updatedAt;
    /**
     * canDelete is an int rather than a boolean, and this class does not check its value.
     */
    @JSONField(name = "can_delete")
    public int canDelete;
    @JSONField(name = "talent_name")
    public String talentName;
    @JSONField(name = "talent_mobile")
    public String talentMobile;
    @JSONField(name = "shop_name")
    public String shopName;
    @JSONField(name = "talent_company")
    public String talentCompany;
    @JSONField(name = "talent_shop")
    public String talentShop;
    @JSONField(name = "talent_photo")
    public String talentPhoto;

    /**
     * Comments are parceled with writeTypedList and rebuilt with Comment.CREATOR, so Comment must
     * itself implement Parcelable.
     */
    @JSONField(name = "comments")
    public List<Comment> comments;

    /**
     * The JSON key "long" maps to lng. Both coordinates are doubles and stay 0.0 when their key is
     * absent.
     */
    @JSONField(name = "long")
    public double lng;
    @JSONField(name = "lat")
    public double lat;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "follow_object_id")
    public String followObjectId;
    @JSONField(name = "follow_object_name")
    public String followObjectName;
    @JSONField(name = "position")
    public String position;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "cause")
    public String cause;

    /**
     * The JSON key is stock. Each AuthInventory entry is parceled through its own writeToParcel
     * and rebuilt through AuthInventory.CREATOR.
     */
    @JSONField(name = "stock")
    public List<AuthInventory> authInventoryList;

    public String getAddress() {
        return address;
    }

    public List<AuthInventory> getAuthInventoryList() {
        return authInventoryList;
    }

    public int getCanDelete() {
        return canDelete;
    }

    public String getCause() {
        return cause;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDataType() {
        return dataType;
    }

    public int getFollowMethod() {
        return followMethod;
    }

    public String getFollowObjectId() {
        return followObjectId;
    }

    public String getFollowObjectName() {
        return followObjectName;
    }

    public String getFollowRecordId() {
        return followRecordId;
    }

    public int getFollowType() {
        return followType;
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

    public String getMobile() {
        return mobile;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public ArrayList<String> getPictureList() {
        return pictureList;
    }

    public String getPosition() {
        return position;
    }

    public int getResult() {
        return result;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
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

    public String getTalentCompany() {
        return talentCompany;
    }

    public String getTalentMobile() {
        return talentMobile;
    }

    public String getTalentName() {
        return talentName;
    }

    public String getTalentPhoto() {
        return talentPhoto;
    }

    public String getTalentShop() {
        return talentShop;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthInventoryList(List<AuthInventory> authInventoryList) {
        this.authInventoryList = authInventoryList;
    }

    public void setCanDelete(int canDelete) {
        this.canDelete = canDelete;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setFollowMethod(int followMethod) {
        this.followMethod = followMethod;
    }

    public void setFollowObjectId(String followObjectId) {
        this.followObjectId = followObjectId;
    }

    public void setFollowObjectName(String followObjectName) {
        this.followObjectName = followObjectName;
    }

    public void setFollowRecordId(String followRecordId) {
        this.followRecordId = followRecordId;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setPictureList(ArrayList<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public void setTalentCompany(String talentCompany) {
        this.talentCompany = talentCompany;
    }

    public void setTalentMobile(String talentMobile) {
        this.talentMobile = talentMobile;
    }

    public void setTalentName(String talentName) {
        this.talentName = talentName;
    }

    public void setTalentPhoto(String talentPhoto) {
        this.talentPhoto = talentPhoto;
    }

    public void setTalentShop(String talentShop) {
        this.talentShop = talentShop;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataType);
        dest.writeString(this.workTime);
        dest.writeString(this.id);
        dest.writeString(this.followRecordId);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.staffAvatar);
        dest.writeString(this.objectId);
        dest.writeString(this.objectName);
        dest.writeInt(this.followMethod);
        dest.writeInt(this.result);
        dest.writeString(this.content);
        // A null pictureList is written as a null marker and read back by createStringArrayList as
        // null, not as an empty list.
        dest.writeStringList(this.pictureList);
        dest.writeInt(this.followType);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.canDelete);
        dest.writeString(this.talentName);
        dest.writeString(this.talentMobile);
        dest.writeString(this.shopName);
        dest.writeString(this.talentCompany);
        dest.writeString(this.talentShop);
        dest.writeString(this.talentPhoto);
        // writeTypedList writes the element count and then each Comment through its own
        // writeToParcel. A null list comes back as null from createTypedArrayList.
        dest.writeTypedList(this.comments);
        // lng is written before lat, and the constructor reads them in the same order. Swapping
        // the two doubles in only one method would silently exchange the coordinates.
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.address);
        dest.writeString(this.shopId);
        dest.writeString(this.followObjectId);
        dest.writeString(this.followObjectName);
        dest.writeString(this.position);
        dest.writeString(this.mobile);
        dest.writeString(this.cause);
        // authInventoryList is the last value written. A new field appended after it leaves the
        // earlier sequence unchanged, as long as the constructor appends the matching read at the
        // same point.
        dest.writeTypedList(this.authInventoryList);
    }

    public Trace() {
    }

    /**
     * Reads the values in exactly the sequence that writeToParcel writes them. A Parcel stores no
     * field names, so a mismatch in type or position corrupts every field after it.
     */
    public Trace(Parcel in) {
        this.dataType = in.readString();
        this.workTime = in.readString();
        this.id = in.readString();
        this.followRecordId = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.staffAvatar = in.readString();
        this.objectId = in.readString();
        this.objectName = in.readString();
        this.followMethod = in.readInt();
        this.result = in.readInt();
        this.content = in.readString();
        // Builds a new ArrayList from the parcel data, so the rebuilt record holds its own list
        // instance.
        this.pictureList = in.createStringArrayList();
        this.followType = in.readInt();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.canDelete = in.readInt();
        this.talentName = in.readString();
        this.talentMobile = in.readString();
        this.shopName = in.readString();
        this.talentCompany = in.readString();
        this.talentShop = in.readString();
        this.talentPhoto = in.readString();
        // Comment.CREATOR builds each element, so the count and order of comments match what
        // writeTypedList wrote.
        this.comments = in.createTypedArrayList(Comment.CREATOR);
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.address = in.readString();
        this.shopId = in.readString();
        this.followObjectId = in.readString();
        this.followObjectName = in.readString();
        this.position = in.readString();
        this.mobile = in.readString();
        this.cause = in.readString();
        // AuthInventory.CREATOR rebuilds each stock entry from the data that AuthInventory's
        // writeToParcel wrote for it.
        this.authInventoryList = in.createTypedArrayList(AuthInventory.CREATOR);
    }

    /**
     * Android looks up this field by name to turn parcel data back into a Trace through the Parcel
     * constructor. newArray returns an empty array of the requested size.
     */
    public static final Creator<Trace> CREATOR = new Creator<Trace>() {
        @Override
        public Trace createFromParcel(Parcel source) {
            return new Trace(source);
        }

        @Override
        public Trace[] newArray(int size) {
            return new Trace[size];
        }
    };
}
