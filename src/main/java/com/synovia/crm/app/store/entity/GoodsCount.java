/*
 * Holds two counts from JSON, material and service, and derives their total. Only the two stored
 * ints are parceled, material first.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品统计数量
 */
public class GoodsCount implements Parcelable {

    /******************** 材料数量 */
    @JSONField(name = "material")
    public int material;

    /******************** 服务数量 */
    @JSONField(name = "service")
    public int service;

    public int getMaterial() {
        return material;
    }

    public int getService() {
        return service;
    }

    /**
     * The total is computed on each call and is never stored or parceled. For example, material 3
     * and service 5 give 8. A sum beyond Integer.MAX_VALUE wraps to a negative number, as int
     * addition does.
     */
    public int getTotalCount() {
        return material + service;
    }

    public void setMaterial(int material) {
        this.material = material;
    }

    public void setService(int service) {
        this.service = service;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.material);
        dest.writeInt(this.service);
    }

    public GoodsCount() {
    }

    /**
     * Reads material and then service, matching the write order. The total needs no restoring
     * because getTotalCount recomputes it from these two values.
     */
    public GoodsCount(Parcel in) {
        this.material = in.readInt();
        this.service = in.readInt();
    }

    public static final Creator<GoodsCount> CREATOR = new Creator<GoodsCount>() {
        @Override
        public GoodsCount createFromParcel(Parcel source) {
            return new GoodsCount(source);
        }

        @Override
        public GoodsCount[] newArray(int size) {
            return new GoodsCount[size];
        }
    };
}
