/*
 * Carries a store's statistics summary. fastjson fills the public fields from the JSON keys named
 * in each JSONField annotation, and the Parcelable methods let the object travel in a Bundle or
 * Intent. The two amounts are longs, while the five counts stay as strings exactly as received.
 * writeToParcel and the Parcel constructor must keep the same field order, because the parcel
 * holds bare values with no keys.
 */
package com.synovia.crm.app.store.madian.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Statistics implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, so it relies on that constructor reading
     * fields in the order writeToParcel wrote them.
     */
    public static final Creator<Statistics> CREATOR = new Creator<Statistics>() {
        @Override
        public Statistics createFromParcel(Parcel in) {
            return new Statistics(in);
        }

        @Override
        public Statistics[] newArray(int size) {
            return new Statistics[size];
        }
    };

    /**
     * Stored as a long; StatisticsView divides it by 100 before formatting, so 12345 shows as
     * 123.45.
     */
    @JSONField(name = "order_amount")
    public long monthOrderAmount;
    @JSONField(name = "deal_amount")
    public long monthBuyAmount;
    /**
     * Kept as a string, so it is shown verbatim and stays null when the key is absent from the
     * JSON.
     */
    @JSONField(name = "order_count")
    public String monthOrderCount;
    @JSONField(name = "total_custom_count")
    public String customerAllCount;
    @JSONField(name = "new_custom_count")
    public String customerNewCount;
    @JSONField(name = "item_count")
    public String onlineGoodsCount;
    @JSONField(name = "activity_count")
    public String onlineActivityCount;

    public String getCustomerAllCount() {
        return customerAllCount;
    }

    public String getCustomerNewCount() {
        return customerNewCount;
    }

    public long getMonthBuyAmount() {
        return monthBuyAmount;
    }

    public long getMonthOrderAmount() {
        return monthOrderAmount;
    }

    public String getMonthOrderCount() {
        return monthOrderCount;
    }

    public String getOnlineActivityCount() {
        return onlineActivityCount;
    }

    public String getOnlineGoodsCount() {
        return onlineGoodsCount;
    }

    public void setCustomerAllCount(String customerAllCount) {
        this.customerAllCount = customerAllCount;
    }

    public void setCustomerNewCount(String customerNewCount) {
        this.customerNewCount = customerNewCount;
    }

    public void setMonthBuyAmount(long monthBuyAmount) {
        this.monthBuyAmount = monthBuyAmount;
    }

    public void setMonthOrderAmount(long monthOrderAmount) {
        this.monthOrderAmount = monthOrderAmount;
    }

    public void setMonthOrderCount(String monthOrderCount) {
        this.monthOrderCount = monthOrderCount;
    }

    public void setOnlineActivityCount(String onlineActivityCount) {
        this.onlineActivityCount = onlineActivityCount;
    }

    public void setOnlineGoodsCount(String onlineGoodsCount) {
        this.onlineGoodsCount = onlineGoodsCount;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two longs come first, then five strings. A new field must go at the same position here
        // and in the Parcel constructor.
        dest.writeLong(monthOrderAmount);
        dest.writeLong(monthBuyAmount);
        dest.writeString(monthOrderCount);
        dest.writeString(customerAllCount);
        dest.writeString(customerNewCount);
        dest.writeString(onlineGoodsCount);
        dest.writeString(onlineActivityCount);
    }

    /**
     * Leaves both amounts at 0 and every count null until they are set.
     */
    public Statistics() {
    }

    public Statistics(Parcel in) {
        monthOrderAmount = in.readLong();
        monthBuyAmount = in.readLong();
        monthOrderCount = in.readString();
        customerAllCount = in.readString();
        customerNewCount = in.readString();
        onlineGoodsCount = in.readString();
        onlineActivityCount = in.readString();
    }
}
