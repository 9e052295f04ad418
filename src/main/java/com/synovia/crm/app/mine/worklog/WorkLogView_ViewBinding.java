/*
 * Assigns the tab layout and the pager from the given view to a WorkLogView's fields. unbind nulls
 * them again and throws if the bindings were already cleared. There are no click handlers to
 * detach.
 */
package com.synovia.crm.app.mine.worklog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class WorkLogView_ViewBinding implements Unbinder {
  public WorkLogView target;

  @UiThread
  public WorkLogView_ViewBinding(WorkLogView target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view type throws, and the message names the
    // field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLogView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
