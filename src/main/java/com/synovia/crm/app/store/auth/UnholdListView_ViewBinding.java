/*
 * Binds UnholdListView's widget fields to views found by id in the given source view. It attaches
 * debounced click handlers to the member, auth-type and date views, which forward to onClickView,
 * filterAuthType and selectTime. Those three views are kept in fields so unbind can remove their
 * listeners. unbind nulls the target's fields and may run only once.
 */
package com.synovia.crm.app.store.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UnholdListView_ViewBinding implements Unbinder {
    public UnholdListView target;

    public View memberView;
    public View authTypeView;
    public View dateView;

    @UiThread
    public UnholdListView_ViewBinding(final UnholdListView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the source
        // layout. castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'onClickView'");
        target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
        memberView = view;
        // The debounced listener drops rapid repeat taps, so one tap opens the team picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_authType, "field 'mTvAuthType' and method 'filterAuthType'");
        target.mTvAuthType = Utils.castView(view, R.id.tv_authType, "field 'mTvAuthType'", TextView.class);
        authTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filterAuthType();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'selectTime'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnholdListView target = this.target;
        // A second unbind throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMember = null;
        target.mTvHeader = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvAuthType = null;
        target.mTvDate = null;
        // Listeners are removed so the views no longer call into the released target.
        memberView.setOnClickListener(null);
        memberView = null;
        authTypeView.setOnClickListener(null);
        authTypeView = null;
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
