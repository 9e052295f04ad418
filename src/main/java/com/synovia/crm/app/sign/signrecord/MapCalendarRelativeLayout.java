/*
 * Lets a RelativeLayout take every touch itself: on each event it asks its direct parent and the
 * ancestors above it not to intercept, and stops climbing when the next ancestor up is a
 * CalendarLayout. It then hands the event to each child in turn, with the coordinates shifted into
 * that child's frame. dispatchTouchEvent flags the parent and starts
 * requestDisallowInterceptParents at the grandparent, which then walks upward recursively.
 */
package com.synovia.crm.app.sign.signrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.haibin.calendarview.CalendarLayout;

public class MapCalendarRelativeLayout extends RelativeLayout {

    // 逐级请求父布局不拦截触摸事件，父布局为 CalendarLayout 时停止
    public final void requestDisallowInterceptParents(ViewParent viewParent) {
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(true);
            ViewParent parent = viewParent.getParent();
            // The view whose parent is the CalendarLayout has already been flagged, but the walk
            // never calls the CalendarLayout itself.
            if (parent instanceof CalendarLayout) {
                return;
            }
            requestDisallowInterceptParents(parent);
        }
    }

    // 禁止父布局拦截，并把事件分发给所有子 View
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        requestDisallowInterceptParents(getParent().getParent());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float dx = getScrollX() - child.getLeft();
            float dy = getScrollY() - child.getTop();
            ev.offsetLocation(dx, dy);
            child.dispatchTouchEvent(ev);
            ev.offsetLocation(-dx, -dy);
        }
        return true;
    }

    public MapCalendarRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public MapCalendarRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapCalendarRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
