/*
 * Maps one sync-log entry from JSON, where fastjson fills each public field from the snake_case
 * key in its @JSONField, and carries it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel form a pair that must read and write the same fields in the same
 * order. That order differs from the declaration order, with remark placed before status. The
 * nested change records are parcelled through SyncLogItem.CREATOR, so SyncLogItem must also keep
 * its own read and write order in step.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SyncLog implements Parcelable {

    @JSONField(name = "id")
    public String id;

    /**
     * The JSON key is shop_id, but the field and its accessors use the store naming.
     */
    @JSONField(name = "shop_id")
    public String storeId;

    @JSONField(name = "staff_id")
    public String staffId;

    @JSONField(name = "staff_name")
    public String staffName;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "avatar")
    public String avatar;

    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "update_fields")
    public String updateFields;

    @JSONField(name = "remark")
    public String remark;

    @JSONField(name = "change_records")
    public List<SyncLogItem> items;

    /**
     * Lets fastjson create an instance before setting the annotated fields; fields whose keys the
     * JSON lacks keep Java defaults (null, 0).
     */
    public SyncLog() {
    }

    /**
     * Reads in the exact order writeToParcel writes, because Parcel values carry no names; moving
     * one read would hand every later value to the wrong field.
     */
    public SyncLog(Parcel in) {
        id = in.readString();
        storeId = in.readString();
        staffId = in.readString();
        staffName = in.readString();
        remark = in.readString();
        status = in.readInt();
        updateFields = in.readString();
        avatar = in.readString();
        createdAt = in.readLong();
        // Yields null when writeTypedList was given a null list, so items can be null after
        // unparcelling as well as after JSON parsing.
        items = in.createTypedArrayList(SyncLogItem.CREATOR);
    }

    public static final Creator<SyncLog> CREATOR = new Creator<SyncLog>() {
        @Override
        public SyncLog createFromParcel(Parcel in) {
            return new SyncLog(in);
        }

        @Override
        public SyncLog[] newArray(int size) {
            return new SyncLog[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public List<SyncLogItem> getItems() {
        return items;
    }

    public String getRemark() {
        return remark;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUpdateFields() {
        return updateFields;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<SyncLogItem> items) {
        this.items = items;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUpdateFields(String updateFields) {
        this.updateFields = updateFields;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(storeId);
        parcel.writeString(staffId);
        parcel.writeString(staffName);
        parcel.writeString(remark);
        parcel.writeInt(status);
        parcel.writeString(updateFields);
        parcel.writeString(avatar);
        parcel.writeLong(createdAt);
        parcel.writeTypedList(items);
    }

}
