/*
 * Holds five integer order and amount counts, bound by @JSONField to snake_case JSON keys, with no
 * nested objects. It implements Parcelable so it can be passed between Android components.
 * writeToParcel lays the five ints out in declaration order, and the Parcel constructor reads them
 * back in that same order. A new field must be added at the same position in both.
 */
package com.synovia.crm.app.agent.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 转单产品坑产
 */

public class StockStatistics implements Parcelable {

    /**
     * 转单总坑
     */
    @JSONField(name = "stock_amount")
    private int stockAmount;

    /**
     * 转单总数
     */
    @JSONField(name = "stock_order")
    private int stockOrder;

    @JSONField(name = "unpay_order")
    private int unpayOrder;

    @JSONField(name = "pay_order")
    private int payOrder;

    @JSONField(name = "delivery_order")
    private int deliveryOrder;

    /**
     * Used by fastjson to build the object before setting fields; keys missing from the JSON leave
     * their counts at 0.
     */
    public StockStatistics() {
    }


    /**
     * Five 4-byte ints form a 20-byte record: stockAmount at offset 0, stockOrder at 4, unpayOrder
     * at 8, payOrder at 12 and deliveryOrder at 16. Swapping two reads would exchange their values
     * without any error.
     */
    protected StockStatistics(Parcel in) {
        stockAmount = in.readInt();
        stockOrder = in.readInt();
        unpayOrder = in.readInt();
        payOrder = in.readInt();
        deliveryOrder = in.readInt();
    }

    public static final Creator<StockStatistics> CREATOR = new Creator<StockStatistics>() {
        @Override
        public StockStatistics createFromParcel(Parcel in) {
            return new StockStatistics(in);
        }

        @Override
        public StockStatistics[] newArray(int size) {
            return new StockStatistics[size];
        }
    };

    public int getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    public int getUnpayOrder() {
        return unpayOrder;
    }

    public void setUnpayOrder(int unpayOrder) {
        this.unpayOrder = unpayOrder;
    }

    public int getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(int payOrder) {
        this.payOrder = payOrder;
    }

    public int getDeliveryOrder() {
        return deliveryOrder;
    }

    public void setDeliveryOrder(int deliveryOrder) {
        this.deliveryOrder = deliveryOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stockAmount);
        dest.writeInt(stockOrder);
        dest.writeInt(unpayOrder);
        dest.writeInt(payOrder);
        dest.writeInt(deliveryOrder);
    }
}
