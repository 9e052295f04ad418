/*
 * Binds an AuthViewHolder's brand name, amount, arrow, address and dots containers and dots line
 * from the source view. Debounced clicks on the arrow go to the holder's dispatchAction with the
 * clicked view. The constructor fills the holder's fields and keeps the arrow for unbind, which
 * may run only once: it nulls those fields and detaches the click listener.
 */
package com.synovia.crm.app.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AuthViewHolder_ViewBinding implements Unbinder {
    public AuthViewHolder target;
    /**
     * The arrow is also kept here, apart from mIvArrow, so that unbind can still detach its
     * listener after it clears the holder's fields.
     */
    public View mIvArrowView;

    @UiThread
    public AuthViewHolder_ViewBinding(final AuthViewHolder target, View source) {
        this.target = target;
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        // One lookup serves both the field and the click handler. A layout without iv_arrow fails
        // here, and the description names both uses.
        View view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow' and method 'dispatchAction'");
        target.mIvArrow = Utils.castView(view, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        mIvArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispatchAction(clickView);
            }
        });
        target.mContainerBrandAddress = Utils.findRequiredViewAsType(source, R.id.container_brand_address, "field 'mContainerBrandAddress'", LinearLayout.class);
        target.mContainerBrandDots = Utils.findRequiredViewAsType(source, R.id.container_brand_dots, "field 'mContainerBrandDots'", LinearLayout.class);
        target.mTvBrandAmount = Utils.findRequiredViewAsType(source, R.id.tv_brand_amount, "field 'mTvBrandAmount'", TextView.class);
        target.mLineDots = Utils.findRequiredView(source, R.id.view_line_dots, "field 'mLineDots'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBrandName = null;
        target.mIvArrow = null;
        target.mContainerBrandAddress = null;
        target.mContainerBrandDots = null;
        target.mTvBrandAmount = null;
        target.mLineDots = null;

        mIvArrowView.setOnClickListener(null);
        mIvArrowView = null;
    }
}
