/*
 * Crops a Glide bitmap to a centered circle and can draw a colored ring around its edge. transform
 * takes the largest centered square of the source and paints it through a shader into a square
 * bitmap, which comes from Glide's bitmap pool when one is available. It then wraps the result in
 * a pool-backed resource. The constructor used decides whether a ring is drawn, and getId reflects
 * the same choice, so instances with and without a border never share an id.
 */
package com.synovia.base.task.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.util.ScreenUtils;

/**
 * 图片带边框的圆转置类。
 *
 */
public class CircleBorderTransform implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;
    public float strokeWidth;
    /**
     * Stays null after the one-argument constructor; transform and getId both test it to skip the
     * ring.
     */
    public Paint borderPaint;

    public CircleBorderTransform(Context context) {
        bitmapPool = Glide.get(context).getBitmapPool();

    }

    public CircleBorderTransform(Context context, int strokeWidth, int strokeColor) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.strokeWidth = ScreenUtils.dpToPx(strokeWidth);
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(strokeColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public String getId() {
        // The id holds the class name plus the border width and color, so instances with different
        // borders get different ids.
        return CircleBorderTransform.class.getName()
                + (borderPaint == null ? "" : "-" + strokeWidth + "-" + borderPaint.getColor());
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<Bitmap> transform(com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // Side of the largest centered square; for a 200x300 source, size is 200 and the offsets
        // below are 0 and 50.
        int size = Math.min(source.getWidth(), source.getHeight());

        int width = (source.getWidth() - size) / 2;
        int height = (source.getHeight() - size) / 2;

        Bitmap bitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (width != 0 || height != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            // Shifts the shader so the source's center square lands at the canvas origin; with
            // offsets 0 and 50, source rows 50 to 249 fill the 200-pixel canvas.
            matrix.setTranslate(-width, -height);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if (borderPaint != null) {
            // A stroke is centered on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap; a width of 6 gives radius r minus 3.
            canvas.drawCircle(r, r, r - strokeWidth / 2, borderPaint);
        }

        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool);
    }
}
