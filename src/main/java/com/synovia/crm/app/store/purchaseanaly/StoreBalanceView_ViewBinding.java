/*
 * Connects StoreBalanceView's three amount labels, its refresh layout and its recycler view to
 * views found by id under a root view, and nulls them on unbind. Each lookup is required, so a
 * missing id or a wrong view type fails at bind time with the quoted field name.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StoreBalanceView_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind then throws.
     */
    public StoreBalanceView target;

    @UiThread
    public StoreBalanceView_ViewBinding(StoreBalanceView target, View source) {
        this.target = target;

        target.mTvAvailBalance = Utils.findRequiredViewAsType(source, R.id.tv_avail_balance, "field 'mTvAvailBalance'", TextView.class);
        target.mTvCosumptionMonth = Utils.findRequiredViewAsType(source, R.id.tv_cosumption_month, "field 'mTvCosumptionMonth'", TextView.class);
        target.mTvChargeMonth = Utils.findRequiredViewAsType(source, R.id.tv_charge_month, "field 'mTvChargeMonth'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreBalanceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, then each bound field is nulled so the views can
        // be released along with the target.
        this.target = null;

        target.mTvAvailBalance = null;
        target.mTvCosumptionMonth = null;
        target.mTvChargeMonth = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
