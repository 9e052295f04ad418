/*
 * A small tag-style TextView whose background must be a GradientDrawable. Mode 0 draws an outline
 * with the color on the stroke and text over a white fill. Mode 1 fills with the color behind
 * white text. Mode 2 paints a gradient from startColor to endColor. The background is mutated so
 * these changes stay on this view. Text size is fixed at 11 sp.
 */
package com.synovia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Label extends AppCompatTextView {

    public GradientDrawable background;

    public int mode;

    public int color;

    public int startColor;

    public int endColor;

    public int strokeWidth;

    public Label(Context context) {
        this(context, null, 0);
    }

    public Label(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Label(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The cast needs a GradientDrawable background. mutate() gives this view its own drawable
        // state, so other views sharing the resource are not recolored.
        this.background = (GradientDrawable) getBackground().mutate();
        this.strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_1);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.Label);

        // The mode defaults to 0 (outline), and all three colors default to transparent.
        this.mode = a.getInteger(R.styleable.Label_labelMode, 0);
        this.color = a.getColor(R.styleable.Label_labelColor, Color.TRANSPARENT);
        this.startColor = a.getColor(R.styleable.Label_startColor, Color.TRANSPARENT);
        this.endColor = a.getColor(R.styleable.Label_endColor, Color.TRANSPARENT);

        a.recycle();

        applyMode(this.mode);

        // The single-argument setTextSize uses sp, and it overrides any XML textSize because it
        // runs after super.
        setTextSize(11f);
    }

    public void setMode(int mode) {
        this.mode = mode;
        applyMode(this.mode);
    }

    public final void applyMode(int mode) {
        switch (mode) {
            case 0:
                this.background.setStroke(this.strokeWidth, this.color);
                setTextColor(this.color);
                this.background.setColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 1:
                setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.background.setStroke(this.strokeWidth, this.color);
                this.background.setColor(this.color);
                break;
            case 2:
                // applyColor switches on the mode field, which is 2 here, so none of its cases
                // run. The visible result comes from applyGradient.
                applyColor(Color.TRANSPARENT);
                applyGradient(this.startColor, this.endColor);
                break;
        }
    }

    public void setColor(@ColorRes int colorRes) {
        // Resolves the color resource through Resources before storing it as the current color.
        setColorValue(getResources().getColor(colorRes));
    }

    public void setColorValue(@ColorInt int color) {
        this.color = color;
        applyColor(this.color);
    }

    /**
     * The switch reads the mode field, not the argument. Mode 1 drops the stroke width to 0 so
     * only the fill shows, and mode 2 is left unchanged.
     */
    public final void applyColor(@ColorInt int color) {
        switch (this.mode) {
            case 0:
                this.background.setStroke(this.strokeWidth, color);
                setTextColor(color);
                break;
            case 1:
                setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.background.setStroke(0, color);
                this.background.setColor(color);
                break;
        }
    }

    public final void applyGradient(@ColorInt int startColor, @ColorInt int endColor) {
        // setColors turns the fill into a two-stop gradient using the drawable's own orientation.
        this.background.setColors(new int[]{startColor, endColor});
    }
}
