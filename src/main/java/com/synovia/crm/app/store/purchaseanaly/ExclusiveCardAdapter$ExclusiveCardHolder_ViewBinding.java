/*
 * Binds the exclusive-card row holder's image and two text fields to views found by id in the
 * row's root view, and clears them again on unbind.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.synovia.crm.R;

import butterknife.internal.Utils;

public class ExclusiveCardAdapter$ExclusiveCardHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
     */
    public ExclusiveCardAdapter.ExclusiveCardHolder target;

    @UiThread
    public ExclusiveCardAdapter$ExclusiveCardHolder_ViewBinding(ExclusiveCardAdapter.ExclusiveCardHolder target, View source) {
        this.target = target;

        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
        target.mTvAvailBalance = Utils.findRequiredViewAsType(source, R.id.tv_avail_balance, "field 'mTvAvailBalance'", TextView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExclusiveCardAdapter.ExclusiveCardHolder target = this.target;
        // A repeat call fails here instead of quietly nulling fields of a holder this binding no
        // longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGoods = null;
        target.mTvAvailBalance = null;
        target.mTvGoodsName = null;
    }
}
