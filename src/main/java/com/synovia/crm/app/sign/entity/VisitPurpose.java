/*
 * Holds one visit purpose as it relates to a sign-in: its own id, the sign and visit plan it
 * belongs to, the purpose id and name, two timestamps, a display name and a selection flag.
 * Fastjson maps it from JSON, and it is also parceled inside the visitPurpose lists of SignRecord
 * and VisitPlan, which rebuild each element through CREATOR. writeToParcel and the Parcel
 * constructor share one fixed order of nine values.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class VisitPurpose implements Parcelable {

    /**
     * "id":"1",
     * "clock_id":"1",
     * "visit_id":"" 拜访计划ID,空代表非计划拜访
     * "purpose_id":"1" 拜访目的ID,为0代表自己新增的
     * "purpose_name":""拜访目的名称默认跟name一致
     * "created_at":"1557994655",
     * "updated_at":"1557994655",
     * "name":"拜访目的名称"
     * "is_select":1 是否选择，1：是，0：否(默认)
     */

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "clock_id")
    public String clockId;
    @JSONField(name = "visit_id")
    public String visitId;
    @JSONField(name = "purpose_id")
    public String purposeId;
    @JSONField(name = "purpose_name")
    public String purposeName;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "updated_at")
    public long updatedAt;
    /**
     * Stored as received; nothing here limits it to 0 or 1.
     */
    @JSONField(name = "is_select")
    public int selected;
    @JSONField(name = "name")
    public String name;

    public VisitPurpose() {
    }

    public String getClockId() {
        return clockId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public int getSelected() {
        return selected;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    @Override
    public String toString() {
        // The debug text shows only the selection flag, for example VisitPurpose{selected=1}; ids
        // and names are left out.
        return "VisitPurpose{" +
                "selected=" + selected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of four strings, two longs, one int and a final string must match the
        // constructor, with name written last after selected.
        dest.writeString(this.id);
        dest.writeString(this.clockId);
        dest.writeString(this.visitId);
        dest.writeString(this.purposeId);
        dest.writeString(this.purposeName);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.selected);
        dest.writeString(this.name);
    }

    /**
     * Reads the nine values in writeToParcel's order; reading name before selected would take the
     * int's bytes as a string and misread both values.
     */
    public VisitPurpose(Parcel in) {
        this.id = in.readString();
        this.clockId = in.readString();
        this.visitId = in.readString();
        this.purposeId = in.readString();
        this.purposeName = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.selected = in.readInt();
        this.name = in.readString();
    }

    /**
     * Used by the framework, and by createTypedArrayList in SignRecord and VisitPlan, to rebuild
     * VisitPurpose elements.
     */
    public static final Creator<VisitPurpose> CREATOR = new Creator<VisitPurpose>() {
        @Override
        public VisitPurpose createFromParcel(Parcel source) {
            return new VisitPurpose(source);
        }

        @Override
        public VisitPurpose[] newArray(int size) {
            return new VisitPurpose[size];
        }
    };
}
