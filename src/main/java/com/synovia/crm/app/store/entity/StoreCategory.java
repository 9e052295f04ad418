/*
 * A store category in a two-level tree: each node has an id, a name, its child categories and a
 * checked flag that fastjson skips. The Parcelable form writes the children through this same
 * class, so a parent and its children are flattened and rebuilt recursively. It keeps checked as a
 * byte, so a selection survives being passed between screens. The Parcel constructor reads fields
 * in the order writeToParcel writes them.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 门店分类（两级：父分类带子分类）
 */
public class StoreCategory implements Parcelable {

    public static final Creator<StoreCategory> CREATOR = new Creator<StoreCategory>() {
        @Override
        public StoreCategory createFromParcel(Parcel source) {
            return new StoreCategory(source);
        }

        @Override
        public StoreCategory[] newArray(int size) {
            return new StoreCategory[size];
        }
    };

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "children")
    private List<StoreCategory> children;
    /**
     * 本地选中状态
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public StoreCategory() {
    }

    protected StoreCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Children are read with this class's own CREATOR, so each child runs this same
        // constructor; a node whose children were null reads back with null children.
        children = in.createTypedArrayList(CREATOR);
        // checked follows the children in the stream, matching writeToParcel, so it belongs to
        // this node and not to a child.
        checked = in.readByte() != 0;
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

    public List<StoreCategory> getChildren() {
        return children;
    }

    public void setChildren(List<StoreCategory> children) {
        this.children = children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(children);
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
    }
}
