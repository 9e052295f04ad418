/*
 * One store's stock entry: a creation time as a long, a shop name, a stock amount and a stock
 * order count. fastjson maps these from JSON keys, and the class is parcelled for passing between
 * components.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StoreStockStatistics implements Parcelable {

    /**
     * Stored as the raw long from "created_at", with no unit conversion applied here.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "shop_name")
    public String shopName;

    @JSONField(name = "stock_amount")
    public int stockAmount;

    @JSONField(name = "stock_order")
    public int stockOrder;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    /**
     * The parcel order is shopName, stockAmount, stockOrder, createdAt, unlike the declaration
     * order, which puts createdAt first. The Parcel constructor follows this write order, so both
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopName);
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.stockOrder);
        dest.writeLong(this.createdAt);
    }

    public StoreStockStatistics() {
    }

    public StoreStockStatistics(Parcel in) {
        this.shopName = in.readString();
        this.stockAmount = in.readInt();
        this.stockOrder = in.readInt();
        this.createdAt = in.readLong();
    }

    public static final Parcelable.Creator<StoreStockStatistics> CREATOR = new Parcelable.Creator<StoreStockStatistics>() {
        @Override
        public StoreStockStatistics createFromParcel(Parcel source) {
            return new StoreStockStatistics(source);
        }

        @Override
        public StoreStockStatistics[] newArray(int size) {
            return new StoreStockStatistics[size];
        }
    };
}
