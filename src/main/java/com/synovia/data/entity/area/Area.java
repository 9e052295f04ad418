/*
 * Holds one node of a region tree, each node carrying its own child nodes, read from JSON by
 * fastjson and passed between screens as a Parcelable. The picked flag is kept out of JSON in both
 * directions but does travel in the parcel, so a selection survives being handed to another
 * screen.
 */
package com.synovia.data.entity.area;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * A node of the area tree (province, city, district, street) with its children; checked marks
 * the node as picked and is not read from JSON.
 */
public class Area implements Parcelable {

    @JSONField(name = "id")
    private String id;
    /**
     * parentId names the enclosing node by its id; nothing here checks that it matches the node
     * whose children list holds this one.
     */
    @JSONField(name = "parent_id")
    private String parentId;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "children")
    private ArrayList<Area> children;
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public Area() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Area> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Area> children) {
        this.children = children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    protected Area(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        // Reading children through CREATOR rebuilds the subtree recursively; this read sits
        // between name and checked to mirror the write order.
        children = in.createTypedArrayList(CREATOR);
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeTypedList(children);
        // Checked goes last as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
