/*
 * Represents one staff member in a team list: identity, contact, superior and grade. It is parsed
 * by fastjson and sent between components as a Parcelable. writeToParcel and the parcel
 * constructor handle the ten fields in one fixed order (eight strings and two ints), so the two
 * must be edited together.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A staff member as the team lists give it: the person, the superior and whether the person
 * leads a team of their own (is_parent 1).
 */
public class Team implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "avatar")
    public String avatar;
    /**
     * Per the class comment, 1 means this member leads a team below them. Any other value,
     * including the default 0 when the key is missing, means they do not.
     */
    @JSONField(name = "is_parent")
    public int isParent;
    /**
     * parentId and parentName identify this member's superior; both are null when their keys are
     * missing.
     */
    @JSONField(name = "parent_id")
    public String parentId;
    @JSONField(name = "parent_name")
    public String parentName;
    @JSONField(name = "grade_name")
    public String gradeName;
    @JSONField(name = "work_areas_str")
    public String workAreasStr;
    /**
     * An integer from team_type, written and read as the last field of the parcel.
     */
    @JSONField(name = "team_type")
    public int teamType;

    public Team() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getWorkAreasStr() {
        return workAreasStr;
    }

    public void setWorkAreasStr(String workAreasStr) {
        this.workAreasStr = workAreasStr;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.avatar);
        // isParent sits between avatar and parentId in the parcel, and the constructor reads it
        // from that same slot.
        dest.writeInt(this.isParent);
        dest.writeString(this.parentId);
        dest.writeString(this.parentName);
        dest.writeString(this.gradeName);
        dest.writeString(this.workAreasStr);
        dest.writeInt(this.teamType);
    }

    /**
     * Mirrors writeToParcel. Reading a field out of order would send a string slot to readInt, or
     * an int slot to readString, and corrupt every field after it.
     */
    protected Team(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.avatar = in.readString();
        this.isParent = in.readInt();
        this.parentId = in.readString();
        this.parentName = in.readString();
        this.gradeName = in.readString();
        this.workAreasStr = in.readString();
        this.teamType = in.readInt();
    }

    /**
     * Lets Android rebuild Team objects, and arrays of them, from a parcel, for example when one
     * is passed in an Intent.
     */
    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel source) {
            return new Team(source);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
