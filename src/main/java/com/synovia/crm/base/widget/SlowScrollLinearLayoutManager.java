/*
 * Linear layout manager whose smoothScrollToPosition uses its own scroller. That scroller takes
 * its speed from a mutable field and stops with the target at the start edge.
 */
package com.synovia.crm.base.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * <p>A linear layout manager whose smooth scrolling can be slowed down.</p>
 */
public class SlowScrollLinearLayoutManager extends LinearLayoutManager {

    private final Context context;

    /**
     * Numerator of the per-pixel speed; the default 0.03 on a density 2 screen gives 0.015 ms per
     * pixel.
     */
    private float MILLISECONDS_PER_INCH = 0.03f;

    private class SlowSmoothScroller extends LinearSmoothScroller {

        public SlowSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SlowScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Lower results scroll faster. After updateScrollSpeed the density cancels out: 0.83 ×
            // 2 / 2 = 0.83 ms per pixel on any screen.
            return MILLISECONDS_PER_INCH / displayMetrics.density;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Snap the target view to the top of the recyclerview.
            return SNAP_TO_START;
        }
    }

    public SlowScrollLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
        this.context = context;
    }

    public SlowScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int targetPosition) {
        // A new scroller is built on each call, so a speed changed by updateScrollSpeed takes
        // effect on the next scroll.
        LinearSmoothScroller linearSmoothScroller = new SlowSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(targetPosition);
        startSmoothScroll(linearSmoothScroller);
    }

    public void updateScrollSpeed(){
        // Multiplies by density so that the division in calculateSpeedPerPixel removes it again.
        MILLISECONDS_PER_INCH = 0.83f * context.getResources().getDisplayMetrics().density;
    }
}
