/*
 * Holds one work log record that fastjson builds from snake_case JSON keys, and carries it between
 * Android components as a Parcelable. Each JSON value lands in a public field with a getter and
 * setter that only read and assign, so callers may use either. writeToParcel and the Parcel
 * constructor go through the same twenty-two fields in the same order. For nested values they hand
 * off to StatisticClock, which does the same for its four fields, and to the CREATOR of each list
 * element type. A null list or a null StatisticClock comes back from a parcel round trip as null,
 * not empty.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.VisitPlan;

import java.util.List;

public class WorkLog implements Parcelable {

    /**
     * The Parcelable machinery finds this field by the name CREATOR when it rebuilds a WorkLog.
     * createFromParcel passes the parcel to the Parcel constructor, and newArray supplies typed
     * arrays for parcelled WorkLog arrays.
     */
    public static final Creator<WorkLog> CREATOR = new Creator<WorkLog>() {
        @Override
        public WorkLog createFromParcel(Parcel source) {
            return new WorkLog(source);
        }

        @Override
        public WorkLog[] newArray(int size) {
            return new WorkLog[size];
        }
    };

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    /**
     * Stored as a raw int and parcelled with writeInt. Changing its type means changing the
     * matching call in both writeToParcel and the Parcel constructor.
     */
    @JSONField(name = "type")
    public int type;
    /**
     * date, createdAt, startTime and endTime are longs moved with writeLong and readLong. The code
     * applies no unit or time zone to them. When JSON omits a key, fastjson leaves the field at
     * zero, so an absent value and a zero look the same.
     */
    @JSONField(name = "date")
    public long date;
    @JSONField(name = "current_plan")
    public String currentPlan;
    @JSONField(name = "next_plan")
    public String nextPlan;
    @JSONField(name = "backlog")
    public String backlog;
    @JSONField(name = "backlog_status")
    public int backlogStatus;
    /**
     * Parcelled with writeStringList. On the way back createStringArrayList rebuilds it as an
     * ArrayList or null, so a different List implementation stored here does not survive the
     * parcel.
     */
    @JSONField(name = "pic_urls")
    public List<String> picUrls;

    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;

    /**
     * 跟进商家
     */
    @JSONField(name = "follow_shop_num")
    public int followShopCount;
    /**
     * Trace elements are rebuilt through Trace.CREATOR, so Trace has to implement Parcelable.
     * followShopCount is a separate number taken from JSON and is not derived from this list's
     * size.
     */
    @JSONField(name = "follow_shop")
    public List<Trace> shopTraceList;

    @JSONField(name = "work_provinces")
    public List<String> workProvinces;

    @JSONField(name = "is_appraise")
    public int isAppraise;
    @JSONField(name = "comment_work_log")
    public List<WorklogComment> worklogComments;
    @JSONField(name = "clock_map")
    public List<ClockPoint> clockMap;
    /**
     * A single nested object that may be null. writeParcelable stores its class name before its
     * contents so that readParcelable can locate StatisticClock.CREATOR.
     */
    @JSONField(name = "statistic_clock")
    public StatisticClock statisticClock;
    /**
     * 拜访计划
     */
    @JSONField(name = "visit_plan")
    public List<VisitPlan> visitPlan;

    /**
     * Lets fastjson create an empty instance and then fill it. Until then the strings, lists and
     * statisticClock are null and the numbers are zero.
     */
    public WorkLog() {
    }

    /**
     * These accessors return the stored references themselves, so a list obtained from a getter
     * and then modified changes this WorkLog as well.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getBacklog() {
        return backlog;
    }

    public int getBacklogStatus() {
        return backlogStatus;
    }

    public List<ClockPoint> getClockMap() {
        return clockMap;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCurrentPlan() {
        return currentPlan;
    }

    public long getDate() {
        return date;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFollowShopCount() {
        return followShopCount;
    }

    public String getId() {
        return id;
    }

    public int getIsAppraise() {
        return isAppraise;
    }

    public String getNextPlan() {
        return nextPlan;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public List<Trace> getShopTraceList() {
        return shopTraceList;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public long getStartTime() {
        return startTime;
    }

    public StatisticClock getStatisticClock() {
        return statisticClock;
    }

    public int getType() {
        return type;
    }

    public List<VisitPlan> getVisitPlan() {
        return visitPlan;
    }

    public List<String> getWorkProvinces() {
        return workProvinces;
    }

    public List<WorklogComment> getWorklogComments() {
        return worklogComments;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBacklog(String backlog) {
        this.backlog = backlog;
    }

    public void setBacklogStatus(int backlogStatus) {
        this.backlogStatus = backlogStatus;
    }

    public void setClockMap(List<ClockPoint> clockMap) {
        this.clockMap = clockMap;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentPlan(String currentPlan) {
        this.currentPlan = currentPlan;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFollowShopCount(int followShopCount) {
        this.followShopCount = followShopCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAppraise(int isAppraise) {
        this.isAppraise = isAppraise;
    }

    public void setNextPlan(String nextPlan) {
        this.nextPlan = nextPlan;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setShopTraceList(List<Trace> shopTraceList) {
        this.shopTraceList = shopTraceList;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatisticClock(StatisticClock statisticClock) {
        this.statisticClock = statisticClock;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisitPlan(List<VisitPlan> visitPlan) {
        this.visitPlan = visitPlan;
    }

    public void setWorkProvinces(List<String> workProvinces) {
        this.workProvinces = workProvinces;
    }

    public void setWorklogComments(List<WorklogComment> worklogComments) {
        this.worklogComments = worklogComments;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format, and the Parcel constructor must read the
     * same types in the same sequence. For example, an extra int written after type but not read
     * back would be consumed as part of date's long, and every field after it would be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
        dest.writeInt(this.type);
        dest.writeLong(this.date);
        dest.writeString(this.currentPlan);
        dest.writeString(this.nextPlan);
        dest.writeString(this.backlog);
        dest.writeInt(this.backlogStatus);
        // A null list is written as length -1 and read back as null. An empty list stays empty.
        dest.writeStringList(this.picUrls);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.followShopCount);
        // writeTypedList writes each element's own writeToParcel output without a class name. The
        // reader therefore has to name the element type, which is why the constructor passes
        // Trace.CREATOR explicitly.
        dest.writeTypedList(this.shopTraceList);
        dest.writeStringList(this.workProvinces);
        dest.writeInt(this.isAppraise);
        dest.writeTypedList(this.worklogComments);
        dest.writeTypedList(this.clockMap);
        // flags is passed through so the nested object is written under the same conditions as
        // this one.
        dest.writeParcelable(this.statisticClock, flags);
        dest.writeTypedList(this.visitPlan);
    }

    /**
     * Mirrors writeToParcel step for step. It expects a parcel positioned at the start of a
     * WorkLog written by that method.
     */
    public WorkLog(Parcel in) {
        this.id = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.avatar = in.readString();
        this.type = in.readInt();
        this.date = in.readLong();
        this.currentPlan = in.readString();
        this.nextPlan = in.readString();
        this.backlog = in.readString();
        this.backlogStatus = in.readInt();
        // Returns null where writeStringList recorded a null list.
        this.picUrls = in.createStringArrayList();
        this.createdAt = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.followShopCount = in.readInt();
        this.shopTraceList = in.createTypedArrayList(Trace.CREATOR);
        this.workProvinces = in.createStringArrayList();
        this.isAppraise = in.readInt();
        this.worklogComments = in.createTypedArrayList(WorklogComment.CREATOR);
        this.clockMap = in.createTypedArrayList(ClockPoint.CREATOR);
        // StatisticClock's class loader is used to resolve the class name that writeParcelable
        // stored ahead of the object.
        this.statisticClock = in.readParcelable(StatisticClock.class.getClassLoader());
        this.visitPlan = in.createTypedArrayList(VisitPlan.CREATOR);
    }

    /**
     * Holds the statistic_clock JSON object: two int counts, plus visitingShopTime and workTime
     * kept as strings as received, with no parsing. It is static, so fastjson and its CREATOR can
     * create it without an enclosing WorkLog.
     */
    public static class StatisticClock implements Parcelable {

        public static final Creator<StatisticClock> CREATOR = new Creator<StatisticClock>() {
            @Override
            public StatisticClock createFromParcel(Parcel source) {
                return new StatisticClock(source);
            }

            @Override
            public StatisticClock[] newArray(int size) {
                return new StatisticClock[size];
            }
        };

        @JSONField(name = "clock_number")
        public int clockNumber;
        @JSONField(name = "effective_clock_number")
        public int effectiveClockNumber;
        @JSONField(name = "visiting_shop_time")
        public String visitingShopTime;
        @JSONField(name = "work_time")
        public String workTime;

        public StatisticClock() {
        }

        public int getClockNumber() {
            return clockNumber;
        }

        public int getEffectiveClockNumber() {
            return effectiveClockNumber;
        }

        public String getVisitingShopTime() {
            return visitingShopTime;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setClockNumber(int clockNumber) {
            this.clockNumber = clockNumber;
        }

        public void setEffectiveClockNumber(int effectiveClockNumber) {
            this.effectiveClockNumber = effectiveClockNumber;
        }

        public void setVisitingShopTime(String visitingShopTime) {
            this.visitingShopTime = visitingShopTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two ints and then two strings. The Parcel constructor below reads them back in
         * exactly that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.clockNumber);
            dest.writeInt(this.effectiveClockNumber);
            dest.writeString(this.visitingShopTime);
            dest.writeString(this.workTime);
        }

        /**
         * Reads the four values in the order writeToParcel wrote them. Swapping the two ints would
         * exchange the two counts silently, with no error.
         */
        public StatisticClock(Parcel in) {
            this.clockNumber = in.readInt();
            this.effectiveClockNumber = in.readInt();
            this.visitingShopTime = in.readString();
            this.workTime = in.readString();
        }
    }
}
