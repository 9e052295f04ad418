/*
 * Connects a StaffInfoView to its inflated layout. The constructor looks up each widget by id,
 * stores it in the view's public fields and wires btn_continue to onClickView. unbind undoes all
 * of this and may be called only once per binding.
 */
package com.synovia.crm.app.mine.staffinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StaffInfoView_ViewBinding implements Unbinder {

    public StaffInfoView target;

    public View clickView;

    @UiThread
    public StaffInfoView_ViewBinding(final StaffInfoView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the widget has a
        // different type. A layout change therefore fails here instead of surfacing later as a
        // null field.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
        target.mTvGendar = Utils.findRequiredViewAsType(source, R.id.tv_gendar, "field 'mTvGendar'", TextView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
        target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'mTvBusinessType'", TextView.class);
        target.mTvAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_address_area, "field 'mTvAddressArea'", TextView.class);
        View clickView = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClickView'");
        this.clickView = clickView;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled. A quick double tap therefore starts one area request, not two.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffInfoView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so the state counts as cleared even though the fields are reset
        // through the local copy.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvUserName = null;
        target.mTvPhoneNum = null;
        target.mTvGendar = null;
        target.mTvJob = null;
        target.mTvBusinessType = null;
        target.mTvAddressArea = null;

        // Removing the listener stops the button from keeping the view reachable through the
        // anonymous listener.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
