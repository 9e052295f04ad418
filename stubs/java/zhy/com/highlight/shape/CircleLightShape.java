/*
 * Stand-in for HighLight (zhy.com.highlight), which no registry here serves: a guide overlay that
 * dims the screen, lights up one view and shows a tip layout beside it.
 */
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Lights a circle around the view.
 */
public class CircleLightShape implements HighLight.LightShape {

    @Override
    public void shape(Canvas canvas, Paint clearPaint, RectF rectF) {
        float radius = Math.max(rectF.width(), rectF.height()) / 2f;
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, clearPaint);
    }
}
