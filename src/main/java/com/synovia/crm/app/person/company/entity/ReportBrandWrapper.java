/*
 * Pairs one page of ReportBrand items with its Page data, both filled from the JSON keys items and
 * page. Both pass through a Parcel as a typed list followed by the page.
 */
package com.synovia.crm.app.person.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ReportBrandWrapper implements Parcelable {

    public static final Creator<ReportBrandWrapper> CREATOR = new Creator<ReportBrandWrapper>() {
        @Override
        public ReportBrandWrapper createFromParcel(Parcel in) {
            return new ReportBrandWrapper(in);
        }

        @Override
        public ReportBrandWrapper[] newArray(int size) {
            return new ReportBrandWrapper[size];
        }
    };

    @JSONField(name = "page")
    public Page mPage;

    @JSONField(name = "items")
    public List<ReportBrand> mBrandList;

    /**
     * Reads the list first and the Page second, matching writeToParcel. Page's class loader is
     * passed in so the Page type can be resolved on read.
     */
    public ReportBrandWrapper(Parcel in) {
        mBrandList = in.createTypedArrayList(ReportBrand.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public ReportBrandWrapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mBrandList);
        // writeParcelable records the Page's class name along with its data, which is why the read
        // side needs a class loader.
        dest.writeParcelable(mPage, flags);
    }

    public List<ReportBrand> getBrandList() {
        return mBrandList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setBrandList(List<ReportBrand> brandList) {
        mBrandList = brandList;
    }

    public void setPage(Page page) {
        mPage = page;
    }
}
