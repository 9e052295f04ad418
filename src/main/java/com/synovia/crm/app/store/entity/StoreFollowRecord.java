/*
 * Models a follow-up entry for a store as bound from JSON: a store summary (ShopDataBean), the
 * record itself (FollowRecordBean), and a top-level staff name and avatar string. All three
 * classes are Parcelable. The outer writeToParcel passes each nested bean to writeParcelable,
 * which stores the bean's class name and then calls the bean's own writeToParcel. The outer Parcel
 * constructor reverses this with readParcelable, which resolves that name and uses the nested
 * CREATOR. Read order must match write order at every level, and FollowRecordBean in turn parcels
 * its AuthInventory items through AuthInventory.CREATOR.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.inventory.entity.AuthInventory;

import java.util.List;

public class StoreFollowRecord implements Parcelable {

    /**
     * Either nested bean may be null. writeParcelable records a null marker for it and
     * readParcelable returns null on the other side, so callers of getShopData and
     * getFollow_record must check for null.
     */
    @JSONField(name = "shop_data")
    public ShopDataBean shopData;
    @JSONField(name = "follow_record")
    public FollowRecordBean followRecord;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;

    public StoreFollowRecord() {
    }

    /**
     * The read order here is shopData, staffName, avatar, followRecord, which differs from the
     * declaration order; it only has to match writeToParcel. Each bean's class loader is passed so
     * readParcelable can resolve the class name written ahead of the bean's data.
     */
    public StoreFollowRecord(Parcel in) {
        shopData = in.readParcelable(ShopDataBean.class.getClassLoader());
        staffName = in.readString();
        avatar = in.readString();
        followRecord = in.readParcelable(FollowRecordBean.class.getClassLoader());
    }

    /**
     * newArray lets the framework allocate typed arrays when it unparcels several records at once.
     */
    public static final Creator<StoreFollowRecord> CREATOR = new Creator<StoreFollowRecord>() {
        @Override
        public StoreFollowRecord createFromParcel(Parcel in) {
            return new StoreFollowRecord(in);
        }

        @Override
        public StoreFollowRecord[] newArray(int size) {
            return new StoreFollowRecord[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public FollowRecordBean getFollow_record() {
        return followRecord;
    }

    public ShopDataBean getShopData() {
        return shopData;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollow_record(FollowRecordBean followRecord) {
        this.followRecord = followRecord;
    }

    public void setShop_data(ShopDataBean shopData) {
        this.shopData = shopData;
    }

    public void setStaff_name(String staffName) {
        this.staffName = staffName;
    }

    /**
     * Returns 0 because neither this object nor its nested beans write a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes the caller's flags on to both nested beans, so any flag given here also reaches their
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(shopData, flags);
        dest.writeString(staffName);
        dest.writeString(avatar);
        dest.writeParcelable(followRecord, flags);
    }

    /**
     * Summary of the store the record refers to. province, city and district are ints and areaName
     * is text. An int whose key is missing from the JSON keeps its default of 0.
     */
    public static class ShopDataBean implements Parcelable {

        @JSONField(name = "id")
        public int id;
        @JSONField(name = "shop_name")
        public String shopName;
        @JSONField(name = "object_type")
        public int objectType;
        @JSONField(name = "pic_url")
        public String picUrl;
        @JSONField(name = "province")
        public int province;
        @JSONField(name = "city")
        public int city;
        @JSONField(name = "district")
        public int district;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "area_name")
        public String areaName;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "telphone")
        public String telphone;
        @JSONField(name = "is_auth")
        public int isAuth;
        @JSONField(name = "is_nebulas")
        public int isNebulas;
        @JSONField(name = "complete_rate")
        public int completeRate;

        public ShopDataBean() {
        }

        /**
         * Reads the fourteen values in writeToParcel's order. Ints and Strings alternate, so one
         * out-of-place read misreads every value after it.
         */
        public ShopDataBean(Parcel in) {
            id = in.readInt();
            shopName = in.readString();
            objectType = in.readInt();
            picUrl = in.readString();
            province = in.readInt();
            city = in.readInt();
            district = in.readInt();
            address = in.readString();
            areaName = in.readString();
            status = in.readInt();
            telphone = in.readString();
            isAuth = in.readInt();
            isNebulas = in.readInt();
            completeRate = in.readInt();
        }

        public static final Creator<ShopDataBean> CREATOR = new Creator<ShopDataBean>() {
            @Override
            public ShopDataBean createFromParcel(Parcel in) {
                return new ShopDataBean(in);
            }

            @Override
            public ShopDataBean[] newArray(int size) {
                return new ShopDataBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getArea_name() {
            return areaName;
        }

        public int getCity() {
            return city;
        }

        public int getComplete_rate() {
            return completeRate;
        }

        public int getDistrict() {
            return district;
        }

        public int getId() {
            return id;
        }

        public int getIs_auth() {
            return isAuth;
        }

        public int getIs_nebulas() {
            return isNebulas;
        }

        public int getObject_type() {
            return objectType;
        }

        public String getPic_url() {
            return picUrl;
        }

        public int getProvince() {
            return province;
        }

        public String getShop_name() {
            return shopName;
        }

        public int getStatus() {
            return status;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea_name(String areaName) {
            this.areaName = areaName;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setComplete_rate(int completeRate) {
            this.completeRate = completeRate;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_auth(int isAuth) {
            this.isAuth = isAuth;
        }

        public void setIs_nebulas(int isNebulas) {
            this.isNebulas = isNebulas;
        }

        public void setObject_type(int objectType) {
            this.objectType = objectType;
        }

        public void setPic_url(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setShop_name(String shopName) {
            this.shopName = shopName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Uses the same order as the Parcel constructor. flags is unused because every field is a
         * primitive or a String.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(shopName);
            dest.writeInt(objectType);
            dest.writeString(picUrl);
            dest.writeInt(province);
            dest.writeInt(city);
            dest.writeInt(district);
            dest.writeString(address);
            dest.writeString(areaName);
            dest.writeInt(status);
            dest.writeString(telphone);
            dest.writeInt(isAuth);
            dest.writeInt(isNebulas);
            dest.writeInt(completeRate);
        }
    }

    /**
     * The follow-up record itself. Besides scalar fields it carries created_at as a boxed Long, a
     * list of picture strings and a list of AuthInventory items, and any of these three may be
     * null.
     */
    public static class FollowRecordBean implements Parcelable {

        @JSONField(name = "id")
        public int id;
        @JSONField(name = "staff_id")
        public int staffId;
        @JSONField(name = "staff_name")
        public String staffName;
        @JSONField(name = "object_id")
        public int objectId;
        @JSONField(name = "object_name")
        public String objectName;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "follow_type")
        public int followType;
        @JSONField(name = "follow_object_id")
        public int followObjectId;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "position")
        public String position;
        @JSONField(name = "mobile")
        public String mobile;
        @JSONField(name = "cause")
        public String cause;
        /**
         * A boxed Long lets an absent value stay null instead of turning into 0, and
         * writeValue/readValue keep that null across a Parcel.
         */
        @JSONField(name = "created_at")
        public Long created_at;
        @JSONField(name = "picture")
        public List<String> picture;
        /**
         * The JSON key stock binds to this list, whose elements are parcelled through
         * AuthInventory.CREATOR.
         */
        @JSONField(name = "stock")
        public List<AuthInventory> authInventoryList;

        public FollowRecordBean() {
        }

        /**
         * Reads the values back in writeToParcel's order.
         */
        public FollowRecordBean(Parcel in) {
            id = in.readInt();
            staffId = in.readInt();
            staffName = in.readString();
            objectId = in.readInt();
            objectName = in.readString();
            address = in.readString();
            followType = in.readInt();
            followObjectId = in.readInt();
            content = in.readString();
            position = in.readString();
            mobile = in.readString();
            cause = in.readString();
            // readValue returns an Object. The cast holds because writeValue was only ever given a
            // Long or null, and the type tag written with the value tells readValue how to rebuild
            // it.
            created_at = (Long) in.readValue(Long.class.getClassLoader());
            // Both create methods return null when a null list was written and otherwise build a
            // new ArrayList, so the receiver never gets the sender's list instance.
            picture = in.createStringArrayList();
            authInventoryList = in.createTypedArrayList(AuthInventory.CREATOR);
        }

        public static final Creator<FollowRecordBean> CREATOR = new Creator<FollowRecordBean>() {
            @Override
            public FollowRecordBean createFromParcel(Parcel in) {
                return new FollowRecordBean(in);
            }

            @Override
            public FollowRecordBean[] newArray(int size) {
                return new FollowRecordBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public List<AuthInventory> getAuthInventoryList() {
            return authInventoryList;
        }

        public String getCause() {
            return cause;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns null when the key was absent or null; unboxing the result to long without a
         * check throws NullPointerException.
         */
        public Long getCreated_at() {
            return created_at;
        }

        public int getFollow_object_id() {
            return followObjectId;
        }

        public int getFollow_type() {
            return followType;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public int getObject_id() {
            return objectId;
        }

        public String getObject_name() {
            return objectName;
        }

        public List<String> getPicture() {
            return picture;
        }

        public String getPosition() {
            return position;
        }

        public int getStaff_id() {
            return staffId;
        }

        public String getStaff_name() {
            return staffName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthInventoryList(List<AuthInventory> authInventoryList) {
            this.authInventoryList = authInventoryList;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(Long createdAt) {
            created_at = createdAt;
        }

        public void setFollow_object_id(int followObjectId) {
            this.followObjectId = followObjectId;
        }

        public void setFollow_type(int followType) {
            this.followType = followType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setObject_id(int objectId) {
            this.objectId = objectId;
        }

        public void setObject_name(String objectName) {
            this.objectName = objectName;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setStaff_id(int staffId) {
            this.staffId = staffId;
        }

        public void setStaff_name(String staffName) {
            this.staffName = staffName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the values in the constructor's read order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(staffId);
            dest.writeString(staffName);
            dest.writeInt(objectId);
            dest.writeString(objectName);
            dest.writeString(address);
            dest.writeInt(followType);
            dest.writeInt(followObjectId);
            dest.writeString(content);
            dest.writeString(position);
            dest.writeString(mobile);
            dest.writeString(cause);
            // writeValue puts a type tag ahead of the Long, and readValue depends on that tag.
            dest.writeValue(created_at);
            dest.writeStringList(picture);
            // writeTypedList stores each AuthInventory without its class name, so the reader must
            // already know the element type and pass AuthInventory.CREATOR.
            dest.writeTypedList(authInventoryList);
        }
    }
}
