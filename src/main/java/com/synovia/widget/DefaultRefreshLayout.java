/*
 * A SwipeRefreshLayout with preset spinner styling. It leaves mostly horizontal drags to its
 * children and can check a chosen child to decide whether refresh may start.
 */
package com.synovia.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DefaultRefreshLayout extends SwipeRefreshLayout {

    public View scrollChildView;

    public int touchSlop;
    public float downY;
    public float downX;
    public boolean intercepted;

    public DefaultRefreshLayout(Context context) {
        this(context, null);
    }

    public DefaultRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setSize(SwipeRefreshLayout.DEFAULT);
        setProgressBackgroundColorSchemeColor(Color.WHITE);
        setColorSchemeResources(R.color.colorAccent);
        // Both spinner offsets are moved 50 px below their defaults. The false argument turns off
        // scaling as the spinner appears.
        setProgressViewOffset(false, getProgressViewStartOffset() + 50, getProgressViewEndOffset() + 50);

        // The touch slop is the system's scaled minimum distance before a movement counts as a
        // drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean canChildScrollUp() {
        // With a chosen child, direction -1 asks whether it can still scroll up, meaning it is not
        // at the top. Without one, the default check is used.
        return scrollChildView != null ? ViewCompat.canScrollVertically(scrollChildView, -1) : super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag has been judged horizontal, the rest of the gesture is never
                // intercepted, until the next DOWN or the UP/CANCEL reset.
                if (intercepted) {
                    return false;
                }

                float moveY = ev.getY();
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(moveY - downY);

                // With a slop of 24, a move of dx 30 and dy 10 is horizontal and is left to the
                // child. A move of dx 30 and dy 40 falls through to super, which may start a
                // refresh.
                if (dx > touchSlop && dx > dy) {
                    intercepted = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                intercepted = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setScrollChildView(View scrollChildView) {
        this.scrollChildView = scrollChildView;
    }
}
