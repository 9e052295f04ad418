/*
 * A category with the brands chosen under it, plus a type id and type name, parsed by fastjson and
 * passed between screens as a Parcelable. The Parcel constructor reads id, name, brand list, type
 * id and type name in exactly the order writeToParcel writes them; changing one side without the
 * other would shift every later field. Brands are rebuilt through Brand.CREATOR.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 品类及其下已选品牌
 */
public class Category implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "brand_list")
    public ArrayList<Brand> brandList;
    @JSONField(name = "type_id")
    public String typeId;
    @JSONField(name = "type_name")
    public String typeName;

    public Category() {
    }

    public Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        // A brand list written as null reads back as null, so callers of getBrandList must allow
        // for null.
        brandList = in.createTypedArrayList(Brand.CREATOR);
        typeId = in.readString();
        typeName = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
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
        dest.writeTypedList(brandList);
        dest.writeString(typeId);
        dest.writeString(typeName);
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

    public ArrayList<Brand> getBrandList() {
        return brandList;
    }

    public void setBrandList(ArrayList<Brand> brandList) {
        this.brandList = brandList;
    }

    /**
     * Type id and name have setters but no getters; being public fields they can still be read
     * directly.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
