/*
 * Wires EditVisitPlanView to its layout: the constructor looks up the four required views and
 * stores them in the target's fields, then hooks the date row, the visit-type box and the save
 * button to onViewClickListener. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind may run only once; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EditVisitPlanView_ViewBinding implements Unbinder {
  public EditVisitPlanView target;

  /**
   * Kept so unbind can remove the date row's listener.
   */
  public View view2131296881;

  public View view2131296883;

  public View view2131296361;

  @UiThread
  public EditVisitPlanView_ViewBinding(final EditVisitPlanView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and uses the
    // quoted text to name the field in the error.
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'mTvStoreName'", TextView.class);
    target.mTvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visitDate, "field 'mTvVisitDate'", TextView.class);
    target.mTvVisitWays = Utils.findRequiredViewAsType(source, R.id.tv_visit_ways, "field 'mTvVisitWays'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_visit_date, "method 'onViewClickListener'");
    view2131296881 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, so a fast
    // double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_recode, "method 'onViewClickListener'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClickListener'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVisitPlanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails the null check above.
    this.target = null;

    target.mTvStoreName = null;
    target.mTvVisitDate = null;
    target.mTvVisitWays = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from keeping a reference to the target.
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
