/*
 * Holds one metail entry (an id, a title and a type name) that fastjson fills from the JSON keys
 * named in the @JSONField annotations, and that can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the three strings in one fixed order,
 * and CREATOR rebuilds instances from a parcel. Notice uses that CREATOR to read whole lists of
 * these.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Materials implements Parcelable {

    @JSONField(name = "metail_id")
    public String metailId;                    //素材id
    @JSONField(name = "metail_title")
    public String metailTitle;                 //素材标题
    @JSONField(name = "metail_type_name")
    public String metailTypeName;              //素材类型名称

    public Materials() {
    }

    public String getMetailId() {
        return metailId;
    }

    public String getMetailTitle() {
        return metailTitle;
    }

    public String getMetailTypeName() {
        return metailTypeName;
    }

    public void setMetailId(String metailId) {
        this.metailId = metailId;
    }

    public void setMetailTitle(String metailTitle) {
        this.metailTitle = metailTitle;
    }

    public void setMetailTypeName(String metailTypeName) {
        this.metailTypeName = metailTypeName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in exactly this order. A null string is written
        // as null and read back as null, so values that are missing from the JSON survive the
        // round trip.
        dest.writeString(this.metailId);
        dest.writeString(this.metailTitle);
        dest.writeString(this.metailTypeName);
    }

    public Materials(Parcel in) {
        this.metailId = in.readString();
        this.metailTitle = in.readString();
        this.metailTypeName = in.readString();
    }

    public static final Creator<Materials> CREATOR = new Creator<Materials>() {
        @Override
        public Materials createFromParcel(Parcel source) {
            return new Materials(source);
        }

        @Override
        public Materials[] newArray(int size) {
            return new Materials[size];
        }
    };
}
