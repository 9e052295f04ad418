/*
 * Pairs an email string with a boolean status, both decoded from JSON by fastjson, and passes them
 * between components as a Parcelable.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class FormDataCheck implements Parcelable {

    @JSONField(name = "email")
    public String email;

    @JSONField(name = "status")
    public boolean status;

    public String getEmail() {
        return email;
    }

    public boolean isStatus() {
        return status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        // Parcel has no boolean write here, so the flag is stored as one byte: 1 for true and 0
        // for false.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    public FormDataCheck() {
    }

    public FormDataCheck(Parcel in) {
        this.email = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written above turns back into the same
        // boolean.
        this.status = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FormDataCheck> CREATOR = new Parcelable.Creator<FormDataCheck>() {
        @Override
        public FormDataCheck createFromParcel(Parcel source) {
            return new FormDataCheck(source);
        }

        @Override
        public FormDataCheck[] newArray(int size) {
            return new FormDataCheck[size];
        }
    };
}
