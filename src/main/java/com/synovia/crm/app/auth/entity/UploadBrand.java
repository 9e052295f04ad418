/*
 * Carries one brand chosen for an upload, with id, name and a task value, using the same brand_id,
 * brand_name and task_value keys as Brand. UploadAuth parcels a list of these through CREATOR, so
 * the layout here, two strings then one long, is part of that parcel too.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadBrand implements Parcelable {

    public static final Creator<UploadBrand> CREATOR = new Creator<UploadBrand>() {
        @Override
        public UploadBrand createFromParcel(Parcel source) {
            return new UploadBrand(source);
        }

        @Override
        public UploadBrand[] newArray(int size) {
            return new UploadBrand[size];
        }
    };

    @JSONField(name = "brand_id")
    public String brandId;
    @JSONField(name = "brand_name")
    public String brandName;
    @JSONField(name = "task_value")
    public long taskValue;

    public UploadBrand() {
    }

    /**
     * Reads brandId, brandName and taskValue in the order writeToParcel writes them; taskValue is
     * 0 when it was never set.
     */
    public UploadBrand(Parcel in) {
        brandId = in.readString();
        brandName = in.readString();
        taskValue = in.readLong();
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public long getTaskValue() {
        return taskValue;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setTaskValue(long taskValue) {
        this.taskValue = taskValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeLong(this.taskValue);
    }
}
