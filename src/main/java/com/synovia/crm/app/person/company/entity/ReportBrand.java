/*
 * Holds a brand's id and name as parsed by fastjson and passes it between components as a
 * Parcelable. The two strings are written and read in the same order.
 */
package com.synovia.crm.app.person.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 可报备的品牌。
 */
public class ReportBrand implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;

    public ReportBrand() {
    }

    /**
     * Reads id before name, matching writeToParcel; swapping the order on either side alone would
     * exchange the two values.
     */
    protected ReportBrand(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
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
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Used by Android to rebuild ReportBrand objects and arrays of them when unparceling.
     */
    public static final Creator<ReportBrand> CREATOR = new Creator<ReportBrand>() {
        @Override
        public ReportBrand createFromParcel(Parcel in) {
            return new ReportBrand(in);
        }

        @Override
        public ReportBrand[] newArray(int size) {
            return new ReportBrand[size];
        }
    };
}
