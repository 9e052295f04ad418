/*
 * Binds StoreCheckRecordView's header views and back button from a source view, and undoes that
 * binding in unbind. The constructor looks up each required view by id, checks its type and stores
 * it directly in the target's public fields; a missing or mistyped view fails with an error naming
 * the field. unbind may run only once: it clears the target reference first, then sets every bound
 * field to null and detaches the back listener.
 */
package com.synovia.crm.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.Label;

public class StoreCheckRecordView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public StoreCheckRecordView target;

    /**
     * Back button view, kept so that unbind can remove its listener.
     */
    public View view2131296384;

    @UiThread
    public StoreCheckRecordView_ViewBinding(StoreCheckRecordView target, View source) {
        this.target = target;

        target.mIvShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_avatar, "field 'mIvShopAvatar'", ImageView.class);
        target.mIvTagAuth = Utils.findRequiredViewAsType(source, R.id.iv_tag_auth, "field 'mIvTagAuth'", ImageView.class);
        target.mIvTagStar = Utils.findRequiredViewAsType(source, R.id.iv_tag_star, "field 'mIvTagStar'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'mTvShopStatus'", TextView.class);
        target.mTvPercentTop = Utils.findRequiredViewAsType(source, R.id.tv_percent_top, "field 'mTvPercentTop'", TextView.class);
        target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
        target.mTvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'mTvShopPhone'", TextView.class);
        target.mLLCheckIn = Utils.findRequiredViewAsType(source, R.id.ll_check_in, "field 'mLLCheckIn'", LinearLayout.class);
        target.mLLCheckout = Utils.findRequiredViewAsType(source, R.id.ll_check_out, "field 'mLLCheckout'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mIvPersonAvatar = Utils.findRequiredViewAsType(source, R.id.iv_person_avatar, "field 'mIvPersonAvatar'", ImageView.class);
        target.mTvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'mTvCheckName'", TextView.class);
        target.mTvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mTvCheckTime'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mTvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'mTvShopType'", TextView.class);
        target.mTvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'mTvFollowStatus'", Label.class);
        target.mTvShopVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_visit_time, "field 'mTvShopVisitTime'", TextView.class);

        // The back button is wired through a debouncing listener, which drops clicks that arrive
        // in quick succession and forwards the clicked view to onClickListener.
        view2131296384 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickListener'");
        view2131296384.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call through, or the fields and the listener stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreCheckRecordView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting the reference to null before clearing the fields makes a second call fail at the
        // check above.
        this.target = null;

        target.mIvShopAvatar = null;
        target.mIvTagAuth = null;
        target.mIvTagStar = null;
        target.mTvShopName = null;
        target.mTvShopStatus = null;
        target.mTvPercentTop = null;
        target.mTvShopAddress = null;
        target.mTvShopPhone = null;
        target.mLLCheckIn = null;
        target.mLLCheckout = null;
        target.mRefreshLayout = null;
        target.mIvPersonAvatar = null;
        target.mTvCheckName = null;
        target.mTvCheckTime = null;
        target.mScrollView = null;
        target.mTvShopType = null;
        target.mTvFollowStatus = null;
        target.mTvShopVisitTime = null;

        // The anonymous listener holds the target, so removing it lets the target be released even
        // if the button view outlives the binding.
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
    }
}
