/*
 * Binds the pager and tab bar of the my-approvals screen to MyApprovalListView and clears them in
 * unbind. Each lookup throws if the layout lacks the view or the view has another type. unbind
 * sets target to null before clearing, so a second call throws.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class MyApprovalListView_ViewBinding implements Unbinder {
  public MyApprovalListView target;

  @UiThread
  public MyApprovalListView_ViewBinding(MyApprovalListView target, View source) {
    this.target = target;

    // The ids vp_tabs and tb_bar must both be in the screen's layout, since setupTabs uses both
    // fields without checking them.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tabs, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalListView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind hit the throw above instead of nulling
    // the fields twice.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
