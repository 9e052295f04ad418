/*
 * Carries one push action as an integer type, a string payload and a long time. fastjson fills
 * these from the JSON keys "type", "data" and "time", and Android passes the object between
 * components as a Parcelable.
 */
package com.bridetra.crm.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActionUrl implements Parcelable {

    public static final Creator<ActionUrl> CREATOR = new Creator<ActionUrl>() {
        @Override
        public ActionUrl createFromParcel(Parcel source) {
            return new ActionUrl(source);
        }

        @Override
        public ActionUrl[] newArray(int size) {
            return new ActionUrl[size];
        }
    };
    @JSONField(name = "type")
    private int mType;
    @JSONField(name = "data")
    private String mData;
    @JSONField(name = "time")
    private long mTime;

    public ActionUrl() {
        // Required by alibaba.fastjson.
    }

    /**
     * Reads int, string, long in exactly the order writeToParcel writes them; changing the order
     * on either side shifts every later field.
     */
    protected ActionUrl(Parcel in) {
        this.mType = in.readInt();
        this.mData = in.readString();
        this.mTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
        dest.writeString(this.mData);
        dest.writeLong(this.mTime);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
