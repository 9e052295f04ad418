/*
 * Holds a company's profile as parsed by fastjson and turns some coded fields into display text.
 * Most fields map one-to-one to JSON keys. business_licence goes through setBusinessLicence, which
 * accepts either an array or a comma-separated string, while the field itself is written out as an
 * array. The convert methods look codes up in string resources, and parceling goes through the
 * object's JSON text.
 */
package com.synovia.crm.app.person.company.entity;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.crm.app.store.entity.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 公司（供应商）资料。company_type 为 10、20、30…，对应 company_type2 数组的第 1、2、3… 项；
 * 营业执照以逗号分隔的地址或地址数组返回。
 */
public class CompanyInfo implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "company_name")
    private String companyName;
    @JSONField(name = "social_credit_code")
    private String socialCode;
    @JSONField(name = "found_date")
    private long openTime;
    @JSONField(name = "website")
    private String website;
    @JSONField(name = "province")
    private String province;
    @JSONField(name = "city")
    private String city;
    @JSONField(name = "district")
    private String district;
    @JSONField(name = "area_name")
    private String areaName;
    @JSONField(name = "address")
    private String address;
    @JSONField(name = "legal")
    private String legal;
    @JSONField(name = "contact")
    private String contact;
    /**
     * A multiple of ten; convertType uses companyType / 10 as the index into company_type2.
     */
    @JSONField(name = "company_type")
    private int companyType;
    /**
     * For convertStatus, 1 means in operation and any other value shows as no.
     */
    @JSONField(name = "operation_status")
    private int status;
    /**
     * For convertCooperationStatus, 1 means cooperating and any other value shows as no.
     */
    @JSONField(name = "cooperation_status")
    private int cooperationStatus;
    @JSONField(name = "remarks")
    private String note;
    /**
     * goodsCategory and goodsBrand are plain strings from the JSON, held next to the parsed
     * categoryList and brandList. Nothing here keeps the two forms in step.
     */
    @JSONField(name = "goods_category")
    private String goodsCategory;
    @JSONField(name = "goods_brand")
    private String goodsBrand;
    @JSONField(name = "category_list")
    private List<Category> categoryList;
    @JSONField(name = "brand_list")
    private List<GoodsBrand> brandList;
    /**
     * deserialize = false keeps fastjson from filling this field directly, because the JSON value
     * may be a string; setBusinessLicence parses it instead. On output, the field is written as an
     * array under business_licence.
     */
    @JSONField(name = "business_licence", deserialize = false)
    private ArrayList<String> licenceList;

    public CompanyInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(int cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<GoodsBrand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<GoodsBrand> brandList) {
        this.brandList = brandList;
    }

    public ArrayList<String> getLicenceList() {
        return licenceList;
    }

    public void setLicenceList(ArrayList<String> licenceList) {
        this.licenceList = licenceList;
    }

    /**
     * The licences arrive either as one comma-separated string or as an array.
     */
    @JSONField(name = "business_licence", serialize = false)
    public void setBusinessLicence(Object value) {
        // An array, such as the one that writeToParcel produces, is copied element by element into
        // a new ArrayList of strings.
        if (value instanceof JSONArray) {
            licenceList = new ArrayList<>(((JSONArray) value).toJavaList(String.class));
        } else if (value != null && !TextUtils.isEmpty(value.toString())) {
            licenceList = new ArrayList<>(Arrays.asList(TextUtils.split(value.toString(), ",")));
        } else {
            // null and empty strings clear the list rather than leaving an earlier one in place.
            licenceList = null;
        }
    }

    /**
     * 公司类型名称；未知类型返回空字符串。
     */
    public String convertType(Resources resources) {
        // Indexes the array by tens: 20 gives index 2 and so types[2]. 25 fails the % 10 check and
        // 5 gives index 0, so both return an empty string, as does any index past the end of the
        // array. Entry 0 of the array is never returned.
        String[] types = resources.getStringArray(R.array.company_type2);
        int index = companyType / 10;
        return index >= 1 && index < types.length && companyType % 10 == 0 ? types[index] : "";
    }

    /**
     * 是否在营业。
     */
    public String convertStatus(Resources resources) {
        // Only status 1 reads as yes; 0, which is the default when the key is missing, and every
        // other value read as no.
        return resources.getString(status == 1 ? R.string.yes : R.string.no);
    }

    /**
     * 是否已合作。
     */
    public String convertCooperationStatus(Resources resources) {
        return resources.getString(cooperationStatus == 1 ? R.string.yes : R.string.no);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as its JSON text, so the lists travel with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes out as one JSON string, including the category, brand and licence
        // lists, so the nested types need no Parcelable support of their own.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<CompanyInfo> CREATOR = new Creator<CompanyInfo>() {
        @Override
        public CompanyInfo createFromParcel(Parcel source) {
            // Parses the string written above. The licences come back as a JSONArray and take the
            // array branch of setBusinessLicence.
            return JSON.parseObject(source.readString(), CompanyInfo.class);
        }

        @Override
        public CompanyInfo[] newArray(int size) {
            return new CompanyInfo[size];
        }
    };
}
