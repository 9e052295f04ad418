/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves. No
 * network: sharing hands the text to the platform's app by an ACTION_SEND intent when it is
 * installed; sign-in through a platform is not available.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Told how a share went.
 */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
