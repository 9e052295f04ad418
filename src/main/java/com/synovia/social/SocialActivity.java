/*
 * Runs a screen with no layout of its own that reads a command from its launching intent and
 * either shares content through the Umeng share SDK or requests a user's platform info. The first
 * window-focus change fetches the share API and calls handleIntent. That fills selectedPlatforms
 * with installed apps and dispatches by content type to a share method, loading web or image
 * thumbnails with Glide first. Outcomes go through shareListener or an auth listener to the static
 * callbacks, with platforms mapped to integer codes by platformCode. Share, auth and copy results
 * finish the activity, and so does dismissing the share board.
 */
package com.synovia.social;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each instance handles one intent: it shares or authorizes once and then closes itself.
 */
public class SocialActivity extends Activity {

    /**
     * Static receiver for authorization outcomes. onDestroy nulls it, so it lasts for one activity
     * instance only, and every use checks it for null.
     */
    public static Social.AuthListener authCallback;

    /**
     * Static receiver for share outcomes; like authCallback, it is cleared in onDestroy and
     * null-checked before each call.
     */
    public static Social.ShareListener shareCallback;

    /**
     * Guards initSdk so platform keys and UMConfigure are set up once per process; nothing resets
     * it.
     */
    public static boolean sdkInitialized;

    /**
     * Shown by the onStart callbacks and hidden on resume, stop, destroy, or through the show and
     * dismiss helpers.
     */
    public LoadingDialog loadingDialog;

    /**
     * Stays null until the first onWindowFocusChanged, and that null is also the sign that the
     * intent has not been handled yet.
     */
    public UMShareAPI shareApi;

