package com.synovia.crm.app.mine.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A job (grade) of the staff, as the job list gives it; the id filters the team list.
 */
public class Job {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;

    public Job() {
    }

    /**
     * An entry with a name and no id, such as the "all" entry put first in the filter.
     */
    public Job(String name) {
        this.name = name;
    }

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
}
