/*
 * Stand-in for MPAndroidChart 3 (com.github.mikephil.charting), which no registry here serves:
 * bar and line charts drawn on a Canvas, with axes, value formatters, tap-to-highlight and markers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Lines through the values (straight, stepped or curved), with circles and an optional fill.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = xToPixel(set.getEntryForIndex(i).getX());
                ys[i] = yToPixel(set.getEntryForIndex(i).getY(), set.getAxisDependency());
            }
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                switch (set.getMode()) {
                    case STEPPED:
                        path.lineTo(xs[i], ys[i - 1]);
                        path.lineTo(xs[i], ys[i]);
                        break;
                    case CUBIC_BEZIER:
                    case HORIZONTAL_BEZIER: {
                        float intensity = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER ? set.getCubicIntensity() : 0.5f;
                        float prevDx = (xs[i] - xs[Math.max(0, i - 2)]) * intensity;
                        float prevDy = (ys[i] - ys[Math.max(0, i - 2)]) * intensity;
                        float curDx = (xs[Math.min(n - 1, i + 1)] - xs[i - 1]) * intensity;
                        float curDy = (ys[Math.min(n - 1, i + 1)] - ys[i - 1]) * intensity;
                        if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                            prevDy = 0f;
                            curDy = 0f;
                            prevDx = curDx = (xs[i] - xs[i - 1]) * intensity;
                        }
                        path.cubicTo(xs[i - 1] + prevDx, ys[i - 1] + prevDy, xs[i] - curDx, ys[i] - curDy, xs[i], ys[i]);
                        break;
                    }
                    default:
                        path.lineTo(xs[i], ys[i]);
                }
            }
            // The fill always runs down to the bottom of the content area; the library's default
            // fill formatter stops at zero when the set has values on both sides of it.
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[n - 1], mContent.bottom);
                fill.lineTo(xs[0], mContent.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setPathEffect(null);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(xs[i], ys[i], dp(set.getCircleHoleRadius()), mPaint);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getValueTextColor());
                // Value text is capped at 12 dp here; the library draws it at the set's own size.
                mPaint.setTextSize(dp(Math.min(set.getValueTextSize(), 12f)));
                mPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < n; i++) {
                    float value = set.getEntryForIndex(i).getY();
                    // Whole values print without a decimal point and others through
                    // Float.toString, so 2.5 gives "2.5"; the library formats through the set's
                    // value formatter instead.
                    String text = value == (long) value ? Long.toString((long) value) : Float.toString(value);
                    canvas.drawText(text, xs[i], ys[i] - dp(set.getCircleRadius() + 4f), mPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlightIndicator(Canvas canvas, DataSet<? extends Entry> dataSet, float x, float y) {
        if (!(dataSet instanceof LineDataSet)) return;
        LineDataSet set = (LineDataSet) dataSet;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
    }
}
