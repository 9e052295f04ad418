/*
 * A spacer view whose height follows the system status bar. It reads the platform
 * status_bar_height dimension once when constructed. On Lollipop and later it measures to the
 * width it is given and half that height; on older versions it measures to nothing.
 */
package com.synovia.crm.app.launcher.home;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class HomePlaceView extends View {
    public int statusBarHeight;

    public HomePlaceView(Context context) {
        this(context, null, 0);
    }

    public HomePlaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePlaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(resourceId);
    }

    public int getBarSize() {
        return statusBarHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // For example, a 72 px status bar gives a 36 px tall view. The width takes the spec's
            // size whatever its mode.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight / 2);
        } else {
            setMeasuredDimension(0, 0);
        }
    }
}
