package com.synovia.crm.app.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the refresh layout and list of an AuthView. Clicks on the add and on the cancel
 * button both go to the one dispatchAction, which receives the clicked view.
 */
public class AuthView_ViewBinding implements Unbinder {
    public AuthView target;
    public View mFirstActionView;
    public View mSecondActionView;

    @UiThread
    public AuthView_ViewBinding(final AuthView target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // No field of the target holds the add button; it is only a click source, so this binding keeps
        // the reference for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_add, "method 'dispatchAction'");
        mFirstActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispatchAction(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'dispatchAction'");
        mSecondActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispatchAction(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        mFirstActionView.setOnClickListener(null);
        mFirstActionView = null;
        mSecondActionView.setOnClickListener(null);
        mSecondActionView = null;
    }
}
