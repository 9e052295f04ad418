/*
 * Represents one store address bound from JSON. It holds text fields for the region, street
 * address and phone, two int flags from is_master and is_search, and a local isChecked selection
 * flag with no JSON annotation. writeToParcel and the Parcel constructor move all ten fields in
 * one fixed order, so the selection state survives a parcel round trip. Every accessor reads or
 * writes one field directly, with no checks or derived values.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店地址实体类
 */
public class StoreAddress implements Parcelable {

    @JSONField(name = "id")
    public String id;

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
     * The JSON key is spelled telphone, and the field and its accessors keep that spelling.
     * Changing the annotation value would stop the phone number from binding.
     */
    @JSONField(name = "telphone")
    public String telphone;

    /**
     * is_master arrives as an int, not a boolean, and this class does no conversion, so callers
     * compare the raw value themselves. A missing key leaves the field at 0.
     */
    @JSONField(name = "is_master")
    public int isMaster;

    /**
     * is_search is likewise a raw int that stays 0 when the key is missing.
     */
    @JSONField(name = "is_search")
    public int isSearch;

    /******************** 是否选中 */
    public boolean isChecked;

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public int getIsSearch() {
        return isSearch;
    }

    public String getProvince() {
        return province;
    }

    public String getTelphone() {
        return telphone;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setIsSearch(int isSearch) {
        this.isSearch = isSearch;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        dest.writeString(this.telphone);
        dest.writeInt(this.isMaster);
        dest.writeInt(this.isSearch);
        // isChecked is written as one byte, 1 or 0, after the two int flags. It is read back as
        // true for any nonzero byte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public StoreAddress() {
    }

    /**
     * Reads the seven strings, then the two ints, then the byte, in writeToParcel order. A field
     * added to one method but not the other shifts every later read.
     */
    public StoreAddress(Parcel in) {
        this.id = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.areaName = in.readString();
        this.address = in.readString();
        this.telphone = in.readString();
        this.isMaster = in.readInt();
        this.isSearch = in.readInt();
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<StoreAddress> CREATOR = new Creator<StoreAddress>() {
        @Override
        public StoreAddress createFromParcel(Parcel source) {
            return new StoreAddress(source);
        }

        @Override
        public StoreAddress[] newArray(int size) {
            return new StoreAddress[size];
        }
    };
}
