/*
 * Static helpers for materials: naming files saved from URLs, opening the share dialog in one of
 * three modes, and saving a material to the device. downloadMaterial reports the material id to
 * the server, shows the loading dialog, starts an image or video task on the thread pool by
 * material type and copies the material text to the clipboard. The tasks then update the dialog
 * with progress and post their result as an EventBus event.
 */
package app.message.material.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.crm.app.message.material.MaterialShareDialog;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;

import app.entity.ApiUrls;
import app.util.DateUtils;
import app.util.KeyboardUtils;
import app.util.ThreadPool;
import com.yanzhenjie.kalle.secure.Encryption;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

public class MaterialUtils {

    /**
     * 生成图片文件名.
     *
     * @param url URL of image.
     */
    public static String buildImageFileName(String url) {
        // Prefix, the MD5 of the URL, then a timestamp down to milliseconds, so repeated saves of one
        // URL get distinct names.
        return "demo_app" + Encryption.getMD5ForString(url) + DateUtils.formatNow("yyyyMMdd_HHmmssSSS") + ".jpg";
    }

    /**
     * 生成视频文件名.
     *
     * @param url URL of video.
     */
    public static String buildVideoFileName(String url) {
        // Same naming scheme as images, but the URL's own extension is kept, or none when its last
        // segment has no dot.
        String extension = getFileExtension(url);
        return "demo_app" + Encryption.getMD5ForString(url) + DateUtils.formatNow("yyyyMMdd_HHmmssSSS") + extension;
    }

    /**
     * Returns the text from the last dot of the last path segment on, including it, ignoring any
     * query or fragment, e.g. "a/b.mp4?x=1" gives ".mp4"; without a dot it returns "".
     */
    public static String getFileExtension(String url) {
        // Limit 2 keeps only what comes before the first ? or #, e.g. "x/a.b/c?d.e" gives
        // "x/a.b/c".
        String path = url.split("[?#]", 2)[0];
        // Keeping only the last segment stops dots in directory names from counting: "x/a.b/c"
        // becomes "c", which has no extension, so "" is returned.
        path = path.substring(path.lastIndexOf('/') + 1);
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot);
    }

    /**
     * 显示分享对话框.
     */
    public static void showShareDialog(FragmentActivity activity, Material material) {
        // Exactly one URL opens share type 1; zero or several open type 2.
        if (material.getUrls().size() == 1) {
            final MaterialShareDialog materialShareDialog = MaterialShareDialog.newInstance();
            materialShareDialog.setShareType(1);
            materialShareDialog.setMaterial(material);
            materialShareDialog.show(activity.getSupportFragmentManager(), MaterialShareDialog.class.getSimpleName());
        } else {
            final MaterialShareDialog materialShareDialog = MaterialShareDialog.newInstance();
            materialShareDialog.setShareType(2);
            materialShareDialog.setMaterial(material);
            materialShareDialog.show(activity.getSupportFragmentManager(), MaterialShareDialog.class.getSimpleName());
        }
    }

    /**
     * 显示额外的分享对话框.
     */
    public static void showExtraShareDialog(FragmentActivity activity, Material material) {
        final MaterialShareDialog materialShareDialog = MaterialShareDialog.newInstance();
        // Type 3 is a separate mode from the 1 and 2 that showShareDialog picks by URL count.
        materialShareDialog.setShareType(3);
        materialShareDialog.setMaterial(material);
        materialShareDialog.show(activity.getSupportFragmentManager(), MaterialShareDialog.class.getSimpleName());
    }

    /**
     * 下载素材到本地.
     */
    public static void downloadMaterial(FragmentActivity activity, Material material, LoadingDialog loadingDialog,
                                        String tag) {
        // A material whose URLs are null or empty is neither reported, shown nor copied.
        if (CollectionUtils.isEmpty(material.getUrls())) return;

        // The id is sent before any download starts, and whatever the server returns is ignored.
        deleteMaterial(activity, material.getId());

        loadingDialog.setMessage(R.string.please_wait);
        loadingDialog.show();

        // Type 1 runs ImageDownloadTask and type 2 VideoDownloadTask; any other type starts no
        // task, yet the dialog is still shown and the text still copied.
        switch (material.getType()) {
            case 1:
                // The image task reports from a pool thread, so the message update is posted to
                // the main looper, showing images finished against the total URL count, e.g. 2 of
                // 5.
                ThreadPool.execute(new ImageDownloadTask(activity, material, tag, (current, percent, total) ->
                        new Handler(Looper.getMainLooper()).post(() ->
                                loadingDialog.setMessage(activity.getString(R.string.saving_progress_image, current,
                                        material.getUrls().size())))));
                break;
            case 2:
                // The video message takes the reported current value as its only number.
                ThreadPool.execute(new VideoDownloadTask(activity, material, tag, (current, percent, total) -> {
                    loadingDialog.setMessage(activity.getString(R.string.saving_progress_video, current));
                }));
                break;
        }

        /** 将内容保存到剪切板. */
        KeyboardUtils.copyToClipboard(activity, material.getContent());
    }

    /**
     * 提交素材 id 到服务端, 不处理结果.
     */
    public static void deleteMaterial(Context context, String id) {
        // PUT carrying the id; the empty onResponse discards the Boolean result.
        Kalle.put(ApiUrls.DELETE_MATERIAL)
                .param("id", id)
                .perform(new DialogCallback<Boolean>(context) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                    }
                });
    }
}
