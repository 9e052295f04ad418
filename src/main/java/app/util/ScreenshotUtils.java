/*
 * Draws an activity's decor view into a new bitmap of that view's current size.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Captures what an activity's window shows.
 */
public class ScreenshotUtils {

    public static Bitmap takeScreenshot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // A view that has not been measured reports 0, which createBitmap rejects, so each side is
        // clamped to at least 1 pixel.
        int width = Math.max(1, decorView.getWidth());
        int height = Math.max(1, decorView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
