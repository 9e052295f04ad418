/*
 * Connects the header row's views to PosterDetailAdapter.HeaderViewHolder through ButterKnife. The
 * constructor looks up each view by id in the inflated layout and stores it in the holder's public
 * fields. It routes clicks on the activity name, the action button and the content area to the
 * holder's dispatchAction. Those three views are also kept in this binder's own fields so that
 * unbind can detach their listeners. unbind clears every holder field and may run only once.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Holds the bound holder until unbind; a null target means the bindings were already cleared.
 */
public class PosterDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public PosterDetailAdapter.HeaderViewHolder target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners; they are
     * set only in the constructor.
     */
    public View btnActionView;

    public View contentView;

    public View activityNameView;

    @UiThread
    public PosterDetailAdapter$HeaderViewHolder_ViewBinding(final PosterDetailAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that includes the field
        // description if the id is absent from the layout or the view has another type, so a
        // layout change shows up at bind time.
        target.mTvPosterStatus = Utils.findRequiredViewAsType(source, R.id.tvPosterStatus, "field 'mTvPosterStatus'", TextView.class);
        target.mTvPosterStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvPosterStatusDesc, "field 'mTvPosterStatusDesc'", TextView.class);
        // The lookup and the cast are split because this view also needs a click listener; the
        // description string names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.tvActivityName, "field 'mTvActivityName' and method 'dispatchAction'");
        target.mTvActivityName = Utils.castView(view, R.id.tvActivityName, "field 'mTvActivityName'", TextView.class);
        activityNameView = view;
        // DebouncingOnClickListener drops further clicks until the main thread's next frame, so a
        // rapid double tap reaches dispatchAction once; dispatchAction tells the three sources
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dispatchAction(clicked);
            }
        });

        target.mIvShopImage = Utils.findRequiredViewAsType(source, R.id.ivShopImage, "field 'mIvShopImage'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'mTvShopName'", TextView.class);
        target.mViewShopTagAuth = Utils.findRequiredView(source, R.id.viewShopTagAuth, "field 'mViewShopTagAuth'");
        target.mViewShopTagStar = Utils.findRequiredView(source, R.id.viewShopTagStar, "field 'mViewShopTagStar'");
        target.mViewAction = Utils.findRequiredView(source, R.id.viewAction, "field 'mViewAction'");
        view = Utils.findRequiredView(source, R.id.btnAction, "field 'mBtnAction' and method 'dispatchAction'");
        target.mBtnAction = Utils.castView(view, R.id.btnAction, "field 'mBtnAction'", Button.class);
        btnActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dispatchAction(clicked);
            }
        });

        target.mLayoutPin = Utils.findRequiredView(source, R.id.layoutPin, "field 'mLayoutPin'");
        target.mPinLayoutAddress = Utils.findRequiredView(source, R.id.pinLayoutAddress, "field 'mPinLayoutAddress'");
        target.mTvPinAddress = Utils.findRequiredViewAsType(source, R.id.tvPinAddress, "field 'mTvPinAddress'", TextView.class);
        target.mTvPinPhone = Utils.findRequiredViewAsType(source, R.id.tvPinPhone, "field 'mTvPinPhone'", TextView.class);
        target.mContainerPinDetail = Utils.findRequiredViewAsType(source, R.id.containerPinDetail, "field 'mContainerPinDetail'", LinearLayout.class);
        target.mLayoutCommon = Utils.findRequiredView(source, R.id.layoutCommon, "field 'mLayoutCommon'");
        target.mContainerCommmonAddress = Utils.findRequiredViewAsType(source, R.id.containerCommmonAddress, "field 'mContainerCommmonAddress'", LinearLayout.class);
        target.mViewCommonPosterTitle = Utils.findRequiredView(source, R.id.viewCommonPosterTitle, "field 'mViewCommonPosterTitle'");
        target.mTvPinTime = Utils.findRequiredViewAsType(source, R.id.tvPinTime, "field 'mTvPinTime'", TextView.class);
        target.mTvPinSaleAmount = Utils.findRequiredViewAsType(source, R.id.tvPinSaleAmount, "field 'mTvPinSaleAmount'", TextView.class);
        target.mTvPinSaleQuantity = Utils.findRequiredViewAsType(source, R.id.tvPinSaleQuantity, "field 'mTvPinSaleQuantity'", TextView.class);
        target.mTvPinNum = Utils.findRequiredViewAsType(source, R.id.tvPinNum, "field 'mTvPinNum'", TextView.class);

        // viewContent has no field in the holder; it is looked up only to receive clicks, which
        // dispatchAction forwards to the other-click listener.
        view = Utils.findRequiredView(source, R.id.viewContent, "method 'dispatchAction'");
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dispatchAction(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterDetailAdapter.HeaderViewHolder target = this.target;
        // A second unbind finds target null and throws, since the fields below were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields releases its references to the views once the binding is
        // torn down.
        target.mTvPosterStatus = null;
        target.mTvPosterStatusDesc = null;
        target.mTvActivityName = null;
        target.mIvShopImage = null;
        target.mTvShopName = null;
        target.mViewShopTagAuth = null;
        target.mViewShopTagStar = null;
        target.mViewAction = null;
        target.mBtnAction = null;
        target.mLayoutPin = null;
        target.mPinLayoutAddress = null;
        target.mTvPinAddress = null;
        target.mTvPinPhone = null;
        target.mContainerPinDetail = null;
        target.mLayoutCommon = null;
        target.mContainerCommmonAddress = null;
        target.mViewCommonPosterTitle = null;
        target.mTvPinTime = null;
        target.mTvPinSaleAmount = null;
        target.mTvPinSaleQuantity = null;
        target.mTvPinNum = null;

        // Listeners are removed before the stored views are dropped, because these fields are the
        // only handles this binder keeps on them.
        activityNameView.setOnClickListener(null);
        activityNameView = null;
        btnActionView.setOnClickListener(null);
        btnActionView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
