/*
 * Stand-in for Flexbox (com.google.android.flexbox), which no registry here serves: rows of
 * children that wrap onto new lines.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children left to right in lines, wrapping by default (setFlexWrap changes it).
 */
public class FlexboxLayout extends ViewGroup {

    private int flexDirection = FlexDirection.ROW;
    /**
     * Defaults to WRAP here, whereas the library's FlexboxLayout defaults to NOWRAP.
     */
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    private int alignItems = AlignItems.FLEX_START;
    private int[] lefts = new int[0];
    private int[] tops = new int[0];

    public FlexboxLayout(Context context) {
        super(context);
    }

    /**
     * The flex attributes in attrs (flexWrap, justifyContent and the rest) are not read here,
     * unlike the library, so only the setters change them.
     */
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stored and returned here: layout always runs in rows, whereas the library also lays out
     * columns and reversed directions.
     */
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

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2
                : widthSize - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int[] w = new int[count];
        int[] h = new int[count];
        int[][] margins = new int[count][4];
        int widest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            w[i] = child.getMeasuredWidth();
            h[i] = child.getMeasuredHeight();
            margins[i] = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
            widest += w[i] + lp.leftMargin + lp.rightMargin;
        }
        lefts = new int[count];
        tops = new int[count];
        // WRAP_REVERSE wraps like WRAP here, and STRETCH or BASELINE align like FLEX_START,
        // because FlexLines handles neither.
        int contentHeight = FlexLines.place(available, flexWrap != FlexWrap.NOWRAP, justifyContent, alignItems,
                w, h, margins, lefts, tops);
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(widest, available) + getPaddingLeft() + getPaddingRight();
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < lefts.length; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int left = getPaddingLeft() + lefts[i];
            int top = getPaddingTop() + tops[i];
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /**
     * Child layout params: size and margins.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
