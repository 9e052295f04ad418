/*
 * Connects a StoreActivityViewHolder's fields to views inside its row layout by resource id, and
 * routes clicks on the audit button to dispatchAction through a debouncing listener. unbind clears
 * the fields and detaches that listener, and it throws if the bindings were already cleared.
 */
package com.synovia.crm.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StoreActivityViewHolder_ViewBinding implements Unbinder {
    public StoreActivityViewHolder target;

    /**
     * Kept only so that unbind can remove the click listener from the audit button.
     */
    public View view2131296307;

    @UiThread
    public StoreActivityViewHolder_ViewBinding(final StoreActivityViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name, if the row layout lacks the id or the
        // view has another type.
        target.mLabelPin = Utils.findRequiredView(source, R.id.poster_iv_label_pin, "field 'mLabelPin'");
        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.poster_tv_store_activity_name, "field 'mTvActivityName'", TextView.class);
        target.mTvPosterStatus = Utils.findRequiredViewAsType(source, R.id.poster_tv_store_activity_status, "field 'mTvPosterStatus'", TextView.class);
        target.mTvPosterName = Utils.findRequiredViewAsType(source, R.id.poster_tv_store_account_name, "field 'mTvPosterName'", TextView.class);
        target.mTvPosterDate = Utils.findRequiredViewAsType(source, R.id.poster_tv_store_updated_time, "field 'mTvPosterDate'", TextView.class);
        target.mViewAction = Utils.findRequiredView(source, R.id.poster_group_view_bottom, "field 'mViewAction'");

        View view;
        // The audit button feeds both mBtnAction and the click handler, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.poster_btn_store_audit, "field 'mBtnAction' and method 'dispatchAction'");
        target.mBtnAction = Utils.castView(view, R.id.poster_btn_store_audit, "field 'mBtnAction'", Button.class);
        view2131296307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view, so dispatchAction can switch on its id.
                target.dispatchAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target first makes a repeated call throw at the null check instead of
        // touching the holder again.
        StoreActivityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabelPin = null;
        target.mTvActivityName = null;
        target.mTvPosterStatus = null;
        target.mTvPosterName = null;
        target.mTvPosterDate = null;
        target.mViewAction = null;
        target.mBtnAction = null;

        // The listener captures the holder, so it is removed before the view reference is dropped.
        view2131296307.setOnClickListener(null);
        view2131296307 = null;
    }
}
