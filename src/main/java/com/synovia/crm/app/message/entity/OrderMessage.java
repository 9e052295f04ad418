/*
 * Pairs an unread order count with one nested Message, filled by fastjson from the JSON keys in
 * the annotations and passed between components as a Parcelable. writeToParcel writes the count
 * first and then the nested object, and the Parcel constructor reads them back in that same order.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderMessage implements Parcelable {

    @JSONField(name = "unread_order_number")
    public int unreadOrderNumber;
    @JSONField(name = "order_message_detail")
    public Message message;                        // 订单消息明细

    public Message getMessage() {
        return message;
    }

    public int getUnreadOrderNumber() {
        return unreadOrderNumber;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setUnreadOrderNumber(int unreadOrderNumber) {
        this.unreadOrderNumber = unreadOrderNumber;
    }

    public OrderMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.unreadOrderNumber);
        // writeParcelable records the object's class name ahead of its data and passes flags on to
        // it. A null message is written as such and read back as null.
        dest.writeParcelable(this.message, flags);
    }

    public OrderMessage(Parcel in) {
        this.unreadOrderNumber = in.readInt();
        // Message's class loader lets readParcelable find the class named in the parcel and call
        // its CREATOR.
        this.message = in.readParcelable(Message.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderMessage> CREATOR = new Parcelable.Creator<OrderMessage>() {
        @Override
        public OrderMessage createFromParcel(Parcel source) {
            return new OrderMessage(source);
        }

        @Override
        public OrderMessage[] newArray(int size) {
            return new OrderMessage[size];
        }
    };
}
