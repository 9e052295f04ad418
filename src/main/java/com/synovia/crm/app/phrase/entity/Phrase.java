/*
 * Holds one phrase as read from the server's JSON and lets it be passed between Android components
 * as a Parcelable.
 */
package com.synovia.crm.app.phrase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Phrase implements Parcelable {

    /**
     * fastjson maps the JSON keys id, name and type onto these three fields.
     */
    @JSONField(name = "id")
    public String mId;
    @JSONField(name = "name")
    public String message;
    @JSONField(name = "type")
    public int isDefine;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public int getIsDefine() {
        return isDefine;
    }

    public void setIsDefine(int isDefine) {
        this.isDefine = isDefine;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, message, isDefine, and the Parcel constructor must
        // read them back in that same order.
        dest.writeString(this.mId);
        dest.writeString(this.message);
        dest.writeInt(this.isDefine);
    }

    public Phrase() {
    }

    public Phrase(Parcel in) {
        this.mId = in.readString();
        this.message = in.readString();
        this.isDefine = in.readInt();
    }

    /**
     * Android uses this creator to rebuild phrases, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<Phrase> CREATOR = new Parcelable.Creator<Phrase>() {
        @Override
        public Phrase createFromParcel(Parcel source) {
            return new Phrase(source);
        }

        @Override
        public Phrase[] newArray(int size) {
            return new Phrase[size];
        }
    };
}
