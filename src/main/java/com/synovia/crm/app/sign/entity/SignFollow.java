package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Binding goes by the name attribute, not the field name. objectName is read from the camelCase
 * key "objectName", while the other keys are snake_case. The key "long" cannot be a Java field
 * name because long is a keyword, so it binds to longX, while the separate "lng" key binds to lng,
 * and nothing here copies one into the other. createdAt and updatedAt are plain ints, and any int
 * whose key is absent stays 0.
 */
public class SignFollow implements Parcelable {

    /**
     * 拜访计划id
     */
    @JSONField(name = "id")
    public int id;
    /**
     * 业务员Id
     */
    @JSONField(name = "staff_id")
    public int staffId;
    /**
     * 业务员名称
     */
    @JSONField(name = "staff_name")
    public String staffName;
    /**
     * 客户id
     */
    @JSONField(name = "object_id")
    public int objectId;
    /**
     * 客户名称
     */
    @JSONField(name = "objectName")
    public String objectName;
    /**
     * 门店id
     */
    @JSONField(name = "shop_id")
    public int shopId;
    /**
     * 门店名称
     */
    @JSONField(name = "shop_name")
    public String shopName;
    /**
     * 经度
     */
    @JSONField(name = "long")
    public String longX;
    /**
     * 纬度
     */
    @JSONField(name = "lat")
    public String lat;
    /**
     * 地址
     */
    @JSONField(name = "address")
    public String address;
    /**
     * 拜访路径
     */
    @JSONField(name = "follow_method")
    public int followMethod;
    /**
     * 拜访结果
     */
    @JSONField(name = "result")
    public int result;
    /**
     * 拜访内容
     */
    @JSONField(name = "content")
    public String content;
    /**
     * 门口照
     */
    @JSONField(name = "picture")
    public String picture;
    /**
     * 跟进类型
     */
    @JSONField(name = "follow_type")
    public int followType;
    /**
     * 跟进状态
     */
    @JSONField(name = "follow_status")
    public int followStatus;
    /**
     * 创建时间
     */
    @JSONField(name = "created_at")
    public int createdAt;
    /**
     * 修改时间
     */
    @JSONField(name = "updated_at")
    public int updatedAt;
    /**
     * 跟进对象id
     */
    @JSONField(name = "follow_object_id")
    public int followObjectId;
    /**
     * 跟进人员姓名
     */
    @JSONField(name = "follow_object_name")
    public String followObjectName;
    /**
     * 操作人
     */
    @JSONField(name = "admin_id")
    public int adminId;
    /**
     * 原因
     */
    @JSONField(name = "cause")
    public String cause;
    /**
     * 是否在拜访状态
     */
    @JSONField(name = "is_taking")
    public int isTaking;
    /**
     * 经度
     */
    @JSONField(name = "lng")
    public String lng;

    /**
     * Android finds this field by its exact name when it unparcels a SignFollow, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SignFollow> CREATOR = new Parcelable.Creator<SignFollow>() {
        @Override
        public SignFollow createFromParcel(Parcel source) {
            return new SignFollow(source);
        }

        @Override
        public SignFollow[] newArray(int size) {
            // Allocates an array of the requested length; every slot starts null until the caller
            // fills it.
            return new SignFollow[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public int getAdminId() {
        return adminId;
    }

    public String getCause() {
        return cause;
    }

    public String getContent() {
        return content;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getFollowMethod() {
        return followMethod;
    }

    public int getFollowObjectId() {
        return followObjectId;
    }

    public String getFollowObjectName() {
        return followObjectName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getFollowType() {
        return followType;
    }

    public int getId() {
        return id;
    }

    public int getIsTaking() {
        return isTaking;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Returns the value bound from the "lng" key; the value from the "long" key is held separately
     * and read with getLongX.
     */
    public String getLng() {
        return lng;
    }

    public String getLongX() {
        return longX;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPicture() {
        return picture;
    }

    public int getResult() {
        return result;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setFollowMethod(int followMethod) {
        this.followMethod = followMethod;
    }

    public void setFollowObjectId(int followObjectId) {
        this.followObjectId = followObjectId;
    }

    public void setFollowObjectName(String followObjectName) {
        this.followObjectName = followObjectName;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTaking(int isTaking) {
        this.isTaking = isTaking;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLongX(String longX) {
        this.longX = longX;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Leaves every field at its Java default, null or 0, until fastjson or the setters assign
     * values.
     */
    public SignFollow() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position with no field names, so this sequence of ints and
        // Strings is the format itself. Each write must have a read of the same type at the same
        // position in the Parcel constructor. writeString accepts null, and readString then gives
        // null back.
        dest.writeInt(this.id);
        dest.writeInt(this.staffId);
        dest.writeString(this.staffName);
        dest.writeInt(this.objectId);
        dest.writeString(this.objectName);
        dest.writeInt(this.shopId);
        dest.writeString(this.shopName);
        // longX and lat are written next to each other here, but lng is written last. Any change
        // to the longitude fields must keep these positions in step with the reader.
        dest.writeString(this.longX);
        dest.writeString(this.lat);
        dest.writeString(this.address);
        dest.writeInt(this.followMethod);
        dest.writeInt(this.result);
        dest.writeString(this.content);
        dest.writeString(this.picture);
        dest.writeInt(this.followType);
        dest.writeInt(this.followStatus);
        dest.writeInt(this.createdAt);
        dest.writeInt(this.updatedAt);
        dest.writeInt(this.followObjectId);
        dest.writeString(this.followObjectName);
        dest.writeInt(this.adminId);
        dest.writeString(this.cause);
        dest.writeInt(this.isTaking);
        // lng is the last value in the format. A field appended after it must also be read after
        // lng in the Parcel constructor.
        dest.writeString(this.lng);
    }

    public SignFollow(Parcel in) {
        // Reads mirror writeToParcel one for one. For example, if the readInt for id were swapped
        // with the readString for staffName, the int bytes would be taken as string data, and all
        // twenty-two following fields would come back misaligned.
        this.id = in.readInt();
        this.staffId = in.readInt();
        this.staffName = in.readString();
        this.objectId = in.readInt();
        this.objectName = in.readString();
        this.shopId = in.readInt();
        this.shopName = in.readString();
        // longX is read eighth, right after shopName, matching its write position, not its place
        // among the getters.
        this.longX = in.readString();
        this.lat = in.readString();
        this.address = in.readString();
        this.followMethod = in.readInt();
        this.result = in.readInt();
        this.content = in.readString();
        this.picture = in.readString();
        this.followType = in.readInt();
        this.followStatus = in.readInt();
        this.createdAt = in.readInt();
        this.updatedAt = in.readInt();
        this.followObjectId = in.readInt();
        this.followObjectName = in.readString();
        this.adminId = in.readInt();
        this.cause = in.readString();
        this.isTaking = in.readInt();
        // lng is read last, matching the final write in writeToParcel.
        this.lng = in.readString();
    }
}
