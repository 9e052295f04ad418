/*
 * Models one brand card entry with an id, name, amount and icon that come from JSON. It also holds
 * two client-side values without JSON annotations: a selection flag and an entered balance amount.
 * All six fields are written to a parcel and read back in the same order, so a card keeps its
 * selection and entered amount across a parcel round trip.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 品牌专属卡实体类
 */
public class ExclusiveCard implements Parcelable {

    /******************** 品牌ID */
    @JSONField(name = "id")
    public String id;

    /******************** 品牌名称 */
    @JSONField(name = "name")
    public String name;

    /******************** 卡金额 */
    @JSONField(name = "card_money")
    public long card_money;

    /******************** 品牌图标 */
    @JSONField(name = "brands_img")
    public String brands_img;

    /******************** 是否选中 */
    public boolean isChecked;

    /******************** 余额输入金额 */
    public long balanceInputMoney;

    public long getBalanceInputMoney() {
        return balanceInputMoney;
    }

    public String getBrands_img() {
        return brands_img;
    }

    /**
     * card_money is a raw long taken from the JSON as is. No unit conversion or scaling happens in
     * this class.
     */
    public long getCard_money() {
        return card_money;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBalanceInputMoney(long balanceInputMoney) {
        this.balanceInputMoney = balanceInputMoney;
    }

    public void setBrands_img(String brands_img) {
        this.brands_img = brands_img;
    }

    public void setCard_money(long card_money) {
        this.card_money = card_money;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.card_money);
        dest.writeString(this.brands_img);
        // isChecked is written as a single byte, 1 for true and 0 for false. The Parcel
        // constructor treats any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeLong(this.balanceInputMoney);
    }

    public ExclusiveCard() {
    }

    /**
     * Reads the fields in writeToParcel order: String, String, long, String, byte, long. Changing
     * the order in only one of the two methods misaligns every value after the change.
     */
    public ExclusiveCard(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.card_money = in.readLong();
        this.brands_img = in.readString();
        this.isChecked = in.readByte() != 0;
        this.balanceInputMoney = in.readLong();
    }

    public static final Creator<ExclusiveCard> CREATOR = new Creator<ExclusiveCard>() {
        @Override
        public ExclusiveCard createFromParcel(Parcel source) {
            return new ExclusiveCard(source);
        }

        @Override
        public ExclusiveCard[] newArray(int size) {
            return new ExclusiveCard[size];
        }
    };
}
