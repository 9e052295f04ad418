/*
 * Holds a store's extended attributes as public fields that fastjson fills from the JSON keys
 * named in each @JSONField, and lets the object travel between Android components as a Parcelable.
 * A Parcel carries no field names, so the Parcel constructor and writeToParcel must handle all
 * sixteen fields in the same order and with the same types. CREATOR hands the Parcel constructor
 * to the framework. The getters and setters only read and assign the public fields and add no
 * checks.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店扩展信息
 */
public class StoreExtend implements Parcelable {

    @JSONField(name = "month_rent")
    public long monthRent;
    @JSONField(name = "month_sale")
    public long monthSale;
    @JSONField(name = "nature")
    public int nature;
    @JSONField(name = "floor")
    public String floor;
    /**
     * The field is named area but binds to the JSON key has_area, so only the string in this
     * annotation ties the two together.
     */
    @JSONField(name = "has_area")
    public String area;
    @JSONField(name = "decoration")
    public long decoration;
    @JSONField(name = "opening_time")
    public String openingTime;
    @JSONField(name = "year_sale")
    public long yearSale;
    @JSONField(name = "complete_rate")
    public int completeRate;
    @JSONField(name = "staff_number")
    public int staffNumber;
    /**
     * hasChain, hasSwimming and hasPostpartumCare are ints, while hasYearRent, hasPersonnelNumber
     * and hasMonthSale are Strings; a type change here must be mirrored as writeInt/readInt or
     * writeString/readString in both parcel methods.
     */
    @JSONField(name = "has_chain")
    public int hasChain;
    @JSONField(name = "has_swimming")
    public int hasSwimming;
    @JSONField(name = "has_postpartum_care")
    public int hasPostpartumCare;
    @JSONField(name = "has_year_rent")
    public String hasYearRent;
    @JSONField(name = "has_personnel_number")
    public String hasPersonnelNumber;
    @JSONField(name = "has_month_sale")
    public String hasMonthSale;

    /**
     * The no-argument constructor lets an instance be built without a Parcel, for example by
     * fastjson or through the setters.
     */
    public StoreExtend() {
    }

    /**
     * Rebuilds an instance from data written by writeToParcel, and each read takes the next value
     * in sequence. Reordering one line shifts every later field: swapping floor and area would
     * give each the other's text. Strings written as null come back as null.
     */
    public StoreExtend(Parcel in) {
        monthRent = in.readLong();
        monthSale = in.readLong();
        nature = in.readInt();
        floor = in.readString();
        area = in.readString();
        decoration = in.readLong();
        openingTime = in.readString();
        yearSale = in.readLong();
        completeRate = in.readInt();
        staffNumber = in.readInt();
        hasChain = in.readInt();
        hasSwimming = in.readInt();
        hasPostpartumCare = in.readInt();
        hasYearRent = in.readString();
        hasPersonnelNumber = in.readString();
        hasMonthSale = in.readString();
    }

    /**
     * The Parcelable contract looks this factory up by name, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<StoreExtend> CREATOR = new Creator<StoreExtend>() {
        @Override
        public StoreExtend createFromParcel(Parcel in) {
            return new StoreExtend(in);
        }

        @Override
        public StoreExtend[] newArray(int size) {
            return new StoreExtend[size];
        }
    };

    public String getArea() {
        return area;
    }

    public int getCompleteRate() {
        return completeRate;
    }

    public long getDecoration() {
        return decoration;
    }

    public String getFloor() {
        return floor;
    }

    public int getHasChain() {
        return hasChain;
    }

    public String getHasMonthSale() {
        return hasMonthSale;
    }

    public String getHasPersonnelNumber() {
        return hasPersonnelNumber;
    }

    public int getHasPostpartumCare() {
        return hasPostpartumCare;
    }

    public int getHasSwimming() {
        return hasSwimming;
    }

    public String getHasYearRent() {
        return hasYearRent;
    }

    public long getMonthRent() {
        return monthRent;
    }

    public long getMonthSale() {
        return monthSale;
    }

    public int getNature() {
        return nature;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public int getStaffNumber() {
        return staffNumber;
    }

    public long getYearSale() {
        return yearSale;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCompleteRate(int completeRate) {
        this.completeRate = completeRate;
    }

    public void setDecoration(long decoration) {
        this.decoration = decoration;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHasChain(int hasChain) {
        this.hasChain = hasChain;
    }

    public void setHasMonthSale(String hasMonthSale) {
        this.hasMonthSale = hasMonthSale;
    }

    public void setHasPersonnelNumber(String hasPersonnelNumber) {
        this.hasPersonnelNumber = hasPersonnelNumber;
    }

    public void setHasPostpartumCare(int hasPostpartumCare) {
        this.hasPostpartumCare = hasPostpartumCare;
    }

    public void setHasSwimming(int hasSwimming) {
        this.hasSwimming = hasSwimming;
    }

    public void setHasYearRent(String hasYearRent) {
        this.hasYearRent = hasYearRent;
    }

    public void setMonthRent(long monthRent) {
        this.monthRent = monthRent;
    }

    public void setMonthSale(long monthSale) {
        this.monthSale = monthSale;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setStaffNumber(int staffNumber) {
        this.staffNumber = staffNumber;
    }

    public void setYearSale(long yearSale) {
        this.yearSale = yearSale;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Each long needs
     * writeLong paired with readLong; a mismatch moves the offsets of all later values. flags is
     * unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(monthRent);
        dest.writeLong(monthSale);
        dest.writeInt(nature);
        dest.writeString(floor);
        dest.writeString(area);
        dest.writeLong(decoration);
        dest.writeString(openingTime);
        dest.writeLong(yearSale);
        dest.writeInt(completeRate);
        dest.writeInt(staffNumber);
        dest.writeInt(hasChain);
        dest.writeInt(hasSwimming);
        dest.writeInt(hasPostpartumCare);
        dest.writeString(hasYearRent);
        dest.writeString(hasPersonnelNumber);
        dest.writeString(hasMonthSale);
    }
}
