/*
 * Finds the team-title text, refresh layout and recycler view in the screen layout and assigns
 * them to an UnstockView. It also routes clicks on the title to selectMember. memberView keeps the
 * title view so unbind can remove its click listener. All three lookups are required, so a missing
 * id or wrong view type throws when binding.
 */
package com.synovia.crm.app.store.stock;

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

public class UnstockView_ViewBinding implements Unbinder {
    public UnstockView target;

    public View memberView;

    @UiThread
    public UnstockView_ViewBinding(final UnstockView target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, which is why the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_team_title, "field 'mTvMember' and method 'selectMember'");
        target.mTvMember = Utils.castView(view, R.id.tv_team_title, "field 'mTvMember'", TextView.class);
        memberView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so rapid taps
        // open the team picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectMember();
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnstockView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMember = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener lets the title view drop its reference to the UnstockView through
        // the click handler.
        memberView.setOnClickListener(null);
        memberView = null;
    }
}
