/*
 * Describes one work clock-in location, with site name, address, photo URLs and coordinates, read
 * from JSON through fastjson's JSONField keys and sent between components as a Parcel.
 * writeToParcel and the Parcel constructor must agree on the order id, lat, lng, site, address,
 * picUrls.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class WorkClock implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "site")
    public String site;

    @JSONField(name = "address")
    public String address;

    @JSONField(name = "pic_urls")
    public List<String> picUrls;

    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use.
     */
    @JSONField(name = "lat")
    public String lat;

    @JSONField(name = "lng")
    public String lng;

    public WorkClock() {

    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public String getSite() {
        return site;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public static final Creator<WorkClock> CREATOR = new Creator<WorkClock>() {
        @Override
        public WorkClock createFromParcel(Parcel in) {
            return new WorkClock(in);
        }

        @Override
        public WorkClock[] newArray(int size) {
            return new WorkClock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.site);
        dest.writeString(this.address);
        // writeStringList records the list length before the items, including a marker for null,
        // so createStringArrayList in the constructor can rebuild an empty or null list as it was.
        dest.writeStringList(this.picUrls);
    }

    public WorkClock(Parcel in) {
        this.id = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.site = in.readString();
        this.address = in.readString();
        // Must stay last to match writeToParcel; it returns a new ArrayList rather than the list
        // instance that was written.
        this.picUrls = in.createStringArrayList();
    }
}
