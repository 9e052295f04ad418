/*
 * Connects a ReuseDetailView to the detail layout. The constructor looks up the header text views
 * and the item recycler view, stores them in the target's fields, and sends confirm-button taps to
 * the target's onClickView. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ReuseDetailView_ViewBinding implements Unbinder {

    private ReuseDetailView target;

    private View btnConfirm;

    @UiThread
    public ReuseDetailView_ViewBinding(final ReuseDetailView target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has another type, so the
        // layout must provide all five views.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
        target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'mTvScoreTitle'", TextView.class);
        btnConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickView'");
        // Rapid repeat taps on the confirm button are dropped before they reach onClickView.
        btnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReuseDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvName = null;
        target.mTvMember = null;
        target.mTvTarget = null;
        target.mRecyclerView = null;
        target.mTvScoreTitle = null;

        // Removing the listener stops the button from keeping a reference to the unbound target.
        btnConfirm.setOnClickListener(null);
        btnConfirm = null;
    }
}
