/*
 * Describes one store entry in a performance list: fastjson fills the id, business name, order
 * time and item group name from JSON. The object can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share the fixed sequence String, String,
 * long, String, and CREATOR links Android's unparceling to that constructor.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 绩效门店
 */
public class PerformanceStore implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "business_name")
    public String businessName;
    /**
     * orderTime is a long copied straight from the order_time key; this class applies no unit or
     * time-zone conversion.
     */
    @JSONField(name = "order_time")
    public long orderTime;
    @JSONField(name = "item_group_name")
    public String itemGroupName;

    public String getBusinessName() {
        return businessName;
    }

    public String getId() {
        return id;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.businessName);
        dest.writeLong(this.orderTime);
        dest.writeString(this.itemGroupName);
    }

    public PerformanceStore() {
    }

    /**
     * Reads exactly the sequence that writeToParcel writes. A null String written there comes back
     * as null here.
     */
    public PerformanceStore(Parcel in) {
        this.id = in.readString();
        this.businessName = in.readString();
        this.orderTime = in.readLong();
        this.itemGroupName = in.readString();
    }

    public static final Creator<PerformanceStore> CREATOR = new Creator<PerformanceStore>() {
        @Override
        public PerformanceStore createFromParcel(Parcel source) {
            return new PerformanceStore(source);
        }

        @Override
        public PerformanceStore[] newArray(int size) {
            return new PerformanceStore[size];
        }
    };
}
