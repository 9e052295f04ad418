/*
 * Holds one store's record as the server's JSON describes it, and carries that record between
 * Android components as a Parcelable. fastjson fills the annotated public fields using the JSON
 * key given in each @JSONField. The parcel constructor and writeToParcel must handle the same
 * fields in the same order, and every field in the class takes part. Three URL-string lists
 * (license, mentou, environment) are built lazily from their ImageItem lists and cached. Once
 * built, each cache also travels through the parcel.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the Parcelable contract with three parts: the static CREATOR, the Parcel constructor
 * and writeToParcel. Public fields and getters/setters give access to the same state, so a write
 * through either is visible through the other.
 */
public class StoreInfo implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands the
     * parcel straight to the StoreInfo(Parcel) constructor. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel in) {
            return new StoreInfo(in);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            return new StoreInfo[size];
        }
    };

    @JSONField(name = "address")
    public String address;
    /**
     * The JSON key is "has_area" but the value lands in area, so code that looks for a
     * hasArea-style field will not find one.
     */
    @JSONField(name = "has_area")
    public String area;
    @JSONField(name = "area_name")
    public String areaName;
    @JSONField(name = "branch_name")
    public String branchName;
    @JSONField(name = "business_hour")
    public String businessHour;
    @JSONField(name = "business_name")
    public String businessName;
    /**
     * Filled from JSON key "cat_id"; getCid and setCid are the accessors for it.
     */
    @JSONField(name = "cat_id")
    public String mCid;
    @JSONField(name = "cat_name")
    public String catName;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "contract_number")
    public String contractNumber;
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * Read and written as an int right after createdAt in both parcel methods.
     */
    @JSONField(name = "search_address_count")
    public int searchAddressCount;
    //装修时间
    @JSONField(name = "decoration")
    public long decoration;
    @JSONField(name = "display_name")
    public String displayName;
    @JSONField(name = "district")
    public String district;
    @JSONField(name = "floor")
    public String floor;
    @JSONField(name = "follow_up_number")
    public int followUpNumber;
    @JSONField(name = "follow_user_id")
    public String followUserId;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "shop_name")
    public String shopName;
    /**
     * A primitive keeps its Java default, such as 0 here or 0.0 for lat and lng, when the JSON
     * omits its key, so 0 cannot be told apart from "absent".
     */
    @JSONField(name = "is_partner")
    public int isPartner;
    @JSONField(name = "item_number")
    public int itemNumber;
    @JSONField(name = "lat")
    public double lat;
    @JSONField(name = "lng")
    public double lng;
    /**
     * Source list for getLicenseList. When this list is null or empty, getLicenseList returns null
     * rather than an empty list.
     */
    @JSONField(name = "license")
    public List<ImageItem> license;
    public ArrayList<String> mLicenseList;
    @JSONField(name = "material")
    public StorePerson material;
    @JSONField(name = "month_rent")
    public long monthRent;
    @JSONField(name = "month_sale")
    public long monthSale;
    @JSONField(name = "nature")
    public int nature;
    @JSONField(name = "nearby_building")
    public String nearbyBuilding;
    @JSONField(name = "nearby_street")
    public String nearbyStreet;
    @JSONField(name = "nearby_village")
    public String nearbyVillage;
    @JSONField(name = "opening_time")
    public String openingTime;
    @JSONField(name = "personnel_number")
    public int personNumber;
    @JSONField(name = "distance")
    public String distance;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "pick_into")
    public int pickInto;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "service")
    public StorePerson service;
    @JSONField(name = "shop_owner")
    public String shopOwner;
    @JSONField(name = "shop_payment")
    public String shopPayment;
    /**
     * The JSON key "shop_type" maps to storeType, and getStoreType and setStoreType reach this
     * field.
     */
    @JSONField(name = "shop_type")
    public int storeType;
    @JSONField(name = "staff_number")
    public int staffNumber;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "synchro")
    public int synchro;
    @JSONField(name = "telphone")
    public String telphone;
    @JSONField(name = "year_sale")
    public long yearSale;
    /**
     * Filled from key "statistics_stock"; getStatistics and setStatistics are its accessors.
     */
    @JSONField(name = "statistics_stock")
    public StoreStatistics mStatistics;
    /**
     * 门头图片列表
     */
    @JSONField(name = "mentou")
    public List<ImageItem> mentou;
    /**
     * Cache for getMentouList, with the same rules as mLicenseList: it is used as-is once
     * non-null.
     */
    public ArrayList<String> mMentouList;
    /**
     * 环境图片列表
     */
    @JSONField(name = "environment")
    public List<ImageItem> environment;
    /**
     * Cache for getEnvironmentList. It is used as-is once non-null, and setEnvironmentList(null)
     * forces a rebuild from environment on the next call.
     */
    public ArrayList<String> mEnvironmentList;
    @JSONField(name = "shop_qrcode")
    public String qrcode;
    /**
     * A plain string from key "hash_code". It has no link to Object.hashCode(), which this class
     * does not override.
     */
    @JSONField(name = "hash_code")
    public String hashCode;
    @JSONField(name = "is_auth")
    public int isAuth;
    @JSONField(name = "is_synchro")
    public int isSynchro;
    @JSONField(name = "object_type")
    public int mObjectType;
    // 商机资料完成率
    @JSONField(name = "complete_rate")
    public int completeRate;
    // 渠道相关信息
    @JSONField(name = "user_id")
    public String chanceStaffId;
    @JSONField(name = "avatar")
    public String chanceStaffAvatar;
    @JSONField(name = "staff_name")
    public String chanceStaffName;
    @JSONField(name = "staff_mobile")
    public String chanceStaffMobile;
    /**
     * Filled from key "extend"; getExtend and setExtend are the accessors. In the parcel it is
     * written as a nested Parcelable.
     */
    @JSONField(name = "extend")
    public StoreExtend mExtend;

    /**
     * Not tied to any JSON key by an annotation. It is the only boolean in the class and travels
     * as the last byte of the parcel.
     */
    public boolean checked;

    /**
     * Filled from key "is_nebulas"; getIsStar and setIsStar are the accessors.
     */
    @JSONField(name = "is_nebulas")
    public int isStar;

    /**
     * 好物仓库id
     */
    @JSONField(name = "gw_shop_id")
    public String gwShopId;

    @JSONField(name = "apply_status")
    public int applyStatus;

    // 是否选中
    @JSONField(name = "is_selected")
    public int isSelect;

    // 拜访原因
    @JSONField(name = "cause")
    public String cause;

    /**
     * The JSON key is "activity_id", but the field and its accessors are spelled acctivityId, so
     * reflection or name-based lookups must use that spelling.
     */
    @JSONField(name = "activity_id")
    public String acctivityId;

    /**
     * 未下单天数
     */
    @JSONField(name = "unorder_day")
    public int unorderDay;

    /**
     * 自提类型
     */
    @JSONField(name = "pick_type")
    public int pickType;

    @JSONField(name = "is_ding_auth")
    public int isDingAuth;

    /**
     * 主营类型
     */
    @JSONField(name = "shop_main_types")
    public StoreType storeMainType;

    /**
     * Filled from key "item_brand". The parcel carries it as a typed list built with
     * Category.CREATOR.
     */
    @JSONField(name = "item_brand")
    public ArrayList<Category> categoryList;

    /**
     * Parceled right after categoryList and before stockType, an order both parcel methods must
     * keep.
     */
    @JSONField(name = "day")
    public int day;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public ArrayList<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public StoreType getStoreMainType() {
        return storeMainType;
    }

    public void setStoreMainType(StoreType storeMainType) {
        this.storeMainType = storeMainType;
    }

    /**
     * Declared between methods but still part of the parcel layout, in the slot right after day.
     */
    @JSONField(name = "stock_type")
    public int stockType;

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public int getIsDingAuth() {
        return isDingAuth;
    }

    public void setIsDingAuth(int isDingAuth) {
        this.isDingAuth = isDingAuth;
    }

    /**
     * The three has* ints that follow are parceled with writeInt/readInt. The three has* Strings
     * after them use writeString/readString, and that pairing must match the declared types.
     */
    @JSONField(name = "has_chain")
    public int hasChain;
    @JSONField(name = "has_swimming")
    public int hasSwimming;
    @JSONField(name = "has_postpartum_care")
    public int hasPostpartumCare;
    /**
     * A String, unlike the int has* flags above, so "0" and null are distinct values here.
     */
    @JSONField(name = "has_year_rent")
    public String hasYearRent;
    @JSONField(name = "has_personnel_number")
    public String hasPersonnelNumber;
    @JSONField(name = "has_month_sale")
    public String hasMonthSale;

    public int getHasChain() {
        return hasChain;
    }

    public void setHasChain(int hasChain) {
        this.hasChain = hasChain;
    }

    public int getHasSwimming() {
        return hasSwimming;
    }

    public void setHasSwimming(int hasSwimming) {
        this.hasSwimming = hasSwimming;
    }

    public int getHasPostpartumCare() {
        return hasPostpartumCare;
    }

    public void setHasPostpartumCare(int hasPostpartumCare) {
        this.hasPostpartumCare = hasPostpartumCare;
    }

    public String getHasYearRent() {
        return hasYearRent;
    }

    public void setHasYearRent(String hasYearRent) {
        this.hasYearRent = hasYearRent;
    }

    public String getHasPersonnelNumber() {
        return hasPersonnelNumber;
    }

    public void setHasPersonnelNumber(String hasPersonnelNumber) {
        this.hasPersonnelNumber = hasPersonnelNumber;
    }

    public String getHasMonthSale() {
        return hasMonthSale;
    }

    public void setHasMonthSale(String hasMonthSale) {
        this.hasMonthSale = hasMonthSale;
    }

    public int getPickType() {
        return pickType;
    }

    public void setPickType(int pickType) {
        this.pickType = pickType;
    }

    public String getAcctivityId() {
        return acctivityId;
    }

    public void setAcctivityId(String acctivityId) {
        this.acctivityId = acctivityId;
    }

    public int getUnorderDay() {
        return unorderDay;
    }

    public void setUnorderDay(int unorderDay) {
        this.unorderDay = unorderDay;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getGwShopId() {
        return gwShopId;
    }

    public void setGwShopId(String gwShopId) {
        this.gwShopId = gwShopId;
    }

    public int getIsStar() {
        return isStar;
    }

    public void setIsStar(int isStar) {
        this.isStar = isStar;
    }

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false). None of the lazy URL caches
     * is built until its getter is called.
     */
    public StoreInfo() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them, since a Parcel has no field
     * names. Reading one value out of order, or with the wrong type, shifts every value after it.
     * Any new field must therefore go at the same position in both methods.
     */
    public StoreInfo(Parcel in) {
        address = in.readString();
        area = in.readString();
        areaName = in.readString();
        branchName = in.readString();
        businessHour = in.readString();
        businessName = in.readString();
        mCid = in.readString();
        catName = in.readString();
        city = in.readString();
        contractNumber = in.readString();
        createdAt = in.readLong();
        searchAddressCount = in.readInt();
        decoration = in.readLong();
        displayName = in.readString();
        district = in.readString();
        floor = in.readString();
        followUpNumber = in.readInt();
        followUserId = in.readString();
        id = in.readString();
        shopId = in.readString();
        shopName = in.readString();
        isPartner = in.readInt();
        itemNumber = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        // writeTypedList records a null list as a length of -1, and createTypedArrayList turns
        // that back into null, so a null license stays null rather than becoming empty.
        license = in.createTypedArrayList(ImageItem.CREATOR);
        // Restores the cached URL list too, so a list derived before parceling comes back already
        // built and getLicenseList will not rebuild it.
        mLicenseList = in.createStringArrayList();
        // The nested type's class loader lets Parcel find and build the StorePerson; a null
        // written by writeParcelable comes back as null.
        material = in.readParcelable(StorePerson.class.getClassLoader());
        monthRent = in.readLong();
        monthSale = in.readLong();
        nature = in.readInt();
        nearbyBuilding = in.readString();
        nearbyStreet = in.readString();
        nearbyVillage = in.readString();
        openingTime = in.readString();
        personNumber = in.readInt();
        distance = in.readString();
        picUrl = in.readString();
        pickInto = in.readInt();
        province = in.readString();
        service = in.readParcelable(StorePerson.class.getClassLoader());
        shopOwner = in.readString();
        shopPayment = in.readString();
        storeType = in.readInt();
        staffNumber = in.readInt();
        status = in.readInt();
        synchro = in.readInt();
        telphone = in.readString();
        yearSale = in.readLong();
        mStatistics = in.readParcelable(StoreStatistics.class.getClassLoader());
        // These four reads mirror the writes for mentou, mMentouList, environment and
        // mEnvironmentList, in that order.
        mentou = in.createTypedArrayList(ImageItem.CREATOR);
        mMentouList = in.createStringArrayList();
        environment = in.createTypedArrayList(ImageItem.CREATOR);
        mEnvironmentList = in.createStringArrayList();
        qrcode = in.readString();
        hashCode = in.readString();
        isAuth = in.readInt();
        isSynchro = in.readInt();
        mObjectType = in.readInt();
        completeRate = in.readInt();
        chanceStaffId = in.readString();
        chanceStaffAvatar = in.readString();
        chanceStaffName = in.readString();
        chanceStaffMobile = in.readString();
        mExtend = in.readParcelable(StoreExtend.class.getClassLoader());
        isStar = in.readInt();
        gwShopId = in.readString();
        applyStatus = in.readInt();
        isSelect = in.readInt();
        cause = in.readString();
        acctivityId = in.readString();
        unorderDay = in.readInt();
        pickType = in.readInt();
        isDingAuth = in.readInt();
        // storeMainType and categoryList come back as a nested Parcelable and a typed list, in the
        // same order they were written.
        storeMainType = in.readParcelable(StoreType.class.getClassLoader());
        categoryList = in.createTypedArrayList(Category.CREATOR);
        day=in.readInt();
        stockType=in.readInt();
        hasChain = in.readInt();
        hasSwimming = in.readInt();
        hasPostpartumCare = in.readInt();
        // These three reads are strings, matching the String has* fields; reading them with
        // readInt would misalign the checked byte that follows.
        hasYearRent = in.readString();
        hasPersonnelNumber=in.readString();
        hasMonthSale=in.readString();

        // The final byte becomes checked: 1 gives true and 0 gives false, and any nonzero byte
        // would also read as true.
        checked = in.readByte() != 0;
    }


    /**
     * Writes every field, including the three URL caches and checked, in the order the Parcel
     * constructor reads them. flags is passed on unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(area);
        dest.writeString(areaName);
        dest.writeString(branchName);
        dest.writeString(businessHour);
        dest.writeString(businessName);
        dest.writeString(mCid);
        dest.writeString(catName);
        dest.writeString(city);
        dest.writeString(contractNumber);
        dest.writeLong(createdAt);
        dest.writeInt(searchAddressCount);
        dest.writeLong(decoration);
        dest.writeString(displayName);
        dest.writeString(district);
        dest.writeString(floor);
        dest.writeInt(followUpNumber);
        dest.writeString(followUserId);
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeInt(isPartner);
        dest.writeInt(itemNumber);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        // writeTypedList writes the element count first, then each ImageItem through its own
        // writeToParcel, or -1 when the list is null.
        dest.writeTypedList(license);
        dest.writeStringList(mLicenseList);
        // Writes the class name and then the object, which is why the read side needs a class
        // loader; a null material is written as a null marker.
        dest.writeParcelable(material, flags);
        dest.writeLong(monthRent);
        dest.writeLong(monthSale);
        dest.writeInt(nature);
        dest.writeString(nearbyBuilding);
        dest.writeString(nearbyStreet);
        dest.writeString(nearbyVillage);
        dest.writeString(openingTime);
        dest.writeInt(personNumber);
        dest.writeString(distance);
        dest.writeString(picUrl);
        dest.writeInt(pickInto);
        dest.writeString(province);
        dest.writeParcelable(service, flags);
        dest.writeString(shopOwner);
        dest.writeString(shopPayment);
        dest.writeInt(storeType);
        dest.writeInt(staffNumber);
        dest.writeInt(status);
        dest.writeInt(synchro);
        dest.writeString(telphone);
        dest.writeLong(yearSale);
        dest.writeParcelable(mStatistics, flags);
        dest.writeTypedList(mentou);
        dest.writeStringList(mMentouList);
        dest.writeTypedList(environment);
        dest.writeStringList(mEnvironmentList);
        dest.writeString(qrcode);
        dest.writeString(hashCode);
        dest.writeInt(isAuth);
        dest.writeInt(isSynchro);
        dest.writeInt(mObjectType);
        dest.writeInt(completeRate);
        dest.writeString(chanceStaffId);
        dest.writeString(chanceStaffAvatar);
        dest.writeString(chanceStaffName);
        dest.writeString(chanceStaffMobile);
        dest.writeParcelable(mExtend, flags);
        dest.writeInt(isStar);
        dest.writeString(gwShopId);
        dest.writeInt(applyStatus);
        dest.writeInt(isSelect);
        dest.writeString(cause);
        dest.writeString(acctivityId);
        dest.writeInt(unorderDay);
        dest.writeInt(pickType);
        dest.writeInt(isDingAuth);
        dest.writeParcelable(storeMainType, flags);
        // categoryList holds Category objects, which the read side rebuilds with Category.CREATOR.
        dest.writeTypedList(categoryList);
        dest.writeInt(day);
        dest.writeInt(stockType);
        dest.writeInt(hasChain);
        dest.writeInt(hasSwimming);
        dest.writeInt(hasPostpartumCare);
        dest.writeString(hasYearRent);
        dest.writeString(hasPersonnelNumber);
        dest.writeString(hasMonthSale);
        // Encodes the boolean as one byte, 1 for true and 0 for false, because this code writes no
        // boolean directly.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Returns 0 to report that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBusinessHour() {
        return businessHour;
    }

    public void setBusinessHour(String businessHour) {
        this.businessHour = businessHour;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * The accessor name drops the m prefix and the JSON key is "cat_id", so these three names all
     * refer to the same value.
     */
    public String getCid() {
        return mCid;
    }

    public void setCid(String cid) {
        mCid = cid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getSearchAddressCount() {
        return searchAddressCount;
    }

    public void setSearchAddressCount(int searchAddressCount) {
        this.searchAddressCount = searchAddressCount;
    }

    public long getDecoration() {
        return decoration;
    }

    public void setDecoration(long decoration) {
        this.decoration = decoration;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public int getFollowUpNumber() {
        return followUpNumber;
    }

    public void setFollowUpNumber(int followUpNumber) {
        this.followUpNumber = followUpNumber;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<ImageItem> getLicense() {
        return license;
    }

    public void setLicense(List<ImageItem> license) {
        this.license = license;
    }

    /**
     * Returns the cached list when one exists. Otherwise it returns null when license is null or
     * empty, without caching, so later calls check again. If license has items, it builds a list
     * of each item's getPicUrl() in order and caches it. For example, two ImageItems give a
     * two-element list, and a later setLicense with three items still returns those two URLs. A
     * null element in license would throw NullPointerException at getPicUrl().
     */
    public ArrayList<String> getLicenseList() {
        if (mLicenseList != null) return mLicenseList;
        if (license == null || license.isEmpty()) return null;
        mLicenseList = new ArrayList<>();
        for (ImageItem item : license) {
            mLicenseList.add(item.getPicUrl());
        }
        return mLicenseList;
    }

    /**
     * Replaces the cache directly. Passing null makes the next getLicenseList call rebuild from
     * license.
     */
    public void setLicenseList(ArrayList<String> licenseList) {
        mLicenseList = licenseList;
    }

    public StorePerson getMaterial() {
        return material;
    }

    public void setMaterial(StorePerson material) {
        this.material = material;
    }

    public long getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(long monthRent) {
        this.monthRent = monthRent;
    }

    public long getMonthSale() {
        return monthSale;
    }

    public void setMonthSale(long monthSale) {
        this.monthSale = monthSale;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public String getNearbyBuilding() {
        return nearbyBuilding;
    }

    public void setNearbyBuilding(String nearbyBuilding) {
        this.nearbyBuilding = nearbyBuilding;
    }

    public String getNearbyStreet() {
        return nearbyStreet;
    }

    public void setNearbyStreet(String nearbyStreet) {
        this.nearbyStreet = nearbyStreet;
    }

    public String getNearbyVillage() {
        return nearbyVillage;
    }

    public void setNearbyVillage(String nearbyVillage) {
        this.nearbyVillage = nearbyVillage;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public int getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(int personNumber) {
        this.personNumber = personNumber;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPickInto() {
        return pickInto;
    }

    public void setPickInto(int pickInto) {
        this.pickInto = pickInto;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public StorePerson getService() {
        return service;
    }

    public void setService(StorePerson service) {
        this.service = service;
    }

    public String getShopOwner() {
        return shopOwner;
    }

    public void setShopOwner(String shopOwner) {
        this.shopOwner = shopOwner;
    }

    public String getShopPayment() {
        return shopPayment;
    }

    public void setShopPayment(String shopPayment) {
        this.shopPayment = shopPayment;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getStaffNumber() {
        return staffNumber;
    }

    public void setStaffNumber(int staffNumber) {
        this.staffNumber = staffNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSynchro() {
        return synchro;
    }

    public void setSynchro(int synchro) {
        this.synchro = synchro;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public long getYearSale() {
        return yearSale;
    }

    public void setYearSale(long yearSale) {
        this.yearSale = yearSale;
    }

    public StoreStatistics getStatistics() {
        return mStatistics;
    }

    public void setStatistics(StoreStatistics statistics) {
        mStatistics = statistics;
    }

    public List<ImageItem> getMentou() {
        return mentou;
    }

    public void setMentou(List<ImageItem> mentou) {
        this.mentou = mentou;
    }

    /**
     * Works like getLicenseList, but over mentou. A null or empty mentou gives null, otherwise a
     * cached list of each item's getPicUrl() in order. A cached list is returned even after
     * setMentou changes the source.
     */
    public ArrayList<String> getMentouList() {
        if (mMentouList != null) return mMentouList;
        if (mentou == null || mentou.isEmpty()) return null;
        mMentouList = new ArrayList<>();
        for (ImageItem item : mentou) {
            mMentouList.add(item.getPicUrl());
        }
        return mMentouList;
    }

    /**
     * Overrides whatever getMentouList would derive; null clears the cache so it is rebuilt on the
     * next call.
     */
    public void setMentouList(ArrayList<String> mentouList) {
        mMentouList = mentouList;
    }

    public List<ImageItem> getEnvironment() {
        return environment;
    }

    public void setEnvironment(List<ImageItem> environment) {
        this.environment = environment;
    }

    /**
     * Same lazy scheme as the other two URL getters. The cache wins if set, null or empty
     * environment returns null and is not cached, otherwise the list is built once from
     * getPicUrl() in order. For example, one ImageItem yields a one-element list that is reused on
     * later calls.
     */
    public ArrayList<String> getEnvironmentList() {
        if (mEnvironmentList != null)
            return mEnvironmentList;

        if (environment == null || environment.isEmpty())
            return null;

        mEnvironmentList = new ArrayList<>();
        for (ImageItem item : environment) {
            mEnvironmentList.add(item.getPicUrl());
        }
        return mEnvironmentList;
    }

    public void setEnvironmentList(ArrayList<String> environmentList) {
        mEnvironmentList = environmentList;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Returns the "hash_code" string from the server. It is unrelated to Object.hashCode(), which
     * still uses identity.
     */
    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIsSynchro() {
        return isSynchro;
    }

    public void setIsSynchro(int isSynchro) {
        this.isSynchro = isSynchro;
    }

    /**
     * Reads mObjectType, filled from key "object_type"; the accessor name drops the m prefix.
     */
    public int getObjectType() {
        return mObjectType;
    }

    public void setObjectType(int objectType) {
        mObjectType = objectType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(int completeRate) {
        this.completeRate = completeRate;
    }

    public String getChanceStaffId() {
        return chanceStaffId;
    }

    public void setChanceStaffId(String chanceStaffId) {
        this.chanceStaffId = chanceStaffId;
    }

    public String getChanceStaffAvatar() {
        return chanceStaffAvatar;
    }

    public void setChanceStaffAvatar(String chanceStaffAvatar) {
        this.chanceStaffAvatar = chanceStaffAvatar;
    }

    public String getChanceStaffName() {
        return chanceStaffName;
    }

    public void setChanceStaffName(String chanceStaffName) {
        this.chanceStaffName = chanceStaffName;
    }

    public String getChanceStaffMobile() {
        return chanceStaffMobile;
    }

    public void setChanceStaffMobile(String chanceStaffMobile) {
        this.chanceStaffMobile = chanceStaffMobile;
    }

    /**
     * Returns the nested "extend" object, which is null when the JSON omitted it or a null was
     * parceled.
     */
    public StoreExtend getExtend() {
        return mExtend;
    }

    public void setExtend(StoreExtend extend) {
        mExtend = extend;
    }
}
