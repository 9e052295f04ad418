/*
 * Carries a series id with its quantity and sold quantity as strings, using the same JSON keys
 * series_id, quantity and sold_quantity as AuthInventory. It is passed as a Parcelable, with the
 * three strings written and read in the same order: seriesId, quantity, soldQuantity.
 */
package com.synovia.crm.app.inventory.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PostInventory implements Parcelable {

    public static final Creator<PostInventory> CREATOR = new Creator<PostInventory>() {
        @Override
        public PostInventory createFromParcel(Parcel source) {
            return new PostInventory(source);
        }

        @Override
        public PostInventory[] newArray(int size) {
            return new PostInventory[size];
        }
    };

    @JSONField(name = "series_id")
    public String seriesId;

    /**
     * A string, unlike AuthInventory's long quantity; a value held in AuthInventory.postQuantity
     * can be placed here without conversion.
     */
    @JSONField(name = "quantity")
    public String quantity;

    @JSONField(name = "sold_quantity")
    public String soldQuantity;

    public String getQuantity() {
        return quantity;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSoldQuantity() {
        return soldQuantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSoldQuantity(String soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; swapping quantity and soldQuantity in
     * one place only would swap the two values silently.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesId);
        dest.writeString(this.quantity);
        dest.writeString(this.soldQuantity);
    }

    public PostInventory() {
    }

    public PostInventory(Parcel in) {
        this.seriesId = in.readString();
        this.quantity = in.readString();
        this.soldQuantity = in.readString();
    }
}
