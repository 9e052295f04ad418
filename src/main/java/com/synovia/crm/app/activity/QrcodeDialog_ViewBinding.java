/*
 * Butter Knife binding for QrcodeDialog that fills mIvQRCode from the source view and routes taps
 * on the share view to shareQrCode through a debouncing listener. The share view is kept in a
 * field so unbind can detach its listener. unbind works once and throws IllegalStateException on a
 * repeat call.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class QrcodeDialog_ViewBinding implements Unbinder {

    public QrcodeDialog target;

    public View shareButton;

    @UiThread
    public QrcodeDialog_ViewBinding(QrcodeDialog target, View source) {
        this.target = target;

        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQRCode'", ImageView.class);

        shareButton = Utils.findRequiredView(source, R.id.share, "method 'shareQrCode'");
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareQrCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QrcodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQRCode = null;

        // The anonymous listener captures the dialog, so removing it means the share view no
        // longer holds a reference to the dialog after unbinding.
        shareButton.setOnClickListener(null);
        shareButton = null;
    }

}
