/*
 * Holds one order that fastjson decodes from snake_case JSON and moves between Android components
 * as a Parcelable. Shop details, quantities, money values, consignee fields and a series of long
 * timestamps sit in public fields with plain getters and setters. Next to them are a list of
 * SubOrder, a list of LogisticsDetail and a single Logistics object. writeToParcel and the Parcel
 * constructor handle the twenty-six fields in one shared order and pass nested values to each
 * type's CREATOR, so the two methods must change together.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class Order implements Parcelable {

    /**
     * Looked up by the name CREATOR when an Order is unparcelled. It delegates to the Parcel
     * constructor and builds typed arrays for parcelled Order arrays.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "order_id")
    public String orderId;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "shop_name")
    public String shopName;
    @JSONField(name = "shop_logo")
    public String shopLogo;
    @JSONField(name = "item_quantity")
    public int itemQuantity;
    /**
     * amount and refundAmount are ints, while deliveryMoney, discountAmount and moneyOff are
     * longs. Each is parcelled with the matching writeInt or writeLong, so changing a width means
     * changing both parcel methods.
     */
    @JSONField(name = "amount")
    public int amount;
    @JSONField(name = "refund_amount")
    public int refundAmount;
    @JSONField(name = "status")
    public int status;

    @JSONField(name = "consignee")
    public String consignee;
    @JSONField(name = "contact")
    public String contact;
    @JSONField(name = "address")
    public String address;

    /**
     * The seven timestamps are longs. A key missing from JSON leaves its field at zero, and
     * nothing here tells that apart from a real zero.
     */
    @JSONField(name = "order_time")
    public long orderTime;
    @JSONField(name = "pay_time")
    public long payTime;
    @JSONField(name = "shipping_time")
    public long shippingTime;
    @JSONField(name = "receipt_time")
    public long receiptTime;
    @JSONField(name = "close_time")
    public long closeTime;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "updated_at")
    public long updatedAt;

    /**
     * The order_item key maps to SubOrder elements. On unparcel they are rebuilt through
     * SubOrder.CREATOR, so SubOrder has to implement Parcelable.
     */
    @JSONField(name = "order_item")
    public List<SubOrder> orderItems;
    /**
     * A single nested object that may be null. writeParcelable stores its class name, which
     * readParcelable resolves with Logistics' class loader.
     */
    @JSONField(name = "logistics")
    public Logistics logistics;
    @JSONField(name = "buyer_message")
    public String buyerMessage;
    @JSONField(name = "delivery_money")
    public long deliveryMoney;
    @JSONField(name = "discount_amount")
    public long discountAmount;
    @JSONField(name = "money_off")
    public long moneyOff;
    /**
     * Declared as ArrayList, which matches what createTypedArrayList returns, so the Parcel
     * constructor can assign the result directly. Its getter and setter use ArrayList as well.
     */
    @JSONField(name = "logistics_detail")
    public ArrayList<LogisticsDetail> logisticsDetails;

    /**
     * Gives fastjson an empty instance to fill. Lists and logistics start null and numbers start
     * at zero.
     */
    public Order() {
    }

    /**
     * Getters hand out the stored references, so changing a returned list changes this Order.
     */
    public String getAddress() {
        return address;
    }

    public int getAmount() {
        return amount;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getContact() {
        return contact;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getDeliveryMoney() {
        return deliveryMoney;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public String getId() {
        return id;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public ArrayList<LogisticsDetail> getLogisticsDetails() {
        return logisticsDetails;
    }

    public long getMoneyOff() {
        return moneyOff;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<SubOrder> getOrderItems() {
        return orderItems;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getReceiptTime() {
        return receiptTime;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public long getShippingTime() {
        return shippingTime;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryMoney(long deliveryMoney) {
        this.deliveryMoney = deliveryMoney;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setLogistics(Logistics logistics) {
        this.logistics = logistics;
    }

    public void setLogisticsDetails(ArrayList<LogisticsDetail> logisticsDetails) {
        this.logisticsDetails = logisticsDetails;
    }

    public void setMoneyOff(long moneyOff) {
        this.moneyOff = moneyOff;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItems(List<SubOrder> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setShippingTime(long shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes is the parcel layout, and the Parcel constructor mirrors it exactly.
     * For example, buyerMessage follows logistics in both methods. Moving it before logistics in
     * only one of them would make each read consume the other's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeInt(this.itemQuantity);
        dest.writeInt(this.amount);
        dest.writeInt(this.refundAmount);
        dest.writeInt(this.status);
        dest.writeString(this.consignee);
        dest.writeString(this.contact);
        dest.writeString(this.address);
        dest.writeLong(this.orderTime);
        dest.writeLong(this.payTime);
        dest.writeLong(this.shippingTime);
        dest.writeLong(this.receiptTime);
        dest.writeLong(this.closeTime);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        // A null list is written as length -1 and read back as null. Each non-null element is
        // written through its own writeToParcel, with no class name.
        dest.writeTypedList(this.orderItems);
        // flags is passed on so the nested object is written under the same conditions as the
        // order.
        dest.writeParcelable(this.logistics, flags);
        dest.writeString(this.buyerMessage);
        dest.writeLong(this.deliveryMoney);
        dest.writeLong(this.discountAmount);
        dest.writeLong(this.moneyOff);
        dest.writeTypedList(this.logisticsDetails);
    }

    /**
     * Reads the twenty-six values in writeToParcel's order. It expects the parcel to be positioned
     * at the start of an Order.
     */
    public Order(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.itemQuantity = in.readInt();
        this.amount = in.readInt();
        this.refundAmount = in.readInt();
        this.status = in.readInt();
        this.consignee = in.readString();
        this.contact = in.readString();
        this.address = in.readString();
        this.orderTime = in.readLong();
        this.payTime = in.readLong();
        this.shippingTime = in.readLong();
        this.receiptTime = in.readLong();
        this.closeTime = in.readLong();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        // Rebuilds the list with SubOrder.CREATOR because writeTypedList stored no element class
        // names.
        this.orderItems = in.createTypedArrayList(SubOrder.CREATOR);
        this.logistics = in.readParcelable(Logistics.class.getClassLoader());
        this.buyerMessage = in.readString();
        this.deliveryMoney = in.readLong();
        this.discountAmount = in.readLong();
        this.moneyOff = in.readLong();
        // Yields null when a null list was written, so logisticsDetails stays null rather than
        // becoming empty.
        this.logisticsDetails = in.createTypedArrayList(LogisticsDetail.CREATOR);
    }
}
