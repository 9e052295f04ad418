/*
 * Stand-in for MPAndroidChart 3 (com.github.mikephil.charting), which no registry here serves:
 * bar and line charts drawn on a Canvas, with axes, value formatters, tap-to-highlight and markers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A chart with x and y axes: draws the grid, axis lines and labels, maps values to pixels,
 * zooms and drags along x, and highlights the value nearest a tap.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF mContent = new RectF();
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private int mBorderColor = Color.BLACK;
    private float mExtraBottomOffset;
    protected float mScaleX = 1f;
    protected float mTransX;
    private float mVisibleXRangeMaximum;
    protected float mXMin;
    protected float mXMax;
    private float[] mLeftRange = new float[2];
    private float[] mRightRange = new float[2];
    private final GestureDetector mGestures;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mXAxis.setGranularity(1f);
        // Only taps, double taps and drags are handled; a fling leaves the chart where the drag
        // stopped, though MPAndroidChart slows a drag to a stop by default.
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // MPAndroidChart zooms each enabled axis by 1.4 on a double tap; here only x
                // zooms, and only when x scaling is on.
                if (mDoubleTapToZoom && mScaleXEnabled) zoom(1.4f, 1f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mDragEnabled || mScaleX <= 1f) return false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mTransX -= distanceX;
                clampTranslation();
                invalidate();
                return true;
            }
        });
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /**
     * The flag is only stored and reported: no two-finger gesture is handled, so unlike
     * MPAndroidChart there is no pinch zoom at all.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /**
     * The y flag is stored but never read; the y axis never zooms or drags here, unlike
     * MPAndroidChart.
     */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** The widest x range shown at once; wider data is zoomed in and can be dragged. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
        invalidate();
    }

    /**
     * Zooms by the factors (relative to the current zoom) around the pixel point; only x zooms.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float old = mScaleX;
        mScaleX = Math.max(1f, mScaleX * scaleX);
        float anchor = x - mContent.left;
        mTransX = anchor - (anchor - mTransX) * (mScaleX / old);
        clampTranslation();
        invalidate();
    }

    public void fitScreen() {
        mScaleX = 1f;
        mTransX = 0f;
        invalidate();
    }

    /** Scrolls so that the x value is at the left edge. */
    public void moveViewToX(float xValue) {
        float range = mXMax - mXMin;
        if (range <= 0) return;
        mTransX = -(xValue - mXMin) / range * mContent.width() * mScaleX;
        clampTranslation();
        invalidate();
    }

    public float getScaleX() {
        return mScaleX;
    }

    private void clampTranslation() {
        float min = -mContent.width() * (mScaleX - 1f);
        mTransX = Math.max(min, Math.min(0f, mTransX));
    }

    /** The x range covered by the data (bar charts widen it by half a bar on each side). */
    protected void computeXRange() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMin == mXMax) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
    }

    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        float low = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range / 100f * axis.getSpaceBottom();
        float high = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + range / 100f * axis.getSpaceTop();
        if (high <= low) high = low + 1f;
        return new float[]{low, high};
    }

    /** Pixel x of an x value. */
    public float xToPixel(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width() * mScaleX + mTransX;
    }

    /** Pixel y of a y value on the axis. */
    public float yToPixel(float y, YAxis.AxisDependency axis) {
        float[] range = axis == YAxis.AxisDependency.LEFT ? mLeftRange : mRightRange;
        YAxis yAxis = getAxis(axis);
        float fraction = (y - range[0]) / (range[1] - range[0]);
        if (yAxis.isInverted()) fraction = 1f - fraction;
        return mContent.bottom - fraction * mContent.height();
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float value : axis.computeLabels(range[0], range[1])) {
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getFormattedValue(value, axis)));
        }
        return width + dp(axis.getXOffset()) * 2;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeXRange();
        mLeftRange = yRange(mAxisLeft);
        mRightRange = yRange(mAxisRight);
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? mPaint.getFontSpacing() + dp(mXAxis.getYOffset()) : 0f;
        float pad = dp(8f);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        mContent.set(pad + labelWidth(mAxisLeft, mLeftRange), pad + (xTop ? xLabelHeight : 0f),
                getWidth() - pad - labelWidth(mAxisRight, mRightRange),
                getHeight() - pad - (xBottom ? xLabelHeight : 0f) - dp(mExtraBottomOffset));
        // The visible maximum sets the zoom only while the scale is 1; after that, zoom() can go
        // below the scale it implies, whereas MPAndroidChart keeps it as a limit on zooming out.
        if (mVisibleXRangeMaximum > 0f && mScaleX == 1f) {
            mScaleX = Math.max(1f, (mXMax - mXMin) / mVisibleXRangeMaximum);
        }
        clampTranslation();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftRange, true);
        drawYAxis(canvas, mAxisRight, mRightRange, false);
        drawXAxis(canvas, xTop, xBottom);
        int save = canvas.save();
        canvas.clipRect(mContent.left - dp(4f), mContent.top - dp(4f), mContent.right + dp(4f), mContent.bottom + dp(4f));
        drawData(canvas);
        canvas.restoreToCount(save);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(mBorderColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawHighlight(canvas);
    }

    private void prepareLine(AxisBase axis, boolean grid) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(grid ? axis.getGridDashPathEffect() : null);
        mPaint.setColor(grid ? axis.getGridColor() : axis.getAxisLineColor());
        mPaint.setStrokeWidth(dp(grid ? axis.getGridLineWidth() : axis.getAxisLineWidth()));
    }

    private void prepareText(AxisBase axis, Paint.Align align) {
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(align);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean left) {
        if (!axis.isEnabled()) return;
        float[] labels = axis.computeLabels(range[0], range[1]);
        if (axis.isDrawGridLinesEnabled()) {
            prepareLine(axis, true);
            for (float value : labels) {
                float y = yToPixel(value, axis.getAxisDependency());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && range[0] < 0 && range[1] > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(axis.getZeroLineColor());
            mPaint.setStrokeWidth(dp(axis.getZeroLineWidth()));
            float y = yToPixel(0f, axis.getAxisDependency());
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            prepareLine(axis, false);
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            float offset = dp(axis.getXOffset());
            Paint.Align align = left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT;
            prepareText(axis, align);
            float x = left ? (outside ? mContent.left - offset : mContent.left + offset)
                    : (outside ? mContent.right + offset : mContent.right - offset);
            float half = (mPaint.descent() + mPaint.ascent()) / 2f;
            for (int i = 0; i < labels.length; i++) {
                if (!axis.isDrawTopYLabelEntryEnabled() && i == labels.length - 1) break;
                float y = yToPixel(labels[i], axis.getAxisDependency());
                canvas.drawText(axis.getValueFormatter().getFormattedValue(labels[i], axis), x, y - half, mPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom) {
        if (!mXAxis.isEnabled()) return;
        float visibleMin = mXMin + (mContent.left - xToPixel(mXMin)) / (mContent.width() * mScaleX) * (mXMax - mXMin);
        float visibleMax = visibleMin + (mXMax - mXMin) / mScaleX;
        float[] labels = mXAxis.computeLabels(visibleMin, visibleMax);
        if (mXAxis.isDrawGridLinesEnabled()) {
            prepareLine(mXAxis, true);
            for (float value : labels) {
                float x = xToPixel(value);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            prepareLine(mXAxis, false);
            if (top) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            if (bottom) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            prepareText(mXAxis, Paint.Align.CENTER);
            float offset = dp(mXAxis.getYOffset());
            for (float value : labels) {
                float x = xToPixel(value);
                if (x < mContent.left - 1f || x > mContent.right + 1f) continue;
                String text = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mPaint.measureText(text) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                if (bottom) canvas.drawText(text, x, mContent.bottom + offset - mPaint.ascent(), mPaint);
                if (top) canvas.drawText(text, x, mContent.top - offset - mPaint.descent(), mPaint);
            }
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Pixel y of an entry's value where the highlight and marker go. */
    protected float highlightY(Entry entry, YAxis.AxisDependency axis) {
        return yToPixel(entry.getY(), axis);
    }

    /**
     * The body is empty, so no highlight line or tinted bar is drawn unless a subclass overrides
     * it; MPAndroidChart draws highlight lines for line charts and a highlighted bar for bar
     * charts.
     */
    protected void drawHighlightIndicator(Canvas canvas, DataSet<? extends Entry> set, float x, float y) {
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null || mData == null || mHighlight.getDataSetIndex() >= mData.getDataSetCount()) return;
        DataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        Entry entry = null;
        for (Entry e : set.getValues()) {
            if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) {
                entry = e;
                break;
            }
        }
        if (entry == null) return;
        float x = xToPixel(entry.getX());
        float y = highlightY(entry, set.getAxisDependency());
        mHighlight.setDraw(x, y);
        if (x < mContent.left - 1f || x > mContent.right + 1f) return;
        drawHighlightIndicator(canvas, set, x, y);
        if (mMarker != null && mDrawMarkers) {
            mMarker.refreshContent(entry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    private void tap(float px, float py) {
        if (isEmpty() || !mTouchEnabled) return;
        Highlight found = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getValues()) {
                float dx = Math.abs(xToPixel(e.getX()) - px);
                float dy = Math.abs(yToPixel(e.getY(), set.getAxisDependency()) - py);
                float distance = dx * 1000f + dy;
                if (distance < best) {
                    best = distance;
                    found = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        if (found != null && mHighlight != null && found.getX() == mHighlight.getX()
                && found.getY() == mHighlight.getY() && found.getDataSetIndex() == mHighlight.getDataSetIndex()) {
            found = null;
        }
        mHighlight = found;
        invalidate();
        if (mSelectionListener != null) {
            if (found == null) {
                mSelectionListener.onNothingSelected();
            } else {
                DataSet<? extends Entry> set = mData.getDataSetByIndex(found.getDataSetIndex());
                for (Entry e : set.getValues()) {
                    if (e.getX() == found.getX() && e.getY() == found.getY()) {
                        mSelectionListener.onValueSelected(e, found);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) return super.onTouchEvent(event);
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
