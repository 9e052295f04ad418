/*
 * Holds a material category's id and name as fastjson parses them, and passes it between screens
 * as a Parcelable.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A material category; the material library shows one tab per type.
 */
public class MaterialType implements Parcelable {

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

    public MaterialType() {
    }

    /**
     * Reads id and then name, the order in which writeToParcel writes them. Changing the order on
     * one side only would swap the two values.
     */
    protected MaterialType(Parcel in) {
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

    /**
     * Android finds this CREATOR by name, for example when a parcelled list of types is read back
     * from a Bundle.
     */
    public static final Creator<MaterialType> CREATOR = new Creator<MaterialType>() {
        @Override
        public MaterialType createFromParcel(Parcel in) {
            return new MaterialType(in);
        }

        @Override
        public MaterialType[] newArray(int size) {
            return new MaterialType[size];
        }
    };
}
