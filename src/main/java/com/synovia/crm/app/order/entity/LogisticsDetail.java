/*
 * One shipment's logistics data: three strings from the JSON keys "com", "no" and "company", plus
 * a list of LogisticsInfo entries under "list". SubOrder holds these in an ArrayList, which
 * OrderSubViewHolder sends to the logistics screen. Every field must therefore survive the Parcel
 * round trip defined by writeToParcel and the Parcel constructor.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LogisticsDetail implements Parcelable {

    @JSONField(name = "com")
    public String logisticsCom;

    @JSONField(name = "no")
    public String logisticsNo;

    @JSONField(name = "company")
    public String logisticsCompany;

    @JSONField(name = "list")
    public List<LogisticsInfo> logisticsList;

    public String getLogisticsCom() {
        return logisticsCom;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public List<LogisticsInfo> getLogisticsList() {
        return logisticsList;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsCom(String logisticsCom) {
        this.logisticsCom = logisticsCom;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsList(List<LogisticsInfo> logisticsList) {
        this.logisticsList = logisticsList;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logisticsCom);
        dest.writeString(this.logisticsNo);
        dest.writeString(this.logisticsCompany);
        // writeTypedList writes a length and then each entry's own writeToParcel output. A null
        // list is recorded as length -1.
        dest.writeTypedList(this.logisticsList);
    }

    public LogisticsDetail() {
    }

    /**
     * The strings are read back in write order: com, then no, then company. Reordering either side
     * would swap the values.
     */
    public LogisticsDetail(Parcel in) {
        this.logisticsCom = in.readString();
        this.logisticsNo = in.readString();
        this.logisticsCompany = in.readString();
        // createTypedArrayList rebuilds the entries through LogisticsInfo.CREATOR and returns null
        // for a list written as null, so an absent list stays absent.
        this.logisticsList = in.createTypedArrayList(LogisticsInfo.CREATOR);
    }

    public static final Creator<LogisticsDetail> CREATOR = new Creator<LogisticsDetail>() {
        @Override
        public LogisticsDetail createFromParcel(Parcel source) {
            return new LogisticsDetail(source);
        }

        @Override
        public LogisticsDetail[] newArray(int size) {
            return new LogisticsDetail[size];
        }
    };
}
