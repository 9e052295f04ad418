/*
 * Finds Add1View's widgets in the source view, assigns them to its @BindView fields and routes
 * clicks on the area, category and add views to onViewClick. The three clickable views are kept in
 * fields so that unbind can detach their listeners. unbind nulls every field and may run only
 * once.
 */
package com.synovia.crm.app.store.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Add1View_ViewBinding implements Unbinder {
  private Add1View target;

  /**
   * Kept separately from the target's fields so the listener can still be removed in unbind after
   * those fields are nulled.
   */
  private View areaView;

  private View categoryView;

  private View addView;

  @UiThread
  public Add1View_ViewBinding(final Add1View target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    View view;
    // findRequiredView fails with a message naming both the field and the method when the id is
    // missing, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClick'");
    target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
    areaView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClick can switch on its id.
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvCategory' and method 'onViewClick'");
    target.mTvCategory = Utils.castView(view, R.id.tv_type, "field 'mTvCategory'", TextView.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mSpinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinner_filter, "field 'mSpinnerFilter'", Spinner.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_store, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Add1View target = this.target;
    // Because the target is nulled right after this check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTvTip = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvArea = null;
    target.mTvCategory = null;
    target.mSpinnerFilter = null;
    target.mSearchView = null;
    target.mBtnAdd = null;

    // Removing the listeners drops the anonymous classes' references to the target view.
    areaView.setOnClickListener(null);
    areaView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
