/*
 * Groups the series inventories of one brand under the brand's id and name, read from JSON and
 * passed as a Parcelable. The series list is parcelled as a typed list of AuthInventory, and the
 * constructor reads it back through AuthInventory.CREATOR in the same order it was written.
 */
package com.synovia.crm.app.inventory.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class InventoryBrand implements Parcelable {

    public static final Creator<InventoryBrand> CREATOR = new Creator<InventoryBrand>() {
        @Override
        public InventoryBrand createFromParcel(Parcel source) {
            return new InventoryBrand(source);
        }

        @Override
        public InventoryBrand[] newArray(int size) {
            return new InventoryBrand[size];
        }
    };

    /**
     * Not written to the parcel, so an unparcelled copy always starts with checked false.
     */
    public boolean checked;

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
        // writeTypedList writes the element count and then each AuthInventory through its own
        // writeToParcel; a null list is written as -1 and createTypedArrayList turns that back
        // into null.
        dest.writeTypedList(this.seriesData);
    }

    public InventoryBrand() {
    }

    public InventoryBrand(Parcel in) {
        this.authbrandId = in.readString();
        this.authBrandName = in.readString();
        this.seriesData = in.createTypedArrayList(AuthInventory.CREATOR);
    }
}
