/*
 * Holds one diagnosis item: the question text, its reference score, its answer options and the
 * option the user chose. fastjson maps it from JSON, and it moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same seven fields in the
 * same order. The option list goes through Option's own CREATOR.
 */
package com.synovia.crm.app.store.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 诊断项（题目）
 */
public class Question implements Parcelable {

    /**
     * Parcel uses this to rebuild a question, and so does Record when it restores its question
     * list; both paths go through the Parcel constructor.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
    /**
     * 选中的题目选项
     */
    public int checkedOption = -1;
    /**
     * 诊断项ID
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 诊断ID
     */
    @JSONField(name = "diagnose_id")
    public String diagnoseId;
    /**
     * 题目
     */
    @JSONField(name = "question")
    public String question;
    /**
     * 诊断项参考分数
     */
    @JSONField(name = "score")
    public int score;
    /**
     * 创建时间
     */
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * 题目选项（答案）
     */
    @JSONField(name = "option")
    public List<Option> option;

    public int getCheckedOption() {
        return checkedOption;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public String getId() {
        return id;
    }

    public List<Option> getOption() {
        return option;
    }

    public String getQuestion() {
        return question;
    }

    public int getScore() {
        return score;
    }

    public void setCheckedOption(int checkedOption) {
        this.checkedOption = checkedOption;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiagnoseId(String diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.diagnoseId);
        dest.writeString(this.question);
        dest.writeInt(this.score);
        dest.writeLong(this.createdAt);
        // A null option list is written as a -1 length marker and comes back as null from
        // createTypedArrayList, so callers still need a null check after a round trip.
        dest.writeTypedList(this.option);
        // checkedOption is written last, so the constructor also reads it last; a question
        // parceled before any choice carries its initial -1 across.
        dest.writeInt(this.checkedOption);
    }

    public Question() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or every value after it is misread.
     */
    public Question(Parcel in) {
        this.id = in.readString();
        this.diagnoseId = in.readString();
        this.question = in.readString();
        this.score = in.readInt();
        this.createdAt = in.readLong();
        this.option = in.createTypedArrayList(Option.CREATOR);
        this.checkedOption = in.readInt();
    }
}
