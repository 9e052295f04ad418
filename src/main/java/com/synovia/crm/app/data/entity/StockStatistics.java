/*
 * Aggregates stock figures: eight integer counters, two time series of StatisticsPiece, a per-city
 * list of AreaStatistics and a per-item-group list of ItemStatistics. fastjson fills it from the
 * annotated JSON keys. For parcelling, the counters go first in a fixed order, and the four lists
 * follow, each written with writeTypedList and read back with createTypedArrayList using the
 * element class's CREATOR. The element classes must therefore be Parcelable, and each one's read
 * and write orders must match for the nested lists to decode.
 */
package com.synovia.crm.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class StockStatistics implements Parcelable {

    /**
     * The totals here are int, while StatisticsPiece and ItemStatistics hold their stock_amount as
     * long, so a value stored here is bounded by the int range.
     */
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
     * The month counters are read straight from JSON; nothing in this class computes them from the
     * lists below.
     */
    @JSONField(name = "month_stock_amount")
    public int monthStockAmount;
    @JSONField(name = "month_stock_order")
    public int monthStockOrder;
    @JSONField(name = "month_stock_shop")
    public int monthStockShop;

    /**
     * The two series share one element type, so they are told apart only by their JSON keys and by
     * their position on the parcel.
     */
    @JSONField(name = "stock_amount_statistics")
    public List<StatisticsPiece> stockAmountList;
    @JSONField(name = "stock_order_statistics")
    public List<StatisticsPiece> stockOrderList;
    @JSONField(name = "area_stock")
    public List<AreaStatistics>  stockAreaList;
    @JSONField(name = "item_group_stock")
    public List<ItemStatistics>  stockItemList;

    public StockStatistics() {
    }

    /**
     * Reads the eight ints in the order they were written, then the four lists.
     * createTypedArrayList returns null where writeTypedList wrote a null list, so a list field
     * can be null after unparcelling as well as after JSON parsing.
     */
    public StockStatistics(Parcel in) {
        stockAmount = in.readInt();
        stockOrder = in.readInt();
        unpayOrder = in.readInt();
        payOrder = in.readInt();
        deliveryOrder = in.readInt();
        monthStockAmount = in.readInt();
        monthStockOrder = in.readInt();
        monthStockShop = in.readInt();
        // Each list's CREATOR must match the type written at the same position; for example, the
        // third list is read with AreaStatistics.CREATOR because stockAreaList is written third.
        stockAmountList = in.createTypedArrayList(StatisticsPiece.CREATOR);
        stockOrderList = in.createTypedArrayList(StatisticsPiece.CREATOR);
        stockAreaList = in.createTypedArrayList(AreaStatistics.CREATOR);
        stockItemList = in.createTypedArrayList(ItemStatistics.CREATOR);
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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(stockAmount);
        parcel.writeInt(stockOrder);
        parcel.writeInt(unpayOrder);
        parcel.writeInt(payOrder);
        parcel.writeInt(deliveryOrder);
        parcel.writeInt(monthStockAmount);
        parcel.writeInt(monthStockOrder);
        parcel.writeInt(monthStockShop);
        // The lists are written after all the counters, in the order amount series, order series,
        // area, item group; the constructor relies on that sequence.
        parcel.writeTypedList(stockAmountList);
        parcel.writeTypedList(stockOrderList);
        parcel.writeTypedList(stockAreaList);
        parcel.writeTypedList(stockItemList);
    }
}
