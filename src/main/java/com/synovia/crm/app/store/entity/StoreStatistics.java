/*
 * Carries two figures for a store, a long amount and an int count, bound from the JSON keys
 * stock_amount and stock_order and passed between components as a Parcelable. The Parcel
 * constructor reads the long and then the int, the same order in which writeToParcel writes them.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店协议下的可用库存金额和可用订货总单数
 */
public class StoreStatistics implements Parcelable {

    @JSONField(name = "stock_amount")
    public long stockAmount;
    @JSONField(name = "stock_order")
    public int stockOrder;

    public StoreStatistics() {
    }

    public StoreStatistics(Parcel in) {
        stockAmount = in.readLong();
        stockOrder = in.readInt();
    }

    public static final Creator<StoreStatistics> CREATOR = new Creator<StoreStatistics>() {
        @Override
        public StoreStatistics createFromParcel(Parcel in) {
            return new StoreStatistics(in);
        }

        @Override
        public StoreStatistics[] newArray(int size) {
            return new StoreStatistics[size];
        }
    };

    public long getStockAmount() {
        return stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public void setStockAmount(long stockAmount) {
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
     * Reading the int before the long would shift the stream and corrupt both values, so this
     * order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(stockAmount);
        dest.writeInt(stockOrder);
    }
}
