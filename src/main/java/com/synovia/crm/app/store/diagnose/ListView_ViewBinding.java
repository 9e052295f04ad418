/*
 * Looks up a ListView's refresh layout, recycler view and start button from a source view, and
 * routes the button's clicks to ListView.onClickView. unbind nulls the fields and removes the
 * click listener. A second unbind throws.
 */
package com.synovia.crm.app.store.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {

    public ListView target;

    public View startButtonView;

    @UiThread
    public ListView_ViewBinding(final ListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'",
							SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
							SwipeRecyclerView.class);

        View view;
        // The button is fetched as a plain View so the same reference can be cast into mBtnStart
        // and also kept in startButtonView, which unbind uses to remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onClickView'");
        target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
        startButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive while a previous click is still
        // being handled, so a quick double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mBtnStart = null;

        startButtonView.setOnClickListener(null);
        startButtonView = null;
    }
}
