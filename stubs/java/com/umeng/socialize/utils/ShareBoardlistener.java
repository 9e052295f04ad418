/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves. No
 * network: sharing hands the text to the platform's app by an ACTION_SEND intent when it is
 * installed; sign-in through a platform is not available.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsPlatform;

/**
 * Told which share-board entry was chosen; the media is null for an added button.
 */
public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
