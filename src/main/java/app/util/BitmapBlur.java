/*
 * Shrinks the source eightfold, then runs one horizontal and one vertical box-average pass over
 * its pixel array. The two passes together approximate a two-dimensional box blur at low cost.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap into a new, smaller one (scaled down, then a box blur), for dialog backgrounds.
 */
public class BitmapBlur {

    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    public static Bitmap blurBitmap(Context context, Bitmap source) {
        // An 800x600 source becomes 100x75. A side below 8 pixels becomes 1 rather than 0.
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        // The copy is a mutable ARGB_8888 bitmap, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        // Horizontal pass: each row is a line of width pixels with step 1. The next call treats
        // each column as a line of height pixels with step width, and writes the result back into
        // pixels.
        blurLines(pixels, out, width, height, 1, width);
        blurLines(out, pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its RADIUS neighbours along one direction (step), line by line.
     */
    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges: at i = 0 only 5 pixels (0 to 4) are
                // averaged, so n is smaller there.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    // An unsigned shift keeps an alpha of 255 positive.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                // Integer division truncates each channel's average before the channels are packed
                // back into one pixel.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
