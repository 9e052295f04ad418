/*
 * Holds one activity's goods, parsed by fastjson from snake_case keys, and passes it between
 * Android components as a Parcelable. The protected constructor and writeToParcel are a matched
 * pair: they read and write the same eight fields in the same order (strings, then longs, then
 * ints). CREATOR rebuilds instances through that constructor.
 */
package com.synovia.crm.app.store.madian.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The goods of a code-shop activity: name and thumbnail, the period (epoch seconds), the sold and
 * total quantities, and for group buys the succeeded and in-progress group counts.
 */
public class ActivityGoods implements Parcelable {

    /**
     * Parcelable requires this static field; the system uses it to turn a parcel back into an
     * ActivityGoods and to size arrays of them.
     */
    public static final Creator<ActivityGoods> CREATOR = new Creator<ActivityGoods>() {
        @Override
        public ActivityGoods createFromParcel(Parcel in) {
            return new ActivityGoods(in);
        }

        @Override
        public ActivityGoods[] newArray(int size) {
            return new ActivityGoods[size];
        }
    };

    @JSONField(name = "goods_name")
    public String goodsName;
    @JSONField(name = "goods_thumb")
    public String goodsThumb;
    /**
     * A long, so a seconds value past the int range still fits. Turning it into milliseconds means
     * multiplying by 1000L: 1,700,000,000 s becomes 1,700,000,000,000 ms, which would overflow an
     * int.
     */
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;
    @JSONField(name = "sold_num")
    public int soldNum;
    @JSONField(name = "total")
    public int total;
    @JSONField(name = "successed_cnt")
    public int successedCnt;
    @JSONField(name = "in_progress_cnt")
    public int inProgressCnt;

    public ActivityGoods() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so changing the order on one side only would put, for example, endTime into
     * startTime, or read an int slot as a long.
     */
    protected ActivityGoods(Parcel in) {
        goodsName = in.readString();
        goodsThumb = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        soldNum = in.readInt();
        total = in.readInt();
        successedCnt = in.readInt();
        inProgressCnt = in.readInt();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public int getTotal() {
        return total;
    }

    public int getSuccessedCnt() {
        return successedCnt;
    }

    public int getInProgressCnt() {
        return inProgressCnt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Either string may be null; writeString and readString carry null across unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsName);
        dest.writeString(goodsThumb);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(soldNum);
        dest.writeInt(total);
        dest.writeInt(successedCnt);
        dest.writeInt(inProgressCnt);
    }
}
