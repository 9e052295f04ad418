/*
 * Holds one activity record that fastjson decodes from JSON, where each @JSONField name maps a
 * snake_case key onto a public field, and it carries that record between Android components
 * through a Parcel. The fields are public and also have plain getters and setters, so callers may
 * use either. writeToParcel and the Parcel constructor handle the thirteen fields in exactly the
 * same order and with the same widths, because a Parcel stores values by position and has no keys.
 */
package com.synovia.crm.app.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Activity implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "name")
    public String name;

    /**
     * startTime and endTime are longs, written with writeLong and read with readLong; changing
     * either to int means changing both calls, or every later field is read from the wrong
     * position.
     */
    @JSONField(name = "start_time")
    public long startTime;

    @JSONField(name = "end_time")
    public long endTime;

    @JSONField(name = "activity_type")
    public int activityType;

    @JSONField(name = "apply_count")
    public int applyCount;

    @JSONField(name = "apply_pass_count")
    public int applyPassCount;

    @JSONField(name = "sort_order")
    public int sortOrder;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "apply_shop_count")
    public int applyShopCount;

    /**
     * The JSON key here differs from the field name. Renaming the field keeps JSON decoding
     * working, but changing the annotation string stops this value from being filled.
     */
    @JSONField(name = "statistics_md_user_start_time")
    public long mdStartTime;

    @JSONField(name = "statistics_md_user_end_time")
    public long mdEndTime;

    public int getActivityType() {
        return activityType;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public int getApplyPassCount() {
        return applyPassCount;
    }

    public int getApplyShopCount() {
        return applyShopCount;
    }

    public String getContent() {
        return content;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public long getMdEndTime() {
        return mdEndTime;
    }

    public long getMdStartTime() {
        return mdStartTime;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyPassCount(int applyPassCount) {
        this.applyPassCount = applyPassCount;
    }

    public void setApplyShopCount(int applyShopCount) {
        this.applyShopCount = applyShopCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMdEndTime(long mdEndTime) {
        this.mdEndTime = mdEndTime;
    }

    public void setMdStartTime(long mdStartTime) {
        this.mdStartTime = mdStartTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.activityType);
        dest.writeInt(this.applyCount);
        dest.writeInt(this.applyPassCount);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.status);
        dest.writeString(this.content);
        dest.writeInt(this.applyShopCount);
        dest.writeLong(this.mdStartTime);
        dest.writeLong(this.mdEndTime);
    }

    /**
     * fastjson creates the object through this no-argument constructor before it fills the fields,
     * so strings start as null and numbers as zero.
     */
    public Activity() {
    }

    /**
     * Reads in the same sequence as writeToParcel. For example, if a writeInt were added after
     * status without a matching readInt here, content would be read from that int's bytes and
     * every later field would be shifted.
     */
    public Activity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.activityType = in.readInt();
        this.applyCount = in.readInt();
        this.applyPassCount = in.readInt();
        this.sortOrder = in.readInt();
        this.status = in.readInt();
        this.content = in.readString();
        this.applyShopCount = in.readInt();
        this.mdStartTime = in.readLong();
        this.mdEndTime = in.readLong();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels. createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Activity> CREATOR = new Parcelable.Creator<Activity>() {
        @Override
        public Activity createFromParcel(Parcel source) {
            return new Activity(source);
        }

        @Override
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };
}
