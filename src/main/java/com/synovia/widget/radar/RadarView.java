/*
 * Draws a radar chart from a list of RadarData with one spoke per entry, at evenly spaced angles
 * clockwise from straight up. setDataList replaces the entries and asks for a redraw. onDraw lays
 * out four grid rings, then the spokes, then a half-transparent polygon through each value, then
 * each title just past the spoke's end. The measured height falls back to 240dp unless the parent
 * fixes it exactly.
 */
package com.synovia.widget.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart: one axis per {@link RadarData}, values on a 0 to 100 scale, drawn as a filled
 * polygon over concentric grid polygons with the axis titles outside.
 */
public class RadarView extends View {

    /**
     * Number of grid rings, drawn at 1/4, 2/4, 3/4 and the full radius.
     */
    private static final int LEVELS = 4;
    /**
     * Values are clamped to 0..MAX_VALUE and then divided by it, so 100 reaches the rim and 0 sits
     * at the centre.
     */
    private static final double MAX_VALUE = 100;

    /**
     * Holds the view's own copy of the entries, so a caller's later edits to its list show only
     * after another setDataList. The RadarData objects are shared, though, so changing one shows
     * on the next draw.
     */
    private final List<RadarData> dataList = new ArrayList<>();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets up the three paints once, because onDraw reuses them on every frame. The area fill uses
     * alpha 128 of 255 so the grid drawn under it stays visible. Titles are 12sp and centred
     * horizontally on their anchor point.
     */
    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(dp(1));
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(Color.argb(128, 255, 120, 80));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Converts density-independent pixels to pixels for this display; at density 2, dp(32) gives
     * 64.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * A null list just clears the chart. invalidate() is needed because onDraw reads dataList only
     * when the view is redrawn.
     */
    public void setDataList(List<RadarData> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width always takes the spec's size, whatever its mode. Height keeps the spec's size only
        // under EXACTLY; wrap_content and unspecified get 240dp.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) dp(240);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dataList.size();
        // A polygon needs at least three corners, so fewer entries leave the view blank.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves 32dp between the rim and the view's edge, which holds the titles drawn 16dp past
        // the rim. For example, 400x240px at density 1 gives a radius of 120 - 32 = 88.
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(32);
        // Angle between neighbouring spokes; five entries give 2π/5, which is 72°.
        double step = 2 * Math.PI / count;

        for (int level = 1; level <= LEVELS; level++) {
            float r = radius * level / LEVELS;
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                // Angles run clockwise from 12 o'clock: x uses sin, and y subtracts cos because
                // screen y grows downward. At i = 0 the corner sits straight above the centre.
                float x = (float) (cx + r * Math.sin(step * i));
                float y = (float) (cy - r * Math.cos(step * i));
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, gridPaint);
        }

        Path area = new Path();
        for (int i = 0; i < count; i++) {
            RadarData data = dataList.get(i);
            float ex = (float) (cx + radius * Math.sin(step * i));
            float ey = (float) (cy - radius * Math.cos(step * i));
            canvas.drawLine(cx, cy, ex, ey, gridPaint);

            // Clamps before scaling: 150 gives 1.0, -10 gives 0, and 60 gives 0.6 of the radius.
            double ratio = Math.max(0, Math.min(MAX_VALUE, data.getValue())) / MAX_VALUE;
            float x = (float) (cx + radius * ratio * Math.sin(step * i));
            float y = (float) (cy - radius * ratio * Math.cos(step * i));
            if (i == 0) area.moveTo(x, y);
            else area.lineTo(x, y);

            // Entries without a title still get a spoke and a corner, just no text.
            if (data.getTitle() != null) {
                float tx = (float) (cx + (radius + dp(16)) * Math.sin(step * i));
                // drawText places the baseline at y, so adding a third of the text size moves the
                // text down to sit roughly centred on the anchor point.
                float ty = (float) (cy - (radius + dp(16)) * Math.cos(step * i)) + textPaint.getTextSize() / 3;
                canvas.drawText(data.getTitle(), tx, ty, textPaint);
            }
        }
        area.close();
        // Drawn after the grid and spokes so the fill lies over them.
        canvas.drawPath(area, areaPaint);
    }
}
