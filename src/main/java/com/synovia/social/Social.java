/*
 * Provides entry points for social features: sharing through a separate share screen, sharing a
 * video through the system chooser, and opening WeChat or a WeChat mini program. Each static
 * factory returns a small object bound to the given Context or Activity. ShareBuilder packs one of
 * the Parcelable content classes into an Intent and starts SocialActivity with it; the listener
 * goes through a static field instead, because an interface instance cannot be put in an Intent
 * extra. SystemShare turns a file path into a URI that other apps can read, and WeChatLauncher
 * checks through the share API that WeChat is installed before calling the WeChat SDK.
 */
package com.synovia.social;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Map;

/**
 * 社会化分享：分享、登录、跳转小程序
 */
public class Social {

    /**
     * 创建分享构建器
     *
     * @param context {@link Context}
     * @return {@link ShareBuilder}
     */
    public static ShareBuilder newShareBuilder(Context context) {
        // A new builder starts with the default share types and no listener, copy URL or WeChat
        // path; callers set those public fields before calling a share method.
        return new ShareBuilder(context);
    }

    /**
     * 创建系统分享
     *
     * @param context {@link Context}
     * @return {@link SystemShare}
     */
    public static SystemShare newSystemShare(Context context) {
        return new SystemShare(context);
    }

    /**
     * 创建微信启动器
     *
     * @param activity {@link Activity}
     * @return {@link WeChatLauncher}
     */
    public static WeChatLauncher newWeChatLauncher(Activity activity) {
        return new WeChatLauncher(activity);
    }

    /**
     * Share builder.
     */
    public static class ShareBuilder {

        /**
         * Used both to build the Intent and to start SocialActivity, so it must stay valid until
         * launch runs.
         */
        public Context context;
        /**
         * Not sent in the Intent; launch copies it into SocialActivity.shareCallback, so it may be
         * null and the most recent launch in the process wins.
         */
        public ShareListener listener;
        public String copyUrl;
        public String wechatPath;
        /**
         * Flags sent as the share-type extra; the constructor fills in three defaults that
         * setShareTypes replaces entirely.
         */
        public int[] shareTypes;

        public ShareBuilder(Context context) {
            this.context = context;
            // default share types
            this.shareTypes = new int[]{10, 20, 22};
        }

        /**
         * The way to share.
         *
         * @param shareTypes the share type flags.
         * @return {@link ShareBuilder}.
         */
        public ShareBuilder setShareTypes(int... shareTypes) {
            // The varargs array is stored by reference, so a caller who passes an existing int[]
            // and changes it later changes what launch sends. Calling with no arguments stores an
            // empty array, not the defaults.
            this.shareTypes = shareTypes;
            return this;
        }

        /**
         * Share image.
         *
         * @param title    the title to show when sharing.
         * @param imageUrl the url of image.
         */
        public void shareImage(String title, String imageUrl) {
            // Only the title and image URL are set; any other share settings come from the
            // builder's fields at launch time.
            ShareImage content = new ShareImage();

            content.setTitle(title);
            content.setImageUrl(imageUrl);
            launch(content);
        }

        /**
         * Share weapp.
         *
         * @param title     the title to show when sharing.
         * @param content   the content to show when sharing.
         * @param url       the url to open.
         * @param imageUrl  the url of the thumbnail image.
         * @param appId     the appId of mini program.
         * @param exeParams the path of mini program.
         */
        public void shareWeapp(String title, String content, String url, String imageUrl, String appId, String exeParams) {
            // thumbRes is never set here, so it stays 0 when the content is written to the parcel.
            WeappContent weappContent = new WeappContent();
            weappContent.setTitle(title);
            weappContent.setContent(content);
            weappContent.setUrl(url);
            // The image URL goes into the thumb field, which WeappContent sends as its thumbnail.
            weappContent.setThumb(imageUrl);
            weappContent.setAppId(appId);
            weappContent.setAppPath(exeParams);
            launch(weappContent);
        }

