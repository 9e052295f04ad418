/*
 * Holds one goods brand as fastjson parses it from the server and carries it between screens as a
 * Parcelable. Besides its id and name it has separate brand and type id/name pairs, each mapped
 * one-to-one from a snake_case key. The checked flag is excluded from JSON but is parcelled, so a
 * pick made on one screen is still set when the object is passed to another.
 */
package com.synovia.crm.app.goods.brand.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;


/**
 * A goods brand offered by the brand pickers; checked marks it as picked and is kept on the
 * device only.
 */
public class GoodsBrand implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "brand_id")
    private String brandId;
    @JSONField(name = "brand_name")
    private String brandName;
    @JSONField(name = "type_id")
    private String typeId;
    @JSONField(name = "type_name")
    private String typeName;
    /**
     * Never sent to or read from the server, so a freshly parsed brand always starts unchecked.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public GoodsBrand() {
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Field order here must match writeToParcel exactly: six strings first, then the checked byte.
     */
    protected GoodsBrand(Parcel in) {
        id = in.readString();
        name = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        typeId = in.readString();
        typeName = in.readString();
        // checked travels as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(typeId);
        dest.writeString(typeName);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR by name to rebuild brands, including arrays of them through
     * newArray.
     */
    public static final Creator<GoodsBrand> CREATOR = new Creator<GoodsBrand>() {
        @Override
        public GoodsBrand createFromParcel(Parcel in) {
            return new GoodsBrand(in);
        }

        @Override
        public GoodsBrand[] newArray(int size) {
            return new GoodsBrand[size];
        }
    };
}
