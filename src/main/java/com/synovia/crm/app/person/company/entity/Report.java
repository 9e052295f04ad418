/*
 * Holds one report record that fastjson fills from JSON, matching keys to fields through the
 * JSONField names, and lets that record pass through an Android Parcel. The Parcel constructor
 * reads the eleven fields in exactly the order writeToParcel writes them, so the two must always
 * change together. The getters and setters only expose those same fields.
 */
package com.synovia.crm.app.person.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.message.entity.Attachment;

import java.util.ArrayList;

public class Report implements Parcelable {

    /**
     * Parcel uses this to rebuild a Report, and so does ReportWrapper's typed list read; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "company_id")
    public String companyId;

    @JSONField(name = "report_name")
    public String reportName;

    /**
     * Parceled as a string list, so a null list stays null after a round trip and an empty list
     * stays empty.
     */
    @JSONField(name = "picture")
    public ArrayList<String> picture;

    @JSONField(name = "company_name")
    public String companyName;

    @JSONField(name = "staff_id")
    public String staffId;

    @JSONField(name = "staff_name")
    public String staffName;

    @JSONField(name = "remark")
    public String remark;

    @JSONField(name = "brand_id")
    public String brandId;

    @JSONField(name = "brand_name")
    public String brandName;

    /**
     * Parceled as a typed list through Attachment.CREATOR, so Attachment's own parcel format
     * decides how these entries are written and read.
     */
    @JSONField(name = "accessory")
    public ArrayList<Attachment> mAttachments;

    /**
     * Leaves every field null; callers fill them directly or through the setters.
     */
    public Report() {
    }

    /**
     * Must read in the same order as writeToParcel. A mismatch does not fail; it shifts every
     * later value into the wrong field. Strings and lists that were written as null come back as
     * null.
     */
    public Report(Parcel in) {
        id = in.readString();
        companyId = in.readString();
        reportName = in.readString();
        picture = in.createStringArrayList();
        companyName = in.readString();
        staffId = in.readString();
        staffName = in.readString();
        remark = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        mAttachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyId);
        dest.writeString(reportName);
        dest.writeStringList(picture);
        dest.writeString(companyName);
        dest.writeString(staffId);
        dest.writeString(staffName);
        dest.writeString(remark);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeTypedList(mAttachments);
    }

    public ArrayList<Attachment> getAttachments() {
        return mAttachments;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getPicture() {
        return picture;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportName() {
        return reportName;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        mAttachments = attachments;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicture(ArrayList<String> picture) {
        this.picture = picture;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
