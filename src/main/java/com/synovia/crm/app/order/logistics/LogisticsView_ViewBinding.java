/*
 * Attaches a LogisticsView to its refresh layout, pager and tab strip, each looked up by required
 * id and type in source; unbind clears the target reference before nulling the three fields.
 */
package com.synovia.crm.app.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

public class LogisticsView_ViewBinding implements Unbinder {
  public LogisticsView target;

  @UiThread
  public LogisticsView_ViewBinding(LogisticsView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is absent or of another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsView target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