    // 选中了的分享平台
    public List<SHARE_MEDIA> selectedPlatforms;
    /**
     * Shared by every share path. Each end state (cancel, error, result) finishes the activity,
     * while onStart only shows the loading dialog.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // platformCode turns the platform into the same integer codes that handleIntent reads
            // from the intent.
            if (shareCallback != null) shareCallback.onCancel(platformCode(platform));
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A failure is shown to the user here, as well as being reported to shareCallback.
            Toast.makeText(SocialActivity.this, R.string.umeng_socialize_share_result_failure, Toast.LENGTH_SHORT).show();
            if (shareCallback != null) shareCallback.onError(platformCode(platform), t);
            finish();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (shareCallback != null) shareCallback.onSuccess(platformCode(platform));
            finish();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (shareCallback != null) shareCallback.onStart(platformCode(platform));
            showLoadingDialog();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the SDK finish share or auth flows that return to this activity through
        // an activity result.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is passed so the static, once-only SDK setup does not hold this
        // activity.
        initSdk(getApplicationContext());
        // Must exist before handleIntent runs on the first focus change, because handleIntent
        // appends to it.
        selectedPlatforms = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        // Drops any pending finishRunnable so it cannot run against a destroyed window.
        getWindow().getDecorView().removeCallbacks(finishRunnable);
        // Clearing the static callbacks ends their scope with this instance, so a later launch
        // must set them again.
        authCallback = null;
        shareCallback = null;
        dismissLoadingDialog();
        shareApi.release();
        shareApi = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning here, for example from the target platform's app, hides a dialog left open by
        // an onStart callback.
        dismissLoadingDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first focus change of either kind fetches the API and handles the intent exactly
        // once. Later gains of focus only schedule finishRunnable.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(getApplicationContext());
            handleIntent();
        } else if (hasFocus) {
            // 重新获得焦点后延迟关闭页面
            getWindow().getDecorView().postDelayed(finishRunnable, 800);
        }
    }

    /**
     * Builds a UMWeb from the link and routes it. Without copyText, a single WeChat target goes to
     * the mini-program path, any other single target is shared directly, and several targets open
     * a board. With copyText, a board with an extra copy button always opens.
     */
    public final void shareWebPage(UMImage thumbImage, String title, String content, String url, String miniProgramPath, String copyText) {
        com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumbImage);
        if (!TextUtils.isEmpty(content)) {
            web.setDescription(content);
        } else {
            // An empty content falls back to a format string filled with the title, so the card
            // always has a description.
            web.setDescription(getString(R.string.social_default_description_format, title));
        }
        // Copied into an array because setPlatform and setDisplayList take SHARE_MEDIA values, not
        // a list.
        SHARE_MEDIA[] platforms = new SHARE_MEDIA[selectedPlatforms.size()];
        for (int i = 0; i < selectedPlatforms.size(); i++) {
            platforms[i] = selectedPlatforms.get(i);
        }
        if (TextUtils.isEmpty(copyText)) {
            // Example: selectedPlatforms [WEIXIN] with empty copyText takes this branch whether or
            // not miniProgramPath is empty. The board callbacks below check the path first.
            if (platforms.length == 1 && platforms[0] == SHARE_MEDIA.WEIXIN) {
                shareMiniProgramToWeixin(title, content, url, miniProgramPath, thumbImage);
            } else if (platforms.length == 1) {
                new ShareAction(this)
                        .setPlatform(platforms[0])
                        .withMedia(web).setCallback(shareListener).share();
            } else {
                // The board click callback starts a fresh ShareAction for the chosen platform, so
                // each pick reports through shareListener.
                new ShareAction(this).withMedia(web).setDisplayList(platforms)
                        .setShareboardclickCallback((shareBoardConfig, share_media) -> {
                            if (share_media == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(miniProgramPath)) {
                                shareMiniProgramToWeixin(title, content, url, miniProgramPath, thumbImage);
                            } else {
                                new ShareAction(SocialActivity.this)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .setPlatform(share_media)
                                        .share();
                            }
                        })
                        .open(createShareBoard());
            }
        } else {
            // addButton adds a custom board entry whose keyword lets the click callback recognize
            // it.
            new ShareAction(this).setDisplayList(platforms)
                    .addButton(getString(R.string.umeng_socialize_text_copy), "umeng_socialize_text_copy", "umeng_socialize_copy", "umeng_socialize_copy")
                    .setShareboardclickCallback((shareBoardConfig, share_media) -> {
                        // A click on the custom button arrives with a null platform. The keyword
                        // check confirms it is the copy entry, then onResult(null) reports code -1
                        // and finishes.
                        if (share_media == null && shareBoardConfig.mKeyword.equals("umeng_socialize_text_copy")) {
                            copyToClipboard(SocialActivity.this, copyText);
                            shareListener.onResult(null);
                        } else if (share_media == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(miniProgramPath)) {
                            shareMiniProgramToWeixin(title, content, url, miniProgramPath, thumbImage);
                        } else {
                            new ShareAction(SocialActivity.this)
                                    .withMedia(web)
                                    .setCallback(shareListener)
                                    .setPlatform(share_media)
                                    .share();
                        }
                    }).open(createShareBoard());
        }
    }

    /**
     * Shares to WeChat as a mini-program card built from the link, the path and the thumbnail, and
     * reports through shareListener.
     */
    public final void shareMiniProgramToWeixin(String title, String content, String url, String path, UMImage thumbImage) {
        UMMin weapp = new UMMin(url);
        weapp.setThumb(thumbImage);
        weapp.setTitle(title);
        weapp.setDescription(content);
        weapp.setPath(path);
        weapp.setUserName("目前暂时没有小程序分享");
        new ShareAction(this).withMedia(weapp).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Glide loads the image into bytes sized 200 by 200, which are decoded into the thumbnail
     * bitmap. A failed load falls back to the launcher icon. Both branches switch to the UI thread
     * before calling shareImage, and thumbUrl also becomes the full image there.
     */
    public final void shareImageBytes(String title, String thumbUrl, String copyText) {
        Glide.with(this).load(thumbUrl).asBitmap().toBytes().into(new SimpleTarget<byte[]>(200, 200) {
            @Override
            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(resource, 0, resource.length);
                runOnUiThread(() -> shareImage(new UMImage(SocialActivity.this, bitmap), title, thumbUrl, copyText));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                runOnUiThread(() -> shareImage(new UMImage(SocialActivity.this, R.mipmap.ic_launcher), title, thumbUrl, copyText));
            }
        });
    }

    public final void shareImage(UMImage thumbImage, String title, String imageUrl, String copyText) {
        UMImage image;
        // Anything URLUtil does not see as an http or https URL is treated as a local file path.
        if (URLUtil.isNetworkUrl(imageUrl)) {
            image = new UMImage(this, imageUrl);
        } else {
            image = new UMImage(this, new File(imageUrl));
        }
        // The SDK is told to compress this image as JPEG when it encodes it.
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        image.setThumb(thumbImage);

        SHARE_MEDIA[] platforms = new SHARE_MEDIA[selectedPlatforms.size()];
        for (int i = 0; i < selectedPlatforms.size(); i++) {
            platforms[i] = selectedPlatforms.get(i);
        }
        if (TextUtils.isEmpty(copyText)) {
            // One platform is shared directly. For several, setCallback covers all board picks,
            // because no click callback is set.
            if (platforms.length == 1) {
                new ShareAction(this).setPlatform(platforms[0])
                        .withText(title).withMedia(image).setCallback(shareListener).share();
            } else {
                new ShareAction(this).withText(title).withMedia(image)
                        .setCallback(shareListener).setDisplayList(platforms).open(createShareBoard());
            }
        } else {
            new ShareAction(this).setDisplayList(platforms)
                    .addButton(getString(R.string.umeng_socialize_text_copy), "umeng_socialize_text_copy", "umeng_socialize_copy", "umeng_socialize_copy")
                    .setShareboardclickCallback((shareBoardConfig, share_media) -> {
                        // Same copy-button check as in shareWebPage. In this branch a platform
                        // pick shares only the image, without the title text.
                        if (share_media == null && shareBoardConfig.mKeyword.equals("umeng_socialize_text_copy")) {
                            copyToClipboard(this, copyText);
                            shareListener.onResult(null);
                        } else {
                            new ShareAction(SocialActivity.this)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .setPlatform(share_media)
                                    .share();
                        }
                    }).open(createShareBoard());
        }
    }

    /**
     * Closes the activity after returning from another app, but only while it still has focus and
     * is not already finishing. If focus is lost again within the delay, nothing happens.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (hasWindowFocus() && !isFinishing()) {
                finish();
            }
            // Removes itself so no further copy of this runnable stays queued on the decor view.
            getWindow().getDecorView().removeCallbacks(this);
        }
    };

    /**
     * The thumbnail URL goes to UMImage directly, with no Glide preload, unlike the image and web
     * paths.
     */
    public final void shareVideo(String videoUrl, String thumbUrl, String title, String description, String copyText) {
        UMVideo video = new UMVideo(videoUrl);
        video.setTitle(title);
        video.setThumb(new UMImage(this, thumbUrl));
        video.setDescription(description);
        SHARE_MEDIA[] platforms = new SHARE_MEDIA[selectedPlatforms.size()];
        for (int i = 0; i < selectedPlatforms.size(); i++) {
            platforms[i] = selectedPlatforms.get(i);
        }
        if (TextUtils.isEmpty(copyText)) {
            if (platforms.length == 1) {
                new ShareAction(this).setPlatform(platforms[0])
                        .withText(title).withMedia(video).setCallback(shareListener).share();
            } else {
                new ShareAction(this).withText(title).withMedia(video)
                        .setCallback(shareListener).setDisplayList(platforms).open(createShareBoard());
            }
        } else {
            new ShareAction(this).setDisplayList(platforms)
                    .addButton(getString(R.string.umeng_socialize_text_copy), "umeng_socialize_text_copy", "umeng_socialize_copy", "umeng_socialize_copy")
                    .setShareboardclickCallback((shareBoardConfig, share_media) -> {
                        if (share_media == null && shareBoardConfig.mKeyword.equals("umeng_socialize_text_copy")) {
                            copyToClipboard(SocialActivity.this, copyText);
                            shareListener.onResult(null);
                        } else {
                            new ShareAction(SocialActivity.this)
                                    .withMedia(video)
                                    .setCallback(shareListener)
                                    .setPlatform(share_media)
                                    .share();
                        }
                    }).open(createShareBoard());
        }
    }

    /**
     * Shares only the title as plain text. copyText, if present, is offered through the copy
     * button and is never shared.
     */
    public final void shareText(String title, String copyText) {
        SHARE_MEDIA[] platforms = new SHARE_MEDIA[selectedPlatforms.size()];
        for (int i = 0; i < selectedPlatforms.size(); i++) {
            platforms[i] = selectedPlatforms.get(i);
        }
        if (TextUtils.isEmpty(copyText)) {
            if (platforms.length == 1) {
                new ShareAction(this).setPlatform(platforms[0])
                        .withText(title).setCallback(shareListener).share();
            } else {
                new ShareAction(this).withText(title)
                        .setCallback(shareListener).setDisplayList(platforms).open(createShareBoard());
            }
        } else {
            new ShareAction(this).setDisplayList(platforms)
                    .addButton(getString(R.string.umeng_socialize_text_copy), "umeng_socialize_text_copy", "umeng_socialize_copy", "umeng_socialize_copy")
                    .setShareboardclickCallback((shareBoardConfig, share_media) -> {
                        if (share_media == null && shareBoardConfig.mKeyword.equals("umeng_socialize_text_copy")) {
                            copyToClipboard(SocialActivity.this, copyText);
                            shareListener.onResult(null);
                        } else {
                            new ShareAction(SocialActivity.this)
                                    .withText(title)
                                    .setCallback(shareListener)
                                    .setPlatform(share_media)
                                    .share();
                        }
                    }).open(createShareBoard());
        }
    }

    /**
     * The command extra picks the action: 1 shares, 2 authorizes, and anything else, including a
     * missing value (0), finishes at once.
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        int cmd = intent.getIntExtra("KEY_INPUT_CMD", 0);
        switch (cmd) {
            case 1:
                int[] shareTypes = intent.getIntArrayExtra("KEY_INPUT_SHARE_TYPE");
                // Codes match platformCode (20 WeChat, 22 WeChat moments, 10 QQ), and apps that
                // are not installed are dropped. Example: types {20, 10} with only QQ installed
                // leave [QQ], so the content is shared straight to QQ.
                for (int shareType : shareTypes) {
                    switch (shareType) {
                        case 20:
                            if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                                selectedPlatforms.add(SHARE_MEDIA.WEIXIN);
                            }
                            break;
                        case 22:
                            if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                                selectedPlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
                            }
                            break;
                        case 10:
                            if (shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                                selectedPlatforms.add(SHARE_MEDIA.QQ);
                            }
                            break;
                    }
                }
                Parcelable msg = intent.getParcelableExtra("KEY_INPUT_SHARE_CONTENT");
                String copyText = intent.getStringExtra("KEY_INPUT_COPY_URL");
                String miniProgramPath = intent.getStringExtra("KEY_INPUT_WECHAT_PATH");
                // Dispatches on the concrete Parcelable type; content of any other type, or no
                // content, finishes the activity.
                if (msg instanceof Social.ShareImage) {
                    Social.ShareImage image = (Social.ShareImage) msg;
                    shareImageBytes(image.getTitle(), image.getImageUrl(), copyText);
                } else if (msg instanceof Social.ShareURL) {
                    Social.ShareURL url = (Social.ShareURL) msg;
                    shareWebPageFromUrl(url.getThumbImage(), url.getTitle(), url.getContent(), url.getUrl(), miniProgramPath, copyText);
                } else if (msg instanceof Social.ShareText) {
                    Social.ShareText text = (Social.ShareText) msg;
                    String title = text.getTitle();
                    shareText(title, copyText);
                } else if (msg instanceof Social.ShareVideo) {
                    Social.ShareVideo video = (Social.ShareVideo) msg;
                    shareVideo(video.getVideoUrl(), video.getThumbUrl(), video.getTitle(), video.getDesc(), copyText);
                } else if (msg instanceof Social.WeappContent) {
                    Social.WeappContent weapp = (Social.WeappContent) msg;
                    // A thumbnail URL is loaded through Glide first. Otherwise the drawable
                    // resource id is used directly.
                    if (weapp.getThumb() != null) {
                        shareMiniProgramFromUrl(weapp.getTitle(), weapp.getContent(), weapp.getUrl(), weapp.getThumb(), weapp.getAppId(), weapp.getAppPath());
                    } else {
                        shareWebPageRes(weapp.getTitle(), weapp.getContent(), weapp.getUrl(), weapp.getThumbRes(), weapp.getAppId(), weapp.getAppPath());

                    }
                } else {
                    finish();
                }
                break;
            case 2:
                // Uses the same codes as the share types; codes other than 10 and 20 finish
                // without authorizing.
                int authType = intent.getIntExtra("KEY_INPUT_AUTH_TYPE", 0);
                switch (authType) {
                    case 10:
                        authorize(SHARE_MEDIA.QQ);
                        break;
                    case 20:
                        authorize(SHARE_MEDIA.WEIXIN);
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            default:
                finish();
                break;
        }
    }

    public final void showLoadingDialog() {
        // Checked so that repeated onStart callbacks do not show the dialog again.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        // Safe to call from every lifecycle hook, because it acts only when the dialog is showing.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Turns a platform back into its integer code, for example WEIXIN_CIRCLE gives 22. Null gives
     * -1, which is what the copy button reports. Any other platform throws AssertionError.
     */
    public static int platformCode(SHARE_MEDIA platform) {
        if (platform == null) return -1;
        switch (platform) {
            case WEIXIN_CIRCLE:
                return 22;
            case WEIXIN:
                return 20;
            case QQ:
                return 10;
            default:
                throw new AssertionError("No Social type.");
        }
    }

    /**
     * Runs once per process, guarded by sdkInitialized. It sets the platform credentials, turns
     * off jumping to the app store, then initializes UMConfigure with logging off.
     */
    public static void initSdk(Context app) {
        if (sdkInitialized) return;
        sdkInitialized = true;
        Config.isJumptoAppStore = false;
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMConfigure.init(app, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
    }

    public final void authorize(SHARE_MEDIA platform) {
        // getPlatformInfo authorizes and returns the user's profile fields as the map passed to
        // onComplete.
        shareApi.getPlatformInfo(this, platform, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (authCallback != null) authCallback.onStart(platformCode(platform));
                showLoadingDialog();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (authCallback != null) authCallback.onComplete(platformCode(platform), data);
                // Any end state of authorization closes the activity, just as with sharing.
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(SocialActivity.this, R.string.umeng_socialize_auth_result_failure, Toast.LENGTH_SHORT).show();
                if (authCallback != null) authCallback.onError(platformCode(platform), t);
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (authCallback != null) authCallback.onCancel(platformCode(platform));
                finish();
            }
        });
    }

    public final com.umeng.socialize.shareboard.ShareBoardConfig createShareBoard() {
        com.umeng.socialize.shareboard.ShareBoardConfig config = new com.umeng.socialize.shareboard.ShareBoardConfig();
        // Dismissing the board finishes the activity, so closing it without a pick also ends the
        // screen.
        config.setOnDismissListener(this::finish);
        return config;
    }

    public static void copyToClipboard(Context context, CharSequence data) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same text is used as the clip label and as its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(data, data));
    }

    public final void shareWebPageFromUrl(@Nullable String imageUrl, final String title, final String content, final String url, final String miniProgramPath, final String copyText) {
        // Loads the thumbnail as a 500 by 500 bitmap. On failure the launcher icon is used, and
        // both branches call shareWebPage on the UI thread.
        Glide.with(this).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>(500, 500) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                runOnUiThread(() -> shareWebPage(new UMImage(SocialActivity.this, resource), title, content, url, miniProgramPath, copyText));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                runOnUiThread(() -> shareWebPage(new UMImage(SocialActivity.this, R.mipmap.ic_launcher), title, content, url, miniProgramPath, copyText));
            }
        });
    }

    public final void shareWebPageRes(String title, String content, String url, @DrawableRes int res, String weappId, String weappPath) {
        // Wraps the drawable resource in a UMImage and shares it as a mini program.
        shareMiniProgram(title, content, url, new UMImage(SocialActivity.this, res), weappId, weappPath);
    }

    /**
     * Unlike shareMiniProgramToWeixin, the mini-program user name and path both come from the
     * caller.
     */
    public final void shareMiniProgram(String title, String content, String url, UMImage thumb, String weappId, String weappPath) {
        UMMin weapp = new UMMin(url);
        weapp.setTitle(title);
        weapp.setDescription(content);
        weapp.setThumb(thumb);
        weapp.setUserName(weappId);
        weapp.setPath(weappPath);
        new ShareAction(this)
                .withMedia(weapp)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    public final void shareMiniProgramFromUrl(final String title, final String content, final String url, String imageUrl, final String weappId, final String weappPath) {
        // These callbacks call shareMiniProgram directly, without runOnUiThread. A failed load
        // falls back to the launcher icon through shareWebPageRes.
        Glide.with(this).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>(500, 500) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                shareMiniProgram(title, content, url, new UMImage(SocialActivity.this, resource), weappId, weappPath);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                shareWebPageRes(title, content, url, R.mipmap.ic_launcher, weappId, weappPath);
            }
        });
    }
}
