/*
 * Carries a set of inventory filter bounds (stock, monthly sales, monthly and added purchase) plus
 * a start and end time, all as strings, and a flag saying whether a filter is active. The flag is
 * kept separately and is not computed from the bound fields, so callers must set it themselves.
 * The object is passed between components as a Parcelable, written and read in the same field
 * order.
 */
package com.synovia.crm.app.inventory.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InventoryFilter implements Parcelable {

    public static final Creator<InventoryFilter> CREATOR = new Creator<InventoryFilter>() {
        @Override
        public InventoryFilter createFromParcel(Parcel source) {
            return new InventoryFilter(source);
        }

        @Override
        public InventoryFilter[] newArray(int size) {
            return new InventoryFilter[size];
        }
    };
    /**
     * Bounds are strings rather than numbers, so an unset bound stays null and is parcelled as
     * null.
     */
    public String minStock;
    public String maxStock;
    public String minMonthSales;
    public String maxMonthSales;
    public String minMonthPurhcase;
    public String maxMonthPurchase;
    public String minAddPurchase;
    public String maxAddPurchase;
    public String startTime;
    public String endTime;
    /**
     * Independent of the bound fields: setting a bound does not change it, and clearing all bounds
     * does not reset it.
     */
    public boolean isHasFilter;

    public String getEndTime() {
        return endTime;
    }

    public String getMaxAddPurchase() {
        return maxAddPurchase;
    }

    public String getMaxMonthPurchase() {
        return maxMonthPurchase;
    }

    public String getMaxMonthSales() {
        return maxMonthSales;
    }

    public String getMaxStock() {
        return maxStock;
    }

    public String getMinAddPurchase() {
        return minAddPurchase;
    }

    public String getMinMonthPurhcase() {
        return minMonthPurhcase;
    }

    public String getMinMonthSales() {
        return minMonthSales;
    }

    public String getMinStock() {
        return minStock;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isHasFilter() {
        return isHasFilter;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Paired with isHasFilter(), the getter and setter for the boolean field isHasFilter.
     */
    public void setHasFilter(boolean hasFilter) {
        isHasFilter = hasFilter;
    }

    public void setMaxAddPurchase(String maxAddPurchase) {
        this.maxAddPurchase = maxAddPurchase;
    }

    public void setMaxMonthPurchase(String maxMonthPurchase) {
        this.maxMonthPurchase = maxMonthPurchase;
    }

    public void setMaxMonthSales(String maxMonthSales) {
        this.maxMonthSales = maxMonthSales;
    }

    public void setMaxStock(String maxStock) {
        this.maxStock = maxStock;
    }

    public void setMinAddPurchase(String minAddPurchase) {
        this.minAddPurchase = minAddPurchase;
    }

    public void setMinMonthPurhcase(String minMonthPurhcase) {
        this.minMonthPurhcase = minMonthPurhcase;
    }

    public void setMinMonthSales(String minMonthSales) {
        this.minMonthSales = minMonthSales;
    }

    public void setMinStock(String minStock) {
        this.minStock = minStock;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ten strings are written min/max pairs first, then startTime and endTime, then the flag;
     * the Parcel constructor reads them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.minStock);
        dest.writeString(this.maxStock);
        dest.writeString(this.minMonthSales);
        dest.writeString(this.maxMonthSales);
        dest.writeString(this.minMonthPurhcase);
        dest.writeString(this.maxMonthPurchase);
        dest.writeString(this.minAddPurchase);
        dest.writeString(this.maxAddPurchase);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isHasFilter ? (byte) 1 : (byte) 0);
    }

    public InventoryFilter() {
    }

    public InventoryFilter(Parcel in) {
        this.minStock = in.readString();
        this.maxStock = in.readString();
        this.minMonthSales = in.readString();
        this.maxMonthSales = in.readString();
        this.minMonthPurhcase = in.readString();
        this.maxMonthPurchase = in.readString();
        this.minAddPurchase = in.readString();
        this.maxAddPurchase = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isHasFilter = in.readByte() != 0;
    }
}
