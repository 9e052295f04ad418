/*
 * Connects a ListAdapter.ViewHolder to the views inside one list row. The constructor looks up the
 * title, subtitle and next-arrow views by id, stores them in the holder, and sends the arrow's
 * clicks to the holder's onClickView; unbind reverses this and may run only once per binding.
 */
package com.synovia.crm.app.circle.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ListAdapter.ViewHolder target;

    public View nextView;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(final ListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_title, "field 'mTvSubTitle'", TextView.class);
        View view;
        // One lookup serves both the mIvNext field and the click hook, so the raw view is also
        // kept in nextView, where unbind finds it to detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_text_image_rn_next, "field 'mIvNext' and method 'onClickView'");
        target.mIvNext = Utils.castView(view, R.id.iv_text_image_rn_next, "field 'mIvNext'", ImageView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mIvNext = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
