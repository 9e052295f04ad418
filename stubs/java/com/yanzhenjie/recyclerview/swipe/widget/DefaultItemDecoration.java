/*
 * Stand-in for the old SwipeMenuRecyclerView (com.yanzhenjie:recyclerview-swipe 1.x), which no
 * registry here serves; built on the served SwipeRecyclerView 1.3.2 (com.yanzhenjie.recyclerview).
 */
package com.yanzhenjie.recyclerview.swipe.widget;

/**
 * A divider of one colour between items (the served library's divider under the old name).
 */
public class DefaultItemDecoration extends com.yanzhenjie.recyclerview.widget.DefaultItemDecoration {

    public DefaultItemDecoration(int color) {
        super(color);
    }

    public DefaultItemDecoration(int color, int width, int height) {
        super(color, width, height);
    }
}
