/*
 * Holds one market location's province, city and area name as parsed by fastjson. Being
 * Serializable, it can be stored wherever Java serialization is used.
 */
package com.synovia.crm.app.person.talent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One market city of a talent: the province and city ids and the "province city" name.
 */
public class Market implements Serializable {

    @JSONField(name = "province")
    private String province;

    @JSONField(name = "city")
    private String city;

    /**
     * The JSON key here is the camel-case areaName, unlike the snake_case keys used by the other
     * entities.
     */
    @JSONField(name = "areaName")
    private String areaName;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
