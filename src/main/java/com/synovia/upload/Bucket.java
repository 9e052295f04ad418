/*
 * Holds the storage bucket name and the endpoint that uploads are sent to, both read by fastjson
 * from JSON keys of the same names; the class has no logic of its own.
 */
package com.synovia.upload;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 上传空间：存储桶名称和上传地址。
 */
public class Bucket {

    @JSONField(name = "bucket")
    private String bucket;
    @JSONField(name = "endpoint")
    private String endpoint;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
