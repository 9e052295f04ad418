/*
 * Attaches SelectBrandView to its layout. It sets the recycler, select-all checkbox and count text
 * fields. A select-all click calls selectAll and a confirm click calls confirm. unbind nulls the
 * fields and removes both listeners, and throws if the bindings were already cleared.
 */
package com.synovia.crm.app.auth.open.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectBrandView_ViewBinding implements Unbinder {
  public SelectBrandView target;

  public View viewSelectAll;

  public View viewConfirm;

  @UiThread
  public SelectBrandView_ViewBinding(final SelectBrandView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // A single lookup serves both the mSelectAll field and the selectAll click handler.
    view = Utils.findRequiredView(source, R.id.mSelectAll, "field 'mSelectAll' and method 'selectAll'");
    target.mSelectAll = Utils.castView(view, R.id.mSelectAll, "field 'mSelectAll'", CheckBox.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAll();
      }
    });
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.mTvSelectCount, "field 'mTvSelectCount'", TextView.class);
    // The confirm view is kept only as a click source and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBrandView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectAll = null;
    target.mTvSelectCount = null;

    // Listeners are removed through the saved views, since mSelectAll on the target was already
    // nulled and confirm was never a field.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
