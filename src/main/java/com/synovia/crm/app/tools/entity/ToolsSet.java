/*
 * Pairs the alreadly_set list of ToolsItem with the not_set list of ToolsWrapper groups read from
 * JSON, and writes both into a Parcel. Parceling nests: each ToolsWrapper writes its own list of
 * ToolsItem.
 */
package com.synovia.crm.app.tools.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ToolsSet implements Parcelable {

    @JSONField(name = "alreadly_set")
    public List<ToolsItem> setList;
    @JSONField(name = "not_set")
    public List<ToolsWrapper> unSetList;

    public List<ToolsItem> getSetList() {
        return setList;
    }

    public List<ToolsWrapper> getUnSetList() {
        return unSetList;
    }

    public void setSetList(List<ToolsItem> setList) {
        this.setList = setList;
    }

    public void setUnSetList(List<ToolsWrapper> unSetList) {
        this.unSetList = unSetList;
    }

    public ToolsSet() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes a null list as -1, and createTypedArrayList turns that back into null. A
        // null list and an empty list therefore stay distinct after a round trip.
        dest.writeTypedList(this.setList);
        dest.writeTypedList(this.unSetList);
    }

    public ToolsSet(Parcel in) {
        // Reads the lists in the order they were written, each with the CREATOR of its element
        // type.
        this.setList = in.createTypedArrayList(ToolsItem.CREATOR);
        this.unSetList = in.createTypedArrayList(ToolsWrapper.CREATOR);
    }

    public static final Parcelable.Creator<ToolsSet> CREATOR = new Parcelable.Creator<ToolsSet>() {
        @Override
        public ToolsSet createFromParcel(Parcel source) {
            return new ToolsSet(source);
        }

        @Override
        public ToolsSet[] newArray(int size) {
            return new ToolsSet[size];
        }
    };
}
