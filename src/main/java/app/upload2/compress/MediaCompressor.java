/*
 * Lazily created singleton. compressImage first reads only the image size, then decodes at a
 * power-of-two sample size, and then shrinks the result exactly to the size limit before writing
 * it as JPEG. Callers must use the returned path, since it is either the target or the unchanged
 * source.
 */
package app.upload2.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.WorkerThread;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 上传前压缩媒体文件。图片缩放到长边不超过 {@link #MAX_SIDE} 后以 JPEG 写入目标文件；
 * 视频没有可用的转码器，原样上传。失败时返回源文件路径。
 */
public class MediaCompressor {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    /**
     * Created on first use inside the class-locked getInstance.
     */
    private static MediaCompressor instance;

    public static synchronized MediaCompressor getInstance() {
        if (instance == null) {
            instance = new MediaCompressor();
        }
        return instance;
    }

    private MediaCompressor() {
    }

    @WorkerThread
    public String compressImage(String sourcePath, String targetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A size-only decode: no pixels are loaded. A file that cannot be read leaves the width
        // and height at zero or below, so the source path is returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return sourcePath;
        }
        int sampleSize = 1;
        // Doubles the sample while the long side halved again would still reach 1920. For
        // 4000x3000: 4000/2 = 2000 ≥ 1920, so the sample becomes 2; 4000/4 = 1000, so the loop
        // stops. The decoded image stays at about 1920 or more, so the later step only shrinks it.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) {
            return sourcePath;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            // Continuing the example, 2000x1500 gives a scale of 0.96 and so 1920x1440. The max
            // with 1 keeps very thin images at least one pixel wide or high.
            float scale = (float) MAX_SIDE / longSide;
            int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            // createScaledBitmap can return the same object; recycling it in that case would
            // destroy the bitmap still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try (OutputStream out = new FileOutputStream(targetPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return targetPath;
        } catch (Exception e) {
            return sourcePath;
        } finally {
            // Runs after the return value is chosen, on success and failure alike, so the bitmap's
            // memory is always released.
            bitmap.recycle();
        }
    }

    @WorkerThread
    public String compressVideo(String sourcePath, String targetPath) {
        return sourcePath;
    }
}
