/*
 * Holds one set of agent counts and averages parsed from JSON, plus a nested list of
 * ShopStatistics entries. Each field is bound by its @JSONField name to a snake_case key. The
 * object can also travel between Android components as a Parcelable: writeToParcel emits the
 * fields in a fixed order and the Parcel constructor reads them back in exactly that order. Any
 * field added, removed or retyped must be changed in both places.
 */
package com.synovia.crm.app.agent.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CrmStatistics implements Parcelable {

    /**
     * 店铺数量
     */
    @JSONField(name = "shop_count")
    private int shopCount;

    /**
     *  当前有效跟进数
     */
    @JSONField(name = "now_effective_follow_shop")
    private int nowEffectiveFollowShop;

    /**
     *  剩余仓储
     */
    @JSONField(name = "surplus_storage")
    private int surplusStorage;

    /**
     *  达人数量
     */
    @JSONField(name = "talents_count")
    private int talentsCount;

    /**
     * 录入达人
     */
    @JSONField(name = "record_talents")
    private int recordTalents;

    /**
     * 本月有效跟进店铺数量
     */
    @JSONField(name = "month_effective_follow_shop_count")
    private int monthEffectiveFollowShopCount;

    /**
     * 平均有效跟进店铺数量
     */
    @JSONField(name = "average_effective_follow_shop_count")
    private float averageEffectiveFollowShopCount;

    /**
     * 本月有效跟进店铺
     */
    @JSONField(name = "month_effective_follow_shop")
    private List<ShopStatistics> effectiveShop;

    /**
     * Reads values in the order writeToParcel wrote them: six 4-byte ints fill the first 24 bytes,
     * the float sits at offset 24, and the list follows. Reading out of order would silently shift
     * every later value.
     */
    protected CrmStatistics(Parcel in) {
        shopCount = in.readInt();
        nowEffectiveFollowShop = in.readInt();
        surplusStorage = in.readInt();
        talentsCount = in.readInt();
        recordTalents = in.readInt();
        monthEffectiveFollowShopCount = in.readInt();
        averageEffectiveFollowShopCount = in.readFloat();
        // createTypedArrayList pairs with writeTypedList and rebuilds each entry through
        // ShopStatistics.CREATOR; a list that was written as null comes back as null, not empty.
        effectiveShop = in.createTypedArrayList(ShopStatistics.CREATOR);
    }

    /**
     * Lets fastjson create the object before filling it from JSON; keys absent from the JSON leave
     * the numbers at 0 and the list null.
     */
    public CrmStatistics() {
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray only allocates an
     * array of null slots.
     */
    public static final Creator<CrmStatistics> CREATOR = new Creator<CrmStatistics>() {
        @Override
        public CrmStatistics createFromParcel(Parcel in) {
            return new CrmStatistics(in);
        }

        @Override
        public CrmStatistics[] newArray(int size) {
            return new CrmStatistics[size];
        }
    };

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public int getNowEffectiveFollowShop() {
        return nowEffectiveFollowShop;
    }

    public void setNowEffectiveFollowShop(int nowEffectiveFollowShop) {
        this.nowEffectiveFollowShop = nowEffectiveFollowShop;
    }

    public int getSurplusStorage() {
        return surplusStorage;
    }

    public void setSurplusStorage(int surplusStorage) {
        this.surplusStorage = surplusStorage;
    }

    public int getTalentsCount() {
        return talentsCount;
    }

    public void setTalentsCount(int talentsCount) {
        this.talentsCount = talentsCount;
    }

    public int getRecordTalents() {
        return recordTalents;
    }

    public void setRecordTalents(int recordTalents) {
        this.recordTalents = recordTalents;
    }

    public int getMonthEffectiveFollowShopCount() {
        return monthEffectiveFollowShopCount;
    }

    public void setMonthEffectiveFollowShopCount(int monthEffectiveFollowShopCount) {
        this.monthEffectiveFollowShopCount = monthEffectiveFollowShopCount;
    }

    public float getAverageEffectiveFollowShopCount() {
        return averageEffectiveFollowShopCount;
    }

    public void setAverageEffectiveFollowShopCount(float averageEffectiveFollowShopCount) {
        this.averageEffectiveFollowShopCount = averageEffectiveFollowShopCount;
    }

    public List<ShopStatistics> getEffectiveShop() {
        return effectiveShop;
    }

    public void setEffectiveShop(List<ShopStatistics> effectiveShop) {
        this.effectiveShop = effectiveShop;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Defines the parcel layout and must mirror the Parcel constructor line for line; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shopCount);
        dest.writeInt(nowEffectiveFollowShop);
        dest.writeInt(surplusStorage);
        dest.writeInt(talentsCount);
        dest.writeInt(recordTalents);
        dest.writeInt(monthEffectiveFollowShopCount);
        dest.writeFloat(averageEffectiveFollowShopCount);
        dest.writeTypedList(effectiveShop);
    }
}
