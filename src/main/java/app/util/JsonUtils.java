/*
 * Thin static wrappers over fastjson that convert objects to JSON text, and JSON text to one
 * object or to a list of one class.
 */
package app.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text to and from objects (fastjson).
 */
public class JsonUtils {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
