/*
 * An answer option of a diagnosis question: id, title, the is_select value from the server record,
 * and a checked flag for the local choice. fastjson skips checked in both directions, but the
 * Parcel form keeps it as one byte, so a choice made on one screen is still there after the option
 * is passed on. The Parcel constructor reads the four fields in the order writeToParcel writes
 * them.
 */
package com.synovia.crm.app.store.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 诊断项选项（答案）
 */
public class Option implements Parcelable {

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
    /**
     * 选项ID
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 选项内容
     */
    @JSONField(name = "title")
    public String title;
    /**
     * 记录中是否选中
     */
    @JSONField(name = "is_select")
    public int isSelect;
    /**
     * 本地选中状态
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean checked;

    public Option() {
    }

    protected Option(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.isSelect = in.readInt();
        // Any non-zero byte reads as checked; writeToParcel only ever writes 1 or 0.
        this.checked = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.isSelect);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }
}
