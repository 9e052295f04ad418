/*
 * Draws a full ring, an arc over it whose sweep is proportional to progress over maxProgress, and
 * optional centred text. All three stages use one shared Paint that onDraw reconfigures for each
 * stage. Colours, widths, text, start angle and the starting progress come from the
 * TextRoundProgress styleable. The synchronized setters keep progress within 0 to maxProgress and
 * redraw through postInvalidate, which also works from a thread other than the UI thread.
 */
package com.synovia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text round progress bar.
 */
public class TextRoundProgress extends View {

    public int roundColor;
    public int progressColor;
    public int textColor;
    public float textSize;
    public float roundWidth;
    public float progressWidth;

    public int progress;
    public int maxProgress;
    public String text;

    public int startAngle;

    public Paint paint;

    public TextRoundProgress(Context context) {
        this(context, null);
    }

    public TextRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextRoundProgress);
        roundColor = typedArray.getColor(R.styleable.TextRoundProgress_roundColor, Color.RED);
        // Dimension defaults are raw pixels: a 5 px ring and 11 px text. progressWidth falls back
        // to whatever roundWidth resolved to.
        roundWidth = typedArray.getDimension(R.styleable.TextRoundProgress_roundWidth, 5);
        progressColor = typedArray.getColor(R.styleable.TextRoundProgress_progressColor, Color.GREEN);
        progressWidth = typedArray.getDimension(R.styleable.TextRoundProgress_progressWidth, roundWidth);
        text = typedArray.getString(R.styleable.TextRoundProgress_text);
        textColor = typedArray.getColor(R.styleable.TextRoundProgress_textColor, Color.GREEN);
        textSize = typedArray.getDimension(R.styleable.TextRoundProgress_textSize, 11);
        // Degrees as Canvas.drawArc uses them, with 0 at three o'clock and positive values
        // clockwise, so the default 90 starts the arc at the bottom.
        startAngle = typedArray.getInt(R.styleable.TextRoundProgress_startAngle, 90);
        maxProgress = typedArray.getInteger(R.styleable.TextRoundProgress_maxProgress, 100);
        progress = typedArray.getInteger(R.styleable.TextRoundProgress_progress, 0);
        // The attribute values are read before recycle, because the TypedArray cannot be used
        // after it.
        typedArray.recycle();
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centreX = getWidth() / 2.0F;
        float centreY = getHeight() / 2.0F;
        // Takes half the ring stroke off so that the stroke, which is centred on the circle, stays
        // inside the smaller side. For example, a 200x100 view with a 10 px ring gives centre
        // (100, 50) and radius 45.
        int radius = (int) (Math.min(centreX, centreY) - roundWidth / 2);

        // Draw ring.
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centreX, centreY, radius, paint);

        // Draw progress.
        paint.setStrokeWidth(progressWidth);
        paint.setColor(progressColor);
        RectF oval = new RectF(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
        // Integer sweep that truncates: 37 of 100 gives 37*360/100 = 133 degrees. A maxProgress of
        // 0 draws no arc rather than dividing by zero.
        int angle = maxProgress == 0 ? 0 : progress * 360 / maxProgress;
        canvas.drawArc(oval, startAngle, angle, false, paint);

        // Draw the text.
        if (!TextUtils.isEmpty(text)) {
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.DEFAULT);

            float textWidth = paint.measureText(text);
            // The width of "M" serves as an approximate text height. Adding half of it to centreY
            // puts the baseline so that the text sits roughly in the vertical middle.
            float textHeight = paint.measureText("M");

            canvas.drawText(text, centreX - textWidth / 2, centreY + textHeight / 2, paint);
        }
    }

    public synchronized void setMaxProgress(int maxProgress) {
        // A negative maximum is rejected. Zero is allowed and makes onDraw draw no arc.
        if (maxProgress < 0)
            throw new IllegalArgumentException("mMaxProgress not less than 0");
        this.maxProgress = maxProgress;
        // Lowering the maximum pulls the current progress down with it, so progress never exceeds
        // maxProgress after this call.
        if (progress > maxProgress)
            progress = maxProgress;
        postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0)
            throw new IllegalArgumentException("mProgress not less than 0");

        // Values above the maximum are clamped, so setProgress(150) with a maximum of 100 stores
        // 100.
        if (progress > maxProgress)
            progress = maxProgress;

        this.progress = progress;
        postInvalidate();
    }

    public synchronized void setText(String text) {
        this.text = text;
        postInvalidate();
    }
}
