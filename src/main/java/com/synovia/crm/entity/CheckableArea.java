/*
 * Area node of a category tree, filled from JSON through the fastjson field names and passed
 * between components as a Parcelable. Each node may hold child nodes of the same type. The checked
 * flag lets the CategoryView item contract mark selections. Children and the flag travel in the
 * parcel together with the JSON-mapped fields.
 */
package com.synovia.crm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.widget.category.CategoryView;

import java.util.List;

public class CheckableArea implements Parcelable, CategoryView.CategoryItem<CheckableArea> {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "parent_id")
    private String parentId;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "type")
    private int type;

    @JSONField(name = "spell")
    private String spell;

    @JSONField(name = "children")
    private List<CheckableArea> mChildren;

    /**
     * Neither field has a JSONField mapping. isChecked is parceled, but priorityName is not
     * written to the parcel, so it comes back null after unparceling.
     */
    private String priorityName;
    private boolean isChecked;

    public CheckableArea() {
    }

    @Override
    public List<CheckableArea> getChildren() {
        return mChildren;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public String getSpell() {
        return spell;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setChildren(List<CheckableArea> children) {
        mChildren = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Parcelable
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in CheckableArea(Parcel); a new field has to
     * go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.parentId);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.spell);
        // writeTypedList writes each child through its own writeToParcel, so the whole subtree is
        // flattened recursively; a null list is written as a marker that createTypedArrayList
        // turns back into null.
        dest.writeTypedList(this.mChildren);
        // The boolean is stored as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public CheckableArea(Parcel in) {
        this.id = in.readString();
        this.parentId = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.spell = in.readString();
        this.mChildren = in.createTypedArrayList(CheckableArea.CREATOR);
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CheckableArea> CREATOR = new Parcelable.Creator<CheckableArea>() {
        @Override
        public CheckableArea createFromParcel(Parcel source) {
            return new CheckableArea(source);
        }

        @Override
        public CheckableArea[] newArray(int size) {
            return new CheckableArea[size];
        }
    };
}
