/*
 * Binds TalentActivity's view fields to the views found by id in source, and routes clicks on the
 * phone, trace and profile views to onViewClick through debouncing listeners. It keeps each
 * clickable view so unbind can detach its listener. unbind nulls the fields and listeners and can
 * run only once per binding.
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

public class TalentActivity_ViewBinding implements Unbinder {
  private TalentActivity target;

  private View tvPhoneView;

  private View tvTraceView;

  private View tvProfileView;

  @UiThread
  public TalentActivity_ViewBinding(final TalentActivity target, View source) {
    this.target = target;

    // The required lookups throw, naming the field in the message, when a view is missing or has
    // the wrong type, so the layout must contain every bound id.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    View view;
    // The clickable views are looked up once as plain views, kept for unbind, then cast into the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClick'");
    target.mTvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    tvPhoneView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trace, "field 'mTvTrace' and method 'onViewClick'");
    target.mTvTrace = Utils.findRequiredViewAsType(view, R.id.tv_trace, "field 'mTvTrace'", TextView.class);
    tvTraceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile, "field 'mTvProfile' and method 'onViewClick'");
    target.mTvProfile = Utils.findRequiredViewAsType(view, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
    tvProfileView = view;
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
    TalentActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field becomes null, so activity code must not touch these views after unbind.
    target.mToolbar = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mTvBirthday = null;
    target.mTvPhone = null;
    target.mTvTrace = null;
    target.mTvProfile = null;

    // Detaching the listeners stops later clicks from calling back into the activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvTraceView.setOnClickListener(null);
    tvTraceView = null;
    tvProfileView.setOnClickListener(null);
    tvProfileView = null;
  }
}
