/*
 * Holds one performance figure as an int type value, an int target value and a float completion.
 * fastjson fills it from the type_value, target_value and complete keys, and it is passed between
 * components as a Parcelable.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 绩效数据
 */
public class PerformanceData implements Parcelable {

    @JSONField(name = "type_value")
    public int typeValue;
    @JSONField(name = "target_value")
    public int targetValue;
    /**
     * complete is the only float here; all three fields default to 0 when the JSON lacks their
     * key.
     */
    @JSONField(name = "complete")
    public float complete;

    public float getComplete() {
        return complete;
    }

    public void setComplete(float complete) {
        this.complete = complete;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public PerformanceData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints then a float, matching the read order of the Parcel constructor. The float must
        // be read back with readFloat, since reading it as an int would reinterpret its bits.
        dest.writeInt(this.typeValue);
        dest.writeInt(this.targetValue);
        dest.writeFloat(this.complete);
    }

    public PerformanceData(Parcel in) {
        this.typeValue = in.readInt();
        this.targetValue = in.readInt();
        this.complete = in.readFloat();
    }

    public static final Creator<PerformanceData> CREATOR = new Creator<PerformanceData>() {
        @Override
        public PerformanceData createFromParcel(Parcel source) {
            return new PerformanceData(source);
        }

        @Override
        public PerformanceData[] newArray(int size) {
            return new PerformanceData[size];
        }
    };
}
