/*
 * Holds one map point with its address, filled from JSON by fastjson under snake_case keys and
 * passed between screens as a Parcelable. The coordinates are primitive doubles, so a point whose
 * JSON lacks them reads as 0.0, 0.0 rather than as missing. Writing puts the two doubles first and
 * then the six strings, and the parcel constructor reads them back in that same order.
 */
package com.synovia.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A picked map point with its address parts (province, city, district, street address and codes).
 */
public class MMLatLng implements Parcelable {

    /**
     * Latitude and longitude default to 0.0, and no range check is done, so any double that comes
     * from JSON or a setter is kept as is.
     */
    @JSONField(name = "latitude")
    private double latitude;
    @JSONField(name = "longitude")
    private double longitude;
    @JSONField(name = "province")
    private String province;
    @JSONField(name = "city")
    private String city;
    /**
     * Each code string stands beside its name (city with cityCode, address with addressCode) and
     * is stored as given, without any check.
     */
    @JSONField(name = "city_code")
    private String cityCode;
    @JSONField(name = "district")
    private String district;
    @JSONField(name = "address")
    private String address;
    @JSONField(name = "address_code")
    private String addressCode;

    public MMLatLng() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    protected MMLatLng(Parcel in) {
        // Field order must match writeToParcel exactly: a swapped pair of strings would silently
        // put, say, the city into the province without any error.
        latitude = in.readDouble();
        longitude = in.readDouble();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        address = in.readString();
        addressCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format shared with the constructor above; new fields must be
        // appended at the same place in both.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(addressCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MMLatLng> CREATOR = new Creator<MMLatLng>() {
        @Override
        public MMLatLng createFromParcel(Parcel in) {
            return new MMLatLng(in);
        }

        @Override
        public MMLatLng[] newArray(int size) {
            return new MMLatLng[size];
        }
    };
}
