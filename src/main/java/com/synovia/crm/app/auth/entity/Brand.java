/*
 * Holds one brand record decoded by fastjson from snake_case keys, plus a local isChecked
 * selection flag, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must exchange the same nine values in the same order, and CREATOR routes
 * unparcelling to that constructor. Equality and hashing use only brandId, so two copies of one
 * brand with different status or selection still match in lists and sets.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class Brand implements Parcelable {

    /**
     * Used by Parcel.createTypedArrayList and similar calls, for example in UploadDot, to rebuild
     * Brand instances from a parcel.
     */
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    @JSONField(name = "dot_status")
    public int dotStatus;
    @JSONField(name = "shop_auth_status")
    public int shopAuthStatus;
    @JSONField(name = "area_name")
    public String areaName;
    @JSONField(name = "brand_id")
    public String brandId;
    @JSONField(name = "brand_name")
    public String brandName;
    /**
     * 供应商ID。
     */
    @JSONField(name = "supplier_id")
    public String supplierId;
    @JSONField(name = "access_status")
    public int accessStatus;
    @JSONField(name = "task_value")
    public long taskValue;
    public boolean isChecked;

    public Brand() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; isChecked comes before taskValue here
     * although the fields are declared the other way round. Swapping any two reads would shift
     * every later value.
     */
    public Brand(Parcel in) {
        dotStatus = in.readInt();
        shopAuthStatus = in.readInt();
        areaName = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        supplierId = in.readString();
        accessStatus = in.readInt();
        isChecked = in.readByte() != 0;
        taskValue = in.readLong();
    }

    /**
     * Two Brands are equal when TextUtils.equals finds their brandIds equal, which includes both
     * being null; every other field is ignored.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (object == null) {
            return false;
        }
        // 类型相等
        if (!(object instanceof Brand)) {
            return false;
        }
        // 内容相等
        return TextUtils.equals(brandId, ((Brand) object).getBrandId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal brandIds give equal hashes, and a null brandId hashes to
        // 0, just as two null ids compare equal.
        return brandId == null ? 0 : brandId.hashCode();
    }

    public int getAccessStatus() {
        return accessStatus;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getDotStatus() {
        return dotStatus;
    }

    public int getShopAuthStatus() {
        return shopAuthStatus;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public long getTaskValue() {
        return taskValue;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAccessStatus(int accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDotStatus(int dotStatus) {
        this.dotStatus = dotStatus;
    }

    public void setShopAuthStatus(int shopAuthStatus) {
        this.shopAuthStatus = shopAuthStatus;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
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
        dest.writeInt(this.dotStatus);
        dest.writeInt(this.shopAuthStatus);
        dest.writeString(this.areaName);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.supplierId);
        dest.writeInt(this.accessStatus);
        // Encoded as byte 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeLong(this.taskValue);
    }
}
