/*
 * Pairs a list of StockOrder entries with an average and a monthly total, parsed from JSON and
 * passed between Android components as a Parcelable. It uses the same three JSON keys as
 * StockAmountStatistics but stores them as a float and an int rather than longs. The parcel order
 * is shared between the Parcel constructor and writeToParcel.
 */
package com.synovia.crm.app.agent.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 产品统计
 */

public class StockOrderStatistics implements Parcelable {

    /**
     * 产品列表
     */
    @JSONField(name = "lists")
    private List<StockOrder> stockOrderList;

    /**
     * 平均日产品
     */
    @JSONField(name = "average_day")
    private float averageDay;

    /**
     * 月产品
     */
    @JSONField(name = "sum_month")
    private int sumMonth;

    public StockOrderStatistics() {
    }

    /**
     * After the typed list come a 4-byte float and a 4-byte int; reading them with readLong would
     * consume the wrong bytes.
     */
    protected StockOrderStatistics(Parcel in) {
        stockOrderList = in.createTypedArrayList(StockOrder.CREATOR);
        averageDay = in.readFloat();
        sumMonth = in.readInt();
    }

    public static final Creator<StockOrderStatistics> CREATOR = new Creator<StockOrderStatistics>() {
        @Override
        public StockOrderStatistics createFromParcel(Parcel in) {
            return new StockOrderStatistics(in);
        }

        @Override
        public StockOrderStatistics[] newArray(int size) {
            return new StockOrderStatistics[size];
        }
    };

    public List<StockOrder> getStockOrderList() {
        return stockOrderList;
    }

    public void setStockOrderList(List<StockOrder> stockOrderList) {
        this.stockOrderList = stockOrderList;
    }

    public float getAverageDay() {
        return averageDay;
    }

    public void setAverageDay(float averageDay) {
        this.averageDay = averageDay;
    }

    public int getSumMonth() {
        return sumMonth;
    }

    public void setSumMonth(int sumMonth) {
        this.sumMonth = sumMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: list, then float, then int.
        dest.writeTypedList(stockOrderList);
        dest.writeFloat(averageDay);
        dest.writeInt(sumMonth);
    }
}
