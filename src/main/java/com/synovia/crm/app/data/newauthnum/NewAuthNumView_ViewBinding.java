/*
 * Wires the view's chart, time label, member label and refresh layout from the source view, and
 * attaches debounced click listeners that send taps on the two labels to onSelectClicked. The two
 * clickable views are kept in fields so that unbind can remove their listeners after clearing
 * every bound field; calling unbind twice throws IllegalStateException.
 */
package com.synovia.crm.app.data.newauthnum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

public class NewAuthNumView_ViewBinding implements Unbinder {
  public NewAuthNumView target;

  public View timeView;

  public View selectMemberView;

  @UiThread
  public NewAuthNumView_ViewBinding(final NewAuthNumView target, View source) {
    this.target = target;

    View view;
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    // findRequiredView is used instead of findRequiredViewAsType because the same view also needs
    // a click listener; castView then casts it to TextView, failing if the view has another type.
    view = Utils.findRequiredView(source, R.id.mTv_time, "field 'mTvTime' and method 'onSelectClicked'");
    target.mTvTime = Utils.castView(view, R.id.mTv_time, "field 'mTvTime'", TextView.class);
    timeView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap opens a picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTv_selectMember, "field 'mTvSelectMember' and method 'onSelectClicked'");
    target.mTvSelectMember = Utils.castView(view, R.id.mTv_selectMember, "field 'mTvSelectMember'", TextView.class);
    selectMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectClicked(clicked);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAuthNumView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChart = null;
    target.mTvTime = null;
    target.mTvSelectMember = null;
    target.mRefreshLayout = null;

    timeView.setOnClickListener(null);
    timeView = null;
    selectMemberView.setOnClickListener(null);
    selectMemberView = null;
  }
}
