/*
 * Fills a DataAlreadyViewHolder's text and two image fields from its item view by id. Only the
 * remove icon gets a click listener, and that listener forwards to the holder's onClickView.
 * unbind clears the fields and that listener, and it may be called once.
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

public class DataAlradySubAdapter$DataAlreadyViewHolder_ViewBinding implements Unbinder {
    public DataAlradySubAdapter.DataAlreadyViewHolder target;

    public View mIvRemoveView;

    @UiThread
    public DataAlradySubAdapter$DataAlreadyViewHolder_ViewBinding(final DataAlradySubAdapter.DataAlreadyViewHolder target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
        // The quoted text names both the field and the onClickView method in the error thrown when
        // ivRemove is missing.
        View view = Utils.findRequiredView(source, R.id.ivRemove, "field 'mIvRemove' and method 'onClickView'");
        target.mIvRemove = Utils.castView(view, R.id.ivRemove, "field 'mIvRemove'", ImageView.class);
        mIvRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The drag handle is only assigned to its field; no click listener is set on it here.
        target.mIvDragMove = Utils.findRequiredViewAsType(source, R.id.ivDragMove, "field 'mIvDragMove'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataAlradySubAdapter.DataAlreadyViewHolder target = this.target;
        // Calling unbind again throws, because target was set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvContent = null;
        target.mIvRemove = null;
        target.mIvDragMove = null;

        // The remove icon's listener is dropped last, through the reference saved in the
        // constructor.
        mIvRemoveView.setOnClickListener(null);
        mIvRemoveView = null;
    }
}
