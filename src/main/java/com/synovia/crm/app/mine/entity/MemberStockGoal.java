/*
 * Holds one member's stock goal: a string id, name and parent id, an int is_parent flag, and an
 * integer target amount, stock amount and yield rate. fastjson fills the fields from JSON through
 * their @JSONField keys, and the class travels between components as a Parcelable.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MemberStockGoal implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "parent_id")
    public String parentId;
    @JSONField(name = "is_parent")
    public int isParent;
    /**
     * The amounts and the rate are ints and default to 0 when their key is missing, so an absent
     * target reads as a target of 0.
     */
    @JSONField(name = "target_amount")
    public int targetAmount;
    @JSONField(name = "stock_amount")
    public int stockAmount;
    @JSONField(name = "yield_rate")
    public int yieldRate;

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

    public int getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }

    public int getYieldRate() {
        return yieldRate;
    }

    public void setYieldRate(int yieldRate) {
        this.yieldRate = yieldRate;
    }

    public MemberStockGoal() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings then four ints. The Parcel constructor must read in the same order, and a
        // field added to one method but not the other shifts every value after it.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.parentId);
        dest.writeInt(this.isParent);
        dest.writeInt(this.targetAmount);
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.yieldRate);
    }

    /**
     * Rebuilds from a Parcel produced by writeToParcel; null strings are restored as null.
     */
    public MemberStockGoal(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.parentId = in.readString();
        this.isParent = in.readInt();
        this.targetAmount = in.readInt();
        this.stockAmount = in.readInt();
        this.yieldRate = in.readInt();
    }

    /**
     * Factory the platform uses to unparcel single MemberStockGoal objects and arrays of them.
     */
    public static final Creator<MemberStockGoal> CREATOR = new Creator<MemberStockGoal>() {
        @Override
        public MemberStockGoal createFromParcel(Parcel source) {
            return new MemberStockGoal(source);
        }

        @Override
        public MemberStockGoal[] newArray(int size) {
            return new MemberStockGoal[size];
        }
    };
}
