/*
 * Holds one option of a pickable tree: an id, a display name, nested child options and a checked
 * flag, filled from JSON by fastjson and passed between Android components as a Parcelable.
 * Writing and reading walk the same four fields in the same order, and children go through
 * CREATOR, so a whole subtree is flattened and rebuilt recursively.
 */
package com.synovia.crm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.widget.category.CategoryView;

import java.util.List;

/**
 * An id with its display name and a checked flag, for option lists the user picks from; it serves
 * CategoryView through getName, getChildren and the checked flag. The flag is not read from JSON.
 */
public class CheckableIdName implements Parcelable, CategoryView.CategoryItem<CheckableIdName> {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "children")
    private List<CheckableIdName> children;

    /**
     * Unlike the three fields above, this one has no JSON annotation; it travels in the parcel as
     * a single byte.
     */
    private boolean isChecked;

    public CheckableIdName() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public List<CheckableIdName> getChildren() {
        return children;
    }

    public void setChildren(List<CheckableIdName> children) {
        this.children = children;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel format: id, name, children, checked. The parcel constructor
        // reads in exactly this order, so any added field must go in both places at the same
        // position.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.children);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected CheckableIdName(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.children = in.createTypedArrayList(CheckableIdName.CREATOR);
        // Any nonzero byte reads as checked; writeToParcel writes only 1 or 0.
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<CheckableIdName> CREATOR = new Creator<CheckableIdName>() {
        @Override
        public CheckableIdName createFromParcel(Parcel source) {
            return new CheckableIdName(source);
        }

        @Override
        public CheckableIdName[] newArray(int size) {
            return new CheckableIdName[size];
        }
    };
}
