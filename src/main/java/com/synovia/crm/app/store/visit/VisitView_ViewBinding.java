/*
 * Binds VisitView to its layout. The constructor finds the pager, the filter and auth texts, the
 * switch icon and the top bar by ID, stores them in the target's fields, and routes clicks on the
 * three controls to onClickView. unbind nulls those fields and removes the listeners. It throws if
 * called a second time.
 */
package com.synovia.crm.app.store.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.viewpager.CanScrollViewPager;

public class VisitView_ViewBinding implements Unbinder {
  public VisitView target;

  /**
   * Kept so that unbind can still remove the click listener after the target's fields are cleared.
   */
  public View filterView;

  public View authView;

  public View switchView;

  @UiThread
  public VisitView_ViewBinding(final VisitView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.app_store_vp_content, "field 'mViewPager'", CanScrollViewPager.class);
    View view;
    // Each view is required in the layout, and castView fails if its type differs from the field's
    // type.
    view = Utils.findRequiredView(source, R.id.app_store_tv_filter, "field 'mTvFilter' and method 'onClickView'");
    target.mTvFilter = Utils.castView(view, R.id.app_store_tv_filter, "field 'mTvFilter'", TextView.class);
    filterView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a quick double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_store_tv_auth, "field 'mTvAuth' and method 'onClickView'");
    target.mTvAuth = Utils.castView(view, R.id.app_store_tv_auth, "field 'mTvAuth'", TextView.class);
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_store_iv_switch, "field 'mIvSwitch' and method 'onClickView'");
    target.mIvSwitch = Utils.castView(view, R.id.app_store_iv_switch, "field 'mIvSwitch'", ImageView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Anchor below which both popups drop down.
    target.mTopAction = Utils.findRequiredView(source, R.id.app_store_ll_top, "field 'mTopAction'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mViewPager = null;
    target.mTvFilter = null;
    target.mTvAuth = null;
    target.mIvSwitch = null;
    target.mTopAction = null;

    filterView.setOnClickListener(null);
    filterView = null;
    authView.setOnClickListener(null);
    authView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
