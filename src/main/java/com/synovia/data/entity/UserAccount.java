/*
 * Holds a login account and password as two strings, filled from JSON by fastjson through the
 * JSONField names and passed between components as a Parcelable. No field is checked, so empty or
 * missing values pass through as they are.
 */
package com.synovia.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户登陆的账号和密码
 */
public class UserAccount implements Parcelable {
    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel source) {
            return new UserAccount(source);
        }

        @Override
        public UserAccount[] newArray(int size) {
            return new UserAccount[size];
        }
    };
    /**
     * 用户登陆的账号
     */
    @JSONField(name = "mAccount")
    public String mAccount;

    /**
     * 用户登陆的密码
     */
    @JSONField(name = "pwd")
    public String pwd;

    public String getAccount() {
        return mAccount;
    }

    public void setAccount(String account) {
        mAccount = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public UserAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The account is written before the password, and the Parcel constructor reads them back
        // in that order; swapping either side would exchange the two values.
        dest.writeString(this.mAccount);
        dest.writeString(this.pwd);
    }

    public UserAccount(Parcel in) {
        this.mAccount = in.readString();
        this.pwd = in.readString();
    }
}
