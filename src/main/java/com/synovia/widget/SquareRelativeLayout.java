/*
 * Makes a RelativeLayout square by passing one spec as both dimensions: the width spec in portrait
 * and the height spec in landscape. The three-argument constructor, which the other two call,
 * stores the Configuration that onMeasure switches on. Orientations other than portrait and
 * landscape end in an AssertionError during measurement.
 */
package com.synovia.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The RelativeLayout with aspect ratio 1:1.
 */
public class SquareRelativeLayout extends RelativeLayout {

    public Configuration configuration;

    public SquareRelativeLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public SquareRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Both shorter constructors reach the three-argument one with defStyleAttr 0.
        this(context, attrs, 0);
    }

    public SquareRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onMeasure reads its orientation field on every measure pass.
        configuration = getResources().getConfiguration();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // Portrait width.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // Landscape height.
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;
            case Configuration.ORIENTATION_SQUARE:
            case Configuration.ORIENTATION_UNDEFINED:
            default:
                // Square, undefined and any unknown orientation values throw, so measuring fails
                // under them.
                throw new AssertionError("This should not be the case.");
        }
    }
}
