/*
 * Stand-in for Flexbox (com.google.android.flexbox), which no registry here serves: rows of
 * children that wrap onto new lines.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView layout manager that lays items left to right in wrapping lines and scrolls
 * vertically. All items are laid out at once (the lists it serves are short).
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexDirection;
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    private int alignItems = AlignItems.FLEX_START;
    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        this(context, flexDirection, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        this.flexDirection = flexDirection;
        this.flexWrap = flexWrap;
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    public int getAlignItems() {
        return alignItems;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Plain RecyclerView params here, whereas the library returns its own
        // FlexboxLayoutManager.LayoutParams with flex grow, shrink and align-self fields.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        View[] views = new View[count];
        int[] w = new int[count];
        int[] h = new int[count];
        int[][] margins = new int[count][4];
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            views[i] = view;
            w[i] = getDecoratedMeasuredWidth(view);
            h[i] = getDecoratedMeasuredHeight(view);
            margins[i] = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }
        int[] lefts = new int[count];
        int[] tops = new int[count];
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = FlexLines.place(width, flexWrap != FlexWrap.NOWRAP, justifyContent, alignItems,
                w, h, margins, lefts, tops);
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        for (int i = 0; i < count; i++) {
            int left = getPaddingLeft() + lefts[i];
            int top = getPaddingTop() + tops[i] - scrollOffset;
            layoutDecorated(views[i], left, top, left + w[i], top + h[i]);
        }
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * Always vertical here, even for column directions, which the library scrolls horizontally.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * scrollToPosition is not overridden in this stub, so the inherited empty method applies,
     * whereas the library scrolls to the position.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
