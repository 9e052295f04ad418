/*
 * Binds the three text views of a data-record row and makes the row root call onClick, with rapid
 * repeat clicks dropped by the debouncing listener. unbind clears the fields and the root's
 * listener; calling it twice throws IllegalStateException.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * 数据提醒适配器
 */
public class DataRecordAdapter$DataRecordViewHolder_ViewBinding implements Unbinder {
  public DataRecordAdapter.DataRecordViewHolder target;

  public View itemRootView;

  @UiThread
  public DataRecordAdapter$DataRecordViewHolder_ViewBinding(final DataRecordAdapter.DataRecordViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRecordType = Utils.findRequiredViewAsType(source, R.id.tv_record_type, "field 'mTvRecordType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The root view is needed only for its click, so no holder field receives it; the description
    // string appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.item_root, "method 'onClick'");
    itemRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRecordAdapter.DataRecordViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvRecordType = null;
    target.mTvName = null;

    itemRootView.setOnClickListener(null);
    itemRootView = null;
  }
}
