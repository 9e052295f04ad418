/*
 * Holds one attachment's name, address and byte size as fastjson parses them, and passes them
 * between screens as a Parcelable that writes and reads the three fields in the same order.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A file attached to a notice or report: its name, download address and size in bytes.
 */
public class Attachment implements Parcelable {

    @JSONField(name = "name")
    public String name;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "size")
    public long size;

    public Attachment() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
        // size is written as a long, so the constructor must read it with readLong, as it does.
        dest.writeLong(this.size);
    }

    protected Attachment(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
        this.size = in.readLong();
    }

    /**
     * Android finds this CREATOR by name when rebuilding attachments, including arrays of them
     * through newArray.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
