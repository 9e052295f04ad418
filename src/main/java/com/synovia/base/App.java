/*
 * Runs process-wide startup. The constructor publishes static handles to itself and to the wrapped
 * Application, and onBaseContextAttached installs multidex and the tinker patch loader. onCreate
 * then sets up, in a fixed order, analytics, crash reporting tagged with a channel, preferences,
 * storage directories, HTTP, routing, push, the album picker and the image editor. A single
 * OkHttpClient is shared between direct callers and Kalle.
 */
package com.synovia.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.analytics.sdk.AnalyticsSdk;
import com.synovia.crm.RouteTable;
import com.app.base.image.AlbumImageLoader;
import app.network.SignatureInterceptor;
import app.storage.AppDirectories;
import app.storage.PreferenceStore;
import com.synovia.http.JsonConverter;
import com.meituan.android.walle.WalleChannelReader;
import com.push.alias.PushAliasManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.ApplicationLike;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.durban.DurbanConfig;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.connect.http.LoggerInterceptor;
import com.yanzhenjie.kalle.cookie.DBCookieStore;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;


import okhttp3.OkHttpClient;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public class App extends ApplicationLike {

    /**
     * Both static handles are assigned in the constructor, so they stay null until this object has
     * been built.
     */
    public static App sApp;
    public static Application sApplication;

    /**
     * initHttp hands this same instance to Kalle's connect factory, so Kalle requests and callers
     * of getOkHttpClient share one client and its connection pool.
     */
    public static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    public OkHttpClient getOkHttpClient() {
        return OK_HTTP_CLIENT;
    }

    public static App get() {
        return sApp;
    }

    public static Application getContext() {
        return sApplication;
    }

    public App(Application application, int tinkerFlags,
               boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
               long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
        sApp = this;
        sApplication = application;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        // MultiDex is installed before Beta.installTinker so classes outside the primary dex can
        // load when the tinker step needs them.
        super.onBaseContextAttached(base);
        // multiDex
        MultiDex.install(base);
        // install tinker
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters below: AppDirectories.init must run before initHttp, which reads
        // AppDirectories.getInstance().httpDir for the disk cache.
        AnalyticsSdk.init(getContext());
        // 渠道号
        String channel = WalleChannelReader.getChannel(getContext());
        // TextUtils.isEmpty is true for both null and "", so a build with no embedded channel is
        // reported to Bugly as "dev".
        channel = TextUtils.isEmpty(channel) ? "dev" : channel;
        // bugly 渠道
        Bugly.setAppChannel(getContext(), channel);
        // bugly 初始化
        Bugly.init(getContext(), "YOUR_BUGLY_APP_ID", false);
        // 偏好设置
        PreferenceStore.initialize(this.getContext());
        // 初始化基础目录
        AppDirectories.init(this.getContext());
        // 网络框架
        initHttp();
        // 项目路由
        initRouter();
        // 推送
        initPush();
        // 相册框架
        initAlbum();
        // 图片编辑框架
        initDurban();
    }

    /**
     * 初始化图片编辑框架
     */
    private void initDurban() {
        // The image editor follows the device's default locale, while the album picker below is
        // fixed to Locale.CHINA.
        DurbanConfig.Builder config = DurbanConfig.newBuilder(getContext())
                .setLocale(Locale.getDefault());
        Durban.initialize(config.build());
    }

    /**
     * 初始化
     */
    private void initHttp() {
        // Kalle is built once here and installed globally by Kalle.setConfig at the end, using the
        // platform's default SSL factory and hostname verifier.
        KalleConfig.Builder builder = KalleConfig.newBuilder();
        // SSL
        builder.sslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        // Headers
        builder.addHeader("Client-Version", "2.0.61");
        builder.addHeader("Client-Type", "Android");
        builder.addHeader("Android-Version", Build.VERSION.RELEASE);
        // 30 seconds
        builder.connectionTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        // OkHttp Config
        OkHttpConnectFactory.Builder okHttpBuilder = OkHttpConnectFactory.newBuilder();
        // Kalle's transport goes through the shared OK_HTTP_CLIENT rather than a client of its
        // own.
        okHttpBuilder.client(OK_HTTP_CLIENT);
        builder.connectFactory(okHttpBuilder.build());
        // Interceptors
        builder.addInterceptor(new SignatureInterceptor());
        builder.addInterceptor(new LoggerInterceptor("MMB", false));
        // HTTP Body Converter
        builder.converter(new JsonConverter(getContext()));
        // HTTP Cache
        builder.cacheStore(DiskCacheStore.newBuilder(AppDirectories.getInstance().httpDir).build());
        // HTTP Cookie
        builder.cookieStore(DBCookieStore.newBuilder(getContext()).build());
        // Init
        Kalle.setConfig(builder.build());
    }

    /**
     * 推送
     */
    private void initPush() {
        // The alias is initialised before it is uploaded, and both calls use the static
        // Application context.
        PushAliasManager.getInstance().initAlias(App.get().getContext());
        PushAliasManager.getInstance().uploadAlias(App.get().getContext());
    }

    /**
     * 项目路由
     */
    private void initRouter() {
        // Routes are registered before ARouter.init is called.
        RouteTable.register();
        ARouter.init(this.getContext());
    }

    /**
     * 相册框架，主要用于选择图片
     */
    private void initAlbum() {
        AlbumConfig.Builder config = AlbumConfig.newBuilder(this.getContext())
                .setAlbumLoader(new AlbumImageLoader())
                .setLocale(Locale.CHINA);
        Album.initialize(config.build());
    }

}
