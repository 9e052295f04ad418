package com.synovia.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView placed inside a nested-scrolling parent (e.g. a CoordinatorLayout); nested scrolling
 * is switched on with setNestedScrollingEnabled.
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        super(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
