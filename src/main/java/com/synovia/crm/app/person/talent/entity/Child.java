/*
 * Holds one child's name, sex code and birthday as parsed by fastjson, and turns the sex code into
 * display text.
 */
package com.synovia.crm.app.person.talent.entity;

import android.content.res.Resources;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.R;

/**
 * 店员（达人）的子女：姓名、性别（1 男，2 女）和生日（秒）。
 */
public class Child {

    @JSONField(name = "name")
    private String name;
    @JSONField(name = "sex")
    private int sex;
    @JSONField(name = "birthday")
    private long birthday;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * 性别文字；未填为空。
     */
    public String convertSex(Resources resources) {
        String[] genders = resources.getStringArray(R.array.gender);
        // Codes are one-based into the gender array: 1 gives genders[0] and 2 gives genders[1]. 0,
        // which is the default when sex is missing, and any code past the end of the array give an
        // empty string.
        return sex >= 1 && sex <= genders.length ? genders[sex - 1] : "";
    }
}
