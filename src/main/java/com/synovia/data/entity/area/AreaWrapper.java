/*
 * Wraps the list of Area entries that JSON carries under the key items, so an object with an items
 * array maps to one instance that can then be passed on as a Parcelable.
 */
package com.synovia.data.entity.area;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 区域包装类
 */
public class AreaWrapper implements Parcelable {

    /**
     * 区域的数据
     */
    @JSONField(name = "items")
    public List<Area> mAreaList;

    public AreaWrapper() {

    }

    public List<Area> getAreaList() {
        return mAreaList;
    }

    public void setAreaList(List<Area> list) {
        mAreaList = list;
    }

    public static final Creator<AreaWrapper> CREATOR = new Creator<AreaWrapper>() {
        @Override
        public AreaWrapper createFromParcel(Parcel in) {
            return new AreaWrapper(in);
        }

        @Override
        public AreaWrapper[] newArray(int size) {
            return new AreaWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a typed list and read back with Area.CREATOR, so this format depends on
        // Area's own writeToParcel and Parcel constructor.
        dest.writeTypedList(this.mAreaList);
    }

    public AreaWrapper(Parcel in) {
        this.mAreaList = in.createTypedArrayList(Area.CREATOR);
    }

}
