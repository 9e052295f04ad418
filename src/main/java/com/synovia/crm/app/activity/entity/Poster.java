/*
 * Carries one poster record from JSON that combines staff, shop, activity, review, contact and
 * address data, and passes it between Android components as a Parcelable. It nests a list of
 * StoreAddress from the store package, which is parcelled through that class's own CREATOR.
 * writeToParcel and the Parcel constructor handle twenty-six values in one fixed sequence. A
 * Parcel has no field names, so the two methods must always be edited together.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.store.entity.StoreAddress;

import java.util.List;

public class Poster implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "staff_id")
    public String staffId;

    @JSONField(name = "staff_name")
    public String staffName;

    @JSONField(name = "shop_id")
    public String shopId;

    @JSONField(name = "shop_name")
    public String shopName;

    @JSONField(name = "activity_id")
    public String activityId;

    /**
     * activity_type uses the same key and int type as Activity.activityType, so a value decoded
     * into either class has the same form.
     */
    @JSONField(name = "activity_type")
    public int activityType;

    @JSONField(name = "activity_name")
    public String activityName;

    @JSONField(name = "status")
    public int status;

    /**
     * checkTime, createdAt and updatedAt are longs and are parcelled with writeLong. Their units
     * are whatever the JSON supplies.
     */
    @JSONField(name = "check_time")
    public long checkTime;

    @JSONField(name = "cause")
    public String cause;

    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "updated_at")
    public long updatedAt;

    @JSONField(name = "pic_url")
    public String picUrl;

    /**
     * isAuth, isNebulas and hasQrcode are ints, not booleans, so they are parcelled with writeInt
     * and keep whatever integer the JSON sent.
     */
    @JSONField(name = "is_auth")
    public int isAuth;

    @JSONField(name = "is_nebulas")
    public int isNebulas;

    /**
     * Decoding depends only on the annotation string "telphone", so that spelling has to match the
     * key in the incoming JSON, whatever the field is called.
     */
    @JSONField(name = "telphone")
    public String telphone;

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "district")
    public String district;

    @JSONField(name = "area_name")
    public String areaName;

    @JSONField(name = "address")
    public String address;

    /**
     * The key shop_address fills addressList with StoreAddress objects. The getter and setter hand
     * out this same list object.
     */
    @JSONField(name = "shop_address")
    public List<StoreAddress> addressList;

    /**
     * These two keys are the same as Activity's mdStartTime and mdEndTime, and they are decoded
     * into longs the same way.
     */
    @JSONField(name = "statistics_md_user_start_time")
    public long mdStartTime;

    @JSONField(name = "statistics_md_user_end_time")
    public long mdEndTime;

    @JSONField(name = "has_qrcode")
    public int hasQrcode;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getAddress() {
        return address;
    }

    public List<StoreAddress> getAddressList() {
        return addressList;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCause() {
        return cause;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public String getCity() {
        return city;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDistrict() {
        return district;
    }

    public int getHasQrcode() {
        return hasQrcode;
    }

    public String getId() {
        return id;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getIsNebulas() {
        return isNebulas;
    }

    public long getMdEndTime() {
        return mdEndTime;
    }

    public long getMdStartTime() {
        return mdStartTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProvince() {
        return province;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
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

    public String getTelphone() {
        return telphone;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressList(List<StoreAddress> addressList) {
        this.addressList = addressList;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setHasQrcode(int hasQrcode) {
        this.hasQrcode = hasQrcode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsNebulas(int isNebulas) {
        this.isNebulas = isNebulas;
    }

    public void setMdEndTime(long mdEndTime) {
        this.mdEndTime = mdEndTime;
    }

    public void setMdStartTime(long mdStartTime) {
        this.mdStartTime = mdStartTime;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.activityId);
        dest.writeInt(this.activityType);
        dest.writeString(this.activityName);
        dest.writeInt(this.status);
        dest.writeLong(this.checkTime);
        dest.writeString(this.cause);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.picUrl);
        dest.writeInt(this.isAuth);
        dest.writeInt(this.isNebulas);
        dest.writeString(this.telphone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        // This relies on StoreAddress being Parcelable. A null list is written as a count of -1
        // and reads back as null, while an empty list reads back as empty.
        dest.writeTypedList(this.addressList);
        dest.writeLong(this.mdStartTime);
        dest.writeLong(this.mdEndTime);
        dest.writeInt(this.hasQrcode);
    }

    /**
     * fastjson creates the object through this no-argument constructor; strings and the list start
     * as null and numbers as zero.
     */
    public Poster() {
    }

    /**
     * Reads the values in the same order as writeToParcel. If a new writeString is inserted on one
     * side only, every later value is read from the wrong position, including the nested address
     * list.
     */
    public Poster(Parcel in) {
        this.id = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.activityId = in.readString();
        this.activityType = in.readInt();
        this.activityName = in.readString();
        this.status = in.readInt();
        this.checkTime = in.readLong();
        this.cause = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.picUrl = in.readString();
        this.isAuth = in.readInt();
        this.isNebulas = in.readInt();
        this.telphone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.areaName = in.readString();
        this.address = in.readString();
        // StoreAddress.CREATOR builds each element of the list; the list must be read at this
        // point, between address and mdStartTime, to match the write.
        this.addressList = in.createTypedArrayList(StoreAddress.CREATOR);
        this.mdStartTime = in.readLong();
        this.mdEndTime = in.readLong();
        this.hasQrcode = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild Poster objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Poster> CREATOR = new Parcelable.Creator<Poster>() {
        @Override
        public Poster createFromParcel(Parcel source) {
            return new Poster(source);
        }

        @Override
        public Poster[] newArray(int size) {
            return new Poster[size];
        }
    };
}
