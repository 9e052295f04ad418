/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves. No
 * network: sharing hands the text to the platform's app by an ACTION_SEND intent when it is
 * installed; sign-in through a platform is not available.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One share: its text and media, and either a platform (share()) or a board to choose one from
 * (open()). Sharing sends the text, title and URL to the platform's app with ACTION_SEND.
 */
public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private String mText;
    private BaseMediaObject mMedia;
    private UMShareListener mListener;
    private final List<SHARE_MEDIA> mDisplayList = new ArrayList<>();
    private final List<SnsPlatform> mButtons = new ArrayList<>();
    private ShareBoardlistener mBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        mMedia = video;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        mMedia = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList.clear();
        mDisplayList.addAll(Arrays.asList(platforms));
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        button.mIcon = icon;
        button.mGrayIcon = grayIcon;
        mButtons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public void open() {
        open(new ShareBoardConfig());
    }

    /**
     * Shows the board: the display platforms, then the added buttons.
     */
    public void open(final ShareBoardConfig config) {
        final List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA platform : mDisplayList) {
            SnsPlatform entry = new SnsPlatform();
            entry.mPlatform = platform;
            entry.mKeyword = platform.name().toLowerCase();
            entry.mShowWord = platform.name();
            entries.add(entry);
        }
        entries.addAll(mButtons);
        String[] labels = new String[entries.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = entries.get(i).mShowWord;
        // The board is a plain list of labels: the added buttons' icons and every ShareBoardConfig
        // setting except its dismiss listener are ignored, unlike Umeng's share board, which draws
        // platform icons.
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SnsPlatform entry = entries.get(which);
                        if (mBoardListener != null) {
                            mBoardListener.onclick(entry, entry.mPlatform);
                        } else if (entry.mPlatform != null) {
                            setPlatform(entry.mPlatform).share();
                        }
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (config != null && config.getOnDismissListener() != null) config.getOnDismissListener().onDismiss();
            }
        });
        dialog.show();
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStart(platform);
                if (platform == null || !UMShareAPI.isInstalled(mActivity, platform)) {
                    if (listener != null) listener.onError(platform, new IllegalStateException("The platform app is not installed."));
                    return;
                }
                // Only text goes out here: media contributes just its title, description and URL,
                // and onCancel is never called, unlike Umeng's SDK, which shares images and other
                // media through the platform itself.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage(platform.getPackageName());
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText());
                if (mMedia != null && mMedia.getTitle() != null) intent.putExtra(Intent.EXTRA_SUBJECT, mMedia.getTitle());
                try {
                    mActivity.startActivity(intent);
                    // This stub reports success as soon as the activity starts, not when the
                    // platform confirms the share.
                    if (listener != null) listener.onResult(platform);
                } catch (ActivityNotFoundException e) {
                    if (listener != null) listener.onError(platform, e);
                }
            }
        });
    }

    private String shareText() {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(mText)) parts.add(mText);
        if (mMedia != null) {
            if (!TextUtils.isEmpty(mMedia.getTitle()) && !mMedia.getTitle().equals(mText)) parts.add(mMedia.getTitle());
            if (!TextUtils.isEmpty(mMedia.getDescription())) parts.add(mMedia.getDescription());
            if (!TextUtils.isEmpty(mMedia.toUrl())) parts.add(mMedia.toUrl());
        }
        return TextUtils.join("\n", parts);
    }
}
