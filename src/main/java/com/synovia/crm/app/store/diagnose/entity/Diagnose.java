/*
 * Carries one store diagnosis item, with its id, name and question list, from fastjson and between
 * Android components as a Parcelable. The Parcel constructor reads id, name and questions in the
 * same order writeToParcel writes them, and questions are written as a typed list and rebuilt
 * through Question.CREATOR. Changing the order on one side only would put values into the wrong
 * fields.
 */
package com.synovia.crm.app.store.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 门店诊断项目（含题目）
 */
public class Diagnose implements Parcelable {

    public static final Creator<Diagnose> CREATOR = new Creator<Diagnose>() {
        @Override
        public Diagnose createFromParcel(Parcel source) {
            return new Diagnose(source);
        }

        @Override
        public Diagnose[] newArray(int size) {
            return new Diagnose[size];
        }
    };
    /**
     * 诊断ID
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 诊断名称
     */
    @JSONField(name = "name")
    public String name;
    /**
     * 题目
     */
    @JSONField(name = "questions")
    public List<Question> questions;

    public Diagnose() {
    }

    protected Diagnose(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // A question list written as null reads back as null, not as an empty list.
        this.questions = in.createTypedArrayList(Question.CREATOR);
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

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.questions);
    }
}
