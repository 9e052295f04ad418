/*
 * Holds one order line that fastjson decodes from snake_case JSON and that travels between Android
 * components as a Parcelable. Its eighteen fields are all flat: eight strings, eight ints and two
 * longs, each with a plain getter and setter and no nested objects. writeToParcel and the Parcel
 * constructor process them in one fixed order, and that order alone defines the parcel format.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderItem implements Parcelable {

    /**
     * Found by the name CREATOR during unparcelling. createFromParcel delegates to the Parcel
     * constructor, and newArray builds typed arrays.
     */
    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel source) {
            return new OrderItem(source);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "order_id")
    public String orderId;

    @JSONField(name = "sku_id")
    public String skuId;
    @JSONField(name = "sku_str")
    public String skuStr;

    @JSONField(name = "item_id")
    public String itemId;
    @JSONField(name = "item_name")
    public String itemName;
    @JSONField(name = "item_pic")
    public String itemPic;
    @JSONField(name = "item_group_id")
    public String itemGroupId;

    /**
     * quantity, price, discountAmount and totalAmount each come straight from JSON. Nothing here
     * computes totalAmount from the others, so setting one leaves the rest unchanged.
     */
    @JSONField(name = "quantity")
    public int quantity;
    @JSONField(name = "price")
    public int price;
    @JSONField(name = "discount_amount")
    public int discountAmount;
    @JSONField(name = "total_amount")
    public int totalAmount;
    @JSONField(name = "refund_amount")
    public int refundAmount;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "updated_at")
    public long updatedAt;
    /**
     * isComplimentary and refundStatus are plain ints, parcelled after the two timestamps at the
     * very end of the layout.
     */
    @JSONField(name = "is_complimentary")
    public int isComplimentary;
    @JSONField(name = "refund_status")
    public int refundStatus;

    /**
     * Lets fastjson create an empty instance before filling it. Strings start null and numbers
     * start at zero.
     */
    public OrderItem() {
    }

    /**
     * Accessors only read or assign the public fields and perform no checks.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getId() {
        return id;
    }

    public int getIsComplimentary() {
        return isComplimentary;
    }

    public String getItemGroupId() {
        return itemGroupId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuStr() {
        return skuStr;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComplimentary(int isComplimentary) {
        this.isComplimentary = isComplimentary;
    }

    public void setItemGroupId(String itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuStr(String skuStr) {
        this.skuStr = skuStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings, then six ints, then the two longs, then the last two ints. A new
     * field must go into the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.skuId);
        dest.writeString(this.skuStr);
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeString(this.itemPic);
        dest.writeString(this.itemGroupId);
        dest.writeInt(this.quantity);
        dest.writeInt(this.price);
        dest.writeInt(this.discountAmount);
        dest.writeInt(this.totalAmount);
        dest.writeInt(this.refundAmount);
        dest.writeInt(this.status);
        // Written as longs. Reading either one with readInt would shift every later value.
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.isComplimentary);
        dest.writeInt(this.refundStatus);
    }

    /**
     * Mirrors writeToParcel one value at a time. It expects a parcel positioned at the start of an
     * OrderItem.
     */
    public OrderItem(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        this.skuId = in.readString();
        this.skuStr = in.readString();
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.itemPic = in.readString();
        this.itemGroupId = in.readString();
        this.quantity = in.readInt();
        this.price = in.readInt();
        this.discountAmount = in.readInt();
        this.totalAmount = in.readInt();
        this.refundAmount = in.readInt();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        // The final two ints close the layout. Any later reads on the same parcel begin right
        // after refundStatus.
        this.isComplimentary = in.readInt();
        this.refundStatus = in.readInt();
    }
}
