/*
 * Lays out a list of strings as clickable text tags in rows that wrap at the available width.
 * setTags rebuilds the child views, onMeasure runs the wrapping pass to find the height, and
 * onLayout repeats the same pass to place each child, so both passes must keep identical wrap
 * rules. One spacing value, eight dp in pixels, serves as outer padding, gap between tags and gap
 * between rows.
 */
package com.synovia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Tags laid out left to right, wrapping into new rows; one tag can be marked selected, and a tap
 * reports the tag's text.
 */
public class MMTagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    private OnTagClickListener onTagClickListener;
    private final int spacing;

    public MMTagGroup(Context context) {
        this(context, null);
    }

    public MMTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spacing is converted to pixels once, at construction; for example, it is 16 px at a
        // display density of 2.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(spacing, spacing, spacing, spacing);
    }

    public void setTags(String[] tags) {
        // Old tags are removed first, so calling this again replaces the tags rather than
        // appending; null leaves the group empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (final String tag : tags) {
            TextView textView = new TextView(getContext());
            textView.setText(tag);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(spacing * 2, spacing, spacing * 2, spacing);
            // The listener field is read at tap time, so a listener set after setTags still
            // receives taps.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Only the child at index is selected; -1 or any out-of-range index clears them all.
            getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x check keeps the first tag of a row from wrapping, so an over-wide tag sits
            // alone rather than leaving an empty row. Example: width 300, padding 16 and tags 120
            // wide give x values of 16, 152 and 288, and the third tag wraps because 288+120
            // exceeds 284.
            if (x + child.getMeasuredWidth() > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's bottom plus the bottom padding, then capped or replaced by
        // the parent's spec through resolveSize.
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This uses the same wrapping as onMeasure but over the laid-out width r-l, so the rows
        // match as long as that width equals the measured one.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
