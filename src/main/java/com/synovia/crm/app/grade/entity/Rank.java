/*
 * Holds one entry of a ranking response, with fastjson filling the public fields from the
 * snake_case JSON keys named in each annotation. The Parcelable side lets instances travel between
 * Android components in a Bundle or Intent. writeToParcel and the Parcel constructor must handle
 * the six fields in the same order and with the same types: three strings, one long, then two
 * ints. Changing one side without the other shifts every value that follows it.
 */
package com.synovia.crm.app.grade.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Rank implements Parcelable {
    @JSONField(name = "staff_id")
    public String staffId;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "avatar")
    public String avatar;

    @JSONField(name = "statis_sum")
    public long statisSum;

    @JSONField(name = "has_child")
    public int hasChild;

    /**
     * The JSON key here does not match the field name, so parsing depends on this annotation
     * rather than on the field name.
     */
    @JSONField(name = "statis_self")
    public int ownerSum;

    public Rank() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them.
     */
    public Rank(Parcel in) {
        staffId = in.readString();
        name = in.readString();
        avatar = in.readString();
        statisSum = in.readLong();
        hasChild = in.readInt();
        ownerSum = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a Rank from a
     * Parcel, so the field must keep that name.
     */
    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel in) {
            return new Rank(in);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public int getHasChild() {
        return hasChild;
    }

    public String getName() {
        return name;
    }

    public int getOwnerSum() {
        return ownerSum;
    }

    public String getStaffId() {
        return staffId;
    }

    public long getStatisSum() {
        return statisSum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerSum(int ownerSum) {
        this.ownerSum = ownerSum;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStatisSum(long statisSum) {
        this.statisSum = statisSum;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(staffId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeLong(statisSum);
        dest.writeInt(hasChild);
        dest.writeInt(ownerSum);
    }
}
