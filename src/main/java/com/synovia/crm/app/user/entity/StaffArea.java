/*
 * Holds one province name with its list of area names, mapped from the JSON keys "province" and
 * "areas" by fastjson, and passes it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the two fields in the same order: the string first, then the
 * string list.
 */
package com.synovia.crm.app.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class StaffArea implements Parcelable {


    @JSONField(name = "province")
    public String parent;
    @JSONField(name = "areas")
    public List<String> mChildren;

    public StaffArea() {
    }

    public List<String> getChildren() {
        return mChildren;
    }

    public String getParent() {
        return parent;
    }

    public void setChildren(List<String> children) {
        mChildren = children;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parent);
        dest.writeStringList(this.mChildren);
    }

    /**
     * Reads back in the order writeToParcel wrote, so any added field must be written and read at
     * the same position.
     */
    public StaffArea(Parcel in) {
        this.parent = in.readString();
        this.mChildren = in.createStringArrayList();
    }

    public static final Parcelable.Creator<StaffArea> CREATOR = new Parcelable.Creator<StaffArea>() {
        @Override
        public StaffArea createFromParcel(Parcel source) {
            return new StaffArea(source);
        }

        @Override
        public StaffArea[] newArray(int size) {
            return new StaffArea[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
