/*
 * Carries one city's stock total. fastjson fills it from the JSON keys in the annotations, and it
 * moves between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * use the same field order, stockAmount, then city, then cityName, or values shift into the wrong
 * fields.
 */
package com.synovia.crm.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AreaStatistics implements Parcelable {

    @JSONField(name = "city_name")
    public String cityName;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "stock_amount")
    public int    stockAmount;

    /**
     * The no-arg constructor lets fastjson create the object before it fills the annotated fields.
     */
    public AreaStatistics() {
    }

    public AreaStatistics(Parcel in) {
        stockAmount = in.readInt();
        city = in.readString();
        cityName = in.readString();
    }

    /**
     * StockStatistics also uses this Creator, through createTypedArrayList, to rebuild its
     * per-city list.
     */
    public static final Creator<AreaStatistics> CREATOR = new Creator<AreaStatistics>() {
        @Override
        public AreaStatistics createFromParcel(Parcel in) {
            return new AreaStatistics(in);
        }

        @Override
        public AreaStatistics[] newArray(int size) {
            return new AreaStatistics[size];
        }
    };

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(stockAmount);
        parcel.writeString(city);
        parcel.writeString(cityName);
    }
}
