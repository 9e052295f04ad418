/*
 * Holds a last-stock time and a list of per-brand stock groups, each group listing AuthInventory
 * rows for its series, read from JSON and passed as a Parcelable. The outer list is parcelled with
 * writeList/readList, which record element classes, while the nested series lists use typed lists
 * through AuthInventory.CREATOR. Both levels must keep their write and read order matched.
 */
package com.synovia.crm.app.inventory.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class InventoryStatistics implements Parcelable {

    public static final Creator<InventoryStatistics> CREATOR = new Creator<InventoryStatistics>() {
        @Override
        public InventoryStatistics createFromParcel(Parcel source) {
            return new InventoryStatistics(source);
        }

        @Override
        public InventoryStatistics[] newArray(int size) {
            return new InventoryStatistics[size];
        }
    };

    /**
     * A primitive long, so when last_stock_time is missing from the JSON it stays 0.
     */
    @JSONField(name = "last_stock_time")
    public long lastStockTime;

    @JSONField(name = "statistics_stock")
    public List<StatisticsStockBean> statisticsStock;

    public long getLastStockTime() {
        return lastStockTime;
    }

    public List<StatisticsStockBean> getStatisticsStock() {
        return statisticsStock;
    }

    public void setLastStockTime(long lastStockTime) {
        this.lastStockTime = lastStockTime;
    }

    public void setStatisticsStock(List<StatisticsStockBean> statisticsStock) {
        this.statisticsStock = statisticsStock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.lastStockTime);
        // writeList writes each element with a type tag and, for a Parcelable, its class name, so
        // readList can find StatisticsStockBean.CREATOR through the given class loader.
        dest.writeList(this.statisticsStock);
    }

    public InventoryStatistics() {
    }

    public InventoryStatistics(Parcel in) {
        this.lastStockTime = in.readLong();
        // readList fills an existing list rather than returning one, so the list is created first;
        // a null list written as -1 therefore comes back as an empty list, not null.
        this.statisticsStock = new ArrayList<StatisticsStockBean>();
        in.readList(this.statisticsStock, StatisticsStockBean.class.getClassLoader());
    }

    /**
     * Same fields, JSON keys and parcel layout as InventoryBrand, minus the checked flag.
     */
    public static class StatisticsStockBean implements Parcelable {

        public static final Creator<StatisticsStockBean> CREATOR = new Creator<StatisticsStockBean>() {
            @Override
            public StatisticsStockBean createFromParcel(Parcel source) {
                return new StatisticsStockBean(source);
            }

            @Override
            public StatisticsStockBean[] newArray(int size) {
                return new StatisticsStockBean[size];
            }
        };

        @JSONField(name = "auth_brand_id")
        public String authbrandId;

        @JSONField(name = "auth_brand_name")
        public String authBrandName;

        @JSONField(name = "series_data")
        public List<AuthInventory> seriesData;

        public String getAuthBrandName() {
            return authBrandName;
        }

        public String getAuthbrandId() {
            return authbrandId;
        }

        public List<AuthInventory> getSeriesData() {
            return seriesData;
        }

        public void setAuthBrandName(String authBrandName) {
            this.authBrandName = authBrandName;
        }

        public void setAuthbrandId(String authbrandId) {
            this.authbrandId = authbrandId;
        }

        public void setSeriesData(List<AuthInventory> seriesData) {
            this.seriesData = seriesData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.authbrandId);
            dest.writeString(this.authBrandName);
            // Typed list of AuthInventory: count, then each element's own fields;
            // createTypedArrayList reads it back, and a null list comes back null.
            dest.writeTypedList(this.seriesData);
        }

        public StatisticsStockBean() {
        }

        public StatisticsStockBean(Parcel in) {
            this.authbrandId = in.readString();
            this.authBrandName = in.readString();
            this.seriesData = in.createTypedArrayList(AuthInventory.CREATOR);
        }
    }
}
