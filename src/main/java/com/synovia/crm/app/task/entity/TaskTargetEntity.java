/*
 * Pairs one's own target with the targets of those below, all as TaskTarget. Either key may be
 * missing from the JSON, which leaves self or children null.
 */
package com.synovia.crm.app.task.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * 任务目标：本人及下级。
 */
public class TaskTargetEntity {

    @JSONField(name = "self")
    private TaskTarget self;
    @JSONField(name = "children")
    private List<TaskTarget> children;

    public TaskTarget getSelf() {
        return self;
    }

    public void setSelf(TaskTarget self) {
        this.self = self;
    }

    public List<TaskTarget> getChildren() {
        return children;
    }

    public void setChildren(List<TaskTarget> children) {
        this.children = children;
    }

}
