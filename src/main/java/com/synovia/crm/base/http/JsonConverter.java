/*
 * Turns a raw HTTP response into a SimpleResponse whose success value is a typed object and whose
 * failure value is a user-facing message string. The converter method reads the body, branches on
 * the status code, and for 2xx and 4xx bodies parses a wrapper HttpEntity holding a success flag,
 * a message and raw data text. On success the data text is converted to the requested type. On 4xx
 * the first FieldMessage in data, or else the wrapper message, becomes the error. Parse failures
 * become localized strings from the Context given at construction, not exceptions.
 */
package com.synovia.crm.base.http;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.base.Logger;
import com.synovia.crm.base.R;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class JsonConverter implements Converter {

    /**
     * Used only to look up localized error strings, so it must stay usable for as long as the
     * converter is.
     */
    private Context mContext;

    public JsonConverter(Context context) {
        mContext = context;
    }

    /**
     * s stays null unless a 2xx body reports success with non-empty data that converts cleanly.
     * serverData stays null on every success path and for status codes below 200 or from 300 to
     * 399. For example, status 204 with an empty body yields null for both.
     */
    @Override
    public <S, F> SimpleResponse<S, F> a(Type type, Type type1, Response response, boolean fromCache) throws IOException {
        String serverData;
        S s = null;

        // body
        int statusCode = response.rt();
        // The body is read once into a string so it can be logged and then parsed by whichever
        // branch matches.
        String httpData = response.ru().string();
        Logger.debug("Http Data:\n" + httpData);
        if (statusCode >= 200 && statusCode < 300) {
            // 2xx
            if (!TextUtils.isEmpty(httpData)) {
                HttpEntity httpEntity;
                try {
                    // A malformed body becomes a failed entity carrying the format-error message,
                    // so the business-failure branch below reports it instead of the method
                    // throwing.
                    httpEntity = JSON.parseObject(httpData, HttpEntity.class);
                } catch (Exception e) {
                    // 解析失败
                    httpEntity = new HttpEntity();
                    httpEntity.setSucceed(false);
                    httpEntity.setMessage(mContext.getString(R.string.http_server_data_format_error));
                }
                // A wrapper with success false passes its own message straight through as the
                // failure value.
                if (!httpEntity.isSucceed()) {
                    // 业务失败
                    serverData = httpEntity.getMessage();
                } else {
                    serverData = null;
                    String data = httpEntity.getData();
                    if (!TextUtils.isEmpty(data)) {
                        // data 数据
                        try {
                            // Numbers and strings are converted directly; every other type goes through the JSON parser.
                            if (type == Integer.class) {
                                //noinspection unchecked
                                s = (S) (Integer) Integer.parseInt(data);
                            } else if (type == Long.class) {
                                //noinspection unchecked
                                s = (S) (Long) Long.parseLong(data);
                            } else if (type == String.class) {
                                //noinspection unchecked
                                s = (S) data;
                            } else {
                                // Any other type, including generic ones, is parsed from the data
                                // text; for example, data {"id":1} with a bean type fills that
                                // bean.
                                s = JSON.parseObject(data, type);
                            }
                        } catch (Exception e) {
                            // A conversion failure, such as data "abc" requested as Integer,
                            // leaves s null and reports the format-error message instead.
                            Logger.error(e);
                            serverData = mContext.getString(R.string.http_server_data_format_error);
                        }
                    }
                }
            } else {
                serverData = null;
            }
        } else if (statusCode >= 400 && statusCode < 500) {
            // 4xx
            HttpEntity httpEntity;
            try {
                // Unlike the 2xx branch, the body is parsed here without an emptiness check, so
                // the null check below covers a parse that returns no object.
                httpEntity = JSON.parseObject(httpData, HttpEntity.class);
            } catch (Exception e) {
                // 解析失败
                Logger.error(e);
                httpEntity = new HttpEntity();
                httpEntity.setSucceed(false);
                httpEntity.setMessage(mContext.getString(R.string.http_server_data_format_error));
            }
            if (httpEntity == null) {
                // empty body
                httpEntity = new HttpEntity();
            }
            try {
                // Validation errors are expected as a JSON list of field and message pairs in
                // data, and only the first entry is used; data
                // [{"field":"name","message":"required"}] makes the failure value "required".
                List<FieldMessage> fieldMessages = JSON.parseArray(httpEntity.getData(), FieldMessage.class);
                if (!fieldMessages.isEmpty()) {
                    serverData = fieldMessages.get(0).getMessage();
                } else {
                    serverData = httpEntity.getMessage();
                }
            } catch (Exception e) {
                // Any failure while parsing or reading the list falls back to the wrapper's
                // top-level message.
                serverData = httpEntity.getMessage();
            }
            // Ensures a 4xx result always carries some message text.
            if (TextUtils.isEmpty(serverData)) {
                serverData = mContext.getString(R.string.http_exception_unknow_error);
            }
        } else if (statusCode >= 500) {
            // 5xx
            serverData = mContext.getString(R.string.http_server_error);
        } else {
            // other
            serverData = null;
        }

        //noinspection unchecked
        return SimpleResponse.<S, F>newBuilder().gM(response.rt()).h(response.rk()).aq(fromCache).L(s).M((F) serverData).sl();
    }

    /**
     * Wrapper that every 2xx and 4xx body is expected to follow; data is kept as raw text so the
     * converter can decide later how to convert it.
     */
    public static class HttpEntity implements Parcelable {

        @JSONField(name = "success")
        private boolean mSucceed;

        @JSONField(name = "message")
        private String mMessage;

        /**
         * For data.
         */
        @JSONField(name = "data")
        private String mData;

        public HttpEntity() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them (flag byte, message, data);
         * changing one order without the other corrupts the rebuilt object.
         */
        protected HttpEntity(Parcel in) {
            this.mSucceed = in.readByte() != 0;
            this.mMessage = in.readString();
            this.mData = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as one byte, 1 for true and 0 for false, matching the != 0
            // test when reading.
            dest.writeByte((byte) (this.mSucceed ? 1 : 0));
            dest.writeString(this.mMessage);
            dest.writeString(this.mData);
        }

        public boolean isSucceed() {
            return mSucceed;
        }

        public void setSucceed(boolean succeed) {
            mSucceed = succeed;
        }

        public String getMessage() {
            return mMessage;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public String getData() {
            return mData;
        }

        public void setData(String data) {
            mData = data;
        }

        public static final Creator<HttpEntity> CREATOR = new Creator<HttpEntity>() {
            @Override
            public HttpEntity createFromParcel(Parcel in) {
                return new HttpEntity(in);
            }

            @Override
            public HttpEntity[] newArray(int size) {
                return new HttpEntity[size];
            }
        };
    }

    /**
     * One per-field error entry read from the data of a 4xx body; the converter uses only its
     * message.
     */
    public static class FieldMessage implements Parcelable {

        /**
         * Field name.
         */
        @JSONField(name = "field")
        private String mField;

        /**
         * Error message.
         */
        @JSONField(name = "message")
        private String mMessage;

        public FieldMessage() {
        }

        /**
         * Same ordering rule as HttpEntity: field first, then message.
         */
        protected FieldMessage(Parcel in) {
            this.mField = in.readString();
            this.mMessage = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mField);
            dest.writeString(this.mMessage);
        }

        public String getField() {
            return mField;
        }

        public void setField(String field) {
            mField = field;
        }

        public String getMessage() {
            return mMessage;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public static final Creator<FieldMessage> CREATOR = new Creator<FieldMessage>() {
            @Override
            public FieldMessage createFromParcel(Parcel in) {
                return new FieldMessage(in);
            }

            @Override
            public FieldMessage[] newArray(int size) {
                return new FieldMessage[size];
            }
        };
    }
}
