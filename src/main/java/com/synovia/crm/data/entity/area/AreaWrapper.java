/*
 * Wraps the list of Area objects that fastjson reads from the JSON key "items". It parcels that
 * list with writeTypedList and restores it with createTypedArrayList using Area.CREATOR.
 */
package com.synovia.crm.data.entity.area;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AreaWrapper implements Parcelable {

    public static final Parcelable.Creator<AreaWrapper> CREATOR = new Parcelable.Creator<AreaWrapper>() {
        @Override
        public AreaWrapper createFromParcel(Parcel source) {
            return new AreaWrapper(source);
        }

        @Override
        public AreaWrapper[] newArray(int size) {
            return new AreaWrapper[size];
        }
    };
    @JSONField(name = "items")
    private List<Area> mAreaList;

    public AreaWrapper() {
        // Required by alibaba.fastjson.
    }

    protected AreaWrapper(Parcel in) {
        // A null list written by writeTypedList is read back as null, not as an empty list.
        this.mAreaList = in.createTypedArrayList(Area.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mAreaList);
    }

    public List<Area> getAreaList() {
        return mAreaList;
    }

    public void setAreaList(List<Area> areaList) {
        mAreaList = areaList;
    }
}
