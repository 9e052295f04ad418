/*
 * Stand-in for the old SwipeMenuRecyclerView (com.yanzhenjie:recyclerview-swipe 1.x), which no
 * registry here serves; built on the served SwipeRecyclerView 1.3.2 (com.yanzhenjie.recyclerview).
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The old list widget: a SwipeRecyclerView with the old names for item clicks and load-more.
 */
public class SwipeMenuRecyclerView extends SwipeRecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeItemClickListener(final SwipeItemClickListener listener) {
        setOnItemClickListener(listener == null ? null : new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onItemClick(view, position);
            }
        });
    }

    /**
     * Takes a footer written against the old load-more interface.
     */
    public void setLoadMoreView(final LoadMoreView view) {
        setLoadMoreView(new SwipeRecyclerView.LoadMoreView() {
            @Override
            public void onLoading() {
                view.onLoading();
            }

            @Override
            public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
                view.onLoadFinish(dataEmpty, hasMore);
            }

            @Override
            public void onWaitToLoadMore(final SwipeRecyclerView.LoadMoreListener listener) {
                view.onWaitToLoadMore(new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        listener.onLoadMore();
                    }
                });
            }

            @Override
            public void onLoadError(int errorCode, String errorMessage) {
                view.onLoadError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Called when the list reaches its end and more items should be loaded.
     */
    public interface LoadMoreListener extends SwipeRecyclerView.LoadMoreListener {
    }

    /**
     * A footer that shows the load-more state.
     */
    public interface LoadMoreView {

        void onLoading();

        void onLoadFinish(boolean dataEmpty, boolean hasMore);

        void onWaitToLoadMore(LoadMoreListener loadMoreListener);

        void onLoadError(int errorCode, String errorMessage);
    }
}
