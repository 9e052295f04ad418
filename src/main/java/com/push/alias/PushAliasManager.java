package com.push.alias;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.data.entity.UserToken;

import app.storage.PreferenceStore;

/**
 * Keeps the push alias of this device: the signed-in user's id. Set at start from the stored
 * user, on sign-in and cleared on sign-out. No push service is connected, so the alias is only
 * kept here.
 */
public class PushAliasManager {

    private static final PushAliasManager INSTANCE = new PushAliasManager();

    private String mAlias;

    public static PushAliasManager getInstance() {
        return INSTANCE;
    }

    private PushAliasManager() {
    }

    public String getAlias() {
        return mAlias;
    }

    /**
     * Takes the alias from the signed-in user, if any.
     */
    public void initAlias(Context context) {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        mAlias = userToken == null ? null : userToken.getUserId();
    }

    /**
     * Hands the current alias on to the push service; without one there is nothing to do.
     */
    public void uploadAlias(Context context) {
        if (!TextUtils.isEmpty(mAlias)) {
            bindAlias(context, mAlias);
        }
    }

    public void bindAlias(Context context, String alias) {
        mAlias = alias;
    }

    public void unbindAlias(Context context, String alias) {
        if (TextUtils.equals(mAlias, alias)) {
            mAlias = null;
        }
    }

    /**
     * Opens the screen a push message points at: the message goes to the welcome screen, which
     * passes it on to the launcher.
     */
    public void open(Context context, Parcelable action) {
        ARouter.getInstance()
                .build("/app/splash/wel")
                .withParcelable("MESSAGE_ACTION", action)
                .navigation(context);
    }
}
