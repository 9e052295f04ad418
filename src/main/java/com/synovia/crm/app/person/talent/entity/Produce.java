/*
 * Holds one product type's id and name as parsed by fastjson; TalentInfo.convertProductType joins
 * these names with commas for display.
 */
package com.synovia.crm.app.person.talent.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 达人经营的产品类型。
 */
public class Produce {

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
