/*
 * Holds one category score for the radar chart: a category id, a display name and a double value,
 * filled from JSON and carried between components as a Parcelable.
 */
package com.synovia.crm.app.store.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 雷达图（分类分数）
 */
public class Radar implements Parcelable {

    public static final Creator<Radar> CREATOR = new Creator<Radar>() {
        @Override
        public Radar createFromParcel(Parcel source) {
            return new Radar(source);
        }

        @Override
        public Radar[] newArray(int size) {
            return new Radar[size];
        }
    };
    /**
     * 分类ID
     */
    @JSONField(name = "cat_id")
    public String catId;
    /**
     * 分类名称
     */
    @JSONField(name = "name")
    public String name;
    /**
     * 分数
     */
    @JSONField(name = "value")
    public double value;

    public String getCatId() {
        return catId;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catId);
        dest.writeString(this.name);
        dest.writeDouble(this.value);
    }

    public Radar() {
    }

    /**
     * Reads catId, name and value back in write order; the double must stay last in both methods
     * for the layout to line up.
     */
    public Radar(Parcel in) {
        this.catId = in.readString();
        this.name = in.readString();
        this.value = in.readDouble();
    }
}
