/*
 * Binds a MaterialView's toolbar, tab layout, pager and show-more view from a source view by
 * resource ID, and sends clicks on the show-more view to target.dispatchAction through a
 * debouncing listener. The constructor fills the target's fields. unbind clears those fields and
 * the listener, and it can run only once.
 */
package com.synovia.crm.app.message.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialView_ViewBinding implements Unbinder {

  public MaterialView target;

  /**
   * Kept after construction only so that unbind can remove its click listener.
   */
  public View showMoreView;

  @UiThread
  public MaterialView_ViewBinding(final MaterialView target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, 2131297222, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, 2131297184, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131297957, "field 'mViewPager'", ViewPager.class);

    showMoreView = Utils.findRequiredView(source, 2131297975, "field 'mViewShowMore' and method 'dispatchAction'");
    target.mViewShowMore = showMoreView;
    // DebouncingOnClickListener forwards a click to doClick but ignores further clicks that arrive
    // in quick succession, so a double tap calls dispatchAction once.
    showMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.dispatchAction(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialView target = this.target;
    // The first unbind sets target to null, so a second call ends here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mViewShowMore = null;

    showMoreView.setOnClickListener(null);
    showMoreView = null;
  }
}
