/*
 * Looks up the views of a RemoteDetailView inside a source view, stores them in its fields, and
 * clears them again on unbind. The constructor fills every field and attaches one click listener
 * to the auth inventory layout. unbind undoes both and must run at most once, so that the target
 * no longer holds the view tree.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.location.widget.MapFrameLayout;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.Label;

public class RemoteDetailView_ViewBinding implements Unbinder {

    /**
     * Set only between construction and unbind, and null afterwards, which is how a second unbind
     * call is detected.
     */
    public RemoteDetailView target;
    /**
     * Kept apart from target.mLayoutAuthInventory so that unbind can still remove the click
     * listener after the target's fields have been nulled.
     */
    public View authInventoryView;

    @UiThread
    public RemoteDetailView_ViewBinding(RemoteDetailView target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view has another type, so a layout change fails here at bind time
        // rather than later as a null field.
        target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvTagStar = Utils.findRequiredViewAsType(source, R.id.iv_tag_star, "field 'mIvTagStar'", ImageView.class);
        target.mIvTagAuth = Utils.findRequiredViewAsType(source, R.id.iv_tag_auth, "field 'mIvTagAuth'", ImageView.class);
        target.mTvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'mTvShopType'", TextView.class);
        target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
        target.mIvPersonAvatar = Utils.findRequiredViewAsType(source, R.id.iv_person_avatar, "field 'mIvPersonAvatar'", ImageView.class);
        target.mTvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mTvCheckTime'", TextView.class);
        target.mTvFollowUpTime = Utils.findRequiredViewAsType(source, R.id.tv_followup_time, "field 'mTvFollowUpTime'", TextView.class);
        target.mTvFollowUpResult = Utils.findRequiredViewAsType(source, R.id.tv_followup_result, "field 'mTvFollowUpResult'", TextView.class);
        target.mLabelPositon = Utils.findRequiredViewAsType(source, R.id.label_positon, "field 'mLabelPositon'", Label.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
        View view;
        // Uses the untyped lookup because the field is a plain View, and the description names
        // both a field and a method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.layout_auth_inventory, "field 'mLayoutAuthInventory' and method 'onViewClickListener'");
        target.mLayoutAuthInventory = view;
        authInventoryView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener captures the constructor's target parameter, not this.target, so
                // the target stays reachable through the view until unbind removes the listener.
                target.onViewClickListener(clickedView);
            }
        });
        target.mTvFollowupDetail = Utils.findRequiredViewAsType(source, R.id.tv_followup_detail, "field 'mTvFollowupDetail'", TextView.class);
        target.mTvCheckAddress = Utils.findRequiredViewAsType(source, R.id.tv_check_address, "field 'mTvCheckAddress'", TextView.class);
        target.mMapRoot = Utils.findRequiredViewAsType(source, R.id.map_root, "field 'mMapRoot'", MapFrameLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'mTvCheckName'", TextView.class);
        // mTvColockStatus is looked up as a Label, unlike its TextView neighbours, so the layout
        // must declare tv_clock_status as that widget.
        target.mTvColockStatus = Utils.findRequiredViewAsType(source, R.id.tv_clock_status, "field 'mTvColockStatus'", Label.class);
        target.mTvFollowPereson = Utils.findRequiredViewAsType(source, R.id.tv_followup_person_status, "field 'mTvFollowPereson'", TextView.class);
        target.mTvShopPone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'mTvShopPone'", TextView.class);
        target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteDetailView target = this.target;
        // A second call finds target null and throws, so the owner must call unbind exactly once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field lets the view tree be released while the RemoteDetailView
        // object itself may live on.
        target.mRvPhotos = null;
        target.mRefreshLayout = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mIvTagStar = null;
        target.mIvTagAuth = null;
        target.mTvShopType = null;
        target.mTvShopAddress = null;
        target.mIvPersonAvatar = null;
        target.mTvCheckTime = null;
        target.mTvFollowUpTime = null;
        target.mTvFollowUpResult = null;
        target.mLabelPositon = null;
        target.mScrollView = null;
        target.mLayoutAuthInventory = null;
        target.mTvFollowupDetail = null;
        target.mTvCheckAddress = null;
        target.mMapRoot = null;
        target.mTvStatus = null;
        target.mTvCheckName = null;
        target.mTvColockStatus = null;
        target.mTvFollowPereson = null;
        target.mTvShopPone = null;
        target.mTvPercent = null;

        // Done last because it uses the separately kept reference, and it also drops the
        // listener's hold on the target.
        authInventoryView.setOnClickListener(null);
        authInventoryView = null;
    }
}
