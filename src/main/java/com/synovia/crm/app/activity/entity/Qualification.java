package com.synovia.crm.app.activity.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A store's qualification for an activity: how many new users it needs and the period counted
 * (times in seconds).
 */
public class Qualification {

    @JSONField(name = "new_user_count")
    private int newUserCount;
    @JSONField(name = "start_time")
    private long startTime;
    @JSONField(name = "end_time")
    private long endTime;

    public int getNewUserCount() {
        return newUserCount;
    }

    public void setNewUserCount(int newUserCount) {
        this.newUserCount = newUserCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
