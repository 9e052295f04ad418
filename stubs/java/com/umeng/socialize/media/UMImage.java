/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves. No
 * network: sharing hands the text to the platform's app by an ACTION_SEND intent when it is
 * installed; sign-in through a platform is not available.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image: a bitmap, a URL, a file, a resource or bytes.
 */
public class UMImage extends BaseMediaObject {

    /** The format the image is compressed to before it is handed on. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    private final Context mContext;
    private Bitmap mBitmap;
    private File mFile;
    private int mResId;
    private byte[] mBytes;

    public UMImage(Context context, Bitmap bitmap) {
        mContext = context;
        mBitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        super(url);
        mContext = context;
    }

    public UMImage(Context context, File file) {
        mContext = context;
        mFile = file;
    }

    public UMImage(Context context, int resId) {
        mContext = context;
        mResId = resId;
    }

    public UMImage(Context context, byte[] bytes) {
        mContext = context;
        mBytes = bytes;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public File asFileImage() {
        return mFile;
    }
}
