/*
 * Binds TeamView's member label, refresh layout and recycler view, and wires a filtered click on
 * the member label to selectMember. The clicked view is kept in memberView so that unbind can
 * remove its listener before the reference is dropped. As with the fields, unbind throws on a
 * second call.
 */
package com.synovia.crm.app.inventory.uninventory;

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

public class TeamView_ViewBinding implements Unbinder {
    public TeamView target;

    /**
     * Held only so that unbind can reach the view that owns the click listener.
     */
    public View memberView;

    @UiThread
    public TeamView_ViewBinding(final TeamView target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the view is found untyped
        // first and then cast.
        view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'selectMember'");
        target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
        memberView = view;
        // Butterknife's debouncing listener filters rapid repeat clicks, so selectMember is not
        // called twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectMember();
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMember = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener stops the view from keeping the anonymous listener, and through it
        // the target, reachable.
        memberView.setOnClickListener(null);
        memberView = null;
    }
}
