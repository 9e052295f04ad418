package app.scroll;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * 文本尺寸。
 */
public class TextMetrics {

    /**
     * 根据y坐标让文字垂直居中。
     *
     * @param center 中线的y坐标。
     * @param paint  画笔。
     * @param size   字号。
     * @return 基线y坐标。
     */
    public static float centerTextY(float center, TextPaint paint, int size) {
        // Sets the size on the passed paint, so later drawing with it uses this size too.
        paint.setTextSize(size);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Example: top -40, bottom 10 gives center + 25 - 10 = center + 15, so the text spans
        // center - 25 to center + 25.
        return center + (metrics.bottom - metrics.top) / 2 - metrics.bottom;
    }

    /**
     * 根据y坐标让文字垂直居中。
     *
     * @param center 中线的y坐标。
     * @param paint  画笔。
     * @return 基线y坐标。
     */
    public static float centerTextY(float center, TextPaint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return center + (metrics.bottom - metrics.top) / 2 - metrics.bottom;
    }
}
