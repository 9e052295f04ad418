/*
 * Holds one page of Report records and its Page data, read from the JSON keys items and page, and
 * passes both through a Parcel. Each Report in the list is written and read by Report's own parcel
 * code.
 */
package com.synovia.crm.app.person.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ReportWrapper implements Parcelable {

    public static final Creator<ReportWrapper> CREATOR = new Creator<ReportWrapper>() {
        @Override
        public ReportWrapper createFromParcel(Parcel in) {
            return new ReportWrapper(in);
        }

        @Override
        public ReportWrapper[] newArray(int size) {
            return new ReportWrapper[size];
        }
    };

    @JSONField(name = "page")
    public Page mPage;

    @JSONField(name = "items")
    public List<Report> mDataList;

    /**
     * The order must match writeToParcel: first the list through Report.CREATOR, then the Page,
     * loaded with its own class loader.
     */
    public ReportWrapper(Parcel in) {
        mDataList = in.createTypedArrayList(Report.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public ReportWrapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a marker for a null list, so a null mDataList reads back as null,
        // not as an empty list.
        dest.writeTypedList(mDataList);
        dest.writeParcelable(mPage, flags);
    }

    public List<Report> getDataList() {
        return mDataList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setDataList(List<Report> dataList) {
        mDataList = dataList;
    }

    public void setPage(Page page) {
        mPage = page;
    }
}
