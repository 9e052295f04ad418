/*
 * An authorization type offered as a store filter choice. Id and name come from JSON, while
 * checked is skipped by fastjson both ways and only records the user's pick in memory.
 */
package com.synovia.crm.app.store.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 授权类型（门店筛选条件）
 */
public class AuthType {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String name;

    /**
     * 本地选中状态
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
