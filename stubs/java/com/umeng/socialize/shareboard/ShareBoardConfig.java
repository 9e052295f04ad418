/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves. No
 * network: sharing hands the text to the platform's app by an ACTION_SEND intent when it is
 * installed; sign-in through a platform is not available.
 */
package com.umeng.socialize.shareboard;

import android.widget.PopupWindow;

/**
 * How the share board looks and what happens when it closes.
 */
public class ShareBoardConfig {

    private PopupWindow.OnDismissListener mDismissListener;

    public ShareBoardConfig() {
    }

    public ShareBoardConfig setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mDismissListener = listener;
        return this;
    }

    public PopupWindow.OnDismissListener getOnDismissListener() {
        return mDismissListener;
    }
}
