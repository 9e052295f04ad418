/*
 * Looks up PurchaseAmountView's four view fields in a root view and routes clicks on the member
 * and time views to onSelectClicked through debounced listeners. The constructor fills the fields.
 * unbind reverses the binding exactly once: it nulls the fields, removes both listeners and throws
 * on a second call.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PurchaseAmountView_ViewBinding implements Unbinder {
    public PurchaseAmountView target;

    public View view2131297669;
    public View view2131297778;

    @UiThread
    public PurchaseAmountView_ViewBinding(final PurchaseAmountView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is of
        // another class; the quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // This view is both a field and a click source, so it is looked up once and then cast to
        // TextView.
        View view = Utils.findRequiredView(source, R.id.data_select_member, "field 'mTvSelectMember' and method 'onSelectClicked'");
        target.mTvSelectMember = Utils.castView(view, R.id.data_select_member, "field 'mTvSelectMember'", TextView.class);
        // Kept only so unbind can remove this listener.
        view2131297669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onSelectClicked'");
        target.mTvTime = Utils.castView(view1, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view2131297778 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseAmountView target = this.target;
        // A second unbind throws here instead of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvSelectMember = null;
        target.mTvTime = null;

        // Removing the listeners drops their captured reference to target, so the views no longer
        // reach the unbound PurchaseAmountView.
        view2131297669.setOnClickListener(null);
        view2131297669 = null;
        view2131297778.setOnClickListener(null);
        view2131297778 = null;
    }
}
