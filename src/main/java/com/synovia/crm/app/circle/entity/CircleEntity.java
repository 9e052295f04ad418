/*
 * Holds one entry as delivered in JSON and carries it between Android components as a Parcelable.
 * fastjson maps the snake_case keys onto the public fields through the JSONField names, so a
 * field's Java name can differ from its key, as with todayLog for current_plan. One type carries
 * several shapes of data: follow-up records, daily plans, a staff ranking and clock-in details,
 * and which fields get filled depends on the JSON received. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order and with the same types, so a new
 * field has to be added at the same place in both.
 */
package com.synovia.crm.app.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.mine.entity.Trace;

import java.util.ArrayList;
import java.util.List;

public class CircleEntity implements Parcelable {

    /**
     * Fields absent from the JSON keep Java defaults: null for strings, lists and objects, and 0
     * for the numeric fields.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "object_id")
    public String objectId;
    @JSONField(name = "object_name")
    public String objectName;
    /**
     * followMethod, result, followType, dataType, mType, clockType and clockObjectType are plain
     * int codes, and this class defines no meaning for their values.
     */
    @JSONField(name = "follow_method")
    public int followMethod;
    @JSONField(name = "result")
    public int result;
    @JSONField(name = "content")
    public String content;
    /**
     * picture and picUrls are two separate lists under different keys, and nothing here relates
     * one to the other.
     */
    @JSONField(name = "picture")
    public ArrayList<String> picture;
    @JSONField(name = "pic_urls")
    public ArrayList<String> picUrls;
    @JSONField(name = "follow_type")
    public int followType;
    @JSONField(name = "follow_object_id")
    public String followObjectId;
    @JSONField(name = "follow_object_name")
    public String followObjectName;
    @JSONField(name = "lng")
    public double lng;
    @JSONField(name = "lat")
    public double lat;
    @JSONField(name = "remark")
    public String remark;
    @JSONField(name = "address")
    public String address;
    /**
     * Each rank element is a Rank. Over a Parcel the list travels through Rank.CREATOR, so Rank's
     * own write and read order governs its entries.
     */
    @JSONField(name = "rank")
    public List<Rank> rankList;
    @JSONField(name = "group_id")
    public String groupId;  // 分组id
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "data_type")
    public int dataType;

    /**
     * The nested follow-up record is a Trace object and is parceled together with its class name,
     * which the reading side resolves with Trace's class loader.
     */
    @JSONField(name = "follow_record")
    public Trace mTrace; // 跟进记录

    @JSONField(name = "type")
    public int mType;

    /**
     * The JSON key is date, while the field and its accessors are mDate, getDate and setDate.
     */
    @JSONField(name = "date")
    public long mDate;       // 日报日期

    @JSONField(name = "current_plan")
    public String todayLog;    //今日计划

    @JSONField(name = "next_plan")
    public String tomorrowLog; // 明日计划

    @JSONField(name = "backlog")
    public String dealLog;// 待办事项

    @JSONField(name = "follow_shop_count")
    public int traceShopCount; // 跟进店铺数

    @JSONField(name = "clock_type")
    public int clockType;
    @JSONField(name = "clock_object_type")
    public int clockObjectType;
    @JSONField(name = "clock_object_name")
    public String clockObjectName;
    /**
     * visitTime and storeTime are kept as the strings received, with no parsing into times.
     */
    @JSONField(name = "visit_time") // 上门时间
    public String visitTime;
    @JSONField(name = "store_time") // 离店时间
    public String storeTime;

    /**
     * The empty constructor leaves every field at its default, and fastjson can use it to create
     * the object before filling the fields.
     */
    public CircleEntity() {
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClockObjectName() {
        return clockObjectName;
    }

    public int getClockObjectType() {
        return clockObjectType;
    }

    public int getClockType() {
        return clockType;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDataType() {
        return dataType;
    }

    public long getDate() {
        return mDate;
    }

    public String getDealLog() {
        return dealLog;
    }

    public int getFollowMethod() {
        return followMethod;
    }

    public String getFollowObjectId() {
        return followObjectId;
    }

    public String getFollowObjectName() {
        return followObjectName;
    }

    public int getFollowType() {
        return followType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this entity. The
     * same holds for getPicture and getRankList.
     */
    public ArrayList<String> getPicUrls() {
        return picUrls;
    }

    public ArrayList<String> getPicture() {
        return picture;
    }

    public List<Rank> getRankList() {
        return rankList;
    }

    public String getRemark() {
        return remark;
    }

    public int getResult() {
        return result;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public String getTodayLog() {
        return todayLog;
    }

    public String getTomorrowLog() {
        return tomorrowLog;
    }

    public Trace getTrace() {
        return mTrace;
    }

    public int getTraceShopCount() {
        return traceShopCount;
    }

    public int getType() {
        return mType;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClockObjectName(String clockObjectName) {
        this.clockObjectName = clockObjectName;
    }

    public void setClockObjectType(int clockObjectType) {
        this.clockObjectType = clockObjectType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDate(long date) {
        mDate = date;
    }

    public void setDealLog(String dealLog) {
        this.dealLog = dealLog;
    }

    public void setFollowMethod(int followMethod) {
        this.followMethod = followMethod;
    }

    public void setFollowObjectId(String followObjectId) {
        this.followObjectId = followObjectId;
    }

    public void setFollowObjectName(String followObjectName) {
        this.followObjectName = followObjectName;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setPicUrls(ArrayList<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setPicture(ArrayList<String> picture) {
        this.picture = picture;
    }

    public void setRankList(List<Rank> rankList) {
        this.rankList = rankList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }

    public void setTodayLog(String todayLog) {
        this.todayLog = todayLog;
    }

    public void setTomorrowLog(String tomorrowLog) {
        this.tomorrowLog = tomorrowLog;
    }

    public void setTrace(Trace trace) {
        mTrace = trace;
    }

    public void setTraceShopCount(int traceShopCount) {
        this.traceShopCount = traceShopCount;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel holds no field names,
     * so reading one out of place shifts every later value. For example, swapping the two
     * readDouble lines would silently exchange lng and lat.
     */
    public CircleEntity(Parcel in) {
        id = in.readString();
        staffId = in.readString();
        staffName = in.readString();
        avatar = in.readString();
        objectId = in.readString();
        objectName = in.readString();
        followMethod = in.readInt();
        result = in.readInt();
        content = in.readString();
        // A null list written by writeStringList comes back as null here rather than as an empty
        // list.
        picture = in.createStringArrayList();
        picUrls = in.createStringArrayList();
        followType = in.readInt();
        followObjectId = in.readString();
        followObjectName = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        remark = in.readString();
        address = in.readString();
        // createTypedArrayList builds each element through Rank.CREATOR. A null rankList written
        // by writeTypedList also reads back as null.
        rankList = in.createTypedArrayList(Rank.CREATOR);
        groupId = in.readString();
        createdAt = in.readLong();
        dataType = in.readInt();
        // readParcelable reads the class name that writeParcelable stored and needs Trace's class
        // loader to resolve it. A null mTrace round-trips as null.
        mTrace = in.readParcelable(Trace.class.getClassLoader());
        mType = in.readInt();
        mDate = in.readLong();
        todayLog = in.readString();
        tomorrowLog = in.readString();
        dealLog = in.readString();
        traceShopCount = in.readInt();
        clockType = in.readInt();
        clockObjectType = in.readInt();
        clockObjectName = in.readString();
        visitTime = in.readString();
        storeTime = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, and uses newArray
     * to build CircleEntity arrays.
     */
    public static final Creator<CircleEntity> CREATOR = new Creator<CircleEntity>() {
        @Override
        public CircleEntity createFromParcel(Parcel in) {
            return new CircleEntity(in);
        }

        @Override
        public CircleEntity[] newArray(int size) {
            return new CircleEntity[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract that the Parcel constructor follows. Ints, longs and doubles
     * are written at fixed widths, so a type mismatch on the read side shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(staffId);
        dest.writeString(staffName);
        dest.writeString(avatar);
        dest.writeString(objectId);
        dest.writeString(objectName);
        dest.writeInt(followMethod);
        dest.writeInt(result);
        dest.writeString(content);
        dest.writeStringList(picture);
        dest.writeStringList(picUrls);
        dest.writeInt(followType);
        dest.writeString(followObjectId);
        dest.writeString(followObjectName);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(remark);
        dest.writeString(address);
        dest.writeTypedList(rankList);
        dest.writeString(groupId);
        dest.writeLong(createdAt);
        dest.writeInt(dataType);
        // The flags passed in are forwarded so the nested Trace is written under the same
        // conditions as this object.
        dest.writeParcelable(mTrace, flags);
        dest.writeInt(mType);
        dest.writeLong(mDate);
        dest.writeString(todayLog);
        dest.writeString(tomorrowLog);
        dest.writeString(dealLog);
        dest.writeInt(traceShopCount);
        dest.writeInt(clockType);
        dest.writeInt(clockObjectType);
        dest.writeString(clockObjectName);
        dest.writeString(visitTime);
        dest.writeString(storeTime);
    }
}
