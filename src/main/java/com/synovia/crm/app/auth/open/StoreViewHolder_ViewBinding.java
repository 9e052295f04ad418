/*
 * Connects a StoreViewHolder to its row view. Three text fields are looked up by id. The delete
 * area, edit button and brand button are each stored on the holder and given a debouncing click
 * listener that calls dispatchItemAction with the clicked view. unbind clears the holder's fields
 * and removes the listeners, and may run only once.
 */
package com.synovia.crm.app.auth.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Bind {@link butterknife.ButterKnife#bind(Object, View)}
 */
public class StoreViewHolder_ViewBinding implements Unbinder {

    public StoreViewHolder target;

    /**
     * Kept here so unbind can detach the listeners after the holder's fields are cleared.
     */
    public View deleteView;
    public View editView;
    public View authView;

    @UiThread
    public StoreViewHolder_ViewBinding(final StoreViewHolder target, View view) {
        this.target = target;
        target.mTvDotName = Utils.findRequiredViewAsType(view, R.id.tv_dot_name, "field 'mTvDotName'", TextView.class);
        target.mTvDotAddress = Utils.findRequiredViewAsType(view, R.id.tv_dot_address, "field 'mTvDotAddress'", TextView.class);
        target.mTvDotPhone = Utils.findRequiredViewAsType(view, R.id.tv_dot_phone, "field 'mTvDotPhone'", TextView.class);

        deleteView = Utils.findRequiredView(view, R.id.view_delete, "field 'mViewDelete' and method 'dispatchItemAction'");
        // Stored as a plain View, so view_delete may be any view type.
        target.mViewDelete = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three controls call the same method, which tells them apart by view id, so
                // these ids must match its switch cases.
                target.dispatchItemAction(view);
            }
        });

        editView = Utils.findRequiredView(view, R.id.btn_edit, "field 'mBtnEdit' and method 'dispatchItemAction'");
        // castView throws if btn_edit is not a Button.
        target.mBtnEdit = Utils.castView(editView, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchItemAction(view);
            }
        });

        authView = Utils.findRequiredView(view, R.id.btn_auth, "field 'mBtnAuth' and method 'dispatchItemAction'");
        target.mBtnAuth = Utils.castView(authView, R.id.btn_auth, "field 'mBtnAuth'", Button.class);
        authView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchItemAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.mTvDotName = null;
        target.mTvDotAddress = null;
        target.mTvDotPhone = null;
        target.mViewDelete = null;
        target.mBtnEdit = null;
        target.mBtnAuth = null;

        deleteView.setOnClickListener(null);
        deleteView = null;

        editView.setOnClickListener(null);
        editView = null;

        authView.setOnClickListener(null);
        authView = null;
    }
}
