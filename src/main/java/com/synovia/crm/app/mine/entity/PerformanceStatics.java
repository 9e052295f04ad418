/*
 * Carries a block of performance figures that fastjson decodes from keys such as total_performance
 * and yield_rate, and that moves between Android components as a Parcelable. writeToParcel writes
 * four int figures and then one String rate. The Parcel constructor reads them back in the same
 * order, and CREATOR connects that constructor to Android's unparceling.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单绩效数据
 */
public class PerformanceStatics implements Parcelable {

    @JSONField(name = "total_performance")
    public int totalPerformance;
    @JSONField(name = "stock_amount")
    public int stockAmount;
    @JSONField(name = "stock_order")
    public int stockOrder;
    @JSONField(name = "target_amount")
    public int targetAmount;
    /**
     * yieldRate is stored as a String, so the JSON value is kept as text and is not parsed as a
     * number. StockGoal maps the same yield_rate key to an int field instead.
     */
    @JSONField(name = "yield_rate")
    public String yieldRate;

    public int getStockAmount() {
        return stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public int getTargetAmount() {
        return targetAmount;
    }

    public int getTotalPerformance() {
        return totalPerformance;
    }

    public String getYieldRate() {
        return yieldRate;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setTotalPerformance(int totalPerformance) {
        this.totalPerformance = totalPerformance;
    }

    public void setYieldRate(String yieldRate) {
        this.yieldRate = yieldRate;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that this parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints go first and the String goes last. The Parcel constructor reads in exactly
        // this sequence, so reordering or adding a field means editing both methods.
        dest.writeInt(this.totalPerformance);
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.stockOrder);
        dest.writeInt(this.targetAmount);
        dest.writeString(this.yieldRate);
    }

    public PerformanceStatics() {
    }

    public PerformanceStatics(Parcel in) {
        this.totalPerformance = in.readInt();
        this.stockAmount = in.readInt();
        this.stockOrder = in.readInt();
        this.targetAmount = in.readInt();
        this.yieldRate = in.readString();
    }

    public static final Creator<PerformanceStatics> CREATOR = new Creator<PerformanceStatics>() {
        @Override
        public PerformanceStatics createFromParcel(Parcel source) {
            return new PerformanceStatics(source);
        }

        @Override
        public PerformanceStatics[] newArray(int size) {
            return new PerformanceStatics[size];
        }
    };
}
