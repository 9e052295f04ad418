/*
 * Carries three follow-up counters read from JSON and passes them between components as a
 * Parcelable. The Parcel constructor and writeToParcel both use the order valid, invalid, total,
 * the reverse of the declaration order, so they must change together. Nothing here checks that the
 * total equals the other two combined.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class TraceCount implements Parcelable {

    /**
     * The JSON keys differ from the field names: follow_up_all_number fills totalCount, and
     * follow_up_adjective_number fills validCount.
     */
    @JSONField(name = "follow_up_all_number")
    public int totalCount;

    @JSONField(name = "follow_up_invalid_number")
    public int invalidCount;

    @JSONField(name = "follow_up_adjective_number")
    public int validCount;

    public TraceCount() {
    }

    public TraceCount(Parcel in) {
        validCount = in.readInt();
        invalidCount = in.readInt();
        totalCount = in.readInt();
    }

    public static final Creator<TraceCount> CREATOR = new Creator<TraceCount>() {
        @Override
        public TraceCount createFromParcel(Parcel in) {
            return new TraceCount(in);
        }

        @Override
        public TraceCount[] newArray(int size) {
            return new TraceCount[size];
        }
    };

    public int getInvalidCount() {
        return invalidCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getValidCount() {
        return validCount;
    }

    public void setInvalidCount(int invalidCount) {
        this.invalidCount = invalidCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(validCount);
        dest.writeInt(invalidCount);
        dest.writeInt(totalCount);
    }
}
