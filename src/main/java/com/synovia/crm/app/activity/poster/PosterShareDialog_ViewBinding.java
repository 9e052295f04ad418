/*
 * Binds PosterShareDialog's views for ButterKnife. The constructor fills four view fields on the
 * dialog and wires three clickable views to dispatchShareAction, keeping each one so unbind can
 * detach its listener. The dialog creates this binding in onViewCreated and calls unbind from
 * onDestroy.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PosterShareDialog_ViewBinding implements Unbinder {

    public PosterShareDialog target;

    public View shareButton;

    public View saveButton;

    public View closeButton;

    @UiThread
    public PosterShareDialog_ViewBinding(PosterShareDialog target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout or the view has another
        // type. The quoted string names the field in that error.
        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQRCode'", ImageView.class);
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        target.mViewContent = Utils.findRequiredView(source, R.id.view_content, "field 'mViewContent'");
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);

        View view;
        // All three buttons call the same method, which tells them apart by view id.
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap saves or shares only once.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'dispatchShareAction'");
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchShareAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'dispatchShareAction'");
        saveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchShareAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'dispatchShareAction'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchShareAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before clearing anything makes a second unbind throw, so the bindings are
        // cleared at most once.
        PosterShareDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvQRCode = null;
        target.mIvBanner = null;
        target.mViewContent = null;
        target.mBannerView = null;

        // Removing the listeners stops the buttons from holding references to the dialog after it
        // is destroyed.
        shareButton.setOnClickListener(null);
        shareButton = null;
        saveButton.setOnClickListener(null);
        saveButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
