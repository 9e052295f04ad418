/*
 * Holds temporary upload credentials read from JSON by fastjson: a key, a secret, a token and an
 * expiration number, with plain accessors and no logic.
 */
package com.synovia.upload;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 上传临时凭证。
 */
public class Token {

    @JSONField(name = "access_key")
    private String accessKey;
    @JSONField(name = "access_secret")
    private String accessSecret;
    @JSONField(name = "access_token")
    private String accessToken;
    /**
     * Because this is a primitive long, a response without this key reads as 0; nothing here
     * compares it with the clock, so callers decide whether the credentials are still usable.
     */
    @JSONField(name = "expiration")
    private long expiration;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }
}
