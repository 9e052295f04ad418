/*
 * Wraps a list of StockAmount entries with two long totals, filled from the "lists", "average_day"
 * and "sum_month" JSON keys. It is passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel share one field order, so the two must change together.
 */
package com.synovia.crm.app.agent.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 坑产统计
 */

public class StockAmountStatistics implements Parcelable {

    /**
     * 坑产列表
     */
    @JSONField(name = "lists")
    private List<StockAmount> stockAmountList;

    /**
     * 平均日坑
     */
    @JSONField(name = "average_day")
    private long averageDay;

    /**
     * 月坑
     */
    @JSONField(name = "sum_month")
    private long sumMonth;

    public StockAmountStatistics() {
    }

    /**
     * The typed list is read first, then two 8-byte longs; a list written as null is restored as
     * null rather than empty.
     */
    protected StockAmountStatistics(Parcel in) {
        stockAmountList = in.createTypedArrayList(StockAmount.CREATOR);
        averageDay = in.readLong();
        sumMonth = in.readLong();
    }

    public static final Creator<StockAmountStatistics> CREATOR = new Creator<StockAmountStatistics>() {
        @Override
        public StockAmountStatistics createFromParcel(Parcel in) {
            return new StockAmountStatistics(in);
        }

        @Override
        public StockAmountStatistics[] newArray(int size) {
            return new StockAmountStatistics[size];
        }
    };

    public List<StockAmount> getStockAmountList() {
        return stockAmountList;
    }

    public void setStockAmountList(List<StockAmount> stockAmountList) {
        this.stockAmountList = stockAmountList;
    }

    public long getAverageDay() {
        return averageDay;
    }

    public void setAverageDay(long averageDay) {
        this.averageDay = averageDay;
    }

    public long getSumMonth() {
        return sumMonth;
    }

    public void setSumMonth(long sumMonth) {
        this.sumMonth = sumMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the list before the longs fixes the layout the Parcel constructor expects; flags
        // is ignored.
        dest.writeTypedList(stockAmountList);
        dest.writeLong(averageDay);
        dest.writeLong(sumMonth);
    }
}
