/*
 * Wires the four publish views found by id in source so that clicks reach PublishView.onViewClick
 * through debouncing listeners, keeping each view for unbind. No fields are assigned on the
 * target; only click handling is bound. unbind detaches the listeners and can run once.
 */
package com.synovia.crm.app.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PublishView_ViewBinding implements Unbinder {
  private PublishView target;

  private View workLogView;

  private View storeView;

  private View talentView;

  private View companyView;

  @UiThread
  public PublishView_ViewBinding(final PublishView target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if the layout lacks the id, so all four views must
    // exist in rootView.
    view = Utils.findRequiredView(source, R.id.tv_work_log, "method 'onViewClick'");
    workLogView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap triggers a single
    // publish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "method 'onViewClick'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talent, "method 'onViewClick'");
    talentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "method 'onViewClick'");
    companyView = view;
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
    // A second unbind throws because the target has already been cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so clicks after unbind no longer reach the view or its callback.
    workLogView.setOnClickListener(null);
    workLogView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    talentView.setOnClickListener(null);
    talentView = null;
    companyView.setOnClickListener(null);
    companyView = null;
  }
}
