/*
 * Describes one brand, with its id, name and a long task value, along with lists of BrandAddress
 * and BrandDot entries, decoded from JSON by fastjson through the annotated keys. It can be passed
 * between Android components as a Parcelable, and its two lists are parcelled through the element
 * types' CREATORs.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A missing JSON key leaves its field at the Java default: null for the strings and lists, and 0
 * for brandTask.
 */
public class AuthInfo implements Parcelable {
    @JSONField(name = "brand_id")
    public String brandId;
    @JSONField(name = "brand_name")
    public String brandName;
    @JSONField(name = "brand_task")
    public long brandTask;
    @JSONField(name = "brand_address")
    public List<BrandAddress> brandAddresses;
    @JSONField(name = "brand_dot")
    public List<BrandDot> brandDots;

    public List<BrandAddress> getBrandAddresses() {
        return brandAddresses;
    }

    public List<BrandDot> getBrandDots() {
        return brandDots;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public long getBrandTask() {
        return brandTask;
    }

    public void setBrandAddresses(List<BrandAddress> brandAddresses) {
        this.brandAddresses = brandAddresses;
    }

    public void setBrandDots(List<BrandDot> brandDots) {
        this.brandDots = brandDots;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandTask(long brandTask) {
        this.brandTask = brandTask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel format, and the Parcel constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeLong(this.brandTask);
        // writeTypedList stores elements without class names, so reading them back depends on the
        // matching CREATOR.
        dest.writeTypedList(this.brandAddresses);
        dest.writeTypedList(this.brandDots);
    }

    public AuthInfo() {
    }

    /**
     * Mirrors writeToParcel: two strings, a long, then the two typed lists.
     */
    public AuthInfo(Parcel in) {
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.brandTask = in.readLong();
        this.brandAddresses = in.createTypedArrayList(BrandAddress.CREATOR);
        this.brandDots = in.createTypedArrayList(BrandDot.CREATOR);
    }

    /**
     * Android finds this field by name when it rebuilds an AuthInfo from a Parcel.
     */
    public static final Creator<AuthInfo> CREATOR = new Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel source) {
            return new AuthInfo(source);
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };
}
