/*
 * Carries the stock total for one item group, identified by group id and name. fastjson fills it
 * from JSON, and it travels between components as a Parcelable. On the parcel the order is group
 * id, group name, then amount, and the constructor reads the fields back in that order.
 */
package com.synovia.crm.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ItemStatistics implements Parcelable {

    /**
     * stockAmount is a long here, written with writeLong and read with readLong; changing its type
     * means changing both calls together, or the next reader misreads the parcel.
     */
    @JSONField(name = "stock_amount")
    public long   stockAmount;
    @JSONField(name = "item_group_id")
    public String itemGroupId;
    @JSONField(name = "item_group_name")
    public String itemGroupName;

    public ItemStatistics() {
    }

    public ItemStatistics(Parcel in) {
        itemGroupId = in.readString();
        itemGroupName = in.readString();
        stockAmount = in.readLong();
    }

    /**
     * StockStatistics uses this Creator to rebuild its item-group list with createTypedArrayList.
     */
    public static final Creator<ItemStatistics> CREATOR = new Creator<ItemStatistics>() {
        @Override
        public ItemStatistics createFromParcel(Parcel in) {
            return new ItemStatistics(in);
        }

        @Override
        public ItemStatistics[] newArray(int size) {
            return new ItemStatistics[size];
        }
    };

    public String getItemGroupId() {
        return itemGroupId;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public long getStockAmount() {
        return stockAmount;
    }

    public void setItemGroupId(String itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public void setStockAmount(long stockAmount) {
        this.stockAmount = stockAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(itemGroupId);
        parcel.writeString(itemGroupName);
        parcel.writeLong(stockAmount);
    }
}
