/*
 * Stand-in for the old SwipeMenuRecyclerView (com.yanzhenjie:recyclerview-swipe 1.x), which no
 * registry here serves; built on the served SwipeRecyclerView 1.3.2 (com.yanzhenjie.recyclerview).
 */
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

/**
 * Item clicks of a SwipeMenuRecyclerView.
 */
public interface SwipeItemClickListener {

    void onItemClick(View itemView, int position);
}
