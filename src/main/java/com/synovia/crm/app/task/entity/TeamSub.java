/*
 * A sub-team that can be ticked in a category filter. Its id and name come from JSON, while
 * checked lives only on the device: it is excluded from JSON but written into the parcel. As a
 * CategoryView item it supplies its name, its check state and no children.
 */
package com.synovia.crm.app.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.widget.category.CategoryView;

import java.util.List;

/**
 * 下级团队，可在团队筛选中勾选。
 */
public class TeamSub implements Parcelable, CategoryView.CategoryItem<TeamSub> {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public TeamSub() {
    }

    /**
     * Reads id, name and the checked byte in the order writeToParcel writes them; a nonzero byte
     * means checked.
     */
    protected TeamSub(Parcel in) {
        id = in.readString();
        name = in.readString();
        checked = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public List<TeamSub> getChildren() {
        // Always null: a sub-team here carries no nested items of its own.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<TeamSub> CREATOR = new Creator<TeamSub>() {
        @Override
        public TeamSub createFromParcel(Parcel in) {
            return new TeamSub(in);
        }

        @Override
        public TeamSub[] newArray(int size) {
            return new TeamSub[size];
        }
    };
}
