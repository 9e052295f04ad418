package com.synovia.crm.app.sign.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Answer of the clock-out check (VERIFY_CLOCK): whether the leave clock may be sent as it is, and
 * the message to show when not.
 */
public class VerifyResult {

    @JSONField(name = "status")
    public boolean result;
    @JSONField(name = "message")
    public String message;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
