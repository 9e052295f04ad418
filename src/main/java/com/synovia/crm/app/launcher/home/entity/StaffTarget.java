package com.synovia.crm.app.launcher.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Holds a staff member's sales target and authorised-shop target as longs, read from the JSON keys
 * sales_target and auth_shop_target. It parcels as two longs, salesTarget first, and the Parcel
 * constructor reads them back in that order.
 */
public class StaffTarget implements Parcelable {

    public static final Creator<StaffTarget> CREATOR = new Creator<StaffTarget>() {
        @Override
        public StaffTarget createFromParcel(Parcel in) {
            return new StaffTarget(in);
        }

        @Override
        public StaffTarget[] newArray(int size) {
            return new StaffTarget[size];
        }
    };

    /**
     * Uses the same JSON key as TaskTodo.salesTarget, but here it is a long, whereas TaskTodo uses
     * int.
     */
    @JSONField(name = "sales_target")
    public long salesTarget;

    @JSONField(name = "auth_shop_target")
    public long authShopTarget;

    public StaffTarget() {
    }

    /**
     * salesTarget is read before authShopTarget, matching writeToParcel.
     */
    public StaffTarget(Parcel parcel) {
        this.salesTarget = parcel.readLong();
        this.authShopTarget = parcel.readLong();
    }

    public long getAuthShopTarget() {
        return authShopTarget;
    }

    public long getSalesTarget() {
        return salesTarget;
    }

    public void setAuthShopTarget(long authShopTarget) {
        this.authShopTarget = authShopTarget;
    }

    public void setSalesTarget(long salesTarget) {
        this.salesTarget = salesTarget;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(salesTarget);
        parcel.writeLong(authShopTarget);
    }
}
