/*
 * Fills TobeVisitedHolder's view fields from one row's view by id. Clicks on the edit icon, the
 * location icon and the action view go to onViewClickListener through debounced listeners.
 * ButterKnife.bind in the holder's constructor creates this binding, so the fields are set before
 * the constructor reads mViewBottom. unbind clears the fields and listeners, and it throws if
 * called twice.
 */
package com.synovia.crm.app.sign.signrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TobeVisitedHolder_ViewBinding implements Unbinder {

    public TobeVisitedHolder target;
    /**
     * The three click sources are kept so that unbind can detach their listeners after the
     * holder's fields are nulled.
     */
    public View editView;
    public View locationView;
    public View actionView;

    @UiThread
    public TobeVisitedHolder_ViewBinding(final TobeVisitedHolder target, View contentView) {
        this.target = target;

        // Each lookup is required, so a row layout missing any of these ids fails the binding
        // instead of leaving a field null.
        target.mTvNanme = Utils.findRequiredViewAsType(contentView, 2131297540, "field 'mTvNanme'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(contentView, 2131296635, "field 'mIvAvatar'", ImageView.class);
        target.mTvVisitShopName = Utils.findRequiredViewAsType(contentView, 2131297833, "field 'mTvVisitShopName'", TextView.class);
        target.mTvVisitMethod = Utils.findRequiredViewAsType(contentView, 2131297829, "field 'mTvVisitMethod'", TextView.class);
        target.mTvVisitPurpose = Utils.findRequiredViewAsType(contentView, 2131297831, "field 'mTvVisitPurpose'", TextView.class);
        target.mTvVisitDistance = Utils.findRequiredViewAsType(contentView, 2131297828, "field 'mTvVisitDistance'", TextView.class);
        // The edit icon is both a field and a click source. It is found as a View, cast to
        // ImageView, and then given a listener.
        editView = Utils.findRequiredView(contentView, 2131296658, "field 'mIvEdit' and method 'onViewClickListener'");
        target.mIvEdit = Utils.castView(editView, 2131296658, "field 'mIvEdit'", ImageView.class);
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
        locationView = Utils.findRequiredView(contentView, 2131296725, "field 'mIvVisitPlanLocation' and method 'onViewClickListener'");
        target.mIvVisitPlanLocation = Utils.castView(locationView, 2131296725, "field 'mIvVisitPlanLocation'", ImageView.class);
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
        // mViewBottom gets no listener of its own. The holder only searches inside it for
        // actionButton.
        target.mViewBottom = Utils.findRequiredView(contentView, 2131296749, "field 'mViewBottom'");
        // The action view has no field. Its id, 2131296366, is the same one the holder uses to
        // find actionButton inside mViewBottom, and RecordView maps it to clockInWithPlan.
        actionView = Utils.findRequiredView(contentView, 2131296366, "method 'onViewClickListener'");
        // All three sources call the same method, which passes the clicked view on so that its id
        // can choose the action in RecordView.
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TobeVisitedHolder target = this.target;
        // Finding target null means unbind already ran, and the throw stops the views from being
        // cleared twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvNanme = null;
        target.mIvAvatar = null;
        target.mTvVisitShopName = null;
        target.mTvVisitMethod = null;
        target.mTvVisitPurpose = null;
        target.mTvVisitDistance = null;
        target.mIvEdit = null;
        target.mIvVisitPlanLocation = null;
        target.mViewBottom = null;

        // Each anonymous listener captures the final target parameter. Detaching them stops the
        // row's views from keeping the holder reachable.
        editView.setOnClickListener(null);
        editView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
