/*
 * Connects DetailsView to the inflated layout. The constructor looks up each required view under
 * source, stores it in the matching DetailsView field, and attaches listeners that forward taps to
 * onViewClick and long presses to copy. Views that carry listeners are also kept in this object's
 * own fields so that unbind can detach them. unbind clears the target's fields and those listeners
 * and may run only once; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.store.chance.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailsView_ViewBinding implements Unbinder {
  public DetailsView target;

  /**
   * These view fields exist only so that unbind can remove the listeners attached here.
   */
  public View viewName;

  public View viewAddress;

  public View viewPhone;

  public View viewPhone1;

  public View viewTrace;

  public View viewProfile;

  public View viewEmployee;

  @UiThread
  public DetailsView_ViewBinding(final DetailsView target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing from source; the quoted description
    // names the field or method in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // tv_name gets only a long-click listener, which returns copy's result.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'copy'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    viewName = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.copy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    viewAddress = view;
    // Click listeners are ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks
    // before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_phone has both listeners: a tap goes to onViewClick, which calls callStore, and a long
    // press goes to copy.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone', method 'onViewClick', and method 'copy'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.copy(p0);
      }
    });
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    target.mIvPersonAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'mIvPersonAvatar1'", ImageView.class);
    target.mTvPersonName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvPersonName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone1, "field 'mIvPhone1' and method 'onViewClick'");
    target.mIvPhone1 = Utils.castView(view, R.id.iv_phone1, "field 'mIvPhone1'", ImageView.class);
    viewPhone1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // mTvProfile is bound but gets no listener; the profile action is on btn_profile below.
    target.mTvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
    // btn_trace, btn_profile and btn_employee are not stored on the target, only here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_trace, "method 'onViewClick'");
    viewTrace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_profile, "method 'onViewClick'");
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_employee, "method 'onViewClick'");
    viewEmployee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsView target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvPercent = null;
    target.mIvPersonAvatar1 = null;
    target.mTvPersonName1 = null;
    target.mIvPhone1 = null;
    target.mTvProfile = null;

    // The anonymous listeners capture target, so removing them drops the views' references to it.
    viewName.setOnLongClickListener(null);
    viewName = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewPhone.setOnClickListener(null);
    viewPhone.setOnLongClickListener(null);
    viewPhone = null;
    viewPhone1.setOnClickListener(null);
    viewPhone1 = null;
    viewTrace.setOnClickListener(null);
    viewTrace = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewEmployee.setOnClickListener(null);
    viewEmployee = null;
  }
}
