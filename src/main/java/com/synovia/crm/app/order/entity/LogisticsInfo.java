/*
 * One logistics trace entry with a time string ("datetime"), a remark ("remark") and a zone
 * ("zone"). fastjson fills it from JSON, and it is parcelled as part of Logistics and
 * LogisticsDetail.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LogisticsInfo implements Parcelable {

    @JSONField(name = "datetime")
    public String date;

    @JSONField(name = "remark")
    public String remark;

    @JSONField(name = "zone")
    public String zone;

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public String getZone() {
        return zone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is date, zone, remark, which differs from the field declaration order.
        // The Parcel constructor reads in this same order and must change together with it.
        dest.writeString(this.date);
        dest.writeString(this.zone);
        dest.writeString(this.remark);
    }

    public LogisticsInfo() {
    }

    public LogisticsInfo(Parcel in) {
        this.date = in.readString();
        this.zone = in.readString();
        this.remark = in.readString();
    }

    public static final Creator<LogisticsInfo> CREATOR = new Creator<LogisticsInfo>() {
        @Override
        public LogisticsInfo createFromParcel(Parcel source) {
            return new LogisticsInfo(source);
        }

        @Override
        public LogisticsInfo[] newArray(int size) {
            return new LogisticsInfo[size];
        }
    };
}
