/*
 * Holds one leaderboard row (a picture URL, shop name, staff name and a numeric total), filled
 * from JSON through the JSONField names and passed between components as a Parcelable; RankWrapper
 * parcels lists of it through CREATOR.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Rank implements Parcelable {

    @JSONField(name = "pic_url")
    public String picUrl;

    @JSONField(name = "shop_name")
    public String shopName;

    @JSONField(name = "staff_name")
    public String staffName;

    /**
     * A primitive long, so a row whose JSON lacks the total key keeps 0 rather than null.
     */
    @JSONField(name = "total")
    public long total;

    public Rank() {
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        dest.writeString(this.shopName);
        dest.writeString(this.staffName);
        // The long is written last, after the three strings, and the Parcel constructor reads it
        // last; both sides must change together.
        dest.writeLong(this.total);
    }

    public Rank(Parcel in) {
        this.picUrl = in.readString();
        this.shopName = in.readString();
        this.staffName = in.readString();
        this.total = in.readLong();
    }

    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel source) {
            return new Rank(source);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };
}
