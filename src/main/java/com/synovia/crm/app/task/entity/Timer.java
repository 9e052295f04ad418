/*
 * The month, status and surplus count for sending out tasks, read from JSON as plain ints with no
 * conversion or checks.
 */
package com.synovia.crm.app.task.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 任务下发时间：月份、状态和剩余次数。
 */
public class Timer {

    @JSONField(name = "month")
    private int month;
    @JSONField(name = "status")
    private int status;
    /**
     * No lower bound is enforced, so zero or a negative count is kept exactly as received.
     */
    @JSONField(name = "surplus")
    private int surplus;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

}
