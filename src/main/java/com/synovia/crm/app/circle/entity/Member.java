/*
 * Holds one circle member, parsed by fastjson from the server's snake_case keys, and passes it
 * between screens as a Parcelable. The JSON annotations map each field. writeToParcel and the
 * Parcel constructor carry the same five fields, and they must keep the same order, because a
 * Parcel is read back strictly in the order it was written.
 */
package com.synovia.crm.app.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A staff member of the circle member list; is_parent 1 marks someone with a team of their own,
 * whose feed is then asked for by sub_id.
 */
public class Member implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "parent_id")
    public String parentId;
    @JSONField(name = "is_parent")
    public int isParent;
    @JSONField(name = "avatar")
    public String avatar;

    public Member() {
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, parentId, isParent and avatar in that order. The Parcel constructor
        // reads them back in the same order, so adding or moving a field means changing both
        // places together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.parentId);
        dest.writeInt(this.isParent);
        dest.writeString(this.avatar);
    }

    protected Member(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.parentId = in.readString();
        this.isParent = in.readInt();
        this.avatar = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild Member objects, for example from an
     * Intent extra holding a parcelled list.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
