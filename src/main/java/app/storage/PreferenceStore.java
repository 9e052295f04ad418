package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.synovia.data.entity.UserToken;

/**
 * The app's settings in one SharedPreferences file: the signed-in user's token, the server
 * environment, the guide flag, and plain values under the callers' keys. Objects are kept as JSON.
 */
public class PreferenceStore {

    private static final String NAME = "preference_store";
    private static final String KEY_USER_TOKEN = "KEY_USER_TOKEN";
    private static final String KEY_ENVIRONMENT = "KEY_ENVIRONMENT";
    private static final String KEY_SHOW_GUIDE = "KEY_SHOW_GUIDE";

    private static PreferenceStore sInstance;

    private final SharedPreferences mPreferences;
    private UserToken mUserToken;

    public static void initialize(Context context) {
        sInstance = new PreferenceStore(context.getApplicationContext());
    }

    public static PreferenceStore getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("PreferenceStore.initialize(Context) was not called.");
        }
        return sInstance;
    }

    private PreferenceStore(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserToken getUserToken() {
        if (mUserToken == null) {
            String json = mPreferences.getString(KEY_USER_TOKEN, null);
            if (!TextUtils.isEmpty(json)) {
                mUserToken = JSON.parseObject(json, UserToken.class);
            }
        }
        return mUserToken;
    }

    public UserToken getUser() {
        return getUserToken();
    }

    /**
     * Stores the signed-in user; null signs out.
     */
    public void setUserToken(UserToken userToken) {
        mUserToken = userToken;
        if (userToken == null) {
            mPreferences.edit().remove(KEY_USER_TOKEN).commit();
        } else {
            mPreferences.edit().putString(KEY_USER_TOKEN, JSON.toJSONString(userToken)).commit();
        }
    }

    public boolean isLoggedIn() {
        UserToken userToken = getUserToken();
        return userToken != null && !TextUtils.isEmpty(userToken.getToken());
    }

    /**
     * The server environment: "release" (the default), "beta" or "dev".
     */
    public String getEnvironment() {
        return mPreferences.getString(KEY_ENVIRONMENT, "release");
    }

    public void setEnvironment(String environment) {
        mPreferences.edit().putString(KEY_ENVIRONMENT, environment).commit();
    }

    /**
     * True until the guide has been passed once.
     */
    public boolean shouldShowGuide() {
        return mPreferences.getBoolean(KEY_SHOW_GUIDE, true);
    }

    /**
     * Sets whether the guide is still to be shown; false once it has been seen.
     */
    public void setGuideShown(boolean show) {
        mPreferences.edit().putBoolean(KEY_SHOW_GUIDE, show).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Like saveString, but written before it returns.
     */
    public void saveStringNow(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public <T> T getParcelable(String key, Class<T> clazz) {
        String json = mPreferences.getString(key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, clazz);
    }

    public void saveParcelable(String key, Parcelable value) {
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, JSON.toJSONString(value)).apply();
        }
    }
}
