/*
 * Holds a store visit record parsed from JSON, and lets it move between Android components as a
 * Parcelable. The top-level record contains a shop bean, an entry clock bean, a leave clock bean,
 * a list of VisitPurpose, an int result and a few strings. Each clock bean carries location
 * strings, text fields, a nullable creation time, a nested follow record and a list of picture
 * URLs. Only the leave clock also carries a stock list of AuthInventory. JSON fills the public
 * fields through their annotated keys. For Parcel transport, each class's writeToParcel writes its
 * fields in a fixed order, its Parcel constructor reads them back in the same order, and its
 * CREATOR calls that constructor; nested beans go through their own writeToParcel and CREATOR.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.sign.entity.VisitPurpose;

import java.util.List;

/**
 * Public fields can be read directly or through the accessor pairs below. Those accessors read and
 * write the same fields with no checks, so calling a setter and assigning the field directly have
 * the same effect.
 */
public class StoreCheckRecord implements Parcelable {

    /**
     * Each annotation binds a snake_case JSON key to a camelCase field. A field can be renamed
     * without affecting JSON as long as its annotation keeps the same key string.
     */
    @JSONField(name = "shop_data")
    public ShopDataBean shopData;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "work_time")
    public String workTime;
    @JSONField(name = "enter_clock")
    public EnterClockBean enterClock;
    @JSONField(name = "leave_clock")
    public LeaveClockBean leaveClock;
    @JSONField(name = "visit_purpose")
    public List<VisitPurpose> visitPurpose;
    /**
     * Primitive int, so a JSON record without a result key leaves it at 0, and the Parcel round
     * trip can never make it null.
     */
    @JSONField(name = "result")
    public int result;
    @JSONField(name = "store_time")
    public String storeTime;

    /**
     * Creates an empty record whose object fields are null and whose result is 0; the Parcel
     * constructor further down is used only for unmarshalling.
     */
    public StoreCheckRecord() {
    }

    public String getAvatar() {
        return avatar;
    }

    public EnterClockBean getEnter_clock() {
        return enterClock;
    }

    public LeaveClockBean getLeave_clock() {
        return leaveClock;
    }

    public int getResult() {
        return result;
    }

    public ShopDataBean getShop_data() {
        return shopData;
    }

    public String getStaff_name() {
        return staffName;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public List<VisitPurpose> getVisitPurpose() {
        return visitPurpose;
    }

    public String getWork_time() {
        return workTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEnter_clock(EnterClockBean enterClock) {
        this.enterClock = enterClock;
    }

    public void setLeave_clock(LeaveClockBean leaveClock) {
        this.leaveClock = leaveClock;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setShop_data(ShopDataBean shopData) {
        this.shopData = shopData;
    }

    public void setStaff_name(String staffName) {
        this.staffName = staffName;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }

    public void setVisitPurpose(List<VisitPurpose> visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    public void setWork_time(String workTime) {
        this.workTime = workTime;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, which is the only content
     * flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values that the Parcel constructor reads back one for one. A Parcel carries no
     * field names, so adding, removing or reordering a write without the matching read shifts
     * every later value: an extra string written after staffName would be read into avatar. Null
     * beans, strings and lists are written as null markers and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shopData, flags);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
        dest.writeString(this.workTime);
        dest.writeParcelable(this.enterClock, flags);
        dest.writeParcelable(this.leaveClock, flags);
        // writeTypedList writes the element count and then each element's own writeToParcel
        // output, with no class names, so the read side must name VisitPurpose.CREATOR. A null
        // list is written as a count of -1.
        dest.writeTypedList(this.visitPurpose);
        dest.writeInt(this.result);
        dest.writeString(this.storeTime);
    }

    /**
     * Unmarshalling constructor called by CREATOR; its read order must stay exactly in step with
     * writeToParcel above.
     */
    public StoreCheckRecord(Parcel in) {
        // readParcelable loads the class named by writeParcelable through ShopDataBean's class
        // loader and then uses that class's CREATOR, so each nested bean needs its own public
        // CREATOR.
        this.shopData = in.readParcelable(ShopDataBean.class.getClassLoader());
        this.staffName = in.readString();
        this.avatar = in.readString();
        this.workTime = in.readString();
        this.enterClock = in.readParcelable(EnterClockBean.class.getClassLoader());
        this.leaveClock = in.readParcelable(LeaveClockBean.class.getClassLoader());
        // Builds a new ArrayList from the typed list written above, or returns null when -1 was
        // written; an empty list comes back empty, not null.
        this.visitPurpose = in.createTypedArrayList(VisitPurpose.CREATOR);
        this.result = in.readInt();
        this.storeTime = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when it reads a StoreCheckRecord
     * out of a Parcel; newArray only allocates an array of the requested size.
     */
    public static final Creator<StoreCheckRecord> CREATOR = new Creator<StoreCheckRecord>() {
        @Override
        public StoreCheckRecord createFromParcel(Parcel source) {
            return new StoreCheckRecord(source);
        }

        @Override
        public StoreCheckRecord[] newArray(int size) {
            return new StoreCheckRecord[size];
        }
    };

    /**
     * Shop details nested in the record. Because the parent writes it with writeParcelable, its
     * field order is independent of the parent's, but it must match this class's own constructor.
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
        /**
         * province, city and district are plain ints taken from JSON. An absent key leaves 0,
         * which cannot be told apart from a key that was sent as 0.
         */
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

        /**
         * Empty shop bean: its int fields start at 0 and its string fields at null until JSON or
         * the setters fill them.
         */
        public ShopDataBean() {
        }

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
         * Writes fourteen values, nine ints and five strings, interleaved in declaration order.
         * The constructor below reads the same fourteen in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.shopName);
            dest.writeInt(this.objectType);
            dest.writeString(this.picUrl);
            dest.writeInt(this.province);
            dest.writeInt(this.city);
            dest.writeInt(this.district);
            dest.writeString(this.address);
            dest.writeString(this.areaName);
            dest.writeInt(this.status);
            dest.writeString(this.telphone);
            dest.writeInt(this.isAuth);
            dest.writeInt(this.isNebulas);
            dest.writeInt(this.completeRate);
        }

        /**
         * Reads the values back by position only. If an int and a string read are swapped, nothing
         * detects it by name, and every value after that point is misread.
         */
        public ShopDataBean(Parcel in) {
            this.id = in.readInt();
            this.shopName = in.readString();
            this.objectType = in.readInt();
            this.picUrl = in.readString();
            this.province = in.readInt();
            this.city = in.readInt();
            this.district = in.readInt();
            this.address = in.readString();
            this.areaName = in.readString();
            this.status = in.readInt();
            this.telphone = in.readString();
            this.isAuth = in.readInt();
            this.isNebulas = in.readInt();
            this.completeRate = in.readInt();
        }

        /**
         * Used by the parent's readParcelable once it has resolved ShopDataBean from the written
         * class name.
         */
        public static final Creator<ShopDataBean> CREATOR = new Creator<ShopDataBean>() {
            @Override
            public ShopDataBean createFromParcel(Parcel source) {
                return new ShopDataBean(source);
            }

            @Override
            public ShopDataBean[] newArray(int size) {
                return new ShopDataBean[size];
            }
        };
    }

    /**
     * Clock-in data: coordinates held as strings, a clock type, remark, date, site, address, a
     * nullable creation time, an optional follow record and picture URLs. Unlike LeaveClockBean,
     * it has no stock list.
     */
    public static class EnterClockBean implements Parcelable {

        @JSONField(name = "id")
        public int id;
        @JSONField(name = "lng")
        public String lng;
        @JSONField(name = "lat")
        public String lat;
        @JSONField(name = "clock_type")
        public int clockType;
        @JSONField(name = "remark")
        public String remark;
        @JSONField(name = "date")
        public String date;
        @JSONField(name = "site")
        public String site;
        @JSONField(name = "address")
        public String address;
        /**
         * Boxed Long rather than long, so a missing created_at stays null instead of becoming 0.
         * The Parcel code therefore uses writeValue and readValue, which can carry a null.
         */
        @JSONField(name = "created_at")
        public Long createdAt;
        /**
         * These two fields have no JSONField annotation, so their JSON keys come from their own
         * names, follow_record and pic_urls. Renaming either field changes the key it binds to.
         */
        public FollowRecordBean follow_record;
        public List<String> pic_urls;

        public EnterClockBean() {
        }

        public String getAddress() {
            return address;
        }

        public int getClock_type() {
            return clockType;
        }

        public Long getCreated_at() {
            return createdAt;
        }

        public String getDate() {
            return date;
        }

        /**
         * Returns the follow record typed as Object, so a caller must cast it to
         * EnterClockBean.FollowRecordBean to reach its fields.
         */
        public Object getFollow_record() {
            return follow_record;
        }

        public int getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public List<String> getPic_urls() {
            return pic_urls;
        }

        public String getRemark() {
            return remark;
        }

        public String getSite() {
            return site;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setClock_type(int clockType) {
            this.clockType = clockType;
        }

        public void setCreated_at(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFollow_record(FollowRecordBean follow_record) {
            this.follow_record = follow_record;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setPic_urls(List<String> pic_urls) {
            this.pic_urls = pic_urls;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSite(String site) {
            this.site = site;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eleven values in declaration order; the constructor below must read them in the
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.lng);
            dest.writeString(this.lat);
            dest.writeInt(this.clockType);
            dest.writeString(this.remark);
            dest.writeString(this.date);
            dest.writeString(this.site);
            dest.writeString(this.address);
            // writeValue writes a type tag before the long, or a null tag; readValue uses that tag
            // to return either a Long or null.
            dest.writeValue(this.createdAt);
            // Written together with its class name, so the reader recreates
            // EnterClockBean.FollowRecordBean specifically; a null follow record comes back as
            // null.
            dest.writeParcelable(this.follow_record, flags);
            // Writes the list count and then each string; a null list is written as -1, which
            // createStringArrayList turns back into null.
            dest.writeStringList(this.pic_urls);
        }

        public EnterClockBean(Parcel in) {
            this.id = in.readInt();
            this.lng = in.readString();
            this.lat = in.readString();
            this.clockType = in.readInt();
            this.remark = in.readString();
            this.date = in.readString();
            this.site = in.readString();
            this.address = in.readString();
            // readValue returns Object, so the cast is required; when the null tag was written it
            // returns null, and casting null to Long succeeds.
            this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
            // Resolved through the class name written by writeParcelable, then built by
            // FollowRecordBean.CREATOR below.
            this.follow_record = in.readParcelable(FollowRecordBean.class.getClassLoader());
            this.pic_urls = in.createStringArrayList();
        }

        public static final Creator<EnterClockBean> CREATOR = new Creator<EnterClockBean>() {
            @Override
            public EnterClockBean createFromParcel(Parcel source) {
                return new EnterClockBean(source);
            }

            @Override
            public EnterClockBean[] newArray(int size) {
                return new EnterClockBean[size];
            }
        };

        /**
         * Follow-up details attached to an entry clock. Its JSON keys are set by annotations,
         * including object_name for the objectName field. Its Parcel layout is two ints followed
         * by five strings, the same as LeaveClockBean.FollowRecordBean, but the two are separate
         * types and neither can be assigned to a field of the other.
         */
        public static class FollowRecordBean implements Parcelable {

            @JSONField(name = "id")
            public int id;
            @JSONField(name = "object_id")
            public int object_id;
            @JSONField(name = "object_name")
            public String objectName;
            @JSONField(name = "content")
            public String content;
            @JSONField(name = "position")
            public String position;
            @JSONField(name = "mobile")
            public String mobile;
            @JSONField(name = "cause")
            public String cause;

            public FollowRecordBean() {
            }

            public String getCause() {
                return cause;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public int getObject_id() {
                return object_id;
            }

            public String getObject_name() {
                return objectName;
            }

            public String getPosition() {
                return position;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setObject_id(int object_id) {
                this.object_id = object_id;
            }

            public void setObject_name(String objectName) {
                this.objectName = objectName;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes two ints and then five strings; the constructor below reads them back in the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.object_id);
                dest.writeString(this.objectName);
                dest.writeString(this.content);
                dest.writeString(this.position);
                dest.writeString(this.mobile);
                dest.writeString(this.cause);
            }

            /**
             * Positional reads that mirror writeToParcel above; reordering either method without
             * the other shifts the string values between fields.
             */
            public FollowRecordBean(Parcel in) {
                this.id = in.readInt();
                this.object_id = in.readInt();
                this.objectName = in.readString();
                this.content = in.readString();
                this.position = in.readString();
                this.mobile = in.readString();
                this.cause = in.readString();
            }

            /**
             * Looked up by the enclosing EnterClockBean's readParcelable when it rebuilds
             * follow_record.
             */
            public static final Creator<FollowRecordBean> CREATOR = new Creator<FollowRecordBean>() {
                @Override
                public FollowRecordBean createFromParcel(Parcel source) {
                    return new FollowRecordBean(source);
                }

                @Override
                public FollowRecordBean[] newArray(int size) {
                    return new FollowRecordBean[size];
                }
            };
        }
    }

    /**
     * Clock-out data with the same first eleven values as EnterClockBean, plus a stock list of
     * AuthInventory. Every one of its fields has an explicit JSON key.
     */
    public static class LeaveClockBean implements Parcelable {

        @JSONField(name = "id")
        public int id;
        @JSONField(name = "lng")
        public String lng;
        @JSONField(name = "lat")
        public String lat;
        @JSONField(name = "clock_type")
        public int clockType;
        @JSONField(name = "remark")
        public String remark;
        @JSONField(name = "date")
        public String date;
        @JSONField(name = "site")
        public String site;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "created_at")
        public Long createdAt;
        /**
         * FollowRecordBean here resolves to the class nested inside LeaveClockBean, which is a
         * different type from the one inside EnterClockBean.
         */
        @JSONField(name = "follow_record")
        public FollowRecordBean followRecord;
        @JSONField(name = "pic_urls")
        public List<String> picUrls;
        /**
         * Filled from the JSON key stock. In the Parcel it is the last value written and the last
         * value read.
         */
        @JSONField(name = "stock")
        public java.util.List<AuthInventory> authInventoryList;

        public LeaveClockBean() {
        }

        public String getAddress() {
            return address;
        }

        /**
         * Unlike the other accessors in this class, this getter and its setter are named after the
         * field rather than after the JSON key.
         */
        public java.util.List<AuthInventory> getAuthInventoryList() {
            return authInventoryList;
        }

        public int getClock_type() {
            return clockType;
        }

        public Long getCreated_at() {
            return createdAt;
        }

        public String getDate() {
            return date;
        }

        public FollowRecordBean getFollow_record() {
            return followRecord;
        }

        public int getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public List<String> getPic_urls() {
            return picUrls;
        }

        public String getRemark() {
            return remark;
        }

        public String getSite() {
            return site;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthInventoryList(java.util.List<AuthInventory> authInventoryList) {
            this.authInventoryList = authInventoryList;
        }

        public void setClock_type(int clockType) {
            this.clockType = clockType;
        }

        public void setCreated_at(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFollow_record(FollowRecordBean followRecord) {
            this.followRecord = followRecord;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setPic_urls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSite(String site) {
            this.site = site;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twelve values: the same eleven as EnterClockBean, in the same order, followed by
         * the stock list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.lng);
            dest.writeString(this.lat);
            dest.writeInt(this.clockType);
            dest.writeString(this.remark);
            dest.writeString(this.date);
            dest.writeString(this.site);
            dest.writeString(this.address);
            dest.writeValue(this.createdAt);
            dest.writeParcelable(this.followRecord, flags);
            dest.writeStringList(this.picUrls);
            // Written as a typed list with no class names, so AuthInventory must be Parcelable and
            // expose a CREATOR for the matching read; a null list is written as -1.
            dest.writeTypedList(this.authInventoryList);
        }

        /**
         * Reads the twelve values back in the order writeToParcel wrote them.
         */
        public LeaveClockBean(Parcel in) {
            this.id = in.readInt();
            this.lng = in.readString();
            this.lat = in.readString();
            this.clockType = in.readInt();
            this.remark = in.readString();
            this.date = in.readString();
            this.site = in.readString();
            this.address = in.readString();
            // The cast is required because readValue returns Object; a null tag yields null, which
            // casts without error.
            this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
            this.followRecord = in.readParcelable(FollowRecordBean.class.getClassLoader());
            this.picUrls = in.createStringArrayList();
            // Rebuilds each stock element with AuthInventory.CREATOR, in the order written, or
            // returns null if -1 was written.
            this.authInventoryList = in.createTypedArrayList(AuthInventory.CREATOR);
        }

        public static final Creator<LeaveClockBean> CREATOR = new Creator<LeaveClockBean>() {
            @Override
            public LeaveClockBean createFromParcel(Parcel source) {
                return new LeaveClockBean(source);
            }

            @Override
            public LeaveClockBean[] newArray(int size) {
                return new LeaveClockBean[size];
            }
        };

        /**
         * Follow-up details for a leave clock. It mirrors EnterClockBean.FollowRecordBean field
         * for field, but it is a separate class.
         */
        public static class FollowRecordBean implements Parcelable {

            /**
             * None of these fields has a JSONField annotation, so their JSON keys come from the
             * field names themselves, for example object_name.
             */
            public int id;
            public int object_id;
            public String object_name;
            public String content;
            public String position;
            public String mobile;
            public String cause;

            public FollowRecordBean() {
            }

            public String getCause() {
                return cause;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public int getObject_id() {
                return object_id;
            }

            public String getObject_name() {
                return object_name;
            }

            public String getPosition() {
                return position;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setObject_id(int object_id) {
                this.object_id = object_id;
            }

            public void setObject_name(String object_name) {
                this.object_name = object_name;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes two ints and then five strings; the constructor below reads them back in the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.object_id);
                dest.writeString(this.object_name);
                dest.writeString(this.content);
                dest.writeString(this.position);
                dest.writeString(this.mobile);
                dest.writeString(this.cause);
            }

            /**
             * Positional reads that mirror writeToParcel; any change to one method needs the same
             * change in the other.
             */
            public FollowRecordBean(Parcel in) {
                this.id = in.readInt();
                this.object_id = in.readInt();
                this.object_name = in.readString();
                this.content = in.readString();
                this.position = in.readString();
                this.mobile = in.readString();
                this.cause = in.readString();
            }

            /**
             * Used by LeaveClockBean's readParcelable once it has resolved this nested class from
             * the written class name.
             */
            public static final Creator<FollowRecordBean> CREATOR = new Creator<FollowRecordBean>() {
                @Override
                public FollowRecordBean createFromParcel(Parcel source) {
                    return new FollowRecordBean(source);
                }

                @Override
                public FollowRecordBean[] newArray(int size) {
                    return new FollowRecordBean[size];
                }
            };
        }

    }
}
