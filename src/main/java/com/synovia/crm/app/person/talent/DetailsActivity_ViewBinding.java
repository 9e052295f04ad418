/*
 * Binds DetailsActivity's toolbar, header and tab views from its layout and routes their events. A
 * long click on the phone text goes to copy, and clicks on both tabs and on the phone icon go to
 * onViewClick. Each view with a listener is kept in a field so that unbind can detach it, and
 * unbind clears every view field it set on the activity. Click listeners are debounced, so a
 * second tap that arrives too soon after the first is dropped.
 */
package com.synovia.crm.app.person.talent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailsActivity_ViewBinding implements Unbinder {
    public DetailsActivity target;

    public View tvPhoneView;
    public View tvTraceView;
    public View tvProfileView;
    /**
     * The phone icon has no field on the activity, so this reference exists only to detach its
     * listener in unbind.
     */
    public View clickableView;

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View view) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(view, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        // Required lookups throw IllegalStateException naming the field or method when the id is
        // missing from the layout.
        View tvPhone = Utils.findRequiredView(view, R.id.tv_phone, "field 'mTvPhone' and method 'copy'");
        target.mTvPhone = Utils.castView(tvPhone, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        tvPhoneView = tvPhone;
        tvPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The result of copy is passed back, so the long click counts as consumed when
                // copy returns true.
                return target.copy(v);
            }
        });
        View tvTrace = Utils.findRequiredView(view, R.id.tv_trace, "field 'mTvTrace' and method 'onViewClick'");
        target.mTvTrace = Utils.castView(tvTrace, R.id.tv_trace, "field 'mTvTrace'", TextView.class);
        tvTraceView = tvTrace;
        tvTrace.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View tvProfile = Utils.findRequiredView(view, R.id.tv_profile, "field 'mTvProfile' and method 'onViewClick'");
        target.mTvProfile = Utils.castView(tvProfile, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
        tvProfileView = tvProfile;
        tvProfile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // Bound for its click only. onViewClick tells it apart from the tabs by its id.
        View iv_phone = Utils.findRequiredView(view, R.id.iv_phone, "method 'onViewClick'");
        clickableView = iv_phone;
        iv_phone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mIvHeader = null;
        target.mTvName = null;
        target.mIvSex = null;
        target.mTvBirthday = null;
        target.mTvPhone = null;
        target.mTvTrace = null;
        target.mTvProfile = null;

        // The long-click listener is removed on its own because clearing the click listener would
        // not clear it.
        tvPhoneView.setOnLongClickListener(null);
        tvPhoneView = null;
        tvTraceView.setOnClickListener(null);
        tvTraceView = null;
        tvProfileView.setOnClickListener(null);
        tvProfileView = null;
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
