/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Request parameters in the order they were added; one key may hold several values.
 */
public class Params {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final Map<String, List<String>> mMap;

    private Params(Builder builder) {
        mMap = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : builder.mMap.entrySet()) {
            mMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    public Set<Map.Entry<String, List<String>>> entrySet() {
        return mMap.entrySet();
    }

    public Set<String> keySet() {
        return mMap.keySet();
    }

    public List<String> get(String key) {
        return mMap.get(key);
    }

    public String getFirst(String key) {
        List<String> values = mMap.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    public Builder builder() {
        Builder builder = new Builder();
        builder.add(this);
        return builder;
    }

    public static class Builder {

        private final Map<String, List<String>> mMap = new LinkedHashMap<>();

        private Builder() {
        }

        private Builder put(String key, String value) {
            List<String> values = mMap.get(key);
            if (values == null) {
                values = new ArrayList<>();
                mMap.put(key, values);
            }
            // A null value is sent as an empty string.
            values.add(value == null ? "" : value);
            return this;
        }

        public Builder add(String key, int value) {
            return put(key, Integer.toString(value));
        }

        public Builder add(String key, long value) {
            return put(key, Long.toString(value));
        }

        public Builder add(String key, boolean value) {
            return put(key, Boolean.toString(value));
        }

        public Builder add(String key, char value) {
            return put(key, String.valueOf(value));
        }

        public Builder add(String key, double value) {
            return put(key, Double.toString(value));
        }

        public Builder add(String key, float value) {
            return put(key, Float.toString(value));
        }

        public Builder add(String key, short value) {
            return put(key, Short.toString(value));
        }

        public Builder add(String key, CharSequence value) {
            return put(key, value == null ? null : value.toString());
        }

        public Builder add(String key, List<String> values) {
            for (String value : values) put(key, value);
            return this;
        }

        public Builder add(Params params) {
            for (Map.Entry<String, List<String>> entry : params.mMap.entrySet()) {
                for (String value : entry.getValue()) put(entry.getKey(), value);
            }
            return this;
        }

        public Builder remove(String key) {
            mMap.remove(key);
            return this;
        }

        public Builder clear() {
            mMap.clear();
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
