/*
 * Binds two text views from a layout into an OrderView and sends clicks on either one to the
 * view's selectMember method, passing the clicked view. The constructor looks up each required
 * view by id, stores it in the target's field and keeps its own reference so that unbind can later
 * remove the click listener. unbind clears the target and its fields, and may only run once per
 * binding.
 */
package com.synovia.crm.app.order.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class OrderView_ViewBinding implements Unbinder {

    public OrderView target;
    public View viewSelectMember;
    public View viewTime;

    @UiThread
    public OrderView_ViewBinding(final OrderView target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_select_member, "field 'mTvSelectMember' and method 'selectMember'");
        target.mTvSelectMember = Utils.castView(view, R.id.tv_select_member, "field 'mTvSelectMember'", TextView.class);
        // Kept here because unbind nulls the target's field before it detaches this view's
        // listener.
        viewSelectMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectMember(view);
            }
        });

        // Clicks on the time view also go to selectMember, not to a separate method.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'selectMember'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectMember(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any second unbind call throw instead of running again.
        this.target = null;

        target.mTvSelectMember = null;
        target.mTvTime = null;

        viewSelectMember.setOnClickListener(null);
        viewSelectMember = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
    }

}
