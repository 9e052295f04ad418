/*
 * Holds one order record that fastjson fills from snake_case JSON keys and that Android components
 * can pass to each other as a Parcelable. writeToParcel writes the four fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must always be changed together.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 绩效订单
 */
public class PerformanceOrder implements Parcelable {

    @JSONField(name = "order_id")
    public String orderId;
    @JSONField(name = "amount")
    public int amount;
    @JSONField(name = "refund_amount")
    public int refundAmount;
    @JSONField(name = "created_at")
    public long createAt;

    public int getAmount() {
        return amount;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format: orderId, amount, refundAmount, then createAt. The
        // Parcel constructor must read the same types in the same order, or every later value
        // shifts.
        dest.writeString(this.orderId);
        dest.writeInt(this.amount);
        dest.writeInt(this.refundAmount);
        dest.writeLong(this.createAt);
    }

    public PerformanceOrder() {
    }

    public PerformanceOrder(Parcel in) {
        this.orderId = in.readString();
        this.amount = in.readInt();
        this.refundAmount = in.readInt();
        this.createAt = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays. Rebuilding is handed to the Parcel constructor.
     */
    public static final Creator<PerformanceOrder> CREATOR = new Creator<PerformanceOrder>() {
        @Override
        public PerformanceOrder createFromParcel(Parcel source) {
            return new PerformanceOrder(source);
        }

        @Override
        public PerformanceOrder[] newArray(int size) {
            return new PerformanceOrder[size];
        }
    };
}
