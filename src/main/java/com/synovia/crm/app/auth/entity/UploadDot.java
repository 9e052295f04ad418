/*
 * Describes one dot for upload: name, province, city, district, address, latitude and longitude, a
 * master flag, id, mobile number and the brands attached to it, all mapped by fastjson to
 * snake_case keys. Four more fields, areaName, areaList, mmLatLng and isNew, carry no @JSONField
 * name and are kept alongside the uploaded data. Every field is parcelled in the order the Parcel
 * constructor reads them, including nested Brand and Area lists and a MMLatLng object, so the
 * layouts of those classes are part of this one. UploadAuth in turn parcels lists of these through
 * CREATOR.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.data.entity.MMLatLng;
import com.synovia.data.entity.area.Area;

import java.util.ArrayList;

public class UploadDot implements Parcelable {

    public static final Creator<UploadDot> CREATOR = new Creator<UploadDot>() {
        @Override
        public UploadDot createFromParcel(Parcel source) {
            return new UploadDot(source);
        }

        @Override
        public UploadDot[] newArray(int size) {
            return new UploadDot[size];
        }
    };

    @JSONField(name = "dot_name")
    public String dotName;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "district")
    public String district;
    @JSONField(name = "address")
    public String address;
    /**
     * Plain doubles, so an absent coordinate reads as 0.0; mmLatLng is held separately, and
     * nothing here keeps it in step with lat and lng.
     */
    @JSONField(name = "lat")
    public double lat;
    @JSONField(name = "lng")
    public double lng;
    /**
     * isMaster is an int flag as sent in JSON, unlike isNew, which is a boolean parcelled as a
     * byte.
     */
    @JSONField(name = "is_master")
    public int isMaster;
    @JSONField(name = "dot_id")
    public String dotId;
    @JSONField(name = "mobile")
    public String mobile;
    /**
     * The elements are full Brand objects, so parcelling them also carries each Brand's isChecked
     * flag and status values.
     */
    @JSONField(name = "brand")
    public ArrayList<Brand> brandList;

    public String areaName;

    public ArrayList<Area> areaList;

    public MMLatLng mmLatLng;

    public boolean isNew;

    public UploadDot() {
    }

    public UploadDot(Parcel in) {
        dotName = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        isMaster = in.readInt();
        dotId = in.readString();
        mobile = in.readString();
        // Brand.CREATOR and Area.CREATOR rebuild each list element; a null list written by
        // writeTypedList comes back as null.
        brandList = in.createTypedArrayList(Brand.CREATOR);
        areaName = in.readString();
        areaList = in.createTypedArrayList(Area.CREATOR);
        // readParcelable needs a class loader that can find the concrete class named in the
        // parcel; MMLatLng's own loader is used here.
        mmLatLng = in.readParcelable(MMLatLng.class.getClassLoader());
        isNew = in.readByte() != 0;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<Area> getAreaList() {
        return areaList;
    }

    public String getAreaName() {
        return areaName;
    }

    public ArrayList<Brand> getBrandList() {
        return brandList;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDotId() {
        return dotId;
    }

    public String getDotName() {
        return dotName;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public MMLatLng getMmLatLng() {
        return mmLatLng;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaList(ArrayList<Area> areaList) {
        this.areaList = areaList;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBrandList(ArrayList<Brand> brandList) {
        this.brandList = brandList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMmLatLng(MMLatLng mmLatLng) {
        this.mmLatLng = mmLatLng;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dotName);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.isMaster);
        dest.writeString(this.dotId);
        dest.writeString(this.mobile);
        dest.writeTypedList(this.brandList);
        dest.writeString(this.areaName);
        dest.writeTypedList(this.areaList);
        // writeParcelable records the object's class name before its contents and passes flags on
        // to MMLatLng's writeToParcel; a null mmLatLng is written as null and read back as null.
        dest.writeParcelable(this.mmLatLng, flags);
        // isNew comes last, as byte 1 or 0, mirroring the final read in the constructor.
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    }
}
