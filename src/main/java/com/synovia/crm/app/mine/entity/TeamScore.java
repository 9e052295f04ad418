/*
 * Carries three team counters: effective followed shops, stock amount and stock order count.
 * fastjson binds them from snake_case JSON keys, and the object is passed between Android
 * components as a Parcelable. writeToParcel writes the three ints in field order, and the Parcel
 * constructor, called through CREATOR, reads them back in that order.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 团队成绩：有效跟进小店，库存额，库存单
 */
public class TeamScore implements Parcelable {
    @JSONField(name = "effective_follow_shop")
    public int effectiveFollowShop;
    @JSONField(name = "stock_amount")
    public int stockAmount;
    @JSONField(name = "stock_order")
    public int stockOrder;

    public int getEffectiveFollowShop() {
        return effectiveFollowShop;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public void setEffectiveFollowShop(int effectiveFollowShop) {
        this.effectiveFollowShop = effectiveFollowShop;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are ints, so swapping two lines here without the matching swap in the
        // constructor causes no runtime error. The two values would simply be exchanged without
        // any sign.
        dest.writeInt(this.effectiveFollowShop);
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.stockOrder);
    }

    public TeamScore() {
    }

    public TeamScore(Parcel in) {
        this.effectiveFollowShop = in.readInt();
        this.stockAmount = in.readInt();
        this.stockOrder = in.readInt();
    }

    /**
     * Android finds this field by name when unparceling. newArray lets Android build TeamScore
     * arrays of a requested size.
     */
    public static final Creator<TeamScore> CREATOR = new Creator<TeamScore>() {
        @Override
        public TeamScore createFromParcel(Parcel source) {
            return new TeamScore(source);
        }

        @Override
        public TeamScore[] newArray(int size) {
            return new TeamScore[size];
        }
    };
}
