/*
 * Provides the footer at the end of a SwipeRecyclerView list and switches it between a spinner
 * with a running message, a tap-to-load prompt, an error text, a finished message and an
 * empty-data layout. The list drives it through the LoadMoreView callbacks. onWaitToLoadMore
 * stores the listener that onClick later fires. Each callback sets the visibility of all three
 * child views itself, so the footer's look does not depend on the state before, except that
 * onLoadFinish during a refresh changes nothing.
 */
package com.synovia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanzhenjie.loading.LoadingView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util.ScreenUtils;

/**
 * Footer view for a SwipeRecyclerView. Its three visible states are set through the overridden
 * LoadMoreView methods, and the whole view acts as one click target.
 */
public class MMLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    public LoadingView loadingView;
    public TextView loadMoreMessage;

    public View emptyLayout;
    public TextView nullMessage;

    // LoadMoreListener.
    public SwipeRecyclerView.LoadMoreListener loadMoreListener;

    public MMLoadMoreView(Context context) {
        this(context, null);
    }

    /**
     * Inflates widget_load_more into this layout, so every findViewById below depends on that
     * inflate coming first. The 60dp minimum height holds whichever child is visible.
     */
    public MMLoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setMinimumHeight(ScreenUtils.dpToPx(60.0F));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        inflate(getContext(), R.layout.widget_load_more, this);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        loadMoreMessage = (TextView) findViewById(R.id.tv_load_more_message);

        emptyLayout = findViewById(R.id.layout_empty_data);
        nullMessage = (TextView) findViewById(R.id.tv_null_message);

        int color1 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color1);
        int color2 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color2);
        int color3 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color3);
        // The served loading 1.0.0 LoadingView has no colour setter, so it keeps its default level colours.

        // Clicks do nothing until a listener has been passed to onWaitToLoadMore.
        setOnClickListener(this);
    }

    @Override
    public void onLoadFinish(boolean isEmpty, boolean isRefreshing) {
        // A finish reported during a refresh is ignored, and the footer keeps whatever state it
        // was last given.
        if (!isRefreshing) {
            // If the data is empty.
            if (isEmpty) {
                // Only the empty layout shows here; its text is whatever setNullMessage last set.
                emptyLayout.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                loadMoreMessage.setVisibility(GONE);
            } else {  // If the data is not empty.
                emptyLayout.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                loadMoreMessage.setVisibility(VISIBLE);
                // A non-empty finish hides the spinner and shows the fixed
                // widget_load_more_more_not string.
                loadMoreMessage.setText(R.string.widget_load_more_more_not);
            }
        }
    }

    @Override
    public void onLoading() {
        emptyLayout.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        loadMoreMessage.setVisibility(VISIBLE);
        loadMoreMessage.setText(R.string.widget_load_more_running);
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener listener) {
        // The listener stays stored until a later call to this method replaces it. No other state
        // clears it, so a tap after an error or a finished load still calls onLoadMore.
        this.loadMoreListener = listener;
        emptyLayout.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        loadMoreMessage.setVisibility(VISIBLE);
        loadMoreMessage.setText(R.string.widget_load_more_click_load_more);
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        emptyLayout.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        loadMoreMessage.setVisibility(VISIBLE);
        // The caller's message is shown as given; errorCode is not used.
        loadMoreMessage.setText(errorMessage);
    }

    public void setNullMessage(String msg) {
        nullMessage.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // The current state is not checked, so a tap while loading also calls onLoadMore again.
        if (loadMoreListener != null)
            loadMoreListener.onLoadMore();
    }
}
