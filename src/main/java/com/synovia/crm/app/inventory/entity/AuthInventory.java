/*
 * Holds one series' stock figures for a shop, read from JSON through fastjson's @JSONField key
 * names and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with the same types, or every later
 * field is read from the wrong bytes. CREATOR rebuilds an instance by calling the Parcel
 * constructor. postQuantity and postSoldQuantity have no explicit JSON key and are held as
 * strings, unlike the long counters.
 */
package com.synovia.crm.app.inventory.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AuthInventory implements Parcelable {

    /**
     * Android looks up this static field by name to unparcel the class; createFromParcel hands the
     * Parcel to the constructor below, and newArray only allocates an array of nulls.
     */
    public static final Creator<AuthInventory> CREATOR = new Creator<AuthInventory>() {
        @Override
        public AuthInventory createFromParcel(Parcel source) {
            return new AuthInventory(source);
        }

        @Override
        public AuthInventory[] newArray(int size) {
            return new AuthInventory[size];
        }
    };

    @JSONField(name = "series_id")
    public String seriesId;

    @JSONField(name = "series_name")
    public String seriesName;

    @JSONField(name = "shop_number")
    public int shopNumber;

    @JSONField(name = "staff_name")
    public String staffName;

    @JSONField(name = "quantity")
    public long quantity;

    @JSONField(name = "sold_quantity")
    public long soldQuantity;

    @JSONField(name = "month_stock")
    public long monthStock;

    @JSONField(name = "stock")
    public long stock;

    @JSONField(name = "shop_id")
    public String shopId;

    @JSONField(name = "shop_name")
    public String shopName;

    /**
     * Boxed Long rather than long, so the value can be null when the JSON has no created_at; this
     * is why it is parcelled with writeValue/readValue instead of writeLong.
     */
    @JSONField(name = "created_at")
    public Long createdAt;

    public String postQuantity;

    public String postSoldQuantity;

    public Long getCreatedAt() {
        return createdAt;
    }

    public long getMonthStock() {
        return monthStock;
    }

    public String getPostQuantity() {
        return postQuantity;
    }

    public String getPostSoldQuantity() {
        return postSoldQuantity;
    }

    public long getQuantity() {
        return quantity;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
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

    public long getSoldQuantity() {
        return soldQuantity;
    }

    public String getStaffName() {
        return staffName;
    }

    public long getStock() {
        return stock;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setMonthStock(long monthStock) {
        this.monthStock = monthStock;
    }

    public void setPostQuantity(String postQuantity) {
        this.postQuantity = postQuantity;
    }

    public void setPostSoldQuantity(String postSoldQuantity) {
        this.postSoldQuantity = postSoldQuantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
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

    public void setSoldQuantity(long soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (shopId, seriesId, seriesName, the four longs, shopNumber, shopName,
     * staffName, createdAt, the two post strings) is the read order the Parcel constructor relies
     * on; add or move a field in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopId);
        dest.writeString(this.seriesId);
        dest.writeString(this.seriesName);
        dest.writeLong(this.quantity);
        dest.writeLong(this.soldQuantity);
        dest.writeLong(this.monthStock);
        dest.writeLong(this.stock);
        dest.writeInt(this.shopNumber);
        dest.writeString(this.shopName);
        dest.writeString(this.staffName);
        // writeValue writes a type tag before the value, so a null createdAt round-trips as null,
        // which writeLong could not carry.
        dest.writeValue(this.createdAt);
        dest.writeString(this.postQuantity);
        dest.writeString(this.postSoldQuantity);
    }

    /**
     * Leaves every field at its Java default: null references, 0 for the numbers.
     */
    public AuthInventory() {
    }

    public AuthInventory(Parcel in) {
        this.shopId = in.readString();
        this.seriesId = in.readString();
        this.seriesName = in.readString();
        this.quantity = in.readLong();
        this.soldQuantity = in.readLong();
        this.monthStock = in.readLong();
        this.stock = in.readLong();
        this.shopNumber = in.readInt();
        this.shopName = in.readString();
        this.staffName = in.readString();
        // readValue returns Object, so the cast is needed; it yields null when null was written.
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
        this.postQuantity = in.readString();
        this.postSoldQuantity = in.readString();
    }
}
