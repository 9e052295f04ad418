/*
 * Holds a follow id and its content as two strings and carries them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TracePostInfo implements Parcelable {
    public String follow_id;
    public String follow_content;

    public TracePostInfo() {

    }

    public String getFollow_content() {
        return follow_content;
    }

    public String getFollow_id() {
        return follow_id;
    }

    public void setFollow_content(String follow_content) {
        this.follow_content = follow_content;
    }

    public void setFollow_id(String follow_id) {
        this.follow_id = follow_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them. Swapping these two lines would
        // silently exchange id and content on the receiving side.
        dest.writeString(this.follow_id);
        dest.writeString(this.follow_content);
    }

    public TracePostInfo(Parcel in) {
        this.follow_id = in.readString();
        this.follow_content = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<TracePostInfo> CREATOR = new Parcelable.Creator<TracePostInfo>() {
        @Override
        public TracePostInfo createFromParcel(Parcel source) {
            return new TracePostInfo(source);
        }

        @Override
        public TracePostInfo[] newArray(int size) {
            return new TracePostInfo[size];
        }
    };
}
