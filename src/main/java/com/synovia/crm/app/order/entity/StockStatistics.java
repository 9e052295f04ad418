/*
 * Stock figures made of eight integer totals and four lists of breakdown entries, each mapped from
 * a snake_case JSON key by fastjson. Values pass only through getters and setters, and no field is
 * derived from another here. For transfer between Android components, the class writes the eight
 * ints and then the four lists in a fixed sequence. The Parcel constructor reads back that exact
 * sequence, so adding or moving a field means editing both methods in step. Each list element type
 * must provide a CREATOR for reading.
 */
package com.synovia.crm.app.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.data.entity.AreaStatistics;
import com.synovia.crm.app.data.entity.ItemStatistics;
import com.synovia.crm.app.data.entity.StatisticsPiece;

import java.util.List;

public class StockStatistics implements Parcelable {

    @JSONField(name = "stock_amount")
    public int stockAmount;

    @JSONField(name = "stock_order")
    public int stockOrder;

    @JSONField(name = "unpay_order")
    public int unpayOrder;

    @JSONField(name = "pay_order")
    public int payOrder;

    @JSONField(name = "delivery_order")
    public int deliveryOrder;

    /**
     * The three month_ fields are separate values from JSON. Nothing here checks them against the
     * totals above.
     */
    @JSONField(name = "month_stock_amount")
    public int monthStockAmount;

    @JSONField(name = "month_stock_order")
    public int monthStockOrder;

    @JSONField(name = "month_stock_shop")
    public int monthStockShop;

    /**
     * stockAmountList and stockOrderList share the StatisticsPiece type but come from different
     * JSON keys. They are parcelled separately: the amount list first, then the order list.
     */
    @JSONField(name = "stock_amount_statistics")
    public List<StatisticsPiece> stockAmountList;

    @JSONField(name = "stock_order_statistics")
    public List<StatisticsPiece> stockOrderList;

    @JSONField(name = "area_stock")
    public List<AreaStatistics> stockAreaList;

    @JSONField(name = "item_group_stock")
    public List<ItemStatistics> stockItemList;

    public int getDeliveryOrder() {
        return deliveryOrder;
    }

    public int getMonthStockAmount() {
        return monthStockAmount;
    }

    public int getMonthStockOrder() {
        return monthStockOrder;
    }

    public int getMonthStockShop() {
        return monthStockShop;
    }

    public int getPayOrder() {
        return payOrder;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public List<StatisticsPiece> getStockAmountList() {
        return stockAmountList;
    }

    public List<AreaStatistics> getStockAreaList() {
        return stockAreaList;
    }

    public List<ItemStatistics> getStockItemList() {
        return stockItemList;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public List<StatisticsPiece> getStockOrderList() {
        return stockOrderList;
    }

    public int getUnpayOrder() {
        return unpayOrder;
    }

    public void setDeliveryOrder(int deliveryOrder) {
        this.deliveryOrder = deliveryOrder;
    }

    public void setMonthStockAmount(int monthStockAmount) {
        this.monthStockAmount = monthStockAmount;
    }

    public void setMonthStockOrder(int monthStockOrder) {
        this.monthStockOrder = monthStockOrder;
    }

    public void setMonthStockShop(int monthStockShop) {
        this.monthStockShop = monthStockShop;
    }

    public void setPayOrder(int payOrder) {
        this.payOrder = payOrder;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockAmountList(List<StatisticsPiece> stockAmountList) {
        this.stockAmountList = stockAmountList;
    }

    public void setStockAreaList(List<AreaStatistics> stockAreaList) {
        this.stockAreaList = stockAreaList;
    }

    public void setStockItemList(List<ItemStatistics> stockItemList) {
        this.stockItemList = stockItemList;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    public void setStockOrderList(List<StatisticsPiece> stockOrderList) {
        this.stockOrderList = stockOrderList;
    }

    public void setUnpayOrder(int unpayOrder) {
        this.unpayOrder = unpayOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The eight writeInt calls come first, in declaration order, followed by the four typed lists.
     * A null list is written as length -1 and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stockAmount);
        dest.writeInt(this.stockOrder);
        dest.writeInt(this.unpayOrder);
        dest.writeInt(this.payOrder);
        dest.writeInt(this.deliveryOrder);
        dest.writeInt(this.monthStockAmount);
        dest.writeInt(this.monthStockOrder);
        dest.writeInt(this.monthStockShop);
        dest.writeTypedList(this.stockAmountList);
        dest.writeTypedList(this.stockOrderList);
        dest.writeTypedList(this.stockAreaList);
        dest.writeTypedList(this.stockItemList);
    }

    public StockStatistics() {
    }

    /**
     * Mirrors writeToParcel exactly: the ints in the same order, then the lists rebuilt through
     * each element type's CREATOR. Reading a list with the wrong CREATOR, or at a different
     * position, would misread every value after it.
     */
    public StockStatistics(Parcel in) {
        this.stockAmount = in.readInt();
        this.stockOrder = in.readInt();
        this.unpayOrder = in.readInt();
        this.payOrder = in.readInt();
        this.deliveryOrder = in.readInt();
        this.monthStockAmount = in.readInt();
        this.monthStockOrder = in.readInt();
        this.monthStockShop = in.readInt();
        this.stockAmountList = in.createTypedArrayList(StatisticsPiece.CREATOR);
        this.stockOrderList = in.createTypedArrayList(StatisticsPiece.CREATOR);
        this.stockAreaList = in.createTypedArrayList(AreaStatistics.CREATOR);
        this.stockItemList = in.createTypedArrayList(ItemStatistics.CREATOR);
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel, for example inside a
     * Bundle. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<StockStatistics> CREATOR = new Parcelable.Creator<StockStatistics>() {
        @Override
        public StockStatistics createFromParcel(Parcel source) {
            return new StockStatistics(source);
        }

        @Override
        public StockStatistics[] newArray(int size) {
            return new StockStatistics[size];
        }
    };
}
