/*
 * Turns a raw HTTP response into a SimpleResponse whose succeed value is the parsed payload and
 * whose failed value is a user-facing message. The status code picks the path. A 2xx reads a
 * wrapper of success, message and data, then parses data into the requested type. A 4xx takes its
 * message from field errors or from the wrapper, and a 5xx uses a fixed server-error string. A 401
 * also posts InvalidUserEvent on the default EventBus.
 */
package com.synovia.http;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import com.synovia.network.InvalidUserEvent;
import app.common.log.ErrorLogger;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Json 转换器
 */
public class JsonConverter implements Converter {
    /**
     * Context 上下文
     */
    public Context context;

    public JsonConverter(Context context) {
        this.context = context;
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        int statusCode = response.code();
        // The body is read once here and reused by every parse below; it is also logged in full
        // before any status check.
        String jsonText = response.body().string();
        ErrorLogger.log("Http Data:\n" + jsonText);
        S sData = null;
        String message = null;
        // In this branch message stays null unless a step fails, so a 2xx with an empty body, or
        // with success true and empty data, returns null for both succeed and failed.
        if (statusCode >= 200 && statusCode < 300) { // 编码是200 - 299, 请求成功
            if (!TextUtils.isEmpty(jsonText)) {
                HttpEntity httpEntity;
                // A body that is not a valid wrapper becomes a failed entity carrying the
                // format-error string, so the next check takes the failure path instead of
                // throwing.
                try {
                    httpEntity = JSON.parseObject(jsonText, HttpEntity.class);
                } catch (Exception e) {
                    httpEntity = new HttpEntity();
                    httpEntity.setSucceed(false);
                    httpEntity.setMessage(context.getString(R$string.http_server_data_format_error));
                }

                if (!httpEntity.isSucceed()) {
                    message = httpEntity.getMessage();
                } else {
                    /*
                      解析获取到的Json
                     */
                    String jsonDataString = httpEntity.getData();
                    // The data field is held as text, so it is parsed a second time here according
                    // to the succeed type.
                    if (!TextUtils.isEmpty(jsonDataString)) {
                        try {
                            // Simple types are parsed directly rather than through fastjson. With
                            // succeed Integer, data 42 gives Integer 42, while data abc throws
                            // NumberFormatException and yields the format-error message with sData
                            // still null. Boolean never throws: any text other than true, ignoring
                            // case, gives false.
                            if (succeed == Integer.class) {
                                sData = (S) Integer.valueOf(Integer.parseInt(jsonDataString));
                            } else if (succeed == Long.class) {
                                sData = (S) Long.valueOf(Long.parseLong(jsonDataString));
                            } else if (succeed == String.class) {
                                sData = (S) jsonDataString;
                            } else if (succeed == Boolean.class) {
                                sData = (S) Boolean.valueOf(Boolean.parseBoolean(jsonDataString));
                            } else if (succeed == JSONObject.class) {
                                // JSONObject gets the untyped object tree. Any other type,
                                // including a generic one, goes through fastjson binding with the
                                // Type as given.
                                sData = (S) JSON.parseObject(jsonDataString);
                            } else {
                                sData = (S) JSON.parseObject(jsonDataString, succeed);
                            }
                        } catch (Exception e) {
                            ErrorLogger.error(e);
                            message = context.getString(R$string.http_server_data_format_error);
                        }
                    }
                }
            }
        } else if (statusCode >= 400 && statusCode < 500) { // 编码是400 - 499, 请求失败
            // On a 4xx, a body that fails to parse is logged and replaced by a failed entity
            // carrying the format-error string.
            HttpEntity httpEntity;
            try {
                httpEntity = JSON.parseObject(jsonText, HttpEntity.class);
            } catch (Exception e) {
                ErrorLogger.error(e);
                httpEntity = new HttpEntity();
                httpEntity.setSucceed(false);
                httpEntity.setMessage(context.getString(R$string.http_server_data_format_error));
            }

            try {
                // data is read as an array of field and message pairs, and the first entry's
                // message wins. An empty array falls back to the wrapper message, and so does any
                // exception here, such as data not being an array.
                List<FieldMessage> messageList = JSON.parseArray(httpEntity.getData(), FieldMessage.class);
                if (!messageList.isEmpty()) {
                    message = messageList.get(0).getMessage();
                } else {
                    message = httpEntity.getMessage();
                }
            } catch (Exception e) {
                message = httpEntity != null ? httpEntity.getMessage() : null;
            }

            // A 401 overrides whatever message was found and notifies listeners that the login is
            // no longer valid; the response is still returned as an ordinary failure.
            if (statusCode == 401) {
                message = context.getString(R$string.http_user_error_401);
                // 通知登录已失效
                EventBus.getDefault().post(new InvalidUserEvent());
            }

            // Ensures every 4xx ends with a non-empty failed message.
            if (TextUtils.isEmpty(message)) {
                message = context.getString(R$string.http_exception_unknow_error);
            }
        } else if (statusCode >= 500) { // 编码不小于500, 服务器错误
            // Service error.
            message = context.getString(R$string.http_server_error);
        }
        // Codes outside the three ranges, such as 1xx and 3xx, reach this point with sData and
        // message both null. The response keeps the real status code, the headers and the cache
        // flag from the input.
        SimpleResponse.Builder builder = SimpleResponse.newBuilder();
        builder.code(response.code());
        builder.headers(response.headers());
        builder.fromCache(fromCache);
        builder.succeed(sData);
        builder.failed(message);
        return builder.build();
    }

    /**
     * Outer JSON wrapper with a success flag, a message, and data kept as a string for the second
     * parse in convert.
     */
    public static class HttpEntity implements Parcelable {
        /**
         * 是否成功
         */
        @JSONField(name = "success")
        public boolean mSucceed;

        /**
         * 错误消息
         */
        @JSONField(name = "message")
        public String mMessage;

        /**
         * 请求成功的数据
         */
        @JSONField(name = "data")
        public String mData;

        public String getData() {
            return mData;
        }

        public String getMessage() {
            return mMessage;
        }

        public boolean isSucceed() {
            return mSucceed;
        }

        public void setData(String data) {
            mData = data;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public void setSucceed(boolean succeed) {
            mSucceed = succeed;
        }

        public HttpEntity() {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.mSucceed ? (byte) 1 : (byte) 0);
            dest.writeString(this.mMessage);
            dest.writeString(this.mData);
        }

        public HttpEntity(Parcel in) {
            this.mSucceed = in.readByte() != 0;
            this.mMessage = in.readString();
            this.mData = in.readString();
        }
    }

    /**
     * One entry of the 4xx data array, naming a field and its error; convert reads only the
     * message.
     */
    public static class FieldMessage implements Parcelable {
        /**
         * 错误消息字段
         */
        @JSONField(name = "field")
        public String mField;

        /**
         * 错误消息：
         */
        @JSONField(name = "message")
        public String mMessage;

        public String getField() {
            return mField;
        }

        public String getMessage() {
            return mMessage;
        }

        public void setField(String field) {
            mField = field;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public FieldMessage() {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mField);
            dest.writeString(this.mMessage);
        }

        public FieldMessage(Parcel in) {
            this.mField = in.readString();
            this.mMessage = in.readString();
        }
    }
}
