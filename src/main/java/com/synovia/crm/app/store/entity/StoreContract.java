/*
 * A store contract record: row id, contract type id and name, remark, a created_at number and a
 * list of picture addresses. The field annotation keeps fastjson off the picture field itself, so
 * JSON fills it only through setPicture. setPicture takes either a JSON array or comma-joined text
 * and always leaves a list. The Parcelable form writes the picture list as a string list after the
 * other fields, and the Parcel constructor reads them back in the same order.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 门店合同。图片以逗号分隔的地址提交（picture）。
 */
public class StoreContract implements Parcelable {

    public static final Creator<StoreContract> CREATOR = new Creator<StoreContract>() {
        @Override
        public StoreContract createFromParcel(Parcel source) {
            return new StoreContract(source);
        }

        @Override
        public StoreContract[] newArray(int size) {
            return new StoreContract[size];
        }
    };

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "contract_id")
    private String contractId;
    @JSONField(name = "contract_name")
    private String contractName;
    @JSONField(name = "remark")
    private String remark;
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(serialize = false, deserialize = false)
    private ArrayList<String> picture;

    public StoreContract() {
    }

    protected StoreContract(Parcel in) {
        id = in.readString();
        contractId = in.readString();
        contractName = in.readString();
        remark = in.readString();
        createdAt = in.readLong();
        // A picture list written as null reads back as null; a list built by setPicture is never
        // null.
        picture = in.createStringArrayList();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public ArrayList<String> getPicture() {
        return picture;
    }

    /**
     * The picture field comes back as the comma-joined text the app posts, or as a JSON array.
     */
    @JSONField(name = "picture")
    public void setPicture(String value) {
        // A new list is built on each call, so setPicture replaces any earlier pictures, and a
        // null or empty value leaves an empty list rather than null.
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            // The leading-space trim is only for the check; the whole value goes to the parser, so
            // " [\"a.jpg\",\"b.jpg\"]" gives a.jpg and b.jpg.
            if (value.trim().startsWith("[")) {
                list.addAll(JSON.parseArray(value, String.class));
            } else {
                // Each piece is trimmed and blank pieces are dropped: "a.jpg, ,b.jpg," gives a.jpg
                // and b.jpg.
                for (String url : value.split(",")) {
                    if (!TextUtils.isEmpty(url.trim())) list.add(url.trim());
                }
            }
        }
        this.picture = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(contractId);
        dest.writeString(contractName);
        dest.writeString(remark);
        dest.writeLong(createdAt);
        dest.writeStringList(picture);
    }
}
