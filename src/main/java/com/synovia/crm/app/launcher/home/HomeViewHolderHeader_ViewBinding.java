/*
 * Connects a HomeViewHolderHeader to its layout. It looks up the avatar, the message container,
 * two target texts and the message ViewSwitcher into the holder's fields, and routes taps on the
 * avatar, the message container and six action views to clickAction. Clickable views are kept in
 * fields here so unbind can remove their listeners; unbind also clears the holder's fields and may
 * run only once.
 */
package com.synovia.crm.app.launcher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class HomeViewHolderHeader_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as cleared and makes a second unbind
     * throw.
     */
    public HomeViewHolderHeader target;

    public View avatarView;
    public View messageContainerView;
    public View firstActionView;
    public View secondActionView;
    public View thirdActionView;
    public View fourthActionView;
    public View fifthActionView;
    public View sixthActionView;

    /**
     * Every lookup uses findRequiredView, which throws IllegalStateException naming the field or
     * method in its message if the id is absent, so a layout missing any of these ids cannot be
     * bound.
     */
    @UiThread
    public HomeViewHolderHeader_ViewBinding(final HomeViewHolderHeader target, View source) {
        this.target = target;

        View view;
        // The avatar is both the mIvAvatar field, with castView checking that it is an ImageView,
        // and a click source.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'clickAction'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        avatarView = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.flipper_message, "field 'mMessageContainer' and method 'clickAction'");
        // mMessageContainer is declared as a plain View, so it is stored without a cast.
        target.mMessageContainer = view;
        messageContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        // These three views are display-only: they get no listener and are not kept in a field for
        // unbind.
        target.mTvSalesTarget = Utils.findRequiredViewAsType(source, R.id.tv_sales_target, "field 'mTvSalesTarget'", TextView.class);
        target.mTvAuthshopTarget = Utils.findRequiredViewAsType(source, R.id.tv_authshop_target, "field 'mTvAuthshopTarget'", TextView.class);
        target.mViewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher_message, "field 'mViewSwitcher'", ViewSwitcher.class);
        // The six action views have no holder field; clickAction tells them apart by their id.
        view = Utils.findRequiredView(source, R.id.view_first, "method 'clickAction'");
        firstActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_second, "method 'clickAction'");
        secondActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_third, "method 'clickAction'");
        thirdActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_fourth, "method 'clickAction'");
        fourthActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_fifth, "method 'clickAction'");
        fifthActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_sixth, "method 'clickAction'");
        sixthActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
    }

    /**
     * Holder fields are cleared first, then each stored view drops its listener so it no longer
     * reaches the holder through the anonymous listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeViewHolderHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mMessageContainer = null;
        target.mTvSalesTarget = null;
        target.mTvAuthshopTarget = null;
        target.mViewSwitcher = null;

        avatarView.setOnClickListener(null);
        avatarView = null;
        messageContainerView.setOnClickListener(null);
        messageContainerView = null;
        firstActionView.setOnClickListener(null);
        firstActionView = null;
        secondActionView.setOnClickListener(null);
        secondActionView = null;
        thirdActionView.setOnClickListener(null);
        thirdActionView = null;
        fourthActionView.setOnClickListener(null);
        fourthActionView = null;
        fifthActionView.setOnClickListener(null);
        fifthActionView = null;
        sixthActionView.setOnClickListener(null);
        sixthActionView = null;
    }
}
