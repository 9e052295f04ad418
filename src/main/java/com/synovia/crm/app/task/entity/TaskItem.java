/*
 * One task indicator, mapped from snake_case JSON keys: its id, name, remark, target value, score,
 * type and profile type. Unlike the field-by-field parcels elsewhere, it parcels itself as one
 * JSON string. writeToParcel serialises the whole object with fastjson and CREATOR parses it back,
 * so fastjson's field mapping decides what survives the trip, not a hand-written field order.
 */
package com.synovia.crm.app.task.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 任务指标项。
 */
public class TaskItem implements Parcelable {

    @JSONField(name = "item_id")
    private String itemId;
    @JSONField(name = "item_name")
    private String itemName;
    @JSONField(name = "item_remark")
    private String itemRemark;
    /**
     * A long, so a target above the int range, such as 3,000,000,000, still fits.
     */
    @JSONField(name = "target_value")
    private long targetValue;
    @JSONField(name = "score")
    private int score;
    @JSONField(name = "type_id")
    private int typeId;
    @JSONField(name = "task_item_profile_type")
    private int task_item_profile_type;

    public TaskItem() {
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemRemark() {
        return itemRemark;
    }

    public void setItemRemark(String itemRemark) {
        this.itemRemark = itemRemark;
    }

    public long getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(long targetValue) {
        this.targetValue = targetValue;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTask_item_profile_type() {
        return task_item_profile_type;
    }

    public void setTask_item_profile_type(int task_item_profile_type) {
        this.task_item_profile_type = task_item_profile_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as its JSON text, so nested items travel with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Costs a text encode per trip, but a field added with its getter and setter is carried
        // without any change to this method or to CREATOR.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<TaskItem> CREATOR = new Creator<TaskItem>() {
        @Override
        public TaskItem createFromParcel(Parcel source) {
            // Reads exactly one string, so it must stay paired with writeToParcel writing exactly
            // one. Text that does not parse makes fastjson throw.
            return JSON.parseObject(source.readString(), TaskItem.class);
        }

        @Override
        public TaskItem[] newArray(int size) {
            return new TaskItem[size];
        }
    };
}
