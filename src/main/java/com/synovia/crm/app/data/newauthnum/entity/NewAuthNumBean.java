/*
 * Holds a brand's new-authorization count with the brand's id and name, read from the JSON keys in
 * the fastjson annotations, and passed between Android components as a Parcelable. The parcel
 * round trip depends on order: writeToParcel writes new_auth_num, auth_brand_id, then
 * auth_brand_name, and the Parcel constructor reads them back in that same sequence.
 */
package com.synovia.crm.app.data.newauthnum.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class NewAuthNumBean implements Parcelable {

    @JSONField(name = "new_auth_num")
    public int new_auth_num;
    @JSONField(name = "auth_brand_id")
    public int auth_brand_id;
    @JSONField(name = "auth_brand_name")
    public String auth_brand_name;

    public int getAuth_brand_id() {
        return auth_brand_id;
    }

    public String getAuth_brand_name() {
        return auth_brand_name;
    }

    public int getNew_auth_num() {
        return new_auth_num;
    }

    public void setAuth_brand_id(int auth_brand_id) {
        this.auth_brand_id = auth_brand_id;
    }

    public void setAuth_brand_name(String auth_brand_name) {
        this.auth_brand_name = auth_brand_name;
    }

    public void setNew_auth_num(int new_auth_num) {
        this.new_auth_num = new_auth_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the reads in the Parcel constructor. A field added to one
     * method has to go at the same position in the other, or every later value is read into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.new_auth_num);
        dest.writeInt(this.auth_brand_id);
        dest.writeString(this.auth_brand_name);
    }

    public NewAuthNumBean() {
    }

    public NewAuthNumBean(Parcel in) {
        this.new_auth_num = in.readInt();
        this.auth_brand_id = in.readInt();
        this.auth_brand_name = in.readString();
    }

    /**
     * Android rebuilds instances from a parcel through this field, and Parcelable requires it to
     * be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NewAuthNumBean> CREATOR = new Parcelable.Creator<NewAuthNumBean>() {
        @Override
        public NewAuthNumBean createFromParcel(Parcel source) {
            return new NewAuthNumBean(source);
        }

        @Override
        public NewAuthNumBean[] newArray(int size) {
            return new NewAuthNumBean[size];
        }
    };
}
