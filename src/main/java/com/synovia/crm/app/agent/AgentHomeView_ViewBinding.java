/*
 * Binds AgentHomeView's pager, tab strip, team label and message icon from a root view, and sends
 * clicks on the label and the icon to onViewClick. The constructor does all the binding at once.
 * unbind undoes it: it nulls the target's fields and removes both listeners. It may be called only
 * once per instance.
 */
package com.synovia.crm.app.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AgentHomeView_ViewBinding implements Unbinder {
  private AgentHomeView target;

  /**
   * These views are kept here so that unbind can still detach their listeners after it has nulled
   * the target's fields.
   */
  private View viewToolbarTeam;

  private View viewMessage;

  @UiThread
  public AgentHomeView_ViewBinding(final AgentHomeView target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    // A single lookup serves both the field and the click listener, so the view is found only
    // once.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_team, "field 'mTvToolbarTeam' and method 'onViewClick'");
    target.mTvToolbarTeam = Utils.castView(view, R.id.tv_toolbar_team, "field 'mTvToolbarTeam'", TextView.class);
    viewToolbarTeam = view;
    // The debouncing listener drops rapid repeat clicks, so selectTeam or openMessages is not
    // fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomeView target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above trip on any later call.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTvToolbarTeam = null;
    target.mIvMessage = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    viewToolbarTeam.setOnClickListener(null);
    viewToolbarTeam = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
  }
}
