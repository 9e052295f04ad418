/*
 * Connects BannerView's three annotated fields to the views with matching ids in source and clears
 * them again on unbind; ButterKnife.bind(this) in BannerView reaches this class by its name.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class BannerView_ViewBinding implements Unbinder {
    public BannerView target;

    @UiThread
    public BannerView_ViewBinding(BannerView target, View source) {
        this.target = target;

        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQRCode'", ImageView.class);
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerView target = this.target;
        // A second unbind throws, because target is cleared before the fields and each binding can
        // be undone only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQRCode = null;
        target.mIvBanner = null;
        target.mTvName = null;
    }
}
