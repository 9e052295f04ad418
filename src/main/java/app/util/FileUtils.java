package app.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;

/**
 * File names, types and folders.
 */
public class FileUtils {

    /**
     * The extension of a path or URL in lower case, without the dot; "" when it has none.
     */
    public static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) return "";
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) end = query;
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) end = fragment;
        String name = path.substring(path.lastIndexOf('/', end - 1) + 1, end);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    /**
     * The MIME type for the extension of a path or URL; "*&#47;*" when it is unknown, never null.
     */
    public static String getMimeType(String path) {
        String extension = getExtension(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (TextUtils.isEmpty(mimeType) && !TextUtils.isEmpty(extension)) {
            mimeType = URLConnection.guessContentTypeFromName("file." + extension);
        }
        return TextUtils.isEmpty(mimeType) ? "*/*" : mimeType;
    }

    /**
     * Creates the folder and its parents; a file of the same name is replaced by the folder.
     */
    public static boolean createDir(File dir) {
        if (dir.isFile()) dir.delete();
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
