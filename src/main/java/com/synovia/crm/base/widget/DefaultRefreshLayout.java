/*
 * Swipe-to-refresh container that can ask a chosen descendant, not just its direct child, whether
 * the list is scrolled. It also lets horizontal drags pass through without starting a refresh.
 */
package com.synovia.crm.base.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.synovia.crm.base.R;

public class DefaultRefreshLayout extends SwipeRefreshLayout {

    /**
     * When set, this view alone decides whether a downward pull may refresh; useful when the
     * scrolling list sits deeper in the hierarchy.
     */
    private View scrollChildView;

    private float downX;
    private float downY;

    private int mTouchSlop;

    private boolean horizontalDrag;

    public DefaultRefreshLayout(Context context) {
        this(context, null);
    }

    public DefaultRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setSize(SwipeRefreshLayout.DEFAULT);
        this.setProgressBackgroundColorSchemeResource(R.color.white);
        this.setColorSchemeResources(R.color.colorAccent);
        // Moves both the start and end spinner positions 50 pixels further down than the defaults.
        this.setProgressViewOffset(false, getProgressViewStartOffset() + 50, getProgressViewEndOffset() + 50);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Set the scroll Child View
     * @param scrollChildView List or others
     */
    public void setScrollChildView(View scrollChildView) {
        this.scrollChildView = scrollChildView;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollChildView != null) {
            // Direction -1 asks whether the view can still scroll toward its top; while it can, a
            // downward pull scrolls the list instead of refreshing.
            return ViewCompat.canScrollVertically(scrollChildView, -1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float moveX, moveY;

        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                // Each new gesture starts undecided.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, refresh handling stays off until the
                // gesture ends.
                if (horizontalDrag) {
                    return false;
                }
                moveY = ev.getY();
                moveX = ev.getX();
                float absOffsetX = Math.abs(moveX - downX);
                float absOffsetY = Math.abs(moveY - downY);
                // A move counts as horizontal only past the touch slop and when sideways travel
                // beats vertical travel. With slop 8, moving from (100,100) to (130,110) gives 30
                // against 10, so the event is not intercepted.
                if (absOffsetX > mTouchSlop && absOffsetX > absOffsetY) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
