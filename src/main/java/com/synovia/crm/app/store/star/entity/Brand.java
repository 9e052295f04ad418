/*
 * Holds one brand record that fastjson fills from the JSON keys named in the JSONField
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same four fields in the same order: brandName, brandImg, id,
 * isControl. That shared order is the only contract between them. CREATOR is what Parcel readers,
 * such as Star's typed brand list, use to rebuild instances.
 */
package com.synovia.crm.app.store.star.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Brand entity class.
 */
public class Brand implements Parcelable {

    @JSONField(name = "brandName")
    public String brandName;           // 品牌名称

    @JSONField(name = "brandImg")
    public String brandImg;            // 品牌图标

    @JSONField(name = "id")
    public String id;                  // 品牌Id

    /**
     * Kept as a plain int, so it is 0 on a new Brand until something sets it.
     */
    @JSONField(name = "isControl")
    public int isControl;

    public String getBrandImg() {
        return brandImg;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getId() {
        return id;
    }

    public int getIsControl() {
        return isControl;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsControl(int isControl) {
        this.isControl = isControl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added or reordered here must be changed the same way in Brand(Parcel), or
        // every later read lands on the wrong value.
        dest.writeString(this.brandName);
        dest.writeString(this.brandImg);
        dest.writeString(this.id);
        dest.writeInt(this.isControl);
    }

    /**
     * Leaves the strings null and isControl 0.
     */
    public Brand() {
    }

    public Brand(Parcel in) {
        // Reads mirror writeToParcel one for one: string, string, string, int.
        this.brandName = in.readString();
        this.brandImg = in.readString();
        this.id = in.readString();
        this.isControl = in.readInt();
    }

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
}
