/*
 * Fills the two widget fields of a FollowRecordsView and clears them again. The constructor looks
 * up the tab layout and the pager by id in the given root view, and unbind nulls both fields.
 */
package com.synovia.crm.app.mine.records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class FollowRecordsView_ViewBinding implements Unbinder {
  private FollowRecordsView target;

  @UiThread
  public FollowRecordsView_ViewBinding(FollowRecordsView target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecordsView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
