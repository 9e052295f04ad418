/*
 * Parcelable holder of one province name and its city names, built by MarketActivity when it
 * groups markets and shown as a group with child rows by MarketAdapter.
 */
package com.synovia.crm.app.person.talent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MarketArea implements Parcelable {

    private String province;

    private List<String> mCityList;

    public static final Creator<MarketArea> CREATOR = new Creator<MarketArea>() {
        @Override
        public MarketArea createFromParcel(Parcel in) {
            return new MarketArea(in);
        }

        @Override
        public MarketArea[] newArray(int size) {
            return new MarketArea[size];
        }
    };

    public List<String> getCityList() {
        return mCityList;
    }

    public String getProvince() {
        return province;
    }

    public void setCityList(List<String> city) {
        mCityList = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public MarketArea() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the province and then the city list; the Parcel constructor must read them back
        // in this same order.
        dest.writeString(province);
        dest.writeStringList(mCityList);
    }

    public MarketArea(Parcel in) {
        province = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        mCityList = in.createStringArrayList();
    }
}
