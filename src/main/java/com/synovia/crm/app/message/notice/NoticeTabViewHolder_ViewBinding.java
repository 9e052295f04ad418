/*
 * Binds NoticeTabViewHolder's tag group and sends taps on the dismiss view to dimissView, passing
 * the tapped view along. unbind clears the field and the listener.
 */
package com.synovia.crm.app.message.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.MMTagGroup;

public class NoticeTabViewHolder_ViewBinding implements Unbinder {
    public NoticeTabViewHolder target;

    public View viewDismiss;

    @UiThread
    public NoticeTabViewHolder_ViewBinding(final NoticeTabViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTagGroup = Utils.findRequiredViewAsType(source, R.id.tg_message_notice_type, "field 'mTagGroup'", MMTagGroup.class);
        // findRequiredView throws if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.view_dimiss, "method 'dimissView'");
        viewDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dimissView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeTabViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagGroup = null;

        // Removing the listener drops the view's reference to the holder.
        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
    }
}
