/*
 * Pairs a status code with a string of area names, decoded by fastjson from area_names and status
 * and passed between components as a Parcelable.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class BrandAddress implements Parcelable {

    public static final Creator<BrandAddress> CREATOR = new Creator<BrandAddress>() {
        @Override
        public BrandAddress createFromParcel(Parcel source) {
            return new BrandAddress(source);
        }

        @Override
        public BrandAddress[] newArray(int size) {
            return new BrandAddress[size];
        }
    };

    @JSONField(name = "area_names")
    public String areaNames;
    @JSONField(name = "status")
    public int status;

    public BrandAddress() {
    }

    /**
     * Reads status before areaNames, the reverse of the declaration order, to mirror
     * writeToParcel; both sides must change together.
     */
    public BrandAddress(Parcel in) {
        status = in.readInt();
        areaNames = in.readString();
    }

    public String getAreaNames() {
        return areaNames;
    }

    public int getStatus() {
        return status;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeInt(this.status);
        dest.writeString(this.areaNames);
    }
}
