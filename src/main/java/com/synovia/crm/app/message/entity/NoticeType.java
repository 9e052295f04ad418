/*
 * Holds one notice type's id and name, filled from JSON through the fastjson field names and
 * passed between Android components as a Parcelable. The parcel constructor reads back the two
 * strings in the same order that writeToParcel writes them.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A notice category; the notice list shows one tab per type.
 */
public class NoticeType implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;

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

    public NoticeType() {
    }

    /**
     * Reads id and then name, matching the order in writeToParcel; if either side changes order
     * alone, the two values come back swapped.
     */
    protected NoticeType(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeType> CREATOR = new Creator<NoticeType>() {
        @Override
        public NoticeType createFromParcel(Parcel in) {
            return new NoticeType(in);
        }

        @Override
        public NoticeType[] newArray(int size) {
            return new NoticeType[size];
        }
    };
}
