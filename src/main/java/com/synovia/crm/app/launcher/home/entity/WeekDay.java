package com.synovia.crm.app.launcher.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one day for a week selector: a short label, a full label and whether it is selected. It
 * has no JSON mapping, so its fields are set by callers through the setters. It parcels as two
 * strings and one byte.
 */
public class WeekDay implements Parcelable {

    public static final Creator<WeekDay> CREATOR = new Creator<WeekDay>() {
        @Override
        public WeekDay createFromParcel(Parcel in) {
            return new WeekDay(in);
        }

        @Override
        public WeekDay[] newArray(int size) {
            return new WeekDay[size];
        }
    };

    public String simpleDay;

    public String fullDay;

    public boolean isSelect;

    public WeekDay() {
    }

    public String getFullDay() {
        return fullDay;
    }

    public String getSimpleDay() {
        return simpleDay;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFullDay(String fullDay) {
        this.fullDay = fullDay;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSimpleDay(String simpleDay) {
        this.simpleDay = simpleDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(simpleDay);
        parcel.writeString(fullDay);
        // The boolean is written as byte 1 or 0; the reading constructor treats any nonzero byte
        // as true.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * Reads simpleDay, fullDay and then the selection byte, the same order writeToParcel uses.
     */
    public WeekDay(Parcel in) {
        simpleDay = in.readString();
        fullDay = in.readString();
        isSelect = in.readByte() != 0;
    }
}