        /**
         * Each extra key is a contract with SocialActivity. Renaming a key, or changing the type
         * stored under it (int command, int[] types, Parcelable content, two Strings), means
         * changing the reading side too.
         */
        public final void launch(Parcelable shareContent) {
            // Set before startActivity so the callback is already in place when the new activity
            // starts; a later launch overwrites it.
            SocialActivity.shareCallback = listener;

            Intent intent = new Intent(context, SocialActivity.class);
            // command 1: share
            intent.putExtra("KEY_INPUT_CMD", 1);
            intent.putExtra("KEY_INPUT_SHARE_TYPE", shareTypes);
            // Must be one of the Parcelable content classes, or another Parcelable that the
            // receiving side understands; it is rebuilt through that class's CREATOR.
            intent.putExtra("KEY_INPUT_SHARE_CONTENT", shareContent);
            intent.putExtra("KEY_INPUT_COPY_URL", copyUrl);
            intent.putExtra("KEY_INPUT_WECHAT_PATH", wechatPath);
            context.startActivity(intent);
        }
    }

    /**
     * Share to the system.
     */
    public static class SystemShare {

        public Context context;

        public SystemShare(Context context) {
            // Used both to query and insert into MediaStore and to start the chooser.
            this.context = context;
        }

        /**
         * Share video.
         *
         * @param videoPath the path to the video file.
         */
        public void shareVideo(String videoPath) {
            // Runs first so the VM policy is replaced before any URI is put into the Intent.
            configureStrictMode();

            File shareVideoFile = new File(videoPath);

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Lets the app chosen from the chooser read the content URI handed over in
            // EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("video/*");

            Uri contentUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri = resolveVideoUri(shareVideoFile);
            } else {
                contentUri = Uri.fromFile(shareVideoFile);
            }
            // If resolveVideoUri returned null because the file does not exist, the extra holds
            // null and the chooser still opens.
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);

