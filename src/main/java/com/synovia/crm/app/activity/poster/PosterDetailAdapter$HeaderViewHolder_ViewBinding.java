package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;

/**
 * Assigns the header's views to HeaderViewHolder fields by id. It keeps the three clickable views
 * so that unbind can detach their listeners.
 */
public class PosterDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public PosterDetailAdapter.HeaderViewHolder target;

    public View btnActionView;

    public View contentView;

    public View activityNameView;

    @UiThread
    public PosterDetailAdapter$HeaderViewHolder_ViewBinding(final PosterDetailAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTvPosterStatus = c_2.b(source, R.id.tvPosterStatus, "field 'mTvPosterStatus'", TextView.class);
        target.mTvPosterStatusDesc = c_2.b(source, R.id.tvPosterStatusDesc, "field 'mTvPosterStatusDesc'", TextView.class);
        // tvActivityName, btnAction and viewContent all forward to dispatchAction, which picks the
        // listener by view id. A new clickable view needs a case there as well as a listener here.
        view = c_2.a(source, R.id.tvActivityName, "field 'mTvActivityName' and method 'dispatchAction'");
        target.mTvActivityName = c_2.a(view, R.id.tvActivityName, "field 'mTvActivityName'", TextView.class);
        activityNameView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.dispatchAction(clicked);
            }
        });

        target.mIvShopImage = c_2.b(source, R.id.ivShopImage, "field 'mIvShopImage'", ImageView.class);
        target.mTvShopName = c_2.b(source, R.id.tvShopName, "field 'mTvShopName'", TextView.class);
        target.mViewShopTagAuth = c_2.a(source, R.id.viewShopTagAuth, "field 'mViewShopTagAuth'");
        target.mViewShopTagStar = c_2.a(source, R.id.viewShopTagStar, "field 'mViewShopTagStar'");
        target.mViewAction = c_2.a(source, R.id.viewAction, "field 'mViewAction'");
        view = c_2.a(source, R.id.btnAction, "field 'mBtnAction' and method 'dispatchAction'");
        target.mBtnAction = c_2.a(view, R.id.btnAction, "field 'mBtnAction'", Button.class);
        btnActionView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.dispatchAction(clicked);
            }
        });

        target.mLayoutPin = c_2.a(source, R.id.layoutPin, "field 'mLayoutPin'");
        target.mPinLayoutAddress = c_2.a(source, R.id.pinLayoutAddress, "field 'mPinLayoutAddress'");
        target.mTvPinAddress = c_2.b(source, R.id.tvPinAddress, "field 'mTvPinAddress'", TextView.class);
        target.mTvPinPhone = c_2.b(source, R.id.tvPinPhone, "field 'mTvPinPhone'", TextView.class);
        target.mContainerPinDetail = c_2.b(source, R.id.containerPinDetail, "field 'mContainerPinDetail'", LinearLayout.class);
        target.mLayoutCommon = c_2.a(source, R.id.layoutCommon, "field 'mLayoutCommon'");
        target.mContainerCommmonAddress = c_2.b(source, R.id.containerCommmonAddress, "field 'mContainerCommmonAddress'", LinearLayout.class);
        target.mViewCommonPosterTitle = c_2.a(source, R.id.viewCommonPosterTitle, "field 'mViewCommonPosterTitle'");
        target.mTvPinTime = c_2.b(source, R.id.tvPinTime, "field 'mTvPinTime'", TextView.class);
        target.mTvPinSaleAmount = c_2.b(source, R.id.tvPinSaleAmount, "field 'mTvPinSaleAmount'", TextView.class);
        target.mTvPinSaleQuantity = c_2.b(source, R.id.tvPinSaleQuantity, "field 'mTvPinSaleQuantity'", TextView.class);
        target.mTvPinNum = c_2.b(source, R.id.tvPinNum, "field 'mTvPinNum'", TextView.class);

        // viewContent is kept only for its click. No holder field refers to it.
        view = c_2.a(source, R.id.viewContent, "method 'dispatchAction'");
        contentView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.dispatchAction(clicked);
            }
        });
    }

    /**
     * This may run only once: a second call throws because target is already null. Clearing target
     * first makes a repeated call fail before touching any field.
     */
    @Override
    @CallSuper
    public void unbind() {
        PosterDetailAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the click listeners drops their references to the holder.
        activityNameView.setOnClickListener(null);
        activityNameView = null;
        btnActionView.setOnClickListener(null);
        btnActionView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
