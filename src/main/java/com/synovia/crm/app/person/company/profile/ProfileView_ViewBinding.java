/*
 * Binds ProfileView's view fields to views found under a source view and attaches one debounced
 * click listener that calls onViewClick. The constructor fills every field through ButterKnife's
 * required lookups, which throw when a view is missing or has the wrong type, so a bad layout
 * fails at bind time rather than leaving a null field. unbind nulls the same fields and detaches
 * the listener. The target reference acts as the "still bound" flag, so unbind may run only once.
 */
package com.synovia.crm.app.person.company.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it and uses that to reject a second call.
     */
    public ProfileView target;

    /**
     * Kept only so that unbind can remove the listener set here.
     */
    public View editView;

    @UiThread
    public ProfileView_ViewBinding(final ProfileView target, View source) {
        this.target = target;

        View view;
        // Each lookup carries the field name in its description, so a failure names the field
        // concerned.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, 2131297540, "field 'mTvName'", TextView.class);
        target.mTvSocialCode = Utils.findRequiredViewAsType(source, 2131297699, "field 'mTvSocialCode'", TextView.class);
        target.mTvCreatedDate = Utils.findRequiredViewAsType(source, 2131297337, "field 'mTvCreatedDate'", TextView.class);
        target.mTvWebsite = Utils.findRequiredViewAsType(source, 2131297834, "field 'mTvWebsite'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, 2131297242, "field 'mTvAddress'", TextView.class);
        target.mTvLegal = Utils.findRequiredViewAsType(source, 2131297479, "field 'mTvLegal'", TextView.class);
        target.mTvContact = Utils.findRequiredViewAsType(source, 2131297322, "field 'mTvContact'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, 2131297806, "field 'mTvType'", TextView.class);
        target.mTvGoodsCategory = Utils.findRequiredViewAsType(source, 2131297435, "field 'mTvGoodsCategory'", TextView.class);
        target.mTvBrands = Utils.findRequiredViewAsType(source, 2131297283, "field 'mTvBrands'", TextView.class);
        target.mRvLicense = Utils.findRequiredViewAsType(source, 2131297092, "field 'mRvLicense'", RecyclerView.class);
        target.mTvLicenseNull = Utils.findRequiredViewAsType(source, 2131297481, "field 'mTvLicenseNull'", TextView.class);
        target.mTvCooperationStatus = Utils.findRequiredViewAsType(source, 2131297332, "field 'mTvCooperationStatus'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, 2131297716, "field 'mTvStatus'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, 2131297550, "field 'mTvNote'", TextView.class);
        // Untyped lookup, because this view only gets a click listener.
        view = Utils.findRequiredView(source, 2131296329, "method 'onViewClick'");
        editView = view;
        // ButterKnife's debouncing listener filters out rapid repeat clicks, so a double tap does
        // not start two edits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProfileView target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views, so ProfileView no longer holds references to
        // them.
        target.mRefreshLayout = null;
        target.mTvName = null;
        target.mTvSocialCode = null;
        target.mTvCreatedDate = null;
        target.mTvWebsite = null;
        target.mTvAddress = null;
        target.mTvLegal = null;
        target.mTvContact = null;
        target.mTvType = null;
        target.mTvGoodsCategory = null;
        target.mTvBrands = null;
        target.mRvLicense = null;
        target.mTvLicenseNull = null;
        target.mTvCooperationStatus = null;
        target.mTvStatus = null;
        target.mTvNote = null;

        // Detaching the listener breaks the path from the view back to target before the reference
        // is dropped.
        editView.setOnClickListener(null);
        editView = null;
    }
}
