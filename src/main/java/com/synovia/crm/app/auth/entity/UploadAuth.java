/*
 * Gathers what an upload request carries: a list of UploadDot entries, a list of UploadBrand
 * entries, a start time, picture URLs, remarks, brand names and two identity-card strings, each
 * mapped by fastjson to a snake_case key. It also travels between Android components as a
 * Parcelable, with the two lists written as typed lists whose elements are rebuilt through
 * UploadDot.CREATOR and UploadBrand.CREATOR. Because of that nesting, a change to either element
 * class's parcel layout changes this layout too.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class UploadAuth implements Parcelable {

    public static final Creator<UploadAuth> CREATOR = new Creator<UploadAuth>() {
        @Override
        public UploadAuth createFromParcel(Parcel source) {
            return new UploadAuth(source);
        }

        @Override
        public UploadAuth[] newArray(int size) {
            return new UploadAuth[size];
        }
    };

    @JSONField(name = "dot_data")
    public List<UploadDot> dotList;
    @JSONField(name = "brand_data")
    public List<UploadBrand> brandList;
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "pic_urls")
    public String picUrls;
    @JSONField(name = "remarks")
    public String remarks;
    @JSONField(name = "brand_names")
    public String brandNames;
    /**
     * The JSON key identity_card_b maps to idCardFront and identity_card_a to idCardBack; the
     * parcel writes idCardFront first either way.
     */
    @JSONField(name = "identity_card_b")
    public String idCardFront;
    @JSONField(name = "identity_card_a")
    public String idCardBack;

    public UploadAuth() {
    }

    public UploadAuth(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // dotList or brandList survives the round trip instead of becoming empty.
        dotList = in.createTypedArrayList(UploadDot.CREATOR);
        brandList = in.createTypedArrayList(UploadBrand.CREATOR);
        startTime = in.readLong();
        picUrls = in.readString();
        remarks = in.readString();
        brandNames = in.readString();
        idCardFront = in.readString();
        idCardBack = in.readString();
    }

    public List<UploadBrand> getBrandList() {
        return brandList;
    }

    public String getBrandNames() {
        return brandNames;
    }

    public List<UploadDot> getDotList() {
        return dotList;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setBrandList(List<UploadBrand> brandList) {
        this.brandList = brandList;
    }

    public void setBrandNames(String brandNames) {
        this.brandNames = brandNames;
    }

    public void setDotList(List<UploadDot> dotList) {
        this.dotList = dotList;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists go first, dots before brands, matching the constructor's reads; each element is
        // written by its own writeToParcel.
        dest.writeTypedList(this.dotList);
        dest.writeTypedList(this.brandList);
        dest.writeLong(this.startTime);
        dest.writeString(this.picUrls);
        dest.writeString(this.remarks);
        dest.writeString(this.brandNames);
        dest.writeString(this.idCardFront);
        dest.writeString(this.idCardBack);
    }
}
