/*
 * Holds a card id, card name and refund amount and carries them as a Parcelable; the fields have
 * no @JSONField, and their names are already snake_case.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PostCardInfo implements Parcelable {

    public static final Creator<PostCardInfo> CREATOR = new Creator<PostCardInfo>() {
        @Override
        public PostCardInfo createFromParcel(Parcel source) {
            return new PostCardInfo(source);
        }

        @Override
        public PostCardInfo[] newArray(int size) {
            return new PostCardInfo[size];
        }
    };

    public String card_id;
    public String card_name;
    /**
     * A boxed Long, so it can be null; the parcel code below keeps that null intact.
     */
    public Long refund_money;

    public PostCardInfo() {
    }

    public PostCardInfo(Parcel in) {
        this.card_id = in.readString();
        this.card_name = in.readString();
        // readValue returns the object that writeValue stored, including null, so the cast yields
        // null when refund_money was null; the Long class loader is passed for the lookup.
        this.refund_money = (Long) in.readValue(Long.class.getClassLoader());
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public Long getRefund_money() {
        return refund_money;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setRefund_money(Long refund_money) {
        this.refund_money = refund_money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.card_id);
        dest.writeString(this.card_name);
        dest.writeValue(this.refund_money);
    }
}
