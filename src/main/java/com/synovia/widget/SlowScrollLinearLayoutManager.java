/*
 * Replaces the linear layout manager's smooth scroll with a scroller whose time per pixel comes
 * from the public scrollSpeed field and which stops vertical scrolls with the target item at the
 * start of the list. smoothScrollToPosition builds a new SlowSmoothScroller on each call, and the
 * scroller asks the outer manager for the scroll direction.
 */
package com.synovia.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * Slow scrolling linear layout manager.
 */
public class SlowScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Base milliseconds per pixel before the density division; a change is picked up by later
     * scrollers.
     */
    public float scrollSpeed = 0.03f;

    public SlowScrollLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public SlowScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SlowSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public class SlowSmoothScroller extends LinearSmoothScroller {

        public SlowSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Divides by density. With density 3 this gives 0.01 ms per pixel, so a 3000 px
            // distance comes to about 30 ms of linear scroll time.
            return scrollSpeed / displayMetrics.density;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The outer manager works out the direction from its orientation and reverse-layout
            // setting.
            return SlowScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // SNAP_TO_START puts the target's top edge at the top of the list.
            return SNAP_TO_START;
        }
    }
}
