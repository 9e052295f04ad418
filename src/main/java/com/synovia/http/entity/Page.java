/*
 * Holds the paging numbers of a list response, read from JSON by fastjson into public fields that
 * also have getters and setters, and passed on as a Parcelable of four ints. hasMore compares the
 * current page with the page count, so callers can decide whether to request another page. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.synovia.http.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Paging state of a list answer: pages are counted from 1.
 */
@Keep
public class Page implements Parcelable {

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    @JSONField(name = "currentPage")
    public int mCurrentPage;

    @JSONField(name = "pageCount")
    public int mPageCount;

    @JSONField(name = "perPage")
    public int mPerPage;

    @JSONField(name = "totalCount")
    public int mTotalCount;

    public Page() {
    }

    protected Page(Parcel in) {
        this.mCurrentPage = in.readInt();
        this.mPageCount = in.readInt();
        this.mPerPage = in.readInt();
        this.mTotalCount = in.readInt();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
    }

    public int getPerPage() {
        return mPerPage;
    }

    public void setPerPage(int perPage) {
        this.mPerPage = perPage;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    /**
     * True while pages after the current one remain.
     */
    public boolean hasMore() {
        // For example, currentPage 2 of pageCount 3 gives true, 3 of 3 gives false, and a fresh
        // Page with both at 0 gives false.
        return mCurrentPage < mPageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the four ints must match the parcel constructor.
        dest.writeInt(this.mCurrentPage);
        dest.writeInt(this.mPageCount);
        dest.writeInt(this.mPerPage);
        dest.writeInt(this.mTotalCount);
    }
}
