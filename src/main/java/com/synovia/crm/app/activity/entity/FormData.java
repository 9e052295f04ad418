/*
 * Holds a status and six integer counters from a JSON response, mapped by fastjson through the
 * @JSONField names, and passes them between Android components as a Parcelable. All seven fields
 * are ints, so the parcelled form is seven ints in a row, and the order in writeToParcel has to
 * match the Parcel constructor one for one.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class FormData implements Parcelable {

    /**
     * No relation between total, quantity and the per-state counts below is enforced; each value
     * is stored exactly as it was decoded.
     */
    @JSONField(name = "total")
    public int total;

    @JSONField(name = "quantity")
    public int quantity;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "wait_count")
    public int waitCount;

    @JSONField(name = "pass_count")
    public int passCount;

    @JSONField(name = "not_pass_count")
    public int notPassCount;

    @JSONField(name = "forbidden_count")
    public int forbiddenCount;

    public int getForbiddenCount() {
        return forbiddenCount;
    }

    public int getNotPassCount() {
        return notPassCount;
    }

    public int getPassCount() {
        return passCount;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setForbiddenCount(int forbiddenCount) {
        this.forbiddenCount = forbiddenCount;
    }

    public void setNotPassCount(int notPassCount) {
        this.notPassCount = notPassCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.quantity);
        dest.writeInt(this.status);
        dest.writeInt(this.waitCount);
        dest.writeInt(this.passCount);
        dest.writeInt(this.notPassCount);
        dest.writeInt(this.forbiddenCount);
    }

    /**
     * fastjson needs this no-argument constructor; every field starts at zero.
     */
    public FormData() {
    }

    /**
     * Reads total, quantity, status, waitCount, passCount, notPassCount and forbiddenCount in the
     * order they were written.
     */
    public FormData(Parcel in) {
        this.total = in.readInt();
        this.quantity = in.readInt();
        this.status = in.readInt();
        this.waitCount = in.readInt();
        this.passCount = in.readInt();
        this.notPassCount = in.readInt();
        this.forbiddenCount = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild FormData objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FormData> CREATOR = new Parcelable.Creator<FormData>() {
        @Override
        public FormData createFromParcel(Parcel source) {
            return new FormData(source);
        }

        @Override
        public FormData[] newArray(int size) {
            return new FormData[size];
        }
    };
}
