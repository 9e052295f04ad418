/*
 * Holds a task's indicators either as a flat list or as titled groups, each group with its own
 * TaskItem children, parsed from the keys list and group_list. The class is not Parcelable; it
 * crosses a parcel as part of the JSON form of the TaskRecord that contains it.
 */
package com.synovia.crm.app.task.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 任务指标：不分组的指标列表，或按组分的指标。
 */
public class TaskItemParent {

    @JSONField(name = "list")
    private List<TaskItem> list;
    /**
     * Either key may be absent from the JSON, and the field then stays null, so readers should
     * check both lists.
     */
    @JSONField(name = "group_list")
    private List<GroupListBean> group_list;

    public List<TaskItem> getList() {
        return list;
    }

    public void setList(List<TaskItem> list) {
        this.list = list;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    /**
     * 一组指标。
     */
    public static class GroupListBean {

        @JSONField(name = "title")
        private String title;
        @JSONField(name = "children")
        private List<TaskItem> children;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TaskItem> getChildren() {
            return children;
        }

        public void setChildren(List<TaskItem> children) {
            this.children = children;
        }
    }
}
