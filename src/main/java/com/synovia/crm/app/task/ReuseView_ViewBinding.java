/*
 * Butter Knife binding for ReuseView. The constructor looks up the two filter labels, the refresh
 * layout and the recycler in the root view and stores them in the target's fields. It also routes
 * clicks on both labels to onClickView through debouncing listeners. unbind reverses this and
 * throws if called a second time.
 */
package com.synovia.crm.app.task;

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

/**
 * @see ReuseView
 */
public class ReuseView_ViewBinding implements Unbinder {

    public ReuseView target;

    /**
     * The clicked views are kept here so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    public View mMemberView;
    public View mTimeView;

    @UiThread
    public ReuseView_ViewBinding(ReuseView target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type makes the lookup throw, with the field name
        // in the message.
        view = Utils.findRequiredView(source, R.id.mTvMember, "field 'mTvMember' and method 'onClickView'");
        target.mTvMember = Utils.castView(view, R.id.mTvMember, "field 'mTvMember'", TextView.class);
        mMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvTime, "field 'mTvTime' and method 'onClickView'");
        target.mTvTime = Utils.castView(view, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        mTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReuseView target = this.target;
        // The target is read and nulled first, so a second unbind fails at once instead of
        // touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMember = null;
        target.mTvTime = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        mMemberView.setOnClickListener(null);
        mMemberView = null;
        mTimeView.setOnClickListener(null);
        mTimeView = null;
    }
}
