/*
 * Describes one node in a region tree from JSON, where each area may hold child areas under the
 * children key. CategoryView sees it through the CategoryItem interface: getName gives the area
 * name, getChildren the nested list, and isChecked and setChecked the per-node selection. The
 * subtree is parceled recursively, so a parceled root carries every descendant together with each
 * node's selection flag.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.widget.category.CategoryView;

import java.util.List;

/**
 * 门店区域实体类
 */
public class StoreArea implements CategoryView.CategoryItem<StoreArea>, Parcelable {

    @JSONField(name = "areaName")
    public String areaName;

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    /**
     * A leaf may have a null children list. The parcel code writes a null list as null and
     * rebuilds it as null, not as an empty list.
     */
    @JSONField(name = "children")
    public List<StoreArea> children;

    /******************** 是否选中 */
    public boolean isChecked;

    public String getAreaName() {
        return areaName;
    }

    @Override
    public List<StoreArea> getChildren() {
        return children;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String getName() {
        return areaName;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setChildren(List<StoreArea> list) {
        this.children = list;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaName);
        dest.writeString(this.province);
        dest.writeString(this.city);
        // writeTypedList calls writeToParcel on each child, which writes that child's own children
        // in turn, so the tree is flattened depth-first. A node's isChecked byte comes after its
        // whole subtree.
        dest.writeTypedList(this.children);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public StoreArea() {
    }

    public StoreArea(Parcel in) {
        this.areaName = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        // StoreArea.CREATOR rebuilds each child through this same constructor, recursing down to
        // the leaves before this node reads its own isChecked byte.
        this.children = in.createTypedArrayList(StoreArea.CREATOR);
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<StoreArea> CREATOR = new Creator<StoreArea>() {
        @Override
        public StoreArea createFromParcel(Parcel source) {
            return new StoreArea(source);
        }

        @Override
        public StoreArea[] newArray(int size) {
            return new StoreArea[size];
        }
    };
}
