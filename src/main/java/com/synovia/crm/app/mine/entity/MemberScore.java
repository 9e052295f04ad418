/*
 * Holds one member's score row: a string id, name and parent id, an is_parent flag stored as an
 * int, a business type, and three integer tallies for effective follow shops, stock amount and
 * stock order. fastjson fills it through the @JSONField keys, and it travels between components as
 * a Parcelable whose write and read orders mirror each other.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MemberScore implements Parcelable {

    /**
     * id and parentId are nullable strings, while the other values are ints that default to 0 when
     * their key is absent.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "parent_id")
    public String parentId;
    @JSONField(name = "is_parent")
    public int isParent;
    @JSONField(name = "business_type")
    public int businessType;
    @JSONField(name = "effective_follow_shop")
    public int effectiveFollowShop;
    @JSONField(name = "stock_amount")
    public int stockAmount;
    @JSONField(name = "stock_order")
    public int stockOrder;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getEffectiveFollowShop() {
        return effectiveFollowShop;
    }

    public void setEffectiveFollowShop(int effectiveFollowShop) {
        this.effectiveFollowShop = effectiveFollowShop;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    public MemberScore() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings then five ints; the Parcel constructor below reads in this exact order, so
        // both must change together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.parentId);
        dest.writeInt(this.isParent);
        dest.writeInt(this.businessType);
        dest.writeInt(this.effectiveFollowShop);
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.stockOrder);
    }

    /**
     * Reads by position from a Parcel written by writeToParcel, so each value must be read in the
     * order it was written.
     */
    public MemberScore(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.parentId = in.readString();
        this.isParent = in.readInt();
        this.businessType = in.readInt();
        this.effectiveFollowShop = in.readInt();
        this.stockAmount = in.readInt();
        this.stockOrder = in.readInt();
    }

    /**
     * Lets the platform recreate MemberScore objects, and arrays of them, from a Parcel.
     */
    public static final Creator<MemberScore> CREATOR = new Creator<MemberScore>() {
        @Override
        public MemberScore createFromParcel(Parcel source) {
            return new MemberScore(source);
        }

        @Override
        public MemberScore[] newArray(int size) {
            return new MemberScore[size];
        }
    };
}
