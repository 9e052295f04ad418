/*
 * Holds one staff member's ranking entry as mapped from JSON and passes it through Parcels, both
 * alone and as an element of the rank lists in CircleEntity and RankWrapper. The Parcel
 * constructor reads the six fields in the same order and with the same types that writeToParcel
 * writes them.
 */
package com.synovia.crm.app.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Rank implements Parcelable {

    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    /**
     * stockAmount is a long while shopCount and top are ints. The Parcel code keeps those widths,
     * so the read side must use readLong for this field.
     */
    @JSONField(name = "stock_amount")
    public long stockAmount;
    @JSONField(name = "shop_count")
    public int shopCount;
    @JSONField(name = "top")
    public int top;

    public Rank() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getShopCount() {
        return shopCount;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public long getStockAmount() {
        return stockAmount;
    }

    public int getTop() {
        return top;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStockAmount(long stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * Field order here mirrors writeToParcel: three strings, one long, then two ints.
     */
    public Rank(Parcel in) {
        staffId = in.readString();
        staffName = in.readString();
        avatar = in.readString();
        stockAmount = in.readLong();
        shopCount = in.readInt();
        top = in.readInt();
    }

    /**
     * CircleEntity and RankWrapper pass this CREATOR to createTypedArrayList to rebuild their
     * lists of Rank.
     */
    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel in) {
            return new Rank(in);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(staffId);
        dest.writeString(staffName);
        dest.writeString(avatar);
        dest.writeLong(stockAmount);
        dest.writeInt(shopCount);
        dest.writeInt(top);
    }
}
