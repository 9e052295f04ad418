/*
 * Holds one store diagnosis record: who ran it, which diagnosis type and object it covers, the
 * rating, reference scores, per-category radar values and the answered questions. fastjson fills
 * the fields from JSON keys. The Parcelable code lets a whole record, with its nested Radar and
 * Question lists, move between components. Parceling is recursive: writeTypedList calls each
 * Radar's and Question's writeToParcel, so the byte layout of a Record also depends on those
 * classes' field order.
 */
package com.synovia.crm.app.store.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 门店诊断记录
 */
public class Record implements Parcelable {

    /**
     * Rebuilds records through the Parcel constructor, which in turn uses Radar.CREATOR and
     * Question.CREATOR for the nested lists.
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };
    /**
     * 诊断记录ID
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 店长ID
     */
    @JSONField(name = "staff_id")
    public String staffId;
    /**
     * 店长姓名
     */
    @JSONField(name = "staff_name")
    public String staffName;
    /**
     * 诊断类型ID
     */
    @JSONField(name = "diagnose_id")
    public String diagnoseId;
    /**
     * 诊断类型名称
     */
    @JSONField(name = "diagnose_name")
    public String diagnoseName;
    /**
     * 创建时间
     */
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * 诊断评级
     */
    @JSONField(name = "score")
    public String score;
    /**
     * 诊断对象id
     */
    @JSONField(name = "diagnose_object_id")
    public String diagnoseObjectId;
    /**
     * 诊断对象名称
     */
    @JSONField(name = "diagnose_object_name")
    public String diagnoseObjectName;
    /**
     * 诊断对象参考分数
     */
    @JSONField(name = "object_score")
    public int object_score;
    /**
     * 诊断参考分数
     */
    @JSONField(name = "diagnose_score")
    public int diagnoseScore;
    /**
     * 雷达图（分分类分数）
     */
    @JSONField(name = "category")
    public List<Radar> mRadars;
    /**
     * 诊断项（题目）集合
     */
    @JSONField(name = "questions")
    public List<Question> mQuestions;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public String getDiagnoseName() {
        return diagnoseName;
    }

    public String getDiagnoseObjectId() {
        return diagnoseObjectId;
    }

    public String getDiagnoseObjectName() {
        return diagnoseObjectName;
    }

    public int getDiagnoseScore() {
        return diagnoseScore;
    }

    public String getId() {
        return id;
    }

    public int getObject_score() {
        return object_score;
    }

    public List<Question> getQuestions() {
        return mQuestions;
    }

    public List<Radar> getRadars() {
        return mRadars;
    }

    /**
     * The rating is a String, unlike Question's int score, so it is written and read as text in
     * the parcel.
     */
    public String getScore() {
        return score;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiagnoseId(String diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName;
    }

    public void setDiagnoseObjectId(String diagnoseObjectId) {
        this.diagnoseObjectId = diagnoseObjectId;
    }

    public void setDiagnoseObjectName(String diagnoseObjectName) {
        this.diagnoseObjectName = diagnoseObjectName;
    }

    public void setDiagnoseScore(int diagnoseScore) {
        this.diagnoseScore = diagnoseScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObject_score(int object_score) {
        this.object_score = object_score;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through this
     * record.
     */
    public void setQuestions(List<Question> questions) {
        mQuestions = questions;
    }

    public void setRadars(List<Radar> radars) {
        mRadars = radars;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.diagnoseId);
        dest.writeString(this.diagnoseName);
        // createdAt sits between the strings, so the constructor must read it with readLong at the
        // same sixth position.
        dest.writeLong(this.createdAt);
        dest.writeString(this.score);
        dest.writeString(this.diagnoseObjectId);
        dest.writeString(this.diagnoseObjectName);
        dest.writeInt(this.object_score);
        dest.writeInt(this.diagnoseScore);
        // Radars go before questions, and the constructor must read them in that order. Each list
        // is length-prefixed and rebuilt with its matching CREATOR.
        dest.writeTypedList(this.mRadars);
        dest.writeTypedList(this.mQuestions);
    }

    public Record() {
    }

    /**
     * Rebuilds a record field by field in writeToParcel's order; the two typed lists come back as
     * new ArrayLists, or as null where null was written.
     */
    public Record(Parcel in) {
        this.id = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.diagnoseId = in.readString();
        this.diagnoseName = in.readString();
        this.createdAt = in.readLong();
        this.score = in.readString();
        this.diagnoseObjectId = in.readString();
        this.diagnoseObjectName = in.readString();
        this.object_score = in.readInt();
        this.diagnoseScore = in.readInt();
        this.mRadars = in.createTypedArrayList(Radar.CREATOR);
        this.mQuestions = in.createTypedArrayList(Question.CREATOR);
    }
}
