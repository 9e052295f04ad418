/*
 * Connects a UserProfileView to its layout. The constructor finds each required child by id and
 * assigns the typed views to the target's fields. It then attaches debounced click listeners to
 * the avatar, the sign-out button and the gender row, each calling the matching method on the
 * target. The views with listeners are kept here so unbind can detach them, and unbind may run
 * only once.
 */
package com.synovia.crm.app.user.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;

public class UserProfileView_ViewBinding implements Unbinder {
    /**
     * The bound view. It is null after unbind, which makes a second call throw.
     */
    private UserProfileView mTarget;

    /**
     * mAvatarView is the same view as the target's mIvAvatar. The sign-out and gender-row views
     * have no field on the target and are held only here.
     */
    private View mAvatarView;
    private View mSignOutView;
    private View mSexRootView;

    @UiThread
    public UserProfileView_ViewBinding(final UserProfileView target, View source) {
        mTarget = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        // Looked up once untyped, because the avatar view serves both as the mIvAvatar field and
        // as a click source.
        View avatarView = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'changeUserAvatar'");
        target.mIvAvatar = Utils.castView(avatarView, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        mAvatarView = avatarView;
        // Debounced, so rapid repeat taps do not open the image picker more than once at a time.
        avatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeUserAvatar();
            }
        });
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_nick_content, "field 'mTvUserName'", TextView.class);
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'mTvPhoneNum'", TextView.class);
        target.mTvGendar = Utils.findRequiredViewAsType(source, R.id.tv_sex_content, "field 'mTvGendar'", TextView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'mTvJob'", TextView.class);
        target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_businesstype_content, "field 'mTvBusinessType'", TextView.class);
        target.mTvAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'mTvAddressArea'", TextView.class);
        // Bound only for its click, which calls signOut on the target; that method just opens a
        // confirmation dialog.
        View signOutView = Utils.findRequiredView(source, R.id.btn_login_sign_out, "method 'signOut'");
        mSignOutView = signOutView;
        signOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.signOut();
            }
        });
        View sexRootView = Utils.findRequiredView(source, R.id.layout_sex_root, "method 'changeSex'");
        mSexRootView = sexRootView;
        sexRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeSex();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // mTarget is read and cleared first, so a second unbind throws instead of running again.
        UserProfileView target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mRefreshLayout = null;
        target.mIvAvatar = null;
        target.mTvUserName = null;
        target.mTvPhoneNum = null;
        target.mTvGendar = null;
        target.mTvJob = null;
        target.mTvBusinessType = null;
        target.mTvAddressArea = null;

        // Listeners are removed before the references are dropped, since each listener captures
        // target and would keep it reachable from the views.
        mAvatarView.setOnClickListener(null);
        mAvatarView = null;
        mSignOutView.setOnClickListener(null);
        mSignOutView = null;
        mSexRootView.setOnClickListener(null);
        mSexRootView = null;
    }
}
