/*
 * Pairs a stock amount with its target amount and a yield rate, which fastjson reads from the
 * stock_amount, target_amount and yield_rate keys. The object is passed between Android components
 * as a Parcelable made of three ints, written and read in the same order.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 库存目标值
 */
public class StockGoal implements Parcelable {

    @JSONField(name = "stock_amount")
    public int stockAmount;
    @JSONField(name = "target_amount")
    public int targetAmount;
    /**
     * This class declares yield_rate as an int, whereas PerformanceStatics keeps the same key as a
     * String. Here the JSON value is bound to an integer field.
     */
    @JSONField(name = "yield_rate")
    public int yieldRate;

    public int getStockAmount() {
        return stockAmount;
    }

    public int getTargetAmount() {
        return targetAmount;
    }

    public int getYieldRate() {
        return yieldRate;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setYieldRate(int yieldRate) {
        this.yieldRate = yieldRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is stockAmount, targetAmount, yieldRate, and the Parcel constructor reads the
        // same three ints in this order.
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.targetAmount);
        dest.writeInt(this.yieldRate);
    }

    public StockGoal() {
    }

    public StockGoal(Parcel in) {
        this.stockAmount = in.readInt();
        this.targetAmount = in.readInt();
        this.yieldRate = in.readInt();
    }

    public static final Creator<StockGoal> CREATOR = new Creator<StockGoal>() {
        @Override
        public StockGoal createFromParcel(Parcel source) {
            return new StockGoal(source);
        }

        @Override
        public StockGoal[] newArray(int size) {
            return new StockGoal[size];
        }
    };
}
