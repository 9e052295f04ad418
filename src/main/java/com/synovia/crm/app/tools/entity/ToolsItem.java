/*
 * Holds one tool entry that fastjson fills from the data_type, name and sort keys, plus a
 * localType field that has no JSON annotation. The entry moves between components as a Parcelable.
 * ToolsSet and ToolsWrapper use its CREATOR to rebuild lists of these items.
 */
package com.synovia.crm.app.tools.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ToolsItem implements Parcelable {

    @JSONField(name = "data_type")
    public String dataType;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "sort")
    public int sort;

    public int localType;

    public String getDataType() {
        return dataType;
    }

    public int getLocalType() {
        return localType;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ToolsItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in ToolsItem(Parcel): dataType, name, sort,
        // localType. Any mismatch shifts every field after it.
        dest.writeString(this.dataType);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeInt(this.localType);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    public ToolsItem(Parcel in) {
        this.dataType = in.readString();
        this.name = in.readString();
        this.sort = in.readInt();
        this.localType = in.readInt();
    }

    public static final Parcelable.Creator<ToolsItem> CREATOR = new Parcelable.Creator<ToolsItem>() {
        @Override
        public ToolsItem createFromParcel(Parcel source) {
            return new ToolsItem(source);
        }

        @Override
        public ToolsItem[] newArray(int size) {
            return new ToolsItem[size];
        }
    };
}
