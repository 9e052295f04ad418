/*
 * Holds one approval record that fastjson fills from JSON, using the key named in each JSONField
 * annotation, and that is passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor share one wire format. Parcel stores values by position with no names, so
 * both must keep the same field order and the same read and write types. The getters and setters
 * only read and write the public fields, so JSON binding and Parcel transport see the same state.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 审批实体类
 */
public class Approval implements Parcelable {

    @JSONField(name = "id")
    public String id;
    /**
     * Unlike the other fields, this one has no JSONField annotation, so JSON binding relies on its
     * own name check_type. Renaming it changes the key it is bound from.
     */
    public int check_type;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "process_instance_id")
    public String processInstanceId;
    @JSONField(name = "shop_name")
    public String shopName;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "province")
    public int province;
    @JSONField(name = "city")
    public int city;
    @JSONField(name = "district")
    public int district;
    @JSONField(name = "area_name")
    public String areaName;
    @JSONField(name = "address")
    public String address;
    /**
     * Stored as a long and parcelled with writeLong, while updatedAt below is an int parcelled
     * with writeInt. Changing either type means changing the matching write and read calls
     * together.
     */
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "updated_at")
    public int updatedAt;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "shop_pic")
    public String shopPic;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "avatar")
    public String avatar;

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCheck_type() {
        return check_type;
    }

    public int getCity() {
        return city;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public int getProvince() {
        return province;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCheck_type(int check_type) {
        this.check_type = check_type;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one must be written out for callers that need an empty instance to fill field by field.
     */
    public Approval() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // staffId is written second, not in declaration order, and the Parcel constructor reads it
        // at that same position. String fields may be null, because Parcel writes and reads a null
        // string as null.
        dest.writeString(this.id);
        dest.writeString(this.staffId);
        dest.writeInt(this.check_type);
        dest.writeInt(this.status);
        dest.writeString(this.processInstanceId);
        dest.writeString(this.shopName);
        dest.writeString(this.mobile);
        dest.writeInt(this.province);
        dest.writeInt(this.city);
        dest.writeInt(this.district);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        // writeLong takes eight bytes. Reading this value back with readInt would shift every
        // later value out of place.
        dest.writeLong(this.createdAt);
        dest.writeInt(this.updatedAt);
        dest.writeString(this.staffName);
        dest.writeString(this.shopPic);
        dest.writeString(this.title);
        dest.writeString(this.avatar);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. For example, swapping the
     * province and city reads would silently exchange the two numbers, and a type mismatch would
     * misalign all remaining fields.
     */
    public Approval(Parcel in) {
        this.id = in.readString();
        this.staffId = in.readString();
        this.check_type = in.readInt();
        this.status = in.readInt();
        this.processInstanceId = in.readString();
        this.shopName = in.readString();
        this.mobile = in.readString();
        this.province = in.readInt();
        this.city = in.readInt();
        this.district = in.readInt();
        this.areaName = in.readString();
        this.address = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readInt();
        this.staffName = in.readString();
        this.shopPic = in.readString();
        this.title = in.readString();
        this.avatar = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild Approval objects from a Parcel.
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Parcelable.Creator<Approval> CREATOR = new Parcelable.Creator<Approval>() {
        @Override
        public Approval createFromParcel(Parcel source) {
            return new Approval(source);
        }

        @Override
        public Approval[] newArray(int size) {
            // Allocates a typed array of the given size with every entry null, used when a Parcel
            // holds several Approval values.
            return new Approval[size];
        }
    };
}
