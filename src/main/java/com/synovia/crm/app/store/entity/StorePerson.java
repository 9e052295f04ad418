/*
 * A person in charge of a store, with id, name, avatar and mobile, parsed from JSON and passed
 * between screens as a Parcelable of four strings. The Parcel constructor must read them in the
 * same order writeToParcel writes them: id, name, avatar, mobile. Reordering either side alone
 * would silently swap values, for example putting the mobile into avatar.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店负责人（物料/服务）
 */
public class StorePerson implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "mobile")
    public String mobile;

    public StorePerson() {
    }

    /**
     * The read order here matches writeToParcel below; both must change together.
     */
    public StorePerson(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        mobile = in.readString();
    }

    public static final Creator<StorePerson> CREATOR = new Creator<StorePerson>() {
        @Override
        public StorePerson createFromParcel(Parcel in) {
            return new StorePerson(in);
        }

        @Override
        public StorePerson[] newArray(int size) {
            return new StorePerson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(mobile);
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
