/*
 * Holds one filter group for the widget, a title plus the list of FilterItem choices under it, and
 * carries both across a Parcel. writeToParcel and the Parcel constructor must stay in step, title
 * first and then the typed list, because the reader takes values back by position.
 */
package com.synovia.crm.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 筛选的数据源
 */
public class FilterData implements Parcelable {
    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel source) {
            return new FilterData(source);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };
    /**
     * 筛选的条目名称
     */
    public String filterTitle;
    /**
     * 筛选条件内容
     */
    public List<FilterItem> filterContent;

    public List<FilterItem> getFilterContent() {
        return filterContent;
    }

    public void setFilterContent(List<FilterItem> filterContent) {
        this.filterContent = filterContent;
    }

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

    public FilterData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filterTitle);
        // Each item is written through FilterItem.writeToParcel and rebuilt with
        // FilterItem.CREATOR, so the formats of both classes must stay matched.
        dest.writeTypedList(this.filterContent);
    }

    public FilterData(Parcel in) {
        this.filterTitle = in.readString();
        this.filterContent = in.createTypedArrayList(FilterItem.CREATOR);
    }
}
