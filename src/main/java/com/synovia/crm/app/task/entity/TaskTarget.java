/*
 * The target value of a team or a member, mapped from the JSON keys id, name, is_parent and
 * target_value.
 */
package com.synovia.crm.app.task.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 团队或成员的任务目标。
 */
public class TaskTarget {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    /**
     * Kept as the int the JSON sends; this class gives its values no meaning of its own.
     */
    @JSONField(name = "is_parent")
    private int isParent;
    /**
     * A long, so a target such as 10,000,000,000 still fits.
     */
    @JSONField(name = "target_value")
    private long targetValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public long getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(long targetValue) {
        this.targetValue = targetValue;
    }

}
