/*
 * Holds a store balance and two monthly figures, month_expense and month_pay, as boxed Long values
 * from JSON. It passes them through parcels in that same order.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店余额实体类
 */
public class StoreBalance implements Parcelable {

    /**
     * A boxed Long lets a missing JSON amount stay null rather than 0, so callers must check for
     * null before unboxing.
     */
    @JSONField(name = "money")
    public Long money;

    @JSONField(name = "month_expense")
    public Long monthExpense;

    @JSONField(name = "month_pay")
    public Long monthPay;

    public Long getMoney() {
        return money;
    }

    public Long getMonthExpense() {
        return monthExpense;
    }

    public Long getMonthPay() {
        return monthPay;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public void setMonthExpense(Long monthExpense) {
        this.monthExpense = monthExpense;
    }

    public void setMonthPay(Long monthPay) {
        this.monthPay = monthPay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null Long is written as a null marker and
        // comes back as null. writeLong could not carry a null.
        dest.writeValue(this.money);
        dest.writeValue(this.monthExpense);
        dest.writeValue(this.monthPay);
    }

    public StoreBalance() {
    }

    public StoreBalance(Parcel in) {
        // readValue returns an Object, which is cast back to Long here. The read order money,
        // monthExpense, monthPay must match the write order.
        this.money = (Long) in.readValue(Long.class.getClassLoader());
        this.monthExpense = (Long) in.readValue(Long.class.getClassLoader());
        this.monthPay = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<StoreBalance> CREATOR = new Creator<StoreBalance>() {
        @Override
        public StoreBalance createFromParcel(Parcel source) {
            return new StoreBalance(source);
        }

        @Override
        public StoreBalance[] newArray(int size) {
            return new StoreBalance[size];
        }
    };
}
