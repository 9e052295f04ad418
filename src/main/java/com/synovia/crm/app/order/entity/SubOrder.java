/*
 * One child order within an order: its id, an integer status, its items and its logistics details,
 * mapped from JSON by fastjson. OrderSubViewHolder reads the status for its label switch, inflates
 * one row per item, and passes logisticsDetails to withParcelableArrayList. That call accepts only
 * an ArrayList, which is why this field has type ArrayList while itemGoods is a plain List.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class SubOrder implements Parcelable {

    @JSONField(name = "child_order_id")
    public String childOrderId;

    /**
     * OrderSubViewHolder labels only the values 10, 20, 30, 40 and 50. Other values are stored and
     * parcelled here but get no label there.
     */
    @JSONField(name = "child_status")
    public int childStatus;

    @JSONField(name = "child_item")
    public List<OrderItem> itemGoods;

    @JSONField(name = "logistics_detail")
    public ArrayList<LogisticsDetail> logisticsDetails;

    public String getChildOrderId() {
        return childOrderId;
    }

    public int getChildStatus() {
        return childStatus;
    }

    public List<OrderItem> getItemGoods() {
        return itemGoods;
    }

    public ArrayList<LogisticsDetail> getLogisticsDetails() {
        return logisticsDetails;
    }

    public void setChildOrderId(String childOrderId) {
        this.childOrderId = childOrderId;
    }

    public void setChildStatus(int childStatus) {
        this.childStatus = childStatus;
    }

    public void setItemGoods(List<OrderItem> itemGoods) {
        this.itemGoods = itemGoods;
    }

    public void setLogisticsDetails(ArrayList<LogisticsDetail> logisticsDetails) {
        this.logisticsDetails = logisticsDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.childOrderId);
        dest.writeInt(this.childStatus);
        // Both lists are written as typed lists, so each element's own writeToParcel runs in turn.
        // A null list is written as length -1.
        dest.writeTypedList(this.itemGoods);
        dest.writeTypedList(this.logisticsDetails);
    }

    public SubOrder() {
    }

    public SubOrder(Parcel in) {
        this.childOrderId = in.readString();
        this.childStatus = in.readInt();
        // createTypedArrayList yields an ArrayList or null, so itemGoods comes back as an
        // ArrayList even if a different List implementation was set before parcelling.
        this.itemGoods = in.createTypedArrayList(OrderItem.CREATOR);
        this.logisticsDetails = in.createTypedArrayList(LogisticsDetail.CREATOR);
    }

    public static final Creator<SubOrder> CREATOR = new Creator<SubOrder>() {
        @Override
        public SubOrder createFromParcel(Parcel source) {
            return new SubOrder(source);
        }

        @Override
        public SubOrder[] newArray(int size) {
            return new SubOrder[size];
        }
    };
}
