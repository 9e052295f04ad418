/*
 * Stand-in for ViewTooltip (com.github.florent37.viewtooltip), which no registry here serves.
 * A coloured text bubble placed beside a view in the activity's content frame.
 */
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds a tooltip for one view; show() puts it on screen.
 */
public class ViewTooltip {

    public enum ALIGN {
        START, CENTER, END
    }

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    private final Activity activity;
    private final View target;
    private final TooltipView tooltipView;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
        this.tooltipView = new TooltipView(activity);
    }

    public ViewTooltip color(int color) {
        tooltipView.setColor(color);
        return this;
    }

    public ViewTooltip textColor(int color) {
        tooltipView.textView.setTextColor(color);
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.textView.setText(text);
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.autoHide = autoHide;
        tooltipView.duration = duration;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        tooltipView.align = align;
        return this;
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    /**
     * The bubble has no arrow and no animation as it appears, unlike the library's tooltip.
     */
    public TooltipView show() {
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) return tooltipView;
        content.addView(tooltipView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltipView.post(new Runnable() {
            @Override
            public void run() {
                tooltipView.place(content, target);
            }
        });
        if (tooltipView.autoHide) {
            tooltipView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltipView.close();
                }
            }, tooltipView.duration);
        }
        return tooltipView;
    }

    /**
     * The bubble on screen.
     */
    public static class TooltipView extends FrameLayout {

        final TextView textView;
        final GradientDrawable background = new GradientDrawable();
        ALIGN align = ALIGN.CENTER;
        Position position = Position.TOP;
        boolean autoHide = true;
        long duration = 4000;

        public TooltipView(Activity activity) {
            super(activity);
            textView = new TextView(activity);
            textView.setTextColor(Color.WHITE);
            int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            background.setColor(Color.BLACK);
            background.setCornerRadius(padding);
            setBackground(background);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void setColor(int color) {
            background.setColor(color);
        }

        void place(ViewGroup content, View target) {
            int[] parent = new int[2];
            int[] anchor = new int[2];
            content.getLocationInWindow(parent);
            target.getLocationInWindow(anchor);
            int left = anchor[0] - parent[0];
            int top = anchor[1] - parent[1];
            float x;
            float y;
            if (position == Position.LEFT || position == Position.RIGHT) {
                x = position == Position.LEFT ? left - getWidth() : left + target.getWidth();
                y = alignOffset(top, target.getHeight(), getHeight());
            } else {
                x = alignOffset(left, target.getWidth(), getWidth());
                y = position == Position.TOP ? top - getHeight() : top + target.getHeight();
            }
            setTranslationX(x);
            setTranslationY(y);
        }

        private float alignOffset(int start, int targetSize, int size) {
            if (align == ALIGN.START) return start;
            if (align == ALIGN.END) return start + targetSize - size;
            return start + (targetSize - size) / 2f;
        }

        /**
         * Takes the tooltip off the screen; a second call does nothing.
         */
        public void close() {
            // The view is removed at once, without the fade-out the library plays before removing
            // it.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(this);
        }
    }
}
