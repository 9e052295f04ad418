/*
 * Binds RelationView's tab layout, pager and fab from the given root view, and routes fab clicks
 * through a debouncing listener to RelationView.onClickListener. unbind reverses this by clearing
 * the three fields and the fab's listener. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.synovia.crm.app.launcher.relation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * 联络 - UI管理
 */
public class RelationView_ViewBinding implements Unbinder {
  public RelationView target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View btnFabView;

  @UiThread
  public RelationView_ViewBinding(final RelationView target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Looked up once and used both as the btnFab value and as the click source; a missing id
    // throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.btn_fab, "field 'btnFab' and method 'onClickListener'");
    target.btnFab = Utils.castView(view, R.id.btn_fab, "field 'btnFab'", AppCompatImageButton.class);
    btnFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.btnFab = null;

    btnFabView.setOnClickListener(null);
    btnFabView = null;
  }
}
