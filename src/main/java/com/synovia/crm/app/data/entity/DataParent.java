/*
 * Holds two lists of DataSubEntity items, one for entries already set and one for entries not set,
 * and carries them across a Parcel. DataParent writes each list with writeList, which records
 * every element through that element's own Parcelable writer. It reads them back in the same
 * order, using the nested class's class loader so the elements can be rebuilt. DataSubEntity is
 * the element type: an id, a name and a sort value, parcelled in that fixed order.
 */
package com.synovia.crm.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DataParent implements Parcelable {

    /**
     * Unlike the other entities, these fields carry no JSONField annotation, so any fastjson
     * mapping uses the field and accessor names exactly as written.
     */
    public List<DataSubEntity> alreadly_set;
    public List<DataSubEntity> not_set;

    public DataParent() {
    }

    /**
     * The constructor allocates each list before reading into it, so the fields come out as new
     * ArrayList instances. The read order must match writeToParcel, with alreadly_set first.
     */
    public DataParent(Parcel in) {
        alreadly_set = new ArrayList<>();
        // The class loader of DataSubEntity is passed so readList can find that class's CREATOR
        // when it rebuilds each element.
        in.readList(alreadly_set, DataSubEntity.class.getClassLoader());

        not_set = new ArrayList<>();
        in.readList(not_set, DataSubEntity.class.getClassLoader());
    }

    public static final Creator<DataParent> CREATOR = new Creator<DataParent>() {
        @Override
        public DataParent createFromParcel(Parcel in) {
            return new DataParent(in);
        }

        @Override
        public DataParent[] newArray(int size) {
            return new DataParent[size];
        }
    };

    public List<DataSubEntity> getAlreadly_set() {
        return alreadly_set;
    }

    public List<DataSubEntity> getNot_set() {
        return not_set;
    }

    public void setAlreadly_set(List<DataSubEntity> alreadly_set) {
        this.alreadly_set = alreadly_set;
    }

    public void setNot_set(List<DataSubEntity> not_set) {
        this.not_set = not_set;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order matters: the constructor reads alreadly_set first, then not_set.
        parcel.writeList(alreadly_set);
        parcel.writeList(not_set);
    }

    public static class DataSubEntity implements Parcelable {

        public int id;

        public String name;

        public int sort;

        public DataSubEntity() {
        }

        /**
         * Reads id, name and sort in the same order writeToParcel writes them; the three reads
         * must stay aligned with the three writes.
         */
        public DataSubEntity(Parcel in) {
            id = in.readInt();
            name = in.readString();
            sort = in.readInt();
        }

        public static final Creator<DataSubEntity> CREATOR = new Creator<DataSubEntity>() {
            @Override
            public DataSubEntity createFromParcel(Parcel in) {
                return new DataSubEntity(in);
            }

            @Override
            public DataSubEntity[] newArray(int size) {
                return new DataSubEntity[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeInt(sort);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
