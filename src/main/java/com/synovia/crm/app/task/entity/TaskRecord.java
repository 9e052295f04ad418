/*
 * One task record for a given year, month and task type. It carries the type name, the staff name,
 * the task total, a status with an optional cause, the creation time and the nested indicators in
 * a TaskItemParent. It crosses a parcel as one fastjson string, which is how the non-Parcelable
 * TaskItemParent and its TaskItem lists travel with it. writeToParcel serialises the whole record
 * and CREATOR parses it back into a new instance.
 */
package com.synovia.crm.app.task.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 任务记录：某月某类任务的目标与下发信息。
 */
public class TaskRecord implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "year")
    private int year;
    /**
     * Kept as the plain int the server sends; nothing here shifts it to or from a zero-based
     * calendar month.
     */
    @JSONField(name = "month")
    private int month;
    @JSONField(name = "type_id")
    private int typeId;
    @JSONField(name = "type_name")
    private String typeName;
    @JSONField(name = "staff_name")
    private String staffName;
    /**
     * A long, so a total such as 5,000,000,000 still fits.
     */
    @JSONField(name = "task_total")
    private long taskTotal;
    @JSONField(name = "task_item")
    private TaskItemParent taskItemParent;
    @JSONField(name = "status")
    private int status;
    /**
     * Stays null when the JSON has no cause key.
     */
    @JSONField(name = "cause")
    private String cause;
    /**
     * Stored as the JSON number, with no unit conversion in this class.
     */
    @JSONField(name = "created_at")
    private long createdAt;

    public TaskRecord() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public long getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(long taskTotal) {
        this.taskTotal = taskTotal;
    }

    public TaskItemParent getTaskItemParent() {
        return taskItemParent;
    }

    public void setTaskItemParent(TaskItemParent taskItemParent) {
        this.taskItemParent = taskItemParent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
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
        // The whole nested tree of indicators is encoded here, so the parcel grows with the number
        // of items and groups.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<TaskRecord> CREATOR = new Creator<TaskRecord>() {
        @Override
        public TaskRecord createFromParcel(Parcel source) {
            // Builds a new record from the string. If the text does not parse, fastjson throws and
            // the parcel cannot be read back.
            return JSON.parseObject(source.readString(), TaskRecord.class);
        }

        @Override
        public TaskRecord[] newArray(int size) {
            return new TaskRecord[size];
        }
    };
}
