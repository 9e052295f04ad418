/*
 * Holds one approval record decoded by fastjson from the JSON keys named in the @JSONField
 * annotations, with nested beans for the check history, shop dots, brand tasks and refund cards,
 * and lets the whole tree travel between Android components as a Parcelable. Each class writes its
 * fields to a Parcel in writeToParcel and reads them back, in the same order, in its Parcel
 * constructor, which its CREATOR calls. The outer class hands each nested object or list to that
 * nested type's own CREATOR. A Parcel carries no field names, so each class's write sequence and
 * read sequence must stay in step.
 */
package com.synovia.crm.app.auth.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * All 34 fields are public and also reachable through getters and setters; writeToParcel copies
 * every one of them and the Parcel constructor restores every one. A JSON key that is absent
 * leaves its field at the Java default: null for strings, lists and checkUser, and 0 for the int
 * and long fields.
 */
public class ApprovalDetail implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "check_type")
    public int checkType;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "brand_names")
    public String brandNames;
    @JSONField(name = "process_instance_id")
    public String processInstanceId;
    @JSONField(name = "department_name")
    public String departmentName;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "shop_name")
    public String shopName;
    @JSONField(name = "shop_owner")
    public String shopOwner;
    /**
     * The region is kept as three int codes, province, city and district, beside the free-text
     * area_name and address; nothing here converts between the codes and the text.
     */
    @JSONField(name = "province")
    public int province;
    @JSONField(name = "city")
    public int city;
    @JSONField(name = "district")
    public int district;
    @JSONField(name = "area_name")
    public String area_name;
    @JSONField(name = "address")
    public String address;
    /**
     * The three timestamps are plain longs copied as-is from JSON, with no conversion or time zone
     * applied in this class.
     */
    @JSONField(name = "task_start_time")
    public long taskStartTime;
    @JSONField(name = "remarks")
    public String remarks;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "update_at")
    public long updatedAt;
    @JSONField(name = "shop_user_id")
    public String shopUserId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "brands")
    public String brands;
    /**
     * A single nested object rather than a list; it is parcelled with writeParcelable, which also
     * accepts null, so a record without check data still round-trips.
     */
    @JSONField(name = "check_user")
    public CheckUserBean checkUser;
    @JSONField(name = "cause")
    public String cause;
    /**
     * A long amount read straight from JSON; no scaling or rounding is done here.
     */
    @JSONField(name = "balance")
    public long balance;
    @JSONField(name = "refund_type")
    public int refundType;
    @JSONField(name = "refund_account")
    public String refundAccount;
    /**
     * The three typed lists are parcelled with writeTypedList and rebuilt through their element
     * types' CREATORs, so each element type must keep its own write and read order aligned.
     */
    @JSONField(name = "shop_dot")
    public List<ShopDotBean> shopDot;
    @JSONField(name = "brand_task")
    public List<BrandTaskBean> brandTask;
    /**
     * Plain strings, parcelled with writeStringList and read back with createStringArrayList.
     */
    @JSONField(name = "picUrls")
    public List<String> picUrls;
    @JSONField(name = "refund_card")
    public List<RefundCardBean> refundCard;

    /**
     * Getters return the stored references directly, so a list obtained here is the same object
     * this record holds, and changing it changes the record.
     */
    public String getAddress() {
        return address;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBalance() {
        return balance;
    }

    public String getBrandNames() {
        return brandNames;
    }

    public List<BrandTaskBean> getBrandTask() {
        return brandTask;
    }

    public String getBrands() {
        return brands;
    }

    public String getCause() {
        return cause;
    }

    public int getCheckType() {
        return checkType;
    }

    public CheckUserBean getCheckUser() {
        return checkUser;
    }

    public int getCity() {
        return city;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDepartmentName() {
        return departmentName;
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

    public List<String> getPicUrls() {
        return picUrls;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public int getProvince() {
        return province;
    }

    public String getRefundAccount() {
        return refundAccount;
    }

    public List<RefundCardBean> getRefundCard() {
        return refundCard;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<ShopDotBean> getShopDot() {
        return shopDot;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopOwner() {
        return shopOwner;
    }

    public String getShopUserId() {
        return shopUserId;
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

    public long getTaskStartTime() {
        return taskStartTime;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Setters store the given value or reference as-is, without validation; a list passed in stays
     * shared with the caller.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBrandNames(String brandNames) {
        this.brandNames = brandNames;
    }

    public void setBrandTask(List<BrandTaskBean> brandTask) {
        this.brandTask = brandTask;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCheckUser(CheckUserBean checkUser) {
        this.checkUser = checkUser;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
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

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setRefundAccount(String refundAccount) {
        this.refundAccount = refundAccount;
    }

    public void setRefundCard(List<RefundCardBean> refundCard) {
        this.refundCard = refundCard;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShopDot(List<ShopDotBean> shopDot) {
        this.shopDot = shopDot;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopOwner(String shopOwner) {
        this.shopOwner = shopOwner;
    }

    public void setShopUserId(String shopUserId) {
        this.shopUserId = shopUserId;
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

    public void setTaskStartTime(long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which matches the fields,
     * none of which is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes below is the parcel format. It differs from the declaration order:
     * processInstanceId and departmentName come before brandNames, and shopName comes before
     * mobile. The Parcel constructor must read in exactly this sequence. For example, if two
     * adjacent writeString calls were swapped here but not there, both strings would come back in
     * each other's fields. Reading an int where a string was written would misalign every later
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.staffId);
        dest.writeInt(this.checkType);
        dest.writeInt(this.status);
        dest.writeString(this.processInstanceId);
        dest.writeString(this.departmentName);
        dest.writeString(this.brandNames);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.mobile);
        dest.writeString(this.shopOwner);
        dest.writeInt(this.province);
        dest.writeInt(this.city);
        dest.writeInt(this.district);
        dest.writeString(this.area_name);
        dest.writeString(this.address);
        dest.writeLong(this.taskStartTime);
        dest.writeString(this.remarks);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.shopUserId);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
        dest.writeString(this.title);
        dest.writeString(this.brands);
        // flags is passed through so the nested object is written with the same context as its
        // parent.
        dest.writeParcelable(this.checkUser, flags);
        dest.writeString(this.cause);
        dest.writeLong(this.balance);
        dest.writeInt(this.refundType);
        dest.writeString(this.refundAccount);
        // writeTypedList writes an element count and then each element without its class name, so
        // only the matching createTypedArrayList call with the same CREATOR can read it back.
        dest.writeTypedList(this.shopDot);
        dest.writeTypedList(this.brandTask);
        // picUrls uses the string-list form because its elements are Strings, not Parcelables.
        dest.writeStringList(this.picUrls);
        dest.writeTypedList(this.refundCard);
    }

    /**
     * The no-arg constructor leaves every field at its Java default, ready for JSON decoding or
     * for filling through the setters.
     */
    public ApprovalDetail() {
    }

    /**
     * Reads mirror writeToParcel one-for-one. Every read consumes the next value in the parcel, so
     * adding a field means inserting a write and a read at the same position in both methods.
     */
    public ApprovalDetail(Parcel in) {
        this.id = in.readString();
        this.staffId = in.readString();
        this.checkType = in.readInt();
        this.status = in.readInt();
        this.processInstanceId = in.readString();
        this.departmentName = in.readString();
        this.brandNames = in.readString();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.mobile = in.readString();
        this.shopOwner = in.readString();
        this.province = in.readInt();
        this.city = in.readInt();
        this.district = in.readInt();
        this.area_name = in.readString();
        this.address = in.readString();
        this.taskStartTime = in.readLong();
        this.remarks = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.shopUserId = in.readString();
        this.staffName = in.readString();
        this.avatar = in.readString();
        this.title = in.readString();
        this.brands = in.readString();
        // The class loader of CheckUserBean is given so that the class name recorded by
        // writeParcelable can be resolved. If null was written, this returns null.
        this.checkUser = in.readParcelable(CheckUserBean.class.getClassLoader());
        this.cause = in.readString();
        this.balance = in.readLong();
        this.refundType = in.readInt();
        this.refundAccount = in.readString();
        // Each list is rebuilt as a new ArrayList by calling the element CREATOR once per written
        // element.
        this.shopDot = in.createTypedArrayList(ShopDotBean.CREATOR);
        this.brandTask = in.createTypedArrayList(BrandTaskBean.CREATOR);
        this.picUrls = in.createStringArrayList();
        this.refundCard = in.createTypedArrayList(RefundCardBean.CREATOR);
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray lets callers allocate typed arrays of this class.
     */
    public static final Creator<ApprovalDetail> CREATOR = new Creator<ApprovalDetail>() {
        @Override
        public ApprovalDetail createFromParcel(Parcel source) {
            return new ApprovalDetail(source);
        }

        @Override
        public ApprovalDetail[] newArray(int size) {
            return new ApprovalDetail[size];
        }
    };

    /**
     * Groups the user who started the approval with the list of check steps; it is nested in
     * ApprovalDetail through the checkUser field.
     */
    public static class CheckUserBean implements Parcelable {

        @JSONField(name = "start_urse")
        public StartUrseBean startUser;
        @JSONField(name = "check_data")
        public List<CheckDataBean> checkData;

        public List<CheckDataBean> getCheckData() {
            return checkData;
        }

        public StartUrseBean getStartUser() {
            return startUser;
        }

        public void setCheckData(List<CheckDataBean> checkData) {
            this.checkData = checkData;
        }

        public void setStartUser(StartUrseBean startUser) {
            this.startUser = startUser;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Unlike the outer class, checkData is written with writeList, which stores each element
         * together with its class name. The reader therefore needs a class loader rather than a
         * CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.startUser, flags);
            dest.writeList(this.checkData);
        }

        public CheckUserBean() {
        }

        /**
         * The list is created before readList because readList appends into the list it is given.
         * As a result, checkData is never null after unparcelling, and a list written as null
         * reads back as empty.
         */
        public CheckUserBean(Parcel in) {
            // The starter is read first because writeToParcel writes it first.
            this.startUser = in.readParcelable(StartUrseBean.class.getClassLoader());
            this.checkData = new ArrayList<CheckDataBean>();
            in.readList(this.checkData, CheckDataBean.class.getClassLoader());
        }

        public static final Creator<CheckUserBean> CREATOR = new Creator<CheckUserBean>() {
            @Override
            public CheckUserBean createFromParcel(Parcel source) {
                return new CheckUserBean(source);
            }

            @Override
            public CheckUserBean[] newArray(int size) {
                return new CheckUserBean[size];
            }
        };

        /**
         * Holds three fields, parcelled in the order userName, avatar, createdAt; the constructor
         * below reads them in that same order.
         */
        public static class StartUrseBean implements Parcelable {

            @JSONField(name = "user_name")
            public String userName;
            @JSONField(name = "avatar")
            public String avatar;
            @JSONField(name = "created_at")
            public long createdAt;

            public String getAvatar() {
                return avatar;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public String getUserName() {
                return userName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * No file descriptors are held, so 0 is returned.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.userName);
                dest.writeString(this.avatar);
                dest.writeLong(this.createdAt);
            }

            public StartUrseBean() {
            }

            /**
             * Reads must follow the write order above; createdAt is a long, so it is read with
             * readLong to match writeLong.
             */
            public StartUrseBean(Parcel in) {
                this.userName = in.readString();
                this.avatar = in.readString();
                this.createdAt = in.readLong();
            }

            /**
             * This CREATOR is reached through the class name stored by writeParcelable in
             * CheckUserBean, not through a typed-list call.
             */
            public static final Creator<StartUrseBean> CREATOR = new Creator<StartUrseBean>() {
                @Override
                public StartUrseBean createFromParcel(Parcel source) {
                    return new StartUrseBean(source);
                }

                @Override
                public StartUrseBean[] newArray(int size) {
                    return new StartUrseBean[size];
                }
            };
        }

        /**
         * Holds one entry of the check history with a user name, an int status, a remark and a
         * timestamp. Elements are written through writeList, so each one is parcelled by its own
         * writeToParcel.
         */
        public static class CheckDataBean implements Parcelable {

            @JSONField(name = "user_name")
            public String userName;
            @JSONField(name = "status")
            public int status;
            @JSONField(name = "remark")
            public String remark;
            @JSONField(name = "created_at")
            public long createdAt;

            public long getCreatedAt() {
                return createdAt;
            }

            public String getRemark() {
                return remark;
            }

            public int getStatus() {
                return status;
            }

            public String getUserName() {
                return userName;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order userName, status, remark, createdAt defines the parcel format of one
             * history entry.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.userName);
                dest.writeInt(this.status);
                dest.writeString(this.remark);
                dest.writeLong(this.createdAt);
            }

            public CheckDataBean() {
            }

            /**
             * Reads in the same order as writeToParcel: a string, an int, a string, then a long.
             */
            public CheckDataBean(Parcel in) {
                this.userName = in.readString();
                this.status = in.readInt();
                this.remark = in.readString();
                this.createdAt = in.readLong();
            }

            /**
             * readList in CheckUserBean uses this CREATOR, found through the class name stored for
             * each element.
             */
            public static final Creator<CheckDataBean> CREATOR = new Creator<CheckDataBean>() {
                @Override
                public CheckDataBean createFromParcel(Parcel source) {
                    return new CheckDataBean(source);
                }

                @Override
                public CheckDataBean[] newArray(int size) {
                    return new CheckDataBean[size];
                }
            };
        }
    }

    /**
     * Holds one shop dot with its own region codes and address text, mirroring the region fields
     * of the outer record. It is parcelled through writeTypedList in ApprovalDetail.
     */
    public static class ShopDotBean implements Parcelable {

        @JSONField(name = "dot_name")
        public String dotName;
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
         * brand_names here and areaName above are both plain strings; their Java spellings differ
         * only in naming style.
         */
        @JSONField(name = "brand_names")
        public String brand_names;
        @JSONField(name = "shop_dot_id")
        public String shopDotId;

        public String getAddress() {
            return address;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBrand_names() {
            return brand_names;
        }

        public int getCity() {
            return city;
        }

        public int getDistrict() {
            return district;
        }

        public String getDotName() {
            return dotName;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProvince() {
            return province;
        }

        public String getShopDotId() {
            return shopDotId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBrand_names(String brand_names) {
            this.brand_names = brand_names;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public void setDotName(String dotName) {
            this.dotName = dotName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setShopDotId(String shopDotId) {
            this.shopDotId = shopDotId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order of the nine fields, two strings, three ints and four strings, is the parcel
         * format of one dot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dotName);
            dest.writeString(this.mobile);
            dest.writeInt(this.province);
            dest.writeInt(this.city);
            dest.writeInt(this.district);
            dest.writeString(this.areaName);
            dest.writeString(this.address);
            dest.writeString(this.brand_names);
            dest.writeString(this.shopDotId);
        }

        public ShopDotBean() {
        }

        /**
         * The reads follow writeToParcel exactly; putting the three int reads anywhere else would
         * shift every later string.
         */
        public ShopDotBean(Parcel in) {
            this.dotName = in.readString();
            this.mobile = in.readString();
            this.province = in.readInt();
            this.city = in.readInt();
            this.district = in.readInt();
            this.areaName = in.readString();
            this.address = in.readString();
            this.brand_names = in.readString();
            this.shopDotId = in.readString();
        }

        /**
         * ApprovalDetail passes this CREATOR to createTypedArrayList to rebuild its shopDot list.
         */
        public static final Creator<ShopDotBean> CREATOR = new Creator<ShopDotBean>() {
            @Override
            public ShopDotBean createFromParcel(Parcel source) {
                return new ShopDotBean(source);
            }

            @Override
            public ShopDotBean[] newArray(int size) {
                return new ShopDotBean[size];
            }
        };
    }

    /**
     * Pairs a brand name with a long task value; a missing task_value key leaves 0.
     */
    public static class BrandTaskBean implements Parcelable {

        @JSONField(name = "brand_name")
        public String brandName;
        @JSONField(name = "task_value")
        public long taskValue;

        public String getBrandName() {
            return brandName;
        }

        /**
         * The primitive field is boxed into a Long on the way out, so the result is never null.
         */
        public Long getTaskValue() {
            return taskValue;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        /**
         * The Long argument is unboxed into the primitive field, so passing null throws
         * NullPointerException.
         */
        public void setTaskValue(Long taskValue) {
            this.taskValue = taskValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brandName);
            // The value is written as a primitive long, so the Parcel constructor must read it
            // with readLong.
            dest.writeLong(this.taskValue);
        }

        public BrandTaskBean() {
        }

        /**
         * Reads the name and then the value, matching the write order.
         */
        public BrandTaskBean(Parcel in) {
            this.brandName = in.readString();
            this.taskValue = in.readLong();
        }

        public static final Creator<BrandTaskBean> CREATOR = new Creator<BrandTaskBean>() {
            @Override
            public BrandTaskBean createFromParcel(Parcel source) {
                return new BrandTaskBean(source);
            }

            @Override
            public BrandTaskBean[] newArray(int size) {
                return new BrandTaskBean[size];
            }
        };
    }

    /**
     * Holds one refund entry that links to a check record by checkRecordId and carries a card
     * name, a card id and a long refund amount with two timestamps.
     */
    public static class RefundCardBean implements Parcelable {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "check_record_id")
        public String checkRecordId;
        @JSONField(name = "card_name")
        public String cardName;
        @JSONField(name = "card_id")
        public String cardId;
        @JSONField(name = "refund_money")
        public long refundMoney;
        @JSONField(name = "created_at")
        public long createdAt;
        @JSONField(name = "updated_at")
        public long updatedAt;

        public String getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCheckRecordId() {
            return checkRecordId;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public long getRefundMoney() {
            return refundMoney;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCheckRecordId(String checkRecordId) {
            this.checkRecordId = checkRecordId;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRefundMoney(long refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * cardId is written before cardName, the reverse of the declaration order; the Parcel
         * constructor follows this write order, not the field order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.checkRecordId);
            dest.writeString(this.cardId);
            dest.writeString(this.cardName);
            dest.writeLong(this.refundMoney);
            dest.writeLong(this.createdAt);
            dest.writeLong(this.updatedAt);
        }

        public RefundCardBean() {
        }

        /**
         * Reads three strings and then three longs, matching writeToParcel field for field.
         */
        public RefundCardBean(Parcel in) {
            this.id = in.readString();
            this.checkRecordId = in.readString();
            this.cardId = in.readString();
            this.cardName = in.readString();
            this.refundMoney = in.readLong();
            this.createdAt = in.readLong();
            this.updatedAt = in.readLong();
        }

        /**
         * ApprovalDetail passes this CREATOR to createTypedArrayList to rebuild its refundCard
         * list.
         */
        public static final Creator<RefundCardBean> CREATOR = new Creator<RefundCardBean>() {
            @Override
            public RefundCardBean createFromParcel(Parcel source) {
                return new RefundCardBean(source);
            }

            @Override
            public RefundCardBean[] newArray(int size) {
                return new RefundCardBean[size];
            }
        };
    }
}
