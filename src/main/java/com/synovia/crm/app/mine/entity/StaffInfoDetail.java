/*
 * Holds a staff member's profile as parsed by fastjson, with one JSON key per field. It has plain
 * getters and setters and no logic of its own.
 */
package com.synovia.crm.app.mine.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 员工详情：资料页和员工信息页展示的个人资料。
 */
public class StaffInfoDetail {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "mobile")
    private String mobile;
    @JSONField(name = "avatar")
    private String avatar;
    /**
     * An integer code from the JSON gender key; because it is a primitive, it is 0 when the key is
     * missing.
     */
    @JSONField(name = "gender")
    private int gender;
    /**
     * The grade's display name from grade_name, not an id.
     */
    @JSONField(name = "grade_name")
    private String gradeName;
    /**
     * An integer code from business_type; this class does not interpret its values.
     */
    @JSONField(name = "business_type")
    private int businessType;
    /**
     * A list of strings from work_provinces; it is null when the key is absent, so callers must
     * check before iterating.
     */
    @JSONField(name = "work_provinces")
    private List<String> workProvinces;
    /**
     * The text form of the work areas, read from work_areas_str and kept separate from the
     * workProvinces list.
     */
    @JSONField(name = "work_areas_str")
    private String workAreasStr;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public List<String> getWorkProvinces() {
        return workProvinces;
    }

    public void setWorkProvinces(List<String> workProvinces) {
        this.workProvinces = workProvinces;
    }

    public String getWorkAreasStr() {
        return workAreasStr;
    }

    public void setWorkAreasStr(String workAreasStr) {
        this.workAreasStr = workAreasStr;
    }
}
