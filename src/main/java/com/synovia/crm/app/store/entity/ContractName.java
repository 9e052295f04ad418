/*
 * A contract type offered as a choice, holding only an id and a display name read from JSON.
 */
package com.synovia.crm.app.store.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 合同名称（可选的合同类型）
 */
public class ContractName {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String name;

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
