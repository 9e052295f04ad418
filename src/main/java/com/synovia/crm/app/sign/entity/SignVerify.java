/*
 * Holds the server's answer to a sign-in check: a message, a status, a message code and the clock
 * data, mapped from JSON by fastjson and passed between components as a Parcelable. The nested
 * ClockPoint is itself written and read as a Parcelable, so the whole answer travels in one
 * parcel.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SignVerify implements Parcelable {

    /**
     * "message":"当前距离签到范围100m内，请确认后签到",//错误提示
     * "clock_data":{},//签到数据
     * "status":0,//签到状态
     * "message_code":1//错误标识
     */

    @JSONField(name = "message")
    public String message;
    @JSONField(name = "clock_data")
    public ClockPoint clockData;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "message_code")
    public int messageCode;

    public ClockPoint getClockData() {
        return clockData;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public int getStatus() {
        return status;
    }

    public void setClockData(ClockPoint clockData) {
        this.clockData = clockData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order message, clockData, status, messageCode is mirrored by the Parcel constructor;
        // clockData may be null because writeParcelable records a null marker.
        dest.writeString(this.message);
        dest.writeParcelable(this.clockData, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.messageCode);
    }

    public SignVerify() {
    }

    public SignVerify(Parcel in) {
        this.message = in.readString();
        // ClockPoint's class loader lets readParcelable find the nested type when rebuilding it.
        this.clockData = in.readParcelable(ClockPoint.class.getClassLoader());
        this.status = in.readInt();
        this.messageCode = in.readInt();
    }

    /**
     * Framework entry point for recreating SignVerify objects and arrays of them.
     */
    public static final Creator<SignVerify> CREATOR = new Creator<SignVerify>() {
        @Override
        public SignVerify createFromParcel(Parcel source) {
            return new SignVerify(source);
        }

        @Override
        public SignVerify[] newArray(int size) {
            return new SignVerify[size];
        }
    };
}
