/*
 * Binds TalentView's refresh layout and recycler view fields to views found under the source view,
 * and sends clicks on one more view to onViewClick. unbind reverses this once by clearing those
 * fields and the click listener; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.person.company.talent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TalentView_ViewBinding implements Unbinder {
  public TalentView target;

  public View clickView;

  @UiThread
  public TalentView_ViewBinding(final TalentView target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, 2131296310, "method 'onViewClick'");
    clickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
