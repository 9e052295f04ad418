/*
 * Binds AttachmentDialog's attachment container and sends taps on the close button to
 * onDialogCanceled. ButterKnife.bind creates this binding in the dialog's onViewCreated, and
 * unbind undoes it in onDestroy.
 */
package com.synovia.crm.app.message.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AttachmentDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds null and throws.
     */
    public AttachmentDialog target;

    public View viewCancel;

    @UiThread
    public AttachmentDialog_ViewBinding(AttachmentDialog target, View source) {
        this.target = target;

        View view;
        target.mAttachmentContainer = Utils.findRequiredViewAsType(source, R.id.ll_attachment_container, "field 'mAttachmentContainer'", LinearLayout.class);
        // findRequiredView throws if the layout lacks this id; the quoted text names the method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.atb_close, "method 'onDialogCanceled'");
        viewCancel = view;
        // ButterKnife's debouncing listener ignores repeat taps until the first one has been
        // handled, so a double tap dismisses only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialogCanceled();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAttachmentContainer = null;

        // Removing the listener drops the button's reference to the dialog, which the anonymous
        // class holds.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
