/*
 * Connects a PosterFormDataView to its layout. The constructor looks up eleven views by resource
 * id into the target's public fields. It attaches a debouncing click listener to two further
 * views, both calling dispatchAction, which tells them apart by id. The two clickable views are
 * held in this object's own fields because the target has none for them, and unbind needs them to
 * detach the listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.DefaultAppBarLayout;

public class PosterFormDataView_ViewBinding implements Unbinder {
  public PosterFormDataView target;

  public View mPrimaryActionView;

  public View mSecondaryActionView;

  @UiThread
  public PosterFormDataView_ViewBinding(PosterFormDataView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    // mNoneForm is fetched as a plain View, so only its presence is checked; the other lookups
    // also check the view's class.
    target.mNoneForm = Utils.findRequiredView(source, 2131297952, "field 'mNoneForm'");
    target.mBarLayout = Utils.findRequiredViewAsType(source, 2131296291, "field 'mBarLayout'", DefaultAppBarLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, 2131297622, "field 'mTvStatus'", TextView.class);
    target.mTvCountScale = Utils.findRequiredViewAsType(source, 2131297610, "field 'mTvCountScale'", TextView.class);
    target.mTvApplyingCount = Utils.findRequiredViewAsType(source, 2131297612, "field 'mTvApplyingCount'", TextView.class);
    target.mTvApplySuccessCount = Utils.findRequiredViewAsType(source, 2131297613, "field 'mTvApplySuccessCount'", TextView.class);
    target.mTvApplyFailedCount = Utils.findRequiredViewAsType(source, 2131297611, "field 'mTvApplyFailedCount'", TextView.class);
    target.mTvForbbidenCount = Utils.findRequiredViewAsType(source, 2131297617, "field 'mTvForbbidenCount'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, 2131297184, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131297957, "field 'mViewPager'", ViewPager.class);
    View view;
    // The message names only the method because this view fills no target field; a missing view
    // still fails with that text.
    view = Utils.findRequiredView(source, 2131296332, "method 'dispatchAction'");
    mPrimaryActionView = view;
    // The debouncing listener turns a burst of quick taps into a single dispatchAction call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dispatchAction(clickedView);
      }
    });

    view = Utils.findRequiredView(source, 2131296331, "method 'dispatchAction'");
    mSecondaryActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dispatchAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterFormDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mNoneForm = null;
    target.mBarLayout = null;
    target.mTvStatus = null;
    target.mTvCountScale = null;
    target.mTvApplyingCount = null;
    target.mTvApplySuccessCount = null;
    target.mTvApplyFailedCount = null;
    target.mTvForbbidenCount = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Both listeners are removed so the views stop referencing the anonymous listeners, which
    // capture target.
    mPrimaryActionView.setOnClickListener(null);
    mPrimaryActionView = null;
    mSecondaryActionView.setOnClickListener(null);
    mSecondaryActionView = null;
  }
}
