/*
 * Binds the recycler, the refresh layout and the add button of the visit plan screen to a
 * TomorrowVisitPlanView. The constructor assigns the two fields and routes add-button clicks to
 * onViewClickListener. unbind clears the fields, detaches the listener, and throws if called
 * twice. addView holds the button only so its listener can be removed.
 */
package com.synovia.crm.app.mine.worklog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TomorrowVisitPlanView_ViewBinding implements Unbinder {
  public TomorrowVisitPlanView target;

  public View addView;

  @UiThread
  public TomorrowVisitPlanView_ViewBinding(final TomorrowVisitPlanView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // iv_add has no field, so this lookup only attaches the click handler; it still throws if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClickListener'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TomorrowVisitPlanView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
