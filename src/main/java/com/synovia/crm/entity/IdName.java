/*
 * Holds an id and a display name read from JSON by fastjson, and carries them between Android
 * components as a Parcelable of two strings.
 */
package com.synovia.crm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An id with its display name, as the server's option lists give them.
 */
public class IdName implements Parcelable {

    public static final Creator<IdName> CREATOR = new Creator<IdName>() {
        @Override
        public IdName createFromParcel(Parcel source) {
            return new IdName(source);
        }

        @Override
        public IdName[] newArray(int size) {
            return new IdName[size];
        }
    };

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String name;

    public IdName() {
    }

    protected IdName(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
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
        // The parcel holds id then name; the parcel constructor reads them in this order, so the
        // two methods must change together.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }
}
