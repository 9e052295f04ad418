/*
 * Holds one stock-taking item for a shop, read from JSON through fastjson's snake_case keys and
 * passed between Android components as a Parcelable. writeToParcel writes three strings then two
 * ints, and the Parcel constructor reads them back in that same order, so both must change
 * together.
 */
package com.synovia.crm.app.launcher.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class InventoryTodo implements Parcelable {

    public static final Creator<InventoryTodo> CREATOR = new Creator<InventoryTodo>() {
        @Override
        public InventoryTodo createFromParcel(Parcel in) {
            return new InventoryTodo(in);
        }

        @Override
        public InventoryTodo[] newArray(int size) {
            return new InventoryTodo[size];
        }
    };

    @JSONField(name = "shop_id")
    public String shopId;

    @JSONField(name = "shop_name")
    public String shopName;

    /**
     * distance is kept as the String the JSON supplies; nothing here parses or formats it.
     */
    @JSONField(name = "distance")
    public String distance;

    @JSONField(name = "shop_number")
    public int shopNumber;

    @JSONField(name = "day")
    public int day;

    public InventoryTodo() {
    }

    /**
     * Reads shopId, shopName and distance as strings, then shopNumber and day as ints; any other
     * order would put values into the wrong fields.
     */
    public InventoryTodo(Parcel in) {
        shopId = in.readString();
        shopName = in.readString();
        distance = in.readString();
        shopNumber = in.readInt();
        day = in.readInt();
    }

    public int getDay() {
        return day;
    }

    public String getDistance() {
        return distance;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopNumber() {
        return shopNumber;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopNumber(int shopNumber) {
        this.shopNumber = shopNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, since only plain strings and ints are written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(shopId);
        parcel.writeString(shopName);
        parcel.writeString(distance);
        parcel.writeInt(shopNumber);
        parcel.writeInt(day);
    }
}
