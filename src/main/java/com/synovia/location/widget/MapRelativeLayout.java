/*
 * A RelativeLayout that blocks its parent from intercepting any touch, hands each event to every
 * child in that child's coordinates, and reports the event handled whatever the children return.
 */
package com.synovia.location.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class MapRelativeLayout extends RelativeLayout {

    public MapRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event, not only ACTION_DOWN.
        getParent().requestDisallowInterceptTouchEvent(true);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: scrollX 0 and child left 40 turn x 100 into 60 in the child's frame; the
            // reverse offset after each call keeps shifts from stacking across children.
            float dx = getScrollX() - child.getLeft();
            float dy = getScrollY() - child.getTop();
            ev.offsetLocation(dx, dy);
            child.dispatchTouchEvent(ev);
            ev.offsetLocation(-dx, -dy);
        }
        return true;
    }
}
