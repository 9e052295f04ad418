/*
 * Holds one page of a list response: fastjson fills mDataList from the JSON "items" array and
 * mPage from the "page" object. @Keep stops code shrinking from removing or renaming the class.
 */
package com.synovia.http.entity;

import android.os.Parcelable;
import android.support.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class ListWrapper<Data extends Parcelable> {
    @JSONField(name = "items")
    public List<Data> mDataList;

    @JSONField(name = "page")
    public Page mPage;

    public List<Data> getDataList() {
        return mDataList;
    }

    public void setDataList(List<Data> dataList) {
        this.mDataList = dataList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        this.mPage = page;
    }
}
