/*
 * Holds three strings from JSON, namely the xcx_qrcode value, a poster URL and a shop name, and
 * parcels them as three strings in their declaration order.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PosterBanner implements Parcelable {

    @JSONField(name = "xcx_qrcode")
    public String xcxQrcode;

    @JSONField(name = "poster_url")
    public String posterUrl;

    @JSONField(name = "shop_name")
    public String shopName;

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getXcxQrcode() {
        return xcxQrcode;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setXcxQrcode(String xcxQrcode) {
        this.xcxQrcode = xcxQrcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xcxQrcode);
        dest.writeString(this.posterUrl);
        dest.writeString(this.shopName);
    }

    public PosterBanner() {
    }

    /**
     * Reads the three strings in the order written above; a null written for any of them reads
     * back as null.
     */
    public PosterBanner(Parcel in) {
        this.xcxQrcode = in.readString();
        this.posterUrl = in.readString();
        this.shopName = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild PosterBanner objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PosterBanner> CREATOR = new Parcelable.Creator<PosterBanner>() {
        @Override
        public PosterBanner createFromParcel(Parcel source) {
            return new PosterBanner(source);
        }

        @Override
        public PosterBanner[] newArray(int size) {
            return new PosterBanner[size];
        }
    };
}
