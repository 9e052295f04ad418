/*
 * Holds one field-level change of a sync log: a field name, a value, and old and new values, read
 * from the change_records array of SyncLog's JSON. It is Parcelable so a list of these can travel
 * inside a SyncLog through SyncLog.writeToParcel and SyncLog's Parcel constructor. Its own Parcel
 * constructor and writeToParcel must keep the same four-string order.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SyncLogItem implements Parcelable {

    @JSONField(name = "field_name")
    public String fieldName;

    @JSONField(name = "field_value")
    public String fieldValue;

    @JSONField(name = "old_field_value")
    public String oldFieldValue;

    @JSONField(name = "new_field_value")
    public String newFieldValue;

    /**
     * Needed by fastjson to instantiate the elements of the change_records list.
     */
    public SyncLogItem() {
    }

    /**
     * The order fieldName, fieldValue, oldFieldValue, newFieldValue must match writeToParcel; a
     * null string written comes back as null.
     */
    public SyncLogItem(Parcel in) {
        fieldName = in.readString();
        fieldValue = in.readString();
        oldFieldValue = in.readString();
        newFieldValue = in.readString();
    }

    public static final Creator<SyncLogItem> CREATOR = new Creator<SyncLogItem>() {
        @Override
        public SyncLogItem createFromParcel(Parcel in) {
            return new SyncLogItem(in);
        }

        @Override
        public SyncLogItem[] newArray(int size) {
            return new SyncLogItem[size];
        }
    };

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getNewFieldValue() {
        return newFieldValue;
    }

    public String getOldFieldValue() {
        return oldFieldValue;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setNewFieldValue(String newFieldValue) {
        this.newFieldValue = newFieldValue;
    }

    public void setOldFieldValue(String oldFieldValue) {
        this.oldFieldValue = oldFieldValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(fieldName);
        dest.writeString(fieldValue);
        dest.writeString(oldFieldValue);
        dest.writeString(newFieldValue);
    }
}
