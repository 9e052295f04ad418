/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * HTTP headers: names compared without case, each name with one or more values in order.
 */
public class Headers {

    private final Map<String, List<String>> mSource = new LinkedHashMap<>();

    public Headers() {
    }

    private String find(String key) {
        for (String name : mSource.keySet()) {
            if (name.equalsIgnoreCase(key)) return name;
        }
        return null;
    }

    public void add(String key, String value) {
        String name = find(key);
        if (name == null) {
            name = key;
            mSource.put(name, new ArrayList<String>());
        }
        mSource.get(name).add(value);
    }

    public void set(String key, String value) {
        remove(key);
        add(key, value);
    }

    public void add(Headers headers) {
        for (Map.Entry<String, List<String>> entry : headers.mSource.entrySet()) {
            for (String value : entry.getValue()) add(entry.getKey(), value);
        }
    }

    public void set(Headers headers) {
        for (String key : headers.mSource.keySet()) remove(key);
        add(headers);
    }

    public List<String> remove(String key) {
        String name = find(key);
        return name == null ? null : mSource.remove(name);
    }

    public List<String> get(String key) {
        String name = find(key);
        return name == null ? Collections.<String>emptyList() : mSource.get(name);
    }

    public String getFirst(String key) {
        List<String> values = get(key);
        return values.isEmpty() ? null : values.get(0);
    }

    public Set<Map.Entry<String, List<String>>> entrySet() {
        return mSource.entrySet();
    }

    public Set<String> keySet() {
        return mSource.keySet();
    }

    public boolean isEmpty() {
        return mSource.isEmpty();
    }

    public Map<String, List<String>> toMap() {
        return mSource;
    }

    /**
     * The Date header in milliseconds, or 0 when it is absent or unreadable.
     */
    public long getDate() {
        return parseDate(getFirst("Date"));
    }

    public String getContentType() {
        return getFirst("Content-Type");
    }

    /**
     * The Content-Length header, or 0 when it is absent or unreadable.
     */
    public long getContentLength() {
        try {
            return Long.parseLong(getFirst("Content-Length"));
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseDate(String value) {
        if (value == null) return 0;
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return mSource.toString();
    }
}
