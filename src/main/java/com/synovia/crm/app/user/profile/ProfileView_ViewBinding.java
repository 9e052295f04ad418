/*
 * Wires ProfileView to its layout. It looks up each annotated view by id inside the given root,
 * stores it in the matching field, and attaches click listeners that call the matching ProfileView
 * method. Each lookup throws if the id is absent or the view has the wrong type, so the layout
 * must contain every listed view. The clickable views are kept in fields so that unbind can remove
 * their listeners and drop every reference, leaving the target's fields null.
 */
package com.synovia.crm.app.user.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.widget.MarketTextView;
import com.synovia.widget.DefaultRefreshLayout;

public class ProfileView_ViewBinding implements Unbinder {
  public ProfileView target;

  public View changePwdView;

  public View logoutView;

  public View areaView;

  public View changeAvatarView;

  public View changeSexView;

  public View userAgreementView;

  public View privacyPolicyView;

  @UiThread
  public ProfileView_ViewBinding(ProfileView target, View source) {
    this.target = target;

    View view;
    // Lookups happen in the constructor, so ProfileView's fields are set as soon as this object is
    // built.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'mTvPhoneNum'", TextView.class);
    target.mTvGendar = Utils.findRequiredViewAsType(source, R.id.tvGendar, "field 'mTvGendar'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'mTvJob'", TextView.class);
    target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvBusinessType, "field 'mTvBusinessType'", TextView.class);
    target.mTvAddressArea = Utils.findRequiredViewAsType(source, R.id.tvAddressArea, "field 'mTvAddressArea'", MarketTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
    // The change-password card is both a field and a click target, so it is found once, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.layoutChangePwd, "field 'mViewChangePwd' and method 'changePwd'");
    target.mViewChangePwd = Utils.castView(view, R.id.layoutChangePwd, "field 'mViewChangePwd'", CardView.class);
    changePwdView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwd();
      }
    });
    target.mTvCurrentVesion = Utils.findRequiredViewAsType(source, R.id.tvCurrentVesion, "field 'mTvCurrentVesion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btLogout, "method 'onClickView'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because logout and the area row share onClickView,
        // which branches on the view's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddressArea, "method 'onClickView'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAvatar, "method 'changeUserAvatar'");
    changeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSex, "method 'changeSex'");
    changeSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserAgreement, "method 'dealUserPivacy'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealUserPivacy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy_policy, "method 'dealUserPivacy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealUserPivacy(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileView target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mIvAvatar = null;
    target.mTvUserName = null;
    target.mTvPhoneNum = null;
    target.mTvGendar = null;
    target.mTvJob = null;
    target.mTvBusinessType = null;
    target.mTvAddressArea = null;
    target.mToolbar = null;
    target.mViewChangePwd = null;
    target.mTvCurrentVesion = null;

    // Listeners are removed so that these views no longer call into the unbound target.
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    changeAvatarView.setOnClickListener(null);
    changeAvatarView = null;
    changeSexView.setOnClickListener(null);
    changeSexView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
