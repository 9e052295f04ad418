/*
 * Binds a DetailsView's tab bar and pager to the views with ids tab_layout and view_pager under
 * the given root, and clears them again on unbind.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * 活动详情tab切换
 */
public class DetailsView_ViewBinding implements Unbinder {
  public DetailsView target;

  @UiThread
  public DetailsView_ViewBinding(DetailsView target, View source) {
    this.target = target;

    // Fails if either view is missing from source or is not of the requested type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsView target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
