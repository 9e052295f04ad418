/*
 * Carries one poster-sharing record: fastjson fills the six public string fields from snake_case
 * JSON keys through the JSONField names, and the Parcelable half lets the object travel inside an
 * Intent or Bundle. The getters and setters only read and write those same fields. Writing to and
 * reading from a Parcel are positional, so writeToParcel and the Parcel constructor must agree on
 * field order.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PosterQrcode implements Parcelable {
    @JSONField(name = "qrcode_url")
    public String qrcodeUrl;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "share_img")
    public String shareImg;
    @JSONField(name = "form_id")
    public String formId;
    @JSONField(name = "shop_id")
    public String shopId;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor is what JSON parsing and plain callers use to create an instance.
     */
    public PosterQrcode() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order qrcodeUrl, title, content, shareImg, formId, shopId must match the Parcel
        // constructor exactly; swapping two writes would silently put values into the wrong
        // fields. Null strings are written and read back as null.
        dest.writeString(this.qrcodeUrl);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.shareImg);
        dest.writeString(this.formId);
        dest.writeString(this.shopId);
    }

    public PosterQrcode(Parcel in) {
        this.qrcodeUrl = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.shareImg = in.readString();
        this.formId = in.readString();
        this.shopId = in.readString();
    }

    public static final Creator<PosterQrcode> CREATOR = new Creator<PosterQrcode>() {
        @Override
        public PosterQrcode createFromParcel(Parcel source) {
            return new PosterQrcode(source);
        }

        @Override
        public PosterQrcode[] newArray(int size) {
            return new PosterQrcode[size];
        }
    };
}
