/*
 * ButterKnife binding for MyTeamView that assigns the recycler view, the refresh layout and the
 * filter bar. Clicks on both filter entries go to filterData, which tells them apart by view id.
 * unbind clears those fields and listeners and may run only once.
 */
package com.synovia.crm.app.mine.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyTeamView_ViewBinding implements Unbinder {
  public MyTeamView target;

  public View jobView;

  public View teamTypeView;

  @UiThread
  public MyTeamView_ViewBinding(final MyTeamView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the layout lacks the id or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFilterView = Utils.findRequiredView(source, R.id.ll_filter, "field 'mFilterView'");
    // Both entries share the same handler method, and filterData picks the popup from v.getId().
    view = Utils.findRequiredView(source, R.id.ll_job, "method 'filterData'");
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterData(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team_type, "method 'filterData'");
    teamTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterData(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamView target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mFilterView = null;

    // Listeners are cleared so the filter entries no longer call into the presenter.
    jobView.setOnClickListener(null);
    jobView = null;
    teamTypeView.setOnClickListener(null);
    teamTypeView = null;
  }
}
