/*
 * Carries one push message's type, data string and timestamp. fastjson fills the fields from the
 * JSON keys "type", "data" and "time". The Parcelable methods let the object travel as an extra
 * between components. writeToParcel and the Parcel constructor must use the same field order: int,
 * then String, then long.
 */
package com.bridetra.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/*******************************************************************************
 * Description: 推送数据信息
 *******************************************************************************/
public class ActionUrl implements Parcelable {
    /**
     * 类型
     */
    @JSONField(name = "type")
    public int mType;

    /**
     * 数据信息
     */
    @JSONField(name = "data")
    public String mData;

    /**
     * 时间戳
     */
    @JSONField(name = "time")
    public long mTime;

    /**
     * fastjson uses this public no-argument constructor to create the instance before it sets the
     * fields.
     */
    public ActionUrl() {
    }

    public String getData() {
        return mData;
    }

    public long getTime() {
        return mTime;
    }

    public int getType() {
        return mType;
    }

    public void setData(String data) {
        this.mData = data;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in ActionUrl(Parcel); otherwise the fields would be
        // read back wrongly.
        dest.writeInt(this.mType);
        dest.writeString(this.mData);
        dest.writeLong(this.mTime);
    }

    /**
     * writeString accepts null, so mData can come back null.
     */
    public ActionUrl(Parcel in) {
        this.mType = in.readInt();
        this.mData = in.readString();
        this.mTime = in.readLong();
    }

    /**
     * Android needs this static CREATOR to rebuild an ActionUrl from a Parcel.
     */
    public static final Parcelable.Creator<ActionUrl> CREATOR = new Parcelable.Creator<ActionUrl>() {
        @Override
        public ActionUrl createFromParcel(Parcel source) {
            return new ActionUrl(source);
        }

        @Override
        public ActionUrl[] newArray(int size) {
            return new ActionUrl[size];
        }
    };
}
