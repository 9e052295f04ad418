/*
 * Binds InView's view fields by id from the inflated root and routes clicks on the relocate view
 * to locationAgain; unbind reverses this once.
 */
package com.synovia.crm.app.sign.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.synovia.crm.R;
import com.synovia.location.widget.MapFrameLayout;

public class InView_ViewBinding implements Unbinder {

    public InView mInView;

    public View viewLocationAgain;

    @UiThread
    public InView_ViewBinding(InView inView, View source) {
        mInView = inView;
        inView.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        inView.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", TextView.class);
        inView.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'mRvLogo'", RecyclerView.class);
        viewLocationAgain = Utils.findRequiredView(source, R.id.view_location_again, "field 'mViewLocationAgain' and method 'locationAgain'");
        inView.mViewLocationAgain = viewLocationAgain;
        viewLocationAgain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                inView.locationAgain();
            }
        });

        inView.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        inView.mMapRoot = Utils.findRequiredViewAsType(source, R.id.map_root, "field 'mMapRoot'", MapFrameLayout.class);
        inView.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FlexboxLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // mInView is nulled before the fields so that a second unbind throws at the null check.
        // The listener is cleared so the view stops holding a reference to InView.
        InView inView = mInView;
        if (inView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        mInView = null;

        inView.mScrollView = null;
        inView.mTvImageTitle = null;
        inView.mRvLogo = null;
        inView.mViewLocationAgain = null;
        inView.mTvLocation = null;
        inView.mMapRoot = null;
        inView.mFlContent = null;

        viewLocationAgain.setOnClickListener(null);
        viewLocationAgain = null;
    }
}
