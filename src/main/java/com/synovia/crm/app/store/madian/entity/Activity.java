/*
 * One activity of a code shop, holding its module and the goods it runs on, parsed from JSON and
 * passed between screens as a Parcel. The goods object is written as a nested Parcelable after the
 * module number, and is read back in that same order with ActivityGoods's class loader.
 */
package com.synovia.crm.app.store.madian.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One activity of a code shop, as the shop activity list returns it: its module (1 to 4) and the
 * goods it runs on.
 */
public class Activity implements Parcelable {

    public static final Creator<Activity> CREATOR = new Creator<Activity>() {
        @Override
        public Activity createFromParcel(Parcel in) {
            return new Activity(in);
        }

        @Override
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };

    @JSONField(name = "module")
    public int module;

    @JSONField(name = "activity_goods")
    public ActivityGoods activityGoods;

    public Activity() {
    }

    protected Activity(Parcel in) {
        module = in.readInt();
        // readParcelable gives null when null goods were written, so getActivityGoods can return
        // null.
        activityGoods = in.readParcelable(ActivityGoods.class.getClassLoader());
    }

    public int getModule() {
        return module;
    }

    public ActivityGoods getActivityGoods() {
        return activityGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(module);
        dest.writeParcelable(activityGoods, flags);
    }
}
