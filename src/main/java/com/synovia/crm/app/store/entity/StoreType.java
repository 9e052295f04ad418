/*
 * Describes a store type that is bound from JSON, can be passed as a Parcelable, and is identified
 * by its id alone. equals and hashCode use only id, so contains, indexOf and hash-based
 * collections treat two instances with the same id as one. name, sortOrder and isDel play no part
 * in that comparison.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店类型
 */
public class StoreType implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "sort_order")
    public int sortOrder;
    @JSONField(name = "is_del")
    public int isDel;

    public StoreType() {
    }

    public StoreType(Parcel in) {
        id = in.readString();
        name = in.readString();
        sortOrder = in.readInt();
        isDel = in.readInt();
    }

    public static final Creator<StoreType> CREATOR = new Creator<StoreType>() {
        @Override
        public StoreType createFromParcel(Parcel in) {
            return new StoreType(in);
        }

        @Override
        public StoreType[] newArray(int size) {
            return new StoreType[size];
        }
    };

    /**
     * TextUtils.equals accepts null: two instances whose ids are both null compare equal, and a
     * null id never equals a non-null one. Example: id "5" named A equals id "5" named B.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof StoreType)) {
            return false;
        }
        StoreType compareId = (StoreType) obj;
        return TextUtils.equals(id, compareId.getId());
    }

    /**
     * Agrees with equals: a null id hashes to 0 and any other id to its String hash, so equal
     * objects always share a hash code.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public String getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(sortOrder);
        dest.writeInt(isDel);
    }
}
