/*
 * Holds a goods category tree node, with nested children of the same type, as fastjson parses it,
 * and passes whole subtrees between screens as a Parcelable. The checked flag is skipped by JSON
 * but travels through the Parcel, so the pick state of every node in the tree is kept when a tree
 * is handed on.
 */
package com.synovia.crm.app.goods.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;


/**
 * A goods category offered by the category pickers; checked marks it as picked and is kept on
 * the device only.
 */
public class GoodsCategory implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "children")
    private ArrayList<GoodsCategory> children;
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public GoodsCategory() {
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

    public ArrayList<GoodsCategory> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<GoodsCategory> children) {
        this.children = children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    protected GoodsCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        // createTypedArrayList uses this class's CREATOR for each child, so unparcelling recurses
        // through the whole tree. A null children list written by writeTypedList comes back as
        // null rather than empty.
        children = in.createTypedArrayList(CREATOR);
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(children);
        // checked is written last, after the whole child list, matching the point where the
        // constructor reads it.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsCategory> CREATOR = new Creator<GoodsCategory>() {
        @Override
        public GoodsCategory createFromParcel(Parcel in) {
            return new GoodsCategory(in);
        }

        @Override
        public GoodsCategory[] newArray(int size) {
            return new GoodsCategory[size];
        }
    };
}
