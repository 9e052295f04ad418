/*
 * Groups ToolsItem entries under a data_type and a name from JSON, with the data key holding the
 * item list. It parcels the group together with its items. ToolsSet parcels lists of these groups
 * through CREATOR.
 */
package com.synovia.crm.app.tools.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ToolsWrapper implements Parcelable {

    @JSONField(name = "data_type")
    public String dataType;
    @JSONField(name = "name")
    public String name;
    /**
     * Each element is parcelled through ToolsItem's own writeToParcel, so ToolsItem's field order
     * is also part of this class's parcel layout.
     */
    @JSONField(name = "data")
    public List<ToolsItem> toolsList;

    public String getDataType() {
        return dataType;
    }

    public String getName() {
        return name;
    }

    public List<ToolsItem> getToolsList() {
        return toolsList;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToolsList(List<ToolsItem> toolsList) {
        this.toolsList = toolsList;
    }

    public ToolsWrapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings come before the list, and ToolsWrapper(Parcel) reads them in that order.
        // A null toolsList is written as -1 and read back as null.
        dest.writeString(this.dataType);
        dest.writeString(this.name);
        dest.writeTypedList(this.toolsList);
    }

    public ToolsWrapper(Parcel in) {
        this.dataType = in.readString();
        this.name = in.readString();
        this.toolsList = in.createTypedArrayList(ToolsItem.CREATOR);
    }

    public static final Parcelable.Creator<ToolsWrapper> CREATOR = new Parcelable.Creator<ToolsWrapper>() {
        @Override
        public ToolsWrapper createFromParcel(Parcel source) {
            return new ToolsWrapper(source);
        }

        @Override
        public ToolsWrapper[] newArray(int size) {
            return new ToolsWrapper[size];
        }
    };
}
