/*
 * Intercepts web view requests for network images and serves each one from a file cache under the
 * app's cache directory. The file is named by the MD5 of the URL and is filled by a Kalle
 * download. If the download or the file read fails, the partial file is deleted and a black PNG
 * placeholder is served. Every other request goes to the parent client.
 */
package com.synovia.crm.app.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.common.log.ErrorLogger;
import app.util.FileUtils;
import com.synovia.widget.webview.MMWebViewClient;

import com.yanzhenjie.kalle.secure.Encryption;
import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.kalle.download.UrlDownload;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class WebViewClient extends MMWebViewClient {

    /**
     * The bitmap is 100 by 10 pixels. The static block below paints it black.
     */
    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);

    static {
        ColorDrawable drawable = new ColorDrawable(Color.BLACK);
        // The bounds reach past the bitmap's 10-pixel height. The canvas clips the extra rows, so
        // the whole bitmap turns black.
        drawable.setBounds(0, 0, 100, 100);
        Canvas canvas = new Canvas(placeholderBitmap);
        drawable.draw(canvas);
    }

    public String imageCacheDir;

    /**
     * Creates web_cache/images under the context's cache directory and keeps its absolute path for
     * the downloads.
     */
    public WebViewClient(Context context) {
        super(context);
        File cacheDir = new File(context.getCacheDir(), "web_cache");
        FileUtils.createDir(cacheDir);
        File imageDir = new File(cacheDir, "images");
        FileUtils.createDir(imageDir);
        imageCacheDir = imageDir.getAbsolutePath();
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String mime = FileUtils.getMimeType(url);
        // The request is intercepted only when the MIME type guessed from the URL contains "image"
        // and the URL is a network URL.
        if (mime.contains("image") && URLUtil.isNetworkUrl(url)) {
            // Hashing the URL gives one fixed file name per URL, so repeated requests for the same
            // image use the same path.
            String fileName = Encryption.getMD5ForString(url);
            File cacheImage = new File(imageCacheDir, fileName);
            try {
                UrlDownload.Api builder = Kalle.Download.get(url);
                builder.directory(imageCacheDir);
                builder.fileName(fileName);
                builder.policy(new Download.Policy() {
                    @Override
                    public boolean isRange() {
                        return true;
                    }

                    @Override
                    public boolean allowDownload(int code, Headers header) {
                        return code == 200;
                    }

                    @Override
                    public boolean oldAvailable(String s, int i, Headers header) {
                        return true;
                    }
                });
                // The download runs before the file is opened. An exception from either step goes
                // to the catch block.
                builder.perform();
                return new WebResourceResponse(mime, null, new FileInputStream(cacheImage));
            } catch (Exception e) {
                ErrorLogger.error(e);
                // Deleting the file stops a later request from finding a broken file under the
                // same name.
                FileUtils.deleteFile(cacheImage);
                // Serve a placeholder image when the download fails.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The quality value has no effect for PNG, which is lossless.
                placeholderBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                org.apache.commons.io.IOUtils.closeQuietly(bos);
                // The response keeps the requested image MIME type, although the bytes are PNG.
                return new WebResourceResponse(mime, "utf-8", new ByteArrayInputStream(bos.toByteArray()));
            }
        }
        return super.shouldInterceptRequest(view, url);
    }
}
