/*
 * Acts as a node of a tree shown by CategoryView, implementing its CategoryItem contract: the
 * display name is the series name, and children and the checked state come from this object's
 * fields. Nodes are passed as Parcelables, and the children list is written recursively, so each
 * child brings its whole subtree along.
 */
package com.synovia.crm.app.inventory.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.synovia.crm.widget.category.CategoryView;

import java.util.ArrayList;
import java.util.List;

public class StoreSeries implements Parcelable, CategoryView.CategoryItem<StoreSeries> {
    public String seriesName;
    public String brandName;
    public String id;
    /**
     * Null on an object made with the no-arg constructor until setChildren is called; after
     * unparcelling it is never null, at worst empty.
     */
    public ArrayList<StoreSeries> mChildren;
    public boolean isChecked;

    public static final Creator<StoreSeries> CREATOR = new Creator<StoreSeries>() {
        @Override
        public StoreSeries createFromParcel(Parcel source) {
            return new StoreSeries(source);
        }

        @Override
        public StoreSeries[] newArray(int size) {
            return new StoreSeries[size];
        }
    };

    public StoreSeries() {
    }

    public String getBrandName() {
        return brandName;
    }

    @Override
    public List<StoreSeries> getChildren() {
        return mChildren;
    }

    public String getId() {
        return id;
    }

    /**
     * The name given to CategoryView is seriesName only; brandName and id are not part of it.
     */
    @Override
    public String getName() {
        return seriesName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setChildren(ArrayList<StoreSeries> children) {
        mChildren = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesName);
        dest.writeString(this.brandName);
        dest.writeString(this.id);
        // writeList writes each child as a Parcelable, which in turn writes its own children, so
        // parcel size and call depth grow with the size and depth of the subtree.
        dest.writeList(this.mChildren);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public StoreSeries(Parcel in) {
        this.seriesName = in.readString();
        this.brandName = in.readString();
        this.id = in.readString();
        // Created before readList fills it, so a null children list written as -1 is restored as
        // an empty list.
        this.mChildren = new ArrayList<StoreSeries>();
        in.readList(this.mChildren, StoreSeries.class.getClassLoader());
        this.isChecked = in.readByte() != 0;
    }
}
