/*
 * Connects a CancelAuthBrandListView to its inflated layout. The constructor looks up four
 * required widgets by resource id, stores them in the target's public fields, and wires one more
 * view's clicks to onClickView. unbind clears those fields and the click listener, and may run
 * only once.
 */
package com.synovia.crm.app.auth.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CancelAuthBrandListView_ViewBinding implements Unbinder {
    public CancelAuthBrandListView target;

    public View nextView;

    @UiThread
    public CancelAuthBrandListView_ViewBinding(CancelAuthBrandListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout lacking any of these widgets fails here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, 2131297247, "field 'mTvSelectNum'", TextView.class);
        target.mCheckBoxAll = Utils.findRequiredViewAsType(source, 2131296393, "field 'mCheckBoxAll'", CheckBox.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        nextView = Utils.findRequiredView(source, 2131296342, "method 'onClickView'");
        // DebouncingOnClickListener ignores taps that arrive while an earlier one is still
        // pending, so a quick double tap leads to one next().
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelAuthBrandListView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any second unbind throw.
        this.target = null;

        target.mRecyclerView = null;
        target.mTvSelectNum = null;
        target.mCheckBoxAll = null;
        target.mRefreshLayout = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
