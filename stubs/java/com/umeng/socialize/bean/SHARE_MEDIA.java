/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves. No
 * network: sharing hands the text to the platform's app by an ACTION_SEND intent when it is
 * installed; sign-in through a platform is not available.
 */
package com.umeng.socialize.bean;

/**
 * The share platforms, with the package of each platform's app.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), QQ("com.tencent.mobileqq");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
