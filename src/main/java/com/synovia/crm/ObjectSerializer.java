/*
 * Bridges ARouter's SerializationService to fastjson: both parse methods funnel into
 * JSON.parseObject, and object2Json calls JSON.toJSONString.
 */
package com.synovia.crm;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Service for parsing serialized JSON strings into objects.
 *
 */
public class ObjectSerializer implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // A null or empty input returns null without reaching fastjson.
        return TextUtils.isEmpty(input) ? null : JSON.parseObject(input, clazz);
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }
}
