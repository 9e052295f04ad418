/*
 * Fills the view fields of a SearchAdapter.BaseContentViewHolder from a store row layout and
 * routes taps on the add-store button to disptachClickAction. It runs through ButterKnife.bind in
 * the holder's constructor, so each row view is looked up once per holder rather than on every
 * bind. unbind clears all the fields, detaches the button listener, and throws if called twice.
 */
package com.synovia.crm.app.store.select.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class SearchAdapter$BaseContentViewHolder_ViewBinding implements Unbinder {
    public SearchAdapter.BaseContentViewHolder target;

    /**
     * The add-store button is kept only so unbind can remove its click listener.
     */
    public View view2131296311;

    @UiThread
    public SearchAdapter$BaseContentViewHolder_ViewBinding(final SearchAdapter.BaseContentViewHolder target, View source) {
        this.target = target;
        View view;
        // Every lookup is required, so the row layout shared by both holder subclasses,
        // app_item_store_list, must contain all of these ids.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_is_auth, "field 'mIvAuth'", ImageView.class);
        target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_is_star, "field 'mIvStar'", ImageView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", Label.class);
        target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_store_percent, "field 'mTvPercent'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvAmount'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'mTvCount'", TextView.class);
        // mBtnAddStore is stored as a plain View, so no cast is done; the same view gets the
        // debounced click listener.
        view = Utils.findRequiredView(source, R.id.b_add_store, "field 'mBtnAddStore' and method 'disptachClickAction'");
        target.mBtnAddStore = view;
        view2131296311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.disptachClickAction(view);
            }
        });
        target.mTvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'mTvHold'", TextView.class);
        // mLayoutBottom is the container that bind hides when a store has no statistics.
        target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAdapter.BaseContentViewHolder target = this.target;
        // Throws on a second unbind, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvImage = null;
        target.mIvAuth = null;
        target.mIvStar = null;
        target.mLabel = null;
        target.mTvPercent = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mTvDistance = null;
        target.mTvAmount = null;
        target.mTvCount = null;
        target.mBtnAddStore = null;
        target.mTvHold = null;
        target.mLayoutBottom = null;

        // Detaching the listener drops the reference from the button back to the holder.
        view2131296311.setOnClickListener(null);
        view2131296311 = null;
    }
}
