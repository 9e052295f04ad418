/*
 * Binds the store name, authorised goods name and order time text views of a
 * PerformanceShopViewHolder from its item view, and sends debounced taps on the store name to
 * clickStore. The constructor must run before the holder reads those fields. unbind clears them
 * and removes the listener, and it works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.synovia.crm.app.mine.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PerformanceShopViewHolder_ViewBinding implements Unbinder {

    public PerformanceShopViewHolder target;

    public View viewStoreName;

    @UiThread
    public PerformanceShopViewHolder_ViewBinding(final PerformanceShopViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName' and method 'clickStore'");
        target.mTvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        // The store name view is kept here so unbind can still remove its click listener after the
        // holder's field has been set to null.
        viewStoreName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickStore(view);
            }
        });
        target.mTvAuthGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_auth_goods_name, "field 'mTvAuthGoodsName'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceShopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.mTvStoreName = null;
        target.mTvAuthGoodsName = null;
        target.mTvOrderTime = null;

        viewStoreName.setOnClickListener(null);
        viewStoreName = null;
    }
}
