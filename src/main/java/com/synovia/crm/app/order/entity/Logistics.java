/*
 * Holds a count and one latest LogisticsInfo, which fastjson reads from the JSON keys "count" and
 * "last". The class is a Parcelable so it can be passed between Android components.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Logistics implements Parcelable {

    @JSONField(name = "count")
    public int count;

    @JSONField(name = "last")
    public LogisticsInfo lastLogisticsInfo;

    public int getCount() {
        return count;
    }

    public LogisticsInfo getLastLogisticsInfo() {
        return lastLogisticsInfo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastLogisticsInfo(LogisticsInfo lastLogisticsInfo) {
        this.lastLogisticsInfo = lastLogisticsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeParcelable stores the nested object's class name together with its data. A null
        // value is written as null, and the constructor below reads it back as null.
        dest.writeParcelable(this.lastLogisticsInfo, flags);
    }

    public Logistics() {
    }

    /**
     * Reads in the same order that writeToParcel wrote: the int first, then the nested object,
     * which is loaded with LogisticsInfo's class loader.
     */
    public Logistics(Parcel in) {
        this.count = in.readInt();
        this.lastLogisticsInfo = in.readParcelable(LogisticsInfo.class.getClassLoader());
    }

    public static final Creator<Logistics> CREATOR = new Creator<Logistics>() {
        @Override
        public Logistics createFromParcel(Parcel source) {
            return new Logistics(source);
        }

        @Override
        public Logistics[] newArray(int size) {
            return new Logistics[size];
        }
    };
}
