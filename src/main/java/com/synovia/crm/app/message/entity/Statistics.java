/*
 * Holds a set of counts and time strings parsed by fastjson, plus one nested Team object under the
 * key team. Its first eight fields use the same JSON keys and the same parcel order as the first
 * eight fields of Team. writeToParcel flattens the scalar and string fields and then the nested
 * Team, and the Parcel constructor reads them back in the same order. CREATOR links the two for
 * the platform.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Statistics implements Parcelable {

    /**
     * traceCount and orderCount are declared as strings, while stockAmount is a long. Callers that
     * need numbers from the first two must parse them and must handle null.
     */
    @JSONField(name = "follow_shop")
    public String traceCount;   //店铺被跟进数量
    @JSONField(name = "stock_order")
    public String orderCount;  //备货/带卖订单总数
    @JSONField(name = "stock_amount")
    public long stockAmount; //备货/带卖订单总额
    @JSONField(name = "stock_shop")
    public int stockShop; //提交备货/带卖商铺数量
    @JSONField(name = "clock_number")
    public int clockNumber;  //打卡次数
    @JSONField(name = "effective_clock_number")
    public int effectiveClocknNumber;  //有效打卡次数
    @JSONField(name = "visiting_shop_time")
    public String visitingShopTime;  //考勤-员工拜访时间
    @JSONField(name = "work_time")
    public String workTime;
    @JSONField(name = "team")
    public Team team;                //团队

    public Statistics() {
    }

    public int getClockNumber() {
        return clockNumber;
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

    public Team getTeam() {
        return team;
    }

    public String getTraceCount() {
        return traceCount;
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

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setTraceCount(String traceCount) {
        this.traceCount = traceCount;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel contract: string, string, long, three ints, two strings, then
        // the Team. A Parcel carries no field names, so the Parcel constructor must mirror this
        // order exactly; one mismatch shifts every later value.
        dest.writeString(this.traceCount);
        dest.writeString(this.orderCount);
        dest.writeLong(this.stockAmount);
        dest.writeInt(this.stockShop);
        dest.writeInt(this.clockNumber);
        dest.writeInt(this.effectiveClocknNumber);
        dest.writeString(this.visitingShopTime);
        dest.writeString(this.workTime);
        // flags are passed on to the nested Team. A null team is written as null and
        // readParcelable returns null for it, so callers must check getTeam before using it.
        dest.writeParcelable(this.team, flags);
    }

    public Statistics(Parcel in) {
        this.traceCount = in.readString();
        this.orderCount = in.readString();
        this.stockAmount = in.readLong();
        this.stockShop = in.readInt();
        this.clockNumber = in.readInt();
        this.effectiveClocknNumber = in.readInt();
        this.visitingShopTime = in.readString();
        this.workTime = in.readString();
        // Team's class loader lets readParcelable locate the Team class named in the parcel and
        // call its CREATOR.
        this.team = in.readParcelable(Team.class.getClassLoader());
    }

    public static final Creator<Statistics> CREATOR = new Creator<Statistics>() {
        @Override
        public Statistics createFromParcel(Parcel source) {
            return new Statistics(source);
        }

        @Override
        public Statistics[] newArray(int size) {
            return new Statistics[size];
        }
    };
}
