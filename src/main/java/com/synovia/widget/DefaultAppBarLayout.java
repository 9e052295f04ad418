/*
 * An AppBarLayout subclass with a constructor for code and one for XML inflation, plus a
 * status-listener hook and its marker interface.
 */
package com.synovia.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * AppBarLayout, created from code or inflated from a layout.
 */
public class DefaultAppBarLayout extends AppBarLayout {

    public DefaultAppBarLayout(Context context) {
        super(context);
    }

    public DefaultAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStatusListener(OnStatusListener listener) {
    }

    public interface OnStatusListener {
    }
}
