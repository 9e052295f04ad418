/*
 * Packages a ranking, mapped from JSON and passed through Parcels. It holds a list of Rank
 * entries, a group id, a creation time, a data type and a separate Rank under the user key. The
 * Parcel constructor and writeToParcel handle the six fields in one shared order.
 */
package com.synovia.crm.app.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RankWrapper implements Parcelable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "rank")
    public List<Rank> mRankList; // 排名
    @JSONField(name = "group_id")
    public String groupId; // 团队id
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * The field is named dateType although its JSON key is data_type, and both accessors keep that
     * name.
     */
    @JSONField(name = "data_type")
    public int dateType;

    /**
     * user is a single Rank kept apart from mRankList, and nothing here checks whether it also
     * appears in the list.
     */
    @JSONField(name = "user")
    public Rank user;

    public RankWrapper() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDateType() {
        return dateType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public List<Rank> getRankList() {
        return mRankList;
    }

    public Rank getUser() {
        return user;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRankList(List<Rank> rankList) {
        mRankList = rankList;
    }

    public void setUser(Rank user) {
        this.user = user;
    }

    public RankWrapper(Parcel in) {
        id = in.readString();
        // The list is written with writeTypedList, which stores no class name per element, so it
        // must be read back through Rank.CREATOR as here.
        mRankList = in.createTypedArrayList(Rank.CREATOR);
        groupId = in.readString();
        createdAt = in.readLong();
        dateType = in.readInt();
        // Unlike the list, user is written with writeParcelable, which records its class name.
        // readParcelable resolves that name with Rank's class loader, and a null user comes back
        // as null.
        user = in.readParcelable(Rank.class.getClassLoader());
    }

    public static final Creator<RankWrapper> CREATOR = new Creator<RankWrapper>() {
        @Override
        public RankWrapper createFromParcel(Parcel in) {
            return new RankWrapper(in);
        }

        @Override
        public RankWrapper[] newArray(int size) {
            return new RankWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeTypedList(mRankList);
        dest.writeString(groupId);
        dest.writeLong(createdAt);
        dest.writeInt(dateType);
        dest.writeParcelable(user, flags);
    }
}