            // The Intent is wrapped in a chooser titled "分享", so the user picks the target app
            // every time instead of a saved default being used.
            context.startActivity(Intent.createChooser(intent, "分享"));
        }

        /**
         * Looks up the video row whose DATA column equals the absolute path and builds its content
         * URI. If no row exists it inserts one for an existing file, and it returns null when the
         * file does not exist.
         */
        public final Uri resolveVideoUri(File videoFile) {
            String path = videoFile.getAbsolutePath();

            // The selection matches the path exactly, so a file reached through a different but
            // equivalent path finds no row and takes the insert branch.
            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media._ID},
                    MediaStore.Video.Media.DATA + "=? ",
                    new String[]{path},
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                // The cursor is closed in both branches before returning, so neither path leaks
                // it.
                cursor.close();
                Uri baseUri = Uri.parse("content://media/external/video/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                if (videoFile.exists()) {
                    ContentValues values = new ContentValues();
                    // Images.Media.DATA and Video.Media.DATA refer to the same MediaColumns.DATA
                    // column, so this stores the path in the video table's data column. The row
                    // holds only the path.
                    values.put(MediaStore.Images.Media.DATA, path);
                    // Returns the URI of the new row, or whatever the resolver's insert returns if
                    // it fails.
                    return context.getContentResolver().insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            values);
                } else {
                    return null;
                }
            }
        }

        /**
         * Installs a VM policy built from a new builder, replacing the VM policy the process had
         * before.
         */
        public static void configureStrictMode() {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * Jump to WeChat.
     */
    public static class WeChatLauncher {

        /**
         * Used for the install check, for creating the WeChat API object and as the source of the
         * application context.
         */
        public Activity activity;
        /**
         * Taken from the application context instead of the Activity, and released at the end of
         * each launch method.
         */
        public UMShareAPI shareApi;
        /**
         * Optional; when it is null, the not-installed case does nothing visible.
         */
        public NotInstalledListener notInstalledListener;

        public WeChatLauncher(Activity activity) {
            this.activity = activity;
            this.shareApi = UMShareAPI.get(activity.getApplicationContext());
        }

        /**
         * Open WeChat Mini Program.
         *
         * @param userName the original id of mini program in wechat.
         * @param path     the path of mini program in wechat.
         */
        public void launchMiniProgram(String userName, String path) {
            // The WeChat request is built only when the share API reports WeChat as installed;
            // otherwise only the listener is told.
            if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                // A new IWXAPI is created on every call and is not kept in a field.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;  // 填小程序原始id
                // A null or empty path leaves the mini program to open at its home page, as the
                // inline note says.
                req.path = path;  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // Always requests the release build; the trial and development types are the other
                // values of the same field.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req);
            } else {
                if (notInstalledListener != null)
                    notInstalledListener.onNotInstalled();
            }
            // Runs on both branches, after the request is sent or the listener is told.
            releaseShareApi();
        }

        /**
         * Open WeChat.
         */
        public void openWeChat() {
            if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                // Unlike launchMiniProgram, this uses the three-argument factory with false as its
                // last argument.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
                iwxapi.openWXApp();
            } else {
                if (notInstalledListener != null)
                    notInstalledListener.onNotInstalled();
            }
            // Releases the share API whether or not WeChat was opened, as in launchMiniProgram.
            releaseShareApi();
        }

        /**
         * Both launch methods call this as their last step.
         */
        public final void releaseShareApi() {
            shareApi.release();
        }
    }

    /**
     * Auth listener.
     */
    public interface AuthListener {
        /**
         * Auth start.
         */
        void onStart(int platform);

        /**
         * Auth success.
         *
         * @param param the parameter returned by the authorization.
         */
        void onComplete(int platform, Map<String, String> param);

        /**
         * Auth fail.
         *
         * @param throwable the exception.
         */
        void onError(int platform, Throwable throwable);

        /**
         * Auth cancel.
         */
        void onCancel(int platform);
    }

    /**
     * Share listener.
     */
    public interface ShareListener {
        /**
         * Share start.
         */
        void onStart(int platform);

        /**
         * Share success.
         */
        void onSuccess(int platform);

        /**
         * Share fail.
         *
         * @param throwable the exception.
         */
        void onError(int platform, Throwable throwable);

        /**
         * Share cancel.
         */
        void onCancel(int platform);
    }

    /**
     * If wechat is not installed, Callback method to listen for events.
     */
    public interface NotInstalledListener {
        /**
         * If wechat is not installed.
         */
        void onNotInstalled();
    }

    /**
     * Share text content.
     */
    public static class ShareText implements Parcelable {

        /**
         * The only value carried; it is written and read as a single string.
         */
        public String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
        }

        /**
         * Android requires this static field to rebuild the object from the Intent extras on the
         * receiving side.
         */
        public static final Creator<ShareText> CREATOR
                = new Creator<ShareText>() {
            public ShareText createFromParcel(Parcel parcel) {
                return new ShareText(parcel);
            }

            public ShareText[] newArray(int size) {
                return new ShareText[size];
            }
        };

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        public ShareText(Parcel in) {
            this.title = in.readString();
        }

        public ShareText() {
        }
    }

    /**
     * Share image content.
     */
    public static class ShareImage implements Parcelable {

        public String mTitle;
        public String mImageUrl;

        public String getImageUrl() {
            return mImageUrl;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setImageUrl(String imageUrl) {
            this.mImageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Title first, then image URL; the Parcel constructor reads them in this same order.
            dest.writeString(this.mTitle);
            dest.writeString(this.mImageUrl);
        }

        public static final Creator<ShareImage> CREATOR
                = new Creator<ShareImage>() {
            public ShareImage createFromParcel(Parcel parcel) {
                return new ShareImage(parcel);
            }

            public ShareImage[] newArray(int size) {
                return new ShareImage[size];
            }
        };

        public ShareImage(Parcel in) {
            this.mTitle = in.readString();
            this.mImageUrl = in.readString();
        }

        public ShareImage() {
        }
    }

    /**
     * Share video content.
     */
    public static class ShareVideo implements Parcelable {

        public String mDesc;
        public String mThumbUrl;
        public String mTitle;
        public String mVideoUrl;

        public String getDesc() {
            return mDesc;
        }

        public String getThumbUrl() {
            return mThumbUrl;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getVideoUrl() {
            return mVideoUrl;
        }

        public void setDesc(String desc) {
            this.mDesc = desc;
        }

        public void setThumbUrl(String thumbUrl) {
            this.mThumbUrl = thumbUrl;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public void setVideoUrl(String videoUrl) {
            this.mVideoUrl = videoUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is title, description, video URL, thumbnail, which differs from the field
            // order. The Parcel constructor reads the same sequence, and the two lists must change
            // together or values land in the wrong fields.
            dest.writeString(this.mTitle);
            dest.writeString(this.mDesc);
            dest.writeString(this.mVideoUrl);
            dest.writeString(this.mThumbUrl);
        }

        public static final Creator<ShareVideo> CREATOR
                = new Creator<ShareVideo>() {
            public ShareVideo createFromParcel(Parcel parcel) {
                return new ShareVideo(parcel);
            }

            public ShareVideo[] newArray(int size) {
                return new ShareVideo[size];
            }
        };

        /**
         * Mirrors writeToParcel exactly; swapping two reads would silently put, for example, the
         * description into the title.
         */
        public ShareVideo(Parcel in) {
            this.mTitle = in.readString();
            this.mDesc = in.readString();
            this.mVideoUrl = in.readString();
            this.mThumbUrl = in.readString();
        }

        public ShareVideo() {
        }
    }

    /**
     * Share url content.
     */
    public static class ShareURL implements Parcelable {

        public String title;
        public String thumbImage;
        public String url;
        public String content;

        public String getContent() {
            return content;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is thumbnail, title, content, URL, not the field order, and the
            // constructor below reads the same sequence.
            dest.writeString(this.thumbImage);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.url);
        }

        public static final Creator<ShareURL> CREATOR
                = new Creator<ShareURL>() {
            public ShareURL createFromParcel(Parcel parcel) {
                return new ShareURL(parcel);
            }

            public ShareURL[] newArray(int size) {
                return new ShareURL[size];
            }
        };

        /**
         * Must stay in step with writeToParcel; the parcel holds no field names, only this order.
         */
        public ShareURL(Parcel in) {
            this.thumbImage = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.url = in.readString();
        }

        public ShareURL() {
        }
    }

    /**
     * 小程序分享
     */
    public static class WeappContent implements Parcelable {
        public String mAppId;
        public String mAppPath;
        public String title;
        public String content;
        public String url;
        public String thumb;
        /**
         * An int alternative to the thumb string, with 0 as its default when unset.
         */
        public int thumbRes;

        public WeappContent() {
        }

        public String getAppId() {
            return mAppId;
        }

        public String getAppPath() {
            return mAppPath;
        }

        public String getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }

        public int getThumbRes() {
            return thumbRes;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAppId(String mAppId) {
            this.mAppId = mAppId;
        }

        public void setAppPath(String mAppPath) {
            this.mAppPath = mAppPath;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setThumbRes(int thumbRes) {
            this.thumbRes = thumbRes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.url);
            dest.writeString(this.thumb);
            // The int sits between the strings, so the reader must call readInt at exactly this
            // position. Reading it as a string would shift every later field.
            dest.writeInt(this.thumbRes);
            dest.writeString(this.mAppId);
            dest.writeString(this.mAppPath);
        }

        /**
         * Reads title, content, url, thumb, thumbRes, app id and app path in the order they were
         * written.
         */
        public WeappContent(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.url = in.readString();
            this.thumb = in.readString();
            this.thumbRes = in.readInt();
            this.mAppId = in.readString();
            this.mAppPath = in.readString();
        }

        /**
         * Used when the receiving side rebuilds the content from the share-content extra.
         */
        public static final Creator<WeappContent> CREATOR = new Creator<WeappContent>() {
            @Override
            public WeappContent createFromParcel(Parcel source) {
                return new WeappContent(source);
            }

            @Override
            public WeappContent[] newArray(int size) {
                return new WeappContent[size];
            }
        };
    }
}
