/*
 * Holds a talent's full record as parsed by fastjson and turns coded fields into display text.
 * Plain fields map to JSON keys, and visiting_card goes through setVisitingCard, which takes
 * either an array or a comma-separated string. The convert methods look one-based codes up in
 * string arrays through item, or build text from the produce list. Parceling writes the whole
 * object as JSON and parses it back, so any field excluded from the JSON, such as checked, is lost
 * on the way.
 */
package com.synovia.crm.app.person.talent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A talent (a store's employee or an independent person): name, phone and post, and the id of its
 * link to a store, as the employee pickers return it to the clock and trace forms.
 */
public class TalentInfo implements Parcelable {

    @JSONField(name = "id")
    private String id;
    /**
     * Read from shop_talent_id and independent of id; nothing in this class fills one from the
     * other.
     */
    @JSONField(name = "shop_talent_id")
    private String shopTalentId;
    @JSONField(name = "full_name")
    private String fullName;
    @JSONField(name = "mobile")
    private String mobile;
    @JSONField(name = "position")
    private String post;
    @JSONField(name = "photo")
    private String photo;
    /**
     * The identity-card number is read from identity_card as text, so leading zeros and letters
     * are kept.
     */
    @JSONField(name = "identity_card")
    private String idCode;
    /**
     * A one-based code into R.array.gender; 0, when the key is missing, shows as an empty string
     * through convertSex.
     */
    @JSONField(name = "sex")
    private int sex;
    /**
     * A long from the birthday key, stored as is; this class does no date conversion.
     */
    @JSONField(name = "birthday")
    private long birthday;
    @JSONField(name = "academic")
    private int education;
    @JSONField(name = "np_province")
    private String npProvince;
    @JSONField(name = "np_city")
    private String npCity;
    @JSONField(name = "np_district")
    private String npDistrict;
    @JSONField(name = "np_area_name")
    private String npAreaName;
    /**
     * The native_place key is stored in address, next to the separate np_ province, city, district
     * and area name fields.
     */
    @JSONField(name = "native_place")
    private String address;
    @JSONField(name = "wechat")
    private String wechat;
    @JSONField(name = "hobby")
    private String hobby;
    @JSONField(name = "company_id")
    private String companyId;
    @JSONField(name = "company_name")
    private String companyName;
    @JSONField(name = "shop_id")
    private String shopId;
    @JSONField(name = "know_way")
    private int knowledge;
    /**
     * Only 1 and 2 get a label in convertPersonType.
     */
    @JSONField(name = "talent_type")
    private int talentType;
    @JSONField(name = "remarks")
    private String note;
    /**
     * An integer status code; no convert method here interprets it.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "market")
    private ArrayList<Market> markets;
    @JSONField(name = "produces")
    private List<Produce> produces;
    /**
     * Filled only through setVisitingCard, because deserialize = false stops fastjson from writing
     * the raw value here. It is serialized as an array under visiting_card, which the parcel round
     * trip reads back through the array branch.
     */
    @JSONField(name = "visiting_card", deserialize = false)
    private ArrayList<String> cardList;

    public TalentInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopTalentId() {
        return shopTalentId;
    }

    public void setShopTalentId(String shopTalentId) {
        this.shopTalentId = shopTalentId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getNpProvince() {
        return npProvince;
    }

    public void setNpProvince(String npProvince) {
        this.npProvince = npProvince;
    }

    public String getNpCity() {
        return npCity;
    }

    public void setNpCity(String npCity) {
        this.npCity = npCity;
    }

    public String getNpDistrict() {
        return npDistrict;
    }

    public void setNpDistrict(String npDistrict) {
        this.npDistrict = npDistrict;
    }

    public String getNpAreaName() {
        return npAreaName;
    }

    public void setNpAreaName(String npAreaName) {
        this.npAreaName = npAreaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(int knowledge) {
        this.knowledge = knowledge;
    }

    public int getTalentType() {
        return talentType;
    }

    public void setTalentType(int talentType) {
        this.talentType = talentType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, which is null when the market key is absent.
     */
    public ArrayList<Market> getMarkets() {
        return markets;
    }

    public void setMarkets(ArrayList<Market> markets) {
        this.markets = markets;
    }

    public List<Produce> getProduces() {
        return produces;
    }

    public void setProduces(List<Produce> produces) {
        this.produces = produces;
    }

    /**
     * May be null when visiting_card was missing, null or empty; see setVisitingCard.
     */
    public ArrayList<String> getCardList() {
        return cardList;
    }

    public void setCardList(ArrayList<String> cardList) {
        this.cardList = cardList;
    }

    /**
     * The card images arrive either as one comma-separated string or as an array.
     */
    @JSONField(name = "visiting_card", serialize = false)
    public void setVisitingCard(Object value) {
        // Array branch: copies the elements as strings into a new list that can be modified.
        if (value instanceof JSONArray) {
            cardList = new ArrayList<>(((JSONArray) value).toJavaList(String.class));
        } else if (value != null && !TextUtils.isEmpty(value.toString())) {
            // String branch: "x.jpg,y.jpg" becomes the two entries x.jpg and y.jpg, and wrapping
            // the result in an ArrayList allows later adds.
            cardList = new ArrayList<>(Arrays.asList(TextUtils.split(value.toString(), ",")));
        } else {
            // A null or empty value clears any earlier list.
            cardList = null;
        }
    }

    /**
     * 性别：1 男，2 女；其他为空。
     */
    public String convertSex(Resources resources) {
        // sex 1 gives the first gender entry and 2 gives the second; through item, 0 or any value
        // past the end of the array gives an empty string.
        return item(resources.getStringArray(R.array.gender), sex);
    }

    /**
     * 学历，按 talent_education 从 1 开始编号；0 为未选。
     */
    public String convertEducation(Resources resources) {
        // education 0, the default when academic is missing, returns an empty string; 1 returns
        // the first talent_education entry.
        return item(resources.getStringArray(R.array.talent_education), education);
    }

    /**
     * 认识渠道，按 talent_product_knowledge 从 1 开始编号；0 为未选。
     */
    public String convertKnowledge(Resources resources) {
        // The same lookup for know_way: knowledge 2 returns the second entry of
        // talent_product_knowledge.
        return item(resources.getStringArray(R.array.talent_product_knowledge), knowledge);
    }

    /**
     * 产品类型名称，以逗号连接。
     */
    public String convertProductType(Resources resources) {
        // A null or empty produces list gives an empty string instead of reaching the loop.
        if (produces == null || produces.isEmpty()) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (Produce produce : produces) {
            names.add(produce.getName());
        }
        // Names are joined in list order, so products named A and B give "A,B".
        return TextUtils.join(",", names);
    }

    /**
     * 达人类型：1 和 2 为 talent_add2 表单上的两种类型。
     */
    public String convertPersonType(Resources resources) {
        // Labels are the strings talent_type_1 and talent_type_2; an unknown type shows nothing.
        int id = talentType == 1 || talentType == 2
                ? resources.getIdentifier("talent_type_" + talentType, "string", "com.synovia.crm") : 0;
        // getIdentifier returns 0 when the package has no such string, which also yields an empty
        // label.
        return id == 0 ? "" : resources.getString(id);
    }

    /**
     * Shared lookup for one-based codes. With three items, 3 gives items[2], while 0, negative
     * numbers and 4 give an empty string, so a missing code never indexes out of bounds.
     */
    private static String item(String[] items, int oneBased) {
        return oneBased >= 1 && oneBased <= items.length ? items[oneBased - 1] : "";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sends the object as one JSON string, so the nested markets, produces, children and card
        // list travel without Parcelable code of their own.
        dest.writeString(JSON.toJSONString(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild a TalentInfo; the parcel must hold the JSON string that
     * writeToParcel wrote.
     */
    public static final Creator<TalentInfo> CREATOR = new Creator<TalentInfo>() {
        @Override
        public TalentInfo createFromParcel(Parcel in) {
            // Rebuilds the object from that JSON; fields excluded from serialization come back at
            // their default values.
            return JSON.parseObject(in.readString(), TalentInfo.class);
        }

        @Override
        public TalentInfo[] newArray(int size) {
            return new TalentInfo[size];
        }
    };

    /**
     * 门店名称（店员所在门店）
     */
    @JSONField(name = "shop_name")
    private String shopName;
    /**
     * 入职日期（秒）
     */
    @JSONField(name = "entry_date")
    private long entryTime;
    /**
     * 子女
     */
    @JSONField(name = "childrens")
    private ArrayList<Child> children;
    /**
     * 列表中的选中状态
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    /**
     * Returns the list from the childrens key itself, which is null when the key is absent;
     * changes to it also change this object.
     */
    public ArrayList<Child> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Child> children) {
        this.children = children;
    }

    /**
     * checked is not part of the JSON, so it is false after parsing or unparceling and changes
     * only through setChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
