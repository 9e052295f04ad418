/*
 * Holds team-wide counts, time strings and three lists of staff id strings, parsed by fastjson
 * from the JSON keys in the annotations, and is carried inside Statistics as a nested Parcelable.
 * Its first eight fields share names, JSON keys and parcel order with Statistics; three counts and
 * three id lists follow. writeToParcel writes all fourteen values in a fixed order, and the Parcel
 * constructor reads them back one for one. Statistics reaches CREATOR through readParcelable to
 * rebuild a Team.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Team implements Parcelable {

    @JSONField(name = "follow_shop")
    public String traceCount;      //店铺被跟进数量
    @JSONField(name = "stock_order")
    public String orderCount;     //备货/带卖订单总数
    @JSONField(name = "stock_amount")
    public long stockAmount;       //备货/带卖订单总额
    @JSONField(name = "stock_shop")
    public int stockShop;          //提交备货/带卖商铺数量
    @JSONField(name = "clock_number")
    public int clockNumber;        //打卡次数
    @JSONField(name = "effective_clock_number")
    public int effectiveClocknNumber;      //有效打卡次数
    @JSONField(name = "visiting_shop_time")
    public String visitingShopTime;        //考勤-员工拜访时间
    @JSONField(name = "work_time")
    public String workTime;
    /**
     * These three counts are stored independently of the id lists below, and no method here
     * derives one from the other. For example, clockInNum may be 3 while clockInIds holds two ids,
     * if the JSON says so.
     */
    @JSONField(name = "clock_in_num")
    public int clockInNum;                 //团队打卡人数
    @JSONField(name = "clock_in_shop_num")
    public int clockInShopNum;             //团队有效打卡人数
    @JSONField(name = "submit_work_log_num")
    public int submitWorkLogNum;           //提交日志人数
    /**
     * fastjson fills these with whatever List it builds, but after a parcel round trip they come
     * back as the ArrayList returned by createStringArrayList.
     */
    @JSONField(name = "clock_in_staff_ids")
    public List<String> clockInIds;        //打卡员工id列表
    @JSONField(name = "clock_in_shop_staff_ids")
    public List<String> clockShopIds;      //有效打卡员工id列表
    @JSONField(name = "submit_work_log_staff_ids")
    public List<String> workLogIds;        //提交日志员工id列表


    public Team() {
    }

    /**
     * The getters and setters for the id lists pass the caller's list reference, so edits made to
     * a list from either side change this Team.
     */
    public List<String> getClockInIds() {
        return clockInIds;
    }

    public int getClockInNum() {
        return clockInNum;
    }

    public int getClockInShopNum() {
        return clockInShopNum;
    }

    public int getClockNumber() {
        return clockNumber;
    }

    public List<String> getClockShopIds() {
        return clockShopIds;
    }

    public int getEffectiveClocknNumber() {
        return effectiveClocknNumber;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public long getStockAmount() {
        return stockAmount;
    }

    public int getStockShop() {
        return stockShop;
    }

    public int getSubmitWorkLogNum() {
        return submitWorkLogNum;
    }

    public String getTraceCount() {
        return traceCount;
    }

    public String getVisitingShopTime() {
        return visitingShopTime;
    }

    public List<String> getWorkLogIds() {
        return workLogIds;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setClockInIds(List<String> clockInIds) {
        this.clockInIds = clockInIds;
    }

    public void setClockInNum(int clockInNum) {
        this.clockInNum = clockInNum;
    }

    public void setClockInShopNum(int clockInShopNum) {
        this.clockInShopNum = clockInShopNum;
    }

    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    public void setClockShopIds(List<String> clockShopIds) {
        this.clockShopIds = clockShopIds;
    }

    public void setEffectiveClocknNumber(int effectiveClocknNumber) {
        this.effectiveClocknNumber = effectiveClocknNumber;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setStockAmount(long stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockShop(int stockShop) {
        this.stockShop = stockShop;
    }

    public void setSubmitWorkLogNum(int submitWorkLogNum) {
        this.submitWorkLogNum = submitWorkLogNum;
    }

    public void setTraceCount(String traceCount) {
        this.traceCount = traceCount;
    }

    public void setVisitingShopTime(String visitingShopTime) {
        this.visitingShopTime = visitingShopTime;
    }

    public void setWorkLogIds(List<String> workLogIds) {
        this.workLogIds = workLogIds;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value is written by position, with no names. The Parcel constructor reads them in
        // this exact order, so adding or reordering a field needs the same change in both places.
        dest.writeString(this.traceCount);
        dest.writeString(this.orderCount);
        dest.writeLong(this.stockAmount);
        dest.writeInt(this.stockShop);
        dest.writeInt(this.clockNumber);
        dest.writeInt(this.effectiveClocknNumber);
        dest.writeString(this.visitingShopTime);
        dest.writeString(this.workTime);
        dest.writeInt(this.clockInNum);
        dest.writeInt(this.clockInShopNum);
        dest.writeInt(this.submitWorkLogNum);
        // writeStringList writes the size and then each string. A null list is written as -1 and
        // read back as null, and an empty list is written as 0 and read back as an empty
        // ArrayList. A list of ids ["a","b"] round-trips as a two-element list.
        dest.writeStringList(this.clockInIds);
        dest.writeStringList(this.clockShopIds);
        dest.writeStringList(this.workLogIds);
    }

    public Team(Parcel in) {
        this.traceCount = in.readString();
        this.orderCount = in.readString();
        this.stockAmount = in.readLong();
        this.stockShop = in.readInt();
        this.clockNumber = in.readInt();
        this.effectiveClocknNumber = in.readInt();
        this.visitingShopTime = in.readString();
        this.workTime = in.readString();
        this.clockInNum = in.readInt();
        this.clockInShopNum = in.readInt();
        this.submitWorkLogNum = in.readInt();
        // The three lists are created in the order they were written: clockInIds, clockShopIds,
        // workLogIds. Swapping two of these lines would silently swap their contents.
        this.clockInIds = in.createStringArrayList();
        this.clockShopIds = in.createStringArrayList();
        this.workLogIds = in.createStringArrayList();
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel source) {
            return new Team(source);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
