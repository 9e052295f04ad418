/*
 * Holds one submitted answer, the ids of a question and of its chosen option, which fastjson reads
 * and writes under question_id and option_id.
 */
package com.synovia.crm.app.store.diagnose.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 提交的答案：题目ID与选项ID
 */
public class Answer {

    @JSONField(name = "question_id")
    public String questionId;

    @JSONField(name = "option_id")
    public String optionId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
