/*
 * A ViewPager whose finger paging can be switched off through canScroll. When the flag is false,
 * both touch hooks return false before reaching ViewPager's handling, so swipes neither page nor
 * get consumed. setCurrentItem is untouched.
 */
package com.synovia.widget.viewpager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swipe paging can be turned off; setCurrentItem still changes the page.
 */
public class CanScrollViewPager extends ViewPager {

    /**
     * Starts true. It is public, so writing it directly works the same as calling setCanScroll,
     * and a change takes effect from the next touch event.
     */
    public boolean canScroll = true;

    public CanScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CanScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While false, the pager never intercepts, so its children still receive their touches.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means the pager neither moves nor consumes the gesture; overriding
        // only the intercept hook would still let the pager drag.
        return canScroll && super.onTouchEvent(ev);
    }
}
