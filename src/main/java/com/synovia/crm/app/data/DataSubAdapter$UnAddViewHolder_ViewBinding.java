/*
 * Fills an UnAddViewHolder's text view and add icon from its item view by id. Clicks on the add
 * icon are forwarded to the holder's onClick. unbind clears the two fields and the click listener,
 * and it throws if called a second time.
 */
package com.synovia.crm.app.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DataSubAdapter$UnAddViewHolder_ViewBinding implements Unbinder {
    public DataSubAdapter.UnAddViewHolder target;

    public View mIvAddView;

    @UiThread
    public DataSubAdapter$UnAddViewHolder_ViewBinding(final DataSubAdapter.UnAddViewHolder target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvSubContent, "field 'mTvContent'", TextView.class);
        // Unlike the subscribed-row binding, the click here goes to a method named onClick.
        View view = Utils.findRequiredView(source, R.id.ivAdd, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = Utils.castView(view, R.id.ivAdd, "field 'mIvAdd'", ImageView.class);
        mIvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DataSubAdapter.UnAddViewHolder target = this.target;
        // A repeated unbind is rejected once target has been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvContent = null;
        target.mIvAdd = null;

        // Clears the add icon's listener through the reference kept in the constructor.
        mIvAddView.setOnClickListener(null);
        mIvAddView = null;
    }
}
