package com.synovia.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout created from code through its single Context constructor.
 */
public class DefaultAppBarLayout extends AppBarLayout {

    public DefaultAppBarLayout(Context context) {
        super(context);
    }

    public void setOnStatusListener(OnStatusListener listener) {
    }

    public interface OnStatusListener {
    }
}
