package com.synovia.crm.app.person.talent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A talent (a store's employee or an independent person): name, phone and post, and the id of its
 * link to a store, as the employee pickers return it to the clock and trace forms.
 */
public class TalentInfo implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "shop_talent_id")
    private String shopTalentId;
    @JSONField(name = "full_name")
    private String fullName;
    @JSONField(name = "mobile")
    private String mobile;
    @JSONField(name = "position")
    private String post;

    public TalentInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopTalentId() {
        return shopTalentId;
    }

    public void setShopTalentId(String shopTalentId) {
        this.shopTalentId = shopTalentId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    protected TalentInfo(Parcel in) {
        id = in.readString();
        shopTalentId = in.readString();
        fullName = in.readString();
        mobile = in.readString();
        post = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopTalentId);
        dest.writeString(fullName);
        dest.writeString(mobile);
        dest.writeString(post);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TalentInfo> CREATOR = new Creator<TalentInfo>() {
        @Override
        public TalentInfo createFromParcel(Parcel in) {
            return new TalentInfo(in);
        }

        @Override
        public TalentInfo[] newArray(int size) {
            return new TalentInfo[size];
        }
    };
}
