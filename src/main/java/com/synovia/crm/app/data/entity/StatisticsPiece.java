/*
 * Holds one dated data point of follow-up and stock figures, with the date split into year, month
 * and day strings, for the series lists of StockStatistics. fastjson fills the fields from the
 * annotated JSON keys. The Parcelable methods copy all seven fields in one fixed order: the three
 * date strings, the two follow counts, the long stock amount, then the order count. Any new field
 * must go at the same position in both writeToParcel and the Parcel constructor.
 */
package com.synovia.crm.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StatisticsPiece implements Parcelable {

    /**
     * The date parts are kept as strings exactly as received; nothing here parses them or checks
     * their range.
     */
    @JSONField(name = "year")
    public String year;
    @JSONField(name = "month")
    public String month;
    @JSONField(name = "day")
    public String day;
    @JSONField(name = "effective_follow_shop")
    public int    effectiveFollowShop;
    @JSONField(name = "effective_follow_company")
    public int effectiveFollowCompany;
    /**
     * Only stockAmount is a long. It must be written with writeLong and read with readLong,
     * because mixing int and long calls would misread every field after it.
     */
    @JSONField(name = "stock_amount")
    public long   stockAmount;
    @JSONField(name = "stock_order")
    public int    stockOrder;

    public StatisticsPiece() {
    }

    /**
     * Mirrors writeToParcel step for step: three readString calls, two readInt, one readLong, then
     * one readInt.
     */
    public StatisticsPiece(Parcel in) {
        year = in.readString();
        month = in.readString();
        day = in.readString();
        effectiveFollowShop = in.readInt();
        effectiveFollowCompany = in.readInt();
        stockAmount = in.readLong();
        stockOrder = in.readInt();
    }

    public static final Creator<StatisticsPiece> CREATOR = new Creator<StatisticsPiece>() {
        @Override
        public StatisticsPiece createFromParcel(Parcel in) {
            return new StatisticsPiece(in);
        }

        @Override
        public StatisticsPiece[] newArray(int size) {
            return new StatisticsPiece[size];
        }
    };


    public String getDay() {
        return day;
    }

    public int getEffectiveFollowCompany() {
        return effectiveFollowCompany;
    }

    public int getEffectiveFollowShop() {
        return effectiveFollowShop;
    }

    public String getMonth() {
        return month;
    }

    public long getStockAmount() {
        return stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public String getYear() {
        return year;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEffectiveFollowCompany(int effectiveFollowCompany) {
        this.effectiveFollowCompany = effectiveFollowCompany;
    }

    public void setEffectiveFollowShop(int effectiveFollowShop) {
        this.effectiveFollowShop = effectiveFollowShop;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setStockAmount(long stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(year);
        parcel.writeString(month);
        parcel.writeString(day);
        parcel.writeInt(effectiveFollowShop);
        parcel.writeInt(effectiveFollowCompany);
        parcel.writeLong(stockAmount);
        parcel.writeInt(stockOrder);
    }
}
