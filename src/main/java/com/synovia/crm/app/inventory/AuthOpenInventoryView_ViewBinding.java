/*
 * Butter Knife binding that looks up tab_layout and view_pager in a source view and stores them on
 * the target. unbind clears those fields again.
 */
package com.synovia.crm.app.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AuthOpenInventoryView_ViewBinding implements Unbinder {
  public AuthOpenInventoryView target;

  @UiThread
  public AuthOpenInventoryView_ViewBinding(AuthOpenInventoryView target, View source) {
    this.target = target;

    // A required lookup fails with the quoted field description if the id is absent or the view
    // has a different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthOpenInventoryView target = this.target;
    // unbind works only once, because the first call nulls target and any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
