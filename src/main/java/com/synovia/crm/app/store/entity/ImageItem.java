/*
 * One store picture, holding only its address, read from pic_url and used for door, environment
 * and license images. It parses from JSON and crosses component boundaries as a Parcel holding
 * that single string.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店图片（门头、环境、执照）
 */
public class ImageItem implements Parcelable {

    @JSONField(name = "pic_url")
    public String picUrl;

    public ImageItem() {
    }

    public ImageItem(Parcel in) {
        picUrl = in.readString();
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picUrl);
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
