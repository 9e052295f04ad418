/*
 * Holds a staff member's summary for one year and month, which fastjson binds from JSON keys. It
 * covers targets, stock and reward amounts, completion rate, identity, avatar, grade and an
 * isParent value. The object travels between Android components as a Parcelable: writeToParcel
 * writes six ints, four Strings, one int and one String, and the Parcel constructor reads that
 * same sequence. A Parcel stores no field names, so the two methods must stay in lockstep. CREATOR
 * exposes the constructor to Android.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 个人简要数据信息
 */
public class StaffInfo implements Parcelable {

    @JSONField(name = "target_amount")
    public int targetAmount;
    @JSONField(name = "stock_amount")
    public int stockAmount;
    @JSONField(name = "reward_amount")
    public int rewardAmount;
    @JSONField(name = "stock_order")
    public int stockOrder;

    /**
     * year and month are plain ints taken from JSON, and nothing here checks their range. If a key
     * is absent from the JSON, the field keeps its default of 0.
     */
    @JSONField(name = "year")
    public int year;
    @JSONField(name = "month")
    public int month;
    /**
     * completionRate is stored as text rather than as a number, so the server's formatting is kept
     * unchanged.
     */
    @JSONField(name = "completion_rate")
    public String completionRate;
    @JSONField(name = "staff_id")
    public String staffId;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    /**
     * isParent is an int rather than a boolean and holds whatever number the is_parent key
     * carries. It stays 0 when the key is absent.
     */
    @JSONField(name = "is_parent")
    public int isParent;
    @JSONField(name = "grade_name")
    public String gradeName;

    public String getAvatar() {
        return avatar;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getIsParent() {
        return isParent;
    }

    public int getMonth() {
        return month;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public int getTargetAmount() {
        return targetAmount;
    }

    public int getYear() {
        return year;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isParent is written between avatar and gradeName, not together with the other ints. The
        // Parcel constructor reads it at the same position, so moving it in only one method would
        // misalign every field after it.
        dest.writeInt(this.targetAmount);
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.rewardAmount);
        dest.writeInt(this.stockOrder);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeString(this.completionRate);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
        dest.writeInt(this.isParent);
        dest.writeString(this.gradeName);
    }

    public StaffInfo() {
    }

    /**
     * Mirrors writeToParcel step for step: six readInt calls, four readString calls, a readInt for
     * isParent, then a readString for gradeName.
     */
    public StaffInfo(Parcel in) {
        this.targetAmount = in.readInt();
        this.stockAmount = in.readInt();
        this.rewardAmount = in.readInt();
        this.stockOrder = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
        this.completionRate = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.avatar = in.readString();
        this.isParent = in.readInt();
        this.gradeName = in.readString();
    }

    public static final Creator<StaffInfo> CREATOR = new Creator<StaffInfo>() {
        @Override
        public StaffInfo createFromParcel(Parcel source) {
            return new StaffInfo(source);
        }

        @Override
        public StaffInfo[] newArray(int size) {
            return new StaffInfo[size];
        }
    };
}
