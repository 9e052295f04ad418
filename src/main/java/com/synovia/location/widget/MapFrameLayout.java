/*
 * A FrameLayout that consumes every touch it receives and, for the length of a gesture, asks the
 * NestedScrollView passed to setScrollView not to intercept, so drags inside it stay with it; with
 * no scroll view set it only consumes touches.
 */
package com.synovia.location.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapFrameLayout extends FrameLayout {

    public NestedScrollView scrollView;

    public MapFrameLayout(Context context) {
        this(context, null, 0);
    }

    public MapFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the ACTION_DOWN, so the rest of the gesture is delivered here too,
        // even where no child handles it.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            // Every action but ACTION_UP, including each MOVE, renews the request.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);//抬起时恢复ScrollView对事件的拦截
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);//请求父控件不要拦截事件，false允许拦截
            }
        }
        // Never intercepts, so children still get every event.
        return false;
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
