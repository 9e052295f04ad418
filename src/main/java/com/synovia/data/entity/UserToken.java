/*
 * Holds the signed-in user's profile as the server returns it: an access token, staff ID, name,
 * mobile, avatar, work area, and three integers for parent status, gender and business type.
 * fastjson fills each field from the snake_case key named in its JSONField, so the Java names
 * differ from the JSON; for example access_token lands in token and staff_id in userId. The object
 * then travels between components as a Parcelable.
 */
package com.synovia.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户
 */
public class UserToken implements Parcelable {
    public static final Creator<UserToken> CREATOR = new Creator<UserToken>() {
        @Override
        public UserToken createFromParcel(Parcel source) {
            return new UserToken(source);
        }

        @Override
        public UserToken[] newArray(int size) {
            return new UserToken[size];
        }
    };
    /**
     * 用户授权认证
     */
    @JSONField(name = "access_token")
    public String token;

    /**
     * 用户的登陆ID
     */
    @JSONField(name = "staff_id")
    public String userId;

    /**
     * 用户姓名
     */
    @JSONField(name = "name")
    public String name;

    /**
     * 用户电话
     */
    @JSONField(name = "mobile")
    public String mobile;

    /**
     * 用户是否为负责人
     */
    @JSONField(name = "is_parent")
    public int isParent;

    /**
     * 用户性别
     */
    @JSONField(name = "gender")
    public int gender;

    /**
     * 用户的工作类型
     */
    @JSONField(name = "business_type")
    public int workType;

    /**
     * 用户的工作区域
     */
    @JSONField(name = "work_areas_str")
    public String workArea;

    /**
     * 用户的头像
     */
    @JSONField(name = "avatar")
    public String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * isParent, gender and workType keep the raw integers from JSON. Nothing here converts them or
     * checks their range, so any int the server sends is kept.
     */
    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns whatever access_token carried; if the key is absent, the field stays null.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkArea() {
        return workArea;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public UserToken() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values in a fixed order, with strings and ints mixed. The Parcel constructor
     * must read the same types in the same order, or every later field shifts; for example, an int
     * would be read where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.isParent);
        dest.writeInt(this.gender);
        dest.writeInt(this.workType);
        dest.writeString(this.workArea);
        dest.writeString(this.avatar);
    }

    /**
     * Reads in the order token, userId, name, mobile, isParent, gender, workType, workArea,
     * avatar.
     */
    public UserToken(Parcel in) {
        this.token = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.isParent = in.readInt();
        this.gender = in.readInt();
        this.workType = in.readInt();
        this.workArea = in.readString();
        this.avatar = in.readString();
    }
}
