/*
 * Models one store goods item that fastjson fills from the server's keys and that travels between
 * screens as a Parcelable. Image addresses live in the image list, which fastjson neither reads
 * nor writes directly; incoming picture text goes through setPicture, which splits it into that
 * list. Parcelling writes and reads all eleven fields, image included, in one fixed order.
 */
package com.synovia.crm.app.goods;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 门店商品。价格以分为单位；图片以逗号分隔的地址提交（picture）。
 */
public class GoodsInfo implements Parcelable {

    /**
     * Android finds this CREATOR by name when unparcelling; it hands each Parcel to the protected
     * constructor below.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "type")
    private int type;
    @JSONField(name = "cid")
    private String cateId;
    @JSONField(name = "cname")
    private String cateName;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "price")
    private long price;
    @JSONField(name = "enter_price")
    private long enterPrice;
    @JSONField(name = "brand_id")
    private String brandId;
    @JSONField(name = "brand_name")
    private String brandName;
    @JSONField(name = "sales_volume")
    private int salesVolume;
    /**
     * Kept out of JSON in both directions. setPicture is the only JSON path that fills it, while
     * the Parcel constructor and setImage fill it directly.
     */
    @JSONField(serialize = false, deserialize = false)
    private ArrayList<String> image;

    public GoodsInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. createStringArrayList
     * returns null when a null list was written, so image can come back null as well as empty.
     */
    protected GoodsInfo(Parcel in) {
        id = in.readString();
        type = in.readInt();
        cateId = in.readString();
        cateName = in.readString();
        name = in.readString();
        price = in.readLong();
        enterPrice = in.readLong();
        brandId = in.readString();
        brandName = in.readString();
        salesVolume = in.readInt();
        image = in.createStringArrayList();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getEnterPrice() {
        return enterPrice;
    }

    public void setEnterPrice(long enterPrice) {
        this.enterPrice = enterPrice;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public ArrayList<String> getImage() {
        return image;
    }

    public void setImage(ArrayList<String> image) {
        this.image = image;
    }

    /**
     * The picture field comes back as the comma-joined text the app posts, or as a JSON array.
     */
    @JSONField(name = "picture")
    public void setPicture(String picture) {
        // Always replaces image with a fresh list, so a null or empty picture leaves an empty list
        // rather than null or the previous images.
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(picture)) {
            // Text that starts with a bracket after trimming is parsed as a JSON array of strings;
            // anything else is treated as comma-joined. Example: " a.jpg, ,b.jpg" splits into "
            // a.jpg", " " and "b.jpg"; the blank piece is dropped and the others are trimmed,
            // giving [a.jpg, b.jpg].
            if (picture.trim().startsWith("[")) {
                list.addAll(JSON.parseArray(picture, String.class));
            } else {
                for (String url : picture.split(",")) {
                    if (!TextUtils.isEmpty(url.trim())) list.add(url.trim());
                }
            }
        }
        this.image = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(cateId);
        dest.writeString(cateName);
        dest.writeString(name);
        dest.writeLong(price);
        dest.writeLong(enterPrice);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeInt(salesVolume);
        // writeStringList writes a length and then each string, which is the layout
        // createStringArrayList expects in the Parcel constructor.
        dest.writeStringList(image);
    }
}
