/*
 * Stand-in for Tencent Tinker's TinkerApplication (com.tencent.tinker.loader.app), which no
 * registry here serves. No patch is loaded: it creates the ApplicationLike named by its class name
 * and hands every lifecycle call on to it.
 */
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;

import java.lang.reflect.Constructor;

/**
 * The Application the manifest names. Its ApplicationLike is created in attachBaseContext.
 */
public abstract class TinkerApplication extends Application {

    private final int tinkerFlags;
    private final String delegateClassName;
    /**
     * This stub only stores and returns this name; Tinker uses it to create its loader and load a
     * patch in attachBaseContext before the delegate is made.
     */
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;
    private ApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this(tinkerFlags, delegateClassName, null, false);
    }

    private ApplicationLike createDelegate(long elapsedTime, long millisTime) {
        try {
            Class<?> delegateClass = Class.forName(delegateClassName, false, getClassLoader());
            Constructor<?> constructor = delegateClass.getConstructor(Application.class, int.class,
                    boolean.class, long.class, long.class, Intent.class);
            // The result intent is a fresh empty Intent, unlike Tinker, which passes the intent
            // its loader filled with the patch load result.
            return (ApplicationLike) constructor.newInstance(this, tinkerFlags, tinkerLoadVerifyFlag,
                    elapsedTime, millisTime, new Intent());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create the ApplicationLike " + delegateClassName, e);
        }
    }

    public ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    public String getLoaderClassName() {
        return loaderClassName;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long elapsedTime = SystemClock.elapsedRealtime();
        long millisTime = System.currentTimeMillis();
        applicationLike = createDelegate(elapsedTime, millisTime);
        applicationLike.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (applicationLike != null) applicationLike.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (applicationLike != null) applicationLike.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (applicationLike != null) applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (applicationLike != null) applicationLike.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (applicationLike != null) applicationLike.onTerminate();
    }
}
