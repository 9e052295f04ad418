/*
 * Groups a remote sign-in as received from JSON. It holds top-level staff and time fields, nested
 * objects for shop data and a work clock, and three LongClock slots for the general, enter and
 * leave records, plus visit purposes and inventory items. writeToParcel and the Parcel constructor
 * handle the thirteen fields in the same order. Each nested object is parcelled whole, so
 * rebuilding a RemoteSign also rebuilds every LongClock inside it through that class's own
 * CREATOR.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.inventory.entity.AuthInventory;

import java.util.List;

/**
 * 远程签到
 */
public class RemoteSign implements Parcelable {

    @JSONField(name = "clock_type")
    public int clockType;
    @JSONField(name = "staff_name")
    public String staffName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "clock_time")
    public String clockTime;
    @JSONField(name = "shop_data")
    public ShopData shopData;
    @JSONField(name = "result")
    public int result;
    @JSONField(name = "store_time")
    public String storeTime;
    /**
     * Three fields share the LongClock type and are told apart only by their JSON keys and their
     * parcel positions; any of them is null when its key is missing.
     */
    @JSONField(name = "long_clock")
    public LongClock longClock;
    /**
     * The work_clock_in key maps to WorkClock, and that type must be Parcelable for the
     * writeParcelable call below.
     */
    @JSONField(name = "work_clock_in")
    public WorkClock workClock;
    @JSONField(name = "enter_clock")
    public LongClock enterClock;
    @JSONField(name = "leave_clock")
    public LongClock leaveClock;
    /**
     * The visit_purpose and stock keys also appear inside LongClock, so the top level and each
     * nested clock hold separate lists.
     */
    @JSONField(name = "visit_purpose")
    public List<String> visitPurpose;
    @JSONField(name = "stock")
    public List<AuthInventory> authInventoryList;

    public List<AuthInventory> getAuthInventoryList() {
        return authInventoryList;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClockTime() {
        return clockTime;
    }

    public int getClockType() {
        return clockType;
    }

    public LongClock getEnterClock() {
        return enterClock;
    }

    public LongClock getLeaveClock() {
        return leaveClock;
    }

    public LongClock getLongClock() {
        return longClock;
    }

    public int getResult() {
        return result;
    }

    public ShopData getShopData() {
        return shopData;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public List<String> getVisitPurpose() {
        return visitPurpose;
    }

    public WorkClock getWorkClock() {
        return workClock;
    }

    public void setAuthInventoryList(List<AuthInventory> authInventoryList) {
        this.authInventoryList = authInventoryList;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setEnterClock(LongClock enterClock) {
        this.enterClock = enterClock;
    }

    public void setLeaveClock(LongClock leaveClock) {
        this.leaveClock = leaveClock;
    }

    public void setLongClock(LongClock longClock) {
        this.longClock = longClock;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setShopData(ShopData shopData) {
        this.shopData = shopData;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }

    public void setVisitPurpose(List<String> visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    public void setWorkClock(WorkClock workClock) {
        this.workClock = workClock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.clockType);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
        dest.writeString(this.clockTime);
        dest.writeParcelable(this.shopData, flags);
        dest.writeInt(this.result);
        dest.writeString(this.storeTime);
        dest.writeParcelable(this.longClock, flags);
        dest.writeParcelable(this.workClock, flags);
        // enterClock and leaveClock follow workClock. Swapping these lines without swapping the
        // reads would rebuild the enter and leave records in each other's places.
        dest.writeParcelable(this.enterClock, flags);
        dest.writeParcelable(this.leaveClock, flags);
        dest.writeStringList(this.visitPurpose);
        dest.writeTypedList(this.authInventoryList);
    }

    public RemoteSign() {
    }

    public RemoteSign(Parcel in) {
        this.clockType = in.readInt();
        this.staffName = in.readString();
        this.avatar = in.readString();
        this.clockTime = in.readString();
        // Each readParcelable call gets a class loader able to load the nested type, and
        // LongClock's loader is reused for all three clock slots.
        this.shopData = in.readParcelable(ShopData.class.getClassLoader());
        this.result = in.readInt();
        this.storeTime = in.readString();
        this.longClock = in.readParcelable(LongClock.class.getClassLoader());
        this.workClock = in.readParcelable(WorkClock.class.getClassLoader());
        this.enterClock = in.readParcelable(LongClock.class.getClassLoader());
        this.leaveClock = in.readParcelable(LongClock.class.getClassLoader());
        this.visitPurpose = in.createStringArrayList();
        // Rebuilds each item with AuthInventory.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        this.authInventoryList = in.createTypedArrayList(AuthInventory.CREATOR);
    }

    /**
     * Android rebuilds RemoteSign objects from a Parcel through this CREATOR, and it allocates
     * typed arrays the same way.
     */
    public static final Parcelable.Creator<RemoteSign> CREATOR = new Parcelable.Creator<RemoteSign>() {
        @Override
        public RemoteSign createFromParcel(Parcel source) {
            return new RemoteSign(source);
        }

        @Override
        public RemoteSign[] newArray(int size) {
            return new RemoteSign[size];
        }
    };
}
