/*
 * Groups one page of store results from JSON: two StoreInfo lists under the keys pick_into and
 * wait_pick_into, plus the Page metadata. writeToParcel writes both lists with writeTypedList and
 * then the Page with writeParcelable. The Parcel constructor reads them back in that order, using
 * StoreInfo.CREATOR and Page's class loader.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * 门店列表包装器
 */
public class StoreWrapper implements Parcelable {

    @JSONField(name = "pick_into")
    public List<StoreInfo> pickedList;
    @JSONField(name = "wait_pick_into")
    public List<StoreInfo> unPickedList;
    @JSONField(name = "page")
    public Page mPage;

    public StoreWrapper() {
    }

    /**
     * createTypedArrayList returns null for a list that was written as null. Either list may
     * therefore be null after unparcelling, just as after JSON binding.
     */
    public StoreWrapper(Parcel in) {
        pickedList = in.createTypedArrayList(StoreInfo.CREATOR);
        unPickedList = in.createTypedArrayList(StoreInfo.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<StoreWrapper> CREATOR = new Creator<StoreWrapper>() {
        @Override
        public StoreWrapper createFromParcel(Parcel in) {
            return new StoreWrapper(in);
        }

        @Override
        public StoreWrapper[] newArray(int size) {
            return new StoreWrapper[size];
        }
    };

    public Page getPage() {
        return mPage;
    }

    public List<StoreInfo> getPickedList() {
        return pickedList;
    }

    public List<StoreInfo> getUnPickedList() {
        return unPickedList;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setPickedList(List<StoreInfo> pickedList) {
        this.pickedList = pickedList;
    }

    public void setUnPickedList(List<StoreInfo> unPickedList) {
        this.unPickedList = unPickedList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pickedList);
        dest.writeTypedList(unPickedList);
        dest.writeParcelable(mPage, flags);
    }
}
