/*
 * Chooses one root directory during init and makes five named subfolders under it, exposing their
 * absolute paths as final fields. init must run before getInstance, which otherwise throws. A
 * second init replaces the instance and repeats the folder creation.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's working directories, made at start: the HTTP cache, saved images, downloads, media
 * picked for upload, and upload break points. On external storage when it is mounted.
 */
public class AppDirectories {

    private static AppDirectories sInstance;

    public final String rootDir;
    public final String httpDir;
    public final String imagesDir;
    public final String downloadDir;
    public final String mediaDir;
    public final String breakPointDir;

    /**
     * Uses the application context, and nothing keeps a reference to it once the folders are made.
     */
    public static void init(Context context) {
        sInstance = new AppDirectories(context.getApplicationContext());
    }

    public static AppDirectories getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("AppDirectories.init(Context) was not called.");
        }
        return sInstance;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private AppDirectories(Context context) {
        // getExternalFilesDir returns null when storage is unavailable. So the internal files
        // directory is the fallback whether storage is unmounted or the call returns null.
        File root = isExternalStorageMounted() ? context.getExternalFilesDir(null) : null;
        if (root == null) {
            root = context.getFilesDir();
        }
        rootDir = root.getAbsolutePath();
        httpDir = make(root, "http");
        imagesDir = make(root, "images");
        downloadDir = make(root, "download");
        mediaDir = make(root, "media");
        breakPointDir = make(root, "breakpoint");
    }

    private static String make(File root, String name) {
        File dir = new File(root, name);
        if (!dir.exists()) {
            // Also creates any missing parent folders; an existing folder is left as it is.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
