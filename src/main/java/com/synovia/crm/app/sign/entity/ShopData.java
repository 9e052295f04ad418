/*
 * Holds one shop record that fastjson fills from JSON by the key named in each @JSONField, and
 * that Android can pass between components as a Parcelable. writeToParcel flattens the fifteen
 * fields in a fixed order. The Parcel constructor reads them back in that same order, and the
 * platform reaches it through CREATOR when it rebuilds the object. The getters and setters only
 * read and assign the public fields, so callers can use either the fields or the accessors.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The key in each name attribute decides which JSON value is bound, not the Java field name.
 * Renaming a field leaves parsing unchanged, while editing a name attribute changes the key
 * fastjson looks for. An int field whose key is absent stays 0 and a String field stays null, so a
 * real 0 cannot be told apart from an absent value.
 */
public class ShopData implements Parcelable {
    /**
     * 门店Id
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 门店名称
     */
    @JSONField(name = "shop_name")
    public String shopName;
    /**
     * 客户类型
     */
    @JSONField(name = "object_type")
    public int objectType;
    /**
     * 门头照
     */
    @JSONField(name = "pic_url")
    public String picUrl;
    /**
     * 省
     */
    @JSONField(name = "province")
    public int province;
    /**
     * 市
     */
    @JSONField(name = "city")
    public int city;
    /**
     * 县
     */
    @JSONField(name = "district")
    public int district;
    /**
     * 详细地址
     */
    @JSONField(name = "address")
    public String address;
    /**
     * 区域名称
     */
    @JSONField(name = "area_name")
    public String areaName;
    /**
     * 客户状态
     */
    @JSONField(name = "status")
    public int status;
    /**
     * 电话
     */
    @JSONField(name = "telphone")
    public String telphone;
    /**
     * 是否认证
     */
    @JSONField(name = "is_auth")
    public int isAuth;
    /**
     * 是否对接星云
     */
    @JSONField(name = "is_nebulas")
    public int isNebulas;
    /**
     * 资料完整度
     */
    @JSONField(name = "complete_rate")
    public int completeRate;
    /**
     * 营业执照
     */
    @JSONField(name = "license")
    public String license;

    /**
     * Android finds this field by its exact name when it unparcels a ShopData, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ShopData> CREATOR = new Parcelable.Creator<ShopData>() {
        @Override
        public ShopData createFromParcel(Parcel source) {
            return new ShopData(source);
        }

        @Override
        public ShopData[] newArray(int size) {
            // Allocates an array of the requested length; every slot starts null until the caller
            // fills it.
            return new ShopData[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance on every call.
     */
    public static Parcelable.Creator<ShopData> getCREATOR() {
        return CREATOR;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCity() {
        return city;
    }

    public int getCompleteRate() {
        return completeRate;
    }

    public int getDistrict() {
        return district;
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

    public String getLicense() {
        return license;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getProvince() {
        return province;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCompleteRate(int completeRate) {
        this.completeRate = completeRate;
    }

    public void setDistrict(int district) {
        this.district = district;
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

    public void setLicense(String license) {
        this.license = license;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    /**
     * Leaves every field at its Java default, null or 0, until fastjson or the setters assign
     * values.
     */
    public ShopData() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position with no field names, so this write order is the format
        // itself. A field added here must be read at the same position in the Parcel constructor.
        // writeString accepts null, and readString then gives null back.
        dest.writeString(this.id);
        dest.writeString(this.shopName);
        dest.writeInt(this.objectType);
        dest.writeString(this.picUrl);
        dest.writeInt(this.province);
        dest.writeInt(this.city);
        dest.writeInt(this.district);
        dest.writeString(this.address);
        dest.writeString(this.areaName);
        dest.writeInt(this.status);
        dest.writeString(this.telphone);
        dest.writeInt(this.isAuth);
        dest.writeInt(this.isNebulas);
        dest.writeInt(this.completeRate);
        dest.writeString(this.license);
    }

    public ShopData(Parcel in) {
        // Each read must match the type and position of the corresponding write in writeToParcel.
        // For example, if the shopName readString below were dropped, the readInt for objectType
        // would consume shopName's string data, and every later field would be read misaligned.
        this.id = in.readString();
        this.shopName = in.readString();
        this.objectType = in.readInt();
        this.picUrl = in.readString();
        this.province = in.readInt();
        this.city = in.readInt();
        this.district = in.readInt();
        this.address = in.readString();
        this.areaName = in.readString();
        this.status = in.readInt();
        this.telphone = in.readString();
        this.isAuth = in.readInt();
        this.isNebulas = in.readInt();
        this.completeRate = in.readInt();
        this.license = in.readString();
    }
}
